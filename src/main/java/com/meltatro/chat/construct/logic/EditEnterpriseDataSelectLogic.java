/*
 * Wires the three picker fields of the company form. Scale opens a dialog whose result updates
 * layout.position and the shown text; industry and main business each launch their own activity
 * with fixed extras. The scale listener uses the Dialogs built in initViews.
 */
package com.meltatro.chat.construct.logic;

import android.content.Intent;
import android.text.TextUtils;

import com.meltatro.app.manger.Dialogs;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.construct.aty.IndustryInvolvedAty;
import com.meltatro.chat.construct.aty.MainBusinessAty;
import com.meltatro.chat.construct.control.EditEnterpriseDataControl;
import com.meltatro.chat.construct.fg.EditEnterpriseDataFg;

public class EditEnterpriseDataSelectLogic extends ILogic<EditEnterpriseDataFg, EditEnterpriseDataControl> {
    Dialogs dialogs;

    public EditEnterpriseDataSelectLogic(EditEnterpriseDataFg activity, EditEnterpriseDataControl viewDelegate) {
        super(activity, viewDelegate);
    }

    @Override
    protected void initViews() {
        dialogs = new Dialogs(layout.mAppCompat);
    }

    @Override
    protected void initEvent() {
        //公司规模
        control.gongsi_guimo_tv.setOnClickListener(view -> {
            dialogs.app_user_type_dialog(layout.position, value -> {
                // value[0] is parsed as the picked index and passed to the dialog on its next
                // open; value[1] is the label shown in the field.
                layout.position = Integer.parseInt(value[0]);
                control.gongsi_guimo_tv.setText(value[1]);
            });
        });
        //所属行业
        control.suoshu_hangye_tv.setOnClickListener(view -> {
            Intent intent = new Intent(layout.mAppCompat, IndustryInvolvedAty.class);
            intent.putExtra("messge_type_info", "employ_chooese_role_company");
            intent.putExtra("COMPANGY_TYPE_CHOOESE", 1);
            layout.startActivity(intent);
        });
        //主营业务
        control.zhuying_yewu_tv.setOnClickListener(view -> {
            Intent intent = new Intent(layout.mAppCompat, MainBusinessAty.class);
            intent.putExtra("messge_type_info", "categroy_style_410");
            intent.putExtra("company_shop_id", 1);
            // The current mainBusiness2 is added as an extra only when non-empty; otherwise the
            // extra is absent.
            if (!TextUtils.isEmpty(layout.mainBusiness2)) {
                intent.putExtra("mainBusiness2", layout.mainBusiness2);
            }
            layout.startActivity(intent);
        });
    }
}
