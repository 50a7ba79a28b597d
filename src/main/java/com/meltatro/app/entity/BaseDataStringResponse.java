package com.meltatro.app.entity;

public class BaseDataStringResponse extends BaseResponse {
    /**
     * data stays a raw string; any structure inside it must be parsed by the caller.
     */
    public String data;
}
