/*
 * Drives the machine publish form: input filters, a cover picture grid of at most three cells, and
 * a popup for choosing the listing kind. upLoadHeaderFile sends a chosen file, records the
 * returned URL in the host's coverMap and passes it to setRecyclerPicture. setRecyclerPicture puts
 * it at the front of the grid. dodeletePicture removes an entry from both the grid and coverMap.
 * While fewer than three images are held, the grid ends with a placeholder entry (type 0) that
 * opens the host's picture chooser. The popup writes the chosen kind into the host's requireType
 * and its temp bean together.
 */
package com.meltatro.chat.construct.logic;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.meltatro.app.R;
import com.meltatro.app.adapter.PublishProductPictureAdapter;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.PublishProductBean;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.manger.DialogAtyUtils;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.EditLengthFilter;
import com.meltatro.app.utils.FilterUtil;
import com.meltatro.app.utils.LogUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.base.utils.DialogUtils;
import com.meltatro.chat.construct.control.PublishMachineControl;
import com.meltatro.chat.construct.fg.PublishMachineFg;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

public class PublishMachineLogic extends ILogic<PublishMachineFg, PublishMachineControl> {
    /**
     * The adapter's list mixes uploaded images (type 1) with at most one add-picture placeholder
     * (type 0).
     */
    private PublishProductPictureAdapter mCoverAdapter;
    /**
     * Assigned at the end of initMachinePopupWidow, after the option listeners that dismiss it
     * have been wired.
     */
    private PopupWindow mMachineKindPopupwindow;
    public PublishMachineLogic(PublishMachineFg layout, PublishMachineControl control) {
        super(layout, control);
    }

    @Override
    protected void initViews() {
        // The description blocks emoji and is capped by EditLengthFilter at 350. The title and
        // address only block emoji.
        InputFilter[] filters = new InputFilter[]{FilterUtil.getInputFilterProhibitEmoji(),new EditLengthFilter(350,layout.getContext())};//文本框过滤器
        control.mceDesc.setFilters(filters);

        InputFilter[] titleFilters = new InputFilter[]{FilterUtil.getInputFilterProhibitEmoji()};
        control.mceTitle.setFilters(titleFilters);
        control.mceAddress.setFilters(new InputFilter[]{FilterUtil.getInputFilterProhibitEmoji()});
        initPictureRecycler();
        initMachinePopupWidow();
        control.title_root.setVisibility(View.GONE);
    }

    //录入图片相关
    private void initPictureRecycler() {
        //封面
        GridLayoutManager coverLayoutManager = new GridLayoutManager(layout.getContext(), 3);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(layout.getContext(), 3);
        control.mAddCoverRecycler.setLayoutManager(coverLayoutManager);
        // The grid starts with only the placeholder, so an empty form shows just the add-picture
        // cell.
        PublishProductBean bean = new PublishProductBean();
        bean.type = 0;
        ArrayList<PublishProductBean> arrayList = new ArrayList<>();
        arrayList.add(bean);
        mCoverAdapter = new PublishProductPictureAdapter(arrayList, 1);
        mCoverAdapter.setOnAddPictureOnclickedListener(new PublishProductPictureAdapter.OnAddPictureOnclickedListener() {
            @Override
            public void onPictureAddListener(int hasPictureCount) {
                // If takePictureLogic is not set yet, tapping the placeholder does nothing.
                if (layout.takePictureLogic != null) {
                    layout.takePictureLogic.chooesePicture();
                }
            }

            @Override
            public void onPictureDeleterListener(int position, String image_url) {
                // The "clear" signal empties the whole coverMap before the list is rebuilt, so no
                // cover URL is kept.
                if (TextUtils.equals(image_url, "clear")) {
                    layout.coverMap.clear();
                }
                dodeletePicture(image_url);
            }
        });
        control.mAddCoverRecycler.setAdapter(mCoverAdapter);

    }

    /**
     * Rebuilds the grid without the entry whose URL matches image_url and drops that URL from
     * coverMap. It then appends a placeholder if there is room and none is left. Example: deleting
     * B from [A, B, C] gives [A, C]; no placeholder was found and the size is 2, so the result is
     * [A, C, placeholder]. Deleting A from [A, B, placeholder] gives [B, placeholder] and nothing
     * is added.
     */
    private void dodeletePicture(String image_url) {
        if (mCoverAdapter != null) {
            PublishProductBean bean = new PublishProductBean();
            bean.type = 0;
            List<PublishProductBean> list = new ArrayList<>();
            List<PublishProductBean> oldList = mCoverAdapter.getData();
            boolean inDefault = false;
            for (int i = 0; i < oldList.size(); i++) {
                if (!TextUtils.equals(image_url, oldList.get(i).image_url)) {
                    list.add(oldList.get(i));
                    if (oldList.get(i).type == 0) {
                        inDefault = true;
                    }
                } else {
                    //需要删除
                    if (layout.coverMap.containsKey(image_url)) {
                        //删除封面
                        layout.coverMap.remove(image_url);
                    }
                }
            }
            // Appending only below three entries keeps the grid at three cells at most.
            if (list.size() < 3 && !inDefault) {
                list.add(bean);
            }
            mCoverAdapter.setNewData(list);
        }
    }

    /**
     * Builds the kind popup once. Each of the four options dismisses it and stores the same code
     * (sale 2, rent-out 1, wanted-to-buy 3, wanted-to-rent 4) in requireType and in the temp bean,
     * then shows the matching label in needType.
     */
    private void initMachinePopupWidow() {
        View menuView = ((LayoutInflater) layout.getContext()
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.popup_machine_kind_choose, null);
        TextView machineChuShou = (TextView) menuView.findViewById(R.id.machine_chu_shou);
        TextView cancelMachine = (TextView) menuView.findViewById(R.id.cancel_machine);
        cancelMachine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMachineKindPopupwindow != null) {
                    mMachineKindPopupwindow.dismiss();
                }
            }
        });
        machineChuShou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMachineKindPopupwindow != null) {
                    mMachineKindPopupwindow.dismiss();
                }
                // requireType and the temp bean type always get the same code here; changing one
                // without the other would put them out of step.
                layout.requireType = 2;
                control.needType.setText("机械出售");
                layout.getTempBean().type = 2;
            }
        });
        TextView machineChuZu = (TextView) menuView.findViewById(R.id.machine_chu_zu);
        machineChuZu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMachineKindPopupwindow != null) {
                    mMachineKindPopupwindow.dismiss();
                }
                layout.requireType = 1;
                control.needType.setText("机械出租");
                layout.getTempBean().type = 1;
            }
        });
        TextView machineQiuGou = (TextView) menuView.findViewById(R.id.machine_qiu_gou);
        machineQiuGou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMachineKindPopupwindow != null) {
                    mMachineKindPopupwindow.dismiss();
                }
                layout.requireType = 3;
                control.needType.setText("机械求购");
                layout.getTempBean().type = 3;
            }
        });
        TextView machineQiuZu = (TextView) menuView.findViewById(R.id.machine_qiu_zu);
        machineQiuZu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMachineKindPopupwindow != null) {
                    mMachineKindPopupwindow.dismiss();
                }
                layout.requireType = 4;
                control.needType.setText("机械求租");
                layout.getTempBean().type = 4;
            }
        });
        mMachineKindPopupwindow = new PopupWindow(menuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mMachineKindPopupwindow.setFocusable(true);
        // 点击其他地方消失
        ColorDrawable dw = new ColorDrawable(0x00000000);
        mMachineKindPopupwindow.setBackgroundDrawable(dw);
        mMachineKindPopupwindow.setAnimationStyle(R.style.PullUpDownPopupAnimation);
        // Whatever closes the popup (an option, cancel or an outside tap), the host background
        // alpha is reset to fully opaque.
        mMachineKindPopupwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                layout.setBackgroundAlpha(1.0f);
            }
        });

    }

    /**
     * Uploads one image as multipart field imgFile with flag 6. A successful response with a
     * non-empty URL stores that URL as both key and value in coverMap and adds it to the grid. A
     * successful response with an empty URL changes nothing and shows no message. Network and
     * server errors show a failure toast.
     */
    public void upLoadHeaderFile(File file) {
        HashMap<String, String> parmsMap = new HashMap<>();
        parmsMap.put("flag", "6");
        RequestBody requestImgFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("imgFile", file.getName(), requestImgFile);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).uploadImage(parmsMap, body);
        ProxyRetrefit.getInstance().postParamsUploadImage(layout.getContext(), call, BaseResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String str) {
                PrintUtilsJava.pringtLog("upLoadPictureFile--->onSuccess 001 " + str);
                String imgUrl = response.uploadIamgeUrl;
                if (!TextUtils.isEmpty(imgUrl)) {
                    //上传成功
                    if (response.uploadIamgeUrl.startsWith("http")) {
                        layout.coverMap.put(imgUrl, imgUrl);
                        setRecyclerPicture(response.uploadIamgeUrl);
                    } else {
                        layout.coverMap.put("https://www.app-host.example" + response.uploadIamgeUrl, "https://www.app-host.example" + response.uploadIamgeUrl);
                        setRecyclerPicture("https://www.app-host.example" + response.uploadIamgeUrl);
                    }
                    PrintUtilsJava.pringtLog("upLoadPictureFile--->onSuccess 003" + str);
                }
            }

            @Override
            public void onNetError(int requetCode, String msg) {
                PrintUtilsJava.pringtLog("upLoadPictureFile--->onNetError");
                layout.showToast("图片上传失败", 1);
            }

            @Override
            public void onServerError(int requetCode, String error) {
                PrintUtilsJava.pringtLog("upLoadPictureFile--->onServerError");
                layout.showToast("图片上传失败", 1);
            }
        });

    }

    /**
     * Adds a newly uploaded image at the front of the grid. With fewer than three cells it is
     * inserted at index 0 of the adapter's own list, so [A, placeholder] becomes [new, A,
     * placeholder]. With three cells the list is rebuilt from image entries only, dropping the
     * placeholder, so another upload to [new, A, placeholder] gives [newer, new, A].
     */
    private void setRecyclerPicture(String image_url) {
        LogUtils.e("setRecyclerPicture--->" + image_url);
        if (mCoverAdapter != null) {
            PublishProductBean bean = new PublishProductBean();
            bean.type = 1;
            bean.image_url = image_url;
            List<PublishProductBean> list = mCoverAdapter.getData();
            if (list.size() < 3) {
                //第一位默认封面
                list.add(0, bean);
                mCoverAdapter.setNewData(list);
            } else {
                //主图是否有
                //如果有主图
                //取出主图
                List<PublishProductBean> tempList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    PublishProductBean tempBean = list.get(i);
                    if (tempBean.type == 1) {
                        tempList.add(tempBean);
                    }
                }
                if (!tempList.isEmpty()) {
                    tempList.add(0, bean);
                    mCoverAdapter.setNewData(tempList);
                }
            }
        }
    }

    /**
     * Opens the map selection popup with "-1" as its value. Only when the popup reports back "-1"
     * does it show TigerDialogUtils.pointWeekDialog for zhaogong_id. The confirm and cancel
     * callbacks of that dialog take no action.
     */
    public void checkPointPop(int zhaogong_id) {
        DialogAtyUtils dialogAty = new DialogAtyUtils(layout.getActivity());
        dialogAty.selectPopupMap("-1", new DialogUtils.IT() {
            @Override
            public void onT(Object obj) {
                if (obj != null && TextUtils.equals(obj.toString(), "-1")) {
                    TigerDialogUtils.pointWeekDialog(layout.getActivity(), false,
                            new DialogOnClickListener() {
                                @Override
                                public void onConfirm() {

                                }

                                @Override
                                public void onCancel() {

                                }
                            }, zhaogong_id);

                }
            }
        });
    }
}
