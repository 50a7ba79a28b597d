/*
 * Adds or edits one skill certificate, made of a name plus picture URLs, and posts it with
 * addSkill. upLoadPictureFile uploads a picked file and records the server path in coverMap, keyed
 * by the local path. In edit mode the intent's SkillList seeds coverMap and the name. dosave
 * requires a name and at least one picture and joins coverMap's values into one comma-separated
 * string. setRecyclerPicture replaces the grid content with a single photo item, and deleting
 * clears coverMap and restores the add placeholder.
 */
package com.meltatro.app.ui.employ.resume;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.EditImojiFilterUtils;
import com.meltatro.app.utils.LogUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * 技能证书
 */
public class AddSkillCertifactionActivity extends BaseChoesePictureActivity {
    @BindView(R.id.back_black)
    ImageView backBlack;
    @BindView(R.id.tite_center_text)
    TextView titeCenterText;
    @BindView(R.id.bottom_line)
    View bottomLine;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.add_cover_recycler_view)
    RecyclerView addCoverRecyclerView;
    @BindView(R.id.resume_name)
    EditText resumeName;
    @BindView(R.id.text_statue)
    TextView textStatue;

    /**
     * Maps a local path to a server path; in edit mode both key and value are the stored path.
     * Insertion order becomes the order of URLs in the saved string, and uploading the same local
     * file again overwrites its entry instead of adding one.
     */
    private LinkedHashMap<String, String> coverMap = new LinkedHashMap<>();

    private PublishProductPictureAdapter mCoverAdapter;
    /**
     * Id of the certificate being edited, or null for a new one. It is sent as "id" when set and
     * cleared after a successful save-and-continue.
     */
    private String mEditID;

    @Override
    protected void initView() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_add_certificaion_layout_view;
    }

    @Override
    protected String setActivityPageName() {
        return "技能证书";
    }

    @Override
    protected void initData() {
        titeCenterText.setText("技能证书");
        initPictureRecycler();
        EditImojiFilterUtils.setEmojifilter(resumeName);
        Intent intent = getIntent();
        // "edit" defaults to 0, so only an explicit 1 loads the item.
        int tag = intent.getIntExtra("edit", 0);

        if (tag == 1) {//是编辑的
            Serializable serializableExtra = intent.getSerializableExtra("item");
            // A non-SkillList extra throws before mEditID is set, and the empty catch leaves a
            // blank form.
            if (serializableExtra != null) try {
                EmployWorkBean.DataBean.ListBean.SkillList item = (EmployWorkBean.DataBean.ListBean.SkillList) serializableExtra;
                mEditID = item.id;
                if (item != null) {//待编辑的
                    if (!TigerUtils.isEmpty(item.name)) {
                        resumeName.setText("" + item.name);
                    }
                    if (!TigerUtils.isEmpty(item.image)) {//图片，有可能是多个
                        // Stored images are comma separated; for example "/a.jpg,/b.jpg" yields
                        // two coverMap entries. Each entry keeps the raw piece as its value. The
                        // host prefix is added here only for display, and dosave adds it again
                        // when building the request.
                        if (item.image.contains(",")) {//多个
                            String[] spilt = item.image.split(",");
                            for (int j = 0; j < spilt.length; j++) {
                                coverMap.put(spilt[j], spilt[j]);
                                if (spilt[j].startsWith("http")) {
                                    setRecyclerPicture(spilt[j]);
                                } else {
                                    setRecyclerPicture("https://www.app-host.example" + spilt[j]);
                                }
                            }

                        } else {//单个
                            coverMap.put(item.image, item.image);
                            if (item.image.startsWith("http")) {
                                setRecyclerPicture(item.image);
                            } else {
                                setRecyclerPicture("https://www.app-host.example" + item.image);
                            }
                        }


                    }

                }
            } catch (Exception e) {

            }
        }
    }


    /**
     * 初始化证书图片列表
     */
    private void initPictureRecycler() {
        // A three-column grid seeded with one type 0 item, the same entry the delete handler
        // restores as the plus tile.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        addCoverRecyclerView.setLayoutManager(layoutManager);
        PublishProductBean addBean = new PublishProductBean();
        addBean.type = 0;
        List<PublishProductBean> initList = new ArrayList<>();
        initList.add(addBean);
        mCoverAdapter = new PublishProductPictureAdapter(initList, 1);
        mCoverAdapter.setOnAddPictureOnclickedListener(new PublishProductPictureAdapter.OnAddPictureOnclickedListener() {
            @Override
            public void onPictureAddListener(int poi) {
                chooesePicture(titeCenterText);
            }

            @Override
            public void onPictureDeleterListener(int poi, String removeUrl) {
                // The whole map is cleared whichever poi was removed, and the grid is reset to the
                // single placeholder.
                coverMap.clear();
                //加号设置
                PublishProductBean bean = new PublishProductBean();
                bean.type = 0;
                List<PublishProductBean> list = new ArrayList<>();
                list.add(bean);
                mCoverAdapter.setNewData(list);

            }
        });


        addCoverRecyclerView.setAdapter(mCoverAdapter);

    }

    @Override
    protected void onSettingPermisionsBack() {
        chooesePicture(titeCenterText);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the base class's onActivityResultBack, whatever the request
        // code.
        onActivityResultBack(requestCode, resultCode, data);
    }

    /**
     * 上传图片文件，成功后以本地路径为键记录服务器图片地址
     */
    @Override
    protected void upLoadPictureFile(File nativeFile, String nativeImgPath) {
        // Upload type "9" is passed through unchanged. Only a non-empty uploadIamgeUrl is
        // recorded; an empty one leaves coverMap and the grid untouched.
        FastHttpClient.fastUploadFile(nativeFile, this, "9", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse, String showMessage) {
                PrintUtilsJava.pringtLog("upLoadPictureFile--->onSuccess 001 " + showMessage);

                if (!TextUtils.isEmpty(baseResponse.uploadIamgeUrl)) {
                    coverMap.put(nativeImgPath, baseResponse.uploadIamgeUrl);
                    // The grid shows the prefixed URL, while coverMap keeps the bare server path
                    // that dosave prefixes later.
                    setRecyclerPicture("https://www.app-host.example" + baseResponse.uploadIamgeUrl);
                    PrintUtilsJava.pringtLog("upLoadPictureFile--->onSuccess 003" + showMessage);
                }
            }

            @Override
            public void onNetError(int code, String showMessage) {
                showNetNotice();
            }

            @Override
            public void onServerError(int code, String showMessage) {
                showServeNotice();
            }
        });

    }

    /**
     * 列表只显示这一张照片
     */
    private void setRecyclerPicture(String realPicture) {
        LogUtils.e("setRecyclerPicture--->" + realPicture);
        // Does nothing until initPictureRecycler has created the adapter. initData calls that
        // first, so loading in edit mode finds it ready.
        if (mCoverAdapter != null) {
            PublishProductBean photoBean = new PublishProductBean();
            photoBean.type = 1;
            photoBean.image_url = realPicture;
            // A fresh list is built on each call, so the adapter ends up holding only this photo
            // item without the placeholder. Only the delete handler brings the placeholder back.
            List<PublishProductBean> dataList = new ArrayList<>();

            if (dataList.isEmpty()) {
                int addPos = 0;
                dataList.add(addPos, photoBean);
                mCoverAdapter.setNewData(dataList);

            }
        }
    }


    /**
     * text_statue saves and stays with dosave(1), while save saves and closes with dosave(2).
     * These tags are the reverse of AddMemberActivity's.
     */
    @OnClick({R.id.back_black, R.id.text_statue, 2131296502, R.id.save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_black:
                finish();
                break;
            case R.id.text_statue:
                dosave(1);
                break;
            case R.id.save:
                dosave(2);
                break;
        }
    }

    /**
     * Checks the name first, then builds the picture string from coverMap values in insertion
     * order. Values starting with "http" are used as they are and others get the host prefix, all
     * joined by commas. For example, values "/a.jpg" and "/b.jpg" become prefix+"/a.jpg," followed
     * by prefix+"/b.jpg". An empty coverMap gives an empty string and stops with the
     * select-a-picture toast.
     */
    private void dosave(int tag) {
        String resumeNameText = resumeName.getText().toString().trim();
        if (TextUtils.isEmpty(resumeNameText)) {
            showToast("请输入证书名称");
            return;
        }
        //拼接图片地址
        String picture = "";
        for (Map.Entry<String, String> entry : coverMap.entrySet()) {
            if (TextUtils.isEmpty(picture)) {
                // Prepending "" turns a null value into the text "null" instead of throwing.
                if (("" + entry.getValue()).startsWith("http")) {
                    picture = entry.getValue();
                } else {
                    picture = "https://www.app-host.example" + entry.getValue();
                }
            } else {
                if (("" + entry.getValue()).startsWith("http")) {
                    picture = picture + "," + entry.getValue();
                } else {
                    picture = picture + ",https://www.app-host.example" + entry.getValue();
                }
            }
        }
        if (TextUtils.isEmpty(picture)) {
            showToast("请选择证书图片");
            return;
        }

        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> uploadParams = ParamsUtils.getInstance().getStringParamsId();

        uploadParams.put("image", picture);
        uploadParams.put("name", resumeNameText);
        if (!TigerUtils.isEmpty(mEditID)) {
            paramsId.put("id", Integer.parseInt(mEditID));
        }
        //正式请求
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).addSkill(uploadParams, paramsId);

        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, BaseDataStringResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse, String showMessage) {
                BaseDataStringResponse baseResponse1 = (BaseDataStringResponse) baseResponse;
                if (baseResponse1 != null) {
                    // Only the result code "1" counts as success; any other value shows the
                    // server notice.
                    if (TextUtils.equals(baseResponse1.data, "1")) {
                        MessageBean eventMessage = new MessageBean();
                        eventMessage.messageType = "refresh_user_member_project_or_skill";
                        // The refresh event is posted before the branch, so listeners refresh
                        // whether the screen stays open or closes.
                        EventBus.getDefault().post(eventMessage);
                        // Staying open drops mEditID so the next save is sent without an id; the
                        // name field and coverMap keep their contents.
                        if (tag == 1) {
                            mEditID = null;
                            showToast("添加成功,您可以继续添加");
                        } else {
                            showToast("添加成功");
                            finish();
                        }
                        return;
                    }
                }
                showServeNotice();
            }

            @Override
            public void onNetError(int code, String showMessage) {
                showNetNotice();
            }

            @Override
            public void onServerError(int code, String showMessage) {
                showServeNotice();
            }
        });
    }
}
