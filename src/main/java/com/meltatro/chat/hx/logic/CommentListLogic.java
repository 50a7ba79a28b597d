/*
 * Handles sending a message from CommentListAty and shows the bottom popups for acting on a
 * comment. A click on control.swipeRefreshLayout reads the trimmed text of btn_send. Empty text is
 * rejected with a toast; any other text is posted through getSupplyMessageSaveMessage via
 * ProxyRetrefit. judgeComment and deleteOrRepeat each build a new PopupWindow that shows the given
 * message at the bottom of the window over v, dims the activity to half alpha and restores full
 * alpha on dismiss. Their buttons call back into the activity to report, reply to or delete a
 * comment.
 */
package com.meltatro.chat.hx.logic;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.meltatro.app.R;
import com.meltatro.app.entity.MessageListShopBean;
import com.meltatro.app.entity.ShopCompanyInfoBean;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.user.AdviseAcitity;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.hx.aty.CommentListAty;
import com.meltatro.chat.hx.control.CommentListControl;

import java.util.HashMap;

import retrofit2.Call;

public class CommentListLogic extends ILogic<CommentListAty, CommentListControl> {

    public CommentListLogic(CommentListAty layout, CommentListControl control) {
        super(layout, control);
    }

    /**
     * Writes three fixed values into the caller's map and returns that same map, replacing any
     * existing values for these keys; for example, an incoming origin of 5 becomes 1.
     */
    public HashMap<String, Integer> getIntegerParams(HashMap<String, Integer> params){
        params.put("appCompanyId", 0);
        params.put("origin", 1);
        params.put("supplyBuyerId", 1);
        return params;
    }

    @Override
    protected void initEvent() {
        control.swipeRefreshLayout.setOnClickListener(v -> {
            // The text comes from btn_send and is trimmed, so input of only whitespace counts as
            // empty and no request is sent.
            String content = control.btn_send.getText().toString().trim();
            if (TextUtils.isEmpty(content)){
                layout.showToast("请输入留言~");
                return;
            }
            getshopInfomation(content);
        });
    }

    /**
     * 发消息
     * @param content
     */
    private void getshopInfomation(String content) {
        // The fixed fields are put after ParamsUtils fills the maps, so they override any
        // same-named entries it returned.
        HashMap<String, Integer> integerHashMap = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringHashMap = ParamsUtils.getInstance().getStringParamsId();
        integerHashMap.put("parentId", 0);
        integerHashMap.put("origin", 1);
        integerHashMap.put("appCompanyId", 0);
        stringHashMap.put("content", content);
        Call<String> shopComInfoStrj = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getSupplyMessageSaveMessage(
                integerHashMap, stringHashMap);
        // ShopCompanyInfoBean.class tells ProxyRetrefit which type the reply is handed back as in
        // onSuccess.
        ProxyRetrefit.getInstance().postParams(layout,shopComInfoStrj, ShopCompanyInfoBean.class, 100, "1",
                new StringCallBackListener<ShopCompanyInfoBean>() {

                    @Override
                    public void onNetError(int netResponseCode, String message) {

                    }

                    @Override
                    public void onServerError(int serverResponseCode, String message) {

                    }

                    @Override
                    public void onSuccess(ShopCompanyInfoBean shopCompanyInfoBean, String message) {

                    }
                });
    }

    /**
     * Builds a fresh popup on every call; because of the "" + prefix, a null message shows as the
     * text null.
     */
    public void judgeComment(String message, View v){
        LayoutInflater layoutInflater = (LayoutInflater) layout.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.popup_comment_jubao, null);
        PopupWindow mHeadWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        ((TextView)popupView.findViewById(R.id.camera)).setText(""+message);

        TextView native_photos = popupView.findViewById(R.id.native_photos);
        TextView cancel = popupView.findViewById(R.id.cancel);
        // Report opens AdviseAcitity with flag 1 and then closes the popup.
        native_photos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //举报功能
                Intent intent = new Intent(layout, AdviseAcitity.class);
                intent.putExtra("flag", 1);
                layout.startActivity(intent);
                mHeadWindow.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mHeadWindow.dismiss();
            }
        });
        // With focus and a non-null background, the back key and taps outside dismiss the popup,
        // and that also runs the listener that restores alpha.
        mHeadWindow.setFocusable(true);
        mHeadWindow.setBackgroundDrawable(new ColorDrawable(0));
        //添加弹出、弹入的动画
        mHeadWindow.setAnimationStyle(R.style.PullUpDownPopupAnimation);
        //弹窗关闭时恢复背景透明度
        mHeadWindow.setOnDismissListener(() -> layout.setBackgroundAlpha(1f));
        // The activity is dimmed after showAtLocation; closing the popup by any route goes through
        // the dismiss listener, which brings alpha back to 1.
        mHeadWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        layout.setBackgroundAlpha(0.5f);
    }

    /**
     * Uses the same popup pattern as judgeComment but offers reply and delete actions; commentId,
     * companyId and replyCompanyId are captured for those actions.
     */
    public void deleteOrRepeat(String message, View v,String commentId,String companyId,String replyCompanyId, MessageListShopBean.MessageBean myBenC,int count,MessageListShopBean.MessageBean shopComI){
        LayoutInflater layoutInflater = (LayoutInflater) layout.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.popup_comment_repeat_or_delete, null);
        PopupWindow mHeadWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        ((TextView)popupView.findViewById(R.id.camera)).setText(""+message);

        TextView native_photos = popupView.findViewById(R.id.native_photos);
        TextView cancel = popupView.findViewById(R.id.cancel);
        TextView delete = popupView.findViewById(R.id.delete);



        // Reply is shown only when shopComI is null and count is nonzero; for example, count 2
        // shows it, while count 0 or a non-null shopComI hides it.
        if (shopComI== null){
            if (count != 0 ){
                native_photos.setVisibility(View.VISIBLE);
            }else{
                native_photos.setVisibility(View.GONE);
            }
        }else{
            native_photos.setVisibility(View.GONE);
        }

        // Reply hands the three ids to the activity's reply window and closes this popup.
        native_photos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //回复
                layout.showRepeatWindow(commentId,companyId,replyCompanyId );
                mHeadWindow.dismiss();
            }
        });
        // Delete needs confirmation: only onConfirm deletes by commentId and closes the popup,
        // while cancelling leaves the popup open.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //删除
                TigerDialogUtils.showConfirmTextNoTitle(layout, "", "确定要删除吗?", false, true, "", new DialogOnClickListener() {
                    @Override
                    public void onConfirm() {
                        //点击确定
                        layout.deleteComment(commentId);
                        mHeadWindow.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        //点击取消

                    }
                });

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mHeadWindow.dismiss();
            }
        });
        // Uses the same dismiss and dimming setup as judgeComment.
        mHeadWindow.setFocusable(true);
        mHeadWindow.setBackgroundDrawable(new ColorDrawable(0));
        //添加弹出、弹入的动画
        mHeadWindow.setAnimationStyle(R.style.PullUpDownPopupAnimation);
        //弹窗关闭时恢复背景透明度
        mHeadWindow.setOnDismissListener(() -> layout.setBackgroundAlpha(1f));
        mHeadWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        layout.setBackgroundAlpha(0.5f);
    }
}
