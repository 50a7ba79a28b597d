/*
 * Binds message-center items by view type. Type 10 is an interactive request with agree/refuse
 * buttons and reward text. Types 12, 13 and 15 share one layout with a title, a remark and an
 * optional jump. Every other type shows consultant contact details. Agree or refuse posts to
 * agreeOrRefuseApplu. On flag "1" the reply sets item.status in memory and then calls the IT
 * callback. That callback is the only signal the host gets to refresh the list.
 */
package com.meltatro.app.ui.puchasego.adapter;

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
import com.meltatro.app.R;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.MsgCenterBean;
import com.meltatro.app.entity.ZBZBListBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.puchasego.PMAty;
import com.meltatro.app.ui.puchasego.PurchaseGoManagerActivity;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PriceUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.callback.IT;
import com.meltatro.chat.base.utils.DateFormatUtils;
import com.meltatro.chat.hx.aty.MyTigerCoinAty;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;

public class MsgCenterAdapter extends BaseMultiItemQuickAdapter<MsgCenterBean.DataBean.ListBean, BaseViewHolder> {

    private OnZBClickedListener listener;
    /**
     * Called with null after a successful agree or refuse; it may stay unset, in which case
     * nothing is notified.
     */
    IT callback;

    public void setIT(IT callback) {
        this.callback = callback;
    }

    public void setOnZBClickedListener(OnZBClickedListener listener) {
        this.listener = listener;
    }

    /**
     * Maps each item type to a layout. Types 12, 13 and 15 reuse the same layout, which is why
     * convert handles them in one branch. Type 11 has its own layout and falls to the final else
     * branch.
     */
    public MsgCenterAdapter(List<MsgCenterBean.DataBean.ListBean> data) {
        super(data);
        addItemType(10, R.layout.activity_msg_center_layout_view);
        addItemType(11, R.layout.activity_msg_center_layout_view_three);
        addItemType(12, R.layout.activity_msg_center_layout_view_second);
        addItemType(13, R.layout.activity_msg_center_layout_view_second);
        addItemType(15, R.layout.activity_msg_center_layout_view_second);


    }

    @Override
    protected void convert(BaseViewHolder helper, MsgCenterBean.DataBean.ListBean item) {
        PrintUtilsJava.pringtLog("msg--type   " + helper.getItemViewType() + "  " + item.itemName);
        if (helper.getItemViewType() == 10) {
            helper.setText(R.id.zhicai_title, TigerUtils.getStingText(item.title));
            helper.setText(R.id.zhicai_gongsi, getStringtext("公司名称：", TigerUtils.getStingText(item.itemCompanyName)));
            helper.setText(R.id.zhicai_xiangmu, getStringtext("关联项目：", TigerUtils.getStingText(item.itemName)));
            helper.setText(R.id.zhicai_xingming, getStringtext("真实姓名：", TigerUtils.getStingText(item.itemRealName)));
            helper.setText(R.id.zhicai_jiezhi_dianhua, getStringtext("联系电话：", TigerUtils.getStingText(item.itemPhone)));
            helper.setText(R.id.time, TigerUtils.getStingText(DateFormatUtils.getDateDiffThreeDays(item.createDate)));
            TextView rewardTv = helper.getView(R.id.rewrad_text);
            LinearLayout layout = helper.getView(R.id.bottom_container_btn);
            // The agree/refuse buttons are shown only while status is 0; after agree (1) or refuse
            // (2) they are hidden.
            if (item.status == 0) {
                layout.setVisibility(View.VISIBLE);

            } else {
                layout.setVisibility(View.GONE);
            }

            ImageView passIv = helper.getView(R.id.passs);
            // Status sets the icon and the reward wording. 0 is pending; 1 is agreed and shows the
            // pass icon; 2 is refused and shows the reject icon. doOperation writes 1 or 2 to
            // match the button pressed. Any other status hides both views.
            if (item.status == 0) {
                passIv.setVisibility(View.GONE);
                rewardTv.setText("对方打赏了" + PriceUtils.getOrderPriceString_yuanxing(TigerUtils.getStingText(item.money)) + "虎币，同意交换后将转入您的钱包账户");
                rewardTv.setBackground(mContext.getResources().getDrawable(R.drawable.cfff9ed_5r_bg));
                rewardTv.setTextColor(Color.parseColor("#ff6010"));
            } else if (item.status == 1) {
                passIv.setVisibility(View.VISIBLE);
                passIv.setImageResource(R.mipmap.xxzx_icon_ty);
                rewardTv.setBackground(mContext.getResources().getDrawable(R.drawable.corner_5dp_radius_f5f5f5_bg));
                rewardTv.setTextColor(Color.parseColor("#909090"));
                rewardTv.setText("对方打赏了" + PriceUtils.getOrderPriceString_yuanxing(TigerUtils.getStingText(item.money)) + "虎币，已转入您的钱包账户");

            } else if (item.status == 2) {
                passIv.setImageResource(R.mipmap.xxzx_icon_jj);
                passIv.setVisibility(View.VISIBLE);
                rewardTv.setBackground(mContext.getResources().getDrawable(R.drawable.corner_5dp_radius_f5f5f5_bg));
                rewardTv.setTextColor(Color.parseColor("#909090"));
                rewardTv.setText("对方打赏了" + PriceUtils.getOrderPriceString_yuanxing(TigerUtils.getStingText(item.money)) + "虎币，已原路退回");
            } else {
                passIv.setVisibility(View.GONE);
                rewardTv.setVisibility(View.GONE);
            }
            // This check runs after the status branch, so it decides rewardTv visibility for every
            // status. A formatted amount of exactly "0" hides it; any other amount shows it.
            if (!TextUtils.equals(PriceUtils.getOrderPriceString_yuanxing(TigerUtils.getStingText(item.money)), "0")) {
                rewardTv.setVisibility(View.VISIBLE);
            } else {
                rewardTv.setVisibility(View.GONE);
            }


            // The listeners are set again on every bind, so a recycled row always acts on the item
            // it currently shows.
            View agree = helper.getView(R.id.agree);
            View refuse = helper.getView(R.id.refruse);
            agree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doOperation(1, item);
                }
            });
            refuse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doOperation(2, item);
                }
            });
            View content = helper.getView(R.id.root_view);
            content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the row opens PMAty with the item's infoId only when skipType is 1;
                    // other values ignore the tap.
                    if (item.skipType == 1) {
                        Intent intent = new Intent(mContext, PMAty.class);
                        intent.putExtra("id", item.infoId);
                        mContext.startActivity(intent);
                    }
                }
            });
        } else if (helper.getItemViewType() == 13
                || helper.getItemViewType() == 12
                || helper.getItemViewType() == 15) {
            String remark = TigerUtils.getStingText(item.remark);
            helper.setText(R.id.zhicai_title, TigerUtils.getStingText(item.title));
            helper.setText(R.id.time, TigerUtils.getStingText(DateFormatUtils.getDateDiffThreeDays(item.createDate)));
            View detailsContainer = helper.getView(R.id.details_cotainer);
            PrintUtilsJava.pringtLog("isSkip-" + item.skipType + "  " + item.remark);
            // The details container is hidden on every bind in this branch, whatever the item
            // holds.
            detailsContainer.setVisibility(View.GONE);
            View zhicai_desc = helper.getView(R.id.zhicai_desc);
            View details = helper.getView(R.id.more_details);
            // The "more details" link is shown only for skipType 1, matching the only case in
            // which its click handler does anything.
            if (item.skipType == 1) {
                details.setVisibility(View.VISIBLE);
            } else {
                details.setVisibility(View.GONE);
            }
            details.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.skipType == 1) {
                        // Routing by stageType: 3 opens PurchaseGoManagerActivity, 0 opens PMAty
                        // with infoId, and any other value opens MyTigerCoinAty.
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
            // An empty remark explicitly sets "", so a recycled row cannot keep a previous item's
            // text.
            if (TigerUtils.isEmpty(remark)) {
                helper.setText(R.id.zhicai_desc, "");
            } else {
                helper.setText(R.id.zhicai_desc, remark);
            }
            // A tap on the description uses the same skipType/stageType routing as the details
            // link.
            zhicai_desc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.skipType == 1) {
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

        } else {
            // Covers type 11 and any unregistered type, and shows the title, remark and the
            // consultant's name, phone and WeChat fields.
            helper.setText(R.id.zhicai_title, TigerUtils.getStingText(TigerUtils.getStingText(item.title)));
            helper.setText(R.id.zhicai_desc, TigerUtils.getStingText(item.remark));
            helper.setText(R.id.zhicai_zhuanshuguwen, getStringtext("专属顾问：", TigerUtils.getStingText(item.consultant)));
            helper.setText(R.id.zhicai_guwenphone, getStringtext("联系电话：", TigerUtils.getStingText(item.phone)));
            helper.setText(R.id.zhicai_guwenwechat, getStringtext("微信号码：", TigerUtils.getStingText(item.wechat)));
            helper.setText(R.id.time, DateFormatUtils.getDateDiffThreeDays(item.createDate));
        }

    }

    /**
     * type is 1 for agree and 2 for refuse. It is sent as interactiveStatus, and on success it is
     * also written back as the item's new status.
     */
    private void doOperation(int type, MsgCenterBean.DataBean.ListBean item) {
        HashMap<String, String> apiPost = ParamsUtils.getInstance().getStringParamsId();

        HashMap<String, Integer> paramsBody = ParamsUtils.getInstance().getParamsId(1);
        paramsBody.put("interactiveStatus", type);
        try {
            // Both numbers are parsed inside one try, so if the user id fails to parse, infoId is
            // not added either. The request is still sent without them.
            paramsBody.put("id", Integer.parseInt(AppManager.getInstance().getUserInfo().id));
            paramsBody.put("infoId", Integer.parseInt(item.interactiveId));
        } catch (Exception exception) {

        }
        HashMap<String, Object> params = new HashMap<>();

        // paramsBody is merged after apiPost, so for any key present in both maps, the integer
        // value replaces the string one.
        params.putAll(apiPost);
        params.putAll(paramsBody);

        String json = new JSONObject(params).toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).agreeOrRefuseApplu(body);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, BaseDataResponse.class, 100, "-1",
                new StringCallBackListener<BaseDataResponse>() {

                    @Override
                    public void onNetError(int type, String msg) {
                        ToastUtilSingle.showShort(mContext.getString(R.string.net_error_notice));

                    }

                    @Override
                    public void onServerError(int type, String error_msg) {
                        ToastUtilSingle.showShort(mContext.getResources().getString(R.string.server_error_notice));

                    }

                    @Override
                    public void onSuccess(BaseDataResponse result, String msg) {
                        // Success needs a non-null result and data with flag equal to the string
                        // "1"; any other reply leaves the item unchanged and shows nothing.
                        if (null != result && null != result.data && TextUtils.equals(result.data.flag, "1")) {
                            if (type == 1) {
                                ToastUtilSingle.showShort("已同意");
                                // The status changes only in memory and no notify call is made
                                // here, so the row shows its new state only once the host
                                // refreshes it through the callback.
                                item.status = 1;
                            } else {
                                ToastUtilSingle.showShort("已拒绝");
                                item.status = 2;
                            }
                            if (callback != null)
                                callback.onIT(null);
                        }
                    }
                });

    }


    /**
     * Returns the plain label followed by the value in dark #080808 text. For example, ("联系电话：",
     * "123") renders the label in the default colour and "123" in dark text. The content goes
     * through getStingText again before it is wrapped.
     */
    private Spanned getStringtext(String head, String content) {
        return Html.fromHtml(head + "<font color = \"#080808\">" + TigerUtils.getStingText(content) + "</font>");
    }

    /**
     * Callback type for a clicked ZBZB list entry; it is stored through setOnZBClickedListener.
     */
    public interface OnZBClickedListener {
        void onItemclicked(ZBZBListBean.DataBean.ListBean.ListListBean data);
    }


}
