/*
 * Builds the tool grid on the personal page and handles switching the user's role. initViews fills
 * a grid whose labels and icons depend on the stored workerIdentity ("4", "6" or any other value).
 * Each cell's click is routed by its label text to a screen or to a join prompt, and checkJoin
 * gates the publishing entries. initEvent wires the switch label to a role dialog, and
 * saveUserIdentity posts the chosen role to the server, then updates the cached UserInfo and
 * broadcasts a MessageBean on EventBus. Identity checks read AppManager's user when they run, so a
 * click sees a role switched after the grid was built.
 */
package com.meltatro.chat.hx.logic;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;

import com.meltatro.app.R;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.fragment.InviterListActivity;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.employ.resume.CreateResumeActivity;
import com.meltatro.app.ui.employ.resume.MyResumeAddInfoActivity;
import com.meltatro.app.ui.user.PointUserActivity;
import com.meltatro.app.ui.user.UserCollectionActivity;
import com.meltatro.app.ui.user.UserZhaoCaiActivity;
import com.meltatro.app.utils.ConstructUtils;
import com.meltatro.app.utils.HxUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.PublishPreRightUtils;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.utils.TigerIdentiyDialogUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.callback.BaseListViewAdapter;
import com.meltatro.chat.base.callback.ChooeseShenFenCallBack;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.construct.aty.ConstructCollectionAty;
import com.meltatro.chat.construct.aty.UserScanAty;
import com.meltatro.chat.hx.aty.AllCustomerActivity;
import com.meltatro.chat.hx.aty.OpenShopActivity;
import com.meltatro.chat.hx.aty.ShopMainAty;
import com.meltatro.chat.hx.control.MineControl;
import com.meltatro.chat.hx.fg.MineFg;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class MineTypeLogic extends ILogic<MineFg, MineControl> {
    /**
     * Icon resource ids in the same order as the label array chosen in initTools. The adapter
     * picks an icon by cell position, so entry i must belong to label i.
     */
    private ArrayList<Integer> imageList;
    /**
     * Grid adapter over the label strings, created on each initTools call and attached to
     * myGridView_02.
     */
    private BaseListViewAdapter<String> adapter;

    public MineTypeLogic(MineFg layout, MineControl control) {
        super(layout, control);
    }
    /**
     * Set to 1 in initViews. The parameter of the same name in saveUserIdentity hides this field,
     * so a role switch never writes it.
     */
    int type;
    @Override
    protected void initViews() {
        type = 1;
        // The grid is built once here from the identity stored at this moment; nothing in this
        // class rebuilds it after a role switch.
        initTools();

    }

    private void initTools() {
        String[] arrays2;
        imageList = new ArrayList<>();
        // Identity "4" gets 9 labels with the shop entry first, "6" gets 10 and the remaining case
        // 12. Each branch adds exactly as many icons as labels.
        if (TextUtils.equals(AppManager.getInstance().getUserInfo().workerIdentity, "4")) {
            arrays2 = new String[]{"我的店铺", "招标管理", "企业招工", "劳务分包", "采购服务", "机械租售", "我的报价", "我的收藏", "关注粉丝"};
            imageList.addAll(Arrays.asList(R.mipmap.our_icon_one_shop, R.mipmap.our_icon_one_1, R.mipmap.our_icon_new_thr, R.mipmap.our_icon_new_four, R.mipmap.our_icon_new_one,
                    R.mipmap.our_icon_new_two, R.mipmap.our_icon_new_five, R.mipmap.our_icon_t_two, R.mipmap.our_icon_one_2));
        }else if (TextUtils.equals(AppManager.getInstance().getUserInfo().workerIdentity, "6")) {
            arrays2 = new String[]{"招标管理", "企业招工", "劳务分包", "采购服务", "机械租售", "产品供应", "工程案例", "我的报价", "收藏关注", "浏览记录"};
            imageList.addAll(Arrays.asList(R.mipmap.our_icon_one_1, R.mipmap.our_icon_new_thr, R.mipmap.our_icon_new_four, R.mipmap.our_icon_new_one,
                    R.mipmap.our_icon_new_two, R.mipmap.our_icon_two_1, R.mipmap.gongcehng_anli_ico, R.mipmap.our_icon_new_five, R.mipmap.our_icon_t_two,
                    R.mipmap.our_icon_new_sever));
        } else {
            String[] serviceNames = new String[]{"我的简历", "采购服务", "机械租售", "企业招工", "劳务分包", "我的报价", "我的收藏", "浏览记录", "邀请记录", "我的积分", "联系客服"};
            arrays2 = new String[]{"我的简历", "招标管理", "企业招工", "劳务分包", "采购服务", "机械租售", "产品供应", "我的报价", "我的收藏", "浏览记录", "邀请记录", "我的积分"};
            imageList.addAll(Arrays.asList(R.mipmap.our_icon_one_3, R.mipmap.our_icon_one_1, R.mipmap.our_icon_thr_new, R.mipmap.our_icon_new_four, R.mipmap.our_icon_new_one,
                    R.mipmap.our_icon_new_two, R.mipmap.our_icon_two_1, R.mipmap.our_icon_five_new, R.mipmap.our_icon_t_two_1,
                    R.mipmap.our_icon_sever_new, R.mipmap.our_icon_t_six_new, R.mipmap.our_icon_t_eight_new));
        }
        PrintUtilsJava.pringtLog("imageList--<" + imageList.size());
        PrintUtilsJava.pringtLog("imageList names --<" +arrays2.length);
        adapter = new BaseListViewAdapter<>(layout.mAppCompat, R.layout.item_changyonggongju);
        // Binds each cell: the label goes to R.id.text and the icon is imageList at the cell's
        // position. For example, position 0 for identity "4" is "我的店铺" with our_icon_one_shop. A
        // label array longer than imageList would throw IndexOutOfBoundsException here.
        adapter.setInterface((item, name) -> {
            item.getViewText(R.id.text, name);
            ImageView imageView = (ImageView) item.getView(R.id.image);
            imageView.setImageResource(imageList.get(item.getPosition()));
            // Dispatch is by the label string itself, so a case must match the array text exactly.
            // A label with no matching case does nothing on click.
            item.getViewHoldIitem().setOnClickListener(v -> {
                switch (name) {
                    case "我的简历":

                        // A non-empty requiredJobs is taken as an existing resume and opens the
                        // add-info screen. Otherwise the user gets a toast and is sent to
                        // CreateResumeActivity.
                        if(!TextUtils.isEmpty(AppManager.getInstance().getUserInfo().requiredJobs)) {
                            Intent intent = new Intent(layout.getContext(),MyResumeAddInfoActivity.class);
                            layout.getContext().startActivity(intent);
                        }else{
                            ToastUtilSingle.showShort("你还没有创建简历,赶紧去创建吧~");
                            Intent intent = new Intent(layout.getContext(),CreateResumeActivity.class);
                            layout.getContext().startActivity(intent);
                        }
                        break;
                    case "招标管理":
                        // checkJoin returns false only for identities "4" and "6", so the inner
                        // else branch runs only for "6", and "4" is asked to join a shop. The same
                        // gate guards "劳务分包", "采购服务", "机械租售" and "产品供应".
                        if(!checkJoin()){
                            if(TextUtils.equals(AppManager.getInstance().getUserInfo().workerIdentity, "4")) {
                                TigerIdentiyDialogUtils.showUserJoinShop(layout.getActivity());
                            }else{
                                TigerIdentiyDialogUtils.showUserJoinEnterPrise(layout.getActivity());
                            }
                        }else{
                            PublishPreRightUtils.toPublishZhaoBiao(1, layout.getActivity());
                        }
                        break;
                    case "企业招工":
                        // Unlike the gated entries around it, this one goes straight to
                        // PublishPreRightUtils without a checkJoin test.
                        PublishPreRightUtils.toEmployActivity(layout.mAppCompat, 1);
                        break;
                    case "劳务分包":
                        if(!checkJoin()){
                            if(TextUtils.equals(AppManager.getInstance().getUserInfo().workerIdentity, "4")) {
                                TigerIdentiyDialogUtils.showUserJoinShop(layout.getActivity());
                            }else{
                                TigerIdentiyDialogUtils.showUserJoinEnterPrise(layout.getActivity());
                            }
                        }else {
                            PublishPreRightUtils.toFenbaoActivity(layout.mAppCompat,1);
                        }
                        break;
                    case "采购服务":
                        if(!checkJoin()){
                            if(TextUtils.equals(AppManager.getInstance().getUserInfo().workerIdentity, "4")) {
                                TigerIdentiyDialogUtils.showUserJoinShop(layout.getActivity());
                            }else{
                                TigerIdentiyDialogUtils.showUserJoinEnterPrise(layout.getActivity());
                            }
                        }else {
                            PublishPreRightUtils.toCaigouActivity(layout.mAppCompat,1);
                        }
                        break;
                    case "我的店铺":
                        // This label appears only in the identity "4" grid. A completed supply
                        // join opens the shop home; otherwise the OpenShopActivity join flow
                        // starts.
                        if (ConstructUtils.checkJoinSupppy()) {
                            Intent intent = new Intent(layout.getContext(), ShopMainAty.class);
                            layout.getContext().startActivity(intent);
                        }else{
                            Intent intent = new Intent(layout.getContext(), OpenShopActivity.class);
                            layout.getContext().startActivity(intent);
                        }
                        break;
                    case "关注粉丝":
                        // Started through the fragment itself rather than its context, as are
                        // "收藏关注" and "浏览记录" for identity "6".
                        Intent intents = new Intent(layout.getContext(), AllCustomerActivity.class);
                        layout.startActivity(intents);

                        break;
                    case "机械租售":
                        if(!checkJoin()){
                            if(TextUtils.equals(AppManager.getInstance().getUserInfo().workerIdentity, "4")) {
                                TigerIdentiyDialogUtils.showUserJoinShop(layout.getActivity());
                            }else{
                                TigerIdentiyDialogUtils.showUserJoinEnterPrise(layout.getActivity());
                            }
                        }else {
                            PublishPreRightUtils.toMachineActivity(layout.mAppCompat,1);
                        }
                        break;
                    case "我的报价":
                        Intent intent = new Intent(layout.getContext(), UserZhaoCaiActivity.class);
                        layout.getContext().startActivity(intent);

                        break;
                    case "产品供应":
                        if(!checkJoin()){
                            if(TextUtils.equals(AppManager.getInstance().getUserInfo().workerIdentity, "4")) {
                                TigerIdentiyDialogUtils.showUserJoinShop(layout.getActivity());
                            }else{
                                TigerIdentiyDialogUtils.showUserJoinEnterPrise(layout.getActivity());
                            }
                        }else {
                            PublishPreRightUtils.toSupplyActivity(layout.getActivity(),1);
                        }
                        break;
                    case "工程案例":
                        // This label appears only in the identity "6" grid and has no checkJoin
                        // gate.
                        PublishPreRightUtils.toPublishGCProject(1,layout.getContext());
                        break;
                    case "我的收藏":
                        Intent intent3 = new Intent(layout.getContext(), UserCollectionActivity.class);
                        layout.getContext().startActivity(intent3);
                        break;
                    case "收藏关注":

                        Intent intent2 = new Intent(layout.getContext(), ConstructCollectionAty.class);
                        layout.startActivity(intent2);
                        break;
                    case "邀请记录":
                        Intent intent4 = new Intent(layout.getContext(), InviterListActivity.class);
                        layout.getContext().startActivity(intent4);
                        break;
                    case "我的积分":
                        Intent intent5 = new Intent(layout.getContext(), PointUserActivity.class);
                        layout.getContext().startActivity(intent5);
                        break;
                    case "浏览记录":

                        // Identity "6" sees browsing history in UserScanAty and every other
                        // identity goes to UserCollectionActivity. Both carry the extra "type" =
                        // 1.
                        if(TextUtils.equals(AppManager.getInstance().getUserInfo().workerIdentity, "6")){
                            Intent intent6 = new Intent(layout.getContext(), UserScanAty.class);
                            intent6.putExtra("type", 1);
                            layout.startActivity(intent6);
                        }else{
                            Intent intent6 = new Intent(layout.getContext(), UserCollectionActivity.class);
                            intent6.putExtra("type", 1);
                            layout.getContext().startActivity(intent6);
                        }
                        break;
                    case "联系客服":
                    case "在线客服":
                        HxUtils.startKFChatAty(layout.getContext());
                        break;
                }
            });
        });
        // The labels are shown in array order, which keeps them aligned index for index with
        // imageList.
        adapter.setData(Arrays.asList(arrays2));
        control.myGridView_02.setAdapter(adapter);

    }

    //身份"4"需入驻店铺，身份"6"需入驻企业，其他身份直接通过
    private boolean checkJoin() {
        // Read fresh on each call, so a role switched after the grid was built changes the result.
        String workerIdentity = AppManager.getInstance().getUserInfo().workerIdentity;
        if (TextUtils.equals(workerIdentity, "4")) {
            return ConstructUtils.checkJoinSupppy();
        }
        if (TextUtils.equals(workerIdentity, "6")) {
            return ConstructUtils.checkJoinShop();
        }
        return true;
    }


    private void remaindToIdentity() {
        TigerDialogUtils.gotoIdentityForUserCompany(layout.mAppCompat, new DialogOnClickListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {

            }
        });
    }

    @Override
    protected void initEvent() {
        // Tapping the switch label opens the role dialog, and the chosen number flows on to
        // saveUserIdentity.
        control.qiehuan_tv.setOnClickListener(v -> dialog_qiehuan_shenfen());
    }

    public void dialog_qiehuan_shenfen() {
        // The dialog hands back the selected identity as an int, which becomes the workerIdentity
        // request parameter.
        TigerDialogUtils.dialog_qiehuan_shenfen(layout.getActivity(), new ChooeseShenFenCallBack() {
            @Override
            public void onShenfenchooese(int shenfen) {
                saveUserIdentity(shenfen);
            }

        });
    }

    private void saveUserIdentity(int type) {
        // Two parameter maps come from ParamsUtils, one string-valued and one integer-valued. Only
        // the integer map gets workerIdentity added before both are passed to userChooeseRole.
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        paramsId.put("workerIdentity", type);


        ApiService apiService = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class);

        Call<String> call = apiService.userChooeseRole(stringParamsId, paramsId);
        StringCallBackListener<BaseResponse> handleUploadListener = new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse object, String message) {
                // The local cache changes only after the server accepts the switch. Both user_role
                // and workerIdentity become the decimal string of type, so 6 becomes "6", which
                // matches the string compares in initTools and checkJoin.
                UserInfo userInfo = AppManager.getInstance().getUserInfo();
                userInfo.user_role = "" + type;
                userInfo.workerIdentity =  "" + type;
                userInfo.isLogin = true;
                AppManager.getInstance().saveUserInfo(userInfo);
                MessageBean beans = new MessageBean();
                // EventBus subscribers learn of the role change through this messageType string;
                // this class does not rebuild its grid itself.
                beans.messageType = "changed_user_status_version_5";
                EventBus.getDefault().post(beans);
            }

            @Override
            public void onNetError(int errCode, String currentLink) {
                // On either failure callback the cached identity is left unchanged, so the app
                // stays on the old role.
                layout.showToast(layout.getResources().getString(R.string.net_error_notice), 1);
            }

            @Override
            public void onServerError(int errCode, String message) {
                layout.showToast("角色切换失败~", 1);
            }
        };
        ProxyRetrefit.getInstance().postParamsNoPattern(layout.mAppCompat, call, BaseResponse.class, 100, "-1", handleUploadListener);

    }
}
