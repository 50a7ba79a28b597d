/*
 * Shows a list of company applications and lets the viewer approve or reject each one. convert
 * binds a ListBean row: it hides the three state rows, then picks one from the item's status and
 * the userType given at construction, and wires the buttons. Reject calls getSupplierSupplierAgree
 * directly with status 2 and, on a non-empty reply, posts a MessageBean through EventBus. Approve
 * only hands the item with status 1 to the listener set by setOnItemStatueAgreeListener. The
 * request is built from ParamsUtils maps and sent through ProxyRetrefit, with a toast for each
 * outcome.
 */
package com.meltatro.chat.construct.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.EnterPriseIntentUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.utils.DateFormatUtils;
import com.meltatro.chat.base.utils.DialogUtils;
import com.meltatro.chat.construct.bean.ApplyBean;
import com.meltatro.chat.hx.bean.CompanyListSupplierBean;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class ApplyAdapter extends BaseQuickAdapter<ApplyBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Receives approve taps; until setOnItemStatueAgreeListener is called it is null and approve
     * taps do nothing.
     */
    private OnItemStatueAgreeListener listener;
    /**
     * Chooses between the two status layouts in convert: 2 picks the first branch, any other value
     * the second.
     */
    private int userType;


    public ApplyAdapter(int layoutResId, List<ApplyBean.DataBean.ListBean> data, int userType) {
        super(layoutResId, data);
        this.userType = userType;
    }


    @Override
    protected void convert(BaseViewHolder helper, final ApplyBean.DataBean.ListBean item) {
        final LinearLayout sq_ll = helper.getView(R.id.sq_ll);
        final LinearLayout tongyi_ll = helper.getView(R.id.tongyi_ll);
        final LinearLayout jujue_ll = helper.getView(R.id.jujue_ll);
        final TextView text_statue = helper.getView(R.id.text_statue);
        ImageView text_statue_icon = helper.getView(R.id.text_statue_icon);

        LinearLayout enter_company = helper.getView(R.id.enter_company);

        // Rows are recycled, so all three state rows are hidden first; a status outside 1 to 5
        // leaves them all hidden.
        sq_ll.setVisibility(View.GONE);
        tongyi_ll.setVisibility(View.GONE);
        jujue_ll.setVisibility(View.GONE);


        // Opens the detail page of the applying company, passing its integer id as a string.
        enter_company.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int applyCompanyId = item.applyCompanyId;

                EnterPriseIntentUtils.jumpToEnterprisedDetails(mContext, applyCompanyId + "");
            }
        });

        // Rejecting sends status 2 with empty role, remark and teamsId, so none of those optional
        // parameters are added; the callback posts a MessageBean with this messageType on the
        // default EventBus for subscribers to match.
        helper.getView(R.id.jujue_tv).setOnClickListener(view -> {
            getSupplierSupplierAgree(item, 2, () -> {
                MessageBean me = new MessageBean();
                me.messageType = "refresh_apply_list430";
                EventBus.getDefault().post(me);
            }, "", "", "");
        });

        // Approving makes no request here; the host receives the item with status 1 and decides
        // what to send.
        helper.getView(R.id.tongguo_tv).setOnClickListener(view -> {
            if (listener != null) {
                listener.onStatuAgree(item, 1);
            }
        });

        SimpleDraweeView user_header = helper.getView(R.id.user_header);
        TextView user_name = helper.getView(R.id.user_name);
        user_name.setText(item.applyCompanyName);
        ImageLoadUtils.loadImage(user_header, item.applyCompanyLogo);
        TextView user_desc = helper.getView(R.id.user_desc);
        // timeCreate is in seconds and becomes milliseconds by appending three zeros before
        // parsing, e.g. 12 becomes "12000"; a non-numeric timeCreate makes parseLong throw.
        user_desc.setText("申请入库" + "  " + DateFormatUtils.long2Str(Long.parseLong(item.timeCreate + "000"), true));

        // The branches differ in status 1, which for userType 2 shows the agreed row with a grey
        // label instead of the pending row, and in statuses 4 and 5, whose two removal texts are
        // swapped between the branches.
        if (userType == 2) {
            switch (item.status) {
                case 1:
                    sq_ll.setVisibility(View.GONE);
                    tongyi_ll.setVisibility(View.VISIBLE);

                    text_statue_icon.setVisibility(View.GONE);

                    text_statue.setText("申请中");
                    text_statue.setTextColor(Color.parseColor("#ff999999"));

                    break;
                case 2:
                    // Status 2 only reveals the rejected row and leaves the status label
                    // untouched.
                    jujue_ll.setVisibility(View.VISIBLE);

                    break;
                case 3:
                    // Status 3 shows the icon and a green label; statuses 4 and 5 hide the icon
                    // and use grey.
                    tongyi_ll.setVisibility(View.VISIBLE);
                    text_statue_icon.setVisibility(View.VISIBLE);
                    text_statue.setText("已纳入双方企业库");
                    text_statue.setTextColor(Color.parseColor("#6DD69E"));
                    break;

                case 4:
                    tongyi_ll.setVisibility(View.VISIBLE);

                    text_statue_icon.setVisibility(View.GONE);
                    text_statue.setText("您已把该企业移除出库");
                    text_statue.setTextColor(Color.parseColor("#ff999999"));
                    break;
                case 5:
                    tongyi_ll.setVisibility(View.VISIBLE);

                    text_statue_icon.setVisibility(View.GONE);
                    text_statue.setText("该企业已把你移除出库");
                    text_statue.setTextColor(Color.parseColor("#ff999999"));

                    break;
            }
        } else {
            switch (item.status) {
                case 1:
                    sq_ll.setVisibility(View.VISIBLE);

                    break;
                case 2:
                    jujue_ll.setVisibility(View.VISIBLE);

                    break;
                case 3:
                    tongyi_ll.setVisibility(View.VISIBLE);

                    text_statue_icon.setVisibility(View.VISIBLE);

                    text_statue.setText("已纳入双方企业库");
                    text_statue.setTextColor(Color.parseColor("#6DD69E"));
                    break;

                case 4:
                    tongyi_ll.setVisibility(View.VISIBLE);

                    text_statue_icon.setVisibility(View.GONE);
                    text_statue.setText("该企业已把你移除出库");
                    text_statue.setTextColor(Color.parseColor("#ff999999"));
                    break;

                case 5:
                    tongyi_ll.setVisibility(View.VISIBLE);

                    text_statue_icon.setVisibility(View.GONE);
                    text_statue.setText("您已把该企业移除出库");
                    text_statue.setTextColor(Color.parseColor("#ff999999"));

                    break;

            }

        }

    }

    public void setOnItemStatueAgreeListener(OnItemStatueAgreeListener listener) {
        this.listener = listener;
    }


    public interface OnItemStatueAgreeListener {
        public void onStatuAgree(ApplyBean.DataBean.ListBean item, int status);
    }


    /**
     * Builds and sends the agree or reject request for one application. Integer fields go into
     * paramsId and remark into the string map; role, remark and teamsId are added only when
     * non-empty. okListener runs only after a successful reply with a non-empty body.
     */
    public void getSupplierSupplierAgree(ApplyBean.DataBean.ListBean item, int status, DialogUtils.Iok okListener, String role, String remark, String teamsId) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);

        HashMap<String, String> sParamsId = ParamsUtils.getInstance().getStringParamsId();

        paramsId.put("applyCompanyId", item.applyCompanyId);
        paramsId.put("id", item.id);
        paramsId.put("status", status);
        paramsId.put("origin", 1);
        if (!TextUtils.isEmpty(role)) {
            // role must hold an integer when non-empty, since parseInt here is not guarded as the
            // teamsId parse below is.
            paramsId.put("role", Integer.parseInt(role));
        }
        if (!TextUtils.isEmpty(remark)) {
            sParamsId.put("remark", remark);
        }
        if (!TextUtils.isEmpty(teamsId)) {
            // A teamsId that fails to parse is dropped silently and the request goes out without
            // it.
            try {
                paramsId.put("teamsId", Integer.parseInt(teamsId));
            } catch (Exception e) {
            }
        }
        Call<String> productOpusList = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getSupplierSupplierAgree(paramsId, sParamsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, productOpusList, CompanyListSupplierBean.class, 100, "-1", new StringCallBackListener<CompanyListSupplierBean>() {
            @Override
            public void onSuccess(CompanyListSupplierBean companyListSupplierBean, String json) {
                PrintUtilsJava.pringtLog("json   在消息列表同意/拒绝加入供应商库接口 " + json);

                // The success toast shows even when json is empty; only the callback depends on
                // it.
                ToastUtilSingle.showShort("操作成功~");
                if (!TextUtils.isEmpty(json)) {
                    if (okListener != null) {
                        okListener.onOk();

                    }
                }

            }

            @Override
            public void onNetError(int errorCode, String erroMessage) {
                ToastUtilSingle.showShort("操作失败~");
            }

            @Override
            public void onServerError(int serverCode, String serverMessage) {
                ToastUtilSingle.showShort("操作失败！");
            }
        });
    }
}
