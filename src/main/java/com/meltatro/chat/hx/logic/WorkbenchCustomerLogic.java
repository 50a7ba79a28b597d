/*
 * Drives the customer side of the workbench fragment: a grid of shortcut tools, an identity switch
 * button, and two company statistics requests. initViews builds the grid from two parallel arrays
 * of labels and icons and routes each tap by its label. It also wires the identity dialog, whose
 * choice is saved on the server, copied into the stored UserInfo and announced on EventBus.
 * getSupplierSelectConsoleCustomerTotal and getUserEnterPrise each post the company id as JSON and
 * write the parsed counts into the control's text views through saveData and setEnterPriseData.
 * Without a company id only the customer counters fall back to "*" through defaultData.
 */
package com.meltatro.chat.hx.logic;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.meltatro.app.R;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.user.UserZhaoCaiActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.HxUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.PublishPreRightUtils;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.callback.BaseListViewAdapter;
import com.meltatro.chat.base.callback.ChooeseShenFenCallBack;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.base.callback.IT;
import com.meltatro.chat.base.utils.UIUtils;
import com.meltatro.chat.construct.aty.UserScanAty;
import com.meltatro.chat.hx.aty.AllCustomerActivity;
import com.meltatro.chat.hx.bean.SelectConsoleCustomerTotalBean;
import com.meltatro.chat.hx.bean.SelectConsoleNicheTotalBean;
import com.meltatro.chat.hx.control.WorkbenchControl;
import com.meltatro.chat.hx.fg.WorkbenchFg;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;

public class WorkbenchCustomerLogic extends ILogic<WorkbenchFg, WorkbenchControl> {


    /**
     * Grid adapter over the tool labels; it is created in initViews and attached to
     * control.myGridView.
     */
    protected BaseListViewAdapter<String> adapter;
    /**
     * Icon ids kept in the same order as the labels and looked up by grid position when a cell is
     * bound.
     */
    private ArrayList<Integer> imageList;

    public WorkbenchCustomerLogic(WorkbenchFg layout, WorkbenchControl control) {
        super(layout, control);

    }


    /**
     * Must run before the grid is used, since the adapter and every click handler are set only
     * here; super.initViews runs first.
     */
    @Override
    protected void initViews() {
        super.initViews();

        imageList = new ArrayList<>();
        // Labels and icons are matched only by index, so both arrays must keep the same length and
        // order; there are seven of each, e.g. position 4 is "我的报价" with gzt_icon_five.
        String[] strings = {"采购服务", "机械租售", "企业招工",
                "劳务分包", "我的报价","我的", "联系客服"};
        Integer[] imageId = {R.mipmap.gzt_icon_one, R.mipmap.gzt_icon_two,
                R.mipmap.gzt_icon_thr, R.mipmap.gzt_icon_four,
                R.mipmap.gzt_icon_five, R.mipmap.gzt_icon_six, R.mipmap.gzt_icon_eight};
        imageList.addAll(Arrays.asList(imageId));
        adapter = new BaseListViewAdapter<String>(layout.mAppCompat,
                R.layout.item_changyonggongju);
        adapter.setData(Arrays.asList(strings));
        // Binds one cell: its text, its icon by position, then a click handler that dispatches on
        // the label string.
        adapter.setInterface((item, entity) -> {
                // When the user is not logged in the cell is left unbound, so it gets neither its
                // label, its icon nor a click handler.
                if (!CheckRightUtils.checkLogin(layout.getContext()))
                    return;
                item.getViewText(R.id.text, entity);
                ImageView subscribe_shop_image = (ImageView) item
                        .getView(R.id.image);
                subscribe_shop_image.setImageResource(imageList.get(item
                        .getPosition()));
                item.getViewHoldIitem().setOnClickListener(view -> {
                    // Labels with their own case open their screen directly; any other label falls
                    // to default and proceeds only when the user has company rights.
                    switch (entity) {
                        case "我的报价":
                            Intent i = new Intent(layout.getContext(),
                                    UserZhaoCaiActivity.class);
                            layout.getContext().startActivity(i);

                            break;
                        case "浏览记录":
                            Intent intent = new Intent(layout.getContext(),
                                    UserScanAty.class);
                            intent.putExtra("type", 1);
                            layout.startActivity(intent);
                            break;
                        case "我的":
                            Intent intent2 = new Intent(layout.getContext(),
                                    AllCustomerActivity.class);

                            layout.startActivity(intent2);
                            break;
                        case "联系客服":
                            // Opens the customer-service chat through HxUtils without any company
                            // check.
                            HxUtils.startKFChatAty(layout.getContext());
                            break;
                        // Matched here before default, so enterprise recruiting opens without the
                        // company rights check.
                        case "企业招工":
                            PublishPreRightUtils
                                    .toEmployActivity(layout.mAppCompat);
                            break;
                        default:
                            // Company rights gate the remaining tools; each of the three publish
                            // screens is opened with 0 as its second argument.
                            if (CheckRightUtils.checkCompanyRight()) {
                                switch (entity) {
                                    case "企业招工":
                                        PublishPreRightUtils
                                                .toEmployActivity(layout.mAppCompat);
                                        break;
                                    case "采购服务":
                                        PublishPreRightUtils
                                                .toCaigouActivity(layout.mAppCompat, 0);
                                        break;
                                    case "机械租售":
                                        PublishPreRightUtils
                                                .toMachineActivity(layout.mAppCompat,
                                                        0);
                                        break;
                                    case "劳务分包":
                                        PublishPreRightUtils
                                                .toFenbaoActivity(layout.mAppCompat, 0);
                                        break;
                                }
                            } else {
                                // Without company rights a short toast is shown and nothing is
                                // opened.
                                ToastUtilSingle.showShort("请先入驻店铺");
                            }
                            break;
                    }
                });
        });
        control.myGridView.setAdapter(adapter);
        // Identity switch: the dialog returns the chosen type, which is saved on the server first;
        // the local copy changes only after saveUserIdentity calls back through onIT.
        control.qihua_shenfen
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        TigerDialogUtils.dialog_qiehuan_shenfen(
                                layout.getActivity(),
                                new ChooeseShenFenCallBack() {
                                    @Override
                                    public void onShenfenchooese(final int type) {
                                        FastHttpClient
                                                .saveUserIdentity(
                                                        type,
                                                        layout.getActivity(),
                                                        new IT() {
                                                            @Override
                                                            public void onIT(
                                                                    Object value) {
                                                                // Both user_role and workerIdentity take the chosen
                                                                // type as a string, e.g. type 2 becomes "2", and the
                                                                // updated UserInfo is then saved back through
                                                                // AppManager.
                                                                UserInfo userInfo = AppManager
                                                                        .getInstance()
                                                                        .getUserInfo();

                                                                userInfo.user_role = ""
                                                                        + type;

                                                                userInfo.workerIdentity = ""
                                                                        + type;
                                                                AppManager.getInstance().saveUserInfo(userInfo);
                                                                MessageBean messageBean = new MessageBean();
                                                                // EventBus subscribers elsewhere can react to the
                                                                // identity change by matching this messageType.
                                                                messageBean.messageType = "changed_user_status_version_5_to_tatsus";
                                                                EventBus.getDefault().post(messageBean);


                                                            }
                                                        });

                                    }
                                });

                    }
                });


    }

    /**
     * Same request pattern as the business counters, but for customer totals; without a companyId
     * it shows placeholders and sends nothing.
     */
    public void getSupplierSelectConsoleCustomerTotal() {
        if (TextUtils.isEmpty(AppManager.getInstance().getUserInfo().companyId))

        {
            defaultData();
            return;

        }

        // The shared parameter map plus appCompanyId is serialised into a UTF-8 JSON body.
        HashMap<String, Object> maps = ParamsUtils.getInstance().getParamsBody();
        maps.put("appCompanyId",
                AppManager.getInstance().getUserInfo().companyId);

        JSONObject object = new JSONObject(maps);
        String json = object.toString();

        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), json);

        ApiBodService FirsLabelService = HttpStringFactory
                .getInstance().getRetrofit().create(ApiBodService.class);
        Call<String> stringCall = FirsLabelService
                .getSupplierSelectConsoleCustomerTotal(body);

        // On success the parsed bean's data goes to saveData; a network error shows the
        // net_error_notice toast and a server error changes nothing.
        ProxyRetrefit.getInstance().postParamsNoPattern(layout.mAppCompat,
                stringCall, SelectConsoleCustomerTotalBean.class, 100, "1",
                new StringCallBackListener<SelectConsoleCustomerTotalBean>() {


                    @Override
                    public void onSuccess(SelectConsoleCustomerTotalBean result,
                                          String json) {
                        PrintUtilsJava.pringtLog("json   activity/app/companys/companyListSupplier " + json);

                        // result.data is passed on without the null check that getUserEnterPrise
                        // makes, so saveData expects it to be present.
                        saveData(result.data);

                    }

                    @Override
                    public void onNetError(int errno, String strMsg) {
                        UIUtils.showToast(layout.getResources().getString(
                                R.string.net_error_notice));
                    }

                    @Override
                    public void onServerError(int errno, String strMsg) {
                    }

                });
    }

    //获取企业返回数据UserEnterPrise
    public void getUserEnterPrise() {
        // Unlike the totals request, a missing company id just returns here, leaving the
        // enterprise fields as they are instead of writing placeholders.
        if (!TigerUtils.isHasCompanyid()) {
            return;
        }
        HashMap<String, Object> maps = ParamsUtils.getInstance().getParamsBody();
        maps.put("appCompanyId",
                AppManager.getInstance().getUserInfo().companyId);

        JSONObject object = new JSONObject(maps);
        String json = object.toString();

        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), json);

        ApiBodService FirsLabelService = HttpStringFactory
                .getInstance().getRetrofit().create(ApiBodService.class);
        // Posts to getConsructWorkEnterPrise but parses the reply with
        // SelectConsoleNicheTotalBean, whose DataVo carries the firstParty, secondParty,
        // supplierSupply and mySupply fields read by setEnterPriseData.
        Call<String> stringCall = FirsLabelService.getConsructWorkEnterPrise(body);

        ProxyRetrefit.getInstance().postParamsNoPattern(layout.mAppCompat, stringCall,
                SelectConsoleNicheTotalBean.class, 100, "1",
                new StringCallBackListener<SelectConsoleNicheTotalBean>() {
                    @Override
                    public void onSuccess(SelectConsoleNicheTotalBean o, String json) {
                        // A reply with no bean or no data is ignored, and both failure callbacks
                        // are empty, so in those cases the four fields keep their previous text.
                        if (o == null || o.data == null) {
                            return;
                        }
                        setEnterPriseData(o.data);
                    }

                    @Override
                    public void onNetError(int errno, String strMsg) {
                    }

                    @Override
                    public void onServerError(int errno, String strMsg) {
                    }

                });
    }

    /**
     * Writes each count as raw text through string concatenation, without the getTotalNumber
     * formatting that saveData applies.
     */
    private void setEnterPriseData(SelectConsoleNicheTotalBean.DataVo data) {
        control.wodejiafeng.setText(data.firstParty+"");
        control.wodeyifang.setText(data.secondParty+"");
        control.rukushenqing.setText(data.supplierSupply+"");
        control.wodeshenqing.setText(data.mySupply+"");
    }


    public void saveData(SelectConsoleCustomerTotalBean.DataVo dataParase) {

        // intenCustorTotal first passes through TigerUtils.getStingText and then getTotalNumber;
        // the other three counts go straight to getTotalNumber.
        control.yixiangkehu_text.setText(TigerUtils.getTotalNumber(TigerUtils.getStingText("" + dataParase.intenCustorTotal)));
        control.guanzhu_text.setText(TigerUtils.getTotalNumber("" + dataParase.followTotal));
        control.fensi_text.setText(TigerUtils.getTotalNumber("" + dataParase.fansTotal));
        control.fangke_text.setText(TigerUtils.getTotalNumber("" + dataParase.visitorTotal));

    }

    /**
     * Resets the four customer counters that saveData fills to "*", leaving the enterprise fields
     * untouched.
     */
    public void defaultData() {
        control.yixiangkehu_text.setText("*");
        control.guanzhu_text.setText("*");
        control.fensi_text.setText("*");
        control.fangke_text.setText("*");

    }


}
