/*
 * Lets the user pick a province, then a city, then optionally a county, one level at a time, and
 * posts the result as a MessageBean on the default EventBus before closing. On start-up it reads
 * an optional earlier choice from the intent and requests hot cities (tag 200). It then loads
 * either the provinces (tag 100) or the counties of the earlier city (tag 400). Each getCityData
 * response comes back to onSuccess, which routes it by tag to setCityRecyclerView; that method
 * rebuilds the list, the sidebar index, the sticky headers and the scroll position. Taps on rows,
 * hot cities or the three breadcrumb labels start the next load, and currentId keeps one chosen
 * value per level, which is used for highlighting and for the result.
 */
package com.meltatro.app.ui.machine_lease;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.CityBean;
import com.meltatro.app.entity.HotBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.view.SidebarV7;
import com.meltatro.app.view.sticky.GroupListener;
import com.meltatro.app.view.sticky.StickyDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class CityChooeseLevelActivity extends Activity implements StringCallBackListener<BaseResponse> {
    @BindView(R.id.side_bar)
    SidebarV7 sidebarV7;
    @BindView(R.id.city_recycler)
    RecyclerView cityRecycler;
    @BindView(R.id.sheng)
    TextView sheng;
    @BindView(R.id.shi)
    TextView shi;
    @BindView(R.id.xian)
    TextView xian;
    /**
     * Flattened rows from every non-empty letter group, in server order, with an optional hot-city
     * row at index 0; the sticky decoration and the scroll logic both index into this list.
     */
    ArrayList<CityBean.DataBean.ListBean.CityBeanChild> dataList = new ArrayList<>();
    /**
     * Maps each group letter to the index of its first row; the sidebar listener reads it to jump
     * within the list.
     */
    HashMap<String, Integer> letterPosition = new HashMap<>();
    Unbinder bind;
    /**
     * Set only from the earlier choice in the intent: true when that choice had a non-empty area,
     * so start-up opens on that city's counties instead of the provinces.
     */
    private boolean needLoadThree;//是否需要加載三級城市
    /**
     * Province id used as parentId when the city label is tapped; it is set by the prefill, by a
     * province tap and by a hot-city tap in the adapter.
     */
    private String mShiIdParentId;
    /**
     * City id from the earlier choice; it is the parentId for the first level-3 load when
     * needLoadThree is true.
     */
    private String mCityId;
    private String mXianPranetId;
    private View headerView;
    /**
     * Hot cities from the tag-200 response; setCityRecyclerView turns them into a header row when
     * the list is non-empty.
     */
    private ArrayList<HotBean.DataBean.CityBeanChild> mHeaderList;
    private CityAdapter cityAdapter;
    private StickyDecoration builder;
    /**
     * Taken from the intent and copied unchanged into the MessageBean that getOver posts.
     */
    private String mMessageType;
    /**
     * Level key ("1", "2", "3") to the selected value at that level; the row highlighting and
     * getOver both read it, and a tap on the province label removes key "2".
     */
    private HashMap<String, String> currentId = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //开启过度动画
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_popup_for_city_chooese);
        // Binding must come before initData, because initData uses sidebarV7 and the three labels
        // at once.
        bind = ButterKnife.bind(this);
        initData();
    }

    protected void initView() {

    }

    protected void initData() {
        mMessageType = getIntent().getStringExtra("messge_type_info");
        // A touched sidebar letter scrolls only if some group has that letter; other letters are
        // ignored.
        sidebarV7.setOnTouchTextListener(new SidebarV7.OnTouchTextPositionChangedListener() {
            @Override
            public void onTouchTextPositionChanged(String s) {
                if (letterPosition.containsKey(s)) {
                    Integer integer = letterPosition.get(s);
                    cityRecycler.scrollToPosition(integer);
                }
            }
        });
        Serializable city_bean = getIntent().getSerializableExtra("city_bean");
        //定位到特定位置
        if (city_bean != null) {
            // A non-MessageBean extra makes the cast throw, and the empty catch then leaves every
            // default in place, so start-up loads the provinces.
            try {
                MessageBean bean = (MessageBean) city_bean;
                // A null area becomes "" so that the contains checks and setText below cannot
                // throw.
                if (TextUtils.isEmpty(bean.area)) {
                    bean.area = "";
                }
                // When the area contains either of the two listed names, nothing is prefilled and
                // needLoadThree stays false.
                if (!bean.area.contains("香港") && !bean.area.contains("澳门")) {
                    sheng.setText(bean.proviceName + "");
                    shi.setText(bean.cityName + "");
                    xian.setText(bean.area);
                    currentId.put("1", bean.provceId);
                    currentId.put("2", bean.cityId);
                    currentId.put("3", bean.areaId);
                    this.mShiIdParentId = bean.provceId;
                    this.mCityId = bean.cityId;
                    // An earlier choice without an area reopens at the provinces; one with an area
                    // reopens on the counties of its city.
                    if (TextUtils.isEmpty(bean.area)) {
                        needLoadThree = false;
                    } else {
                        needLoadThree = true;
                    }
                }
            } catch (Exception e) {

            }
        }
        getHotCity();//請求熱門城市
    }

    private void getHotCity() {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getHotCity(stringParamsId, paramsId);
        // Uses its own listener with tag 200, so the hot-city result never goes through onSuccess;
        // success, network error and server error all go on to the same city-data load.
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, HotBean.class, 200, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse, String tag) {
                HotBean tag1 = (HotBean) baseResponse;
                if (tag1 != null && tag1.data != null && tag1.data.list != null && tag1.data.list.size() > 0) {
                    mHeaderList = tag1.data.list;
                }
                // The next load does not wait on the hot-city result, so if the hot-city request
                // fails the list still appears, only without the header row.
                if (needLoadThree == true) {
                    getCityData(400, mCityId);//添加的數據
                } else {
                    getCityData(100, "");//添加的數據
                }
            }

            @Override
            public void onNetError(int tag, String msg) {
                if (needLoadThree == true) {
                    getCityData(400, mCityId);//添加的數據
                } else {
                    getCityData(100, "");//添加的數據
                }
            }

            @Override
            public void onServerError(int code, String msg) {
                if (needLoadThree == true) {
                    getCityData(400, mCityId);//添加的數據
                } else {
                    getCityData(100, "");//添加的數據
                }
            }
        });
    }

    private void getCityData(int tag, String id) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        // The tag picks the level: 100 asks for provinces, 300 for cities and 400 for counties. A
        // parentId that is not numeric is left out of the request instead of failing it.
        if (tag == 100) {
            paramsId.put("level", 1);
        } else if (tag == 300) {
            paramsId.put("level", 2);
            try {
                paramsId.put("parentId", Integer.parseInt(id));
            } catch (Exception e) {
            }
        } else if (tag == 400) {
            paramsId.put("level", 3);
            try {
                paramsId.put("parentId", Integer.parseInt(id));
            } catch (Exception e) {
            }
        }
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getCityData(stringParamsId, paramsId);
        // This activity is the callback, and the tag goes back in the response, so onSuccess can
        // tell which level arrived.
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, CityBean.class, tag, "-1", this);
    }

    @Override
    public void onSuccess(BaseResponse baseResponse, String tag) {
        // An empty or missing allData leaves the current list on screen with no change.
        if (baseResponse.getTag() == 100) {
            CityBean tag1 = (CityBean) baseResponse;
            if (tag1 != null && tag1.data != null && tag1.data.allData != null && tag1.data.allData.size() > 0) {
                setCityRecyclerView(tag1.data.allData, 100);//获取城市列表
            }
        } else if (baseResponse.getTag() == 200) {
            HotBean tag1 = (HotBean) baseResponse;
            if (tag1 != null && tag1.data != null && tag1.data.list != null && tag1.data.list.size() > 0) {
                //设置到头布局
                mHeaderList = tag1.data.list;
            }
            // The tag-200 branch saves the hot cities and then always asks for the provinces.
            getCityData(100, "");//添加的數據
        } else if (baseResponse.getTag() == 300) {
            CityBean tag1 = (CityBean) baseResponse;
            if (tag1 != null && tag1.data != null && tag1.data.allData != null && tag1.data.allData.size() > 0) {
                setCityRecyclerView(tag1.data.allData, 300);//获取城市列表
            }
        } else if (baseResponse.getTag() == 400) {
            CityBean tag1 = (CityBean) baseResponse;
            if (tag1 != null && tag1.data != null && tag1.data.allData != null && tag1.data.allData.size() > 0) {
                setCityRecyclerView(tag1.data.allData, 400);//获取城市列表
            }
        }
    }


    /**
     * Builds a separate hot-city grid whose taps set the province and city labels and load that
     * city's counties; unlike the adapter's header branch, it does not update mShiIdParentId.
     */
    private View initHeaderView(ArrayList<HotBean.DataBean.CityBeanChild> mHeaderList) {
        View headerView = View.inflate(this, R.layout.item_city_header_view, null);
        RecyclerView hotRecycler = (RecyclerView) headerView.findViewById(R.id.hot_recy);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        hotRecycler.setLayoutManager(gridLayoutManager);
        hotRecycler.setAdapter(new HotAdapter(R.layout.item_city_chooes_hot, mHeaderList, new OnCityChooeseListenerHot() {
            @Override
            public void onCityChooese(HotBean.DataBean.CityBeanChild cityBeanChild) {
                if (cityBeanChild.parentAreaDto != null) {
                    //省份
                    sheng.setText(cityBeanChild.parentAreaDto.areaname + "");
                    currentId.put("1", cityBeanChild.parentAreaDto.id);
                }
                xian.setVisibility(View.GONE);
                shi.setVisibility(View.VISIBLE);
                // A hot city whose name matches its parent's name hides the city label, so the
                // breadcrumb does not show the same name twice.
                if (cityBeanChild.parentAreaDto != null && TextUtils.equals(cityBeanChild.parentAreaDto.areaname, cityBeanChild.areaname)) {
                    shi.setVisibility(View.GONE);
                }
                //城市
                shi.setText(cityBeanChild.areaname + "");
                // The id is stored under the hot city's own level, so a level-2 hot city replaces
                // key "2".
                currentId.put(cityBeanChild.level + "", cityBeanChild.id);

                mXianPranetId = cityBeanChild.id;
                getCityData(400, cityBeanChild.id);

            }
        }));
        return headerView;
    }

    /**
     * Flattens letter groups into one list and skips groups with null or empty data. For groups A
     * with 3 items and B with 2, letterPosition gets A→0 and B→3, each one more when the hot-city
     * row goes first. The adapter, header and
     * decoration are rebuilt on every load.
     */
    private void setCityRecyclerView(ArrayList<CityBean.DataBean.ListBean> allData, int beanTag) {
        dataList.clear();
        letterPosition.clear();
        for (int i = 0; i < allData.size(); i++) {
            CityBean.DataBean.ListBean item = allData.get(i);
            if (item.data == null || item.data.size() <= 0) {
                continue;
            }
            //更新数据
            String letter = item.letter;
            // The index is recorded before addAll; for example, with 5 rows already added, the
            // next letter maps to 5.
            letterPosition.put(letter, dataList.size());
            dataList.addAll(item.data);
        }
        // When every returned group is empty there is nothing more to choose, so the else branch
        // sends the current selection as final.
        if (dataList.size() > 0) {
            //根据数据更新头布局
            LinearLayoutManager layoutManager = new LinearLayoutManager(CityChooeseLevelActivity.this);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            cityRecycler.setLayoutManager(layoutManager);
            cityAdapter = new CityAdapter(dataList, new OnCityChooeseListener() {
                @Override
                public void onCityChooese(String city, String cityId, int integer) {
                    PrintUtilsJava.pringtLog("onCityChooese-->" + city + "  " + integer);
                    CityChooeseLevelActivity.this.city = city;
                    CityChooeseLevelActivity.this.cityId = cityId;
                    CityChooeseLevelActivity.this.level = integer;

                    if (integer == 1) {
                        //省每次点击省，都要刷新市
                        sheng.setText(city + "");
                        getCityData(300, cityId);
                        mShiIdParentId = cityId;
                        // This puts the name under the level key; the adapter's click handler then
                        // overwrites it with the row id after this listener returns.
                        currentId.put(level + "", city);
                    } else if (integer == 2) {
                        //市
                        shi.setVisibility(View.VISIBLE);
                        // As in the hot-city case, a city named the same as the province hides the
                        // city label.
                        if (TextUtils.equals(city, sheng.getText().toString().trim())) {
                            shi.setVisibility(View.GONE);
                        }
                        shi.setText(city + "");
                        getCityData(400, cityId);
                        currentId.put(level + "", city);
                        mXianPranetId = cityId;
                    } else {
                        xian.setVisibility(View.VISIBLE);
                        xian.setText(city + "");
                        getOver();
                    }

                }
            }, beanTag, headerView);
            // The header row is added after the adapter is built, and the letter indexes are moved
            // by one so the sidebar still lands on the right rows.
            if (mHeaderList != null && mHeaderList.size() > 0) {
                CityBean.DataBean.ListBean.CityBeanChild item = new CityBean.DataBean.ListBean.CityBeanChild();
                item.headerType = 1;
                item.firstLetter = "热门城市";
                item.mHeaderList.addAll(mHeaderList);
                //向第一个添加一下
                dataList.add(0, item);
                for (Map.Entry<String, Integer> entry : letterPosition.entrySet()) {
                    entry.setValue(entry.getValue() + 1);
                }
            }
            // Only the decoration from an earlier load is removed; without this, decorations would
            // pile up on each reload and draw headers more than once.
            if (cityRecycler.getItemDecorationCount() > 0) {
                //主要是为了避免出错
                if (builder != null)
                    cityRecycler.removeItemDecoration(builder);
            }
            cityRecycler.setAdapter(cityAdapter);
            //处理悬停
            builder = StickyDecoration.Builder
                    .init(new GroupListener() {
                        @Override
                        public String getGroupName(int position) {
                            // 获取组名，用于判断是否是同一组
                            try {
                                // The group name is the row's firstLetter in upper case; a missing
                                // row or a null letter returns null instead of throwing.
                                return dataList.get(position).firstLetter.toUpperCase();
                            } catch (Exception e) {
                                return null;
                            }
                        }
                    })
                    // 组背景色
                    .setGroupBackground(getResources().getColor(R.color.white))
                    // 组高度
                    .setGroupHeight(SizeUtils.dp2px(35, this))
                    // 组内条目分割线颜色
                    .setDivideColor(Color.parseColor("#fff0f2f4"))
                    // 组内条目分割线高度
                    .setDivideHeight(SizeUtils.dp2px(0.5f, this))
                    // 组名文字样式
                    .setGroupTextColor(Color.BLACK)
                    .setGroupTextBold(Typeface.BOLD)
                    .setGroupTextSize(SizeUtils.sp2px(15, this))
                    .setTextSideMargin(SizeUtils.dp2px(10, this))
                    .isAlignLeft(true).build();
            cityRecycler.addItemDecoration(builder);

            try {
                //检查当前城市
                CityBean.DataBean.ListBean.CityBeanChild listBean = dataList.get(1);
                int level = listBean.level;
                if (listBean.level == -1) {
                    if (dataList.size() > 2) {
                        listBean = dataList.get(2);
                        level = listBean.level;
                    }
                }
                if (currentId.containsKey(level + "")) {
                    int sel = -1;
                    for (int i = 0; i < dataList.size(); i++) {
                        if (TextUtils.equals(currentId.get(level + ""), dataList.get(i).id)) {
                            sel = i;
                            break;
                        }
                    }
                    // When nothing matches, or the match is at index 0, the method returns without
                    // scrolling.
                    if (sel <= 0)
                        return;
                    // Shows a few rows above the match, so a match at index 10 scrolls to 7;
                    // matches at 1 to 4 scroll to the top.
                    if (sel > 4)
                        cityRecycler.scrollToPosition(sel - 3);
                    else
                        cityRecycler.scrollToPosition(0);
                }
            } catch (Exception e) {
            }


        } else {
            getOver();
        }
    }

    /**
     * The last row tapped in the main list, set by the row listener and read by getOver as the
     * final area and its id.
     */
    String city;
    String cityId;
    int level;

    /**
     * Sends the final selection and closes the screen. Province and city ids come from currentId
     * keys "1" and "2". The names come from the labels, and when both labels hold the same text,
     * both names use the city label.
     */
    public void getOver() {
        MessageBean messageBean = new MessageBean();
        messageBean.messageType = mMessageType;
        PrintUtilsJava.pringtLog("messg-->" + mMessageType);
        // Runs before the ids are read, so when level is 1 or 2 this write replaces the value that
        // getOver then reads for that key.
        currentId.put(level + "", city);
        //省和市选择不同的显示记录
        String trimSheng = sheng.getText().toString().trim();
        String trimShi = shi.getText().toString().trim();
        if (currentId.containsKey("1")) {
            messageBean.provceId = currentId.get("1");
        }
        if (currentId.containsKey("2")) {
            messageBean.cityId = currentId.get("2");
        }
        if (trimSheng.equals(trimShi)) {
            messageBean.proviceName = trimShi;
            messageBean.cityName = trimShi;
        } else {
            messageBean.proviceName = trimSheng;
            messageBean.cityName = trimShi;
        }
        messageBean.area = city;
        messageBean.areaId = cityId;
        // Whoever posted messge_type_info gets the result through EventBus, which is why the
        // message type is copied into the bean.
        EventBus.getDefault().post(messageBean);
        finish();
    }

    @Override
    public void onNetError(int tag, String msg) {
        // A retry to the provinces happens only when the value passed in is 200; a failed load at
        // any other level leaves the screen as it is.
        if (tag == 200) {
            getCityData(100, "");//添加的數據
        }
    }

    @Override
    public void onServerError(int code, String msg) {
        if (code == 200) {
            getCityData(100, "");//添加的數據
        }
    }

    @Override
    public void finish() {
        // The exit animation is set after super.finish so that it applies to this closing
        // transition.
        super.finish();
        overridePendingTransition(R.anim.bottom_silent, R.anim.bottom_out);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bindings made in onCreate; bind stays null if onCreate failed before
        // binding.
        if (bind != null)
            bind.unbind();
    }

    /**
     * Shows item type 0 as a plain area row and type 1 as the hot-city grid row, using the
     * headerType that setCityRecyclerView assigns.
     */
    class CityAdapter extends BaseMultiItemQuickAdapter<CityBean.DataBean.ListBean.CityBeanChild, BaseViewHolder> {
        OnCityChooeseListener mListener;
        private View mHeaderView;
        private int tags = -1;

        public CityAdapter(List<CityBean.DataBean.ListBean.CityBeanChild> data, OnCityChooeseListener listener, int tag, View headerView) {
            super(data);
            this.mListener = listener;
            tags = 100;
            mHeaderView = headerView;
            addItemType(0, R.layout.item_city_chooes);
            addItemType(1, R.layout.item_city_header_view);
        }

        @Override
        protected void convert(BaseViewHolder helper, CityBean.DataBean.ListBean.CityBeanChild item) {
            if (helper.getItemViewType() == 0) {
                helper.setText(R.id.title, item.areaname + "");
                TextView text = helper.getView(R.id.title);
                // The listener runs first, and only then is the row id stored under its level. The
                // following notifyDataSetChanged redraws every row so that the highlight moves to
                // the tapped item.
                helper.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onCityChooese(item.areaname, item.id, item.level);
                        }
                        currentId.put(item.level + "", item.id);
                        notifyDataSetChanged();
                    }
                });
                //设置当前的状态
                int level = item.level;
                // A row gets the theme color only when currentId holds its own id for its level;
                // every other row is drawn black.
                if (currentId.containsKey(level + "")) {
                    if (TextUtils.equals(currentId.get(level + ""), item.id)) {
                        text.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
                    } else {
                        text.setTextColor(Color.BLACK);
                    }
                } else {
                    text.setTextColor(Color.BLACK);
                }
            } else {
                //设置头
                RecyclerView hot_recy = helper.getView(R.id.hot_recy);
                // The grid is built again each time the header row binds, four cells per line,
                // using the hot cities stored on that row.
                hot_recy.setLayoutManager(new GridLayoutManager(mContext, 4));
                hot_recy.setAdapter(new HotAdapter(R.layout.item_city_chooes_hot, item.mHeaderList, new OnCityChooeseListenerHot() {
                    @Override
                    public void onCityChooese(HotBean.DataBean.CityBeanChild cityBeanChild) {
                        if (cityBeanChild.parentAreaDto != null) {
                            //省份
                            sheng.setText(cityBeanChild.parentAreaDto.areaname + "");
                            currentId.put("1", cityBeanChild.parentAreaDto.id);
                            // Unlike initHeaderView, this also updates the province id used by the
                            // city label's tap handler.
                            mShiIdParentId = cityBeanChild.parentAreaDto.id;
                        }

                        xian.setVisibility(View.GONE);
                        shi.setVisibility(View.VISIBLE);
                        if (cityBeanChild.parentAreaDto != null && TextUtils.equals(cityBeanChild.parentAreaDto.areaname, cityBeanChild.areaname)) {
                            shi.setVisibility(View.GONE);
                        }
                        //城市
                        shi.setText(cityBeanChild.areaname + "");
                        currentId.put(cityBeanChild.level + "", cityBeanChild.id);

                        mXianPranetId = cityBeanChild.id;
                        // A hot-city tap goes straight to that city's counties; the county label
                        // is hidden until a county is tapped.
                        getCityData(400, cityBeanChild.id);

                    }
                }));
            }

        }
    }

    public interface OnCityChooeseListener {
        void onCityChooese(String city, String cityId, int level);
    }

    class HotAdapter extends BaseQuickAdapter<HotBean.DataBean.CityBeanChild, BaseViewHolder> {
        OnCityChooeseListenerHot mListener;

        public HotAdapter(int layoutResId, List<HotBean.DataBean.CityBeanChild> data, OnCityChooeseListenerHot listener) {
            super(layoutResId, data);
            this.mListener = listener;
        }

        @Override
        protected void convert(BaseViewHolder helper, HotBean.DataBean.CityBeanChild item) {
            helper.setText(R.id.title, item.areaname + "");
            helper.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onCityChooese(item);
                    }

                }
            });
        }
    }

    public interface OnCityChooeseListenerHot {
        void onCityChooese(HotBean.DataBean.CityBeanChild cityBeanChild);
    }

    /**
     * A tap on the outside area closes the screen. The province and city labels step back to their
     * levels, and the county label does nothing.
     */
    @OnClick({R.id.empty_view, R.id.sheng, R.id.shi, R.id.xian})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.empty_view:
                finish();
                break;
            case R.id.sheng:
                getCityData(100, "");
                shi.setVisibility(View.GONE);
                xian.setVisibility(View.GONE);
                // Clears the chosen city so that no city row is highlighted once the user picks
                // again.
                currentId.remove("2");
                break;
            case R.id.shi:
                // With no known province id the city label tap does nothing, so the list stays
                // where it is.
                if (!TextUtils.isEmpty(mShiIdParentId)) {
                    getCityData(300, mShiIdParentId);
                    xian.setVisibility(View.GONE);
                }
                break;
            case R.id.xian:
                break;
        }
    }
}
