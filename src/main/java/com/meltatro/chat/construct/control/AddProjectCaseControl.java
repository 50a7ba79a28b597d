/*
 * Holds the views of the R.layout.aty_add_project_case screen as public fields, so screen code can
 * read and fill them directly once they are bound. AddProjectCaseControl_ViewBinding sets each
 * @BindView field from the view with the matching id and sets it back to null on unbind.
 * getLayoutId returns the layout that must contain every one of those ids.
 */
package com.meltatro.chat.construct.control;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meltatro.app.R;

public class AddProjectCaseControl extends RVControl {

    @BindView(R.id.title_et)
    public EditText title_et;
    @BindView(R.id.daikaigong_tv)
    public TextView daikaigong_tv;
    @BindView(R.id.kaigongzhong_tv)
    public TextView kaigongzhong_tv;
    @BindView(R.id.yijieshu_tv)
    public TextView yijieshu_tv;
    @BindView(R.id.dizhi_info_et)
    public EditText dizhi_info_et;
    @BindView(R.id.message_et)
    public EditText message_et;
    @BindView(R.id.gongcheng_guimo_et)
    public EditText gongcheng_guimo_et;
    @BindView(R.id.time_tv)
    public TextView time_tv;
    @BindView(R.id.gongcheng_dizhi_tv)
    public TextView gongcheng_dizhi_tv;
    @BindView(R.id.btm_text)
    public TextView btm_text;
    @BindView(R.id.suoshu_hangye_tv)
    public TextView suoshu_hangye_tv;
    @BindView(R.id.count_tv)
    public TextView count_tv;
    @BindView(R.id.time_ll)
    public LinearLayout time_ll;
    @BindView(R.id.chooese_address)
    public LinearLayout chooese_address;
    /**
     * Every id bound above must exist in this layout, because each lookup is required and a
     * missing view fails the binding instead of leaving the field null.
     */
    @Override
    public int getLayoutId() {
        return R.layout.aty_add_project_case;
    }
}
