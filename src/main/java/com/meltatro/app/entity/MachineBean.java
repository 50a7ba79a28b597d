/*
 * Response wrapper whose data, null until filled, holds a total count and two item lists, list and
 * res.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class MachineBean extends  BaseResponse {

	public DataBean data;

	public class DataBean implements Serializable{
		public int total;
		public ArrayList<MachineBeanList> list = new ArrayList<>();
		public ArrayList<MachineBeanList> res = new ArrayList<>();

	}
}
