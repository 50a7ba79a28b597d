package com.meltatro.chat.hx.bean;

/**
 * EventBus event posted when the unread message count changes, so screens showing it refresh.
 */
public class UnreadMsgVo {
}
