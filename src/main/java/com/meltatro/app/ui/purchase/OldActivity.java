/*
 * Abstract base for plain Activity screens. onCreate registers the screen with AtyManager, sets
 * the layout from setLayoutId, optionally registers with EventBus and binds ButterKnife. It then
 * calls initPresenter, initView and initData in that order, and stores setActivityPageName in
 * ACTIVITY_TAG for Umeng page tracking in onResume and onPause. onDestroy undoes the
 * registrations. The rest are shared helpers: a share popup that dims the window, toasts, camera
 * and gallery intents, a search hint with an icon, certification dialogs and stopping refresh
 * indicators.
 */
package com.meltatro.app.ui.purchase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jaeger.library.StatusBarUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.AtyManager;
import com.meltatro.app.ui.user.UserIdentificationActivity;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.ScreenUtils;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class OldActivity extends Activity{

    protected PopupWindow mSharePopupWindow;
    protected Unbinder bind;
    protected String ACTIVITY_TAG;//页面显示名字
    protected String simpleName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AtyManager.getInstance().addActivity(this);
        setContentView(setLayoutId());

        simpleName = getClass().getSimpleName();
        if (needRegisterEvent())
            EventBus.getDefault().register(this);//注册EventBus
        // Binding must follow setContentView so the annotated views already exist. It also
        // precedes initView, so subclasses can use the bound fields there.
        bind = ButterKnife.bind(this);//注册ButterKnife
        initPresenter();
        initView();
        initData();
        // ACTIVITY_TAG is assigned after initView and initData, so it is still null inside them.
        // It is set before onResume, which reads it.
        ACTIVITY_TAG = setActivityPageName();
        PrintUtilsJava.pringtLog("524902on-start-activity--" + simpleName);
    }

    protected void setTitleColorWhite() {
        setStatusBarColor(Color.WHITE);
    }

    protected void setStatusBarColor(int color) {
        setStatusBarColor(color,0);
    }

    /**
     * Colors the status bar with the given alpha and switches to light mode, which gives dark
     * status-bar icons. Any exception from StatusBarUtil is swallowed, so the screen keeps its
     * default bar.
     */
    public void setStatusBarColor(int color,int alpha) {
        try {
            StatusBarUtil.setColorForSwipeBack(this, color, alpha);
            // 设置状态栏字体颜色
            StatusBarUtil.setLightMode(this);
        } catch (Exception e) {
        }

    }
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Page tracking runs only when a page name was given. onPause checks the same condition,
        // so every onPageStart is paired with an onPageEnd.
        if (!TextUtils.isEmpty(ACTIVITY_TAG)) {
            MobclickAgent.onPageStart(ACTIVITY_TAG);
        }
    }

    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        if (!TextUtils.isEmpty(ACTIVITY_TAG)) {
            MobclickAgent.onPageEnd(ACTIVITY_TAG);
        }
    }

    /**
     * Activity的名称  "首页"这样的字符串
     * @return ""
     */
    protected abstract String setActivityPageName();

    protected abstract int setLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected void initPresenter() {

    }

    protected void onDestroy() {
        super.onDestroy();
        AtyManager.getInstance().removeActivity(this);
        // isRegistered is checked so that a screen whose registration never happened does not call
        // unregister.
        if (needRegisterEvent() && EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);//解除绑定

        if (bind != null) {
            bind.unbind();
        }
    }


    protected boolean needRegisterEvent() {
        return false;
    }

    /**
     * 注解模式回掉
     *
     * @param baseResponse
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseResponse baseResponse) {
    }

    /**
     * 显示分享的弹出框
     *
     * @param v
     */
    protected void showShareWindow(View v) {
        // The popup is inflated and configured only on the first call; later calls reuse it and
        // just show it again.
        if (mSharePopupWindow == null) {
            LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View popupWindow_view = inflater.inflate(R.layout.share_customer_share_layout, null);
            LinearLayout weShare = (LinearLayout) popupWindow_view.findViewById(R.id.v7_share_weichat);
            TextView weShareCancle = (TextView) popupWindow_view.findViewById(R.id.cancle);

            weShareCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mSharePopupWindow != null)
                        mSharePopupWindow.dismiss();
                }
            });
            weShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The share codes passed to doShare are 1 for WeChat, 2 for QQ and 3 for
                    // Moments. Copy link shows a toast without calling doShare.
                    doShare(1);
                    showToast("微信分享");
                    if (mSharePopupWindow != null)
                        mSharePopupWindow.dismiss();
                }
            });

            LinearLayout qqShare = (LinearLayout) popupWindow_view.findViewById(R.id.v7_share_qq);
            qqShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doShare(2);
                    showToast("QQ分享");
                    if (mSharePopupWindow != null)
                        mSharePopupWindow.dismiss();
                }
            });
            LinearLayout weShareCircle = (LinearLayout) popupWindow_view.findViewById(R.id.v7_share_weichat_pengyou_quan);
            weShareCircle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doShare(3);
                    showToast("朋友圈");
                    if (mSharePopupWindow != null)
                        mSharePopupWindow.dismiss();
                }
            });

            LinearLayout copyUrl = (LinearLayout) popupWindow_view.findViewById(R.id.copy_share_url);
            copyUrl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showToast("复制链接");
                    if (mSharePopupWindow != null)
                        mSharePopupWindow.dismiss();
                }
            });
            // Full screen width with a transparent background. Together with focusable and
            // outside-touchable, this lets a tap outside dismiss the popup, and the dismiss
            // listener then restores full window alpha.
            mSharePopupWindow = new PopupWindow(popupWindow_view, ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
            mSharePopupWindow.setFocusable(true);
            ColorDrawable dw = new ColorDrawable(0x00000000);
            mSharePopupWindow.setBackgroundDrawable(dw);
            mSharePopupWindow.setOutsideTouchable(true);
            mSharePopupWindow.update();
            mSharePopupWindow.setAnimationStyle(R.style.PullUpDownPopupAnimation);// 设置动画
            mSharePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setBackgroundAlpha(1f);
                }
            });
        }
        mSharePopupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        // The window is dimmed to 60% while the popup is shown, and the dismiss listener undoes
        // this.
        setBackgroundAlpha(0.6f);
    }

    protected void doShare(int type) {
    }

    protected void showToast(String toast) {
        showToast(toast, 1);
    }

    protected void showNetNotice() {
        showToast(getResources().getString(R.string.net_error_notice), 1);
    }
    protected void showLoadMoreNotice() {
        showToast(getResources().getString(R.string.server_have_no_more_data), 1);
    }


    protected void showServeNotice() {
        showToast(getResources().getString(R.string.server_error_notice), 1);
    }


    /**
     * Every toast helper above ends here and shows its text through ToastUtilSingle.showShort.
     */
    protected void showToast(String toast, int duration) {
        ToastUtilSingle.showShort(toast);
    }

    /**
     * An alpha of exactly 1 (1f unboxes equal to 1) clears FLAG_DIM_BEHIND. Any other value, such
     * as 0.6f, sets the flag. The new attributes take effect only through setAttributes at the
     * end.
     */
    protected void setBackgroundAlpha(Float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        if (alpha == 1) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        getWindow().setAttributes(lp);
    }

    protected void startCameraBase(int requestCode) {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera is launched only if some app can handle the capture intent, which avoids
            // ActivityNotFoundException on devices without one.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(intent, requestCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the image picker; the picked image returns to onActivityResult under requestCode.
     */
    protected void startNativePicturesBase(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, requestCode);
    }

    /**
     * Resets the configuration to defaults on every call, so resources load with a font scale of 1
     * whatever the system setting is. This also applies to the string lookups in the notice
     * helpers.
     */
    @Override
    public Resources getResources() {
            Resources res = super.getResources();
            Configuration c = new Configuration();
            c.setToDefaults();
            res.updateConfiguration(c, res.getDisplayMetrics());
            return res;
    }

    protected void setEditHintSearch(String hint, EditText search) {
        if (search != null) {
            // The leading "0" is a placeholder that the image span covers at range [0, 1), so the
            // icon appears before the hint. For example, hint "搜索" gives "0搜索", which shows the
            // search icon followed by 搜索.
            SpannableString ss = new SpannableString("0" + hint);//定义hint的值
            ImageSpan span = new ImageSpan(OldActivity.this, R.mipmap.search_hui);
            ss.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            search.setHint(ss);
        }
    }

    /**
     * A workerIdentity of "0" or "1" opens the personal certification dialog, whose confirm opens
     * UserIdentificationActivity. Any other value opens the company dialog. In both dialogs,
     * cancel and confirm finish this screen.
     */
    protected void gotoCertification(Context context) {
        String workerIdentity = "";
        workerIdentity = AppManager.getInstance().getUserInfo().workerIdentity;
        if (TextUtils.equals(workerIdentity,"0") || TextUtils.equals(workerIdentity,"1")) {
            showToast("您还没有个人认证~");
            TigerDialogUtils.showPersonCertification(context, new DialogOnClickListener() {
                @Override
                public void onCancel() {
                    finish();
                }

                @Override
                public void onConfirm() {
                    Intent intent = new Intent(context, UserIdentificationActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
        } else {
            showToast("您还没有企业认证~");
            TigerDialogUtils.gotoIdentityForUserCompany(context, new DialogOnClickListener() {
                @Override
                public void onCancel() {
                    finish();
                }

                @Override
                public void onConfirm() {
                    finish();
                }
            });
        }

    }

    /**
     * Stops both the pull-to-refresh and the load-more indicators, so callers need not know which
     * one was running. A null layout is ignored.
     */
    protected void hideRefreshLoading(SmartRefreshLayout mRefresh) {
        if (mRefresh!=null) {
            mRefresh.finishRefresh();
            mRefresh.finishLoadMore();
        }
    }
}
