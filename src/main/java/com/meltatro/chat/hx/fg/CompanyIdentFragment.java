/*
 * Shows a company's identification image and details, and uploads a new image the user picks.
 * getLayoutId builds the control that holds the views, and initViews hands that control to
 * CompanyIdentifyFgLogic, so the control must exist before initViews runs. A chosen picture is
 * compressed, and the first output file is passed to the logic object for upload. On start, if the
 * user has a company id, the stored company record is fetched and its image and text fields are
 * copied into the logic object, which then fills the views.
 */
package com.meltatro.chat.hx.fg;

import android.content.Intent;
import android.view.View;

import com.meltatro.app.entity.AppCompanyDtoBean;
import com.meltatro.app.entity.CompanyIndexBean;
import com.meltatro.app.interf.OnMuiltCompress;
import com.meltatro.app.logic.TakePictureLogic;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.RequestUtils;
import com.meltatro.app.utils.CompressorImageUtil;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.base.callback.BFragment;
import com.meltatro.chat.hx.control.CompanyIdentifyFgControl;
import com.meltatro.chat.hx.logic.CompanyIdentifyFgLogic;

import java.io.File;
import java.util.List;

public class CompanyIdentFragment extends BFragment{

    private CompanyIdentifyFgControl companyIdentifyFgControl;
    private CompanyIdentifyFgLogic companyIdentifyFgLogic;


    @Override
    protected void initViews(View self) {
        takePictureLogic = new TakePictureLogic(getActivity(), self, getContext());

        takePictureLogic.setOnPictureSeletedListener(new TakePictureLogic.OnPictureSeletedListener() {
            @Override
            public void onPicturenSelected(String data) {
                PrintUtilsJava.pringtLog("onPicturenSelected---->"+data);
                // The listener reads companyIdentifyFgLogic only when a picture arrives, so
                // creating that object later in initViews is enough.
                File file = new File(data);
                if (file.exists()){
                    // Compression runs before upload, and its start and error callbacks are empty,
                    // so a failed compression uploads nothing and shows no message.
                    CompressorImageUtil
                            .builder(getActivity(), file)
                            .lunch(new OnMuiltCompress() {
                                @Override
                                public void onCompressStart() {
                                }

                                @Override
                                public void onCompressDone(List<File> files) {
                                    // Only the first compressed file is uploaded; a null or empty
                                    // list, or a null first entry, is skipped.
                                    if (files != null && files.size() > 0){
                                        File file = files.get(0);
                                        if (file != null){
                                            companyIdentifyFgLogic.uploadIdentyfile(file);
                                        }

                                    }
                                }
                                @Override
                                public void onCompressError() {
                                }
                            });

                }else {
                    // A path that does not point to an existing file ends here with a toast
                    // instead of an upload.
                    showToast("选择图片出错了~", 1);
                }

            }
        });

        companyIdentifyFgLogic = new CompanyIdentifyFgLogic(this, companyIdentifyFgControl);

        getCompanysCompanyIndex();
    }


    private void getCompanysCompanyIndex() {

        PrintUtilsJava.pringtLog("getCompanysCompanyIndex--------003---》"+ TigerUtils.isHasCompanyid());
        // Without a company id no request is made, and the cover and text keep whatever the layout
        // gives them.
        if (TigerUtils.isHasCompanyid()){
            RequestUtils.getCompanysCompanyIndex(mAppCompat, AppManager.getInstance().getUserInfo().companyId, new RequestUtils.OnCompanyIndexCallBack() {
                @Override
                public void onCompanyIndex(CompanyIndexBean indexBean) {

                    AppCompanyDtoBean appCompanyDto = indexBean.data.appCompanyDto;

                    // A missing company record or an empty businessImage stops here before the
                    // cover becomes visible, so the text fields are filled only when an image
                    // exists.
                    if (appCompanyDto == null){
                        return;
                    }

                    String businessImage = appCompanyDto.businessImage;

                    if (TigerUtils.isEmpty(businessImage)){
                        return;
                    }

                    companyIdentifyFgControl.companyCover.setVisibility(View.VISIBLE);

                    companyIdentifyFgLogic.mCompanyPicUrl = businessImage;
                    ImageLoadUtils.loadImage( companyIdentifyFgControl.companyCover, businessImage);

                    companyIdentifyFgLogic.picCompanyName = TigerUtils.getStingText(appCompanyDto.companyName);
                    companyIdentifyFgLogic.picLexing = TigerUtils.getStingText(appCompanyDto.type);
                    companyIdentifyFgLogic.picDaima = TigerUtils.getStingText(appCompanyDto.creditCode);

                    companyIdentifyFgLogic.picCompanyFaren = TigerUtils.getStingText(appCompanyDto.legalPerson);
                    companyIdentifyFgLogic.picCompanyAddress = TigerUtils.getStingText(appCompanyDto.businessAddr);
                    companyIdentifyFgLogic.construcTime = TigerUtils.getStingText(appCompanyDto.construcTime);
                    companyIdentifyFgLogic.dealScope = TigerUtils.getStingText(appCompanyDto.dealScope);

                    // Called last, after every field has been copied, so the views are filled from
                    // the values just received.
                    companyIdentifyFgLogic.settext();
                }
            });

        }

    }

    @Override
    protected int getLayoutId() {
        // Created here rather than in initViews because initViews passes this control to the logic
        // constructor.
        companyIdentifyFgControl = new CompanyIdentifyFgControl();
        return companyIdentifyFgControl.getLayoutId();
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onInvisible() {

    }
    public TakePictureLogic takePictureLogic;

    /**
     * Forwards activity results to the picture logic; the null check covers results that arrive
     * before initViews has created it.
     */
    public void onActivityBack(int requestCode, int resultCode, Intent data) {
        if (takePictureLogic != null) {
            takePictureLogic.onActivityResult(requestCode, resultCode, data);
        }
    }
}
