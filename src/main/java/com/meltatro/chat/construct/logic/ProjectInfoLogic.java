/*
 * Fills the project detail screen. initViews binds an adapter of single-text rows to the list
 * view, and setData later turns one project bean into labelled rows, the title line and the
 * description. setData writes into itemAdapter1, so it must run after initViews.
 */
package com.meltatro.chat.construct.logic;

import android.text.TextUtils;

import com.meltatro.app.R;
import com.meltatro.app.entity.ProjectCaseBean;
import com.meltatro.app.utils.UtilsText;
import com.meltatro.chat.base.callback.BaseListViewAdapter;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.base.utils.TimestampUtils;
import com.meltatro.chat.construct.aty.ProjectInfoAty;
import com.meltatro.chat.construct.control.ProjectInfoControl;
import com.meltatro.chat.hx.adapter.DefaultPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProjectInfoLogic extends ILogic<ProjectInfoAty, ProjectInfoControl> {
    protected DefaultPagerAdapter pagerAdapter;
    BaseListViewAdapter<String> itemAdapter1;

    public ProjectInfoLogic(ProjectInfoAty layout, ProjectInfoControl control) {
        super(layout, control);
    }

    @Override
    protected void initViews() {
        initAdapter1();
    }

    public void initAdapter1() {
        // Each row layout holds one text view, which is filled with the whole string for that row.
        itemAdapter1 = new BaseListViewAdapter<>(layout, R.layout.item_project_info_);
        itemAdapter1.setInterface((item, o) -> item.getViewText(R.id.item_text, o));

        control.myListView.setAdapter(itemAdapter1);
    }

    public void setData(ProjectCaseBean bean) {
        List<String> arr = new ArrayList<>();
        arr.add("工程类型：" + bean.typesName);
        if (bean.status != 1) {//1.待开工 ，状态为结束和进行中时需要显示
            // timeStart is in seconds, so three zeros are appended to make milliseconds before
            // formatting. The first seven characters (yyyy-MM) are kept and the dashes become
            // slashes, giving yyyy/MM.
            String time = TimestampUtils.stampToDate(bean.timeStart + "000", false);
            time = time.substring(0, 7).replace("-", "/");
            // An empty or "0" end time leaves only the start month. Otherwise the row reads
            // start-end, both in yyyy/MM form.
            if (!TextUtils.isEmpty(bean.timeEnd) && !bean.timeEnd.equals("0")) {
                String endTime = TimestampUtils.stampToDate(bean.timeEnd + "000", false);
                time += "-" + endTime.substring(0, 7).replace("-", "/");

            }
            arr.add("施工年月：" + time);
        }
        String address_detail = UtilsText.getAddress_Str(bean.provinceName, bean.cityName, bean.areaName, " ") + bean.addr;
        arr.add("工程地址：" + address_detail);

        String statuStr = "";
        // Status codes outside 1 to 3 leave the label empty, so both the status row and the title
        // prefix show nothing for them.
        switch (bean.status) {
            case 1:
                statuStr = "待开工";
                break;
            case 2:
                statuStr = "开工中";
                break;
            case 3:
                statuStr = "已结束";
                break;
        }
        arr.add("施工状态：" + statuStr);
        arr.add("工程规模：" + bean.scale);
        itemAdapter1.setData(arr);
        control.title.setText(statuStr + " | " + bean.title);
        control.descripts_tv.setText(bean.descripts);
    }

}
