/*
 * Fills the company page's two list sections: the project-case list and the benefits grid.
 * initData builds both adapters and attaches them to the control's views, so setGCALData and
 * setCompanyBeaifit must only be called after it, because they push data into those adapters. Each
 * case row shows a status label before its title and opens either the edit screen or the detail
 * screen. Benefits arrive as one comma-separated string and become one grid cell per item.
 */
package com.meltatro.chat.construct.logic;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.meltatro.app.R;
import com.meltatro.app.entity.JSBBean;
import com.meltatro.app.entity.ProjectCaseBean;
import com.meltatro.chat.base.callback.BaseListViewAdapter;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.construct.aty.AddProjectCaseAty5_5_0;
import com.meltatro.chat.construct.aty.CompanyPagesAty;
import com.meltatro.chat.construct.aty.ProjectInfoAty;
import com.meltatro.chat.construct.control.CompanyPagesControl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CompanyPagesListLogic extends ILogic<CompanyPagesAty, CompanyPagesControl> {

    BaseListViewAdapter<ProjectCaseBean> itemAdapter1;

    public CompanyPagesListLogic(CompanyPagesAty layout, CompanyPagesControl control) {
        super(layout, control);
    }

    @Override
    protected void initData() {

        initAdapter1();
        fuliAdapter();

    }





    public void initAdapter1(){
        itemAdapter1 = new BaseListViewAdapter(layout, R.layout.item_company_pages_gongcheng);
        // The binder runs once per row, with item as the row holder and e as that row's
        // ProjectCaseBean.
        itemAdapter1.setInterface((item, e) -> {

            TextView view=  (TextView)item.getView(R.id.user_name) ;

            // Status 1, 2 and 3 pick a label put before the title, for example status 3 with title
            // "X" gives "已结束 | X"; any other status clears the text.
            switch (e.status) {
                case 1:
                    view.setText("待开工" + " | " + e.title);

                    break;
                case 2:
                    view .setText("开工中" + " | " + e.title);

                    break;
                case 3:
                    view .setText("已结束" + " | " + e.title);

                    break;
                default:

                    view. setText("");

                    break;
            }

            // The edit button passes only the case id, while a tap on the row passes the whole
            // bean as well.
            item.getView(R.id.bianji_tv).setOnClickListener(view1 -> {
                IntentUtils.getInstance(layout)
                        .setString("_id", e.id)
                        .setClass(AddProjectCaseAty5_5_0.class)
                        .startActivity();
            });
            item.getViewHoldIitem().setOnClickListener(view2 -> {
                IntentUtils.getInstance(layout)
                        .setObject("ProjectCaseBean", e)
                        .setString("_id", e.id)
                        .setClass(ProjectInfoAty.class)
                        .startActivity();
            });
        });
        control.gongcheng_lv.setAdapter(itemAdapter1);
    }


    public void setGCALData(JSBBean memberListsBean){
        // A null bean hides the whole case section and leaves the adapter's earlier data in place.
        if(memberListsBean==null){
            control.gcal_ll.setVisibility(View.GONE);
            return;
        }else{
            control.gcal_ll.setVisibility(View.VISIBLE);
        }
        // With more than five cases only the first five are shown, through a subList view of the
        // original list; seven cases give five rows and the title "工程案例（5）".
        if (memberListsBean.list.size() > 5) {
            itemAdapter1.setData(memberListsBean.list.subList(0, 5));
        } else {
            // Fewer than four cases hide the section even though the data is still set, so only
            // four or five cases show it in full.
            if (memberListsBean.list.size() < 4) {
                control.gcal_ll.setVisibility(View.GONE);
            }
            itemAdapter1.setData(memberListsBean.list);
        }
        control.gcal_title_tv.setText("工程案例（" + itemAdapter1.getCount() + "）");
    }



    BaseListViewAdapter<String> fuliAdapter;

    public void fuliAdapter(){
        fuliAdapter = new BaseListViewAdapter(layout, R.layout.item_text_hui_5r_bg_1);
        fuliAdapter.setInterface((item, e) -> {
            item.getViewText(R.id.text_tv, e).setBackgroundResource(R.drawable.hui_line_5r_bg_1);
            item.getViewHoldIitem().setOnClickListener(view1 -> {

            });
        });
        control.gongsi_fuli_gv.setAdapter(fuliAdapter);
    }

    public  String[] setCompanyBeaifit(String companyBenefits){
        // Null or empty input shows the hint, hides the grid and returns an empty array without
        // touching the adapter.
        if(TextUtils.isEmpty(companyBenefits)){
            control.fuli_tishi_ll.setVisibility(View.VISIBLE);
            control.gongsi_fuli_gv.setVisibility(View.GONE);
            return new String[0];
        }else{
            // INVISIBLE, not GONE, so the hint keeps its space in the layout.
            control.fuli_tishi_ll.setVisibility(View.INVISIBLE);
            control.gongsi_fuli_gv.setVisibility(View.VISIBLE);
        }
        // String.split drops trailing empty strings, so "a,b," gives two cells while "a,,b" gives
        // three, one of them empty.
        String[] str =companyBenefits.split(",");
        List<String> list = Arrays.asList(str);
        if(list==null){
            list = new ArrayList<>();
        }
        fuliAdapter.setData(list);
        return str;
    }

}
