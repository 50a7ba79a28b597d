/*
 * Builds and shows pop-up dialogs for one host Activity: month pickers, yes/no confirmations, a
 * company-size list, a VIP prompt, a project text template, a web content viewer and two
 * reward-rule explainers. Every dialog builder here follows the same order: dismiss the dialog
 * held in the shared utils field if it is showing, inflate a layout, wrap it in a new DialogUtils,
 * wire the buttons, then show it. Results go back through the IT callback passed in, and always
 * after the dialog has been dismissed. The two authentication entries hand off to a
 * DialogAttestationUtils built on the same Activity.
 */
package com.meltatro.app.manger;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.meltatro.app.R;
import com.meltatro.app.entity.ProjectCaseBean;
import com.meltatro.app.ui.vip.OpenPackageVipRemindActivity;
import com.meltatro.app.utils.TigerIdentiyDialogUtils;
import com.meltatro.app.utils.WebViewLoadImageUtils;
import com.meltatro.chat.base.callback.BaseListViewAdapter;
import com.meltatro.chat.base.callback.IT;
import com.meltatro.chat.base.utils.DialogUtils;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.construct.control.SelectMonthEndWheelControl;
import com.meltatro.chat.construct.logic.SelectMonthEndWheelLogic;
import com.meltatro.chat.construct.logic.SelectMonthWheelLogic;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves one Activity; opening a new dialog through it closes the one it opened
 * before, if that one is still showing.
 */
public class Dialogs {

    /**
     * Dialog most recently built by this instance. The click listeners read this field when
     * clicked rather than capturing a local, so they act on whichever dialog it refers to at that
     * moment.
     */
    DialogUtils utils;
    /**
     * Host used to inflate layouts, read colours, launch the VIP screen and, in the exit dialog,
     * finish itself.
     */
    Activity activity;
    /**
     * Builds the enterprise and shop authentication dialogs that the
     * dialog_outbound_authentication methods forward to.
     */
    DialogAttestationUtils attestationUtils;

    public Dialogs(Activity activity) {
        this.activity = activity;
        attestationUtils = new DialogAttestationUtils(activity);
    }


    /**
     * Shows a month wheel. Passing true wires SelectMonthWheelLogic and false wires
     * SelectMonthEndWheelLogic, both on the same inflated control view. A pick dismisses the
     * dialog, then passes the chosen string to valueCallback if it is not null. Cancel only
     * dismisses, so the callback never fires on cancel.
     */
    public void dialog_month(boolean type, final IT<String> valueCallback) {
        // Closing any dialog still on screen before building the next one keeps at most one dialog
        // from this instance visible.
        if (utils != null && utils.isShowing()) {
            utils.dismiss();
        }
        final SelectMonthEndWheelControl control = new SelectMonthEndWheelControl();
        View contentView = activity.getLayoutInflater().inflate(control.getLayoutId(), null);
        utils = new DialogUtils(activity, contentView);
        if (type) {
            new SelectMonthWheelLogic(contentView, control).setIT(new IT<String>() {
                @Override
                public void onIT(String obj) {
                    utils.dismiss();
                    if (valueCallback != null) {
                        valueCallback.onIT(obj);
                    }
                }
            });
        } else {
            new SelectMonthEndWheelLogic(contentView, control).setIT(new IT<String>() {
                @Override
                public void onIT(String obj) {
                    utils.dismiss();
                    if (valueCallback != null) {
                        valueCallback.onIT(obj);
                    }
                }
            });
        }
        control.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                utils.dismiss();
            }
        });
        utils.setCancelable(false);
        utils.show();
    }

    /**
     * Exit confirmation. esc_bt shows the confirm text and dismisses before finishing the host
     * Activity. ok_bt shows the cancel text and only dismisses.
     */
    public void dialog_activity_layout() {
        if (utils != null && utils.isShowing()) {
            utils.dismiss();
        }
        View contentView = activity.getLayoutInflater().inflate(R.layout.dialog_mess_layout, null);
        utils = new DialogUtils(activity, contentView, Gravity.CENTER);
        TextView message_tv = (TextView) contentView.findViewById(R.id.message_tv);
        message_tv.setText("确定退出吗？");
        message_tv.setTextColor(activity.getResources().getColor(R.color.black));
        TextView esc_bt = (TextView) contentView.findViewById(R.id.esc_bt);
        Button ok_bt = (Button) contentView.findViewById(R.id.ok_bt);
        esc_bt.setText("确定");
        ok_bt.setText("取消");
        ok_bt.setTextColor(activity.getResources().getColor(R.color.black));
        esc_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                utils.dismiss();
                activity.finish();
            }
        });
        ok_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                utils.dismiss();
            }
        });
        utils.setCancelable(false);
        utils.show();
    }


    /**
     * Same layout as the exit dialog, but it asks to confirm a deletion. The esc_bt delete button
     * calls callback with null, so callers must not expect a value. ok_bt only dismisses.
     */
    public void dialog_activity_layout(final IT callback) {
        if (utils != null && utils.isShowing()) {
            utils.dismiss();
        }
        View contentView = activity.getLayoutInflater().inflate(R.layout.dialog_mess_layout, null);
        utils = new DialogUtils(activity, contentView, Gravity.CENTER);
        TextView message_tv = (TextView) contentView.findViewById(R.id.message_tv);
        message_tv.setText("确定删除吗？");
        message_tv.setTextColor(activity.getResources().getColor(R.color.black));
        TextView esc_bt = (TextView) contentView.findViewById(R.id.esc_bt);
        Button ok_bt = (Button) contentView.findViewById(R.id.ok_bt);
        esc_bt.setText("删除");
        ok_bt.setText("取消");
        ok_bt.setTextColor(activity.getResources().getColor(R.color.black));
        esc_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                utils.dismiss();
                if (callback != null) {
                    callback.onIT(null);
                }
            }
        });
        ok_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                utils.dismiss();
            }
        });
        utils.setCancelable(false);
        utils.show();
    }
    /**
     * Generic two-button prompt. The message, yes and no texts are shown as given, with the
     * message centred. Each button dismisses the dialog first, then reports a fixed string to
     * callback if it is not null.
     */
    public void dialog_join_superior(String message ,String yes,String no,final IT callback) {
        if (utils != null && utils.isShowing()) {
            utils.dismiss();
        }
        View contentView = activity.getLayoutInflater().inflate(R.layout.dialog_mess_layout, null);

        utils = new DialogUtils(activity, contentView, Gravity.CENTER);
        TextView message_tv = (TextView) contentView.findViewById(R.id.message_tv);
        message_tv.setGravity(Gravity.CENTER);
        message_tv.setText(message);
        message_tv.setTextColor(activity.getResources().getColor(R.color.black));
        TextView esc_bt = (TextView) contentView.findViewById(R.id.esc_bt);
        Button ok_bt = (Button) contentView.findViewById(R.id.ok_bt);
        esc_bt.setText(yes);
        ok_bt.setText(no);
        ok_bt.setTextColor(activity.getResources().getColor(R.color.black));
        esc_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                utils.dismiss();
                if (callback != null) {
                    callback.onIT("no");
                }
            }
        });
        ok_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                utils.dismiss();
                if (callback != null) {
                    callback.onIT("ok");
                }
            }
        });
        utils.setCancelable(false);
        utils.show();
    }

    /**
     * Fixed-wording confirmation for deleting a project case. Only esc_bt reaches the callback,
     * and it passes null.
     */
    public void dialog_delete_layout(final IT callback) {
        if (utils != null && utils.isShowing()) {
            utils.dismiss();
        }
        View contentView = activity.getLayoutInflater().inflate(R.layout.dialog_mess_layout, null);
        utils = new DialogUtils(activity, contentView, Gravity.CENTER);
        TextView message_tv = (TextView) contentView.findViewById(R.id.message_tv);
        message_tv.setText("确定删除该工程案例吗？");
        message_tv.setTextColor(activity.getResources().getColor(R.color.black));
        TextView esc_bt = (TextView) contentView.findViewById(R.id.esc_bt);
        Button ok_bt = (Button) contentView.findViewById(R.id.ok_bt);
        esc_bt.setText("确定");
        ok_bt.setText("取消");
        ok_bt.setTextColor(activity.getResources().getColor(R.color.black));
        esc_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                utils.dismiss();
                if (callback != null) {
                    callback.onIT(null);
                }
            }
        });
        ok_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                utils.dismiss();
            }
        });
        utils.setCancelable(false);
        utils.show();
    }

    /**
     * Takes caller text, and the button roles are the reverse of the overload above. Here esc_bt
     * only dismisses, while ok_bt confirms and calls callback with null. ok_bt keeps its layout
     * colour because no setTextColor is applied.
     */
    public void dialog_delete_layout(String text, final IT callback) {
        if (utils != null && utils.isShowing()) {
            utils.dismiss();
        }
        View contentView = activity.getLayoutInflater().inflate(R.layout.dialog_mess_layout, null);
        utils = new DialogUtils(activity, contentView, Gravity.CENTER);

        TextView message_tv = (TextView) contentView.findViewById(R.id.message_tv);
        message_tv.setText(text);
        message_tv.setTextColor(activity.getResources().getColor(R.color.black));
        TextView esc_bt = (TextView) contentView.findViewById(R.id.esc_bt);
        Button ok_bt = (Button) contentView.findViewById(R.id.ok_bt);
        esc_bt.setText("取消");
        ok_bt.setText("确定");
        esc_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                utils.dismiss();
            }
        });
        ok_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                utils.dismiss();
                if (callback != null) {
                    callback.onIT(null);
                }
            }
        });
        utils.setCancelable(false);
        utils.show();
    }

    // 企业规模选择
    public void app_user_type_dialog(final int selected, final IT<String[]> callback) {
        // Company-size picker. selected is the row index to highlight. Tapping a row dismisses the
        // dialog and reports {index, label} as strings.
        if (utils != null && utils.isShowing()) {
            utils.dismiss();
        }
        View contentView = activity.getLayoutInflater().inflate(R.layout.dialog_scale_company, null);
        ListView listView = (ListView) contentView.findViewById(R.id.myListView);

        // Both quxiao_tv and queding_tv only dismiss. A choice is reported only by tapping a row.
        contentView.findViewById(R.id.quxiao_tv).setOnClickListener(v -> {
            utils.dismiss();
        });
        contentView.findViewById(R.id.queding_tv).setOnClickListener(v -> {
            utils.dismiss();
        });
        BaseListViewAdapter<String> adapter = new BaseListViewAdapter<String>(activity, R.layout.item_text);
        // The row whose position equals selected gets the navigation-bar colour, and every other
        // row gets c333333.
        adapter.setInterface((holder, value) -> {
            TextView viewText = holder.getViewText(R.id.text_tv, value);
            if (selected == holder.getPosition()) {
                viewText.setTextColor(activity.getResources().getColor(R.color.tzh_zhu_navigation_bar));
            } else {
                viewText.setTextColor(activity.getResources().getColor(R.color.c333333));
            }
            holder.getViewHoldIitem().setOnClickListener(v -> {
                // i ends up as the tapped position either way. With selected 1, tapping row 3
                // gives i = 3 and reports {"3", "500-999人"}. Tapping row 1 gives i = 1.
                int i = selected;
                if (selected != holder.getPosition()) {
                    i = holder.getPosition();
                }
                adapter.notifyDataSetChanged();
                utils.dismiss();
                String []finals = {i+"",value};
                if (callback != null) {
                    callback.onIT((finals));
                }
            });
        });
        // Options in display order. The reported index is the position in this list: 0 for 10-49人,
        // through 4 for 1000人以上.
        List<String> list = new ArrayList<>();
        list.add("10-49人");
        list.add("50-99人");
        list.add("100-499人");
        list.add("500-999人");
        list.add("1000人以上");
        listView.setAdapter(adapter);
        adapter.setData(list);

        // The dialog is created after the listeners are wired, which works because the lambdas
        // read utils only when clicked. setCancelable(false) is not called here, so the dialog
        // keeps whatever DialogUtils does by default.
        utils = new DialogUtils(activity, contentView);
        utils.show();
    }

    /**
     * VIP prompt. esc_bt only dismisses, while ok_bt dismisses and opens
     * OpenPackageVipRemindActivity through IntentUtils.
     */
    public void dialog_vip_layout() {
        if (utils != null && utils.isShowing()) {
            utils.dismiss();
        }
        View contentView = activity.getLayoutInflater().inflate(R.layout.dialog_vip_layout, null);
        utils = new DialogUtils(activity, contentView, Gravity.CENTER);
        TextView esc_bt = (TextView) contentView.findViewById(R.id.esc_bt);
        Button ok_bt = (Button) contentView.findViewById(R.id.ok_bt);

        esc_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                utils.dismiss();
            }
        });
        ok_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                utils.dismiss();
                IntentUtils.getInstance(activity)
                        .setClass(OpenPackageVipRemindActivity.class)
                        .startActivity();
            }
        });
        utils.setCancelable(false);
        utils.show();
    }

    // 工程案例 一键生成内容模版
    public void project_template_dialog(ProjectCaseBean bean, IT<String> valueCallback) {
        // Shows a fixed template preview with the placeholders coloured, rendered through
        // Html.fromHtml. Confirming dismisses the dialog and returns raw HTML markup as a String,
        // not a Spanned. guanbi_tv only closes.
        if (utils != null && utils.isShowing()) {
            utils.dismiss();
        }
        View contentView = activity.getLayoutInflater().inflate(R.layout.dialog_project_template, null);

        TextView message_tv = contentView.findViewById(R.id.message_tv);
        message_tv.setText(Html.fromHtml("由<font color = \"#07B4C4\"> [ 建设单位 ] </font>投资兴建<font color = \"#07B4C4\"> [ 工程名称 ] </font> ; 坐落于<font color = \"#07B4C4\"> [ 工程地址 ] </font>，建筑面积：<font color = \"#07B4C4\"> [ 建筑面积 ( 平方米 )  ] </font>平方米，占地面积：<font color = \"#07B4C4\"> [ 占地面积 ] </font>平方米 ; 建筑高度：<font color = \"#07B4C4\"> [ 建筑物总高度 ( 米 )  ] </font>米，层高<font color = \"#07B4C4\"> [ 标准层高度 ( 米 )  ] </font>，层数：<font color = \"#07B4C4\"> [ 总层数 ] </font>层，结构形式：<font color = \"#07B4C4\"> [ 结构类型 ] </font> ; 基础类型<font color = \"#07B4C4\"> [ 基础类型 ] </font> ; 装饰标准等。"));

        contentView.findViewById(R.id.guanbi_tv).setOnClickListener(v -> {
            utils.dismiss();
        });
        contentView.findViewById(R.id.queding_tv).setOnClickListener(v -> {
            utils.dismiss();
            if (valueCallback != null) {
                // bean.title replaces only the first bracketed placeholder, and the rest stay as
                // literal bracket text. bean is read only here, at click time, so a null bean
                // fails on confirm, not when the dialog opens.
                valueCallback.onIT("由<font color = \"#07B4C4\"> [ " + bean.title + " ] </font>投资兴建<font color = \"#07B4C4\"> [ 工程名称 ] </font> ; 坐落于<font color = \"#07B4C4\"> [ 工程地址 ] </font>，建筑面积：<font color = \"#07B4C4\"> [ 建筑面积(平方米) ] </font>平方米，占地面积：<font color = \"#07B4C4\"> [ 占地面积 ] </font>平方米 ; 建筑高度：<font color = \"#07B4C4\"> [ 建筑物总高度(米) ] </font>米，层高<font color = \"#07B4C4\"> [ 标准层高度(米) ] </font>，层数：<font color = \"#07B4C4\"> [ 总层数 ] </font>层，结构形式：<font color = \"#07B4C4\"> [ 结构类型 ] </font> ; 基础类型<font color = \"#07B4C4\"> [ 基础类型 ] </font> ; 装饰标准等。");
            }
        });

        // Like the company-size dialog, this one is created after wiring and setCancelable(false)
        // is not called.
        utils = new DialogUtils(activity, contentView);
        utils.show();
    }


    /**
     * These two entries only forward to attestationUtils. utils is left untouched, and no dialog
     * of this class is dismissed.
     */
    public void dialog_outbound_authentication() {
        attestationUtils.dialog_qiye_renzheng();
    }

    public void dialog_outbound_authentication_gys() {
        attestationUtils.dialog_dianpu_renzheng();
    }

    private void dialog_outbound_authentication_(DialogUtils.Iok iok) {
        if (TextUtils.equals(AppManager.getInstance().getUserInfo().workerIdentity, "6")) {
            TigerIdentiyDialogUtils.showUserJoinEnterPrise(activity);
        } else {
            TigerIdentiyDialogUtils.showUserJoinShop(activity);
        }
    }


    /**
     * Same as get_web with an empty tag, so the title view keeps the text its layout gives it.
     */
    public void get_wfgl(String web){
        get_web("", web);
    }
    /**
     * Shows web in a WebView inside a non-cancelable dialog that only confirm_area closes. The
     * title is replaced only when tag_name is non-empty.
     */
    public void get_web(String tag_name, String web){
        if (utils != null && utils.isShowing()) {
            utils.dismiss();
        }
        View contentView = View.inflate(activity,R.layout.dialog_web,null);
        utils = new DialogUtils(activity, contentView);
        TextView title_tv =  (TextView)contentView.findViewById(R.id.title_tv);
        if (!TextUtils.isEmpty(tag_name)) {
            title_tv.setText(tag_name);
        }
        View confirm_area =  contentView.findViewById(R.id.confirm_area);
        WebView web_view =  (WebView)contentView.findViewById(R.id.web_view);
        // Colour 0 is fully transparent, so the dialog background shows through the WebView.
        web_view.setBackgroundColor(0);
        // Loading the content, including any image handling, is left entirely to
        // WebViewLoadImageUtils.
        WebViewLoadImageUtils.getTotalWebViewText(web, web_view);
        confirm_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                utils.dismiss();
            }
        });
        utils.setCancelable(false);
        utils.show();
    }


    /**
     * Keeps the three amount texts at their default wording and supplies only the withdrawal-day
     * value.
     */
    public void dialog_zg_jlgz(String money4_value){
        dialog_zg_jlgz("","","","",money4_value);
    }
    // 第二个参数不参与显示
    public void dialog_zg_jlgz(String money1,String extra,String money2,String money3,String money4_value){
        // Shows four reward rules. Each empty amount falls back to the generic 指定金额的 wording, and
        // money4_value sets the days of the following month when withdrawal opens.
        if (utils != null && utils.isShowing()) {
            utils.dismiss();
        }
        String _money1 = "指定金额的";
        if (!TextUtils.isEmpty(money1)) {
            _money1 = money1;
        }
        String _money2 = "指定金额的";
        if (!TextUtils.isEmpty(money2)) {
            _money2 = money2;
        }
        String _money3 = "指定金额的";
        if (!TextUtils.isEmpty(money3)) {
            _money3 = money3;
        }
        // money4_value may be a JSON object with start and end. {"start":"10","end":"15"} gives
        // 10-15, and {"start":"10"} gives 10. A missing or empty start keeps 25-31, even when end
        // is present.
        String money4 = "25-31";
        if (!TextUtils.isEmpty(money4_value)) {
            try {
                JSONObject object = new JSONObject(money4_value);
                if(object.has("start") && !TextUtils.isEmpty(object.getString("start"))){
                    money4 = object.getString("start");
                    if(object.has("end") && !TextUtils.isEmpty(object.getString("end"))){
                        money4 = money4 + "-" + object.getString("end");
                    }

                }
            } catch (JSONException e) {
                // For example, a plain 5 fails to parse and produces the text 次月5日可提现.
                e.printStackTrace();
                // 非 JSON 时直接使用原始值
                money4 = money4_value;
            }
        }
        View contentView = View.inflate(activity,R.layout.dialog_zg_jlgz,null);
        utils = new DialogUtils(activity, contentView);
        TextView tv1 =  (TextView)contentView.findViewById(R.id.txt_tv1);
        TextView tv2 =  (TextView)contentView.findViewById(R.id.txt_tv2);
        TextView tv3 =  (TextView)contentView.findViewById(R.id.txt_tv3);
        TextView tv4 =  (TextView)contentView.findViewById(R.id.txt_tv4);
        // Amounts are concatenated verbatim, with no formatting, rounding or units added here.
        String money1_value = "完成入驻，并发布真实有效的招工信息，审核通过后将获得"+_money1+"虎币奖励；";
        String money2_value = "每发布1条直通车招工信息，审核通过后将获得"+_money2+"虎币奖励（不含入驻奖励要求发布的招工信息），若招工被举报下架，则退回奖励的虎币；";
        String money3_value = "用户拨打同一条直通车招工求职电话，信息发布者将获得"+_money3+"虎币奖励（重复拨打只计1次），每天奖励虎币达到上限封顶；";
        String money4_value2 = "当月获得的虎币冻结，次月"+money4+"日可提现；";
        tv1.setText(money1_value);
        tv2.setText(money2_value);
        tv3.setText(money3_value);
        tv4.setText(money4_value2);
        contentView.findViewById(R.id.confirm_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                utils.dismiss();
            }
        });
        utils.setCancelable(false);
        utils.show();
    }
    /**
     * Fills bz_tv, qy_tv and svip_tv from value1, value2 and value3, in that order, in a
     * non-cancelable dialog.
     */
    public void get_yjjsmx(String value1 ,String value2,String value3){
        if (utils != null && utils.isShowing()) {
            utils.dismiss();
        }
        View contentView = View.inflate(activity,R.layout.dialog_yjjsmx,null);
        utils = new DialogUtils(activity, contentView);
        TextView txt_tv1 =  (TextView)contentView.findViewById(R.id.bz_tv);
        TextView txt_tv2 =  (TextView)contentView.findViewById(R.id.qy_tv);
        TextView txt_tv3 =  (TextView)contentView.findViewById(R.id.svip_tv);
        // A value containing % is worded as a share of the order's paid amount, and any other
        // value as a fixed reward. So 5% and 10 produce the two different sentences. An empty or
        // null value leaves that view with its layout text.
        if (!TextUtils.isEmpty(value1)) {
            String value = "成交可得固定"+ value1 +"佣金奖励";
            if(value1.contains("%")){
                value = "成交可得订单实付金额"+ value1 +"佣金奖励";
            }
            txt_tv1.setText(value);
        }
        if (!TextUtils.isEmpty(value2)) {
            String value = "成交可得固定"+ value2 +"佣金奖励";
            if(value2.contains("%")){
                value = "成交可得订单实付金额"+ value2 +"佣金奖励";
            }
            txt_tv2.setText(value);
        }
        if (!TextUtils.isEmpty(value3)) {
            String value = "成交可得固定"+ value3 +"佣金奖励";
            if(value3.contains("%")){
                value = "成交可得订单实付金额"+ value3 +"佣金奖励";
            }
            txt_tv3.setText(value);
        }
        // confirm_area is the only view here that closes the dialog.
        contentView.findViewById(R.id.confirm_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                utils.dismiss();
            }
        });
        utils.setCancelable(false);
        utils.show();
    }
}
