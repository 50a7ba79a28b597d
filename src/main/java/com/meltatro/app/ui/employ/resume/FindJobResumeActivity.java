/*
 * Shows the job-seeker resume list screen. It sets the title bar texts, wires the right-hand text
 * to open MyResumeAddInfoActivity, and fills the recycler with a ZhaoRenAdapter built from
 * ImageLoadUtils.getSizeStringList(4). The @BindView fields are filled by
 * FindJobResumeActivity_ViewBinding, and that must happen before initView reads them.
 */
package com.meltatro.app.ui.employ.resume;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.adapter.ZhaoRenAdapter;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.utils.ImageLoadUtils;

/**
 * 找工作
 */
public class FindJobResumeActivity extends BaseActivity {
    @BindView(R.id.back_black)
    ImageView backBlack;
    @BindView(R.id.tite_center_text)
    TextView titeCenterText;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.start_search)
    LinearLayout startSearch;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    @Override
    protected String setActivityPageName() {
        return "找活简历";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_find_job_resume_layout_view;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        titeCenterText.setText("找活简历");
        rightText.setText("我的简历");
        // right_text also gets a ButterKnife listener from the binding. A View keeps only one
        // OnClickListener, so whichever of the two is set last decides what a tap does.
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(FindJobResumeActivity.this, MyResumeAddInfoActivity.class);
                startActivity(mIntent);
            }
        });
        rightText.setVisibility(View.VISIBLE);
        // The recycler cannot lay out the adapter's rows without a layout manager, and VERTICAL
        // stacks them top to bottom.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(mLayoutManager);
        ZhaoRenAdapter jobsAdapter = new ZhaoRenAdapter(R.layout.item_zhao_ren_employ_layout_view, ImageLoadUtils.getSizeStringList(4));
        recycler.setAdapter(jobsAdapter);
    }
    /**
     * Receives clicks from all three bound ids, but only back_black does anything (it closes the
     * screen), so taps on the title or the right text end here with no effect.
     */
    @OnClick({R.id.back_black, R.id.tite_center_text, R.id.right_text})
    public void onClick(View view) {
        if (view.getId() == R.id.back_black) {
            finish();
        }
    }
}
