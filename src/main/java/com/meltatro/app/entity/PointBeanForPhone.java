/*
 * Response wrapper whose data payload is a single raw string.
 */
package com.meltatro.app.entity;

public class PointBeanForPhone extends BaseResponse {

   public String data;
}
