/*
 * Holds the views of a form layout as public Butter Knife fields: EditText inputs, an image view,
 * action texts and containers. It names the layout through getLayoutId.
 * EnterpriseCertificationControl_ViewBinding fills these fields and later nulls them.
 */
package com.meltatro.chat.construct.control;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.view.SkipTextView;
import com.meltatro.chat.base.callback.IControl;

public class EnterpriseCertificationControl extends IControl {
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
     * companyCover is bound to the id company_pic, so this field name does not match its id.
     */
    @BindView(R.id.company_pic)
    public SimpleDraweeView companyCover;
    @BindView(R.id.to_pre)
    public TextView to_pre;
    @BindView(R.id.save_info)
    public TextView save_info;
    @BindView(R.id.chooese_pic)
    public LinearLayout chooese_pic;

    @BindView(R.id.kefu_ll)
    public LinearLayout kefu_ll;

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_identtify_layout_view_more_1;
    }
}
