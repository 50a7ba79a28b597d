/*
 * Serializable pair of an int id and identityName; the no-argument constructor leaves id at 0 and
 * the name null.
 */
package com.meltatro.app.entity;

import java.io.Serializable;

public class UserIdentityBean implements Serializable {

    public int id;
    public String identityName;

    public UserIdentityBean() {
    }

    public UserIdentityBean(int id, String identityName) {
        this.id = id;
        this.identityName = identityName;
    }
}
