/*
 * Binds project cases the same way as the read-only list, but puts the type names on their own
 * line and shows the description as HTML, and it adds delete and edit buttons to each row. Delete
 * opens a confirmation dialog held in the dialogUtils field. On success, the delete request's
 * callback removes the case from the adapter's data and redraws the list. Edit changes nothing
 * here: it posts a MessageBean marked as an edit request, carrying the case id, on the default
 * EventBus for a subscriber to handle.
 */
package com.meltatro.chat.construct.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.ProjectCaseBean;
import com.meltatro.app.manger.RequestUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;
import com.meltatro.chat.base.callback.BaseCCAty;
import com.meltatro.chat.base.utils.DialogUtils;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.construct.aty.ProjectInfoAty;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProjectCaseAdapter540_edit extends BaseQuickAdapter<ProjectCaseBean, BaseViewHolder> {

    BaseCCAty activity = (BaseCCAty) mContext;
    DialogUtils dialogUtils;

    public ProjectCaseAdapter540_edit(int layoutResId, List<ProjectCaseBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectCaseBean item) {

        ImageView imageView = helper.getView(R.id.image_iv);

        ImageLoadUtils.loadImage(mContext, imageView, (item.images + "").split(",")[0]);

        TextView title = helper.getView(R.id.title);

        String statusText = "";

        switch (item.status) {
            case 1:
                statusText = "待开工";
                break;
            case 2:
                statusText = "开工中";
                break;
            case 3:
                statusText = "已结束";
                break;
        }

        title.setText(TigerUtils.getFratoryText(item.title));
        String t3 = TigerUtils.getStingText(item.typesName);
        TextView desc = helper.getView(R.id.desc);
        TextView desc_type = helper.getView(R.id.desc_type);
        TextView stause_pro = helper.getView(R.id.stause_pro);
        // Type names go to desc_type while desc gets the description, and both are parsed as HTML.
        desc_type.setText(Html.fromHtml(t3));
        stause_pro.setText(TigerUtils.getStingText(statusText));
        desc.setText(Html.fromHtml(TigerUtils.getStingText(item.descripts)));
        TextView addressTv = helper.getView(R.id.address_tv);

        addressTv.setText(UtilsText.getAddressNotSubStringContact(item.provinceName, item.cityName, false));
        // The listener is set on every bind so a recycled row opens the case it currently shows.
        helper.getConvertView().setOnClickListener(v -> {


            IntentUtils.getInstance((Activity) mContext)
                    .setObject("ProjectCaseBean", (item))
                    .setString("_id", item.id)
                    .setClass(ProjectInfoAty.class)
                    .startActivity();
        });

        // The delete button only opens the confirmation; the request is sent from the dialog
        // callback.
        helper.getView(R.id.project_case_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteDialog(item);
            }
        });

        // The message type string "修改工程案例" (edit project case) is what a subscriber must match on,
        // and the id tells it which case to edit.
        helper.getView(R.id.project_case_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageBean messageBean = new MessageBean();
                messageBean.messageType = "修改工程案例";
                messageBean.id = item.id;
                EventBus.getDefault().post(messageBean);
            }
        });
    }

    public void deleteDialog(ProjectCaseBean bean) {

        // Dismissing any dialog still showing keeps at most one confirmation on screen before the
        // field is pointed at the new one.
        if (dialogUtils != null && dialogUtils.isShowing()) {
            dialogUtils.dismiss();
        }

        dialogUtils = new DialogUtils(mContext, "", "删除后不可恢复，确定删除吗？", new DialogUtils.IT() {
            @Override
            public void onT(Object obj) {

                // The callback object is cast to String, so DialogUtils must pass back a String
                // here. The delete request runs only when that string equals "no".
                String flag = (String) obj;

                // The field is read when a button is pressed, so it refers to the newest dialog,
                // which is the one on screen.
                dialogUtils.dismiss();
                if (flag.equals("no")) {
                    RequestUtils.getCompanysProjectCaseDelete(mContext, bean.id, data -> {
                        // remove matches the bean by equals, and notifyDataSetChanged redraws
                        // every row because the removed position is not known here.
                        mData.remove(bean);
                        ProjectCaseAdapter540_edit.this.notifyDataSetChanged();
                    });
                }

            }

        }, "删除", "取消", "#080808", "#080808", true);
        dialogUtils.show();
    }

}
