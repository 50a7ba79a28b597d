/*
 * Builds a grid of eight shortcut entries on the work-state fragment and wires its fixed buttons
 * to search and enterprise screens. initData fills two parallel lists, the labels held by the
 * adapter and the icon ids in imageList. The row callback set up in initViews reads both lists by
 * row position. A click is dispatched on the label text, and some entries are gated on enterprise
 * membership. A separate button switches the user's identity: the choice goes to the server first,
 * and only in the success callback is the locally stored user updated and an EventBus message
 * posted.
 */
package com.meltatro.chat.hx.logic;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;

import butterknife.R;

import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.ui.factrory.SearchHonourActivity;
import com.meltatro.app.ui.factrory.SearchPersonActivity;
import com.meltatro.app.ui.factrory.SearchYeJiActivity;
import com.meltatro.app.ui.factrory.SearchZiZhiActivity;
import com.meltatro.app.ui.user.UserZhaoCaiActivity;
import com.meltatro.app.utils.ConstructUtils;
import com.meltatro.app.utils.HxUtils;
import com.meltatro.app.utils.PublishPreRightUtils;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.callback.BaseListViewAdapter;
import com.meltatro.chat.base.callback.ChooeseShenFenCallBack;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.base.callback.IT;
import com.meltatro.chat.base.callback.ViewHoldItem;
import com.meltatro.chat.construct.aty.ConstructCollectionAty;
import com.meltatro.chat.construct.aty.UserScanAty;
import com.meltatro.chat.construct.fg.ConstructWorkStateFG;
import com.meltatro.chat.hx.aty.CheckEnterpriseAty;
import com.meltatro.chat.hx.control.ConstructWorkStateControl;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

public class ConstructWorkStateCYGJLogic extends ILogic<ConstructWorkStateFG, ConstructWorkStateControl> {
    /**
     * Holds the label strings. A label doubles as the key that picks the click action, so renaming
     * one means changing the matching case below too.
     */
    protected BaseListViewAdapter<String> adapter;
    /**
     * Icon resource ids parallel to the adapter's labels, so index i is the icon for label i. It
     * is null until initData runs.
     */
    private ArrayList<Integer> imageList;

    public ConstructWorkStateCYGJLogic(ConstructWorkStateFG layout, ConstructWorkStateControl control) {
        super(layout, control);
    }

    @Override
    protected void initViews() {
        // initData calls adapter.setData, so this must run first or that call would hit a null
        // adapter.
        adapter = new BaseListViewAdapter<>(layout.mAppCompat, com.meltatro.app.R.layout.item_changyonggongju);
        adapter.setInterface((ViewHoldItem holdItem, String o) -> {
            //设置图片和和文字
            holdItem.getViewText(R.id.text, o);
            ImageView image = (ImageView) holdItem.getView(com.lqr.audio.R.id.image);
            // The icon is found by row position in the parallel list. For example, row 2 ("企业招工")
            // gets gzt_icon_thr. If the two arrays in initData differ in length or order, icons
            // mismatch or get() throws.
            image.setImageResource(imageList.get(holdItem.getPosition()));
            //点击事件
            holdItem.getViewHoldIitem().setOnClickListener(view -> {
                // Entries that need no enterprise check are matched directly here. Everything else
                // falls to default.
                switch (o) {
                    case "我的报价":
                        openActivity(UserZhaoCaiActivity.class);
                        break;
                    case "浏览记录":
                        Intent intent = new Intent(layout.getContext(), UserScanAty.class);
                        // Extra "type" = 1 is passed to UserScanAty. Unlike openActivity, this
                        // starts from the fragment rather than its context.
                        intent.putExtra("type", 1);
                        layout.startActivity(intent);
                        break;
                    case "收藏关注":
                        Intent intent1 = new Intent(layout.getContext(), ConstructCollectionAty.class);
                        layout.startActivity(intent1);
                        break;
                    case "联系客服":
                        HxUtils.startKFChatAty(layout.getContext());
                        break;
                    case "企业招工":
                        PublishPreRightUtils.toEmployActivity(layout.mAppCompat);
                        break;
                    default:
                        // the remaining entries need the user to have joined an enterprise
                        if (ConstructUtils.checkJoinShop()) {
                            switch (o) {
                                case "采购服务":
                                    PublishPreRightUtils.toCaigouActivity(layout.mAppCompat, 0);
                                    break;
                                case "机械租售":
                                    PublishPreRightUtils.toMachineActivity(layout.mAppCompat, 0);
                                    break;
                                case "劳务分包":
                                    PublishPreRightUtils.toFenbaoActivity(layout.mAppCompat, 0);
                                    break;
                            }
                        } else {
                            ToastUtilSingle.showShort("请先入驻企业");
                        }
                        break;
                }
            });
        });
        // The adapter is attached before initData supplies labels. Rows bind once setData provides
        // them.
        control.myGridView.setAdapter(adapter);

        // The five search and enterprise buttons each open one screen with no extras, through
        // openActivity.
        control.work_qiye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(CheckEnterpriseAty.class);
            }
        });

        control.work_zhizhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(SearchZiZhiActivity.class);
            }
        });

        control.work_xinyong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(SearchPersonActivity.class);
            }
        });

        control.work_hounou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(SearchHonourActivity.class);
            }
        });

        control.work_yeji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(SearchYeJiActivity.class);
            }
        });

        control.qihua_shenfen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog reports the chosen identity as an int, which is then sent to the
                // server.
                TigerDialogUtils.dialog_qiehuan_shenfen(layout.getActivity(), new ChooeseShenFenCallBack() {
                    @Override
                    public void onShenfenchooese(int type) {
                        FastHttpClient.saveUserIdentity(type, layout.getActivity(), new IT() {
                            @Override
                            public void onIT(Object data) {
                                // Runs only when FastHttpClient invokes onIT, so a failed save
                                // leaves the local user untouched.
                                UserInfo saveUserInfoAndXiega = AppManager.getInstance().getUserInfo();
                                // The same int is stored as a string in both role fields. For
                                // example, type 2 becomes "2" in user_role and workerIdentity.
                                saveUserInfoAndXiega.user_role = type + "";
                                saveUserInfoAndXiega.workerIdentity = type + "";
                                AppManager.getInstance().saveUserInfo(saveUserInfoAndXiega);
                                MessageBean messageBean = new MessageBean();
                                // Other screens subscribed through EventBus are told the identity
                                // changed by this message type. The subscribers must match this
                                // exact string.
                                messageBean.messageType = "changed_user_status_version_5_to_tatsus";
                                EventBus.getDefault().post(messageBean);
                            }
                        });
                    }
                });
            }
        });
    }

    @Override
    protected void initData() {
        // Rebuilt on each call, so repeated initData calls do not append duplicate icons.
        imageList = new ArrayList<>();
        // This order fixes grid order, and each label must equal a case string in the click
        // switch.
        String[] strings = new String[]{"采购服务", "机械租售", "企业招工", "劳务分包", "我的报价", "收藏关注", "浏览记录", "联系客服"};
        Integer[] integers = new Integer[]{com.meltatro.app.R.mipmap.gzt_icon_one,
                com.meltatro.app.R.mipmap.gzt_icon_two,
                com.meltatro.app.R.mipmap.gzt_icon_thr,
                com.meltatro.app.R.mipmap.gzt_icon_four,
                com.meltatro.app.R.mipmap.gzt_icon_five,
                com.meltatro.app.R.mipmap.gzt_icon_six,
                com.meltatro.app.R.mipmap.gzt_icon_sever,
                com.meltatro.app.R.mipmap.gzt_icon_eight};
        imageList.addAll(Arrays.asList(integers));
        // Setting data triggers binding, which reads imageList. That is why the icons are added
        // one line earlier.
        adapter.setData(Arrays.asList(strings));
    }

    /**
     * 检测手机是否安装对应的app
     */
    public boolean checkApkExist(Context context, String packagename) {
        // Null or empty package names return false without querying PackageManager.
        if (packagename == null || "".equals(packagename))
            return false;
        try {
            // getApplicationInfo throws NameNotFoundException when the package is absent, and the
            // catch turns that into false. Returning normally means installed.
            context.getPackageManager()
                    .getApplicationInfo(packagename,
                            PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    //跳转页面
    private void openActivity(Class zClass) {
        // No extras or flags are set, so the target opens with default launch behaviour from the
        // fragment's context.
        Intent intent = new Intent(layout.getContext(), zClass);
        layout.getContext(). startActivity(intent);
    }
}
