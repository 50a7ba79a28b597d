/*
 * Loads the employment entries of the user's scan history a page at a time for the inherited list
 * screen. It queries the shared scan-history endpoint with type 1, 10 per page, and passes itself
 * as listener, so the parent's onSuccess handles the results under the given tag.
 */
package com.meltatro.app.ui.user;

import com.meltatro.app.entity.SubEmployBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.ui.sub.SubEmployFragment;
import com.meltatro.app.utils.ParamsUtils;

import java.util.HashMap;

import retrofit2.Call;

public class UserScanEmployFragment extends SubEmployFragment {

    @Override
    public void onDateLoad(int page, int tag) {
        HashMap<String, Integer> params1 = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramsPage = ParamsUtils.getInstance().getStringParamsId();
        params1.put("num", page);
        params1.put("size", 10);
        params1.put("type", 1);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getScanHistory(paramsPage, params1);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, SubEmployBean.class, tag, "1", UserScanEmployFragment.this);
    }
}
