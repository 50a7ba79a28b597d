/*
 * Lists the user's saved contacts and lets one be picked and returned to the caller through
 * EventBus. initData loads the list with tag 100, and onSuccess, as this activity's own callback,
 * fills or refreshes the RecyclerView through setRecyclerList. The title's right menu opens
 * UserContactAddActivity; when that screen posts save_contact_or_eidt, contactAdd reloads the
 * list. The confirm button posts a chooese_contact MessageBean carrying the chosen name and phone,
 * then closes the screen.
 */
package com.meltatro.app.ui.user;

import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.adapter.UserContactAdapter;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.UserContactListBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.chat.base.utils.InitTitle;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class UserContactChooeseActivity extends BaseActivity implements StringCallBackListener<BaseResponse> {

    private RecyclerView mRecyclerView;
    private UserContactAdapter userContactAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_contact_chooese_layout_view;
    }

    @Override
    protected void initView() {
        mRecyclerView = findViewById(R.id.chooest_contact_recycler);

        InitTitle<UserContactChooeseActivity> title = new InitTitle<>(this);
        title.setTitle("选择联系人").setRightMenu("+新增联系人");
        title.clickRightMenu(view -> {

            startActivity(new Intent(this, UserContactAddActivity.class));

        });
    }

    @Override
    protected void initData() {
        getUserContact();
    }

    private void getUserContact() {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getUserContact(paramsId);
        ProxyRetrefit.getInstance().postParams(this, call, UserContactListBean.class, 100, "-1", this);
    }

    @Override
    public void onSuccess(BaseResponse t, String msg) {
        // Only responses tagged 100, the tag getUserContact passes, are handled, which is what
        // makes the cast to UserContactListBean fit.
        if (t.getTag() == 100) {
            UserContactListBean userContactListBean = (UserContactListBean) t;
            if (userContactListBean != null) {
                // A missing or empty contact list leaves the adapter untouched, so any list shown
                // before stays on screen.
                if (userContactListBean.data != null && userContactListBean.data.contactList != null && userContactListBean.data.contactList.size() > 0) {
                    ArrayList<UserContactListBean.DataBean.ListBean> data = userContactListBean.data.contactList;
                    setRecyclerList(data);
                }
            }
        }
    }

    private void setRecyclerList(ArrayList<UserContactListBean.DataBean.ListBean> list) {
        // The first non-empty result creates the layout manager and adapter; later results only
        // swap the data in the existing adapter.
        if (userContactAdapter == null) {
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(manager);
            userContactAdapter = new UserContactAdapter(R.layout.item_user_contact_layout_view, list);
            mRecyclerView.setAdapter(userContactAdapter);
        } else {
            userContactAdapter.setNewData(list);
        }
    }

    /**
     * Server and network failures show nothing here; the list stays as it was.
     */
    @Override
    public void onServerError(int status, String msg) {
    }

    @Override
    public void onNetError(int what, String msg) {
    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void contactAdd(MessageBean message) {
        // Other message types on the bus are ignored; only a save from the add screen triggers a
        // reload.
        if (TextUtils.equals(message.messageType, "save_contact_or_eidt")) {
            getUserContact();
        }
    }

    @OnClick(R.id.chooese_contact_confirm)
    public void onClick() {
        // A null adapter means no list has loaded yet, so confirm asks the user to pick a contact
        // instead of reading a selection.
        if (userContactAdapter == null || userContactAdapter.chooesedList.isEmpty()) {
            showToast("请选择联系人~");
        } else {
            UserContactListBean.DataBean.ListBean contact = userContactAdapter.getContact();
            // If getContact returns null despite a selection, nothing is posted and the screen
            // stays open.
            if (contact != null) {
                MessageBean message = new MessageBean();
                message.messageType = "chooese_contact";
                // The name goes in messgeName and the phone number in message; receivers read them
                // from those fields.
                message.messgeName = contact.contact;
                message.message = contact.phone;
                EventBus.getDefault().post(message);
                finish();
            }
        }
    }

    @Override
    protected String setActivityPageName() {
        return "选择联系人";
    }

}
