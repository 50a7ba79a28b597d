package com.meltatro.app.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class MsgCenterBean extends BaseResponse {

    public DataBean data;

    public class DataBean implements Serializable {
        public ArrayList<ListBean> list;

        public class ListBean implements Serializable, MultiItemEntity {
            public String id;//	消息ID
            public String userId;//	用户ID
            public String infoId;//	信息ID
            public String title;//	标题
            public int status;//	状态：0-待办 1-已办
            public int type;//	0-商情，1-资质，2-专家，, 3-频道 11-招工 12-找工作 13-招商 14-加盟 4-服务 5-采购 6-供应 33-世赛
            public int messagType;
            public String remark;// 备注
            public String createTime;//	创建时间
            public String createDate;

            // 增员佣金 类型 1公海 2自有
            public String itemCompanyName;
            public String itemRealName;
            public String itemPhone;
            public String itemName;

            // 联系客服  01 等待开单 02 已经开单
            public String wechat;
            public String phone;
            public String consultant;
            public String isRead;// 标识已读 N是已读
            public String money;

            //菜牛
            public String interactiveId;
            public int skipType;//	跳转类型(1.私聊信息、2.留言、3.回复、4.赞、5.收藏)
            /**
             * Defaults to 0, meaning not uploaded, which getItemType maps to view type 12.
             */
            public int stageType = 0;// 阶段账单审核 0未上传  10通过   1未通过  20申请中 21超时

            /**
             * Maps this entry to an adapter view type. messagType 4 gives 11 only when type is 61.
             * messagType 23 gives 12 while stageType is 0 and 10 otherwise. Every other
             * combination gives 12.
             */
            @Override
            public int getItemType() {
                if(messagType==4){
                    if(type==61) return 11;
                    return  12;
                }
                if(messagType == 23){
                    if(stageType==0) return 12;
                    else return 10;
                }

                return 12;
            }
        }
    }
}
