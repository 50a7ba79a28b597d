/*
 * Home search screen that shows hot and past search words for one of five categories and sends a
 * search to that category's list screen. The int type, taken from the "type" extra and then from
 * the category tabs, is sent when fetching the word lists. It also picks which tab is highlighted,
 * chooses the target screen, and is saved with each searched word. Fetch replies clear both word
 * sections and refill them with chips, and tapping a chip searches its text just as the search
 * button does.
 */
package com.meltatro.app.ui.machine_lease;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.SearchTagBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.employ.EmployLocalActivity;
import com.meltatro.app.ui.purchase.PurchaseInfoActivity;
import com.meltatro.app.ui.purchase.fenbao.LaowuFenBaoActivity;
import com.meltatro.app.ui.vip.SupplySearchListActivity;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.view.FlowLayout;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class MainSearchActivity extends BaseActivity implements StringCallBackListener<BaseResponse> {


    private FlowLayout mHistorySeach;
    private FlowLayout mHotWordSeach;
    private RecyclerView mHotRecycler;
    @BindView(R.id.main_page_search)
    EditText main_page_search;
    @BindView(R.id.search_history)
    FlowLayout searchHistory;
    @BindView(R.id.search_hot)
    FlowLayout searchHot;
    @BindView(R.id.search_zhaogong)
    TextView searchZhaogong;
    @BindView(R.id.search_fenbao)
    TextView searchFenbao;
    @BindView(R.id.search_jixie)
    TextView searchJixie;
    @BindView(R.id.search_caigou)
    TextView searchCaigou;
    @BindView(R.id.search_gongying)
    TextView searchGongying;
    /**
     * 1 to 5 for the five tabs. Defaults to 1 when the launching intent has no "type" extra.
     */
    private int type;
    /**
     * Filled once in initData. settypes checks each entry's tag, so the order of this list does
     * not matter.
     */
    private ArrayList<TextView> textList=new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_main_page_search_layout_view;
    }

    @Override
    protected void initView() {
        // Found by the same ids that ButterKnife binds to searchHistory and searchHot.
        mHistorySeach = (FlowLayout) findViewById(R.id.search_history);
        mHotWordSeach = (FlowLayout) findViewById(R.id.search_hot);
    }

    @Override
    protected void initData() {
        type=getIntent().getIntExtra("type",1);
        // The word lists are fetched here with flag "-1", while tab switches later pass "1".
        getSearchHistroy("-1");
        if (mHistorySeach != null) {
            mHistorySeach.removeAllViews();
        }
        if (mHotWordSeach != null) {
            mHotWordSeach.removeAllViews();
        }
        // Each tab's tag is the type it selects, as a string; settypes compares it against type.
        searchZhaogong.setTag("1");
        searchFenbao.setTag("2");
        searchJixie.setTag("3");
        searchCaigou.setTag("4");
        searchGongying.setTag("5");
        textList.add(searchJixie);
        textList.add(searchFenbao);
        textList.add(searchZhaogong);
        textList.add(searchCaigou);
        textList.add(searchGongying);
        settypes();


    }

    /**
     * Routes by type: 1 to EmployLocalActivity (with extra "zhaogong_type_for_works" of 1), 2 to
     * LaowuFenBaoActivity, 3 to MachineLeaseSearchActivity, 4 to PurchaseInfoActivity. Any other
     * value, 5 included, goes to SupplySearchListActivity. Every target receives the key under
     * "keywords". Afterwards the word is saved under the same type.
     */
    private void doSearchToDetails(String key) {
        PrintUtilsJava.pringtLog("doSearchToDetails--->" + key);
        if (type == 1) {
            Intent intent = new Intent(this, EmployLocalActivity.class);
            intent.putExtra("zhaogong_type_for_works", 1);
            intent.putExtra("keywords", key);
            startActivity(intent);
        }else if (type==2){
            Intent intent = new Intent(this, LaowuFenBaoActivity.class);
            intent.putExtra("keywords", key);
            startActivity(intent);
        }else if (type==4){
            Intent intent = new Intent(this, PurchaseInfoActivity.class);
            intent.putExtra("keywords", key);
            startActivity(intent);
        }else if (type==3){
            Intent intent = new Intent(MainSearchActivity.this, MachineLeaseSearchActivity.class);
            intent.putExtra("keywords", key);
            startActivity(intent);
        }else {
            Intent intent = new Intent(this, SupplySearchListActivity.class);
            intent.putExtra("keywords", key);
            startActivity(intent);
        }

        FastHttpClient.saveSearchWord(this, type, key);
    }
    /**
     * Highlights the tab whose tag equals type with the theme color and underline; every other tab
     * gets black text and a white underline. With type 3, only the machine tab is highlighted.
     */
    private void settypes(){
        for (TextView textView : textList) {
            if (TextUtils.equals(textView.getTag().toString(),""+type)){
                textView.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
                textView.setBackground(getResources().getDrawable(R.drawable.cornor_0dp_white_bg_bottom_line_theme));
            }else {
                textView.setBackground(getResources().getDrawable(R.drawable.cornor_0dp_white_bg_bottom_line_white));
                textView.setTextColor(getResources().getColor(R.color.black));
            }
        }

    }

    /**
     * Fetches both word lists for the current type. The flag string is passed to ProxyRetrefit,
     * and the reply arrives in onSuccess with tag 100.
     */
    private void getSearchHistroy(String showError) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramsId3 = ParamsUtils.getInstance().getStringParamsId();
        paramsId.put("types",type);

        Call<String> searchHot = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getSearchHot(paramsId3, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, searchHot, SearchTagBean.class, 100, showError, this);
    }

    @Override
    public void onSuccess(BaseResponse response, String result) {
        SearchTagBean tagBean = (SearchTagBean) response;
        // Both sections are cleared first and redrawn only when their list is non-empty, so an
        // empty result leaves that section empty.
        mHotWordSeach.removeAllViews();
        mHistorySeach.removeAllViews();
        if (tagBean != null && tagBean.data != null) {
            if (tagBean.data.hotList != null && tagBean.data.hotList.size() > 0) {
                setHotList(tagBean.data.hotList);
            }

            if (tagBean.data.searchList != null && tagBean.data.searchList.size() > 0) {
                setSearchHiist(tagBean.data.searchList);
            }
        }
    }

    /**
     * Each keyword becomes a single-line chip of at most 10 ems. All chips share one LayoutParams
     * with 5dp margins, while the padding values are raw pixels.
     */
    private void setSearchHiist(ArrayList<SearchTagBean.DataBean.ListBean> listBeans) {
        mHistorySeach.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(SizeUtils.dp2px(5.0F, this), SizeUtils.dp2px(5.0F, this), SizeUtils.dp2px(5.0F, this), SizeUtils.dp2px(5.0F, this));
        for (int i = 0; i < listBeans.size(); i++) {
            TextView tv = new TextView(this);
            tv.setPadding(28, 10, 28, 10);
            tv.setText(listBeans.get(i).keyword + "");
            tv.setBackgroundColor(Color.parseColor("#f6f6f6"));
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Searches the chip's own text under whatever type is current when tapped.
                    doSearchToDetails(tv.getText().toString());
                }
            });
            tv.setMaxEms(10);
            tv.setSingleLine();
            tv.setLayoutParams(params);
            mHistorySeach.addView(tv, params);
        }
    }

    /**
     * Builds chips the same way as setSearchHiist, for the hot words.
     */
    private void setHotList(ArrayList<SearchTagBean.DataBean.ListBean> listBeans) {
        mHotWordSeach.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(SizeUtils.dp2px(5.0F, this), SizeUtils.dp2px(5.0F, this), SizeUtils.dp2px(5.0F, this), SizeUtils.dp2px(5.0F, this));
        for (int i = 0; i < listBeans.size(); i++) {
            TextView tv = new TextView(this);
            tv.setPadding(28, 10, 28, 10);
            tv.setText(listBeans.get(i).keyword + "");
            tv.setBackgroundColor(Color.parseColor("#f6f6f6"));
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doSearchToDetails(tv.getText().toString());
                }
            });
            tv.setMaxEms(10);
            tv.setSingleLine();
            tv.setLayoutParams(params);
            mHotWordSeach.addView(tv, params);
        }
    }

    @Override
    public void onNetError(int statusCode, String msg) {

    }

    @Override
    public void onServerError(int statuCode, String serverMsg) {

    }

    @OnClick({R.id.cancle, R.id.search, R.id.search_zhaogong,  R.id.search_jixie, R.id.search_caigou,R.id.search_fenbao, R.id.search_gongying})
    public void onClick(View view) {
        switch (view.getId()) {
            //取消按钮
            case R.id.cancle:
                finish();
                break;
            //搜索按钮
            case R.id.search:
                String searchText = main_page_search.getText().toString().trim();
                // Blank or whitespace-only input shows a toast and starts no search.
                if (TextUtils.isEmpty(searchText)) {
                    showToast("请输入搜索的关键字");
                    break;
                }
                doSearchToDetails(searchText);
                break;
            case R.id.search_zhaogong:
                // Each tab sets type, fetches the words for it and moves the highlight. The old
                // chips stay until the reply replaces them.
                type=1;
                getSearchHistroy("1");
                settypes();
                    break;
            case R.id.search_fenbao:
                type=2;
                getSearchHistroy("1");
                settypes();
                break;
            case R.id.search_jixie:
                type=3;
                getSearchHistroy("1");
                settypes();
                break;
            case R.id.search_caigou:
                type=4;
                getSearchHistroy("1");
                settypes();
                break;
            case R.id.search_gongying:
                type=5;
                getSearchHistroy("1");
                settypes();
                break;


        }
    }

    @Override
    protected String setActivityPageName() {
        return "首页搜索";
    }

}
