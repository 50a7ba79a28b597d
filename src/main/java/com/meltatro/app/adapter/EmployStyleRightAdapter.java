/*
 * Shows work types as chips. A tap either sends one choice at once or adds to a multi-choice
 * message that is sent later. When the team type is 4, taps toggle names in stringlist, up to
 * three. Each toggle recolours every chip, passes the set to selectionListener and rebuilds
 * messageBean from comma-joined names and matching ids, and setEventBus later posts that stored
 * message. With any other team type, a tap at once posts a MessageBean for just the tapped item on
 * the default EventBus. Both kinds of message carry the msgT and parentId given to the
 * constructor.
 */
package com.meltatro.app.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.EmployCategoryListBean;
import com.meltatro.app.entity.MachineCategoryListBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerToastUtils;
import com.meltatro.app.utils.ToastUtils;
import com.meltatro.chat.base.callback.IT;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class EmployStyleRightAdapter extends BaseQuickAdapter<EmployCategoryListBean.DataBean, BaseViewHolder> {


    private OnCategoryClickedListener categoryClickListener;
    /**
     * Stays 0 until setTeamType is called. Only the value 4 turns on multi-select.
     */
    private int MTeamType;
    private IT selectionListener;
    /**
     * Selections are keyed by workType name, not id, and this is a HashSet. So the order of the
     * joined names and ids follows the set's iteration order, not the order of the taps.
     */
    private Set<String> stringlist = new HashSet<>();
    /**
     * Replaced on each toggle when a selection listener is set, and stays null when none is.
     */
    MessageBean messageBean;
    private String mMsgT;
    public String mParentId;

    public EmployStyleRightAdapter(int layoutResId, List<EmployCategoryListBean.DataBean> data,String msgT,String parentId) {
        super(layoutResId, data);
        mMsgT=msgT;
        mParentId=parentId;
        PrintUtilsJava.pringtLog("MachineStyleRightAdapter--->"+mMsgT);
    }

    public void setTeamType(int TeamType) {
        this.MTeamType = TeamType;
    }

    public void setOnCategoryClickedListener(OnCategoryClickedListener takeAwayClassifyClickListener) {
        this.categoryClickListener = takeAwayClassifyClickListener;
    }

    /**
     * Accepts any IT over a set of names, such as the OnIT or OnACData adapters declared below.
     */
    public void setOnIT(IT<Set<String>> selectionListener) {
        this.selectionListener = selectionListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, EmployCategoryListBean.DataBean item) {
        LinearLayout product_style_root = helper.getView(R.id.project_product_style_img_root);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) product_style_root.getLayoutParams();
        // Gives a 5dp margin on every side. It changes the existing layout params object in place
        // on each bind.
        lp.setMargins(SizeUtils.dp2px(5.0F, mContext), SizeUtils.dp2px(5.0F, mContext), SizeUtils.dp2px(5.0F, mContext), SizeUtils.dp2px(5.0F, mContext));
        // Selected chips get a dark background with white text, and the others grey with grey
        // text. Both cases are set because views are recycled.
        if (!stringlist.contains(item.workType)) {
            product_style_root.setBackground(mContext.getResources().getDrawable(R.drawable.corner_3dp_radius_half_thems_gray_bg));
            helper.setTextColor(R.id.name_name, Color.parseColor("#999999"));
        } else {
            product_style_root.setBackground(mContext.getResources().getDrawable(R.drawable.corner_3dp_radius_half_thems_black_bg));
            helper.setTextColor(R.id.name_name, Color.WHITE);
        }
        product_style_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrintUtilsJava.pringtLog("MTeamType--->"+MTeamType);
                if (MTeamType == 4) {
                    if (stringlist.contains(item.workType)) {
                        stringlist.remove(item.workType);
                    } else {
                        // A fourth pick shows the toast and returns before any redraw, callback or
                        // message change, so the set never holds more than three.
                        if (stringlist.size() >= 3) {
                            TigerToastUtils.show(mContext, "最多选择3个");
                            return;
                        }
                        stringlist.add(item.workType);
                    }
                    notifyDataSetChanged();
                    if (selectionListener != null) {
                        // The listener receives the adapter's own set, so later toggles change
                        // what it holds.
                        selectionListener.onIT(stringlist);
                        String names = "";
                        String ids = "";
                        for (String bean : stringlist) {
                            if (TextUtils.isEmpty(names)) {
                                names += bean;
                            } else {
                                names += "," + bean;
                            }
                            // Each name takes the id of the first data item with an equal
                            // workType. For example, selected names A and B whose items have ids 7
                            // and 9 give names "A,B" and ids "7,9". A name with no match adds no
                            // id.
                            for (EmployCategoryListBean.DataBean data : getData()) {
                                if (TextUtils.equals(data.workType, bean)) {
                                    ids += (TextUtils.isEmpty(ids) ? "" : ",") + data.id;
                                    break;
                                }
                            }
                        }
                        // This message is only prepared here, not posted. Its ids are those of the
                        // selected types, in the same order as the names. It is built only when
                        // a selectionListener is set.
                        messageBean = new MessageBean();
                        messageBean.messageType = mMsgT;
                        messageBean.messgeId = ids;
                        messageBean.messgeName = names;
                        messageBean.parentId = mParentId;
                    }
                } else {
                    // This path ignores stringlist and the selection listener and sends the single
                    // tapped item straight away.
                    MessageBean bean = new MessageBean();
                    bean.messageType = mMsgT;
                    bean.messgeId = item.id + "";
                    bean.messgeName = item.workType;
                    bean.parentId = mParentId;
                    EventBus.getDefault().post(bean);
                }
            }
        });
        helper.setText(R.id.name_name, item.workType + "");
    }

    /**
     * Posts the message built during multi-select. It needs at least one selected name. If none is
     * selected it shows a toast, and if no selection listener was set messageBean is still null,
     * so nothing is posted.
     */
    public void setEventBus() {
        if (stringlist.size() < 1) {
            ToastUtils.showToast("请选择岗位类型！");
            return;
        }
        if (messageBean != null) {
            EventBus.getDefault().post(messageBean);
        }
    }

    public interface OnCategoryClickedListener {
        void onCategoryClicked(MachineCategoryListBean.DataBean category);
    }

    /**
     * Selection listeners for setOnIT: each gets the set of selected workType names.
     */
    public interface OnIT extends IT<Set<String>> {
        void getNum(Set<String> selected);

        /**
         * Forwarding onIT to getNum means implementers only write getNum.
         */
        @Override
        default void onIT(Set<String> value) {
            getNum(value);
        }
    }

    /**
     * Works the same way as OnIT, but forwards the selected set to onSetDataBack.
     */
    public interface OnACData extends IT<Set<String>> {
        void onSetDataBack(Set<String> selected);

        @Override
        default void onIT(Set<String> value) {
            onSetDataBack(value);
        }
    }
}
