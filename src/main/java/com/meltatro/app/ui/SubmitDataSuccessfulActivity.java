/*
 * Shows the success screen after trial activation. It turns the vipEnd extra, read as a count of
 * seconds, into a "yyyy-MM-dd HH:mm" end time. It also loads banners which, when the list is
 * non-empty, are paged in an MZBannerView whose height follows what each page reports. Both the
 * back container and the start button only finish the screen.
 */
package com.meltatro.app.ui;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltatro.app.R;
import com.meltatro.app.adapter.ListBannerViewHolder;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BannerListBeanBean;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.interf.OnBannerSizeBackListener;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.chat.base.utils.DateFormatUtils;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 提交资料成功界面
 */

public class SubmitDataSuccessfulActivity extends BaseActivity {


    private MZBannerView mBanner;

    private TextView endTime;
    private TextView starrE;

    /**
     * Views are looked up in initData instead; this hook does nothing.
     */
    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        endTime = (TextView) findViewById(R.id.end_time);
        starrE = (TextView) findViewById(R.id.start_tiyan);
        starrE = (TextView) findViewById(R.id.start_tiyan);

        TextView tite_center_text = findViewById(R.id.tite_center_text);
        tite_center_text.setText("提交成功");


        mBanner = (MZBannerView) findViewById(R.id.banner);
        View back_black_container = findViewById(R.id.back_black_container);

        String vipEnd = getIntent().getStringExtra("vipEnd");
        //解析
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Appending "000" turns seconds into milliseconds as text, so "123" becomes 123000 ms.
            // A missing or non-numeric extra makes parseLong throw; the exception is swallowed and
            // endTime is left unchanged.
            String date =  formatter.format(new Date(Long.parseLong(vipEnd + "000")));
            PrintUtilsJava.pringtLog("SimpleDateFormat--->"+date+"  "+DateFormatUtils.long2Str_s(Long.parseLong(vipEnd + "000")));
            endTime.setText(date);
        }catch (Exception e){}

        setStatusBarColor(Color.WHITE);
        back_black_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        starrE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //获取广告位
        FastHttpClient.getBanner2list(this, 15, new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String url) {
                BannerListBeanBean result = (BannerListBeanBean) response;
                if(result!=null && result.data !=null && result.data.alist!=null && result.data.alist.size()>0){
                    initBanner(result.data.alist);
                }
            }

            @Override
            public void onNetError(int code, String reason) {

            }

            @Override
            public void onServerError(int code, String reason) {

            }
        });
    }

    @Override
    protected String setActivityPageName() {
        return "提交资料-试用会员-提交成功~";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_submit_data_successful_layout_view;
    }

    /**
     * Each created page holder reports a height through onSizeBack, and the banner's own height is
     * set to that value, so the latest report wins.
     */
    private void initBanner(ArrayList<BannerListBeanBean.DataBean.ListBean> beans) {
        if (mBanner != null) {
            mBanner.setPages(beans, new MZHolderCreator<ListBannerViewHolder>() {
                @Override
                public ListBannerViewHolder createViewHolder() {
                    ListBannerViewHolder listBannerViewHolder = new ListBannerViewHolder(new OnBannerSizeBackListener() {
                        @Override
                        public void onSizeBack(int pos, int hight) {
                            ViewGroup.LayoutParams layoutParams = mBanner.getLayoutParams();
                            layoutParams.height = hight;
                            mBanner.setLayoutParams(layoutParams);
                        }
                    });
                    listBannerViewHolder.setDeleteWidth(80);
                    return listBannerViewHolder;
                }
            });
        }
    }
}
