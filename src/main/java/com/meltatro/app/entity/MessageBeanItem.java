/*
 * Message model used by a multi-type list. getItemType maps the pair of messagType and type to a
 * row layout, and showMore chooses the label of the action button. Most fields default to empty
 * strings, while the maintenance-notice fields below them stay null or zero when absent. Both
 * methods test conditions in order and return at the first match, so an earlier rule shadows any
 * later one for the same codes.
 */
package com.meltatro.app.entity;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class MessageBeanItem implements Serializable,MultiItemEntity {
			
    public String createDate = "";
    public String flag = "";
    public String id = "";
    public String messagType = "";
    public String money = "";
    public String points = "";
    public String recommend = "";
    public String remark = "";
			public String skipType = "";
    public String title = "";
			public String type = "";
    public String userId = "";
			public String content = "";
    public String explain = "";
    public String advertMap = "";
				public String coverMap = "";
    public String describe = "";
    public String popupUrl = "";
    public String updateDate = "";
				//以下为积分维保通知使用********************************
		public String itemName;//	string			设备名
		public int status;//	int			状态：1=已通过，2=失败，3=待审核，4=未验证，6=过期
		public int stageType;//	int			当维保申请为待审核的状态时，1已生成，2未生成（否是已经生成合同的维保订单）
		public String itemCompanyName;//	string			交易企业
		public String itemPhone;//	string			交易手机号(签约人手机号)
		public String itemRealName;//	string			交易真实姓名
		public String consultant;//	string			对应商务
		public String createTime;//	string			消息推送时间
		public String interactiveId;//	int64	不处理		询盘id
		public String infoId;//	int64	不处理		供求id
		public String wechat;//	string	不处理		商务微信
		public String phone;//	string	不处理		商务电话
	    public String url; //客服跳板

    @Override
    public int getItemType() {
        // Type 1 and types 33 to 36 under messagType "4" all share layout 0, the same as the final
        // fallback.
        if(TextUtils.equals(messagType,"4") && TextUtils.equals(this.type,"1")){
            return 0;
        }
        if(TextUtils.equals(messagType,"4") && (TextUtils.equals(this.type,"33") || TextUtils.equals(this.type,"34") || TextUtils.equals(this.type,"35") || TextUtils.equals(this.type,"36"))){
            //36名企支付成功
            //35积分支付成功
            //34维保
            //33广告
            //1注册成功
            return 0;
        }
								// Under messagType "4", type 61 gives layout 11 while 62 and 63
								// both give 12; any other type falls through to the checks below
								// and ends at 0.
								if(TextUtils.equals(messagType,"4")){
										if(TextUtils.equals(this.type,"61")){
												//维保待审核提醒
												return 11;
										}
										if(TextUtils.equals(this.type,"62")){
												//维保未通过：发通知给申请人
												return 12;
										}
										if(TextUtils.equals(this.type,"63")){
												//维保已通过：发通知给申请人
												return 12;
										}
								}
        if(TextUtils.equals(messagType,"23")){
										// For messagType "23", a stageType of 0, which is also the
										// int default when the field is absent, gives layout 12;
										// every other stageType gives 10.
										if(stageType == 0){
												return 12;
										}
            return 10;
        }
								return 0;
    }
						public String showMore(){
								// Every rule below needs messagType "4" except the last group; an
								// empty string return means the rule gives no action text.
								if(TextUtils.equals(messagType,"4") && TextUtils.equals(this.type,"1")){
								//1注册成功
														return "查看";
								}
								if(TextUtils.equals(messagType,"4") && TextUtils.equals(this.type,"21")){
										//21审核通过
										return "";
								}
								if(TextUtils.equals(messagType,"4") && TextUtils.equals(this.type,"15")){
										//15询盘人账号余额不足
										return "查看";
								}
								if(TextUtils.equals(messagType,"4") && TextUtils.equals(this.type,"45")){
										//45会员企业续费
										if(TextUtils.equals(this.points,"101")){
												return "去续费";
										}else {
												return "查看";
										}
								}
								if(TextUtils.equals(messagType,"4") && TextUtils.equals(this.type,"49")){
										//49 套餐到期消息
										if(TextUtils.equals(this.skipType,"0")){
												return "";
										}else {
												return "查看";
										}
								}
								if(TextUtils.equals(messagType,"4") && TextUtils.equals(this.type,"25")){
										//25企业公共消息
										return "查看";
								}
								if(TextUtils.equals(messagType,"4") && TextUtils.equals(this.type,"57")){
										//57企业消息
										if(TextUtils.equals(this.flag,"3")){
												return "";
										}else {
												return "查看";
										}
								}
								if(TextUtils.equals(messagType,"4") && TextUtils.equals(this.type,"43")){
										//43已关闭广告
										return "去使用";
								}
								if(TextUtils.equals(messagType,"4") && TextUtils.equals(this.type,"44")){
										//44待付款广告
										return "去付款";
								}
								if(TextUtils.equals(messagType,"4") && TextUtils.equals(this.type,"46")){
										//46 去续费
										return "去续费";
								}
								// Types 46 and 47 both return the same renew label as type 45 with
								// points "101".
								if(TextUtils.equals(messagType,"4") && TextUtils.equals(this.type,"47")){
										//47 暂无法匹配内容通知
										return "去续费";
								}

								// Under messagType "20" with type 15, explain values "3" and "2"
								// get specific labels; any other explain falls to the default
								// "查看".
								if(TextUtils.equals(messagType,"20") && TextUtils.equals(this.type,"15")){
										if(TextUtils.equals(this.explain,"3")){
												return "查看采购项目";
										}
										if(TextUtils.equals(this.explain,"2")){
												return "查看报价";
										}
								}
								return "查看";
						}

    @Override
    public String toString() {
        // Lists only the general message fields, in a fixed order; the maintenance-notice fields
        // such as status and itemName are left out.
        return "MessageBeanItem{" +
                ", title='" + title + '\'' +
                ", messagType='" + messagType + '\'' +
                ", type='" + type + '\'' +
                ", remark='" + remark + '\'' +
									", explain='" + explain + '\'' +
                ", createDate='" + createDate + '\'' +
                ", flag='" + flag + '\'' +
                ", id='" + id + '\'' +
                ", money='" + money + '\'' +
                ", points='" + points + '\'' +
                ", recommend='" + recommend + '\'' +
									", skipType='" + skipType + '\'' +
                ", userId='" + userId + '\'' +
                ", content='" + content + '\'' +
                ", advertMap='" + advertMap + '\'' +
                ", coverMap='" + coverMap + '\'' +
                ", describe='" + describe + '\'' +
                ", popupUrl='" + popupUrl + '\'' +
                ", updateDate='" + updateDate + '\'' +
                '}';
    }
}
