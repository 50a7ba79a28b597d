/*
 * Builds a popup from one layout with two tabs for roles 1 and 2. Each tab has its own
 * CompanyTagAdapter in a two-column grid and loads its tag groups from the server only the first
 * time it is selected, tag 100 for role 1 and 200 for role 2. The response is passed to
 * defaultTab, which makes sure one entry is default or reorders the entries, then fills the
 * matching adapter. Confirming reads the selected id from the visible tab's adapter. If an
 * OnInputFinishListener is set, it receives that id, the trimmed remark and the role. Otherwise
 * the popup posts an apply request for supplierCompanyId itself and, on success, posts an EventBus
 * message and dismisses.
 */
package com.meltatro.app.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatro.app.R;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.SupplyGroupListBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.EditImojiFilterUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.construct.adapter.CompanyTagAdapter;
import com.meltatro.chat.hx.bean.CompanyListSupplierBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/*
 * 申请加入企业时选择标签的弹窗
 * */
public class ApplyCompanyAddTagPopupwindow extends PopupWindow {
    private Context mContext;
    private View desc_container;
    /**
     * When set, confirm hands the choice to this listener and sends no request from the popup.
     */
    private OnInputFinishListener listener;
    /**
     * True until the tab is first selected; reset to true when that tab's load fails, so selecting
     * the tab again retries.
     */
    boolean firstLoadJiafang = true;
    boolean firstLoadYifang = true;
    CompanyTagAdapter jiafangTagAdapter;
    CompanyTagAdapter yifangTagAdapter;
    /**
     * Set only by the two-argument constructor; getSupplierSupplierApply parses it as an int and
     * leaves appCompanyId out if parsing fails.
     */
    String supplierCompanyId;
    /**
     * Role of the selected tab, 1 or 2; sent to the listener as a string.
     */
    private int mRole;

    public ApplyCompanyAddTagPopupwindow(Context context) {
        super(context);
        initView(context);

    }

    public ApplyCompanyAddTagPopupwindow(Context context, String toChatId) {
        super(context);
        this.supplierCompanyId = toChatId;
        initView(context);
    }

    public ApplyCompanyAddTagPopupwindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View conentView = inflater.inflate(R.layout.popup_construct_apply_company, null);
        setFocusable(true);
        update();
        // A transparent background drawable, together with focusable and outside-touchable, lets a
        // touch outside the popup dismiss it.
        ColorDrawable colorDrawable = new ColorDrawable(0);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(colorDrawable);
        setContentView(conentView);
        setOutsideTouchable(true);
        // Requests the keyboard and resizes the window for it, so the remark field can stay
        // visible while typing.
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        View app_com = conentView.findViewById(R.id.app_com);
        desc_container = conentView.findViewById(R.id.desc_container);
        // An empty listener still makes empty_view clickable, so taps on it are consumed and do
        // nothing.
        conentView.findViewById(R.id.empty_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        View app_qx = conentView.findViewById(R.id.app_quxiao);
        View jiafang_confirm = conentView.findViewById(R.id.jiafang_confirm);
        View jiafang = conentView.findViewById(R.id.jiafang);
        View jafangdot = conentView.findViewById(R.id.jafangdot);
        View yifang_confirm = conentView.findViewById(R.id.yifang_confirm);
        View yifang = conentView.findViewById(R.id.yifang);
        View yifangdot = conentView.findViewById(R.id.yifangdot);
        EditText beizhu_edit = conentView.findViewById(R.id.beizhu_edit);
        TextView number_ = conentView.findViewById(R.id.number_);


        beizhu_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the trimmed length, so "  ab " shows 2/80; the filter set
                // below caps the text itself at 80.
                String trim = s.toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    number_.setText("0/80");
                } else {
                    number_.setText(trim.length() + "/80");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        RecyclerView company_tag_recy = conentView.findViewById(R.id.company_tag_recy);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);

        company_tag_recy.setLayoutManager(layoutManager);
        ArrayList<SupplyGroupListBean.DataBean.ListBean> activityBeans = new ArrayList<>();
        // The second constructor argument, 1 here and 2 for the second tab, is passed as given.
        jiafangTagAdapter = new CompanyTagAdapter(activityBeans, 1);
        company_tag_recy.setAdapter(jiafangTagAdapter);

        RecyclerView company_tag_recy_1 = conentView.findViewById(R.id.company_tag_recy_1);
        GridLayoutManager layoutManager1 = new GridLayoutManager(mContext, 2);

        company_tag_recy_1.setLayoutManager(layoutManager1);
        ArrayList<SupplyGroupListBean.DataBean.ListBean> activityBeans1 = new ArrayList<>();
        yifangTagAdapter = new CompanyTagAdapter(activityBeans1, 2);
        company_tag_recy_1.setAdapter(yifangTagAdapter);


        /***
         * 过滤表情并限制输入长度为80
         */
        EditImojiFilterUtils.setEmojifilterAndLenght(beizhu_edit, 80, mContext);

        jiafang_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yifangdot.setVisibility(View.INVISIBLE);
                jafangdot.setVisibility(View.VISIBLE);
                jiafang.setBackground(mContext.getDrawable(R.drawable.circle_5dp_radius_white_bg_07b4c4_line));
                yifang.setBackground(mContext.getDrawable(R.drawable.circle_5dp_radius_white_bg_gray_line));
                company_tag_recy.setVisibility(View.VISIBLE);
                company_tag_recy_1.setVisibility(View.GONE);

                // Clears the other tab's selection when switching, so returning to that tab starts
                // with nothing selected.
                yifangTagAdapter.setClear();

                mRole = 1;
                // Later selections only switch visibility and keep the list already loaded;
                // shuaxin forces a reload.
                if (!firstLoadJiafang) {
                    return;
                }
                firstLoadJiafang = false;
                onDataLoadList(100, 1);
            }
        });
        yifang_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yifangdot.setVisibility(View.VISIBLE);
                jafangdot.setVisibility(View.INVISIBLE);
                yifang.setBackground(mContext.getDrawable(R.drawable.circle_5dp_radius_white_bg_07b4c4_line));
                jiafang.setBackground(mContext.getDrawable(R.drawable.circle_5dp_radius_white_bg_gray_line));
                company_tag_recy.setVisibility(View.GONE);
                company_tag_recy_1.setVisibility(View.VISIBLE);

                jiafangTagAdapter.setClear();

                mRole = 2;
                if (!firstLoadYifang) {
                    return;
                }
                firstLoadYifang = false;

                onDataLoadList(200, 2);
            }
        });
        app_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        app_com.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag id is read from whichever tab is showing.
                String _id = company_tag_recy.getVisibility() == View.VISIBLE ? jiafangTagAdapter.get_id() : yifangTagAdapter.get_id();
                // With nothing selected on the visible tab, a toast is shown and nothing is
                // submitted.
                if (TextUtils.isEmpty(_id)) {
                    ToastUtilSingle.showShort("请添加标签");
                    return;
                }
                String trim = beizhu_edit.getText().toString().trim();
                // The listener path returns without dismissing, so closing the popup is left to
                // the listener.
                if (listener != null) {
                    listener.onInputFinish(_id, trim, mRole + "");
                    return;
                }
                getSupplierSupplierApply(_id, trim);
            }
        });

        // Selecting tab 1 programmatically styles it and starts its first load as soon as the
        // popup is built.
        jiafang_confirm.performClick();

    }

    /**
     * Builds an item with type 1 through the inner-class chain; onDataLoadList appends it when
     * fewer than 10 groups come back.
     */
    public SupplyGroupListBean.DataBean.ListBean getBean() {
        SupplyGroupListBean groupListBean = new SupplyGroupListBean();
        SupplyGroupListBean.DataBean dataBean = groupListBean.new DataBean();
        SupplyGroupListBean.DataBean.ListBean activityBean = dataBean.new ListBean();
        activityBean.type = 1;
        return activityBean;
    }

    /****
     * 获取标签分组列表
     */
    protected void onDataLoadList(int tag, int role) {
        //  role：1甲方   2乙方
        mRole = role;

        // Integer parameters and string parameters go in separate maps that are both passed to
        // getSupplyGroupList.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        // Asks for the first page of 10, which is why a response with fewer than 10 groups gets
        // the extra item.
        paramsId.put("pageNum", 1);
        paramsId.put("pageSize", 10);
        paramsId.put("role", role);
        paramsId.put("checkRisk", 0);
        PrintUtilsJava.pringtLog("appCompanyId-->" + AppManager.getInstance().getUserInfo().companyId);
        try {
            // appCompanyId is added only when the user has a company id; if parsing fails, it is
            // silently left out.
            if (TigerUtils.isHasCompanyid()) {
                paramsId.put("appCompanyId", Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
            }
        } catch (Exception e) {
        }
        Call<String> getcompanyList = HttpStringFactory.getInstance().getRetrofit().
                create(ApiService.class)
                .getSupplyGroupList(stringParamsId, paramsId);
        StringCallBackListener<SupplyGroupListBean> stringCallBackListener = new StringCallBackListener<SupplyGroupListBean>() {
            @Override
            public void onSuccess(SupplyGroupListBean bean, String json) {
                // On errors the first-load flag is set again, so selecting that tab fetches it
                // again.
                if (bean != null && bean.data != null && bean.data.teamsList != null) {
                    // Example: 3 groups come back, so 4 items are shown; a full page of 10 gets no
                    // extra item. This also means defaultTab never receives an empty list from
                    // here.
                    if (bean.data.teamsList.size() < 10) {
                        bean.data.teamsList.add(getBean());
                    }

                    defaultTab(tag, bean.data.teamsList);
                }

            }

            @Override
            public void onNetError(int errorcode, String msg) {
                // Resets only the flag for the tab this request served, so selecting that tab
                // again reloads it.
                if (tag == 100) { firstLoadJiafang = true; } else { firstLoadYifang = true; }
                ToastUtilSingle.showShort(msg);
            }

            @Override
            public void onServerError(int errorcode, String msg) {
                if (tag == 100) { firstLoadJiafang = true; } else { firstLoadYifang = true; }
                ToastUtilSingle.showShort(msg);
            }

        };
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, getcompanyList, SupplyGroupListBean.class, tag, "1", stringCallBackListener);
    }

    /**
     * Ensures exactly one visible choice is marked default or orders existing defaults first, then
     * fills the adapter chosen by tag.
     */
    public void defaultTab(int tag, ArrayList<SupplyGroupListBean.DataBean.ListBean> teamsList) {
        boolean isdef = false;
        for (SupplyGroupListBean.DataBean.ListBean bn : teamsList) {
            if (bn.isDefault == 1) {
                isdef = true;
                break;
            }
        }

        if (!isdef) {
            // Needs a non-empty list; with no default present, the first entry becomes the
            // default.
            teamsList.get(0).isDefault = 1;
        } else {
            //排序
            Collections.sort(teamsList, new Comparator<SupplyGroupListBean.DataBean.ListBean>() {
                @Override
                public int compare(SupplyGroupListBean.DataBean.ListBean o1, SupplyGroupListBean.DataBean.ListBean o2) {
                    // Entries whose name equals this fixed string sort to the end; otherwise
                    // isDefault descending puts an entry with 1 ahead of one with 0.
                    boolean u1 = TextUtils.equals(o1.name, "未分类企业");
                    boolean u2 = TextUtils.equals(o2.name, "未分类企业");
                    if (u1 != u2) {
                        return u1 ? 1 : -1;
                    }
                    return o2.isDefault - o1.isDefault;
                }
            });
        }
        // A tag other than 100 or 200 leaves both adapters unchanged.
        if (tag == 100) {
            jiafangTagAdapter.setNewData(teamsList);
        } else if (tag == 200) {
            yifangTagAdapter.setNewData(teamsList);
        }

    }

    /**
     * 提交申请加入
     */
    protected void getSupplierSupplierApply(String _id, String remark) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        try {
            // If supplierCompanyId is null or not numeric, the request goes out without
            // appCompanyId.
            paramsId.put("appCompanyId", Integer.parseInt(supplierCompanyId));
        } catch (Exception e) {
        }
        stringParamsId.put("teamsId", _id);
        // The remark is sent only when it is non-empty after trimming.
        if (!TextUtils.isEmpty(remark)) {
            stringParamsId.put("description", remark);
        }

        Call<String> obtainAgree = HttpStringFactory.getInstance().getRetrofit().
                create(ApiService.class)
                .getSupplierSupplierApply(paramsId, stringParamsId);
        StringCallBackListener<CompanyListSupplierBean> stringCallBackListener = new StringCallBackListener<CompanyListSupplierBean>() {
            @Override
            public void onSuccess(CompanyListSupplierBean tBean, String json) {
                PrintUtilsJava.pringtLog("json   申请入驻建筑类企业接口 " + json);
                ToastUtilSingle.showShort("申请加入已提交。");
                // Subscribers listening for MessageBean receive this messageType before the popup
                // closes.
                MessageBean messageBean = new MessageBean();
                messageBean.messageType = "弹框申请加入";
                EventBus.getDefault().post(messageBean);
                dismiss();

            }

            @Override
            public void onNetError(int errorcode, String msg) {
            }

            @Override
            public void onServerError(int errorcode, String msg) {
            }

        };
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, obtainAgree, CompanyListSupplierBean.class, 100, "-1", stringCallBackListener);

    }

    /**
     * Reloads the tab for the role regardless of the first-load flags; any role other than 1 uses
     * tag 200.
     */
    public void shuaxin(int role) {
        if (role == 1) {
            onDataLoadList(100, role);
        } else {
            onDataLoadList(200, role);
        }

    }

    /**
     * The null check keeps this safe to call at any time, though initView always assigns
     * desc_container in the constructor.
     */
    public void setHideDescContainer(boolean hide) {
        if (desc_container != null) {
            desc_container.setVisibility(hide ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * ctype carries mRole as a string, "1" or "2".
     */
    public interface OnInputFinishListener {
        void onInputFinish(String tagId, String desc, String ctype);
    }

    public void setOnInputFinishListener(OnInputFinishListener listener) {
        this.listener = listener;
    }
}
