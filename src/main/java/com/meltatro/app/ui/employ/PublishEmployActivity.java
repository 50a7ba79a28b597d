/*
 * Lets a user write a job posting, either new or as an edit of an existing one, and send it to the
 * server. initView reads the intent extras and, for a new post, runs a permission check. initData
 * then sets default choices and fills in the signed-in user as the contact, after which it either
 * restores a saved draft or loads the server copy. The category, contact and city pickers are
 * separate screens that report back through EventBus messages handled in categroyMessage. The
 * shared state lives in detailsBean, mPayType and mLable: startPublish checks them, publishemploy
 * sends them, and the back handlers may save them as a draft.
 */
package com.meltatro.app.ui.employ;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.EditEmployDetailsBean;
import com.meltatro.app.entity.EmployDetailsResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.PublishPowerBackListener;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.machine_lease.CityChooeseLevelActivity;
import com.meltatro.app.ui.user.UserContactChooeseActivity;
import com.meltatro.app.utils.EditLengthFilter;
import com.meltatro.app.utils.FilterUtil;
import com.meltatro.app.utils.MuBanPublishPopupWindow;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.callback.IT;
import com.meltatro.chat.base.utils.SPDataUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class PublishEmployActivity extends BaseActivity {
    /**
     * 1 means an existing post is being edited and its id came in the intent; any other value,
     * including the default 0 when the extra is absent, means a new post.
     */
    private int employ_edit;
    /**
     * Optional intent extra, forwarded unchanged as the "types" parameter only when it is
     * non-empty.
     */
    protected String types;
    /**
     * Set to this in initPresenter, and passed as the context to every SPDataUtils draft call.
     */
    BaseActivity baseActivity;
    /**
     * Working state of the form. It is created in initView and filled as the user picks things.
     * initData may replace the whole object with a restored draft, and it is the object written
     * out when a draft is saved.
     */
    EditEmployDetailsBean detailsBean;
    /**
     * Gates the draft write in onSaveInstanceState. initData resets it to false, and only the
     * permission-check callback for a new post sets it to true, whatever code that callback
     * receives.
     */
    boolean isEdit;
    @BindView(R.id.zhaogong_title)
    EditText zhaogongTitle;//标题

    @BindView(R.id.zhaogong_gangwei)
    LinearLayout zhaogongGangwei;//岗位
    @BindView(R.id.zhaogong_gangwe)
    TextView zhaogongGangwe;//岗位文本
    @BindView(R.id.zhaogong_desc)
    EditText zhaogongDesc;//岗位描述
    @BindView(R.id.xinzi)
    EditText xinzi;//薪资
    @BindView(R.id.gongdi)
    TextView gongdi;//工地
    @BindView(R.id.service)
    TextView service;//服务
    @BindView(R.id.company)
    TextView company;//工厂

    @BindView(R.id.pay_text)
    TextView paytext;//薪资文本

    @BindView(R.id.yuejietext)
    TextView yuejietext;//月结text
    @BindView(R.id.rijietext)
    TextView rijietext;//日结text
    @BindView(R.id.zidingyitext)
    TextView zidingyitext;//自定义text
    @BindView(R.id.miantext)
    TextView miantext;

    @BindView(R.id.right_text)
    TextView rightText;

    @BindView(R.id.chooese_contact_text_more)
    LinearLayout chooeseContactTextMore;

    @BindView(R.id.zidingyibox)
    RelativeLayout zidingyibox;//自定义box
    @BindView(R.id.yuejiebox)
    RelativeLayout yuejiebox;//月结box
    @BindView(R.id.rijiebox)
    RelativeLayout rijiebox;//日结box
    @BindView(R.id.mianbox)
    RelativeLayout mianbox;

    @BindView(R.id.chooese_contact_text)
    TextView chooeseContactText;
    @BindView(R.id.address)
    TextView address;//地区
    @BindView(R.id.address_details)
    EditText addressDetails;//详细地址

    @BindView(R.id.publish_product)
    TextView publish_product;//发布按钮
    @BindView(R.id.tite_center_text)
    TextView titeCenterText;


    @BindView(R.id.jiesuanmianyi)
    LinearLayout jiesuanmianyi;
    @BindView(R.id.jisuan_yuejie)
    LinearLayout jisuanYuejie;
    @BindView(R.id.jiesuan_rijie)
    LinearLayout jiesuanRijie;
    @BindView(R.id.jisuan_zidingyi)
    LinearLayout jisuanZidingyi;

    @BindView(R.id.salary_contaienr)
    LinearLayout salary_contaienr;

    @BindView(R.id.chooese_city)
    LinearLayout chooeseCity;
    @BindView(R.id.attachLayout)
    View attachLayout;

    /**
     * -1 means no choice yet, which startPublish rejects. setPayStyle stores 2 for the
     * jiesuanmianyi row (no salary), 1 for monthly, 0 for daily and 3 for custom. The same numbers
     * go out as settleWay and come back from the server in setDetails.
     */
    private int mPayType = -1;

    /**
     * Label text sent as "label". Only setLable and setDetails write it, and startPublish requires
     * it to be non-empty.
     */
    private String mLable;
    private int lable;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_publish_employ_layout_view;
    }

    @Override
    protected void initData() {
        isEdit=false;
        titeCenterText.setText("发布招工");
        // These clicks go through the bound onClick into setPayStyle and setLable, so a fresh form
        // starts with mPayType 2 and the site label, and both checks in startPublish are already
        // met.
        jiesuanmianyi.performClick();
        gongdi.performClick();
        // The contact defaults to the signed-in user's nickname and account. A contact chooser
        // event, a restored draft or loaded server data replaces it later.
        detailsBean.contactName=AppManager.getInstance().getUserInfo().nickname;
        detailsBean.contactPhone=AppManager.getInstance().getUserInfo().account;
        chooeseContactText.setText(detailsBean.contactName+" "+detailsBean.contactPhone);
        attachLayout.setVisibility(View.GONE);
        // A null result means no draft is stored. In that case an edit loads the server copy and a
        // new post keeps the defaults set above.
        EditEmployDetailsBean detailsBean1= (EditEmployDetailsBean) SPDataUtils.getEditorsSaveObject(baseActivity);
        if(detailsBean1==null){
            if(!TextUtils.isEmpty(detailsBean.mId)){
                titeCenterText.setText("修改招工信息");
                publish_product.setText("保存修改");
                getEmployInfo();
            }
            return;
        }

        // Drafts are shared between new and edited posts. A draft whose mId differs from the post
        // being edited is ignored and the server copy is loaded instead. A new post ignores a draft
        // that carries an mId. A matching draft is
        // restored right away, and the dialog only offers to throw it away.
        if(!TextUtils.isEmpty(detailsBean.mId)){
            if(!TextUtils.equals(detailsBean1.mId, detailsBean.mId)) {
                getEmployInfo();
                return;
            }
            showDialog();
        } else if (!TextUtils.isEmpty(detailsBean1.mId)) {
            return;
        }

        //恢复用户的草稿
        detailsBean=detailsBean1;
        zhaogongTitle.setText(detailsBean1.zhaogongTitle);
        zhaogongGangwe.setText(detailsBean1.mPrductCateName);
        xinzi.setText(detailsBean1.xinzi);
        // This runs after xinzi has been filled. The default click earlier left mPayType at 2
        // rather than 3, so a monthly or daily draft keeps its salary and a custom one is never
        // cleared. A draft saved on the jiesuanmianyi row gets an empty salary.
        setPayStyle(detailsBean1.viewId);
        zhaogongDesc.setText(detailsBean1.zhaogongDesc);
        // setLable writes lableViewId and mLable again, this time into the restored draft object.
        setLable(detailsBean1.lableViewId);
        chooeseContactText.setText(detailsBean1.contactName+" "+detailsBean1.contactPhone);
        address.setText(detailsBean1.address);
        addressDetails.setText(detailsBean1.addressDetails);
    }

    /**
     * Called only from initData when the draft belongs to the post being edited. initData goes on
     * restoring the draft without waiting for the user's answer.
     */
    public void showDialog() {
        TigerDialogUtils.showUpdateDialog(this, "温馨提示", "上次编辑是否继续", false, true, "", "取消", "继续", new DialogOnClickListener() {
            @Override
            public void onCancel() {
                //点击了取消，移除草稿标记并重新加载招工信息
                SPDataUtils.removeUnexpectedExitMessageFlag(baseActivity);
                getEmployInfo();
            }

            @Override
            public void onConfirm() {

            }
        });
    }

    /**
     * Must run before any draft read or write, because those calls use baseActivity as their
     * context. initPresenter calls it.
     */
    protected void initBaseAty() {
        baseActivity = this;
    }

    @Override
    protected void initPresenter() {
        initBaseAty();
    }


    @Override
    protected String setActivityPageName() {
        return "发布招工";
    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Override
    protected void initView() {
        // initData reads this bean without checking for null, so it has to exist before initData
        // runs.
        detailsBean = new EditEmployDetailsBean();
        Intent intent = getIntent();
        employ_edit = intent.getIntExtra("employ_edit", 0);
        if (getIntent().hasExtra("types")) {
            types = intent.getStringExtra("types");
        }
        // Edit mode only records the id; the post itself is loaded later by initData. The
        // permission check below runs only for new posts.
        if (employ_edit == 1) {
            detailsBean.mId = intent.getStringExtra("id");
        } else {
            //提醒弹窗
            FastHttpClient.checkEmployPower(this, 1, new PublishPowerBackListener() {
                @Override
                public void onSuccess(String code) {
                    // "-4" opens the identity dialog and "-3" the points dialog, and either button
                    // of either dialog finishes the activity. "2" only shows a toast. For every
                    // code, isEdit becomes true afterwards.
                    if (TextUtils.equals(code, "-4")) {
                        TigerDialogUtils.gotoIdentityForUser(PublishEmployActivity.this, new DialogOnClickListener() {
                            @Override
                            public void onCancel() {
                                finish();
                            }

                            @Override
                            public void onConfirm() {
                                finish();
                            }
                        });
                    } else if (TextUtils.equals(code, "-3")) {
                        TigerDialogUtils.pointWeekDialog(PublishEmployActivity.this, false, new DialogOnClickListener() {
                            @Override
                            public void onCancel() {
                                finish();

                            }

                            @Override
                            public void onConfirm() {
                                finish();
                            }
                        }, 1);

                    } else if (TextUtils.equals(code, "2")) {
                        ToastUtilSingle.showShort("您有一次免费发布招工的机会");
                    }
                    isEdit=true;
                }
            });
        }
        // Only the description has a length limit, 350 through EditLengthFilter. Title, address
        // detail and salary get the emoji filter alone.
        InputFilter[] filters = {FilterUtil.getInputFilterProhibitEmoji(), new EditLengthFilter(350, this)};
        zhaogongDesc.setFilters(filters);
        zhaogongTitle.setFilters(new InputFilter[]{FilterUtil.getInputFilterProhibitEmoji()});
        addressDetails.setFilters(new InputFilter[]{FilterUtil.getInputFilterProhibitEmoji()});
        xinzi.setFilters(new InputFilter[]{FilterUtil.getInputFilterProhibitEmoji()});
    }

    /**
     * Loads the post for detailsBean.mId. The string parameters carry a "start" value built by
     * TigerUtils.getStart from the user id and mId. The response is parsed as
     * EmployDetailsResponse, and only a non-null response with non-null data reaches setDetails.
     */
    private void getEmployInfo() {
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringHashMap = ParamsUtils.getInstance().getStringParamsId();
        stringHashMap.put("start", TigerUtils.getStart(AppManager.getInstance().getUserInfo().id, detailsBean.mId));
        try {
            // A non-numeric mId is swallowed and the request goes out without an id. Network and
            // server errors are reported, and the form keeps whatever it showed.
            params.put("id", Integer.parseInt(detailsBean.mId));
        } catch (Exception e) {
        }
        Call<String> editorsMachineStyle = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getUserzhaogonInfo(stringHashMap, params);
        ProxyRetrefit.getInstance()
                .postParamsNoPattern(this, editorsMachineStyle, EmployDetailsResponse.class, 120, "-1", new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response, String orderId) {
                        // The cast holds because EmployDetailsResponse.class is the parse type
                        // passed to postParamsNoPattern above.
                        EmployDetailsResponse entity = (EmployDetailsResponse) response;
                        if (entity != null) {
                            if (entity.data != null) {
                                setDetails(entity.data);
                            }
                        }
                    }

                    @Override
                    public void onNetError(int code, String msg) {
                        showNetNotice();
                    }

                    @Override
                    public void onServerError(int code, String msg) {
                        showToast("加载招工信息出错了~");
                    }
                });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is written until isEdit is true, so an edit session never saves a draft here.
        // When it does save, it uses the variant that passes false.
        if (!isEdit)return;
        abnormalSaveData();
    }

    /**
     * Copies the trimmed text of the four text fields into detailsBean. Category, contact,
     * address, pay style and label are stored in the bean by their own handlers. Callers run this
     * before isEdit() or a save so that the latest typing is counted.
     */
    public void setData(){
        String titleText = zhaogongTitle.getText().toString().trim();
        String salaryText = xinzi.getText().toString().trim();
        String contentText = zhaogongDesc.getText().toString().trim();
        String addrText = addressDetails.getText().toString().trim();
        detailsBean.zhaogongTitle=titleText;
        detailsBean.xinzi=salaryText;
        detailsBean.zhaogongDesc=contentText;
        detailsBean.addressDetails=addrText;
    }
    /**
     * Both save paths call setData first. They differ only in the extra false argument that
     * abnormalSaveData passes to setEditorsSave.
     */
    public void saveData( ){
        setData();
        SPDataUtils.setEditorsSave(baseActivity,detailsBean);
    }
    public void abnormalSaveData( ){
        setData();
        SPDataUtils.setEditorsSave(baseActivity,detailsBean,false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void categroyMessage(MessageBean messageBean) {

        if (TextUtils.equals(messageBean.messageType, "employ_chooese_role_style")) {
            PrintUtilsJava.pringtLog("categroyMessage-->" + messageBean.messgeId + "   " + messageBean.messgeName + "  " + messageBean.parentId);
            detailsBean.mPrductCateName =  messageBean.messgeName;
            detailsBean.mchCategroyId=messageBean.messgeId;
            zhaogongGangwe.setText(""+detailsBean.mPrductCateName);
            // parentId selects the label: "1", "76", "53" or "41" give site, "96" gives factory,
            // and any other non-empty value gives service. For example, parentId "96" calls
            // setLable(R.id.company), which sets mLable to "工厂招工". An empty parentId leaves the
            // label unchanged.
            if(!TextUtils.isEmpty(messageBean.parentId)){
                if(TextUtils.equals(messageBean.parentId, "1")|| TextUtils.equals(messageBean.parentId, "76")||TextUtils.equals(messageBean.parentId, "53")||TextUtils.equals(messageBean.parentId, "41")){
                    setLable(R.id.gongdi);
                }else if(TextUtils.equals(messageBean.parentId, "96")){
                    setLable(R.id.company);
                }else {
                    setLable(R.id.service);
                }
            }

        } else if (TextUtils.equals(messageBean.messageType, "chooese_contact")) {
            detailsBean.contactName = messageBean.messgeName;
            // The contact's phone arrives in the message field, not in a separate phone field.
            detailsBean.contactPhone = messageBean.message;
            chooeseContactText.setText(detailsBean.contactName+" "+detailsBean.contactPhone);
        } else if (TextUtils.equals(messageBean.messageType, "employchonoese_addres")) {
            String proviceName = messageBean.proviceName;
            // The chosen city is kept so the chooser reopens with it ("city_bean"). The success
            // screen also reads its cityName.
            mCityBean = messageBean;
            setAddress(proviceName, messageBean.cityName, messageBean.area);
        }
    }

    private void setAddress(String proviceName, String cityName, String area) {
        // Joins province, city and area with a single space. The joined string becomes both the
        // visible address and the "workArea" parameter.
        detailsBean.address = UtilsText.getAddress_Str(proviceName, cityName, area, " ");
        address.setText("" + detailsBean.address);
    }

    /**
     * Only the address event sets this field. After a draft restore or a server load it stays null
     * until the user picks a city again, so the success screen then gets no "city" extra.
     */
    private MessageBean mCityBean;

    @OnClick({R.id.back_black, R.id.zhaogong_gangwei, R.id.gongdi, R.id.service, R.id.company, R.id.zhaogong_moban, R.id.jiesuanmianyi, R.id.jisuan_yuejie, R.id.jiesuan_rijie, R.id.jisuan_zidingyi, R.id.publish_product, R.id.chooese_contact_e, R.id.chooese_city, R.id.back_black_container})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.chooese_city:
                //选择地址
                Intent intent = new Intent(PublishEmployActivity.this, CityChooeseLevelActivity.class);
                intent.putExtra("messge_type_info", "employchonoese_addres");
                if (mCityBean != null) {
                    intent.putExtra("city_bean", mCityBean);
                }
                startActivity(intent);
                break;
            case R.id.chooese_contact_e:
                //选择联系人
                startActivity(new Intent(PublishEmployActivity.this, UserContactChooeseActivity.class));
                break;
            case R.id.back_black:
            case R.id.back_black_container:
                // The fields are copied first so that isEdit() also sees text typed since the last
                // change. Without changes the screen closes without a prompt.
                setData();
                if(detailsBean!=null&&detailsBean.isEdit()) {
                    showUpdateDialog();
                }else {
                    finish();
                }
                break;
            case R.id.zhaogong_gangwei:

                // Once the form has an mId and a category, which happens when editing a loaded
                // post or a draft of one, the category is locked.
                if(!TextUtils.isEmpty(detailsBean.mPrductCateName)&&!TextUtils.isEmpty(detailsBean.mId)){
                    ToastUtilSingle.showShort("招工岗位不能修改哦~");
                    return;
                }
                Intent intent1=new Intent(PublishEmployActivity.this, EmployRoleChooeseActivity.class);
                intent1.putExtra("messge_type_info", "employ_chooese_role_style");
                intent1.putExtra("COMPANGY_TYPE_CHOOESE", 0);
                startActivity(intent1);
                break;
            case R.id.zhaogong_moban:
                // Each template begins with a heading line. The callback strips both headings and
                // any remaining newlines, so "点工模板\n招水电工师傅数名…" lands in the description as
                // "招水电工师傅数名…".
                ArrayList<String> moBanList = new ArrayList<>();
                String dianGong="点工模板\n招水电工师傅数名，260-380/天,服从管理，每个月准时发生活费,常年有活，非诚勿扰,有意者电话联系我.";
                String baoGong="包工模板\n找水电工班组,价格面议,要求干活实在,有实力的班组,资金稳当，包住,每月按进度的80%支付,有意者电话联系.";
                moBanList.add(dianGong);
                moBanList.add(baoGong);
                // The popup is anchored to the title text view and returns the chosen string
                // through IT.onIT.
                MuBanPublishPopupWindow.showMachineMoban(PublishEmployActivity.this, titeCenterText, "请选招工模板",moBanList, new IT() {
                    @Override
                    public void onIT(Object o) {
                        if(o!=null){
                            if(zhaogongDesc!=null) {
                                String text = o.toString().trim();
                                zhaogongDesc.setText(text.replace("点工模板\n","").replace("包工模板\n","").replace("\n",""));
                            }

                        }

                    }
                });
                break;
            case R.id.service:
            case R.id.company:
            // Label buttons all go to setLable with their own view id.
            case R.id.gongdi:
                setLable(view.getId());
                break;
            case R.id.jisuan_zidingyi:
            case R.id.jiesuanmianyi:
            case R.id.jiesuan_rijie:
            // Pay-style buttons all go to setPayStyle, which updates mPayType and the highlight.
            case R.id.jisuan_yuejie:
                setPayStyle(view.getId());
                break;
            case R.id.publish_product:
                startPublish();
                break;

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors the on-screen back buttons. Returning true stops the default back handling, so
        // only finish or the dialog closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setData();
            if(detailsBean!=null&&detailsBean.isEdit()) {
                showUpdateDialog();
            }else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void showUpdateDialog() {
        // Reached only when detailsBean.isEdit() reports changes after setData.
        TigerDialogUtils.showExitEditorDialog(this, new DialogOnClickListener() {

            // Cancel deletes the stored draft and closes. Only
            // confirm saves the draft before closing.
            @Override
            public void onCancel() {
                //点击了否，移除所有的草稿
                SPDataUtils.removeEditorsSaveObject(baseActivity);
                finish();
            }

            @Override
            public void onConfirm() {
                saveData();
                finish();
            }
        });
    }


    /**
     * Fills the form from server data. mPayType first takes the raw settleWay, and setPayStyle
     * then replaces it for the four known values. The salary is written after setPayStyle, so the
     * field ends up showing the server value even when the style switch clears it.
     */
    private void setDetails(EmployDetailsResponse.DataBean entity) {
        zhaogongTitle.setText("" + entity.title);
        zhaogongDesc.setText("" + entity.describe);
        // A null addrDetail is shown as empty text.
        addressDetails.setText(entity.addrDetail == null ? "" : "" + entity.addrDetail);
        int settleWay = entity.settleWay;
        mPayType = settleWay;
        if (settleWay == 2) {
            setPayStyle(R.id.jiesuanmianyi);
        } else if (settleWay == 1) {//月结
            setPayStyle(R.id.jisuan_yuejie);
            xinzi.setText("" + entity.salary);
        } else if (settleWay == 3) {//自定义结算
            setPayStyle(R.id.jisuan_zidingyi);
            xinzi.setText("" + entity.salary);
        } else if (settleWay == 0) {//日结
            setPayStyle(R.id.jiesuan_rijie);
            xinzi.setText("" + entity.salary);
        }

        detailsBean.mPrductCateName = entity.requiredJobs;
        zhaogongGangwe.setText("" + detailsBean.mPrductCateName);

        address.setText("" + entity.workArea);
        detailsBean.address = entity.workArea;
        //联系人
        detailsBean.contactPhone = entity.phone;
        detailsBean.contactName = entity.contacts;
        chooeseContactText.setText(detailsBean.contactName+" "+detailsBean.contactPhone);
        // Label matching uses exact text: "服务业招工" selects service, "工地招工" selects site, and
        // anything else, null included, selects factory. setLable then rewrites mLable, so an
        // unknown server label is sent back as "工厂招工".
        mLable = entity.label;
        if (TextUtils.equals(mLable, "服务业招工")) {
            setLable(R.id.service);
        } else if (TextUtils.equals(mLable, "工地招工")) {
            setLable(R.id.gongdi);
        } else {
            setLable(R.id.company);
        }
    }

    /**
     * Checks title, category, pay style, salary, description, label, contact and address in that
     * order. The first failure shows a toast and stops. Salary is required unless mPayType is 2,
     * and the address detail is optional.
     */
    private void startPublish() {

        //标题
        String title = zhaogongTitle.getText().toString().trim();

        String describe = zhaogongDesc.getText().toString().trim();
        String addressD = addressDetails.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            showToast("请输入招工标题");
            return;
        }
        if (TextUtils.isEmpty(detailsBean.mPrductCateName)) {
            showToast("请选择招工岗位");
            return;
        }

        if (mPayType == -1) {//结算方式
            showToast("请选择结算方式");
            return;
        }

        if (mPayType != 2 && TextUtils.isEmpty(xinzi.getText().toString().trim())) {//薪资
            showToast("请输入薪资金额");
            return;
        }

        if (TextUtils.isEmpty(describe)) {//招工描述
            showToast("请输入招工描述");
            return;
        }

        if (TextUtils.isEmpty(mLable)) {//标签
            showToast("请选择标签");
            return;
        }

        if (TextUtils.isEmpty(detailsBean.contactName)) {//联系人
            showToast("请选择联系人");
            return;
        }

        if (TextUtils.isEmpty(detailsBean.address)) {//地址
            showToast("请选择地址");
            return;
        }
        publishemploy(title, describe, addressD);
    }

    /**
     * Optional values are left out rather than sent empty: addrDetail and types when blank, and
     * salary when mPayType is 2. settleWay always goes out as the integer mPayType.
     */
    private void publishemploy(String title, String describe, String addressD) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramsString = ParamsUtils.getInstance().getStringParamsId();
        paramsString.put("title", title);
        paramsString.put("describe", describe);
        paramsString.put("workArea", detailsBean.address);
        if (!TextUtils.isEmpty(addressD)) {
            paramsString.put("addrDetail", addressD);
        }
        paramsString.put("label", mLable);
        paramsString.put("phone", detailsBean.contactPhone);
        paramsString.put("contacts", detailsBean.contactName);
        paramsString.put("requiredJobs", detailsBean.mPrductCateName);
        if (!TextUtils.isEmpty(types)) {
            paramsString.put("types", types);
        }
        paramsId.put("settleWay", mPayType);
        if (mPayType != 2) {
            paramsString.put("salary", xinzi.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(detailsBean.mId)) {
            // The id is sent only in edit mode with a numeric mId, so the server can tell an
            // update from a new post. A non-numeric id is dropped silently.
            if (employ_edit == 1) {
                try {
                    paramsId.put("id", Integer.parseInt(detailsBean.mId));
                } catch (Exception e) {
                }

            }
        }

        try {
            // cId is the signed-in user's id parsed as an int. If parsing fails, it is left out.
            paramsId.put("cId", Integer.parseInt(AppManager.getInstance().getUserInfo().id));
        } catch (Exception e) {
        }


        Call<String> stringCall = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).publishEmploy(paramsString, paramsId);
        ProxyRetrefit.getInstance()
                .postParamsNoPattern(this, stringCall, BaseDataResponse.class, 120, "-1", new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse entity, String orderId) {
                        BaseDataResponse string = (BaseDataResponse) entity;

                        PrintUtilsJava.pringtLog("onSuccess(BaseResponse entity--->" + detailsBean.mId);

                        PrintUtilsJava.pringtLog("onSuccess(BaseResponse entity--->" + employ_edit);

                        if (string != null) {

                            if (string.data != null) {
                                // Flag "1" means success. An edit shows a toast, posts
                                // "employ_restart_all" and finishes, but does not remove the
                                // draft. A new post also opens the success screen with the
                                // category and city and removes the stored draft. "-3" and "-4"
                                // keep the screen open, and any other flag does nothing.
                                if (TextUtils.equals(string.data.flag, "1")) {
                                    //成功
                                    if (!TextUtils.isEmpty(detailsBean.mId)) {
                                        if (employ_edit == 1) {
                                            showToast("修改成功");
                                            MessageBean messageBean = new MessageBean();
                                            messageBean.messageType = "employ_restart_all";
                                            EventBus.getDefault().post(messageBean);
                                        } else {
                                            showToast("发布成功");
                                            Intent intent = new Intent(PublishEmployActivity.this, PublishEmploySuccessActivity.class);
                                            intent.putExtra("cat", detailsBean.mPrductCateName);
                                            if (mCityBean != null) {
                                                intent.putExtra("city", mCityBean.cityName);
                                            }
                                            startActivity(intent);
                                            MessageBean messageBean = new MessageBean();
                                            messageBean.messageType = "employ_restart_all";
                                            EventBus.getDefault().post(messageBean);
                                            SPDataUtils.removeEditorsSaveObject(baseActivity);
                                        }

                                    } else {
                                        showToast("发布成功");
                                        Intent intent = new Intent(PublishEmployActivity.this, PublishEmploySuccessActivity.class);
                                        intent.putExtra("cat", detailsBean.mPrductCateName);
                                        if (mCityBean != null) {
                                            intent.putExtra("city", mCityBean.cityName);
                                        }
                                        startActivity(intent);
                                        MessageBean messageBean = new MessageBean();
                                        messageBean.messageType = "employ_restart_all";
                                        EventBus.getDefault().post(messageBean);
                                        SPDataUtils.removeEditorsSaveObject(baseActivity);
                                    }


                                    finish();

                                } else if (TextUtils.equals(string.data.flag, "-3")) {
                                    //积分不足
                                    showToast("您的积分不足~");
                                    // Shows the points popup with the same mode value 1 used in
                                    // the permission check.
                                    checkPointPop(1);
                                } else if (TextUtils.equals(string.data.flag, "-4")) {
                                    showToast("您还未实名认证,请先进行实名认证~");
                                }

                            }
                        }
                    }

                    @Override
                    public void onNetError(int code, String msg) {
                        showNetNotice();
                    }

                    @Override
                    public void onServerError(int code, String msg) {
                        showToast("发布出错了~");
                    }
                });

    }

    /**
     * Saves the view id as detailsBean.viewId so a draft can restore the choice. It highlights the
     * chosen box and text and sets mPayType and the unit label. An unknown id only records viewId.
     */
    private void setPayStyle(int isLong) {
        detailsBean.viewId = isLong;
        switch (isLong) {
            case R.id.jiesuanmianyi:
                salary_contaienr.setVisibility(View.GONE);
                // The jiesuanmianyi row hides the salary and empties it, so a stale number is not
                // sent later.
                xinzi.setText("");
                mPayType = 2;
                paytext.setText("");

                mianbox.setBackground(getResources().getDrawable(R.drawable.circle_12dp_radius_07b4c2_bg));
                yuejiebox.setBackground(getResources().getDrawable(R.drawable.circle_12dp_radius_07b4c2_bg_gray_line));
                rijiebox.setBackground(getResources().getDrawable(R.drawable.circle_12dp_radius_07b4c2_bg_gray_line));
                zidingyibox.setBackground(getResources().getDrawable(R.drawable.circle_12dp_radius_07b4c2_bg_gray_line));


                miantext.setTextColor(Color.parseColor("#000000"));
                yuejietext.setTextColor(Color.parseColor("#989898"));
                rijietext.setTextColor(Color.parseColor("#989898"));
                zidingyitext.setTextColor(Color.parseColor("#989898"));


                xinzi.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;

            case R.id.jisuan_yuejie:
                salary_contaienr.setVisibility(View.VISIBLE);
                // Monthly and daily clear the salary only when leaving custom. For example, 300
                // typed under daily survives a switch to monthly, but custom text like
                // "3000-5000元" is cleared before the field goes back to number input.
                if (mPayType == 3) {
                    xinzi.setText("");
                }
                paytext.setText("元/月");
                mPayType = 1;
                mianbox.setBackground(getResources().getDrawable(R.drawable.circle_12dp_radius_07b4c2_bg_gray_line));
                yuejiebox.setBackground(getResources().getDrawable(R.drawable.circle_12dp_radius_07b4c2_bg));
                rijiebox.setBackground(getResources().getDrawable(R.drawable.circle_12dp_radius_07b4c2_bg_gray_line));
                zidingyibox.setBackground(getResources().getDrawable(R.drawable.circle_12dp_radius_07b4c2_bg_gray_line));


                miantext.setTextColor(Color.parseColor("#989898"));
                yuejietext.setTextColor(Color.parseColor("#000000"));
                rijietext.setTextColor(Color.parseColor("#989898"));
                zidingyitext.setTextColor(Color.parseColor("#989898"));

                xinzi.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case R.id.jiesuan_rijie:
                salary_contaienr.setVisibility(View.VISIBLE);
                if (mPayType == 3) {
                    xinzi.setText("");
                }
                mPayType = 0;
                mianbox.setBackground(getResources().getDrawable(R.drawable.circle_12dp_radius_07b4c2_bg_gray_line));
                yuejiebox.setBackground(getResources().getDrawable(R.drawable.circle_12dp_radius_07b4c2_bg_gray_line));
                rijiebox.setBackground(getResources().getDrawable(R.drawable.circle_12dp_radius_07b4c2_bg));
                zidingyibox.setBackground(getResources().getDrawable(R.drawable.circle_12dp_radius_07b4c2_bg_gray_line));


                miantext.setTextColor(Color.parseColor("#989898"));
                yuejietext.setTextColor(Color.parseColor("#989898"));
                rijietext.setTextColor(Color.parseColor("#000000"));
                zidingyitext.setTextColor(Color.parseColor("#989898"));
                paytext.setText("元/日");

                xinzi.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case R.id.jisuan_zidingyi:
                salary_contaienr.setVisibility(View.VISIBLE);
                // Only the custom style allows free text in the salary field; the other three use
                // number input.
                xinzi.setInputType(InputType.TYPE_CLASS_TEXT);
                mPayType = 3;
                paytext.setText("");
                mianbox.setBackground(getResources().getDrawable(R.drawable.circle_12dp_radius_07b4c2_bg_gray_line));
                yuejiebox.setBackground(getResources().getDrawable(R.drawable.circle_12dp_radius_07b4c2_bg_gray_line));
                rijiebox.setBackground(getResources().getDrawable(R.drawable.circle_12dp_radius_07b4c2_bg_gray_line));
                zidingyibox.setBackground(getResources().getDrawable(R.drawable.circle_12dp_radius_07b4c2_bg));


                miantext.setTextColor(Color.parseColor("#989898"));
                yuejietext.setTextColor(Color.parseColor("#989898"));
                rijietext.setTextColor(Color.parseColor("#989898"));
                zidingyitext.setTextColor(Color.parseColor("#000000"));
                break;
        }
    }

    /**
     * Saves the view id in detailsBean.lableViewId and sets mLable to the matching label text,
     * with the selected button filled and the others grey. Any id other than company or gongdi,
     * service included, selects service.
     */
    public void setLable(int isLong) {
        //给标签选择的颜色赋值
        detailsBean.lableViewId = isLong;
        if (isLong == R.id.company) {
            //工厂
            mLable = "工厂招工";
            company.setTextColor(Color.parseColor("#FFFFFF"));
            service.setTextColor(Color.parseColor("#989898"));
            gongdi.setTextColor(Color.parseColor("#989898"));
            company.setBackground(getResources().getDrawable(R.drawable.theme_center_bg_shape_linar));
            gongdi.setBackground(getResources().getDrawable(R.drawable.corner_3dp_radius_half_thems_gray_bg));
            service.setBackground(getResources().getDrawable(R.drawable.corner_3dp_radius_half_thems_gray_bg));
        } else if (isLong == R.id.gongdi) {
            //工地
            mLable = "工地招工";
            gongdi.setTextColor(Color.parseColor("#FFFFFF"));
            service.setTextColor(Color.parseColor("#989898"));
            company.setTextColor(Color.parseColor("#989898"));

            gongdi.setBackground(getResources().getDrawable(R.drawable.theme_center_bg_shape_linar));
            company.setBackground(getResources().getDrawable(R.drawable.corner_3dp_radius_half_thems_gray_bg));
            service.setBackground(getResources().getDrawable(R.drawable.corner_3dp_radius_half_thems_gray_bg));
        } else {
            //服务业
            mLable = "服务业招工";
            service.setTextColor(Color.parseColor("#FFFFFF"));
            company.setTextColor(Color.parseColor("#989898"));
            gongdi.setTextColor(Color.parseColor("#989898"));
            service.setBackground(getResources().getDrawable(R.drawable.theme_center_bg_shape_linar));
            company.setBackground(getResources().getDrawable(R.drawable.corner_3dp_radius_half_thems_gray_bg));
            gongdi.setBackground(getResources().getDrawable(R.drawable.corner_3dp_radius_half_thems_gray_bg));
        }
    }

}
