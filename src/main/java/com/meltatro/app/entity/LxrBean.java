/*
 * Contact record whose five text fields all default to empty strings rather than null.
 */
package com.meltatro.app.entity;

import java.io.Serializable;

public class LxrBean implements Serializable {
    public String contact = "";//联系人姓名
    public String duties = "";//联系人职务
    public String phone = "";//联系人电话
    public String wechat = "";//联系人微信
    public String infoId = "";//联系人我信息id
}
