/*
 * Hosts a single FactorySearchPageFragemnt in main_container, beneath a title bar with a back
 * button that finishes the screen. When the activity is recreated, it reuses the fragment that the
 * FragmentManager has restored instead of adding a new one.
 */
package com.meltatro.chat.hx.aty;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.fragment.FactorySearchPageFragemnt;

public class CheckEnterpriseAty extends BaseActivity {

    FactorySearchPageFragemnt mSerchFrctoryFragment;

    @Override
    protected int setLayoutId() {

        return R.layout.aty_check_enterprise;
    }

    @Override
    public void initView() {
        TextView tite_center_text = (TextView) findViewById(R.id.tite_center_text);
        tite_center_text.setText("查企业");

        findViewById(R.id.bottom_line).setVisibility(View.GONE);

        findViewById(R.id.back_black_container).setOnClickListener((v) -> finish());

    }

    @Override
    protected void initData() {
        // After recreation the restored fragment is already attached, and adding another would
        // stack two search pages in the container.
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.main_container);
        if (restored instanceof FactorySearchPageFragemnt) {
            mSerchFrctoryFragment = (FactorySearchPageFragemnt) restored;
            return;
        }
        mSerchFrctoryFragment = new FactorySearchPageFragemnt();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        transaction.add(R.id.main_container, mSerchFrctoryFragment);
        transaction.show(mSerchFrctoryFragment);
        // Commits even if the activity state has already been saved, at the cost that the add may
        // be lost if that state is later restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected String setActivityPageName() {
        return "查企业";
    }
}
