/*
 * Push notification body made of title, content and an opaque payload string, added to the
 * BaseResponse fields.
 */
package com.meltatro.app.entity;

public class PushBean  extends BaseResponse {

    public String title;
    public String content;
    public String payload;
}
