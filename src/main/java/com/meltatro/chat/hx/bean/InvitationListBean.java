/*
 * Paged result of the user's invitations. It holds the invitee list that ListBean reads through
 * getkList, the number of people invited, and the user's superior as SuperiorJsbVo, whose getters
 * format the date and income for display.
 */
package com.meltatro.chat.hx.bean;

import android.text.TextUtils;

import com.meltatro.app.entity.InvitationBean;
import com.meltatro.app.utils.PriceUtils;
import com.meltatro.chat.base.bean.ListBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * My invitees (list), how many there are, and my own superior.
 */
public class InvitationListBean extends ListBean<InvitationListBean, InvitationBean> {

    /**
     * Starts as an empty list, so getkList does not return null unless the field is overwritten
     * with null.
     */
    public List<InvitationBean> list = new ArrayList<>();
    public int myInviteCount;
    public SuperiorJsbVo superiorJsb;

    @Override
    public List<InvitationBean> getkList() {
        return list;
    }

    public static class SuperiorJsbVo implements Serializable {
        public String account;
        public String nickname;
        public String registerDate;
        public String incomeMoney;
        public String inviteCount;

        public String getAccount() {
            return account;
        }

        public String getNickname() {
            return nickname;
        }

        /**
         * "-" when empty, otherwise the date part before the first space.
         */
        public String getRegisterDate() {
            // Example: "a b" gives "a", while null or "" gives "-".
            return TextUtils.isEmpty(registerDate) ? "-" : registerDate.split(" ")[0];
        }

        /**
         * Formatted through PriceUtils, as InvitationBean does.
         */
        public String getIncomeMoney() {
            return PriceUtils.getOrderPriceString(incomeMoney);
        }

        public String getInviteCount() {
            return inviteCount;
        }
    }
}
