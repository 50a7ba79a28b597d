/*
 * Shows the builder's subscription lists as tabs over a ViewPager, where the set of tabs depends
 * on subscription totals fetched from the server. initData and qualifying EventBus messages both
 * call initFragment. initFragment posts the shared request parameters as JSON and hands the three
 * totals to setSuribleData. A network or server failure, or a response without data, passes zeros
 * instead. setSuribleData drops any tab whose total is -1, rebuilds the adapter and picks the
 * starting tab from flag, or from the intent's page index when flag matches no tab.
 */
package com.meltatro.chat.construct.aty;

import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.base.BaseViewPagerAdapterTitles;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.sub.SubscribleSettingActivity_2;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.chat.base.utils.InitTitle;
import com.meltatro.chat.construct.fg.ZhaoBiaoDingyueFG;
import com.meltatro.chat.construct.fg.ZhaoBiao_FenBaoDingyueFG;
import com.meltatro.chat.construct.fg.ZhongBiaoDingyueFG;
import com.meltatro.chat.hx.bean.SelectConsoleNicheTotalBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * @className ConstuctSubsribleListActivity
 * @description 建筑商-订阅
 */
public class ConstuctSubsribleListActivity extends BaseActivity {
    /**
     * Assigned by ConstuctSubsribleListActivity_ViewBinding; linked to coupon_vp again on every
     * rebuild.
     */
    @BindView(R.id.dingyue_tab)
    TabLayout dingyue_tab;
    @BindView(R.id.coupon_vp)
    ViewPager coupon_vp;

    /**
     * Holds a type code that is compared against typeList (5 bidding, 6 winning bid, 2
     * subcontract). 0 matches no tab, so the page index is used instead.
     */
    int flag; // 表示是哪个消息类型 bus 动态更新fragment的角标
    /**
     * A tab index rather than a type code. It is read once in initData with 0 as the default and
     * is used whenever flag matches no tab.
     */
    private int page;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_constuct_surible_list_acy;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected String setActivityPageName() {
        return "建筑商-订阅";
    }

    @Override
    protected boolean needCheckToken() {
        return true;
    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Override
    protected void initData() {
        new InitTitle(this)
                .setTitle("订阅")
                .setRightMenu("订阅设置").clickRightMenu(v->{
                    startActivity(new Intent(this, SubscribleSettingActivity_2.class));
                });
        page = getIntent().getIntExtra("page", 0);//默认选中第几页
        PrintUtilsJava.pringtLog("initData--->" + page);
        /*初始化fragment*/
        initFragment("-1");
    }

    /**
     * Runs on the main thread because it rebuilds views. flag is cleared on every message, so a
     * selection from an earlier event does not stick. A message that matches none of the branches
     * only clears flag and reloads nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean bean) {
        flag=0;
        if (bean.page > 0) {//指定了要选中的订阅类型
            flag=bean.page;
            initFragment("1");
        } else if(TextUtils.equals(bean.messageType,"refresh_subscrible_list")){
            // A refresh message reloads only when its messgeId is "-1"; other ids are ignored
            // here.
            if(TextUtils.equals(bean.messgeId,"-1")){
                initFragment("1");
            }
        } else if(TextUtils.equals(bean.messageType,"delete_subscrible_list")){
            initFragment("1");
        }

    }

    /**
     * initFragment
     * <p>
     * 获取各订阅的总数，然后刷新页签
     * @param type ：
     */
    public void initFragment(String type) {
        // Only the common parameter map is sent, serialized as the JSON body; nothing
        // page-specific is added.
        HashMap<String, Object> map = ParamsUtils.getInstance().getParamsBody();
        JSONObject jsonObject = new JSONObject(map);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getConsructWorkEnterSub(body);
        // type is forwarded unchanged: "-1" from initData and "1" from event reloads.
        ProxyRetrefit.getInstance().postParamsNoPattern(this
                , call
                , SelectConsoleNicheTotalBean.class
                , 100
                , type
                , new StringCallBackListener<SelectConsoleNicheTotalBean>() {
                    @Override
                    public void onSuccess(SelectConsoleNicheTotalBean response, String msg) {
                        // A response without data is treated like a failure. Zeros keep all three
                        // tabs, because only -1 hides a tab.
                        if (response != null && response.data != null) {
                            int bidtotal = response.data.bidTotal;
                            int bidWinningTotal = response.data.bidWinningTotal;
                            int suTotal=response.data.subPackageTotal;
                            setSuribleData(bidtotal,bidWinningTotal,suTotal);
                        } else {
                            setSuribleData(0,0,0);
                        }
                    }

                    @Override
                    public void onNetError(int position, String errorMsg) {
                        setSuribleData(0,0,0);
                    }

                    @Override
                    public void onServerError(int position, String msg) {
                        setSuribleData(0,0,0);
                    }
                });
    }

    /**
     *  getConsructWorkEnte接口 如果返回数据 bidTotal bidwinningTotal subpackageTotal
     * 三项内容中 有任何一个=-1 如subpackagetotal=-1
     * 那么不显示分包 显示其他两个  并且动态改变 当前是否在分包页
     *
     */

    private void setSuribleData(int bidTotal, int bidWinningTotal,int subpackageTotal) {
        // Re-linking the tab strip on each rebuild lets it take its titles from the adapter set
        // below.
        dingyue_tab.setupWithViewPager(coupon_vp);
        List<String> titles = new ArrayList<>();
        // typeList runs parallel to titles and fragments, so index i in each list describes the
        // same tab; the selection loop relies on this.
        List<Integer> typeList=new ArrayList<>();//该订阅的类型
        List<Fragment> fragments = new ArrayList<>();
        if(bidTotal!=-1){//招标
            titles.add("招标订阅");
            typeList.add(5);//招标
            fragments.add(new ZhaoBiaoDingyueFG(1));
        }
        if(bidWinningTotal!=-1) {//中标
            titles.add("中标订阅");
            typeList.add(6);//中标

            fragments.add(new ZhongBiaoDingyueFG(2));
        }
        if(subpackageTotal!=-1){
            titles.add("分包订阅");
            typeList.add(2);//分包
        //有分包
            fragments.add(new ZhaoBiao_FenBaoDingyueFG(1));
        }
        /*页数（fragments==0） 如果当前三个都是-1的话 那么默认显示三页布局*/

        if (fragments.size() < 1) {
            // If all three totals are -1, no tab survives. Recursing with zeros shows all three
            // tabs, and the recursion ends because 0 never equals -1.
            setSuribleData(0,0,0);
        } else {
            // A new adapter and new fragment instances are created on every reload.
            coupon_vp.setAdapter(new BaseViewPagerAdapterTitles(getSupportFragmentManager(), fragments, titles));
            /*默认展示页*/
            int pos=page;
            // The loop keeps the last matching index. Example: totals (-1, 4, 7) give typeList [6,
            // 2]. With flag 2 the loop sets pos to 1, the subcontract tab; flag 0 leaves pos at
            // page.
            for(int i=0;i<typeList.size();i++){
                Integer integer=typeList.get(i);
                if(flag==integer){
                    pos=i;
                }
            }
            coupon_vp.setCurrentItem(pos);
        }

    }

}
