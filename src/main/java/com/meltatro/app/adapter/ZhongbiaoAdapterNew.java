/*
 * Extends the ZhongbiaoAdapterNew_1 row binding with an announcement-content line and a
 * project-stage tag. It lets the parent bind the row first and then rewrites the address, type and
 * title views. Values set here therefore replace the parent's values for those views.
 */
package com.meltatro.app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.ZBZBListBean;
import com.meltatro.app.utils.HighLightUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;

import java.util.List;

public class ZhongbiaoAdapterNew extends ZhongbiaoAdapterNew_1{
    public ZhongbiaoAdapterNew(int layoutResId, List<ZBZBListBean.DataBean.ListBean.ListListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ZBZBListBean.DataBean.ListBean.ListListBean item) {
        // The parent sets the click handler, margins, title, address, type and time first. Any
        // view set again below ends up with this class's value.
        super.convert(helper, item);

        // The announcement view is visible only when there is content, and its content goes
        // through the same HTML conversion as the title.
        if (!TigerUtils.isEmpty(item.announcementContent)) {
            helper.setText(R.id.mess_tv, HighLightUtils.getHtmlStringText(item.announcementContent));
            helper.setGone(R.id.mess_tv, true);
        } else {
            helper.setGone(R.id.mess_tv, false);
        }

        if (TigerUtils.isEmpty(item.provinceName) && TigerUtils.isEmpty(item.cityName)) {
            helper.setGone(R.id.addr, false);
            helper.setText(R.id.addr, "");
        } else {
            helper.setGone(R.id.addr, true);
            helper.setText(R.id.addr, UtilsText.getAddress(item.provinceName, item.cityName));
        }

        if (TigerUtils.isEmpty(item.type)) {
            helper.setGone(R.id.type, false);
        } else {
            helper.setGone(R.id.type, true);
            // Here the separator is passed through getHtmlStringText together with the type. This
            // replaces the parent's text, which prepends the separator after conversion.
            helper.setText(R.id.type, HighLightUtils.getHtmlStringText("  |  " + item.type));
        }

        TextView stage_tv = helper.getView(R.id.tag_tv);
        //获取项目阶段
        String stage = item.stageTypeName;
        // TextUtils.isEmpty treats both null and "" as empty, so a missing stage hides the tag
        // view.
        if (TextUtils.isEmpty(stage)) {
            stage_tv.setVisibility(View.GONE);
        } else {
            stage_tv.setVisibility(View.VISIBLE);
            stage_tv.setText(stage);
        }
        // Sets the title again from getProjectName, the same source the parent already used.
        helper.setText(R.id.title, HighLightUtils.getHtmlStringText(item.getProjectName()));

    }
}
