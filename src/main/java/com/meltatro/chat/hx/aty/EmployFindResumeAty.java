/*
 * Reuses EmployAty's single-page host but supplies an EmployFragment whose arguments hold
 * "position" 2, and reports its own page name to the base activity.
 */
package com.meltatro.chat.hx.aty;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.meltatro.chat.hx.fg.EmployFragment;

public class EmployFindResumeAty extends EmployAty {



    @Override
    protected Fragment getFragment() {
        EmployFragment employFragment = new EmployFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", 2);
        employFragment.setArguments(bundle);
        return employFragment;
    }

    @Override
    protected String setActivityPageName() {
        return "我要招人-主页";
    }
}
