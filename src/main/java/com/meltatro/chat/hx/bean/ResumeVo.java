package com.meltatro.chat.hx.bean;

import java.io.Serializable;

/**
 * The card a chat opens with: what it is about (tap: "3" post, "4" resume, "6" product…), its id,
 * title, description, time and picture, and the publisher's user id.
 */
public class ResumeVo implements Serializable {
    public String tap;
    public String id;
    public String userId;
    public String title;
    public String describe;
    public String time;
    public String imageUrl;
}
