package com.meltatro.app.entity;

import java.io.Serializable;

/**
 * Carrier passed between screens. Each sender fills only the fields it needs, and the rest keep
 * null, 0 or "".
 */
public class MessageBean implements Serializable{
    public String parentId; //家庭账户标志，如果有这个字段
    public int phoneCount; //通话条数，在消息管理中使用
    public int enCount; //匹配服务，在消息管理中使用
    public int bidCount; //中标服务，在消息管理中使用
    public String area = ""; //地区，在消息管理中使用
    public int bidWinCount; //中标服务，在消息管理中使用
    public int quickMatchCount; //快速匹配，在消息管理中使用

    public String message = "";
    /**
     * A string code, so compare it with TextUtils.equals. Values outside the listed codes match no
     * branch.
     */
    public String messageType = "";//1取消收藏 2删除足迹 3从消息过来的 4草稿管理通知消息 5一条消息修改设备 6该设备已下架 20市场通知
    public String messgeName = "";//从消息列表过来的名称
    public String messgeId = "";//从消息列表过来的id
    public String type = "";//类型1企业 2设备
    public String proviceName = "";
    public String provceId = "";//地区id
    public String cityName = "";//城市
    public String cityId = "";//城市id
    public String areaId = "";//区id
    /**
     * Holds any selected item, and readers must cast it to whatever type the sender stored.
     */
    public Object object;//选择项item
    public int genjinStatus; //跟进状态 返回0 1 2三个状态 0为红色未处理 1为绿色已跟进 2为黑色已结束
    public String zhaoBiaoSheng; //0招标 1中标
    public int timeType; //区分只买单式的时间可变天数
    public int startMoney;//输入金额区间的开始余额
    public int endMoney;//输入金额区间的结束余额
    public int page;
    public String timeText;//时间
    public String startTime;//开始时间
    public String endTime;//结束时间
    public String count;//通话条数
    public String isRegister; //是否注册了
    public String bank;//开户银行
    public String bankCard;//银行卡号
    public String bankphone;//国际处的手机号
    public String bankAdd;//开户地清算地址
    public String id;//好友id;
    public String refrehs_class;//刷新
    public int zhaocai;//是否招采
}
