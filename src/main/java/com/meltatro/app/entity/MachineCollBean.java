/*
 * Response whose data is a plain list of equipment items, null until set.
 */
package com.meltatro.app.entity;

import java.util.ArrayList;

public class MachineCollBean extends BaseResponse {


    public ArrayList<MachineBeanList> data;
}
