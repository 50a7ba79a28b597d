/*
 * Lets the user write a company description, attach pictures in a three-column grid and save both
 * to the server. initData fills the text and grid from intent extras. A picked picture reaches
 * upLoadPictureFile through the base class, and a successful upload adds a grid tile and a
 * coverMap entry. Deleting a tile removes it from both the adapter list and coverMap, which must
 * change together. Saving sends the trimmed text and the coverMap values, posts an EventBus
 * message and closes the screen. Adapter items use type 0 for the add slot, 1 for a picture and 2
 * for a clear marker.
 */
package com.meltatro.app.ui.user.company;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.PublishProductBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ImageUrlUtils;
import com.meltatro.app.utils.LogUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * 公司简介
 */
public class AddCompanyDescActivity extends BaseChoesePictureActivity {
    @BindView(R.id.back_black)
    ImageView backBlack;
    @BindView(R.id.tite_center_text)
    TextView titeCenterText;
    @BindView(R.id.desc_text)
    EditText desc_text;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.word_number)
    TextView word_number;
    @BindView(R.id.cover_recycler)
    RecyclerView coverRecycler;
    /**
     * Filled by initData with each image mapped to itself, and by an upload with the displayed URL
     * mapped to the path the server returns. Its values become descriptImage on save.
     */
    private PublishProductPictureAdapter mCoverAdapter;
    private HashMap<String, String> coverMap = new HashMap<>();

    @OnClick({R.id.back_black, R.id.save_info})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_black:
                finish();
                break;
            case R.id.save_info:
                // The text is trimmed before the check, so input made only of whitespace counts as
                // empty and nothing is sent.
                String descX = desc_text.getText().toString().trim();
                if (TextUtils.isEmpty(descX)) {
                    showToast("请输入公司简介");
                    return;
                }
                dosaveInfo(descX);
                break;

        }
    }

    private void dosaveInfo(String descX) {
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> sparams = ParamsUtils.getInstance().getStringParamsId();
        // The call is built from the two maps, which then receive flags, id, descriptImage and
        // descript.
        Call<String> call = HttpStringFactory.getInstance().getRetrofit()
                .create(ApiService.class).saveOrEditCompanyInfo(sparams, params);
        params.put("flags", 1);
        // id is added only when companyId is non-empty and TigerUtils.isHasCompanyid() is true. If
        // companyId is not numeric, parseInt throws, the catch swallows it, and the request goes
        // out without an id.
        if (!TextUtils.isEmpty(AppManager.getInstance().getUserInfo().companyId)) {
            try {
                if (TigerUtils.isHasCompanyid()) {
                    params.put("id", Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
                }
            } catch (Exception e) {

            }
        }
        String imagePath;
        // With no pictures left, descriptImage is still sent, as an empty string rather than being
        // left out.
        if (!coverMap.isEmpty()) {
            imagePath = ImageUrlUtils.getMapUrl(coverMap);
        } else {
            imagePath = "";
        }
        sparams.put("descriptImage", imagePath);
        sparams.put("descript", descX);
        ProxyRetrefit.getInstance().postParamsNoPattern(this,
                call, BaseDataResponse.class, 100, "-1",
                new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response, String result) {

                        showToast("保存成功~");
                        // EventBus hands this message to any registered subscribers before
                        // finish() closes the screen.
                        MessageBean messageBean = new MessageBean();
                        messageBean.messageType = "company_info_edit_change";
                        EventBus.getDefault().post(messageBean);
                        finish();
                    }

                    @Override
                    public void onNetError(int flag, String requestTAG) {
                        showNetNotice();
                    }

                    @Override
                    public void onServerError(int flag, String requestTAG) {
                        showServeNotice();
                    }
                });
    }


    @Override
    protected void initView() {

    }

    @Override
    protected String setActivityPageName() {
        return "公司简介";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_company_desc_add;
    }

    @Override
    protected void initData() {
        titeCenterText.setText("公司简介");
        setTitleColorWhite();
        // This must run before setRecyclerPicture below, because setRecyclerPicture returns
        // without doing anything while mCoverAdapter is null.
        initCoverAdapter();

        // The extra keys are matched exactly as spelled here, including "desc_iamge", so callers
        // must use the same keys.
        String desc = getIntent().getStringExtra("desc");
        String descimage = getIntent().getStringExtra("desc_iamge");
        if (!TextUtils.isEmpty(desc)) {
            desc_text.setText(desc);
        }
        if (!TextUtils.isEmpty(descimage)) {
            // Each existing image is mapped to itself, so deleting its tile by URL finds the entry
            // and saving sends the URL back unchanged.
            for (String newImage : ImageUrlUtils.getImageListStringFromUrl(descimage)) {
                setRecyclerPicture(newImage);
                coverMap.put(newImage, newImage);
            }
        }

    }

    private void initCoverAdapter() {
        // Three columns; the grid starts with a single add-slot item.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3);
        GridLayoutManager mLayoutManager2 = new GridLayoutManager(this, 3);
        coverRecycler.setLayoutManager(mLayoutManager);
        coverRecycler.setLayoutManager(mLayoutManager2);
        PublishProductBean p0 = new PublishProductBean();
        p0.type = 0;
        ArrayList<PublishProductBean> listdex = new ArrayList<>();
        List<PublishProductBean> listdex2 = new ArrayList<>();
        listdex.add(p0);
        listdex2.add(p0);
        mCoverAdapter = new PublishProductPictureAdapter(listdex, 1);
        mCoverAdapter.setOnAddPictureOnclickedListener(new PublishProductPictureAdapter.OnAddPictureOnclickedListener() {
            @Override
            public void onPictureAddListener(int position) {
                // Picking starts in the base class. The result returns through onActivityResult
                // and leads to upLoadPictureFile.
                chooesePicture(titeCenterText);
            }

            @Override
            public void onPictureDeleterListener(int position, String path) {
                //删除图片
                dodeletePicture(path);
            }
        });
        coverRecycler.setAdapter(mCoverAdapter);
        desc_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the trimmed length, so leading and trailing spaces are not
                // counted; this listener does not limit what can be typed.
                String word = s.toString().trim();
                if (!TextUtils.isEmpty(word)) {
                    word_number.setText(word.length() + "/400");//最大400个字
                } else {
                    word_number.setText("0/400");//最大400个字
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed to the base class's picture handling after the framework call.
        onActivityResultBack(requestCode, resultCode, data);
    }

    @Override
    protected void onSettingPermisionsBack() {
        // When the user comes back from the permission settings, the picker is opened again.
        chooesePicture(titeCenterText);
    }

    @Override
    public void setBackGroud() {
        // Dims the window to half opacity.
        setBackgroundAlpha(0.5f);
    }

    @Override
    protected void upLoadPictureFile(File file, String nativeImagePath) {
        upLoadCompany(file, nativeImagePath);
    }

    /**
     * 封装成方法,实现从相册或者拍照上传图片到服务器
     */
    private void upLoadCompany(File file, String nativeImagePath) {
        HashMap<String, String> params = new HashMap<>();
        params.put("flag", "20");
        // The file is sent as one multipart part named imgFile, carrying the file's own name.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("imgFile", file.getName(), requestFile);//多文件的别名为图片名称
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class)
                .uploadImage(params, body);
        ProxyRetrefit.getInstance().postParamsUploadImage(this, call, BaseResponse.class,
                100, "-1", new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response, String requestTAG) {
                        PrintUtilsJava.pringtLog("upLoadPictureFile--->onSuccess 001 " + requestTAG);
                        // If the upload URL is empty, the grid and coverMap stay unchanged and no
                        // message is shown.
                        if (!TextUtils.isEmpty(response.uploadIamgeUrl)) {
                            // Keyed by the shown URL, so deleting the tile finds the entry.
                            coverMap.put("https://www.images.example" + response.uploadIamgeUrl, response.uploadIamgeUrl);
                            setRecyclerPicture("https://www.images.example" + response.uploadIamgeUrl);
                            PrintUtilsJava.pringtLog("upLoadPictureFile--->onSuccess 003" + requestTAG);
                        }
                    }

                    @Override
                    public void onNetError(int flag, String requestTAG) {
                        PrintUtilsJava.pringtLog("upLoadPictureFile--->onNetError");
                        // On failure only a toast appears; no tile or map entry is added.
                        showToast("图片上传失败", 1);
                    }

                    @Override
                    public void onServerError(int flag, String requestTAG) {
                        PrintUtilsJava.pringtLog("upLoadPictureFile--->onServerError");
                        showToast("图片上传失败", 1);
                    }
                });

    }

    private void setRecyclerPicture(String url) {
        LogUtils.e("setRecyclerPicture--->" + url);
        if (mCoverAdapter == null) {
            return;
        }
        // "-1" replaces the whole list with one type-2 item marked "clear", which also removes the
        // add slot. coverMap is not touched here.
        if (TextUtils.equals(url, "-1")) {
            PublishProductBean p = new PublishProductBean();
            p.type = 2;
            p.image_url = "clear";
            List<PublishProductBean> listClear = new ArrayList<>();
            listClear.add(0, p);
            mCoverAdapter.setNewData(listClear);
            return;
        }
        PublishProductBean p = new PublishProductBean();
        p.type = 1;
        p.image_url = url;
        List<PublishProductBean> list = mCoverAdapter.getData();
        // Below three items the new picture goes in front: [add] becomes [pic1, add], then [pic2,
        // pic1, add]. At three or more items only pictures are kept and the new one is put first,
        // so [pic2, pic1, add] becomes [pic3, pic2, pic1] and the add slot is gone.
        if (list.size() < 3) {
            list.add(0, p);
            mCoverAdapter.setNewData(list);
        } else {
            List<PublishProductBean> list2 = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                PublishProductBean p2 = list.get(i);
                if (p2.type == 1) {
                    list2.add(p2);
                }
            }
            // list2 is empty only when none of the existing items is a picture; then the new
            // picture is not shown.
            if (!list2.isEmpty()) {
                list2.add(0, p);
                mCoverAdapter.setNewData(list2);
            }
        }
    }


    /**
     * Rebuilds the list without the deleted path and adds an add slot back if needed. For example,
     * deleting pic2 from [pic3, pic2, pic1] leaves [pic3, pic1], and since there are fewer than
     * three items and no add slot, the result is [pic3, pic1, add].
     */
    private void dodeletePicture(String path) {
        if (mCoverAdapter == null) {
            return;
        }
        PublishProductBean p = new PublishProductBean();
        p.type = 0;
        List<PublishProductBean> listdex = new ArrayList<>();
        List<PublishProductBean> list = mCoverAdapter.getData();
        boolean hasAddSlot = false;
        for (int i = 0; i < list.size(); i++) {
            // Every item whose image_url equals path is dropped, so duplicate tiles of one URL all
            // go. Add-slot items are kept.
            if (!TextUtils.equals(path, list.get(i).image_url)) {
                listdex.add(list.get(i));
                if (list.get(i).type == 0) {
                    hasAddSlot = true;
                }
            } else {
                if (coverMap.containsKey(path)) {
                    coverMap.remove(path);
                }
            }
        }
        // An existing add slot stops a second one from being appended.
        if ((listdex.size() < 3) && !hasAddSlot) {
            listdex.add(p);
        }
        mCoverAdapter.setNewData(listdex);
    }
}
