/*
 * Edits a company's welfare tags in a grid: server-provided preset tags come first, then custom
 * tags, and tapping a tag toggles its selection. selectedIds, existingNames and presetCount are
 * shared by the loader, the row binder and the click handler. selectedIds drives highlighting and
 * what is saved, existingNames blocks duplicate names, and rows at or past presetCount count as
 * custom and can be deleted. Saving joins the selected names still in the grid with commas, sends
 * them with the company id, posts an event and closes the screen.
 */
package com.meltatro.chat.construct.aty;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BenefitCompanyBean;
import com.meltatro.app.entity.ProjectCaseDataBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.RequestUtils;
import com.meltatro.app.utils.InputCheckUtil;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.callback.BaseListViewAdapter;
import com.meltatro.chat.base.callback.ViewHoldItem;
import com.meltatro.chat.base.utils.InitTitle;
import com.meltatro.chat.base.utils.status.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CorporateWelfareAty extends BaseActivity {

    @BindView(R.id.myGridView)
    public GridView myGridView;
    @BindView(R.id.kefu_ll)
    public LinearLayout kefu_ll;
    @BindView(R.id.btm_text)
    public TextView btm_text;
    /**
     * Rows are bound by the callback set in initAdapter1; the adapter's list decides which tags
     * exist and which names can be saved.
     */
    BaseListViewAdapter<BenefitCompanyBean.DataBean.ListBean> itemAdapter;
    /**
     * Holds tag names, not numeric ids, since rows compare it against bean.name; it is seeded from
     * the "welfare" intent extra.
     */
    List<String> selectedIds;//所有被选择状态下的选择状态 id
    /**
     * Every name currently in the grid, preset or custom. A name leaves it only when its row is
     * deleted or the list reloads.
     */
    List<String> existingNames;//不能重复 存储名字用来判断是否重复  已经存在的数据name 集合
    /**
     * Number of unique server tags at the head of the list; it is also the base of the
     * five-custom-tag limit.
     */
    int presetCount;//多少预定义

    @BindView(com.lqr.audio.R.id.add)
    public TextView add;
    @BindView(R.id.edit)
    public EditText editText;

    @Override
    public void initView() {
        new InitTitle(this).setTitle("公司福利");
        /*传递过来之前的选择状态*/
        String[] ids = getIntent().getStringArrayExtra("welfare");
        // Arrays.asList gives a fixed-size list, so it is copied into an ArrayList before the
        // toggle and delete handlers add or remove names.
        if (ids != null) {
            selectedIds = new ArrayList<>(Arrays.asList(ids));
        }
        if (selectedIds == null) {
            selectedIds = new ArrayList<>();
        }
        existingNames = new ArrayList<>();
        Utils.setStatusBar( this,false,false);

    }

    @Override
    protected int setLayoutId() {
        return R.layout.aty_corporate_welfare;
    }

    @Override
    protected String setActivityPageName() {
        return "公司福利";
    }

    @Override
    protected void initData() {

        btm_text.setText("保存");
        kefu_ll.setVisibility(View.GONE);

        // Returning "" rejects the whole inserted chunk if any character is not Chinese; for
        // example, pasting "ab福利" inserts nothing. Returning null keeps the input as typed.
        InputFilter chineseFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (!InputCheckUtil.isChinese(source.charAt(i))) {
                        ToastUtilSingle.showShort( "只能输入中文~");
                        return "";
                    }

                }
                return null;
            }
        };
        editText.setFilters(new InputFilter[]{chineseFilter});

        initAdapter1();
        /*公司福利接口*/
        getcompanybenefit();
    }


    //填充公司信息
    public void saveOrEditCompanyInfo(List<String> listId) {
        // Only names that are both in listId and in the adapter's rows are sent, in the grid's
        // order. If the list has not loaded yet, welfare is sent as an empty string.
        if (listId == null) {
            listId = new ArrayList<>();
        }
        List<String> idList = new ArrayList<>();
        if (itemAdapter != null) {
            List<BenefitCompanyBean.DataBean.ListBean> list = itemAdapter.getList();
            if (list != null) {
                for (BenefitCompanyBean.DataBean.ListBean bean : list) {
                    for (String id : listId) {
                        if (TextUtils.equals(bean.name, id)) {
                            idList.add(id);
                        }
                    }
                }
            }

        }


        PrintUtilsJava.pringtLog("saveOrEditCompanyInfo--->" + idList.size());
        HashMap<String, Integer> values = new HashMap<>();
        HashMap<String, String> bodyValue = new HashMap<>();
        String types = "";
        // Joins with commas; for example, ["五险一金", "双休"] becomes "五险一金,双休".
        for (String type : idList) {
            if (TextUtils.isEmpty(types)) {
                types += type;
            } else {
                types += "," + type;
            }
        }
        bodyValue.put("welfare", types);
        values.put("flags", 1);
        // The id is added only when the user has a non-empty companyId and
        // TigerUtils.isHasCompanyid() agrees. A parse failure is swallowed, and the request goes
        // out without an id.
        if (!TextUtils.isEmpty(AppManager.getInstance().getUserInfo().companyId)) {
            try {
                if (TigerUtils.isHasCompanyid()) {
                    values.put("id", Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
                }
            } catch (Exception e) {
            }
        }
        // On success the ProjectCaseDataBean event is posted before the screen finishes.
        RequestUtils.saveOrEditCompanyInfo(this, values, bodyValue, response -> {
            showToast("保存成功~");
            EventBus.getDefault().post(new ProjectCaseDataBean());
            finish();
        });


    }

    /**
     * getcompanybenefit
     * <p>
     * 注意 标签去重  标签最多5个
     */
    public void getcompanybenefit() {
        RequestUtils.getcompanybenefit(this, bean -> {
            // A null or empty server list leaves only the selected names, all as custom tags.
            existingNames.clear();
            List<BenefitCompanyBean.DataBean.ListBean> datalist = new ArrayList<>();
            if (bean.data.welfareList != null) {
                for (BenefitCompanyBean.DataBean.ListBean node : bean.data.welfareList) {
                    // Server tags are deduplicated by name, keeping the first occurrence.
                    if (!existingNames.contains(node.name)) {
                        existingNames.add(node.name);
                        datalist.add(node);
                    }
                }
            }
            // Set before the selected names are appended, so a selected name the server did not
            // return shows as a deletable custom tag. Example: server [A, B, A] and selected [B,
            // C] give rows [A, B, C] with presetCount 2, so only C has a delete button.
            presetCount = datalist.size();
            if (selectedIds != null && selectedIds.size() > 0) {
                for (String id : selectedIds) {
                    if (!existingNames.contains(id)) {
                        existingNames.add(id);
                        BenefitCompanyBean.DataBean.ListBean node = new BenefitCompanyBean.DataBean.ListBean();
                        node.name = id;
                        datalist.add(node);
                    }
                }
            }
            itemAdapter.setData(datalist);
        });
    }

    public void initAdapter1() {
        itemAdapter = new BaseListViewAdapter<>(this, R.layout.item_text_hui_5r_bg_2);
        itemAdapter.setInterface((ViewHoldItem viewHoldItem, BenefitCompanyBean.DataBean.ListBean bean) -> {
            TextView tv = viewHoldItem.getViewText(R.id.text_tv, bean.name);

            if (selectedIds.contains(bean.name)) {
                tv.setBackgroundResource(R.drawable.green_5r_bg_2);
                tv.setTextColor(getResources().getColor(R.color.tzh_zhu_navigation_bar));

            } else {
                tv.setBackgroundResource(R.drawable.hui_5r_bg_1);
                tv.setTextColor(getResources().getColor(R.color.c666666));
            }
            //删除按钮 只有自定义标签显示
            ImageView delete_iv = (ImageView) viewHoldItem.getView(R.id.delete_iv);
            // Visibility is reset before the position check because a row view can be reused for
            // another position.
            delete_iv.setVisibility(View.GONE);
            if (viewHoldItem.getPosition() >= presetCount) {
                delete_iv.setVisibility(View.VISIBLE);
            }
            // Deleting also unselects the name and frees it in existingNames, so the same name can
            // be added again.
            delete_iv.setOnClickListener(v -> {
                itemAdapter.removeInt(viewHoldItem.getPosition());
                if (selectedIds.contains(bean.name)) {
                    selectedIds.remove(bean.name);
                }
                //重置
                existingNames.remove(bean.name);
                itemAdapter.notifyDataSetChanged();
            });
            // Selection is keyed by name, so toggling only changes highlighting until save.
            viewHoldItem.getViewHoldIitem().setOnClickListener(v -> {
                //切换选中状态
                if (selectedIds.contains(bean.name)) {
                    selectedIds.remove(bean.name);
                } else {
                    selectedIds.add(bean.name);
                }
                itemAdapter.notifyDataSetChanged();
            });


        });
        myGridView.setAdapter(itemAdapter);

    }

    @OnClick({com.lqr.audio.R.id.add, R.id.btm_text})
    public void onClick(View v) {
        switch (v.getId()) {
            case com.lqr.audio.R.id.add:
                String tv = editText.getText().toString().trim();
                if (TextUtils.isEmpty(tv)) {
                    showToast("请输入标签");
                    return;
                }
                // The length is measured after trimming.
                if (tv.length() < 2 || tv.length() > 6) {
                    showToast("标签长度限制在2-6个文字");
                    return;
                }
                // The first presetCount rows are presets, so the grid may hold at most five more.
                // Example: with 8 presets, an add is refused once the grid has 13 rows. Selected
                // names from the intent that the server did not return use up this allowance.
                if(itemAdapter.getCount()>=5+presetCount){
                    showToast("最多只能添加5个自定义标签~");
                    return;
                }
                BenefitCompanyBean.DataBean.ListBean bean1 = new BenefitCompanyBean.DataBean.ListBean();
                bean1.name = tv;
                List<BenefitCompanyBean.DataBean.ListBean> beans = new ArrayList<>();
                //添加设置自定义索引
                beans.add(bean1);
                //查询当前是否有重复
                if (existingNames.contains(tv)) {
                    showToast("福利标签已经存在~");
                } else {
                    // The input is cleared only when the tag is accepted; the new tag is added
                    // unselected.
                    editText.setText("");
                    existingNames.add(tv);
                    itemAdapter.setDataChar(bean1);
                }

                break;
            case R.id.btm_text:
                // An empty selection still saves, sending welfare as an empty string.
                if (selectedIds == null || selectedIds.size() < 1) {
                    saveOrEditCompanyInfo(new ArrayList<>());
                } else {
                    saveOrEditCompanyInfo(selectedIds);
                }
                break;
        }
    }
}
