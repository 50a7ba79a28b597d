/*
 * Shows the user's subscription list as one tab per entry, or an empty state with an add button
 * when there is none. initView sets up the title bar and click handlers, finds the tab layout and
 * pager, then requests the list. The response comes back to this fragment's own onSuccess,
 * onNetError or onServerError, which call setData to swap containers and the right-hand label; a
 * non-empty list also goes to initFragment, which builds one child fragment per entry. The
 * right-hand label doubles as state: toAddScrible reads it to choose between the add and settings
 * screens. EventBus refresh or delete messages re-run the request.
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
import com.meltatro.app.manger.http.ApiBodService;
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
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.chat.hx.bean.SelectDemandTopDataTotalBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Implements the string callback itself so getUserSubsribeList can pass this; responses arrive as
 * BaseResponse and are cast to BaseSubscrBean in onSuccess.
 */
public class SubscribePageFragemnt1 extends BaseFragment implements StringCallBackListener<BaseResponse> {

    @BindView(R.id.sub_data_container)
    LinearLayout datacontainer;
    @BindView(R.id.subscre_container)
    LinearLayout subscreContainer;
    @BindView(R.id.start_scrible)
    TextView startScrible;
    /**
     * Found by id in initView rather than bound; both must be set before the list response reaches
     * initFragment.
     */
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    /**
     * Holds either the add label or the settings label, and its text decides what toAddScrible
     * opens; initView and setData are the only writers in this class.
     */
    public TextView rightText;

    private ImageView rightIcon;
    @BindView(R.id.title_ll)
    View title_ll;
    /**
     * Last non-empty list from the server, set only in onSuccess and not cleared when a later
     * request comes back empty or fails; passed to the settings screen.
     */
    public ArrayList<BaseSubscrBean.DataBean.ListBean> mDataList;


    /**
     * Branches on the label text: the add label opens SubscibleAddActivity with no extras, and any
     * other text opens SubscribleSettingActivity, attaching the list under "data" only when one
     * has been loaded.
     */
    public void toAddScrible(String message) {
        if (TextUtils.equals("新增订阅", message)) {
            startActivity(new Intent(getKtContext(), SubscibleAddActivity.class));
        } else {
            Intent intent = new Intent(getKtContext(), SubscribleSettingActivity.class);
            if (null != mDataList) {
                intent.putExtra("data", mDataList);
            }
            startActivity(intent);
        }
    }


    /**
     * Sends the list request with the shared id and string parameters; message is handed along
     * with the call and returned to this fragment's callbacks, which ignore it. initView sends
     * "-1" and event-driven reloads send "1".
     */
    private void getUserSubsribeList(String message) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        ApiService apiService = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class);
        Call<String> call = apiService.getUserSubsrible(stringParamsId, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, BaseSubscrBean.class, 100, message, this);
    }


    /**
     * Posts the shared body parameters as a UTF-8 JSON body to the subscribe-scheme check; success
     * only logs the returned message, and errors show a toast without changing the page state.
     */
    protected void getSupplierSelectDemandTopDataTotal() {
        HashMap<String, Object> m = ParamsUtils.getInstance().getParamsBody();

        JSONObject jsonObject = new JSONObject(m);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jsonStr);

        ApiBodService service = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class);
        Call<String> call = service.getSubscribeJudgeMySubscribeScheme(body);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, SelectDemandTopDataTotalBean.class, 100, "1", new StringCallBackListener<SelectDemandTopDataTotalBean>() {
            @Override
            public void onSuccess(SelectDemandTopDataTotalBean baseResponse, String message) {
                PrintUtilsJava.pringtLog("json   用户是否订阅方案 " + message);
            }

            @Override
            public void onNetError(int errorCode, String errorMessage) {
                showToast(getResources().getString(R.string.net_error_notice));
            }

            @Override
            public void onServerError(int errorCode, String errorMessage) {
                showToast("登录失败!");
            }

        });
    }


    @Override
    public void onSuccess(BaseResponse response, String message) {
        // A null response shows the empty state, same as an empty list.
        if (null != response) {
            BaseSubscrBean subscrBean = (BaseSubscrBean) response;
            // Null data, a null list or zero entries all fall through to the empty state. For
            // example, two entries give two tabs, while none shows the add button.
            if (null != subscrBean && null != subscrBean.data && null != subscrBean.data.list && subscrBean.data.list.size() > 0) {
                setData(true);
                mDataList = subscrBean.data.list;
                initFragment(subscrBean.data.list);
            } else {
                setData(false);
            }
        } else {
            //订阅列表为空
            setData(false);
        }
    }

    /**
     * Makes exactly one of the two containers visible and sets the right label to match. Each view
     * is null-checked, so a call after unbind has cleared the bound views does nothing instead of
     * throwing.
     */
    protected void setData(boolean isExist) {
        if (isExist) {
            if (null != datacontainer) {
                datacontainer.setVisibility(View.VISIBLE);
            }
            if (null != subscreContainer) {
                subscreContainer.setVisibility(View.GONE);
            }
            if (null != rightText) {
                rightText.setText("订阅设置");
            }

        } else {
            if (null != datacontainer) {
                datacontainer.setVisibility(View.GONE);
            }
            if (null != subscreContainer) {
                subscreContainer.setVisibility(View.VISIBLE);
            }
            if (null != rightText) {
                rightText.setText("新增订阅");
            }
        }
    }

    /**
     * A network failure is shown as an empty list, which also resets the label to add.
     */
    @Override
    public void onNetError(int errorCode, String errorMessage) {
        setData(false);
    }

    /**
     * Server errors get the same empty state; unlike the scheme check, no toast is shown here.
     */
    @Override
    public void onServerError(int errorCode, String errorMessage) {
        setData(false);
    }

    /**
     * Builds parallel fragment and title lists, one pair per entry in server order, so pager
     * position i matches title i. Each child gets the entry's district, types and typesId as
     * arguments.
     */
    private void initFragment(ArrayList<BaseSubscrBean.DataBean.ListBean> list) {
        ArrayList<String> mTitleList = new ArrayList<>();
        List<Fragment> mFragmentList = new ArrayList<>();

        for (BaseSubscrBean.DataBean.ListBean bean : list) {
            // flag 1, 2 and 3 choose SubPruchaseFragment, SubFenBaoFragment and SubEmployFragment;
            // any other flag, including 0, becomes SubMachineFragment. E.g. flags [3, 7] give an
            // employ tab followed by a machine tab.
            if (bean.flag == 1) {
                SubPruchaseFragment purchaseFragment = new SubPruchaseFragment();
                Bundle bundle = new Bundle();
                bundle.putString("district", bean.district);
                bundle.putString("types", bean.types);
                bundle.putString("typesId", bean.typesId);
                purchaseFragment.setArguments(bundle);
                mFragmentList.add(purchaseFragment);
                mTitleList.add("采购信息");
            } else if (bean.flag == 2) {
                SubFenBaoFragment fenBaoFragment = new SubFenBaoFragment();
                Bundle bundle = new Bundle();
                bundle.putString("district", bean.district);
                bundle.putString("types", bean.types);
                bundle.putString("typesId", bean.typesId);
                fenBaoFragment.setArguments(bundle);
                mFragmentList.add(fenBaoFragment);
                mTitleList.add("劳务分包");
            } else if (bean.flag == 3) {
                SubEmployFragment fragment = new SubEmployFragment();
                Bundle bundle = new Bundle();
                bundle.putString("district", bean.district);
                bundle.putString("types", bean.types);
                bundle.putString("typesId", bean.typesId);
                fragment.setArguments(bundle);
                mFragmentList.add(fragment);
                mTitleList.add("招工信息");
            } else {
                SubMachineFragment machineFragment = new SubMachineFragment();
                Bundle bundle = new Bundle();
                bundle.putString("district", bean.district);
                bundle.putString("types", bean.types);
                bundle.putString("typesId", bean.typesId);
                machineFragment.setArguments(bundle);
                mFragmentList.add(machineFragment);
                mTitleList.add("机械租售");
            }
        }
        // Every entry adds one fragment and onSuccess only passes a non-empty list, so this holds
        // there; it leaves the pager untouched for an empty list.
        if (mFragmentList.size() > 0) {
            // A new adapter is created on each call, so a reload replaces all tabs with fresh
            // child fragments.
            ShopDetailsPageAdapter mViewPageAdapter = new ShopDetailsPageAdapter(getChildFragmentManager(), mFragmentList, mTitleList);
            // setupWithViewPager runs before setAdapter; by default the TabLayout watches the
            // pager for adapter changes, so the tabs are filled in when the adapter is set.
            mTabLayout.setupWithViewPager(mViewPager);
            // Keeps four pages on each side of the current one alive, so up to nine tabs stay
            // loaded while swiping.
            mViewPager.setOffscreenPageLimit(4);
            mViewPager.setAdapter(mViewPageAdapter);
        }
    }

    /**
     * Adds titles to BaseViewPagerAdapter from a list kept in step with the fragment list passed
     * to super.
     */
    class ShopDetailsPageAdapter extends BaseViewPagerAdapter {

        ArrayList<String> mTitleList;

        public ShopDetailsPageAdapter(FragmentManager fm, List fragmentList, ArrayList<String> titleList) {
            super(fm, fragmentList);
            mTitleList = titleList;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Any failure reading the title, such as an index past the end or a null list, falls
            // back to the base adapter's title.
            try {
                return mTitleList.get(position);
            } catch (Exception e) {
                return super.getPageTitle(position);
            }
        }
    }


    /**
     * Runs on the main thread because reloading ends in view changes. A refresh message reloads
     * only when its id is "-1", while a delete message always reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean bean) {
        if (TextUtils.equals(bean.messageType, "refresh_subscrible_list")) {
            if (TextUtils.equals(bean.messgeId, "-1")) {
                getUserSubsribeList("1");
            }
        } else if (TextUtils.equals(bean.messageType, "delete_subscrible_list")) {
            //删除订阅之后 重新请求列表
            getUserSubsribeList("1");
        }
    }

    /**
     * Returning true asks BaseFragment for EventBus registration, which onMachineListener needs in
     * order to receive messages.
     */
    @Override
    protected boolean needRegistEventBus() {
        return true;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_layout_main_subscribe_page;
    }

    @Override
    protected void initView() {
        super.initView();
        // The bound title_ll is hidden on every open; the title elements below are looked up from
        // mView directly.
        title_ll.setVisibility(View.GONE);

        // show_title stays 0 when there are no arguments or no such key; only the value 1 shows
        // the back button.
        int isShowTitle = 0;
        Bundle bundle = getArguments();
        if (null != bundle) {
            isShowTitle = bundle.getInt("show_title", 0);
        }
        rightText = (TextView) mView.findViewById(R.id.right_text);
        rightIcon = (ImageView) mView.findViewById(R.id.right_icon);

        LinearLayout backll = (LinearLayout) mView.findViewById(R.id.title_back_to_from);
        View spv = mView.findViewById(R.id.sepe_sub);

        if (isShowTitle == 1) {
            backll.setVisibility(View.VISIBLE);
            spv.setVisibility(View.GONE);
            // Back does not pop anything here; it posts a finish_user_sub_list message for
            // whichever subscriber handles it.
            backll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MessageBean bean = new MessageBean();
                    bean.messageType = "finish_user_sub_list";
                    EventBus.getDefault().post(bean);
                }
            });
        } else {
            spv.setVisibility(View.VISIBLE);
            backll.setVisibility(View.GONE);
        }
        LinearLayout reListLt = (LinearLayout) mView.findViewById(R.id.title_share_to);
        TextView title = (TextView) mView.findViewById(R.id.title_name);
        title.setText("我的订阅");

        rightIcon.setVisibility(View.GONE);

        reListLt.setVisibility(View.VISIBLE);
        rightText.setText("新增订阅");
        rightText.setVisibility(View.VISIBLE);

        // Reads the label at click time, so the same button opens the add or settings screen
        // depending on the last setData call.
        reListLt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String message = rightText.getText().toString().trim();
                toAddScrible(message);
            }
        });

        // The empty-state button always opens the add screen, whatever the label says.
        startScrible.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toAddScrible("新增订阅");
            }
        });

        // Must be found before the request below, because its callback calls initFragment, which
        // uses both.
        mTabLayout = (TabLayout) mView.findViewById(R.id.subscrible_tab_layout);
        mViewPager = (ViewPager) mView.findViewById(R.id.subscrible_vr);

        getUserSubsribeList("-1");
    }

}
