/*
 * Shows one purchase post belonging to the signed-in user and offers actions on it. initData reads
 * the purchase id from the launching intent and, if it is present, requests the details; the
 * response fills the views through setDetailsInfo. The id held in mId is reused by the refresh
 * request, the pin-to-top screen and the share path, so each of these depends on initData having
 * run first. Clicks reach onClick through the view binding; sharing either copies a mini-program
 * path to the clipboard or shares a snapshot of the scroll view.
 */
package com.meltatro.app.ui.purchase;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.PointBeanForPhone;
import com.meltatro.app.entity.PurchaseDetailsBean;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.AtyManager;
import com.meltatro.app.manger.ShareManagerNew;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ImageUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.WebViewLoadImageUtils;
import com.meltatro.app.view.FontIconView;
import com.meltatro.chat.base.utils.IntentUtils;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

/**
 * 采购详情
 */
public class PurchaseDetailsUserActivity extends BaseActivity {
    @BindView(R.id.tite_center_text)
    TextView titeCenterText;
    @BindView(R.id.shigongadd)
    TextView shiGongadd;
    @BindView(R.id.right_text)
    FontIconView rightText;
    @BindView(R.id.title_share_to)
    LinearLayout titleShareTo;
    @BindView(R.id.pur_title)
    TextView purTitle;//采购标题
    @BindView(R.id.pur_cate)
    TextView purCate;//采购类型
    @BindView(R.id.pur_down_time)
    TextView purDownTime;//采购截至日期
    @BindView(R.id.pur_desc)
    TextView purDesc;//采购描述
    @BindView(R.id.cairecycler)
    RecyclerView cairecycler;
    @BindView(R.id.title_back_to_from)
    LinearLayout titleBackToFrom;
    @BindView(R.id.caigouuserrootview)
    ScrollView caigouuserrootview;//截图部分
    @BindView(R.id.pur_add)
    TextView purAdd;
    @BindView(R.id.reset_price_cancle)
    TextView resetPriceCancle;//刷新采购
    @BindView(R.id.reset_price_confirm)
    TextView resetPriceConfirm;//采购置顶
    @BindView(R.id.back_black)
    ImageView backBlack;
    @BindView(R.id.contact)
    TextView contact;//联系人名称
    @BindView(R.id.contact_phone)
    TextView contactPhone;//联系人电话
    @BindView(R.id.web_image)
    WebView web_image;
    @BindView(R.id.share_container_title)
    LinearLayout share_container_title;

    /**
     * 采购id
     */
    private String mId;

    /**
     * 获取页面名称
     */
    @Override
    protected String setActivityPageName() {
        return "采购详情-我的采购";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_caigou_details_user_layout_view;
    }

    /**
     * Nothing to prepare here; the views are filled in initData, once the id has been read from
     * the intent.
     */
    @Override
    protected void initView() {

    }


    @Override
    protected void initData() {
        titeCenterText.setText("采购详情");
        // mId stays null when the extra is missing, and it is then sent as-is to the pin-to-top
        // screen and into the share path.
        mId = getIntent().getStringExtra("product_purcharid");
        // With an empty id, no request is sent and the views keep their layout text; only the
        // error toast appears.
        if (!TigerUtils.isEmpty(mId)) {
            getPurChaseDetaisl();//获取采购详情
        } else {
            showToast("出错了~");
        }
        // The title-bar share container is shown and wired here in code, separately from the
        // share_container and title_share_to clicks that are handled in onClick.
        share_container_title.setVisibility(View.VISIBLE);
        share_container_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareWindow(titeCenterText);
            }
        });
    }

    /**
     * 获取采购详情的数据
     */
    private void getPurChaseDetaisl() {
        // Builds both parameter maps from ParamsUtils and adds the purchase id and the logged-in
        // user id as integers. It then posts the request through ProxyRetrefit, which parses the
        // reply into PurchaseDetailsBean. A reply with data fills the screen; a null bean or null
        // data is treated like a server error.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        try {
            // Both ids are parsed in one try block, so a non-numeric mId also skips the loginId
            // put. Any parse failure is swallowed, and the request is still sent.
            paramsId.put("id", Integer.parseInt(mId));
            paramsId.put("loginId", Integer.parseInt(AppManager.getInstance().getUserInfo().id));
        } catch (Exception e) {
        }
        Call<String> purchaseDetails = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getPurchaseDetails(stringParamsId, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, purchaseDetails, PurchaseDetailsBean.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String content) {
                // The cast holds because PurchaseDetailsBean.class was passed to
                // postParamsNoPattern as the response type.
                PurchaseDetailsBean purchaseDetailsBean = (PurchaseDetailsBean) response;
                if (purchaseDetailsBean != null && purchaseDetailsBean.data != null) {
                    setDetailsInfo(purchaseDetailsBean.data);
                } else {
                    showServeNotice();
                }
            }

            @Override
            public void onNetError(int status, String msg) {
                showNetNotice();
            }

            @Override
            public void onServerError(int status, String msg) {
                showServeNotice();
            }
        });
    }

    /**
     * Copies the response into the views. A field that comes back empty leaves its view unchanged,
     * except for the address, which is cleared, and the contact lines, which keep their label
     * prefix. All supply details (title, category, description, deadline, images) are read only
     * when supplyDto is non-null.
     */
    private void setDetailsInfo(PurchaseDetailsBean.DataBean data) {
        // Only province and city decide whether an address is shown. Missing parts are left out,
        // and the three parts are joined with no separator.
        if (TigerUtils.isEmpty(data.provinceName) && TigerUtils.isEmpty(data.cityName)) {
            shiGongadd.setText(""); //施工地址
        } else {
            shiGongadd.setText(TigerUtils.getStingText(data.provinceName) + TigerUtils.getStingText(data.cityName) + TigerUtils.getStingText(data.areaName)); //施工地址
        }
        // An empty name still writes the label, so the row never shows stale text from an earlier
        // fill.
        if (TigerUtils.isEmpty(data.buyerUserName)) {
            contact.setText("联系人:");
        } else {
            contact.setText("联系人:" + data.buyerUserName);
        }
        if (TigerUtils.isEmpty(data.buyerUserAccount)) {
            contactPhone.setText("联系电话:");
        } else {
            contactPhone.setText("联系电话:" + data.buyerUserAccount);
        }
        if (data.supplyDto != null) {
            PurchaseDetailsBean.DataBean.ListBean supplyDto = data.supplyDto;
            if (!TigerUtils.isEmpty(supplyDto.title)) {
                purTitle.setText("" + supplyDto.title);
            }

            // The category line requires categoryName. The type is appended only inside it, with
            // spaces turned into slashes: categoryName "Pipe" and typeName "Steel Round" give
            // "采购类型:Pipe(Steel/Round)".
            if (!TigerUtils.isEmpty(data.categoryName)) {
                String cateName = "采购类型:" + data.categoryName;
                if (data.supplyDto != null) {
                    if (!TigerUtils.isEmpty(data.supplyDto.typeName)){
                        cateName += "(" + data.supplyDto.typeName.replace(" ", "/") + ")";

                    }
                }
                purCate.setText("" + cateName);
            }
            if (!TigerUtils.isEmpty(supplyDto.detail)) {
                // The description is parsed as HTML, so markup from the server is rendered rather
                // than shown as text.
                purDesc.setText(Html.fromHtml( "" + supplyDto.detail));
            }
            if (!TigerUtils.isEmpty(data.supplyDto.validDate)) {
                // validDate is reformatted by TigerUtils.getYearMotheData before the suffix is
                // appended.
                purDownTime.setText(TigerUtils.getYearMotheData(data.supplyDto.validDate) + "截止");
            }
            if (!TigerUtils.isEmpty(data.supplyDto.productImgUrl)) {
                // The isImage check runs on the whole comma-joined string before it is split. A
                // value of "a.jpg,b.jpg" becomes the two entries "a.jpg" and "b.jpg", which are
                // loaded into the WebView.
                if (TigerUtils.isImage(data.supplyDto.productImgUrl)) {
                    ArrayList<String> beans = new ArrayList<>();
                    ArrayList<String> url = new ArrayList<>();
                    if (data.supplyDto.productImgUrl.contains(",")) {
                        String[] split = data.supplyDto.productImgUrl.split(",");
                        for (String s : split) {
                            beans.add(s);
                        }
                    } else {
                        beans.add(data.supplyDto.productImgUrl);
                    }
                    if (!beans.isEmpty()) {
                        WebViewLoadImageUtils.loadIamge(web_image,beans);
                    }
                }
            }
        }

    }

    /**
     * One handler serves every bound clickable view, dispatching on the view id. The back and
     * title-back buttons both finish this screen. The share container and the title share button
     * both open the same share window.
     */
    @OnClick({R.id.back_black, R.id.title_share_to, R.id.reset_price_cancle, R.id.reset_price_confirm, R.id.share_container, R.id.title_back_to_from, R.id.close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_black:
                finish();
                break;
            case R.id.close:
                // If no main screen name is known, the click does nothing; otherwise AtyManager
                // clears activities by that name.
                String mainName = IntentUtils.getMainName();
                if (TextUtils.isEmpty(mainName)) {
                    return;
                }
                AtyManager.getInstance().clearActivity(mainName, false);
                break;
            case R.id.title_back_to_from:
                finish();
                break;
            case R.id.title_share_to:
                showShareWindow(titeCenterText);
                break;
            case R.id.share_container:
                showShareWindow(titeCenterText);
                break;
            // Fetches the point cost first, then shows a confirm dialog with that cost. The
            // server's minus sign is stripped for display, so "-10" appears as "10". Only a
            // confirm in the dialog sends the refresh request. An empty cost string is handled as
            // a server error, and no dialog appears.
            case R.id.reset_price_cancle:
                //刷新采购
                FastHttpClient.fastGetDecreasePoint(this, 68, new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response, String content) {
                        PointBeanForPhone pointBeanForPhone = (PointBeanForPhone) response;
                        if (pointBeanForPhone != null && !TextUtils.isEmpty(pointBeanForPhone.data)) {
                            TigerDialogUtils.refreshProductDialog(PurchaseDetailsUserActivity.this, pointBeanForPhone.data.replace("-", ""), new DialogOnClickListener() {
                                @Override
                                public void onConfirm() {
                                    refreshProduct();
                                }

                                @Override
                                public void onCancel() {

                                }
                            }, "刷新采购");
                        } else {
                            showServeNotice();
                        }
                    }

                    @Override
                    public void onNetError(int status, String msg) {
                        showNetNotice();
                    }

                    @Override
                    public void onServerError(int status, String msg) {
                        showServeNotice();
                    }
                });
                break;
            case R.id.reset_price_confirm:
                //打开采购置顶页面
                Intent intent = new Intent(this, ProductToTopAcitivty.class);
                // The id is passed as a String, and product_type 1 is sent alongside it to the
                // pin-to-top screen.
                intent.putExtra("id", mId);
                intent.putExtra("product_type", 1);
                startActivity(intent);
                break;
        }
    }

    /**
     * 分享
     */
    @Override
    protected void doShare(int platfrom) {
        // The share path carries the purchase id, the current time in milliseconds and the current
        // user's id as the forwarding user. It is rebuilt on every share, so the timestamp differs
        // each time.
        try {
            String miniAppQRCodeUrl ="/pages/minor/purchase/purchase_detail?id=" + mId + "&timestamp=" + System.currentTimeMillis() + "&forwardUserId=" + AppManager.getInstance().getUserInfo().id;
            // Platform 4 copies only the path text to the clipboard. Every other platform captures
            // the ScrollView as a bitmap and passes it, with the trimmed title text, to
            // ShareManagerNew.
            if (platfrom == 4) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Label", miniAppQRCodeUrl);
                cmb.setPrimaryClip(clip);
                showToast("已复制在剪切板");
            } else {
                // The snapshot reflects whatever the views currently show, so sharing before the
                // details load captures the layout's default text.
                Bitmap bitmap = ImageUtils.view2Bitmap(caigouuserrootview);
                new ShareManagerNew(this).initShare(miniAppQRCodeUrl, "" + purTitle.getText().toString().trim(), "", platfrom, bitmap);
            }
        } catch (Exception e) {
            // Any exception during sharing, including a failed bitmap capture or clipboard access,
            // is logged and otherwise ignored.
            PrintUtilsJava.pringtLog("已复制在剪切板--" + e.toString());

        }
    }

    /**
     * 刷新采购
     */
    private void refreshProduct() {
        // Sends supplyBuyerId, parsed from mId, to the refresh endpoint. A non-numeric id skips
        // the put but still sends the request. The reply is parsed into BaseDataResponse, and its
        // flag decides the outcome.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        try {
            paramsId.put("supplyBuyerId", Integer.parseInt(mId));
        } catch (Exception e) {
        }
        Call<String> stringCall = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).refreshPurchase(stringParamsId, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, stringCall, BaseDataResponse.class, 200, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String content) {
                BaseDataResponse dataResponse = (BaseDataResponse) response;
                if (dataResponse != null && dataResponse.data != null) {
                    // Flag "1" shows success and flag "-3" opens the points dialog. Any other flag
                    // shows failure. A reply with null data shows nothing at all.
                    if (TextUtils.equals(dataResponse.data.flag, "1") ) {
                        //刷新成功
                        showToast("刷新成功");
                    }else if (TextUtils.equals(dataResponse.data.flag, "-3") ){
                        // Both dialog callbacks are empty, so closing the dialog in either way
                        // only dismisses it.
                        TigerDialogUtils.pointDialog(PurchaseDetailsUserActivity.this, new DialogOnClickListener() {
                            @Override
                            public void onCancel() {
                            }
                            @Override
                            public void onConfirm() { }
                        },0);
                    }else{
                        showToast("刷新失败");
                    }


                }
            }

            @Override
            public void onNetError(int status, String msg) {
                showNetNotice();
            }

            @Override
            public void onServerError(int status, String msg) {
                showServeNotice();
            }
        });
    }
}
