/*
 * Wires three header controls on the home page: the city button opens the city picker, the service
 * button opens a chat, and the search bar opens the search screen but only for a logged-in user.
 */
package com.meltatro.app.logic;

import android.content.Intent;

import com.meltatro.app._contract.Home_5_0_Control;
import com.meltatro.app.ui.machine_lease.CityChooeseActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.HxUtils;
import com.meltatro.app.version_five.aty.search.SearchActivityVersion5;
import com.meltatro.chat.base.callback.BFragment;
import com.meltatro.chat.base.callback.ILogic;

public class Home_5_0_SearchLogic extends ILogic<BFragment, Home_5_0_Control> {
    public Home_5_0_SearchLogic(BFragment layout, Home_5_0_Control control) {
        super(layout, control);
    }

    @Override
    protected void initEvent() {


        // Started with plain startActivity, so no result comes back here; the picker receives the
        // caller tag "Home_5_0_Fg_city" and save_add set to 1.
        control.chooese_address.setOnClickListener(view -> {
            Intent city_select_gonggong = new Intent(layout.mAppCompat, CityChooeseActivity.class);
            city_select_gonggong.putExtra("city_message_tywp", "Home_5_0_Fg_city");
            city_select_gonggong.putExtra("save_add", 1);
            layout.mAppCompat.startActivity(city_select_gonggong);
        });

        control.kefu.setOnClickListener(view -> {
            // Opens a chat with the fixed id "kefu".
            HxUtils.startChatAty(layout.mAppCompat, "kefu");
        });

        control.main_page_search_ll.setOnClickListener(v -> {
            // When checkLogin returns false, nothing else happens in this handler.
            if (CheckRightUtils.checkLogin(layout.mAppCompat)) {
                Intent intent = new Intent(layout.mAppCompat, SearchActivityVersion5.class);
                intent.putExtra("new_search" , 1);
                layout.mAppCompat.startActivity(intent);

            }

        });
    }
}
