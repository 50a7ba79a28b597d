/*
 * Lists resumes through ResumeAdaterCollection, and type picks both the page name and the title
 * text. type is fixed at 2, so the screen reads 对我感兴趣. A value of 1 would give 我的收藏, and any other
 * value gives 人才推荐.
 */
package com.meltatro.app.ui.employ.resume;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meltatro.app.R;
import com.meltatro.app.adapter.ResumeAdaterCollection;
import com.meltatro.app.base.BaseJustRefeshActivity;
import com.meltatro.app.utils.ImageLoadUtils;

/**
 * 对我感兴趣或人才推荐
 */
public class InterestingOrRecommendActivity extends BaseJustRefeshActivity {
    private int type=2;
    @Override
    protected String setActivityPageName() {
        if(type==1){
            return "我的收藏";
        }else if(type==2){
            return "对我感兴趣";
        }else {
            return "人才推荐";
        }

    }

    @Override
    protected void initData() {
        super.initData();
        // The inherited recycler gets its layout manager and adapter before the title text is set.
        setRecyclerData();
        if(type==1){
            setTiteCenterText("我的收藏");
        }else if(type==2){
            setTiteCenterText("对我感兴趣");
        }else {
            setTiteCenterText("人才推荐");
        }
    }

    @Override
    protected void setRecyclerData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(linearLayoutManager);
        // type is passed to the adapter as well, so changing the field reaches the adapter and not
        // only the title.
        ResumeAdaterCollection findJobsAdapter = new ResumeAdaterCollection(R.layout.item_interesting_or_recommend_resume_layout_view,
                ImageLoadUtils.getSizeStringList(6),type);
        recycler.setAdapter(findJobsAdapter);
    }
}
