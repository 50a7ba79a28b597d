/*
 * Lists template strings and hands the tapped string to a registered listener. The entry equal to
 * the custom-fill label is drawn in a highlight colour with its edit view shown; every other entry
 * is grey with the edit view gone.
 */
package com.meltatro.app.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.utils.TigerUtils;

import java.util.List;

public class MobanAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    /**
     * This field is null until setOnItemClickedListener is called.
     */
    private OnItemClickedListener lis;


    public MobanAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        TextView moban_text = helper.getView(R.id.moban_text);
        View rootView = helper.getView(R.id.rootView);
        // Only an exact match on the label selects the highlighted style. Both branches set the
        // colour and the edit view's visibility because holders are reused; with this library,
        // passing true to setGone makes the view visible.
        if (TextUtils.equals(item, "自定义填写")) {
            helper.setText(R.id.moban_text, TigerUtils.getStingText(item));
            moban_text.setTextColor(Color.parseColor("#07B4C4"));
            helper.setGone(R.id.edit, true);
        } else {
            helper.setText(R.id.moban_text, TigerUtils.getStingText(item));
            moban_text.setTextColor(Color.parseColor("#ff666666"));
            helper.setGone(R.id.edit, false);
        }

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before a listener is registered are ignored instead of failing.
                if(lis != null){
                    lis.OnItemClciked(item);
                }
            }
        });

    }



    public void setOnItemClickedListener(OnItemClickedListener lis) {
        this.lis = lis;
    }
    public interface OnItemClickedListener{
        public void OnItemClciked(String content);
    }
}
