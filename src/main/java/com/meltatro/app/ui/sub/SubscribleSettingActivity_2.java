/*
 * Subscription list whose back button closes the page when a subscription exists. Otherwise it
 * calls AtyManager.clearActivity with the main screen's name and false, and does nothing if that
 * name is empty.
 */
package com.meltatro.app.ui.sub;

import android.text.TextUtils;

import com.meltatro.app.entity.BaseSubscrBean;
import com.meltatro.app.manger.AtyManager;
import com.meltatro.chat.base.utils.IntentUtils;

public class SubscribleSettingActivity_2  extends SubscribleSettingActivity {
    @Override
    protected void initView() {
        // super.initView must run first, because it creates title and starts the list request.
        // subscribleSettingAdapter stays null until that request succeeds, so the handler checks
        // for null.
        super.initView();
        title.setLeftMenu(view -> {
            // an existing subscription (type 0) lets the page simply close
            boolean isConfirmSubscrible = false;
            if (subscribleSettingAdapter != null && subscribleSettingAdapter.getData() != null && subscribleSettingAdapter.getData().size() > 0) {
                for (BaseSubscrBean.DataBean.ListBean listBean :
                        subscribleSettingAdapter.getData()) {
                    if (listBean.type == 0) {
                        isConfirmSubscrible = true;
                        break;
                    }
                }
            }

            if (isConfirmSubscrible){
                SubscribleSettingActivity_2.this.finish();
            }else {

                String mainName = IntentUtils.getMainName();
                if (TextUtils.isEmpty(mainName)) {
                    return;
                }
                AtyManager.getInstance().clearActivity(mainName, false);
            }


        });
    }
}
