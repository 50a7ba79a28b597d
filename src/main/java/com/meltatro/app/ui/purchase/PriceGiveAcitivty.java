/*
 * Lets the user write a quote description, attach up to three pictures and submit a quote for the
 * purchase request whose id arrives in the Intent. Pictures come from the base class's picker, are
 * uploaded one at a time by doUpFile, and on success are recorded both in the grid adapter and in
 * coverMap, which links each displayed URL to the path that will be submitted. When started with
 * edit equal to 1, the screen is prefilled with the existing remark and attachments, and the
 * submit sends a change request for mPriceId instead of a new quote. A successful submit posts a
 * refresh MessageBean on EventBus and closes the screen.
 */
package com.meltatro.app.ui.purchase;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.EditImojiFilterUtils;
import com.meltatro.app.utils.LogUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerIdentiyDialogUtils;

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
 *  我要报价
 * @ClassName: PriceGiveAcitivty
 * @Description: 我要报价
 */
public class PriceGiveAcitivty extends BaseChoesePictureActivity {

    @BindView(R.id.tite_center_text)
    TextView titeCenterText;
    @BindView(R.id.bottom_line)
    View bottomLine;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.price_desc)
    EditText priceDesc;
    @BindView(R.id.price_img_recycer)
    RecyclerView coverRecycler;
    @BindView(R.id.start_price)
    TextView startPrice;
    /**
     * Holds the grid items: type 1 items are pictures and a type 0 item is the add tile, kept to
     * at most three entries by setRecyclerPicture and dodeletePicture.
     */
    private PublishProductPictureAdapter mCoverAdapter;
    /**
     * Purchase id as a string; doUpLoadPrice parses it to an int and sends it as supplyBuyerId.
     */
    private String mId;
    /**
     * Maps the URL shown in the grid to the value submitted in attachmentFile; uploads store the
     * relative server path, while edit prefill maps each existing attachment to itself.
     */
    private HashMap<String,String> coverMap=new HashMap<>();
    /**
     * Set only in edit mode; a non-empty value makes doUpLoadPrice send the change request.
     */
    private String mPriceId;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_woyaobaojia_layout_view;
    }

    @Override
    protected void initView() {
        titeCenterText.setText("我要报价");
    }



    @Override
    protected void initData() {
        mId = getIntent().getStringExtra("id");
        initPictureRecycler();
        try{
            // Limits the description to 450 characters with an emoji filter; any exception here is
            // swallowed so the screen still loads.
            EditImojiFilterUtils.setEmojifilterAndLenght(priceDesc,450,this);
        }catch (Exception e){

        }
        // The attach extra is a comma-separated list, and each entry is both shown in the grid and
        // mapped to itself so it is resubmitted as it stands, or with the host prefix if it lacks
        // "http".
        if(getIntent().getIntExtra("edit",0)==1){
            mPriceId = getIntent().getStringExtra("mPriceId");
            String remak = getIntent().getStringExtra("remak");
            String attach = getIntent().getStringExtra("attach");
            if(!TextUtils.isEmpty(attach)){
                String[] split = attach.split(",");
                for(String image:split){
                    setRecyclerPicture(image);
                    coverMap.put(image,image);
                }
            }
            if(!TextUtils.isEmpty(remak)){
                priceDesc.setText(remak);
            }
        }
    }
    @Override
    protected boolean isDialog() {
        PrintUtilsJava.pringtLog("认证-----2222222222222222222___1");
        if(super.isDialog()){
            return true;
        }
        return TigerIdentiyDialogUtils.personal_showPersonIdentify(this);
    }

    /**
     * Sets up a three-column grid that starts with only the add tile; tapping it opens the base
     * class's picker, and a delete tap removes that picture through dodeletePicture.
     */
    private  void  initPictureRecycler(){
        GridLayoutManager coverLayoutManager = new GridLayoutManager(this, 3);
        new GridLayoutManager(this,3);
        coverRecycler.setLayoutManager(coverLayoutManager);
        PublishProductBean coverBean1 = new PublishProductBean();
        coverBean1.type = 0;
        ArrayList<PublishProductBean> coverList = new ArrayList<>();
        coverList.add(coverBean1);
        mCoverAdapter=new PublishProductPictureAdapter(coverList,1);
        mCoverAdapter.setOnAddPictureOnclickedListener(new PublishProductPictureAdapter.OnAddPictureOnclickedListener() {
            @Override
            public void onPictureAddListener(int position) {
                chooesePicture(titeCenterText);
            }

            @Override
            public void onPictureDeleterListener(int position, String picture) {
                dodeletePicture(picture);
            }
        });
        coverRecycler.setAdapter(mCoverAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to the base class handler so that results from the picture picker
        // are processed there.
        onActivityResultBack(requestCode,resultCode,data);
    }

    /**
     * Rebuilds the list without the item whose image_url equals imgUrl, and drops that URL from
     * coverMap so it is no longer submitted.
     */
    private  void dodeletePicture(String imgUrl){
        if(mCoverAdapter!=null){
            PublishProductBean coverBean1 = new PublishProductBean();
            coverBean1.type=0;
            List<PublishProductBean> coverList = new ArrayList<>();
            List<PublishProductBean> data = mCoverAdapter.getData();
            boolean cover=false;
            for(int i=0;i<data.size();i++){
                if(!TextUtils.equals(imgUrl,data.get(i).image_url)){
                    coverList.add(data.get(i));
                    if(data.get(i).type==0){
                        cover=true;
                    }
                }else{
                    if(coverMap.containsKey(imgUrl)){
                        coverMap.remove(imgUrl);
                    }
                }
            }
            // An add tile is appended only when none survived and fewer than three items remain;
            // for example, deleting one of three pictures leaves [p1, p2] with no tile, so the
            // result is [p1, p2, add].
            if(coverList.size()<3&&!cover){
                coverList.add(coverBean1);
            }
            mCoverAdapter.setNewData(coverList);
        }
    }

    @OnClick({R.id.back_black, R.id.start_price})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_black:
                finish();
                break;
            case R.id.start_price:
                String desc = priceDesc.getText().toString().trim();
                if(TextUtils.isEmpty(desc)){
                    showToast("请输入报价描述");
                    return;
                }
                String url="";
                for(Map.Entry<String,String> entry:coverMap.entrySet()){
                    if(TextUtils.isEmpty(url)){
                        if((""+entry.getValue()).startsWith("http")){
                            url=entry.getValue();
                        }else{
                            url="https://www.app-host.example"+entry.getValue();
                        }
                    }else{
                        if((""+entry.getValue()).startsWith("http")){
                            url=url+","+entry.getValue();
                        }else{
                            url=url+",https://www.app-host.example"+entry.getValue();
                        }
                    }
                }
                doUpLoadPrice(desc,url);
                break;
        }
    }

    /**
     * Sends integer and string parameter maps taken from ParamsUtils, adding the attachment list,
     * the remark and the purchase id. If mId does not parse, supplyBuyerId is simply left out.
     */
    private void doUpLoadPrice(String desc, String url) {
        HashMap<String,Integer> mParmarsParams = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String,String> mParamsStrings = ParamsUtils.getInstance().getStringParamsId();
        mParamsStrings.put("attachmentFile",url);
        mParamsStrings.put("remark",desc);
        try{
            int productId = Integer.parseInt(mId);
            mParmarsParams.put("supplyBuyerId",productId);
        }catch (Exception e){
        }
        Call<String> call;
        // The change request is used when editing an existing quote. Otherwise a new quote is uploaded.
        if(!TextUtils.isEmpty(mPriceId)){
            mParmarsParams.put("id",Integer.parseInt(mPriceId));
            call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).changeBaojia(mParmarsParams,mParamsStrings);
        }else{
            call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).uploaPrice(mParmarsParams, mParamsStrings);
        }
        ProxyRetrefit.getInstance().postParamsNoPattern(PriceGiveAcitivty.this, call, BaseDataResponse.class, 200, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String showerror) {
                // Flag "1" means success: a toast, a BAOJIA_SHUAXIN event so listeners can
                // refresh, and finish. Flags "-1" to "-4" each show their own reason (purchase
                // missing, purchase cancelled, own purchase, company verification needed), and any
                // other flag or missing data shows the generic failure toast.
                BaseDataResponse responseFirst = (BaseDataResponse) response;
                if(null != responseFirst && null != responseFirst.data){
                    if(TextUtils.equals("1",responseFirst.data.flag)){
                        showToast("报价成功");
                        MessageBean bean = new MessageBean();
                        bean.messageType="BAOJIA_SHUAXIN";
                        EventBus.getDefault().post(bean);
                        finish();
                    }else if(TextUtils.equals(responseFirst.data.flag,"-1")){
                        showToast("采购信息不存在");
                    }else if(TextUtils.equals(responseFirst.data.flag,"-2")){
                        showToast("采购已取消");
                    }else if(TextUtils.equals(responseFirst.data.flag,"-3")){
                        showToast("不能参与自己的报价");
                    }else if(TextUtils.equals(responseFirst.data.flag,"-4")){
                        showToast("请先进行企业认证");
                    }else{
                        showToast("报价失败");
                    }
                }else {
                    showToast("报价失败");
                }
            }

            @Override
            public void onNetError(int netWorkCode, String customError) {
                // Network failures and server errors show the base class's separate notices, and
                // the screen stays open so the user can retry.
                showNetNotice();
            }

            @Override
            public void onServerError(int serverCode, String showerror) {
                showServeNotice();
            }
        });
    }

    /**
     * Called by the base class with the picked image file; the upload itself happens in doUpFile.
     */
    @Override
    protected void upLoadPictureFile(File ImgFile,String nativeImgPath) {
        doUpFile(ImgFile,nativeImgPath);
    }

    /**
     * Sends the file as a multipart part named imgFile with flag "23". The grid and coverMap
     * change only on a successful response with a path, so a failed upload leaves them as they
     * were and only shows a toast.
     */
    private void doUpFile(File compressedImageFile, final String nativeImgPath) {
        HashMap<String, String> paHashMap = new HashMap<>();
        paHashMap.put("flag", "23");
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), compressedImageFile);
        MultipartBody.Part body = MultipartBody.Part.createFormData("imgFile", compressedImageFile.getName(), requestFile);
        Call<String> call;
        call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).uploadImage(paHashMap, body);
        ProxyRetrefit.getInstance().postParamsUploadImage(PriceGiveAcitivty.this, call, BaseResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String showerror) {
                PrintUtilsJava.pringtLog("upLoadPictureFile--->onSuccess 001 "+showerror);
                // An empty returned path adds nothing to the grid or to coverMap. The displayed URL
                // becomes the key, so the relative server path is what gets submitted.
                if (!TextUtils.isEmpty(response.uploadIamgeUrl)) {
                    coverMap.put("https://www.app-host.example"+response.uploadIamgeUrl,response.uploadIamgeUrl);
                    setRecyclerPicture("https://www.app-host.example"+response.uploadIamgeUrl);
                    PrintUtilsJava.pringtLog("upLoadPictureFile--->onSuccess 003"+showerror);
                }
            }

            @Override
            public void onNetError(int netWorkCode, String customError) {
                PrintUtilsJava.pringtLog("upLoadPictureFile--->onNetError");
                showToast("图片上传失败",1);
            }

            @Override
            public void onServerError(int serverCode, String showerror) {
                PrintUtilsJava.pringtLog("upLoadPictureFile--->onServerError");
                showToast("图片上传失败",1);
            }
        });

    }

    /**
     * Puts the new picture at the front of the list. Below three entries it is inserted into the
     * adapter's own list, so [p1, add] becomes [new, p1, add]. At three entries the add tile is
     * dropped and only the pictures are kept, so [p1, p2, add] becomes [new, p1, p2].
     */
    private void setRecyclerPicture(String image_url) {
        LogUtils.e("setRecyclerPicture--->"+image_url);
        if(mCoverAdapter!=null){
            PublishProductBean coverBean1 = new PublishProductBean();
            coverBean1.type=1;
            coverBean1.image_url=image_url;
            List<PublishProductBean> data = mCoverAdapter.getData();
            if(data.size()<3){
                data.add(0,coverBean1);
                mCoverAdapter.setNewData(data);
            }else{
                List<PublishProductBean> list=new ArrayList<>();
                for(int i=0;i<data.size();i++){
                    if(data.get(i).type==1){
                        list.add(data.get(i));
                    }
                }
                if(!list.isEmpty()){
                    list.add(0,coverBean1);
                    mCoverAdapter.setNewData(list);
                }
            }
        }
    }

    @Override
    protected String setActivityPageName() {
        return "我要报价";
    }


}
