/*
 * Shows the details of one tender notice, chosen by the "id" intent extra, and handles sharing,
 * favorites and a VIP banner that can be closed for the day. zhaoZhongControl holds the views, and
 * logic, built on it, loads and fills the notice. The raw ZhaobiaoDetailsBean arrives in onSuccess
 * and goes to mPresenter, and the ViewInfo callbacks below update the screen. getZhaoBiaoTypeOne
 * picks every tender-versus-award branch. EventBus pay and unlock messages hide the banners and
 * reload the same id.
 */
package com.meltatro.app.ui.machine_lease;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.meltatro.app._contract.ZhaobiaoDetialContact;
import com.meltatro.app._present.ZhaobiaoDetailsPresenter;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.PayStateBean;
import com.meltatro.app.entity.ZhaobiaoDetailsBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.AtyChapAdDialog;
import com.meltatro.app.manger.ShareManagerNew;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ImageUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.SharedPrefsUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.hx.control.ZhaoZhongControlNew;
import com.meltatro.chat.hx.logic.ZhaoBiaoGongGaoDetailsADLogicNew;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZhaobiaoGongGaoDetailsActivityNew extends BaseActivity  implements StringCallBackListener<ZhaobiaoDetailsBean> , ZhaobiaoDetialContact.ViewInfo {

    /**
     * Type codes returned by getZhaoBiaoTypeOne: 1 in this class and 2 in
     * ZhongBiaoGongGaoDetailsActivityNew. The code also goes into the cuttentTag key, the logic
     * requests and the package dialog.
     */
    public static final int ZHAOBIAO_TYPE = 1;
    public static final int ZHONGBIAO_TYPE = 2;

    public String id;//招标id
    //是否收藏
    public int isCollect = 0;
    /**
     * Starts empty and changes only through setDataFlag.
     */
    public String  mRightFlag = "";
    public String  mTitle;
    public int jiesuoPrice;

    public ZhaoZhongControlNew zhaoZhongControl;
    ZhaoBiaoGongGaoDetailsADLogicNew  logic;
    /**
     * Read from the "isUnlocked" extra, which is 0 when absent, and handed to the presenter in
     * initData. The pay and unlock event handlers below set it to 1.
     */
    private int isUnlocked;
    private ZhaobiaoDetailsPresenter mPresenter;


    @Override
    protected void initPresenter() {
        // The activity is passed to the presenter for both constructor arguments. Its ViewInfo
        // callbacks are implemented in this class.
        mPresenter = new ZhaobiaoDetailsPresenter(this,this);
    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Override
    protected String setActivityPageName() {
        return "招标公告-详情";
    }

    @Override
    protected int setLayoutId() {
        // The control is created here because the layout id comes from it. initView and every
        // later method use this same instance, so it must exist before initView runs.
        zhaoZhongControl = new ZhaoZhongControlNew();
        return zhaoZhongControl.getLayoutId();
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        // Defaults to 0 when the caller sent no flag.
        isUnlocked = getIntent().getIntExtra("isUnlocked",0);
        PrintUtilsJava.pringtLog("isUnlocked----"+isUnlocked);
        // logic shares zhaoZhongControl, so it fills the same views this activity shows and hides.
        logic = new ZhaoBiaoGongGaoDetailsADLogicNew(this,zhaoZhongControl);
        zhaoZhongControl.titeCenterText.setText("详情");
        // Both close buttons hide the two VIP banners and store the current time under cuttentTag.
        // setViewShow reads that value, so a banner closed today stays hidden until the calendar
        // day changes.
        zhaoZhongControl.cloese_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                zhaoZhongControl.zhongbiao_vip.setVisibility(View.GONE);
                zhaoZhongControl.zhongbiao_vip_2.setVisibility(View.GONE);
                // Saved as date plus time. isToday parses only the leading yyyy-MM-dd part, so the
                // time of day never matters.
                SimpleDateFormat format = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss");
                String format_time=format.format(new Date(System.currentTimeMillis()));
                SharedPrefsUtils.setString(cuttentTag,format_time);
            }
        });
        // Same behaviour as cloese_two, so either close button dismisses both banners for the day.
        zhaoZhongControl.cloese_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                zhaoZhongControl.zhongbiao_vip.setVisibility(View.GONE);
                zhaoZhongControl.zhongbiao_vip_2.setVisibility(View.GONE);
                SimpleDateFormat format = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss");
                String format_time=format.format(new Date(System.currentTimeMillis()));
                SharedPrefsUtils.setString(cuttentTag,format_time);
            }
        });
        zhaoZhongControl.back_black_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Attaching a listener makes the view clickable, so taps on it are consumed here and only
        // logged.
        zhaoZhongControl.empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PrintUtilsJava.pringtLog("zhaoZhongControl.empty_view---onClick-");
            }
        });
        zhaoZhongControl.zhaobiaoneirong_pic_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PrintUtilsJava.pringtLog("zhaoZhongControl.empty_view---onClick-");
            }
        });
        zhaoZhongControl.zhabiaoneirong_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PrintUtilsJava.pringtLog("zhaoZhongControl.empty_view----");
            }
        });
        // Favorite toggling is left entirely to logic; isCollect is not touched here.
        zhaoZhongControl.collection_zb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               logic.startCollection();
            }
        });
        // These calls run before any id check, so they go out even when no id was passed.
        logic.getZhaobiaoPrice();
        logic.getZhaobCount();
    }

    @Override
    protected void initData() {
        //直接设置分享
        if(!TextUtils.isEmpty(id)){
            // Passes the type code, so the subclass requests award data through the same call.
            logic.getZhaobiaoGongGao(id,getZhaoBiaoTypeOne());
            zhaoZhongControl.right_share.setVisibility(View.VISIBLE);
            zhaoZhongControl.right_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showShareWindow(zhaoZhongControl.titeCenterText);
                }
            });
            //可以分享有利
            zhaoZhongControl.share_youli.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showShareWindow(zhaoZhongControl.titeCenterText);
                }
            });
        }
        //如果是中标公告，隐藏预测页面
        if(getZhaoBiaoTypeOne() == ZHONGBIAO_TYPE){
            zhaoZhongControl.jingdui_yuce_container.setVisibility(View.GONE);
        }else {
            zhaoZhongControl.jingdui_yuce_container.setVisibility(View.VISIBLE);
        }
        // Hands the lock flag from initView to the presenter.
        if (mPresenter != null) {
            mPresenter.setIsLock(isUnlocked);
        }
    }

    @Override
    public void onSuccess(ZhaobiaoDetailsBean result, String msg) {
        if (mPresenter != null) {
            mPresenter.dealWithDataRequest(result);
        }
    }

    @Override
    public void onNetError(int requestCode, String message) {
        // requestCode and message are ignored; only a generic notice is shown.
        showNetNotice();
    }

    @Override
    public void onServerError(int requestCode, String message) {
        showServeNotice();
    }

    @Override
    public void setInfoDetails(ZhaobiaoDetailsBean.DataBean.ListBean listBean) {
        // Tender data and award data are filled by different logic methods, chosen by the type
        // code.
        if(getZhaoBiaoTypeOne() == ZHAOBIAO_TYPE){
            logic.setZhaobiaoDetails(listBean);
        }else {
            logic.setZhongBiao(listBean);
        }
    }

    @Override
    public void setdataNoRight(ZhaobiaoDetailsBean.DataBean.ListBean listBean,String msg,String provinces) {
        //先显示数据,避免重复利用调用的是setInfoDetails
        setInfoDetails(listBean);
        // After the data is shown, the message and province text go to logic for the
        // limited-access view.
        logic.setPhoneUI(msg,provinces);
    }

    @Override
    public void setViewShow(boolean isLock) {
        //当需要显示解锁界面 判断是否要延长 时间
        if(isLock){
            zhaoZhongControl.zhongbiao_vip.setVisibility(View.VISIBLE);
            zhaoZhongControl.zhongbiao_vip_2.setVisibility(View.VISIBLE);
           // Holds the time stored by a close button, or nothing if neither was ever tapped.
           String  time_value = SharedPrefsUtils.getString(cuttentTag);
            if(!TextUtils.isEmpty(time_value)){
                // A value that fails to parse lands in the catch, and both banners stay visible.
                try {
                    if(isToday(time_value)){
                        PrintUtilsJava.pringtLog("setViewShow---是今天");
                        zhaoZhongControl.zhongbiao_vip.setVisibility(View.GONE);
                        zhaoZhongControl.zhongbiao_vip_2.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }else {
            zhaoZhongControl.zhongbiao_vip.setVisibility(View.GONE);
            zhaoZhongControl.zhongbiao_vip_2.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isAddAtyList() {
        return false;
    }

    @Override
    public void doShareOrFinish(int code) {
        // Only code 1 closes the screen; any other code just shows a toast.
        if(code == 1){
            finish();
        }else {
            ToastUtilSingle.showShort("分享~");
        }
    }

    @Override
    public void toLogin() {
        IntentUtils.getInstance(this).setLoginAty().startActivity();
    }

    @Override
    public void setDataView() {
        zhaoZhongControl.zhaobiaoneirong_pic_container.setVisibility(View.GONE);
    }

    @Override
    public void setDataFlag(String flag) {
        mRightFlag = flag;
    }

    @Override
    public void setDataTitle(String title) {
        mTitle = title;
    }

    @Override
    public void setRecyclerViewScroll(boolean isScroll) {
    }

    @Override
    public void getZhaoBiaoPackage(int packageId) {
        // The dialog gets the current type code, the chosen package and this notice's id, so it
        // matches the tender or award screen.
        new AtyChapAdDialog(this).getChapAdPop630ZhaoZhongBiaoDetails(getZhaoBiaoTypeOne(), packageId, id);
    }

    @Override
    protected void doShare(int position) {
        //小程序
        String path = "/pages/company/notice/bidding_detail?id="+id+"&timestamp="+System.currentTimeMillis()
                +"&forwardUserId="+ AppManager.getInstance().getUserInfo().id;
        // Position 4 copies the path to the clipboard; every other position shares it with a
        // snapshot.
        if(position == 4){
            //复制
            try {
                // A failed clipboard call is logged, and no toast is shown.
                ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                mClipboardManager.setPrimaryClip(ClipData.newPlainText("Label", path));
                showToast("已复制在剪切板");
            }catch (Exception e){
                PrintUtilsJava.pringtLog("已复制在剪切板--"+e.toString());
            }
        }else {
            // The snapshot is taken from root_ll as it is laid out at tap time.
            Bitmap bitmap = ImageUtils.view2Bitmap(zhaoZhongControl.root_ll);
            new ShareManagerNew(this)
                    .initShare(path,
                            zhaoZhongControl.zhaobiaotitle.getText().toString().trim().replace("\u3000",""),
                            id,11, bitmap);
        }
    }

    /**
     * EventBus delivers each MessageBean on the main thread both to this method and to
     * onEventMainThreadsss. Each of the two acts only on its own message types.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageBean messageBean) {
        if (TextUtils.equals(messageBean.messageType, "CLOSE_ZHAOBIAO_DETAILS_MSG")) {
            finish();
        } else if (TextUtils.equals(messageBean.messageType, "hu_bi_pay_success620")) {
            // A reload needs the id, so without one the message is ignored.
            if (!TextUtils.isEmpty(id)) {
                zhaoZhongControl.zhongbiao_vip.setVisibility(View.GONE);
                zhaoZhongControl.zhongbiao_vip_2.setVisibility(View.GONE);
                if (logic != null) {
                    logic.getZhaobiaoGongGao(id, getZhaoBiaoTypeOne());
                }
            }
        }
    }

    /**
     * Fires for any PayStateBean; none of its fields are read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayStateBean payStateBean) {
       //购买有利
        if(!TextUtils.isEmpty(id)){
            // Marks the screen unlocked, hides both banners and reloads the notice.
            isUnlocked = 1;
            zhaoZhongControl.zhongbiao_vip.setVisibility(View.GONE);
            zhaoZhongControl.zhongbiao_vip_2.setVisibility(View.GONE);
            if(logic != null){
                logic.getZhaobiaoGongGao(id,getZhaoBiaoTypeOne());
            }
        }
    }

    /**
     * Both message types run the same unlock-and-reload steps as the PayStateBean handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThreadsss(MessageBean messageBean) {
        if (TextUtils.equals(messageBean.messageType, "jiesuo_success")) {
            if (!TextUtils.isEmpty(id)) {
                isUnlocked = 1;
                zhaoZhongControl.zhongbiao_vip.setVisibility(View.GONE);
                zhaoZhongControl.zhongbiao_vip_2.setVisibility(View.GONE);
                logic.getZhaobiaoGongGao(id, getZhaoBiaoTypeOne());
            }
        } else if (TextUtils.equals(messageBean.messageType, "get_72_hour_right")) {
            //获取72小时，解锁查看界面
            if (!TextUtils.isEmpty(id)) {
                isUnlocked = 1;
                zhaoZhongControl.zhongbiao_vip.setVisibility(View.GONE);
                zhaoZhongControl.zhongbiao_vip_2.setVisibility(View.GONE);
                logic.getZhaobiaoGongGao(id, getZhaoBiaoTypeOne());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // logic is only created in initView, so this call assumes initView has run.
        logic.sdfsdfsd();
    }

    /**
     * Returns a constant without reading any field, so the cuttentTag initializer gets the
     * overriding value even during construction. The key is "datastr1" plus the user id here and
     * "datastr2" plus the user id in the award subclass, so each type and user closes its banner
     * separately.
     */
    public int getZhaoBiaoTypeOne() {
        return ZHAOBIAO_TYPE;
    }


    /**
     * 招标的key
     */
    private String  cuttentTag = "datastr"+getZhaoBiaoTypeOne()+AppManager.getInstance().getUserInfo().id;

    /**
     * 是否是当日
     * @param time_value
     * @return
     * @throws Exception
     */
    public  boolean isToday(String time_value) throws Exception {
        // Compares the year and day-of-year of now and of the parsed stored value. For example,
        // day 120 against day 120 in the same year gives diffDay 0 and true. Day 120 against day
        // 121, or any different year, gives false. A parse failure throws to the caller.
        Calendar pre = Calendar.getInstance();
        Date predate = new Date(System.currentTimeMillis());
        pre.setTime(predate);

        Calendar cal = Calendar.getInstance();
        Date date=getDateFormat().parse(time_value);
        cal.setTime(date);

        if (cal.get(Calendar.YEAR) == (pre.get(Calendar.YEAR))) {
            int diffDay = cal.get(Calendar.DAY_OF_YEAR) - pre.get(Calendar.DAY_OF_YEAR);

            if (diffDay == 0) {
               return true;
            } else {
                return false;
            }
        }
        return false;
    }
    /**
     * One formatter per thread, created on first use, because SimpleDateFormat keeps mutable state
     * while parsing.
     */
    private ThreadLocal<SimpleDateFormat> DateLocal = new ThreadLocal<>();
    public  SimpleDateFormat getDateFormat() {
        if (null == DateLocal.get()) {
            DateLocal.set(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        }
        return DateLocal.get();
    }
}
