/*
 * Reuses the parent's loading but asks for 10 items per page, which also skips the parent's height
 * report. It turns on both refresh and load-more directly.
 */
package com.meltatro.chat.hx.fg;

import android.text.TextUtils;

public class ShopProductFgNew extends ShopProductFgThree {
    @Override
    public void  setRecyclerData() {
        shopId = getArguments().getString("company_shop_id");
        if (!TextUtils.isEmpty(shopId)) {
            super.pageNumber = 10;
            onDateLoad(1, 100);
        }
        refresh.setEnableRefresh(true);
        refresh.setEnableLoadMore(true);

    }


}
