/*
 * Adds or edits one team member (name, phone and work type) and sends them in a single addMenber
 * request. initData fills the form when the launching intent carries edit=1 and a RankBean under
 * "item", and keeps that item's id so the save sends it. The work type arrives in a MessageBean on
 * onMachineListener, tagged with the string this screen hands to EmployRoleChooeseActivity.
 * doSaveMember validates the input, posts the request and maps the server's data code to a toast.
 * On success it broadcasts refresh_user_member and then either finishes or clears the form for
 * another entry.
 */
package com.meltatro.app.ui.employ.resume;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseDataStringResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.EmployWorkBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.employ.EmployRoleChooeseActivity;
import com.meltatro.app.utils.EditImojiFilterUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.TigerUtils;

import java.io.Serializable;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * 添加成员
 */
public class AddMemberActivity extends BaseActivity {

    @BindView(R.id.tite_center_text)
    TextView titeCenterText;
    @BindView(R.id.bottom_line)
    View bottomLine;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.contact_name)
    EditText contactName;
    @BindView(R.id.contact_number)
    EditText contactNumber;
    @BindView(R.id.resume_xueli)
    TextView resumeXueli;
    @BindView(R.id.choose_product_style)
    LinearLayout chooseProductStyle;
    @BindView(R.id.text_statue)
    TextView textStatue;
    private String worktypeID;
    private String worktype;
    /**
     * Id of the member being edited, or null for a new member. When set, doSaveMember sends it as
     * "id". A successful save-and-continue clears it, so the next entry goes out without an id.
     */
    private String mEditID;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        titeCenterText.setText("添加成员");
        Intent intent = getIntent();
        // "edit" defaults to 0 when absent, so only an explicit 1 enters the edit branch.
        int tag = intent.getIntExtra("edit", 0);

        if (tag == 1) {//是编辑的
            Serializable serializableExtra = intent.getSerializableExtra("item");
            // If "item" holds another Serializable type, the cast throws before mEditID is set,
            // and the empty catch leaves a blank form.
            if (serializableExtra != null) try {
                EmployWorkBean.DataBean.ListBean.RankBean item = (EmployWorkBean.DataBean.ListBean.RankBean) serializableExtra;
                mEditID = item.id;
                if (item != null) {//待编辑的
                    if (!TigerUtils.isEmpty(item.contacts)) {
                        contactName.setText(item.contacts);
                    }
                    if (!TigerUtils.isEmpty(item.phone)) {
                        contactNumber.setText(item.phone);
                    }
                    // Only the work type name is restored here; worktypeID stays null in edit
                    // mode.
                    if (!TextUtils.isEmpty(item.required_jobs)) {//工种
                        worktype = item.required_jobs;
                        resumeXueli.setText("" + worktype);
                    }

                }
            } catch (Exception e) {

            }
        }
        EditImojiFilterUtils.setEmojifilter(contactName);

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_add_member_layout_view;
    }

    @Override
    protected String setActivityPageName() {
        return "添加成员";
    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    /**
     * Runs on the main thread, so it can update resumeXueli directly. It accepts only events whose
     * type matches the tag passed as messge_type_info in onClick and ignores all others.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean event) {
        if (TextUtils.equals(event.messageType, "add_member_catergerouyfa")) {
            worktype = event.messgeName;
            worktypeID = event.messgeId;
            resumeXueli.setText("" + worktype);
        }
    }

    /**
     * Both save buttons go through doSaveMember: save_member passes 1 and closes after success,
     * while text_statue passes 2 and keeps the screen open for another member.
     */
    @OnClick({R.id.back_black, R.id.save_member, R.id.choose_product_style, R.id.text_statue})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_black:
                finish();
                break;
            case R.id.save_member:
                doSaveMember(1);
                break;
            case R.id.choose_product_style:
                Intent intent = new Intent(AddMemberActivity.this, EmployRoleChooeseActivity.class);
                intent.putExtra("messge_type_info", "add_member_catergerouyfa");
                intent.putExtra("COMPANGY_TYPE_CHOOESE", 0);
                startActivity(intent);
                break;
            case R.id.text_statue:
                doSaveMember(2);
                break;
        }
    }

    /**
     * The checks run in order and stop at the first failure: empty name, empty phone, phone equal
     * to the logged-in account, then missing work type. For example, a name with the user's own
     * number as phone only shows the "cannot match yourself" toast and sends nothing.
     */
    private void doSaveMember(int tag) {
        String contactNameText = contactName.getText().toString().trim();
        String contactNumberText = contactNumber.getText().toString().trim();
        if (TextUtils.isEmpty(contactNameText)) {
            showToast("请输入成员名字");
            return;
        }
        if (TextUtils.isEmpty(contactNumberText)) {
            showToast("请输入成员电话");
            return;
        }
        if (TextUtils.equals(contactNumberText, AppManager.getInstance().getUserInfo().account)) {
            showToast("电话号码不能和自己一致~");
            return;
        }
        if (TextUtils.isEmpty(worktype)) {
            showToast("请输入成员工种");
            return;
        }


        //正式请求
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        // Integer and string parameters travel in separate maps that addMenber takes together; an
        // edited member's id goes into the integer map.
        HashMap<String, String> uploadParams = ParamsUtils.getInstance().getStringParamsId();

        uploadParams.put("contacts", contactNameText);
        uploadParams.put("phone", contactNumberText);
        uploadParams.put("requiredJobs", worktype);

        // A non-numeric id is swallowed by the empty catch, and the request then goes out without
        // an id.
        if (!TigerUtils.isEmpty(mEditID)) try {
            paramsId.put("id", Integer.parseInt(mEditID));
        } catch (Exception e) {

        }

        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).addMenber(uploadParams, paramsId);

        // The body is parsed as BaseDataStringResponse, whose data field carries the result code
        // checked below.
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, BaseDataStringResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse, String showMessage) {
                BaseDataStringResponse baseResponse1 = (BaseDataStringResponse) baseResponse;
                if (baseResponse1 != null) {
                    // "1" means success, and "2" to "5" map to toasts for adding yourself, a full
                    // team, an existing user and an existing phone number. Any other value, or a
                    // null response, shows nothing.
                    if (TextUtils.equals(baseResponse1.data, "1")) {
                        MessageBean eventMessage = new MessageBean();
                        eventMessage.messageType = "refresh_user_member";
                        EventBus.getDefault().post(eventMessage);

                        // Keeping the screen open clears name and phone and drops mEditID, so the
                        // next save is sent without the old id. The chosen work type stays filled
                        // in.
                        if (tag == 2) {
                            showToast("添加成功,您可以继续添加");
                            contactName.setText("");
                            contactNumber.setText("");
                            mEditID = null;

                        } else {
                            showToast("添加成功");
                            finish();
                        }
                        return;
                    } else if (TextUtils.equals(baseResponse1.data, "2")) {
                        showToast("自己不能添加自己~");
                        return;
                    } else if (TextUtils.equals(baseResponse1.data, "3")) {
                        showToast("队伍人数已满~");
                        return;
                    } else if (TextUtils.equals(baseResponse1.data, "4")) {
                        showToast("用戶已存在~");
                        return;
                    } else if (TextUtils.equals(baseResponse1.data, "5")) {
                        showToast("手机号码已经存在~");
                        return;
                    }

                }
            }

            // Network failures and server errors show different base-class notices; neither
            // changes the form, so the user can retry.
            @Override
            public void onNetError(int code, String showMessage) {
                showNetNotice();
            }

            @Override
            public void onServerError(int code, String showMessage) {
                showServeNotice();
            }
        });
    }
}
