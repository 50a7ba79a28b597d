/*
 * Shows the checkout screen for pinning a listing and takes the payment for it. initData reads the
 * listing type and id from the intent, asks TotopPresent for the listing details and fetches the
 * pin packages through getTopService. The presenter reports back through setCurrentProductDesc or
 * setEmployDetails, and the packages fill a horizontal PayAdapter. Picking a package stores it in
 * item and in the adapter's positionList. The pay button then checks that a package is picked and
 * the agreement is accepted, builds the order parameters and calls the inherited WeChat or Alipay
 * flow. A PayStateBean event on the main thread later opens TopInfoAty with the bought day count.
 */
package com.meltatro.app.ui.purchase;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app._contract.ToTopDetailsContact;
import com.meltatro.app._present.TotopPresent;
import com.meltatro.app.base.BasePayActivity;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.PayStateBean;
import com.meltatro.app.entity.PurchasePayBean;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.user.WebViewActivity;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.ScreenUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.view.FontIconView;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.hx.aty.TopInfoAty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class ProductToTopAcitivty extends BasePayActivity implements ToTopDetailsContact.ViewInfo {
    @BindView(R.id.workstatus)
    TextView workstatus;
    @BindView(R.id.workyear)
    TextView workyear;
    @BindView(R.id.user_iden)
    TextView user_iden;
    @BindView(R.id.user_iden_name)
    TextView user_iden_name;
    @BindView(R.id.back_black)
    ImageView backBlack;
    @BindView(R.id.tite_center_text)
    TextView titeCenterText;
    @BindView(R.id.totopiamge)
    ImageView totopiamge;
    @BindView(R.id.jiali_zhiding)
    LinearLayout jialiZhiding;
    @BindView(R.id.title1)
    TextView title1;
    @BindView(R.id.title2)
    TextView title2;
    @BindView(R.id.desc1)
    TextView desc1;
    @BindView(R.id.desc2)
    TextView desc2;
    @BindView(R.id.area1)
    TextView area1;
    @BindView(R.id.area2)
    TextView area2;
    @BindView(R.id.time1)
    TextView time1;
    @BindView(R.id.time2)
    TextView time2;
    @BindView(R.id.agree_container)
    LinearLayout agreeContainer;
    @BindView(R.id.notice_login)
    TextView noticeLogin;
    @BindView(R.id.agree_policy)
    RelativeLayout agreePolicy;
    @BindView(R.id.topay)
    TextView topay;
    @BindView(R.id.pack_recycler)
    RecyclerView packRecycler;

    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.same_title)
    TextView sameTitle;
    @BindView(R.id.back)
    LinearLayout back;
    private PayAdapter payAdapter;

    /**
     * Not bound by ButterKnife and never assigned in this class, so it stays null here.
     */
    TextView time;
    @BindView(R.id.zhiding_one)
    LinearLayout zhidingOne;
    @BindView(R.id.zhiding_two)
    LinearLayout zhidingTwo;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.age_and)
    TextView age_and;
    @BindView(R.id.share_white)
    LinearLayout shareWhite;
    @BindView(R.id.header_flag)
    TextView headerFlag;


    /**
     * Loads listing details by type and calls back into this activity through
     * ToTopDetailsContact.ViewInfo.
     */
    private TotopPresent mTotopPresenter;
    /**
     * Listing type from the intent extra product_type, defaulting to 4 when absent. The branches
     * use 1 to 5; it selects the details request, the banner, the package query type and the order
     * type.
     */
    private int mTytpe;
    /**
     * Listing id from the intent, kept as a string; the order code parses it to an int and drops
     * it when parsing fails.
     */
    private String mId;

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Override
    protected String setActivityPageName() {
        return "置顶支付";
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initPresenter() {
        // initData calls methods on mTotopPresenter, so it relies on this field being set before
        // initData runs.
        mTotopPresenter = new TotopPresent(this, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_to_top_layout_view;
    }

    @Override
    protected void initData() {
        //这个数据是置顶的详情 把数据取出来 根据具体的类型 分装具体的数据
        Intent intent = getIntent();
        mTytpe = intent.getIntExtra("product_type", 4);
        mId = intent.getStringExtra("id");
        PrintUtilsJava.pringtLog("mid" + String.valueOf(mId));
        // The package fetch starts before the type branches, but it reads mTytpe, which is already
        // set on the line above.
        getTopService();
        setTitleColorWhite();
        titeCenterText.setText("置顶招采");
        shareWhite.setVisibility(View.GONE);
        // A type outside 1 to 5 matches no branch: no details request is made, the title stays at
        // the text set above, and only the package list and banner size are applied.
        if (mTytpe == 1) {
            mTotopPresenter.getPurchaseDetails(mId);
            sameTitle.setText("招采置顶");
            titeCenterText.setText("招采置顶");
            zhidingOne.setVisibility(View.VISIBLE);
            zhidingTwo.setVisibility(View.VISIBLE);
            jialiZhiding.setVisibility(View.GONE);
            totopiamge.setImageResource(R.mipmap.zhaocai_totop);
        } else if (mTytpe == 2) {
            mTotopPresenter.getMachineDetails(mId);
            sameTitle.setText("机械置顶");
            titeCenterText.setText("机械置顶");
            // Fills both cards with fixed text; setCurrentProductDesc writes the same views when
            // the presenter calls it, so whichever runs last is what shows.
            setTitleTExt("信义园项目自卸吊机求租", "信义园项目自卸吊机求租25吨吊机一台", "广东-深圳", "2021-12-12截止");
            zhidingOne.setVisibility(View.VISIBLE);
            zhidingTwo.setVisibility(View.VISIBLE);
            jialiZhiding.setVisibility(View.GONE);
            totopiamge.setImageResource(R.mipmap.jixei_totop);
        } else if (mTytpe == 3) {
            mTotopPresenter.getMEmployDetails(mId);
            sameTitle.setText("招工置顶");
            titeCenterText.setText("招工置顶");
            setTitleTExt("广东深圳急招建筑木工", "深圳龙岗区星河项目急招建筑木工....", "广东-深圳", "面议");
            zhidingOne.setVisibility(View.VISIBLE);
            zhidingTwo.setVisibility(View.VISIBLE);
            jialiZhiding.setVisibility(View.GONE);
            totopiamge.setImageResource(R.mipmap.zhagong_totop);
        } else if (mTytpe == 4) {
            mTotopPresenter.getFenBaoDetails(mId);
            sameTitle.setText("分包置顶");
            titeCenterText.setText("分包置顶");
            setTitleTExt("星河龙岗宝龙项目双管桩基劳务分包", "双管桩基项目劳务分包....", "地基处理", "2021-12-12截止");
            zhidingOne.setVisibility(View.VISIBLE);
            zhidingTwo.setVisibility(View.VISIBLE);
            jialiZhiding.setVisibility(View.GONE);
            totopiamge.setImageResource(R.mipmap.fenbao_totop);
        } else if (mTytpe == 5) {
            mTotopPresenter.getResumeDetails(mId);
            zhidingOne.setVisibility(View.GONE);
            zhidingTwo.setVisibility(View.GONE);
            jialiZhiding.setVisibility(View.VISIBLE);
            sameTitle.setText("简历置顶");
            titeCenterText.setText("简历置顶");
            // Only the resume layout swaps the back container's background, matching the switch
            // from the two listing cards to jialiZhiding.
            back.setBackground(getResources().getDrawable(R.drawable.corner_8dp_radius_f6f6f6_bg));
            totopiamge.setImageResource(R.mipmap.jianli_totop);
        }
        // Runs after every branch, so the second card ends up hidden for every type, including
        // those whose branch just made it visible.
        zhidingTwo.setVisibility(View.GONE);
        ViewGroup.LayoutParams layoutParams = totopiamge.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth();
        // Keeps the banner at a 1125:480 width-to-height ratio with integer division; for example,
        // a 1080 px screen gives 1080 * 480 / 1125 = 460 px.
        layoutParams.height = ScreenUtils.getScreenWidth() * 480 / 1125;


    }

    /**
     * Writes the same values into both card variants. The date goes through
     * TigerUtils.getYearMotheData and always gets the suffix 截止. Concatenating with "" makes a
     * null argument show as the text null instead of passing null to setText.
     */
    private void setTitleTExt(String title, String desc, String area, String end_time) {

        title1.setText("" + title);
        title2.setText(title);
        desc1.setText("" + desc);
        desc2.setText("" + desc);
        area1.setText("" + area);
        area2.setText("" + area);
        time1.setText(TigerUtils.getYearMotheData(end_time) + "截止");
        time2.setText(TigerUtils.getYearMotheData(end_time) + "截止");
    }

    /**
     * Requests the first page of up to 10 pin packages. The package query type is 3 for types 3
     * and 4, 4 for type 5, and 1 for everything else, including types 1 and 2.
     */
    private void getTopService() {
        int type = 1;
        HashMap<String, Integer> hashNonceParams = ParamsUtils.getInstance().getParamsId(1);
        if (mTytpe == 3 || mTytpe == 4) {
            type = 3;
            hashNonceParams.put("type", type);
        } else if (mTytpe == 5) {
            type = 4;
            hashNonceParams.put("type", type);
        } else {
            type = 1;
            hashNonceParams.put("type", type);
        }
        hashNonceParams.put("pageNum", 1);
        hashNonceParams.put("pageSize", 10);
        HashMap<String, String> hashParams = ParamsUtils.getInstance().getStringParamsId();
        Call<String> call = HttpStringFactory.getInstance().getRetrofit()
                .create(ApiService.class)
                .getTopCell(hashParams, hashNonceParams);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, PurchasePayBean.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String code) {
                // The cast relies on PurchasePayBean.class being passed to postParamsNoPattern as
                // the response class.
                PurchasePayBean purchasePayBean = (PurchasePayBean) response;
                // An empty or missing list leaves payAdapter null, and the pay button then shows
                // the service-error toast instead of opening the payment dialog.
                if (purchasePayBean != null && purchasePayBean.data != null && purchasePayBean.data.list != null && purchasePayBean.data.list.size() > 0) {
                    setRecyData(purchasePayBean.data.list);
                }
            }

            @Override
            public void onNetError(int code, String message) {
                // Network and server failures only show a notice; no retry is made and the package
                // list stays empty.
                showNetNotice();
            }

            @Override
            public void onServerError(int code, String message) {
                showServeNotice();
            }
        });
    }

    /**
     * Builds a new layout manager and adapter on each call. The selection callback stores the
     * chosen package in item and puts its price on the pay button, for example 立即支付30元 for a price
     * of 30.
     */
    private void setRecyData(ArrayList<PurchasePayBean.DataBean.listBean> list) {
        //这里设置Recycler 的支付的
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        packRecycler.setLayoutManager(linearLayoutManager);
        payAdapter = new PayAdapter(R.layout.item_purchse_pay_layout, list, new OnPackgaeChooese() {
            @Override
            public void onPackageChoo(PurchasePayBean.DataBean.listBean listBean) {
                //这里是设置支付价格
                item = listBean;
                topay.setText("立即支付" + item.price + "元");
            }
        });
        packRecycler.setAdapter(payAdapter);


    }

    @OnClick({R.id.agree_container, R.id.topay, R.id.back_black, R.id.notice_login, R.id.share_white})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_black:
                finish();
                break;
            case R.id.agree_container:
                // agreePlogy flips between 0 and 1 on each tap, and setArgrreBg redraws the
                // checkbox to match.
                if (agreePlogy == 0) {
                    agreePlogy = 1;
                } else {
                    agreePlogy = 0;
                }
                setArgrreBg();
                break;
            case R.id.notice_login:
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", "https://appwap.vendor.example/#/pages/agreement/vip_order_services");
                startActivity(intent);
                break;
            case R.id.topay:
                // The checks run in this order: packages loaded, a package picked, then agreement
                // accepted. Each failure shows its own toast and stops before the payment dialog.
                if (payAdapter == null) {
                    showToast("服务出错了,请退出重新进入刷新");
                    return;
                } else if (payAdapter.positionList.size() < 1) {
                    showToast("请选择购买的套餐");
                    return;
                } else if (agreePlogy == 0) {
                    showToast("请同意服务协议");
                    return;
                }
                // The dialog's cancel button starts WeChat Pay and its confirm button starts
                // Alipay. Both use the only entry in positionList, because a package tap clears
                // the list before adding.
                TigerDialogUtils.payStyleChoese(this, new DialogOnClickListener() {
                    @Override
                    public void onCancel() {
                        dopayWeiXin(payAdapter.positionList.get(0));
                    }

                    @Override
                    public void onConfirm() {
                        doAliPay(payAdapter.positionList.get(0));
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Builds the order for Alipay. The order type code depends on mTytpe, and no type key is added
     * when mTytpe is outside 1 to 5. The parameter set must stay the same as in dopayWeiXin, since
     * only the final call differs.
     */
    private void doAliPay(PurchasePayBean.DataBean.listBean listBean) {
        HashMap<String, Integer> nonceParams = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, Double> pathParams = new HashMap<>();
        nonceParams.put("dueTime", 1);
        if (mTytpe == 1) {
            nonceParams.put("type", 32);
        } else if (mTytpe == 2) {
            nonceParams.put("type", 33);
        } else if (mTytpe == 3) {
            nonceParams.put("type", 27);
        } else if (mTytpe == 4) {
            nonceParams.put("type", 29);
        } else if (mTytpe == 5) {
            nonceParams.put("type", 28);
        }
        nonceParams.put("isEn", 0);
        nonceParams.put("isQuickSub", 0);
        // Any exception while reading the package id or price, such as one from a null package, is
        // logged, and the order is sent without pId and money.
        try {
            nonceParams.put("pId", listBean.id);
            nonceParams.put("money", listBean.price);
        } catch (Exception e) {
            PrintUtilsJava.pringtLog("dopayPoint--->" + e.toString());
        }
        // A null or non-numeric mId makes parseInt throw, and the order is then sent without an id
        // key and with no log.
        try {
            nonceParams.put("id", Integer.parseInt(mId));
        } catch (Exception e) {

        }
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        // pathParams is always empty here; getAlipay is inherited from BasePayActivity.
        getAlipay(nonceParams, stringParamsId, pathParams);
    }

    /**
     * Builds the same parameters as doAliPay, with the same type mapping and the same fallbacks on
     * bad input, and hands them to the inherited WeChat flow through getWinPayInfo.
     */
    private void dopayWeiXin(PurchasePayBean.DataBean.listBean listBean) {
        HashMap<String, Integer> nonceParams = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, Double> pathParams = new HashMap<>();
        nonceParams.put("dueTime", 1);
        if (mTytpe == 1) {
            nonceParams.put("type", 32);
        } else if (mTytpe == 2) {
            nonceParams.put("type", 33);
        } else if (mTytpe == 3) {
            nonceParams.put("type", 27);
        } else if (mTytpe == 4) {
            nonceParams.put("type", 29);
        } else if (mTytpe == 5) {
            nonceParams.put("type", 28);
        }
        nonceParams.put("isEn", 0);
        nonceParams.put("isQuickSub", 0);
        try {
            nonceParams.put("pId", listBean.id);
            nonceParams.put("money", listBean.price);
        } catch (Exception e) {
            PrintUtilsJava.pringtLog("dopayPoint--->" + e.toString());
        }
        try {
            nonceParams.put("id", Integer.parseInt(mId));
        } catch (Exception e) {

        }
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        getWinPayInfo(nonceParams, stringParamsId, pathParams);
    }

    /**
     * The last package picked in the adapter, set by the OnPackgaeChooese callback and read when
     * the payment result arrives.
     */
    PurchasePayBean.DataBean.listBean item;

    /**
     * Receives payment results over EventBus on the main thread. needRegisterEvent returning true
     * is what this screen provides so that it can receive them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayStateBean bean) {
        if (bean.state == 1) {
            IntentUtils instance = IntentUtils.getInstance(this);
            // The days passed on include the bonus days: a package with num 30 and nums 5 sends
            // 35, while nums of 0 or less sends num alone.
            if (item.nums > 0) {
                instance.setIntage("days", item.num + item.nums);
            } else {
                instance.setIntage("days", item.num);
            }
            // typeStr carries the numeric listing type as a string, for example "3", to
            // TopInfoAty.
            instance.setClass(TopInfoAty.class).setString("typeStr", mTytpe + "").startActivity();
        } else if (bean.state == 1) {
            showToast("充值失败");
        }
    }

    /**
     * Agreement state: 0 means not accepted and 1 means accepted. It starts at 0, so each visit
     * needs an explicit tap before paying.
     */
    private int agreePlogy = 0;


    private void setArgrreBg() {
        // Selects the checkbox background drawable for the accepted (1) and not-accepted (0)
        // states.
        if (agreePlogy == 1) {
            agreePolicy.setBackground(getResources().getDrawable(R.drawable.circle_12dp_radius_ffffa700_bg_gray_line));
        } else {
            agreePolicy.setBackground(getResources().getDrawable(R.drawable.circle_12dp_radius_07b4c2_bg_gray_line));
        }
    }

    @Override
    public void setCurrentProductDesc(String title, String desc, String area, String start_time) {
        setTitleTExt(title, desc, area, start_time);
    }

    @Override
    public void setEmployDetails(String mName, String mSex, String mAge, String mEmployTitle, String idenity_flag, String material_flag) {
        name.setText(TigerUtils.getStingText(mName));
        workyear.setText(TigerUtils.getStingText(mAge));
        age_and.setText("民族:" + TigerUtils.getStingText(mEmployTitle));
        if (TextUtils.equals(mSex, "0")) {
            workstatus.setText("状态:找活中");
        } else {
            workstatus.setText("状态:干活中");
        }
        if (TextUtils.equals(material_flag, "3")) {
            user_iden.setVisibility(View.VISIBLE);
        } else {
            user_iden.setVisibility(View.GONE);
        }
        if (TextUtils.equals(idenity_flag, "3")) {
            user_iden_name.setVisibility(View.VISIBLE);
        } else {
            user_iden_name.setVisibility(View.GONE);
        }
    }

    /**
     * Connects PayAdapter to the activity, so a package tap can update item and the pay button
     * text.
     */
    public interface OnPackgaeChooese {
        void onPackageChoo(PurchasePayBean.DataBean.listBean listBean);
    }

    /**
     * Adapter for the horizontal package list. positionList holds the selected package, with at
     * most one entry, and convert styles each row by whether its item is in that list.
     */
    class PayAdapter extends BaseQuickAdapter<PurchasePayBean.DataBean.listBean, BaseViewHolder> {
        OnPackgaeChooese listern;
        /**
         * Read by the pay button to check for a selection and to get the chosen package. It is
         * empty until the first tap.
         */
        public ArrayList<PurchasePayBean.DataBean.listBean> positionList = new ArrayList<>();

        public PayAdapter(int layoutResId, List<PurchasePayBean.DataBean.listBean> data, OnPackgaeChooese listener) {
            super(layoutResId, data);
            this.listern = listener;
        }

        @Override
        protected void convert(BaseViewHolder helper, PurchasePayBean.DataBean.listBean item) {
            TextView day_pac = helper.getView(R.id.day_pac);
            TextView origin_money = helper.getView(R.id.origin_money_pac);
            TextView new_money_pac = helper.getView(R.id.new_money);
            RelativeLayout root_view = helper.getView(R.id.root_view);
            FontIconView selected_pac = helper.getView(R.id.selected_pac);
            RelativeLayout topayselected = helper.getView(R.id.topayselected);
            // A selected row gets a bold font, a check icon, a different background and larger
            // text (18sp days and 15sp price, instead of 16sp and 13sp). contains compares by
            // equals on the package bean.
            if (positionList.contains(item)) {
                topayselected.setBackground(mContext.getResources().getDrawable(R.drawable.corner_3dp_radius_white_bg_not_stroke_stroke_));
                selected_pac.setVisibility(View.VISIBLE);
                new_money_pac.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                day_pac.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                origin_money.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                day_pac.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                new_money_pac.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            } else {
                topayselected.setBackground(mContext.getResources().getDrawable(R.drawable.corner_3dp_radius_gray_line));
                selected_pac.setVisibility(View.GONE);
                new_money_pac.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                day_pac.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                origin_money.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                day_pac.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                new_money_pac.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            }
            // setGone is passed true only when recommend is 1, which controls the recommend badge
            // on that row.
            if (item.recommend == 1) {
                helper.setGone(R.id.recommend, true);
            } else {
                helper.setGone(R.id.recommend, false);
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) root_view.getLayoutParams();
            // The first row gets a 10dp left margin, the last a 10dp right margin, and the others
            // 5dp on the left only. A single-item list matches the first branch, so its row gets
            // no right margin.
            if (helper.getLayoutPosition() == 0) {
                params.setMargins(
                        SizeUtils.dp2px(10, mContext),
                        SizeUtils.dp2px(5, mContext),
                        SizeUtils.dp2px(0, mContext),
                        SizeUtils.dp2px(5, mContext)
                );
            } else if (helper.getLayoutPosition() == mData.size() - 1) {
                params.setMargins(
                        SizeUtils.dp2px(5, mContext),
                        SizeUtils.dp2px(5, mContext),
                        SizeUtils.dp2px(10, mContext),
                        SizeUtils.dp2px(5, mContext)
                );
            } else {
                params.setMargins(SizeUtils.dp2px(5, mContext),
                        SizeUtils.dp2px(5, mContext),
                        SizeUtils.dp2px(0, mContext),
                        SizeUtils.dp2px(5, mContext));
            }
            // Replacing the list contents keeps a single selection. notifyDataSetChanged rebinds
            // every row so the old selection loses its styling before the activity callback
            // updates the pay button.
            root_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    positionList.clear();
                    positionList.add(item);
                    notifyDataSetChanged();
                    if (listern != null) {
                        listern.onPackageChoo(item);
                    }
                }
            });
            // Bonus days are shown as num+nums, for example 30+5天; when nums is 0 or less, only
            // 30天 is shown.
            if (item.nums > 0) {
                day_pac.setText(item.num + "+" + item.nums + "天");
            } else {
                day_pac.setText(item.num + "天");
            }
            // Adds the strike-through flag with OR so the paint's other flags stay intact, marking
            // oriPrice as the crossed-out original price next to the current price.
            origin_money.getPaint().setFlags(origin_money.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            origin_money.setText("¥" + item.oriPrice);
            new_money_pac.setText("¥" + item.price);
        }
    }
}
