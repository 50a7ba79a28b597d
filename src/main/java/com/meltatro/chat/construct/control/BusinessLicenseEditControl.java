/*
 * Holds the views of R.layout.aty_business_license_edit: five EditText inputs, a SimpleDraweeView
 * image, a SkipTextView and a TextView. Screen code reads and fills them through these public
 * fields once BusinessLicenseEditControl_ViewBinding has bound them. They are null before binding
 * and again after unbind.
 */
package com.meltatro.chat.construct.control;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.view.SkipTextView;
import com.meltatro.chat.base.callback.IControl;

public class BusinessLicenseEditControl  extends IControl {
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
     * The field name companyCover differs from its id company_pic.
     */
    @BindView(R.id.company_pic)
    public SimpleDraweeView companyCover;
    @BindView(R.id.xiugai_tv)
    public TextView xiugai_tv;

    @Override
    public int getLayoutId() {
        return R.layout.aty_business_license_edit;
    }
}
