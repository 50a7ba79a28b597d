/*
 * Collects the fields of a machine posting, checks them and sends them to the server, either as a
 * new posting or as an edit of an existing one. onClick opens the picker screens. Their choices
 * come back as EventBus MessageBean posts, which categroyMessage handles: it stores each choice in
 * a field, shows it in a view held by PublishMachineControl and copies it into tempBean. Picked
 * photos go through TakePictureLogic, are compressed and are handed to PublishMachineLogic for
 * upload. On publish, onClick checks the required fields in a fixed order, and saveMachineInfo
 * splits them into integer and string parameter maps for the request and then branches on the flag
 * the server returns.
 */
package com.meltatro.chat.construct.fg;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MachineSaveBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.interf.OnDatePickerListener;
import com.meltatro.app.interf.OnMuiltCompress;
import com.meltatro.app.logic.TakePictureLogic;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.machine_lease.CityChooeseLevelActivity;
import com.meltatro.app.ui.machine_lease.MachineSupplyStyleActivity;
import com.meltatro.app.ui.machine_lease.PublishMachineSuccessActivity;
import com.meltatro.app.ui.user.UserContactChooeseActivity;
import com.meltatro.app.ui.user.UserIdentificationActivity;
import com.meltatro.app.utils.CompressorImageUtil;
import com.meltatro.app.utils.DataPickerUtils;
import com.meltatro.app.utils.ImageUrlUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.base.utils.SPDataUtils;
import com.meltatro.chat.construct.control.PublishMachineControl;
import com.meltatro.chat.construct.logic.PublishMachineLogic;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class PublishMachineFg extends BaseFragment {

    /**
     * Holds the layout id and the views that are read and written here. It is created in
     * setLayout, so it is null until then.
     */
    private PublishMachineControl purchaseMachineControl;
    /**
     * Built in initData from this fragment and the control. It is used for the image upload and
     * for the points dialog.
     */
    private PublishMachineLogic publishMachineLogic;


    /**
     * Read only at publish time, where ImageUrlUtils.getMapUrl turns it into the image parameter.
     */
    public HashMap<String, String> coverMap = new HashMap<>();
    /**
     * Zero-padded year-month-day text set by the date picker. Publishing is blocked while it is
     * empty.
     */
    public String downTime;
    /**
     * Holds the combined "province city area" text from setAddress. It starts as "" in the
     * constructor, so publishing is blocked until an address has been picked.
     */
    public String proinceN;
    public TakePictureLogic takePictureLogic;
    /**
     * A non-empty value means an existing posting is being edited. Its id is then sent, and
     * success shows a toast instead of opening the success screen.
     */
    public String mMchId;
    /**
     * -1 means nothing has been chosen, and publish refuses it. Any other value is sent as the
     * integer demand parameter.
     */
    public Integer requireType = -1;
    public String mPrductCateName;
    /**
     * The chosen category id, sent as the integer type parameter. Publishing is blocked while it
     * is empty.
     */
    public String mchCategroyId;
    public String cityN;
    public String area;
    public TextView titleName;
    /**
     * The last address message. It is passed back to the city picker as city_bean on the next
     * launch.
     */
    public MessageBean mCityBean;
    public String contactName;
    public String contactPhone;
    /**
     * A draft copy of each choice. getTempBean creates a new one if this is set to null.
     */
    public MachineSaveBean tempBean = new MachineSaveBean();
    /**
     * Sent, as an integer, only when editing and only when non-empty.
     */
    public String checkStatus = "";

    public PublishMachineFg() {
        proinceN = "";

    }

    /**
     * Forwards activity results to the picture logic. Results that arrive before initData has
     * created it are dropped.
     */
    public void onActivityResultBack(int requestCode, int resultCode, Intent data) {
        if (takePictureLogic != null)
            takePictureLogic.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Opts this fragment into EventBus registration, which categroyMessage needs in order to
     * receive picker results.
     */
    @Override
    protected boolean needRegistEventBus() {
        return true;
    }

    @Override
    protected int setLayout() {
        // The control must exist before initData and onClick run, because both read its views.
        purchaseMachineControl = new PublishMachineControl();
        return purchaseMachineControl.getLayoutId();
    }

    @Override
    protected void initData() {
        super.initData();


        publishMachineLogic = new PublishMachineLogic(this, purchaseMachineControl);

        // Picture selection is wired once, here. The picture logic is given the activity, the
        // title view and the context.
        takePictureLogic = new TakePictureLogic(getActivity(),
                purchaseMachineControl.mceTitle,
                getContext());
        takePictureLogic.setOnPictureSeletedListener(new TakePictureLogic.OnPictureSeletedListener() {
            @Override
            public void onPicturenSelected(String path) {
                PrintUtilsJava.pringtLog("onPicturenSelected---->" + path);
                // A path that does not point at an existing file only produces an error toast.
                File file = new File(path);
                if (file.exists()) {
                    //压缩文件
                    CompressorImageUtil.builder(getActivity(), file)
                            .lunch(new OnMuiltCompress() {
                                @Override
                                public void onCompressStart() {

                                }

                                @Override
                                public void onCompressDone(List<File> files) {
                                    // Only the first compressed file is uploaded. An empty or null
                                    // list, or a compression error, does nothing.
                                    if (files != null && files.size() > 0) {
                                        File file = files.get(0);
                                        if (file != null) {
                                            publishMachineLogic.upLoadHeaderFile(file);
                                        }
                                    }
                                }

                                @Override
                                public void onCompressError() {


                                }
                            });

                } else {
                    showToast("选择图片出错了~", 1);
                }
            }
        });


    }


    @OnClick({
            R.id.publicsh, R.id.data_picker,
            R.id.address_cho, R.id.chooese_contact_text_more,
            R.id.chooese_contact_text, R.id.choose_product_style_machine_lease,
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.address_cho: {
                Intent intent = new Intent(getActivity(), CityChooeseLevelActivity.class);
                // This extra is the same messageType that categroyMessage handles as an address
                // choice.
                intent.putExtra("messge_type_info", "machinechonoese_addres");
                if (mCityBean != null)
                    intent.putExtra("city_bean", mCityBean);
                startActivity(intent);
            }
            break;
            case R.id.chooese_contact_text_more:
            // Both contact views open the same contact picker. categroyMessage handles
            // chooese_contact messages as the contact choice.
            case R.id.chooese_contact_text: {

                startActivity(new Intent(getActivity(), UserContactChooeseActivity.class));

            }
            break;
            case R.id.choose_product_style_machine_lease: {

                Intent intent = new Intent(getActivity(), MachineSupplyStyleActivity.class);
                // Same pairing as for the address: categroyMessage stores a machine_categroy_style
                // message as the chosen category.
                intent.putExtra("messge_type_info", "machine_categroy_style");
                startActivity(intent);

            }
            break;


            case R.id.data_picker: {
                DataPickerUtils.showDatePicker(purchaseMachineControl.mceTitle, getActivity(), new OnDatePickerListener() {
                    @Override
                    public void setBackGroud() {
                        // Dims the screen to half alpha while the picker is open. Both the confirm
                        // callback and choosing a date restore full alpha.
                        setBackgroundAlpha(0.5f);
                    }

                    @Override
                    public void onChooeseComfirm() {
                        setBackgroundAlpha(1f);
                    }

                    @Override
                    public boolean startOateChooesed(int y, int m, int dayOfMonth) {
                        PrintUtilsJava.pringtLog("DataPickerUtils-->" + y);
                        PrintUtilsJava.pringtLog("DataPickerUtils-->" + m);
                        PrintUtilsJava.pringtLog("DataPickerUtils-->" + dayOfMonth);

                        setBackgroundAlpha(1f);

                        String y1 = y + "";
                        // Month and day are padded to two digits, so 3 becomes "03" and 12 stays
                        // "12". The year is used as it is.
                        String m1 = m > 9 ? "" + m : "0" + m;
                        String dayOfMonth1 = dayOfMonth > 9 ? "" + dayOfMonth : "0" + dayOfMonth;

                        // The result is stored in the field, shown in dateShow and copied into the
                        // draft.
                        downTime = y1 + "-" + m1 + "-" + dayOfMonth1;
                        purchaseMachineControl.dateShow.setText("" + downTime);

                        getTempBean().downTime = downTime;


                        return true;
                    }
                });

            }
            break;


            case R.id.publicsh: {

                // These inputs are trimmed, so input made only of whitespace counts as empty.
                String title = purchaseMachineControl.mceTitle.getText().toString().trim();
                String describe = purchaseMachineControl.mceDesc.getText().toString().trim();
                String address = purchaseMachineControl.mceAddress.getText().toString().trim();

                // The checks run in this order and stop at the first failure with a toast: title,
                // demand type, category, description, deadline, contact, address.
                if (TextUtils.isEmpty(title)) {
                    showToast("请输入标题");
                    return;
                }

                if (requireType == -1) {
                    showToast("请选择需求类型");
                    return;
                }
                if (TextUtils.isEmpty(mchCategroyId)) {
                    showToast("请选择机械类型");
                    return;
                }
                if (TextUtils.isEmpty(describe)) {
                    showToast("请添加相应描述");
                    return;
                }
                if (TextUtils.isEmpty(downTime)) {
                    showToast("请选择截止时间");
                    return;
                }

                // This check passes when either the name or the phone is set. Only both being
                // empty blocks publishing.
                if (TextUtils.isEmpty(contactPhone) && TextUtils.isEmpty(contactName)) {
                    showToast("请选择联系人");
                    return;
                }

                // proinceN is "" only before any address has been chosen. After setAddress it
                // holds at least two spaces, so this check passes even if the parts were empty.
                if (TextUtils.isEmpty(proinceN)) {
                    showToast("请选择租售地址");
                    return;
                }
                if (TextUtils.isEmpty(address)) address = "";


                // mchCategroyId is passed as typex, and proinceN is passed as area.
                saveMachineInfo(title, describe, ImageUrlUtils.getMapUrl(coverMap)
                        , mchCategroyId
                        , contactName, contactPhone,
                        proinceN, address, downTime);
            }
            break;


        }
    }

    private void saveMachineInfo(String title, String describe, String image,
                                 String typex, String contacts, String phone,
                                 String area, String address, String endTime
    ) {


        // Integer parameters go into map and string parameters into stringHashMap. Both maps are
        // obtained from ParamsUtils.
        HashMap<String, Integer> map = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringHashMap = ParamsUtils.getInstance().getStringParamsId();
        // A value that fails Integer.parseInt is silently left out of the request; the request is
        // still sent.
        try {
            map.put("type", Integer.parseInt(typex));
        } catch (Exception e) {

        }
        try {
            map.put("cId", Integer.parseInt(AppManager.getInstance().getUserInfo().id));
        } catch (Exception e) {

        }
        // In edit mode, id and checkStatus share one try block. A bad id therefore also drops
        // checkStatus, while a bad checkStatus leaves id in place.
        if (!TextUtils.isEmpty(mMchId)) {
            //进来编辑--
            try {
                map.put("id", Integer.parseInt(mMchId));
                if (!TigerUtils.isEmpty(checkStatus)) {
                    map.put("checkStatus", Integer.parseInt(checkStatus));
                }
            } catch (Exception e) {

            }
        }
        stringHashMap.put("title", title);
        map.put("demand", requireType);
        stringHashMap.put("describe", describe);
        // The image key is left out entirely when no cover URL was built.
        if (!TextUtils.isEmpty(image))
            stringHashMap.put("image", image);
        stringHashMap.put("contacts", contacts);
        stringHashMap.put("phone", phone);
        stringHashMap.put("area", area);
        stringHashMap.put("address", address);
        stringHashMap.put("endTime", endTime);

        Call<String> stringCall = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class)
                .addMachineProduct
                        (
                                stringHashMap
                                , map
                        );


        // The response is parsed as BaseDataResponse, which is why onSuccess can cast it.
        ProxyRetrefit.getInstance()
                .postParamsNoPattern(
                        getActivity(),
                        stringCall, BaseDataResponse.class, 120

                        , "-1", new StringCallBackListener<BaseResponse>() {
                            @Override
                            public void onSuccess(BaseResponse baseResponse, String msg) {

                                BaseDataResponse dataResponse = (BaseDataResponse) baseResponse;

                                // A null response or null data ends the callback with no feedback
                                // to the user.
                                if (dataResponse != null && dataResponse.data != null) {

                                    // Flag "-3" opens the points dialog and shows a
                                    // not-enough-points toast.
                                    if (TextUtils.equals(dataResponse.data.flag, "-3")) {
                                        //积分不够
                                        publishMachineLogic.checkPointPop(0);
                                        showToast("您的积分不足~");

                                    } else if (TextUtils.equals(dataResponse.data.flag, "-4")) {


                                        //当前用户没有进行身份验证
                                        PrintUtilsJava.pringtLog("data.flag-001-" + dataResponse.data.flag);

                                        // For flag "-4", a workerIdentity of "0" or "1" gets the
                                        // personal certification dialog, whose confirm opens
                                        // UserIdentificationActivity. Any other value, including
                                        // null, gets the company identity dialog, whose callbacks
                                        // do nothing.
                                        String workerIdentity = AppManager.getInstance().getUserInfo().workerIdentity;


                                        if (!TextUtils.equals(workerIdentity, "0")
                                                && !TextUtils.equals(workerIdentity, "1")
                                        ) {
                                            TigerDialogUtils
                                                    .gotoIdentityForUserCompany(getActivity(), new DialogOnClickListener() {
                                                        @Override
                                                        public void onConfirm() {

                                                        }

                                                        @Override
                                                        public void onCancel() {

                                                        }
                                                    });
                                        } else {

                                            TigerDialogUtils.showPersonCertification(
                                                    getActivity()
                                                    , new DialogOnClickListener() {

                                                        @Override
                                                        public void onConfirm() {


                                                            Intent intent = new Intent(getActivity(), UserIdentificationActivity.class);
                                                            startActivity(intent);
                                                        }

                                                        @Override
                                                        public void onCancel() {


                                                        }
                                                    });

                                        }
                                    } else {

                                        //成功
                                        MessageBean messageBean = new MessageBean();
                                        // Any other flag counts as success, and a
                                        // refresh_machine_manager message is posted first.
                                        // categroyMessage in this class ignores that message type.
                                        messageBean.messageType = "refresh_machine_manager";
                                        EventBus.getDefault().post(messageBean);


                                        PrintUtilsJava.pringtLog("data.flag-002-" + dataResponse.data.flag);
                                        // A new posting opens the success screen with the returned
                                        // macId, while an edit only shows a toast. Both paths
                                        // clear the saved editor draft through SPDataUtils.
                                        if (TextUtils.isEmpty(mMchId)) {
                                            Intent intent = new Intent(getActivity(), PublishMachineSuccessActivity.class);
                                            intent.putExtra("id", dataResponse.data.macId);
                                            startActivity(intent);
                                            SPDataUtils.removeEditorsSaveObject(getActivity());
                                        } else {

                                            //修改成功
                                            showToast("修改成功~");
                                            SPDataUtils.removeEditorsSaveObject(getActivity());
                                        }


                                    }

                                }

                            }

                            @Override
                            public void onNetError(int errorNo, String msg) {
                                // A network error shows the shared network notice; a server error
                                // shows a generic publish-failed toast.
                                showNetNotice();
                            }

                            @Override
                            public void onServerError(int errorCode, String msg) {
                                showToast("发布失败");

                            }
                        }

                );

    }


    /**
     * Runs on the main thread because it updates views. It dispatches on messageType and ignores
     * any type not listed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void categroyMessage(MessageBean messageBean) {
        PrintUtilsJava.pringtLog("messg-->02  " + messageBean.messageType);
        if (TextUtils.equals(messageBean.messageType, "machine_categroy_style")) {

            PrintUtilsJava.pringtLog("categroyMessage-->" + messageBean.messgeId + "   " + messageBean.messgeName);
            mPrductCateName = messageBean.messgeName;
            mchCategroyId = messageBean.messgeId;
            purchaseMachineControl.categroyText.setText("" + mPrductCateName);


            getTempBean().mchCategroyId = mchCategroyId;
            getTempBean().mPrductCateName = mPrductCateName;


        } else if (TextUtils.equals(messageBean.messageType, "chooese_contact")) {

            //联系人
            contactName = messageBean.messgeName;
            // The phone comes from the message field and the name from messgeName. The label shows
            // them separated by one space.
            contactPhone = messageBean.message;
            purchaseMachineControl.mContact.setText(contactName + " " + contactPhone);

            getTempBean().contactName = contactName;
            getTempBean().contactPhone = contactPhone;

        } else if (TextUtils.equals(messageBean.messageType, "machinechonoese_addres")) {

            // This local shadows the field. setAddress rebuilds the field from all three parts.
            String proinceN = messageBean.proviceName;
            mCityBean = messageBean;
            setAddress(proinceN, messageBean.cityName, messageBean.area);


            getTempBean().proviceName = proinceN;
            getTempBean().cityName = messageBean.cityName;
            getTempBean().area = messageBean.area;

        }
    }

    private void setAddress(String proinceN, String cityN, String area) {
        // For example, the parts "A", "B" and "C" store "A B C" in the field but show "ABC" in the
        // label. cityN and area are also kept on their own.
        this.proinceN = proinceN + " "
                + cityN + " "
                + area;
        this.cityN = cityN;
        this.area = area;
        purchaseMachineControl.addressText.setText("" + proinceN + cityN + area);
    }

    public MachineSaveBean getTempBean() {
        // Because of this lazy re-creation, callers never get null.
        if (tempBean == null) tempBean = new MachineSaveBean();

        return tempBean;
    }
}
