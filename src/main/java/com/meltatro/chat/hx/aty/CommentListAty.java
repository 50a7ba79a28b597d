/*
 * Shows the comment list for one supply listing, whose ids arrive as intent extras, and lets the
 * user post, reply to or delete comments. RrojectRecycleyLogic loads the list from
 * getSupplyMessageMessageList into CommendShopListAdapter. The adapter's click callbacks pass each
 * tapped comment to CommentListLogic. showRepeatWindow switches on reply mode by storing the
 * target ids, and the send button then calls doRepeatComment either as a reply or as a top-level
 * comment. Each successful post or delete posts a MessageBean of type "refresh_product_commnet" on
 * EventBus. getLayoutId creates the control that initView and initData then pass on.
 */
package com.meltatro.chat.hx.aty;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltatro.app.R;
import com.meltatro.app.adapter.CommendShopListAdapter;
import com.meltatro.app.entity.BaseDataResponse;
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
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerToastUtils;
import com.meltatro.chat.base.callback.AbstractRecycleyLogic;
import com.meltatro.chat.base.callback.BaseCCAty;
import com.meltatro.chat.base.utils.SelectDialog;
import com.meltatro.chat.hx.adapter.LeaveAdapter;
import com.meltatro.chat.hx.control.CommentListControl;
import com.meltatro.chat.hx.control.TRecycleyControl;
import com.meltatro.chat.hx.logic.CommentListLogic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class CommentListAty extends BaseCCAty {
    public static final String TAG = CommentListAty.class.getSimpleName();
    /**
     * Created in getLayoutId, not in a field initializer. initView and initData hand it to
     * CommentListLogic and RrojectRecycleyLogic, so getLayoutId has to run before either of them.
     */
    CommentListControl control;
    LeaveAdapter adapter;
    CommentListLogic logic;
    /**
     * Read from the "appCompanyId" extra. It is compared with the user's companyId to decide what
     * a tapped comment offers, and parsed to an int for the list and post requests.
     */
    private String appCompanyId;
    public RrojectRecycleyLogic recycleyLogic;
    private CommendShopListAdapter commendShopListAdapter;
    private String supplyBuyerId;
    /**
     * Reply target set by showRepeatWindow. onClick sends a reply only when all three are
     * non-empty, and a successful reply resets them to "".
     */
    private String mCurrentCompanyId;//回复评论的数据
    private String mCurrentSupplyId;
    private String mCurrentRepeatId;
    /**
     * True from showRepeatWindow until the next successful reply. onClick uses it to choose a
     * reply over a top-level post, and the success callback uses it to choose between inserting a
     * child locally and reloading the whole list.
     */
    private boolean isReply;
    /**
     * Only used to post the delayed keyboard toggle in showRepeatWindow; onDestroy drops anything
     * still pending.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    public int getLayoutId() {
        control = new CommentListControl();
        return control.getLayoutId();
    }

    @Override
    public void initView() {
        supplyBuyerId = getIntent().getStringExtra("supplyBuyerId");
        appCompanyId = getIntent().getStringExtra("appCompanyId");
        adapter = new LeaveAdapter(this, R.layout.item_leave, new ArrayList());
        logic = new CommentListLogic(this, control);
    }

    @Override
    public void initData() {
        commendShopListAdapter = new CommendShopListAdapter(R.layout.item_commend_list_view_top, new ArrayList<>());
        commendShopListAdapter.setHideTop(1);
        commendShopListAdapter.setJudgeComment(1);
        commendShopListAdapter.setOnRepeatClickedListener(new CommendShopListAdapter.OnRepeatClickedListener() {
            @Override
            public void onRepeatClicked(String parentId, String appCompanyId, String supplyId) {
                //回复评论
            }

            @Override
            public void tojudgecomment(String position, String parentId, String appCompanyId, String id, MessageListShopBean.MessageBean messageBean, MessageListShopBean.MessageBean headmessageBean) {
                PrintUtilsJava.pringtLog("appCompanyId--->" + AppManager.getInstance().getUserInfo().companyId + "  ==  " + CommentListAty.this.appCompanyId);
                PrintUtilsJava.pringtLog("appCompanyId--->userId = " + messageBean.userId + "  ==  " + AppManager.getInstance().getUserInfo().id);
                // Three cases are checked in order. A user whose companyId equals this listing's
                // appCompanyId and whose workerIdentity is "4" gets deleteOrRepeat with 1.
                // Otherwise the comment's own author gets deleteOrRepeat with 0, and anyone else
                // gets judgeComment anchored on rootview. An author who also passes the first test
                // takes the first branch and gets 1.
                if (TextUtils.equals(CommentListAty.this.appCompanyId, AppManager.getInstance().getUserInfo().companyId) && TextUtils.equals(AppManager.getInstance().getUserInfo().workerIdentity, "4")) {
                    logic.deleteOrRepeat(position, control.detele_iv, parentId, appCompanyId, id, messageBean, 1, headmessageBean);
                } else if (TextUtils.equals(messageBean.userId, AppManager.getInstance().getUserInfo().id)) {
                    logic.deleteOrRepeat(position, control.detele_iv, parentId, appCompanyId, id, messageBean, 0, headmessageBean);
                } else {
                    logic.judgeComment(position, control.rootview);
                }
            }

            @Override
            public void toTopsuccess() {
                // Reloads the list with true, while the first load in initData passes false.
                recycleyLogic.isNetWorkRequest(true);
            }
        });
        // Built after the adapter is configured, because getAdapter hands commendShopListAdapter
        // to the base logic.
        recycleyLogic = new RrojectRecycleyLogic(this, control);
        recycleyLogic.isNetWorkRequest(false);
    }

    /**
     * An inner class, so the overrides can read the activity's adapter and intent ids. It supplies
     * AbstractRecycleyLogic with the adapter, request params, request call, empty layout and the
     * entity class to parse into.
     */
    public class RrojectRecycleyLogic extends AbstractRecycleyLogic {
        protected RrojectRecycleyLogic(FragmentActivity activity, TRecycleyControl control) {
            super(activity, control);
        }

        @Override
        protected void initEvent() {
            // Both gestures are off, so the list changes only through local adapter edits or
            // explicit isNetWorkRequest calls: in initData, in toTopsuccess and after a successful
            // top-level post.
            control.swipeRefreshLayout.setEnableRefresh(false);
            control.swipeRefreshLayout.setEnableLoadMore(false);
        }

        @Override
        protected BaseQuickAdapter getAdapter() {
            return commendShopListAdapter;
        }

        @Override
        public HashMap<String, Integer> getIntegerParams() {
            HashMap<String, Integer> hashMap = super.getIntegerParams();
            // parseInt throws on null or non-numeric text and the catch swallows it, so keys after
            // the failing one are skipped. For example, appCompanyId "12" with supplyBuyerId null
            // yields appCompanyId=12 and no supplyBuyerId.
            try {
                hashMap.put("appCompanyId", Integer.parseInt(appCompanyId));
                hashMap.put("supplyBuyerId", Integer.parseInt(supplyBuyerId));
            } catch (Exception e) {
            }
            return hashMap;
        }

        @Override
        public Call<String> getUrl(HashMap<String, Integer> integerMap, HashMap<String, String> stringMap) {
            return HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getSupplyMessageMessageList(integerMap, stringMap);
        }


        @Override
        protected int getEmptyLayout() {
            return R.layout.item_empty_view_liuyan_list;
        }

        @Override
        public Class<MessageListShopBean> getEntity() {
            return MessageListShopBean.class;
        }


    }

    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        return new SelectDialog(this, R.style.DialogTheme, listener, names);
    }

    /**
     * Stores the reply target, focuses the input and sets isReply, then toggles the soft keyboard
     * 200 ms later through mHandler. toggleSoftInput flips visibility, so it opens the keyboard
     * only if it is currently hidden.
     */
    public void showRepeatWindow(String currentRepeatId, String currentCompanyId, String supplyId) {
        mCurrentRepeatId = currentRepeatId;
        mCurrentCompanyId = currentCompanyId;
        mCurrentSupplyId = supplyId;
        control.et_sendmessage.requestFocus();
        isReply = true;
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) control.et_sendmessage.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputManager != null) {
                    inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }, 200);
    }

    /**
     * 删除评论
     *
     * @param id
     */
    public void deleteComment(String id) {
        // Marks a comment deleted by sending deleteStatus 1 with its id. If id is not numeric,
        // parseInt throws after deleteStatus is set, so the request goes out without an id.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        try {
            paramsId.put("deleteStatus", 1);
            paramsId.put("id", Integer.parseInt(id));
        } catch (Exception e) {

        }


        Call<String> supplyMessageUpdateMessage = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getSupplyMessageUpdateMessage(paramsId, stringParamsId);
        ProxyRetrefit.getInstance()
                .postParams(this, supplyMessageUpdateMessage, BaseDataResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response, String token) {
                        BaseDataResponse response1 = (BaseDataResponse) response;
                        // Success needs a non-null body whose data.flag equals "1". Anything else,
                        // including network and server errors, only shows a failure toast and
                        // leaves the list unchanged.
                        if (response1 != null && response1.data != null && TextUtils.equals(response1.data.flag, "1")) {
                            TigerToastUtils.show(CommentListAty.this, "操作成功~");
                            if (commendShopListAdapter != null) {
                                // Drops the deleted comment from the adapter by id instead of
                                // reloading the list.
                                commendShopListAdapter.removerItem(id);
                            }
                            // Tells any EventBus subscriber that this listing's comments changed.
                            MessageBean messageBean = new MessageBean();
                            messageBean.messageType = "refresh_product_commnet";
                            EventBus.getDefault().post(messageBean);
                        } else {
                            TigerToastUtils.show(CommentListAty.this, "操作失败~");
                        }
                    }

                    @Override
                    public void onNetError(int flag, String exception) {
                        TigerToastUtils.show(CommentListAty.this, "操作失败~");
                    }

                    @Override
                    public void onServerError(int flag, String errorMsg) {
                        TigerToastUtils.show(CommentListAty.this, "操作失败~");

                    }
                });
    }

    /**
     * Wired by CommentListAty_ViewBinding. detele_iv closes the activity rather than deleting
     * anything.
     */
    @OnClick({R.id.detele_iv, R.id.btn_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.detele_iv:
                finish();
                break;
            case R.id.btn_send:
                // Trimmed first, so input of only spaces counts as empty and is rejected.
                String trim = control.et_sendmessage.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    showToast("请输入回复内容~");
                } else if (isReply) {
                    if (!TextUtils.isEmpty(mCurrentCompanyId) && !TextUtils.isEmpty(mCurrentRepeatId)
                            && !TextUtils.isEmpty(mCurrentSupplyId)) {
                        doRepeatComment(mCurrentSupplyId, mCurrentCompanyId, mCurrentRepeatId, trim);
                    } else {
                        showToast("请选择回复的评论~");
                    }
                } else {
                    // Outside reply mode this is a top-level comment on the listing. The empty
                    // parentId means doRepeatComment sends no parentId key.
                    doRepeatComment(supplyBuyerId, appCompanyId, "", trim);
                }
                break;
        }
    }


    /**
     * Posts content through getSupplyMessageSaveMessage. parentId is added only when non-empty. A
     * swallowed parseInt failure drops the failing key and those after it, so a non-numeric
     * supplyBuyerId also leaves out appCompanyId and parentId.
     */
    private void doRepeatComment(String supplyBuyerId, String appCompanyId, String parentId, String content) {
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        stringParamsId.put("content", content);
        try {
            paramsId.put("supplyBuyerId", Integer.parseInt(supplyBuyerId));
            paramsId.put("appCompanyId", Integer.parseInt(appCompanyId));
            if (!TextUtils.isEmpty(parentId)) {
                paramsId.put("parentId", Integer.parseInt(parentId));
            }
        } catch (Exception e) {

        }

        Call<String> supplyMessageSaveMessage = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getSupplyMessageSaveMessage(paramsId, stringParamsId);
        ProxyRetrefit.getInstance()
                .postParams(this, supplyMessageSaveMessage, MessageRepeatBean.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response, String token) {
                        MessageRepeatBean response1 = (MessageRepeatBean) response;
                        if (response1 != null && response1.data != null && TextUtils.equals(response1.data.flag, "1")) {
                            showToast("操作成功~");
                            // On a reply, inserts the returned tzhSupplyMessage under parentId
                            // locally and clears the reply state. On a top-level post, clears the
                            // input and reloads the whole list.
                            if (isReply) {
                                KeyboardUtils.hideSoftInput(CommentListAty.this);
                                if (commendShopListAdapter != null) {
                                    commendShopListAdapter.addChildComment(response1.data.tzhSupplyMessage, parentId);
                                }
                                control.et_sendmessage.setText("");
                                KeyboardUtils.hideSoftInput(CommentListAty.this);
                                mCurrentRepeatId = "";
                                mCurrentSupplyId = "";
                                mCurrentCompanyId = "";
                                isReply = false;
                            } else {
                                control.et_sendmessage.setText("");
                                KeyboardUtils.hideSoftInput(CommentListAty.this);
                                recycleyLogic.isNetWorkRequest(false);
                            }
                            // Sent for both kinds of post, after the local update.
                            MessageBean messageBean = new MessageBean();
                            messageBean.messageType = "refresh_product_commnet";
                            EventBus.getDefault().post(messageBean);
                        } else {
                            showToast("操作失败~");
                        }
                    }

                    @Override
                    public void onNetError(int flag, String exception) {
                        showToast("操作失败!");
                    }

                    @Override
                    public void onServerError(int flag, String errorMsg) {
                        showToast("操作失败~");

                    }
                });
    }

    @Override
    protected String setActivityPageName() {
        return "留言窗口";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Removes the pending keyboard toggle so it cannot run after the activity is
            // destroyed.
            mHandler.removeCallbacksAndMessages(null);
        }
    }


}
