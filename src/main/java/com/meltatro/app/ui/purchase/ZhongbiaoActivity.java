/*
 * Lets the user attach pictures to a purchase record, uploading each one as soon as it is chosen,
 * then submits their URLs with the record ids to the updateBid endpoint. A file passed to
 * upLoadPictureFile goes to doUpFile. On success, doUpFile records the returned path in coverMap
 * and shows the picture through setRecyclerPicture. Deleting a tile goes through dodeletePicture,
 * which removes it from both the adapter and coverMap. Confirm reads only coverMap, so the map and
 * the adapter list must stay in step. doSaveInfo posts an event and closes the screen only when
 * the server's flag is "1".
 */
package com.meltatro.app.ui.purchase;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.adapter.PublishProductPictureAdapter;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.PublishProductBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.LogUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.download.ToastUtilSingle;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * 中标录入
 */

public class ZhongbiaoActivity extends OldPictureChooeseActivity {

    /**
     * Shown picture URL mapped to the relative path the server returned. Confirm builds the
     * submitted list from these values, so their order follows HashMap iteration, not upload
     * order.
     */
    private HashMap<String, String> coverMap = new HashMap<>();

    @BindView(R.id.recycler)
    RecyclerView mAddCoverRecycler;
    private ArrayList<String> mIdList;
    private PublishProductPictureAdapter mCoverAdapter;
    @BindView(R.id.reset_price_cancle)
    TextView resetPriceCancle;
    @BindView(R.id.reset_price_confirm)
    TextView resetPriceConfirm;
    @BindView(R.id.toor)
    LinearLayout toor;
    /**
     * Record id from the "id" extra; it is parsed to an int for the request and echoed back in the
     * status event.
     */
    private String mId;
    /**
     * Buyer id from the "product_purcharid" extra, sent as buyerId.
     */
    private String MPurchaseid;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Both extras are read as strings and may be null; that only matters when doSaveInfo
        // parses them.
        mId = getIntent().getStringExtra("id");
        MPurchaseid = getIntent().getStringExtra("product_purcharid");
        initPictureRecycler();
    }

    /**
     * Starts a three-column grid holding one placeholder tile (type 0). Tapping add opens the
     * chooser anchored on toor, and a delete passes the tile's URL to dodeletePicture.
     */
    private void initPictureRecycler() {
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager = new GridLayoutManager(this, 3);
        mAddCoverRecycler.setLayoutManager(manager);
        PublishProductBean bean = new PublishProductBean();
        bean.type = 0;
        ArrayList<PublishProductBean> list = new ArrayList<>();
        list.add(bean);
        mCoverAdapter = new PublishProductPictureAdapter(list, 1);
        mCoverAdapter.setDeleteWidth(140);
        //触发按钮事件
        mCoverAdapter.setOnAddPictureOnclickedListener(new PublishProductPictureAdapter.OnAddPictureOnclickedListener() {


            @Override
            public void onPictureAddListener(int position) {
                chooesePicture(toor);
            }

            @Override
            public void onPictureDeleterListener(int position, String url) {
                dodeletePicture(url);
            }
        });
        mAddCoverRecycler.setAdapter(mCoverAdapter);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_zhongibao_activity;
    }

    @Override
    protected String setActivityPageName() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed to onActivityResultBack after the platform handling.
        onActivityResultBack(requestCode, resultCode, data);
    }

    @Override
    protected void upLoadPictureFile(File file, String filePath) {
        doUpFile(file, filePath);
    }

    /**
     * Posts the file as multipart part imgFile with flag 23. On success with a non-empty path, the
     * full URL (host plus path) becomes both the coverMap key and the tile's image_url, which is
     * what lets dodeletePicture find the map entry from the tile's URL. A success with an empty
     * path changes nothing and shows no message.
     */
    private void doUpFile(File fileImage, String nativeImgPath) {
        HashMap<String, String> paramsString = new HashMap<>();
        paramsString.put("flag", "23");

        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), fileImage);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("imgFile", fileImage.getName(), requestFile);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit()
                .create(ApiService.class)
                .uploadImage(paramsString, body);
        ProxyRetrefit.getInstance().postParamsUploadImage(this, call, BaseResponse.class, 100,
                "-1", new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse, String s) {
                        PrintUtilsJava.pringtLog("upLoadPictureFile--->onSuccess 001 " + s);
                        if (!TextUtils.isEmpty(baseResponse.uploadIamgeUrl)) {
                            coverMap.put("https://www.shop.example" + baseResponse.uploadIamgeUrl,
                                    baseResponse.uploadIamgeUrl);
                            setRecyclerPicture("https://www.shop" +
                                    ".example" + baseResponse
                                    .uploadIamgeUrl);
                            PrintUtilsJava.pringtLog("upLoadPictureFile--->onSuccess 003" + s);
                        }
                    }

                    @Override
                    public void onNetError(int netErrorCode, String error) {
                        PrintUtilsJava.pringtLog("upLoadPictureFile--->onNetError");
                        // A nativeImgPath of "-1" selects the attachment-failure message instead
                        // of the picture-failure one; a failed upload adds nothing to coverMap.
                        if (TextUtils.equals(nativeImgPath, "-1")) {
                            showToast("附件上传失败", 1);
                        } else {
                            showToast("图片上传失败", 1);
                        }
                    }

                    @Override
                    public void onServerError(int errorCode, String error) {
                        PrintUtilsJava.pringtLog("upLoadPictureFile--->onServerError");
                        if (TextUtils.equals(nativeImgPath, "-1")) {
                            showToast("附件上传失败", 1);
                        } else {
                            showToast("图片上传失败", 1);
                        }
                    }
                });
    }


    /**
     * New pictures always go first. Below three entries, the bean is inserted into the adapter's
     * own list. From three entries up, only picture entries (type 1) are kept, which drops the
     * placeholder. Trace: [placeholder] becomes [p1, placeholder], then [p2, p1, placeholder]; a
     * third upload sees size 3 and yields [p3, p2, p1]. It returns silently if the adapter is not
     * built yet.
     */
    private void setRecyclerPicture(String picture) {
        LogUtils.e("setRecyclerPicture--->" + picture);
        if (mCoverAdapter == null) {
            return;
        }
        PublishProductBean bean = new PublishProductBean();
        bean.type = 1;
        bean.image_url = picture;
        //根据规则判断定量
        List<PublishProductBean> beanList = mCoverAdapter.getData();

        if (beanList.size() < 3) {
            beanList.add(0, bean);
            mCoverAdapter.setNewData(beanList);

        } else {


            List<PublishProductBean> reloadList = new ArrayList<>();
            for (int i = 0; i < beanList.size(); i++) {
                PublishProductBean bean1 = beanList.get(i);
                if (bean1.type == 1) {
                    reloadList.add(bean1);
                }
            }
            //如果已经超过3个就加入到最前面即可
            if (!reloadList.isEmpty()) {
                reloadList.add(0, bean);
                mCoverAdapter.setNewData(reloadList);
            }
        }
    }

    @OnClick({R.id.reset_price_cancle, R.id.reset_price_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.reset_price_cancle:
                finish();
                break;
            case R.id.reset_price_confirm:

                //封装上传数据接口需要的
                String imageUrl = "";
                // Values are joined with commas, and each is prefixed with the host unless it
                // already starts with http; for example, paths /a.jpg and /b.jpg give
                // host/a.jpg,host/b.jpg.
                for (Map.Entry entry : coverMap.entrySet()) {
                    if (TextUtils.isEmpty(imageUrl)) {
                        if (("" + entry.getValue()).startsWith("http")) {
                            imageUrl = (String) entry.getValue();
                        } else {
                            imageUrl = "https://www.shop.example" + entry.getValue() + "";
                        }
                    } else {
                        if (("" + entry.getValue()).startsWith("http")) {
                            imageUrl = imageUrl + "," + entry.getValue();
                        } else {
                            imageUrl = imageUrl + "," + "https://www.shop.example" + entry.getValue();
                        }
                    }
                }
                // An empty result means no picture was uploaded, so nothing is sent and the user
                // is asked to upload one.
                if (!TextUtils.isEmpty(imageUrl)) {
                    doSaveInfo(imageUrl);
                } else {
                    showToast("请上传中标书");
                }
                break;
        }
    }

    /**
     * An id that fails to parse, including a missing extra, is simply left out of params, and the
     * request is still sent.
     */
    private void doSaveInfo(String imageUrl) {
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramsString = ParamsUtils.getInstance().getStringParamsId();
        paramsString.put("imageUrl", imageUrl);
        try {
            params.put("buyerId", Integer.parseInt(MPurchaseid));
        } catch (Exception e) {
        }
        try {
            params.put("id", Integer.parseInt(mId));
        } catch (Exception e) {
        }
        Call<String> call = HttpStringFactory.getInstance().getRetrofit()
                .create(ApiService.class)
                .updateBid(params, paramsString);
        // The response class passed is BaseDataResponse, and onSuccess casts back to it. Success
        // requires data.flag equal to "1"; then a MessageBean of type zhognbiaostatus carrying mId
        // is posted on the default EventBus before the screen finishes.
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, BaseDataResponse.class, 100,
                "-1", new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse, String s) {

                        BaseDataResponse response = (BaseDataResponse) baseResponse;
                        if (response != null && response.data != null && TextUtils.equals(response.data.flag, "1")) {
                            ToastUtilSingle.showShort("操作成功");
                            MessageBean messageBean = new MessageBean();
                            messageBean.messageType = "zhognbiaostatus";
                            messageBean.messgeId = mId;
                            EventBus.getDefault().post(messageBean);
                            finish();

                        } else {
                            ToastUtilSingle.showShort("操作失败");
                        }
                    }

                    @Override
                    public void onNetError(int netErrorCode, String error) {
                        ToastUtilSingle.showShort("网络出错了");
                    }

                    @Override
                    public void onServerError(int errorCode, String error) {
                        ToastUtilSingle.showShort("服务器出错了");
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 删除照片
     */
    private void dodeletePicture(String url) {
        // Rebuilds the list without any tile whose image_url equals url, and drops that key from
        // coverMap too. A placeholder is appended at the end only when fewer than three tiles
        // remain and none of them is a placeholder; for example, deleting p2 from [p3, p2, p1]
        // gives [p3, p1, placeholder].
        if (mCoverAdapter != null && mCoverAdapter != null) {
            PublishProductBean bean = new PublishProductBean();
            bean.type = 0;
            //根据规则判断定量
            List<PublishProductBean> beanList = new ArrayList<>();
            //让重新编辑数据以最新的方式排版
            List<PublishProductBean> oldList = mCoverAdapter.getData();
            boolean hasDfaultPicture = false;
            for (int i = 0; i < oldList.size(); i++) {
                if (!TextUtils.equals(url, oldList.get(i).image_url)) {
                    beanList.add(oldList.get(i));
                    if (oldList.get(i).type == 0) {
                        hasDfaultPicture = true;
                    }
                } else {
                    //防止当前已经在MAP中被选中上传，一并从map中移除掉
                    if (coverMap.containsKey(url)) {
                        coverMap.remove(url);
                    }
                }
            }

            if (beanList.size() < 3 && !hasDfaultPicture) {
                //需要添加默认的占位图
                beanList.add(bean);
            }
            mCoverAdapter.setNewData(beanList);
        }
    }

    /**
     * Passes 1f, the fully opaque alpha, to setBackgroundAlpha.
     */
    @Override
    public void setBackGroud() {
        setBackgroundAlpha(1f);
    }
}
