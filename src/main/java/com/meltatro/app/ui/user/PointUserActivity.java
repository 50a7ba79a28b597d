/*
 * Shows the user's points screen. initView sets the title, keeps the balance TextView and makes
 * this activity the click handler for four views. initData puts a PointDetailsFragment with
 * position 0 into point_user_container. onResume reloads the balance from AppManager's user info
 * each time the screen comes back, so changes made on the screens opened from onClick appear
 * without any result being passed back. pointCount stays null until initView has run, and onResume
 * checks for that.
 */
package com.meltatro.app.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.manger.AppManager;

/**
 * 我的积分：当前积分、充值、赚积分入口和全部积分记录（PointDetailsFragment，position 0）。
 */
public class PointUserActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set in initView and read only in onResume; it stays null until initView has run.
     */
    private TextView pointCount;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_point_user_layout;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tite_center_text)).setText("我的积分");
        pointCount = findViewById(R.id.point_user_count);
        findViewById(R.id.back_black_container).setOnClickListener(this);
        findViewById(R.id.point_user_details).setOnClickListener(this);
        findViewById(R.id.point_user_pay).setOnClickListener(this);
        findViewById(R.id.point_user_task).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // After a restore, the fragment manager has already re-created the fragment in this
        // container. Adding a new one would stack two copies, so the method stops here.
        if (getSupportFragmentManager().findFragmentById(R.id.point_user_container) != null) {
            return;
        }
        PointDetailsFragment allPoints = new PointDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", 0);
        allPoints.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.point_user_container, allPoints);
        // commitAllowingStateLoss lets the add go through even after state was saved. If that
        // state is then lost, the check above finds an empty container on the next initData and
        // adds the fragment again.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 充值或做任务回来后显示最新积分
        if (pointCount != null) {
            // The empty-string prefix turns points into text. This makes setText take the
            // CharSequence overload rather than the int overload, which would treat the number as
            // a resource id.
            pointCount.setText("" + AppManager.getInstance().getUserInfo().points);
        }
    }

    /**
     * All four click targets share this handler, told apart by view id. The three entry screens
     * are started without waiting for a result.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_black_container:
                finish();
                break;
            case R.id.point_user_details://积分明细
                startActivity(new Intent(this, PointDetailsActivity.class));
                break;
            case R.id.point_user_pay://充值
                startActivity(new Intent(this, PointPayActivity.class));
                break;
            case R.id.point_user_task://赚积分
                startActivity(new Intent(this, PointTaskActivity.class));
                break;
        }
    }

    @Override
    protected String setActivityPageName() {
        return "我的积分";
    }
}
