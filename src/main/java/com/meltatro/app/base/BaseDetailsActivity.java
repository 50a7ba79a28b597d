/*
 * Shared helpers for detail screens. One shows a single banner page, and two show dialogs, the
 * login prompt and the certification prompt, that close this activity whichever button is pressed.
 */
package com.meltatro.app.base;

import android.content.Context;
import android.view.View;

import com.meltatro.app.adapter.DetailsBannerViewHolder;
import com.meltatro.app.entity.DetailsBannerBean;
import com.meltatro.app.interf.CustomDialogOnClickListenter;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.chat.base.utils.IntentUtils;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDetailsActivity extends PhoneActivity {
    /**
     * Wraps the one bean in a one-element list, so the banner holds a single page built by
     * DetailsBannerViewHolder.
     */
    public void initBanner(DetailsBannerBean.DataBean pDataBean, MZBannerView pMzBannerView) {
        pMzBannerView.setVisibility(View.VISIBLE);
        List<DetailsBannerBean.DataBean> list = new ArrayList<>();
        list.add(pDataBean);
        // 设置数据
        pMzBannerView.setPages(list, new MZHolderCreator<DetailsBannerViewHolder>() {
            @Override
            public DetailsBannerViewHolder createViewHolder() {
                return new DetailsBannerViewHolder();
            }
        });
    }

    /**
     * Cancel just closes the screen; confirm first opens the login screen, then closes this one.
     */
    public void noticeLoginVailed() {
        CheckRightUtils.showDialogLoginNow(this, new CustomDialogOnClickListenter() {
            @Override
            public void onCancel() {
                finish();
            }

            @Override
            public void onConfirm() {
                IntentUtils.getInstance(BaseDetailsActivity.this).setLoginAty().startActivity();
                finish();
            }
        }, 1);
    }


    @Override
    protected void gotoCertification(Context pContext) {
        PrintUtilsJava.pringtLog("gotoCertification0055");
        String workerIdentity = AppManager.getInstance().getUserInfo().workerIdentity;
        TigerDialogUtils.gotoIdentityForUser(this, new DialogOnClickListener() {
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
