/*
 * Builds a form for creating or editing a subscription: the user confirms a scheme in a popup
 * filled from a server request, collects up to six keyword tags, and picks regions, then submits
 * everything in one request. Tags come from three sources: typed text, tapped hot words, or
 * category picker activities that reply through EventBus. Regions come from an address activity
 * that replies with a comma-joined string. initViews creates both chip adapters empty and fires
 * the scheme and hot-word requests, and initData then refills the chips when the host holds an
 * existing subscription for mType. The fields mType (confirmed scheme), tempType/tempText (the
 * popup's pending pick) and mCurrentId/mCurrentName (the pending tag) are shared across the click
 * handlers, the popup and the EventBus handler.
 */
package com.meltatro.chat.hx.fg;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.meltatro.app.R;
import com.meltatro.app.adapter.SubScribleAdapter;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.BaseSubscrBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.SearchTagBean;
import com.meltatro.app.entity.SelectSubscribeSchemeBean;
import com.meltatro.app.entity.SubScriBean;
import com.meltatro.app.entity.SubScriBean2;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.AtyManager;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.employ.EmployRoleChooeseActivity;
import com.meltatro.app.ui.employ.UserSubScribleActivity;
import com.meltatro.app.ui.machine_lease.MachineSupplyStyleActivity;
import com.meltatro.app.ui.sub.SubscibleAddActivity_1;
import com.meltatro.app.ui.user.UserProductSupplyStyleActivity;
import com.meltatro.app.utils.EditImojiFilterUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.app.view.FlowLayout;
import com.meltatro.chat.base.callback.BFragment;
import com.meltatro.chat.base.callback.BaseListViewAdapter;
import com.meltatro.chat.base.callback.IT;
import com.meltatro.chat.construct.aty.AddressAty;
import com.meltatro.chat.construct.aty.ConstuctSubsribleListActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * Fragment hosted by SubscibleAddActivity_1; mAppCompat is used as the host for toasts, intents,
 * the edit-data map and background dimming.
 */
public class SubscibleAddFg extends BFragment<SubscibleAddActivity_1> {
    @BindView(R.id.erweima_iv)
    SimpleDraweeView erweima_iv;
    @BindView(R.id.fuzhi_tv)
    TextView fuzhi_tv;
    @BindView(R.id.gongzhonghao_ll)
    LinearLayout gongzhonghao_ll;
    @BindView(R.id.dingyue_text)
    TextView dingyueText;
    @BindView(R.id.add_text)
    EditText add_text;
    @BindView(R.id.add_number)
    TextView add_number;
    @BindView(R.id.chooese_recy)
    RecyclerView chooese_recy;
    @BindView(R.id.dingyue_area_text)
    TextView dingyueAreaText;
    @BindView(R.id.area_recy)
    RecyclerView area_recy;
    @BindView(R.id.address_count_tv)
    TextView address_count_tv;
    @BindView(R.id.search_hot)
    FlowLayout search_hot;
    @BindView(R.id.hot_recy_container)
    LinearLayout hot_recy_container;
    private SubScribleAdapter jobSubAdapter;//职位选中的适配器
    private SubScribleAdapterCity citySubAdapter;//城市选中的适配器
    /**
     * Pending tag waiting for addText, which consumes it and then clears it. An EventBus category
     * reply sets both id and name; the add-key click overwrites both with the trimmed input text.
     */
    private String mCurrentId;//当前选择的标签id
    private String mCurrentName;//当前选择的标签名字
    private ArrayList<String> positionList = new ArrayList<>();
    /**
     * -1 means no scheme confirmed yet, and every action that needs a scheme checks for it. The
     * value is also the key into the host's hashMap in initData and the page filter in
     * onMachineListener.
     */
    private int mType = -1;//订阅项目（1，采购 2，分包  3，招工  4 机械 5 招标 6 中标）
    /**
     * Selection made inside the popup but not yet confirmed; cancel and dismiss reset it to mType
     * whenever mType is set.
     */
    private int tempType = -1;//订阅项目（1，采购 2，分包  3，招工  4 机械 5 招标 6 中标）
    private String tempText = "";//工种
    private PopupWindow mMachineKindPopupwindow;

    //弹出框响应事件
    Map<String, String> map;//方案列表
    /**
     * -1 means add; any other value is sent as "id" in startSubScible so the request edits that
     * subscription, and it picks the success toast.
     */
    private int mId = -1;//编辑表示的id


    /**
     * Used when the framework recreates the fragment; mType then starts at -1 and is recovered in
     * onCreate from the saved state.
     */
    public SubscibleAddFg() {
    }

    /**
     * The type is held only in a field, not in arguments, which is why onSaveInstanceState writes
     * it out under "type".
     */
    public SubscibleAddFg(int typeId) {
        super();
        mType = typeId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The current mType is the default, so a bundle without "type" leaves the constructor
        // value in place.
        if (savedInstanceState != null) {
            mType = savedInstanceState.getInt("type", mType);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("type", mType);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_subscrible_add_layout_view;
    }


    @Override
    protected void initViews(View view) {
        // Creating both adapters with empty lists here means every later settagFlow/setAreaFlow
        // call takes the update branch. The two requests then run in parallel with action keys
        // "-1" and "1".
        settagFlow(new ArrayList<>(), false);
        setAreaFlow(new ArrayList<>(), false);
        //获取选择订阅方案
        getSubscribeSelectSubscribeScheme("-1");
        //获取热门标签
        getSearchHistroy("1");
    }

    @Override
    public void initData() {
        //不为空，则表示编辑，需要把id重新封装
        BaseSubscrBean.DataBean.ListBean subscribleBean = mAppCompat.hashMap.get(mType);
        // Only a stored bean whose type is 0 counts as editing. Its flag only picks the title: 1,
        // 2, 3, 5 and 6 have titles, and any other flag shows the machine title. mType itself is
        // not changed by the flag.
        if (subscribleBean != null && subscribleBean.type == 0) {
            try {
                mId = subscribleBean.id;
                if (subscribleBean.flag == 1) {
                    dingyueText.setText("采购订阅");
                } else if (subscribleBean.flag == 2) {
                    dingyueText.setText("分包订阅");
                } else if (subscribleBean.flag == 3) {
                    dingyueText.setText("招工订阅");
                } else if (subscribleBean.flag == 5) {
                    dingyueText.setText("招标订阅");
                } else if (subscribleBean.flag == 6) {
                    dingyueText.setText("中标订阅");
                } else {
                    dingyueText.setText("机械租售");
                }
                // Copying the title into tempText lets the popup's cancel and dismiss handlers
                // restore it as the pending text.
                tempText = dingyueText.getText().toString().trim();

                //地区赋值
                String[] district = subscribleBean.district.split(",");
                ArrayList<SubScriBean2> areaList = new ArrayList<>();
                for (int i = 0; i < district.length; i++) {
                    SubScriBean2 cityBean = new SubScriBean2();
                    cityBean.name = district[i];
                    areaList.add(cityBean);
                }
                setAreaFlow(areaList, false);

                //类型赋值
                String[] split = subscribleBean.types.split(",");
                ArrayList<SubScriBean> mList2 = new ArrayList<>();
                for (int i = 0; i < split.length; i++) {
                    SubScriBean bean = new SubScriBean();
                    bean.name = split[i];
                    bean.id = split[i];
                    mList2.add(bean);
                }
                settagFlow(mList2, false);
            } catch (Exception e) {

            }
        }

        // Loads the QR image, then limits add_text to 8 characters with emoji filtering; the toast
        // text given there is shown when the limit is hit.
        ImageLoadUtils.loadImage(erweima_iv, "http://uploads.example/static_oss/appimg/erweima_img.png");
        //设置输入限制
        EditImojiFilterUtils.setEmojifilterAndLenght(add_text, 8, mAppCompat, "请输入8字以内的订阅关键词");
    }


    /**
     * The first call builds a wrapping, left-aligned flex layout and the adapter. Later calls
     * append when isAdd is true and replace the list otherwise. The "/3" count label is refreshed
     * only on later calls, and nothing here caps the number of regions.
     */
    private void setAreaFlow(ArrayList<SubScriBean2> mList2, boolean isAdd) {
        PrintUtilsJava.pringtLog("setAreaFlow--->城市");
        if (citySubAdapter == null) {
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mAppCompat);
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            layoutManager.setJustifyContent(JustifyContent.FLEX_START);
            //设置要显示文本的列表
            area_recy.setLayoutManager(layoutManager);
            citySubAdapter = new SubScribleAdapterCity(R.layout.item_scrible_add_tag_flow_, mList2, 0);
            area_recy.setAdapter(citySubAdapter);
        } else {
            if (isAdd) {
                citySubAdapter.addData(mList2);
            } else {
                citySubAdapter.setNewData(mList2);
            }
            address_count_tv.setText(mList2.size() + "/3");
        }
    }

    /**
     * Same structure as setAreaFlow, for keyword tags. The count label is refreshed after either
     * branch, and the delete listener keeps it current when a chip is removed, for example "4/6"
     * after deleting one of five.
     */
    private void settagFlow(ArrayList<SubScriBean> mList2, boolean isAdd) {
        PrintUtilsJava.pringtLog("setAreaFlow--->工种");
        if (jobSubAdapter == null) {
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mAppCompat);
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            layoutManager.setJustifyContent(JustifyContent.FLEX_START);
            //设置要显示文本的列表
            chooese_recy.setLayoutManager(layoutManager);
            jobSubAdapter = new SubScribleAdapter(R.layout.item_scrible_add_tag_flow, mList2, 0);
            // SubScribleAdapter calls this after it removes an item, so the count label stays in
            // step with the adapter's data.
            jobSubAdapter.setOnitemDeletedListener(new SubScribleAdapter.OnitemDeletedListener() {
                @Override
                public void onItemde() {
                    if (jobSubAdapter != null && jobSubAdapter.getData() != null) {
                        add_number.setText(jobSubAdapter.getData().size() + "/6");
                    } else {
                        add_number.setText("0/6");
                    }
                }
            });
            chooese_recy.setAdapter(jobSubAdapter);
        } else {
            if (isAdd) {
                jobSubAdapter.addData(mList2);
            } else {
                jobSubAdapter.setNewData(mList2);
            }
        }

        if (jobSubAdapter != null && jobSubAdapter.getData() != null) {
            add_number.setText(jobSubAdapter.getData().size() + "/6");
        } else {
            add_number.setText("0/6");
        }
    }


    /**
     * Requests hot keywords with types 11, the same number addText uses when it saves a word
     * locally. A non-empty result fills and shows the hot-word area. An empty result leaves
     * visibility as it was, and network or server errors hide it. Every path shows
     * gongzhonghao_ll.
     */
    private void getSearchHistroy(String actionKey) {
        HashMap<String, Integer> mIntegerMap = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> mStrMap = ParamsUtils.getInstance().getStringParamsId();
        mIntegerMap.put("types", 11);
        Call<String> mCall = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getSearchHot(mStrMap, mIntegerMap);
        ProxyRetrefit.getInstance().postParamsNoPattern(mAppCompat, mCall, SearchTagBean.class, 100, actionKey, new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String actionId) {
                SearchTagBean mData = (SearchTagBean) response;
                // Each link in the chain is null-checked before setHotList, so a malformed
                // response just skips the update.
                if (mData != null && mData.data != null && mData.data.hotList != null && mData.data.hotList.size() > 0) {
                    setHotList(mData.data.hotList);
                    hot_recy_container.setVisibility(View.VISIBLE);
                    gongzhonghao_ll.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNetError(int code, String actionId) {
                hot_recy_container.setVisibility(View.GONE);
                gongzhonghao_ll.setVisibility(View.VISIBLE);
            }

            @Override
            public void onServerError(int code, String actionId) {
                hot_recy_container.setVisibility(View.GONE);
                gongzhonghao_ll.setVisibility(View.VISIBLE);
            }
        });
    }

    @OnClick({R.id.dingyue_container, R.id.add_key, R.id.dinyue_area, R.id.start_sub, R.id.guanbi_tv, R.id.fuzhi_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.start_sub:
                // After a successful submit, the next screen is chosen by workerIdentity: "6" goes
                // to the construction list and anything else to the user list. If AtyManager
                // already tracks that screen, clearActivity is called on it; otherwise the screen
                // is started and this activity finished. The refresh bean is posted after either
                // route.
                startSubScible(bean -> {
                    if (TextUtils.equals(AppManager.getInstance().getUserInfo().workerIdentity, "6")) {
                        if (AtyManager.getInstance().isActivity(new ConstuctSubsribleListActivity())) {
                            AtyManager.getInstance().clearActivity(new ConstuctSubsribleListActivity(), false);
                        } else {
                            mAppCompat.goIntent(ConstuctSubsribleListActivity.class);
                            getActivity().finish();
                        }
                    } else {
                        if (AtyManager.getInstance().isActivity(new UserSubScribleActivity())) {
                            AtyManager.getInstance().clearActivity(new UserSubScribleActivity(), false);
                        } else {
                            mAppCompat.goIntent(UserSubScribleActivity.class);
                            getActivity().finish();
                        }
                    }
                    //跳转之前做逻辑处理
                    EventBus.getDefault().post(bean);
                });
                break;
            // Opens the category picker that matches the confirmed scheme; the picker's answer
            // comes back through onMachineListener.
            case R.id.add_text://选择订阅词汇
                if (mType == -1) {
                    mAppCompat.showToast("请先选择订阅项目");
                    return;
                }
                getRequireJobs(mType);
                break;

            // The typed text serves as both id and name, so a manual tag is identified only by its
            // wording.
            case R.id.add_key://手动添加词汇
                if (mType == -1) {
                    showToast("请先选择订阅项目");
                    return;
                }
                String addContent = add_text.getText().toString().trim();
                if (TextUtils.isEmpty(addContent)) {
                    showToast("请输入订阅关键字~");
                    return;
                }
                mCurrentId = addContent;
                mCurrentName = addContent;
                addText();
                break;
            // The popup is null until the scheme request succeeds, so taps before then do nothing.
            // Showing it dims the host to 0.5, and the dismiss listener restores full alpha.
            case R.id.dingyue_container:
                if (mMachineKindPopupwindow != null) {
                    if (mMachineKindPopupwindow.isShowing()) {
                        mMachineKindPopupwindow.dismiss();
                    } else {
                        mMachineKindPopupwindow.showAtLocation(dingyueText, Gravity.BOTTOM, 0, 0);
                        mAppCompat.setBackgroundAlpha(0.5f);//设置屏幕透明度
                    }
                }
                break;

            //省市选择
            case R.id.dinyue_area:
                // The "city_message_tywp" value matches the messageType that onMachineListener
                // handles for regions. The current chips are passed as getDataStr text, for
                // example "A,B,", but only when at least one exists.
                Intent mIntentChooese = new Intent(mAppCompat, AddressAty.class);
                mIntentChooese.putExtra("city_message_tywp", "dingyue_chooese_city");
                mIntentChooese.putExtra("flag", mType);
                if (citySubAdapter != null && citySubAdapter.getData() != null && citySubAdapter.getData().size() > 0) {
                    mIntentChooese.putExtra("city", citySubAdapter.getDataStr());
                }
                startActivity(mIntentChooese);
                break;
            case R.id.fuzhi_tv://复制公众号
                // Copies the fixed text to the system clipboard and confirms with a short toast.
                ClipboardManager mClipboardManager = (ClipboardManager) mAppCompat.getSystemService(Context.CLIPBOARD_SERVICE);
                mClipboardManager.setText("示例平台");
                ToastUtilSingle.showShort("复制成功");
                break;
            case R.id.guanbi_tv:
                // Also submits, but on success it only posts the refresh bean and finishes the
                // host, with no navigation.
                startSubScible(bean -> {
                    EventBus.getDefault().post(bean);
                    mAppCompat.finish();
                });
                break;
        }
    }

    //添加标签文案
    private void addText() {
        // Returns silently when nothing is pending, for example a hot word whose text trims to
        // empty.
        if (TextUtils.isEmpty(mCurrentId) || TextUtils.isEmpty(mCurrentName)) {
            return;
        }
        SubScriBean mFlowText = new SubScriBean();
        mFlowText.id = mCurrentId;
        mFlowText.name = mCurrentName;
        ArrayList<SubScriBean> mList2 = new ArrayList<>();
        mList2.add(mFlowText);
        if (jobSubAdapter == null) {
            settagFlow(mList2, false);
            //本地存储点击历史
            FastHttpClient.saveSearchWord(mAppCompat, 11, mCurrentName);
            mCurrentId = "";
            mCurrentName = "";
            add_text.setText("");
        } else {
            // Enforces the six-tag limit: with six tags present the seventh is refused and the
            // pending values are kept.
            if (jobSubAdapter.getData().size() >= 6) {
                showToast("最多只能添加6个哦~");
                return;
            }
            //重新判断一下
            List<SubScriBean> mData = jobSubAdapter.getData();
            // Duplicates are matched by exact name only, so "abc" and "ABC" can both be added.
            for (SubScriBean item : mData) {
                if (TextUtils.equals(mFlowText.name, item.name)) {
                    showToast("该标签已存在");
                    return;
                }
            }

            // On success, the word is appended as a chip, saved to local history under 11, and the
            // pending values and input are cleared.
            settagFlow(mList2, true);
            //本地存储点击历史
            FastHttpClient.saveSearchWord(mAppCompat, 11, mCurrentName);
            mCurrentId = "";
            mCurrentName = "";
            add_text.setText("");
        }
    }

    //开始订阅
    private void startSubScible(IT<MessageBean> callback) {
        //编辑和添加可以独用一份接口

        if (mType == -1) {
            // Checks run in order: scheme, tags, then region. The first one that fails shows its
            // toast and returns, so no request is sent.
            showToast("请先选择订阅项目");
            return;
        }
        if (jobSubAdapter == null || jobSubAdapter.getData() == null || jobSubAdapter.getData().size() < 1) {
            showToast("请输入订阅关键字");
            return;
        }
        if (citySubAdapter == null || citySubAdapter.getData() == null || citySubAdapter.getData().size() < 1) {
            showToast("请先选择地区");
            return;
        }
        HashMap<String, String> mStrMap = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Integer> mIntegerMap = ParamsUtils.getInstance().getParamsId(1);
        // The confirmed scheme is sent under both "flag" and "work".
        mIntegerMap.put("flag", mType);
        mIntegerMap.put("work", mType);
        // Tag names are joined with commas, for example ["pipe","steel"] gives "pipe,steel".
        String mTags = "";
        for (SubScriBean mBean : jobSubAdapter.getData()) {
            if (TextUtils.isEmpty(mTags)) {
                mTags = mBean.name;
            } else {
                mTags = mTags + "," + mBean.name;
            }
        }

        if (!TextUtils.isEmpty(mTags)) {
            mStrMap.put("types", mTags);
        }
        // Only edits carry the id; without it the server treats the request as a new subscription.
        if (mId != -1) {
            mIntegerMap.put("id", mId);
        }
        String workerIdentity = AppManager.getInstance().getUserInfo().workerIdentity;
        // A non-numeric workerIdentity fails to parse and the empty catch skips the field, so the
        // request goes out without it.
        try {
            if (!TextUtils.isEmpty(workerIdentity)) {
                mIntegerMap.put("workerIdentity", Integer.parseInt(workerIdentity));
            }

        } catch (Exception e) {

        }

        //城市订阅
        String cityStr = "";
        // Region names are joined the same way as tags, with no trailing comma, unlike getDataStr.
        List<SubScriBean2> data = citySubAdapter.getData();
        for (SubScriBean2 messageBean : data) {
            if (TextUtils.isEmpty(cityStr)) {
                cityStr = messageBean.name;
            } else {
                cityStr = cityStr + "," + messageBean.name;
            }
        }
        if (!TextUtils.isEmpty(cityStr)) {
            mStrMap.put("district", cityStr);
        }

        // The integer map is merged second, so on a shared key its value replaces the string one
        // in the JSON body.
        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.putAll(mStrMap);
        objectHashMap.putAll(mIntegerMap);
        RequestBody mRequestBody = ParamsUtils.getInstance().getJsonRequetBody(objectHashMap);
        Call<String> mCall = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).addSubsrible(mRequestBody);
        ProxyRetrefit.getInstance().postParams(mAppCompat, mCall, BaseDataResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String actionId) {
                BaseDataResponse mBaseDataResponse = (BaseDataResponse) response;
                // Only a data.flag of "1" counts as success. The callback runs before the toast,
                // and "-5", "-4" and "-6" each map to their own message, while anything else,
                // including a null body, gets the generic failure toast.
                if (mBaseDataResponse != null && mBaseDataResponse.data != null && TextUtils.equals(mBaseDataResponse.data.flag, "1")) {//成功
                    if (callback != null) {
                        callback.onIT(getMessageBean());
                    }
                    if (mId != -1) {
                        showToast("编辑订阅成功~");
                    } else {
                        showToast("添加订阅成功~");
                    }

                } else if (mBaseDataResponse != null && mBaseDataResponse.data != null && TextUtils.equals(mBaseDataResponse.data.flag, "-5")) {//只能添加一个同样的
                    showToast("只能设置一条同类型订阅方案~");
                } else if (mBaseDataResponse != null && mBaseDataResponse.data != null && TextUtils.equals(mBaseDataResponse.data.flag, "-4")) {//需要认证
                    showToast("请先进行个人认证或者企业认证~");
                } else if (mBaseDataResponse != null && mBaseDataResponse.data != null && TextUtils.equals(mBaseDataResponse.data.flag, "-6")) {//没有加入店铺
                    showToast("请先入驻店铺~");
                } else {
                    showToast("添加订阅失败~");
                }

            }

            @Override
            public void onNetError(int code, String actionId) {
                mAppCompat.showNetNotice();
            }

            @Override
            public void onServerError(int code, String actionId) {
                mAppCompat.showServeNotice();
            }
        });
    }

    /**
     * The refresh message carries mType as its page, so receivers can tell which scheme's list
     * changed.
     */
    private MessageBean getMessageBean() {
        mAppCompat.control.view_pager.getCurrentItem();
        MessageBean bean = new MessageBean();
        bean.messageType = "refresh_subscrible_list";
        bean.page = mType;
        return bean;
    }


    /**
     * Runs on the main thread because it touches views. Messages whose page differs from mType are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean categroyMessage) {
        if (mType != categroyMessage.page) {
            return;
        }
        // The four category replies only stage the choice: the name goes into the input and the id
        // and name become pending. Nothing is added until the user presses add.
        if (TextUtils.equals(categroyMessage.messageType, "categroy_style_05")) {
            PrintUtilsJava.pringtLog("categroyMessage-采购->" + categroyMessage.messgeId + "   " + categroyMessage.messgeName);
            add_text.setText("" + categroyMessage.messgeName);
            mCurrentId = categroyMessage.messgeId;
            mCurrentName = categroyMessage.messgeName;
        } else if (TextUtils.equals(categroyMessage.messageType, "laowufenbao_type_for_subscrible")) {
            PrintUtilsJava.pringtLog("categroyMessage-劳务->" + categroyMessage.messgeId + "   " + categroyMessage.messgeName);
            add_text.setText("" + categroyMessage.messgeName);
            mCurrentId = categroyMessage.messgeId;
            mCurrentName = categroyMessage.messgeName;
        } else if (TextUtils.equals(categroyMessage.messageType, "add_member_catergerouyfa_for_subscrible")) {
            PrintUtilsJava.pringtLog("categroyMessage-招工->" + categroyMessage.messgeId + "   " + categroyMessage.messgeName);
            add_text.setText("" + categroyMessage.messgeName);
            mCurrentId = categroyMessage.messgeId;
            mCurrentName = categroyMessage.messgeName;
        } else if (TextUtils.equals(categroyMessage.messageType, "machine_categroy_style_for_subscrible")) {
            PrintUtilsJava.pringtLog("categroyMessage--机械>" + categroyMessage.messgeId + "   " + categroyMessage.messgeName);
            add_text.setText("" + categroyMessage.messgeName);
            mCurrentId = categroyMessage.messgeId;
            mCurrentName = categroyMessage.messgeName;
        } else if (TextUtils.equals(categroyMessage.messageType, "dingyue_chooese_city")) {
            PrintUtilsJava.pringtLog("categroyMessage-城市->" + categroyMessage.message + "   " + categroyMessage.messgeName);
            if (!TextUtils.isEmpty(categroyMessage.message)) {
                ArrayList<SubScriBean2> infoList = getCity(categroyMessage.message);
                setAreaFlow(infoList, false);
                address_count_tv.setText(citySubAdapter.getData().size() + "/3");
            }
        }
    }

    /**
     * String.split drops trailing empty pieces, so "A,B," gives two chips, A and B, while a string
     * that is exactly empty gives one chip with an empty name.
     */
    private ArrayList<SubScriBean2> getCity(String message) {
        String[] mStrList = message.split(",");
        ArrayList<SubScriBean2> infoList = new ArrayList<>();
        for (String item : mStrList) {
            SubScriBean2 bean = new SubScriBean2();
            bean.name = item;
            infoList.add(bean);
        }
        return infoList;
    }

    @Override
    protected boolean needRegistEventBus() {
        return true;
    }


    @Override
    protected void onInvisible() {

    }

    @Override
    protected String setFragmentPageName() {
        return "新增订阅";
    }

    /**
     * The messge_type_info extra is the messageType that the picker's reply must carry to match a
     * branch in onMachineListener. Type 1 opens the product picker, 2 and 3 open the role picker
     * with different extras, and every other type, 4 included, opens the machine picker.
     */
    private void getRequireJobs(int jobType) {
        if (jobType == 1) {
            Intent mIntent = new Intent(mAppCompat, UserProductSupplyStyleActivity.class);
            mIntent.putExtra("messge_type_info", "categroy_style_05");
            startActivity(mIntent);
        } else if (jobType == 2) {
            Intent mIntent = new Intent(mAppCompat, EmployRoleChooeseActivity.class);
            mIntent.putExtra("messge_type_info", "laowufenbao_type_for_subscrible");
            mIntent.putExtra("teamtype", 3);
            mIntent.putExtra("COMPANGY_TYPE_CHOOESE", 2);
            startActivity(mIntent);
        } else if (jobType == 3) {
            Intent mIntent = new Intent(mAppCompat, EmployRoleChooeseActivity.class);
            mIntent.putExtra("messge_type_info", "add_member_catergerouyfa_for_subscrible");
            mIntent.putExtra("COMPANGY_TYPE_CHOOESE", 0);
            startActivity(mIntent);
        } else {
            Intent mIntent = new Intent(mAppCompat, MachineSupplyStyleActivity.class);
            mIntent.putExtra("messge_type_info", "machine_categroy_style_for_subscrible");
            startActivity(mIntent);
        }
    }

    //获取订阅方案并初始化弹窗
    private void getSubscribeSelectSubscribeScheme(String actionKey) {
        HashMap<String, Integer> mIntegerMap = ParamsUtils.getInstance().getParamsId(1);
        String workerIdentity = AppManager.getInstance().getUserInfo().workerIdentity;
        try {
            if (!TextUtils.isEmpty(workerIdentity)) {
                mIntegerMap.put("workerIdentity", Integer.parseInt(workerIdentity));
            }

        } catch (Exception e) {

        }
        if (TextUtils.equals(workerIdentity, "4")) {
            mIntegerMap.put("types", 1);
        } else if (TextUtils.equals(workerIdentity, "6")) {
            mIntegerMap.put("types", 2);
        }
        HashMap<String, String> mStringParamsId = ParamsUtils.getInstance().getStringParamsId();
        Call<String> mCall = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getSubscribeSelectSubscribeScheme(mIntegerMap, mStringParamsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(mAppCompat, mCall, SelectSubscribeSchemeBean.class, 100, actionKey, new StringCallBackListener<SelectSubscribeSchemeBean>() {
            @Override
            public void onSuccess(SelectSubscribeSchemeBean bean, String actionId) {
                initMachinePopupWidow(bean.data);
            }

            @Override
            public void onNetError(int code, String actionId) {

            }

            @Override
            public void onServerError(int code, String actionId) {

            }
        });
    }

    /**
     * Builds one list row per scheme. Tapping a row only stages tempType and tempText and redraws
     * to move the highlight. Confirm commits the choice, while cancel and dismiss fall back to the
     * confirmed mType.
     */
    private void initMachinePopupWidow(SelectSubscribeSchemeBean.DataBean dataBean) {
        map = dataBean.list;
        LayoutInflater mLayoutInflater = (LayoutInflater) mAppCompat.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //加载弹出框的布局
        View view = mLayoutInflater.inflate(R.layout.popup_subscrible_kind_choose, null);
        ListView listView = (ListView) view.findViewById(R.id.myListView);
        //实例化适配器
        BaseListViewAdapter<String> mBaseListViewAdapter = new BaseListViewAdapter<String>(mAppCompat, R.layout.item_subscible_add);

        // Each row's text is the name looked up by its id key, and the row whose id equals
        // tempType is drawn in the theme colour.
        mBaseListViewAdapter.setInterface((item, data) -> {
            item.getViewText(R.id.item_tv, map.get(data)).setOnClickListener(v -> {
                tempType = Integer.parseInt(data);
                tempText = map.get(data);
                PrintUtilsJava.pringtLog("mType 01 = " + mType + "  " + tempType);
                mBaseListViewAdapter.notifyDataSetChanged();
            });

            TextView titleTv = (TextView) item.getView(R.id.item_tv);
            if (tempType == Integer.parseInt(data)) {
                titleTv.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
            } else {
                titleTv.setTextColor(getResources().getColor(R.color.color_999999));
            }
        });
        // Rows follow the key order of the returned map, and the adapter holds its own copy of the
        // keys.
        mBaseListViewAdapter.setData(new ArrayList<>(dataBean.list.keySet()));
        listView.setAdapter(mBaseListViewAdapter);

        //弹出框点击事件
        TextView cancel_machine = (TextView) view.findViewById(R.id.cancel_machine);
        // Dismissing here also fires the dismiss listener, which repeats the same reset.
        cancel_machine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMachineKindPopupwindow != null) {
                    mMachineKindPopupwindow.dismiss();
                }
                if (mType != -1) {
                    tempType = mType;
                    tempText = dingyueText.getText().toString().trim();
                    mBaseListViewAdapter.notifyDataSetChanged();
                }
            }
        });

        //弹出框点击事件
        TextView confirm_machine = (TextView) view.findViewById(R.id.confirm_machine);
        confirm_machine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm needs a staged pick; while tempType is -1, for example on first open
                // with nothing tapped, the popup stays open.
                if (tempType == -1) {
                    ToastUtilSingle.showShort("请选择订阅方案~");
                    return;
                }
                PrintUtilsJava.pringtLog("mType = " + mType + "  " + tempType);
                // Switching to a different scheme clears the keyword tags, since they belong to
                // the old scheme's categories. Regions and mId are kept, and re-confirming the
                // same scheme keeps everything.
                if (mType != tempType) {
                    clearChooese();
                    mType = tempType;
                    dingyueText.setText(tempText);
                }

                if (mMachineKindPopupwindow != null) {
                    mMachineKindPopupwindow.dismiss();
                }
            }
        });

        // Full-width and wrap-height. With focusable true and a transparent background set,
        // touches outside close the popup and trigger the dismiss listener.
        mMachineKindPopupwindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可获取焦点
        mMachineKindPopupwindow.setFocusable(true);
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        mMachineKindPopupwindow.setBackgroundDrawable(dw);
        mMachineKindPopupwindow.setAnimationStyle(R.style.PullUpDownPopupAnimation);

        // Restores the host's alpha from the 0.5 set when the popup was shown, and resets any
        // unconfirmed pick to the confirmed scheme.
        mMachineKindPopupwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mAppCompat.setBackgroundAlpha(1f);
                if (mType != -1) {
                    tempType = mType;
                    tempText = dingyueText.getText().toString().trim();
                    mBaseListViewAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Only the keyword tags are cleared; the region chips are left unchanged.
     */
    private void clearChooese() {
        settagFlow(new ArrayList<>(), false);
    }

    //设置热词数据,9个字及以上的不展示
    private void setHotList(ArrayList<SearchTagBean.DataBean.ListBean> list) {
        ArrayList<SearchTagBean.DataBean.ListBean> hotList = new ArrayList<>();
        for (SearchTagBean.DataBean.ListBean item : list) {
            if (item.keyword.length() < 9) {
                hotList.add(item);
            }
        }
        search_hot.removeAllViews();
        LinearLayout.LayoutParams marParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);//声明布局参数
        marParam.setMargins(SizeUtils.dp2px(5f, mAppCompat), SizeUtils.dp2px(5f, mAppCompat), SizeUtils.dp2px(5f, mAppCompat), SizeUtils.dp2px(5f, mAppCompat));//设置margin参数
        for (int i = 0; i < hotList.size(); i++) {
            TextView tv = new TextView(mAppCompat);
            // Padding is given in raw pixels, while the margins above are converted from 5dp.
            tv.setPadding(28, 10, 28, 10);
            tv.setText("" + hotList.get(i).keyword);
            tv.setBackgroundColor(Color.parseColor("#f6f6f6"));
            // 设置点击事件
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tapped word goes through addText, so the six-tag limit and the duplicate
                    // check apply to it as well.
                    String hotText = tv.getText().toString().trim();
                    mCurrentId = hotText;
                    mCurrentName = hotText;
                    addText();
                }
            });
            tv.setMaxEms(10);
            tv.setSingleLine();
            tv.setLayoutParams(marParam);//与上面的相同
            search_hot.addView(tv, marParam);
        }
    }

    /**
     * Adapter for region chips. Each chip's delete button edits the adapter's backing list
     * directly and refreshes the "/3" label.
     */
    class SubScribleAdapterCity extends BaseQuickAdapter<SubScriBean2, BaseViewHolder> {
        int type = 0;

        public SubScribleAdapterCity(int layoutResId, @Nullable List<SubScriBean2> data, int type) {
            super(layoutResId, data);
            this.type = type;
        }

        @Override
        protected void convert(BaseViewHolder helper, SubScriBean2 item) {
            LinearLayout linearLayout = helper.getView(R.id.rootview);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) linearLayout.getLayoutParams();
            layoutParams.setMargins(SizeUtils.dp2px(5f, mContext), SizeUtils.dp2px(5f, mContext), SizeUtils.dp2px(5f, mContext), SizeUtils.dp2px(5f, mContext));

            helper.setText(R.id.flow_text_foradd, item.name);
            helper.getView(R.id.delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes by object identity from mData, then redraws the whole list so
                    // positions stay consistent.
                    mData.remove(item);
                    notifyDataSetChanged();
                    address_count_tv.setText(mData.size() + "/3");
                }
            });
        }

        /**
         * Joins names with a trailing comma, for example "A,B," for two chips, and returns "" when
         * the list is empty.
         */
        public String getDataStr() {
            String str = "";
            if (mData == null || mData.size() <= 0) {
                return str;
            }

            for (SubScriBean2 bean : mData) {
                str = str + bean.name + ",";
            }
            return str;
        }
    }
}
