/*
 * Shows the details of one quote entry: a buyer line, a type line, a remark and its attached
 * images. initData either renders an entry handed over in the "item" extra or, when there is none,
 * fetches it by the "id" and "id_2" extras through getDetails. That fetch's success callback feeds
 * the same setDetailsItem. setDetailsItem fills the text views and puts every attachment path into
 * a three-column grid through PictureAdapters. Tapping a cell opens a PhotoPageView over all the
 * paths, starting at that cell.
 */
package com.meltatro.app.ui.user;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.AttachPictureBean;
import com.meltatro.app.entity.UserBaojiaList;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.ScreenUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.app.view.PhotoPageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class UserZhaoCaiDetailsActivity extends BaseActivity {

    @BindView(R.id.tite_center_text)
    TextView titeCenterText;

    @BindView(R.id.baojia_company)
    TextView baojiaCompany;

    @BindView(R.id.baojia_contact)
    TextView baojiaContact;

    @BindView(R.id.baojia_des)
    TextView baojiaDes;

    /**
     * Receives an image only when the attachment string holds a single path; a comma-separated
     * string fills the grid alone.
     */
    @BindView(R.id.baojia_pic)
    SimpleDraweeView baojiaPic;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @Override
    protected String setActivityPageName() {
        return "报价详情";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_baojia_details;
    }

    @Override
    protected void initView() {
        titeCenterText.setText("报价详情");
    }

    @Override
    protected void initData() {
        Serializable serializable = getIntent().getSerializableExtra("item");
        if (serializable != null){
            try {
                // If the extra is some other Serializable type the cast throws, the exception is
                // swallowed and the views stay empty.
                UserBaojiaList.DataBean.ListBean listBean = (UserBaojiaList.DataBean.ListBean) serializable;
                setDetailsItem(listBean);
            }catch (Exception e){}
        }else {
            String id_sp = getIntent().getStringExtra("id");
            String id_tz = getIntent().getStringExtra("id_2");
            // Only the "id" extra is checked; a missing "id_2" is passed on as null and put into
            // the request map as is.
            if(!TextUtils.isEmpty(id_sp)){
                getDetails(id_sp,id_tz);
            }
        }
    }

    public void getDetails(String id,String id2){
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringHashMap = ParamsUtils.getInstance().getStringParamsId();
        stringHashMap.put("supplyBuyerId",id);
        stringHashMap.put("id",id2);

        Call<String> baijiaDetails = HttpStringFactory.getInstance().getRetrofit()
                .create(ApiService.class).baijiaDetails(stringHashMap, params);
        ProxyRetrefit.getInstance().postParamsNoPattern(this,baijiaDetails, BaoJiaDetailsBean.class, 100, "-1", new StringCallBackListener<BaoJiaDetailsBean>() {
            @Override
            public void onSuccess(BaoJiaDetailsBean baseResponse, String tag) {
                if (baseResponse != null && baseResponse.data != null
                        && baseResponse.data.voList != null && baseResponse.data.voList.size() > 0){
                    // Only the first element of voList is shown; a null response, null data or an
                    // empty list leaves the screen unfilled without any message.
                    setDetailsItem(baseResponse.data.voList.get(0));
                }
            }

            @Override
            public void onNetError(int tag, String message) {
                // Both failure callbacks only show a toast and leave the views empty.
                ToastUtilSingle.showShort(getResources().getString(R.string.net_error_notice));
            }

            @Override
            public void onServerError(int exceptionCode, String message) {
                ToastUtilSingle.showShort(getResources().getString(R.string.server_error_notice));
            }
        });
    }

    private void setDetailsItem(UserBaojiaList.DataBean.ListBean item) {
        // The buyer label falls back from buyerCompanyName to userName to an empty string, so an
        // entry with neither still shows the bare prefix.
        baojiaCompany.setText("采购方:" + (TextUtils.isEmpty(item.buyerCompanyName) ? 
            (TextUtils.isEmpty(item.userName) ? "" : item.userName) 
            : item.buyerCompanyName));
        baojiaContact.setText("采购类型:" + (TextUtils.isEmpty(item.productType) ? "" : 
            item.productType));
        // The null check comes first so a missing remark shows as empty rather than as the text
        // "null" that string concatenation would produce.
        baojiaDes.setText(item.remark == null ? "" : "" + item.remark);
        
        if(!TextUtils.isEmpty(item.attachmentFile)){
            List<String> strings = new ArrayList<>();
            // Example: "a.jpg,b.jpg" splits into two grid cells and leaves baojiaPic unset, while
            // "a.jpg" is loaded into baojiaPic and also becomes the grid's single cell.
            if (item.attachmentFile.contains(",")){
                String[] split = item.attachmentFile.split(",");
                for (int i = 0; i < split.length; i++) {
                    strings.add(split[i]);
                }
            }else {
                ImageLoadUtils.loadImage(baojiaPic, item.attachmentFile);
                strings.add(item.attachmentFile);
            }
            PrintUtilsJava.pringtLog("strings--->" + strings.size());
            // The count can be zero: an attachment string of just "," splits into an empty array,
            // and then no layout manager or adapter is set.
            if (strings.size() > 0){
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
                recycler.setLayoutManager(gridLayoutManager);
                PictureAdapters pictureAdapters = new PictureAdapters(R.layout.item_details_baojia, strings);
                recycler.setAdapter(pictureAdapters);
            }
        }
    }

    public class PictureAdapters extends BaseQuickAdapter<String, BaseViewHolder> {
        public PictureAdapters(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // Cell side length is the screen width less 72 dp, split three ways; for example a
            // 1080-pixel screen where dp2px(72) returns 216 gives (1080 - 216) / 3 = 288 pixels.
            // That size is applied to both width and height, so each picture is square.
            int image_with = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(72, mContext)) / 3;
            LinearLayout rootView =(LinearLayout) helper.getView(R.id.rootView);
            RecyclerView.LayoutParams params =(RecyclerView.LayoutParams) rootView.getLayoutParams();
            // Each cell's root gets the same 5 dp margin on all four sides; the cast assumes the
            // item layout's root is a LinearLayout inside the RecyclerView.
            params.setMargins(SizeUtils.dp2px(5, mContext),SizeUtils.dp2px(5, mContext),SizeUtils.dp2px(5, mContext),SizeUtils.dp2px(5, mContext));
            SimpleDraweeView simpleDraweeView = helper.getView(R.id.baojia_pic);
            ImageLoadUtils.loadImage(simpleDraweeView, "" + item);
            ViewGroup.LayoutParams layoutParams1 = simpleDraweeView.getLayoutParams();
            layoutParams1.height = image_with;
            layoutParams1.width = image_with;
            simpleDraweeView.setLayoutParams(layoutParams1);

            // The click rebuilds the preview list from every path in the adapter's data, not just
            // this cell, and passes this cell's current layout position so the viewer opens on the
            // tapped image.
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<AttachPictureBean.ResultBean> dataBeans = new ArrayList<>();
                    for (String string : mData) {
                        AttachPictureBean.ResultBean dataBean =
                                new AttachPictureBean.ResultBean();
                        dataBean.vip_picture= string;
                        dataBeans.add(dataBean);
                    }
                    if(dataBeans.size()>0){
                        new PhotoPageView.Builder(mContext, dataBeans, helper.getLayoutPosition()).create().show();
                    }
                }
            });

        }
    }

    /**
     * Bound to the back container by the generated binding; it simply closes the screen.
     */
    @OnClick({R.id.back_black_container})
    public void onClick() {
        finish();
    }
}
