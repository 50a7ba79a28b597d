/*
 * Sets up the requirement page. It renders a join prompt whose link part is coloured through HTML,
 * and fills a vertical list with six fixed entries parsed from a JSON literal. The adapter's
 * company-click callback is forwarded to the fragment's onRequireCompanyclicked.
 */
package com.meltatro.chat.construct.logic;

import android.text.Html;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.meltatro.app.R;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.construct.adapter.ConstructRequireAdapter;
import com.meltatro.chat.construct.bean.ProjectBean;
import com.meltatro.chat.construct.control.ConstructRequireControl;
import com.meltatro.chat.construct.fg.ConstructRequireFG;

public class ConstructRequireLogic extends ILogic<ConstructRequireFG,ConstructRequireControl> {
    public ConstructRequireLogic(ConstructRequireFG layout, ConstructRequireControl control) {
        super(layout, control);
    }

    @Override
    protected void initViews() {
        super.initViews();
        control.textJoin.setText(Html.fromHtml("入驻企业可获得更精准的商机推荐,<font color = \"#07B4C4\">去入驻 ></font>"));

        // The entries are embedded as JSON with unquoted keys and parsed by Gson into
        // ProjectBean.data; their order in the string is the display order.
        String str = "{data:[\n" +
                "{title:\"寻找项目\",desc:\"海量信息, 每日商机等你来\",btn_text:\"去寻找\"},\n" +
                "{title:\"寻找企业\",desc:\"优质上下游企业，共享生态圈\",btn_text:\"去寻找\"},\n" +
                "{title:\"发布招工\",desc:\"专业人才及队伍，智能推荐\",btn_text:\"去发布\"},\n" +
                "{title:\"发布分包\",desc:\"专业的施工队伍，任你挑选\",btn_text:\"去发布\"},\n" +
                "{title:\"发布采购\",desc:\"供应商认证体系，质优价美\",btn_text:\"去发布\"},\n" +
                "{title:\"发布租售\",desc:\"为闲置机械设备，再创价值\",btn_text:\"去发布\"}\n" +
                "]}";

        Gson gson = new Gson();
        ProjectBean data = gson.fromJson(str, ProjectBean.class);

        // The list is set up only when parsing yields at least one entry; otherwise the recycler
        // view gets no adapter.
        if (data != null){
            if (data.data != null && data.data.size() > 0){
                ConstructRequireAdapter adapter = new ConstructRequireAdapter(R.layout.item_construct_require_layout,data.data);

                adapter.setOnRequireClickedListener(new ConstructRequireAdapter.OnRequireClickedListener() {
                    @Override
                    public void onRequireCompanyClicked() {
                        layout.onRequireCompanyclicked();
                    }
                });

                // A LinearLayoutManager built from the fragment's context gives a single vertical
                // column.
                control.recyclerView.setLayoutManager(new LinearLayoutManager(layout.getContext()));
                control.recyclerView.setAdapter(adapter);
            }
        }
    }
}
