/*
 * Runs a purchase-project form by attaching pickers and input rules to the fields held by the
 * control, then reading those fields into request maps or filling them from a loaded bean.
 * initEvent sends taps on area, end date and category to the inherited pickers, and adds text
 * watchers that strip spaces from the name and a leading zero from the price. getData checks each
 * required field in a fixed order and returns null at the first gap, while getData_ copies only
 * the filled fields with no checks. Both maps split the area string into two keys and append two
 * zeros to the price, and setData writes values back in the same formats.
 */
package com.meltatro.app.ui.puchasego.logic;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.TypedValue;
import android.view.View;

import com.meltatro.app.entity.ZhicaiDetailsBean;
import com.meltatro.app.utils.PriceUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.utils.CashierInputFilter;
import com.meltatro.chat.base.utils.DateFormatUtils;
import com.meltatro.chat.construct.control.ZzzcJbxxControl;

import java.math.BigDecimal;
import java.util.HashMap;

public class ZzzcJbxxLogic extends ZzzcJbxxDialogLogic {


    public ZzzcJbxxLogic(View parent, ZzzcJbxxControl control) {
        super(parent, control);
    }

    @Override
    protected void initEvent() {
        // The picker result is stored as the province and city joined by a hyphen, which is the
        // format getData and getData_ split apart later.
        control.project_area.setOnClickListener((view) -> {
            getAllArea(cityDataBean -> {
                control.project_area.setMess(cityDataBean.princeName + "-" + cityDataBean.cityName);
            });
        });
        control.jzsj_tiv.setOnClickListener((view) -> {
            getEndDate(control.jzsj_tiv.getInputText(), o -> {
                control.jzsj_tiv.setMess(o.toString());
            });
        });
        control.xiangm_fenlei.setOnClickListener((view) -> {
            getXiangmuFeilei(control.xiangm_fenlei.getInputText(), text -> {
                control.xiangm_fenlei.setMess(text.toString());
            });
        });
        // The trailing icon forwards to performClick, so tapping it opens the same picker as
        // tapping the field.
        control.project_area.OnMoreClickedListener(() -> {
            control.project_area.performClick();
        });
        control.jzsj_tiv.OnMoreClickedListener(() -> {
            control.jzsj_tiv.performClick();
        });
        control.xiangm_fenlei.OnMoreClickedListener(() -> {
            control.xiangm_fenlei.performClick();
        });
        control.xmmc_ev.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                System.out.println("beforeTextChanged");
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                System.out.println("onTextChanged");
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Spaces are removed on every edit, so typing "a b" leaves "ab" in the field.
                String endStr = editable.toString().replace(" ", "");
                // The watcher is detached before setText because setText would fire
                // afterTextChanged again and recurse, and it is attached again straight after.
                control.xmmc_ev.getEditText().removeTextChangedListener(this);
                control.xmmc_ev.getEditText().setText(endStr);
                control.xmmc_ev.getEditText().addTextChangedListener(this);
                // Moves the cursor to the end, since replacing the text with setText resets the
                // cursor position.
                control.xmmc_ev.getEditText().setSelection(control.xmmc_ev.getEditText().getText().toString().length());
            }
        });
        if (control.ygzj_eiv.moreText != null) {
            control.ygzj_eiv.moreText.setText("元");
            control.ygzj_eiv.moreText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }

        // Together with the digits-only key listener below, this limits the price field to whole
        // numbers with no decimal point typed.
        InputFilter[] filters = {new CashierInputFilter(new BigDecimal("999999999999"), 0)};
        control.ygzj_eiv.getEditText().setFilters(filters);
        control.ygzj_eiv.getEditText().setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        control.ygzj_eiv.getEditText().setRawInputType(InputType.TYPE_CLASS_NUMBER);
        control.ygzj_eiv.setShowRightView(0);

        control.ygzj_eiv.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                System.out.println("beforeTextChanged");
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                System.out.println("onTextChanged");
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String endStr = editable.toString();

                // Drops one character per change, so "05" becomes "5" and a lone "0" becomes
                // empty, and the toast tells the user the amount is invalid.
                if (endStr.startsWith("0")) {
                    endStr = endStr.substring(1);
                    ToastUtilSingle.showShort("请输入正确的金额");
                }
                control.ygzj_eiv.getEditText().removeTextChangedListener(this);
                control.ygzj_eiv.getEditText().setText(endStr);
                control.ygzj_eiv.getEditText().addTextChangedListener(this);
                control.ygzj_eiv.getEditText().setSelection(control.ygzj_eiv.getEditText().getText().toString().length());
            }
        });
    }

    /**
     * Returns null after showing a toast for the first empty field, checked in the order name,
     * category, area, end time, price, so the caller must treat null as a failed check.
     */
    public HashMap<String, String> getData() {
        HashMap<String, String> map = new HashMap<>();

        String itemName = control.xmmc_ev.getInputText().replace(" ", "");
        if (TextUtils.isEmpty(itemName)) {
            ToastUtilSingle.showShort("请输入项目名称");
            return null;
        }
        String xiangm_fenlei = control.xiangm_fenlei.getInputText();
        if (TextUtils.isEmpty(xiangm_fenlei)) {
            ToastUtilSingle.showShort("请选择采购分类");
            return null;
        }
        String project_area = control.project_area.getInputText();
        if (TextUtils.isEmpty(project_area)) {
            ToastUtilSingle.showShort("请选择项目地点");
            return null;
        }
        String jzsj_tiv = control.jzsj_tiv.getInputText();
        if (TextUtils.isEmpty(jzsj_tiv)) {
            ToastUtilSingle.showShort("请选择截止时间");
            return null;
        }
        String price = control.ygzj_eiv.getInputText();
        if (TextUtils.isEmpty(price)) {
            ToastUtilSingle.showShort("请输入预估总价");
            return null;
        }
        // A price of exactly "0" is rejected even though it is not empty.
        if (TextUtils.equals(price, "0")) {
            ToastUtilSingle.showShort("请输入正确的金额");
            return null;
        }

        map.put("itemName", itemName);
        // The category value comes from the inherited purchaseType field, set by the picker or by
        // setData, and not from the displayed text, which is only checked for being non-empty.
        map.put("purchaseType", purchaseType + "");
        // Without a hyphen, both provinceName and cityName are left out, and any parts after the
        // second hyphen are dropped.
        if (project_area.contains("-")) {
            String[] citystrs = project_area.split("-");
            map.put("provinceName", citystrs[0]);
            map.put("cityName", citystrs[1]);
        }

        map.put("endTime", jzsj_tiv);
        // Removes any dots and appends "00", so a typed "1500" is sent as "150000", which is the
        // amount multiplied by 100.
        map.put("evaluatePrice", price.replace(".", "") + "00");
        return map;
    }

    /**
     * Unlike getData, this variant never returns null or shows a toast, and it puts in only the
     * keys whose fields hold text, so an empty form gives an empty map.
     */
    public HashMap<String, String> getData_() {
        HashMap<String, String> map = new HashMap<>();

        String itemName = control.xmmc_ev.getInputText().replace(" ", "");
        if (!TextUtils.isEmpty(itemName)) {
            map.put("itemName", itemName);
        }
        String xiangm_fenlei = control.xiangm_fenlei.getInputText();
        if (!TextUtils.isEmpty(xiangm_fenlei)) {
            map.put("purchaseType", purchaseType + "");
            PrintUtilsJava.pringtLog("purchaseType----------" + purchaseType);
        }
        String project_area = control.project_area.getInputText();
        if (!TextUtils.isEmpty(project_area) && project_area.contains("-")) {

            String[] citystrs = project_area.split("-");
            map.put("provinceName", citystrs[0]);
            map.put("cityName", citystrs[1]);
        }
        String jzsj_tiv = control.jzsj_tiv.getInputText();
        if (!TextUtils.isEmpty(jzsj_tiv)) {
            map.put("endTime", jzsj_tiv);
        }
        String price = control.ygzj_eiv.getInputText();
        if (!TextUtils.isEmpty(price)) {
            map.put("evaluatePrice", price.replace(".", "") + "00");
        }
        return map;
    }


    public void setData(ZhicaiDetailsBean.DataBean.ListBean bean) {
        if (bean == null) return;
        control.xmmc_ev.setMess(bean.itemName);
        if(!TextUtils.isEmpty(bean.purchaseType)){
        // Integer.parseInt throws NumberFormatException for any non-numeric category code, and the
        // category label is set only when a code is present.
        purchaseType = Integer.parseInt(bean.purchaseType);
        control.xiangm_fenlei.setMess(bean.getPurTypeName());}

        if (!TextUtils.isEmpty(bean.provinceName) && !TextUtils.isEmpty(bean.cityName)) {
            control.project_area.setMess(bean.provinceName + "-" + bean.cityName);
        }
        if (!TextUtils.isEmpty(bean.endTime)) {

            // A deadline is restored only if it lies in the future, and the text is cut at the
            // first space; past deadlines leave the field as it was.
            if (DateFormatUtils.str2Long(bean.endTime, false) > System.currentTimeMillis()) {
                control.jzsj_tiv.setMess(bean.endTime.split(" ")[0]);
            }
        }
        // With no stored price the method returns early, leaving the price field untouched.
        if (TextUtils.isEmpty(bean.evaluatePrice)) return;
        String list_pricestr = PriceUtils.getOrderPriceString(bean.evaluatePrice);
        control.ygzj_eiv.setMess(list_pricestr);
    }
}
