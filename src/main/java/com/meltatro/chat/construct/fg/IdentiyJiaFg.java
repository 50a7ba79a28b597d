/*
 * Shows the tags of one role, held in mTags, in a pull-to-refresh list. Tapping a tag opens a
 * popup that renames it. The inner JiaFangLoadRecyclerLogic requests the supply group list over
 * Retrofit, puts the result into the shared tagAdapter, and reports the tag count and the
 * risk-company count through OnDataBackListener to update the header and the risk banner. EventBus
 * events reload the list. mTags survives recreation through the saved-state key "tags".
 */
package com.meltatro.chat.construct.fg;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.base.BaseRecyclerViewLogic;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.SupplyGroupListBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.view.InputCommentPopupWindow;
import com.meltatro.chat.construct.adapter.TagAdapter;
import com.meltatro.chat.construct.control.JiaFangControl;
import com.meltatro.chat.construct.logic.IdentiyJiaFangLogic;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class IdentiyJiaFg extends BaseFragment {
    /**
     * The role is given to TagAdapter and sent as the "role" request parameter.
     */
    public int mTags;

    public IdentiyJiaFg() {
    }

    /**
     * A fragment recreated by the system goes through the no-arg constructor, so the role is then
     * recovered from saved state in onCreate.
     */
    public IdentiyJiaFg(int role) {
        this.mTags = role;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state exists only on recreation, and the current mTags is the fallback when the
        // key is absent.
        if (savedInstanceState != null) {
            mTags = savedInstanceState.getInt("tags", mTags);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("tags", mTags);
    }

    public TagAdapter tagAdapter;
    private JiaFangControl jiaFangControl;
    public IdentiyJiaFangLogic identiyJiaFangLogic;
    public JiaFangLoadRecyclerLogic jiaFangLoadRecyclerLogic;
    /**
     * This handler only feeds the popup window and adds no handling of its own. onDestroy clears
     * its queue.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    protected int setLayout() {
        // initData dereferences jiaFangControl, which is assigned only here, so this method must
        // already have run.
        jiaFangControl = new JiaFangControl();
        return jiaFangControl.getLayoutId();
    }

    @Override
    protected void initData() {
        super.initData();
        // Built before the adapter listener so that the rename callback below finds it non-null.
        identiyJiaFangLogic = new IdentiyJiaFangLogic(this, jiaFangControl);
        ArrayList<SupplyGroupListBean.DataBean.ListBean> beanArrayList = new ArrayList<>();
        // The adapter starts with an empty list and is filled by get_data_list_re once a response
        // arrives.
        tagAdapter = new TagAdapter(R.layout.item_layout_edit_companty_tag, beanArrayList, mTags);
        tagAdapter.setOnEditTagClickedLisener(new TagAdapter.OnEditTagClickedLisener() {
            @Override
            public void onEditTagClicked(SupplyGroupListBean.DataBean.ListBean item_id) {

                InputCommentPopupWindow changeTagPopWindow = new InputCommentPopupWindow
                        (getActivity(), mHandler);
                changeTagPopWindow.setBtnTextNew("编辑标签", "请输入标签文字~", 1, item_id);
                changeTagPopWindow.setOnInputFinishListener(new InputCommentPopupWindow.OnInputFinishListener() {
                    @Override
                    public void onInputFinish(String data, boolean checkd) {
                        if (identiyJiaFangLogic != null)
                            identiyJiaFangLogic.onRenameRequese(data, item_id.id, checkd);
                    }
                });
                changeTagPopWindow.showAtLocation(jiaFangControl.add_tag, Gravity.BOTTOM, 0, 0);
                changeTagPopWindow.showPopKeyBoard();
            }
        });
        jiaFangLoadRecyclerLogic = new JiaFangLoadRecyclerLogic(jiaFangControl.smart_refresh, jiaFangControl.recycler, getActivity(), new OnDataBackListener() {
            @Override
            public void onDataBack(String titile, String riskValue) {
                // For example, three tags show "标签 3/10".
                jiaFangControl.total_tag.setText("标签 " + titile + "/10");
                // The banner is shown only for a non-empty count other than "0". A count of "2"
                // shows it, while "0" or an empty value hides it.
                if (!TigerUtils.isEmpty(riskValue) && !TextUtils.equals(riskValue, "0")) {
                    jiaFangControl.fengxiangongsi.setVisibility(View.VISIBLE);
                    jiaFangControl.fengxiangongsi.setText("您有" + riskValue + "家甲方企业存在经营风险和司法风险，点击查看 >");
                } else {
                    jiaFangControl.fengxiangongsi.setVisibility(View.GONE);
                }
            }
        });
        // Scroll paging is switched off, so the list is reloaded through refresh.
        jiaFangControl.smart_refresh.setEnableLoadMore(false);
        jiaFangLoadRecyclerLogic.refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(SupplyGroupListBean updateMessage) {
        // The null check covers events that arrive before initData has created the loader. Any
        // posted SupplyGroupListBean causes a full reload.
        if (jiaFangLoadRecyclerLogic != null) {
            jiaFangLoadRecyclerLogic.isFirstLoad = true;
            jiaFangLoadRecyclerLogic.refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean updateMessage) {
        // Only this message type triggers a reload. Every other MessageBean is ignored.
        if (TextUtils.equals(updateMessage.messageType, "suppy_add_or_delete_refresh")) {
            if (jiaFangLoadRecyclerLogic != null) {
                jiaFangLoadRecyclerLogic.isFirstLoad = true;
                jiaFangLoadRecyclerLogic.refresh();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null)
            mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected boolean needRegistEventBus() {
        // Registration is required for the two @Subscribe methods to receive events.
        return true;
    }


    /**
     * A non-static inner class, so it can read the enclosing mTags for the request and return the
     * fragment's tagAdapter as its adapter.
     */
    public class JiaFangLoadRecyclerLogic extends BaseRecyclerViewLogic<SupplyGroupListBean, TagAdapter> {
        private OnDataBackListener mListener;

        public JiaFangLoadRecyclerLogic(SmartRefreshLayout layout, RecyclerView recyclerView, Context context, OnDataBackListener listener) {
            super(layout, recyclerView, context);
            this.mListener = listener;
        }

        @Override
        protected Class<SupplyGroupListBean> getBeanClass() {
            return SupplyGroupListBean.class;
        }

        @Override
        public TagAdapter getLayoutAdapter() {
            return tagAdapter;
        }

        @Override
        protected Call<String> get_call_string(HashMap<String, String> submitPa,
                                               HashMap<String, Integer> submitPb) {
            // The request combines the string parameters and the integer parameters built by the
            // two methods below.
            return HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getSupplyGroupList(submitPa, submitPb);
        }

        @Override
        protected HashMap<String, String> get_str_par() {
            return ParamsUtils.getInstance().getStringParamsId();
        }

        @Override
        protected HashMap<String, Integer> get_in_par() {
            HashMap<String, Integer> stringStringHashMap =
                    ParamsUtils.getInstance().getParamsId(1);
            //如果包含企业ID，就传递
            if (TigerUtils.isHasCompanyid()) {
                // A companyId that is not numeric makes parseInt throw, and "appCompanyId" is then
                // silently left out of the request.
                try {
                    stringStringHashMap.put("appCompanyId",
                            Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
                } catch (Exception e) {

                }
            }
            stringStringHashMap.put("checkRisk", 1);
            stringStringHashMap.put("role", mTags);
            return stringStringHashMap;
        }

        @Override
        protected void get_data_list_re(SupplyGroupListBean bean, String messgae) {
            // Any null or empty response clears the adapter and reports "0"/"0", which resets the
            // header to "0/10" and hides the risk banner.
            if (bean != null
                    && bean.data != null
                    && bean.data.teamsList != null
                    && bean.data.teamsList.size() > 0) {
                getAdapter().setNewData(bean.data.teamsList);
                if (mListener != null)
                    mListener.onDataBack("" + bean.data.teamsList.size(), bean.data.riskCompanyCount);
            } else {
                if (mListener != null)
                    mListener.onDataBack("0", "0");
                getAdapter().setNewData(new ArrayList<SupplyGroupListBean.DataBean.ListBean>());
            }
        }

        @Override
        protected void get_data_list_more(SupplyGroupListBean bean, String messgae) {
            // A page that arrives empty marks the refresh layout as having no more data, and
            // earlier items are kept.
            if (bean != null
                    && bean.data != null
                    && bean.data.teamsList != null
                    && bean.data.teamsList.size() > 0) {
                getAdapter().addData(bean.data.teamsList);
            } else {
                smartRefreshLayout.setNoMoreData(true);
            }
        }
    }

    /**
     * Receives the tag count and the risk-company count, both as strings.
     */
    public interface OnDataBackListener {
        public void onDataBack(String titile, String riskValue);
    }
}
