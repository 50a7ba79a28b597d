/*
 * Shows a user's products as cards, with one footer type that reads "已经到底了哦~". Each card offers
 * take-down, delete after a confirm dialog, list for sale, edit, and a tap to open details. Which
 * controls appear depends on the host: ProductFg1 shows the xiajia_ll group, any other fragment
 * shows xiajia_tv, and a ShopHomeAty context hides the bottom menu. The three status methods post
 * to the same productDownList endpoint with level 1, origin 1 and the product id, and differ only
 * in the flag they send. On success each posts a MessageBean "product_up_or_down" on EventBus so
 * that listening screens can reload.
 */
package com.meltatro.chat.hx.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.ProjectProductBean;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.ProductDetailsActivityNew_1;
import com.meltatro.app.ui.user.UserPublishProductEditActivity;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.ToastUtils;
import com.meltatro.app.utils.UtilsText;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.callback.BFragment;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.hx.aty.ShopHomeAty;
import com.meltatro.chat.hx.fg.ProductFg1;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class ProductAdapter extends BaseMultiItemQuickAdapter<ProjectProductBean, BaseViewHolder> {
    /**
     * Checked on every bind to choose between the take-down group and the single take-down text.
     */
    BFragment bFragment;


    /**
     * Type 1 is a product card and type 0 is the bottom footer.
     */
    public ProductAdapter(BFragment fragment, List<ProjectProductBean> data) {
        super(data);
        bFragment = fragment;
        addItemType(1, R.layout.item_product);
        addItemType(0, R.layout.item_tuijian_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectProductBean item) {
        if (helper.getItemViewType() == 0) {
            TextView title = (TextView) helper.getView(R.id.title);
            // The footer layout hides its second text, so that only the "bottom reached" line
            // shows.
            helper.getView(R.id.text_1).setVisibility(View.GONE);
            title.setText("已经到底了哦~");
        } else {
            View root_view = helper.getView(R.id.root_view);

            View xiajia_tv = helper.getView(R.id.xiajia_tv);
            View xiajia_ll = helper.getView(R.id.xiajia_ll);
            // Both controls are hidden first and then one is shown. Recycled holders keep their
            // old visibility, so skipping the reset could leave both visible.
            xiajia_tv.setVisibility(View.GONE);
            xiajia_ll.setVisibility(View.GONE);
            if (bFragment instanceof ProductFg1) {
                xiajia_ll.setVisibility(View.VISIBLE);
            } else {
                xiajia_tv.setVisibility(View.VISIBLE);
            }

            // Takes the product down directly, with no confirmation step.
            xiajia_tv.setOnClickListener(v -> {
                downProduct(item.id);
            });

            helper.getView(R.id.shanchu_tv).setOnClickListener(v -> {
                // Confirming runs deleteProduct with this card's id, and cancel does nothing. The
                // product title is quoted inside the message.
                TigerDialogUtils.showDialogCanSetOptions(mContext, "温馨提示", "确定删除\"" + item.title + "\"产品吗?", false, true, "", new DialogOnClickListener() {
                    @Override
                    public void onConfirm() {
                        deleteProduct(item.id);
                    }

                    @Override
                    public void onCancel() {


                    }
                });
            });

            helper.getView(R.id.shangjia_tv).setOnClickListener(v -> {
                // Relists the product directly, with no confirmation step.
                upToSaleProduct(item.id);
            });

            helper.getView(R.id.bianji_tv).setOnClickListener(v -> {

                Intent intent = new Intent(mContext, UserPublishProductEditActivity.class);
                // The edit screen and the details screen both receive the id under the key
                // "product_id".
                intent.putExtra("product_id", item.id);
                mContext.startActivity(intent);


            });

            root_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Requires mContext to be an Activity, or the cast throws.
                    IntentUtils.getInstance((Activity) mContext).setClass(ProductDetailsActivityNew_1.class).setString("product_id", item.id).startActivity();
                }
            });
            SimpleDraweeView user_icon = (SimpleDraweeView) helper.getView(R.id.product_cover);
            try {
                // Only the first URL of a comma-separated list is used: "a.jpg,b.jpg" loads
                // "a.jpg". A null value becomes the text "null", which has no comma and is passed
                // on as is. Any exception is swallowed, so the rest of the card still binds.
                if (("" + item.productImgUrl).contains(",")) {
                    ImageLoadUtils.loadImage(user_icon, "" + item.productImgUrl.split(",")[0]);
                } else {
                    ImageLoadUtils.loadImage(user_icon, "" + item.productImgUrl);
                }
            } catch (Exception e) {
            }
            // Inside ShopHomeAty the management row and its divider are hidden, so the card is
            // view-only. After this, the root gets a 10dp top margin; its layout params must be
            // RecyclerView.LayoutParams, which means the root has to be the item view itself.
            if (mContext instanceof ShopHomeAty) {
                helper.getView(R.id.bottom_line).setVisibility(View.GONE);
                helper.getView(R.id.bottom_menu).setVisibility(View.GONE);
            }
            ((RecyclerView.LayoutParams) root_view.getLayoutParams()).setMargins(0, SizeUtils.dp2px(10, mContext), 0, 0);
            helper.setText(R.id.title, "" + item.title);
            helper.setText(R.id.product_details, "" + item.detail);

            //地址
            String province_name=item.provinceName;
            String city_name=item.cityName;
            // The city view is hidden only when both province and city are empty. If either one is
            // present, UtilsText.getAddress builds the shown text.
            if (TextUtils.isEmpty(province_name)&&TextUtils.isEmpty(city_name))
            {
                helper.setVisible(R.id.city, false);
            }else{
                helper.setVisible(R.id.city, true);
                helper.setText(R.id.city, ""+ UtilsText.getAddress(province_name,city_name));
            }
            // Only when the price's text is exactly "0" does the card show "面议". A value whose
            // text is "0.0" would be shown as a number.
            if (TextUtils.equals(item.price + "", "0")) {
                helper.setText(R.id.price, "面议");
            } else {
                helper.setText(R.id.price, "" + item.price);
            }

            // An empty update time clears the label, so a recycled view cannot keep another
            // product's date.
            if (!TigerUtils.isEmpty(item.getUpdatetime())) {
                helper.setText(R.id.product_time, TigerUtils.getYearMotheData(item.getUpdatetime()) + "发布");
            } else {
                helper.setText(R.id.product_time, "");
            }
        }
    }

    /**
     * 产品下架
     */
    private void downProduct(String id) {
        // Sends status 2 and the id as "ids". pageNum and pageSize are both 1.
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Integer> integerParamsId = ParamsUtils.getInstance().getParamsId(1);
        integerParamsId.put("level", 1);
        integerParamsId.put("origin", 1);
        integerParamsId.put("status", 2);
        stringParamsId.put("ids", id);
        integerParamsId.put("pageNum", 1);
        integerParamsId.put("pageSize", 1);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).productDownList(stringParamsId, integerParamsId);
        // BaseResponse is the parse type. Success refreshes listeners through EventBus before the
        // toast, and either error type shows a failure toast.
        ProxyRetrefit.getInstance().postParams(mContext, call, BaseResponse.class, 101, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data, String message) {
                MessageBean msg = new MessageBean();
                msg.messageType = "product_up_or_down";
                EventBus.getDefault().post(msg);
                ToastUtilSingle.showShort("操作成功~");
            }

            @Override
            public void onNetError(int loginOverdue, String message) {
                ToastUtilSingle.showShort("操作失败~");
            }

            @Override
            public void onServerError(int loginOverdue, String message) {
                ToastUtilSingle.showShort("操作失败!");
            }
        });

    }


    /**
     * 删除
     */

    final void deleteProduct(String id) {
        // Deletion uses the same endpoint as take-down, but sends deleteStatus 1 instead of status
        // and omits paging. Network and server errors show a failure message.
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        // The same base maps and level/origin values as downProduct are used, so the deleteStatus
        // flag alone marks this request as a delete.
        HashMap<String, Integer> integerParamsId = ParamsUtils.getInstance().getParamsId(1);
        integerParamsId.put("level", 1);
        integerParamsId.put("origin", 1);
        integerParamsId.put("deleteStatus", 1);
        stringParamsId.put("ids", id);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).productDownList(stringParamsId, integerParamsId);
        ProxyRetrefit.getInstance().postParams(mContext, call, BaseResponse.class, 101, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data, String message) {
                // The toast comes first and the refresh event after it. Both run only on success.
                ToastUtils.showToast("删除成功！");
                MessageBean msg = new MessageBean();
                msg.messageType = "product_up_or_down";
                EventBus.getDefault().post(msg);
            }

            @Override
            public void onNetError(int loginOverdue, String message) {
                ToastUtils.showToast("删除失败！");
            }

            @Override
            public void onServerError(int loginOverdue, String message) {
                ToastUtils.showToast("删除失败！");
            }
        });

    }

    /**
     * 产品上架
     */
    private void upToSaleProduct(String id) {
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Integer> integerParamsId = ParamsUtils.getInstance().getParamsId(1);
        integerParamsId.put("level", 1);
        integerParamsId.put("origin", 1);
        // Status 0 is what tells the shared endpoint to relist. Apart from that status, the
        // request matches downProduct.
        integerParamsId.put("status", 0);
        stringParamsId.put("ids", id);
        integerParamsId.put("pageNum", 1);
        integerParamsId.put("pageSize", 1);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).productDownList(stringParamsId, integerParamsId);
        ProxyRetrefit.getInstance().postParams(mContext, call, BaseResponse.class, 101, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data, String message) {
                MessageBean msg = new MessageBean();
                msg.messageType = "product_up_or_down";
                EventBus.getDefault().post(msg);
                ToastUtilSingle.showShort("操作成功~");
            }

            @Override
            public void onNetError(int loginOverdue, String message) {
                ToastUtilSingle.showShort("操作失败~");
            }

            @Override
            public void onServerError(int loginOverdue, String message) {
                ToastUtilSingle.showShort("操作失败~");

            }
        });

    }

}
