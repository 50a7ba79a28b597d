/*
 * Fills and validates a form for adding or editing a contact. setData decides the mode from the
 * bean, prefills or clears the four fields and wires two buttons. Delete hides the form panel. Add
 * checks the required fields and hands a new LxrBean to the callback.
 */
package com.meltatro.app.ui.puchasego.logic;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.meltatro.app.entity.LxrBean;
import com.meltatro.app.ui.puchasego.ZzzcAty;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.base.callback.IT;
import com.meltatro.chat.construct.control.ZzzcAddLxrControl;

public class ZzzcAddLxrLogic extends ILogic<ZzzcAty, ZzzcAddLxrControl> {
    public ZzzcAddLxrLogic(ZzzcAty layout, ZzzcAddLxrControl control) {
        super(layout, control);
    }

    /**
     * Call this each time the form opens, because the button listeners it attaches capture the IT
     * passed in on that call.
     */
    public void setData(LxrBean bean, IT<LxrBean> it){
        // Limits the phone field to at most 11 characters.
        control.lxdh_eiv.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        control.title_tv.setText("添加联系人");
        // A non-null bean switches the title to edit mode and prefills its values; the add title
        // set just above remains otherwise.
        if(bean  != null){
            control.title_tv.setText("修改联系人");
            control.lxr_eiv.setMess(bean.contact);
            control.gwzw_eiv.setMess(bean.duties);
            control.lxdh_eiv.setMess(bean.phone);
            control.wxhm_eiv.setMess(bean.wechat);
        }else{
            // Clearing every field stops values from an earlier edit carrying over into a new add.
            control.lxr_eiv.setMess("");
            control.gwzw_eiv.setMess("");
            control.lxdh_eiv.setMess("");
            control.wxhm_eiv.setMess("");
        }
        control.delete_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                control.lxr_fl.setVisibility(View.GONE);
            }
        });
        control.add_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String contact = control.lxr_eiv.getInputText();
                String duties = control.gwzw_eiv.getInputText();
                String phone = control.lxdh_eiv.getInputText();
                String wxhm = control.wxhm_eiv.getInputText();
                // Contact, duties and phone are checked in that order, and only the first empty
                // one is reported; the WeChat field may be empty.
                if(TextUtils.isEmpty(contact)){
                    ToastUtilSingle.showShort("请填写联系人");
                    return;
                }
                if(TextUtils.isEmpty(duties)){
                    ToastUtilSingle.showShort("请填写岗位职务");
                    return;
                }
                if(TextUtils.isEmpty(phone)){
                    ToastUtilSingle.showShort("请填写联系电话");
                    return;
                }
                // A fresh bean is built rather than writing into the one passed to setData, so the
                // caller receives the edited values as a new object.
                LxrBean bean = new LxrBean();
                bean.contact = contact;
                bean.duties = duties;
                bean.phone = phone;
                bean.wechat = wxhm;
                // The callback is optional; the panel closes whether or not one was given.
                if (it != null) {
                    it.onIT(bean);
                }
                control.lxr_fl.setVisibility(View.GONE);
            }
        });
    }
}
