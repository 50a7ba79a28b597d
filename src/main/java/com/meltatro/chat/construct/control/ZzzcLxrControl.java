package com.meltatro.chat.construct.control;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.meltatro.app.R;
import com.meltatro.chat.base.callback.IControl;

public class ZzzcLxrControl extends IControl {

    /**
     * Both views are required, and the binding throws if either id is missing from its source
     * view.
     */
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.add_iv)
    public ImageView add_iv;

    @Override
    public int getLayoutId() {
        return R.layout.item_zzzc_mess_contacts;
    }
}
