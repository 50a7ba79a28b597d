/*
 * Shows the invite-team screen for a logged-in user: a description text, the user's invite code
 * with its QR image, the commission settlement window and a clickable link to commission details.
 * initData fills these from the user stored in AppManager and from several asynchronous
 * FastHttpClient calls whose callbacks write straight into the bound views. The package list
 * loaded there is read later by the link span to build the details dialog. Button clicks share a
 * page link, copy the code to the clipboard, or render the poster frame to a bitmap and save it
 * once the storage permission callback runs.
 */
package com.meltatro.app.ui.user;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.IncomeBean;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.entity.VipPackageBean;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.interf.OnPermisstioncheckListener;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.Dialogs;
import com.meltatro.app.manger.ShareManagerNew;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.FastPermissionUtils;
import com.meltatro.app.utils.LogUtils;
import com.meltatro.app.utils.PriceUtils;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.chat.base.utils.InitTitle;
import com.meltatro.chat.base.utils.PhotoSizeUtil;
import com.meltatro.chat.base.utils.status.Utils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

/**
 * Views are injected by the generated InviteTeamAty_ViewBinding, so the annotated fields can only
 * be used after binding, and unbind sets them back to null.
 */
public class InviteTeamAty extends BaseActivity {


    @BindView(R.id.miaoshu_tv)
    TextView miaoshu_tv;
    @BindView(R.id.yqm_tv)
    TextView yqm_tv;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.fenyong_tv)
    TextView fenyong_tv;

    @BindView(R.id.yqhb_fl)
    FrameLayout yqhb_fl;

    Dialogs dialogs;

    @BindView(R.id.erweima_iv)
    ImageView erweima_iv;

    UserInfo userInfo;


    @Override
    protected void initView() {
        Utils.setStatusBar(this, false, false);
        InitTitle initTitle = new InitTitle<>(this);
        initTitle.setTitle("邀请队员加入")
                .setBackground(R.color.cfff1f1);
    }

    /**
     * Filled asynchronously by getVipPackages in initData and stays null until that call returns a
     * list; while it is null, clicking the commission link shows no dialog.
     */
    ArrayList<VipPackageBean.DataBean.ListBean> list;

    @Override
    protected void initData() {

        // The year count is the current calendar year minus a fixed starting year.
        String textContent = "云建通成立于2015年，迄今已" + (Calendar.getInstance()
                .get(Calendar.YEAR) - 2015) + "周年。是建筑行业知名的数据应用服务平台，通过大数据应用和专业系统软件为客户解决企业风控查询、工程招投标大数据、智慧供应商管理、建筑材料线上供需、劳务用工招聘、建材采购供应等需求。目前已有数十万企业正在使用云建通，助力企业赢得更多商机。";
        // Set before the login check, so the description appears even when the screen is about to
        // close for a logged-out user.
        miaoshu_tv.setText(textContent);


        // A false result from checkLogin stops the rest of initData, so none of the network calls
        // below run; the callback given here finishes the activity.
        if (!CheckRightUtils.checkLogin(this, res -> {
            finish();
        })) {
            return;
        }

        userInfo = AppManager.getInstance().getUserInfo();

        // A cached code is used at once. Otherwise the code is fetched, and the callback reads the
        // stored user again rather than using the result; it proceeds only when the re-read user
        // has a non-empty code, and if not, the code text and QR image stay empty.
        if (!TextUtils.isEmpty(userInfo.inviteCode)) {
            yqm_tv.setText(userInfo.inviteCode);
            getShareCode(userInfo.inviteCode);
        } else {
            // 获取邀请码
            FastHttpClient.getUserInviteCode(this, result -> {

                userInfo = AppManager.getInstance().getUserInfo();

                if (!TextUtils.isEmpty(userInfo.inviteCode)) {
                    yqm_tv.setText(userInfo.inviteCode);
                    getShareCode(userInfo.inviteCode);
                }
            });
        }


        String fy2 = "佣金计算规则:队员下单指定的产品，您可获得队员的消费分佣；";
        String fy3 = "查看佣金计算明细>";
        String fy = fy2 + fy3;
        // The span covers only fy3, from fy2.length() to the end. With EXCLUSIVE_INCLUSIVE, any
        // text later appended at the end would join the clickable range.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(fy);

        TextClickFirst2 textClick = new TextClickFirst2(this);
        spannableStringBuilder.setSpan(textClick, fy2.length(), fy.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan, and
        // the link would not respond.
        fenyong_tv.setMovementMethod(LinkMovementMethod.getInstance());
        fenyong_tv.setText(spannableStringBuilder);

        FastHttpClient.myIncome(this, result -> {

            // A null result, or any result that is not an IncomeBean.DataBean, leaves the
            // settlement text at its layout default.
            if (result == null) {
                return;
            }

            if (!(result instanceof IncomeBean.DataBean)) {
                return;
            }

            IncomeBean.DataBean dataBean = (IncomeBean.DataBean) result;
            String cvalue = dataBean.withdrawDay.cValue;
            try {
                // cValue is parsed as a JSON object. For example, {"start":"1","end":"5"} gives
                // "1-5", only start "10" gives "10", only end gives that value, and neither keeps
                // the placeholder. Invalid or null cValue throws into the catch, and the text is
                // then not updated.
                String day = "xx-xx";//每月xx-xx日提现。

                // 这里 cvalue 创建一个 JSONObject 对象

                JSONObject jsonObject = new JSONObject(cvalue);
                // 从 JSONObject 中获取  start  和 end  的值
                if (jsonObject.has("start") && !TextUtils.isEmpty(jsonObject.getString("start"))
                        && jsonObject.has("end") && !TextUtils.isEmpty(jsonObject.getString("end"))) {
                    // 如果存在，则获取其值
                    day = jsonObject.getString("start") + "-" + jsonObject.getString("end");
                } else if (jsonObject.has("start") && !TextUtils.isEmpty(jsonObject.getString("start"))) {
                    // 如果存在，则获取其值
                    day = jsonObject.getString("start");
                } else if (jsonObject.has("end") && !TextUtils.isEmpty(jsonObject.getString("end"))) {
                    // 如果存在，则获取其值
                    day = jsonObject.getString("end");
                }

                String time = "佣金结算: 当月的佣金收益进入冻结账户，次月" + day + "日可提现，若冻结期间发生退款，则佣金退回；";
                time_tv.setText(time);
            } catch (Exception e) {
                e.printStackTrace();

            }
        });


        //初始化会员套餐
        FastHttpClient.getVipPackages(this, result -> {
            // A String result counts as failure and leaves list untouched; any other result is
            // assumed to be the package list.
            if (!(result instanceof String)) {
                list = (ArrayList<VipPackageBean.DataBean.ListBean>) result;
            }
        });
    }

    /**
     * Loads the QR image for the given code. Only a Bitmap result is shown; anything else leaves
     * erweima_iv unchanged.
     */
    public void getShareCode(String codestr) {
        FastHttpClient.getShareCode(this, codestr, result -> {
            if (result instanceof Bitmap) {
                erweima_iv.setImageBitmap((Bitmap) result);
            }
        });
    }


    /**
     * Handles the three action buttons wired by the view binding, and does nothing unless the user
     * is logged in.
     */
    @OnClick({R.id.fxlj_tv, R.id.fzyqmfx_tv, R.id.bchbfx_tv})
    public void onClick(View view) {

        if (!CheckRightUtils.checkLogin(this, "msg")) {
            return;
        }

        switch (view.getId()) {

            case R.id.fxlj_tv:
                //分享链接

                if (!CheckRightUtils.checkLogin(this, "msg")) {
                    return;
                }

                // The share path carries the invite code and user id as query parameters. For
                // example, code ABC and id 7 give
                // /pages/tabbar/home?inviteCode=ABC&forwardUserId=7.
                String page = "/pages/tabbar/home?inviteCode=" + userInfo.inviteCode + "&forwardUserId=" + userInfo.id;
                new ShareManagerNew(InviteTeamAty.this).initShare(page, "邀请您加入我的团队，云建通-建筑行业数据应用服务平台~", "", 1, null);

                break;
            case R.id.fzyqmfx_tv:
                //复制邀请码分享
                String viteStr = yqm_tv.getText().toString();
                // The code is read from yqm_tv rather than from userInfo. Until a code has been
                // loaded and shown, the text is empty and copying reports an error.
                if (TextUtils.isEmpty(viteStr)) {
                    showToast("邀请码复制异常~");
                } else {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context
                            .CLIPBOARD_SERVICE);
                    String content = "邀请您加入[云建通]建筑行业数据应用服务平台，能省能赚~\n邀请码：" + viteStr;
                    ClipData clipData = ClipData.newPlainText("Label", content);
                    cmb.setPrimaryClip(clipData);
                    showToast("邀请码复制成功~");
                }


                break;
            // Poster saving happens inside the permissionsBack callback given to
            // FastPermissionUtils, not directly in the click.
            case R.id.bchbfx_tv:

                //保存海报分享
                FastPermissionUtils.getPermissionStorege(this, 1001, new OnPermisstioncheckListener() {
                    @Override
                    public void permissionsBack() {
                        // The frame is drawn at its current size, so it must already be laid out;
                        // a zero width or height makes Bitmap.createBitmap throw.
                        Bitmap bitmap = viewConversionBitmap(yqhb_fl);
                        try {
                            PhotoSizeUtil.saveBitmap(InviteTeamAty.this, bitmap, "海报已保存到相册");

                        } catch (IOException e) {
                            e.printStackTrace();
                            showToast("海报保存失败~");
                        }
                        yqhb_fl.destroyDrawingCache();
                    }
                });


                break;
        }
    }

    // 将 View 绘制到白底的 Bitmap 上
    private static Bitmap viewConversionBitmap(View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Filling with white first keeps transparent parts of the layout from becoming transparent
        // pixels in the saved image.
        canvas.drawColor(Color.WHITE);
        // Places the view at the origin with its own size, so draw paints it inside the bitmap's
        // bounds.
        view.layout(0, 0, width, height);
        view.draw(canvas);
        return bitmap;
    }


    /**
     * Clickable span for the commission-details link. On click, it builds per-tier commission
     * texts from list and shows them in a dialog.
     */
    private class TextClickFirst2 extends ClickableSpan {

        Dialogs dialogs;

        private Context mContext;

        TextClickFirst2(Context context) {
            mContext = context;
        }

        /**
         * Only the color is set and super is not called, so the link is drawn in a fixed color
         * without the default underline.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.parseColor("#10B5c5"));
        }

        @Override
        public void onClick(View widget) {
            // The details dialog is built only inside the companysTzhContact callback, whatever
            // its result, and only when list holds at least one package.
            FastHttpClient.companysTzhContact(InviteTeamAty.this, 6, result -> {

                if (list != null && list.size() >= 1) {

                    // Each tier keeps its default label text when no package in list matches it.
                    String biaozhun = "标准版";
                    String qiye = "企业版";
                    String svip = "SVIP版";

                    for (VipPackageBean.DataBean.ListBean listBean : list) {
                        String price = "";
                        // comType 1 is shown as a percentage, so comMoney 10 gives "10%"; any
                        // other type is formatted as a price by PriceUtils.
                        if (listBean.comType == 1) {
                            price = (listBean.comMoney) + "%";
                        } else {
                            price = PriceUtils.getOrderPriceString(listBean.comMoney + "");
                        }
                        // Names are tested in a fixed order: standard, then enterprise, then SVIP.
                        // continue stops at the first match, so a name containing two markers
                        // fills only the earlier tier, and a later package with the same marker
                        // overwrites the earlier price.
                        if (listBean.vipName.contains("标准")) {
                            biaozhun = price;
                            continue;
                        }
                        if (listBean.vipName.contains("企业")) {
                            qiye = price;
                            continue;
                        }
                        if (listBean.vipName.contains("SVIP") || listBean.vipName.contains("svip")) {
                            svip = price;
                            continue;
                        }

                    }

                    // The dialog helper is created on the first click and reused on later clicks
                    // of this span.
                    if (dialogs == null) {
                        dialogs = new Dialogs(InviteTeamAty.this);
                    }
                    dialogs.get_yjjsmx(biaozhun, qiye, svip);
                }
            });
        }
    }


    @Override
    protected String setActivityPageName() {
        return "邀请队员加入";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.aty_invite_team;
    }

    /**
     * Requests read and write external storage at runtime through AndPermission and calls
     * listener.permissionsBack once access is available. When both permissions are already held,
     * no request is made and the listener is not called.
     */
    public static void getPermissionStorege(Activity context, int DO_PERMISSION, OnPermisstioncheckListener listener) {


        boolean STORAGESTATUS = AndPermission.hasPermissions(context, Permission.READ_EXTERNAL_STORAGE);
        boolean READ_STORAGE = AndPermission.hasPermissions(context, Permission.WRITE_EXTERNAL_STORAGE);
        List<String> permissionsList = new ArrayList<String>();

        if (!STORAGESTATUS) {
            permissionsList.add(Permission.READ_EXTERNAL_STORAGE);
        }

        if (!READ_STORAGE) {
            permissionsList.add(Permission.WRITE_EXTERNAL_STORAGE);
        }

        // The missing permissions are copied into an array of matching length; with none missing,
        // permissions stays null and the method returns early.
        String[] permissions = null;
        if (permissionsList.size() == 1) {
            permissions = new String[1];
            permissions[0] = permissionsList.get(0);
        }

        if (permissionsList.size() == 2) {
            permissions = new String[2];
            permissions[0] = permissionsList.get(0);
            permissions[1] = permissionsList.get(1);
        }

        if (permissionsList.size() == 3) {
            permissions = new String[3];
            permissions[0] = permissionsList.get(0);
            permissions[1] = permissionsList.get(1);
            permissions[2] = permissionsList.get(2);
        }

        if (permissions == null) {
            return;
        }


        AndPermission.with(context)
                .runtime()
                .permission(permissions)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        if (listener != null) {
                            listener.permissionsBack();
                        }
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // On denial both permissions are checked again. If either is still
                        // missing, a dialog offers to open this app's system settings page,
                        // started for result with DO_PERMISSION as the request code. If both turn
                        // out to be held, the listener runs as it would on grant.
                        boolean STORAGESTATUS = AndPermission.hasPermissions(context, Permission.READ_EXTERNAL_STORAGE);
                        boolean READ_STORAGE = AndPermission.hasPermissions(context, Permission.WRITE_EXTERNAL_STORAGE);

                        if (!STORAGESTATUS || !READ_STORAGE) {
                            LogUtils.e("getPermission---002");
                            TigerDialogUtils.showDialogCanSetOptions(context, "温馨提示", "选择图片需要使用相机和读取手机SD卡权限，此权限用于拍照和获取手机本地相册图片，不涉及其他用户隐私~", false, true, "去授权", new DialogOnClickListener() {
                                @Override
                                public void onConfirm() {
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                                    intent.setData(uri);
                                    context.startActivityForResult(intent, DO_PERMISSION);
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                        } else {
                            if (listener != null) {
                                listener.permissionsBack();
                            }
                        }
                    }
                }).start();


    }


}
