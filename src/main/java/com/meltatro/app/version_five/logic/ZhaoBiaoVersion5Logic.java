/*
 * Sets up the fixed parts of the screen: title, publish buttons, clear-icon visibility for the
 * search box, the three filter tabs, back navigation and the jump to the search screen. Most of
 * the behaviour depends on the activity's type. Type 2 hides the publish controls, and type 1 gets
 * a different title and search extra from all other types. The clear icon's click is handled in
 * ZhaBiaoVersion5LogicRequestLogic; this class only shows or hides it.
 */
package com.meltatro.app.version_five.logic;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;

import com.meltatro.app.R;
import com.meltatro.app.utils.PublishPreRightUtils;
import com.meltatro.app.version_five.aty.ZhaoBiaoVersion5Activity;
import com.meltatro.app.version_five.aty.search.SearchActivityVersion5;
import com.meltatro.app.version_five.control.ZhaobiaoVersion5Control;
import com.meltatro.chat.base.callback.ILogic;

public class ZhaoBiaoVersion5Logic extends ILogic<ZhaoBiaoVersion5Activity, ZhaobiaoVersion5Control> {

    public ZhaoBiaoVersion5Logic(ZhaoBiaoVersion5Activity layout, ZhaobiaoVersion5Control control) {
        super(layout, control);
    }

    @Override
    protected void initViews() {
        // Only type 2 hides these views. Their text and listeners are still set below, so the
        // views stay configured even while hidden.
        if(layout.getZhaoBiaotype()==2){
            control.btm_text_container.setVisibility(View.GONE);
            control.right_text.setVisibility(View.GONE);
            control.publish_fenbao.setVisibility(View.GONE);
        }
        control.btm_text.setText("发布招标");
        control.right_text.setText("我的招标");
        control.btm_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the same helper as right_text, which passes 1 instead of 0, with
                // the activity as context.
                PublishPreRightUtils.toPublishZhaoBiao(0,layout);
            }
        });
        // Forwards to btm_text's click, so both buttons take the same publish path with argument
        // 0.
        control.publish_fenbao.setOnClickListener(v -> control.btm_text.performClick());
        control.right_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               PublishPreRightUtils.toPublishZhaoBiao(1,layout);
            }
        });
        control.search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the box holds text; null or empty hides it.
                if (s != null && s.length() > 0) {
                    control.delete_iv.setVisibility(View.VISIBLE);
                } else {
                    control.delete_iv.setVisibility(View.GONE);
                }

            }
        });


    }

    @Override
    protected void initData() {
        super.initData();
        // Each tab passes its own index, 1, 2 or 3, to the activity's showFilter.
        control.fenlei_one.setOnClickListener(v -> layout.showFilter(1));
        control.fenlei_two.setOnClickListener(v -> layout.showFilter(2));
        control.fenle_three.setOnClickListener(v -> layout.showFilter(3));
        control.fenlei_one_text.setText("全国");
        control.fenlei_two_text.setText("公告类型");
        control.fenle_thre_text.setText("高级筛选");
        // The icon is a text view that shows a string resource at 20sp.
        control.fenle_thre_icon.setText(R.string.filter);
        control.fenle_thre_icon.setTextSize(TypedValue.COMPLEX_UNIT_SP,20f);
        control.back_black_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout.finish();
            }
        });
        if (layout.getZhaoBiaotype() == 1) {
            control.tite_center_text.setText("招标信息");
        } else {
            control.tite_center_text.setText("中标信息");
        }

        control.main_page_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(layout, SearchActivityVersion5.class);
                // The search screen receives new_search 2 for type 1 and 3 for every other type.
                if (layout.getZhaoBiaotype() == 1) {
                    intent.putExtra("new_search",2);
                }else{
                    intent.putExtra("new_search",3);
                }
                layout.startActivity(intent);

            }
        });



    }

    public void setRecyclerView() {


    }


}
