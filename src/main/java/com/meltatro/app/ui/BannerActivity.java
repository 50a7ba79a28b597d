/*
 * Runs the first-launch guide, a four-page ViewPager of image fragments with a width-based dot
 * indicator and an enter button that is shown only on the last page. initView builds the pages and
 * the indicator list, and each page selection drives setIndicator and the button's visibility.
 * initData then checks consent: if the stored user has not agreed to the privacy policy, a
 * non-cancellable privacy dialog covers the guide. Its agree button saves consent and calls
 * initDataLater, and its refuse path can close the activity. Pressing enter routes by login state,
 * role and the to_login extra, then records the guide as shown.
 */
package com.meltatro.app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.base.BaseViewPagerAdapter;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.ui.user.UserChooeseRoleActivity;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.SharedPrefsUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.chat.base.utils.DialogUtils;
import com.meltatro.chat.base.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

public class BannerActivity extends BaseActivity {
    /**
     * Indicator dots in page order; each carries its page index as a string tag so setIndicator
     * can match it to the selected position.
     */
    private ArrayList<View> viewList = new ArrayList<View>();

    @Override
    protected String setActivityPageName() {
        return "引导页面";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_banner_layout_view;
    }

    @Override
    protected void initView() {
        // Clears the stored host_name_ value to an empty string each time the guide is built.
        SharedPrefsUtils.setString("host_name_", "");
        View ban_one = findViewById(R.id.ban_one);
        ban_one.setTag("0");
        viewList.add(ban_one);
        View ban_two = findViewById(R.id.ban_two);
        ban_two.setTag("1");
        viewList.add(ban_two);
        View ban_three = findViewById(R.id.ban_three);
        ban_three.setTag("2");
        viewList.add(ban_three);
        View ban_four = findViewById(R.id.ban_four);
        ban_four.setTag("3");
        viewList.add(ban_four);
        // Used only when the role check below does not apply: 1 sends the user to the login screen
        // on exit, and any other value, including the default 0 when the extra is absent, goes to
        // the main screen.
        int to_login=getIntent().getIntExtra("to_login",0);
        final ViewPager pager = (ViewPager) findViewById(R.id.viewpa);
        View container = findViewById(R.id.bootin);
        final View enter_next = findViewById(R.id.enter_next);
        container.setVisibility(View.GONE);
        enter_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfo userInfo = AppManager.getInstance().getUserInfo();
                // Logged-in users with no workerIdentity, or with identity "3", must pick a role
                // first. For example, a logged-in user with "3" lands on UserChooeseRoleActivity
                // whatever to_login holds.
                if(userInfo.isLogin&&(TextUtils.isEmpty(userInfo.workerIdentity)|| TextUtils.equals(AppManager.getInstance().getUserInfo().workerIdentity,"3"))){
                    Intent intent = new Intent(BannerActivity.this, UserChooeseRoleActivity.class);
                    startActivity(intent);
                }else{
                    if(to_login==1){
                        IntentUtils.getInstance(BannerActivity.this).setLoginAty().startActivity();

                    }else{
                        IntentUtils.gotoMain(BannerActivity.this);
                    }
                }
                // Whichever branch ran, the guide is marked as seen and saved before the activity
                // closes.
                userInfo.isShowGuide = true;
                AppManager.getInstance().saveUserInfo(userInfo);
                finish();
            }
        });
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Index 3 is the last of the four pages, so only there can the user leave the
                // guide; the bootin container stays hidden on every page.
                if (position == 3) {
                    enter_next.setVisibility(View.VISIBLE);
                    container.setVisibility(View.GONE);
                } else {
                    enter_next.setVisibility(View.GONE);
                    container.setVisibility(View.GONE);
                }
                // The position becomes the tag to compare, so page 2 becomes "2" and widens
                // ban_three.
                setIndicator(position + "");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        List<Fragment> listfragemnt = new ArrayList<>();
        BannerFragment one = new BannerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("poistion", 0);
        one.setArguments(bundle);
        BannerFragment two = new BannerFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("poistion", 1);
        two.setArguments(bundle1);
        BannerFragment three = new BannerFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("poistion", 2);
        three.setArguments(bundle2);
        BannerFragment four = new BannerFragment();
        Bundle bundle3 = new Bundle();
        // Only the last page gets is_last; BannerFragment picks its image from poistion alone.
        bundle3.putInt("is_last", 1);
        bundle3.putInt("poistion", 3);
        four.setArguments(bundle3);
        listfragemnt.add(one);
        listfragemnt.add(two);
        listfragemnt.add(three);
        listfragemnt.add(four);
        pager.setAdapter(new BaseViewPagerAdapter<Fragment>(getSupportFragmentManager(), listfragemnt));
        // A limit of 4 covers every other page of a four-page pager, so no fragment is destroyed
        // and rebuilt while swiping.
        pager.setOffscreenPageLimit(4);

    }

    /**
     * Widens the dot whose tag equals the given tag to 20dp and sets every other dot to 8dp, so
     * one dot stands out when the tag is one of "0" to "3"; null entries are skipped.
     */
    private void setIndicator(String tag) {
        for (View view : viewList) {
            PrintUtilsJava.pringtLog("viewList--->" + view);
            if (view != null) {
                if (TextUtils.equals(view.getTag().toString().trim(), tag)) {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.width = SizeUtils.dp2px(20.0F, this);
                    view.setLayoutParams(layoutParams);
                } else {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.width = SizeUtils.dp2px(8.0F, this);
                    view.setLayoutParams(layoutParams);
                }
            }
        }
    }

    @Override
    protected void initData() {
        // The dialog appears only until consent is stored; once isAgreeProtocol is saved as true,
        // later launches skip it.
        if (!AppManager.getInstance().getUserInfo().isAgreeProtocol) {
            showPrivacyDialog();
        }
    }

    /**
     * 展示隐私政策窗
     */
    private void showPrivacyDialog() {
        // The dialog is shown before its window is customised; back presses and outside taps are
        // disabled so only the two buttons decide the outcome.
        final AlertDialog mAlertDialog = new AlertDialog.Builder(BannerActivity.this).create();
        mAlertDialog.show();
        mAlertDialog.setCanceledOnTouchOutside(false);
        mAlertDialog.setCancelable(false);
        Window window = mAlertDialog.getWindow();
        // Without a window the method stops here, so the custom layout and button listeners are
        // applied only when the window exists.
        if (window == null) {
            return;
        }
        // The width is fixed at 350dp and the height wraps the content; the transparent background
        // means only the inflated layout is visible.
        window.setLayout(SizeUtils.dp2px(350.0F, this), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.dialog_privacy_statement);
        TextView privacyDesc = window.findViewById(R.id.tv_privacy_desc);
        View btnAgree = window.findViewById(R.id.btn_agree);
        View btnDontAgree = window.findViewById(R.id.btn_do_not_agree);

        SpannableStringBuilder ssb = new SpannableStringBuilder("亲爱的用户,感谢您一直以来的支持!\n\n云建通一直以来视用户的信息安全和隐私保护为自己的\"生命线\"。我们已根据现行法律法规制定了《隐私政策》,请您仔细阅读。\n\n提示您注意:当您点击\"同意\"时,视为您已经阅读和愿意接受《隐私政策》的所有内容。请您理解,当您点击\"不同意\"时,我们将无法为您提供完整的产品和服务。");
        // Offsets 63 to 69 cover the first 《隐私政策》 title in the text above, and 107 to 113 cover
        // the second. Any edit to the text shifts these indices, so the ranges must be recounted.
        ssb.setSpan(new TextClickFirst(this), 63, 69, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyDesc.setText(ssb);
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#3B97FF")), 63, 69, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new TextClickSecond(this), 107, 113, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyDesc.setText(ssb);
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#3B97FF")), 107, 113, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is needed for taps on a ClickableSpan to reach its onClick.
        privacyDesc.setMovementMethod(LinkMovementMethod.getInstance());
        // 设置背景颜色的时候使用（否则点击事件时会有背景色）
        privacyDesc.setHighlightColor(getResources().getColor(R.color.transparent));
        // This last setText shows the text with all four spans, so both titles are clickable and
        // both are coloured.
        privacyDesc.setText(ssb);
        // Confirm action of the refusal dialog: it dismisses the privacy dialog and leaves the
        // guide by finishing the activity.
        DialogUtils.Iok iok = () -> {
            if (mAlertDialog != null) {
                mAlertDialog.dismiss();
            }
            BannerActivity.this.finish();
        };
        DialogUtils dialogUtils = new DialogUtils(BannerActivity.this, "温馨提示",
                "您必须同意云建通《隐私政策》，才能继续使用我们平台。", iok);
        btnDontAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Prevents a second refusal dialog from opening when the button is tapped
                // repeatedly.
                if(!dialogUtils.isShowing()){
                    dialogUtils.show();
                }
            }
        });
        btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserInfo userInfo = AppManager.getInstance().getUserInfo();
                // Consent is saved before the dialog is dismissed, so the check in initData finds
                // it on later launches; initDataLater is reached only through this agree path.
                userInfo.isAgreeProtocol = true;
                AppManager.getInstance().saveUserInfo(userInfo);
                mAlertDialog.dismiss();
                AppManager.getInstance().initDataLater();
            }
        });
    }

    /**
     * Clickable span for the first policy title; it opens ProtocolWebViewActivity on the privacy
     * page URL with sharing hidden.
     */
    private static class TextClickFirst extends ClickableSpan {
        private Context mContext;

        TextClickFirst(Context context) {
            mContext = context;
        }

        @Override
        public void onClick(@NonNull View view) {
            Intent intent = new Intent(mContext, ProtocolWebViewActivity.class);
            intent.putExtra("hide_share", true);
            intent.putExtra("url", "https://appwap.example/#/pages/agreement/privacy1");
            mContext.startActivity(intent);
        }

        /**
         * Colours the text with the paint's link colour; because super is not called, the default
         * underline is not applied.
         */
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(ds.linkColor);//设置字体颜色
        }
    }

    /**
     * Span for the second policy title; it opens the same page as TextClickFirst with the same
     * extras.
     */
    private static class TextClickSecond extends ClickableSpan {
        private Context mContext;

        TextClickSecond(Context context) {
            mContext = context;
        }

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(mContext, ProtocolWebViewActivity.class);
            intent.putExtra("hide_share", true);
            intent.putExtra("url", "https://appwap.example/#/pages/agreement/privacy1");
            mContext.startActivity(intent);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(ds.linkColor);
        }
    }

}
