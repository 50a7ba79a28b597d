/*
 * One row of an invitation list. Public fields hold profile text, while the two dates and the
 * earned amount are private and read through getters that format them.
 */
package com.meltatro.app.entity;

import android.text.TextUtils;

import com.meltatro.app.utils.PriceUtils;

import java.io.Serializable;

public class InvitationBean implements Serializable {

    public String id="";//	-	邀请人id
    public String account="";//	-	邀请人平台账号
    public String realName="";//	-	邀请人真实名字，可能为空字段
    public String nickname="";//	-	邀请人平台昵称
    public String remark="";//	-	邀请人平台备注
    public String tigerName="";
    public String imageUrl="";//	-	邀请人头像
    public String name="";//	-	邀请人名字
    public String nextInvitationCount="";//	-	该邀请人下的被邀请人数量
    public String agent="";//	-	是否是我的代理商，1：代理，0：普通
    public String level="";//	-	用户等级，1：B级工人联盟，2：A级祖虎工人，3：A级祖虎劳务：4：A级祖虎机械，5：A级祖虎联盟，6：C级维权先锋， 7：C级阳光卫士，8：TA级优选工人，9：TA级独立工人
    public String workerIdentity="";//	-	用户身份
    public String requiredJobs="";//	-	工种
    public String enName="";//	-	公司名
    public String status="";//  -	该用户是否已认证
    private String invitationDate="";//邀请日期
    private String createDate="";//充值时间
    private String incomeMoney="";//赚取金额

    /**
     * Formats the raw amount through PriceUtils.getOrderPriceString before returning it.
     */
    public String getIncomeMoney() {
        return PriceUtils.getOrderPriceString(incomeMoney);
    }

    /**
     * Returns "-" when the value is null or empty; otherwise it returns the part before the first
     * space, so "day time" yields "day". A value without a space comes back whole.
     */
    public String getInvitationDate() {
        return TextUtils.isEmpty(invitationDate)?"-":invitationDate.split(" ")[0];
    }

    /**
     * Applies the same rule as getInvitationDate to createDate.
     */
    public String getCreateDate() {
        return TextUtils.isEmpty(createDate)?"-":createDate.split(" ")[0];
    }
}
