package com.meltatro.app.entity;

import java.io.Serializable;

/**
 * 所有接口返回的基类：服务端信封 {flag, code, msg, data}，data 由子类各自声明。
 * Serializable，子类（如 VipOpenAuthBean）会直接放进 Intent 传递。
 */
public class BaseResponse implements Serializable {

    /**
     * 顶层的状态标记，"1" 成功，负数为各类失败（见 ProxyRetrefit.getFlagText）
     */
    public String flag;
    /**
     * "0" 表示成功（简历等接口）
     */
    public String code;
    public String msg;
    /**
     * 上传图片时服务端直接返回的图片路径（ProxyRetrefit.postParamsUploadImage 填入）
     */
    public String uploadIamgeUrl;
    /**
     * 请求标记：100 刷新，200 加载更多。只在本地使用，不参与解析。
     */
    private transient int tag;

    public String getFlag() {
        return flag;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
