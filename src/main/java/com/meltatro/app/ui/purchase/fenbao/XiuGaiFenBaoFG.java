/*
 * Reuses the publish form, then loads the record named by the activity's "_id" extra.
 */
package com.meltatro.app.ui.purchase.fenbao;

public class XiuGaiFenBaoFG extends PublishFenbaoActivityFG {

    @Override
    protected void initData() {
        super.initData();
        refreshEditProduct(getActivity().getIntent().getStringExtra("_id"));
    }
}
