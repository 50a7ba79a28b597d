/*
 * Shows a full-width popup with two linked lists: a left list of region items from the ZhicaiBean
 * data, and a right list of the current item's string entries, several of which can be ticked.
 * Tapping a left item swaps the right adapter's data and current key. Ticking on the right reports
 * "add" or "delete" to the left adapter's setAddOrDeleter. Confirm joins the ticked entries for
 * the current key with commas, posts a MessageBean on the EventBus and dismisses. setsheng
 * restores a prior selection only into adapters that initView has already built, so it must run
 * after construction.
 */
package com.meltatro.app.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.adapter.LeftAdapter;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.ZhicaiBean;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddressZhiCaiPop extends PopupWindow {

    private RecyclerView leftRecyclerView;
    private RecyclerView rightRecyclerView;

    private Context mContext;
    private LeftAdapter enterPriseLeftAdapter;
    private RigthAdapter rightAdapter;
    /**
     * Set only by setsheng when it gets a non-empty city; confirm then accepts an empty selection
     * and posts cleared values instead of showing a toast.
     */
    public String mOriCity;//原本的城市
    /**
     * Copied into every MessageBean that confirm posts.
     */
    String mMessageType;
    /**
     * When this is null or empty, no adapter is built, so the reset button does nothing and
     * confirm returns at once.
     */
    ArrayList<ZhicaiBean.DataBean.ListBean> dataList;

    /**
     * Both fields are stored before initView because initView reads dataList to build the lists.
     */
    public AddressZhiCaiPop(Context context, String amessageType, ArrayList<ZhicaiBean.DataBean.ListBean> alist) {
        super(context);
        this.mMessageType = amessageType;
        this.dataList = alist;
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        // Inflated with a null parent, so the root's own layout params are dropped and the popup's
        // width and height set below apply.
        View inflate = (( (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))).inflate(
                R.layout.popup_address_type_layout, null);
        setContentView(inflate);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        // The transparent drawable is set because the popup needs a non-null background for
        // outside taps to dismiss it on older platforms.
        setBackgroundDrawable(new ColorDrawable(0));
        setAnimationStyle(R.style.PullUpDownPopupAnimation);
        leftRecyclerView = (RecyclerView) inflate.findViewById(R.id.left_recy);
        rightRecyclerView = (RecyclerView) inflate.findViewById(R.id.right_recy);
        TextView chongzhi_tv = (TextView) inflate.findViewById(R.id.chongzhi_tv);
        chongzhi_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resetting sends "add" with an empty province to the left adapter and wipes every
                // tick held by the right adapter.
                if (enterPriseLeftAdapter != null) {
                    enterPriseLeftAdapter.setAddOrDeleter("add", "");
                }
                if (rightAdapter != null) {
                    rightAdapter.clearPosition();
                }
            }
        });
        View comfir = inflate.findViewById(R.id.confir);
        comfir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // rightAdapter stays null when no item with children was ever loaded, so confirm
                // does nothing then.
                if (rightAdapter == null) return;
                // Nothing is ticked: if setsheng had restored a city, empty area and message are
                // posted so the receiver sees a cleared choice; otherwise a toast asks for a city.
                if (rightAdapter.position == null || rightAdapter.position.size() < 1) {
                    if (!TextUtils.isEmpty(mOriCity)) {
                        MessageBean bean = new MessageBean();
                        bean.messageType = mMessageType;
                        bean.area = "";
                        bean.message = "";
                        EventBus.getDefault().post(bean);
                        dismiss();
                    } else {
                        ToastUtilSingle.showShort("请选择城市~");
                    }
                } else {
                    String mPrinoce = rightAdapter.mPrinoce;
                    // Only the list stored under the key now shown on the right is read, using the
                    // same ""+key form as the adapter. After switching left items without ticking,
                    // this lookup can be null and the toast shows.
                    ArrayList<String> strings = rightAdapter.position.get("" + mPrinoce);
                    if (strings != null && strings.size() >= 1) {
                        PrintUtilsJava.pringtLog("strings  11 " + strings);
                        String locationStr = "";
                        // Joins with commas, for example ["a","b","c"] gives "a,b,c". An empty
                        // first entry is skipped, for example ["","b"] gives "b".
                        for (String info : strings) {
                            if (!TextUtils.isEmpty(locationStr)) {
                                locationStr += ("," + info);
                            } else {
                                locationStr = info;
                            }
                        }
                        MessageBean bean = new MessageBean();
                        bean.messageType = mMessageType;
                        // When the left adapter has no mProvince, area keeps whatever MessageBean
                        // starts it with.
                        if (enterPriseLeftAdapter != null && !TextUtils.isEmpty(enterPriseLeftAdapter.mProvince)) {
                            bean.area = enterPriseLeftAdapter.mProvince;
                        }
                        bean.message = locationStr;
                        EventBus.getDefault().post(bean);
                        dismiss();
                    } else {
                        ToastUtilSingle.showShort("请选择城市~");
                    }
                }
            }
        });
        // Tapping the empty area of the layout closes the popup without posting.
        View viewById = inflate.findViewById(R.id.empty_pop);
        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        if (dataList != null && dataList.size() > 0) {
            setLeftAdapter(dataList);
        }
    }

    /**
     * 设置左边的 菜单
     */
    private void setLeftAdapter(ArrayList<ZhicaiBean.DataBean.ListBean> provinces) {
        // Builds the left list and loads the first item's entries on the right.
        leftRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        enterPriseLeftAdapter = new LeftAdapter(R.layout.item_city_left_view, provinces);
        // The marker "0" goes into the left adapter's position list, matching the first item that
        // is loaded on the right below; setsheng sets the same marker for "全国".
        enterPriseLeftAdapter.position.add("0");
        enterPriseLeftAdapter.setOnItemFilterClickListerer(new LeftAdapter.OnItemFilterClickListerer() {
            @Override
            public void OnItemFilterClicked(ZhicaiBean.DataBean.ListBean type2) {
                // Items with null children are ignored, so the right list keeps its previous data.
                // The right adapter is created here on the first click if the first item had no
                // entries.
                if (type2 != null && type2.children != null) {
                    if (rightAdapter == null) {
                        setRightAadpter(type2.children, type2.provinceName);
                    } else {
                        // The key is switched before the new data so that convert binds against
                        // it. Ticks under the old key stay in the map until a tick under the new
                        // key clears it.
                        rightAdapter.setPrionce(type2.provinceName);
                        rightAdapter.setNewData(type2.children);
                    }
                }
            }
        });
        leftRecyclerView.setAdapter(enterPriseLeftAdapter);
        // provinces is non-empty here; the only caller checks it.
        ZhicaiBean.DataBean.ListBean single = provinces.get(0);
        // If the first item has no entries, the right adapter is not created until a left item
        // with children is clicked.
        if (single != null && single.children != null) {
            if (single.children.size() > 0) {
                setRightAadpter(single.children, single.provinceName);
            }
        }
    }

    /**
     * 设置右边的城市列表
     */
    private void setRightAadpter(ArrayList<String> list, String province) {
        rightRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rightAdapter = new RigthAdapter(R.layout.item_enter_prise_right_view, list);
        rightAdapter.setOnItemFilterClickListerer(new RigthAdapter.OnItemFilterClickListerer() {
            @Override
            public void OnItemFilterClicked(String addOrDeleter, String province) {
                PrintUtilsJava.pringtLog("setRightAadpter--->" + addOrDeleter + "  " + province);
                if (enterPriseLeftAdapter != null) {
                    enterPriseLeftAdapter.setAddOrDeleter(addOrDeleter, province);
                }

            }
        });
        // The key is set before setAdapter so that the first binding already marks ticks stored
        // under this province.
        rightAdapter.setPrionce(province);
        rightRecyclerView.setAdapter(rightAdapter);
    }

    /**
     * 从外面设置参数进来
     */
    public void setsheng(String mProvince, String mOriCity) {
        if (enterPriseLeftAdapter != null && !TextUtils.isEmpty(mProvince)) {
            enterPriseLeftAdapter.setAddOrDeleter("add", mProvince);
        }
        // The city is kept only when a right adapter exists, so with no data mOriCity stays unset.
        if (rightAdapter != null && !TextUtils.isEmpty(mOriCity)) {
            this.mOriCity = mOriCity;
            rightAdapter.setPosition(mProvince, mOriCity);
        }
        // For "全国" the left selection falls back to the first item and the right list reloads that
        // item's entries. An empty data list throws inside the try and is ignored. The right
        // adapter's current key is not changed here.
        if (TextUtils.equals(mProvince, "全国")) {
            if (enterPriseLeftAdapter != null) {
                enterPriseLeftAdapter.position.clear();
                enterPriseLeftAdapter.position.add("0");
                enterPriseLeftAdapter.notifyDataSetChanged();
                if (rightAdapter != null) {
                    try {
                        ZhicaiBean.DataBean.ListBean listBean = enterPriseLeftAdapter.getData().get(0);
                        rightAdapter.setNewData(listBean.children);
                    } catch (Exception e) {
                    }
                }
            }
        }
    }


    /**
     * The adapter for the right list. It keeps ticked entries per key in position and toggles them
     * on tap.
     */
    public static class RigthAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        private OnItemFilterClickListerer lis;

        public void setOnItemFilterClickListerer(OnItemFilterClickListerer lis) {
            this.lis = lis;
        }

        public RigthAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        /**
         * Maps a key, built as ""+mPrinoce so a null key becomes "null", to the entries ticked
         * under it. Both confirm and convert read it.
         */
        public HashMap<String, ArrayList<String>> position = new HashMap<>();

        public String mPrinoce;   //当前选中的省份

        public void setPrionce(String province) {
            this.mPrinoce = province;
        }

        public void clearPosition() {
            position.clear();
            notifyDataSetChanged();
        }

        /**
         * Splits a comma list into that key's ticks, for example "a,b" gives [a,b]. It replaces
         * any list already under that key and leaves the other keys alone.
         */
        public void setPosition(String mProvince, String position) {
            if (TextUtils.isEmpty(mProvince) || TextUtils.isEmpty(position)) return;
            ArrayList<String> strings = new ArrayList<>();
            if (position.contains(",")) {
                // String.split drops trailing empty strings, so "a,b," also gives [a,b].
                String[] split = position.split(",");
                if (split != null) {
                    for (int i = 0; i < split.length; i++) {
                        strings.add(split[i]);
                    }
                }
            } else {
                strings.add(position);
            }
            this.position.put(mProvince, strings);
            notifyDataSetChanged();
        }

        @Override
        protected void convert(BaseViewHolder helper, String type2) {
            TextView title = helper.getView(R.id.title);
            title.setText(TigerUtils.getStingText(type2));
            title.setTextColor(mContext.getResources().getColor(R.color.color_tuzhuhu_theme_color_6a6a6a));
            View rootview = helper.getView(R.id.rootview);
            FontIconView icon = helper.getView(R.id.check_icon);
            rootview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping an entry toggles it under the current key. Removing the last tick
                    // reports "delete"; any other change reports "add".
                    if (position.containsKey("" + mPrinoce)) {
                        ArrayList<String> strings = position.get("" + mPrinoce);
                        if (strings != null && strings.contains(type2)) {
                            strings.remove(type2);
                            if (strings.isEmpty()) {
                                lis.OnItemFilterClicked("delete", mPrinoce);
                            } else {
                                lis.OnItemFilterClicked("add", mPrinoce);
                            }
                        } else {
                            if (strings != null) {
                                strings.add(type2);
                            } else {
                                new ArrayList<>().add(type2);
                            }
                            lis.OnItemFilterClicked("add", mPrinoce);
                        }
                    } else {
                        // The first tap under a key that is not in the map clears every other key,
                        // so after such a tap ticks live under one key only.
                        position.clear();
                        ArrayList<String> strings = new ArrayList<>();
                        strings.add(type2);
                        position.put("" + mPrinoce, strings);
                        if (lis != null) {
                            lis.OnItemFilterClicked("add", mPrinoce);
                        }
                    }
                    notifyDataSetChanged();
                }
            });
            // Ticked entries get a dark title plus a themed selected icon; all others get a grey
            // unselected icon. The title color was already reset above, because recycled rows keep
            // their old colors.
            if (position.containsKey("" + mPrinoce)) {
                if (position.get("" + mPrinoce) != null && position.get("" + mPrinoce).contains(type2)) {
                    title.setTextColor(mContext.getResources().getColor(R.color.color_meltatro_theme_color_080808));
                    icon.setTextColor(mContext.getResources().getColor(R.color.color_meltatro_theme_color));
                    icon.setText(mContext.getResources().getString(R.string.check_box_selected));
                } else {
                    icon.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                    icon.setText(mContext.getResources().getString(R.string.check_box_unselected));
                }
            } else {
                icon.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                icon.setText(mContext.getResources().getString(R.string.check_box_unselected));
            }
        }

        //给tab 传参数
        public interface OnItemFilterClickListerer {
            void OnItemFilterClicked(String addOrDeleter, String province);
        }
    }

}
