/*
 * Response variant whose data arrives as a single raw string instead of an object.
 */
package com.meltatro.app.entity;

public class MachineDetailsStringBean extends BaseResponse {

	public String data;
}
