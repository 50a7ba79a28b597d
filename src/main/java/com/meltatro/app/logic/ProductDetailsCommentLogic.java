/*
 * Posts a comment typed into the product detail screen's comment box and shows a short preview of
 * existing comments under the product. Pressing the keyboard's send action starts the post, and a
 * successful post reloads the preview through getProductComment, which fills the RecyclerView via
 * setMessageListRecycler. Both requests need the company id held by layout.productDetailsLogic;
 * while it is empty they return without any network call. The adapter is built on the first list
 * result and reused afterwards, so the button that opens the full comment list is wired once.
 */
package com.meltatro.app.logic;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meltatro.app.R;
import com.meltatro.app.adapter.CommendListAdapter;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageListShopBean;
import com.meltatro.app.login_control.ProductDetailsControl;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.ProductDetailsActivityNew;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.hx.aty.CommentListAty;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class ProductDetailsCommentLogic extends ILogic<ProductDetailsActivityNew, ProductDetailsControl> {

    /**
     * Null until the first comment list result arrives; setMessageListRecycler uses that null to
     * choose between building the list and swapping its data.
     */
    private CommendListAdapter commendListAdapter;

    public ProductDetailsCommentLogic(ProductDetailsActivityNew layout, ProductDetailsControl control) {
        super(layout, control);
    }

    @Override
    protected void initViews() {
        control.comment_edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action is handled, and it is consumed by returning true; any other
                // editor action returns false so the field keeps its default behaviour.
                if ((actionId == EditorInfo.IME_ACTION_SEND)) {
                    String content = control.comment_edit.getText().toString().trim();
                    // The text is trimmed first, so whitespace-only input counts as empty and
                    // shows a toast instead of posting.
                    if (TextUtils.isEmpty(content)) {
                        layout.showToast("请输入搜索的关键字");
                    } else {
                        doAddCommendWords(content);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private void doAddCommendWords(String content) {
        // Login is checked first, then the company id; either failing stops before any request is
        // built, and only the login case tells the user.
        if (!AppManager.getInstance().getUserInfo().isLogin) {
            layout.showToast("请先登录~");
            return;
        }
        if (TextUtils.isEmpty(layout.productDetailsLogic.mcompanyId)) {
            return;
        }
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        stringParamsId.put("content", content);

        // A product or company id that is not a number is dropped silently and the request goes
        // out without that key; a productId of "12" sends 12, while "" sends no supplyBuyerId.
        try {
            paramsId.put("supplyBuyerId", Integer.parseInt(layout.productId));
        } catch (Exception e) {
        }
        try {

            paramsId.put("appCompanyId", Integer.parseInt(layout.productDetailsLogic.mcompanyId));
        } catch (Exception e) {

        }
        Call<String> result = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getSupplyMessageSaveMessage(paramsId, stringParamsId);
        ProxyRetrefit.getInstance().postParams(layout, result, BaseDataResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String toastInfo) {
                BaseDataResponse DATA = (BaseDataResponse) response;
                if (DATA == null || DATA.data == null) {
                    return;
                }
                // A data flag of "1" counts as success: the box is cleared and the preview is
                // fetched again so the new comment can appear. Any other flag shows the
                // expired-login toast, and a null body or data returns with no message.
                if (TextUtils.equals(DATA.data.flag, "1")) {
                    layout.showToast("留言成功~");
                    control.comment_edit.setText("");
                    //重新加载数据
                    layout.productDetailsCommentLogic.getProductComment();
                } else {
                    layout.showToast("你的登录已过期,请重新登录~");
                }
            }

            @Override
            public void onNetError(int code, String errorInfo) {
                layout.showNetNotice();
            }

            @Override
            public void onServerError(int code, String errorInfo) {
                layout.showServeNotice();
            }
        });
    }

    //获取评论列表
    public void getProductComment() {
        if (TextUtils.isEmpty(layout.productDetailsLogic.mcompanyId)) {
            return;
        }
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        // Asks only for the first page of three comments, the preview under the product; the full
        // list is opened separately in CommentListAty.
        paramsId.put("pageNum", 1);
        paramsId.put("pageSize", 3);
        try {

            paramsId.put("supplyBuyerId", Integer.parseInt(layout.productId));
        } catch (Exception e) {

        }
        try {

            paramsId.put("appCompanyId", Integer.parseInt(layout.productDetailsLogic.mcompanyId));
        } catch (Exception e) {

        }
        Call<String> result = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getSupplyMessageMessageList(paramsId, stringParamsId);
        ProxyRetrefit.getInstance().postParams(layout, result, MessageListShopBean.class, 100, "1", new StringCallBackListener<MessageListShopBean>() {
            @Override
            public void onSuccess(MessageListShopBean DATA, String toastInfo) {
                // A missing body, missing data or empty list still passes an empty list on, so
                // comments from an earlier load are cleared rather than left on screen.
                if (DATA == null || DATA.data == null) {
                    setMessageListRecycler(new ArrayList<>());
                    return;
                }
                if (DATA.data.messageList == null || DATA.data.messageList.isEmpty()) {
                    setMessageListRecycler(new ArrayList<>());
                    return;
                }
                setMessageListRecycler(DATA.data.messageList);
            }

            // Network and server failures are ignored here, leaving whatever the list last showed.
            @Override
            public void onNetError(int code, String errorInfo) {

            }

            @Override
            public void onServerError(int code, String errorInfo) {

            }
        });
    }


    private void setMessageListRecycler(ArrayList<MessageListShopBean.MessageBean> datas) {
        // The first call builds a vertical LinearLayoutManager and the adapter with its "more"
        // listener; later calls only replace the adapter's data, so the layout manager and
        // listener are attached once.
        if (commendListAdapter == null) {
            LinearLayoutManager gridLayoutManager = new LinearLayoutManager(layout);
            gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            control.commend_list.setLayoutManager(gridLayoutManager);
            commendListAdapter = new CommendListAdapter(R.layout.item_commend_list_view, datas);
            commendListAdapter.setOnMoreComentClickedLister(new CommendListAdapter.OnMoreComentClickedLister() {
                @Override
                public void onMoreClicked() {
                    // Passes the product id and company id as the raw strings, unlike the integer
                    // values put into the request maps.
                    Intent intent = new Intent((Context) layout, CommentListAty.class);
                    intent.putExtra("supplyBuyerId", layout.productId);
                    intent.putExtra("appCompanyId", layout.productDetailsLogic.mcompanyId);
                    layout.startActivity(intent);
                }
            });
            control.commend_list.setAdapter(commendListAdapter);
        } else {
            commendListAdapter.setNewData(datas);
        }
    }

}
