/*
 * Shows one record identified by the "id" extra, with edit, delete and share actions. setLayoutId
 * creates the ZhaoZhongUserControlNew that supplies the layout and its views, and initView then
 * reads the extras and wires the edit and delete buttons. initData asks the logic object to load
 * the record only when an id is present. Loaded data reaches the presenter through onSuccess, and
 * setInfoDetails and setdataNoRight render it through the logic object. A refresh-type EventBus
 * message reloads the record, and the same message type is posted after a successful delete.
 */
package com.meltatro.app.ui.machine_lease;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.meltatro.app._contract.ZhaobiaoDetialContact;
import com.meltatro.app._present.ZhaobiaoDetailsPresenter;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.ZhaobiaoDetailsBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.ShareManagerNew;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ImageUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.callback.IT;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.hx.aty.ZhaoBiaoIssueAty;
import com.meltatro.chat.hx.control.ZhaoZhongUserControlNew;
import com.meltatro.chat.hx.logic.UserZhaoBiaoGongGaoDetailsLogicNew;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.Call;

public class UserZhaoBiaoDetailsActivity extends BaseActivity
        implements
        StringCallBackListener<ZhaobiaoDetailsBean>, ZhaobiaoDetialContact.ViewInfo {

    /**
     * Used only to build the share path in doShare. It is null if the extra was absent.
     */
    private String bidSummaryId;


    /**
     * getZhaoBiaoTypeOne returns ZHAOBIAO_TYPE in this class, so setInfoDetails takes its first
     * branch here.
     */
    public static final int ZHAOBIAO_TYPE = 1;//招标
    public static final int ZHONGBIAO_TYPE = 2;//中标

    private ZhaobiaoDetailsPresenter mPresenter;
    /**
     * Created in setLayoutId. initView dereferences its views, so setLayoutId has to run before
     * initView.
     */
    public ZhaoZhongUserControlNew zhaoZhongControl;
    private UserZhaoBiaoGongGaoDetailsLogicNew logic;
    /**
     * Taken from the "id" extra. It is parsed to an int for delete and passed as a string for
     * loading, editing and refreshing.
     */
    public String id;


    @Override
    protected void initPresenter() {
        mPresenter = new ZhaobiaoDetailsPresenter(this, this);
    }

    @Override
    protected int setLayoutId() {
        zhaoZhongControl = new ZhaoZhongUserControlNew();
        return zhaoZhongControl.getLayoutId();
    }

    protected int getZhaoBiaoTypeOne() {
        return ZHAOBIAO_TYPE;
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        bidSummaryId = getIntent().getStringExtra("bidSummaryId");
        int type = getIntent().getIntExtra("type", 0);

        // The logic object wraps the control created in setLayoutId. It must exist before initData
        // and categroyMessage call it.
        logic = new UserZhaoBiaoGongGaoDetailsLogicNew(this, zhaoZhongControl);
        // Both branches set the same title, so the "type" extra has no visible effect.
        if (type == 1) {
            zhaoZhongControl.titeCenterText.setText("招标详情");
        } else {
            zhaoZhongControl.titeCenterText.setText("招标详情");
        }
        setStatusBarColor(Color.WHITE);

        //编辑
        zhaoZhongControl.bianji_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.getInstance(UserZhaoBiaoDetailsActivity.this)
                        .setClass(ZhaoBiaoIssueAty.class)
                        .setString("_id", id)
                        .startActivity();
            }
        });
        //删除
        zhaoZhongControl.shanchu_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The callback runs only after the user confirms in the dialog.
                TigerDialogUtils.dialog_delete_layout("确定删除该招标信息吗", new IT() {
                    @Override
                    public void onIT(Object value) {
                        HashMap<String, Object> params = ParamsUtils.getInstance().getParamsBody();
                        // For example, id "12" puts 12 into the body. A null or non-numeric id
                        // leaves "id" out, and the request is still sent without it.
                        try {
                            params.put("id", Integer.parseInt(id));
                        } catch (Exception e) {
                        }
                        JSONObject jsonObject = new JSONObject(params);
                        // The parameter map is sent as a JSON body with a UTF-8 JSON content type.
                        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                        Call<String> fateinfoCall = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).deleteZhaoBiaoItem(jsonBody);
                        ProxyRetrefit.getInstance().postParamsNoPattern(UserZhaoBiaoDetailsActivity.this, fateinfoCall, BaseDataResponse.class, 300, "-1",
                                new StringCallBackListener<BaseDataResponse>() {
                                    @Override
                                    public void onSuccess(BaseDataResponse result, String obj) {
                                        ToastUtilSingle.showShort("删除成功！");
                                        // Other screens subscribed to this message type can reload
                                        // their lists before this screen finishes.
                                        MessageBean messageBean = new MessageBean();
                                        messageBean.messageType = "招标管理列表刷新";
                                        EventBus.getDefault().post(messageBean);
                                        UserZhaoBiaoDetailsActivity.this.finish();
                                    }

                                    @Override
                                    public void onNetError(int errorCode, String errorMsg) {
                                        ToastUtilSingle.showShort("操作失败~");
                                    }

                                    @Override
                                    public void onServerError(int errorCode, String errorMsg) {
                                        ToastUtilSingle.showShort("操作失败！");
                                    }
                                });

                    }
                }, UserZhaoBiaoDetailsActivity.this);
            }
        });
        // The share button stays hidden until initData confirms there is an id to share.
        zhaoZhongControl.right_share.setVisibility(View.GONE);
    }


    @Override
    protected void initData() {
        // Without an id nothing is loaded, and the share button stays hidden.
        if (!TextUtils.isEmpty(id)) {
            logic.getZhaobiaoGongGao(id, getZhaoBiaoTypeOne());
            zhaoZhongControl.right_share.setVisibility(View.VISIBLE);
            zhaoZhongControl.right_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showShareWindow(zhaoZhongControl.titeCenterText);
                }
            });
        }
    }

    @Override
    public boolean isAddAtyList() {
        return false;
    }

    @Override
    public void setRecyclerViewScroll(boolean isScroll) {
    }

    @Override
    public void onSuccess(ZhaobiaoDetailsBean result, String obj) {
        // The presenter is created in initPresenter. The null check skips a result that arrives
        // without one.
        if (mPresenter != null)
            mPresenter.dealWithDataRequest(result);
    }


    @Override
    public void onNetError(int errorCode, String errorMsg) {
        showNetNotice();
    }

    @Override
    public void onServerError(int errorCode, String errorMsg) {
        showServeNotice();
    }

    @Override
    public void getZhaoBiaoPackage(int detailsId) {
    }

    @Override
    public void setInfoDetails(ZhaobiaoDetailsBean.DataBean.ListBean mBean) {

        if (getZhaoBiaoTypeOne() == ZHAOBIAO_TYPE) {
            logic.setZhaobiaoDetails(mBean);
        } else {
            logic.setZhongBiao(mBean);
        }
    }

    @Override
    public void setdataNoRight(ZhaobiaoDetailsBean.DataBean.ListBean bean, String authType,
                               String homepage) {
        // Renders the same way as setInfoDetails, then adjusts the phone area from authType and
        // homepage.
        setInfoDetails(bean);
        logic.setPhoneUI(authType, homepage);
    }

    @Override
    public void doShareOrFinish(int position) {
        // Only position 1 closes the screen. Other positions do nothing here.
        if (position == 1) {
            finish();
        }
    }

    @Override
    public void setViewShow(boolean isShow) {

    }

    @Override
    protected String setActivityPageName() {
        return "招标公告-详情";
    }


    @Override
    protected void doShare(int position) {
        // The share path combines bidSummaryId, the current millisecond timestamp and the
        // logged-in user's id. getUserInfo() must return a user, or this line throws.
        String data = "/pages/company/notice/bidding_detail?id=" + bidSummaryId + "&timestamp=" + System.currentTimeMillis() + "&forwardUserId=" + AppManager.getInstance().getUserInfo().id;
        // Position 4 copies the path to the clipboard instead of sharing, and any failure is only
        // logged.
        if (position == 4) {
            try {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("Label", data));
                showToast("已复制在剪切板");
            } catch (Exception exception) {
                PrintUtilsJava.pringtLog("已复制在剪切板--" + exception.toString());
            }
        } else {
            // Every other position shares a bitmap snapshot of root_ll together with the path and
            // the trimmed title.
            Bitmap bitmap = ImageUtils.view2Bitmap(zhaoZhongControl.root_ll);
            ShareManagerNew shareManagerNew = new ShareManagerNew(this);
            String des = "";
            String title = "";
            title = zhaoZhongControl.zhaobiaotitle.getText().toString().trim();
            // Strips the full-width spaces that trim() leaves in the title.
            title = (title + "").replace("　", "");

            shareManagerNew.initShare(data, title, des, position, bitmap);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void categroyMessage(MessageBean messageBean) {
        if (TextUtils.equals(messageBean.messageType, "招标管理列表刷新")) {
            // logic is null until initView runs, so a message that arrives earlier is ignored.
            if (logic != null)
                logic.getZhaobiaoGongGao(id, getZhaoBiaoTypeOne());
        }
    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Override
    public void setDataTitle(String data) {

    }

    @Override
    public void setDataFlag(String flag) {

    }

    @Override
    public void setDataView() {

    }

    @Override
    public void toLogin() {
        // Starts the login screen through IntentUtils.
        IntentUtils.getInstance(this).setLoginAty().startActivity();
    }


}
