/*
 * Search screen extending ZhaoBiaoSearchActivity that decides, from its launch extras, where a
 * submitted keyword goes. initView loads the user's city and then asks for hot keywords, and the
 * city goes into that request. gotoResultActivity either posts a MessageBean over EventBus, which
 * list fragments such as MachineFragment and ResumeFragment pick up, and closes, or opens
 * SearchResultActivity. onSuccess shows the search history tags from a SearchTagBean, and getList
 * turns comma-split hot keywords into tag beans.
 */
package com.meltatro.app.version_five.aty.search;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.meltatro.app.entity.BannerListBeanBean;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.SearchTagBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.KeyboardUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.version_five.aty.SearchResultActivity;
import com.meltatro.chat.construct.aty.ZhaoBiaoSearchActivity;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * 招标搜索
 */
public class SearchActivityVersion5 extends ZhaoBiaoSearchActivity {
    /**
     * Launch mode read from the "new_search" extra; the default 0 matches no branch in
     * gotoResultActivity, so a submit then does nothing.
     */
    private int new_search = 0;
    /**
     * Above 0, a new_search 1 submit is sent back over EventBus and the screen closes instead of
     * opening a result page.
     */
    private int new_search_no_finish = 0;
    /**
     * Passed on as "position" when SearchResultActivity is opened.
     */
    private int mCurrentPosion = 0;

    protected void initView() {

        super.initView();
        // Read before getBannderForList so that the city can be added to the hot-keyword request.
        area = AppManager.getInstance().getUserInfo().phoneAddresUser;
        getBannderForList("-1");

    }

    String area;

    @Override
    protected void initIntentType() {
        Intent intent = getIntent();
        new_search = intent.getIntExtra("new_search", 0);
        new_search_no_finish = intent.getIntExtra("new_search_no_finish", 0);
        mCurrentPosion = intent.getIntExtra("position", 0);
        // new_search 1 and 2 both set mType to 12 and 3 sets 13; any other value leaves mType as
        // it was.
        if (new_search == 1) {
            //机械
            mType = 12;
        } else if (new_search == 2) {
            //招标
            mType = 12;
        } else if (new_search == 3) {
            //中标列表
            mType = 13;
        }
        main_page_search.setHint("请输入项目、企业等关键词");
        // The keyboard opens on the search field half a second after setup, through a Handler on
        // this thread.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                KeyboardUtils.showSoftInput(main_page_search);
            }

        }, 500);
        String keyWords = intent.getStringExtra("text");
        // A preset keyword fills the field with the cursor at its end, ready to be edited.
        if (!TextUtils.isEmpty(keyWords)) {
            main_page_search.setText(keyWords);
            main_page_search.setSelection(main_page_search.getText().length());
        }
    }

    /**
     * Routes the keyword by launch mode: new_search 1 with new_search_no_finish 0 opens
     * SearchResultActivity and stays open, while mode 1 with new_search_no_finish above 0, mode 2
     * and mode 3 each post their own message type with the keyword and finish. For example, mode 1
     * with new_search_no_finish 1 and keyword "pump" makes both subscribed fragments set mKeyWords
     * to "pump" and refresh.
     */
    @Override
    protected void gotoResultActivity(String keyWords) {
        //判断是不是来自于搜索机械列表
        if (new_search == 1) {
            if (new_search_no_finish > 0) {
                MessageBean messageBean = new MessageBean();
                messageBean.messageType = "refresh_search_result_detila_560";
                messageBean.message = keyWords;
                EventBus.getDefault().post(messageBean);
                finish();
            } else {
                Intent intent = new Intent(this, SearchResultActivity.class);
                intent.putExtra("keyWords", keyWords);
                intent.putExtra("position", mCurrentPosion);
                startActivity(intent);
            }
        } else if (new_search == 2) {
            MessageBean messageBean = new MessageBean();
            messageBean.messageType = "refresh_zhaobiao_version_list_5";
            messageBean.message = keyWords;
            EventBus.getDefault().post(messageBean);
            finish();
        } else if (new_search == 3) {
            MessageBean messageBean = new MessageBean();
            messageBean.messageType = "refresh_zhongbiao_version_list_005";
            messageBean.message = keyWords;
            EventBus.getDefault().post(messageBean);
            finish();
        }


    }

    @Override
    public void onSuccess(BaseResponse baseResponse, String from) {
        SearchTagBean searchTagBean = (SearchTagBean) baseResponse;
        // The history container is shown only for a non-empty list; if data is null its visibility
        // is left unchanged.
        if (searchTagBean != null) {
            if (searchTagBean.data != null) {
                if (searchTagBean.data.searchList != null && searchTagBean.data.searchList.size() > 0) {
                    setSearchHiist(searchTagBean.data.searchList);
                    search_history_container.setVisibility(View.VISIBLE);
                } else {
                    search_history_container.setVisibility(View.GONE);
                }
            }

        }
    }

    @Override
    public boolean isAddAtyList() {
        return false;
    }

    protected void getBannderForList(String pazhongbazhong) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringHashMap = ParamsUtils.getInstance().getStringParamsId();

        // The integer and string maps from ParamsUtils are changed here before being merged into
        // one JSON body.
        paramsId.put("advertIot", 0);
        stringHashMap.put("from", "hotKeywords");

        if (!TextUtils.isEmpty(area)) {
            stringHashMap.put("cityName", area);
        }

        HashMap<String, Object> map = new HashMap<>();
        // String entries go in first and integer entries second, so a key present in both ends up
        // with the integer value.
        map.putAll(stringHashMap);
        map.putAll(paramsId);
        String s = new JSONObject(map).toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                s);


        Call<String> getDanZhuyibeanCall = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getBannderForListNew520(body);
        ProxyRetrefit.getInstance().postParamsNoPattern(SearchActivityVersion5.this, getDanZhuyibeanCall,
                BannerListBeanBean.class, 100, pazhongbazhong, new StringCallBackListener<BannerListBeanBean>() {

                    @Override
                    public void onSuccess(BannerListBeanBean bannerListBeanBean, String from) {
                        PrintUtilsJava.pringtLog("getBannderForList---json" + from);

                        ArrayList<SearchTagBean.DataBean.ListBean> list = new ArrayList<>();
                        if (bannerListBeanBean.data.alist != null && bannerListBeanBean.data.alist.size() > 0) {
                            if (!TextUtils.isEmpty(bannerListBeanBean.data.alist.get(0).name)) {
                                // Only the first entry's name is used, split on commas: "a,b,c"
                                // gives three tags, and trailing empty pieces such as in "a,b,"
                                // are dropped by String.split.
                                String[] split = bannerListBeanBean.data.alist.get(0).name.split(",");
                                list = getList(split);
                                setHotList(list);
                            }
                        }

                        // With no tags the hot title and hot area are hidden and the hot list is
                        // emptied, so no stale tags stay visible.
                        if (list != null && list.size() > 0) {
                            hot_title.setVisibility(View.VISIBLE);
                        } else {
                            hot_title.setVisibility(View.GONE);
                            setHotList(new ArrayList<SearchTagBean.DataBean.ListBean>());
                            search_hot.setVisibility(View.GONE);

                        }
                    }

                    // Both failure callbacks do nothing, so the hot-keyword area keeps whatever
                    // state it had.
                    @Override
                    public void onNetError(int from, String error) {


                    }

                    @Override
                    public void onServerError(int from, String error) {
                    }

                });

    }


    public ArrayList<SearchTagBean.DataBean.ListBean> getList(String[] stringList) {
        ArrayList<SearchTagBean.DataBean.ListBean> beans = new ArrayList<>();
        for (String from : stringList) {
            SearchTagBean bean = new SearchTagBean();
            // ListBean is an inner class of DataBean, which is an inner class of SearchTagBean, so
            // each tag needs its own enclosing instances; only the keyword is set.
            SearchTagBean.DataBean.ListBean listBean = bean.new DataBean().new ListBean();
            listBean.keyword = from;
            beans.add(listBean);
        }
        return beans;

    }


}
