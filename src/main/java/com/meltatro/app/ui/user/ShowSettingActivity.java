/*
 * Lets the user choose how their name is shown and whether their resume is shown, using two bottom
 * popup menus. initData builds both popups once and then asks the presenter for the saved
 * settings, which return through setCurrentSeting to fill the two labels. Picking an option
 * updates its label at once and sends the choice with setSettingInfo: the resume flag goes in the
 * first argument, the name mode in the third, and the rest are empty. Opening a popup dims the
 * background to half alpha, and each popup's dismiss listener restores full alpha.
 */
package com.meltatro.app.ui.user;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app._contract.SettingContact;
import com.meltatro.app._present.SettingPresenter;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.utils.PrintUtilsJava;

public class ShowSettingActivity extends BaseActivity implements SettingContact.ViewInfo {
    @BindView(R.id.tite_center_text)
    TextView                        titeCenterText;
    @BindView(R.id.resumen_text)
    TextView                        resumenText;
    @BindView(R.id.name_show_text)
    TextView                        nameShowText;
    @BindView(R.id.show_name)
    RelativeLayout                  showName;
    /**
     * Resume visibility popup, built in showResumePop and toggled by the show_resume row.
     */
    private PopupWindow             mResumePop;
    /**
     * Assigned in initPresenter; initData and every popup option call it, so it must be set before
     * they run.
     */
    private SettingPresenter        mPresenter;

    @Override
    protected String setActivityPageName() {
        return "显示设置";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_show_setting;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new SettingPresenter(this,this);
    }

    @Override
    protected void initView() {
        setTitleColorWhite();
        titeCenterText.setText("显示设置");
    }

    @Override
    protected void initData() {
        // Both popups are built before the settings request. onClick does nothing while a popup is
        // still null.
        showNamePopo();
        showResumePop();
        // The saved values come back through setCurrentSeting.
        mPresenter.getSettingInfo(this);
    }


    @OnClick({R.id.back_black, R.id.show_name, R.id.show_resume})
    public void onClick(View view) {
        // Each row toggles its popup: a tap while it is open dismisses it. Otherwise the popup is
        // shown at the bottom of the title view's window and the background is dimmed.
        switch (view.getId()) {
            case R.id.back_black:
                finish();
                break;
            case R.id.show_name:
                if (null != mMachineKindPopupwindow) {
                    if (mMachineKindPopupwindow.isShowing()) {
                        mMachineKindPopupwindow.dismiss();
                    } else {
                        mMachineKindPopupwindow.showAtLocation(titeCenterText,
                                Gravity.BOTTOM, 0, 0);
                        setBackgroundAlpha(0.5f);
                    }
                }
                break;
            case R.id.show_resume:
                if (null != mResumePop) {
                    if (mResumePop.isShowing()) {
                        mResumePop.dismiss();
                    } else {
                        mResumePop.showAtLocation(titeCenterText,Gravity.BOTTOM,0,0);
                        setBackgroundAlpha(0.5f);
                    }
                }
                break;
            default:

        }
    }

    /**
     * Name display popup, built in showNamePopo and shown by the show_name row.
     */
    PopupWindow mMachineKindPopupwindow;

    /**
     * The three choices share one pattern: update the label, send the code as setSettingInfo's
     * third argument, then dismiss. Code 0 is the real name, 1 is surname plus 先生 and 2 is surname
     * plus 女士; cancel only dismisses.
     */
    private void showNamePopo() {
        //显示名称popup
        LayoutInflater i = (LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View layoutView = i.inflate(R.layout.popup_show_name, null);

        TextView realName = layoutView.findViewById(R.id.show_rea_name);
        realName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNameShow("0");
                mPresenter.setSettingInfo("","","0");
                if(null != mMachineKindPopupwindow){
                    mMachineKindPopupwindow.dismiss();
                }
            }
        });


        TextView gender = layoutView.findViewById(R.id.show_gen);
        gender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNameShow("1");
                mPresenter.setSettingInfo("","","1");
                if(null != mMachineKindPopupwindow){
                    mMachineKindPopupwindow.dismiss();
                }
            }
        });

        TextView lady = layoutView.findViewById(R.id.show_lady);
        lady.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNameShow("2");
                mPresenter.setSettingInfo("","","2");
                if(null != mMachineKindPopupwindow){
                    mMachineKindPopupwindow.dismiss();
                }
            }
        });


        TextView cancelView = layoutView.findViewById(R.id.cancel_machine);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null != mMachineKindPopupwindow){
                    mMachineKindPopupwindow.dismiss();
                }
            }
        });

        // Full width and content height; focusable so it takes input while it is open.
        mMachineKindPopupwindow = new PopupWindow(layoutView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mMachineKindPopupwindow.setFocusable(true);
        // Fully transparent background drawable; the inflated layout supplies all the visible
        // content.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        mMachineKindPopupwindow.setBackgroundDrawable(dw);
        mMachineKindPopupwindow.setAnimationStyle(R.style.PullUpDownPopupAnimation);
        // Restores full background alpha however the popup closes, undoing the 0.5 set in onClick.
        mMachineKindPopupwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });

    }

    /**
     * Show sends 0 and hide sends 1 as setSettingInfo's first argument, and each also updates the
     * label and dismisses; cancel only dismisses.
     */
    private void showResumePop(){
        View view = ((LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_show_resume, null);
        TextView cancelView = view.findViewById(R.id.cancel_machine);
        // Local views from the popup layout; this showName is not the activity's showName field.
        TextView showName = view.findViewById(R.id.show_name);
        TextView hideName = view.findViewById(R.id.hide_name);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mResumePop) {
                    mResumePop.dismiss();
                }
            }
        });


        showName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideResume("0");
                if (null != mResumePop) {
                    mResumePop.dismiss();
                }

                mPresenter.setSettingInfo("0","","");
            }
        });

        hideName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mResumePop) {
                    mResumePop.dismiss();
                }
                hideResume("1");

                mPresenter.setSettingInfo("1","","");
            }
        });


        mResumePop = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // 弹窗获取焦点
        mResumePop.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        mResumePop.setBackgroundDrawable(dw);
        mResumePop.setAnimationStyle(R.style.PullUpDownPopupAnimation);
        mResumePop.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });

    }

    @Override
    public void setCurrentSeting(String setInfo,String isShowResume,String isShowRealName) {
        PrintUtilsJava.pringtLog("setCurrentSeting--->" + isShowResume + "  isShowRealName =" + isShowRealName );
        hideResume(isShowResume);

        setNameShow(isShowRealName);



    }

    /**
     * Only 0 counts as shown; 1, null or any other value shows 不显示.
     */
    private void hideResume(String s){

        if(TextUtils.equals(s,"0")){
            resumenText.setText("显示");
        }else {
            resumenText.setText("不显示");
        }
    }


    /**
     * 0 shows 真实姓名 and 2 shows 姓+女士; any other value, including 1 or null, falls back to 姓+先生.
     */
    private void setNameShow(String s){

        if(TextUtils.equals(s,"0")){
            nameShowText.setText("真实姓名");
        }else {
            if(TextUtils.equals(s,"2")){
                nameShowText.setText("姓+女士");
            }else {
                nameShowText.setText("姓+先生");
            }

        }

    }

}
