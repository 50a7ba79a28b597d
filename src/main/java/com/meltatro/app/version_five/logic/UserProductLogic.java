/*
 * Builds the grid of publish shortcuts on the user work-status screen. On init it asks the server,
 * through FastHttpClient.getZhaoGongShow, whether the first tile should appear. It then fills a
 * BaseListViewAdapter with parallel title and icon arrays and attaches it to
 * control.myGridView_new. A click on a cell maps the cell's title to an action code and opens the
 * matching publish screen through PublishPreRightUtils.
 */
package com.meltatro.app.version_five.logic;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.meltatro.app.R;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.utils.PublishPreRightUtils;
import com.meltatro.app.version_five.aty.UserWorkStatusFg;
import com.meltatro.app.version_five.control.UserStatusControl;
import com.meltatro.chat.base.callback.BaseListViewAdapter;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.base.callback.IT;
import com.meltatro.chat.base.callback.ViewHoldItem;

import java.util.Arrays;
import java.util.List;

public class UserProductLogic extends ILogic<UserWorkStatusFg, UserStatusControl> {
    public void setRecyclerView() {

    }

    public UserProductLogic(UserWorkStatusFg layout, UserStatusControl control) {
        super(layout, control);
    }

    @Override
    protected void initData() {
        super.initData();
        // The grid is built only inside this callback, so it stays empty until the server answers.
        // A reply of exactly "0" gives three tiles; any other reply, null included because
        // TextUtils.equals(null, "0") is false, gives four tiles with "发布招工" first.
        FastHttpClient.getZhaoGongShow(layout.getActivity(), new IT<String>() {
            @Override
            public void onIT(String t) {

                if (TextUtils.equals(t, "0")) {
                    setProductLayout(0);
                } else {
                    setProductLayout(1);
                }
            }
        });


    }

    /**
     * A falg of 0 drops the first title and the first icon together. titlestr and integers are
     * parallel, so an entry added to or removed from one must be made in the other at the same
     * index, or cells get the wrong icon.
     */
    private void setProductLayout(int falg) {
        String[] titlestr = null;
        Integer[] integers = null;
        Integer icon_one_1 = R.mipmap.gzt_icon_one_1;
        Integer icon_two_1 = R.mipmap.gzt_icon_two_1;
        Integer icon_thr_1 = R.mipmap.gzt_icon_thr_1;
        Integer icon_four_1 = R.mipmap.gzt_icon_four_1;

        if (falg == 0) {
            titlestr = new String[]{
                    "发布分包",
                    "发布采购",
                    "发布机械"

            };
            integers = new Integer[]{
                    icon_two_1,
                    icon_thr_1,
                    icon_four_1

            };
        } else {
            titlestr = new String[]{
                    "发布招工",
                    "发布分包",
                    "发布采购",
                    "发布机械"

            };
            integers = new Integer[]{
                    icon_one_1,
                    icon_two_1,
                    icon_thr_1,
                    icon_four_1

            };
        }

        // Copied into a final local because the anonymous adapter callback below can only capture
        // effectively final variables, and integers is reassigned above.
        Integer[] finalIntegers = integers;

        BaseListViewAdapter baseListViewAdapter = new BaseListViewAdapter(layout.getActivity(), R.layout.item_mine_tab_user);

        baseListViewAdapter.setInterface(new BaseListViewAdapter.Interface1<String>() {
            @Override
            public void adapter(ViewHoldItem viewHolder, String item) {
                String substring = item;

                if (item.contains("企业档案")) {
                    substring = "企业档案";
                }
                viewHolder.getViewText(R.id.item_text, substring);
                ImageView view = viewHolder.getView(R.id.image);
                // Icons are picked by row position, not by title. With falg 0, position 0 is
                // "发布分包" and gets icon_two_1, matching the shifted icon array.
                view.setImageResource(finalIntegers[viewHolder.getPosition()]);


                viewHolder.getViewHoldIitem().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The action stays -1 for any title not listed, and the second switch has
                        // no case for -1, so such a tile does nothing on click. Titles must match
                        // these case labels exactly.
                        int action = -1;
                        switch (item) {
                            case "发布招工":
                                action = 0;
                                break;
                            case "发布分包":
                                action = 1;
                                break;
                            case "发布机械":
                                action = 2;
                                break;
                            case "发布采购":
                                action = 3;
                                break;

                        }
                        switch (action) {
                            case 0: {
                                PublishPreRightUtils.toEmployActivity(layout.getActivity());
                            }
                            break;

                            case 2: {
                                PublishPreRightUtils.toMachineActivity(layout.getActivity(), 0);

                            }
                            break;
                            case 3: {
                                PublishPreRightUtils.toCaigouActivity(layout.getActivity(), 0);

                            }
                            break;
                            case 1: {
                                PublishPreRightUtils.toFenbaoActivity(layout.getActivity(), 0);

                            }
                            break;

                        }
                    }
                });

            }

        });
        // Arrays.asList wraps titlestr in a fixed-size list, so the row order in the grid follows
        // the array order chosen above.
        List<String> strings = Arrays.asList(titlestr);
        baseListViewAdapter.setData(strings);
        control.myGridView_new.setAdapter(baseListViewAdapter);
    }
}
