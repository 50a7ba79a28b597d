/*
 * Fills the home icon grid and routes icon taps. initViews builds the adapter and seeds it from
 * getList, which reads the "IconVisit" cache or falls back to eight blank items. getIconVisitNet
 * then fetches fresh icons and caches the raw json. After a second request for a show flag, it may
 * drop the item with id "4" before updating the adapter. Each tap parses the icon's andriodUrl for
 * a type string, then opens the matching screen, clicks a tab in the host, or goes through
 * setMainPageShow, which requires login and posts an EventBus event before starting the activity.
 */
package com.meltatro.app.logic;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app._contract.Home_5_0_Control;
import com.meltatro.app.entity.MainPageBannerBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.fragment.Home_5_0_Fg;
import com.meltatro.app.interf.BottomIconBackListener;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.ui.machine_lease.MachineLeaseSearchActivity;
import com.meltatro.app.ui.puchasego.PurchaseGoMainActivity;
import com.meltatro.app.ui.purchase.PurchaseInfoActivity;
import com.meltatro.app.ui.purchase.fenbao.LaowuFenBaoActivity;
import com.meltatro.app.utils.CacheResourceUtisl;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.version_five.aty.ZhaoBiaoVersion5Activity;
import com.meltatro.app.version_five.aty.ZhongBiaoVersion5Activity;
import com.meltatro.app.version_five.aty.bean.BottomIconBean;
import com.meltatro.chat.base.callback.BaseListViewAdapter;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.base.callback.IT;
import com.meltatro.chat.base.utils.GsonUtil;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.construct.ConstructMainActivity;
import com.meltatro.chat.hx.aty.EmployAty;
import com.meltatro.chat.hx.aty.SupplyProductAty;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class Home_5_0_IconVisit_Logic extends ILogic<Home_5_0_Fg, Home_5_0_Control> {

    public Home_5_0_IconVisit_Logic(Home_5_0_Fg layout, Home_5_0_Control control) {
        super(layout, control);
    }

    @Override
    protected void initViews() {
        initAdapter();
    }

    /**
     * Created in initAdapter, and getIconVisitNet's callback calls setData on it, so initAdapter
     * must have run before a network refresh answers.
     */
    BaseListViewAdapter<MainPageBannerBean.DataBean.ListBean> itemAdapter1;

    public void initAdapter() {
        itemAdapter1 = new BaseListViewAdapter<MainPageBannerBean.DataBean.ListBean>(layout.mAppCompat, R.layout.item_icon_visit_5_0);
        // Runs once per bound item. The same image is used as placeholder, fallback for a null URL
        // and error image, so the blank items from getList still show an icon shape.
        itemAdapter1.setInterface((holder, bean) -> {
            holder.getViewText(R.id.text, bean.name);
            SimpleDraweeView image = (SimpleDraweeView) holder.getView(R.id.image);
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.yuan_hui)
                    .fallback(R.mipmap.yuan_hui)
                    .error(R.mipmap.yuan_hui);
            Glide.with(layout.mAppCompat).load(bean.normal).apply(options).into(image);
            holder.getViewHoldIitem().setOnClickListener(view -> {
                // andriodUrl holds a JSON object and only its "type" field is read. If the text is
                // not JSON or has no type, url stays empty, no case matches and the tap does
                // nothing.
                if (bean != null && !TextUtils.isEmpty(bean.andriodUrl)) {
                    String url = "";
                    try {
                        JSONObject jsonObject = new JSONObject(bean.andriodUrl);
                        if (jsonObject.has("type"))
                            url = jsonObject.getString("type");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // ZhaoBiao and ZhongBiao receive new_search 4 and 5 respectively. The zhaogong
                    // and gongying types go through setMainPageShow with 3 and 1, which adds a
                    // login check that the direct launches skip.
                    switch (url) {
                        case "open_zhaobiao":
                            IntentUtils.getInstance(layout.mAppCompat).setClass(ZhaoBiaoVersion5Activity.class).setIntage("new_search", 4).startActivity();
                            break;
                        case "open_zhongbiao":
                            IntentUtils.getInstance(layout.mAppCompat).setClass(ZhongBiaoVersion5Activity.class).setIntage("new_search", 5).startActivity();
                            break;
                        case "open_chaqiye":
                            // The host activity is a ConstructMainActivity (Home_5_0_Fg's type).
                            // That tab is opened by simulating a click on it.
                            ConstructMainActivity mainActivity = layout.mAppCompat;
                            mainActivity.control.tab_view.dingyuePageRoot.performClick();
                            break;
                        case "open_zhaogong":
                            setMainPageShow(3);
                            break;
                        case "open_laowu":
                            IntentUtils.getInstance(layout.mAppCompat).setClass(LaowuFenBaoActivity.class).startActivity();
                            break;
                        case "open_zhaocai":
                            IntentUtils.getInstance(layout.mAppCompat).setClass(PurchaseInfoActivity.class).startActivity();
                            break;
                        case "open_zhaocaizhitongche":
                            IntentUtils.getInstance(layout.mAppCompat).setClass(PurchaseGoMainActivity.class).startActivity();
                            break;
                        case "open_jixie":
                            IntentUtils.getInstance(layout.mAppCompat).setClass(MachineLeaseSearchActivity.class).startActivity();
                            break;
                        case "open_gongying":
                            setMainPageShow(1);
                            break;
                    }
                }
            });
        });
        control.info_gv.setAdapter(itemAdapter1);
        // Shows the cached or placeholder icons at once; getIconVisitNet replaces them when its
        // callbacks arrive.
        itemAdapter1.setData(getList());
    }

    /**
     * Returns the cached list1 when it parses and is non-empty. Otherwise, including a missing,
     * unparseable or null-parsing cache, eight empty beans keep the grid filled. Example: no cache
     * gives 8 blank cells, while a cached list1 of 6 gives those 6.
     */
    public List<MainPageBannerBean.DataBean.ListBean> getList() {
        List<MainPageBannerBean.DataBean.ListBean> list = new ArrayList<>();
        String localData = CacheResourceUtisl.getInstance().getLocalData("IconVisit");
        if (!TextUtils.isEmpty(localData)) {
            try {
                MainPageBannerBean mainPageBannerBean = GsonUtil.GsonToBean(localData, MainPageBannerBean.class);
                if (mainPageBannerBean.data != null && mainPageBannerBean.data.list1 != null)
                    list = mainPageBannerBean.data.list1;
            } catch (Exception e) {
            }
        }
        if (list.size() < 1)
            for (int i = 0; i < 8; i++) {
                list.add(new MainPageBannerBean.DataBean.ListBean());
            }

        return list;
    }

    public void getIconVisitNet() {
        FastHttpClient.getBottomIconList(layout.getActivity(), new BottomIconBackListener() {
            @Override
            public void onEightPositionBack(ArrayList<MainPageBannerBean.DataBean.ListBean> items, String json) {
                // The unfiltered json is cached before the show flag is checked, so getList on the
                // next start shows every item, including id 4, until this callback filters again.
                CacheResourceUtisl.getInstance().saveCacheOneDay(json, "IconVisit");
                FastHttpClient.getZhaoGongShow(layout.getActivity(), new IT<String>() {
                    @Override
                    public void onIT(String value) {
                        // When the flag is "0", items with id "4" are dropped. Example: ids
                        // [1,2,4,5] show as [1,2,5], while ids [4] alone would filter to empty, so
                        // the full list is shown instead. Any other flag value shows all items.
                        if (TextUtils.equals(value, "0")) {
                            ArrayList<MainPageBannerBean.DataBean.ListBean> list = new ArrayList<>();
                            for (int i = 0; i < items.size(); i++) {
                                if (!TextUtils.equals(items.get(i).id, "4")) {
                                    list.add(items.get(i));
                                }
                            }
                            if (list.size() > 0)
                                itemAdapter1.setData(list);
                            else
                                itemAdapter1.setData(items);

                        } else {
                            itemAdapter1.setData(items);
                        }
                    }
                });
            }

            // Bottom icons are not used by this screen.
            @Override
            public void onBottomIconBack(ArrayList<BottomIconBean> items) {

            }
        }, 2);
    }

    /**
     * When checkLogin fails it returns at once and no event is posted. Otherwise the MessageBean
     * event is posted before the activity starts. Type 3 opens EmployAty and any other value opens
     * SupplyProductAty, with the type passed as an extra.
     */
    private void setMainPageShow(int type) {
        if(!CheckRightUtils.checkLogin(layout.mAppCompat)){
            return;
        }
        PrintUtilsJava.pringtLog("setMainPageShow-->" + type);

        MessageBean bean1=new MessageBean();
        bean1.messageType="main_page_show_data_pause_show_gray";
        EventBus.getDefault().post(bean1);
        if (type == 3) {
            IntentUtils.getInstance(layout.mAppCompat).setClass(EmployAty.class)
                    .setIntage("type", type).startActivity();
        } else {
            IntentUtils.getInstance(layout.mAppCompat).setClass(SupplyProductAty.class)
                    .setIntage("type", type).startActivity();
        }

    }
}
