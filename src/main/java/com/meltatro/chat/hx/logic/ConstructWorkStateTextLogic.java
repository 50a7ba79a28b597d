/*
 * Runs a work-state dashboard screen. `initData` highlights the day tab and then starts three
 * separate POST requests. Each request builds a JSON body from the shared params map and sends the
 * parsed `SelectConsoleNicheTotalBean.DataVo` to a setter that writes counts or visibility into
 * views held by `control`. Only the enterprise request ends the pull-to-refresh and calls back
 * into the fragment. The subscription and opportunity setters both choose which panels to show
 * from `ConstructUtils.checkJoinShop()`, and the opportunity request sends the time range held in
 * `layout.flag`.
 */
package com.meltatro.chat.hx.logic;

import android.graphics.Color;
import android.view.View;

import com.meltatro.app.R;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ConstructUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.construct.fg.ConstructWorkStateFG;
import com.meltatro.chat.hx.bean.SelectConsoleNicheTotalBean;
import com.meltatro.chat.hx.control.ConstructWorkStateControl;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;

public class ConstructWorkStateTextLogic extends ILogic<ConstructWorkStateFG, ConstructWorkStateControl> {
    private SelectConsoleNicheTotalBean.DataVo data;

    public ConstructWorkStateTextLogic(ConstructWorkStateFG layout, ConstructWorkStateControl control) {
        super(layout, control);
    }

    /**
     * 初始化数据
     *
     */
    @Override
    protected void initData() {
        // Tab 1 is only highlighted here: `se_fi_day` changes colours only, and the time range
        // sent by `getWorkStateChance` is read from `layout.flag`, which this method does not set.
        se_fi_day(1);
        initDataNumber();
    }

    public void initDataNumber() {
        // The three loads are started one after another without waiting on each other. Only this
        // first one finishes the swipe refresh, so calling `initDataNumber` again re-runs all
        // three while the refresh indicator follows the enterprise request alone.
        getWorkStatePrise();
        // 订阅  和 待办事项
        getWorkStateSurible();
        // 相关商机
        getWorkStateChance();
    }

    // 1 ， 2 ， 3 分别选中天，周，月
    public void se_fi_day(int day) {
        // The selected tab gets theme-colour text on white, and the other two get #666666 text on
        // #f6f6f6. Any value other than 1 or 2, including 0 or a negative number, falls into the
        // month branch, so day = 7 highlights `monthday`.
        if (day == 1) {
            control.today.setTextColor(layout.getResources().getColor(R.color.color_meltatro_theme_color));
            control.weekday.setTextColor(Color.parseColor("#666666"));
            control.today.setBackgroundColor(Color.WHITE);
            control.weekday.setBackgroundColor(Color.parseColor("#f6f6f6"));
            control.monthday.setBackgroundColor(Color.parseColor("#f6f6f6"));
            control.monthday.setTextColor(Color.parseColor("#666666"));
        } else if (day == 2) {
            control.today.setTextColor(Color.parseColor("#666666"));
            control.weekday.setTextColor(layout.getResources().getColor(R.color.color_meltatro_theme_color));
            control.monthday.setTextColor(Color.parseColor("#666666"));
            control.weekday.setBackgroundColor(Color.WHITE);
            control.today.setBackgroundColor(Color.parseColor("#f6f6f6"));
            control.monthday.setBackgroundColor(Color.parseColor("#f6f6f6"));
        } else {
            control.today.setTextColor(Color.parseColor("#666666"));
            control.weekday.setTextColor(Color.parseColor("#666666"));
            control.monthday.setTextColor(layout.getResources().getColor(R.color.color_meltatro_theme_color));
            control.monthday.setBackgroundColor(Color.WHITE);
            control.weekday.setBackgroundColor(Color.parseColor("#f6f6f6"));
            control.today.setBackgroundColor(Color.parseColor("#f6f6f6"));
        }

    }


    // 获得我的甲乙方和入库相关    入住待审批
    public void getWorkStatePrise() {
        // Without a company id the request is skipped. The enterprise numbers keep their old
        // values, and the refresh is finished here before returning.
        if (!TigerUtils.isHasCompanyid()) {
            // 没有企业id时不请求
            if (control.mSwipeRefreshLayout != null) {
                control.mSwipeRefreshLayout.finishRefresh();
            }
            return;
        }
        // The shared parameter map is reused as the request body, with the current user's company
        // id added under `appCompanyId`.
        HashMap<String, Object> map = ParamsUtils.getInstance().getParamsBody();
        map.put("appCompanyId", AppManager.getInstance().getUserInfo().companyId);
        JSONObject jsonObject = new JSONObject(map);
        String jsonStr = jsonObject.toString();

        // The map is serialised by `JSONObject` and posted as a raw UTF-8 JSON string instead of
        // form fields.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getConsructWorkEnterPrise(requestBody);
        ProxyRetrefit.getInstance().postParamsNoPattern(layout.mAppCompat, call, SelectConsoleNicheTotalBean.class, 100, "1", new StringCallBackListener<SelectConsoleNicheTotalBean>() {
            @Override
            public void onSuccess(SelectConsoleNicheTotalBean selectTenderBean, String message) {
                // A null bean or null data leaves the previous enterprise numbers on screen. The
                // refresh is still finished and `layout.setStatuasEnterPrise()` is still called in
                // that case.
                if (selectTenderBean != null) {
                    if (selectTenderBean.data != null) {
                        setEnterPriseData(selectTenderBean.data);
                    }
                }
                if (control.mSwipeRefreshLayout != null) {
                    control.mSwipeRefreshLayout.finishRefresh();
                }
                layout.setStatuasEnterPrise();
            }

            @Override
            public void onNetError(int code, String errorMessage) {
                // On network or server errors the refresh indicator is stopped, but
                // `setStatuasEnterPrise` is not called and the old numbers stay.
                if (control.mSwipeRefreshLayout != null) {
                    control.mSwipeRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onServerError(int code, String errorMessage) {
                if (control.mSwipeRefreshLayout != null) {
                    control.mSwipeRefreshLayout.finishRefresh();
                }
            }
        });
    }


    // 获得 订阅  和 待办事项
    public void getWorkStateSurible() {
        // This body carries only the common parameters, with no company id or time range, and
        // unlike `getWorkStatePrise` it is sent without a company-id check.
        HashMap<String, Object> map = ParamsUtils.getInstance().getParamsBody();
        JSONObject jsonObject = new JSONObject(map);
        String jsonStr = jsonObject.toString();

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getConsructWorkEnterSub(requestBody);
        ProxyRetrefit.getInstance().postParamsNoPattern(layout.mAppCompat, call, SelectConsoleNicheTotalBean.class, 100, "1", new StringCallBackListener<SelectConsoleNicheTotalBean>() {
            @Override
            public void onSuccess(SelectConsoleNicheTotalBean selectTenderBean, String message) {
                if (selectTenderBean != null) {
                    if (selectTenderBean.data != null) {
                        setSuribleData(selectTenderBean.data);
                    }
                }
            }

            // Failures are ignored, so the subscription panels keep whatever visibility they had
            // before.
            @Override
            public void onNetError(int code, String errorMessage) {
            }

            @Override
            public void onServerError(int code, String errorMessage) {
            }
        });
    }

    // 设置订阅和待办事项
    // 这里判断 入驻 、 订阅、 显示对应的待办事项
    private void setSuribleData(SelectConsoleNicheTotalBean.DataVo body) {
        // Exactly one of three states is shown, and each branch makes its own panel visible and
        // hides the other three. A user who has not joined gets `shangji_container_no_dingyue_1`
        // whatever the flag is. A joined user with flag -19 gets `shangji_container_no_shop`. Any
        // other joined user gets the `all_chance` and `dingyue` panels with the counts below.
        if (!ConstructUtils.checkJoinShop()) {
            PrintUtilsJava.pringtLog("setSuribleData ------入住企业");
            if (control.shangji_container_no_dingyue_1 != null) {
                control.shangji_container_no_dingyue_1.setVisibility(View.VISIBLE);
            }
            if (control.dingyue != null) {
                control.dingyue.setVisibility(View.GONE);
            }
            if (control.all_chance != null) {
                control.all_chance.setVisibility(View.GONE);
            }
            if (control.shangji_container_no_shop != null) {
                control.shangji_container_no_shop.setVisibility(View.GONE);
            }
        } else if (body.flag == -19) {
            PrintUtilsJava.pringtLog("setSuribleData ------没有订阅-19");
            if (control.shangji_container_no_shop != null) {
                control.shangji_container_no_shop.setVisibility(View.VISIBLE);
            }
            if (control.dingyue != null) {
                control.dingyue.setVisibility(View.GONE);
            }
            if (control.all_chance != null) {
                control.all_chance.setVisibility(View.GONE);
            }
            if (control.shangji_container_no_dingyue_1 != null) {
                control.shangji_container_no_dingyue_1.setVisibility(View.GONE);
            }
        } else {
            PrintUtilsJava.pringtLog("setSuribleData ------没有订阅-");
            if (control.all_chance != null) {
                control.all_chance.setVisibility(View.VISIBLE);
            }
            if (control.shangji_container_no_shop != null) {
                control.shangji_container_no_shop.setVisibility(View.GONE);
            }
            if (control.shangji_container_no_dingyue_1 != null) {
                control.shangji_container_no_dingyue_1.setVisibility(View.GONE);
            }
            if (control.dingyue != null) {
                control.dingyue.setVisibility(View.VISIBLE);
            }
            // `count` holds how many of the three subscription boxes end up visible. A total of -1
            // hides its box and adds nothing to the count.
            int count = 0;
            if (body.bidTotal == -1) {
                control.zhaobiaodingyue_container.setVisibility(View.GONE);
            } else {
                control.zhaobiaodingyue_container.setVisibility(View.VISIBLE);
                // The int is turned into a string by concatenation with "" before
                // `TigerUtils.getNumberText999` formats it for display.
                control.zhaobiaodingyue.setText(TigerUtils.getNumberText999("" + body.bidTotal));
                count++;
            }
            if (body.bidWinningTotal == -1) {
                control.zhongbiaodingyue_container.setVisibility(View.GONE);
            } else {
                control.zhongbiaodingyue_container.setVisibility(View.VISIBLE);
                control.zhongbiaodingyue.setText(TigerUtils.getNumberText999("" + body.bidWinningTotal));
                count++;
            }
            if (body.subPackageTotal == -1) {
                control.fenbaodingyue_container.setVisibility(View.GONE);
            } else {
                control.fenbaodingyue_container.setVisibility(View.VISIBLE);
                control.fenbaodingyue.setText(TigerUtils.getNumberText999("" + body.subPackageTotal));
                count++;
            }
            // The two spacer views depend on how many boxes are shown. For example, bidTotal = 5,
            // bidWinningTotal = -1 and subPackageTotal = 2 give count 2, so `empty_one` is visible
            // and `empty_two` is gone. With count 1 both spacers are visible, and with 0 or 3 both
            // are gone.
            if (count == 3) {
                control.empty_one.setVisibility(View.GONE);
                control.empty_two.setVisibility(View.GONE);
            } else if (count == 1) {
                control.empty_one.setVisibility(View.VISIBLE);
                control.empty_two.setVisibility(View.VISIBLE);
            } else if (count == 2) {
                control.empty_one.setVisibility(View.VISIBLE);
                control.empty_two.setVisibility(View.GONE);
            } else {
                control.empty_one.setVisibility(View.GONE);
                control.empty_two.setVisibility(View.GONE);
            }
        }
    }

    // 获得  相关商机
    public void getWorkStateChance() {
        HashMap<String, Object> map = ParamsUtils.getInstance().getParamsBody();
        // The selected time range is read from the fragment's `flag` field at the moment of the
        // call, so the fragment must update it before re-requesting.
        map.put("timeSearch", layout.flag);
        JSONObject jsonObject = new JSONObject(map);
        String jsonStr = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getConsructWorkEnterChance(requestBody);
        ProxyRetrefit.getInstance().postParamsNoPattern(layout.mAppCompat, call, SelectConsoleNicheTotalBean.class, 100, "1", new StringCallBackListener<SelectConsoleNicheTotalBean>() {
            @Override
            public void onSuccess(SelectConsoleNicheTotalBean selectTenderBean, String message) {
                if (selectTenderBean != null) {
                    if (selectTenderBean.data != null) {
                        setChanceBean(selectTenderBean.data);
                    }
                }
            }

            // Errors are ignored and the previous opportunity counts remain.
            @Override
            public void onNetError(int code, String errorMessage) {
            }

            @Override
            public void onServerError(int code, String errorMessage) {
            }
        });
    }

    /**
     * The bid and winning counts are always written. The sub-package container is hidden when its
     * total is -1, but its text is still set, so it holds the formatted -1 while hidden. After
     * that, the join check switches between the placeholder and the full opportunities block.
     */
    private void setChanceBean(SelectConsoleNicheTotalBean.DataVo body) {
        control.xiangguanzhaobiao.setText(TigerUtils.getNumberText999("" + body.bidTotal));
        control.xiangguanzhongbiao.setText(TigerUtils.getNumberText999("" + body.bidWinningTotal));
        if (body.subPackageTotal == -1) {
            control.lawufenbao_container.setVisibility(View.GONE);
        } else {
            control.lawufenbao_container.setVisibility(View.VISIBLE);
        }
        control.laowufenbao.setText(TigerUtils.getNumberText999("" + body.subPackageTotal));
        if (ConstructUtils.checkJoinShop()) {
            if (control.shangji_container_no_ll != null) {
                control.shangji_container_no_ll.setVisibility(View.GONE);
            }
            if (control.qbsj_ll != null) {
                control.qbsj_ll.setVisibility(View.VISIBLE);
            }
        } else {
            if (control.shangji_container_no_ll != null) {
                control.shangji_container_no_ll.setVisibility(View.VISIBLE);
            }
            if (control.qbsj_ll != null) {
                control.qbsj_ll.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Its only caller passes non-null data. The four counts are written as plain strings through +
     * "", with no -1 handling, unlike the subscription counts.
     */
    private void setEnterPriseData(SelectConsoleNicheTotalBean.DataVo body) {
        if (body != null) {
            PrintUtilsJava.pringtLog("setEnterPriseData" + body.toString());
        }
        control.wodejiafeng.setText(body.firstParty + "");
        control.wodeyifang.setText(body.secondParty + "");
        control.rukushenqing.setText(body.supplierSupply + "");
        control.wodeshenqing.setText(body.mySupply + "");
    }


}
