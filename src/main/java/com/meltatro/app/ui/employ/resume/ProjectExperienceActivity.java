/*
 * Lets the user fill in one project-experience entry (name, completion date, region, description,
 * up to three pictures) and posts it to the server, either as a new entry or, when started with
 * edit extra 1, carrying the id of the passed-in entry. initData pre-fills the form from that
 * bean; picture uploads, the date picker and the city chooser screen each write into shared fields
 * (coverMap, downTime, projectAddre, mCityBean) that dosaveProject checks and hands to
 * doSaveDataToServer. The picture grid's adapter and coverMap are kept in step: setRecyclerPicture
 * and deleterProduct reshape the grid, while the upload and delete paths add and remove map
 * entries. The chosen region comes back as an EventBus MessageBean, not as an activity result.
 */
package com.meltatro.app.ui.employ.resume;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.adapter.PublishProductPictureAdapter;
import com.meltatro.app.base.BaseChoesePictureActivity;
import com.meltatro.app.entity.BaseDataStringResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.EmployWorkBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.PublishProductBean;
import com.meltatro.app.interf.OnDatePickerListener;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.machine_lease.CityChooeseLevelActivity;
import com.meltatro.app.utils.DataPickerUtils;
import com.meltatro.app.utils.EditImojiFilterUtils;
import com.meltatro.app.utils.KeyboardUtils;
import com.meltatro.app.utils.LogUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * Overrides the picture-choosing base activity's hooks (layout id, page name, event registration,
 * initData, upLoadPictureFile) and uses its chooesePicture and onActivityResultBack for the
 * picture flow.
 */
public class ProjectExperienceActivity extends BaseChoesePictureActivity {

    @BindView(R.id.add_cover_recycler_view)
    RecyclerView addCoverRecyclerView;
    @BindView(R.id.tite_center_text)
    TextView titeCenterText;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.resume_name)
    EditText resumeName;
    @BindView(R.id.desc)
    EditText desc;
    @BindView(R.id.resume_xueli)
    TextView resumeXueli;
    @BindView(R.id.choose_product_style)
    LinearLayout chooseProductStyle;
    @BindView(R.id.resume_chooese_shenfen)
    LinearLayout resumeChooeseShenfen;
    @BindView(R.id.resume_shenfen_text)
    TextView resumeShenfenText;
    /**
     * Picture URLs keyed by themselves; linked order is the order they were added, which becomes
     * the comma order sent on save, and the same URL added twice keeps one entry.
     */
    private LinkedHashMap<String,String> coverMap = new LinkedHashMap<>();


    private PublishProductPictureAdapter mCoverAdapter;


    /**
     * Region parts from the last setAddress call; projectAddre is the space-joined form sent as
     * "address" and must be non-empty before saving.
     */
    private String proviceN,cityN,areaN,projectAddre;
    /**
     * Last chosen region; passed to the city chooser as the city_bean extra when it is not null.
     */
    private MessageBean mCityBean;
    /**
     * Completion date text, set from the stored date when editing or as yyyy-MM-dd from the
     * picker; saving is refused while it is empty.
     */
    private String downTime;
    private String mEditID;//编辑时的记录 id

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        titeCenterText.setText("项目经验");
        initPictureRecycler();
        Intent intent = getIntent();
        // Only edit == 1 pre-fills; any other value, including the default 0, leaves the form
        // empty for a new entry.
        int edit = intent.getIntExtra("edit", 0);
        if(edit == 1){
                Serializable item = intent.getSerializableExtra("item");
            if(null != item){
                try {
                    // A Serializable of another type makes this cast throw, which the catch below
                    // absorbs, so the form stays unfilled from that point on.
                    EmployWorkBean.DataBean.ListBean.ProjectBeans bean= (EmployWorkBean.DataBean.ListBean.ProjectBeans) item;
                // Keeping the id makes a later save send it as the integer "id" parameter.
                mEditID = bean.id;
                if(null != bean){
                    if(!TigerUtils.isEmpty(bean.completDate)){
                        // downTime holds the converted text, so an edit saved without picking a
                        // new date sends this value back as completDateStr.
                        downTime = TigerUtils.getYearMotheData(bean.completDate);
                        resumeXueli.setText(""+downTime);
                    }
                    if(!TigerUtils.isEmpty(bean.name)){
                        resumeName.setText(""+bean.name);
                    }
                    if(!TigerUtils.isEmpty(bean.describe)){
                        desc.setText(""+bean.describe);
                    }
                    if(!TigerUtils.isEmpty(bean.image)){
                        // Stored images are comma-separated. coverMap keeps the same URL the grid
                        // shows, with the host prefix added to relative paths. For "/a.jpg" both
                        // the map and the grid hold prefix + "/a.jpg".
                        if(bean.image.contains(",")){
                            String[] split = bean.image.split(",");
                            for(int i = 0; i < split.length; i++){
                                String shown = split[i].startsWith("http") ? split[i] : "https://www.app-host.example"+split[i];
                                coverMap.put(shown,shown);

                                if(split[i].startsWith("http")){
                                    setRecyclerPicture(split[i]);
                                }else {
                                    setRecyclerPicture("https://www.app-host.example"+split[i]);
                                }
                            }
                        }else{
                            String shown = bean.image.startsWith("http") ? bean.image : "https://www.app-host.example"+bean.image;
                            coverMap.put(shown,shown);
                            if(bean.image.startsWith("http")){
                                setRecyclerPicture(bean.image);
                            }else {
                                setRecyclerPicture("https://www.app-host.example"+bean.image);
                            }
                        }
                    }
                    // A space-separated address is split into region parts, e.g. "A B C" gives
                    // province A, city B, area C and projectAddre "A B C"; a single word with no
                    // space becomes the province alone.
                    if(!TigerUtils.isEmpty(bean.address)){
                        if(bean.address.contains(" ")){
                            String[] split = bean.address.split(" ");
                            mCityBean = new MessageBean();
                            // Only one to three parts are handled; each branch fills mCityBean so
                            // the chooser receives the current region.
                            if(split.length == 1){
                                setAddress(split[0],"","");
                                mCityBean.proviceName = split[0];
                            }else  if(split.length == 2){
                                mCityBean.proviceName =split[0];
                                mCityBean.cityName = split[1];
                                setAddress(split[0],split[1],"");
                            }else  if(split.length == 3){
                                mCityBean.proviceName =split[0];
                                mCityBean.cityName = split[1];
                                mCityBean.area = split[2];

                                setAddress(split[0],split[1],split[2]);
                            }
                        }else {
                            // With no space the whole text is the province and is kept as
                            // projectAddre directly, without going through setAddress.
                            mCityBean = new MessageBean();
                            mCityBean.proviceName = (bean.address);
                            projectAddre = bean.address;
                        }
                        // For a split address this replaces the unspaced text setAddress just
                        // showed with the space-joined form, e.g. "A B C".
                        resumeShenfenText.setText(""+projectAddre);
                    }
                }
                }catch (Exception e){
                }

            }
        }
        // Both inputs get the emoji filter, whether or not the form was pre-filled.
        EditImojiFilterUtils.setEmojifilter(desc);
        EditImojiFilterUtils.setEmojifilter(resumeName);

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_project_experience_layout_view;
    }

    @Override
    protected String setActivityPageName() {
        return "项目经验";
    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }


    private void initPictureRecycler() {
        // Three columns, matching the limit of three cells the grid code below keeps.
        GridLayoutManager mGrildManager = new GridLayoutManager(this, 3);
        addCoverRecyclerView.setLayoutManager(mGrildManager);
        // A type 0 bean is the add-picture cell; the grid starts with only this cell, and its
        // click opens the picker.
        PublishProductBean bean = new PublishProductBean();
        bean.type = 0;
        ArrayList<PublishProductBean> pubs = new ArrayList<>();
        pubs.add(bean);
        mCoverAdapter = new PublishProductPictureAdapter(pubs, 1);
        mCoverAdapter.setOnAddPictureOnclickedListener(new PublishProductPictureAdapter.OnAddPictureOnclickedListener() {
            @Override
            public void onPictureAddListener(int position) {
                //图片
                chooesePicture(titeCenterText);
            }

            @Override
            public void onPictureDeleterListener(int position, String url) {
                //删除
                deleterProduct(url);
            }
        });
        addCoverRecyclerView.setAdapter(mCoverAdapter);
    }

    @Override
    protected void onSettingPermisionsBack() {
        // Opens the picker again once the permission settings flow reports back.
        chooesePicture(titeCenterText);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Hands picture-picker results to the base class, which leads to an upload of the chosen
        // file.
        onActivityResultBack(requestCode, resultCode, data);
    }

    @Override
    protected void upLoadPictureFile(File headFile, String headImgs) {
        // The uploaded path comes back relative; the host prefix is added before it goes into
        // coverMap and the grid, so both hold the same full URL and a later delete finds it by
        // that key.
        FastHttpClient.fastUploadFile(headFile, this, "9", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String msg) {
                PrintUtilsJava.pringtLog("upLoadPictureFile--->onSuccess 001 "+msg);
                // An empty returned path adds nothing, so a failed upload leaves the grid and map
                // unchanged.
                if (!TextUtils.isEmpty(response.uploadIamgeUrl)) {
                    coverMap.put("https://www.app-host.example"+response.uploadIamgeUrl,"https://www.app-host.example"+response.uploadIamgeUrl);
                    setRecyclerPicture("https://www.app-host.example"+response.uploadIamgeUrl);
                    PrintUtilsJava.pringtLog("upLoadPictureFile--->onSuccess 003"+msg);
                }

            }

            @Override
            public void onNetError(int code, String msg) {
                showNetNotice();
            }

            @Override
            public void onServerError(int code, String msg) {
                showServeNotice();
            }
        });
    }

    /**
     * Rebuilds the grid without the given URL and drops it from coverMap. Example: [p3, p2, p1]
     * minus p2 gives [p3, p1]; with fewer than three cells and no add cell left, one is appended,
     * giving [p3, p1, add].
     */
    private void deleterProduct(String url) {
        if (null != mCoverAdapter) {
            PublishProductBean bean;
            bean = new PublishProductBean();
            bean.type = 0;

            List<PublishProductBean> newDatas = new ArrayList<>();
            List<PublishProductBean> data = mCoverAdapter.getData();

            boolean haveAdd = false;
            for (int i = 0; i < data.size(); i++) {
                if (!TextUtils.equals(url, data.get(i).image_url)) {
                    newDatas.add(data.get(i));
                    if (data.get(i).type == 0) {
                        haveAdd = true;
                    }
                } else {
                    if(coverMap.containsKey(url)){
                        coverMap.remove(url);
                    }
                }
            }

            // haveAdd stops a second add cell when one already survived the filter, e.g. [p1, add]
            // minus p1 leaves just [add].
            if (newDatas.size() < 3 && !haveAdd) {
                newDatas.add(bean);
            }

            mCoverAdapter.setNewData(newDatas);
        }
    }


    /**
     * New pictures go to the front of the grid. While fewer than three cells exist, the picture is
     * inserted before the others: [add] becomes [p1, add], then [p2, p1, add].
     */
    private void setRecyclerPicture(String url) {
        LogUtils.e("setRecyclerPicture--->"+url);
        if (null != mCoverAdapter) {
            PublishProductBean bean;
            bean = new PublishProductBean();
            bean.type = 1;
            bean.image_url = url;

            List<PublishProductBean> data = mCoverAdapter.getData();

            if (data.size() < 3) {


                data.add(0, bean);
                mCoverAdapter.setNewData(data);


            } else {

                // At three cells the add cell is dropped and the picture prepended to the
                // remaining pictures: [p2, p1, add] becomes [p3, p2, p1], leaving no add cell
                // until deleterProduct restores one.
                List<PublishProductBean> newDatas = new ArrayList<>();
                //先排除可能有的加号
                for (int i = 0; i < data.size(); i++) {
                    PublishProductBean bean1 = data.get(i);
                    if (bean1.type == 1) {
                        newDatas.add(bean1);
                    }
                }

                if (!newDatas.isEmpty()) {
                    newDatas.add(0, bean);
                    mCoverAdapter.setNewData(newDatas);
                }


            }
        }
    }


    /**
     * Receives region choices on the main thread; needRegisterEvent returning true is what
     * registers this activity for these events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean bean) {
        // The type matches the messge_type_info extra sent to the city chooser, so MessageBeans
        // posted for other screens are ignored here.
        if(TextUtils.equals(bean.messageType, "PROJECT_FINISH_ARE")){
                String  proviceName = bean.proviceName;
            mCityBean = bean;
                setAddress(proviceName,mCityBean.cityName,mCityBean.area);
        }
    }

    /**
     * The label shows the parts run together while projectAddre keeps them space-separated for
     * saving, e.g. "A", "B", "C" display as "ABC" and save as "A B C".
     */
    private void setAddress(String proviceN,String cityN,String areaN){
        this.proviceN = proviceN;
        this.cityN = cityN;
        this.areaN = areaN;
        projectAddre = this.proviceN +" " + this.cityN  +" "+ this.areaN;
        resumeShenfenText.setText(this.proviceN  + this.cityN + this.areaN);
    }

    @OnClick({R.id.back_black,R.id.text_statue, R.id.back_black_container,R.id.save, R.id.choose_product_style, R.id.resume_chooese_shenfen})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_black_container:
            case R.id.back_black:
                finish();
                break;
            // Tag 2 saves and closes the screen; text_statue's tag 1 saves and stays open for
            // another entry.
            case R.id.save:
                dosaveProject(2);
                break;
            case R.id.text_statue:
                dosaveProject(1);
                break;
            case R.id.choose_product_style:
                //完工时间
                KeyboardUtils.hideSoftInput(this);
                // The picker dims the window through setBackGroud and each picker callback
                // restores full alpha.
                DataPickerUtils.showDatePicker(titeCenterText, this, new OnDatePickerListener() {
                    @Override
                    public void onChooeseComfirm() {
                        setBackgroundAlpha(1.0f);
                    }

                    @Override
                    public boolean startOateChooesed(int year, int month, int day_of_month) {
                        PrintUtilsJava.pringtLog("DataPickerUtils-->"+year);
                        PrintUtilsJava.pringtLog("DataPickerUtils-->"+month);
                        PrintUtilsJava.pringtLog("DataPickerUtils-->"+day_of_month);
                        setBackgroundAlpha(1.0f);
                        String yearStr = "" + year;

                        String monthStr  = "";
                        // Month and day are zero-padded to two digits, e.g. month 5 becomes "05"
                        // and day 12 stays "12", giving yyyy-MM-dd.
                        if(month < 10){
                            monthStr = "0"+monthStr +month;
                        }else{
                            monthStr = ""+monthStr +month;
                        }

                        String mDay  = "";
                        if(day_of_month < 10){
                            mDay = "0"+mDay +day_of_month;
                        }else{
                            mDay = ""+mDay +day_of_month;
                        }

                        downTime = yearStr + "-" + monthStr + "-" + mDay;


                        resumeXueli.setText(""+downTime);
                        return true;
                    }

                    @Override
                    public void setBackGroud() {
                        setBackgroundAlpha(0.5f);
                    }
                });
                break;
            case R.id.resume_chooese_shenfen:

                // The chosen region returns through onMachineListener, not onActivityResult,
                // because the chooser is started with startActivity.
                Intent intent =  new Intent(this, CityChooeseLevelActivity.class);
                intent.putExtra("messge_type_info", "PROJECT_FINISH_ARE");
                if(null != mCityBean){
                    intent.putExtra("city_bean", mCityBean);
                }
                startActivity(intent);
                break;
        }
    }

    /**
     * Checks run in order (name, completion date, region, description) and stop at the first empty
     * one with a toast; pictures are optional.
     */
    private void dosaveProject(int tag) {
        String mName = resumeName.getText().toString().trim();
        String demo = desc.getText().toString().trim();

        if (TextUtils.isEmpty(mName)) {
            showToast("请输入项目名称");
            return;
        }
        if (TextUtils.isEmpty(downTime)) {
            showToast("请选择项目完工时间");
            return;
        }
        if (TextUtils.isEmpty(projectAddre)) {
            showToast("请选择项目完工区域");
            return;
        }
        if (TextUtils.isEmpty(demo)) {
            showToast("请输入项目描述");
            return;
        }


                String images = "";

                //开始遍历集合
        Iterator<Map.Entry<String,String>> entrys = coverMap.entrySet().iterator();
        Map.Entry<String,String> nextObj;
        //遍历
        while (entrys.hasNext()) {
            //一个key-value对封装对象
            nextObj = entrys.next();
            if(TextUtils.isEmpty(images)){
                // Values not starting with "http" get the host prefix; values from this screen
                // already carry it, so they pass through unchanged.
                if((""+nextObj.getValue()).startsWith("http")){
                    images = nextObj.getValue();
                }else {
                    images = "https://www.app-host.example"+ nextObj.getValue(); }
            }else {
                if((""+nextObj.getValue()).startsWith("http")) {
                    images = images + "," + nextObj.getValue();
                }else {
                    images = images+ "," + "https://www.app-host.example"+ nextObj.getValue(); }
            }
        }

        doSaveDataToServer(mName,demo,downTime,images,projectAddre,tag);
    }

    private void doSaveDataToServer(String mName, String demo, String downTime, String images, String mStrAddress,int tag) {
        // Integer and string parameters go in separate maps, both started from ParamsUtils and
        // filled below.
        HashMap<String, Integer> paramsMap = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        stringParamsId.put("address", mStrAddress);
        stringParamsId.put("describe", demo);

        // No "image" parameter is sent when there are no pictures.
        if(!TextUtils.isEmpty(images)){
            stringParamsId.put("image",images);
        }
        stringParamsId.put("name", mName);
        stringParamsId.put("completDateStr", downTime);
        if(!TigerUtils.isEmpty(mEditID)){
            try {
                // A non-numeric id fails to parse and is left out, so the save goes without an id.
                paramsMap.put("id",Integer.parseInt(mEditID));
            }catch (Exception e){

            }
        }

        Call<String> dataCall = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).addProjectExperience( stringParamsId, paramsMap);

        ProxyRetrefit.getInstance().postParamsNoPattern(this, dataCall, BaseDataStringResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String msg) {
                BaseDataStringResponse dataStringResponse = (BaseDataStringResponse) response;
                // Only a data value of "1" counts as success; any other value shows no message and
                // keeps the screen open.
                if (null != dataStringResponse && TextUtils.equals(dataStringResponse.data, "1")) {
                    //刷新列表
                    MessageBean bean = new MessageBean();
                    // This MessageBean tells other EventBus subscribers to reload their project or
                    // skill lists.
                    bean.messageType = "refresh_user_member_project_or_skill";
                    EventBus.getDefault().post(bean);

                    if(tag == 1){
                        // Clearing the id makes the next save from this screen go without an id,
                        // as a new entry, while the form fields keep their values.
                        mEditID = null;
                        showToast("添加成功,您可以继续添加");
                    }else {
                        showToast("添加成功");
                        finish();
                    }
                }
            }

            @Override
            public void onNetError(int code, String msg) {
                showNetNotice();
            }

            @Override
            public void onServerError(int code, String msg) {
                showServeNotice();
            }
        });
    }
}
