/*
 * Shows the viewer's own detail page for one item identified by the laowu_id intent extra.
 * initPresenter creates the presenter that initData uses to request the details; the presenter
 * answers through setDetailsbean, which fills the text views and a three-column grid of pictures
 * or an attachment. btnOne charges points and, once the user confirms, asks the presenter to
 * refresh the item. btnTwo opens ProductToTopAcitivty with the same id. Sharing either copies a
 * link path to the clipboard or shares a screenshot of the scroll view together with the title and
 * description.
 */
package com.meltatro.app.ui.purchase.fenbao;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app._contract.LaoWuFenbaoDetailsContact;
import com.meltatro.app._present.LaoWuFenbaoDetailsPresenter;
import com.meltatro.app.adapter.DetailsPictureAttachAdaper;
import com.meltatro.app.base.BaseDetailsActivity;
import com.meltatro.app.entity.AttachBean;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.DetailsBannerBean;
import com.meltatro.app.entity.LaowuSubList;
import com.meltatro.app.entity.LaowuSubListDetails;
import com.meltatro.app.entity.PointBeanForPhone;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.AtyManager;
import com.meltatro.app.manger.ShareManagerNew;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.purchase.ProductToTopAcitivty;
import com.meltatro.app.utils.ImageUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.view.FontIconView;
import com.meltatro.chat.base.utils.IntentUtils;

import java.util.ArrayList;

public class DetailsLaoWuFenBaoUserActivity extends BaseDetailsActivity implements LaoWuFenbaoDetailsContact.ViewInfo {

    @BindView(R.id.title_back_to_from)
    LinearLayout titleBackToFrom;
    @BindView(R.id.tite_center_text)
    TextView titeCenterText;
    @BindView(R.id.right_text)
    FontIconView rightText;
    @BindView(R.id.title_share_to)
    LinearLayout titleShareTo;
    @BindView(R.id.btn_one)
    TextView btnOne;
    @BindView(R.id.btn_two)
    TextView btnTwo;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.chengbao)
    TextView chengbao;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.downtiem)
    TextView downtiem;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.addres)
    TextView addres;
    @BindView(R.id.cairecycler)
    RecyclerView cairecycler;
    /**
     * Created in initPresenter. initData, setDetailsbean and the refresh confirmation all call it,
     * so it must exist before initData runs.
     */
    private LaoWuFenbaoDetailsPresenter mPresenter;
    /**
     * Read from the launching intent and used unchanged by the details request, the top-placement
     * intent, the refresh call and the share link.
     */
    private String laowu_id;
    /**
     * The whole scroll view, which is turned into a bitmap when a share option other than copy is
     * chosen.
     */
    @BindView(R.id.rootView)
    ScrollView rootView;
    @BindView(R.id.share_container_title)
    LinearLayout share_container_title;
    @BindView(R.id.contact_name)
    TextView contact_name;
    @BindView(R.id.contact_phone)
    TextView contact_phone;

    @Override
    protected String setActivityPageName() {
        return "劳务分包详情";
    }

    @Override
    protected void initPresenter() {
        mPresenter = new LaoWuFenbaoDetailsPresenter(this, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_lao_wu_fen_bao_details_user;
    }

    @Override
    protected void initView() {
        titeCenterText.setText("分包详情");
        // The share button in the title bar is shown and wired here by hand rather than through
        // @OnClick. It opens the same share window as title_share_to.
        share_container_title.setVisibility(View.VISIBLE);
        share_container_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareWindow(titeCenterText);
            }
        });
    }

    @Override
    protected void initData() {
        laowu_id = getIntent().getStringExtra("laowu_id");
        // Defaults to 0 when the extra is missing, so btnOne stays visible unless the caller
        // passes 2.
        int state = getIntent().getIntExtra("state", 0);
        // state 2 hides the refresh button
        if (state == 2) {
            btnOne.setVisibility(View.GONE);
        }
        // Details are requested only for a non-empty id. Otherwise the page keeps its layout's
        // default content.
        if (!TextUtils.isEmpty(laowu_id)) {
            mPresenter.getLaowuDetailsData(100, laowu_id);
        }
    }

    @Override
    public void setDetailsbean(LaowuSubListDetails.DataBean bean) {
        // When appSubpackageDto is null, the method does nothing and every view keeps its layout
        // text.
        if (bean.appSubpackageDto != null) {
            // Starts a separate request keyed by type and city. Its results come back through
            // setSimilar.
            mPresenter.getSimilarList(bean.appSubpackageDto.types, bean.appSubpackageDto.cityName);
            title.setText("" + bean.appSubpackageDto.title);
            title.setText("" + bean.appSubpackageDto.title);
            // TextUtils.equals is null-safe: only the exact string "2" picks the first label, and
            // any other value, null included, picks the second.
            if (TextUtils.equals(bean.appSubpackageDto.targets, "2")) {
                chengbao.setText("承包对象:班组");
            }else{
                chengbao.setText("承包对象:施工队");
            }
            if (!TigerUtils.isEmpty(bean.appSubpackageDto.types)) {
                type.setText("" + bean.appSubpackageDto.types);
            } else {
                type.setText("");
            }
            if (!TigerUtils.isEmpty(bean.appSubpackageDto.endDate)) {
                // For a non-empty endDate, TigerUtils.getYearMotheData reformats it and a fixed
                // suffix is appended. An empty date clears the view.
                downtiem.setText(TigerUtils.getYearMotheData(bean.appSubpackageDto.endDate) + "截止");
            } else {
                downtiem.setText("");
            }
            if (!TigerUtils.isEmpty(bean.appSubpackageDto.describes)) {
                desc.setText(bean.appSubpackageDto.describes);
            } else {
                desc.setText("");
            }
            // The contact name and phone are written only when present. Otherwise the layout's
            // text stays, unlike the fields above, which are set to an empty string.
            if(!TigerUtils.isEmpty(bean.buyerUserName)){
                contact_name.setText("联系人: "+bean.buyerUserName);
            }
            if(!TigerUtils.isEmpty(bean.buyerUserAccount)){
                contact_phone.setText("联系电话: "+bean.buyerUserAccount);
            }
            // A null part is left out of the address.
            addres.setText(TigerUtils.getStingText(bean.appSubpackageDto.provinceName) + TigerUtils.getStingText(bean.appSubpackageDto.cityName) + TigerUtils.getStingText(bean.appSubpackageDto.areaName));
            // Three cases. An image URL list such as "a.jpg,b.jpg" gives two entries with isAttach
            // 0. A non-empty value that is not an image gives one entry holding the whole string
            // with isAttach 1. An empty value sets no adapter, so the grid stays empty.
            if (TigerUtils.isEmpty(bean.appSubpackageDto.imgUrl) == false && TigerUtils.isImage(bean.appSubpackageDto.imgUrl)) {
                ArrayList<AttachBean> list = new ArrayList<>();
                if (bean.appSubpackageDto.imgUrl.contains(",")) {
                    // String.split drops trailing empty parts, so "a.jpg,b.jpg," still gives two
                    // entries.
                    String attachUrl[] = bean.appSubpackageDto.imgUrl.split(",");
                    for (String url : attachUrl) {
                        AttachBean bean1 = new AttachBean();
                        bean1.url = url;
                        bean1.isAttach = 0;
                        list.add(bean1);
                    }
                } else {
                    AttachBean bean1 = new AttachBean();
                    bean1.url = bean.appSubpackageDto.imgUrl;
                    bean1.isAttach = 0;
                    list.add(bean1);
                }
                // Pictures are laid out three per row.
                GridLayoutManager manager = new GridLayoutManager(this, 3);
                cairecycler.setLayoutManager(manager);
                DetailsPictureAttachAdaper adaper = new DetailsPictureAttachAdaper(list);
                cairecycler.setAdapter(adaper);

            } else if (TextUtils.isEmpty(bean.appSubpackageDto.imgUrl) == false) {
                ArrayList<AttachBean> list = new ArrayList<>();
                AttachBean bean1 = new AttachBean();
                bean1.url = bean.appSubpackageDto.imgUrl;
                // The only difference from the image branch is isAttach 1 and the unsplit string.
                // The same adapter class receives the list.
                bean1.isAttach = 1;
                list.add(bean1);
                GridLayoutManager manager = new GridLayoutManager(this, 3);
                cairecycler.setLayoutManager(manager);
                DetailsPictureAttachAdaper adaper = new DetailsPictureAttachAdaper(list);
                cairecycler.setAdapter(adaper);
            }
        }
    }

    @Override
    public void setSimilar(ArrayList<LaowuSubList.DataBean.ListBean> list) {

    }

    @Override
    public void setBanner(DetailsBannerBean.DataBean dataBeanX) {

    }

    @Override
    public void setCollection(String coll_id) {

    }

    /**
     * One handler serves all six ids and branches on view.getId(). An id not listed in the switch
     * does nothing.
     */
    @OnClick({R.id.title_back_to_from, R.id.title_share_to, R.id.btn_one, R.id.btn_two, R.id.close, R.id.share_container})

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back_to_from:
                finish();
                break;
            case R.id.title_share_to:
                showShareWindow(titeCenterText);
                break;
            case R.id.btn_one:
                getDecreasePoint();
                break;
            case R.id.btn_two:
                // Passes the current id with product_type 4 to ProductToTopAcitivty.
                Intent intent = new Intent(this, ProductToTopAcitivty.class);
                intent.putExtra("id", laowu_id);
                intent.putExtra("product_type", 4);
                startActivity(intent);
                break;
            case R.id.close:
                // Does nothing when IntentUtils.getMainName returns an empty name. Otherwise it
                // passes that name to AtyManager.clearActivity with false.
                String maneaty = IntentUtils.getMainName();
                if (TextUtils.isEmpty(maneaty)) return;
                AtyManager.getInstance().clearActivity(maneaty, false);
                break;
            case R.id.share_container:
                showShareWindow(titeCenterText);
                break;
        }
    }

    private void getDecreasePoint() {
        // The refresh has two steps. This request runs first, and only the dialog's confirm button
        // calls the presenter's refreshLaowuFenbao. A network or server error ends the flow
        // silently.
        FastHttpClient.fastGetDecreasePoint(DetailsLaoWuFenBaoUserActivity.this, 35, new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String msg) {
                // The response must be a PointBeanForPhone, or this cast throws.
                PointBeanForPhone pointBean = (PointBeanForPhone) response;
                // No dialog appears when data is null or empty. Otherwise every "-" is stripped
                // before it is shown, so "-10" is shown as "10".
                if (pointBean != null && !TextUtils.isEmpty(pointBean.data)) {
                    TigerDialogUtils.refreshProductDialog(DetailsLaoWuFenBaoUserActivity.this, pointBean.data.replace("-", ""), new DialogOnClickListener() {
                        @Override
                        public void onConfirm() {
                            mPresenter.refreshLaowuFenbao(laowu_id, DetailsLaoWuFenBaoUserActivity.this);
                        }

                        @Override
                        public void onCancel() {

                        }
                    }, "刷新分包");
                }
            }

            @Override
            public void onNetError(int errcode, String msg) {

            }

            @Override
            public void onServerError(int errCode, String msg) {

            }
        });
    }

    @Override
    protected void doShare(int share_id) {
        String shareUrl = "";
        // Example with id "12": /pages/minor/subPackage/subPackage_detail?id=12&timestamp=<current
        // ms>&forwardUserId=<user id>. This is built before the try, so a failure reading the user
        // info is not caught below.
        shareUrl = ("" + "/pages/minor/subPackage/subPackage_detail?id=")
                + ("" + laowu_id)
                + ("" + "&timestamp=")
                + ("" + System.currentTimeMillis())
                + ("" + "&forwardUserId=")
                + ("" + AppManager.getInstance().getUserInfo().id);
        try {
            // Option 4 copies the link path as plain text. Every other share_id shares the link
            // with the trimmed title and description and a screenshot.
            if (share_id == 4) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("Label", shareUrl));
                showToast("已复制在剪切板");
            } else {
                Bitmap bitmap;
                // The screenshot is taken at share time, so it shows whatever the scroll view
                // holds at that moment.
                bitmap = ImageUtils.view2Bitmap(rootView);
                new ShareManagerNew(this).initShare(shareUrl, "" + title.getText().toString().trim(), desc.getText().toString().trim(), share_id, bitmap);
            }
        }catch (Exception ex){
            // A failure while copying or sharing is only logged, and the user sees no message.
            PrintUtilsJava.pringtLog("已复制在剪切板--"+ex.toString());
        }

    }

    /**
     * This method and the three after it forward the presenter's callbacks to helpers inherited
     * from the base class, passing this activity where one is needed.
     */
    @Override
    public void gotoIdentForUser() {
        gotoCertification(this);
    }

    @Override
    public void logingVailed() {
        noticeLoginVailed();
    }

    @Override
    public void showNetNoticeDetails() {
        showNetNotice();
    }

    @Override
    public void showServerNoticeDetaisl() {
        showServeNotice();
    }


}
