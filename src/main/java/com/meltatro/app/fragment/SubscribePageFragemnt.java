/*
 * Shows the user's subscriptions as tabbed pages, or an empty prompt with a start button when
 * there are none. initView configures the title bar, where a back button appears only when the
 * show_title argument is 1, and requests the subscription list. onSuccess switches between the
 * data and empty containers via setData and, when data exists, builds one tab page per
 * subscription in initFragment. The right-hand title text also serves as state: setData sets it to
 * one of two labels and its click handler reads it back to choose which activity to open. EventBus
 * messages for refresh or delete trigger a reload.
 */
package com.meltatro.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.base.BaseViewPagerAdapter;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.BaseSubscrBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.sub.SubEmployFragment;
import com.meltatro.app.ui.sub.SubFenBaoFragment;
import com.meltatro.app.ui.sub.SubMachineFragment;
import com.meltatro.app.ui.sub.SubPruchaseFragment;
import com.meltatro.app.ui.sub.SubscibleAddActivity;
import com.meltatro.app.ui.sub.SubscribleSettingActivity;
import com.meltatro.app.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class SubscribePageFragemnt extends BaseFragment implements StringCallBackListener<BaseResponse> {
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    @BindView(R.id.subscre_container)
    LinearLayout subscreContainer;
    @BindView(R.id.sub_data_container)
    LinearLayout datacontainer;
    @BindView(R.id.start_scrible)
    TextView startScrible;
    /**
     * Last non-empty subscription list received; handed to the settings activity and kept
     * unchanged when a later load comes back empty.
     */
    public ArrayList<BaseSubscrBean.DataBean.ListBean> mDataList;
    @Override
    protected void initView() {
        super.initView();
        Bundle arguments = getArguments();
        // Defaults to 0 when there are no arguments, which hides the back button and shows the
        // separator instead.
        int show_title = 0;
        if(arguments!=null){
            show_title = arguments.getInt("show_title", 0);
        }
        rightText = mView.findViewById(R.id.right_text);
        rightIcon = mView.findViewById(R.id.right_icon);
        LinearLayout titleBackFrom = mView.findViewById(R.id.title_back_to_from);
        View lin=mView.findViewById(R.id.sepe_sub);
        if(show_title==1){
            titleBackFrom.setVisibility(View.VISIBLE);
            lin.setVisibility(View.GONE);
            titleBackFrom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The back button closes nothing itself; it posts a finish_user_sub_list
                    // message for an EventBus subscriber to handle.
                    MessageBean bean = new MessageBean();
                    bean.messageType="finish_user_sub_list";
                    EventBus.getDefault().post(bean);
                }
            });
        }else{
            lin.setVisibility(View.VISIBLE);
            titleBackFrom.setVisibility(View.GONE);
        }
        LinearLayout titleShareTo = mView.findViewById(R.id.title_share_to);
        TextView titleName = mView.findViewById(R.id.title_name);
        titleName.setText("我的订阅");
        rightIcon.setVisibility(View.GONE);
        titleShareTo.setVisibility(View.VISIBLE);
        rightText.setText("新增订阅");
        rightText.setVisibility(View.VISIBLE);
        // The handler reads the label currently shown, so the same button opens the add screen
        // when there are no subscriptions and the settings screen once setData has switched the
        // label.
        titleShareTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = rightText.getText().toString().trim();
                toAddScrible(s);

            }
        });
        // The start button on the empty prompt always passes the add label, so it always opens the
        // add screen.
        startScrible.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toAddScrible("新增订阅");
            }
        });
        mTabLayout = mView.findViewById(R.id.subscrible_tab_layout);
        mViewPager = mView.findViewById(R.id.subscrible_vr);
        // The first load passes tag "-1"; reloads triggered by EventBus pass "1".
        getUserSubsribeList("-1");
    }

    public void toAddScrible(String s) {
        // Exact match on the add label; any other text, such as the settings label set in setData,
        // opens the settings activity, with the current list attached if one has been loaded.
        if(TextUtils.equals("新增订阅",s)){
            Intent intent=new Intent(getKtContext(),SubscibleAddActivity.class);
            startActivity(intent);
        }else{
            Intent intent=new Intent(getKtContext(),SubscribleSettingActivity.class);
            if(mDataList!=null){
                intent.putExtra("data",mDataList);
            }
            startActivity(intent);
        }
    }

    private void getUserSubsribeList(String type) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
      Call<String> subs= HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getUserSubsrible(stringParamsId,paramsId);

        // The load-type code is fixed at 100 and the caller's type string is passed as the tag;
        // none of the callbacks here read either.
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext,subs, BaseSubscrBean.class,100,type,this);
    }

    @Override
    public void onSuccess(BaseResponse response, String tag) {
        BaseSubscrBean subdata= (BaseSubscrBean) response;
        // A null response, null data, or a null or empty list all count as no subscriptions.
        if(!(subdata!=null&&subdata.data!=null&&subdata.data.list!=null&&subdata.data.list.size()>0)){
            setData(false);
        }else{
            setData(true);
            mDataList = subdata.data.list;
            initFragment(subdata.data.list);
        }
    }

    /**
     * Each view is null-checked before use, so a missing view is skipped rather than throwing.
     */
    protected void setData(boolean hasData){
        if(hasData){
            if(datacontainer!=null){
                datacontainer.setVisibility(View.VISIBLE);
            }
            if(subscreContainer!=null){
                subscreContainer.setVisibility(View.GONE);
            }
            if(rightText!=null){
                rightText.setText("订阅设置");
            }

        }else{
            if(datacontainer!=null){
                datacontainer.setVisibility(View.GONE);
            }
            if(subscreContainer!=null){
                subscreContainer.setVisibility(View.VISIBLE);
            }
            if(rightText!=null){
                rightText.setText("新增订阅");
            }

        }

    }
    /**
     * Network and server failures both fall back to the empty prompt, with no toast.
     */
    @Override
    public void onNetError(int load_type, String tag) {
        setData(false);
    }

    @Override
    public void onServerError(int load_type, String message) {
        setData(false);
    }
    private ImageView rightIcon;
    public TextView rightText;
    private void initFragment(ArrayList<BaseSubscrBean.DataBean.ListBean> list) {
        ArrayList<String> titles=new ArrayList();
        ArrayList<Fragment> fragments=new ArrayList<>();
        // Each subscription's flag picks the page class and tab title: 1, 2 and 3 map to their own
        // fragments and any other value to the machine fragment, e.g. flags [1, 5] give a purchase
        // tab then a machine tab. Every page gets the same three argument keys.
        for (BaseSubscrBean.DataBean.ListBean bean:list){
            if(bean.flag==1){
                SubPruchaseFragment fragment=new SubPruchaseFragment();
                Bundle bundle=new Bundle();
                bundle.putString("district",bean.district);
                bundle.putString("types",bean.types);
                bundle.putString("typesId",bean.typesId);
                fragment.setArguments(bundle);
                fragments.add(fragment);

                titles.add("采购信息");


            }else if(bean.flag==2){
                SubFenBaoFragment fragment=new SubFenBaoFragment();
                Bundle bundle=new Bundle();
                bundle.putString("district",bean.district);
                bundle.putString("types",bean.types);
                bundle.putString("typesId",bean.typesId);
                fragment.setArguments(bundle);
                fragments.add(fragment);
                titles.add("劳务分包");

            }else if(bean.flag==3){
                SubEmployFragment fragment=new SubEmployFragment();
                Bundle bundle=new Bundle();
                bundle.putString("district",bean.district);
                bundle.putString("types",bean.types);
                bundle.putString("typesId",bean.typesId);
                fragment.setArguments(bundle);
                fragments.add(fragment);
                titles.add("招工信息");

            }else{
                SubMachineFragment fragment=new SubMachineFragment();
                Bundle bundle=new Bundle();
                bundle.putString("district",bean.district);
                bundle.putString("types",bean.types);
                bundle.putString("typesId",bean.typesId);
                fragment.setArguments(bundle);
                fragments.add(fragment);
                titles.add("机械租售");
            }
        }

        if(fragments.size()>0){
            // A new adapter is built on every reload; the child fragment manager is used because
            // these pages live inside this fragment.
            ShopDetailsPageAdapter adapter = new  ShopDetailsPageAdapter(getChildFragmentManager(), fragments, titles);
            mTabLayout.setupWithViewPager(mViewPager);
            // Keeps up to four pages on each side of the current one alive instead of recreating
            // them on swipe.
            mViewPager.setOffscreenPageLimit(4);
            mViewPager.setAdapter(adapter);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean messageBean) {
        // A refresh message reloads only when its id is "-1", while a delete message always
        // reloads.
        if(TextUtils.equals(messageBean.messageType,"refresh_subscrible_list")){
            if(TextUtils.equals(messageBean.messgeId,"-1")){
                getUserSubsribeList("1");
            }
         }else if(TextUtils.equals(messageBean.messageType,"delete_subscrible_list")){
           getUserSubsribeList("1");
        }
    }
    @Override
    protected boolean needRegistEventBus() {
        return true;
    }
    @Override
    protected int setLayout() {
        return R.layout.fragment_layout_main_subscribe_page;
    }

    class ShopDetailsPageAdapter extends BaseViewPagerAdapter{
        ArrayList<String> mTitleList;

        public ShopDetailsPageAdapter(FragmentManager fm, List<Fragment> list, ArrayList<String> titles ) {
            super(fm, list);
            this.mTitleList = titles;
        }

        @Override
        public CharSequence getPageTitle(int position) {
             // An out-of-range position or a null title list falls back to the base adapter's
             // title.
             try{
                 return mTitleList.get(position);
             }catch (Exception e){
                 return super.getPageTitle(position);
             }

        }
    }
}
