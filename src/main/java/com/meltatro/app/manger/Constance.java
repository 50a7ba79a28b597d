package com.meltatro.app.manger;

/**
 * Fields of an interface are implicitly public static final constants.
 */
public interface Constance {

    int MACHINE_PHONE = 27;  //用户主动点击打开拨号界面
    int RESUME_PHONE = 28;  //用户主动点击打开拨号界面
    int EMPLOY_WORKER = 24;  //电话联系记录
    int EMPLOY_REFRESH = 35;  //刷新记录

    int SUPPLY_COMPANY = 76;  //电话联系记录
    int MACHINE_REFRESH = 39;  //刷新记录
    int RESUME_REFRSH_ = 30;  //刷新记录

    int PURCHASE_REFRESH = 68;   //刷新记录
    int PURCHASE_P = 69;
}
