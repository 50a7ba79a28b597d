package com.meltatro.app.view;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import com.meltatro.app.R;

/**
 * Input row of the supplier and contact forms: TextInfoView's label, field and optional more
 * button, with the field typed in directly. Unlike TextInfoView it starts without the more button
 * (the edit_zhi_cai show_more attribute can still turn it on), so the field keeps its focus. The
 * field is the EditText with id edite_text_n in item_layout_text_view.
 */
public class EditInfoView extends TextInfoView {

    public EditInfoView(Context context) {
        super(context);
    }

    public EditInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView(Context context, AttributeSet attrs) {
        this.mContext = context;
        View.inflate(context, R.layout.item_layout_text_view, this);
        show_more = false;
        init(attrs);
    }

    public EditText getEditText() {
        return (EditText) edite_text_n;
    }

    public void setFilters(InputFilter[] filters) {
        edite_text_n.setFilters(filters);
    }

    /**
     * Caps the input at maxLength characters. It replaces any filters set before.
     */
    public void setMaxLength(int maxLength) {
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }
}
