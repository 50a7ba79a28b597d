/*
 * Screen for editing a tender: a ViewPager holding one edit fragment, opened at the page index
 * passed in the "page" extra. Back and close both end the activity, and the attach area opens a
 * customer-service chat through HxUtils. MessageBean events from EventBus switch the pager and
 * then call one of two protected hooks that are empty here, so a subclass decides what follows the
 * switch. Nothing in this class calls setBackgroundColorWhite.
 */
package com.meltatro.chat.hx.aty;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.base.BaseViewPagerAdapter;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.utils.HxUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.base.utils.status.Utils;
import com.meltatro.chat.construct.fg.ZhaoBiaoUpdataFg;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZhaoBiaoIssueAty  extends BaseActivity {

    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.close)
    LinearLayout close;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.back_iv)
    protected ImageView back_iv;
    @BindView(R.id.guanbi_iv)
    protected ImageView guanbi_iv;
    @BindView(R.id.product_vr)
    protected ViewPager product_vr;
    @BindView(R.id.title_container)
    protected LinearLayout title_container;

    /**
     * Index of the first page shown; stays 0 when the intent has no "page" extra. With only one
     * fragment in the adapter, ViewPager clamps any larger value to page 0.
     */
    public int page = 0;

    @Override
    protected String setActivityPageName() {
        return "修改招标";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_zhaobiao_issue_layout;
    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Override
    protected void initView() {
        Utils.setWindowStatusBar(this, R.color.white);
        // A String literal picks the String overload below rather than
        // Activity.setTitle(CharSequence), so the text goes into the bound title view.
        setTitle("修改招标");
    }

    @Override
    protected void initData() {
        // The adapter gets its fragment list before the page is chosen, so setCurrentItem below
        // has an adapter to index into.
        ArrayList mFragments = new ArrayList<>();
        mFragments.add(new ZhaoBiaoUpdataFg());
        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(getSupportFragmentManager(), mFragments);
        product_vr.setAdapter(adapter);
        if (getIntent() != null) {
            page = getIntent().getIntExtra("page", 0);
        }
        PrintUtilsJava.pringtLog("page-->" +page);
        product_vr.setCurrentItem(page);
    }

    protected void setBackgroundColorWhite() {
        title_container.setBackgroundColor(getResources().getColor(R.color.white));
        back_iv.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.black)));
        guanbi_iv.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.black)));
        title.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * Back goes through dofinish while close calls finish directly, so overriding dofinish changes
     * only the back button.
     */
    @OnClick({R.id.back, R.id.close,R.id.attachLayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                dofinish();
                break;
            case R.id.close:
                finish();
                break;
            case R.id.attachLayout:
                HxUtils.startKFChatAty(this);
                break;
        }
    }

    public void  dofinish() {
        finish();
    }


    /**
     * The null check covers calls made before the views are bound or after unbind has cleared the
     * field.
     */
    public void setTitle(String mTitle) {
        if (this.title != null) {
            this.title.setText(TigerUtils.getStingText(mTitle));
        }
    }

    /**
     * MAIN delivery keeps the pager changes on the UI thread whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageBean messageBean) {
        // Page 1 is requested here, but with a single-fragment adapter the pager stays on page 0.
        // The hook runs even when the pager is null.
        if (TextUtils.equals(messageBean.messageType, "change_mangee_to_second")) {
            if (product_vr != null) {
                product_vr.setCurrentItem(1);
            }
            onChooeseFragmentOne();
        } else if (TextUtils.equals(messageBean.messageType, "construct_edit_product_430")) {
            if (product_vr != null) {
                product_vr.setCurrentItem(0);
            }
            doOperationProduct(messageBean.id);
        }
    }

    protected void doOperationProduct(String productId) {
    }

    protected void onChooeseFragmentOne() {
    }
}
