/*
 * Holds one page of shop messages for the shared ListBean base, where each message is a
 * serializable MessageBean that can nest one reply.
 */
package com.meltatro.app.entity;

import com.meltatro.chat.base.bean.ListBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MessageListShopBean extends ListBean<MessageListShopBean, MessageListShopBean.MessageBean> {
    public ArrayList<MessageBean> messageList = new ArrayList<>();

    @Override
    public int getPages() {
        return pages;
    }

    @Override
    public List<MessageBean> getkList() {
        // A non-empty messageList replaces the inherited kList. When the response has no messages,
        // kList is returned as it was, so an empty page does not overwrite it.
        if (messageList.size() > 0) {
            kList = messageList;
        }
        return kList;
    }

    /**
     * MessageBean is a non-static inner class, so each one belongs to an enclosing list instance.
     * childMessage holds at most one nested reply of the same type.
     */
    public class MessageBean implements Serializable {
        public String id;//	留言id
        public String appCompanyId;//	公司Id
        public String content;//	回复内容
        public String deleteStatus;// 状态（0：删除 1:不删除）
        public String userId;//	留言会员Id
        public String parentId;//	父Id
        public int level;// 	1：二级留言
        public String tops;// 排序
        public String timeCreate;//创建时间
        public String timeUpdate;//	修改时间
        public String supplyBuyerId;// 	留言的商品Id
        public MessageBean childMessage;
        public String ip;//	IP
        public String buserId;// 	buyerId
        public String provinceName = "";
        public String productImg;
        public String userLogo;
        public String isRead;//	是否已读
        public String nickname;


    }
}
