/*
 * Binds rows of the user's own tender postings; the type given at construction selects extra
 * behaviour, and type 2 shows the rejection reason. After a login check, each row opens
 * UserZhaoBiaoDetailsActivity with id, type and bidSummaryId. Each row also has edit and delete
 * actions. Edit opens ZhaoBiaoIssueAty with the item id. Delete asks for confirmation, posts the
 * id as a JSON body to deleteZhaoBiaoItem and, on success, removes the item from mData and rebinds
 * the list.
 */
package com.meltatro.app.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.ZBZBListBean;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.machine_lease.UserZhaoBiaoDetailsActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.HighLightUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.callback.IT;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.hx.aty.ZhaoBiaoIssueAty;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;

public class ZhaoBiaoAdapterNewFiveManager extends BaseQuickAdapter<ZBZBListBean.DataBean.ListBean.ListListBean, BaseViewHolder> {
    private int mainIsZhongbiao = -1;

    private OnZBClickedListener listener;
    public String mHistory_name = "ZhaoBiaoAdapterNewFive";
    /**
     * This value is passed to the details screen as "type"; 2 is the only value convert treats
     * differently.
     */
    private int mType;

    public ZhaoBiaoAdapterNewFiveManager(int layoutResId, List<ZBZBListBean.DataBean.ListBean.ListListBean> data, String history_name, int type) {
        super(layoutResId, data);
        mHistory_name = history_name;
        mType = type;
    }

    public void setMainZhongbiao(int mainIsZhongbiao) {
        this.mainIsZhongbiao = mainIsZhongbiao;
    }


    public void setOnZBClickedListener(OnZBClickedListener listener) {
        this.listener = listener;
    }

    public interface OnZBClickedListener {
        void onItemclicked(ZBZBListBean.DataBean.ListBean.ListListBean bean);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ZBZBListBean.DataBean.ListBean.ListListBean item) {
        final LinearLayout root_view = helper.getView(R.id.root_view);
        final View tag_container = helper.getView(R.id.tag_container);
        final TextView reason = helper.getView(R.id.reason);
        // The reason is shown only for type 2 with a non-empty rejectReason, as "已驳回：" plus the
        // reason. Every other case sets it GONE so a recycled row never keeps a stale reason.
        if (mType == 2) {//驳回
            if (!TigerUtils.isEmpty(item.rejectReason)) {
                reason.setVisibility(View.VISIBLE);
                reason.setText("已驳回：" + item.rejectReason);
            } else {
                reason.setVisibility(View.GONE);
            }
        } else {
            reason.setVisibility(View.GONE);
        }


        root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckRightUtils.checkLogin(mContext)) {
                    Intent intent1 = new Intent(mContext, UserZhaoBiaoDetailsActivity.class);
                    intent1.putExtra("id", item.id);
                    intent1.putExtra("type", mType);
                    intent1.putExtra("bidSummaryId", item.bidSummaryId);
                    mContext.startActivity(intent1);
                }
            }
        });
        // The dot is forced GONE just before the check, so the visibility test below always takes
        // the getItemName(false) branch.
        tag_container.setVisibility(View.GONE);
        if (tag_container.getVisibility() == View.VISIBLE) {
            helper.setText(R.id.title, HighLightUtils.getHtmlStringText(item.getItemName(true)));
        } else {
            helper.setText(R.id.title, HighLightUtils.getHtmlStringText(item.getItemName(false)));

        }

        helper.setText(R.id.type_zhaobiao, HighLightUtils.getHtmlStringText("类型：" + TigerUtils.getFratoryText(item.stageTypeName)));

        try {
            // The amount shows "-" for a null priceTotal or one printing as "0", "0.0" or "0.00".
            // If anything throws, the previously bound amount text stays.
            if (item.priceTotal == null || TextUtils.equals(item.priceTotal.toString() + "", "0") || TextUtils.equals(item.priceTotal.toString(), "0.0") || TextUtils.equals(item.priceTotal.toString(), "0.00")) {
                helper.setText(R.id.jine_zhaobiao, HighLightUtils.getHtmlStringText("金额：" + "-"));
            } else {
                // toBigInteger drops the fraction without rounding, so 1200.75 shows as "1200",
                // followed by the capital unit.
                helper.setText(R.id.jine_zhaobiao, HighLightUtils.getHtmlStringText("金额：" + TigerUtils.getStingText_(item.priceTotal.toBigInteger().toString() + "") + TigerUtils.getStingText(item.capitalUnit)));
            }
        } catch (Exception e) {
        }

        helper.setText(R.id.diqu_zhaobiao, "地区：" + UtilsText.getAddressNotSubStringContact(item.provinceName, item.cityName));
        // The date shown is the last update time, passed through getFratoryText before
        // getYearMotheData formats it.
        helper.setText(R.id.time_zhaobiao, "发布：" + TigerUtils.getYearMotheData(TigerUtils.getFratoryText(item.getUpdatetime())));

        View bianji_tv = helper.getView(R.id.bianji_tv);
        View shanchu_tv = helper.getView(R.id.shanchu_tv);
        bianji_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit hands the item id to the issue screen under the key "_id".
                IntentUtils.getInstance(mContext).setClass(ZhaoBiaoIssueAty.class).setString("_id", item.id).startActivity();
            }
        });
        shanchu_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TigerDialogUtils.dialog_delete_layout("确定删除该招标信息吗", new IT() {
                    @Override
                    public void onIT(Object value) {
                        // The body starts from the common parameters from ParamsUtils and adds the
                        // id as an int. If item.id is not a valid integer, the id key is left out
                        // and the request is still sent.
                        HashMap<String, Object> mParams = ParamsUtils.getInstance().getParamsBody();
                        try {
                            mParams.put("id", Integer.parseInt(item.id));
                        } catch (Exception e) {
                        }
                        String content = new JSONObject(mParams).toString();
                        // The parameter map is serialized to JSON and sent with an
                        // application/json UTF-8 content type.
                        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
                        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).deleteZhaoBiaoItem(body);
                        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, BaseDataResponse.class, 300, "-1", new StringCallBackListener<BaseDataResponse>() {
                            @Override
                            public void onSuccess(BaseDataResponse response, String string) {
                                ToastUtilSingle.showShort("删除成功！");
                                // This removes the same object from mData and then rebinds every
                                // row, so each later row moves up one position.
                                mData.remove(item);
                                notifyDataSetChanged();
                            }

                            @Override
                            public void onNetError(int code, String message) {
                                // Network and server failures only show a toast; the item stays in
                                // the list.
                                ToastUtilSingle.showShort("操作失败~");

                            }

                            @Override
                            public void onServerError(int code, String message) {
                                ToastUtilSingle.showShort("操作失败！");

                            }
                        });
                    }
                }, mContext);
            }
        });
    }

}
