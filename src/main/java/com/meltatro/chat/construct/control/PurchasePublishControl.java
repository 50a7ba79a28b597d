/*
 * Names a publish-form layout and holds its views: three text inputs, tappable text rows, a save
 * button, a container and a recycler list. All fields start null.
 * PurchasePublishControl_ViewBinding fills them from that layout, so they can be read only after
 * binding and before unbind.
 */
package com.meltatro.chat.construct.control;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.meltatro.app.R;
import com.meltatro.chat.base.callback.IControl;

public class PurchasePublishControl extends IControl {

    @BindView(R.id.cai_title)
    public EditText caiTitle;

    @BindView(R.id.cai_desc)
    public EditText caiDesc;

    @BindView(R.id.cai_down_time_text)
    public TextView caiDownTimeText;

    @BindView(R.id.chooese_contact_text)
    public TextView mContact;

    @BindView(R.id.catetext)
    public TextView catetext;

    @BindView(R.id.cai_area_text)
    public TextView carAraTExt;

    @BindView(R.id.btn_save_inof)
    public TextView btn_save_inof;

    @BindView(R.id.xuanzemoban)
    public LinearLayout xuanzemoban;

    @BindView(R.id.cai_add_details)
    public EditText caiAddDetails;

    @BindView(R.id.machine_lease_resycler)
    public RecyclerView mAddCoverRecycler;

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase_publish_layout_view_new;
    }
}
