/*
 * Response wrapper whose data, null until set, holds a list of MessageBeanItem messages.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class MessageDetailsListBean extends BaseResponse {

	public DataBean data;

	public class DataBean implements Serializable{
		public ArrayList<MessageBeanItem> list;
	}
}
