/*
 * Response whose data is kept as an untyped Object, so callers must inspect or convert it
 * themselves.
 */
package com.meltatro.app.entity;

public class ApplyOrderBean extends BaseResponse{

    /**
     * data : {"flag":"0","orderId":"173"}
     */

    public Object data;

}
