/*
 * Shows the two recruit entry rows and an icon whose click handlers depend on the account state
 * fetched from the server. initView paints the rows grey and makes their clicks show a restriction
 * toast. initData then calls getUserzhaogongInfo, and its callback either unlocks the rows and
 * icon or installs only a plainer icon handler. The dialogs field is shared by both icon handlers
 * and is created on first use. The zzzp_ll click is handled separately by onClick, which routes by
 * workerIdentity.
 */
package com.meltatro.app.ui.recruit_nonstop.fg;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.entity.ZhicaiInfoBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.Dialogs;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.ui.recruit_nonstop.aty.DzzpAty;
import com.meltatro.app.utils.ConstructUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.PublishPreRightUtils;
import com.meltatro.app.utils.TigerIdentiyDialogUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.base.utils.checkClick;
import com.meltatro.chat.construct.aty.JobPostingAty_ZTC;

public class RecruitTypeFg extends BaseFragment {
    @BindView(R.id.kszg_ll)
    public LinearLayout kszg_ll;
    @BindView(R.id.dlzp_ll)
    public LinearLayout dlzp_ll;
    @BindView(R.id.title_tv)
    public TextView title_tv;
    @BindView(R.id.mess_tv)
    public TextView mess_tv;
    @BindView(R.id.dzzp_title_tv)
    public TextView dzzp_title_tv;
    @BindView(R.id.dzzp_mess_tv)
    public TextView dzzp_mess_tv;
    @BindView(R.id.jlgz_iv)
    public ImageView jlgz_iv;
    @Override
    protected int setLayout() {
        return R.layout.aty_recruit;
    }
    /**
     * Created lazily inside the icon callbacks and reused for every later dialog, whichever branch
     * installed the handler.
     */
    Dialogs dialogs;
    @Override
    protected void initView() {
        // Grey colours mark the rows as locked. getUserzhaogongInfo repaints only the row texts it
        // unlocks, with the dark theme colour.
        title_tv.setTextColor(mAppCompat.getResources().getColor(R.color.cb6b6b6));
        mess_tv.setTextColor(mAppCompat.getResources().getColor(R.color.ca9a9a9));
        dzzp_title_tv.setTextColor(mAppCompat.getResources().getColor(R.color.cb6b6b6));
        dzzp_mess_tv.setTextColor(mAppCompat.getResources().getColor(R.color.ca9a9a9));
        // These toast listeners are placeholders that stay in place unless the server response
        // qualifies the account; the qualifying branch replaces them.
        kszg_ll.setOnClickListener(v -> {
           showToast("该功能仅对直通车用户开放");
        });
        dlzp_ll.setOnClickListener(v -> {
          showToast("该功能仅对直通车用户开放");
        });
    }

    @Override
    protected void initData() {
       getUserzhaogongInfo();
    }
    public void getUserzhaogongInfo() {
        // When checkClick.isClickEvent returns false the fetch is skipped, so the rows stay locked
        // and jlgz_iv gets no click handler.
        if (!checkClick.isClickEvent()) return;
        FastHttpClient.getUserzhaogongInfo(mContext, o -> {
            PrintUtilsJava.pringtLog("o---" + o);
            // A null or non-ZhicaiInfoBean response returns early, with the same result: locked
            // rows and no icon handler.
            if (o == null || !(o instanceof ZhicaiInfoBean))
                return;
             ZhicaiInfoBean bean = (ZhicaiInfoBean) o;
          // Flag "-100" only shows the expired-login toast. Neither branch below runs, so the rows
          // keep their toasts and jlgz_iv stays without a listener.
          if (bean != null && bean.data != null && TextUtils.equals(bean.data.flag, "-100")) {
                ToastUtilSingle.showShort("您的登录已过期,请重新登录！");
            } else if (bean.data != null && bean.data.zcBusiness != null && bean.data.authStatus == 3 && bean.data.status == 1) {//认证通过 并且开通增值业务
                title_tv.setTextColor(mAppCompat.getResources().getColor(R.color.color_meltatro_theme_color_080808));
                mess_tv.setTextColor(mAppCompat.getResources().getColor(R.color.color_meltatro_theme_color_080808));
                //开始招工
                kszg_ll.setOnClickListener(v -> {
                   IntentUtils.getInstance(mAppCompat)
                            .setClass(JobPostingAty_ZTC.class)
                            .setString("types", "2")
                            .startActivity();
                });
                dzzp_title_tv.setTextColor(mAppCompat.getResources().getColor(R.color.color_meltatro_theme_color_080808));
                dzzp_mess_tv.setTextColor(mAppCompat.getResources().getColor(R.color.color_meltatro_theme_color_080808));
                dlzp_ll.setOnClickListener(v -> {
                    IntentUtils.getInstance(mAppCompat).setClass(DzzpAty.class).startActivity();
                });
                jlgz_iv.setOnClickListener(v -> {
                    // The icon first requests a job id with argument 3, and the dialog opens only
                    // in that callback. The fee values come from the bean captured when this
                    // listener was installed.
                    FastHttpClient.companysTzhContact(mContext,3,jobid -> {
                        if(dialogs==null){
                            dialogs = new Dialogs(mAppCompat);
                        }
                        dialogs.dialog_zg_jlgz(bean.data.getAuthMoney(),
                                bean.data.pubMax, bean.data.getPubMoney(),
                                bean.data.getRecMoney(),jobid
                        );

                    });

                });
            } else {//认证未通过
                // Covers null data and every other authStatus and status combination. Only the
                // icon is wired, and its dialog receives just the job id.
                jlgz_iv.setOnClickListener(v -> {
                    FastHttpClient.companysTzhContact(mContext,3,jobid -> {
                        if(dialogs==null){
                            dialogs = new Dialogs(mAppCompat);
                        }
                        dialogs.dialog_zg_jlgz( jobid);
                    });
                });
            }
        });
    }
    @OnClick({R.id.zzzp_ll})
    public void onClick(View views) {
        // Only zzzp_ll is routed here by @OnClick, so this check always passes for bound calls.
        if(views.getId() == R.id.zzzp_ll){
            //开始招聘
            if(TextUtils.equals(AppManager.getInstance().getUserInfo().workerIdentity, "4")){
                if(ConstructUtils.checkJoinSupppy()){
                    PublishPreRightUtils.getConsructUserPublishRight(mAppCompat);
                }else{
                    TigerIdentiyDialogUtils.showUserJoinShop(mAppCompat);
                }
            }else if(TextUtils.equals(AppManager.getInstance().getUserInfo().workerIdentity, "6")){
                if(ConstructUtils.checkJoinShop()){
                    PublishPreRightUtils.getConsructUserPublishRight(mAppCompat);
                }else{
                    TigerIdentiyDialogUtils.showUserJoinEnterPrise(mAppCompat);
                }
            }else{
                PublishPreRightUtils.getConsructUserPublishRight(mAppCompat);
            }
        }
    }
}
