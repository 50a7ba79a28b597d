/*
 * Sets up the enterprise list screen. It greys and labels the filter tabs, and maps the three
 * filter buttons to `layout.setFiter` with 1, 2 and 3. It shows the "settle in" entry only to
 * users who have not joined a shop. It turns the search box's IME search action into updates of
 * `layout.searchWords` followed by `layout.needRefresh`.
 */
package com.meltatro.chat.construct.logic;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ConstructUtils;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.construct.aty.EnterPriseListAty;
import com.meltatro.chat.construct.aty.SettledEnterpriseAty;
import com.meltatro.chat.construct.control.EnterPriseControl;

public class EnterPriseListLogic extends ILogic<EnterPriseListAty, EnterPriseControl> {

    public EnterPriseListLogic(EnterPriseListAty layout, EnterPriseControl control) {
        super(layout, control);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Resets the second and third tabs to grey with their default labels; the first tab keeps
        // whatever the layout gives it.
        control.fenle_thre_text.setTextColor(Color.parseColor("#666666"));
        control.fenle_thre_text.setTextColor(Color.parseColor("#666666"));
        control.fenlei_two_text.setTextColor(Color.parseColor("#666666"));
        control.fenlei_two_text.setText("公司类型");
        control.fenle_thre_text.setText("默认排序");

        control.back_black_container.setOnClickListener(view -> layout.finish());
        control.fenlei_one.setOnClickListener(view -> {
            //筛选
            layout.setFiter(1);
        });
        control.fenlei_two.setOnClickListener(view -> {
            //筛选
            layout.setFiter(2);

        });
        control.fenle_three.setOnClickListener(view -> {
            //筛选
            layout.setFiter(3);
        });


        // Visibility is decided once, during `initViews`, and is not rechecked if membership
        // changes while the screen is open.
        if (ConstructUtils.checkJoinShop()) {
            //加入了建材商户。。隐藏--我要入住建材
            control.woyaoruzhu.setVisibility(View.GONE);
        } else {
            control.woyaoruzhu.setVisibility(View.VISIBLE);
        }
        control.woyaoruzhu.setOnClickListener(view -> {
            // Opens the settle-in screen only when `checkLogin` passes.
            if (CheckRightUtils.checkLogin(layout)) {
                Intent intent = new Intent(layout, SettledEnterpriseAty.class);
                layout.startActivity(intent);
            }
        });



        control.company_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled and returns true to consume the event; any
                // other action returns false, so the default editor behaviour applies.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        String trim = control.company_search.getText().toString().trim();
                        // An empty query with no earlier search just prompts for a keyword. An
                        // empty query after a search clears `searchWords` and refreshes, which
                        // restores the unfiltered list.
                        if (TextUtils.isEmpty(trim)) {
                            //无效搜索
                            if (TextUtils.isEmpty(layout.searchWords)) {
                                //无需刷新界面
                                layout.showToast("请输入搜索的关键字");
                            } else {
                                layout.searchWords = "";
                                layout.needRefresh();
                            }
                        } else {
                            //有效搜索
                            layout.searchWords = trim;
                            layout.needRefresh();

                            // The keyboard is closed only after a non-empty search; toggling here
                            // hides it because it is showing while the user types.
                            try {
                                InputMethodManager imm = (InputMethodManager) control.company_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                if (imm != null) {
                                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                                }
                            } catch (Exception e) {
                            }
                        }

                        break;
                    default:
                        return false;
                }
                return true;
            }
        });
    }
}
