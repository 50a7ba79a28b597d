/*
 * Holds one account flow record (income or spending) and turns its raw fields into display text: a
 * trimmed creation time, a category label, a signed amount and a status label. The fields are
 * public and filled from outside, and the getters only read them. getMoney reads flag to pick the
 * sign. getTypes and getStatus both read types, so changing a code number affects both the label
 * and whether a refund is shown.
 */
package com.meltatro.app.entity;

import android.text.TextUtils;

import com.meltatro.app.utils.PriceUtils;
import com.meltatro.app.utils.TigerUtils;

import java.io.Serializable;

public class CoinDetailBean implements Serializable {

    /*
    1.账户充值，2.其它收入（后台人工充值、佣金转­入等），3.其它支出（后
台人工扣款、提现、佣金划转等），4.账户提现，5.中标企业认领，6.资信
认证，7.签署企业合同，8.成单返点，9.推荐返点，10.佣金转入账
     */

    public int userId;
    /**
     * Private and read only through getCreateDate; the empty default makes that getter return "-"
     * until a value is set.
     */
    private String createDate = "";
    public String event = "";              //流水事件
    /**
     * Only the value 1 gives a "+" in getMoney; any other value, including the default-breaking 0,
     * gives "-".
     */
    public int flag = 1;                 //1 收入，2 支出。
    public String giftid = "";             //关联红包id
    public String id;                    //id
    public String infoId = "";             //关联info id（报价id、中标id、询单id、询报价、签署合同id）
    public String money = "";
    public String releAccount = "";        //关联手机账户（或者关联企业账户）
    public String releUserId = "";
    public int status = 1;                 //1 交易中、2 交易成功  3 已提现（提现专用） 4 已退款，整型（停用）
    public String updateDate;
    /**
     * Numeric category code; getTypes maps it to a label, and getStatus checks it for 27 to hide
     * the refund text.
     */
    public int types = 0;

    /**
     * Returns "-" for a null or empty value, otherwise at most the first 16 characters; for
     * example a 19-character timestamp comes back as its first 16 characters, and a 10-character
     * value comes back unchanged.
     */
    public String getCreateDate() {
        if (TextUtils.isEmpty(createDate)) {
            return "-";
        }
        if (createDate.length() > 16) {
            return createDate.substring(0, 16);
        }
        return createDate;
    }

    /**
     * Codes 5 to 7 show event as is, and the listed codes 13 to 25 show a fixed label. Codes with
     * no case, such as 0, 12, 17 or 18, fall to default, which shows event or the fixed commission
     * label.
     */
    public String getTypes() {
        String value = "";
        switch (types) {
            case 1:
                value = "账户充值";
                break;
            case 2:
            case 10:
                value = "其它收入";
                break;
            case 3:
            case 11:
                value = "其它支出";
                break;
            case 4:
                value = "账户提现";
                break;
            case 5: //中标企业认领
            case 6: //资信认证
            case 7: //签署企业合同
                value = event;
                break;
            case 8: //成单返点
                value = "成交奖励";
                break;
            case 9: //推荐返点
                value = "推荐奖励";
                break;
            case 13: //分享招标
                // In the empty-event branch value is still "", so nothing is appended; with event
                // "A" this gives "分享招标-A", and with an empty event just "分享招标".
                value = "分享招标" + (!TigerUtils.isEmpty(event) ? "-" + event : value);
                break;
            case 14: //分享中标
                value = "分享中标" + (!TigerUtils.isEmpty(event) ? "-" + event : value);
                break;
            case 15: //分享企业主页
                value = "分享企业主页" + (!TigerUtils.isEmpty(event) ? "-" + event : value);
                break;
            case 16: //分享直通车精选项目
                value = "分享直通车精选项目" + (!TigerUtils.isEmpty(event) ? "-" + event : value);
                break;
            case 19: //发布奖励
                value = "发布奖励" + (!TigerUtils.isEmpty(event) ? "-" + event : value);
                break;
            case 20: //电话求职
                value = "电话求职" + (!TigerUtils.isEmpty(event) ? "-" + event : value);
                break;
            case 21: //认证奖励
                value = "认证奖励" + (!TigerUtils.isEmpty(event) ? "-" + event : value);
                break;
            case 22: //解锁企业
                value = "解锁企业" + (!TigerUtils.isEmpty(event) ? "-" + event : value);
                break;
            case 23: //解锁电话簿
                value = "解锁电话簿" + (!TigerUtils.isEmpty(event) ? "-" + event : value);
                break;
            case 24: //解锁招标
                value = "解锁招标" + (!TigerUtils.isEmpty(event) ? "-" + event : value);
                break;
            case 25: //解锁中标
                value = "解锁中标" + (!TigerUtils.isEmpty(event) ? "-" + event : value);
                break;
            default:
                // The fallback treats a null event like an empty one, because TextUtils.isEmpty
                // covers both.
                if (!TextUtils.isEmpty(event)) {
                    value = event;
                } else {
                    value = "产品返佣";
                }
                break;
        }
        return value;
    }

    /**
     * Only the exact strings "0" and "0.0" become an unsigned "0"; a value such as "0.00" still
     * goes through formatting and gets a sign. For other values, money "12" with flag 2 gives "-"
     * followed by what PriceUtils.getOrderPriceString returns for "12".
     */
    public String getMoney() {
        if (TextUtils.isEmpty(money)) {
            return "-";
        }
        if (TextUtils.equals(money, "0") || TextUtils.equals(money, "0.0")) {
            return "0";
        }
        // This local variable hides the field, so this.money is needed to read the raw value.
        String money = PriceUtils.getOrderPriceString(this.money);
        return (flag == 1 ? "+" : "-") + money;
    }

    /**
     * Only status 3 and status 4 give text; 4 gives the refund label unless types is 27, and every
     * other status gives an empty string.
     */
    public String getStatus() {
        String value = "";
        switch (status) {
            case 3:
                value = "已提现";
                break;
            case 4:
                if (types != 27) {
                    value = "已退款";
                }
                break;
            default:
                break;
        }
        return value;
    }
}
