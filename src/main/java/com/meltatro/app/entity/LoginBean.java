/*
 * Holds a user id and password pair; the constructor takes userId first, then pass.
 */
package com.meltatro.app.entity;

import java.io.Serializable;

public class LoginBean implements Serializable {
    public String pass;
    public String userId;

    public LoginBean(String userId, String pass) {
        this.pass = pass;
        this.userId = userId;
    }
}
