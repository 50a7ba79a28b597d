/*
 * Shows company tags as text chips. Tapping a chip opens a dialog only for the former-name tag,
 * which expands its comma-separated nameText into a list.
 */
package com.meltatro.app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.construct.bean.EnpTagBean;

import java.util.Arrays;
import java.util.List;

public class CompanyTagAdapter extends BaseQuickAdapter<EnpTagBean, BaseViewHolder> {

    public CompanyTagAdapter(int layoutResId, List<EnpTagBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final EnpTagBean item) {
        TextView textView = helper.getView(R.id.tag_title);
        LinearLayout container = helper.getView(R.id.tag_title_container);
        textView.setText(TigerUtils.getStingText(item.name));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the tag named by the literal "曾用名" with a non-empty nameText reacts, and
                // every other tag ignores taps.
                if (TextUtils.equals(item.name, "曾用名") && !TextUtils.isEmpty(item.nameText)) {
                    try {
                        // "A,B" splits into ["A", "B"]. Any exception from splitting or showing
                        // the dialog is swallowed, so a bad value only leaves the tap without
                        // effect.
                        List<String> nameText = Arrays.asList(item.nameText.split(","));
                        TigerDialogUtils.showContentDialog(mContext, nameText);
                    } catch (Exception e) {
                    }
                }
            }
        });
    }
}
