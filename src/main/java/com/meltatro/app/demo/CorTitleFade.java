/*
 * Fades the toolbar background in as the app bar collapses. initView finds both views and
 * registers an offset listener. On each offset change, the listener sets the background alpha to
 * the fraction of the scroll range already travelled.
 */
package com.meltatro.app.demo;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;

/**
 * 设置一个title颜色渐变的效果
 */
public class CorTitleFade extends BaseActivity {

  private AppBarLayout appbar;
  private Toolbar toolbar;

  @Override
  protected void initView() {
    appbar = (AppBarLayout) findViewById(R.id.appbar);
    toolbar = (Toolbar) findViewById(R.id.toolbar);


    setAvatorChange();
  }

  private void setAvatorChange() {
    appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
      @Override
      public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

        // 应当在偏移开始的地方将ActionBar的颜色调整为完全透明


        float x = Math.abs(verticalOffset * 1.0f);
        float y = appBarLayout.getTotalScrollRange();
        // When the bar is fully expanded the offset is 0 and alpha is 0. For example, an offset of
        // -150 with a 300 range gives 0.5, and Math.round(0.5 * 255) sets alpha to 128.
        float alpha = x/y;
        Drawable drawable = toolbar.getBackground();
        drawable.setAlpha(Math.round(alpha * 255));


      }
    });

  }

  @Override
  protected void initData() {

  }

  @Override
  protected int setLayoutId() {
    return R.layout.demo_item_fade_view;
  }

  @Override
  protected String setActivityPageName() {
    return "标题渐变";
  }
}
