/*
 * Shows how many uses remain in one purchased benefit package. The record id from the launching
 * intent is sent to the package-count endpoint, and only the first entry of the reply fills the
 * screen. setVipCount writes the validity range, then adds one row for each category whose total
 * is above zero. Each row has a title, a highlighted remaining count and a button that opens the
 * matching browse screen. The header image is resized to the screen width afterward. The bound
 * views must be in place before the reply arrives, since the callback writes into them.
 */
package com.meltatro.app.ui.vip;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.PackageCountBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.factrory.SearchPhoneActivity;
import com.meltatro.app.ui.puchasego.BusinessSpeedDatingActivity;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.ScreenUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.app.version_five.aty.ZhaoBiaoVersion5Activity;
import com.meltatro.app.version_five.aty.ZhongBiaoVersion5Activity;
import com.meltatro.chat.base.utils.InitTitle;
import com.meltatro.chat.construct.ConstructMainActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class PackageCountVerifyActivity extends BaseActivity{
    @Override
    protected void initView() {
        // The extra key here is "id". An empty or absent value sends no request and shows only the
        // error toast, so the page stays blank.
        String vid = getIntent().getStringExtra("id");
        if(!TextUtils.isEmpty(vid)){
            getPackageCount(PackageCountVerifyActivity.this,vid);
        }else{
            ToastUtilSingle.showShort("套餐包出错了~");
        }
    }

    /**
     * Rows are appended into container, top_page is the header image resized in setVipCount, and
     * youxiaoqi holds the validity text.
     */
    @BindView(R.id.view_container)
    LinearLayout container;
    @BindView(R.id.top_page)
    ImageView top_page;
    @BindView(R.id.youxiaoqi)
    TextView youxiaoqi;

    @Override
    protected void initData() {
        new InitTitle<>(PackageCountVerifyActivity.this).setTitle("查看剩余次数").setBackgroundWhile();
    }


    public  void getPackageCount(Context context,String buyerRecordId){
        // Both parameter maps come from ParamsUtils, and the record id is added to the integer
        // map.
        HashMap<String,Integer> map = ParamsUtils.getInstance().getParamsId(1);
        try{
            // A non-numeric id throws here and the exception is swallowed, so the request still
            // goes out, just without buyerRecordId.
            map.put("buyerRecordId",Integer.parseInt(buyerRecordId));
        }catch (Exception e){}
        HashMap<String,String> map2 = ParamsUtils.getInstance().getStringParamsId();
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getPackageCount(map2,map);
        ProxyRetrefit.getInstance().postParamsNoPattern(context, call, PackageCountBean.class, 100, "1", new StringCallBackListener<PackageCountBean>() {
            @Override
            public void onSuccess(PackageCountBean o, String code) {
                // Only the first list entry is used. A null bean, null data or an empty list
                // leaves the screen unchanged, and so do both error callbacks.
                if(o != null){
                    if(o.data != null){
                        if(o.data.list != null && o.data.list.size() > 0){
                            setVipCount(o.data.list.get(0));
                        }
                    }
                }
            }
            @Override
            public void onNetError(int httpCode, String errorMessage) {
            }
            @Override
            public void onServerError(int errorCode, String errorMessage) {
            }
        });
    }

    /**
     * Builds the rows in a fixed order: bidding, winning bids, enterprise, phone book, quick
     * match. Each call appends to container without clearing it, so a second call adds every row
     * again.
     */
    private void setVipCount(PackageCountBean.DataBean.ListBean bean){

        // Both dates go through TigerUtils.getYearMotheData before being joined into one line.
        youxiaoqi.setText("有效期："+ TigerUtils.getYearMotheData(bean.beginDate)+" 至"+TigerUtils.getYearMotheData(bean.endDate));


        final ArrayList<DetailsBean> listN = new ArrayList<DetailsBean>();
        // A category appears only when its total is positive. For example, bidCountAll 0 and
        // enCountAll 5 yields a single row with type 3, titled with the total 5 and a desc
        // carrying enCount.
        if(bean.bidCountAll >0){
            DetailsBean chip1 = new DetailsBean();
            chip1.remainCount = bean.bidCount;
            chip1.totalCount = bean.bidCountAll;
            chip1.title = "解锁招标"+bean.bidCountAll+"次";
            // desc wraps the remaining count in a font tag, so Html.fromHtml colours just the
            // number.
            chip1.desc = "剩余<font color = \"#0CD7D7\">"+bean.bidCount+"</font>次";
            chip1.type = 1;
            listN.add(chip1);
        }
        if(bean.bidWinCountAll >0){
            DetailsBean chip2 = new DetailsBean();
            chip2.remainCount = bean.bidWinCount;
            chip2.totalCount = bean.bidWinCountAll;
            chip2.title = "解锁中标"+bean.bidWinCountAll+"次";
            chip2.desc = "剩余<font color = \"#0CD7D7\">"+bean.bidWinCount+"</font>次";
            chip2.type = 2;
            listN.add(chip2);
        }
        if(bean.enCountAll >0){
            DetailsBean chip3 = new DetailsBean();
            chip3.remainCount = bean.enCount;
            chip3.totalCount = bean.enCountAll;
            chip3.title = "解锁企业"+bean.enCountAll+"次";
            chip3.desc = "剩余<font color = \"#0CD7D7\">"+bean.enCount+"</font>次";
            chip3.type = 3;
            listN.add(chip3);
        }
        if(bean.phoneCountAll >0){
            DetailsBean chip4 = new DetailsBean();
            chip4.remainCount = bean.phoneCount;
            chip4.totalCount = bean.phoneCountAll;
            chip4.title = "解锁电话簿"+bean.phoneCountAll+"次";
            chip4.desc = "剩余<font color = \"#0CD7D7\">"+bean.phoneCount+"</font>次";
            chip4.type = 4;
            listN.add(chip4);
        }
        if(bean.quickMatchCountAll >0){
            DetailsBean chip5 = new DetailsBean();
            chip5.remainCount = bean.quickMatchCount;
            chip5.totalCount = bean.quickMatchCountAll;
            chip5.title = "解锁商机速配"+bean.quickMatchCountAll+"次";
            chip5.desc = "剩余<font color = \"#0CD7D7\">"+bean.quickMatchCount+"</font>次";
            chip5.type = 5;
            listN.add(chip5);
        }

        for(int i=0;i<listN.size();i++){
            // Each row is inflated fresh from package_count_check_view_item and is only added to
            // container at the end of its own iteration.
            final View itemView =  View.inflate(PackageCountVerifyActivity.this, R.layout.package_count_check_view_item, null);
            TextView title = (TextView) itemView.findViewById(R.id.title);
            TextView desc = (TextView) itemView.findViewById(R.id.desc);
            TextView details = (TextView) itemView.findViewById(R.id.details);

            title.setText(listN.get(i).title);
            desc.setText(Html.fromHtml(listN.get(i).desc));

            // type picks the button label, and each of the five types set above has a case here.
            switch (listN.get(i).type){
                case 1:
                    details.setText("查看招标");break;
                case 2:
                    details.setText("查看中标");break;
                case 3:
                    details.setText("查看企业");break;
                case 4:
                    details.setText("查看电话簿");break;
                case 5:
                    details.setText("查看商机速配");break;
            }

            // i changes on every iteration and cannot be captured by the anonymous listener, so
            // its current value is copied into a final local.
            final int finalI = i;
            details.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The type is read from listN at click time; listN is final and is not changed
                    // after the loop, so finalI stays a valid index.
                    int type = listN.get(finalI).type;
                    switch (type){
                        case 1:
                            //查看招标
                            Intent intent1 = new Intent(PackageCountVerifyActivity.this,ZhaoBiaoVersion5Activity.class);
                            intent1.putExtra("type",0);
                            startActivity(intent1);
                            break;
                        case 2:
                            //查看中标
                            Intent intent2 = new Intent(PackageCountVerifyActivity.this,ZhongBiaoVersion5Activity.class);
                            intent2.putExtra("type",0);
                            startActivity(intent2);
                            break;
                        case 3:
                            //查看企业
                            MessageBean message4 = new MessageBean();
                            message4.messageType = "查企业";
                            EventBus.getDefault().post(message4);
                            Intent intent4 = new Intent(PackageCountVerifyActivity.this, ConstructMainActivity.class);
                            startActivity(intent4);
                            finish();
                            break;
                        case 4:
                            //查看电话簿
                            Intent intent3 = new Intent(PackageCountVerifyActivity.this,SearchPhoneActivity.class);
                            intent3.putExtra("type",0);
                            startActivity(intent3);
                            break;
                        case 5:
                            //查看商机速配
                            Intent intent5 = new Intent(PackageCountVerifyActivity.this,BusinessSpeedDatingActivity.class);
                            intent5.putExtra("type",0);
                            startActivity(intent5);
                            break;
                    }
                }
            });

            container.addView(itemView);
        }

        // The header height keeps a 416:1500 ratio to the screen width, and multiplying before
        // dividing keeps integer precision. For example, width 1080 gives 1080*416/1500 = 299.
        ViewGroup.LayoutParams params = top_page.getLayoutParams();
        params.width = ScreenUtils.getScreenWidth();
        params.height = ScreenUtils.getScreenWidth()*416/1500;
        top_page.setLayoutParams(params);
    }

    /**
     * One category row; its type, 1 to 5, picks both the button label and the destination screen.
     */
    class DetailsBean{
        int remainCount;
        int totalCount;
        String title;
        String desc;
        int type;
    }

    @Override
    protected int setLayoutId() {
        // This layout must contain view_container, top_page and youxiaoqi, because the binding
        // looks them up as required views.
        return R.layout.package_count_check_view;
    }

    @Override
    protected String setActivityPageName() {
        return "权益包--查看剩余次数";
    }
}
