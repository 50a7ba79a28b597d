/*
 * Reuses the publishing form for editing. After the parent's setup it relabels the bottom button
 * and, when the activity's intent has extras, loads the record whose ID is stored under "_id".
 */
package com.meltatro.chat.construct.fg;

import android.os.Bundle;

public class ZhaoBiaoUpdataFg extends ZhaoBiaoIssueFg {

    @Override
    public void initData() {
        super.initData();
        control.btm_text.setText("修改招标");

        if (getActivity() != null && getActivity().getIntent() != null) {
            Bundle extras = getActivity().getIntent().getExtras();
            if (extras != null) {
                String id = extras.getString("_id");
                refreshEditProduct(id);
            }

        }
    }
}
