/*
 * Checks SwitchView on the address edit form opened from a list row holding a default address. The
 * switch must start on for the row's flag 1. A save must send flag 1 with the address id 5, and
 * after a click turns the switch off, the next save must send flag 0.
 */
package com.meltatro.app.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.meltatro.app.R;
import com.meltatro.app.ui.user.UserAddressAddNewActivity;
import com.meltatro.app.ui.user.UserAddressManagerActivity;
import com.meltatro.app.view.SwitchView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import okhttp3.HttpUrl;

/** SwitchView's state on the address form: the default flag it shows and the one the save sends. */
public class UserAddressSwitchTest extends ViewsTestCase {

    @Test
    public void editedDefaultAddressKeepsFlag1UntilTheSwitchIsTurnedOff() {
        login();
        answer("/crm/app/userCenter/getAddressList", "{\"flag\":\"1\",\"data\":{\"invoiceAddressDto\":[{\"id\":\"5\","
                + "\"name\":\"张三\",\"phone\":\"13900000000\",\"provinceName\":\"江苏\",\"cityName\":\"南京\","
                + "\"areaName\":\"鼓楼区\",\"addr\":\"中山路1号\",\"flag\":\"1\"}]}}");
        UserAddressManagerActivity list = open(UserAddressManagerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserAddressManagerActivity.class));
        RecyclerView rows = list.findViewById(R.id.fa_piao_recycler);
        // The list is measured and laid out by hand at 720 by 1500 so its rows exist as children,
        // since rowWithText walks only the recycler's current children.
        rows.measure(0, 0);
        rows.layout(0, 0, 720, 1500);
        click(rowWithText(rows, "张三"), R.id.address_edit);
        // The edit button must start UserAddressAddNewActivity; the cast fails if another screen
        // opens.
        UserAddressAddNewActivity edit = (UserAddressAddNewActivity) next(list);

        // The saves get no answer here (the form stays open): only what they send counts.
        SwitchView isDefault = edit.findViewById(R.id.set_default);
        assertTrue(isDefault.isOpened());
        click(edit.getWindow().getDecorView(), R.id.save_address);
        settle(3);
        // The row's id and the flag are read from the update request's query string.
        HttpUrl sent = request("/crm/app/userCenter/updateAddressById").getRequestUrl();
        assertEquals("5", sent.queryParameter("id"));
        assertEquals("1", sent.queryParameter("flag"));

        // The switch is clicked through its id with performClick, and isOpened must turn false at
        // once, before any save.
        click(edit.getWindow().getDecorView(), R.id.set_default);
        assertFalse(isDefault.isOpened());
        click(edit.getWindow().getDecorView(), R.id.save_address);
        settle(3);
        assertEquals("0", request("/crm/app/userCenter/updateAddressById").getRequestUrl().queryParameter("flag"));
    }
}
