/*
 * Role-extension entry describing a user by alias, identity name, phone, role id and avatar, with
 * every field starting as "".
 */
package com.meltatro.app.entity;

import java.io.Serializable;

//角色拓展
public class SelectMasteBean implements Serializable {

    public String aliasName = "";
    public String identityName  = "";
    public String phone = "";
    public String roleId = "";
    public String imageUrl = "";
    public String id = "";//user id
}
