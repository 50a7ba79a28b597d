/*
 * Serializable holder of a chat user's username, nickname and avatar. Its plain getters and
 * setters do no checking, so any field can be null until it is set.
 */
package com.meltatro.chat.hx.bean;

import java.io.Serializable;

/**
 * A chat user's name, nickname and avatar, kept in the preference store (serialized).
 */
public class EaseUser implements Serializable {
    private String username;
    private String nickname;
    private String avatar;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
