/*
 * Runs the tender or award detail screen for one announcement. initViews reads an optional
 * "tag_name" intent extra. It wires three tab labels that jump the RecyclerView to positions 0 to
 * 2, and a scroll listener that highlights the tab matching the first visible row.
 * getZhaobiaoGongGao posts the detail request, and the parsed response goes to the activity, which
 * must implement StringCallBackListener. setZhaobiaoDetails and setZhongBiao fill the header views
 * and build the section list whose order the tab indices depend on; tag_name is the shared
 * fallback stage label.
 */
package com.meltatro.chat.hx.logic;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatro.app.R;
import com.meltatro.app.adapter.ZhaoBiaoDetialAapter;
import com.meltatro.app.entity.ZhaobiaoDetailsBean;
import com.meltatro.app.manger.AtyManager;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.machine_lease.UserZhaoBiaoDetailsActivity;
import com.meltatro.app.utils.HighLightUtils;
import com.meltatro.app.utils.ParamsBodyUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.view.ColorUtil;
import com.meltatro.app.view.PhoneUtil;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.hx.control.ZhaoZhongUserControlNew;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import retrofit2.Call;

public class UserZhaoBiaoGongGaoDetailsLogicNew extends ILogic<UserZhaoBiaoDetailsActivity, ZhaoZhongUserControlNew> {
    String enclosureUrl;
    /**
     * Fallback stage label from the launching intent; it stays null when the extra is absent,
     * which both setters treat as empty.
     */
    String tag_name;

    public UserZhaoBiaoGongGaoDetailsLogicNew(UserZhaoBiaoDetailsActivity layout, ZhaoZhongUserControlNew control) {
        super(layout, control);
    }

    @Override
    protected void initViews() {
        if (layout.getIntent().hasExtra("tag_name")) {
            tag_name = layout.getIntent().getStringExtra("tag_name");
        }
        setRecyclerListener();
        control.zhaiyao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Positions match the list order built by the setters: 0 is the summary row, 1 the
                // contacts row and 2 the content row. The indicator is set directly here because a
                // jump scroll is not relied on to report a state change.
                control.recyclerView.scrollToPosition(0);
                // Collapses the app bar with animation so the scrolled-to section is not hidden
                // under the expanded header.
                control.appBarLayout.setExpanded(false, true);
                setIndicatorUI(0);
            }
        });
        control.back_black.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout.finish();
            }
        });
        control.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AtyManager.getInstance().clearActivity("ConstructMainActivity",false);
            }
        });
        control.lainxiren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                control.recyclerView.scrollToPosition(1);
                control.appBarLayout.setExpanded(false, true);
                setIndicatorUI(1);
            }
        });
        control.xiangqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                control.recyclerView.scrollToPosition(2);
                control.appBarLayout.setExpanded(false, true);
                setIndicatorUI(2);
            }
        });
    }

    /**
     * 获取招标公告详情
     */
    public void getZhaobiaoGongGao(String id, int index) {
        // Integer-valued params (seeded by getParamsId(1)) and string params are merged into one
        // request body by ParamsBodyUtils.
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> params2 = ParamsUtils.getInstance().getStringParamsId();
        try {
            // A null or non-numeric id makes parseInt throw. The exception is swallowed, so the
            // request is sent without an "id" key; for example, "12a" gives no id entry.
            params.put("id", Integer.parseInt(id));
        } catch (Exception e) {

        }
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getZhaoBinfoDetailsUser(ParamsBodyUtils.getInstance().getBodyParams(params2, params));
        // The activity is cast to StringCallBackListener, so an activity that does not implement
        // it fails here with a ClassCastException.
        ProxyRetrefit.getInstance().postParamsNoPattern(layout, call, ZhaobiaoDetailsBean.class, 300, "-1", (StringCallBackListener) layout);
    }

    //监听
    private void setRecyclerListener() {
        control.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                // Only a LinearLayoutManager can report the first visible position; with any other
                // manager the indicator is left unchanged.
                if (manager instanceof LinearLayoutManager) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) manager;

                    // 获取第一个可见view的位置
                    int lastItemPosition = layoutManager.findFirstVisibleItemPosition();
                    // Runs on every scroll state change, including idle. Position 3 (attachments)
                    // or -1 (empty list) matches no tab, so the last highlighted tab stays
                    // selected.
                    setIndicatorUI(lastItemPosition);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /*************************************************************
     * 更新指示器选中状态
     */
    private void setIndicatorUI(int index) {
        // Exactly one tab gets the theme colour and a visible underline, while the other two turn
        // grey. INVISIBLE rather than GONE keeps the tab row from shifting width. Indices outside
        // 0 to 2 change nothing, and any exception is swallowed.
        PrintUtilsJava.pringtLog("setIndicatorUI--" + index);
        try {
            if (index == 0) {
                //摘要
                control.zhaiyao.setTextColor(layout.getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
                control.lainxiren.setTextColor(Color.parseColor("#ff333333"));
                control.xiangqing.setTextColor(Color.parseColor("#ff333333"));
                control.zhaiyao_sep.setVisibility(View.VISIBLE);
                control.lainxiren_sep.setVisibility(View.INVISIBLE);
                control.xiangqing_sep.setVisibility(View.INVISIBLE);
            } else if (index == 1) {
                control.zhaiyao.setTextColor(Color.parseColor("#ff333333"));
                control.lainxiren.setTextColor(layout.getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
                control.xiangqing.setTextColor(Color.parseColor("#ff333333"));
                control.zhaiyao_sep.setVisibility(View.INVISIBLE);
                control.lainxiren_sep.setVisibility(View.VISIBLE);
                control.xiangqing_sep.setVisibility(View.INVISIBLE);
            } else if (index == 2) {
                //详情
                control.zhaiyao.setTextColor(Color.parseColor("#ff333333"));
                control.lainxiren.setTextColor(Color.parseColor("#ff333333"));
                control.xiangqing.setTextColor(layout.getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
                control.zhaiyao_sep.setVisibility(View.INVISIBLE);
                control.lainxiren_sep.setVisibility(View.INVISIBLE);
                control.xiangqing_sep.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {

        }

    }

    public void setPhoneUI(String phone, String name) {

    }

    /**
     * Fills the tender header and builds up to four section beans: summary, contacts, content and
     * optional attachments.
     */
    public void setZhaobiaoDetails(ZhaobiaoDetailsBean.DataBean.ListBean bean) {
        //招标
        if (TextUtils.isEmpty(bean.stageTypeName)) {
            // When the server gives no stage name, the intent label is written back into the bean,
            // so the indentview check below also sees it.
            if (TextUtils.isEmpty(tag_name)) {
                control.tag_name.setVisibility(View.GONE);
            } else {
                bean.stageTypeName = tag_name;
                control.tag_name.setVisibility(View.VISIBLE);
                control.tag_name.setText(tag_name);
            }
        } else {
            control.tag_name.setVisibility(View.VISIBLE);
            control.tag_name.setText(bean.stageTypeName);
        }
        control.zhaobiaotitle.setText(HighLightUtils.getHtmlStringText(bean.getItemTitle()));
        // With a stage name, indentview draws it as a teal prefix badge on a pale rounded
        // background ahead of the title. The title text is read back from zhaobiaotitle after HTML
        // conversion, trimmed, with full-width spaces removed.
        if (!TextUtils.isEmpty(bean.stageTypeName)) {

            control.indentview.setIndentText(bean.stageTypeName);
            control.indentview.setIndentTextColor(Color.parseColor("#06B1C2"));
            control.indentview.setText(TigerUtils.getStingText(control.zhaobiaotitle.getText().toString().trim().replace("　", "")));
            control.indentview.setIndentBackground(ColorUtil.createRoundRectShape(PhoneUtil.dip2px(layout, 2), Color.parseColor("#d3eff1")));
        } else {
            control.indentview.setText(TigerUtils.getStingText(control.zhaobiaotitle.getText().toString().trim().replace("　", "")));
        }

        // Both header lines are date texts: the update time in one format and the announcement
        // release time in another.
        control.address_new.setText(TigerUtils.getTextDate_8(bean.getUpdatetime()));
        control.time_new.setText(TigerUtils.getYearMotheData(bean.announcementRelTime));

        // Insertion order must stay summary, contacts, content, attachments, because the tab
        // clicks scroll to positions 0, 1 and 2 and the scroll listener maps positions back to
        // tabs.
        ArrayList<ZhaobiaoDetailsBean.DataBean.ListBean> lists = new ArrayList<>();
        ZhaobiaoDetailsBean.DataBean.ListBean tempBean = new ZhaobiaoDetailsBean.DataBean.ListBean();
        //0
        tempBean.typeItem = 0;
        tempBean.itemCode = bean.itemCode;
        tempBean.provinceName = bean.provinceName;
        tempBean.cityName = bean.cityName;
        tempBean.type = bean.type;
        // Announcement expiry and total price go into subTendersExpTime and investmentTotal, the
        // same fields setZhongBiao fills, so the summary row reads one set of fields in both
        // modes.
        tempBean.subTendersExpTime = bean.announcementExpTime;
        tempBean.investmentTotal = bean.priceTotal;
        tempBean.capitalUnit = bean.capitalUnit;

        lists.add(tempBean);
        //1
        ZhaobiaoDetailsBean.DataBean.ListBean tempBean1 = new ZhaobiaoDetailsBean.DataBean.ListBean();
        tempBean1.typeItem = 1;
        tempBean1.handler = bean.handler;
        tempBean1.phone = bean.phone;
        tempBean1.biddingAgency = bean.biddingAgency;
        tempBean1.agencyHandler = bean.agencyHandler;
        tempBean1.agencyOfficeTel = bean.agencyOfficeTel;
        tempBean1.constructionUnit = bean.constructionUnit;
        tempBean1.constructionUnit = bean.constructionUnit;
        tempBean1.unitEnterpriseId = bean.unitEnterpriseId;
        tempBean1.agencyEnterpriseId = bean.agencyEnterpriseId;
        tempBean1.enterpriseId = bean.enterpriseId;
        lists.add(tempBean1);
        //3
        ZhaobiaoDetailsBean.DataBean.ListBean tempBean3 = new ZhaobiaoDetailsBean.DataBean.ListBean();
        tempBean3.typeItem = 3;
        tempBean3.announcementContent = bean.content;
        lists.add(tempBean3);

        // Attachments are added only when enclosureUrl is non-empty. The string is split on
        // commas, so "a.pdf,b.doc" yields two entries in a fixed-size list.
        if (!TigerUtils.isEmpty(bean.enclosureUrl)) {
            //附件列表
            ZhaobiaoDetailsBean.DataBean.ListBean tempBean4 = new ZhaobiaoDetailsBean.DataBean.ListBean();
            tempBean4.typeItem = 4;
            tempBean4.attachList = Arrays.asList(bean.enclosureUrl.split(","));
            lists.add(tempBean4);
        }

        // Mode argument 1 marks tender layout; setZhongBiao passes 2 for award layout.
        ZhaoBiaoDetialAapter adapter = new
                ZhaoBiaoDetialAapter(lists, 1);

        // A new layout manager and adapter are installed on every call, replacing any previous
        // list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(layout);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        control.recyclerView.setLayoutManager(layoutManager);
        control.recyclerView.setAdapter(adapter);

        // Hidden first so the reject line appears only for status 2 with a non-empty reason, even
        // when this method is called again.
        control.rejectperson.setVisibility(View.GONE);
        // Status 0 and any unknown value show the same image with sharing hidden. Only status 1
        // shows the share button; status 2 shows the rejected image.
        switch (bean.status) {
            case 0:
                control.status.setImageResource(R.mipmap.daitg_img);
                control.right_share.setVisibility(View.GONE);
                break;
            case 1:
                control.right_share.setVisibility(View.VISIBLE);
                control.status.setImageResource(R.mipmap.yitg_img);
                break;
            case 2:
                control.right_share.setVisibility(View.GONE);
                control.status.setImageResource(R.mipmap.yibh_img);
                if (!TextUtils.isEmpty(bean.rejectReason)) {
                    control.rejectperson.setText(" 已驳回:" + bean.rejectReason);
                    control.rejectperson.setVisibility(View.VISIBLE);
                }
                break;
            default:
                control.right_share.setVisibility(View.GONE);
                control.status.setImageResource(R.mipmap.daitg_img);
                break;
        }
    }

    /**
     * Fills the award header and list. Unlike the tender path, it sets no indent badge, status
     * image or attachments, and its list holds three rows typed 0, 2 and 3.
     */
    public void setZhongBiao(ZhaobiaoDetailsBean.DataBean.ListBean bean) {
        //中标
        if (TextUtils.isEmpty(bean.stageTypeName)) {
            if (TextUtils.isEmpty(tag_name)) {
                control.tag_name.setVisibility(View.GONE);
            } else {
                bean.stageTypeName = tag_name;
                control.tag_name.setVisibility(View.VISIBLE);
                control.tag_name.setText(tag_name);
            }
        } else {
            control.tag_name.setVisibility(View.VISIBLE);
            control.tag_name.setText(bean.stageTypeName);
        }

        control.zhaobiaotitle.setText(HighLightUtils.getHtmlStringText(bean.getProjectName()));

        // The address line shows the project address here, where the tender path shows a date.
        control.address_new.setText(TigerUtils.getStingText(bean.getAddress()));
        control.time_new.setText(TigerUtils.getYearMotheData(bean.publicityTime));

        ArrayList<ZhaobiaoDetailsBean.DataBean.ListBean> lists = new ArrayList<>();
        ZhaobiaoDetailsBean.DataBean.ListBean tempBean = new ZhaobiaoDetailsBean.DataBean.ListBean();
        //0
        tempBean.typeItem = 0;
        // Award fields are mapped onto the tender field names (project number to itemCode, winning
        // price to investmentTotal) so the shared summary row can show them.
        tempBean.itemCode = bean.biddingProjectNo;
        tempBean.provinceName = bean.provinceName;
        tempBean.cityName = bean.cityName;
        tempBean.type = bean.type;
        tempBean.subTendersExpTime = bean.subTendersExpTime;
        tempBean.investmentTotal = bean.bidWinningPrice;
        tempBean.winnerAmount = bean.winnerAmount;
        tempBean.capitalUnit = bean.capitalUnit;

        lists.add(tempBean);
        //2
        ZhaobiaoDetailsBean.DataBean.ListBean tempBean2 = new ZhaobiaoDetailsBean.DataBean.ListBean();
        // The winner and contact row uses typeItem 2 but still sits at position 1, so the contacts
        // tab scrolls to it.
        tempBean2.typeItem = 2;
        tempBean2.bidWinningPeople = bean.bidWinningPeople;
        tempBean2.bidWinningBidder = bean.bidWinningBidder;
        tempBean2.bidWinningTel = bean.bidWinningTel;

        tempBean2.constructionUnit = bean.constructionUnit;
        tempBean2.bidHandler = bean.bidHandler;
        tempBean2.bidPhone = bean.bidPhone;
        tempBean2.biddingAgency = bean.biddingAgency;
        tempBean2.agencyHandler = bean.agencyHandler;

        tempBean2.agencyHandler = bean.agencyHandler;
        tempBean2.unitEnterpriseId = bean.unitEnterpriseId;
        tempBean2.agencyEnterpriseId = bean.agencyEnterpriseId;
        tempBean2.enterpriseId = bean.enterpriseId;
        lists.add(tempBean2);
        //3
        ZhaobiaoDetailsBean.DataBean.ListBean tempBean3 = new ZhaobiaoDetailsBean.DataBean.ListBean();
        tempBean3.typeItem = 3;
        // Content row at position 2, which the detail tab targets.
        tempBean3.announcementContent = bean.announcementContent;
        lists.add(tempBean3);

        ZhaoBiaoDetialAapter adapter = new
                ZhaoBiaoDetialAapter(lists, 2);

        LinearLayoutManager layoutManager = new LinearLayoutManager(layout);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        control.recyclerView.setLayoutManager(layoutManager);
        control.recyclerView.setAdapter(adapter);
    }
}
