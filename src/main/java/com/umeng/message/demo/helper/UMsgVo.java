package com.umeng.message.demo.helper;

import com.umeng.message.entity.UMessage;

/**
 * 友盟推送消息的通知内容，通过 EventBus 发给主页面显示在顶部通知栏
 * (ConstructMainActivity.onEventMainThread -> ConstructMainPersentLogic.showNotification).
 */
public class UMsgVo {
    /** 推送消息，点击通知时取它的 extra 跳转 */
    public UMessage uMessage;
    /** 通知 id，同时作为 PendingIntent 的 requestCode */
    public int notificationId;
    /** 通知的 tag */
    public String msg_id;
    public CharSequence title;
    public CharSequence text;
    public CharSequence ticker;
}
