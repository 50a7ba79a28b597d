/*
 * Shows one machine lease record, fetched by the id passed in the intent extra machineid, and
 * offers sharing, refreshing and promoting it. initData stores that id in mId and starts
 * getMachineDetails, whose success callback hands the parsed MachineUserBean to setDetailsData to
 * fill the text views and load images into the WebView. mId is the state every later action reads:
 * doShare puts it in the shared path, refreshMachine and getMachineDetails send it as the integer
 * id, and the to_top click passes it on. The text_statue click first asks for a point cost and
 * only calls refreshMachine after the user confirms a dialog.
 */
package com.meltatro.app.ui.machine_lease;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.IDcardCompanyBean;
import com.meltatro.app.entity.MachineUserBean;
import com.meltatro.app.entity.PointBeanForPhone;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.AtyManager;
import com.meltatro.app.manger.ShareManagerNew;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.purchase.ProductToTopAcitivty;
import com.meltatro.app.utils.ImageUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.WebViewLoadImageUtils;
import com.meltatro.chat.base.utils.IntentUtils;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

/**
 * 机械租赁详情
 */
public class MachineLeaseDetailsUserAcitity extends BaseActivity {


    @BindView(R.id.contact_phone)
    TextView contact_phone;
    @BindView(R.id.contact_name)
    TextView contact_name;
    @BindView(R.id.machine_address)
    TextView machineAddress;
    @BindView(R.id.machine_lexing)
    TextView machineLexing;
    @BindView(R.id.machine_pub_time)
    TextView machinePubTime;
    @BindView(R.id.machine_title)
    TextView machineTitle;
    @BindView(R.id.machine_desc)
    TextView machineDesc;


    /**
     * Record id as received from the intent; it may be null or non-numeric, in which case the
     * requests below are sent without an id entry.
     */
    private String mId;
    @BindView(R.id.cairecycler)
    RecyclerView cairecycler;
    @BindView(R.id.root_view)
    ScrollView root_view;
    @BindView(R.id.share_container_title)
    LinearLayout share_container_title;
    @BindView(R.id.web_image)
    WebView web_image;
    @BindView(R.id.need_type)
    TextView need_type;

    @Override
    protected String setActivityPageName() {
        return "机械详情";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_machine_lease_machine_details_layout_view;
    }




    @Override
    protected void initData() {
        // Details are requested only for a non-empty id; with no id the views keep whatever text
        // they had, but the share button below is still shown and wired.
        mId = getIntent().getStringExtra("machineid");
        if (!TigerUtils.isEmpty(mId)) {
            getMachineDetails();
        }
        share_container_title.setVisibility(View.VISIBLE);
        share_container_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareWindow(share_container_title);
            }
        });
    }

    @Override
    protected void initView() {
        // The title bar views are looked up directly rather than bound; back simply finishes, and
        // share opens the same window anchored on the title text.
        LinearLayout backToFrom = findViewById(R.id.title_back_to_from);
        LinearLayout share = findViewById(R.id.title_share_to);
        TextView title = findViewById(R.id.tite_center_text);
        title.setText("机械详情");
        backToFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShareWindow(title);
            }
        });
    }

    @Override
    protected void doShare(int type) {
        try {
            // Builds the shared path from mId, the current time in milliseconds and the user's id;
            // for example id 15 and user 7 give
            // rental_detail?id=15&timestamp=<millis>&forwardUserId=7. A null mId is concatenated
            // as the text null.
            String web_url = "/pages/minor/machinery_rental/rental_detail?id=" +
                    mId + "&timestamp=" + System.currentTimeMillis() + "&forwardUserId=" + AppManager.getInstance().getUserInfo().id;
            // 4: copy link
            if (type == 4) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText("Label", web_url));
                showToast("已复制在剪切板");
            } else {
                // Every other type shares a bitmap captured from the whole scroll view together
                // with the path and the trimmed title, with an empty description.
                Bitmap bitmap = ImageUtils.view2Bitmap(root_view);
                new ShareManagerNew(this).initShare(web_url, "" + machineTitle.getText().toString().trim(),
                        "",
                        type, bitmap);
            }
        } catch (Exception e) {
            // Any exception from building the path, copying or sharing is caught here and only
            // logged, so the screen stays as it was.
            PrintUtilsJava.pringtLog("已复制在剪切板--" + e.toString());
        }

    }

    private void getMachineDetails() {
        PrintUtilsJava.pringtLog("refresh---------------02");
        // Requests use two maps: integer parameters from getParamsId(1) and string parameters,
        // here extended with a start value that TigerUtils.getStart derives from the user id and
        // mId.
        HashMap<String, Integer> mapParams = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> mParams = ParamsUtils.getInstance().getStringParamsId();
        mParams.put("start", TigerUtils.getStart(AppManager.getInstance().getUserInfo().id, mId));
        try {
            // A missing or non-numeric mId throws here; the exception is swallowed and the request
            // still goes out without id.
            mapParams.put("id", Integer.parseInt(mId));
        } catch (Exception e) {

        }
        Call<String> callback = HttpStringFactory.getInstance().getRetrofit().
                create(ApiService.class).EditUserMachineList(mParams, mapParams);
        // The response is parsed as MachineUserBean and rendered only when both data and record
        // are present; server and network errors are ignored, leaving the screen unfilled.
        ProxyRetrefit.getInstance().postParamsNoPattern(this, callback, MachineUserBean.class, 100, "-1",
                new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse returnObj, String message) {
                        MachineUserBean beanCair = (MachineUserBean) returnObj;
                        if (beanCair != null && beanCair.data != null && beanCair.data.record != null) {
                            setDetailsData(beanCair);
                        }

                    }

                    @Override
                    public void onServerError(int code, String message) {

                    }

                    @Override
                    public void onNetError(int code, String message) {

                    }
                });
    }


    /**
     * Each field is written only when its value is non-empty, so a blank value never overwrites
     * the text already shown; the null checks repeat the caller's, so a call with a null bean or
     * record does nothing.
     */
    private void setDetailsData(MachineUserBean bean) {
        if (bean != null && bean.data != null && bean.data.record != null) {
            MachineUserBean.DataBean.RecordBean bean1 = bean.data.record;
            if (!TigerUtils.isEmpty(bean1.title)) {
                machineTitle.setText("" + bean1.title);
            }
            if (!TigerUtils.isEmpty(bean1.describe)) {
                machineDesc.setText("" + bean1.describe);
            }
            if (!TigerUtils.isEmpty(bean1.contacts)) {
                contact_name.setText("联系人：" + bean1.contacts);
            }

            if (!TigerUtils.isEmpty(bean1.phone)) {
                contact_phone.setText("联系电话："+bean1.phone);
            }
            if (!TigerUtils.isEmpty(bean1.area)) {
                machineAddress.setText("" + bean1.area);
            }

            if (!TigerUtils.isEmpty(bean1.demand)) {
                // The demand code is turned into text by getMachineDemandText, and every
                // occurrence of 正在 is removed before the label is prefixed.
                need_type.setText("需求类型:" + ("" + TigerUtils.getMachineDemandText(bean1.demand)).replace("正在",""));
            }
            if (!TigerUtils.isEmpty(bean1.typeName)) {
                machineLexing.setText("机械类型:"+bean1.typeName);
            }
            if (!TigerUtils.isEmpty(bean1.endTime)) {
                // endTime is formatted by getYearMotheData and followed by 截止, so this view shows
                // a deadline rather than a publish time.
                machinePubTime.setText(TigerUtils.getYearMotheData(bean1.endTime) + "截止");
            }
            if (!TigerUtils.isEmpty(bean1.image)) {
                // Images are loaded only when isImage accepts the string; a comma-separated value
                // such as a.jpg,b.jpg becomes two entries, a single URL one entry.
                if (TigerUtils.isImage(bean1.image)) {
                    ArrayList<String> list = new ArrayList<>();
                    ArrayList<String> list1 = new ArrayList<>();
                    if (bean1.image.contains(",")) {
                        String[] strings = bean1.image.split(",");
                        for (String str : strings) {
                            list.add(str);
                        }
                    } else {
                        list.add(bean1.image);
                    }
                    WebViewLoadImageUtils.loadIamge(web_image, list);
                }
            }

        }
    }

    /**
     * One handler for four clickable views, told apart by id.
     */
    @OnClick({R.id.text_statue, R.id.close, R.id.to_top, R.id.share_container})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                // Close needs the main activity's name; if none is known the click does nothing,
                // otherwise AtyManager clears activities by that name.
                String main = IntentUtils.getMainName();
                if (TextUtils.isEmpty(main)) {
                    return;
                }
                AtyManager.getInstance().clearActivity(main, false);
                break;
            case R.id.text_statue:
                // Refreshing costs points: this call fetches the cost first, and a non-empty
                // result opens a confirm dialog showing it with every - removed, so -5 is shown as
                // 5; only confirming runs refreshMachine. An empty result or a server error shows
                // the server notice, a network error the network notice.
                FastHttpClient.fastGetDecreasePoint(this, 39, new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse returnObj, String message) {
                        PointBeanForPhone bean = (PointBeanForPhone) returnObj;
                        if (bean != null && !TextUtils.isEmpty(bean.data)) {
                            TigerDialogUtils.refreshProductDialog(MachineLeaseDetailsUserAcitity.this, bean.data.replace("-", ""),
                                    new DialogOnClickListener() {
                                        @Override
                                        public void onConfirm() {
                                            refreshMachine();
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    }, "刷新机械");
                        } else {
                            showServeNotice();
                        }
                    }

                    @Override
                    public void onServerError(int code, String message) {
                        showServeNotice();
                    }

                    @Override
                    public void onNetError(int code, String message) {
                        showNetNotice();
                    }
                });
                break;
            case R.id.share_container:
                showShareWindow(share_container_title);
                break;
            case R.id.to_top:
                // The promotion screen receives the record id and product_type 2.
                Intent i = new Intent(this, ProductToTopAcitivty.class);
                i.putExtra("id", mId);
                i.putExtra("product_type", 2);
                startActivity(i);
                break;
        }
    }

    /**
     * 刷新机械
     */
    private void refreshMachine() {
        // Built like the details request but without the start entry; a non-numeric mId again
        // leaves id out.
        HashMap<String, Integer> mapParams = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> mStringHashMap = ParamsUtils.getInstance().getStringParamsId();
        try {
            mapParams.put("id", Integer.parseInt(mId));
        } catch (Exception e) {

        }
        Call<String> callback = HttpStringFactory.getInstance().getRetrofit().
                create(ApiService.class).refreshMachine(mStringHashMap, mapParams);
        // Result codes in data: 1 shows success, -2 opens the point dialog, -3 says refreshing too
        // often, any other value says it failed; a null bean or empty data shows nothing.
        ProxyRetrefit.getInstance().postParamsNoPattern(this, callback, IDcardCompanyBean.class, 200, "-1",
                new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse returnObj, String message) {
                        IDcardCompanyBean bean = (IDcardCompanyBean) returnObj;
                        if (bean != null && !TextUtils.isEmpty(bean.data)) {
                            if (TextUtils.equals(bean.data, "1")) {
                                showToast("刷新成功");
                            } else if (TextUtils.equals(bean.data, "-2")) {
                                // Both dialog callbacks do nothing here.
                                TigerDialogUtils.pointDialog(MachineLeaseDetailsUserAcitity.this, new DialogOnClickListener() {
                                    @Override
                                    public void onConfirm() {

                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                }, 0);
                            } else if (TextUtils.equals(bean.data, "-3")) {
                                showToast("刷新太频繁");
                            } else {
                                showToast("刷新失败");
                            }
                        }
                    }

                    @Override
                    public void onServerError(int code, String message) {
                        showServeNotice();
                    }

                    @Override
                    public void onNetError(int code, String message) {
                        showNetNotice();
                    }
                });

    }

}
