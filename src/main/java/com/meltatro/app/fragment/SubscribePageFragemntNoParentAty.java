/*
 * Shows the user's subscriptions as one tab per subscription category, or an empty-state prompt
 * when there are none. initView reads the "show_title" and "page" arguments, wires the header
 * buttons and requests the list; onSuccess, onNetError or onServerError then call setData to
 * switch between the data container and the empty-state container. When the list is non-empty,
 * initFragment builds one child fragment per known flag and feeds them to a ViewPager linked to
 * the TabLayout. Bus messages reload the list, and the right-hand label set by setData decides
 * whether a header click opens the add screen or the settings screen.
 */
package com.meltatro.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.meltatro.app.fragment.subscrible_old.SubscribleMachineFg;
import com.meltatro.app.fragment.subscrible_old.ZhaoBiaoSubFG;
import com.meltatro.app.fragment.subscrible_old.ZhongBiaoFg;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.sub.SubEmployFragment;
import com.meltatro.app.ui.sub.SubFenBaoFragment;
import com.meltatro.app.ui.sub.SubPruchaseFragment;
import com.meltatro.app.ui.sub.SubscibleAddActivity;
import com.meltatro.app.ui.sub.SubscribleSettingActivity;
import com.meltatro.app.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class SubscribePageFragemntNoParentAty extends BaseFragment implements StringCallBackListener<BaseResponse> {


    @BindView(R.id.subscre_container)
    LinearLayout subscreContainer;
    @BindView(R.id.sub_data_container)
    LinearLayout datacontainer;
    @BindView(R.id.start_scrible)
    TextView startScrible;
    /**
     * Looked up in initView rather than bound, and its text is switched by setData between the add
     * label and the settings label, which toAddScrible reads to choose its target screen.
     */
    TextView rightText;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    @BindView(R.id.layout_title_tv)
    TextView layout_title_tv;
    @BindView(R.id.mess_tv)
    TextView mess_tv;
    @BindView(R.id.title_ll)
    View title_ll;
    private ImageView rightIcon;
    /**
     * Flag of the category whose tab should open first; -1 (the default) matches no flag, so no
     * tab is preselected.
     */
    private int page = -1;
    /**
     * One-based tab position of the preselected category, set while building tabs; 0 means keep
     * the pager's default first tab.
     */
    private int index = 0;

    @Override
    protected int setLayout() {
        return R.layout.fragment_layout_main_subscribe_page;
    }

    @Override
    protected boolean needRegistEventBus() {
        return true;
    }


    /**
     * Latest subscription per flag; if the response holds two beans with the same flag, the later
     * one replaces the earlier.
     */
    public Map<Integer, BaseSubscrBean.DataBean.ListBean> mDatMap;

    @Override
    protected void initView() {
        super.initView();
        mDatMap = new HashMap<>();
        Bundle arguments = getArguments();
        int showTitle = 0;
        if (arguments != null) {
            showTitle = arguments.getInt("show_title", 0);
            page = arguments.getInt("page", -1);
        }

        rightText = mView.findViewById(R.id.right_text);
        rightIcon = mView.findViewById(R.id.right_icon);
        LinearLayout titleBackToFrom = mView.findViewById(R.id.title_back_to_from);
        View sepeSub = mView.findViewById(R.id.sepe_sub);
        // A value of 1 shows the back header and hides the separator; any other value, including a
        // missing argument, does the reverse.
        if (showTitle == 1) {
            titleBackToFrom.setVisibility(View.VISIBLE);
            sepeSub.setVisibility(View.GONE);
            titleBackToFrom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closing is left to whichever bus subscriber handles "finish_user_sub_list";
                    // the fragment itself does not finish anything here.
                    MessageBean bean = new MessageBean();
                    bean.messageType = "finish_user_sub_list";
                    EventBus.getDefault().post(bean);
                }
            });
        } else {
            sepeSub.setVisibility(View.VISIBLE);
            titleBackToFrom.setVisibility(View.GONE);
        }


        LinearLayout titleShareTo = mView.findViewById(R.id.title_share_to);
        TextView title_name = mView.findViewById(R.id.title_name);
        title_name.setText("我的订阅");
        titleShareTo.setVisibility(View.VISIBLE);

        rightText.setText("新增订阅");
        String title = rightText.getText().toString().trim();
        titleShareTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String title = rightText.getText().toString().trim();
                toAddScrible(title);
            }
        });

        startScrible.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toAddScrible("新增订阅");
            }
        });


        // Reads the label at click time, so the same button opens the add screen before data loads
        // or when the list is empty, and the settings screen once setData(true) has run.
        rightText.setOnClickListener(view -> {
            String title1 = rightText.getText().toString().trim();
            toAddScrible(title1);
        });


        mTabLayout = (TabLayout) mView.findViewById(R.id.subscrible_tab_layout);
        mViewPager = (ViewPager) mView.findViewById(R.id.subscrible_vr);

        getUserSubsribeList("1");
        startScrible.setText("新增订阅");
        layout_title_tv.setVisibility(View.INVISIBLE);

        mess_tv.setText("添加订阅，随时随地掌握项目信息\n再也不用担心错过商机咯！");

    }

    /**
     * Only an exact match with the add label opens the add screen; any other title opens settings,
     * passing the last loaded list as "data" when one exists.
     */
    public void toAddScrible(String title) {
        if (TextUtils.equals("新增订阅", title)) {
            startActivity(new Intent(getKtContext(), SubscibleAddActivity.class));
        } else {
            Intent intent = new Intent(getKtContext(), SubscribleSettingActivity.class);
            if (mDataList != null) {
                intent.putExtra("data", mDataList);
            }
            startActivity(intent);
        }
    }


    private void getUserSubsribeList(String subr) {
        // Workers whose identity is "4" or "6" also send from=2; empty or other identities send
        // the base parameters only.
        final HashMap<String, Integer> paramsMap = ParamsUtils.getInstance().getParamsId(1);
        final HashMap<String, String> headMap = ParamsUtils.getInstance().getStringParamsId();

        String workerIdentityValue = AppManager.getInstance().getUserInfo().workerIdentity;
        if (!TextUtils.isEmpty(workerIdentityValue)) {
            if (TextUtils.equals(workerIdentityValue, "6")) {
                paramsMap.put("from", 2);
            } else if (TextUtils.equals(workerIdentityValue, "4")) {
                paramsMap.put("from", 2);
            }
        }

        // The identity goes into the headers even when empty, unlike the from parameter above.
        headMap.put("workerIdentity", workerIdentityValue);
        Call<String> userSubsrible = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getUserSubsrible(headMap, paramsMap);
        // Request code 100 and the subr tag go with the call, and this fragment receives the
        // result through the StringCallBackListener methods below.
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, userSubsrible, BaseSubscrBean.class, 100, subr, this);
    }


    @Override
    public void onSuccess(BaseResponse data, String entity) {
        // The cast relies on BaseSubscrBean.class having been passed as the response type when the
        // request was made.
        BaseSubscrBean data1 = (BaseSubscrBean) data;

        // A null body, null data, null list or empty list all fall through to the empty state.
        if (data1 != null && data1.data != null && data1.data.list != null && data1.data.list.size() > 0) {
            setData(true);
            mDataList = data1.data.list;


            if (data1.data != null && data1.data.list != null && data1.data.list.size() > 0) {
                for (BaseSubscrBean.DataBean.ListBean bean : data1.data.list) {
                    mDatMap.put(bean.flag, bean);
                }
            }


            // Tabs are rebuilt from the fresh list on every successful load.
            initFragment(data1.data.list);
        } else {
            setData(false);
        }
    }

    public ArrayList<BaseSubscrBean.DataBean.ListBean> mDataList;

    /**
     * True shows the data container and the settings label; false shows the empty-state container
     * and the add label, which changes where the header click leads.
     */
    protected void setData(boolean flag) {
        if (flag) {
            if (datacontainer != null) {
                datacontainer.setVisibility(View.VISIBLE);
            }

            if (subscreContainer != null) {
                subscreContainer.setVisibility(View.GONE);
            }
            rightText.setVisibility(View.VISIBLE);
            if (rightText != null) {
                rightText.setText("订阅设置");
            }

        } else {

            if (datacontainer != null) {
                datacontainer.setVisibility(View.GONE);
            }

            if (subscreContainer != null) {
                subscreContainer.setVisibility(View.VISIBLE);
            }
            rightText.setVisibility(View.VISIBLE);
            if (rightText != null) {
                rightText.setText("新增订阅");
            }

        }

        String title = rightText.getText().toString().trim();
    }

    /**
     * A network failure is shown the same way as an empty list.
     */
    @Override
    public void onNetError(int errCode, String path) {
        setData(false);
    }

    @Override
    public void onServerError(int errCode, String errMsg) {
        setData(false);
    }

    /**
     * Category flags map to tabs as 1 purchase, 2 labour subcontracting, 3 hiring, 4 machinery, 5
     * tender notices and 6 bid results; only flags 2 and 3 also pass typesId, and any other flag
     * is skipped with no tab. Tab order follows list order. For example, with flags [5, 1, 3] and
     * page 1, the purchase tab is added second, so index becomes 2 and setCurrentItem(1) selects
     * it.
     */
    private void initFragment(ArrayList<BaseSubscrBean.DataBean.ListBean> data) {
        ArrayList mFragList = new ArrayList<>();
        ArrayList<String> mTitleList = new ArrayList<>();

        for (BaseSubscrBean.DataBean.ListBean bean : data) {
            if (bean.flag == 1) {
                SubPruchaseFragment sg = new SubPruchaseFragment();
                Bundle arguments = new Bundle();
                arguments.putString("district", bean.district);
                arguments.putString("types", bean.types);
                sg.setArguments(arguments);
                mFragList.add(sg);
                mTitleList.add("采购信息");
                if (page == 1) {
                    index = mTitleList.size();
                }
            } else if (bean.flag == 4) {
                SubscribleMachineFg sg = new SubscribleMachineFg();
                Bundle arguments = new Bundle();
                arguments.putString("district", bean.district);
                arguments.putString("types", bean.types);
                sg.setArguments(arguments);
                mFragList.add(sg);
                mTitleList.add("机械租售");
                if (page == 4) {
                    index = mTitleList.size();
                }
            } else if (bean.flag == 5) {
                ZhaoBiaoSubFG sg = new ZhaoBiaoSubFG();
                Bundle arguments = new Bundle();
                arguments.putString("district", bean.district);
                arguments.putString("types", bean.types);
                sg.setArguments(arguments);
                mFragList.add(sg);
                mTitleList.add("招标公告");
                if (page == 5) {
                    index = mTitleList.size();
                }
            } else if (bean.flag == 6) {
                ZhongBiaoFg sg = new ZhongBiaoFg();
                Bundle arguments = new Bundle();
                arguments.putString("district", bean.district);
                arguments.putString("types", bean.types);
                sg.setArguments(arguments);
                mFragList.add(sg);
                mTitleList.add("中标信息");
                if (page == 6) {
                    index = mTitleList.size();
                }

            } else if (bean.flag == 2) {
                SubFenBaoFragment sg = new SubFenBaoFragment();
                Bundle arguments = new Bundle();
                arguments.putString("district", bean.district);
                arguments.putString("types", bean.types);
                arguments.putString("typesId", bean.typesId);
                sg.setArguments(arguments);
                mFragList.add(sg);
                mTitleList.add("劳务分包");
                if (page == 2) {
                    index = mTitleList.size();
                }
            } else if (bean.flag == 3) {
                SubEmployFragment sg = new SubEmployFragment();
                Bundle arguments = new Bundle();
                arguments.putString("district", bean.district);
                arguments.putString("types", bean.types);
                arguments.putString("typesId", bean.typesId);
                sg.setArguments(arguments);
                mFragList.add(sg);
                mTitleList.add("招工信息");
                if (page == 3) {
                    index = mTitleList.size();
                }
            }
        }
        // If every flag is unknown, the pager and tabs are left as they were.
        if (mFragList.size() > 0) {
            ShopDetailsPageAdapter mShopAdapter = new ShopDetailsPageAdapter(getChildFragmentManager(), mFragList, mTitleList);
            mTabLayout.setupWithViewPager(mViewPager);
            // Keeps up to four pages on each side of the current one alive, so switching among the
            // six categories rarely recreates a child fragment.
            mViewPager.setOffscreenPageLimit(4);
            mViewPager.setAdapter(mShopAdapter);
            // index is one-based, so 0 (no match) leaves the first tab selected.
            if (index > 0) {
                mViewPager.setCurrentItem(index - 1);
            }
        }
    }

    /**
     * Pager adapter that takes its tab titles from the list built in initFragment.
     */
    class ShopDetailsPageAdapter extends BaseViewPagerAdapter {
        ArrayList<String> mTitleList;

        public ShopDetailsPageAdapter(FragmentManager manager, List array, ArrayList<String> titleList) {
            super(manager, array);
            this.mTitleList = titleList;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A position outside the title list falls back to the base adapter's title instead of
            // throwing.
            try {
                return mTitleList.get(position);
            } catch (Exception e) {
                return super.getPageTitle(position);
            }
        }
    }

    /**
     * Delivered on the main thread, so the reload and the view updates that follow run where views
     * may be touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean bean) {
        if (TextUtils.equals(bean.messageType, "refresh_subscrible_list")) {
            getUserSubsribeList("1");
            // A refresh takes the tab to open from the message; index is reset so a position from
            // the previous build cannot leak into the new one.
            page = bean.page;
            index = 0;
        } else if (TextUtils.equals(bean.messageType, "delete_subscrible_list")) {
            getUserSubsribeList("1");
            index = 0;
        }
    }

}
