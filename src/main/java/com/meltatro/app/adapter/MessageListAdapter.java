/*
 * Shows a list of messages in several layouts and sends the user to other screens when a message
 * or one of its buttons is tapped. The constructor links each item-type number to a layout.
 * convert fills the layout for that number from a MessageBeanItem and sets its click handlers. A
 * tap on a type 0 row goes to dealWithClicked, which picks a screen from the item's messagType and
 * type pair; showText uses the same pairs to decide whether the row's footer is shown. Type 10
 * rows send an agree or refuse request through doOperation, and a success reply changes the item's
 * status in place, redraws the list and asks the host to refresh.
 */
package com.meltatro.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.meltatro.app.R;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.MessageBeanItem;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.employ.EmployMatchActivity;
import com.meltatro.app.ui.employ.EmployZhoaHuoResumeDetailsActivity;
import com.meltatro.app.ui.employ.UserEmployActivity;
import com.meltatro.app.ui.employ.resume.MyResumeAddInfoActivity;
import com.meltatro.app.ui.employ.resume.ResumeMatchActivity;
import com.meltatro.app.ui.factrory.FastMatchActivity;
import com.meltatro.app.ui.puchasego.PMAty;
import com.meltatro.app.ui.puchasego.PurchaseGoManagerActivity;
import com.meltatro.app.ui.purchase.PurchaseDetailsaActivity;
import com.meltatro.app.ui.purchase.PurchasePriceCheckActivity;
import com.meltatro.app.ui.user.PointDetailsActivity;
import com.meltatro.app.ui.user.PointPayActivity;
import com.meltatro.app.ui.user.UserZhaoCaiActivity;
import com.meltatro.app.ui.user.UserZhaoCaiDetailsActivity;
import com.meltatro.app.ui.vip.OpenPackageVipRemindActivity;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PriceUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.PublishPreRightUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.ZhaoBiaoZhongBiaoUitils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.utils.DateFormatUtils;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.hx.aty.MyOrderAty;
import com.meltatro.chat.hx.aty.MyTigerCoinAty;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * Each item must report one of the type numbers registered in the constructor, because convert
 * chooses its branch from helper.getItemViewType(). The handlers below start activities with the
 * context the base adapter provides as mContext.
 */
public class MessageListAdapter extends BaseMultiItemQuickAdapter<MessageBeanItem, BaseViewHolder> {


    /**
     * Callbacks to the screen that hosts the list. shareapp is called by the share button in types
     * 1, 3, 5 and 6. refresh is called after doOperation gets a success reply.
     */
    public interface OnitemActionListener {

        public abstract void shareapp();

        public abstract void refresh();
    }


    /**
     * Stays null until setOnitemActionListener is called. Every use checks for null first, so
     * without a listener the share buttons and the post-request refresh do nothing extra.
     */
    private OnitemActionListener mLisenter;

    /**
     * Handlers read this field when they are tapped, not when they are created, so rows that are
     * already bound use a new listener without being bound again.
     */
    public void setOnitemActionListener(OnitemActionListener lisenter) {
        mLisenter = lisenter;
    }

    /**
     * Registers every layout this adapter can show. A given number is only handled in convert if
     * it is registered here and has its own branch there.
     */
    public MessageListAdapter(List<MessageBeanItem> data) {
        super(data);
        addItemType(1, R.layout.item_msg_jifen_biandong);
        addItemType(2, R.layout.item_msg_system_layout);
        addItemType(3, R.layout.item_zhagong_match);
        addItemType(4, R.layout.item_msg_zhiding_daoqi_layout);
        addItemType(5, R.layout.item_resume_match);
        addItemType(6, R.layout.item_fenbao_match);
        // Type 0 is the general system message row. It is the only type whose tap is routed
        // through dealWithClicked.
        addItemType(0, R.layout.item_msg_system_550);
        addItemType(10, R.layout.activity_msg_center_layout_view);
        addItemType(11, R.layout.activity_msg_center_layout_view_three);
        addItemType(12, R.layout.activity_msg_center_layout_view_second);
        // Types 12, 13 and 15 share this layout and share one branch in convert.
        addItemType(13, R.layout.activity_msg_center_layout_view_second);
        addItemType(15, R.layout.activity_msg_center_layout_view_second);
    }

    /**
     * Runs on every bind, including when a recycled holder is reused for a different item. Each
     * branch therefore sets every text and listener it owns again. The listeners capture the item
     * being bound now, so setting them again stops a reused row from acting on its previous item.
     * Text fields go through an empty check so a missing value clears the view instead of leaving
     * the last row's text.
     */
    @Override
    protected void convert(BaseViewHolder helper, MessageBeanItem item) {
        PrintUtilsJava.pringtLog("convert-->" + helper.getItemViewType() + "  " + item.remark);
        // Type 1 is a points-change message. It fills text fields and sets four buttons: points
        // details, points purchase, publish supply and share.
        if (helper.getItemViewType() == 1) {
            if (TigerUtils.isEmpty(item.title)) {
                helper.setText(R.id.title, "");
            } else {
                helper.setText(R.id.title, item.title + "");
            }

            if (TigerUtils.isEmpty(item.remark)) {
                helper.setText(R.id.remark, "");
            } else {
                helper.setText(R.id.remark, item.remark + "");
            }


            if (TigerUtils.isEmpty(item.points)) {
                helper.setText(R.id.points, "");
            } else {
                helper.setText(R.id.points, item.points + "");
            }

            // create shows createDate exactly as received. time_ below shows whatever
            // DateFormatUtils.getDateDiffThreeDays returns for the same value.
            if (TigerUtils.isEmpty(item.createDate)) {
                helper.setText(R.id.create, "");
            } else {
                helper.setText(R.id.create, item.createDate + "");
            }

            if (TextUtils.isEmpty(item.createDate)) {
                helper.setText(R.id.time_, "");
            } else {
                helper.setText(R.id.time_,
                        DateFormatUtils.getDateDiffThreeDays(TigerUtils.getStingText(item.createDate))
                                + "");
            }


            // Only flag "1" gets the points-added label. Any other value, including null, gets the
            // points-deducted label.
            if (TextUtils.equals(item.flag, "1")) {
                helper.setText(R.id.jiefn_lexing, "增加积分:");
            } else {
                helper.setText(R.id.jiefn_lexing, "扣除积分:");
            }


            View button = helper.getView(R.id.point_pay);
            helper.getView(R.id.jifen_chaxun).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, PointDetailsActivity.class);
                    mContext.startActivity(intent);
                }
            });
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, PointPayActivity.class);
                    mContext.startActivity(intent);
                }
            });
            // Opens the supply publishing flow through PublishPreRightUtils with 0, unlike the
            // type 0 publish-ad case, which passes 1.
            View publishView = helper.getView(R.id.public_product);
            publishView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PublishPreRightUtils.toSupplyActivity(mContext, 0);
                }
            });
            View shareView = helper.getView(R.id.share);
            shareView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mLisenter) mLisenter.shareapp();
                }
            });
        } else if (helper.getItemViewType() == 2) {
            // Type 2 shows text only: title, remark and the two date views. It sets no listeners.
            if (TigerUtils.isEmpty(item.title)) {
                helper.setText(R.id.title, "");
            } else {
                helper.setText(R.id.title, item.title + "");
            }

            if (TigerUtils.isEmpty(item.remark)) {
                helper.setText(R.id.remark, "");
            } else {
                helper.setText(R.id.remark, item.remark + "");
            }


            if (TigerUtils.isEmpty(item.createDate)) {
                helper.setText(R.id.create, "");
            } else {
                helper.setText(R.id.create, item.createDate + "");
            }

            if (TextUtils.isEmpty(item.createDate)) {
                helper.setText(R.id.time_, "");
            } else {
                helper.setText(R.id.time_,
                        DateFormatUtils.getDateDiffThreeDays(TigerUtils.getStingText(item.createDate))
                                + "");
            }
        } else if (helper.getItemViewType() == 3) {
            // Type 3 is a worker-match message. points is joined into the matched-count sentence
            // without the empty check used for the other fields, so a null value shows as the text
            // null.
            helper.setText(R.id.points, "共匹配" + item.points + "条工人数据");
            if (TigerUtils.isEmpty(item.title)) {
                helper.setText(R.id.title, "");
            } else {
                helper.setText(R.id.title, item.title + "");
            }

            if (TigerUtils.isEmpty(item.remark)) {
                helper.setText(R.id.remark, "");
            } else {
                helper.setText(R.id.remark, item.remark + "");
            }


            if (TigerUtils.isEmpty(item.createDate)) {
                helper.setText(R.id.create, "");
            } else {
                helper.setText(R.id.create, item.createDate + "");
            }

            if (TextUtils.isEmpty(item.createDate)) {
                helper.setText(R.id.time_, "");
            } else {
                helper.setText(R.id.time_,
                        DateFormatUtils.getDateDiffThreeDays(TigerUtils.getStingText(item.createDate))
                                + "");
            }

            // Two entry points lead to the employ flow: wode_zhaogogn passes 1 to
            // PublishPreRightUtils.toEmployActivity, and public_product below calls the overload
            // with no number.
            View wodeZhaogognView = helper.getView(R.id.wode_zhaogogn);
            View button = helper.getView(R.id.match_resume);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The message id is passed as extra id, so the match list opens for this
                    // message's record.
                    Intent inta = new Intent(mContext, EmployMatchActivity.class);
                    inta.putExtra("id", item.id);
                    mContext.startActivity(inta);
                }
            });

            View shareView = helper.getView(R.id.share);
            wodeZhaogognView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PublishPreRightUtils.toEmployActivity(mContext, 1);
                }
            });
            shareView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mLisenter) mLisenter.shareapp();
                }
            });

            helper.getView(R.id.public_product).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PublishPreRightUtils.toEmployActivity(mContext);
                }
            });
        } else if (helper.getItemViewType() == 4) {
            // Type 4 is a pinned-listing expiry message. It shows the pin content, start and end
            // times and a label for the kind of pin.
            if (TigerUtils.isEmpty(item.title)) {
                helper.setText(R.id.title, "");
            } else {
                helper.setText(R.id.title, item.title + "");
            }

            if (TigerUtils.isEmpty(item.remark)) {
                helper.setText(R.id.remark, "");
            } else {
                helper.setText(R.id.remark, item.remark + "");
            }


            // content is set without an empty check, unlike title and remark above.
            helper.setText(R.id.zhiding, item.content);


            // These two are written without an empty check. createDate goes to kashishijian and
            // explain goes to daoqishijian, so a null value shows as the text null.
            helper.setText(R.id.kashishijian, item.createDate + "");
            helper.setText(R.id.daoqishijian, item.explain + "");

            // type chooses the label: 36, 35 and 34 each have their own. Every other value,
            // including null, falls through to the last label.
            if (TextUtils.equals(item.type, "36")) {
                helper.setText(R.id.type, "置顶分包");
            } else if (TextUtils.equals(item.type, "35")) {
                helper.setText(R.id.type, "置顶名片");
            } else if (TextUtils.equals(item.type, "34")) {
                helper.setText(R.id.type, "置顶招工");
            } else {
                helper.setText(R.id.type, "公司置顶");
            }

            if (TextUtils.isEmpty(item.createDate)) {
                helper.setText(R.id.time_, "");
            } else {
                // Unlike the other types, time_ here is formatted with TigerUtils.getYearMotheData
                // instead of getDateDiffThreeDays.
                helper.setText(R.id.time_, TigerUtils.getYearMotheData(item.createDate) + "");
            }
        } else if (helper.getItemViewType() == 0) {
            // Type 0 uses views with the _550 suffix. Tapping the whole row is its only action.
            if (TigerUtils.isEmpty(item.title)) {
                helper.setText(R.id.title_550, "");
            } else {
                helper.setText(R.id.title_550, item.title + "");
            }

            if (TigerUtils.isEmpty(item.remark)) {
                helper.setText(R.id.title_desc_550, "");
            } else {
                helper.setText(R.id.title_desc_550, item.remark + "");
            }
            if (TextUtils.isEmpty(item.createDate)) {
                helper.setText(R.id.title_time_550, "");
            } else {
                helper.setText(R.id.title_time_550, DateFormatUtils.getDateDiffThreeDays(TigerUtils.getStingText(item.createDate)) + "");
            }

            View rlTitle = helper.getView(R.id.msg_root_550);
            rlTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Logs the full item before routing, so the fields that decided the route can
                    // be seen in the log.
                    PrintUtilsJava.pringtLog("item_info" + item.toString());
                    dealWithClicked(item, mContext);
                }
            });


            // The footer row and its separator are shown only when showMore() returns text and
            // showText accepts the messagType and type pair. If either check fails, both are
            // hidden. For example, a row with footer text but messagType "4" and type "99" hides
            // them. BaseViewHolder.setGone with true makes a view visible.
            if (!TextUtils.isEmpty(item.showMore()) && showText(item)) {
                helper.setText(R.id.more_text_550, item.showMore());
                helper.setGone(R.id.more_container_550, true);
                helper.setGone(R.id.sep_550, true);
            } else {
                helper.setGone(R.id.more_container_550, false);
                helper.setGone(R.id.sep_550, false);
            }
        } else if (helper.getItemViewType() == 5) {
            // Type 5 is a resume-match message. work_type shows the title, and points is joined
            // into the matched-count sentence just as in type 3.
            helper.setText(R.id.work_type, TigerUtils.getStingText(item.title));
            if (TextUtils.isEmpty(item.createDate)) {
                helper.setText(R.id.time_, "");
            } else {
                helper.setText(R.id.time_,
                        DateFormatUtils.getDateDiffThreeDays(TigerUtils.getStingText(item.createDate))
                                + "");
            }


            if (TigerUtils.isEmpty(item.createDate)) {
                helper.setText(R.id.create, "");
            } else {
                helper.setText(R.id.create, item.createDate + "");
            }

            helper.setText(R.id.points, "共匹配" + item.points + "条工人数据");
            View button = helper.getView(R.id.match_resume);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the resume match list for this message's id, with no other extras.
                    Intent inta = new Intent(mContext, ResumeMatchActivity.class);
                    inta.putExtra("id", item.id);
                    mContext.startActivity(inta);
                }
            });
            // my_resme opens resume editing, and wode_zhaogogn opens the user's own employ list.
            // Both open directly and ignore the item.
            helper.getView(R.id.my_resme).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, MyResumeAddInfoActivity.class);
                    mContext.startActivity(intent);
                }
            });
            helper.getView(R.id.wode_zhaogogn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, UserEmployActivity.class);
                    mContext.startActivity(intent);
                }
            });
            View shareView = helper.getView(R.id.share);
            shareView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mLisenter) mLisenter.shareapp();
                }
            });
        } else if (helper.getItemViewType() == 6) {
            // Type 6 is a subcontract-match message. It reuses the type 5 views but puts the
            // remark into title.
            helper.setText(R.id.work_type, TigerUtils.getStingText(item.title));
            helper.setText(R.id.title, TigerUtils.getStingText(item.remark));
            if (TextUtils.isEmpty(item.createDate)) {
                helper.setText(R.id.time_, "");
            } else {
                helper.setText(R.id.time_,
                        DateFormatUtils.getDateDiffThreeDays(TigerUtils.getStingText(item.createDate))
                                + "");
            }

            if (TextUtils.isEmpty(item.createDate)) {
                helper.setText(R.id.create, "");
            } else {
                helper.setText(R.id.create, item.createDate + "");
            }
            helper.setText(R.id.points, "共匹配" + item.points + "条工人数据");
            View button = helper.getView(R.id.match_resume);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the same match activity as type 5, but adds a title and is_fenbao set
                    // to 1. dealWithClicked sends these same extras to EmployMatchActivity for
                    // type 24.
                    Intent inta = new Intent(mContext, ResumeMatchActivity.class);
                    inta.putExtra("title", "分包匹配列表");
                    inta.putExtra("id", item.id);
                    inta.putExtra("is_fenbao", 1);
                    mContext.startActivity(inta);
                }
            });

            helper.getView(R.id.my_resme).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both subcontract buttons go to PublishPreRightUtils.toFenbaoActivity.
                    // my_resme passes 0 and wode_zhaogogn passes 1.
                    PublishPreRightUtils.toFenbaoActivity(mContext, 0);
                }
            });

            helper.getView(R.id.wode_zhaogogn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PublishPreRightUtils.toFenbaoActivity(mContext, 1);
                }
            });
            View shareView = helper.getView(R.id.share);
            shareView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mLisenter) mLisenter.shareapp();
                }
            });
        } else if (helper.getItemViewType() == 10) {
            // Type 10 is an exchange request that may carry a reward. It shows the requester's
            // details, the reward state and agree and refuse buttons.
            helper.setText(R.id.zhicai_title, TigerUtils.getStingText(item.title));
            // Each detail line is built by getStringtext: a label followed by the value in a
            // darker colour.
            helper.setText(R.id.zhicai_gongsi, getStringtext("公司名称：", TigerUtils.getStingText(item.itemCompanyName)));
            helper.setText(R.id.zhicai_xiangmu, getStringtext("关联项目：", TigerUtils.getStingText(item.itemName)));
            helper.setText(R.id.zhicai_xingming, getStringtext("真实姓名：", TigerUtils.getStingText(item.itemRealName)));
            helper.setText(R.id.zhicai_jiezhi_dianhua, getStringtext("联系电话：", TigerUtils.getStingText(item.itemPhone)));
            // Here createDate goes to getDateDiffThreeDays unchanged, and only the result passes
            // through getStingText. The other types clean the input first.
            helper.setText(R.id.time, TigerUtils.getStingText(DateFormatUtils.getDateDiffThreeDays(item.createDate)));
            TextView rewardText = helper.getView(R.id.rewrad_text);
            LinearLayout pass_text = helper.getView(R.id.bottom_container_btn);
            // The agree and refuse buttons appear only while status is 0. Any other status hides
            // them, so a request that has been handled cannot be answered again from this row.
            if (item.status == 0) {
                pass_text.setVisibility(View.VISIBLE);
            } else {
                pass_text.setVisibility(View.GONE);
            }
            ImageView passsButton = helper.getView(R.id.passs);
            // status sets the icon and the reward wording. 0 shows the pending wording in orange
            // on a light background with no icon. 1 shows the transferred wording with the agree
            // icon, in grey. 2 shows the returned wording with the reject icon, in grey. Any other
            // value hides the icon and the text.
            if (item.status == 0) {
                passsButton.setVisibility(View.GONE);

                rewardText.setText(
                        "对方打赏了" + PriceUtils.getOrderPriceString_yuanxing(TigerUtils.getStingText(item.money)) + "虎币，同意交换后将转入您的钱包账户"
                );
                rewardText.setBackground(mContext.getResources().getDrawable(R.drawable.cfff9ed_5r_bg));
                rewardText.setTextColor(Color.parseColor("#ff6010"));

            } else if (item.status == 1) {
                passsButton.setVisibility(View.VISIBLE);
                passsButton.setImageResource(R.mipmap.xxzx_icon_ty);
                rewardText.setBackground(mContext.getResources().getDrawable(R.drawable.corner_5dp_radius_f5f5f5_bg));
                rewardText.setTextColor(Color.parseColor("#909090"));
                rewardText.setText("对方打赏了" + PriceUtils.getOrderPriceString_yuanxing(TigerUtils.getStingText(item.money)) + "虎币，已转入您的钱包账户");
            } else if (item.status == 2) {
                passsButton.setImageResource(R.mipmap.xxzx_icon_jj);
                passsButton.setVisibility(View.VISIBLE);
                rewardText.setBackground(mContext.getResources().getDrawable(R.drawable.corner_5dp_radius_f5f5f5_bg));
                rewardText.setTextColor(Color.parseColor("#909090"));
                rewardText.setText("对方打赏了" + PriceUtils.getOrderPriceString_yuanxing(TigerUtils.getStingText(item.money)) + "虎币，已原路退回");
            } else {
                passsButton.setVisibility(View.GONE);
                rewardText.setVisibility(View.GONE);
            }

            // This runs after the status branch and sets the final visibility of the reward text.
            // The text shows whenever the formatted amount is not "0" and hides when it is "0",
            // whatever the status branch set. For example, status 5 with a non-zero amount ends up
            // visible but keeps the text and colours the view had before.
            if (!TextUtils.equals(PriceUtils.getOrderPriceString_yuanxing(TigerUtils.getStingText(item.money)), "0")) {
                rewardText.setVisibility(View.VISIBLE);
            } else {
                rewardText.setVisibility(View.GONE);
            }

            // Agree sends 1 and refuse sends 2 through doOperation. The result appears only after
            // the request's success callback changes item.status and redraws the list.
            View agree = helper.getView(R.id.agree);
            View refruseBtn = helper.getView(R.id.refruse);
            agree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doOperation(1, item);
                }
            });

            refruseBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doOperation(2, item);
                }
            });

            // A tap on the row body opens PMAty with infoId only when skipType is "1". Otherwise
            // the tap does nothing.
            helper.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.equals(item.skipType, "1")) {
                        Intent intent = new Intent(mContext, PMAty.class);
                        intent.putExtra("id", item.infoId);
                        mContext.startActivity(intent);
                    }
                }
            });
        } else if (helper.getItemViewType() == 12 || helper.getItemViewType() == 13 || helper.getItemViewType() == 15) {
            // Types 12, 13 and 15 show a title, a time and a description. When skipType is "1",
            // the description and a "more" link both go to the same screen.
            String desc = TigerUtils.getStingText(item.remark);

            helper.setText(R.id.zhicai_title, TigerUtils.getStingText(item.title));

            helper.setText(R.id.time, TigerUtils.getStingText(DateFormatUtils.getDateDiffThreeDays(item.createDate)));
            View detailsContainer = helper.getView(R.id.details_cotainer);
            PrintUtilsJava.pringtLog("isSkip-"+item.skipType + "  "+item.remark);
            // The details container is hidden on every bind and is never shown by this adapter.
            detailsContainer.setVisibility(View.GONE);
            View view = helper.getView(R.id.zhicai_desc);
            View more = helper.getView(R.id.more_details);

            // The more link is visible only when skipType is "1". This matches the condition its
            // handler checks.
            if (TextUtils.equals(item.skipType, "1")) {
                more.setVisibility(View.VISIBLE);
            } else {
                more.setVisibility(View.GONE);
            }

            // stageType picks the screen: 3 opens PurchaseGoManagerActivity, 0 opens PMAty with
            // infoId as id, and any other value opens MyTigerCoinAty.
            more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.equals(item.skipType, "1")) {
                        if (item.stageType == 3) {
                            Intent intent = new Intent(mContext, PurchaseGoManagerActivity.class);
                            mContext.startActivity(intent);
                        } else if (item.stageType == 0) {
                            Intent intent = new Intent(mContext, PMAty.class);
                            intent.putExtra("id", item.infoId);
                            mContext.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, MyTigerCoinAty.class);
                            mContext.startActivity(intent);
                        }
                    }
                }
            });
            if (TigerUtils.isEmpty(desc)) {
                helper.setText(R.id.zhicai_desc, "");
            } else {
                helper.setText(R.id.zhicai_desc, desc + "");
            }
            // The description gets the same routing as the more link. The listener is set for
            // every item, but a tap does nothing unless skipType is "1".
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.equals(item.skipType, "1")) {
                        if (item.stageType == 3) {
                            Intent intent = new Intent(mContext, PurchaseGoManagerActivity.class);
                            mContext.startActivity(intent);
                        } else if (item.stageType == 0) {
                            Intent intent = new Intent(mContext, PMAty.class);
                            intent.putExtra("id", item.infoId);
                            mContext.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, MyTigerCoinAty.class);
                            mContext.startActivity(intent);
                        }
                    }
                }
            });
        } else if (helper.getItemViewType() == 11) {
            // Type 11 shows an advisor's name, phone and optional WeChat id in the getStringtext
            // label-and-value style.
            helper.setText(R.id.zhicai_title, TigerUtils.getStingText(TigerUtils.getStingText(item.title)));
            helper.setText(R.id.zhicai_desc, TigerUtils.getStingText(item.remark));
            helper.setText(R.id.zhicai_zhuanshuguwen, getStringtext("专属顾问：", TigerUtils.getStingText(item.consultant)));
            helper.setText(R.id.zhicai_guwenphone, getStringtext("联系电话：", TigerUtils.getStingText(item.phone)));
            // The WeChat line is hidden when wechat is empty. Its text is still set, so it is
            // correct if a later bind shows the line.
            if (TextUtils.isEmpty(item.wechat)) {
                helper.setGone(R.id.zhicai_guwenwechat, false);
            } else {
                helper.setGone(R.id.zhicai_guwenwechat, true);
            }
            helper.setText(R.id.zhicai_guwenwechat, getStringtext("微信号码：", TigerUtils.getStingText(item.wechat)));
            // Unlike types 10 and 12, time here shows createDate as received, with no relative
            // formatting.
            helper.setText(R.id.time, TigerUtils.getStingText(item.createDate));
        }
    }

    /**
     * Picks a screen from the messagType and type pair of a type 0 row. Most routes use messagType
     * "4"; the last three branches use "20", "19" and "13". Some branches then look at explain,
     * flag or points. A pair with no matching branch does nothing, and so do the branches left
     * empty.
     */
    private void dealWithClicked(MessageBeanItem item, Context mContext) {
        if (TextUtils.equals(item.messagType, "4") && TextUtils.equals(item.type, "48")) {//招标标讯
            // The item's flag is passed on to ZhaoBiaoZhongBiaoUitils.toNewEnterPriseUtils.
            ZhaoBiaoZhongBiaoUitils.toNewEnterPriseUtils(item.flag, mContext);
        } else if (TextUtils.equals(item.messagType, "4") && TextUtils.equals(item.type, "1")) {//虎币兑换积分
            Intent intent = new Intent(mContext, PointDetailsActivity.class);
            mContext.startActivity(intent);
        } else if (TextUtils.equals(item.messagType, "4") && (TextUtils.equals(item.type, "2") || TextUtils.equals(item.type, "39"))) {//发布广告
            // explain picks which publish flow to open, from "1" to "9". "6" and any value outside
            // that range open nothing.
            if (TextUtils.equals(item.explain, "2")) {
                PublishPreRightUtils.toFenbaoActivity(mContext, 1);
            } else if (TextUtils.equals(item.explain, "1")) {
                PublishPreRightUtils.toEmployActivity(mContext, 1);
            } else if (TextUtils.equals(item.explain, "3")) {
                PublishPreRightUtils.toMachineActivity(mContext, 1);
            } else if (TextUtils.equals(item.explain, "4")) {
                PublishPreRightUtils.toCaigouActivity(mContext, 1);
            } else if (TextUtils.equals(item.explain, "5")) {
                PublishPreRightUtils.toSupplyActivity(mContext, 1);
            } else if (TextUtils.equals(item.explain, "6")) {
            } else if (TextUtils.equals(item.explain, "7")) {
                Intent intent = new Intent(mContext, MyResumeAddInfoActivity.class);
                mContext.startActivity(intent);
            } else if (TextUtils.equals(item.explain, "8")) {
                Intent intent = new Intent(mContext, UserZhaoCaiActivity.class);
                mContext.startActivity(intent);
            } else if (TextUtils.equals(item.explain, "9")) {
                PublishPreRightUtils.toPublishZhaoBiao(1, mContext);
            }

        } else if (TextUtils.equals(item.messagType, "4") && TextUtils.equals(item.type, "13")) {//招工配匹配
            Intent inta = new Intent(mContext, EmployMatchActivity.class);
            inta.putExtra("id", item.id);
            mContext.startActivity(inta);
        } else if (TextUtils.equals(item.messagType, "4") && TextUtils.equals(item.type, "14")) {//简历匹配
            Intent inta = new Intent(mContext, ResumeMatchActivity.class);
            inta.putExtra("id", item.id);
            mContext.startActivity(inta);
        } else if (TextUtils.equals(item.messagType, "4") && TextUtils.equals(item.type, "24")) {//分包匹配
            // Type 24 opens EmployMatchActivity with the subcontract title and is_fenbao set to 1.
            // Type 13 opens the same activity with the id alone.
            Intent inta = new Intent(mContext, EmployMatchActivity.class);
            inta.putExtra("title", "分包匹配列表");
            inta.putExtra("id", item.id);
            inta.putExtra("is_fenbao", 1);
            mContext.startActivity(inta);
        } else if (TextUtils.equals(item.messagType, "4") && TextUtils.equals(item.type, "23")) {//接单申请
            // For this type, points holds the value sent as work_id, not a points amount.
            Intent inta = new Intent(mContext, EmployZhoaHuoResumeDetailsActivity.class);
            inta.putExtra("work_id", item.points);
            mContext.startActivity(inta);
        } else if (TextUtils.equals(item.messagType, "4") && TextUtils.equals(item.type, "15")) {//积分变动 点击查看
            Intent intent = new Intent(mContext, PointDetailsActivity.class);
            mContext.startActivity(intent);
        } else if (TextUtils.equals(item.messagType, "4") && TextUtils.equals(item.type, "25")) {//开通会员成功
            Intent intent = new Intent(mContext, MyOrderAty.class);
            mContext.startActivity(intent);
        } else if (TextUtils.equals(item.messagType, "4") && TextUtils.equals(item.type, "30")) {//发布的广告快到期提醒
            PublishPreRightUtils.toEmployActivity(mContext, 1);
        } else if (TextUtils.equals(item.messagType, "4") && TextUtils.equals(item.type, "32")) {
            PublishPreRightUtils.toFenbaoActivity(mContext, 1);
        } else if (TextUtils.equals(item.messagType, "4") && TextUtils.equals(item.type, "31")) {//简历广告到期
            Intent intent = new Intent(mContext, MyResumeAddInfoActivity.class);
            mContext.startActivity(intent);
        } else if (TextUtils.equals(item.messagType, "4") && TextUtils.equals(item.type, "33")) {
        } else if (TextUtils.equals(item.messagType, "4") && TextUtils.equals(item.type, "34")) {//招工置顶
            PublishPreRightUtils.toEmployActivity(mContext, 1);
        } else if (TextUtils.equals(item.messagType, "4") && TextUtils.equals(item.type, "35")) {//简历置顶
            Intent intent = new Intent(mContext, MyResumeAddInfoActivity.class);
            mContext.startActivity(intent);
        } else if (TextUtils.equals(item.messagType, "4") && TextUtils.equals(item.type, "36")) {//分包置顶
            PublishPreRightUtils.toFenbaoActivity(mContext, 1);
        } else if (TextUtils.equals(item.messagType, "4") && TextUtils.equals(item.type, "45")) {//VIP到期提醒
            // VIP expiry: a points value of exactly "101" opens the VIP package screen. Anything
            // else, including null, opens the order list.
            if (TextUtils.equals(item.points, "101")) {
                Intent intent = new Intent(mContext, OpenPackageVipRemindActivity.class);
                mContext.startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, MyOrderAty.class);
                mContext.startActivity(intent);
            }
        } else if (TextUtils.equals(item.messagType, "4") && TextUtils.equals(item.type, "43")) {
            Intent intent = new Intent(mContext, OpenPackageVipRemindActivity.class);
            mContext.startActivity(intent);
        } else if (TextUtils.equals(item.messagType, "4") && TextUtils.equals(item.type, "44")) {
            Intent intent = new Intent(mContext, MyOrderAty.class);
            mContext.startActivity(intent);
        } else if (TextUtils.equals(item.messagType, "4") && TextUtils.equals(item.type, "46")) {
            Intent intent = new Intent(mContext, OpenPackageVipRemindActivity.class);
            mContext.startActivity(intent);
        } else if (TextUtils.equals(item.messagType, "4") && TextUtils.equals(item.type, "47")) {
            Intent intent = new Intent(mContext, OpenPackageVipRemindActivity.class);
            mContext.startActivity(intent);
        } else if (TextUtils.equals(item.messagType, "4") && TextUtils.equals(item.type, "49")) {//按 url 中 andriod 字段给出的页面和参数跳转
            // Type 49 takes its target from url, which must be a JSON object whose andriod member
            // holds an object. Its class key names the activity, and every other key becomes a
            // string extra. For example, andriod set to {"class": <activity class name>, "id": 7}
            // starts that class with extra id = "7". An empty url does nothing.
            if (!TextUtils.isEmpty(item.url)) {
                try {
                    JSONObject jsonString = new JSONObject(item.url);
                    if (jsonString.has("andriod")) {
                        String type_params = jsonString.getString("andriod");
                        // The parameters are parsed twice. Gson's Map gives the keys to loop over,
                        // and paramsJson gives the values. This is because Gson reads every JSON
                        // number as a Double, so 7 would become "7.0", while the org.json value
                        // keeps it as "7".
                        Map paramsMap = new Gson().fromJson(type_params, Map.class);
                        JSONObject paramsJson = new JSONObject(type_params);
                        Intent intent = new Intent();
                        // The new-task flag is set because mContext is not guaranteed to be an
                        // Activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Iterator iter = paramsMap.entrySet().iterator();
                        while (iter.hasNext()) {
                            Map.Entry entry = (Map.Entry) iter.next();
                            PrintUtilsJava.pringtLog("type_params-->" + (String) entry.getKey() + " == " + entry.getValue());
                            if (TextUtils.equals((String) entry.getKey(), "class")) {
                                // Class.forName loads the activity named by the class value. A
                                // name that cannot be found throws, and the catch below handles
                                // it.
                                intent.setClass(mContext, Class.forName(entry.getValue().toString()));
                            } else {
                                intent.putExtra((String) entry.getKey(), paramsJson.get((String) entry.getKey()).toString());
                            }
                        }
                        mContext.startActivity(intent);
                    }
                } catch (Exception e) {
                    // Any failure here (url that is not JSON, a missing value, or a class that
                    // cannot be found) is printed and no activity is started.
                    e.printStackTrace();
                }
            }
        } else if (TextUtils.equals(item.messagType, "4") && TextUtils.equals(item.type, "38")) {
            // Type 38 uses the same explain codes as the publish-ad branch, but passes negative
            // numbers to PublishPreRightUtils. Values other than 1, 2, 3, 4 and 9 do nothing.
            if (TextUtils.equals(item.explain, "3")) {
                PublishPreRightUtils.toMachineActivity(mContext, -1);
            } else if (TextUtils.equals(item.explain, "9")) {
                PublishPreRightUtils.toPublishZhaoBiao(-2, mContext);
            } else if (TextUtils.equals(item.explain, "1")) {
                PublishPreRightUtils.toEmployActivity(mContext, -4);
            } else if (TextUtils.equals(item.explain, "2")) {
                PublishPreRightUtils.toFenbaoActivity(mContext, -1);
            } else if (TextUtils.equals(item.explain, "4")) {
                PublishPreRightUtils.toCaigouActivity(mContext, -2);
            }
        } else if (TextUtils.equals(item.messagType, "4") && TextUtils.equals(item.type, "51")) {//采购驳回提醒
            PublishPreRightUtils.toCaigouActivity(mContext, 1);
        } else if (TextUtils.equals(item.messagType, "4") && TextUtils.equals(item.type, "52")) {//二手设备驳回提醒
            PublishPreRightUtils.toMachineActivity(mContext, 1);
        } else if (TextUtils.equals(item.messagType, "4") && TextUtils.equals(item.type, "53")) {//采购审核通过提醒
            PublishPreRightUtils.toCaigouActivity(mContext, 1);
        } else if (TextUtils.equals(item.messagType, "4") && TextUtils.equals(item.type, "54")) {//二手设备审核通过提醒
            PublishPreRightUtils.toMachineActivity(mContext, 1);
        } else if (TextUtils.equals(item.messagType, "4") && TextUtils.equals(item.type, "56")) {//拉起小程序

            // Type 56 opens a WeChat mini program through the WeChat SDK and uses url as the page
            // path.
            IWXAPI wxapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
            boolean wxflag = true;
            // If WeChat is not installed, or getWXAppSupportAPI reports a value below the
            // constant, a toast is shown and no request is sent.
            if (!wxapi.isWXAppInstalled() || wxapi.getWXAppSupportAPI() < 570425345) {
                wxflag = false;
            }
            if(!wxflag){
                ToastUtilSingle.showShort("请先安装微信~");
                return;
            }

            // The request always asks for the release build of the mini program.
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID";
            req.userName = "YOUR_MINI_PROGRAM_ID"; // 小程序原始id
            req.path = item.url;    // 小程序的页面路径
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE; // 打开的版本
            wxapi.sendReq(req); //拉起微信
        } else if (TextUtils.equals(item.messagType, "4") && TextUtils.equals(item.type, "57")) {//快速匹配提醒
            // flag chooses the target: "1" opens FastMatchActivity with points as id, "2" opens
            // the order list, and "3" or any other value does nothing.
            if (TextUtils.equals(item.flag, "1")) {
                IntentUtils.getInstance(mContext).setClass(FastMatchActivity.class).setString("id", item.points).startActivity();
            } else if (TextUtils.equals(item.flag, "2")) {
                IntentUtils.getInstance(mContext).setClass(MyOrderAty.class).startActivity();
            } else if (TextUtils.equals(item.flag, "3")) {
            }
        } else if (TextUtils.equals(item.messagType, "20") && TextUtils.equals(item.type, "15")) {//询价 详情
            // Enquiry details: explain "2" opens the price check and "3" opens purchase details,
            // both with points as product_purcharid. "1" opens the supply details and passes
            // points as id and flag as id_2.
            if (TextUtils.equals(item.explain, "2")) {
                Intent intentdealil = new Intent(mContext, PurchasePriceCheckActivity.class);
                intentdealil.putExtra("product_purcharid", item.points);
                mContext.startActivity(intentdealil);
            } else if (TextUtils.equals(item.explain, "1")) {
                Intent inta = new Intent(mContext, UserZhaoCaiDetailsActivity.class);
                inta.putExtra("id", item.points);
                inta.putExtra("id_2", item.flag);
                mContext.startActivity(inta);
            } else if (TextUtils.equals(item.explain, "3")) {
                Intent intent = new Intent(mContext, PurchaseDetailsaActivity.class);
                intent.putExtra("product_purcharid", item.points);
                mContext.startActivity(intent);
            }
        } else if (TextUtils.equals(item.messagType, "19") && TextUtils.equals(item.type, "2")) {
            PublishPreRightUtils.toCaigouActivity(mContext, 1);
        } else if (TextUtils.equals(item.messagType, "13") && TextUtils.equals(item.type, "20")) {
            PublishPreRightUtils.toEmployActivity(mContext, 1);
        }
    }


    /**
     * Returns true for the same messagType and type pairs that dealWithClicked branches on,
     * including the ones whose branch does nothing. Both methods must change together, or a footer
     * will show on a row whose tap goes nowhere. Null fields never match, because TextUtils.equals
     * treats null as equal only to null.
     */
    private boolean showText(MessageBeanItem item) {
        return (TextUtils.equals(item.messagType, "4") && TextUtils.equals(item.type, "48"))//招标标讯
                || (TextUtils.equals(item.messagType, "4") && TextUtils.equals(item.type, "1"))//虎币兑换积分
                || (TextUtils.equals(item.messagType, "4") && (TextUtils.equals(item.type, "2") || TextUtils.equals(item.type, "39")))//发布广告
                || (TextUtils.equals(item.messagType, "4") && TextUtils.equals(item.type, "13"))//招工配匹配
                || (TextUtils.equals(item.messagType, "4") && TextUtils.equals(item.type, "14"))//简历匹配
                || (TextUtils.equals(item.messagType, "4") && TextUtils.equals(item.type, "24"))//分包匹配
                || (TextUtils.equals(item.messagType, "4") && TextUtils.equals(item.type, "23"))//接单申请
                || (TextUtils.equals(item.messagType, "4") && TextUtils.equals(item.type, "15"))//积分变动 点击查看
                || (TextUtils.equals(item.messagType, "4") && TextUtils.equals(item.type, "25"))//开通会员成功
                || (TextUtils.equals(item.messagType, "4") && TextUtils.equals(item.type, "30"))//发布的广告快到期提醒
                || (TextUtils.equals(item.messagType, "4") && TextUtils.equals(item.type, "32"))//发布分包
                || (TextUtils.equals(item.messagType, "4") && TextUtils.equals(item.type, "31"))//简历广告到期
                || (TextUtils.equals(item.messagType, "4") && TextUtils.equals(item.type, "33"))
                || (TextUtils.equals(item.messagType, "4") && TextUtils.equals(item.type, "34"))//招工置顶
                || (TextUtils.equals(item.messagType, "4") && TextUtils.equals(item.type, "35"))//简历置顶
                || (TextUtils.equals(item.messagType, "4") && TextUtils.equals(item.type, "36"))//分包置顶
                || (TextUtils.equals(item.messagType, "4") && TextUtils.equals(item.type, "45"))//VIP
                || (TextUtils.equals(item.messagType, "4") && TextUtils.equals(item.type, "43"))
                || (TextUtils.equals(item.messagType, "4") && TextUtils.equals(item.type, "44"))
                || (TextUtils.equals(item.messagType, "4") && TextUtils.equals(item.type, "46"))
                || (TextUtils.equals(item.messagType, "4") && TextUtils.equals(item.type, "47"))
                || (TextUtils.equals(item.messagType, "4") && TextUtils.equals(item.type, "49"))
                || (TextUtils.equals(item.messagType, "4") && TextUtils.equals(item.type, "38"))//置顶到期
                || (TextUtils.equals(item.messagType, "4") && TextUtils.equals(item.type, "57"))//快速匹配

                || (TextUtils.equals(item.messagType, "4") && TextUtils.equals(item.type, "51"))//采购驳回提醒
                || (TextUtils.equals(item.messagType, "4") && TextUtils.equals(item.type, "52"))//机械驳回提醒
                || (TextUtils.equals(item.messagType, "4") && TextUtils.equals(item.type, "53"))//采购通过提醒
                || (TextUtils.equals(item.messagType, "4") && TextUtils.equals(item.type, "54"))//机械通过提醒
                || (TextUtils.equals(item.messagType, "4") && TextUtils.equals(item.type, "56"))//拉起小程序


                || (TextUtils.equals(item.messagType, "20") && TextUtils.equals(item.type, "15"))
                || (TextUtils.equals(item.messagType, "19") && TextUtils.equals(item.type, "2"))
                || (TextUtils.equals(item.messagType, "13") && TextUtils.equals(item.type, "20"))
                ;
    }


    /**
     * Builds styled text from a plain label and a value in #080808. The value goes through
     * getStingText first. For example, the label for contact phone plus "123" becomes that label
     * followed by a font tag holding 123.
     */
    private Spanned getStringtext(String s1, String s2) {
        return Html.fromHtml(s1 + "<font color = \"#080808\">" + TigerUtils.getStingText(s2) + "</font>");
    }

    /**
     * Sends agree (type 1) or refuse (type 2) for a type 10 item to the agreeOrRefuseApplu
     * endpoint as a JSON body. On success, the item and the list are updated through the callback.
     */
    private void doOperation(int type, MessageBeanItem item) {
        // The id map from getStringParamsId and the id map from getParamsId(1) are merged below
        // into one body.
        HashMap<String, String> token = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        params.put("interactiveStatus", type);
        // Both ids are parsed to integers. If the user id does not parse, neither id is added. If
        // only infoId fails to parse, only infoId is missing. The request is sent either way.
        try {
            params.put("id", Integer.parseInt(AppManager.getInstance().getUserInfo().id));
            params.put("infoId", Integer.parseInt(item.interactiveId));
        } catch (Exception e) {
        }


        // The integer params are copied in after the string map, so a key present in both gets the
        // params value.
        HashMap<String, Object> temp = new HashMap<>();
        temp.putAll(token);
        temp.putAll(params);

        JSONObject jsonObject = new JSONObject(temp);
        String jsonStr = jsonObject.toString();

        // The body is sent as UTF-8 JSON text, for example interactiveStatus 1 along with id and
        // infoId.
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), jsonStr);
        ApiBodService apiGetService = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class);
        Call<String> call = apiGetService.agreeOrRefuseApplu(body);
        // ProxyRetrefit handles the call and passes the response to one of the three callbacks
        // below, parsed as BaseDataResponse.
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, BaseDataResponse.class
                , 100, "-1", new StringCallBackListener<BaseDataResponse>() {
                    @Override
                    public void onSuccess(BaseDataResponse t, String body) {

                        // Only a reply whose data.flag is "1" counts as done. Any other reply, or
                        // a null reply or data, changes nothing and shows no message.
                        if (t != null && t.data != null && TextUtils.equals(t.data.flag, "1")) {
                            if (type == 1) {
                                ToastUtilSingle.showShort("已同意");
                                // The status is changed on the item object held in the list, so
                                // the next bind shows the result without reloading.
                                item.status = 1;
                            } else {
                                ToastUtilSingle.showShort("已拒绝");
                                item.status = 2;
                            }
                            // Redrawing every row rebinds this item with its new status, which
                            // hides the buttons and switches the icon. refresh then lets the host
                            // reload if it has a listener.
                            notifyDataSetChanged();
                            if (mLisenter != null) {
                                mLisenter.refresh();
                            }
                        }
                    }

                    @Override
                    public void onNetError(int errorCode, String msg) {
                        // A network failure only shows a toast. The item keeps status 0, so the
                        // buttons stay available to try again.
                        ToastUtilSingle.showShort(mContext.getString(R.string.net_error_notice));
                    }

                    @Override
                    public void onServerError(int errorCode, String msg) {
                        // A server error is handled the same way: a toast, and no change to the
                        // item.
                        ToastUtilSingle.showShort(mContext.getResources().getString(R.string.server_error_notice));
                    }
                });
    }
}
