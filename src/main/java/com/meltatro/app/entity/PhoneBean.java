package com.meltatro.app.entity;

public class PhoneBean extends BaseResponse {

    public DataBean data;

    /**
     * Not Serializable, unlike most DataBean classes in these files.
     */
    public class DataBean {
        public String flag;//	审核状态 0未注册 1已注册 2审核中 3审核拒绝，充值购买
        public String mobile;//	手机号码
        public String phone;//	手机号码
    }
}
