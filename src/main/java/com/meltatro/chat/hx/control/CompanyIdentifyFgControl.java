/*
 * Holds the views of a form for ButterKnife to fill. These are a SkipTextView notice, five text
 * inputs, a Fresco SimpleDraweeView image, two action labels and a container. The fields are
 * public, so the owning code reads and writes the form through them.
 */
package com.meltatro.chat.hx.control;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.view.SkipTextView;
import com.meltatro.chat.base.callback.IControl;

public class CompanyIdentifyFgControl extends IControl {
    @BindView(R.id.show_notice)
    public SkipTextView showNotice;
    @BindView(R.id.company_name)
    public EditText companyName;
    @BindView(R.id.company_lexing)
    public EditText companyLexing;
    @BindView(R.id.faren_daibiao)
    public EditText farenDaibiao;
    @BindView(R.id.jingyingchangsuo)
    public EditText jingyingchangsuo;
    @BindView(R.id.daima)
    public EditText daima;
    /**
     * The field is named companyCover, but the id it binds is company_pic.
     */
    @BindView(R.id.company_pic)
    public SimpleDraweeView companyCover;
    @BindView(R.id.to_pre)
    public TextView to_pre;
    @BindView(R.id.save_info)
    public TextView save_info;
    @BindView(R.id.chooese_pic)
    public LinearLayout chooese_pic;
    /**
     * Every id above must exist in this layout, or binding throws.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_company_identtify_layout_view_more;
    }
}
