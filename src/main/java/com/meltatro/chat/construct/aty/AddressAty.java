/*
 * Lets the user pick cities from a two-level province and city tree, and reports the choice
 * through EventBus. getProvinceData requests the tree. On success, cities named in the "city"
 * extra are grouped by province id into a preselection map, which setLeftAdapter gives to both
 * list adapters and also uses to choose which province opens first. Clicking a province calls
 * onItemClickedFun, which refills the right adapter, and each change in the right list pushes the
 * whole selection map back to the left adapter. Both adapters live in fields that every handler
 * shares, and quanbuBack needs the right adapter to exist before it runs.
 */
package com.meltatro.chat.construct.aty;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.ProvinceBean;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.utils.InitTitle;
import com.meltatro.chat.base.utils.status.Utils;
import com.meltatro.chat.construct.adapter.CityLeftAdapter;
import com.meltatro.chat.construct.adapter.CityRightAdapter_1;
import com.meltatro.chat.construct.control.DiscountCouponControl;
import com.meltatro.chat.construct.logic.DiscountCouponLogic;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class AddressAty extends BaseActivity {
    public int page;
    public int show_fenbao;

    InitTitle initTitle;


    private RecyclerView leftRecyclerView, rightRecyclerView;
    protected DiscountCouponLogic logic;
    public DiscountCouponControl control;
    /**
     * Maps each province id from the last response to its ChildVo; it is filled in onSuccess.
     */
    HashMap<String, ProvinceBean.ChildVo> hashMap;

    private TextView check_icon;
    private View quanbu_il;//全部

    private CityLeftAdapter enterPriseLeftAdapter;
    private CityRightAdapter_1 enterPriseRightAdapter;


    /**
     * Read from the "city_message_tywp" extra and copied into the posted MessageBean as its
     * messageType.
     */
    private String mMessageType;
    /**
     * When 1, confirming also stores the chosen names in the saved UserInfo; it defaults to 0 when
     * the extra is absent.
     */
    private int save_add;

    @Override
    protected int setLayoutId() {
        return R.layout.aty_address;
    }


    @Override
    public void initView() {
        Utils.setWindowStatusBar(this, R.color.white);
        initTitle = new InitTitle<>(this).setTitle("选择地区");
        hashMap = new HashMap<>();
        mMessageType = getIntent().getStringExtra("city_message_tywp");
        PrintUtilsJava.pringtLog("CityChooeseActivity-->" + mMessageType);
        save_add = getIntent().getIntExtra("save_add", 0);
        leftRecyclerView = findViewById(R.id.left_recy);
        rightRecyclerView = findViewById(R.id.right_recy);
        quanbu_il = findViewById(R.id.quanbu_il);

        check_icon = findViewById(R.id.check_icon);
        TextView chongzhi_tv = findViewById(R.id.chongzhi_tv);

        chongzhi_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the picks in both adapters. quanbuBack is called only after the
                // right adapter is checked, because it dereferences that adapter to redraw
                // check_icon.
                if (enterPriseLeftAdapter != null)
                    enterPriseLeftAdapter.resetAdapter();
                if (enterPriseRightAdapter != null)
                    enterPriseRightAdapter.resetAdapter();
                if (enterPriseRightAdapter != null)
                    quanbuBack();
            }
        });

        findViewById(R.id.confir).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null left adapter means the region list never loaded, so there is nothing to
                // confirm.
                if (enterPriseLeftAdapter == null) {
                    ToastUtilSingle.showShort("获取筛选出错了，请重新刷新~");
                    return;
                }
                // idMap nests the selected AddressBean entries under outer keys, and confirming
                // needs at least one outer entry.
                if (enterPriseRightAdapter != null && enterPriseRightAdapter.idMap != null && enterPriseRightAdapter.idMap.size() >= 1) {
                    HashMap<String, String> listStringHashMap = new HashMap<>();
                    String mString = "";
                    // Appends every selected name followed by a comma, so picks A and B give
                    // "A,B," with the trailing comma kept; the order follows HashMap iteration,
                    // not the order of tapping.
                    for (String skey : enterPriseRightAdapter.idMap.keySet()) {
                        HashMap<String, ProvinceBean.AddressBean> value = enterPriseRightAdapter.idMap.get(skey);
                        for (String mIndexSkey : value.keySet()) {
                            ProvinceBean.AddressBean addressBean = value.get(mIndexSkey);
                            mString += addressBean.name + ",";
                        }
                    }

                    // If all inner maps are empty, the string stays empty: nothing is posted, the
                    // screen stays open and no toast is shown.
                    if (!TextUtils.isEmpty(mString)) {
                        MessageBean messageBean = new MessageBean();
                        messageBean.messageType = mMessageType;
                        messageBean.message = mString;
                        // With save_add 1, phoneAddresUser is overwritten with the same
                        // comma-joined string before posting.
                        if (save_add == 1) {
                            UserInfo userInfo = AppManager.getInstance().getUserInfo();
                            userInfo.phoneAddresUser = mString;
                            AppManager.getInstance().saveUserInfo(userInfo);
                        }
                        // The optional "flag" extra is carried back as page; without it, page
                        // keeps the MessageBean default.
                        if (getIntent().hasExtra("flag")) {
                            messageBean.page = getIntent().getIntExtra("flag", 0);
                        }
                        // The result leaves this screen only through this EventBus post, and
                        // finish then closes the picker.
                        EventBus.getDefault().post(messageBean);
                        finish();
                    }
                } else {
                    ToastUtilSingle.showShort("请选择地区~");
                }
            }
        });


        getProvinceData();
        // The select-all row starts hidden, so its toggle below fires only if some other code
        // shows the row.
        quanbu_il.setVisibility(View.GONE);
        quanbu_il.setOnClickListener(view -> {
            // Toggles select-all for the current right list: it clears every pick when all are
            // chosen and otherwise chooses all, which assumes the right adapter is already built.
            if (enterPriseRightAdapter.isQuanbu()) {
                enterPriseRightAdapter.removeId();
            } else {
                enterPriseRightAdapter.allId();
            }
        });
    }

    private void getProvinceData() {
        // 100 is the request tag, and onSuccess accepts a response only when the parsed bean's
        // getTag() equals 100.
        getCityData(100);
    }

    private void getCityData(int tag) {
        Call<String> categroyMessage = null;
        // Query parameters come from ParamsUtils, with the id set built using argument 1.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        categroyMessage = HttpStringFactory.getInstance().getRetrofit()
                .create(ApiService.class).getIncludeAppAreaJson(paramsId, stringParamsId);

        ProxyRetrefit.getInstance().postParamsNoPattern(this, categroyMessage,
                ProvinceBean.class, tag, "-1",
                new StringCallBackListener<ProvinceBean>() {
                    @Override
                    public void onSuccess(ProvinceBean mReturnBean, String tag) {
                        // The list must be non-empty, which later lets setLeftAdapter read index 0
                        // without a check.
                        if (mReturnBean != null && mReturnBean.getTag() == 100
                                && mReturnBean.data != null && mReturnBean.data.list != null
                                && mReturnBean.data.list.size() > 0) {

                            List<String> givpicFile = null;
                            // The "city" extra is a comma-separated list of city names; for
                            // example "A,B" becomes ["A","B"], matched exactly against child names
                            // with no trimming.
                            if (getIntent().hasExtra("city")) {
                                givpicFile = Arrays.asList(getIntent().getExtras().getString("city").split(","));
                            }
                            // 按传入的城市名称预先选中
                            HashMap<String, HashMap<String, ProvinceBean.AddressBean>> hashMap = new HashMap<>();
                            // The local hashMap shadows the field, so the field is reached through
                            // AddressAty.this. Every province is recorded there, whether or not it
                            // has preselected cities.
                            for (ProvinceBean.ChildVo mChildVo : mReturnBean.data.list){
                                AddressAty.this.hashMap.put(mChildVo.id, mChildVo);

                                if (givpicFile != null && givpicFile.size() >= 1 && mChildVo.child != null) {
                                    HashMap<String, ProvinceBean.AddressBean> mAddressBeanHashMap = new HashMap<>();
                                    if (hashMap.containsKey(mChildVo.id))
                                        mAddressBeanHashMap = hashMap.get(mChildVo.id);
                                    // Example: if province P has children A, B and C and the names
                                    // are "A,C", the local map becomes {P: {idA: A, idC: C}}; a
                                    // province with no matching child gets no entry.
                                    for (ProvinceBean.AddressBean mAddressBean : mChildVo.child) {
                                        if (givpicFile.contains(mAddressBean.name)) {
                                            if (hashMap.containsKey(mAddressBean.id))
                                                mAddressBeanHashMap = hashMap.get(mAddressBean.id);
                                            mAddressBeanHashMap.put(mAddressBean.id, mAddressBean);
                                            hashMap.put(mChildVo.id, mAddressBeanHashMap);
                                        }
                                    }
                                }
                            }
                            setLeftAdapter(mReturnBean.data.list, hashMap);
                        }

                    }

                    @Override
                    public void onNetError(int errorCode, String errorMessage) {

                    }

                    @Override
                    public void onServerError(int serverErrorCode, String serverErrorMessage) {

                    }
                });

    }


    /**
     * 设置左边地址布局
     */
    private void setLeftAdapter(
            ArrayList<ProvinceBean.ChildVo> dataList, HashMap<String, HashMap<String, ProvinceBean.AddressBean>> hashMapHashMap) {
        // The left list and its adapter are rebuilt from scratch on each successful load.
        leftRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        enterPriseLeftAdapter = new CityLeftAdapter(R.layout.item_city_left_view, dataList, 0);
        // Ends at the lowest index of a province holding preselected cities, so matches at indexes
        // 2 and 5 give 2; 0 also stands for no match.
        int itemLeftPosition = 0;
        if (hashMapHashMap != null && hashMapHashMap.size() > 0) {
            int itemCount = dataList.size();
            for (int i = 0; i < itemCount; i++) {
                if (hashMapHashMap.containsKey(dataList.get(i).id)) {
                    if (itemLeftPosition == 0 || itemLeftPosition > i)
                        itemLeftPosition = i;
                }
            }
            // The left adapter receives the preselection map only when at least one city was
            // matched.
            enterPriseLeftAdapter.setLeftId(hashMapHashMap);
        }

        enterPriseLeftAdapter.setOnItemFilterClickListerer(new CityLeftAdapter.OnItemFilterClickListerer() {
            @Override
            public void OnItemFilterClicked(ProvinceBean.ChildVo cityLeftVo) {
                onItemClickedFun(cityLeftVo);
            }
        });
        leftRecyclerView.setAdapter(enterPriseLeftAdapter);

        // Without a usable index, the first province's cities are shown with the preselections;
        // dataList is non-empty because onSuccess checks it. The right list is built only when
        // that province has children.
        if (itemLeftPosition <= 0 || itemLeftPosition >= dataList.size()) {
            ProvinceBean.ChildVo dataBean = dataList.get(0);
            if (dataBean.child != null && dataBean.child.size() > 0) {
                setRightRecyclerView(dataBean.child, hashMapHashMap);
            }
        } else {
            // Otherwise that province is marked as selected by its index as a string and scrolled
            // into view, and its cities are shown with the preselections. onItemClickedFun then
            // sets it as the right adapter's parent and redraws check_icon.
            ProvinceBean.ChildVo dataBean = dataList.get(itemLeftPosition);
            if (dataBean.child != null && dataBean.child.size() > 0) {
                setRightRecyclerView(dataBean.child, hashMapHashMap);
            }
            enterPriseLeftAdapter.position.clear();
            enterPriseLeftAdapter.position.add("" + itemLeftPosition);
            enterPriseLeftAdapter.notifyDataSetChanged();
            leftRecyclerView.scrollToPosition(itemLeftPosition);
            setRightRecyclerView(dataBean.child, hashMapHashMap);
            onItemClickedFun(dataBean);
        }
    }

    /**
     * 设置右边地址
     */
    private void setRightRecyclerView(ArrayList<ProvinceBean.AddressBean> dataList) {
        // The one-argument form builds a new right adapter with no preselection map.
        setRightRecyclerView(dataList, null);
    }


    private void onItemClickedFun(ProvinceBean.ChildVo cityLeftVo) {
        // An existing right adapter is reused, and only its parent id and city list change; when
        // none exists yet, the else branch builds one without preselections.
        if (enterPriseRightAdapter != null) {
            enterPriseRightAdapter.setParentId(cityLeftVo.id);
            enterPriseRightAdapter.setNewData(cityLeftVo.child);
        } else {
            setRightRecyclerView(cityLeftVo.child);
        }
        // Redraws the select-all icon for the province just shown, which needs the right adapter
        // from above.
        quanbuBack();

    }

    /**
     * 设置右边地址
     */
    private void setRightRecyclerView(
            ArrayList<ProvinceBean.AddressBean> dataList, HashMap<String, HashMap<String, ProvinceBean.AddressBean>> hashMapHashMap) {
        rightRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Each call replaces the previous right adapter and its selections.
        enterPriseRightAdapter = new CityRightAdapter_1(R.layout.item_enter_prise_right_view, dataList);
        if (hashMapHashMap != null && hashMapHashMap.size() > 0) {
            // putAll makes a shallow copy: the outer map is new, but the inner city maps are
            // shared with the caller's map.
            HashMap<String, HashMap<String, ProvinceBean.AddressBean>> mHashMap = new HashMap<>();
            mHashMap.putAll(hashMapHashMap);
            enterPriseRightAdapter.setLeftId(mHashMap);
        }
        enterPriseRightAdapter.setOnTypeChooesedListener(new CityRightAdapter_1.OnTypeChooesedListener() {
            @Override
            public void onItemChooesed(HashMap<String, HashMap<String, ProvinceBean.AddressBean>> hashMap) {
                // Every selection change gives the full nested map to the left adapter and
                // refreshes the select-all icon.
                if (enterPriseLeftAdapter != null)
                    enterPriseLeftAdapter.setChooeseAdapter(hashMap);
                quanbuBack();
            }
        });
        rightRecyclerView.setAdapter(enterPriseRightAdapter);
    }


    /**
     * Shows the theme-colored selected glyph when the right adapter reports that all items are
     * chosen, and otherwise the grey unselected glyph; enterPriseRightAdapter must be non-null.
     */
    public void quanbuBack() {
        if (enterPriseRightAdapter.isQuanbu()) {
            check_icon.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
            check_icon.setText(getResources().getString(R.string.check_box_selected));
        } else {
            check_icon.setTextColor(getResources().getColor(R.color.color_999999));
            check_icon.setText(getResources().getString(R.string.check_box_unselected));
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected String setActivityPageName() {
        return "选择地区";
    }
}
