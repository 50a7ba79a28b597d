/*
 * Shows the user's supplier library as a paged list with pull-to-refresh and load-more, filtered
 * by a company-name keyword, a city and a group label. Each request goes through
 * MySupplyLibPresent.getMySupplyLib with the current page and filters, and the presenter answers
 * through setRecyclerDateList, hideLoading, showLoadMore and removeSuccess. Filter changes come
 * from clicks on this screen and from EventBus messages posted by the city and label pickers. Each
 * change ends in needRefresh, which restarts paging through the refresh layout's onRefresh
 * callback. A per-row popup opens label management or removes a supplier after a confirm dialog,
 * and the invite button shares or copies an invitation page path built from the user's company id.
 */
package com.meltatro.app.ui.user;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.meltatro.app.R;
import com.meltatro.app._contract.MySupplyContact;
import com.meltatro.app._present.MySupplyLibPresent;
import com.meltatro.app.adapter.SupplyLibAdapter;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.SupplyLibBean;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.ShareManagerNew;
import com.meltatro.app.ui.ProjectSupplyListActivity;
import com.meltatro.app.ui.machine_lease.CityChooeseActivity;
import com.meltatro.app.ui.user.company.CompanyInfoActivity;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.view.FontIconView;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserSupplyLibActivity extends BaseActivity implements MySupplyContact.ViewInfo {
    @BindView(R.id.tite_center_text)
    TextView titeCenterText;
    @BindView(R.id.bottom_line)
    View bottomLine;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.search_eidt)
    EditText search_eidt;
    @BindView(R.id.start_search)
    TextView start_search;
    @BindView(R.id.city_text_contianer)
    LinearLayout citycontainer;
    @BindView(R.id.city_text)
    TextView cityText;
    @BindView(R.id.lable_container)
    LinearLayout lableContianer;
    @BindView(R.id.supplyLibrootView)
    LinearLayout supplyLibrootView;
    @BindView(R.id.lable_text)
    TextView labletext;
    @BindView(R.id.clear)
    FontIconView clear;

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * One-based page number; every refresh resets it to 1, and each load-more adds one before its
     * request.
     */
    private int page = 1;//页码

    private MySupplyLibPresent mPresenter;
    /**
     * Chooses the second argument of the next refresh request: true sends 101 and false sends 100.
     * It starts true, the first refresh clears it, and needRefresh sets it again.
     */
    private boolean isFirstLoad = true;
    private SupplyLibAdapter supplyAdapter;
    /**
     * The keyword, partner, city and group filters go unchanged into every list request, so a null
     * filter is passed through as null.
     */
    private String kewords;
    private String partner;
    private String area;
    private String group;
    /**
     * Supplier id of the row whose edit control was tapped last; the removal dialog reads it when
     * the user confirms.
     */
    private String mCurrentSupplyId;
    /**
     * One popup shared by all rows; it is built in initView and moved to whichever row is tapped.
     */
    private PopupWindow mPopupWindow;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_user_supply_lib_layout_view;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MySupplyLibPresent(this, this);
    }

    @Override
    protected void initView() {
        // Both callbacks read the filter fields, so a filter must be stored in its field before a
        // refresh is triggered.
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, so after the first page a load-more
                // asks for page 2.
                page = page + 1;
                mPresenter.getMySupplyLib(page, 200, area, kewords, partner, group);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Every refresh restarts from page 1. The first refresh after screen start or
                // after needRefresh sends 101; later pull-downs send 100.
                page = 1;
                PrintUtilsJava.pringtLog("getMySupplyLib---------004-->");
                if (isFirstLoad) {
                    mPresenter.getMySupplyLib(page, 101, area, kewords, partner, group);
                    isFirstLoad = false;
                } else {
                    mPresenter.getMySupplyLib(page, 100, area, kewords, partner, group);
                }
            }
        });
        // Built here so the popup already exists before any row is tapped.
        initPopupWindow();
        search_eidt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the trimmed text is non-empty, so clearing the
                // text in code hides it again.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    clear.setVisibility(View.GONE);
                } else {
                    clear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //开始搜索
        start_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank or whitespace-only entry shows a toast and leaves the previous keyword
                // and list untouched.
                String key = search_eidt.getText().toString().trim();
                if (TextUtils.isEmpty(key)) {
                    showToast("请输入公司名称~");
                    return;
                }
                kewords = key;
                // autoRefresh drives onRefresh, so the new keyword is sent with page 1 and
                // whatever isFirstLoad currently holds.
                refresh.autoRefresh();
            }
        });
    }

    @Override
    protected void initData() {
        bottomLine.setVisibility(View.GONE);
        titeCenterText.setText("供应商管理");
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("分组管理");
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserSupplyLibActivity.this, SupplyGroupActivity.class);
                startActivity(intent);
            }
        });
        // isFirstLoad is still true at this point, so the first load of the screen sends 101.
        refresh.autoRefresh();
    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Override
    protected String setActivityPageName() {
        return "我的供应商库";
    }

    @Override
    public void hideLoading() {
        // Both finish calls run so that whichever of refresh or load-more is in progress stops its
        // indicator; the null check covers calls that arrive after the views are cleared.
        if (null != refresh) {
            refresh.finishRefresh();
            refresh.finishLoadMore();
        }
    }

    @Override
    public void setRecyclerDateList(ArrayList<SupplyLibBean.DataBean.SupppluListBean> list, boolean loadMore) {
        // The first result builds the adapter from that list, whether it came from a refresh or a
        // load-more, and wires the layout manager, row listener and empty view once. Later results
        // are appended when loadMore is true and replace the data otherwise.
        if (supplyAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            recycler.setLayoutManager(linearLayoutManager);
            supplyAdapter = new SupplyLibAdapter(R.layout.item_enterprise_employ_fragment_layout_view_supply_lib, list);
            supplyAdapter.setOnSupplyEditListener(new SupplyLibAdapter.OnSupplyEditListener() {
                @Override
                public void onSupplyEdit(View view, String supplyId) {
                    mCurrentSupplyId = supplyId;
                    if (mPopupWindow != null) {
                        // Offsets are in pixels from the tapped view's lower-left corner: 100 to
                        // the left and 50 down.
                        mPopupWindow.showAsDropDown(view, -100, 50);
                    } else {
                        initPopupWindow();
                        mPopupWindow.showAsDropDown(view, -100, 50);
                    }
                }
            });
            recycler.setAdapter(supplyAdapter);
            try {
                // Binding and the empty-state layout are attempted together; if either throws, the
                // list keeps working without the empty view.
                supplyAdapter.bindToRecyclerView(recycler);
                supplyAdapter.setEmptyView(R.layout.item_empty_view_for_list);
            } catch (Exception e) {
            }
        } else {
            if (loadMore) {
                supplyAdapter.addData(list);
            } else {
                supplyAdapter.setNewData(list);
            }
        }
    }

    @Override
    public void showLoadMore() {
        // Tells the refresh layout that there are no further pages, so load-more stops firing on
        // later scrolls.
        refresh.setNoMoreData(true);
    }

    @OnClick({R.id.back_black_container, R.id.right_text, R.id.add_supply, R.id.add_supply_invite, R.id.lable_container, R.id.clear, R.id.city_text_contianer})
    public void onClick(View view) {
        // right_text has no case below; its action comes from the listener set in initData.
        switch (view.getId()) {
            case R.id.back_black_container:
                finish();
                break;
            case R.id.add_supply://添加供应商
                Intent intent = new Intent(this, ProjectSupplyListActivity.class);
                // Opens the project supplier list with a fixed project id and name and select set
                // to 1.
                intent.putExtra("project_id", "2872");
                intent.putExtra("project_name", "基础材料");
                intent.putExtra("select", 1);
                startActivity(intent);
                break;
            case R.id.add_supply_invite://邀请供应商入驻
                String companyId = AppManager.getInstance().getUserInfo().companyId;
                // Without a company id no invite path can be built, so a dialog offers to open the
                // company info screen and the share window is not shown.
                if (TextUtils.isEmpty(companyId)) {
                    TigerDialogUtils.showDialogCanSetOptions(this, "温馨提示", "您还未完善公司信息,完善公司信息之后才能添加供应商哦~",
                            false, false, "", new DialogOnClickListener() {
                                @Override
                                public void onConfirm() {
                                    Intent intent = new Intent(UserSupplyLibActivity.this, CompanyInfoActivity.class);
                                    startActivity(intent);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                    return;
                }
                showShareWindow(titeCenterText);
                break;
            case R.id.city_text_contianer:
                Intent intent1 = new Intent(this, CityChooeseActivity.class);
                // This extra value is the same string as the messageType that onMachineListener
                // matches, which is how the chosen city comes back to this screen.
                intent1.putExtra("city_message_tywp", "supply_lib_chooese_city");
                startActivity(intent1);
                break;
            case R.id.lable_container://筛选标签
                Intent intent2 = new Intent(this, SupplyLableManagerActivity.class);
                intent2.putExtra("type", 1);
                startActivity(intent2);
                break;
            case R.id.clear:
                // The keyword is cleared first so the reload runs without it; emptying the text
                // also hides the clear icon through the text watcher.
                kewords = "";
                search_eidt.setText("");
                needRefresh();
                break;
        }
    }

    @Override
    protected void doShare(int type) {
        String companyId = AppManager.getInstance().getUserInfo().companyId;
        String pagePath = "/pages/mine/settled_in/invite?id=" + companyId;
        if (type == 4) {
            try {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", pagePath);
                cmb.setPrimaryClip(clipData);
                showToast("已复制在剪切板");
            } catch (Exception e) {

            }
            return;
        }
        ShareManagerNew shareManager = new ShareManagerNew(this);
        String companyName = AppManager.getInstance().getUserInfo().companyName;
        String shareTitle = "";
        if (!TextUtils.isEmpty(companyName)) {
            shareTitle = companyName + "邀请您入驻企业供应商库";
        } else {
            shareTitle = "邀请您入驻企业供应商库";
        }
        shareManager.initShare(pagePath, shareTitle, "", type, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean messageBean) {
        if (TextUtils.equals(messageBean.messageType, "supply_lib_chooese_city")) {
            if (TextUtils.isEmpty(messageBean.message)) {
                return;
            }
            area = messageBean.message;
            cityText.setText(area + "");
            needRefresh();
        } else if (TextUtils.equals(messageBean.messageType, "chooese_supply_lib_filter")) {
            group = messageBean.messgeId;
            labletext.setText("" + messageBean.message);
            PrintUtilsJava.pringtLog("group--<" + group);
            needRefresh();
        } else if (TextUtils.equals(messageBean.messageType, "delete_supply_lib_filter")) {
            needRefresh();
        } else if (TextUtils.equals(messageBean.messageType, "suppy_add_or_delete_refresh_DETAILS") || TextUtils.equals(messageBean.messageType, "suppy_add_or_delete_refresh")) {
            needRefresh();
        }
    }


    private void needRefresh() {
        // Setting the flag before autoRefresh makes the triggered onRefresh send 101 and start
        // from page 1.
        isFirstLoad = true;
        refresh.autoRefresh();
    }

    private void initPopupWindow() {
        // The inflated layout holds two actions, change group and remove, and each one dismisses
        // the popup first.
        View contentView = LayoutInflater.from(this).inflate(R.layout.pinjie_detaisl_popup_layout, null);
        View changeGroup = contentView.findViewById(R.id.change_group);
        View changGroupDelete = contentView.findViewById(R.id.change_group_delete);
        changeGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
                Intent intent = new Intent(UserSupplyLibActivity.this, SupplyLableManagerActivity.class);
                startActivity(intent);
            }
        });
        changGroupDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
                TigerDialogUtils.showDialogCanSetOptions(UserSupplyLibActivity.this, "移除提示", "确定移除该供应商吗？", false, false, "确定", new DialogOnClickListener() {
                    @Override
                    public void onConfirm() {
                        // An empty id skips the request, so confirming before any row was tapped
                        // does nothing.
                        if (!TextUtils.isEmpty(mCurrentSupplyId)) {
                            mPresenter.removeSupply(mCurrentSupplyId);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
        // The popup has a fixed size of 108 by 86 dp, converted to pixels for the current device.
        int width = SizeUtils.dp2px(108, this);
        int height = SizeUtils.dp2px(86, this);
        mPopupWindow = new PopupWindow(contentView,
                width, height);
        // Being focusable and outside-touchable, with a background drawable set, lets a tap
        // outside the popup or the back key dismiss it.
        mPopupWindow.setFocusable(true); // 设置PopupWindow可获得焦点
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.update();
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

    @Override
    public void removeSuccess(String content) {
        // Reloads from page 1 so that the removed supplier drops out of the list.
        needRefresh();
        showToast("移除成功~");
    }
}
