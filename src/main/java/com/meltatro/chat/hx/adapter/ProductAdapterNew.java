/*
 * Shows a seller's products as cards with actions to edit, delete, list and unlist each one. There
 * are two row types: type 1 uses the product card layout and type 0 uses a text layout. Each
 * button is rewired on every bind so that it acts on the product in the current row. Delete, list
 * and unlist all post to the same productDownList endpoint through ProxyRetrefit. On success they
 * post a MessageBean of type "product_up_or_down" on the default EventBus; the adapter never edits
 * its own list, so any refresh depends on subscribers to that event.
 */
package com.meltatro.chat.hx.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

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
import com.meltatro.app.ui.ProductDetailsActivityNew;
import com.meltatro.app.ui.user.UserPublishProductEditActivity;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.ToastUtils;
import com.meltatro.app.utils.UtilsText;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.hx.aty.ShopHomeAty;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class ProductAdapterNew extends BaseMultiItemQuickAdapter<ProjectProductBean, BaseViewHolder> {

    public ProductAdapterNew(List<ProjectProductBean> data) {
        super(data);
        // Each bean must report one of these two item types, or the base adapter has no layout to
        // inflate for it.
        addItemType(1, R.layout.item_product);
        addItemType(0, R.layout.item_tuijian_text);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final ProjectProductBean item) {
        View rootView = holder.getView(R.id.root_view);
        View xiajiaTv = holder.getView(R.id.xiajia_tv);
        View xiajiaLl = holder.getView(R.id.xiajia_ll);
        // Both unlisting views are set GONE on every bind, and nothing in this adapter makes them
        // visible again.
        xiajiaTv.setVisibility(View.GONE);
        xiajiaLl.setVisibility(View.GONE);
        // Listeners are reassigned on each bind because recycled holders would otherwise keep
        // acting on the product they showed before.
        xiajiaTv.setOnClickListener(v -> {
            // 下架
            downProduct(item.id);
        });
        // Deletion runs only from onConfirm after the user accepts the dialog; cancelling does
        // nothing.
        holder.getView(R.id.shanchu_tv).setOnClickListener(v -> {
            // 删除
            TigerDialogUtils.showDialogCanSetOptions(mContext, "温馨提示", "确定删除\"" + item.title + "\"产品吗?", false,
                    true, "", new DialogOnClickListener() {
                        @Override
                        public void onConfirm() {
                            deleteProduct(item.id);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        });
        holder.getView(R.id.shangjia_tv).setOnClickListener(v -> {
            // 上架
            upToSaleProduct(item.id);
        });
        // The edit screen receives only the product id under "product_id", not the bean.
        holder.getView(R.id.bianji_tv).setOnClickListener(v -> {
            Intent intent = new Intent(mContext, UserPublishProductEditActivity.class);
            intent.putExtra("product_id", item.id);
            mContext.startActivity(intent);
        });
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast means this adapter must be created with an Activity context, or a tap
                // here throws ClassCastException.
                IntentUtils.getInstance((Activity) mContext).setClass(ProductDetailsActivityNew.class)
                        .setString("product_id", item.id).startActivity();
            }
        });
        SimpleDraweeView mDraweeView = holder.getView(R.id.product_cover);
        try {
            // With several comma-separated URLs, only the first is shown: "a.jpg,b.jpg" loads
            // "a.jpg". Any exception from loading is swallowed, and the cover keeps whatever it
            // showed before.
            if (("" + item.productImgUrl).contains(",")) {
                ImageLoadUtils.loadImage(mDraweeView, "" + item.productImgUrl.split(",")[0]);
            } else {
                ImageLoadUtils.loadImage(mDraweeView, "" + item.productImgUrl);
            }
        } catch (Exception e) {
        }
        // The context is fixed for the whole adapter, so either every row hides its bottom line
        // and menu, or none does.
        if (mContext instanceof ShopHomeAty) {
            holder.getView(R.id.bottom_line).setVisibility(View.GONE);
            holder.getView(R.id.bottom_menu).setVisibility(View.GONE);
        }
        // The cast assumes the row root sits directly in a RecyclerView. Every card gets a 10dp
        // top margin.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) rootView.getLayoutParams();
        layoutParams.setMargins(0, SizeUtils.dp2px(10, mContext), 0, 0);
        holder.setText(R.id.title, "" + item.title);
        holder.setText(R.id.product_details, "" + item.detail);
        // The city label is hidden only when both province and city are empty; if either one is
        // present, UtilsText.getAddress builds the text.
        if (TextUtils.isEmpty(item.provinceName) && TextUtils.isEmpty(item.cityName)) {
            holder.setVisible(R.id.city, false);
        } else {
            holder.setVisible(R.id.city, true);
            holder.setText(R.id.city, "" + UtilsText.getAddress(item.provinceName, item.cityName));
        }
        // The comparison is on the text form, so only a price that prints exactly as "0" is
        // replaced by "面议" (price negotiable).
        if (TextUtils.equals("" + item.price, "0")) {
            holder.setText(R.id.price, "面议");
        } else {
            holder.setText(R.id.price, "" + item.price);
        }
        // The else branch clears the time so a recycled row does not show the previous product's
        // update time.
        if (!TigerUtils.isEmpty(item.getUpdatetime())) {
            holder.setText(R.id.product_time, "更新时间:" + TigerUtils.getYearMotheData(item.getUpdatetime()));
        } else {
            holder.setText(R.id.product_time, "");
        }

    }

    private void downProduct(String id) {
        // Text parameters (ids) and integer parameters travel in separate maps, each started from
        // a fresh ParamsUtils map.
        HashMap<String, String> hashMap = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        paramsId.put("level", 1);
        paramsId.put("origin", 1);
        // Unlisting sends status 2. upToSaleProduct sends status 0 to the same endpoint.
        paramsId.put("status", 2);
        hashMap.put("ids", id);
        paramsId.put("pageNum", 1);
        paramsId.put("pageSize", 1);
        Call<String> stringCall = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).productDownList(hashMap, paramsId);
        // The response is parsed as a plain BaseResponse, and its contents are not read. Request
        // code 101 and "-1" are passed through to ProxyRetrefit unchanged.
        ProxyRetrefit.getInstance().postParams(mContext, stringCall, BaseResponse.class, 101, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onNetError(int code, String info) {
                ToastUtilSingle.showShort("操作失败~");
            }

            @Override
            public void onSuccess(BaseResponse obj, String info) {
                MessageBean messageBean = new MessageBean();
                messageBean.messageType = "product_up_or_down";
                // The event is posted before the toast, so subscribers are notified even if the
                // toast fails.
                EventBus.getDefault().post(messageBean);
                ToastUtilSingle.showShort("操作成功~");
            }

            @Override
            public void onServerError(int errorCode, String errorMessage) {
                ToastUtilSingle.showShort("操作失败!");
            }
        });
    }

    /**
     * Uses the same endpoint as unlisting, but sends deleteStatus 1 instead of a status. Failures
     * show a failure toast. Success shows a toast and then posts the same "product_up_or_down" event.
     */
    final void deleteProduct(String id) {
        HashMap<String, String> hashMap = ParamsUtils.getInstance().getStringParamsId();
        // Unlike listing and unlisting, this request sends no pageNum or pageSize.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        paramsId.put("level", 1);
        paramsId.put("origin", 1);
        paramsId.put("deleteStatus", 1);//1表示删除
        hashMap.put("ids", id);
        Call<String> stringCall = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).productDownList(hashMap, paramsId);
        ProxyRetrefit.getInstance().postParams(mContext, stringCall, BaseResponse.class, 101, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onNetError(int code, String info) {
                ToastUtilSingle.showShort("操作失败~");
            }

            @Override
            public void onSuccess(BaseResponse obj, String info) {

                ToastUtils.showToast("删除成功！");
                MessageBean messageBean = new MessageBean();
                messageBean.messageType = "product_up_or_down";
                EventBus.getDefault().post(messageBean);
            }

            @Override
            public void onServerError(int errorCode, String errorMessage) {
                ToastUtilSingle.showShort("操作失败~");
            }
        });
    }

    /**
     * Mirrors downProduct step for step, except that status is 0 here instead of 2.
     */
    private void upToSaleProduct(String id) {
        HashMap<String, String> hashMap = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        paramsId.put("level", 1);
        paramsId.put("origin", 1);
        paramsId.put("status", 0);
        hashMap.put("ids", id);
        paramsId.put("pageNum", 1);
        paramsId.put("pageSize", 1);
        Call<String> stringCall = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).productDownList(hashMap, paramsId);
        ProxyRetrefit.getInstance().postParams(mContext, stringCall, BaseResponse.class, 101, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onNetError(int code, String info) {
                ToastUtilSingle.showShort("操作失败~");
            }

            @Override
            public void onSuccess(BaseResponse obj, String info) {
                MessageBean messageBean = new MessageBean();
                messageBean.messageType = "product_up_or_down";
                EventBus.getDefault().post(messageBean);
                ToastUtilSingle.showShort("操作成功~");

            }

            @Override
            public void onServerError(int errorCode, String errorMessage) {
                ToastUtilSingle.showShort("操作失败~");
            }
        });
    }

}
