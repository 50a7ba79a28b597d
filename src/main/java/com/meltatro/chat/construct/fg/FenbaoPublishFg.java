/*
 * Refreshable-list fragment whose hooks for supplying recycler data and for receiving activity
 * results have empty bodies.
 */
package com.meltatro.chat.construct.fg;

import android.content.Intent;

import com.meltatro.app.base.BaseRefreshFragment;

public class FenbaoPublishFg extends BaseRefreshFragment {


    @Override
    public void setRecyclerData() {

    }

    public  void onActivityResultBack(int requestCode, int resultCode, Intent data) {


    }
}
