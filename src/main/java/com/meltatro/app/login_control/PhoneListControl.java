/*
 * Declares the views of the phone list screen layout as public fields for
 * PhoneListControl_ViewBinding to fill. These are the title, back button, pull-to-refresh list,
 * company header and animation view, and getLayoutId reports the layout's id.
 */
package com.meltatro.app.login_control;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.view.EnterPriseLottyView;
import com.meltatro.chat.base.callback.IControl;

public class PhoneListControl extends IControl {
    /**
     * Bound to back_black_container, not to an id named back.
     */
    @BindView(R.id.back_black_container)
    public View back;
    @BindView(R.id.tite_center_text)
    public TextView tite_center_text;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;
    @BindView(R.id.recycler)
    public RecyclerView recycler;




    @BindView(R.id.phone_company_logo)
    public SimpleDraweeView phone_company_logo;
    @BindView(R.id.phone_company_name)
    public TextView phone_company_name;
    @BindView(R.id.phone_company_address)
    public TextView phone_company_address;

    @BindView(R.id.zhuye_ll)
    public LinearLayout zhuye_ll;
    @BindView(R.id.enter_company_580)
    public View enter_company_580;
    @BindView(R.id.lotties_view)
    public EnterPriseLottyView lotties_view;
    /**
     * The returned layout must hold all ten bound ids, because the binding treats each one as
     * required.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_list_layout;
    }
}
