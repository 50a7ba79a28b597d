/*
 * Builds one subscription: a scheme type, up to six keyword chips and a set of area chips, sent
 * together as a single JSON request. The scheme types come from the server and fill a bottom
 * popup. Keywords come from the typed field, from hot-search chips, or from a picker activity that
 * answers over EventBus. Areas come from a city picker that answers the same way. The committed
 * scheme is mType; tempType and tempText hold the popup's pending choice; mCurrentId and
 * mCurrentName hold the keyword waiting to be added; mId is set only when an existing subscription
 * arrives for editing.
 */
package com.meltatro.app.ui.sub;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.meltatro.app.R;
import com.meltatro.app.adapter.SubScribleAdapter;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.BaseSubscrBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.SearchTagBean;
import com.meltatro.app.entity.SelectSubscribeSchemeBean;
import com.meltatro.app.entity.SubScriBean;
import com.meltatro.app.entity.SubScriBean2;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.employ.EmployRoleChooeseActivity;
import com.meltatro.app.ui.machine_lease.CityChooeseActivity;
import com.meltatro.app.ui.machine_lease.MachineSupplyStyleActivity;
import com.meltatro.app.ui.user.UserProductSupplyStyleActivity;
import com.meltatro.app.utils.EditImojiFilterUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerIdentiyDialogUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.app.view.FlowLayout;
import com.meltatro.chat.base.callback.BaseListViewAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class SubscibleAddActivity extends BaseActivity {

    @BindView(R.id.hot_recy_container)
    LinearLayout hot_recy_container;
    @BindView(R.id.search_hot)
    com.meltatro.app.view.FlowLayout search_hot;

    /**
     * Returning true has the base activity register this screen with EventBus, so that
     * onMachineListener receives the picker and city replies.
     */
    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Override
    protected String setActivityPageName() {
        return "新增订阅";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_subscrible_add_layout_view;
    }

    @BindView(R.id.dingyue_text)
    TextView dingyueText;

    @BindView(R.id.dingyue_area_text)
    TextView dingyueAreaText;

    @BindView(R.id.chooese_recy)
    RecyclerView chooese_recy;

    @BindView(R.id.area_recy)
    RecyclerView area_recy;
    @BindView(R.id.add_text)
    EditText add_text;
    @BindView(R.id.add_number)
    TextView add_number;

    /**
     * Pending keyword id and name. They are filled by typing, by a hot chip or by a picker reply,
     * consumed by addText, and cleared once a chip is added.
     */
    private String mCurrentId;
    private String mCurrentName;


    /**
     * Keyword chips. Their names are comma-joined into the "types" parameter and counted in the
     * "n/6" label.
     */
    private SubScribleAdapter jobSubAdapter;

    /**
     * Area chips. Their names are comma-joined into the "district" parameter.
     */
    private SubScribleAdapterCity citySubAdapter;

    private ArrayList<String> positionList = new ArrayList<>();


    private int mType = -1;//大的类型 工种 采购 招工
    /**
     * Scheme highlighted in the popup but not yet confirmed. Confirm copies it into mType; cancel
     * or dismiss resets it to mType.
     */
    private int tempType = -1;//大的类型 工种 采购 招工

    private PopupWindow mMachineKindPopupwindow;

    private String tempText="";
    @Override
    protected void initData() {
        // An "edit" extra of 1 means an existing subscription is passed under "item" and is
        // prefilled. Any other value starts a new one from the optional "flag" extra.
        Intent mIntent = this.getIntent();
        int mGetType = mIntent.getIntExtra("edit", 0);
        if (mGetType == 1) {
            Serializable mListBean = mIntent.getSerializableExtra("item");
            if (mListBean != null) {
                try {
                    // Any failure in this block, such as a null district or types string or an
                    // extra of another class, is swallowed by the empty catch. Fields set before
                    // the failure, such as mId and the label, stay set.
                    BaseSubscrBean.DataBean.ListBean mEditBean = (BaseSubscrBean.DataBean.ListBean) mListBean;
                    mId = mEditBean.id;
                    // Flags 1, 2, 3, 5 and 6 get their own label. Every other value, including 4,
                    // falls to the machine-rental label.
                    if(mEditBean.flag==1){
                        dingyueText.setText("采购订阅");
                    }else if(mEditBean.flag==2){
                        dingyueText.setText("分包订阅");
                    }else if(mEditBean.flag==3){
                        dingyueText.setText("招工订阅");
                    }else if(mEditBean.flag==5){
                        dingyueText.setText("招标订阅");
                    }else if(mEditBean.flag==6){
                        dingyueText.setText("中标订阅");
                    }else{
                        dingyueText.setText("机械租售");
                    }
                    mType = mEditBean.flag;

                    String areaString = mEditBean.district;
                    // The stored district is a comma-joined list. For example, "A,B" gives two
                    // area chips. An empty string still gives one chip with an empty name, because
                    // String.split returns the whole input when no comma is found.
                    String[] mStringList = areaString.split(",");
                    ArrayList<SubScriBean2> mAdapterList = new ArrayList<>();
                    for (int j = 0; j < mStringList.length; j++) {
                        SubScriBean2 mSubScriBean = new SubScriBean2();
                        mSubScriBean.name = mStringList[j];
                        mAdapterList.add(mSubScriBean);
                    }
                    setAreaFlow(mAdapterList,false);

                    String typesString = mEditBean.types;
                    // Each saved type becomes a chip whose id and name are both the text, which
                    // matches how typed keywords are added.
                    String[] mTypesList = typesString.split(",");
                    ArrayList<SubScriBean> mTagList = new ArrayList<>();
                    for (int j = 0; j < mTypesList.length; j++) {
                        SubScriBean mSubScriBean = new SubScriBean();
                        mSubScriBean.name = mTypesList[j];
                        mSubScriBean.id = mTypesList[j];
                        mTagList.add(mSubScriBean);
                    }
                    settagFlow(mTagList,false);
                } catch (Exception e) {

                }
            }
        }else{
            // In new mode only flags 1, 2 and 3 have their own label, so 5 or 6 would show the
            // machine-rental label. A missing flag (-1) keeps the layout's label and leaves mType
            // at -1, which blocks adding keywords and submitting until a scheme is confirmed.
            int mTempType = mIntent.getIntExtra("flag", -1);
            if (mTempType != -1) {
                if (mTempType == 1) {
                    dingyueText.setText("采购订阅");
                } else if (mTempType == 2) {
                    dingyueText.setText("分包订阅");
                } else if (mTempType == 3) {
                    dingyueText.setText("招工订阅");
                } else {
                    dingyueText.setText("机械租售");
                }
            }

            if (mTempType != -1) {
                mType = mTempType;
            }
        }

        // The keyword field is passed to the input helper together with the value 80.
        EditImojiFilterUtils.setEmojifilterAndLenght(add_text, 80, this);


    }

    @Override
    protected void initView() {
        // Calling both setup methods with empty lists creates the two adapters and their flex
        // layouts, and sets the counter to "0/6".
        settagFlow(new ArrayList<>(),false);
        setAreaFlow(new ArrayList<>(),false);
        LinearLayout titleBack = (LinearLayout) this.findViewById(R.id.title_back_to_from);
        LinearLayout titleShare = (LinearLayout) this.findViewById(R.id.title_share_to);
        TextView titleName = (TextView) this.findViewById(R.id.title_name);
        titleName.setText("新增订阅");
        titleShare.setVisibility(View.GONE);
        titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SubscibleAddActivity.this.finish();
            }
        });
        // Loads the scheme list that fills the popup. Until this succeeds mMachineKindPopupwindow
        // stays null, so tapping the scheme header does nothing.
        getSubscribeSelectSubscribeScheme("-1");

        getSearchHistroy("1");
    }


    /**
     * On the first call it creates the wrapping left-aligned flex layout and an adapter around
     * mList. Later calls append mList when isAdd is true and replace the whole list otherwise. No
     * size cap is applied here; callers enforce it.
     */
    private void setAreaFlow(ArrayList<SubScriBean2> mList,boolean isAdd) {
        PrintUtilsJava.pringtLog("setAreaFlow--->城市");
        if (citySubAdapter == null) {
            FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
            manager.setFlexDirection(FlexDirection.ROW);
            manager.setFlexWrap(FlexWrap.WRAP);
            manager.setJustifyContent(JustifyContent.FLEX_START);
            area_recy.setLayoutManager(manager);
            citySubAdapter = new SubScribleAdapterCity(R.layout.item_scrible_add_tag_flow_, mList, 0);
            area_recy.setAdapter(citySubAdapter);
        } else {
            if (isAdd) {
                citySubAdapter.addData(mList);
            } else {
                citySubAdapter.setNewData(mList);
            }
        }
    }


    /**
     * Works like setAreaFlow for keyword chips. It also wires the delete callback and refreshes
     * the counter after every call, for example three chips give "3/6".
     */
    private void settagFlow(ArrayList<SubScriBean> mList,boolean isAdd) {
        PrintUtilsJava.pringtLog("setAreaFlow--->工种");
        if (jobSubAdapter == null) {
            FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
            manager.setFlexDirection(FlexDirection.ROW);
            manager.setFlexWrap(FlexWrap.WRAP);
            manager.setJustifyContent(JustifyContent.FLEX_START);
            chooese_recy.setLayoutManager(manager);
            jobSubAdapter = new SubScribleAdapter(R.layout.item_scrible_add_tag_flow, mList, 0);
            jobSubAdapter.setOnitemDeletedListener(new SubScribleAdapter.OnitemDeletedListener() {
                @Override
                public void onItemde() {
                    // The counter is rebuilt from the adapter's current size after a chip is
                    // deleted, so it stays in step with the list.
                    if (jobSubAdapter == null || jobSubAdapter.getData() == null) {
                        add_number.setText("0/6");
                    } else {
                        add_number.setText(jobSubAdapter.getData().size() + "/6");
                    }
                }
            });

            chooese_recy.setAdapter(jobSubAdapter);
        } else {
            if (isAdd) {
                jobSubAdapter.addData(mList);
            } else {
                jobSubAdapter.setNewData(mList);
            }
        }
        if (jobSubAdapter == null || jobSubAdapter.getData() == null) {
            add_number.setText("0/6");
        } else {
            add_number.setText(jobSubAdapter.getData().size() + "/6");
        }
    }

    //获取热搜词
    private void getSearchHistroy(String page) {
        // The int and string parameter maps come from ParamsUtils. "types" 11 is the same value
        // that addText passes to FastHttpClient.saveSearchWord when it stores a keyword.
        HashMap<String, Integer> intParams = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();
        intParams.put("types", 11);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getSearchHot(stringParams, intParams);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, SearchTagBean.class, 100, page, new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String page) {
                SearchTagBean data = (SearchTagBean) response;
                // The hot-word container is shown only for a non-empty hot list. An empty list
                // leaves its visibility unchanged, while network or server errors hide it.
                if (data != null && data.data != null) {
                    if (data.data.hotList != null && data.data.hotList.size() > 0) {
                        setHotList(data.data.hotList);
                        hot_recy_container.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onNetError(int flag, String message) {
                hot_recy_container.setVisibility(View.GONE);
            }

            @Override
            public void onServerError(int errorno, String message) {
                hot_recy_container.setVisibility(View.GONE);
            }
        });
    }

    @OnClick({R.id.dingyue_container, R.id.add_key, R.id.dinyue_area, R.id.start_sub})
    public void onClick(View view) {
        switch (view.getId()) {
            // Toggles the scheme popup at the bottom of the screen and dims the window to half
            // alpha while it shows. The popup's dismiss listener restores full alpha.
            case R.id.dingyue_container:
                if (mMachineKindPopupwindow != null) {
                    if (mMachineKindPopupwindow.isShowing()) {
                        mMachineKindPopupwindow.dismiss();
                    } else {
                        mMachineKindPopupwindow.showAtLocation(dingyueText, Gravity.BOTTOM, 0, 0);
                        setBackgroundAlpha(0.5f);
                    }
                }
                break;
            case R.id.add_key:
                // A keyword can be added only after a scheme is committed. The trimmed text serves
                // as both the id and the name of the new chip.
                if (mType == -1) {
                    showToast("请先选择订阅项目");
                    return;
                } else {
                    String name = add_text.getText().toString().trim();
                    if (TextUtils.isEmpty(name)) {
                        showToast("请输入订阅关键字~");
                    } else {
                        mCurrentId = name;
                        mCurrentName = name;
                        addText();
                    }
                }
                break;

            case R.id.add_text:
                if (mType == -1) {
                    showToast("请先选择订阅项目");
                    return;
                }
                getRequireJobs(mType);

                break;
            case R.id.dinyue_area:
                // Opens the city picker with the tag "dingyue_chooese_city". The chosen city
                // returns as a MessageBean of that type, which onMachineListener turns into an
                // area chip.
                Intent intent = new Intent(this, CityChooeseActivity.class);
                intent.putExtra("city_message_tywp", "dingyue_chooese_city");
                startActivity(intent);
                break;
            case R.id.start_sub:
                startSubScible();
                break;
        }
    }

    /**
     * Adds the pending keyword only when both id and name are non-empty. On success it stores the
     * word with FastHttpClient.saveSearchWord, then clears the pending values and the input field.
     * When six chips already exist it shows a toast and keeps the pending values and the typed
     * text.
     */
    private void addText() {
        if (!TextUtils.isEmpty(mCurrentId) && !TextUtils.isEmpty(mCurrentName)) {
            SubScriBean mSubScriBean = new SubScriBean();
            mSubScriBean.id = mCurrentId;
            mSubScriBean.name = mCurrentName;
            ArrayList<SubScriBean> mAdapterList = new ArrayList<>();
            mAdapterList.add(mSubScriBean);
            if (jobSubAdapter == null) {
                settagFlow(mAdapterList,false);
                FastHttpClient.saveSearchWord(this, 11, mCurrentName);
                mCurrentId = "";
                mCurrentName = "";
                add_text.setText("");
            } else {
                if (jobSubAdapter.getData().size() >= 6) {
                    showToast("最多只能添加6个哦~");
                } else {
                    settagFlow(mAdapterList,true);
                    FastHttpClient.saveSearchWord(this, 11, mCurrentName);
                    mCurrentId = "";
                    mCurrentName = "";
                    add_text.setText("");
                }

            }

        }
    }

    /**
     * Id of the subscription being edited, or -1 for a new one. It decides whether "id" is sent
     * and which success toast is shown.
     */
    private int mId = -1;

    /**
     * Checks run in order: scheme, then at least one keyword, then at least one area. The first
     * failure shows its toast and stops, so no request is sent.
     */
    private void startSubScible() {
        if (mType == -1) {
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

        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();

        HashMap<String, Integer> intParams = ParamsUtils.getInstance().getParamsId(1);
        // The committed scheme is sent under both "flag" and "work".
        intParams.put("flag", mType);
        intParams.put("work", mType);
        String tagName = "";
        // Chip names are comma-joined in display order. For example, chips "A" and "B" become
        // "A,B".
        for (SubScriBean mItem : jobSubAdapter.getData()) {
            if (TextUtils.isEmpty(tagName)) {
                tagName = mItem.name;
            } else {
                tagName = tagName + "," + mItem.name;
            }
        }
        if (!TextUtils.isEmpty(tagName)) {
            stringParams.put("types", tagName);
        }

        if (mId != -1) {
            intParams.put("id", mId);
        }

        // The user's workerIdentity is sent as an int only when it parses. A non-numeric value is
        // dropped silently, and the request goes on without it.
        String identify = AppManager.getInstance().getUserInfo().workerIdentity;
        if (!TextUtils.isEmpty(identify)) {
            try {
                intParams.put("workerIdentity", Integer.parseInt(identify));
            } catch (Exception e) {

            }
        }


        String categroyStringOne = "";
        for (SubScriBean2 mItem : citySubAdapter.getData()) {
            if (TextUtils.isEmpty(categroyStringOne)) {
                categroyStringOne = mItem.name;
            } else {
                categroyStringOne = categroyStringOne + "," + mItem.name;
            }

        }
        if (!TextUtils.isEmpty(categroyStringOne)) {
            stringParams.put("district", categroyStringOne);
        }
        // The string map is merged first and the int map second, so an int value replaces a string
        // value with the same key before the JSON body is built.
        HashMap<String, Object> allParam = new HashMap<>();
        allParam.putAll(stringParams);
        allParam.putAll(intParams);
        RequestBody requestBody = ParamsUtils.getInstance().getJsonRequetBody(allParam);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).addSubsrible(requestBody);
        ProxyRetrefit.getInstance().postParams(this, call, BaseDataResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse response, String page) {
                BaseDataResponse data = (BaseDataResponse) response;
                // The server result is read from data.flag. "1" posts a refresh_subscrible_list
                // message carrying mId as text ("-1" for a new subscription), shows a toast and
                // finishes. "-5", "-4" and "-6" each get their own notice. Anything else,
                // including a null body, shows the generic failure toast.
                if (data != null && data.data != null && TextUtils.equals(data.data.flag, "1")) {
                    MessageBean messageBean = new MessageBean();
                    messageBean.messageType = "refresh_subscrible_list";
                    messageBean.messgeId = mId + "";
                    EventBus.getDefault().post(messageBean);
                    if (mId != -1) {
                        showToast("编辑订阅成功~");
                    } else {
                        showToast("添加订阅成功~");
                        SubscibleAddActivity.this.finish();
                    }
                    SubscibleAddActivity.this.finish();
                } else if (data != null && data.data != null && TextUtils.equals(data.data.flag, "-5")) {
                    showToast("只能设置一条同类型订阅方案~");

                } else if (data != null && data.data != null && TextUtils.equals(data.data.flag, "-4")) {
                    TigerIdentiyDialogUtils.showPersonIdentify(SubscibleAddActivity.this);
                } else if (data != null && data.data != null && TextUtils.equals(data.data.flag, "-6")) {
                    showToast("请先入驻店铺~");
                } else {
                    showToast("添加订阅失败~");
                }
            }

            @Override
            public void onNetError(int flag, String message) {
                showNetNotice();
            }

            @Override
            public void onServerError(int errorno, String message) {
                showServeNotice();
            }
        });

    }

    /**
     * Receives picker and city replies on the main thread. The four category replies only fill the
     * field and the pending id and name, and a chip is created only when add_key is tapped. Here
     * the id can differ from the name, unlike typed or hot keywords.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean mMessage) {
        if (TextUtils.equals(mMessage.messageType, "categroy_style_05")) {
            PrintUtilsJava.pringtLog("categroyMessage-采购->" + mMessage.messgeId + "   " + mMessage.messgeName);
            add_text.setText("" + mMessage.messgeName);
            mCurrentId = mMessage.messgeId;
            mCurrentName = mMessage.messgeName;
        } else if (TextUtils.equals(mMessage.messageType, "laowufenbao_type_for_subscrible")) {
            PrintUtilsJava.pringtLog("categroyMessage-劳务->" + mMessage.messgeId + "   " + mMessage.messgeName);
            add_text.setText("" + mMessage.messgeName);
            mCurrentId = mMessage.messgeId;
            mCurrentName = mMessage.messgeName;
        } else if (TextUtils.equals(mMessage.messageType, "add_member_catergerouyfa_for_subscrible")) {
            PrintUtilsJava.pringtLog("categroyMessage-招工->" + mMessage.messgeId + "   " + mMessage.messgeName);
            add_text.setText("" + mMessage.messgeName);
            mCurrentId = mMessage.messgeId;
            mCurrentName = mMessage.messgeName;
        } else if (TextUtils.equals(mMessage.messageType, "machine_categroy_style_for_subscrible")) {
            PrintUtilsJava.pringtLog("categroyMessage--机械>" + mMessage.messgeId + "   " + mMessage.messgeName);
            add_text.setText("" + mMessage.messgeName);
            mCurrentId = mMessage.messgeId;
            mCurrentName = mMessage.messgeName;
        } else if (TextUtils.equals(mMessage.messageType, "dingyue_chooese_city")) {//城市
            PrintUtilsJava.pringtLog("categroyMessage-城市->" + mMessage.message + "   " + mMessage.messgeName);
            // An empty city text is ignored. Otherwise one area chip is appended, capped at six
            // when the adapter already exists.
            if (!TextUtils.isEmpty(mMessage.message)) {

                SubScriBean2 mSubScriBean = new SubScriBean2();
                mSubScriBean.name = mMessage.message;
                ArrayList<SubScriBean2> mAdapterList = new ArrayList<>();
                mAdapterList.add(mSubScriBean);
                if (citySubAdapter == null) {
                    setAreaFlow(mAdapterList,false);
                } else {
                    if (citySubAdapter.getData().size() >= 6) {
                        showToast("最多只能添加6个哦~");
                    } else {
                        setAreaFlow(mAdapterList,true);
                    }
                }
            }
        }
    }


    /**
     * Picks the category picker for the scheme type. The "messge_type_info" extra is the message
     * type the picker is expected to post back, and each value matches one branch of
     * onMachineListener. Types 1, 2 and 3 have their own picker; any other type, such as 5 or 6,
     * opens the machine picker.
     */
    private void getRequireJobs(int type) {
        if (type == 1) {
            Intent intent = new Intent(this, UserProductSupplyStyleActivity.class);
            intent.putExtra("messge_type_info", "categroy_style_05");
            startActivity(intent);
        } else if (type == 2) {
            Intent bangongIntent = new Intent(this, EmployRoleChooeseActivity.class);
            bangongIntent.putExtra("messge_type_info", "laowufenbao_type_for_subscrible");
            bangongIntent.putExtra("teamtype", 3);
            bangongIntent.putExtra("COMPANGY_TYPE_CHOOESE", 2);
            this.startActivity(bangongIntent);
        } else if (type == 3) {
            Intent bangongIntent = new Intent(this, EmployRoleChooeseActivity.class);
            bangongIntent.putExtra("messge_type_info", "add_member_catergerouyfa_for_subscrible");
            bangongIntent.putExtra("COMPANGY_TYPE_CHOOESE", 0);
            this.startActivity(bangongIntent);
        } else {
            Intent intent = new Intent(this, MachineSupplyStyleActivity.class);
            intent.putExtra("messge_type_info", "machine_categroy_style_for_subscrible");
            startActivity(intent);
        }

    }


    /**
     * Scheme list from the server. Keys are numeric scheme ids kept as strings, and values are the
     * labels shown in the popup and copied into dingyueText.
     */
    Map<String, String> map;


    /**
     * A workerIdentity of "4" requests types 1 and "6" requests types 2; any other identity sends
     * no "types". Errors are ignored, which leaves the popup unbuilt.
     */
    private void getSubscribeSelectSubscribeScheme(String id) {
        HashMap<String, Integer> intParams = ParamsUtils.getInstance().getParamsId(1);
        String identify = AppManager.getInstance().getUserInfo().workerIdentity;
        if (!TextUtils.isEmpty(identify)) {
            try {
                intParams.put("workerIdentity", Integer.parseInt(identify));
            } catch (Exception e) {

            }
        }
        if(TextUtils.equals(identify,"4")){
            intParams.put("types", 1);
        }else if(TextUtils.equals(identify,"6")){
            intParams.put("types", 2);
        }
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getSubscribeSelectSubscribeScheme(intParams, stringParams);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, SelectSubscribeSchemeBean.class, 100, id, new StringCallBackListener<SelectSubscribeSchemeBean>() {
            @Override
            public void onSuccess(SelectSubscribeSchemeBean data, String page) {
                initMachinePopupWidow(data.data);
            }

            @Override
            public void onNetError(int flag, String message) {

            }

            @Override
            public void onServerError(int errorno, String message) {

            }
        });
    }

    /**
     * Builds the popup once the list arrives. Rows follow the key-set iteration order of the
     * returned map. Every key goes through Integer.parseInt, so a non-numeric key throws
     * NumberFormatException while a row is bound or tapped.
     */
    private void initMachinePopupWidow(SelectSubscribeSchemeBean.DataBean dataBean) {
        map = dataBean.list;
        LayoutInflater lInflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View layout = lInflater.inflate(R.layout.popup_subscrible_kind_choose, null);
        ListView myListView = (ListView) layout.findViewById(R.id.myListView);
        BaseListViewAdapter<String> dayListViewAdapter = new BaseListViewAdapter(this, R.layout.item_subscible_add);
        dayListViewAdapter.setInterface((BaseListViewAdapter.Interface1<String>) (item, data) -> {
            // Tapping a row only records the pending choice, then redraws the list so the
            // highlight below moves to that row.
            item.getViewText(R.id.item_tv, map.get(data)).setOnClickListener(view -> {
                tempType = Integer.parseInt(data);
                tempText = map.get(data);
                PrintUtilsJava.pringtLog("mType 01 = "+mType+"  "+tempType);
                dayListViewAdapter.notifyDataSetChanged();
            });
            TextView viewG = (TextView) item.getView(R.id.item_tv);
            if (tempType == Integer.parseInt(data)) {
                viewG.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
            } else {
                viewG.setTextColor(getResources().getColor(R.color.color_999999));
            }

        });
        ArrayList<String> keyList = new ArrayList<>();
        Set<String> keSet = dataBean.list.keySet();
        for (String next : keSet) {
            keyList.add(next);
        }
        dayListViewAdapter.setData(keyList);
        myListView.setAdapter(dayListViewAdapter);

        TextView cancel = (TextView) layout.findViewById(R.id.cancel_machine);
        TextView confirm = (TextView) layout.findViewById(R.id.confirm_machine);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mMachineKindPopupwindow != null) {
                    mMachineKindPopupwindow.dismiss();
                }
                // Cancel, like a dismiss, puts the pending choice back to the committed one, so
                // reopening the popup highlights the current scheme. Nothing is reset while no
                // scheme is committed.
                if(mType == -1){

                }else{
                    tempType = mType;
                    tempText = dingyueText.getText().toString().trim();
                    dayListViewAdapter.notifyDataSetChanged();
                }
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tempType == -1) {
                    ToastUtilSingle.showShort("请选择订阅方案~");
                } else {
                    PrintUtilsJava.pringtLog("mType = "+mType+"  "+tempType);
                    // Changing the scheme clears the keyword chips, because keywords belong to one
                    // scheme type; area chips are kept. Confirming the same scheme only closes the
                    // popup.
                    if (mType != tempType) {//发生了变化需要清空数据
                        clearChooese();
                        mType = tempType;
                        dingyueText.setText(tempText);
                    }
                    if (mMachineKindPopupwindow != null) {
                        mMachineKindPopupwindow.dismiss();
                    }
                }

            }
        });

        mMachineKindPopupwindow = new PopupWindow(layout, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // A focusable popup takes key and touch focus while it shows; the background is a fully
        // transparent ColorDrawable.
        mMachineKindPopupwindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        mMachineKindPopupwindow.setBackgroundDrawable(dw);
        mMachineKindPopupwindow.setAnimationStyle(R.style.PullUpDownPopupAnimation);
        //当PopupWindow消失时候，背景透明度改为1F,相当于原来的状态
        mMachineKindPopupwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                // The dismiss listener repeats the cancel reset, so closing the popup by back
                // press or an outside touch also drops an unconfirmed choice.
                if(mType == -1){

                }else{
                    tempType = mType;
                    tempText = dingyueText.getText().toString().trim();
                    dayListViewAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * Replacing the keyword list with an empty one also resets the counter to "0/6".
     */
    private void clearChooese() {
        settagFlow(new ArrayList<>(), false);
    }

    /**
     * Only keywords shorter than nine characters become chips. For example, a twelve-character
     * keyword is dropped. The row is rebuilt from scratch each time, and every chip shares one
     * 5dp-margin params object.
     */
    private void setHotList(ArrayList<SearchTagBean.DataBean.ListBean> hotListBeans) {
        ArrayList<SearchTagBean.DataBean.ListBean> mTempList = new ArrayList<>();
        for (SearchTagBean.DataBean.ListBean mItemModel : hotListBeans) {
            if (mItemModel.keyword.length() < 9) {
                mTempList.add(mItemModel);
            }
        }
        search_hot.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(SizeUtils.dp2px(5, this), SizeUtils.dp2px(5, this),
                SizeUtils.dp2px(5, this), SizeUtils.dp2px(5, this));
        for (int i = 0; i < mTempList.size(); i++) {
            TextView tv = new TextView(this);
            tv.setPadding(28, 10, 28, 10);
            tv.setText("" + mTempList.get(i).keyword);
            tv.setBackgroundColor(Color.parseColor("#f6f6f6"));
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A hot chip adds its text as both id and name through addText, with the same
                    // six-chip cap and history save as a typed keyword.
                    String name = tv.getText().toString().trim();
                    mCurrentId = name;
                    mCurrentName = name;
                    addText();
                }
            });
            tv.setMaxEms(10);
            tv.setSingleLine();
            tv.setLayoutParams(params);
            search_hot.addView(tv, params);

        }
    }


    /**
     * Adapter for the area chips. The type passed to the constructor is stored in a field. Unlike
     * the keyword adapter it has no delete callback, so no counter changes when an area is
     * removed.
     */
    class SubScribleAdapterCity extends BaseQuickAdapter<SubScriBean2, BaseViewHolder> {
        int type = 0;

        public SubScribleAdapterCity(int layoutResId, List<SubScriBean2> data, int type) {
            super(layoutResId, data);
            this.type = type;
        }

        @Override
        protected void convert(BaseViewHolder helper, SubScriBean2 item) {
            LinearLayout rootview = helper.getView(R.id.rootview);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) rootview.getLayoutParams();
            // Margins of 5dp on every side are set on the row's existing RecyclerView layout
            // params before the name is bound.
            params.setMargins(SizeUtils.dp2px(5, mContext), SizeUtils.dp2px(5, mContext), SizeUtils.dp2px(5, mContext), SizeUtils.dp2px(5, mContext));
            helper.setText(R.id.flow_text_foradd, item.name);

            helper.getView(R.id.delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Deleting removes this exact item from the adapter's data and redraws the
                    // whole list, which updates the positions of the chips that remain.
                    mData.remove(item);
                    notifyDataSetChanged();
                }
            });

        }


    }
}
