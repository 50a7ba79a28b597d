/*
 * Runs the form for publishing or editing a tender notice in the ZhaoBiaoIssueFg fragment,
 * reaching the fragment through `layout` and its views through `control`. initViews wires the
 * click targets, keyboard listener, input filters and live character counters. A click on btm_text
 * runs checkElementInfo, which stops at the first empty required input, then doSaveInfoMation
 * builds a JSON body and posts it; on a success flag it notifies listeners over EventBus and calls
 * clearAll. initInfo fills the form from a ListBean, saveInfo copies the current inputs back into
 * the fragment's temp bean and persists it, and clearAll empties both views and fragment fields.
 * Selections that are not plain text (type, area, time, attachments) live in fragment fields such
 * as zhaobiao_gglx, zhaobiao_xmdq_* and zhaobiao_jzsj, which this class both reads and writes.
 */
package com.meltatro.chat.construct.logic;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.ZhaobiaoDetailsBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.machine_lease.CityChooeseLevelActivity;
import com.meltatro.app.utils.EditImojiFilterUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.app.view.ZhaoBiaoTypePopupwindow;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.base.utils.SPDataUtils;
import com.meltatro.chat.base.utils.SoftKeyBoardListener;
import com.meltatro.chat.construct.control.ZhaoBiaoIssueFgControl;
import com.meltatro.chat.construct.fg.ZhaoBiaoIssueFg;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * Holds no state of its own; everything it reads or changes sits on the fragment (`layout`) or the
 * view holder (`control`).
 */
public class ZhaoBiaoBassicLogicAdapterLogic extends ILogic<ZhaoBiaoIssueFg, ZhaoBiaoIssueFgControl> {


    public ZhaoBiaoBassicLogicAdapterLogic(ZhaoBiaoIssueFg adapterLayout, ZhaoBiaoIssueFgControl adapterControl) {
        super(adapterLayout, adapterControl);
    }

    @Override
    protected void initViews() {
        // The number is the length argument for the filter helper; the 11 and 50 below follow the
        // same pattern, and 50 matches the "/50" counter label further down.
        EditImojiFilterUtils.setEmojifilterAndLenght(control.zhaobiao_xmje, 12, layout.getActivity());
        control.btm_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Nothing is sent from this click unless every required check in checkElementInfo
                // passes.
                checkElementInfo();
            }
        });
        control.zhaobiao_xmdq_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The keyboard is hidden before leaving the screen, and the extra string tells
                // CityChooeseLevelActivity which caller it serves; startActivity is used, not
                // startActivityForResult, so the chosen area does not come back through this
                // class.
                layout.hideKeyBorad();
                Intent intent = new Intent(layout.getActivity(), CityChooeseLevelActivity.class);
                intent.putExtra("messge_type_info", "pruchaes_chooese_zhaobiao_city");
                layout.startActivity(intent);
            }
        });
        control.zhaobiao_jzsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout.hideKeyBorad();
                layout.chooeseTime();
            }
        });
        // Hides bottom_fl while the soft keyboard is up and shows it again when the keyboard
        // closes, so the bottom area is not pushed above the keyboard.
        SoftKeyBoardListener.setListener(layout.getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            public void keyBoardShow(int height) {
                //软键盘弹出的操作
                control.bottom_fl.setVisibility(View.GONE);
            }

            public void  keyBoardHide(int height) {
                //软键盘收起的操作
                control.bottom_fl.setVisibility(View.VISIBLE);
            }
        });

        EditImojiFilterUtils.setEmojifilterAndLenght(control.zhaobiao_lianxfangs, 11, layout.getActivity());
        EditImojiFilterUtils.setEmojifilterAndLenght(control.zhaobiao_xmmc, 50, layout.getActivity());
        EditImojiFilterUtils.setEmojifilter(control.zhaobiao_desc);
        control.zhaobiao_gglx_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A fresh popup is built on each click; the chosen type and name go to
                // layout.setZhaobiaotype, and zhaobiao_com only serves as the anchor view, with
                // Gravity.BOTTOM and zero offsets placing it at the bottom of the window.
                ZhaoBiaoTypePopupwindow popupwindow = new ZhaoBiaoTypePopupwindow(layout.getActivity());
                popupwindow.setOnInputFinishListener(new ZhaoBiaoTypePopupwindow.OnZhaoBiaoTypeChooeseListener() {
                    @Override
                    public void onInputFinish(String type, String name) {
                        layout.setZhaobiaotype(type,name);
                    }
                });
                popupwindow.showAtLocation(control.zhaobiao_com, Gravity.BOTTOM, 0, 0);
            }
        });

        // When the logged-in user has a company name, it is filled in and the field is locked (not
        // focusable, no key listener, disabled), so the first check in checkElementInfo always
        // passes; clearAll repeats this lock after wiping the text.
        if (!TigerUtils.isEmpty(AppManager.getInstance().getUserInfo().companyName)) {
            control.zhaobiao_com.setText(AppManager.getInstance().getUserInfo().companyName);
            control.zhaobiao_com.setFocusable(false);
            control.zhaobiao_com.setKeyListener(null);
            control.zhaobiao_com.setEnabled(false);
        }
        control.zhaobiao_xmmc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The count is taken from the trimmed text, so spaces at either end are ignored:
                // typing "  abc " shows "3/50". The "/50" part is a fixed label, not read from the
                // filter.
                String content = s.toString().trim();
                if (TextUtils.isEmpty(content)) {
                    control.name_count_tv.setText("0/50");
                } else {
                    int length = content.length();
                    control.name_count_tv.setText(length + "/50");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        control.zhaobiao_desc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same trimmed counting as the name field, against a fixed "/2000" label.
                String content = s.toString().trim();
                if (TextUtils.isEmpty(content)) {
                    control.count_tv.setText("0/2000");
                } else {
                    int length = content.length();
                    control.count_tv.setText(length + "/2000");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Checks run in this order: the four text fields, then the fragment's zhaobiao_gglx and
     * zhaobiao_xmdq, then the description; the first empty one shows a toast and returns. The
     * amount (zhaobiao_xmje) and the time (layout.zhaobiao_jzsj) are optional and never block the
     * request.
     */
    private void checkElementInfo() {

        String zhaobiao_com = control.zhaobiao_com.getText().toString().trim();
        if (TigerUtils.isEmpty(zhaobiao_com)) {
            ToastUtilSingle.showShort("请输入招标单位~");
            return;
        }
        String zhaobiao_lianxren = control.zhaobiao_lianxren.getText().toString().trim();
        if (TigerUtils.isEmpty(zhaobiao_lianxren)) {
            ToastUtilSingle.showShort("请输入联系人~");
            return;
        }
        String zhaobiao_lianxfangs = control.zhaobiao_lianxfangs.getText().toString().trim();
        if (TigerUtils.isEmpty(zhaobiao_lianxfangs)) {
            ToastUtilSingle.showShort("请输入联系方式~");
            return;
        }
        String zhaobiao_xmmc = control.zhaobiao_xmmc.getText().toString().trim();
        if (TigerUtils.isEmpty(zhaobiao_xmmc)) {
            ToastUtilSingle.showShort("请输入项目名称~");
            return;
        }

        if (TigerUtils.isEmpty(layout.zhaobiao_gglx)) {
            ToastUtilSingle.showShort("请选择公告类型~");
            return;
        }
        if (TigerUtils.isEmpty(layout.zhaobiao_xmdq)) {
            ToastUtilSingle.showShort("请选择项目地区~");
            return;
        }

        String zhaobiao_desc = control.zhaobiao_desc.getText().toString().trim();
        if (TigerUtils.isEmpty(zhaobiao_desc)) {
            ToastUtilSingle.showShort("请输入招标详情~");
            return;
        }

        String zhaobiao_xmje = control.zhaobiao_xmje.getText().toString().trim();
        // The amount is passed even when empty; doSaveInfoMation leaves investmentTotal out of the
        // body in that case.
        doSaveInfoMation(zhaobiao_com, zhaobiao_lianxren, zhaobiao_lianxfangs, zhaobiao_xmmc, layout.zhaobiao_gglx, layout.zhaobiao_xmdq_qu, layout.zhaobiao_jzsj, zhaobiao_xmje, zhaobiao_desc);

    }

    /**
     * Builds the request on top of the map that ParamsUtils supplies, adds the form keys,
     * serialises it to JSON and posts it through ProxyRetrefit, with results handled in the
     * anonymous callback.
     */
    private void doSaveInfoMation(String constructionUnit, String handler, String phone, String itemName,
                                  String stageType, String areaType, String deadline,
                                  String priceTotal, String content) {
        PrintUtilsJava.pringtLog("getVipAdvertPop--->");
        HashMap<String, Object> bodyParam = ParamsUtils.getInstance().getParamsBody();
        bodyParam.put("constructionUnit", constructionUnit);
        bodyParam.put("handler", handler);
        bodyParam.put("phone", phone);
        bodyParam.put("itemName", itemName);
        // twoStageType is sent as an int only when the type string parses; "3" becomes 3, while an
        // empty or non-numeric value is silently left out of the body.
        try {
            int types = Integer.parseInt(stageType);
            bodyParam.put("twoStageType", types);
        } catch (Exception e) {
        }
        // The id key is added only when layout.mId is non-empty and numeric; the same mId test
        // decides in onSuccess whether this was an edit or a new publish.
        try {
            if (!TigerUtils.isEmpty(layout.mId)) {
                bodyParam.put("id", Integer.parseInt(layout.mId));
            }
        } catch (Exception e) {
        }

        // stageTypeName comes from the text shown in the type view, not from
        // layout.zhaobiao_gglx_name.
        bodyParam.put("stageTypeName", control.zhaobiao_gglx.getText().toString().trim());
        bodyParam.put("provinceName", layout.zhaobiao_xmdq_sheng);
        bodyParam.put("cityName", layout.zhaobiao_xmdq_shi);
        bodyParam.put("areaName",layout.zhaobiao_xmdq_qu);
        // announcementExpTime, investmentTotal and enclosureUrl are optional keys, added only when
        // non-empty; investmentTotal goes out as the raw string, not as a number.
        if (!TextUtils.isEmpty(layout.zhaobiao_jzsj)) {
            bodyParam.put("announcementExpTime", layout.zhaobiao_jzsj);
        }
        if (!TextUtils.isEmpty(priceTotal)) {
            bodyParam.put("investmentTotal", priceTotal);
        }
        bodyParam.put("announcementContent", content);
        String fujian = layout.getFujian();
        if (!TextUtils.isEmpty(fujian)) {
            bodyParam.put("enclosureUrl", fujian);
        }
        // JSONObject keeps the map's value types, so the parsed twoStageType and id go out as JSON
        // numbers and the rest as JSON strings.
        JSONObject jsonObject = new JSONObject(bodyParam);
        String jsonString = jsonObject.toString();
        // The body carries an explicit JSON UTF-8 content type; a new ApiBodService is created
        // from the shared Retrofit instance on every save.
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonString);
        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiBodService mService = retrofit.create(ApiBodService.class);
        Call<String> call = mService.saveZhaoBiaoInfomation(body);
        ProxyRetrefit.getInstance().
                postParamsNoPattern(layout.getActivity(), call, BaseDataResponse.class, 300, "-1", new StringCallBackListener<BaseDataResponse>() {
                    @Override
                    public void onSuccess(BaseDataResponse response, String requestId) {

                        if (response == null || response.data == null) {

                            return;
                        }
                        // Flag "1" is the success case. With a non-empty mId (edit) it toasts,
                        // posts the refresh event without a type, finishes the activity, clears
                        // the form and returns before onPublisSuccess; otherwise it calls
                        // onPublisSuccess, posts the event with type "1" and clears the form.
                        if (TextUtils.equals(response.data.flag, "1")) {
                            if (!TextUtils.isEmpty(layout.mId)) {
                                //说明是编辑，不是发布
                                ToastUtilSingle.showShort("编辑成功~");
                                // 编辑成功，通知列表刷新
                                MessageBean messageEvent = new MessageBean();
                                messageEvent.messageType = "招标管理列表刷新";
                                EventBus.getDefault().post(messageEvent);

                                // finish() only schedules the activity's end, so clearAll right
                                // after it still has live views to reset.
                                layout.getActivity().finish();
                                clearAll();
                                return;
                            } else {
                                ToastUtilSingle.showShort("发布成功~");
                            }
                            layout.onPublisSuccess();
                            //发布成功，通知列表刷新
                            MessageBean messageEvent = new MessageBean();
                            messageEvent.messageType = "招标管理列表刷新";
                            messageEvent.type = "1";
                            EventBus.getDefault().post(messageEvent);
                            clearAll();
                        } else if (TextUtils.equals(response.data.flag, "-7")) {
                            ToastUtilSingle.showShort("你先入驻企业~");
                        } else if (TextUtils.equals(response.data.flag, "-26")) {
                            ToastUtilSingle.showShort("请输入招标单位~");
                        } else if (TextUtils.equals(response.data.flag, "-27")) {
                            ToastUtilSingle.showShort("请输入联系人~");
                        } else if (TextUtils.equals(response.data.flag, "-28")) {
                            ToastUtilSingle.showShort("请输入联系方式~");
                        } else if (TextUtils.equals(response.data.flag, "-29")) {
                            ToastUtilSingle.showShort("请输入项目名称~");
                        } else if (TextUtils.equals(response.data.flag, "-30")) {
                            ToastUtilSingle.showShort("请选择公告类型~");
                        } else if (TextUtils.equals(response.data.flag, "-31")) {
                            ToastUtilSingle.showShort("请选择项目地区~");
                        } else if (TextUtils.equals(response.data.flag, "-32")) {
                            ToastUtilSingle.showShort("最多可传8张~");
                        } else if (TextUtils.equals(response.data.flag, "-33")) {
                            ToastUtilSingle.showShort("最多可输入400个字~");
                        } else if (TextUtils.equals(response.data.flag, "-35")) {
                            ToastUtilSingle.showShort("金额最多18位~");
                        }
                    }

                    @Override
                    public void onNetError(int e, String des) {
                        // Network failures and server errors are handed to separate fragment
                        // notices; the form is left as it was, so the user can retry.
                        layout.showNetNotice();
                    }

                    @Override
                    public void onServerError(int code, String error) {
                        layout.showServeNotice();
                    }
                });

    }

    /**
     * Loads an existing item into the form for editing. The unit falls back to the user's company
     * name when the item has none, but unlike initViews the field is not locked here.
     */
    public void initInfo(ZhaobiaoDetailsBean.DataBean.ListBean item) {
        if (!TextUtils.isEmpty(item.constructionUnit)) {
            control.zhaobiao_com.setText(TigerUtils.getStingText(item.constructionUnit));
        } else {
            if (!TigerUtils.isEmpty(AppManager.getInstance().getUserInfo().companyName)) {
                control.zhaobiao_com.setText(AppManager.getInstance().getUserInfo().companyName);
            }
        }
        //联系人
        control.zhaobiao_lianxren.setText(TigerUtils.getStingText(item.handler));
        //联系方式
        control.zhaobiao_lianxfangs.setText(TigerUtils.getStingText(item.phone));
        //项目名称
        control.zhaobiao_xmmc.setText(TigerUtils.getStingText(item.itemName));
        //公告类型
        control.zhaobiao_gglx.setText(TigerUtils.getStingText(item.stageTypeName));
        //公告类型id
        layout.zhaobiao_gglx = TigerUtils.getStingText(item.twoStageType);
        // zhaobiao_gglx gets the type id passed through getStingText, while the name is copied as
        // stored on the item.
        layout.zhaobiao_gglx_name = item.stageTypeName;

        //项目地区
        layout.zhaobiao_xmdq = TigerUtils.getStingText(item.provinceName) + TigerUtils.getStingText(item.cityName) + TigerUtils.getStingText(item.areaName);
        //省 市 区
        layout.zhaobiao_xmdq_sheng = TigerUtils.getStingText(item.provinceName);
        // The three separate parts are what doSaveInfoMation sends as provinceName, cityName and
        // areaName.
        layout.zhaobiao_xmdq_shi = TigerUtils.getStingText(item.cityName);
        layout.zhaobiao_xmdq_qu = TigerUtils.getStingText(item.areaName);
        String address = UtilsText.getAddress_Str(item.provinceName, item.cityName, item.areaName, "-");
        control.zhaobiao_xmdq.setText(address);
        //招标详情
        control.zhaobiao_desc.setText(TigerUtils.getStingText(item.content));
        //项目金额
        control.zhaobiao_xmje.setText(TigerUtils.getStingText(item.priceTotal + ""));
        //计招时间
        control.zhaobiao_jzsj.setText(TigerUtils.getYearMotheData(TigerUtils.getStingText(item.announcementExpTime)));
        // The fragment field is read back from the view, so it holds the getYearMotheData output
        // rather than the raw announcementExpTime, and that formatted value is what a later save
        // sends.
        layout.zhaobiao_jzsj = control.zhaobiao_jzsj.getText().toString();
        //附件
        String fujian = item.enclosureUrl;
        // enclosureName wins over enclosureUrl when non-empty; the chosen string is split on
        // commas, so "a.pdf,b.png" becomes the list [a.pdf, b.png] handed to setFujian.
        if (!TextUtils.isEmpty(item.enclosureName)) {
            fujian = item.enclosureName;
        }
        if (!TigerUtils.isEmpty(fujian)) {
            String[] split = fujian.split(",");
            if (split != null && split.length > 0) {
                layout.setFujian(Arrays.asList(split));
            }

        }


    }

    /**
     * Copies the current inputs into the fragment's temp bean and persists it with SPDataUtils; an
     * empty input leaves the bean's earlier value in place instead of blanking it.
     */
    public void saveInfo() {
        ZhaobiaoDetailsBean.DataBean.ListBean bean = layout.getTempBean();


        String zhaobiao_com = control.zhaobiao_com.getText().toString().trim();
        if (!TigerUtils.isEmpty(zhaobiao_com)) {
            bean.constructionUnit = zhaobiao_com;
        }
        String zhaobiao_lianxren = control.zhaobiao_lianxren.getText().toString().trim();
        if (!TigerUtils.isEmpty(zhaobiao_lianxren)) {
            bean.handler = zhaobiao_lianxren;
        }
        String zhaobiao_lianxfangs = control.zhaobiao_lianxfangs.getText().toString().trim();
        if (!TigerUtils.isEmpty(zhaobiao_lianxfangs)) {
            bean.phone = zhaobiao_lianxfangs;
        }
        String zhaobiao_xmmc = control.zhaobiao_xmmc.getText().toString().trim();
        if (!TigerUtils.isEmpty(zhaobiao_xmmc)) {
            bean.itemName = zhaobiao_xmmc;
        }

        // Type id and name, and the three area parts, are copied as groups, gated only by the id
        // and the combined area string being non-empty.
        if (!TigerUtils.isEmpty(layout.zhaobiao_gglx)) {
            bean.twoStageType = layout.zhaobiao_gglx;
            bean.stageTypeName = layout.zhaobiao_gglx_name;
        }
        if (!TigerUtils.isEmpty(layout.zhaobiao_xmdq)) {
            bean.provinceName = layout.zhaobiao_xmdq_sheng;
            bean.cityName = layout.zhaobiao_xmdq_shi;
            bean.areaName = layout.zhaobiao_xmdq_qu;
        }

        String fujian = layout.getFujian();
        if (!TextUtils.isEmpty(fujian)) {
            bean.enclosureUrl = fujian;
        }

        String zhaobiao_desc = control.zhaobiao_desc.getText().toString().trim();
        if (!TigerUtils.isEmpty(zhaobiao_desc)) {
            bean.content = zhaobiao_desc;
        }

        String zhaobiao_xmje = control.zhaobiao_xmje.getText().toString().trim();
        try {
            // The amount must parse as a whole long: "1500" becomes 1500, while "15.5" or empty
            // text throws, the exception is swallowed, and the bean keeps its previous priceTotal.
            bean.priceTotal = BigDecimal.valueOf(Long.parseLong(TigerUtils.getStingText(zhaobiao_xmje)));

        } catch (Exception e) {

        }
        // Unlike the other fields, the time is always written, so an empty fragment value
        // overwrites any earlier one.
        bean.announcementExpTime = TigerUtils.getStingText(layout.zhaobiao_jzsj);

        // Persists the bean once all copies above are done, so everything copied in this call
        // lands in the same save.
        SPDataUtils.setEditorsSave(layout.getActivity(), bean, true);
    }

    /**
     * Resets the form after a successful save: view texts, the fragment's type, area and time
     * fields, and the attachment list via an empty list.
     */
    public void clearAll() {
        control.zhaobiao_com.setText("");
        control.zhaobiao_lianxren.setText("");
        control.zhaobiao_lianxfangs.setText("");
        control.zhaobiao_xmmc.setText("");
        control.zhaobiao_gglx.setText("");
        layout.zhaobiao_gglx = "";
        layout.zhaobiao_xmdq = "";
        layout.zhaobiao_xmdq_sheng = "";
        layout.zhaobiao_xmdq_shi = "";
        layout.zhaobiao_xmdq_qu = "";
        layout.zhaobiao_jzsj = "";
        control.zhaobiao_xmdq.setText("");
        control.zhaobiao_desc.setText("");
        control.zhaobiao_xmje.setText("");
        control.zhaobiao_jzsj.setText("");
        layout.setFujian(new ArrayList<String>());

        // The setText("") above also wiped the company name, so it is refilled and the field
        // locked again, matching initViews.
        if (!TigerUtils.isEmpty(AppManager.getInstance().getUserInfo().companyName)) {
            control.zhaobiao_com.setText(AppManager.getInstance().getUserInfo().companyName);
            control.zhaobiao_com.setFocusable(false);
            control.zhaobiao_com.setKeyListener(null);
            control.zhaobiao_com.setEnabled(false);
        }
    }

}
