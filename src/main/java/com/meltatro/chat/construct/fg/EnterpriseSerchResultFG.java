/*
 * Fragment that lists enterprise search results for a keyword and role, paged through an inner
 * BaseRecyclerViewLogic subclass. The role comes from the constructor and is stored in the saved
 * state so a recreated fragment keeps it. initData reads the keyword from arguments, builds the
 * adapter with a remark popup, creates the recycler logic and loads the first page. setKeyWords
 * later swaps the keyword and reloads, and each request merges the string and integer parameter
 * maps into one JSON body.
 */
package com.meltatro.chat.construct.fg;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.base.BaseRecyclerViewLogic;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.view.InputCommentPopupWindow;
import com.meltatro.chat.construct.adapter.QuitApplyAdapter;
import com.meltatro.chat.construct.bean.EnterPriseListBean;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;

    public class EnterpriseSerchResultFG extends BaseFragment {
    /**
     * Sent as the "role" request parameter; it is written to and restored from the saved state
     * because the no-argument constructor leaves it at 0.
     */
    private int mRole;

    public EnterpriseSerchResultFG() {
    }

    /**
     * Role passed on first creation; after recreation onCreate restores it from the bundle
     * instead.
     */
    public EnterpriseSerchResultFG(int role) {
        mRole = role;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The role is restored only when a saved bundle exists; a missing key keeps the current
        // value.
        if (savedInstanceState != null) {
            mRole = savedInstanceState.getInt("role", mRole);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("role", mRole);
    }

        @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.head_tag_line)
    View head_tag_line;

    private QuitApplyAdapter quitApplyAdapter;
    private String keywords;
    private EnterPriseListRecyclerLogic jiaFangLoadRecyclerLogic;

    @Override
    protected void initData() {

        Bundle arguments = this.getArguments();
        if (arguments != null) {
            keywords = arguments.getString("keywords");
        }
        quitApplyAdapter = new QuitApplyAdapter(R.layout.item_quit_apply_view, new ArrayList<>(), 1);
        // A remark click opens a popup for that item, and the entered text is written back through
        // the adapter's updataRemark.
        quitApplyAdapter.setOnRemarkClickedListener(new QuitApplyAdapter.OnRemarkClickedListener() {
            @Override
            public void onRemarkClick(EnterPriseListBean.DataBean.ListBean item) {
                InputCommentPopupWindow inputCommentPopupWindow = new InputCommentPopupWindow(getActivity(), mHandler);
                inputCommentPopupWindow.setBtnText("添加备注","请输入备注~",0,item);
                inputCommentPopupWindow.setOnInputFinishListener(new InputCommentPopupWindow.OnInputFinishListener() {
                    @Override
                    public void onInputFinish(String contents, boolean isPublic) {
                        quitApplyAdapter.updataRemark(contents,item);

                    }
                });
                // The popup is anchored at the bottom relative to head_tag_line, and then the
                // keyboard is opened for input.
                inputCommentPopupWindow.showAtLocation(head_tag_line, Gravity.BOTTOM, 0, 0);
                inputCommentPopupWindow.showPopKeyBoard();
            }
        });
        jiaFangLoadRecyclerLogic = new EnterPriseListRecyclerLogic(smart_refresh, recycler_view,
                getActivity());
        // Loads the first page right away, using the keyword read above.
        jiaFangLoadRecyclerLogic.refresh();
    }

    /**
     * When called before initData, the keyword survives only if there are no arguments, because
     * initData replaces it with the argument value, which may be null.
     */
    public void setKeyWords(String keywords ){
        this.keywords=keywords;
        if(jiaFangLoadRecyclerLogic!=null){

            // Marking a first load makes an empty result clear the list instead of leaving the
            // previous keyword's items shown.
            jiaFangLoadRecyclerLogic.isFirstLoad=true;
            jiaFangLoadRecyclerLogic.refresh();
        }

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mHandler!=null){
            // Drops any pending messages so none are handled after the fragment is destroyed.
            mHandler.removeCallbacksAndMessages(null);
        }

    }

    /**
     * Only calls the default handling; it is the handler the remark popup is built with.
     */
    private Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

        }
    };

    @Override
    protected int setLayout() {
        return R.layout.activity_user_apply_quit_layout_fg;
    }


    class EnterPriseListRecyclerLogic extends BaseRecyclerViewLogic<EnterPriseListBean, QuitApplyAdapter> {
        public EnterPriseListRecyclerLogic(SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView, Context context) {
            super(smartRefreshLayout, recyclerView, context);
        }

        @Override
        protected Class getBeanClass() {
            return EnterPriseListBean.class;
        }

        @Override
        public QuitApplyAdapter getLayoutAdapter() {
            return quitApplyAdapter;
        }

        @Override
        protected Call<String> get_call_string(HashMap<String, String> htp, HashMap<String, Integer> hip) {
            // Both maps are merged into one Object map; if a key is in both, the integer value
            // wins because hip is added last.
            HashMap<String, Object> mpa = new HashMap();
            mpa.putAll(htp);
            mpa.putAll(hip);
            RequestBody requestBody =ParamsUtils.getInstance().getJsonRequetBody(mpa) ;
            return HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).myGroupListEnterPriseList(requestBody);
        }

        @Override
        protected HashMap<String, String> get_str_par() {
            HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();

            // The "common" search key is added only when the keyword is not empty according to
            // TigerUtils.isEmpty.
            if(!TigerUtils.isEmpty(keywords)) {
                //搜索条件
                stringParamsId.put("common",keywords);
            }
            return stringParamsId;
        }

        @Override
        protected HashMap<String, Integer> get_in_par() {
            HashMap<String, Integer> integerParamsId = ParamsUtils.getInstance().getParamsId(1);
            boolean hasCompanyid = TigerUtils.isHasCompanyid();
            if (hasCompanyid) {
                try {
                    // appCompanyId is added only when a company id exists and parses as an int; a
                    // parse failure is caught and the key is left out.
                    integerParamsId.put("appCompanyId", Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
                } catch (Exception e) {
                }
            }
            integerParamsId.put("role", mRole);
            return integerParamsId;

        }

        @Override
        protected void get_data_list_re(EnterPriseListBean basebean, String st) {

            // A non-empty page replaces the list; an empty or missing page clears the list only on
            // a first load and otherwise keeps the current items.
            if (basebean != null && basebean.data != null && basebean.data.list != null &&
                    basebean.data.list.size() > 0) {
                getAdapter().setNewData(basebean.data.list);
            } else {
                if (isFirstLoad) {
                    getAdapter().setNewData(new ArrayList<>());
                }

            }

        }

        @Override
        protected void get_data_list_more(EnterPriseListBean basebean, String st) {
            // Further pages are appended, and an empty or missing page marks the refresh layout as
            // having no more data.
            if (basebean != null && basebean.data != null && basebean.data.list != null && basebean.data.list.size() > 0) {
                getAdapter().addData(basebean.data.list);
            } else {
                smartRefreshLayout.setNoMoreData(true);
            }

        }

    }


}
