package com.meltatro.app.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatro.app.R;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.ProvinceBean;
import com.meltatro.app.manger.AppConfig;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.construct.adapter.CityLeftAdapter;
import com.meltatro.chat.construct.adapter.CityRightAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * Area filter drop-down of the list screens: "全国" and the provinces on the left, the cities of
 * the province tapped on the right, where several cities of one province can be ticked (ticking a
 * city of another province drops the earlier ticks). Confirm posts a MessageBean with the
 * messageType given at construction and closes:
 * <ul>
 * <li>some cities ticked: message and cityName the city names, messgeId their ids, joined with
 * ",", and provceId/area/zhaoBiaoSheng the province;</li>
 * <li>every city of a province ticked, or a province tapped with none ticked: the whole province,
 * message its name and proviceName its name followed by AppConfig.PROVICE_HOUZHUI ("s"), the
 * marker the screens read as "filter by province";</li>
 * <li>nothing ticked with "全国" tapped: message "全国", which the screens read as no area
 * filter.</li>
 * </ul>
 * Reset clears the ticks and goes back to "全国" without posting. The provinces come from
 * crm/app/include/appAreaJson1 when the popup is built. A popup that is shown again keeps what the
 * user left in it; setHistShow puts back the last confirmed choice first.
 */
public class AddressPop extends PopupWindow {

    private static final String NATIONAL = "全国";

    private final Context mContext;
    private final String mMessageType;
    private RecyclerView leftRecyclerView;
    private RecyclerView rightRecyclerView;
    private CityLeftAdapter leftAdapter;
    private CityRightAdapter rightAdapter;
    private final ArrayList<ProvinceBean.ChildVo> provinces = new ArrayList<>();

    /**
     * The last confirmed choice: the province row that was highlighted and the ticked cities.
     */
    private int confirmedIndex = 0;
    private HashMap<String, HashMap<String, ProvinceBean.AddressBean>> confirmedIds = new HashMap<>();

    public AddressPop(Context context, String messageType) {
        super(context);
        this.mContext = context;
        this.mMessageType = messageType;
        initView(context);
        getProvinceData();
    }

    private void initView(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.popup_address_type_layout, null);
        setContentView(inflate);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable(new ColorDrawable(0));
        setAnimationStyle(R.style.PullUpDownPopupAnimation);
        leftRecyclerView = inflate.findViewById(R.id.left_recy);
        rightRecyclerView = inflate.findViewById(R.id.right_recy);
        leftRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        rightRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        inflate.findViewById(R.id.chongzhi_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reset();
            }
        });
        inflate.findViewById(R.id.confir).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirm();
            }
        });
        inflate.findViewById(R.id.empty_pop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private void getProvinceData() {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        Call<String> call = HttpStringFactory.getInstance().getRetrofit()
                .create(ApiService.class).getIncludeAppAreaJson(paramsId, stringParamsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, ProvinceBean.class, 100, "-1",
                new StringCallBackListener<ProvinceBean>() {
                    @Override
                    public void onSuccess(ProvinceBean response, String stringRes) {
                        if (response != null && response.data != null && response.data.list != null
                                && !response.data.list.isEmpty()) {
                            setProvinces(response.data.list);
                        }
                    }

                    @Override
                    public void onNetError(int tag, String errmsg) {
                    }

                    @Override
                    public void onServerError(int tag, String errmsg) {
                    }
                });
    }

    private void setProvinces(ArrayList<ProvinceBean.ChildVo> list) {
        provinces.clear();
        if (!TextUtils.equals(list.get(0).name, NATIONAL)) {
            ProvinceBean.ChildVo national = new ProvinceBean.ChildVo();
            national.name = NATIONAL;
            provinces.add(national);
        }
        provinces.addAll(list);

        leftAdapter = new CityLeftAdapter(R.layout.item_city_left_view, provinces, 0);
        leftAdapter.setOnItemFilterClickListerer(new CityLeftAdapter.OnItemFilterClickListerer() {
            @Override
            public void OnItemFilterClicked(ProvinceBean.ChildVo item) {
                showCities(item);
            }
        });
        leftRecyclerView.setAdapter(leftAdapter);

        rightAdapter = new CityRightAdapter(R.layout.item_enter_prise_right_view, new ArrayList<ProvinceBean.AddressBean>());
        rightAdapter.setOnTypeChooesedListener(new CityRightAdapter.OnTypeChooesedListener() {
            @Override
            public void onItemChooesed(HashMap<String, HashMap<String, ProvinceBean.AddressBean>> idMap) {
                leftAdapter.setChooeseAdapter(idMap);
            }
        });
        rightRecyclerView.setAdapter(rightAdapter);
        showCities(provinces.get(0));
    }

    private void showCities(ProvinceBean.ChildVo province) {
        rightAdapter.setParentId(province.id);
        rightAdapter.setNewData(province.child == null ? new ArrayList<ProvinceBean.AddressBean>() : province.child);
    }

    /**
     * Row of the province highlighted on the left, 0 ("全国") when none is.
     */
    private int highlightedIndex() {
        try {
            int index = Integer.parseInt(leftAdapter.position.get(0));
            return index >= 0 && index < provinces.size() ? index : 0;
        } catch (Exception e) {
            return 0;
        }
    }

    private void highlight(int index) {
        leftAdapter.position.clear();
        leftAdapter.position.add("" + index);
        leftAdapter.notifyDataSetChanged();
        leftRecyclerView.scrollToPosition(index);
        showCities(provinces.get(index));
    }

    private void reset() {
        if (leftAdapter == null) {
            return;
        }
        rightAdapter.resetAdapter();
        leftAdapter.resetAdapter();
        highlight(0);
    }

    private void confirm() {
        if (leftAdapter == null) {
            ToastUtilSingle.showShort("获取筛选出错了，请重新刷新~");
            getProvinceData();
            return;
        }
        MessageBean bean = new MessageBean();
        bean.messageType = mMessageType;

        // The province that holds ticked cities, if any (the right list keeps them to one).
        ProvinceBean.ChildVo ticked = null;
        HashMap<String, ProvinceBean.AddressBean> picked = null;
        for (ProvinceBean.ChildVo province : provinces) {
            HashMap<String, ProvinceBean.AddressBean> cities = rightAdapter.idMap.get(province.id);
            if (cities != null && !cities.isEmpty()) {
                ticked = province;
                picked = cities;
                break;
            }
        }

        if (ticked != null && (ticked.child == null || picked.size() < ticked.child.size())) {
            // Names and ids in the order of the province's city list.
            StringBuilder names = new StringBuilder();
            StringBuilder ids = new StringBuilder();
            for (ProvinceBean.AddressBean city : ticked.child) {
                if (picked.containsKey(city.id)) {
                    if (names.length() > 0) {
                        names.append(",");
                        ids.append(",");
                    }
                    names.append(city.name);
                    ids.append(city.id);
                }
            }
            bean.message = names.toString();
            bean.cityName = names.toString();
            bean.messgeId = ids.toString();
            bean.provceId = ticked.id;
            bean.area = ticked.name;
            bean.zhaoBiaoSheng = ticked.name;
        } else {
            ProvinceBean.ChildVo province = ticked != null ? ticked : provinces.get(highlightedIndex());
            if (TextUtils.equals(province.name, NATIONAL)) {
                bean.message = NATIONAL;
                bean.zhaoBiaoSheng = NATIONAL;
            } else {
                bean.message = province.name;
                bean.proviceName = province.name + AppConfig.PROVICE_HOUZHUI;
                bean.provceId = province.id;
                bean.area = province.name;
                bean.zhaoBiaoSheng = province.name;
            }
        }

        // The province to show again on setHistShow: the one with the ticks, else the one tapped.
        confirmedIndex = ticked != null ? provinces.indexOf(ticked) : highlightedIndex();
        confirmedIds = copy(rightAdapter.idMap);
        EventBus.getDefault().post(bean);
        dismiss();
    }

    /**
     * Puts back the last confirmed choice (or "全国" with nothing ticked before the first confirm),
     * dropping whatever was changed in the popup since without confirming. Call before showing.
     */
    public void setHistShow() {
        if (leftAdapter == null) {
            return;
        }
        rightAdapter.setIdMap(copy(confirmedIds));
        leftAdapter.setChooeseAdapter(rightAdapter.idMap);
        highlight(confirmedIndex < provinces.size() ? confirmedIndex : 0);
    }

    private static HashMap<String, HashMap<String, ProvinceBean.AddressBean>> copy(
            HashMap<String, HashMap<String, ProvinceBean.AddressBean>> source) {
        HashMap<String, HashMap<String, ProvinceBean.AddressBean>> result = new HashMap<>();
        for (String key : source.keySet()) {
            result.put(key, new HashMap<>(source.get(key)));
        }
        return result;
    }
}
