/*
 * Hosts a ViewPager screen for editing a project case, with a white status bar and a title bar.
 * initData fills the pager with one AddProjectCaseFg and selects the index from the "page" extra.
 * The screen registers for EventBus and, on the main thread, switches pages on two MessageBean
 * types and calls hooks that are empty here for subclasses to fill. Back and close both finish,
 * and attachLayout calls HxUtils.startKFChatAty.
 */
package com.meltatro.chat.construct.aty;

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
import com.meltatro.chat.construct.fg.AddProjectCaseFg;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddProjectCaseAty5_5_0 extends BaseActivity {
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.close)
    LinearLayout close;
    @BindView(R.id.title)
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
     * Starting pager index, 0 when the intent carries no "page" extra.
     */
    public int page = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_zhaobiao_issue_layout;
    }

    @Override
    protected String setActivityPageName() {
        return "修改工程案例";
    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Override
    protected void initView() {
        Utils.setWindowStatusBar(this, R.color.white);
        setTitle("修改工程案例");
    }

    @Override
    protected void initData() {

        // The adapter holds one fragment, and ViewPager clamps setCurrentItem into the adapter's
        // range, so any page value shows index 0.
        ArrayList fragments = new ArrayList<>();
        fragments.add(new AddProjectCaseFg());
        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(getSupportFragmentManager(), fragments);
        product_vr.setAdapter(adapter);

        if (getIntent() != null) {
            page = getIntent().getIntExtra("page", 0);
        }
        PrintUtilsJava.pringtLog("page-->"+page);
        product_vr.setCurrentItem(page);
    }

    /**
     * Protected so subclasses can switch the title bar to a white background with black-tinted
     * icons and black title text.
     */
    protected void setBackgroundColorWhite(){
        title_container.setBackgroundColor(getResources().getColor(R.color.white));
        back_iv.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this,R.color.black)));
        guanbi_iv.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this,R.color.black)));
        title.setTextColor(getResources().getColor(R.color.black));
    }

    @OnClick({R.id.back, R.id.close,R.id.attachLayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.attachLayout:
                HxUtils.startKFChatAty(this);
                break;
            case R.id.back:
                dofinish();
                break;
            case R.id.close:
                finish();
                break;
        }
    }

    /**
     * Back routes through this overridable method while close calls finish directly, so overriding
     * it changes only back.
     */
    public void dofinish() {
        finish();
    }

    public void setTitle(String titleStr) {
        // title is null until binding, so calls made before then are ignored; the text goes
        // through TigerUtils.getStingText first.
        if (title != null) title.setText(TigerUtils.getStingText(titleStr));

    }

    /**
     * "change_mangee_to_second" selects index 1 then calls onChooeseFragmentOne;
     * "construct_edit_product_430" selects 0 and passes message.id to doOperationProduct; the null
     * checks skip the page change if the pager is already unbound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageBean message) {
        if (TextUtils.equals(message.messageType, "change_mangee_to_second")) {
            if (product_vr != null) product_vr.setCurrentItem(1);
            onChooeseFragmentOne();
        }else if (TextUtils.equals(message.messageType, "construct_edit_product_430")) {
            if (product_vr != null) product_vr.setCurrentItem(0);
            doOperationProduct(message.id);
        }
    }

    /**
     * Empty hook run after the switch to index 1.
     */
    protected void onChooeseFragmentOne(){}

    /**
     * Empty hook that receives the id from a "construct_edit_product_430" message.
     */
    protected void doOperationProduct(String observeId){}
}
