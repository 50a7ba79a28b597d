/*
 * Plays the Lottie animation in the la_aw view of the activity_lottie_json layout as soon as views
 * are set up. It loads no data and reports a null page name.
 */
package com.meltatro.app.ui;

import com.airbnb.lottie.LottieAnimationView;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;

public class TestLotterJsonAnimation extends BaseActivity {
    @Override
    protected void initView() {
        LottieAnimationView la_aw = findViewById(R.id.la_aw);
        la_aw.playAnimation();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected String setActivityPageName() {
        return null;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_lottie_json;
    }
}
