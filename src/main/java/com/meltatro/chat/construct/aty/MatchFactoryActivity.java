/*
 * Shows enterprises that match the launching request. initView copies city, company id, business
 * type and type from the Intent into public fields, then hands the activity and its view holder to
 * EnterPriseRequestMatchListLogic, and finally wires the title bar. The fields are filled before
 * the logic object is constructed.
 */
package com.meltatro.chat.construct.aty;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.chat.construct.adapter.QuitApplyEditMatchAdapter;
import com.meltatro.chat.construct.control.MatchFacControl;
import com.meltatro.chat.construct.logic.EnterPriseRequestMatchListLogic;

public class MatchFactoryActivity extends BaseActivity {

    private MatchFacControl matchFacControl;
    private QuitApplyEditMatchAdapter quitApplyAdapter;
    public String cityName;
    public String companyId;
    public String busstype;
    public int type;

    @Override
    protected int setLayoutId() {
        // The control supplies the layout id, and this same instance is the one initView later
        // wires up.
        matchFacControl=new MatchFacControl();
        return matchFacControl.getLayoutId();
    }

    @Override
    protected void initView() {
        Intent intent=getIntent();
        cityName=intent.getStringExtra("cityName");
        companyId=intent.getStringExtra("companyId");
        busstype=intent.getStringExtra("busstype");
        // A missing "type" extra yields 0, and missing string extras stay null.
        type=intent.getIntExtra("type",0);

        PrintUtilsJava.pringtLog("032567 cityName+"+cityName);
        PrintUtilsJava.pringtLog("032567 companyId+"+companyId);
        PrintUtilsJava.pringtLog("032567 busstype+"+busstype);

        // The instance is not stored; it is only constructed with this activity and the control.
        new EnterPriseRequestMatchListLogic(this,matchFacControl);
        //初始化标题

        matchFacControl.title_container.setBackgroundColor(Color.parseColor("#06B1C2"));
        matchFacControl.titleText.setText("相匹配的企业");
        // Back and close behave the same: both just finish the activity.
        matchFacControl.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        matchFacControl.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        matchFacControl.titleText.setText("相匹配的企业");
        //邀请记录
        matchFacControl.invite_his.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the invitation history without passing any extras.
                Intent intent=new Intent(MatchFactoryActivity.this,InviteEnterpriseHistoryAty.class);
                startActivity(intent);
            }
        });



    }

    @Override
    protected void initData() {
    }



    @Override
    protected String setActivityPageName() {
        return "相匹配的企业";
    }
}
