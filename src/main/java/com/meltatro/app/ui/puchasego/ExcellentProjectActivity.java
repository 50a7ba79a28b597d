/*
 * Shows a paged, pull-to-refresh list of ZhicaiListBean items, filtered by location or by buyer.
 * initData reads an optional userId extra, then builds an anonymous DataListLogicRequest whose
 * callbacks supply the request, the query parameters and the handling of refresh and load-more
 * pages, and starts the first refresh. The area field is shared: the event handler changes it and
 * refreshes, and getStringParams turns it into a filter. On the last page the list gets an extra
 * footer item and load-more is switched off.
 */
package com.meltatro.app.ui.puchasego;

import android.content.Intent;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.ZhicaiListBean;
import com.meltatro.app.logic.DataListLogicRequest;
import com.meltatro.app.manger.AppConfig;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.ui.puchasego.adapter.PurchaseExcellednActivityAdapter;
import com.meltatro.app.ui.puchasego.control.ExcellentProjectAcControl;
import com.meltatro.app.ui.puchasego.logic.ExcellentProjectAcLogic;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.chat.base.callback.IT;
import com.meltatro.chat.base.utils.status.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class ExcellentProjectActivity extends BaseActivity {
    /**
     * Null until initData runs, which is why the event handler checks it before refreshing.
     */
    private DataListLogicRequest dataListLogicRequest;
    private ExcellentProjectAcControl excellentProjectAcControl;
    private ExcellentProjectAcLogic excellentProjectAcLogic;
    public String sheng;
    /**
     * Location filter shown in address_text; the value 全国 means no location key is sent.
     */
    public String area = "广东";
    /**
     * Buyer id taken from the launching intent; when set, it becomes the integer buyerId parameter
     * and the area starts as 全国.
     */
    public String mUserid;


    @Override
    protected int setLayoutId() {
        // The control is created here, and initView and initData read its views, so they rely on
        // this having run first.
        excellentProjectAcControl = new ExcellentProjectAcControl();
        return excellentProjectAcControl.getLayoutId();
    }

    @Override
    protected void initView() {
        excellentProjectAcLogic = new ExcellentProjectAcLogic(ExcellentProjectActivity.this, excellentProjectAcControl);
        excellentProjectAcControl.address_text.setText("广东");

    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Override
    protected void initData() {
        Utils.setStatusBar(ExcellentProjectActivity.this, false, false);
        Intent intent = getIntent();
        if (intent != null) {
            mUserid = intent.getStringExtra("userId");
            // A buyer id switches the starting area from 广东 to 全国, so the list is filtered by
            // buyer and not by location.
            if (!TextUtils.isEmpty(mUserid)) {
                area = "全国";
            }
        }
        excellentProjectAcControl.address_text.setText("" + area);
        //申明请求
        dataListLogicRequest = new DataListLogicRequest(excellentProjectAcControl.refresh,
                excellentProjectAcControl.recycler, this) {

            // Total page count. It is computed from the first non-empty response after each
            // refresh and kept for the load-more pages that follow.
            int zongyeshu;

            @Override
            protected Class getCurrentClass() {
                return ZhicaiListBean.class;
            }

            @Override
            protected BaseQuickAdapter getNewAapter() {
                return new PurchaseExcellednActivityAdapter(R.layout.activity_zhicai_excenlent_project_layout_act, new ArrayList<>());
            }

            @Override
            protected Call<String> getCall(RequestBody body, HashMap<String, Integer> integerHashMap, HashMap<String, String> stringHashMap) {
                return HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getZcListData(body);
            }

            @Override
            protected void dealDataLoadMore(BaseResponse response) {
                ZhicaiListBean loadMore = (ZhicaiListBean) response;
                // An empty or missing page marks the end. bottomMess runs before addData, so a
                // footer added on the last page is appended along with the rows.
                if (loadMore != null && loadMore.data != null && loadMore.data.list != null && loadMore.data.list.size() > 0) {
                    bottomMess(loadMore);
                    dataListLogicRequest.getAdapter().addData(loadMore.data.list);
                    isFirstLoad = false;
                    PrintUtilsJava.pringtLog("dealDataLoadMore---" + loadMore.data.list.size());
                } else {
                    smartRefreshLayout.setNoMoreData(true);
                }
            }

            @Override
            protected void dealDataRefresh(BaseResponse response) {
                ZhicaiListBean refreshBean = (ZhicaiListBean) response;
                // Cleared on every refresh so load-more works again after an earlier page ran out,
                // including the switch-off that bottomMess makes on the last page.
                smartRefreshLayout.setNoMoreData(false);
                smartRefreshLayout.setEnableLoadMore(true);
                if (refreshBean != null && refreshBean.data != null && refreshBean.data.list != null && refreshBean.data.list.size() > 0) {
                    PrintUtilsJava.pringtLog("dealDataRefresh---" + refreshBean.data.list.size());
                    // Resetting to 0 makes bottomMess recompute the page count from this
                    // response's total.
                    zongyeshu = 0;
                    bottomMess(refreshBean);
                    dataListLogicRequest.getAdapter().setNewData(refreshBean.data.list);
                    isFirstLoad = false;
                } else {
                    // An empty result clears the old rows but leaves load-more enabled by the
                    // lines above.
                    dataListLogicRequest.getAdapter().setNewData(new ArrayList<>());
                }
            }

            @Override
            protected HashMap<String, Integer> getIntegerParams() {
                HashMap<String, Integer> integerParamsId = ParamsUtils.getInstance().getParamsId(1);
                if (!TextUtils.isEmpty(mUserid)) {
                    try {
                        // A userId that is not a number makes parseInt throw; the exception is
                        // swallowed and buyerId is simply not sent.
                        integerParamsId.put("buyerId", Integer.parseInt(mUserid));
                    } catch (Exception e) {
                    }
                }

                return integerParamsId;
            }

            // On the last page, appends a footer item (type 1) and disables load-more
            private void bottomMess(ZhicaiListBean refreshBean) {
                // Computed only while unset. For example, a total of 25 with a page size of 10
                // gives 25 / 10 = 2, plus 1 for the remainder, so 3 pages; a total of 20 gives
                // exactly 2.
                if (zongyeshu < 1) {
                    int extraPage = (refreshBean.data.total % AppConfig.PAGE_SIZE_INT == 0) ? 0 : 1;
                    zongyeshu = refreshBean.data.total / AppConfig.PAGE_SIZE_INT + extraPage;
                }
                // Once the request's page value reaches the computed page count, the response is
                // treated as the last page.
                if (page >= zongyeshu) {
                    ZhicaiListBean zhicaiListBean = new ZhicaiListBean();
                    // ListBean is an inner class of DataBean, which is an inner class of
                    // ZhicaiListBean, so both enclosing instances are built only to construct the
                    // footer item.
                    ZhicaiListBean.DataBean dataBean = zhicaiListBean.new DataBean();
                    ZhicaiListBean.DataBean.ListBean listBean = dataBean.new ListBean();
                    listBean.type = 1;
                    // The footer goes into the response list itself, so it reaches the adapter
                    // together with the page's rows and shows as the last row.
                    refreshBean.data.list.add(listBean);
                    smartRefreshLayout.setEnableLoadMore(false);
                }
            }

            @Override
            protected HashMap<String, String> getStringParams() {
                HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
                // For example, 广东 sends provinceName=广东省, any other name is sent as area, and an
                // empty value or 全国 adds no location key.
                if (!TextUtils.isEmpty(area) && !TextUtils.equals(area, "全国")) {
                    if (TextUtils.equals(area, "广东")) {
                        stringParamsId.put("provinceName", "广东省");
                    } else {
                        stringParamsId.put("area", area);
                    }
                }

                return stringParamsId;
            }
        };
        dataListLogicRequest.refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageBean data) {
        // A login event reloads the user details, and once they arrive it calls setPublish on the
        // logic object if that exists.
        if (TextUtils.equals(data.messageType, "login_success_for_user_005")) {
            FastHttpClient.getUserDetailsInfo(this, new IT() {
                @Override
                public void onIT(Object o) {
                    if (excellentProjectAcLogic != null) {
                        excellentProjectAcLogic.setPublish();
                    }
                }
            });
        } else if (TextUtils.equals(data.messageType, simpleName)) {
            if (!TextUtils.isEmpty(data.message)) {
                area = data.message;
                if (!TextUtils.isEmpty(area)) {
                    excellentProjectAcControl.address_text.setText(area);
                }
                // data.area is stored in sheng alongside the displayed name.
                sheng = data.area;
                if (dataListLogicRequest != null) {
                    dataListLogicRequest.refresh();
                }
            } else {
                sheng = "全国";
                area = "全国";
                excellentProjectAcControl.address_text.setText("全国");
                dataListLogicRequest.refresh();
            }
        }
    }

    @Override
    public boolean isAddAtyList() {
        return false;
    }

    /**
     * AtyName
     */
    @Override
    protected String setActivityPageName() {
        return "精选项目-界面";
    }
}
