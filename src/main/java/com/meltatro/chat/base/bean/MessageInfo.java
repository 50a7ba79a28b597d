/*
 * Response base type that adds a timestamp, a signature and a status code.
 */
package com.meltatro.chat.base.bean;

import com.meltatro.app.entity.BaseResponse;

public class MessageInfo extends BaseResponse {

    public Long timestamp;// 时间戳
    public String sign;// 签名
    public int status;// 返回的状态码

}
