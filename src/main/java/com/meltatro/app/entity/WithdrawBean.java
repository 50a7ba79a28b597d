/*
 * Serializable withdrawal record whose two money values are exposed as display strings through
 * PriceUtils.getOrderPriceString.
 */
package com.meltatro.app.entity;

import com.meltatro.app.utils.PriceUtils;

import java.io.Serializable;

public class WithdrawBean implements Serializable {

    public String createDate;//	创建时间
    public String updatePeople;
    public int status;
    public String accountName;//	账户名称
    public long userId;//	用户id
    public int types;
    public long applyMoney;//	申请提现金额
    public long serverMoney;//	服务费
    public String updateDate;//	修改时间
    public int id;
    public String remark;

    public String weixinCode;
    public String withdrawAccount;
    public String withdrawPhone;
    public String nickname;
    public String img;

    public String companyName;
    public String phone;
    public String position;
    public String businessName;


    /**
     * Private with no setter or initializer, so only reflective population such as JSON mapping
     * can fill it; otherwise getWithdrawMoney formats null.
     */
    private String withdrawMoney;

    public String getApplyMoney() {
        // The long is turned into its decimal text before formatting, so for example 1500 is
        // passed on as "1500".
        return PriceUtils.getOrderPriceString(applyMoney + "");
    }

    public String getWithdrawMoney() {
        return PriceUtils.getOrderPriceString(withdrawMoney);
    }
}
