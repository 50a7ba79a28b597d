/*
 * Lists a user's own purchase entries, with edit, delete and detail actions gated by each entry's
 * checkStatus. convert fills the title, the HTML fields and a status image. Its listeners open
 * ZzzcUpdataAty, call deleteDialog, or show a toast explaining why the action is refused.
 * deleteDialog asks for confirmation and posts a JSON delete request through ProxyRetrefit. On a
 * success flag it removes the item from mData and redraws the list. Tapping a row opens PMUserAty
 * with the entry's id.
 */
package com.meltatro.app.ui.puchasego.adapter;

import android.content.Intent;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.ZBZBListBean;
import com.meltatro.app.entity.ZhicaiListBean;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.puchasego.PMUserAty;
import com.meltatro.app.ui.puchasego.ZzzcUpdataAty;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PriceUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.utils.DialogUtils;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;

public class PurchaseGoManagerAdapter extends BaseQuickAdapter<ZhicaiListBean.DataBean.ListBean, BaseViewHolder> {


    public PurchaseGoManagerAdapter(int i, List<ZhicaiListBean.DataBean.ListBean> data) {
        // Every row uses the one layout id the caller passes.
        super(i, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ZhicaiListBean.DataBean.ListBean item) {
        TextView title = helper.getView(R.id.zhicai_title);
        ImageView JiCaiIv = helper.getView(R.id.jicaiIcon);
        // The icon's layout width sets the title's first-line indent. A fixed 36 px width, for
        // example, gives a margin of 8 + 36 = 44 px.
        int position = JiCaiIv.getLayoutParams().width;
        PrintUtilsJava.pringtLog("PurchaseExcellednProjectAdapter--->" + position);
        String titleA = TigerUtils.getStingText(item.itemName);
        // Only situation "1" shows the icon and adds the indent span. Any other value hides the
        // icon with GONE and sets the title plain, so recycled rows lose the earlier indent.
        if (TextUtils.equals(item.situation, "1")) {
            JiCaiIv.setVisibility(View.VISIBLE);
            SpannableString spannableString = new SpannableString(titleA);
            // 首行缩进到图标之后，其余行不缩进
            LeadingMarginSpan.Standard leadingMarginSpan = new LeadingMarginSpan.Standard(8 + position, 0);
            spannableString.setSpan(leadingMarginSpan, 0, titleA.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            title.setText(spannableString);
        } else {
            JiCaiIv.setVisibility(View.GONE);
            title.setText(titleA);
        }

        // This class's getStringtext passes the value through TigerUtils.getStingText before
        // wrapping it in the #080808 font tag.
        helper.setText(R.id.zhicai_fenlei, Html.fromHtml(getStringtext("采购分类：", item.getPurTypeName())));
        helper.setText(R.id.zhicai_didian, Html.fromHtml(getStringtext("项目地点：", UtilsText.getAddressNotSubStringContact(item.provinceName, item.cityName))));
        helper.setText(R.id.zhicai_jiage, Html.fromHtml(getStringtext("预估总价：", PriceUtils.getOrderPriceString(TigerUtils.getStingText(item.evaluatePrice)) + "元")));
        // Only the text before the first space of endTime is shown, so a value shaped yyyy-MM-dd
        // HH:mm:ss displays as yyyy-MM-dd. A value with no space is shown whole.
        helper.setText(R.id.zhicai_jiezhi_tiem, Html.fromHtml(getStringtext("截止时间：", TigerUtils.getStingText(item.endTime).split(" ")[0])));
        // The creation time is shown in full, with no split.
        helper.setText(R.id.zhicai_fabu_tiem, Html.fromHtml(getStringtext("发布时间：", TigerUtils.getStingText(item.createTime))));
        // Editing opens ZzzcUpdataAty only when checkStatus is "2". A value of "0" gets the
        // under-review toast. Every other value, "1" and null included, gets the already-approved
        // toast.
        helper.getView(R.id.edit_zhicai)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
//                    编辑信息
                        if (TextUtils.equals(item.checkStatus, "2")) {
//                            可以编辑
                            Intent intent = new Intent(mContext, ZzzcUpdataAty.class);
                            intent.putExtra("id", item.id);
                            mContext.startActivity(intent);
                        } else if (TextUtils.equals(item.checkStatus, "0")) {
//                            审核中
                            ToastUtilSingle.showShort("“审核中”的信息无法编辑 请联系商务顾问处理");
                        } else {
//                            已通过
                            ToastUtilSingle.showShort("“已通过”的信息无法编辑 请联系商务顾问处理");
                        }
                    }
                });

        // Deletion uses the same gate as editing. Status "2" only opens the confirmation dialog,
        // and no request is built until that dialog calls back.
        helper.getView(R.id.delete_zhicai)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (TextUtils.equals(item.checkStatus, "2")) {
//                            可以删除
                            deleteDialog(item);
                        } else if (TextUtils.equals(item.checkStatus, "0")) {
//                            审核中
                            ToastUtilSingle.showShort("“审核中”的信息无法删除，请联系商务顾问处理");
                        } else {
//                            已通过
                            ToastUtilSingle.showShort("“已通过”的信息无法删除，请联系商务顾问处理");
                        }
                    }
                });
        // Status "1" shows the pass image and "0" the checking image. Every other value, "2"
        // included, shows the failure image. So the rows that can be edited or deleted are exactly
        // those showing the failure image.
        if (TextUtils.equals(item.checkStatus, "1")) {
            helper.setImageResource(R.id.passs, R.mipmap.zhicai_pass);
        } else if (TextUtils.equals(item.checkStatus, "0")) {
            helper.setImageResource(R.id.passs, R.mipmap.zhicai_checking);
        } else {
            helper.setImageResource(R.id.passs, R.mipmap.zhicai_faiuar);
        }
        // The row listener is replaced on each bind, so the id sent to PMUserAty is always that of
        // the entry currently bound.
        helper.getView(R.id.rootView)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, PMUserAty.class);
                        intent.putExtra("id", item.id);
                        mContext.startActivity(intent);
                    }
                });
    }


    /**
     * Shows a confirmation dialog with gray cancel and red delete labels. The request is built and
     * sent only inside onT.
     */
    private void deleteDialog(final ZhicaiListBean.DataBean.ListBean item) {


        new DialogUtils(mContext, "温馨提示", "确定要删除吗？", new DialogUtils.IT() {
            @Override
            public void onT(Object object) {

                // The two ParamsUtils maps are merged into one map for the JSON body. paramsId is
                // added second, so a key present in both takes its value from paramsId, including
                // id.
                final HashMap<String, String> stringParamsId = ParamsUtils.getInstance()
                        .getStringParamsId();

                HashMap<String, Integer> paramsId = ParamsUtils.getInstance()
                        .getParamsId(1);
                try {
                    // A null or non-numeric id makes parseInt throw. The exception is ignored, so
                    // the request goes out without the id being set here.
                    paramsId.put("id", Integer.parseInt(item.id));
                } catch (Exception e) {

                }
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.putAll(stringParamsId);
                hashMap.putAll(paramsId);
                // JSONObject serialises the merged map, so the parsed id is written as a JSON
                // number, for example {"id":12,...}.
                String json = new JSONObject(hashMap).toString();
                // The body is sent as application/json with UTF-8 charset.
                RequestBody requestBody =
                        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                // Only builds the Retrofit call for deleteZhiCai. The request is executed later,
                // by ProxyRetrefit.
                Call<String> zhiCai = HttpStringFactory.getInstance()
                        .getRetrofit()
                        .create(ApiBodService.class)
                        .deleteZhiCai(requestBody);

                ProxyRetrefit.getInstance()
                        .postParamsNoPattern(mContext,
                                zhiCai,
                                BaseDataResponse.class,
                                100,
                                "-1",
                                new StringCallBackListener<BaseDataResponse>() {
                                    @Override
                                    public void onSuccess(BaseDataResponse response, String msg) {
                                        // The item counts as deleted only when data is non-null
                                        // and its flag is "1". Any other reply leaves the list
                                        // unchanged and shows no message.
                                        if (response.data != null) {
                                            if (TextUtils.equals(response.data.flag, "1")) {
                                                // remove uses equals and drops the first matching
                                                // entry. notifyDataSetChanged then rebinds every
                                                // row, so the rows after the removed one shift up.
                                                mData.remove(item);
                                                notifyDataSetChanged();
                                                ToastUtilSingle.showShort("删除成功~");
                                            }
                                        }

                                    }

                                    @Override
                                    public void onNetError(int erroType, String errorInfo) {
                                        // A network failure only shows the net_error_notice text,
                                        // and the list stays as it was.
                                        ToastUtilSingle.showShort(mContext.getResources()
                                                .getString(R.string.net_error_notice));
                                    }

                                    @Override
                                    public void onServerError(int typeCode, String errorInfo) {
                                        // A server-side failure shows server_error_notice and
                                        // leaves the list unchanged.
                                        ToastUtilSingle.showShort(mContext.getResources()
                                                .getString(R.string.server_error_notice));
                                    }
                                });
            }
        }, "取消", "删除", "#6a6a6a", "#ff1c24", false).show();

    }

    /**
     * Unlike the other adapters' version, this one passes the value through
     * TigerUtils.getStingText before placing it in the #080808 font tag.
     */
    private String getStringtext(String str, String address) {
        StringBuilder stringBuilder = new StringBuilder(str);
        stringBuilder.append("<font color = \"");
        stringBuilder.append("#080808");
        stringBuilder.append("\">");
        stringBuilder.append(TigerUtils.getStingText(address));
        stringBuilder.append("</font>");
        return stringBuilder.toString();
    }

    /**
     * Holds the callback given to setOnZBClickedListener. It stays null until that setter is
     * called.
     */
    private PurchaseGoManagerAdapter.OnZBClickedListener listener;

    /**
     * Replaces any callback set earlier; passing null clears it.
     */
    public void setOnZBClickedListener(PurchaseGoManagerAdapter.OnZBClickedListener listener) {
        this.listener = listener;
    }

    /**
     * The callback receives a ZBZBListBean list entry, not the ZhicaiListBean items this adapter
     * binds.
     */
    public interface OnZBClickedListener {
        void onItemclicked(ZBZBListBean.DataBean.ListBean.ListListBean data);
    }
}
