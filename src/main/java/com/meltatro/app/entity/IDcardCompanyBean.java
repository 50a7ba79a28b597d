/*
 * Response type whose data is a single string rather than a nested object.
 */
package com.meltatro.app.entity;

public class IDcardCompanyBean extends BaseResponse {
    public String data;
}
