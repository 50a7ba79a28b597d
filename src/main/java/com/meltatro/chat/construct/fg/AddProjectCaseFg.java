/*
 * Edits one project case record held in caseBean. The views come from AddProjectCaseControl,
 * network calls go through AddProjectCaseNetLogic, status display through AddProjectCaseLogic and
 * the photo grid through PhotoSelectAdapterLogic. A record arrives in one of three ways: a detail
 * load keyed by an id (the "_id" intent extra or a callback from ProjectActivityNew), or an object
 * read back through SPDataUtils; in each case onIT copies it into the views. User choices come
 * back through onClick, EventBus messages and picker results, and each writes into caseBean.
 * btm_text submits the record through baocun, while onSaveInstanceState passes a record without an
 * id to huancun.
 */
package com.meltatro.chat.construct.fg;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.OnClick;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.ProjectCaseBean;
import com.meltatro.app.manger.Dialogs;
import com.meltatro.app.manger.RequestUtils;
import com.meltatro.app.ui.machine_lease.CityChooeseLevelActivity;
import com.meltatro.app.utils.EditImojiFilterUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.UtilsText;
import com.meltatro.chat.base.callback.IT;
import com.meltatro.chat.base.utils.SPDataUtils;
import com.meltatro.chat.base.utils.TimestampUtils;
import com.meltatro.chat.construct.aty.MainBusinessAty_1;
import com.meltatro.chat.construct.control.AddProjectCaseControl;
import com.meltatro.chat.construct.logic.AddProjectCaseLogic;
import com.meltatro.chat.construct.logic.AddProjectCaseNetLogic;
import com.meltatro.chat.construct.logic.PhotoSelectAdapterLogic;
import com.meltatro.chat.hx.aty.ProjectActivityNew;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 我的案例详细信息
 * */
public class AddProjectCaseFg extends BaseFragment<BaseActivity> implements IT<ProjectCaseBean> {

    private static final String TAG = "AddProjectCaseAty";
    /**
     * Created in setLayout and then shared with all three helpers, so it is null before setLayout
     * runs.
     */
    public AddProjectCaseControl control;
    protected AddProjectCaseNetLogic netLogic;
    protected AddProjectCaseLogic logic;
    PhotoSelectAdapterLogic adapterLogic;
    /**
     * onIT replaces this reference as a whole, so anything still holding the earlier object no
     * longer sees later edits.
     */
    public ProjectCaseBean caseBean;
    Dialogs dialogs;
    /**
     * Last address chosen through the EventBus; it is sent back as the city_bean extra when the
     * address picker opens again.
     */
    private MessageBean mCityBean;
    public String mId;



    /**
     * The control is built here and the helpers built in initData take it as an argument, so this
     * method has to run first.
     */
    @Override
    protected int setLayout() {
        control = new AddProjectCaseControl();
        return control.getLayoutId();
    }

    /**
     * Starts a new record with status 1, the same value a click on daikaigong_ll sets.
     */
    @Override
    protected void initView() {
        getActivity();
        caseBean = new ProjectCaseBean();
        caseBean.status=1;
        dialogs = new Dialogs(mAppCompat);
        // When the host is ProjectActivityNew, its id callback stores the id and reloads the
        // details, with this fragment receiving the result in onIT.
        if (mAppCompat instanceof ProjectActivityNew) ((ProjectActivityNew)mAppCompat).setIT((id)->{
            caseBean.id = id;
            netLogic.getCompanysProjectCaseDetail(this);
        });
    }

    /**
     * Builds the helpers, then loads a record by id if one was passed, then applies any saved
     * object.
     */
    @Override
    public void initData() {
        logic = new AddProjectCaseLogic(this, control);
        netLogic = new AddProjectCaseNetLogic(this, control);
        adapterLogic = new PhotoSelectAdapterLogic(this, control);
        // Applies the helper's emoji filter and a length of 20 to the title field.
        EditImojiFilterUtils.setEmojifilterAndLenght(control.title_et,20,mAppCompat);
        // 案例编辑页（AddProjectCaseAty5_5_0）带 _id 打开时加载该案例
        String editId = mAppCompat.getIntent().getStringExtra("_id");
        if (!TextUtils.isEmpty(editId)) {
            caseBean.id = editId;
            netLogic.getCompanysProjectCaseDetail(this);
        }
        // onIT replaces caseBean. When both an _id and a saved object exist, whichever reaches
        // onIT last decides which record is shown.
        Object tt = null;
        try {
            tt = SPDataUtils.getEditorsSaveObject(getActivity());
            if(tt!=null){
                ProjectCaseBean bean = (ProjectCaseBean) tt;
                if(bean!=null){
                    onIT(bean);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Media the user selects or captures are uploaded first, and only the path list returned by
     * the upload reaches the photo adapter.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PrintUtilsJava.pringtLog("onActivityResult--->OpenShopActivity  ");
        try {
            if (mAppCompat.RESULT_OK == resultCode) {
                // Only results for CHOOSE_REQUEST and REQUEST_CAMERA are handled. Any other
                // code is ignored.
                if(requestCode==PictureConfig.CHOOSE_REQUEST || requestCode==PictureConfig.REQUEST_CAMERA){
                    ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    RequestUtils.getYunFileUploadImgs(mAppCompat, selectList, pathrList -> {
                        adapterLogic.analyticalSelectResults(pathrList);
                    });
                }
            } else if (mAppCompat.RESULT_CANCELED == resultCode) {
                Log.i(TAG, "onActivityResult PictureSelector Cancel");
            }
        } catch (Exception e) {
            Log.e(TAG, "onActivityResult failed to handle picker result", e);
        }

    }

    /**
     * It takes no Bundle, so it does not override the Fragment callback and runs only where it is
     * called. A record that already has an id closes the activity without caching. Otherwise the
     * image paths are joined and the record goes to huancun.
     */
    public void onSaveInstanceState(){
        if(caseBean!=null&&caseBean.id!=null){
            mAppCompat.finish();
            return;
        }
        String images = "";
        for(LocalMedia media:adapterLogic.getImageData()){
            if(media==null) continue;
            String path_img = media.getPath();
            // With paths "a" and "b" this builds "a,b,", and the substring below trims it to
            // "a,b".
            images += path_img+",";
        }
        // With no images, caseBean.images keeps its earlier value, whereas the btm_text path
        // clears it to "".
        if(!TextUtils.isEmpty(images)){
            caseBean.images = images.substring(0, images.length() - 1);
        }
        netLogic.huancun(caseBean);
    }

    /**
     * Runs on the main thread because it writes views. A chooese_contact message is accepted but
     * changes nothing, and any other message type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void categroyMessage(MessageBean mCityBean) {
        if (TextUtils.equals(mCityBean.messageType, "chooese_contact")) {
        } else if (TextUtils.equals(mCityBean.messageType, "categroy_style_01")) {
            //行业选择
            caseBean.types=mCityBean.messgeId;
            // remark holds the industry name, and onIT restores suoshu_hangye_tv from this field.
            caseBean.remark=mCityBean.messgeName;
            control.suoshu_hangye_tv.setText(mCityBean.messgeName);
        } else if (TextUtils.equals(mCityBean.messageType, "employchonoese_addres")) {
            String bankAddrress = mCityBean.proviceName;
            // Saved so the next address picker opens with this choice as its city_bean.
            this.mCityBean = mCityBean;
            caseBean.provinceName = mCityBean.proviceName;
            caseBean.cityName = mCityBean.cityName;
            caseBean.areaName = mCityBean.area;
            setAddress(bankAddrress,mCityBean.cityName,mCityBean.area);
        }
    }

    /**
     * Joins the three parts with a space through UtilsText and stores the result in caseBean.addr
     * as well as showing it.
     */
    private void setAddress(String proviceName,String cityName,String areaName){
        String addSTr = UtilsText.getAddress_Str(proviceName, cityName, areaName, " ");
        caseBean.addr = addSTr;
        control.gongcheng_dizhi_tv.setText(""+caseBean.addr);
    }

    @OnClick({R.id.suoshu_hangye_tv, R.id.time_tv, R.id.gongcheng_dizhi_tv,
            R.id.daikaigong_ll, R.id.kaigongzhong_ll, R.id.yijieshu_ll,
            R.id.btm_text, R.id.muban_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btm_text:
                // Same path joining as the draft cache: comma-separated, no trailing comma, images
                // cleared when none are selected.
                String images = "";
                for(LocalMedia media:adapterLogic.getImageData()){
                    if(media==null) continue;
                    String path_img = media.getPath();
                    images += path_img+",";
                }
                // Paths "a" and "b" give "a,b". No paths gives "".
                caseBean.images = TextUtils.isEmpty(images) ? "" : images.substring(0, images.length() - 1);
                netLogic.baocun(caseBean);
                break;
            case R.id.muban_ll:
                // The template is parsed as HTML and then read back as trimmed plain text, so
                // message_et ends up with only the visible text and no markup.
                dialogs.project_template_dialog(caseBean,(content)->{
                    control.message_et.setText(Html.fromHtml(content));
                    String contents = control.message_et.getText().toString().trim();
                    control.message_et.setText(contents);
                });
                break;
            case R.id.suoshu_hangye_tv:
                Intent goCabinetDataInfoServiceIntent = new Intent(mAppCompat, MainBusinessAty_1.class);
                // categroy_style_01 is the messageType that categroyMessage handles to fill in the
                // industry.
                goCabinetDataInfoServiceIntent.putExtra("messge_type_info", "categroy_style_01");
                goCabinetDataInfoServiceIntent.putExtra("service_type",1);
                startActivity(goCabinetDataInfoServiceIntent);
                break;
            case R.id.daikaigong_ll:
                // The three status rows pass 1, 2 and 3, and caseBean stores whatever
                // setConstructionState returns.
                caseBean.status = logic.setConstructionState(1);
                break;
            case R.id.kaigongzhong_ll:
                caseBean.status = logic.setConstructionState(2);
                break;
            case R.id.yijieshu_ll:
                caseBean.status = logic.setConstructionState(3);
                break;
            case R.id.time_tv:
                // A status below 3 opens the month dialog with true; status 3 or above opens it
                // with false. The chosen text is written only to time_tv and not into caseBean.
                if(caseBean.status<3){
                    dialogs.dialog_month(true,(content)->{
                        control.time_tv.setText(content);
                    });
                }else{
                    dialogs.dialog_month(false,(content)->{
                        control.time_tv.setText(content);
                    });
                }
                break;
            case R.id.gongcheng_dizhi_tv:
                Intent chooese_addres = new Intent(mAppCompat, CityChooeseLevelActivity.class);
                // employchonoese_addres is the messageType that categroyMessage handles to set the
                // address fields.
                chooese_addres.putExtra("messge_type_info", "employchonoese_addres");
                if (mCityBean != null) {
                    chooese_addres.putExtra("city_bean", mCityBean);
                }
                startActivity(chooese_addres);
                break;
        }
    }

    /**
     * Replaces caseBean with the given record and fills every field view and the photo grid from
     * it.
     */
    @Override
    public void onIT(ProjectCaseBean projectCaseBean) {
        caseBean = projectCaseBean;
        control.title_et.setText(caseBean.title);
        control.suoshu_hangye_tv.setText(caseBean.remark);
        caseBean.status=logic.setConstructionState(caseBean.status);
        control.message_et.setText(caseBean.descripts);
        control.gongcheng_guimo_et.setText(caseBean.scale);
        try {
            // The timestamps are treated as seconds: appending "000" turns them into milliseconds
            // for stampToDate, and only the first seven characters of the formatted date are kept.
            String startTime = TimestampUtils.stampToDate(caseBean.timeStart+"000", false).substring(0,7);
            // An end value that is empty or "0" shows only the start. Any other end value is
            // appended after the separator.
            if(TextUtils.isEmpty(caseBean.timeEnd)||caseBean.timeEnd.equals("0")){
                control.time_tv.setText(startTime);
            }else{
                String endTime = TimestampUtils.stampToDate(caseBean.timeEnd+"000", false).substring(0,7);
                startTime += " 至 "+endTime;
            }
            control.time_tv.setText(startTime);

            String addrStr = UtilsText.getAddress_Str(caseBean.provinceName, caseBean.cityName, caseBean.areaName, " ");
            control.gongcheng_dizhi_tv.setText(addrStr);

            if(!TextUtils.isEmpty(caseBean.addr)){
                control.dizhi_info_et.setText(caseBean.addr);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        ArrayList<LocalMedia> selectList=new ArrayList<>();
        if( !TextUtils.isEmpty(caseBean.images)){
            // Each comma-separated path becomes a LocalMedia with only its path set.
            String[] images = caseBean.images.split(",");
            for (String s : images) {
                String path_img = s;
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(path_img);
                selectList.add(localMedia);
            }
        }
        if(adapterLogic.mAdapter!=null){
            // Clears the adapter's current items before the record's images are handed over, so
            // the previous record's photos are not mixed in.
            adapterLogic.mAdapter.getData().clear();
        }
        adapterLogic.analyticalSelectResults(selectList);
    }

    @Override
    protected boolean needRegistEventBus() {
        return true;
    }
}
