/*
 * Screen for creating a sub-account or, when launched with a SelectMasteBean extra, editing one.
 * The first grid lists identity tags fetched from the server and holds a single choice by
 * position, with delete icons that first ask the server whether the tag may be removed. The second
 * grid lists seven fixed permission labels, toggled into quanxianList as ids from
 * Constant.getIdentityId. Confirm validates the fields, joins the permission ids with commas and
 * posts the form; success broadcasts a MessageBean on EventBus and closes. Sending the SMS code
 * starts a countdown thread that reports each second through the Handler, and onDestroy interrupts
 * that thread and clears the Handler.
 */
package com.meltatro.chat.construct.aty;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.SelectMasteBean;
import com.meltatro.app.entity.SelectUserIdentityAllBean;
import com.meltatro.app.entity.UserIdentityBean;
import com.meltatro.app.manger.Dialogs;
import com.meltatro.app.manger.RequestUtils;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.utils.EditImojiFilterUtils;
import com.meltatro.app.utils.InputCheckUtil;
import com.meltatro.app.utils.ToastUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.Constant;
import com.meltatro.chat.base.callback.BaseCCAty;
import com.meltatro.chat.base.callback.BaseListViewAdapter;
import com.meltatro.chat.base.callback.IT;
import com.meltatro.chat.base.utils.DialogUtils;
import com.meltatro.chat.base.utils.InitTitle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：添加子账号
 */
public class AddAccountAty extends BaseCCAty implements Runnable, Handler.Callback {
    @BindView(R.id.myGridView)
    GridView myGridView;
    @BindView(R.id.myGridView1)
    GridView myGridView1;
    @BindView(R.id.edit_et)
    EditText edit_et;
    @BindView(R.id.name_et)
    EditText name_et;
    @BindView(R.id.phone_et)
    EditText phone_et;
    @BindView(R.id.code_et)
    EditText code_et;
    @BindView(R.id.code_tv)
    TextView code_tv;
    /**
     * Index of the chosen identity in itemAdapter's data, starting at 0; confirm reads
     * itemAdapter.getItem(position), so it has to stay within the list when a tag is removed.
     */
    public int position;
    /**
     * Selected permission ids as strings; in edit mode it is prefilled from the comma-split
     * roleId, otherwise it starts empty.
     */
    public List<String> quanxianList;
    @BindView(R.id.yzm_fl)
    FrameLayout yzm_fl;
    @BindView(R.id.add_user_tv)
    TextView add_user_tv;
    SelectMasteBean masteBean;
    InitTitle initTitle;
    //handler
    Handler handler;
    Dialogs dialogs;
    //倒计时
    private boolean isReceive = true;//计时器：防止多次点击
    /**
     * Zero until a send succeeds; sendRegCode allows a new request only when more than 120000 ms
     * have passed since this time, and the countdown derives its remaining seconds from it.
     */
    long lon;//获取验证码是时间
    private Thread countDownThread;//倒计时线程，销毁时中断

    @Override
    public void initView() {
        initTitle = new InitTitle(this).setTitle("添加子账号");
        position = 0;
        lon = 0;
        quanxianList = new ArrayList<>();
        handler = new Handler(this);
        dialogs = new Dialogs(this);
        // bianji runs after the title is created because it may retitle the page, and it can
        // replace the empty quanxianList set just above.
        bianji();
    }

    @Override
    public void initData() {
        initAdapter();
        initAdapter1();
        getConstructSelectUserIdentityAll();
        EditImojiFilterUtils.setEmojifilterAndLenght(edit_et,4,this);//只输入汉字，不超过四个
    }

    private void bianji() {
        final Intent intent = getIntent();
        // Without the extra the screen stays in add mode with empty fields.
        if(!intent.hasExtra("SelectMasteBean")){
            return;
        }
        initTitle.setTitle("编辑子账号");
        add_user_tv.setText("修改");
        masteBean = (SelectMasteBean) intent.getSerializableExtra("SelectMasteBean");
        // roleId holds comma-joined ids, e.g. "1,3" becomes ["1","3"]; wrapping in a new ArrayList
        // makes the list growable, since Arrays.asList alone rejects add and remove.
        String[] s = masteBean.roleId.split(",");
        quanxianList = new ArrayList<>(Arrays.asList(s));
        name_et.setText(masteBean.aliasName);
        phone_et.setText(masteBean.phone);
        phone_et.setFocusable(false);
        // Edit mode hides the code row; filling the field keeps the non-empty code check in
        // onClick from blocking the update.
        code_et.setText("00000");
        yzm_fl.setVisibility(View.GONE);

    }

    BaseListViewAdapter<UserIdentityBean> itemAdapter;
    public void initAdapter() {
        itemAdapter = new BaseListViewAdapter<UserIdentityBean>(this,R.layout.item_master_child_account_type);
        itemAdapter.setInterface((item, bean) -> {
            ImageView iconImg = (ImageView) item.getView(R.id.user_header);//check div
            ImageView user_name = (ImageView) item.getView(R.id.delete_iv);//删除
            // Labels are numbered from 1, so row 0 shows "1、" followed by the tag name.
            TextView user_text = item.getViewText(R.id.user_name, (item.getPosition() + 1) + "、" + bean.identityName);
            iconImg.setImageResource(R.mipmap.wode_checkbox_no);
            user_text.setTextColor(getRColor(R.color.c666666));
            if (position==item.getPosition()) {
                iconImg.setImageResource(R.mipmap.wode_checkbox_ok);
                user_text.setTextColor(getRColor(R.color.c333333));
            }
            user_name.setVisibility(View.VISIBLE);
            // Ids 1 to 3 get no delete icon; every other id shows one.
            if(bean.id>0&&bean.id<4){
                user_name.setVisibility(View.GONE);
            }
            // Deletion first queries the server; the confirm dialog appears only when the tag is
            // free, and this callback is handed on to the delete request.
            user_name.setOnClickListener(v -> getConstructSelectUserIdentityId(bean.id, bean1 -> {
                // Keeps position on the same tag after removal: with position 4 and row 2 removed,
                // position becomes 3; removing the chosen row itself falls back to 0.
                int removed = item.getPosition();
                if (position > removed) {
                    position--;
                } else if (position == removed) {
                    position = 0;
                }
                itemAdapter.removeInt(removed);
            }));
            // Tapping a row selects it; the grid is redrawn only when the choice actually changes.
            item.getViewHoldIitem().setOnClickListener(v -> {
                if (position != item.getPosition()) {
                    position = item.getPosition();
                    itemAdapter.notifyDataSetChanged();
                }
            });
        });
        myGridView.setAdapter(itemAdapter);
    }

    BaseListViewAdapter<String> itemAdapter1;
    public void initAdapter1() {
        itemAdapter1 = new BaseListViewAdapter<String>(this,R.layout.item_master_child_account_type);
        itemAdapter1.setInterface((item, identity) -> {
            final TextView user_text = item.getViewText(R.id.user_name, (item.getPosition() + 1) + "、" + identity);
            final ImageView iconImg = (ImageView) item.getView(R.id.user_header);
            iconImg.setImageResource(R.mipmap.wode_checkbox_no);
            user_text.setTextColor(getRColor(R.color.c666666));
            // Each label maps to its permission id, and the list stores ids rather than labels, so
            // the split roleId values from edit mode match directly.
            final String identityId = Constant.getIdentityId(identity);
            if (quanxianList.contains(identityId)) {
                iconImg.setImageResource(R.mipmap.wode_checkbox_ok);
                user_text.setTextColor(getRColor(R.color.c333333));
            }
            // Toggles membership; remove with a String argument drops the matching string, not an
            // index.
            item.getViewHoldIitem().setOnClickListener(v -> {
                if (quanxianList.contains(identityId)) {
                    quanxianList.remove(identityId);
                } else {
                    quanxianList.add(identityId);
                }
                itemAdapter1.notifyDataSetChanged();
            });
        });
        myGridView1.setAdapter(itemAdapter1);
        // This fixed order sets the numbering shown in the grid.
        String[] strings = new String[]{"发布招标", "发布招工", "发布采购", "发布租售", "发布分包","发布产品","发布工程案例"};
        itemAdapter1.setData(Arrays.asList(strings));
    }

    @OnClick({R.id.code_tv, R.id.add_user_tv, R.id.add_tag_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_tag_tv://添加身份标签
                final String e = edit_et.getText().toString().trim();
                if (TextUtils.isEmpty(e)) {
                    showToast("请输入身份标签");
                    return;
                }
                // This length check backs up the four-character input filter set in initData.
                if(e.length()>4){
                    showToast("最多可输入4个字~");
                    return;
                }
                getConstructSaveUserIdentity(e);
                break;

            case R.id.add_user_tv://确认
                String name = name_et.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showToast("请填写联系人！");
                    return;
                }
                String phone = phone_et.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请选填写联系电话！");
                    return;
                }
                String phone_code = code_et.getText().toString().trim();
                if (TextUtils.isEmpty(phone_code)) {
                    showToast("请输入验证码！");
                    return;
                }
                if (quanxianList.size() < 1) {
                    showToast("请选择子账号权限！");
                    return;
                }
                // The ids are joined as "a,b," and then the trailing comma is cut, e.g. ["2","5"]
                // gives "2,5"; the size check above guarantees at least one entry, so the
                // substring end is never negative.
                String roleId = "";
                for (String quanxian : quanxianList) {
                    roleId += quanxian + ",";
                }
                roleId = roleId.substring(0,roleId.length()-1);
                // The chosen identity is looked up by position at this moment, so position must
                // match the current list.
                getConstructSaveMasterMsg(name, phone, phone_code, itemAdapter.getItem(position).id, roleId);
                break;

            case R.id.code_tv:
                sendRegCode();
                break;
        }
    }

    //删除身份标签时弹出框：
    DialogUtils utils;
    /**
     * Any open dialog is dismissed first so utils tracks only one DialogUtils. esc_bt is labelled
     * 删除 and triggers the delete, while ok is labelled 取消 and only closes.
     */
    public void dialog_activity_layout(final int id, final IT it) {
        if (utils != null && utils.isShowing()) {
            utils.dismiss();
        }
        View layout = getLayoutInflater().inflate(R.layout.dialog_mess_layout, null);
        utils = new DialogUtils(this, layout, Gravity.CENTER);
        final TextView ok_bt = (TextView) layout.findViewById(R.id.message_tv);
        ok_bt.setText("确定删除吗？");
        ok_bt.setTextColor(getResources().getColor(R.color.black));
        TextView esc_bt = (TextView) layout.findViewById(R.id.esc_bt);
        Button ok = (Button) layout.findViewById(R.id.ok_bt);
        esc_bt.setText("删除");
        ok.setText("取消");
        ok.setTextColor(getResources().getColor(R.color.black));
        esc_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                utils.dismiss();
                getConstructDeleteUserIdentity(id,it);
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                utils.dismiss();
            }
        });
        // Not cancelable, so the user must press one of the two buttons.
        utils.setCancelable(false);
        utils.show();
    }

    //存在子账号信息：
    public void dialog_message() {
        dialog_message("该身份已分配子账号，不可删除，若要删除，请先删除子账号！", null);
    }
    /**
     * Replaces any dialog already shown, so utils refers to the latest one.
     */
    public void dialog_message(String title, DialogUtils.Iok okListener) {
        if (utils != null && utils.isShowing()) {
            utils.dismiss();
        }
        utils = new DialogUtils(this, title, okListener);
        utils.show();
    }

    //获取已存在的身份标签
    public void getConstructSelectUserIdentityAll(){
        RequestUtils.getConstructSelectUserIdentityAll(this, bean -> {
            // In edit mode, preselects the tag whose name equals the account's identityName; if
            // none match, position keeps its value.
            if(masteBean!=null&&bean.data.list.size()>0){
                String identityName = masteBean.identityName;
                for(int i = 0;i<bean.data.list.size();i++){
                    if(bean.data.list.get(i).identityName.equals(identityName)){
                        position = i;
                        break;
                    }
                }
            }
            itemAdapter.setData(bean.data.list);
        });
    }

    //删除身份标签时查询
    public void getConstructSelectUserIdentityId(final int id, final IT<SelectUserIdentityAllBean> it){
        RequestUtils.getConstructSelectUserIdentityId(this,id + "",bean -> {
            // Deletion is allowed only when data exists and flag is 1; null data or any other flag
            // shows the in-use message.
            if (bean.data == null || bean.data.flag != 1) {
                //存在子账号信息：
                dialog_message();
            }else{
                //删除身份标签时弹出框：
                dialog_activity_layout(id,it);
            }
        });
    }

    //保存身份信息
    public void getConstructSaveUserIdentity(final String e){
        RequestUtils.getConstructSaveUserIdentity(this,e,bean -> {
            edit_et.setText("");
            // Appends the new tag with the id returned by the server, so it can be chosen or
            // deleted without reloading the list.
            itemAdapter.setDataChar(new UserIdentityBean(bean.data.id,e));
        });
    }

    //去删除
    public void getConstructDeleteUserIdentity(int id, IT it){
        RequestUtils.getConstructDeleteUserIdentity(this,id,it);
    }

    //保存子账号信息
    public void getConstructSaveMasterMsg(String name, String phone, String phone_code, int identityId, String roleId){
        HashMap<String,Object> map = new HashMap<>();
        // Only edit mode includes the existing account id in the request.
        if(masteBean!=null) {
            map.put("id", masteBean.id);
        }
        map.put("aliasName",name);
        map.put("phone",phone);
        map.put("code",phone_code);
        map.put("identityId",identityId);
        map.put("roleId",roleId);
        RequestUtils.getConstructSaveMasterMsg(this, map, bean -> {
            // flag 1 is success and -13 gets its own message; any other flag is mapped to text by
            // ProxyRetrefit.getFlagText, and nothing is shown when that text is empty.
            if (bean.data.flag == 1) {
                MessageBean bean2 = new MessageBean();
                bean2.messageType = "添加子账号";
                EventBus.getDefault().post(bean2);
                if (masteBean == null) {
                    showToast("子账号添加成功。");
                }else{
                    showToast("子账号修改成功。");
                }
                finish();
            } else if (bean.data.flag == -13) {
                dialog_message("您添加的联系电话已存在子账号身份，不可重复添加~",null);
            } else {
                String flag = ProxyRetrefit.getFlagText(bean.data.flag);
                if (TextUtils.isEmpty(flag)) {
                    return;
                }
                ToastUtilSingle.showShort(flag);
            }
        });
    }

    //获取验证码：
    public void sendRegCode() {
        String phone_et_str = phone_et.getText().toString().trim();
        if (TextUtils.isEmpty(phone_et_str)) {
            showToast("请输入手机号");
            return;
        } else if (!InputCheckUtil.isMobile(phone_et_str)) {
            showToast("请输入正确的手机号");
            return;
        }

        // A request goes out only if isReceive is set and more than two minutes have passed since
        // lon; with lon at 0 the first tap passes. isReceive is cleared before sending so repeat
        // taps are ignored until the reply.
        if (isReceive) {
            if ((System.currentTimeMillis() - lon) > 2 * 60 * 1000) {//2分钟
                isReceive = false;
                sendPhoneMessage3(phone_et_str);
            }
        }
    }
    /**
     * The phone number arrives in the roleType parameter.
     */
    public void sendPhoneMessage3(String roleType) {
        RequestUtils.sendPhoneMessage3(this, "0", roleType, bean -> {
            // A null reply re-enables sending and resets lon, so the user can retry at once.
            if (bean == null) {
                isReceive = true;
                lon = 0;
                return;
            }
            isReceive = true;
            // The result is routed through the handler as what 2, so the countdown starts on the
            // thread that owns the handler.
            Message obtain = handler.obtainMessage(2, bean);
            obtain.sendToTarget();
        });
    }

    //倒计时：
    @Override
    public void run() {
        effectiveVerificationCode();
    }
    public void effectiveVerificationCode() {
        // Remaining seconds come from lon: with lon set 5 s ago, i starts at 115, and a lon below
        // 1000 counts as now, giving 120. The loop posts i each second down to 0 and then posts
        // what 1.
        long start = lon;
        if (start < 1000) {
            start = System.currentTimeMillis();
        }
        int i = (int) (120 - (System.currentTimeMillis() - start) / 1000);
        while (i >= 0) {
            Message message = handler.obtainMessage(0, i);
            message.sendToTarget();
            i--;
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
                // Interrupted at destroy: the countdown ends without the end message.
                return;
            }
        }
        Message message = handler.obtainMessage(1);
        message.sendToTarget();
    }
    @Override
    public boolean handleMessage(Message msg) {
        // what 0 carries the seconds left, 1 ends the countdown and 2 starts it after a successful
        // send; returning false lets the Handler's own handleMessage run as well.
        switch (msg.what) {
            case 0:
                functionCountDown(msg.obj);
                break;
            case 1:
                countDownEnd();
                break;
            case 2:
                sendRegCodeResponse();
                break;
        }
        return false;
    }
    public void functionCountDown(Object obj) {
        // code_tv is null once the bindings are cleared, so late ticks are dropped.
        if (obj != null && code_tv != null) {
            code_tv.setText(obj + "s");
        }
    }
    public void countDownEnd() {
        if (code_tv != null) {
            code_tv.setText("获取验证码");
        }
    }
    @Override
    protected void onDestroy() {
        // Interrupting the thread ends the countdown loop, and removing all handler messages drops
        // any ticks already queued.
        super.onDestroy();
        if (countDownThread != null) countDownThread.interrupt();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
    public void sendRegCodeResponse() {
        ToastUtils.showToast("发送成功。");
        // lon is set before the thread starts so the countdown measures from this send.
        lon = System.currentTimeMillis();
        countDownThread = new Thread(this);
        countDownThread.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_add_account;
    }

    @Override
    protected String setActivityPageName() {
        return "添加子账号";
    }
}
