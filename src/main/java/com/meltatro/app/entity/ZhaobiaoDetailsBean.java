/*
 * Models the server response for a single tender or winning-bid detail. The payload is `data`,
 * then a `DataBean` holding permission fields, then one `ListBean` that carries every project
 * field. Most text fields start as empty strings, while the monetary totals are `BigDecimal`
 * values with no default. The getters on `ListBean` derive display text from several fields each
 * time they are called: an update time with a fallback, a region-plus-type address line, and
 * titles prefixed with the stage name. `ListBean` also supplies its own item type, so it can be
 * rendered by a multi-type list adapter.
 */
package com.meltatro.app.entity;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.meltatro.app.utils.ConstructUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ZhaobiaoDetailsBean extends BaseResponse {

    public DataBean data;


    public static class DataBean implements Serializable {
        public String allowProvince;
        public String displayMssage;
        //0无权限，1有权限
        public String flag;

        /**
         * A `DataBean` built through its constructor starts with an empty `ListBean` rather than
         * null, so the getters below can be called without a null check on `list`.
         */
        public ListBean list = new ListBean();

        public static class ListBean implements Serializable, MultiItemEntity {

            /**
             * One entry of the `ens` list, holding an enterprise id, its name and a total as
             * strings.
             */
            public class ensBean implements Serializable {

                public String enterpriseId;
                public String enterpriseName;
                public String total;

            }

            public BannerListBeanBean.DataBean.ListBean listBean;


            public int status;


            /**
             * These text fields default to an empty string rather than null, so concatenating or
             * showing them does not produce the literal text "null" unless a null is assigned
             * later.
             */
            public String addr = "";
            public String announcementContent = "";
            public String content = "";

            /**
             * Plain int flag that defaults to 0; nothing in this class reads it.
             */
            public int hide_line_btn = 0;

            public String provinceName;

            public String cityName;

            public String areaName;


            //公示日期
            public String announcementExpTime;
            //发布时间
            public String announcementRelTime = "";
            //中标来源
            public String bidWinningSource = "";
            //建设单位（甲方）
            public String constructionUnit = "";

//            是否收藏（0为未收藏，1为收藏）
            public int isCollect = 0;


            public String id = "";
            public String itemName = "";
            //            投标截止时间
            public String subTendersExpTime = "";
            /**
             * Unlike the string fields above it, this list has no initializer and stays null until
             * assigned.
             */
            public ArrayList<ensBean> ens;

            public String type = "";
            public String createTime = "";
            public String updateTime = "";
            public String itemCode = "";
            /**
             * 中标附件
             */
            public String enclosureName = "";
            //            中标附件 appendix
            public String appendix;
            public String enclosureUrl;
            public String handler;
            //            招标代理
            public String biddingAgency;
            //            招标代理手机号
            public String phone;

            //            其他参考值
//            中标单位
            public String bidWinningBidder;
            //            中标金额
            public BigDecimal bidWinningPrice;
            //            中标编号
            public String biddingProjectNo = "";
            //            项目经理
            public String projectManager = "";
            //            考评情况
            public String performanceType = "";
            public String projectName = "";
            //            发布时间 publicityTime
            public String publicityTime = "";
            public String bidWinningTel;
            public String bidWinningPeople = "";
            //            工期安排
            public String bidWinningPeriod = "";
            /**
             * The monetary totals have no default, so they remain null until set, and callers must
             * check before doing `BigDecimal` arithmetic.
             */
            public BigDecimal investmentTotal;
            public BigDecimal priceTotal;
            //            招标代理
            public String agencyEnterpriseId;
            //            业主单位
            public String unitEnterpriseId;
            //            业主联系电话
            public String bidPhone;
            //            业主经办人
            public String bidHandler;
            // 招标代理电话
            public String agencyOfficeTel;
            // 招标代理经办人
            public String agencyHandler;
            public String stageTypeName;
            public String twoStageType;
            public String enterpriseId;
            public String enterpriseName;
            public String tenderee = "";
            public String total;
            public String capitalUnit = "";
            public List<String> attachList;
            //            驳回原因
            public String rejectReason;
            //            标段数量
            public String winnerAmount;


            /**
             * 更新时间，为空时取创建时间
             */
            public String getUpdatetime() {
                // `TextUtils.isEmpty` is true for both null and "", so a blank `updateTime` falls
                // back to `createTime`. `createTime` is returned even if it is itself empty.
                if (!TextUtils.isEmpty(updateTime)) {
                    return updateTime;
                } else {
                    return createTime;
                }
            }

            //地址
            public String getAddress() {
                // Starts from the province and city text built by `UtilsText.getAddress`, then
                // appends `type` only when `TigerUtils.isEmpty` does not report it as empty.
                String address1 = UtilsText.getAddress(provinceName, cityName);
                if (!TigerUtils.isEmpty(type)) {
                    if (TextUtils.isEmpty(address1)) {
                        address1 = type;
                    } else {
                        // Two spaces separate the region from the type: a region "P C" with type
                        // "T" gives "P C  T", and an empty region gives just "T".
                        address1 = address1 + "  " + type;
                    }
                }
                return address1;
            }


            /**
             * Lets a multi-type adapter pick a layout per row; the value comes from the mutable
             * `typeItem` field rather than being fixed.
             */
            @Override
            public int getItemType() {
                return typeItem;
            }

            /**
             * Defaults to 0, so every item shares one view type until a caller sets a different
             * value.
             */
            public int typeItem = 0;

            /**
             * Prefixes the item name with the output of `ConstructUtils.getNbspNumberNew` for the
             * stage name. When there is no stage name, it passes "" so the prefix call is still
             * made.
             */
            public String getItemTitle() {
                if (!TigerUtils.isEmpty(stageTypeName)) {
                    return ConstructUtils.getNbspNumberNew(stageTypeName + "") + TigerUtils.getStingText(itemName);
                } else {
                    return ConstructUtils.getNbspNumberNew("") + TigerUtils.getStingText(itemName);
                }
            }

            /**
             * Differs from `getItemTitle` in three ways: it uses `getNbspNumber` instead of
             * `getNbspNumberNew`, appends a space after the stage name, and reads `projectName`
             * rather than `itemName`.
             */
            public String getProjectName() {
                if (!TigerUtils.isEmpty(stageTypeName)) {
                    return ConstructUtils.getNbspNumber(stageTypeName + " ") + TigerUtils.getStingText(projectName);
                } else {
                    return ConstructUtils.getNbspNumber("") + TigerUtils.getStingText(projectName);
                }
            }
        }
    }
}
