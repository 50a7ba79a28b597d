/*
 * Response listing messages as a thread. Each ListBean can hold one reply in childMessage, which
 * is itself a ListBean, so a chain can nest to any depth. Both data and messageList remain null
 * until set, and all fields are strings.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class MessageListBean extends BaseResponse {

	public DataBean data;

	public class DataBean implements Serializable{
		public ArrayList<ListBean> messageList;

		public class ListBean implements Serializable{

			public String appCompanyId;
			public String id;
			public String buserId;
			public String content;
			public String deleteStatus;
			public String ip;
			public String isRead;
			public String nickname;
			public ListBean childMessage;
			public String level;
			public String parentId;
			public String productImg;
			public String supplyBuyerId;
			public String timeCreate;
			public String timeUpdate;
			public String tops;
			public String userId;

			public String userLogo;



		}
	}
}
