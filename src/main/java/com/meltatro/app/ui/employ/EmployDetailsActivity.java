/*
 * Shows the details of one job recruitment post and lets the viewer act on it: send a resume,
 * favourite it, call or chat with the publisher, share, report, promote or refresh it. initData
 * reads the post id from the launching Intent and asks the presenter for the post, so
 * initPresenter must have run first. The presenter's setEmployDetailData callback fills the views
 * and stores the post's state in fields (publisher chat id, phone flags, company id, favourite
 * flag). It then asks for similar posts, which come back through setRecyclerViewData. onClick, the
 * network callbacks and the EventBus subscriber read and update those same fields, so most actions
 * only work fully once the details have loaded.
 */
package com.meltatro.app.ui.employ;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app._contract.EmployZhaogongDetailsContact;
import com.meltatro.app._present.EmployZhaogongDetailsPresent;
import com.meltatro.app.adapter.GongChangZhaoAdapterAdvXiangshi;
import com.meltatro.app.base.BaseDetailsActivity;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.DetailsBannerBean;
import com.meltatro.app.entity.EmployDetailsResponse;
import com.meltatro.app.entity.EmployZhaogongBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.PointBeanForPhone;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.AtyManager;
import com.meltatro.app.manger.ShareManagerNew;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.purchase.ProductToTopAcitivty;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ConstructUtils;
import com.meltatro.app.utils.EnterPriseIntentUtils;
import com.meltatro.app.utils.HxUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ImageUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.utils.TigerIdentiyDialogUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.callback.IT;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.hx.bean.ResumeVo;
import com.zhouwei.mzbanner.MZBannerView;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class EmployDetailsActivity extends BaseDetailsActivity implements EmployZhaogongDetailsContact.ViewInfo, IT {

    @BindView(R.id.xiangshi_recycler)
    RecyclerView xiangshiRecycler;
    @BindView(R.id.xiangsi_conatianer)
    View xiangsi_conatianer;
    @BindView(R.id.real_coll_text)
    TextView real_coll_text;
    @BindView(R.id.employrootView)
    ScrollView employrootView;

    @BindView(R.id.banner)
    MZBannerView banner;

    @BindView(R.id.price)
    TextView price;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.gangwei)
    TextView gangwei;

    @BindView(R.id.time)
    TextView time;

    @BindView(R.id.desc)
    TextView desc;

    @BindView(R.id.addres)
    TextView addres;

    @BindView(R.id.bottom_container_user)
    LinearLayout bottom_container_user;
    @BindView(R.id.bottom_container)
    LinearLayout bottom_container;


    /**
     * Created in initPresenter with this activity passed three times; every server request for the
     * post and its similar list goes through it.
     */
    private EmployZhaogongDetailsPresent mPresenter;

    /**
     * Post id taken from the "id" Intent extra; it is sent with the resume, favourite, refresh,
     * report, promote and share requests.
     */
    private String mId;
    /**
     * 1 shows the user bottom bar and hides the normal one; any other value, including the default
     * 0 when the extra is absent, does the reverse.
     */
    private int user;
    /**
     * Null until setEmployDetailData runs; the chat button falls back to a plain chat without a
     * post card while it is null.
     */
    private EmployDetailsResponse.DataBean mDetailsBean;
    /**
     * Replaced with a new adapter on every setRecyclerViewData call that brings a non-empty list.
     */
    private GongChangZhaoAdapterAdvXiangshi zhaoRenAdapter;

    @BindView(R.id.company_container)
    LinearLayout companyRoot;
    @BindView(R.id.company_name)
    TextView companyName;
    @BindView(R.id.company_contract)
    TextView companyContract;
    @BindView(R.id.product_head)
    SimpleDraweeView productHead;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.aposition)
    TextView aposition;
    @BindView(R.id.company_introduct)
    TextView companyIntroduct;

    /**
     * Looked up with findViewById instead of binding, so it can be null when the layout lacks the
     * view; every use checks for null.
     */
    private TextView contact;
    private View company_sep;
    @BindView(R.id.tite_center_text)
    TextView titeCenterText;
    @BindView(R.id.share_container_title)
    LinearLayout share_container_title;
    @BindView(R.id.btn_one)
    View btn_one;
    @BindView(R.id.coll_text)
    TextView collText;
    @BindView(R.id.coll_icon)
    ImageView collIcon;
    @BindView(R.id.twolinetitle)
    TextView twolinetitle;

    /**
     * Chat user id of the publisher, copied from the details; while empty the chat button only
     * shows an error toast.
     */
    private String publishUserId;
    /**
     * Phone-visibility flag and phone number from the details, passed to preparedPhone560 by the
     * call button; refreshAdapter later sets the flag to "1".
     */
    private String isPhone;
    private String phone;
    @BindView(R.id.zhitongche_cion)
    ImageView zhitongche_cion;

    @Override
    protected void initView() {

    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new EmployZhaogongDetailsPresent(this, this, this);
    }

    @Override
    protected void initData() {
        twolinetitle.setText("相似招工信息");
        titeCenterText.setText("招工详情");
        collText.setText("投简历");
        enterShop.setText("进入企业");
        // Both extras are read before anything else because the bottom bars and the data request
        // depend on them.
        mId = getIntent().getStringExtra("id");
        user = getIntent().getIntExtra("user", 0);
        if (user == 1) {
            bottom_container_user.setVisibility(View.VISIBLE);
            bottom_container.setVisibility(View.GONE);
        } else {
            bottom_container_user.setVisibility(View.GONE);
            bottom_container.setVisibility(View.VISIBLE);
        }
        // With an empty id no request is made, so the page keeps its empty views.
        if (!TextUtils.isEmpty(mId)) {
            mPresenter.getEmployDataFromServer(mId);
        }
        share_container_title.setVisibility(View.VISIBLE);
        share_container_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareWindow(share_container_title);
            }
        });
        // Always hidden here, so the chat case in onClick is reached only if some other code shows
        // this button.
        btn_one.setVisibility(View.GONE);
        // Looked up after setContentView has already happened, so these may still be null if the
        // layout has no such ids.
        contact = findViewById(R.id.user_contact);
        company_sep = findViewById(R.id.company_sep);
    }


    @Override
    public void setRecyclerViewData(ArrayList<EmployZhaogongBean.DataBean.ListBean> mList, boolean more) {
        // A null or empty list hides the whole similar-posts section instead of showing an empty
        // list.
        if (mList != null && mList.size() > 0) {
            xiangsi_conatianer.setVisibility(View.VISIBLE);
            LinearLayoutManager manager=new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            xiangshiRecycler.setLayoutManager(manager);
            zhaoRenAdapter = new GongChangZhaoAdapterAdvXiangshi(R.layout.item_zhao_huo_employ_layout_view_new_zhaogong_xiangshi, mList);
            // An exception from binding or setting the empty view is caught, so the click listener
            // and setAdapter below still run.
            try {
                zhaoRenAdapter.bindToRecyclerView(xiangshiRecycler);
                zhaoRenAdapter.setEmptyView(R.layout.item_empty_view_for_list);
            } catch (Exception e) {   }
            zhaoRenAdapter.setOnPurchaseClickedLisenter(new GongChangZhaoAdapterAdvXiangshi.OnMachineClickedLisenter() {
                @Override
                public void toDetails(EmployZhaogongBean.DataBean.ListBean listBean, int type) {
                    // Every item action first requires login; if checkLogin fails nothing else
                    // happens.
                    if (!CheckRightUtils.checkLogin(EmployDetailsActivity.this)){
                        return;
                    }
                    // Type 2 starts the phone flow with that item's own flag, id and number; any
                    // other type opens a new copy of this page with the item's id and no "user"
                    // extra, so it shows the normal bottom bar.
                    if (type == 2) {
                        preparedPhone560(listBean.isPhone, listBean.id,listBean.phone);
                    } else {
                        Intent intent=new Intent(EmployDetailsActivity.this,EmployDetailsActivity.class);
                        intent.putExtra("id",listBean.id);
                        startActivity(intent);
                    }
                }
            });
            xiangshiRecycler.setAdapter(zhaoRenAdapter);
        } else {
            xiangsi_conatianer.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNotice(int type) {
        // 1 means a network problem; every other value is shown as a server problem.
        if (type == 1) {
            showNetNotice();
        } else {
            showServeNotice();
        }
    }

    @Override
    public void setEmployDetailData(EmployDetailsResponse.DataBean data) {
        publishUserId = data.getChatUserId();
        // The similar-posts request is only sent after the details arrive, so the similar list
        // never shows before the main post.
        mPresenter.getSimilarPurchase(mId);
        //判断是否收藏
        mCollect = data.isCollect;
        // setCollection runs while collText still holds the default resume label, so it turns that
        // text grey; the delivered branch just below then recolours it for posts with isDelivery
        // 1.
        setCollection();
        //企业ID，进入企业时使用
        mCompanyId = data.companyId;
        mDetailsBean = data;
        // 1 means the current user already sent a resume; the "已投递" text set here is also checked
        // by setCollection, which keeps its colour.
        if (data.isDelivery == 1) {
            //已经投递简历
            collIcon.setImageResource(R.mipmap.zblist_icon_jll);
            collText.setTextColor(getResources().getColor(R.color.colorPrimary));
            collText.setText("已投递");
        }
        // Type 2 posts show an extra icon, and their title gets the text from
        // ConstructUtils.getNbspNumberNewZhagong(3) in front of it.
        if (data.types==2){
            zhitongche_cion.setVisibility(View.VISIBLE);
        }else {
            zhitongche_cion.setVisibility(View.GONE);
        }

        if (!TigerUtils.isEmpty(data.title)) {
            String title=data.title;
            if (data.types==2){
                title=ConstructUtils.getNbspNumberNewZhagong(3)+title;
            }
            // Html.fromHtml interprets markup in the title, so tags in the text are rendered
            // rather than shown.
            this.title.setText(Html.fromHtml(title));
        } else {
            this.title.setText("");
        }


        if (!TigerUtils.isEmpty(data.requiredJobs)) {
            gangwei.setText(data.requiredJobs);
        } else {
            gangwei.setText("");
        }

        isPhone = data.isPhone;
        phone = data.phone;


        // The final job text carries a "所招岗位:" label; for requiredJobs "Welder" it reads
        // "所招岗位:Welder".
        if (!TigerUtils.isEmpty(data.requiredJobs)) {
            gangwei.setText("所招岗位:" + data.requiredJobs);
        } else {
            gangwei.setText("");
        }

        if (!TigerUtils.isEmpty(data.getUpdatetime())) {
            time.setText(TigerUtils.getYearMotheData(data.getUpdatetime()) + "发布");
        } else {
            time.setText("");
        }

        if (!TigerUtils.isEmpty(data.describe)) {
            // A <br> is added after each </dl> so that blocks which follow a definition list start
            // on a new line once rendered.
            desc.setText(Html.fromHtml(data.describe.replace("</dl>","</dl><br>")));
        } else {
            desc.setText("");
        }
        if (!TigerUtils.isEmpty(data.workArea)) {
            addres.setText(data.workArea);
        } else {
            addres.setText("");
        }

        // A missing contact name falls back to a fixed label, and nothing is written when the
        // contact view is absent.
        if (!TigerUtils.isEmpty(data.contacts)) {
            if (contact != null) {
                contact.setText(data.contacts);
            }
        } else {
            if (contact != null) {
                contact.setText("招聘负责人");
            }

        }
        // settleWay picks the unit: 0 per day, 1 per month, 2 shows the negotiable label, and any
        // other value shows the bare amount. A salary of 200 with settleWay 0 gives "¥200/天".
        if (data.settleWay == 0) {
            price.setText("¥" + data.salary + "/天");
        } else if (data.settleWay == 1) {
            price.setText("¥" + data.salary + "/月");
        } else if (data.settleWay == 2) {
            price.setText("面议");
        } else {
            price.setText("¥" + data.salary);
        }
        // status "0" and any value other than "3" hide the company card and its separator; only
        // "3" fills and shows the card.
        if (TextUtils.equals(data.status, "0")) {
            companyRoot.setVisibility(View.GONE);
            if (company_sep != null) {
                company_sep.setVisibility(View.GONE);
            }
        } else if (TextUtils.equals(data.status, "3")) {
            companyRoot.setVisibility(View.VISIBLE);
            companyName.setText("" + TigerUtils.getStingText(data.companyName));
            companyContract.setText(TigerUtils.getStingText(data.contacts) + " " + TigerUtils.getStingText(data.phone));
            ImageLoadUtils.loadImage(productHead, data.companyImage + "");

            // The address line is hidden when province and city are both empty or both the literal
            // text "null"; a mixed case such as province "null" with a real city still goes to
            // UtilsText.getAddress and is shown.
            if ((TextUtils.isEmpty(data.provinceName) && TextUtils.isEmpty(data.cityName)) || (TextUtils.equals(data.provinceName,"null") && TextUtils.equals(data.cityName,"null"))) {
                address.setVisibility(View.GONE);
            } else {
                PrintUtilsJava.pringtLog("data.companyType--->" + data.provinceName + "");
                address.setVisibility(View.VISIBLE);
                address.setText(UtilsText.getAddress(data.provinceName, data.cityName));
            }

            // The server can send the literal text "null", so it is treated like an empty value
            // and hides the row; the description below follows the same rule.
            if (TextUtils.isEmpty(data.companyType)||TextUtils.equals(data.companyType,"null")) {
                aposition.setVisibility(View.GONE);
            } else {
                PrintUtilsJava.pringtLog("data.companyType--->" + data.companyType + "");
                aposition.setVisibility(View.VISIBLE);
                aposition.setText(data.companyType + "");
            }
            if (TextUtils.isEmpty(data.companyDescript)||TextUtils.equals(data.companyDescript,"null")) {
                companyIntroduct.setVisibility(View.GONE);
            } else {
                companyIntroduct.setVisibility(View.VISIBLE);
                companyIntroduct.setText(data.companyDescript);
            }

        } else {
            if (company_sep != null) {
                company_sep.setVisibility(View.GONE);
            }
            companyRoot.setVisibility(View.GONE);


        }

    }

    /**
     * The numeric ids listed in the annotation are the views routed to this handler; the switch
     * compares against R.id constants, and an id that matches no case does nothing.
     */
    @OnClick({2131296501, 2131299224, 2131296872, 2131299255, 2131299233, 2131297294, 2131296645, 2131296637,
            2131296922, 2131296850, 2131298850, 2131298561, 2131296647, 2131296646, 2131297831, 2131298851})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_share_to:
                PrintUtilsJava.pringtLog("showShareWindow--->001");
                showShareWindow(titeCenterText);
                break;
            case R.id.back_black:
            case R.id.title_back_to_from:
                finish();
                break;
            case R.id.share_container_:
            case R.id.share_container:
                showShareWindow(title);
                break;
            case R.id.coll_container://投简历
                //弹窗吧
                if (isDialog()) {
                    return;
                }
                TigerDialogUtils.showDialogCanSetOptions(EmployDetailsActivity.this, "温馨提示", "是否投递简历?", false, true, ""
                        , new DialogOnClickListener() {
                            @Override
                            public void onConfirm() {
                                // Only confirming the dialog sends the resume; cancelling does
                                // nothing. onIT updates the same views as the delivered branch in
                                // setEmployDetailData.
                                mPresenter.sendResume(mId);
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                break;
            case R.id.close:
                // Closes activities through AtyManager using the name from
                // IntentUtils.getMainName; an empty name stops the action.
                String mainName = IntentUtils.getMainName();
                if (TextUtils.isEmpty(mainName)){
                    return ;
                }
                AtyManager.getInstance().clearActivity(mainName,false);
                break;
            case R.id.jubao:
                Intent intent=new Intent(this,ComplainActivity580.class);
                intent.putExtra("workId",mId);
                startActivity(intent);
                break;
            case R.id.enter_shop:
            case R.id.company_container:
                // Does nothing until the details have supplied a company id.
                if (!TigerUtils.isEmpty(mCompanyId)) {
                    EnterPriseIntentUtils.jumpToEnterprisedDetails(this,mCompanyId);
                }
                break;

            case R.id.btn_two_top_employ_refresh:
                doRefreshZhaogong(mId);
                break;
            case R.id.btn_one: //发私信
                PrintUtilsJava.pringtLog("publishUserId----->" + publishUserId);
                // An empty publisher id means the details did not load, so the user is asked to
                // re-enter the page.
                if (TextUtils.isEmpty(publishUserId)) {
                    showToast("获取出错了,请重新进入刷新");
                    return;
                }
                // Chatting with yourself is blocked by comparing the logged-in user's id with the
                // publisher's chat id.
                if (AppManager.getInstance().getUserInfo().id.equals(publishUserId)) {
                    showToast("自己不能跟自己聊天。");
                    return;
                }
                // With details loaded, the chat opens with a ResumeVo card of tap "3" carrying the
                // post's id, description, title and date; the null-safe getStingText calls keep
                // missing fields from breaking it.
                if (mDetailsBean!=null){
                    ResumeVo vo=new ResumeVo();
                    vo.tap = "3";
                    vo.id = mDetailsBean.id;
                    vo.describe = TigerUtils.getStingText(mDetailsBean.describe);
                    vo.title = TigerUtils.getStingText(mDetailsBean.title);
                    vo.time = TigerUtils.getYearMotheData(TigerUtils.getStingText(mDetailsBean.createTime));
                    HxUtils.startChatAty(this,vo,publishUserId);
                }else {
                    HxUtils.startChatAty(this, publishUserId);
                }
                break;
            case R.id.btn_two://打电话
                preparedPhone560(isPhone, mId,phone);
                break;
            // Opens the promotion page for this post with product_type 3.
            case R.id.btn_two_top_employ:
                Intent intent1 = new Intent(this, ProductToTopAcitivty.class);
                intent1.putExtra("id", mId);
                intent1.putExtra("product_type", 3);
                startActivity(intent1);
                break;
            case R.id.real_coll_container: //收藏/取消收藏
                cancelCollectio();
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean isDialog() {
        // A true result means the action must stop; the verification prompt has already been
        // shown.
        if (!TigerIdentiyDialogUtils.isUserIdentifyOrCompanyIdentify()) {
            TigerIdentiyDialogUtils.showPersonIdentify(this);
            return true;
        }
        return false;
    }
    /**
     * Toggles the favourite state on the server for this post (type 1, recruitId from mId). A
     * non-numeric mId raises an exception that is caught, and the request is sent without
     * recruitId.
     */
    private void cancelCollectio() {
        HashMap<String, Integer> mapParams = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramsToken = ParamsUtils.getInstance().getStringParamsId();
        try {
            mapParams.put("type", 1);
            mapParams.put("recruitId", Integer.parseInt(mId));
        } catch (Exception e) {

        }
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).collectionResume(paramsToken, mapParams);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, BaseResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data, String msg) {
                // On success the flag is flipped locally instead of being read back: "1" becomes
                // "0", and anything else, including null, becomes "1".
                if (TextUtils.equals(mCollect, "1")) {
                    mCollect = "0";
                } else {
                    mCollect = "1";
                }
                MessageBean message=new MessageBean();
                // Other screens listening for this message type can reload their favourites lists.
                message.messageType="refresh_user_resume_colltioon_421";
                EventBus.getDefault().post(message);
                setCollection();
            }

            @Override
            public void onNetError(int code, String msg) {
                showNetNotice();
            }

            // A server error changes nothing and shows no message, so the flag and icon keep their
            // old state.
            @Override
            public void onServerError(int code, String msg) {
            }
        });
    }


    /***
     * 是否收藏
     */
    private String mCollect;

    /***
     * 收藏
     */
    private void setCollection() {
        // "1" shows the favourited text, colour and icon; any other value, null included, shows
        // the grey default. The resume label is only greyed when it does not already read "已投递",
        // so a delivered resume keeps its highlight.
        if (TextUtils.equals(mCollect, "1")) {
            real_coll_text.setText("已收藏");
            real_coll_text.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
            real_collection.setImageResource(R.mipmap.start_col_new);
        } else {
            real_coll_text.setText("收藏");
            if (!TextUtils.equals(collText.getText(), "已投递")) {
                collText.setTextColor(Color.parseColor("#6A6A6A"));
            }
            real_coll_text.setTextColor(Color.parseColor("#6A6A6A"));
            real_collection.setImageResource(R.mipmap.start_col_new_nor);
        }
    }


    @BindView(R.id.real_collection)
    ImageView real_collection;
    @BindView(R.id.enter_shop)
    TextView enterShop;
    private String mCompanyId;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_employ_details_layout_view;
    }

    @Override
    protected void callPhone(String phone) {
        callPhoneEmploy(phone);
    }

    @Override
    protected void getPhonePoint(String phone) {
        getPhonePointEmploy(phone);
    }

    @Override
    protected void refreshAdapter(String is, String id) {
        // Sets isPhone to "1" whatever the arguments are; later presses of the call button pass
        // that value to preparedPhone560.
        isPhone = "1";
    }

    @Override
    public void toLogin() {
        noticeLoginVailed();
    }

    @Override
    public void toIdetify() {
        //去认证
        gotoCertification(this);
    }

    @Override
    public void initBannner(DetailsBannerBean.DataBean data) {
        initBanner(data, banner);
    }

    @Override
    protected String setActivityPageName() {
        return "招工详情";
    }

    @Override
    protected void doShare(int posthion) {
        Bitmap bitmap;
        // The shared path includes the post id, the current time in milliseconds and the current
        // user's id, so each share produces a different path. It reads the user info object
        // directly, so a user must be set.
        String id_postion="/pages/minor/work_worker/work_detail?id=" + mId + "&timestamp=" + System.currentTimeMillis() + "&forwardUserId="+ AppManager.getInstance().getUserInfo().id;
        // Position 4 only copies the path to the clipboard; a failure there is just logged. Any
        // other position captures the whole scroll view as a bitmap and hands it to
        // ShareManagerNew with the trimmed title, the post id and 18.
        if (posthion == 4) {
            try {
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", id_postion);
                cm.setPrimaryClip(mClipData);
                showToast("已复制在剪切板");
            } catch (Exception e) {
                PrintUtilsJava.pringtLog("已复制在剪切板" + "--" + e.toString());
            }
        } else {
            bitmap = ImageUtils.view2Bitmap(employrootView);
            new ShareManagerNew(this).initShare(id_postion, title.getText().toString().trim(), mId, 18, bitmap);
        }
    }

    @Override
    public void onIT(Object e) {
        // Marks the resume as delivered in the same way as an isDelivery of 1 in the details.
        collIcon.setImageResource(R.mipmap.zblist_icon_jll);
        collText.setTextColor(getResources().getColor(R.color.colorPrimary));
        collText.setText("已投递");
    }


    /***
     * 刷新召工
     * @param id
     */
    public void doRefreshZhaogong(final String id) {
        // Type 35 asks the server for the point cost of refreshing this post before anything is
        // charged.
        int type=35;
        FastHttpClient.fastGetDecreasePoint(this, type, new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data, String msg) {
                // The response is cast to PointBeanForPhone; its data string is the cost shown in
                // the confirmation dialog, with any "-" removed, so "-10" is shown as "10".
                PointBeanForPhone pointBeanForPhone= (PointBeanForPhone) data;
                if (pointBeanForPhone!=null&&!TextUtils.isEmpty(pointBeanForPhone.data)){
                    TigerDialogUtils.refreshProductDialog(EmployDetailsActivity.this, pointBeanForPhone.data.replace("-", ""), new DialogOnClickListener() {
                        @Override
                        public void onConfirm() {
                            // Only confirming the dialog sends the refresh request; cancelling
                            // does nothing.
                            refreshProduct(id);
                        }

                        @Override
                        public void onCancel() {

                        }
                    }, "刷新招工");
                }else {
                    // A missing or empty cost is reported as a server error, and no dialog is
                    // shown.
                    ToastUtilSingle.showShort(getResources().getString(R.string.server_error_notice));
                }

            }

            @Override
            public void onNetError(int code, String msg) {
                ToastUtilSingle.showShort(getResources().getString(R.string.net_error_notice));
            }

            @Override
            public void onServerError(int code, String msg) {
                ToastUtilSingle.showShort(getResources().getString(R.string.server_error_notice));
            }
        });
    }


    /***
     * 开始刷新
     */
    private void refreshProduct(String id) {
        HashMap<String, Integer> mHashPriceMap = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> mTokenParams = ParamsUtils.getInstance().getStringParamsId();
        try {
            // A non-numeric id raises an exception that is caught, and the request is sent without
            // recruitId.
            mHashPriceMap.put("recruitId", Integer.parseInt(id));
        } catch (Exception e) {
        }
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).refreshEmploy(mTokenParams, mHashPriceMap);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, BaseDataResponse.class, 120, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data, String msg) {
                BaseDataResponse data1= (BaseDataResponse) data;
                // The result flag picks the toast: "1" success, "-2" not enough points, "-3" too
                // many attempts; any other flag, or a missing body, shows nothing.
                if (data1!=null&&data1.data!=null&&TextUtils.equals(data1.data.flag,"1")){
                    ToastUtilSingle.showShort("操作成功");
                }else if (data1!=null&&data1.data!=null&&TextUtils.equals(data1.data.flag,"-2")){
                    ToastUtilSingle.showShort("您的积分不足");
                }else if (data1!=null&&data1.data!=null&&TextUtils.equals(data1.data.flag,"-3")){
                    ToastUtilSingle.showShort("您的操作太频繁~");
                }

            }

            @Override
            public void onNetError(int code, String msg) {
                ToastUtilSingle.showShort(getResources().getString(R.string.net_error_notice));
            }

            @Override
            public void onServerError(int code, String msg) {
                ToastUtilSingle.showShort(getResources().getString(R.string.server_error_notice));
            }
        });
    }

    /***
     * 收到关闭消息时结束页面
     * @param message
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageBean message) {
        // Another screen can post this message type to close every open instance of this page,
        // including copies opened from the similar list.
        if (TextUtils.equals(message.messageType,"FINISH_ZHAOGONG_DETAILS_580")){
            finish();
        }
    }
}
