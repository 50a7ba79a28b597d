/*
 * Fragment hosted by SettledEnterpriseAty where a company's profile is entered or edited:
 * industry, main business, title, form fields and qualification images. getLayoutId creates the
 * shared control, and initViews then hands that control to four logic helpers, so getLayoutId has
 * to run first or the helpers receive null. initData either loads the saved company from the
 * server when a company id exists, or restores mAppCompat.tempBean and registers a getter the
 * activity uses to pull the current form into a QiYeBean. Picked photos are compressed or uploaded
 * and passed to the helpers, and EventBus messages fill the business and industry ids.
 */
package com.meltatro.chat.construct.fg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.meltatro.app.R;
import com.meltatro.app.entity.AppCompanyDtoBean;
import com.meltatro.app.entity.CompanyIndexBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.QiYeBean;
import com.meltatro.app.entity.TypesByAncestorListBean;
import com.meltatro.app.interf.OnMuiltCompress;
import com.meltatro.app.logic.TakePictureLogic;
import com.meltatro.app.manger.RequestUtils;
import com.meltatro.app.utils.CompressorImageUtil;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.base.callback.BFragment;
import com.meltatro.chat.construct.aty.SettledEnterpriseAty;
import com.meltatro.chat.construct.control.EditEnterpriseDataControl;
import com.meltatro.chat.construct.logic.EditEnterpriseDataEditLogic;
import com.meltatro.chat.construct.logic.EditEnterpriseDataImageAdapterLogic;
import com.meltatro.chat.construct.logic.EditEnterpriseDataLogic;
import com.meltatro.chat.construct.logic.EditEnterpriseDataSelectLogic;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *添加企业数据
 *
 */
    public class EditEnterpriseDataFg extends BFragment<SettledEnterpriseAty> {
    /**
     * Holds the layout's views; it is created in getLayoutId and shared by every logic helper and
     * by the EventBus handler.
     */
    public EditEnterpriseDataControl control;
    EditEnterpriseDataEditLogic editLogic;

    public EditEnterpriseDataImageAdapterLogic imageAdapterLogic;
    private EditEnterpriseDataLogic logic;
    private EditEnterpriseDataSelectLogic selectLogic;

    public String proviceN;
    public String cityN;
    public String areaN;
    protected MessageBean mCityBean;

    @Override
    protected void onInvisible() {
    }

    @Override
    protected void initViews(View paramView) {
        // Resets picture state each time views are created: position to -1 and photoPaths to an
        // empty list.
        position = -1;
        photoPaths = new ArrayList();
        logic = new EditEnterpriseDataLogic(this, control);
        selectLogic = new EditEnterpriseDataSelectLogic(this, control);
        editLogic = new EditEnterpriseDataEditLogic(this, control);
        imageAdapterLogic = new EditEnterpriseDataImageAdapterLogic(this, control);
        // Receives the activity, root view and context; its selection callback is set in initData,
        // and results reach it through onActivityBack.
        takePictureLogic = new TakePictureLogic(getActivity(), paramView, getContext());
    }


    @Override
    protected int getLayoutId() {
        // The control is created here because its layout id is the value returned; initViews
        // relies on this field already being set.
        control=new EditEnterpriseDataControl();
        return control.getLayoutId();
    }


    /**选择的图片目录*/
    public int position;
    /**拍照图片*/
    public TakePictureLogic takePictureLogic;
    /**图片凭证*/
    public List<String> photoPaths;
    /**业务选择类型*/
    public String companyTypeId;
    public String mPrductCateId;
    public String mPrductCateName;
    /**
     * mainBusiness1 and mainBusiness2 hold comma-joined first-level keys and child ids, filled
     * from tempBean, from the server record or from categroyMessage.
     */
    public String mainBusiness1;
    public String mainBusiness2;

    @Override
    public void initData() {
        //设置拍照图片选择回调
        takePictureLogic.setOnPictureSeletedListener(new TakePictureLogic.OnPictureSeletedListener() {
            @Override
            public void onPicturenSelected(String path) {
                PrintUtilsJava.pringtLog("onPicturenSelected---->" + path);
                // A missing file shows an error toast; an existing one is compressed before
                // upload.
                File o = new File(path);
                if (o.exists()) {
                    CompressorImageUtil.builder(getActivity(), o).lunch(new OnMuiltCompress() {
                        @Override
                        public void onCompressStart() {
                        }

                        @Override
                        public void onCompressDone(List<File> fileList) {
                            // A null or empty result uploads nothing, and onCompressError does
                            // nothing, so a failed compression also uploads nothing.
                            if (fileList == null || fileList.size() <= 0) {
                                return;
                            }
                            // Only the first compressed file is uploaded, even if several are
                            // returned.
                            File file = fileList.get(0);
                            if (file != null) {
                                logic.upLoadHeaderFile(file);
                            }
                        }

                        @Override
                        public void onCompressError() {

                        }
                    });

                } else {
                    showToast("选择图片出错了~",1);
                }
            }
        });
        Bundle arguments = getArguments();
        if (arguments != null) {
            //是否隐藏下一步按钮
            int hide_btn = arguments.getInt("hide_btn", 0);
            // Only an argument of exactly 1 hides the next-step button; a missing key defaults to
            // 0 and leaves it visible.
            if (hide_btn == 1) {
                hideNext();
            }
        }

        //如果有公司id-编辑公司 否则 新增公司
        boolean hasCompanyid = TigerUtils.isHasCompanyid();
        // Edit mode loads the stored company from the server; otherwise the form is restored from
        // any temporary data held by the activity.
        if (hasCompanyid) {
            getCompanysCompanyIndex();
        } else {
            //设置临时数据
            if(mAppCompat.tempBean!=null){

                //选择任务ID
                 mainBusiness1 =  mAppCompat.tempBean.mainBusiness1;

                //选择任务ID
                 mainBusiness2=  mAppCompat.tempBean.mainBusiness2;



                //选择行业ID
                 companyTypeId=  mAppCompat.tempBean.companyTypeId;



                // The title is replaced only when the temporary company name is non-empty, so a
                // blank name keeps the current title.
                if(!TextUtils.isEmpty(mAppCompat.tempBean.companyName)){
                    editLogic.setTitle( mAppCompat.tempBean.companyName);
                }
                // logic fills the form fields and imageAdapterLogic the qualification images from
                // the same temporary bean.
                logic.setData( mAppCompat.tempBean);

             imageAdapterLogic.setImageData( mAppCompat.tempBean.list);


            }

            //设置获取数据签
            mAppCompat.setDtoObj(new QiYeBean.OnGetDto() {
                @Override
                public QiYeBean getDto(QiYeBean bean) {
                    // The activity may pass null, in which case a new QiYeBean is filled; the
                    // image list is read from imageAdapterLogic each time the getter runs.
                    if(bean==null){
                        bean=new QiYeBean();
                    }
                    bean=logic.getQiYeBean(bean);
                    bean.list=imageAdapterLogic.getImageData();
                    return bean;
                }
            });
        }
    }

    @Override
    protected boolean needRegistEventBus() {
        return true;
    }

    @OnClick(R.id.btm_text)
    public void onClick(View paramView) {
        switch (paramView.getId()) {
            case R.id.btm_text:
                // Passes the current image list to logic.checkElement so the images are validated
                // together with the form.
                logic.checkElement(imageAdapterLogic.getImageData());
                break;
        }
    }

    /**设置行业类型
     * CategroyFragment再bus中返回
     * @param bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void categroyMessage(MessageBean bean){

        // The category message rebuilds both id strings from scratch, so a new selection replaces
        // the old one rather than extending it.
        if(TextUtils.equals(bean.messageType,"categroy_style_410")){

            //选择任务ID
            mainBusiness1="";

            //选择任务ID
            mainBusiness2="";

            String mainTypes="";
           // bean.object is cast to a map from first-level key to a map of child beans; a null map
           // returns with the ids already cleared and the shown text left as it was.
           HashMap<String,HashMap<String,TypesByAncestorListBean.ChildrenBean>> work_map  = (HashMap<String, HashMap<String, TypesByAncestorListBean.ChildrenBean>> ) bean.object;
           if(work_map==null){
               return;
           }
           Set<String> strings = work_map.keySet();
           // Example: {"3": {"a": id 7 "X", "b": id 9 "Y"}} builds "3,", "7,9," and "X，Y，", which
           // trimming turns into "3", "7,9" and "X，Y". Order follows HashMap iteration, not
           // selection order, and a first-level key is kept even when all its children are null.
           for(String s:strings){
               //一级题目
               mainBusiness1+=s+",";
               HashMap<String, TypesByAncestorListBean.ChildrenBean> childrenBeanHashMap = work_map.get(s);
               Set<String> strings2 = childrenBeanHashMap.keySet();
               for(String s2:strings2){
                   //二级题目
                   TypesByAncestorListBean.ChildrenBean childrenBean = childrenBeanHashMap.get(s2);

                   if(childrenBean==null){
                       continue;
                   }
                   mainTypes+=childrenBean.workType+"，";
                   mainBusiness2+=childrenBean.id+",";

               }
           }
           // If no child bean was added, this clears the ids and the shown text and returns before
           // trimming.
           if(TextUtils.isEmpty(mainTypes)){
                mainBusiness1="";
                mainBusiness2="";
                control.zhuying_yewu_tv.setText("");
                return;
           }
            //去掉末尾的分隔符
            mainBusiness1=  mainBusiness1.substring(0, mainBusiness1.length() - 1);
            mainBusiness2=  mainBusiness2.substring(0, mainBusiness2.length() - 1);
            mainTypes=  mainTypes.substring(0, mainTypes.length() - 1);
            control.zhuying_yewu_tv.setText(mainTypes);
        }


        // The industry message sets companyTypeId from messgeId and shows messgeName; the string
        // concatenation shows "null" when the name is null.
        if(TextUtils.equals(bean.messageType,"employ_chooese_role_company")) {
            String messgeName = bean.messgeName;
            companyTypeId=bean.messgeId;
            control.suoshu_hangye_tv.setText(""+messgeName);
        }
    }

    /**
     * Forwards activity results to takePictureLogic and does nothing if initViews has not yet
     * created it.
     */
    public void onActivityBack(int requestCode, int resultCode, Intent data) {
        if(takePictureLogic!=null) {
            takePictureLogic.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void hideNext() {
        // Both checks let this run before the control or its bottom container exist without
        // failing.
        if (control!= null && control.btm_text_container  != null) {
            control.btm_text_container.setVisibility(View.GONE);
        }
    }




    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PrintUtilsJava.pringtLog("onActivityResult--->OpenShopActivity  ");
        // Only successful results are handled; gallery and camera requests share one path that
        // uploads every selected item and passes the uploaded list to imageAdapterLogic.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                case PictureConfig.REQUEST_CAMERA:
                    // 图片、视频、音频选择结果回调
                    ArrayList selectList = PictureSelector.obtainSelectorList(data);
                    RequestUtils.getYunFileUploadImgs(mAppCompat, selectList,
                            uploadList -> imageAdapterLogic.analyticalSelectResults(uploadList));
                    break;

            }
        }
    }

    /**
     * Loads the company record and copies its business and industry ids into the same fields
     * categroyMessage writes, then fills the form, takes the title from shopName and the images
     * from quaJsb.
     */
    private void getCompanysCompanyIndex() {

        RequestUtils.getCompanysCompanyIndex(mAppCompat, new RequestUtils.OnCompanysCompanyIndex() {
            @Override
            public void onCompanysCompanyIndex(CompanyIndexBean dataBean) {
                AppCompanyDtoBean appCompanyDtoBean = dataBean.data.appCompanyDto;

                //选择任务ID
                 mainBusiness1 =  appCompanyDtoBean.mainBusiness1;

                //选择任务ID
                 mainBusiness2= appCompanyDtoBean.mainBusiness2;


                //选择行业ID
                 companyTypeId=  appCompanyDtoBean.companyTypeId;

                logic.setData(dataBean);

                editLogic.setTitle(dataBean.data.appCompanyDto.shopName);

                imageAdapterLogic.setImageData(dataBean.data.quaJsb);
            }
        });

    }



}
