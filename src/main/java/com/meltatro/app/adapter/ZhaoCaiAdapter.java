/*
 * Binds a list of quote records into rows that show the buyer, purchase type, project and a status
 * label. Each row wires three actions: status_text either edits the quote or downloads award
 * notices, delete_baojia deletes after a confirmation dialog and a server call, and baojia_details
 * opens the detail screen. A download opens a dialog that splits the comma-separated bidImgUrl
 * into a three-column grid run by the inner adapter. The dialog is kept in a field, so a new
 * request first dismisses the one still showing. If storage permission is missing, the registered
 * listener is told instead, and a successful delete posts an EventBus refresh message.
 */
package com.meltatro.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.AttachPictureBean;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.UserBaojiaList;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.purchase.PriceGiveAcitivty;
import com.meltatro.app.ui.user.UserZhaoCaiDetailsActivity;
import com.meltatro.app.utils.AndPermissionUtils;
import com.meltatro.app.utils.AsynDownLoagPic;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.app.view.PhotoPageView;
import com.meltatro.chat.base.utils.DialogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class ZhaoCaiAdapter extends BaseQuickAdapter<UserBaojiaList.DataBean.ListBean, BaseViewHolder> {
    /**
     * item is the row layout resource id handed to BaseQuickAdapter.
     */
    public ZhaoCaiAdapter(int item, List<UserBaojiaList.DataBean.ListBean> data) {
        super(item, data);
    }
    /**
     * Holds the download dialog currently created; showDownLoadDialog replaces it on each call and
     * the close icon dismisses it.
     */
    DialogUtils utils;
    /**
     * Fired when a download is requested without storage permission, so the host can ask for it.
     */
    public interface OnGalleryRightApplyListner {
        void onGalleryRigth();
    }

    /**
     * Stays null until set; a missing-permission download then does nothing beyond the check.
     */
    private OnGalleryRightApplyListner lis;

    public void setOnGalleryRightApplyListner(OnGalleryRightApplyListner li) {
        lis = li;
    }

    @Override
    protected void convert(final BaseViewHolder helper, UserBaojiaList.DataBean.ListBean item) {
        LinearLayout root = helper.getView(R.id.root_view);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) root.getLayoutParams();
        // Zero horizontal and 7.5dp vertical margins, so two adjacent rows sit 15dp apart.
        layoutParams.setMargins(SizeUtils.dp2px(0, mContext), SizeUtils.dp2px(7.5f, mContext), SizeUtils.dp2px(0, mContext), SizeUtils.dp2px(7.5f, mContext));
        // remark goes through TigerUtils.getStingText and is then parsed as HTML, so markup in it
        // renders as styled text.
        helper.setText(R.id.title, Html.fromHtml(TigerUtils.getStingText(item.remark)));

        // Buyer falls back from company name to user name to empty; an empty company name with
        // userName "A" gives "采购方:A".
        helper.setText(R.id.caitoufang, "采购方:" + (TextUtils.isEmpty(item.buyerCompanyName) ? (TextUtils.isEmpty(item.userName) ? "" : item.userName) : ("" + item.buyerCompanyName)));
        helper.setText(R.id.leixing, "采购类型:" + (TextUtils.isEmpty(item.productType) ? "" : ("" + item.productType)));
        helper.setText(R.id.project, "采购项目:" + (TextUtils.isEmpty(item.title) ? "" : ("" + item.title)));

       
        // Only statuses 0, 1 and 4 show status_text and 2 and 3 hide it. Status 1 labels it as a
        // download, and 0, 2 and 4 label it 修改.
        if (TextUtils.equals(item.status, "0")) {
            helper.setText(R.id.status, "已报价");
            helper.setText(R.id.status_text, "修改");
            helper.setGone(R.id.status_text, true);
        } else if (TextUtils.equals(item.status, "1")) {
            helper.setGone(R.id.status_text, true);
            helper.setText(R.id.status, "已中标");
            helper.setText(R.id.status_text, "下载中标通知书");
        } else if (TextUtils.equals(item.status, "2")) {
            helper.setGone(R.id.status_text, false);
            helper.setText(R.id.status, "已落选");
            helper.setText(R.id.status_text, "修改");
            helper.setGone(R.id.status_text, false);
        } else if (TextUtils.equals(item.status, "3")) {
            helper.setText(R.id.status, "报价取消");
            helper.setGone(R.id.status_text, false);
        } else if (TextUtils.equals(item.status, "4")) {
            helper.setText(R.id.status, "重新报价");
            helper.setText(R.id.status_text, "修改");
            helper.setGone(R.id.status_text, true);
        }
        View baojiaDetails = helper.getView(R.id.baojia_details);
        View delete_baojia = helper.getView(R.id.delete_baojia);
        TextView status = helper.getView(R.id.status_text);
        // The handler picks its action from the label currently shown, not from item.status, so
        // the texts set above decide what a tap does.
        status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              if (TextUtils.equals(status.getText().toString().trim(),"修改")) {
                  // Opens the quote editor in edit mode (edit = 1), passing the buyer id, this
                  // quote's id, its remark and its attachment.
                  Intent intent = new Intent(mContext, PriceGiveAcitivty.class);
                  intent.putExtra("id", item.supplyBuyerId);
                  intent.putExtra("mPriceId", item.id);
                  intent.putExtra("remak", item.remark);
                  intent.putExtra("attach", item.attachmentFile);
                  intent.putExtra("edit", 1);
                  mContext.startActivity(intent);
              }else  if (!TextUtils.isEmpty(item.bidImgUrl)){
                  // Downloads proceed only with storage permission; otherwise the host listener
                  // gets the chance to request it.
                  if (AndPermissionUtils.checkStorgePermission(mContext)) {
                      ZhaoCaiAdapter.this.showDownLoadDialog(ZhaoCaiAdapter.this.mContext, item.bidImgUrl);
                  } else {
                      if (lis != null) {
                          lis.onGalleryRigth();
                      }
                  }
              }else{
                  // Reached when the label is not 修改 and there is no bidImgUrl to fetch.
                  ToastUtilSingle.showShort("下载错误~") ;
              }

              
            }
        });
        delete_baojia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Nothing is sent until the user confirms; cancelling leaves the quote untouched.
                TigerDialogUtils.showDialogCanSetOptions(mContext, "温馨提示", "确定要删除报价吗?", false, true, "", new DialogOnClickListener() {
                    @Override
                    public void onConfirm() {
                        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
                        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
                        try {
                            // A non-numeric id throws here and is swallowed, so the request then
                            // goes out without quoteId.
                            params.put("quoteId", Integer.parseInt(item.id));
                        } catch (Exception e) {

                        }
                        Call<String> user_delele_baojia = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).deleteBaojia(stringParamsId, params);
                        // The reply is parsed as BaseResponse; 100 and "-1" are passed through to
                        // ProxyRetrefit as given.
                        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, user_delele_baojia, BaseResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
                            @Override
                            public void onSuccess(BaseResponse response, String originalResponse) {
                                // Subscribers match on messageType "BAOJIA_SHUAXIN" to reload the
                                // quote list after a delete.
                                MessageBean messageBean = new MessageBean();
                                messageBean.messageType = "BAOJIA_SHUAXIN";
                                EventBus.getDefault().post(messageBean);
                            }

                            // Network and server errors do nothing here, so the list is not
                            // refreshed and the row stays.
                            @Override
                            public void onNetError(int errorCode, String url) {

                            }

                            @Override
                            public void onServerError(int errorCode, String message) {
                            }
                        });
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });

        baojiaDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, UserZhaoCaiDetailsActivity.class);
                // The whole list item is passed as an extra, so ListBean must be Serializable or
                // Parcelable for putExtra to accept it.
                intent.putExtra("item", item);
                mContext.startActivity(intent);
            }
        });

    }

    /**
     * Shows a centred dialog that lists every award-notice image in singnUrl, which is a
     * comma-separated list of image paths.
     */
    public void showDownLoadDialog(Context context, final String singnUrl) {
        // Closes a dialog still open from an earlier tap before its reference is overwritten.
        if (utils != null && utils.isShowing()) {
            utils.dismiss();
        }
        final View contentView = View.inflate(context, R.layout.dialog_accessory_list_zhongbiao_down, null);
        utils = new DialogUtils(context, contentView, Gravity.CENTER);
        TextView list_dialog_title = contentView.findViewById(R.id.title_tv);
        list_dialog_title.setText("下载中标通知书");
        RecyclerView listView = contentView.findViewById(R.id.listView);

        View delete_iv = contentView.findViewById(R.id.delete_iv);
        delete_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                utils.dismiss();
            }
        });
        // "a.jpg,b.jpg" yields two grid cells; String.split drops trailing empty pieces, so a
        // trailing comma adds no empty cell.
        String[] split = singnUrl.split(",");
        List<String> mDatas = Arrays.asList(split);
        final List<String> mCheckedDatas = new ArrayList<>();



        final ZhongBiaoAdapterss zhongBiaoAdapter = new ZhongBiaoAdapterss(R.layout.item_fujian_dowload_zhong_biao, mDatas);
        // Three images per row.
        listView.setLayoutManager(new GridLayoutManager(mContext, 3));
        listView.setAdapter(zhongBiaoAdapter);

        // With cancelling turned off, the delete_iv handler above is the intended way to close the
        // dialog.
        utils.setCancelable(false);

        utils.show();
    }

    /**
     * Inner adapter for the dialog grid; each cell is one image path, and mContext here is this
     * adapter's own field.
     */
    class ZhongBiaoAdapterss extends BaseQuickAdapter<String, BaseViewHolder> {
        public ZhongBiaoAdapterss(int layout, List<String> data) {
            super(layout, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final String item) {
            ImageView imageView = helper.getView(R.id.image_pic);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The picture list is rebuilt from every path on each tap, so the pager shows
                    // all images and opens at the tapped cell's layout position.
                    ArrayList<AttachPictureBean.ResultBean> pictures = new ArrayList<>();
                    for (String bean :
                            mData) {
                        AttachPictureBean.ResultBean resultBean = new AttachPictureBean.ResultBean();
                        resultBean.vip_picture = bean;
                        pictures.add(resultBean);
                    }
                    // Guards the pager against an empty image list.
                    if (pictures.size() > 0) {
                        new PhotoPageView.Builder(mContext, pictures, helper.getLayoutPosition()).create().show();
                    }
                }
            });
            View viewById = helper.getView(R.id.down_load_gallery);
            ImageLoadUtils.loadGlideImage(mContext, imageView, item);
            viewById.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saves the image at the path ImageLoadUtils resolves for item, in the
                    // background through AsynDownLoagPic.
                    new AsynDownLoagPic(ZhongBiaoAdapterss.this.mContext).execute(new String[]{ImageLoadUtils.getImagePath(item)});
                }
            });
        }
    }

}
