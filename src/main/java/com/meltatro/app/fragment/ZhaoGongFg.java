/*
 * A ZBFg variant that lists entries from getBiddingSelectSupplierBidWinningAll2 while keeping the
 * parent's header and paging behaviour. Its list logic is built and first loaded in initData
 * rather than initViews, and its event handler reloads on a different messageType and type value.
 */
package com.meltatro.app.fragment;

import android.text.TextUtils;
import android.view.View;

import com.meltatro.app.adapter.ZBAdapterMuilter;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.chat.hx.bean.ZBZBListBean_1;

import java.util.ArrayList;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class ZhaoGongFg extends ZBFg {
    @Override
    protected void initViews(View view) {
        type=true;
        adapter=new ZBAdapterMuilter(this,new ArrayList());
    }


    @Override
    public void initData() {
        // The anonymous subclass keeps the parent's header handling and only swaps the endpoint
        // and entity class.
        recycleyLogic = new RrojectRecycleyLogic(this, control) {

            @Override
            public Call<String> getUrl(RequestBody body) {


                return HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getBiddingSelectSupplierBidWinningAll2(body);
            }


            @Override
            public Class<ZBZBListBean_1> getEntity() {
                return ZBZBListBean_1.class;
            }
        };

        // Starts the first load as soon as the logic exists.
        recycleyLogic.refresh();
    }
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean event){

        if (TextUtils.isEmpty(event.message) ||
                TextUtils.equals(event.message,"null")||
                TextUtils.equals(event.message,"Null"))
            event.message = "全国";

        // Reloads on "zhongbiao_chooese_city", or failing that, when event.type is "1", instead of
        // the parent's "0".
        if (TextUtils.equals(event.messageType,"zhongbiao_chooese_city")) {
            if (recycleyLogic != null)
                recycleyLogic.isNetWorkRequest(true);
            return;
        }

        if (TextUtils.equals(event.type,"1")) {
            recycleyLogic.isNetWorkRequest(true);
            return;
        }

    }

    @Override
    public int getZhaoBiaotype() {
        return 2;
    }
}
