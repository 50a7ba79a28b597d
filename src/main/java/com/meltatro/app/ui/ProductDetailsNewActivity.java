/*
 * Minimal product detail screen: it inflates its layout, sets the title to 产品详情 and makes the back
 * container finish the activity.
 */
package com.meltatro.app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;

public class ProductDetailsNewActivity extends BaseActivity {






    @Override
    protected  int setLayoutId(){
        // The layout must contain title_back_to_from as a LinearLayout and title_name as a
        // TextView, or the lookups and casts in initView fail.
        return   R.layout.activity_product_details_layout_view;

    }




    @Override
    protected  void initView() {

        ((LinearLayout) findViewById(R.id.title_back_to_from)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.title_name)).setText("产品详情");

        LinearLayout share = (LinearLayout) findViewById(R.id.title_share_to);






    }

    private void getProductInfoById(String id) {


    }



    @Override
    protected  void initData() {

    }


    @Override
    protected  String  setActivityPageName() {
        return "产品详情";
    }


}
