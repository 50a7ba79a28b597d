/*
 * Lists supply messages for the current user's company in a CommendShopListAdapter and lets the
 * user reply to one from a bottom popup. RrojectRecycleyLogic loads the list with pull-refresh and
 * load-more turned off, and EventBus events of type "留言" or messageType "refresh_product_commnet"
 * reload it. A reply is posted with the supply, company and parent ids. When the response flag is
 * "1", the returned child comment is inserted under its parent instead of reloading the list.
 * onDestroy removes pending handler tasks and closes a popup that is still showing.
 */
package com.meltatro.chat.hx.fg;

import android.app.ActionBar;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltatro.app.R;
import com.meltatro.app.adapter.CommendShopListAdapter;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.MessageListShopBean;
import com.meltatro.app.entity.MessageRepeatBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.KeyboardUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.base.callback.AbstractRecycleyFgLogic1;
import com.meltatro.chat.base.callback.BFragment;
import com.meltatro.chat.hx.control.LeaveFgControl;
import com.meltatro.chat.hx.control.TRecycleyControl;
import com.meltatro.chat.hx.logic.LeaveFgLogic;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class LeaveFg extends BFragment {


    protected LeaveFgControl control;
    LeaveFgLogic fgLogic;
    public RrojectRecycleyLogic recycleyLogic;
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    private CommendShopListAdapter commendShopListAdapter;

    @Override
    public int getLayoutId() {
        // The control is created before initViews and initData, which both pass it on.
        control = new LeaveFgControl();
        return control.getLayoutId();

    }

    @Override
    protected void initViews(View view) {
        fgLogic = new LeaveFgLogic(this, control);
    }


    @Override
    public void initData() {
        // The adapter is built before recycleyLogic because getAdapter returns this field.
        commendShopListAdapter = new CommendShopListAdapter(R.layout.item_commend_list_view_top, new ArrayList<>());

        commendShopListAdapter.setOnRepeatClickedListener(new CommendShopListAdapter.OnRepeatClickedListener() {
            @Override
            public void toTopsuccess() {
               // A successful move-to-top reloads the whole list.
               recycleyLogic.isNetWorkRequest(true);
            }

            @Override
            public void onRepeatClicked(String parentid, String parentCommpanyId, String supplyId) {
                // The reply popup receives the comment's parent, company and supply ids as
                // strings, which are parsed only when sending.
                showPopupWindow(parentid, parentCommpanyId, supplyId);
            }

            @Override
            public void tojudgecomment(String messageid, String messageCompanyId, String parentid, String paretCommentId, MessageListShopBean.MessageBean messageParent, MessageListShopBean.MessageBean mesageBean) {

            }
        });
        //加载数据
        recycleyLogic = new RrojectRecycleyLogic(this, control);
        // Initial load passes false, while every later reload in this class passes true.
        recycleyLogic.isNetWorkRequest(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean message) {

        // The null checks cover events that arrive before initData has created recycleyLogic.
        if (TextUtils.equals(message.type, "留言")) {
            if (recycleyLogic != null)
                recycleyLogic.isNetWorkRequest(true);
        } else if (TextUtils.equals(message.messageType, "refresh_product_commnet")) {
            if (recycleyLogic != null)
                recycleyLogic.isNetWorkRequest(true);
        }
    }

    @Override
    protected boolean needRegistEventBus() {
        return true;
    }

    @Override
    protected void onInvisible() {

    }

    private PopupWindow mPopWindow;

    /**
     * Each call inflates a fresh popup and replaces mPopWindow, so onDestroy only sees the latest
     * one.
     */
    private void showPopupWindow(final String parentid, final String supplyCompanyid, final String supplyId) {
        View contentView = LayoutInflater.from(getActivity()).inflate(
                R.layout.repeat_popup_view_comment, null);
        // The popup is full-width, wraps its content and is focusable so the EditText can take
        // input. SOFT_INPUT_ADJUST_RESIZE resizes the window so the popup stays above the
        // keyboard.
        mPopWindow = new PopupWindow(contentView, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(contentView);
        mPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        final EditText editText = contentView.findViewById(R.id.et_sendmessage);
        final Button btnSend = contentView.findViewById(R.id.btn_send);
        editText.requestFocus();
        //发送点击事件
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = editText.getText().toString().trim();
                // A blank or whitespace-only reply shows a toast and sends nothing.
                if (TextUtils.isEmpty(content)) {
                    showToast("请先输入回复内容~", 1);
                } else {

                    // The text goes in the string map and the ids in the integer map, matching the
                    // two maps the save call takes.
                    HashMap<String, String> stringHashMap = ParamsUtils.getInstance().getStringParamsId();
                    HashMap<String, Integer> hashMap = ParamsUtils.getInstance().getParamsId(1);
                    stringHashMap.put("content", content);
                    // The ids are parsed in order. The first failure skips the remaining puts, and
                    // the request is still sent. For example, supplyId "12" with an empty company
                    // id stores only supplyBuyerId 12.
                    try {
                        hashMap.put("supplyBuyerId", Integer.parseInt(supplyId));
                        hashMap.put("appCompanyId", Integer.parseInt(supplyCompanyid));
                        hashMap.put("parentId", Integer.parseInt(parentid));
                    } catch (Exception e) {

                    }
                    Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).
                            getSupplyMessageSaveMessage(hashMap, stringHashMap);
                    // The response is parsed as MessageRepeatBean, which is why onSuccess casts it
                    // back.
                    ProxyRetrefit.getInstance().postParams(getActivity(), call, MessageRepeatBean.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse s, String fromCacheString) {
                            MessageRepeatBean baseResponse = (MessageRepeatBean) s;
                            // Success needs data.flag equal to "1". It then clears focus, closes
                            // the popup, hides the keyboard and adds the returned comment under
                            // parentid.
                            if (baseResponse != null && baseResponse.data != null && TextUtils.equals(baseResponse.data.flag, "1")) {
                                showToast("回复成功~", 1);
                                editText.clearFocus();
                                mPopWindow.dismiss();
                                KeyboardUtils.hideSoftInput(getActivity());
                                //添加子评论成功
                                if (commendShopListAdapter != null)
                                    commendShopListAdapter.addChildComment(baseResponse.data.tzhSupplyMessage, parentid);
                            } else {
                                showToast("回复失败~~", 1);
                            }
                        }

                        @Override
                        public void onNetError(int flag, String msg) {
                            // Network and server failures differ only in the toast's punctuation.
                            showToast("回复失败!", 1);
                        }

                        @Override
                        public void onServerError(int falg, String msg) {
                            showToast("回复失败~", 1);
                        }
                    });
                }
            }
        });
        mPopWindow.setAnimationStyle(R.style.PullUpDownPopupAnimation);
        mPopWindow.setFocusable(true);
        mPopWindow.showAtLocation(control.rootView, Gravity.BOTTOM, 0, 0);
        try {
            // After 300 ms the input method is toggled for the focused field, which opens the
            // keyboard when it is not already showing.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager imm = (InputMethodManager) editText.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }, 300);
        } catch (Exception e) {

        }

    }


    public class RrojectRecycleyLogic extends AbstractRecycleyFgLogic1 {


        protected RrojectRecycleyLogic(BFragment fragment, TRecycleyControl control) {
            super(fragment, control);
        }

        @Override
        protected void initEvent() {
            // With both gestures off, the list loads only through isNetWorkRequest calls.
            control.swipeRefreshLayout.setEnableRefresh(false);
            control.swipeRefreshLayout.setEnableLoadMore(false);


        }

        @Override
        protected BaseQuickAdapter getAdapter() {
            return commendShopListAdapter;
        }

        @Override
        public HashMap<String, Integer> getIntegerParams() {
            // appCompanyId is added only when TigerUtils.isHasCompanyid() holds. A companyId that
            // is not numeric leaves the key out.
            HashMap<String, Integer> integerHashMap = super.getIntegerParams();

            try {
                if (TigerUtils.isHasCompanyid())
                    integerHashMap.put("appCompanyId", Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
            } catch (Exception e) {

            }
            return integerHashMap;


        }

        @Override
        public Call<String> getUrl(HashMap<String, Integer> integer, HashMap<String, String> string) {
            return HttpStringFactory.getInstance().getRetrofit()
                    .create(ApiService.class).getSupplyMessageMessageList(integer, string);
        }

        @Override
        public Class<MessageListShopBean> getEntity() {
            return MessageListShopBean.class;
        }

        @Override
        protected int getEmptyLayout() {
            // Layout shown when the message list comes back empty.
            return R.layout.item_empty_view_liuyan_list;
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing all callbacks drops a pending keyboard toggle so it cannot run after destroy.
        if (mHandler != null)
            mHandler.removeCallbacksAndMessages(null);
        if (mPopWindow != null && mPopWindow.isShowing())
            mPopWindow.dismiss();

    }
}
