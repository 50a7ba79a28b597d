/*
 * Loads three groups of holiday purchase packages (job-post top, points top-up and resume top)
 * with separate asynchronous requests, and shows each in a two-column grid. Each success callback
 * copies the response rows into NationActivityBean items and hands them to ZhaoGongAdapter.
 * Clicking a row's buy area calls dopay on the hosting NationalDayActivity. This subclass's
 * initViews does not call super.initViews(), so the parent's VIP package request is not made from
 * here. Empty results and all error callbacks leave the related grid without an adapter.
 */
package com.meltatro.app.logic;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.NationActivityBean;
import com.meltatro.app.entity.PointPayBean;
import com.meltatro.app.entity.PurchasePayBean;
import com.meltatro.app.login_control.NationDayControl;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.vip.NationalDayActivity;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PriceUtils;
import com.meltatro.chat.base.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * Reuses the parent's layout and control references; only the screen setup and row adapter differ
 * from the base VIP logic.
 */
public class NationDayEmployLogic extends NationDayLogic {
    private DialogUtils utils;

    public NationDayEmployLogic(NationalDayActivity layout, NationDayControl control) {
        super(layout, control);
    }

    /**
     * Sends the job-top request first, then starts the points and resume-top requests; none waits
     * for another, so the grids may fill in any order.
     */
    @Override
    protected void initViews() {
        // 招工置顶套餐
        HashMap<String, Integer> requesParamsId = ParamsUtils.getInstance().getParamsId(1);
        // Type 3 is the query whose rows are titled "招工置顶" below; the first page of up to 10 rows
        // is requested for activity 1.
        requesParamsId.put("type", 3);
        requesParamsId.put("pageNum", 1);
        requesParamsId.put("pageSize", 10);
        requesParamsId.put("actId", 1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        // A new ApiService proxy is created for each request; the call runs only when
        // ProxyRetrefit enqueues it.
        Call<String> userTopsCall = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getTopCell(stringParamsId, requesParamsId);
        // PurchasePayBean.class tells the proxy which type to parse into, which is what makes the
        // cast in onSuccess valid.
        ProxyRetrefit.getInstance().postParamsNoPattern(layout, userTopsCall, PurchasePayBean.class,
                100, "-1", new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data, String msg) {
                        PurchasePayBean userListBeans = (PurchasePayBean) data;
                        // A null body, null data, null list or empty list skips the grid setup
                        // entirely, so nothing is shown for this group.
                        if (userListBeans != null && userListBeans.data != null && userListBeans.data.list != null && userListBeans.data.list.size() > 0) {
                            ArrayList<NationActivityBean> listss = new ArrayList<>();
                            for (int i = 0; i < userListBeans.data.list.size(); i ++){
                                // Each server row maps to one display item. For example, num 30
                                // with price 99 becomes number "30", old_price "99" and danwei
                                // "天", so the card reads 30 天 with "原价:99元".
                                PurchasePayBean.DataBean.listBean listBean = userListBeans.data.list.get(i);
                                NationActivityBean bean = new NationActivityBean();
                                 bean.title = "招工置顶";
                                 bean.act_price = listBean.actPrice;
                                 bean.number = listBean.num+"";
                                 bean.old_price = listBean.price+"";
                                 bean.id = listBean.id+"";
                                 bean.danwei = "天";
                                 // type 1 marks a job-top row; ZhaoGongAdapter's click handler
                                 // branches on this value.
                                 bean.type = 1;
                                 listss.add(bean);
                            }
                            initZhaong(listss);
                        }
                    }

                    @Override
                    public void onNetError(int code, String msg) {

                    }

                    @Override
                    public void onServerError(int code, String msg) {

                    }
                });
        // 积分查询
        initJIfen();
        initJIali();
    }

    /**
     * Binds the job-top items to control.zhaogong as a two-column grid. Nested scrolling is turned
     * off so the grid scrolls with its parent container.
     */
    private void initZhaong(ArrayList<NationActivityBean> listss) {
        GridLayoutManager managerinfo = new GridLayoutManager(layout,2);
        control.zhaogong.setLayoutManager(managerinfo);
        control.zhaogong.setNestedScrollingEnabled(false);
        ZhaoGongAdapter parentAdapters = new ZhaoGongAdapter(R.layout.nation_day_zhaogong_item, listss);
        control.zhaogong.setAdapter(parentAdapters);
    }

    /**
     * Fetches points top-up packages for activity 1 with status 0, and binds them to
     * control.jifen_recy the same way initZhaong binds job-top items.
     */
    private void initJIfen() {
        HashMap<String, Integer> requesParamsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        requesParamsId.put("status", 0);
        requesParamsId.put("actId", 1);
        Call<String> userTopsCall = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getPayPoint(stringParamsId,requesParamsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(layout, userTopsCall, PointPayBean.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data, String msg) {
                PointPayBean jobListBean = (PointPayBean) data;
                // Unlike the top packages, the points response keeps its rows directly in data,
                // not in data.list.
                if (jobListBean!= null && jobListBean.data != null && jobListBean.data.size() > 0) {
                    ArrayList<NationActivityBean> listss = new ArrayList<>();
                    for (int i = 0; i < jobListBean.data.size(); i ++){
                        PointPayBean.DataBean dataBean = jobListBean.data.get(i);
                        NationActivityBean bean = new NationActivityBean();
                       bean.title = "积分充值";
                        bean.act_price = dataBean.actPrice;
                        bean.number = dataBean.points +"";
                        // The original price goes through PriceUtils rather than plain string
                        // conversion, so its format follows that helper and not the raw money
                        // value.
                        bean.old_price = PriceUtils.getOrderPriceString_yuanxing(dataBean.money);
                        bean.id = dataBean.id+"";
                        bean.danwei = "积分";
                        // type 2 makes the click handler label the purchase with "积分".
                        bean.type = 2;
                        listss.add(bean);
                    }
                    GridLayoutManager managerinfo = new GridLayoutManager(layout,2);
                    control.jifen_recy.setLayoutManager(managerinfo);
                    control.jifen_recy.setNestedScrollingEnabled(false);
                    ZhaoGongAdapter parentAdapters = new ZhaoGongAdapter(R.layout.nation_day_zhaogong_item, listss);
                    control.jifen_recy.setAdapter(parentAdapters);
                }
            }

            @Override
            public void onNetError(int code, String msg) {

            }

            @Override
            public void onServerError(int code, String msg) {

            }
        });
        // The resume-top request is also started here, in addition to the call from initViews.
        // Each successful response installs a new adapter on jianli_recy, and the later one
        // replaces the earlier.
        initJIali();

    }

    /**
     * Same flow as the job-top request, but with type 4. The rows are titled "简历置顶", tagged type
     * 3, and bound to control.jianli_recy.
     */
    private void initJIali() {
        // 简历置顶套餐
        HashMap<String, Integer> requesParamsId = ParamsUtils.getInstance().getParamsId(1);
        requesParamsId.put("type", 4);
        requesParamsId.put("pageNum", 1);
        requesParamsId.put("pageSize", 10);
        requesParamsId.put("actId", 1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        Call<String> userTopsCall = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getTopCell(stringParamsId, requesParamsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(layout, userTopsCall, PurchasePayBean.class,
                100, "-1", new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data, String msg) {
                        PurchasePayBean userListBeans = (PurchasePayBean) data;
                        if (userListBeans != null && userListBeans.data != null && userListBeans.data.list != null && userListBeans.data.list.size() > 0) {
                            ArrayList<NationActivityBean> listss = new ArrayList<>();
                            for (int i = 0; i < userListBeans.data.list.size(); i ++){
                                PurchasePayBean.DataBean.listBean listBean = userListBeans.data.list.get(i);
                                NationActivityBean bean = new NationActivityBean();
                                 bean.title = "简历置顶";
                                 bean.act_price = listBean.actPrice;
                                 bean.number = listBean.num+"";
                                 bean.old_price = listBean.price+"";
                                 bean.id = listBean.id+"";
                                 bean.danwei = "天";
                                 bean.type = 3;
                                 listss.add(bean);
                            }
                            GridLayoutManager managerinfos = new GridLayoutManager(layout,2);
                            control.jianli_recy.setLayoutManager(managerinfos);
                            ZhaoGongAdapter parentAdapters = new ZhaoGongAdapter(R.layout.nation_day_zhaogong_item, listss);
                            control.jianli_recy.setAdapter(parentAdapters);
                        }
                    }

                    @Override
                    public void onNetError(int code, String msg) {

                    }

                    @Override
                    public void onServerError(int code, String msg) {

                    }
                });
    }

    /**
     * Renders one NationActivityBean per card for all three grids. The act_price value appears on
     * the buy text, and old_price appears struck through.
     */
    class ZhaoGongAdapter extends BaseQuickAdapter<NationActivityBean, BaseViewHolder> {

        public ZhaoGongAdapter(int layoutResId, List<NationActivityBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NationActivityBean item) {
            helper.setText(R.id.title,item.title);
            helper.setText(R.id.title_price,item.number);
            helper.setText(R.id.title_price_danwei,item.danwei);
            TextView old_ppp = helper.getView(R.id.title_price_yunajia);
            // Strike-through is added to the paint's existing flags.
            old_ppp.getPaint().setFlags(old_ppp.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
            helper.setText(R.id.title_price_yunajia,"原价:"+item.old_price+"元");
            TextView start_buy = helper.getView(R.id.start_buy);
            // act_price is concatenated as-is, so its formatting comes straight from the server
            // field for top packages and from PointPayBean for points.
            start_buy.setText("¥"+item.act_price+"，立即购买");
            // The click target is the whole chongzhi570 view, not only the start_buy text. It
            // forwards type, count 0, price, id and a label to the activity's dopay.
            helper.getView(R.id.chongzhi570).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The label is number plus unit. For example, number "500" with type 2 becomes
                    // "500积分", and number "7" with type 1 or 3 becomes "7天". These match danwei
                    // for every item built in this class.
                    if (item.type == 1){
                        ((NationalDayActivity)layout).dopay(item.type,0,item.act_price,item.id,item.number+item.danwei);
                    }else if (item.type == 2){
                        ((NationalDayActivity)layout).dopay(item.type,0,item.act_price,item.id,item.number+"积分");
                    }else{
                        ((NationalDayActivity)layout).dopay(item.type,0,item.act_price,item.id,item.number+"天");
                    }
                }
            });
        }
    }
}
