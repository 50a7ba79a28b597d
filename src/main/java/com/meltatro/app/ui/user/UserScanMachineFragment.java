package com.meltatro.app.ui.user;

import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MachineScanBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.ui.sub.SubMachineFragment;
import com.meltatro.app.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

/**
 * Loads the machine entries of the user's scan history, 10 per page with scan type 2, and fills
 * the inherited machine adapter. Tag 100 gives setMachiAdapter a false second argument and tag 200
 * gives true.
 */
public class UserScanMachineFragment extends SubMachineFragment {

    @Override
    public void onDateLoad(int page, int tag) {
        HashMap<String, Integer> params1 = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramsPage = ParamsUtils.getInstance().getStringParamsId();
        params1.put("num", page);
        params1.put("size", 10);
        params1.put("type", 2);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getScanHistory(paramsPage, params1);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, MachineScanBean.class, tag, "1", UserScanMachineFragment.this);
    }

    @Override
    public void onSuccess(BaseResponse stringResponse, String targetClassName) {
        hideRefresh();
        if (stringResponse.getTag() == 100) {
            MachineScanBean machine = (MachineScanBean) stringResponse;
            // Unlike the tag-200 branch, a present but empty list passes here and is set as-is;
            // only a missing data or list falls back to an empty list, whatever the isFirstLoad
            // state.
            if (machine != null && machine != null && machine.data != null && machine.data.list != null) {
                setMachiAdapter(machine.data.list, false);

            } else {
                setMachiAdapter(new ArrayList<>(), false);
            }

            // Tag 100 always clears the no-more-data flag, so a fresh load can page again after an
            // earlier end.
            refresh.setNoMoreData(false);
        } else if (stringResponse.getTag() == 200) {
            MachineScanBean machine = (MachineScanBean) stringResponse;
            // A page that is null or holds no items marks the end of paging and leaves the adapter
            // unchanged.
            if (machine != null && machine != null && machine.data != null && machine.data.list != null && machine.data.list.size() > 0) {
                setMachiAdapter(machine.data.list, true);
            } else {
                refresh.setNoMoreData(true);
            }
        }
    }
}
