/*
 * Shows a paged list of entries from getBiddingSelectSupplierBiddingAll2, reloaded from scratch
 * when a matching city-choice or type event arrives. getLayoutId builds the TRecycleyControl, and
 * initViews builds the adapter and an RrojectRecycleyLogic around it. That logic fetches pages
 * through getUrl and feeds them to favoriteStationListResponse. The shared type flag gives the
 * first non-empty page after each new request a header row, and subclasses reuse the inner class
 * with another endpoint.
 */
package com.meltatro.app.fragment;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltatro.app.adapter.ZBAdapterMuilter;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.chat.base.bean.ListBean;
import com.meltatro.chat.base.callback.AbstractRecycleyFgBodLogic_1;
import com.meltatro.chat.base.callback.BFragment;
import com.meltatro.chat.base.utils.SPDataUtils;
import com.meltatro.chat.construct.ConstructMainActivity;
import com.meltatro.chat.hx.bean.ZBZBBean;
import com.meltatro.chat.hx.bean.ZBZBListBean_1;
import com.meltatro.chat.hx.control.TRecycleyControl;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class ZBFg extends BFragment<ConstructMainActivity> {

    @Override
    public int getLayoutId() {
        // control is created here because initViews passes it to RrojectRecycleyLogic, so this has
        // to run before initViews.
        control=new TRecycleyControl();
        return control.getLayoutId();
    }

    @Override
    protected void initViews(View view) {
        type=true;
        adapter=new ZBAdapterMuilter(this,new ArrayList());
        recycleyLogic=new RrojectRecycleyLogic(this,control);
    }

    @Override
    public void initData() {

    }

    protected  TRecycleyControl control;
    public AbstractRecycleyFgBodLogic_1 recycleyLogic;
    /**
     * An inner class, so it reads and resets the enclosing fragment's adapter and type flag
     * directly.
     */
    public  class RrojectRecycleyLogic extends AbstractRecycleyFgBodLogic_1 {

        protected RrojectRecycleyLogic(BFragment fg, TRecycleyControl recycleyControl) {
            super(fg, recycleyControl);
        }

        @Override
        protected void initEvent() {

        }
        @Override
        public void isNetWorkRequest(boolean type) {
            // Resets the flag so the next non-empty response is treated as a first page and gets a
            // header row.
            ZBFg.this.type=true;
            super.isNetWorkRequest(type);
        }

        @Override
        protected BaseQuickAdapter getAdapter() {
            return adapter;
        }
        @Override
        public Call<String>getUrl(RequestBody body) {


            return HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getBiddingSelectSupplierBiddingAll2(body);
        }

        @Override
        public HashMap<String, Object> getObjParams() {
            return super.getObjParams();
        }




        @Override
        public Class<ZBZBListBean_1> getEntity() {
            return ZBZBListBean_1.class;
        }
        @Override
        public void favoriteStationListResponse(ListBean listf) {
            super.favoriteStationListResponse(listf);
            if (adapter.getItemCount()>0);

            if (listf!=null)
            if (listf.data!=null) {

                ZBZBListBean_1  zbzbListBean=(ZBZBListBean_1)listf.data;



                if (zbzbListBean!=null)
                if (zbzbListBean.enlist!=null)
                if (zbzbListBean.enlist.size()>0) {
                    // With type true, a page of 10 entries adds a header item of type 0 followed
                    // by the 10, giving 11 items. The next page then adds only its 10.
                    if (type) {
                        type=false;

                        ZBZBBean zbzbBean=new ZBZBBean();
                        zbzbBean.setItemType(0);
                        adapter.addData(zbzbBean);

                    }
                    adapter.addData(zbzbListBean.enlist);
                }
                if (!SPDataUtils.获取供应商引导页(mAppCompat).contains(Integer.bitCount(0))) {
                    adapter.getItemCount();
                }

            }
        }
    }





    /**
     * Shared with the inner logic and with subclasses, which assign their own adapter in
     * initViews.
     */
    BaseQuickAdapter adapter;
    public boolean type;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean event){
        // A blank, "null" or "Null" message is replaced with "全国" before any check runs.
        if (TextUtils.isEmpty(event.message) ||
                TextUtils.equals(event.message,"null")||
                TextUtils.equals(event.message,"Null"))
            event.message = "全国";

        // The city-choice messageType is checked first, and only when it does not match does
        // event.type "0" trigger a reload.
        if (TextUtils.equals(event.messageType,"zhaobiao_chooese_city")) {
            TextUtils.isEmpty(event.message);
            recycleyLogic.isNetWorkRequest(true);
            return;
        }

        if (TextUtils.equals(event.type,"0")) {
            TextUtils.isEmpty(mAppCompat.cityName);
            recycleyLogic.isNetWorkRequest(true);
            return;
        }

    }
    @Override
    protected boolean needRegistEventBus() {
        return true;
    }

    @Override
    protected void onInvisible() {

    }
    /**
     * This list returns 1, and the subclasses return 2.
     */
    public int getZhaoBiaotype() {
        return 1;
    }
}
