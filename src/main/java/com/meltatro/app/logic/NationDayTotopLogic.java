/*
 * Fills a promotion screen with certification packages and two scrolling text tickers. It posts
 * one request for a page of packages. When the request succeeds with a non-empty list, it binds
 * that list into a vertical RecyclerView through ReZhengAdapter. Each row's buy button hands the
 * row's price, id and name to the activity's dopay. Network and server errors are ignored, so the
 * list stays unbound. Separately, it splits a string-array resource into two lists, shuffles each
 * and starts both tickers.
 */
package com.meltatro.app.logic;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.ApplySkillIdentityBean;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.login_control.NationDayControl;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.vip.NationalDayActivity;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import retrofit2.Call;

public class NationDayTotopLogic extends NationDayLogic {
    public NationDayTotopLogic(NationalDayActivity context, NationDayControl control) {
        super(context, control);
    }

    @Override
    protected void initViews() {
        HashMap<String, Integer> ids = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> strings = ParamsUtils.getInstance().getStringParamsId();
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).ApplyIdentiry(strings, ids);
        ids.put("pageNum", 1);
        ids.put("pageSize", 10);
        ids.put("actId", 1);
        // The success callback receives a BaseResponse, which is cast to ApplySkillIdentityBean
        // because that class is passed as the expected type.
        ProxyRetrefit.getInstance().postParamsNoPattern(layout, call, ApplySkillIdentityBean.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse commonbean, String msg) {
                ApplySkillIdentityBean bean = (ApplySkillIdentityBean) commonbean;
                // The adapter is only attached when at least one package came back. An empty or
                // missing list leaves the RecyclerView with no adapter at all.
                if (bean != null && bean.data != null && bean.data.list != null && bean.data.list.size() > 0) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(layout);
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    control.rezheng_recy.setLayoutManager(linearLayoutManager);
                    // Turning off nested scrolling stops this list from taking part in nested
                    // scroll dispatch on its own.
                    control.rezheng_recy.setNestedScrollingEnabled(false);
                    ReZhengAdapter messageListAdapter = new ReZhengAdapter(R.layout.item_rezheng_570, bean.data.list);
                    control.rezheng_recy.setAdapter(messageListAdapter);
                }
            }

            @Override
            public void onNetError(int type, String msg) {

            }

            @Override
            public void onServerError(int type, String msg) {

            }
        });

        String[] stringArray = layout.getResources().getStringArray(R.array.branch_string_array_);

        ArrayList<String> beanList = new ArrayList<>();
        ArrayList<String> beanList2 = new ArrayList<>();

        // Items alternate between the tickers by index parity. For example, an array [a, b, c, d,
        // e] gives beanList [a, c, e] and beanList2 [b, d].
        for (int i = 0; i < stringArray.length; i++) {
            PrintUtilsJava.pringtLog("stringArray----》" + stringArray[i]);
            if (i % 2 == 0) {
                beanList.add(stringArray[i]);
            } else {
                beanList2.add(stringArray[i]);
            }
        }

        // Each list is shuffled on its own, so the ticker order changes on every call to
        // initViews.
        Collections.shuffle(beanList);
        control.scroll_text_vip.settextColor("#ffffff");
        control.scroll_text_vip.setList(beanList);
        control.scroll_text_vip.startScroll();

        Collections.shuffle(beanList2);
        control.scroll_text_vip_2.settextColor("#ffffff");
        control.scroll_text_vip_2.setList(beanList2);
        control.scroll_text_vip_2.startScroll();
    }

    /**
     * Binds one package row: title, activity price, struck-through original price, three benefit
     * lines and a buy button.
     */
    class ReZhengAdapter extends BaseQuickAdapter<ApplySkillIdentityBean.DataBean.ListBean, BaseViewHolder> {
        public ReZhengAdapter(int layoutResId, ArrayList<ApplySkillIdentityBean.DataBean.ListBean> list) {
            super(layoutResId, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, ApplySkillIdentityBean.DataBean.ListBean item) {
            // Concatenating with "" turns a null name or price into the text "null" instead of
            // failing.
            helper.setText(R.id.rezheng_title, "" + item.name);
            helper.setText(R.id.rezheng_title_price, "" + item.actPrice);
            TextView price_yuanjia = helper.getView(R.id.rezheng_title_price_yuanjia);
            // The strike-through flag is OR-ed into the existing paint flags, so the other flags
            // survive. Setting it again on a recycled view changes nothing.
            price_yuanjia.getPaint().setFlags(price_yuanjia.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            helper.setText(R.id.rezheng_title_price_yuanjia, "原价:" + item.price + "元/年");

            String text2, text3;
            // TextUtils.equals also accepts a null id. Any id other than "1" or "2", including
            // null, gets the third pair of benefit lines.
            if (TextUtils.equals(item.id, "1")) {
                text2 = "·优先推荐匹配的工作";
                text3 = "·简历可以无限次刷新";
            } else if (TextUtils.equals(item.id, "2")) {
                text2 = "·优先推荐项目招工方";
                text3 = "·可以获得广告宣传等高级服务";
            } else {
                text2 = "·可大大提升队伍可信度";
                text3 = "·分包方可通过优质施工队筛选到您";
            }
            // The first benefit line is the same for every package. Only lines two and three
            // depend on the id.
            helper.setText(R.id.text_one, "·免费查看和发布招工/机械信息");
            helper.setText(R.id.text_two, text2);
            helper.setText(R.id.text_three, text3);
            // The listener is set again on every bind, so a recycled row always pays for the item
            // it currently shows.
            helper.getView(R.id.to_by_now).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //可以通过ApplySkillIdentityBean.DataBean.ListBean 获取必要数据
                    ((NationalDayActivity) (layout)).dopay(4, 0, item.actPrice, item.id, item.name);
                }
            });
        }
    }
}
