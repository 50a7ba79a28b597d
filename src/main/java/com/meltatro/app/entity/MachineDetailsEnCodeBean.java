/*
 * Response model for the equipment detail page. DataBean keeps almost every field as a string
 * defaulting to empty, with childId left null. Two helpers derive display values: getChatUserId
 * picks which account to open a chat with, and getDemandText maps the demand code to a label.
 */
package com.meltatro.app.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class MachineDetailsEnCodeBean extends BaseResponse {

	/**
	 * data is null until the response sets it, so readers must check it before use.
	 */
	public DataBean data;

	public class DataBean implements Serializable{
		public String address = "";//详细地址
		public String flag = "";
		public String area = "";
		public String callsNumber = "";//拨打数
		public String checkStatus = "";
		public String contacts = "";
		public String childId;

		public String cityName = "";
		public String provinceName = "";
//        solrcore使用字段
public String companyType = "";/*公司模式*/
public String companyDescript = "";/*公司描述*/
   public String createTime = "";

    public String endTime = "";

		    public String dedStatus = "";
    public String demand = "";
            public String describe = "";
            public String isPhone = "";
	    public String exposureCount = "";
            public String foormarkCount = "";
						public String forwardCount = "";
						public String id = "";
						public String image = "";
	    public String isCalls = "";
					public String isCollect = "";
					public String isEvaluate = "";
						public String isReport = "";
		    public String isShowRealName = "";
	public String pauseState = "";
		    public String phone = "";
public String companyName = "";
public String companyId = "";
public String companyImage = "";
    public String compa = "";
    public String realName = "";
    public String remark = "";
    public String status = "";
public String title = "";
    public String type = "";
    public String typeName = "";
    public String updateTime = "";
						public String userStatus = "";
	    public String userPoints = "";
public String userId = "";

public String getChatUserId() {
	// A null, empty or "0" childId means there is no sub-account, so the top-level userId is
	// returned; otherwise childId wins even when userId is set.
	if(TextUtils.isEmpty(childId) || TextUtils.equals(childId,"0")){
		return userId;
	}
	return childId;
}

								public String getDemandText() {
                    // Uses the same code table as MachineBeanList.getDemand: "0" and any unlisted
                    // value both give "求租", so an empty demand string also shows that label.
                    if(TextUtils.equals(demand,"0")){
                        return "求租";
                    }
                    if(TextUtils.equals(demand,"2")){
                        return "出售";
                    }
                    if(TextUtils.equals(demand,"3")){
                        return "求购";
                    }
																				if(TextUtils.equals(demand,"5")){
                        return "已截止";
                    }
                    if(TextUtils.equals(demand,"1")){
                        return "出租";
                    }
                    return "求租";
                }
	}
}
