/*
 * Runs the form for publishing a new job posting or editing an existing one, and sends it to the
 * server through ApiService.publishEmploy. Form state is split between the views, the detailsBean
 * model, and the mPayType and mLable fields. setPayStyle and setLable keep those fields and their
 * highlighted buttons in step. Pickers started from onClick return their choices as EventBus
 * MessageBean events, which categroyMessage applies. Work is seeded from a locally saved draft,
 * from server data fetched by getEmployInfo, or from a blank form. startPublish checks the
 * required fields and then calls publishemploy, whose response flag decides between finishing the
 * activity, showing a toast or opening a page. A permission check, run once from onCreate or on
 * first visibility, sets isEdit, which decides whether a draft is saved when the fragment's state
 * is saved.
 */
package com.meltatro.app.ui.employ;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseFragment;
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
import com.meltatro.app.ui.user.MsgWebViewActivity;
import com.meltatro.app.ui.user.UserContactChooeseActivity;
import com.meltatro.app.utils.EditLengthFilter;
import com.meltatro.app.utils.FilterUtil;
import com.meltatro.app.utils.HxUtils;
import com.meltatro.app.utils.MuBanPublishPopupWindow;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.callback.IT;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.base.utils.SPDataUtils;
import com.meltatro.chat.construct.aty.RecruitPageAty;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class PublishEmployFG extends BaseFragment<RecruitPageAty> {


    @BindView(R.id.zhaogong_gangwe)
    TextView zhaogongGangwe;

    @BindView(R.id.pay_text)
    TextView paytext;

    @BindView(R.id.right_text)
    TextView rightText;

    @BindView(R.id.titlecontainer)
    RelativeLayout title_root;

    @BindView(R.id.mianbox)
    RelativeLayout mianbox;
    @BindView(R.id.yuejiebox)
    RelativeLayout yuejiebox;
    @BindView(R.id.zidingyibox)
    RelativeLayout zidingyibox;
    @BindView(R.id.rijiebox)
    RelativeLayout rijiebox;


    @BindView(R.id.miantext)
    TextView miantext;
    @BindView(R.id.yuejietext)
    TextView yuejietext;
    @BindView(R.id.rijietext)
    TextView rijietext;
    @BindView(R.id.zidingyitext)
    TextView zidingyitext;


    @BindView(R.id.company)
    TextView company;
    @BindView(R.id.service)
    TextView service;
    @BindView(R.id.gongdi)
    TextView gongdi;

    @BindView(R.id.chooese_contact_text)
    TextView chooeseContactText;
    @BindView(R.id.publish_product)
    TextView publish_product;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.tite_center_text)
    TextView titeCenterText;


    @BindView(R.id.address_details)
    EditText addressDetails;

    /**
     * Shared form model. It holds the contact, the address, the post id, and the view ids of the
     * chosen pay style and label. initData can replace it with a saved draft, and saveSpEdit_1
     * replaces it after a successful publish. The host activity reads it through the setDtoObj
     * callback, which first copies the text fields into it.
     */
    EditEmployDetailsBean detailsBean;

    @BindView(R.id.jiesuan_rijie)
    LinearLayout jiesuanRijie; //0   日结

    @BindView(R.id.salary_contaienr)
    LinearLayout salary_contaienr;


    @BindView(R.id.jiesuanmianyi)
    LinearLayout jiesuanmianyi;  //2   面议

    @BindView(R.id.jisuan_yuejie)
    LinearLayout jisuanYuejie; // 1      月结

    @BindView(R.id.jisuan_zidingyi)
    LinearLayout jisuanZidingyi;  // 3   自定义


    @BindView(R.id.xinzi)
    EditText xinzi;

    @BindView(R.id.chooese_contact_text_more)
    LinearLayout chooeseContactTextMore;
    @BindView(R.id.chooese_city)
    LinearLayout chooeseCity;
    /**
     * Settlement code sent as settleWay: 0, 1, 2 or 3, or -1 while nothing is chosen, which
     * startPublish rejects. Only setPayStyle and setDetails write it. Code 2 means no salary is
     * required or sent.
     */
    private int mPayType = -1;
    @BindView(R.id.zhaogong_desc)
    EditText zhaogongDesc;
    @BindView(R.id.zhaogong_title)
    EditText zhaogongTitle;

    @BindView(R.id.zhaogong_gangwei)
    LinearLayout zhaogongGangwei;

    /**
     * Turns true only at the end of the publish-permission callback in jifentankuang. While true,
     * onSaveInstanceState stores a draft. A successful new publish resets it to false so the
     * cleared form is not saved.
     */
    boolean isEdit;

    private MessageBean mCityBean;
    /**
     * Stays 0 until jifentankuang reads the "employ_edit" argument. A value of 1 skips the
     * permission check and makes publishemploy send the post id so the existing post is updated.
     */
    private int employ_edit;
    /**
     * Tap guard for attachLayout: true for two seconds after a tap so repeated taps do not open
     * the chat screen again.
     */
    boolean type;
    private int lable;

    @BindView(R.id.attachLayout)
    View attachLayout;
    /**
     * Key passed to MsgWebViewActivity when the server answers flag "-99". The same string is the
     * event messageType that brings back randstr and ticket.
     */
    private String simpleName = "simpleName_630";
    /**
     * Stays null until a simpleName event arrives. While null or empty, publishemploy leaves
     * randstr and ticket out of the request.
     */
    private String mRandstr=null;
    private String mTicket=null;

    @Override
    protected int setLayout() {
        return R.layout.activity_publish_employ_layout_view;
    }


    /**
     * Used only for postDelayed in the attachLayout listener. handleMessage adds nothing to the
     * default handling.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

        }
    };


    /**
     * Copied from the host intent extra "types" in initView. When it equals "2", jifentankuang
     * shows no dialog for flags "-4" and "-3". Any non-empty value is forwarded as the "types"
     * request parameter.
     */
    String types;

    @Override
    protected void initData() {
        // Depends on initView having already created detailsBean, because every path below
        // dereferences it. The contact defaults to the logged-in user's nickname and account, and
        // is shown only when both are non-empty.
        isEdit = false;
        type = false;
        titeCenterText.setText("发布招工");

        initialize();

        detailsBean.contactName = AppManager.getInstance().getUserInfo().nickname;
        detailsBean.contactPhone = AppManager.getInstance().getUserInfo().account;
        if (!TextUtils.isEmpty(detailsBean.contactName) && !TextUtils.isEmpty(detailsBean.contactPhone)) {
            chooeseContactText.setText(detailsBean.contactName + " " + detailsBean.contactPhone);
        }

        // Four cases follow. A draft for a different post id triggers a server fetch. A draft for
        // the same id switches the screen to edit mode and restores it. A draft with no id in the
        // arguments is restored as a new post. No draft with an id triggers edit mode and a server
        // fetch.
        EditEmployDetailsBean employDetailsBean = (EditEmployDetailsBean) SPDataUtils.getEditorsSaveObject(mContext);
        if (employDetailsBean != null) {
            if (!TextUtils.isEmpty(detailsBean.mId)) {
                if (!employDetailsBean.mId.equals(detailsBean.mId)) {
                    getEmployInfo();
                    return;
                }
                titeCenterText.setText("修改招工信息");
                publish_product.setText("保存修改");
            }
            // The draft object becomes the model itself, so the setPayStyle and setLable calls
            // below write their view ids back into it.
            detailsBean = employDetailsBean;
            zhaogongTitle.setText(employDetailsBean.zhaogongTitle);
            zhaogongGangwe.setText(employDetailsBean.mPrductCateName);
            xinzi.setText(employDetailsBean.xinzi);
            // Restores the pay style from the stored view id. An id matching none of the four
            // buttons leaves mPayType at the value set by initialize's click on the negotiable
            // button.
            setPayStyle(employDetailsBean.viewId);
            zhaogongDesc.setText(employDetailsBean.zhaogongDesc);
            setLable(employDetailsBean.lableViewId);
            chooeseContactText.setText(employDetailsBean.contactName + " " + employDetailsBean.contactPhone);

            address.setText(employDetailsBean.address);
            addressDetails.setText(employDetailsBean.addressDetails);
        } else {
            if (!TextUtils.isEmpty(detailsBean.mId)) {
                titeCenterText.setText("修改招工信息");
                publish_product.setText("保存修改");
                getEmployInfo();
                return;
            }
        }

        // Reached only when no server fetch was started above. The host pulls the current form
        // through this callback: setData copies the text fields into detailsBean before it is
        // returned.
        mContext.setDtoObj((value) -> {
            this.setData();
            return detailsBean;
        });

        // Opens the "kefu" chat. Example: a second tap one second after the first finds type true
        // and is ignored, and taps work again once the 2000 ms runnable clears the flag.
        attachLayout.setOnClickListener(view -> {
            if(type) return;
            type = true;
            HxUtils.startChatAty(mContext, "kefu");

            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    type = false;
                }
            }, 2000);

        });
    }

    /**
     * Cancel removes the saved draft and resets the form through initialize. Confirm leaves the
     * form as it is.
     */
    public void showDialog() {
        TigerDialogUtils.showUpdateDialog(getActivity(),
                "温馨提示",
                "上次编辑是否继续", false, true, "", "取消", "继续", new DialogOnClickListener() {
                    @Override
                    public void onCancel() {
                        SPDataUtils.removeEditorsSaveObject((AppCompatActivity) mContext);
                        initialize();
                    }

                    @Override
                    public void onConfirm() {

                    }
                });
    }

    @Override
    protected void initView() {
        // Reads the host activity's intent, not the fragment arguments, so "types" applies to
        // every fragment of that activity.
        if(mContext.getIntent().hasExtra("types")){
            types = mContext.getIntent().getStringExtra("types");
        }
        // A fresh model whose mId comes from the "id" argument. A missing bundle or key leaves mId
        // unset, and initData then treats the screen as a new post.
        detailsBean = new EditEmployDetailsBean();
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            detailsBean.mId = bundle.getString("id");
        }
        title_root.setVisibility(View.GONE);

        // The description gets both the emoji filter and the 350 length limit. The other inputs
        // get only the emoji filter.
        InputFilter[] filters = new InputFilter[2];
        filters[0] = FilterUtil.getInputFilterProhibitEmoji();
        EditLengthFilter lengthfilter = new EditLengthFilter(350, getActivity());
        filters[1] = lengthfilter;
        zhaogongDesc.setFilters(filters);
        zhaogongTitle.setFilters(new InputFilter[]{FilterUtil.getInputFilterProhibitEmoji()});
        addressDetails.setFilters(new InputFilter[]{FilterUtil.getInputFilterProhibitEmoji()});
        xinzi.setFilters(new InputFilter[]{FilterUtil.getInputFilterProhibitEmoji()});
    }




    /**
     * Fetches the post named by detailsBean.mId and fills the form through setDetails. If mId does
     * not parse as an integer, "id" is left out of the request. Network and server errors leave
     * the form unchanged.
     */
    private void getEmployInfo() {
        HashMap<String, Integer> integerParams = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        stringParamsId.put("start", TigerUtils.getStart(AppManager.getInstance().getUserInfo().id, detailsBean.mId));

        try {
            integerParams.put("id", Integer.parseInt(detailsBean.mId));
        } catch (Exception e) {
        }
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getUserzhaogonInfo(stringParamsId, integerParams);
        ProxyRetrefit.getInstance().postParamsNoPattern(getActivity(), call, EmployDetailsResponse.class, 120, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse entity, String msg) {
                EmployDetailsResponse response = (EmployDetailsResponse) entity;
                if (response != null) {
                    EmployDetailsResponse.DataBean data = response.data;
                    if (data != null) {
                        setDetails(data);
                    }
                }

            }

            @Override
            public void onNetError(int code, String msg) {

            }

            @Override
            public void onServerError(int code, String msg) {

            }
        });
    }


    /**
     * A draft is written only while isEdit is true. abnormalSaveData differs from saveData only by
     * passing false as the third argument.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (!isEdit) return;
        abnormalSaveData();
    }

    /**
     * Copies the visible text fields into detailsBean. Contact, ids and view ids are kept current
     * elsewhere by their own handlers.
     */
    public void setData() {
        String title = zhaogongTitle.getText().toString().trim();
        String xinziStr = xinzi.getText().toString().trim();
        String zhaogongDescStr = zhaogongDesc.getText().toString().trim();
        String addressDetailsStr = addressDetails.getText().toString().trim();
        String addressStr = address.getText().toString().trim();
        String partTitle = zhaogongGangwe.getText().toString().trim();
        detailsBean.mPrductCateName = partTitle;

        detailsBean.zhaogongTitle = title;

        detailsBean.xinzi = xinziStr;
        detailsBean.address = addressStr;
        detailsBean.zhaogongDesc = zhaogongDescStr;
        detailsBean.addressDetails = addressDetailsStr;
        // Edit mode is detected from the button text: initData sets "保存修改" for edits. Any other
        // label clears mId, so the bean is handled as a new post.
        if (!publish_product.getText().toString().trim().contains("修改")) {
            detailsBean.mId = "";
        }
    }


    /**
     * Clears title, salary and description. The label clicks go through onClick, so the negotiable
     * button sets mPayType to 2 and hides the salary row, and the gongdi label is selected.
     * Contact and address are left untouched.
     */
    public void initialize() {
        zhaogongTitle.setText("");
        xinzi.setText("");
        zhaogongDesc.setText("");
        jiesuanmianyi.performClick();
        zhaogongGangwe.setText("");
        gongdi.performClick();
    }


    /**
     * Skipped while detailsBean is null. Otherwise the form is flushed into the bean before it is
     * stored, so the stored draft matches the screen.
     */
    public void saveData() {
        if (detailsBean == null) return;
        setData();
        SPDataUtils.setEditorsSave(mContext.getAty(), detailsBean);
    }

    public void abnormalSaveData() {
        if (detailsBean == null) return;
        setData();
        SPDataUtils.setEditorsSave(mContext.getAty(), detailsBean, false);
    }

    /**
     * Runs on the main thread, so it can update views directly. Each messageType matches the
     * "messge_type_info" extra given to the picker that onClick started, or simpleName for the
     * "-99" retry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void categroyMessage(MessageBean messageBeanCategroy) {
        if (TextUtils.equals(messageBeanCategroy.messageType, "employ_chooese_role_style")) {
            PrintUtilsJava.pringtLog("categroyMessage-->" + messageBeanCategroy.messgeId + "   " + messageBeanCategroy.messgeName + "  " + messageBeanCategroy.parentId);
            detailsBean.mPrductCateName = messageBeanCategroy.messgeName;
            detailsBean.mchCategroyId = messageBeanCategroy.messgeId;
            zhaogongGangwe.setText("" + detailsBean.mPrductCateName);
            // The parent id picks the label automatically. "1", "76", "53" and "41" select gongdi,
            // "96" selects company, and any other non-empty id selects service. An empty parentId
            // keeps the current label.
            if (!TextUtils.isEmpty(messageBeanCategroy.parentId)) {
                if (TextUtils.equals(messageBeanCategroy.parentId, "1") || TextUtils.equals(messageBeanCategroy.parentId, "76")
                        || TextUtils.equals(messageBeanCategroy.parentId, "53") || TextUtils.equals(messageBeanCategroy.parentId, "41")) {
                    setLable(R.id.gongdi);
                } else if (TextUtils.equals(messageBeanCategroy.parentId, "96")) {
                    setLable(R.id.company);
                } else {
                    setLable(R.id.service);
                }
            }
        } else if (TextUtils.equals(messageBeanCategroy.messageType, "chooese_contact")) {
            detailsBean.contactName = messageBeanCategroy.messgeName;
            detailsBean.contactPhone = messageBeanCategroy.message;
            chooeseContactText.setText(detailsBean.contactName + " " + detailsBean.contactPhone);
        } else if (TextUtils.equals(messageBeanCategroy.messageType, "employchonoese_addres")) {
            String province = messageBeanCategroy.proviceName;
            mCityBean = messageBeanCategroy;
            setAddress(province, messageBeanCategroy.cityName, messageBeanCategroy.area);
        } else if (TextUtils.equals(messageBeanCategroy.messageType, simpleName)) {
            String randstr = messageBeanCategroy.message;
            String ticket = messageBeanCategroy.messgeName;
            mRandstr = randstr;
            mTicket = ticket;
            startPublish();
        }
    }

    /**
     * Joins the three parts with single spaces. Example: "A", "B", "C" shows "A B C". A null part
     * appears as the text "null".
     */
    private void setAddress(String province, String cityName, String districtArea) {
        address.setText("" + province + " " + cityName + " " + districtArea);
    }

    /**
     * Builds a new model that keeps only contact name, phone, work address and the detail-address
     * text. mId and the pay and label view ids are dropped, so the next publish starts as a new
     * post for the same contact and place.
     */
    public void saveSpEdit_1() {
        EditEmployDetailsBean detailsBean = new EditEmployDetailsBean();
        String addressStr = addressDetails.getText().toString().trim();
        detailsBean.contactName = TigerUtils.getStingText(this.detailsBean.contactName);
        detailsBean.contactPhone = TigerUtils.getStingText(this.detailsBean.contactPhone);
        detailsBean.address = TigerUtils.getStingText(this.detailsBean.address);
        detailsBean.addressDetails = addressStr;
        this.detailsBean = detailsBean;
    }


    @OnClick({R.id.back_black, R.id.company, R.id.service, R.id.gongdi, R.id.jisuan_yuejie,
            R.id.jisuan_zidingyi, R.id.jiesuanmianyi, R.id.chooese_contact_e, R.id.publish_product, R.id.jiesuan_rijie, R.id.chooese_city,
            R.id.zhaogong_gangwei, R.id.zhaogong_moban, R.id.back_black_container})
    public void onClick(View view) {
        // The keyboard is hidden before any handling, including clicks fired by performClick from
        // initialize.
        hideKeyBorad();
        switch (view.getId()) {
            case R.id.back_black:
            case R.id.back_black_container:
                // Back only shows the keep-or-discard dialog when detailsBean.isEdit() reports
                // true. Otherwise nothing happens here.
                if (detailsBean != null) {
                    if (detailsBean.isEdit()) {
                        showUpdateDialog();
                    }
                }
                break;
            case R.id.chooese_city:
                Intent intent = new Intent(getActivity(), CityChooeseLevelActivity.class);
                intent.putExtra("messge_type_info", "employchonoese_addres");
                if (mCityBean != null)
                    intent.putExtra("city_bean", mCityBean);
                startActivity(intent);
                break;
            case R.id.service:
            case R.id.company:
            case R.id.gongdi:
                setLable(view.getId());
                break;

            // All four settlement buttons share setPayStyle, which maps each view id to its code.
            case R.id.jisuan_zidingyi:        //  =3     自定义
            case R.id.jiesuanmianyi:       //  =2              面议
            case R.id.jisuan_yuejie:       //  =1              月结
            case R.id.jiesuan_rijie:        //   = 0              日结
                setPayStyle(view.getId());
                break;
            case R.id.publish_product:
                startPublish();
                break;
            case R.id.chooese_contact_e:
                startActivity(new Intent(getActivity(), UserContactChooeseActivity.class));
                break;
            case R.id.zhaogong_gangwei:
                Intent intentIndus = new Intent(getActivity(), EmployRoleChooeseActivity.class);
                intentIndus.putExtra("messge_type_info", "employ_chooese_role_style");
                intentIndus.putExtra("COMPANGY_TYPE_CHOOESE", 0);
                startActivity(intentIndus);
                break;
            case R.id.zhaogong_moban:
                // Each template starts with a heading line. The callback strips those exact
                // headings and every newline, so choosing the first template puts only its body
                // text into the description.
                ArrayList<String> list = new ArrayList();

                list.add("点工模板\n" +
                        "招水电工师傅数名，260-380/天,服从管理，每个月准时发生活费,常年有活，非诚勿扰,有意者电话联系我.");
                list.add("包工模板\n" +
                        "找水电工班组,价格面议,要求干活实在,有实力的班组,资金稳当，包住,每月按进度的80%支付,有意者电话联系.");

                MuBanPublishPopupWindow.showMachineMoban(getActivity(), title_root, "请选招工模板", list, new IT() {
                    @Override
                    public void onIT(Object value) {
                        if (value != null) {
                            if(zhaogongDesc !=null)
                            zhaogongDesc.setText(value.toString().trim().replace("点工模板\n", "").replace("包工模板\n", "").replace("\n", ""));
                        }
                    }
                });


                break;
            default:
                break;
        }
    }


    /**
     * Cancel removes the stored draft. Confirm flushes the form and stores it through saveData.
     */
    public void showUpdateDialog() {
        TigerDialogUtils.showExitEditorDialog(getActivity(), new DialogOnClickListener() {
            @Override
            public void onCancel() {
                SPDataUtils.removeEditorsSaveObject(getActivity());
            }

            @Override
            public void onConfirm() {
                saveData();
            }
        });
    }


    /**
     * Maps server fields onto the form. A null addrDetail shows as empty text rather than the
     * "null" that string concatenation would give. A settleWay outside 0–3 selects no button but
     * is still kept in mPayType.
     */
    private void setDetails(EmployDetailsResponse.DataBean data) {
        zhaogongTitle.setText("" + data.title);
        zhaogongDesc.setText("" + data.describe);
        addressDetails.setText(data.addrDetail == null ? "" : "" + data.addrDetail);
        mPayType = data.settleWay;
        salary_contaienr.setVisibility(View.VISIBLE);

        if (mPayType == 2) {
            setPayStyle(R.id.jiesuanmianyi);
            salary_contaienr.setVisibility(View.GONE);
        } else if (mPayType == 1) {
            setPayStyle(R.id.jisuan_yuejie);
            xinzi.setText("" + data.salary);
        } else if (mPayType == 3) {
            setPayStyle(R.id.jisuan_zidingyi);
            xinzi.setText("" + data.salary);
        } else if (mPayType == 0) {
            setPayStyle(R.id.jiesuan_rijie);
            xinzi.setText("" + data.salary);
        }
        detailsBean.mPrductCateName = data.requiredJobs;
        zhaogongGangwe.setText("" + detailsBean.mPrductCateName);
        address.setText("" + data.workArea);
        detailsBean.address = data.workArea;
        detailsBean.contactPhone = data.phone;
        detailsBean.contactName = data.contacts;
        chooeseContactText.setText(detailsBean.contactName + " " + detailsBean.contactPhone);
        // Any label other than the service or gongdi text falls back to company. setLable itself
        // falls back to service for an unknown id.
        mLable = data.label;
        if (TextUtils.equals(mLable, "服务业招工")) {
            setLable(R.id.service);
        } else if (TextUtils.equals(mLable, "工地招工")) {
            setLable(R.id.gongdi);
        } else {
            setLable(R.id.company);
        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows its toast and stops. Salary is
     * required unless mPayType is 2. The contact check looks only at the name, and the detail
     * address is optional.
     */
    private void startPublish() {
        String title = zhaogongTitle.getText().toString().trim();
        String zhaogongDescStr = zhaogongDesc.getText().toString().trim();
        String addressStr = address.getText().toString().trim();
        String addressDetailsStr = addressDetails.getText().toString().trim();
        String gangweStr = zhaogongGangwe.getText().toString().trim();

        if (TextUtils.isEmpty(title)) {
            showToast("请输入招工标题");
            return;
        }
        if (TextUtils.isEmpty(gangweStr)) {
            showToast("请选择招工岗位");
            return;
        }
        detailsBean.mPrductCateName = gangweStr;

        if (mPayType == -1) {
            showToast("请选择结算方式");
            return;
        }

        if (mPayType != 2) {
            if (TextUtils.isEmpty(xinzi.getText().toString().trim())) {
                showToast("请输入薪资金额");
                return;
            }
        }


        if (TextUtils.isEmpty(zhaogongDescStr)) {
            showToast("请输入招工描述");
            return;
        }
        if (TextUtils.isEmpty(mLable)) {
            showToast("请选择标签");
            return;
        }
        if (TextUtils.isEmpty(detailsBean.contactName)) {
            showToast("请选择联系人");
            return;
        }
        if (TextUtils.isEmpty(addressStr)) {
            showToast("请选择地址");
            return;
        }

        detailsBean.address = "" + addressStr;
        // mTicket and mRandstr are null on a first attempt and are set only after a simpleName
        // event.
        publishemploy(title, zhaogongDescStr, addressDetailsStr, mTicket,mRandstr);

    }

    /**
     * String fields and integer fields go in separate maps. settleWay and the ids are integers,
     * and salary is sent as trimmed text.
     */
    private void publishemploy(String title, String describe, String addressDetail, String ticket, String randstr) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();

        stringParamsId.put("title", title);
        stringParamsId.put("describe", describe);
        stringParamsId.put("workArea", detailsBean.address);

        if (!TextUtils.isEmpty(addressDetail)) {
            stringParamsId.put("addrDetail", addressDetail);
        }
        stringParamsId.put("label", mLable);
        stringParamsId.put("phone", detailsBean.contactPhone);
        stringParamsId.put("contacts", detailsBean.contactName);
        stringParamsId.put("requiredJobs", detailsBean.mPrductCateName);
        paramsId.put("settleWay", mPayType);
        if(!TextUtils.isEmpty(types)){
            stringParamsId.put("types",types);
        }
        if(!TextUtils.isEmpty(ticket)){
            stringParamsId.put("ticket",ticket);
        }
        if(!TextUtils.isEmpty(randstr)){
            stringParamsId.put("randstr",randstr);
        }
        // Salary is left out for the negotiable type. For the custom type (3) it may be free text,
        // because setPayStyle switches the input to text.
        if (mPayType != 2) {
            stringParamsId.put("salary", xinzi.getText().toString().trim());
        }
        // The post id is sent only when both mId is non-empty and employ_edit is 1. An id that
        // does not parse as an integer is silently left out.
        if (!TextUtils.isEmpty(detailsBean.mId)) {
            if (employ_edit == 1) {
                try {
                    paramsId.put("id", Integer.parseInt(detailsBean.mId));
                } catch (Exception e) {
                }
            }
        }
        // cId comes from the logged-in user's id and is left out when that id does not parse as an
        // integer.
        try {
            paramsId.put("cId", Integer.parseInt(AppManager.getInstance().getUserInfo().id));
        } catch (Exception e) {
        }
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).publishEmploy(stringParamsId, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(getActivity(), call, BaseDataResponse.class, 120, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse entity, String msg) {
                BaseDataResponse response = (BaseDataResponse) entity;
                PrintUtilsJava.pringtLog("onSuccess(BaseResponse entity--->" + detailsBean.mId);
                PrintUtilsJava.pringtLog("onSuccess(BaseResponse entity--->" + employ_edit);
                if (response != null) {
                    if (response.data != null) {
                        // Flag "1" is success. The edit branch keeps isEdit and the stored draft.
                        // The new-post branches clear isEdit first and then remove the draft.
                        // Every success branch posts "employ_restart_all" and finishes the host
                        // activity.
                        if (TextUtils.equals(response.data.flag, "1")) {
                            if (!TextUtils.isEmpty(detailsBean.mId)) {
                                if (employ_edit == 1) {
                                    showToast("修改成功");
                                    initialize();
                                    saveSpEdit_1();
                                    MessageBean messageBean = new MessageBean();
                                    messageBean.messageType = "employ_restart_all";
                                    EventBus.getDefault().post(messageBean);
                                    initialize();
                                } else {
                                    isEdit = false;
                                    initialize();
                                    saveSpEdit_1();
                                    showToast("发布成功");
                                    MessageBean messageBean = new MessageBean();
                                    messageBean.messageType = "employ_restart_all";
                                    EventBus.getDefault().post(messageBean);
                                    SPDataUtils.removeEditorsSaveObject(getActivity());
                                }
                            } else {
                                isEdit = false;
                                initialize();
                                saveSpEdit_1();
                                showToast("发布成功");
                                MessageBean messageBean = new MessageBean();
                                messageBean.messageType = "employ_restart_all";
                                EventBus.getDefault().post(messageBean);
                                SPDataUtils.removeEditorsSaveObject(getActivity());
                            }
                            getActivity().finish();
                        } else if (TextUtils.equals(response.data.flag, "-3")) {
                            showToast("您的积分不足~");
                            checkPointPop(1);
                        } else if (TextUtils.equals(response.data.flag, "-4")) {
                            showToast("您还未实名认证,请先进行实名认证~");
                        } else if (TextUtils.equals(response.data.flag, "-6")) {
                            showToast("您暂时无权限发布招工~");
                        } else if (TextUtils.equals(response.data.flag, "-100")) {
                            showToast("您的登录已过期,请重新登录再试~");
                        } else if (TextUtils.equals(response.data.flag, "-1")) {
                            showToast("请联系在线客服~");
                        }else if(TextUtils.equals(response.data.flag, "-99")){
                            PrintUtilsJava.pringtLog("发布招工-----99");
                            IntentUtils.getInstance(getActivity()).setString("key", simpleName)
                                    .setClass(MsgWebViewActivity.class).startActivity();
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
     * Set when the host intent has a positive "page" extra. The permission check then waits for
     * the first setUserVisibleHint call instead of running in onCreate.
     */
    boolean bool;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Example: page 0 runs jifentankuang at once, while page 2 defers it until the fragment is
        // first made visible.
        int page = getActivity().getIntent().getIntExtra("page", 0);
        if (page > 0) {
            bool = true;
        } else {
            jifentankuang();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Clearing bool first makes the deferred check run only once, however often visibility
        // changes.
        if (bool) {
            bool = false;
            jifentankuang();
        }
    }

    /**
     * Reads employ_edit from the arguments and, except for edits, asks FastHttpClient whether the
     * user may publish. For "-4" and "-3", both dialog buttons finish the host activity.
     */
    private void jifentankuang() {
        employ_edit = 0;
        Bundle bundle = getArguments();
        if (bundle != null) {
            employ_edit = bundle.getInt("employ_edit");
        }
        if (employ_edit != 1) {
            FastHttpClient.checkEmployPower(getActivity(), 1, new PublishPowerBackListener() {
                @Override
                public void onSuccess(String flag) {

                    if (TextUtils.equals(flag, "-4")) {//未实名认证
                        // With types "2", this return skips both the dialog and the isEdit update
                        // below, so no draft is saved for this flag.
                        if(TextUtils.equals(types,"2")) return;
                        TigerDialogUtils.gotoIdentityForUser(getActivity(), new DialogOnClickListener() {
                            @Override
                            public void onCancel() {
                                mAppCompat.finish();
                            }

                            @Override
                            public void onConfirm() {
                                mAppCompat.finish();
                            }
                        });
                    } else if (TextUtils.equals(flag, "-3")) {//积分不足
                        if(TextUtils.equals(types,"2")) return;
                        TigerDialogUtils.pointWeekDialog(getActivity(), false, new DialogOnClickListener() {
                            @Override
                            public void onCancel() {
                                mAppCompat.finish();
                            }

                            @Override
                            public void onConfirm() {
                                mAppCompat.finish();
                            }
                        }, 1);
                    } else if (TextUtils.equals(flag, "2")) {//有一次免费发布
                        ToastUtilSingle.showShort("您有一次免费发布招工的机会");
                    }
                    // Reached for every flag apart from those two early returns, which enables
                    // draft saving on onSaveInstanceState.
                    isEdit = true;
                }
            });
        }
    }


    /**
     * Records the chosen button in detailsBean.viewId, highlights it and sets mPayType. The salary
     * row is made visible first, and only the negotiable case hides it again. An id matching no
     * case changes nothing else.
     */
    private void setPayStyle(int id) {
        detailsBean.viewId = id;
        salary_contaienr.setVisibility(View.VISIBLE);
        switch (id) {
            case R.id.jiesuan_rijie:        //   0
                // Leaving the custom type clears the salary, because custom accepts free text
                // while daily and monthly accept numbers only.
                if (mPayType == 3) xinzi.setText("");
                mPayType = 0;
                mianbox.setBackground(getResources().getDrawable(R.drawable.circle_12dp_radius_07b4c2_bg_gray_line));
                yuejiebox.setBackground(getResources().getDrawable(R.drawable.circle_12dp_radius_07b4c2_bg_gray_line));
                rijiebox.setBackground(getResources().getDrawable(R.drawable.circle_12dp_radius_07b4c2_bg));
                zidingyibox.setBackground(getResources().getDrawable(R.drawable.circle_12dp_radius_07b4c2_bg_gray_line));

                miantext.setTextColor(Color.parseColor("#989898"));
                yuejietext.setTextColor(Color.parseColor("#989898"));
                rijietext.setTextColor(Color.BLACK);
                zidingyitext.setTextColor(Color.parseColor("#989898"));
                paytext.setText("元/日");
                xinzi.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            // The negotiable type always clears the salary and hides its row, so no salary is
            // validated or sent.
            case R.id.jiesuanmianyi :       //   2
                xinzi.setText("");
                mPayType = 2;
                paytext.setText("");
                salary_contaienr.setVisibility(View.GONE);
                mianbox.setBackground(getResources().getDrawable(R.drawable.circle_12dp_radius_07b4c2_bg));
                yuejiebox.setBackground(getResources().getDrawable(R.drawable.circle_12dp_radius_07b4c2_bg_gray_line));
                rijiebox.setBackground(getResources().getDrawable(R.drawable.circle_12dp_radius_07b4c2_bg_gray_line));
                zidingyibox.setBackground(getResources().getDrawable(R.drawable.circle_12dp_radius_07b4c2_bg_gray_line));

                miantext.setTextColor(Color.BLACK);
                yuejietext.setTextColor(Color.parseColor("#989898"));
                rijietext.setTextColor(Color.parseColor("#989898"));
                zidingyitext.setTextColor(Color.parseColor("#989898"));
                xinzi.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case R.id.jisuan_yuejie :          //  1
                if (mPayType == 3) xinzi.setText("");
                paytext.setText("元/月");
                mPayType = 1;
                mianbox.setBackground(getResources().getDrawable(R.drawable.circle_12dp_radius_07b4c2_bg_gray_line));
                yuejiebox.setBackground(getResources().getDrawable(R.drawable.circle_12dp_radius_07b4c2_bg));
                rijiebox.setBackground(getResources().getDrawable(R.drawable.circle_12dp_radius_07b4c2_bg_gray_line));
                zidingyibox.setBackground(getResources().getDrawable(R.drawable.circle_12dp_radius_07b4c2_bg_gray_line));

                miantext.setTextColor(Color.parseColor("#989898"));
                yuejietext.setTextColor(Color.BLACK);
                rijietext.setTextColor(Color.parseColor("#989898"));
                zidingyitext.setTextColor(Color.parseColor("#989898"));

                xinzi.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case R.id.jisuan_zidingyi :            //   3
                // Custom settlement switches the salary to free-text input and keeps the current
                // text. It shows no unit.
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
                zidingyitext.setTextColor(Color.BLACK);
                break;
        }
    }

    /**
     * Records the choice in detailsBean.lableViewId and sets mLable, which is sent as "label". Any
     * id other than company or gongdi selects the service label.
     */
    public void setLable(int id) {
        detailsBean.lableViewId = id;
        if (id == R.id.company) {
            mLable = ("工厂招工");
            company.setTextColor(Color.WHITE);
            service.setTextColor(Color.parseColor("#989898"));
            gongdi.setTextColor(Color.parseColor("#989898"));

            company.setBackground(getResources().getDrawable(R.drawable.theme_center_bg_shape_linar));
            gongdi.setBackground(getResources().getDrawable(R.drawable.corner_3dp_radius_half_thems_gray_bg));
            service.setBackground(getResources().getDrawable(R.drawable.corner_3dp_radius_half_thems_gray_bg));
        } else if (id == R.id.gongdi) {
            mLable = ("工地招工");
            gongdi.setTextColor(Color.WHITE);
            service.setTextColor(Color.parseColor("#989898"));
            company.setTextColor(Color.parseColor("#989898"));

            gongdi.setBackground(getResources().getDrawable(R.drawable.theme_center_bg_shape_linar));
            company.setBackground(getResources().getDrawable(R.drawable.corner_3dp_radius_half_thems_gray_bg));
            service.setBackground(getResources().getDrawable(R.drawable.corner_3dp_radius_half_thems_gray_bg));
        } else {
            mLable = "服务业招工";
            service.setTextColor(Color.WHITE);
            company.setTextColor(Color.parseColor("#989898"));
            gongdi.setTextColor(Color.parseColor("#989898"));

            service.setBackground(getResources().getDrawable(R.drawable.theme_center_bg_shape_linar));
            company.setBackground(getResources().getDrawable(R.drawable.corner_3dp_radius_half_thems_gray_bg));
            gongdi.setBackground(getResources().getDrawable(R.drawable.corner_3dp_radius_half_thems_gray_bg));
        }
    }


    /**
     * Chosen label text, null until setLable runs. initialize and every restore path call
     * setLable, so startPublish normally finds it set.
     */
    private String mLable;

    /**
     * Answers true. categroyMessage only receives events while this fragment is registered with
     * EventBus.
     */
    @Override
    protected boolean needRegistEventBus() {
        return true;
    }

}
