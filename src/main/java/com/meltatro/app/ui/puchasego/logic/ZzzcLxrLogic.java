/*
 * Manages an editable list of LxrBean contacts shown in control.recyclerView, plus a dialog for
 * adding or editing one. initViews builds the adapter and initEvent makes add_iv open the dialog
 * in add mode. A saved dialog either appends a new bean to the adapter or, when a callback is
 * supplied, hands the bean back so a row's edit handler can copy its fields into the existing
 * item. setData fills the list from a loaded ListBean, and getLxrList reads it back, returning
 * null when there is nothing to send. Row 0 cannot be deleted and has its button bar hidden.
 */
package com.meltatro.app.ui.puchasego.logic;

import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.LxrBean;
import com.meltatro.app.entity.ZhicaiDetailsBean;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.app.view.EditInfoView;
import com.meltatro.app.view.PhoneUtil;
import com.meltatro.app.view.TextInfoView;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.base.callback.IT;
import com.meltatro.chat.base.utils.DialogUtils;
import com.meltatro.chat.construct.control.ZzzcLxrControl;

import java.util.ArrayList;
import java.util.List;

public class ZzzcLxrLogic extends ILogic<View, ZzzcLxrControl> {


    public ZzzcLxrLogic(View view, ZzzcLxrControl control) {
        super(view, control);

    }

    @Override
    protected void initViews() {
        // Creates zhaoRenAdapter. setData and the dialog's add path use that field without a null
        // check, so this must run before either of them.
        initTabAdapter();
    }

    @Override
    protected void initEvent() {

        // Opens the dialog with no bean and no callback, so a saved entry is appended as a new
        // row.
        control.add_iv.setOnClickListener(v -> {
            dialog_lxr();
        });
    }

    /**
     * The dialog most recently built by dialog_lxr. It is replaced on every call, and the dialog's
     * own buttons dismiss it through this field.
     */
    DialogUtils utils;

    /**
     * Add mode: nothing is prefilled and the result goes straight into the adapter.
     */
    public void dialog_lxr() {
        dialog_lxr(null, null);
    }


    /**
     * Builds a fresh dialog on each call. A non-null bean prefills the four fields and switches
     * the title to edit mode. A non-null it receives the saved bean instead of the adapter. The
     * two arguments are independent, so a bean with no callback prefills the form but still
     * appends a new row.
     */
    public void dialog_lxr(LxrBean bean, IT<LxrBean> it) {


        // Dismisses any dialog still on screen, so only one is open and utils keeps pointing at
        // the visible one.
        if (utils != null) {
            if (utils.isShowing()) {
                utils.dismiss();
            }
        }

        View vsi = View.inflate(layout.getContext(), R.layout.dialog_zzzc_lxr, null);
        utils = new DialogUtils(layout.getContext(), vsi);
        TextView title_tv = (TextView) vsi.findViewById(R.id.title_tv);
        EditInfoView lxr_eiv = (EditInfoView) vsi.findViewById(R.id.lxr_eiv);
        EditInfoView gwzw_eiv = (EditInfoView) vsi.findViewById(R.id.gwzw_eiv);
        EditInfoView lxdh_eiv = (EditInfoView) vsi.findViewById(R.id.lxdh_eiv);
        EditInfoView wxhm_eiv = (EditInfoView) vsi.findViewById(R.id.wxhm_eiv);

        // Input caps are 55 characters for the three text fields and 15 for the phone.
        lxr_eiv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(55)});
        gwzw_eiv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(55)});
        lxdh_eiv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        wxhm_eiv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(55)});


        // Restricts the phone field to the digits 0 to 9, so characters such as '+', '-' or spaces
        // cannot be typed.
        lxdh_eiv.getEditText().setKeyListener(DigitsKeyListener.getInstance("0123456789"));

        title_tv.setText("添加联系人");
        // The add-mode title is set first and only replaced when a bean is being edited.
        if (bean != null) {
            title_tv.setText("修改联系人");
            lxr_eiv.setMess(bean.contact);
            gwzw_eiv.setMess(bean.duties);
            lxdh_eiv.setMess(bean.phone);
            wxhm_eiv.setMess(bean.wechat);
        }

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // Right-aligns and vertically centres the left label of the first field.
        layoutParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        lxr_eiv.getLeftTextView().setLayoutParams(layoutParams);
        // Closes the dialog without saving or calling back.
        vsi.findViewById(R.id.delete_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                utils.dismiss();
            }
        });
        vsi.findViewById(R.id.add_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Validation runs in order: contact, duties, then phone must be non-empty. The
                // first empty one shows a toast and returns while the dialog stays open. The
                // wechat field is optional.
                String lxr = lxr_eiv.getInputText();
                String gwzw = gwzw_eiv.getInputText();
                String lxdh = lxdh_eiv.getInputText();
                String wxhm = wxhm_eiv.getInputText();

                if (TextUtils.isEmpty(lxr)) {
                    ToastUtilSingle.showShort("请填写联系人");
                    return;
                }

                if (TextUtils.isEmpty(gwzw)) {
                    ToastUtilSingle.showShort("请填写岗位职务");
                    return;
                }

                if (TextUtils.isEmpty(lxdh)) {
                    ToastUtilSingle.showShort("请填写联系电话");
                    return;
                }

                // A new bean is built rather than the passed one being changed. In edit mode, the
                // callback is what copies these values onto the list item.
                LxrBean lxrBean = new LxrBean();
                lxrBean.contact = lxr;
                lxrBean.duties = gwzw;
                lxrBean.phone = lxdh;
                if (!TextUtils.isEmpty(wxhm)) {
                    lxrBean.wechat = wxhm;
                }

                lxrBean.wechat = wxhm;
                // Edit path versus add path. With a callback the adapter is not touched here.
                if (it != null) {
                    it.onIT(lxrBean);
                } else {
                    zhaoRenAdapter.addData(lxrBean);
                }
                // Reached only after validation passes, so invalid input never closes the dialog.
                utils.dismiss();
            }
        });

        // Back and outside touches do not close the dialog; only the close and add buttons do.
        utils.setCancelable(false);
        utils.show();
    }


    LxrAdapterNew zhaoRenAdapter;

    protected void initTabAdapter() {


        // Lays the contacts out as a vertical list that starts empty.
        LinearLayoutManager fullyLinearLayoutManager = new LinearLayoutManager(layout.getContext());
        fullyLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        control.recyclerView.setLayoutManager(fullyLinearLayoutManager);
        List<LxrBean> mList = new ArrayList<>();
        zhaoRenAdapter = new LxrAdapterNew(mList);
        control.recyclerView.setAdapter(zhaoRenAdapter);
    }

    int postion = 0;

    /**
     * Replaces the adapter contents with data.list. A null data or an empty list returns early and
     * leaves the current rows as they are, rather than clearing them.
     */
    public void setData(ZhicaiDetailsBean.DataBean.ListBean data) {

        PrintUtilsJava.pringtLog("---------------------");

        if (data == null) {
            return;
        }
        if (data.list == null || data.list.size() < 1) {
            return;
        }
        zhaoRenAdapter.setNewData(data.list);
    }

    /**
     * Returns the adapter's data, or null when the adapter is not built yet or holds no rows.
     * Callers get null, never an empty list.
     */
    public List<LxrBean> getLxrList() {

        if (zhaoRenAdapter == null) {
            return null;
        }
        List<LxrBean> mList = zhaoRenAdapter.getData();
        if (mList == null || mList.size() < 1) {
            return null;
        }

        return mList;
    }

    /**
     * Binds each LxrBean to item_zzzc_mess_contacts_item, with edit and delete buttons on every
     * row except the first.
     */
    public class LxrAdapterNew extends BaseQuickAdapter<LxrBean, BaseViewHolder> {

        public LxrAdapterNew(List<LxrBean> data) {
            super(R.layout.item_zzzc_mess_contacts_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, LxrBean item) {


            TextView updata_tv = (TextView) helper.getView(R.id.updata_tv);
            TextView delete_tv = (TextView) helper.getView(R.id.delete_tv);
            LinearLayout anniu_ll = (LinearLayout) helper.getView(R.id.anniu_ll);

            // The delete background and button-bar visibility are reset on every bind before the
            // row-0 override. Recycled views could otherwise carry the first row's state into
            // other rows.
            delete_tv.setBackground(mContext.getResources().getDrawable(R.drawable.red_5r_bg));

            anniu_ll.setVisibility(View.VISIBLE);
            // Row 0 gets a different delete background and its button bar is hidden.
            if (helper.getPosition() == 0) {
                delete_tv.setBackground(mContext.getResources().getDrawable(R.drawable.red_cf69ea1_5r_bg));

                anniu_ll.setVisibility(View.GONE);

            }


            TextInfoView lxr_tiv = (TextInfoView) helper.getView(R.id.lxr_tiv);
            TextInfoView gwzw_tiv = (TextInfoView) helper.getView(R.id.gwzw_tiv);
            TextInfoView lxdh_tiv = (TextInfoView) helper.getView(R.id.lxdh_tiv);
            TextInfoView wxhm_tiv = (TextInfoView) helper.getView(R.id.wxhm_tiv);


            lxr_tiv.setMess(TigerUtils.getStingText(item.contact));
            gwzw_tiv.setMess(TigerUtils.getStingText(item.duties));
            lxdh_tiv.setMess(TigerUtils.getStingText(item.phone));
            // Overwrites the previous line, so the phone is shown as formatted by PhoneUtil.
            lxdh_tiv.setMess(PhoneUtil.formatPhone(item.phone));
            wxhm_tiv.setMess(TigerUtils.getStingText(item.wechat));


            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
            lxr_tiv.getLeftTextView().setLayoutParams(layoutParams);

            // Visibility is reset to visible first, again for recycled views, then the wechat row
            // is hidden when that field is empty.
            wxhm_tiv.setVisibility(View.VISIBLE);

            if (TextUtils.isEmpty(item.wechat)) {
                wxhm_tiv.setVisibility(View.GONE);
            }


            lxr_tiv.setMessHint("");
            gwzw_tiv.setMessHint("");
            lxdh_tiv.setMessHint("");
            lxdh_tiv.setMessHint("");

            // Hides the right-side view on all four info rows.
            lxr_tiv.setShowRightView(View.GONE);
            gwzw_tiv.setShowRightView(View.GONE);
            lxdh_tiv.setShowRightView(View.GONE);
            wxhm_tiv.setShowRightView(View.GONE);


            // Opens the dialog prefilled with this row's bean. On save, the callback writes the
            // new values into the list item.
            updata_tv.setOnClickListener(v -> {

                dialog_lxr(item, new IT<LxrBean>() {
                    @Override
                    public void onIT(LxrBean newBean) {

                        // The position is read when the dialog is saved, not when the row was
                        // bound, so the item currently at this holder's position is updated.
                        zhaoRenAdapter.getData().get(helper.getPosition()).contact = newBean.contact;
                        zhaoRenAdapter.getData().get(helper.getPosition()).duties = newBean.duties;
                        zhaoRenAdapter.getData().get(helper.getPosition()).phone = newBean.phone;
                        zhaoRenAdapter.getData().get(helper.getPosition()).wechat = newBean.wechat;


                        zhaoRenAdapter.getData().get(helper.getPosition()).contact = newBean.contact;
                        zhaoRenAdapter.getData().get(helper.getPosition()).duties = newBean.duties;
                        zhaoRenAdapter.getData().get(helper.getPosition()).phone = newBean.phone;
                        zhaoRenAdapter.getData().get(helper.getPosition()).wechat = newBean.wechat;
                        // Refreshes the list, and the lines below also update this holder's views
                        // directly.
                        zhaoRenAdapter.notifyDataSetChanged();

                        lxr_tiv.setMess(newBean.contact);
                        gwzw_tiv.setMess(newBean.duties);
                        lxdh_tiv.setMess(PhoneUtil.formatPhone(newBean.phone));
                        wxhm_tiv.setMess(newBean.wechat);


                    }
                });

            });
            // Refuses to delete row 0 with a toast. Any other row is removed through
            // BaseQuickAdapter.remove at the holder's current position.
            delete_tv.setOnClickListener(v -> {
                if (helper.getPosition() == 0) {
                    ToastUtilSingle.showShort("不可删除");
                    return;
                }
                zhaoRenAdapter.remove(helper.getPosition());

            });

        }
    }
}
