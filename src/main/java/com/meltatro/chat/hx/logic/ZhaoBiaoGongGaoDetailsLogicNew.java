/*
 * Drives the tender and award announcement detail screen. It wires the section tabs to the
 * RecyclerView, requests the announcement, and turns the returned bean into a list of typed row
 * beans. It also runs the attachment and VIP unlock dialogs and toggles the collected state. All
 * view access goes through control and all Android context work goes through layout, the detail
 * activity. Tab index i matches list position i, because the row builders add rows in a fixed
 * order: summary, contacts, content, then the competitor or trailing rows. The attachment dialog
 * reads enclosureUrl and enclosureName, which only the two builders set. sdfsdfsd relies on bool,
 * which startCollection sets after a successful toggle.
 */
package com.meltatro.chat.hx.logic;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatro.app.R;
import com.meltatro.app.adapter.ZhaoBiaoDetialAapter;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.ZhaobiaoDetailsBean;
import com.meltatro.app.manger.AppConfig;
import com.meltatro.app.manger.RequestUtils;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.machine_lease.ZhaobiaoGongGaoDetailsActivityNew;
import com.meltatro.app.ui.vip.OpenPackageVipRemindActivity;
import com.meltatro.app.ui.vip.OpenUserRightActivity;
import com.meltatro.app.utils.DownAttachBrowerUtils;
import com.meltatro.app.utils.HighLightUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PriceUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.ScreenUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.app.view.ColorUtil;
import com.meltatro.app.view.PhoneUtil;
import com.meltatro.chat.base.callback.BaseListViewAdapter;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.base.utils.DialogUtils;
import com.meltatro.chat.base.utils.checkClick;
import com.meltatro.chat.hx.control.ZhaoZhongControlNew;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * 招标和中标详情
 */

public class ZhaoBiaoGongGaoDetailsLogicNew extends ILogic<ZhaobiaoGongGaoDetailsActivityNew, ZhaoZhongControlNew> {

    /**
     * Stage label passed in through the intent. It is used as a fallback when the response carries
     * no stageTypeName.
     */
    String tag_name;
    /**
     * Row beans for the current adapter. Each builder replaces the list with a new one, so rows
     * never pile up across repeated responses.
     */
    ArrayList<ZhaobiaoDetailsBean.DataBean.ListBean> listBeans;
    /**
     * Adapter currently bound to the list. The competitor tab reads its item count to choose a
     * scroll target, so it stays null until a builder has run.
     */
    protected ZhaoBiaoDetialAapter zhaoBiaoDetialAapter ;
    private int collectionText; // 收藏
    /**
     * Set to true once a collection toggle succeeds on this screen. sdfsdfsd only posts its
     * refresh event when this is true.
     */
    boolean bool;

    public ZhaoBiaoGongGaoDetailsLogicNew(ZhaobiaoGongGaoDetailsActivityNew behavior, ZhaoZhongControlNew control) {
        super(behavior, control);
    }

    @Override
    protected void initViews() {
        // Resets the collection-changed flag each time the views are set up. Without the reset, a
        // refresh event could be posted for a toggle that did not happen on this screen.
        bool = false;
        // The extra is optional. When it is absent, tag_name stays null and the builders hide the
        // tag view if the response has no stage name either.
        if (layout.getIntent().hasExtra("tag_name")) {
            tag_name = layout.getIntent().getStringExtra("tag_name");
        }
        // 添加滚动变色监听
        setRecyclerListener();
        // 摘要
        control.zhaiyao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Positions 0, 1 and 2 are the summary, contact and content rows added first by
                // both builders.
                control.recyclerView.scrollToPosition(0);
                // Collapses the header so the chosen row is not pushed under it. setIndicatorUI is
                // then called directly, because a jump with scrollToPosition does not go through
                // the drag or fling state change the scroll listener watches.
                control.appBarLayout.setExpanded(false, true);
                setIndicatorUI(0);
            }
        });

        // 联系人
        control.lainxiren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                control.recyclerView.scrollToPosition(1);
                control.appBarLayout.setExpanded(false, true);
                setIndicatorUI(1);
            }
        });
        // 项目详情
        control.xiangqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                control.recyclerView.scrollToPosition(2);
                control.appBarLayout.setExpanded(false, true);
                setIndicatorUI(2);

            }
        });
        // Bottom unlock button. It opens the rights page with the company id, a title and a type,
        // the same way the unlock button in the VIP prompt dialog does.
        control.bottom_phone_jiesuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(layout, OpenUserRightActivity.class);
                intent.putExtra("mCompanyId", layout.id);
                intent.putExtra("title", layout.mTitle);
                String trim = control.zhaobiaotitle.getText().toString().trim();
                if (!TextUtils.isEmpty(trim)) {
                    String replace = trim.replace(" ", "");
                    String replace1 = replace.replace("　", "");
                    intent.putExtra("title", replace1);
                }
                // Type 1 is passed as 1, and every other announcement type is sent as 2.
                if (layout.getZhaoBiaoTypeOne() == 1) {
                    intent.putExtra("type", 1);
                } else {
                    intent.putExtra("type", 2);
                }
                layout.startActivity(intent);

            }
        });
        // 竞对预测
        control.jingdui_yuce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picks the scroll target from the row count. With 6 rows (two competitor
                // entries), 6 - 1 = 5 > 3, so it goes to position 4, the first entry after the
                // type-6 header. With 4 rows, it goes to position 3, the single trailing row.
                if (zhaoBiaoDetialAapter != null) {
                    int itemCount = zhaoBiaoDetialAapter.getItemCount();
                    // The test is equivalent to itemCount > 4. Only a tender list with competitor
                    // entries is that long.
                    if (itemCount -1  > 3){
                        control.recyclerView.scrollToPosition(4);
                    }else{
                        control.recyclerView.scrollToPosition(3);
                    }

                }
                // When the adapter is still null, this tab only collapses the header and
                // highlights itself, without scrolling.
                control.appBarLayout.setExpanded(false, true);
                setIndicatorUI(3);
            }
        });

        //附件下载
        control.fujian_iv.setOnClickListener(v->{
            //是否VIP 0 不是 1:VIP
            if (!TextUtils.equals(layout.mRightFlag, "1")) {
                // Any rights flag other than "1", including null, gets the VIP prompt instead of
                // the attachment check.
                dialog_open_vip_prompt();
                return;
            }
            getPreEnclosureRole();
        });

    }




    /**
     * Asks the server whether the user may view this announcement's attachments. A flag of 1 opens
     * the attachment list, -5 reopens the VIP prompt, and any other flag shows nothing.
     */
    public void getPreEnclosureRole(){
        //防暴力点击
        if(!checkClick.isClickEvent()) {
            return;
        }


        // bidPackId stays null when the intent has no such extra, and it is passed through as
        // null.
        String bidPackId =null;
        if (layout.getIntent().hasExtra("bidPackId")) {
            bidPackId = layout.getIntent().getStringExtra("bidPackId");
        }

        // The id, the announcement type as a string and the optional bidPackId identify the
        // record. The callback receives the parsed result bean.
        RequestUtils.getPreEnclosureRole(layout, layout.id
                , layout.getZhaoBiaoTypeOne()+""
                ,bidPackId, resultBean -> {
                    //1 可查看 -5 普通会员
                    if (resultBean.data.flag == 1){
                        dialog_accessory_list();
                    } else if (resultBean.data.flag == -5){
                        dialog_open_vip_prompt();
                    }

                });

    }

    /**
     * Builds the VIP prompt dialog. Close dismisses it, the main button opens the package page,
     * and the unlock button opens the rights page for this announcement.
     */
    public void dialog_open_vip_prompt() {
        // Both dialogs share the single utils field. An open one is dismissed before the field is
        // replaced, otherwise it would stay on screen with no reference left to close it.
        if (utils != null && utils.isShowing()) {
            utils.dismiss();
        }

        View dialogView = layout.getLayoutInflater().inflate(R.layout.dialog_open_vip_prompt_1, null);
        // 创建Dialog并设置样式主题
        utils = new DialogUtils(layout, dialogView, Gravity.CENTER);

        TextView cxy_tv = dialogView.findViewById(R.id.cxj_tv);
        // The optional hint line in this layout is forced visible, with fixed text.
        cxy_tv.setText("可虎币解锁");
        cxy_tv.setVisibility(View.VISIBLE);

        View delete = dialogView.findViewById(R.id.delete_iv);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                utils.dismiss();
            }
        });

        View money = dialogView.findViewById(R.id.ok_bt);
        money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                utils.dismiss();
                Intent intent = new Intent(layout, OpenPackageVipRemindActivity.class);
                layout.startActivity(intent);
            }
        });


        TextView jiesuo_bt = dialogView.findViewById(R.id.jiesuo_bt);
        // The unlock price comes from layout.jiesuoPrice, formatted by PriceUtils and shown as a
        // per-item price.
        jiesuo_bt.setText("解锁 低至￥" +
                PriceUtils.getOrderPriceString("" + layout.jiesuoPrice) +
                "/条");
        jiesuo_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                utils.dismiss();
                Intent intent = new Intent(layout, OpenUserRightActivity.class);
                intent.putExtra("mCompanyId", layout.id);
                intent.putExtra("title", layout.mTitle);
                // Same title cleanup and type mapping as the bottom unlock button in initViews, so
                // both entry points send identical extras.
                String trim = control.zhaobiaotitle.getText().toString().trim();
                if (!TextUtils.isEmpty(trim)) {
                    String replace = trim.replace(" ", "");
                    String replace1 = replace.replace("　", "");
                    intent.putExtra("title", replace1);
                }
                if (layout.getZhaoBiaoTypeOne() == 1) {
                    intent.putExtra("type", 1);
                } else {
                    intent.putExtra("type", 2);
                }
                layout.startActivity(intent);
            }
        });

        // Not cancelable, so back or an outside tap does not close it. Only the close or action
        // buttons do.
        utils.setCancelable(false);
        utils.show();

    }


    /**
     * The dialog currently held by this screen, whether the VIP prompt or the attachment list. It
     * is replaced on every open.
     */
    DialogUtils utils;

    /**
     * Lists attachments by name. For each row it offers copying the full URL to the clipboard, or
     * downloading it. Names come from enclosureName and URLs from enclosureUrl, and the two are
     * matched by comma-separated index.
     */
    public void dialog_accessory_list() {
        if (utils != null && utils.isShowing()) {
            utils.dismiss();
        }

        View dialogView = layout.getLayoutInflater().inflate(R.layout.dialog_accessory_list, null);
        // 创建Dialog并设置样式主题
        utils = new DialogUtils(layout, dialogView, Gravity.CENTER);

        // enclosureUrl is set by the builders only when appendix is "0", which is also the only
        // case that shows the icon opening this dialog.
        String[] split = enclosureUrl.split(",");

        TextView textView = dialogView.findViewById(R.id.title_tv);
        // The title count is the number of URL entries. The rows themselves come from the name
        // list, so the two counts can differ.
        textView.setText("下载附件（" + split.length + "）");

        ListView listView = dialogView.findViewById(R.id.listView);

        View delete = dialogView.findViewById(R.id.delete_iv);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                utils.dismiss();
            }
        });
        BaseListViewAdapter adapter = new BaseListViewAdapter(layout, R.layout.item_fujian);
        // Binds one row. The row text is the attachment name, and the URL is picked by the same
        // row position.
        adapter.setInterface((BaseListViewAdapter.Interface1<String>) (viewHoldItem, item) -> {
            viewHoldItem.getViewText(R.id.text_tv, item);
            //下载链接地址
            String[] enclosureUrls = enclosureUrl.split(",");
            // A row whose index has no URL gets "". For example, URLs "a.pdf,b.pdf" with names
            // "A,B,C" leave row 2 empty, and its copy button shows the failure toast.
            String enclosureUrl1 = viewHoldItem.getPosition() < enclosureUrls.length ? enclosureUrls[viewHoldItem.getPosition()] : "";
            viewHoldItem.getView(R.id.fuzhi_tv).setOnClickListener(view2 -> {
                if (TextUtils.isEmpty(enclosureUrl1)) {
                    layout.showToast("复制失败，请稍后再试~");
                } else {
                    // Stored URLs are relative, so AppConfig.START_URL_ALI is prefixed before
                    // copying. Downloading uses the same prefix.
                    String enclosureUrlCopy=AppConfig.START_URL_ALI+enclosureUrl1.toString();
                    //将内容复制到粘贴板
                    ClipboardManager cmb = (ClipboardManager) layout.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(enclosureUrlCopy);
                    layout.showToast("复制成功~");
                }
            });
            viewHoldItem.getView(R.id.xiazai_tv).setOnClickListener(view2 -> {
                DownAttachBrowerUtils.downLoadAttach(AppConfig.START_URL_ALI+enclosureUrl1.toString(), layout);
            });

        });
        listView.setAdapter(adapter);
        // Names are split on commas like the URLs. String.split drops trailing empty entries, so
        // "A,B," gives two rows.
        List fujian_titles = Arrays.asList(enclosureName.split(","));
        adapter.setData(fujian_titles);

        utils.setCancelable(false);
        utils.show();

    }




    /**
     * 请求招标/中标公告详情
     * @param invitationId
     */
    public void getZhaobiaoGongGao(String invitationId,int ZhaoBiaoType) {
        // Builds the detail request. The id always goes in, and bidPackId is added when the intent
        // carries it.
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> keys = ParamsUtils.getInstance().getStringParamsId();
        // A non-numeric id throws before bidPackId is added, and the exception is swallowed. The
        // request then goes out without either key.
        try {
            params.put("id", Integer.parseInt(invitationId));
            if (layout.getIntent().hasExtra("bidPackId")) {
                params.put("bidPackId", Integer.parseInt(layout.getIntent().getStringExtra("bidPackId")));
            }
        } catch (Exception e) {
        }
        // Type 1 uses the tender detail endpoint and any other type uses the award endpoint. Both
        // parse into ZhaobiaoDetailsBean.
        if (ZhaoBiaoType == 1) {
            Call<String> getZhaobiaoGongGao = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getZhaoBinfoDetails(keys, params);
            // Request id 300. layout is both the context and the callback listener that receives
            // the parsed result.
            ProxyRetrefit.getInstance().postParamsNoPattern(layout, getZhaobiaoGongGao, ZhaobiaoDetailsBean.class, 300, "-1", layout);
        } else {
            Call<String> zhongbiaoDetails = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getZhongBinfoDetails(keys, params);
            ProxyRetrefit.getInstance().postParamsNoPattern(layout,zhongbiaoDetails, ZhaobiaoDetailsBean.class, 300, "-1", layout);
        }
    }

    /**
     * 添加滚动监听，改变tab位置
     */
    private void setRecyclerListener() {
        // Keeps the tabs in sync with manual scrolling. The tab is updated only when the scroll
        // state changes, not on every scrolled pixel.
        control.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Uses the first visible position as the tab index. Positions 0 to 2 select their
                // own tab, and every other value, including 4 and above or -1 when nothing is
                // visible, highlights the competitor tab.
                if (layoutManager instanceof LinearLayoutManager) {
                    //找到第一个item的position
                    int position = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    setIndicatorUI(position);
                }

            }

            // Only calls through to the superclass and adds no tab logic.
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * 更新顶部tab的颜色和下划线
     * @param position
     */
    private void setIndicatorUI(int position) {
        // Exactly one tab is given the theme color and a visible underline. The others are reset
        // to the grey color with their underline invisible. Any exception while styling is
        // swallowed, so the tabs may be left unchanged.
        PrintUtilsJava.pringtLog("setIndicatorUI--" + position);
        try {
            if (position == 0) {
                control.jingdui_yuce.setTextColor(Color.parseColor("#ff333333"));
                control.zhaiyao.setTextColor(layout.getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));//#06B1C2
                control.lainxiren.setTextColor(Color.parseColor("#ff333333"));
                control.xiangqing.setTextColor(Color.parseColor("#ff333333"));
                control.zhaiyao_sep.setVisibility(View.VISIBLE);
                control.lainxiren_sep.setVisibility(View.INVISIBLE);
                control.xiangqing_sep.setVisibility(View.INVISIBLE);
                control.jingdui_yuce_sep.setVisibility(View.INVISIBLE);
            } else if (position == 1) {
                control.jingdui_yuce.setTextColor(Color.parseColor("#ff333333"));
                control.zhaiyao.setTextColor(Color.parseColor("#ff333333"));
                control.lainxiren.setTextColor(layout.getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
                control.xiangqing.setTextColor(Color.parseColor("#ff333333"));
                control.zhaiyao_sep.setVisibility(View.INVISIBLE);
                control.lainxiren_sep.setVisibility(View.VISIBLE);
                control.xiangqing_sep.setVisibility(View.INVISIBLE);
                control.jingdui_yuce_sep.setVisibility(View.INVISIBLE);
            } else if (position == 2) {
                control.jingdui_yuce.setTextColor(Color.parseColor("#ff333333"));
                control.zhaiyao.setTextColor(Color.parseColor("#ff333333"));
                control.lainxiren.setTextColor(Color.parseColor("#ff333333"));
                control.xiangqing.setTextColor(layout.getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
                control.zhaiyao_sep.setVisibility(View.INVISIBLE);
                control.lainxiren_sep.setVisibility(View.INVISIBLE);
                control.xiangqing_sep.setVisibility(View.VISIBLE);
                control.jingdui_yuce_sep.setVisibility(View.INVISIBLE);
            } else {
                control.zhaiyao.setTextColor(Color.parseColor("#ff333333"));
                control.lainxiren.setTextColor(Color.parseColor("#ff333333"));
                control.xiangqing.setTextColor(Color.parseColor("#ff333333"));
                control.jingdui_yuce.setTextColor(layout.getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
                control.zhaiyao_sep.setVisibility(View.INVISIBLE);
                control.lainxiren_sep.setVisibility(View.INVISIBLE);
                control.xiangqing_sep.setVisibility(View.INVISIBLE);
                control.jingdui_yuce_sep.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }

    }


    /**
     * Shows the membership notice. The province line is rendered as HTML with the province names
     * in the accent color, and the message goes through HighLightUtils. Each line is hidden when
     * its text is empty.
     */
    public void setPhoneUI(String message, String shengfen) {
        if (TigerUtils.isEmpty(shengfen)) {
            control.text_msg_sheng.setVisibility(View.GONE);
        } else {
            control.text_msg_sheng.setVisibility(View.VISIBLE);
            String str = "你的会员套餐可查看以下省份:" + "<font color = \"#07B4C4\">" + shengfen + "</font>" + "。";
            control.text_msg_sheng.setText(Html.fromHtml(str));
        }
        if (TigerUtils.isEmpty(message)) {
            control.text_msg.setVisibility(View.GONE);
        } else {
            control.text_msg.setVisibility(View.VISIBLE);
            control.text_msg.setText(HighLightUtils.getHtmlStringText(message));
        }
        // The bottom bar and picture container are forced visible here. The bar is relabelled and
        // now opens the VIP package page.
        control.bottom_phone.setVisibility(View.VISIBLE);
        control.zhaobiaoneirong_pic_container.setVisibility(View.VISIBLE);

        control.bottom_phone_text.setText("开通/升级会员");
        control.bottom_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(layout, OpenPackageVipRemindActivity.class);
                layout.startActivity(intent);
            }
        });
        // Loads the upgrade banner image, scaled to the full screen width.
        ImageLoadUtils.setControllerListener(control.zhabiaoneirong_pic, "http://uploads.example/static_oss/shengjiv.png", ScreenUtils.getScreenWidth());


    }


    /**
     * 设置招标公告数据
     */
    public void setZhaobiaoDetails(ZhaobiaoDetailsBean.DataBean.ListBean projectList) {
        // Builds the tender rows in tab order. Row 0 is the summary (typeItem 0), row 1 the
        // contacts (typeItem 1) and row 2 the content (typeItem 3). Then comes either a competitor
        // header (6) with one entry (7) per ens item, or a single trailing row (5).
        listBeans = new ArrayList<>();
        // Also stores the flag on layout.isCollect, which startCollection reads to decide which
        // way to toggle.
        setCollectionText(projectList.isCollect);
        if (TextUtils.isEmpty(projectList.stageTypeName)) {
            if (TextUtils.isEmpty(tag_name)) {
                control.tag_name.setVisibility(View.GONE);
            } else {
                // Writes the intent label back into the bean, so the indent views below pick up
                // the fallback as well.
                projectList.stageTypeName = tag_name;
                control.tag_name.setVisibility(View.VISIBLE);
                control.tag_name.setText(tag_name);
            }

        } else {
            control.tag_name.setVisibility(View.VISIBLE);
            control.tag_name.setText(projectList.stageTypeName);
        }

        Spanned htmlStringText = HighLightUtils.getHtmlStringText(projectList.getItemTitle());
        control.zhaobiaotitle.setText(htmlStringText);
        if (!TextUtils.isEmpty(projectList.stageTypeName)) {
            control.indentview.setIndentText(projectList.stageTypeName);
            control.indentview_1.setIndentText(projectList.stageTypeName);
            control.indentview.setIndentTextColor(Color.parseColor("#06B1C2"));
            // Both indent views show the displayed title with trimming and full-width spaces
            // removed. The stage name is drawn as a tinted rounded label in front of it.
            control.indentview.setText(TigerUtils.getStingText(control.zhaobiaotitle.getText().toString().trim().replace("　", "")));
            control.indentview.setIndentBackground(ColorUtil.createRoundRectShape(PhoneUtil.dip2px(layout, 2), Color.parseColor("#d3eff1")));
            control.indentview_1.setText(TigerUtils.getStingText(control.zhaobiaotitle.getText().toString().trim().replace("　", "")));
            control.indentview_1.setIndentBackground(ColorUtil.createRoundRectShape(PhoneUtil.dip2px(layout, 2), Color.parseColor("#d3eff1")));
        } else {
            control.indentview.setText(TigerUtils.getStingText(control.zhaobiaotitle.getText().toString().trim().replace("　", "")));
            control.indentview_1.setText(TigerUtils.getStingText(control.zhaobiaotitle.getText().toString().trim().replace("　", "")));
        }
        control.address_new.setText(TigerUtils.getStingText(projectList.getAddress()));
        control.time_new.setText(TigerUtils.getYearMotheData(projectList.announcementRelTime));
        // Each row bean carries only the fields its section needs. typeItem tells the adapter
        // which kind of row it is.
        ZhaobiaoDetailsBean.DataBean.ListBean projectListBean1 = new ZhaobiaoDetailsBean.DataBean.ListBean();
        projectListBean1.typeItem = 0;
        projectListBean1.itemCode = projectList.itemCode;
        projectListBean1.provinceName = projectList.provinceName;
        projectListBean1.cityName = projectList.cityName;
        projectListBean1.type = projectList.type;
        projectListBean1.subTendersExpTime = projectList.subTendersExpTime;
        projectListBean1.investmentTotal = projectList.investmentTotal;
        projectListBean1.capitalUnit = projectList.capitalUnit;
        listBeans.add(projectListBean1);
        ZhaobiaoDetailsBean.DataBean.ListBean projectListBean2 = new ZhaobiaoDetailsBean.DataBean.ListBean();
        projectListBean2.typeItem = 1;
        projectListBean2.handler = projectList.handler;
        projectListBean2.phone = projectList.phone;
        projectListBean2.biddingAgency = projectList.biddingAgency;
        projectListBean2.agencyHandler = projectList.agencyHandler;
        projectListBean2.agencyOfficeTel = projectList.agencyOfficeTel;
        projectListBean2.constructionUnit = projectList.constructionUnit;
        projectListBean2.constructionUnit = projectList.constructionUnit;

        projectListBean2.unitEnterpriseId = projectList.unitEnterpriseId;      //企业ID
        projectListBean2.agencyEnterpriseId = projectList.agencyEnterpriseId;      //企业ID
        projectListBean2.enterpriseId = projectList.enterpriseId;      //企业ID

        listBeans.add(projectListBean2);

        ZhaobiaoDetailsBean.DataBean.ListBean projectListBean3 = new ZhaobiaoDetailsBean.DataBean.ListBean();
        projectListBean3.typeItem = 3;
        projectListBean3.announcementContent = projectList.announcementContent;
        listBeans.add(projectListBean3);
        // A null or empty ens list takes the else branch and adds one typeItem 5 row, so the list
        // has 4 rows.
        if (projectList.ens != null && projectList.ens.size() > 0) {

            ZhaobiaoDetailsBean.DataBean.ListBean projectListBean5 = new ZhaobiaoDetailsBean.DataBean.ListBean();
            projectListBean5.typeItem = 6;
            projectListBean5.announcementContent = projectList.announcementContent;
            listBeans.add(projectListBean5);
            for (int i = 0; i < projectList.ens.size(); i++) {
                ZhaobiaoDetailsBean.DataBean.ListBean projectListBean4 = new ZhaobiaoDetailsBean.DataBean.ListBean();
                projectListBean4.typeItem = 7;
                projectListBean4.enterpriseId = projectList.ens.get(i).enterpriseId;
                projectListBean4.enterpriseName = projectList.ens.get(i).enterpriseName;
                projectListBean4.total = projectList.ens.get(i).total;
                // Marks only the last competitor entry. With 2 entries, the rows are [0, 1, 3, 6,
                // 7, 7], and the second 7 gets hide_line_btn = 1.
                if (i == projectList.ens.size() - 1) {
                    projectListBean4.hide_line_btn = 1;
                }
                listBeans.add(projectListBean4);
            }
        } else {
            ZhaobiaoDetailsBean.DataBean.ListBean projectListBean5 = new ZhaobiaoDetailsBean.DataBean.ListBean();
            projectListBean5.typeItem = 5;
            projectListBean5.announcementContent = projectList.announcementContent;
            listBeans.add(projectListBean5);
        }
        // A new adapter and layout manager are set on every call, so a repeated response fully
        // replaces the list. The second argument is 1 for tender and 2 for award.
        zhaoBiaoDetialAapter = new ZhaoBiaoDetialAapter(listBeans, 1);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(layout);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        control.recyclerView.setLayoutManager(mLayoutManager);
        control.recyclerView.setAdapter(zhaoBiaoDetialAapter);

        // Hidden by default. It is shown only when appendix equals "0". Otherwise enclosureUrl
        // keeps whatever value it had before.
        control.fujian_iv.setVisibility(View.GONE);
        if (TextUtils.equals(projectList.appendix,"0")) {
            enclosureUrl = projectList.enclosureUrl;
            control.fujian_iv.setVisibility(View.VISIBLE);
        }
        // The names default to the URL list itself, and are replaced by enclosureName only when
        // that is non-empty. The dialog then shows raw paths when no names are sent.
        enclosureName = projectList.enclosureUrl;
        if (!TextUtils.isEmpty(projectList.enclosureName)) {
            enclosureName = projectList.enclosureName;
        }
    }

    /**
     * Comma-separated attachment names and relative URLs, filled by the two builders and read by
     * dialog_accessory_list.
     */
    String enclosureName, enclosureUrl;
    /**
     * 设置中标公告数据
     */
    public void setZhongBiao(ZhaobiaoDetailsBean.DataBean.ListBean projectList) {
        // Award version of the builder. It has the same label and title handling, but takes the
        // title from the project name and the date from publicityTime. It adds only 3 rows, with
        // no competitor section.
        listBeans = new ArrayList<>();
        setCollectionText(projectList.isCollect);
        if (TextUtils.isEmpty(projectList.stageTypeName)) {
            if (TextUtils.isEmpty(tag_name)) {
                control.tag_name.setVisibility(View.GONE);
            } else {
                projectList.stageTypeName = tag_name;
                control.tag_name.setVisibility(View.VISIBLE);
                control.tag_name.setText(tag_name);
            }

        } else {
            control.tag_name.setVisibility(View.VISIBLE);
            control.tag_name.setText(projectList.stageTypeName);
        }


        Spanned htmlStringText = HighLightUtils.getHtmlStringText(projectList.getProjectName());
        control.zhaobiaotitle.setText(htmlStringText);
        if (!TextUtils.isEmpty(projectList.stageTypeName)) {
            control.indentview.setIndentText(projectList.stageTypeName);
            control.indentview_1.setIndentText(projectList.stageTypeName);
            control.indentview.setIndentTextColor(Color.parseColor("#06B1C2"));
            control.indentview.setText(TigerUtils.getStingText(control.zhaobiaotitle.getText().toString().trim().replace("　", "")));
            control.indentview.setIndentBackground(ColorUtil.createRoundRectShape(PhoneUtil.dip2px(layout, 2), Color.parseColor("#d3eff1")));
            control.indentview_1.setText(TigerUtils.getStingText(control.zhaobiaotitle.getText().toString().trim().replace("　", "")));
            control.indentview_1.setIndentBackground(ColorUtil.createRoundRectShape(PhoneUtil.dip2px(layout, 2), Color.parseColor("#d3eff1")));
        } else {
            control.indentview.setText(TigerUtils.getStingText(control.zhaobiaotitle.getText().toString().trim().replace("　", "")));
            control.indentview_1.setText(TigerUtils.getStingText(control.zhaobiaotitle.getText().toString().trim().replace("　", "")));
        }
        control.address_new.setText(TigerUtils.getStingText(projectList.getAddress()));
        control.time_new.setText(TigerUtils.getYearMotheData(projectList.publicityTime));
        ZhaobiaoDetailsBean.DataBean.ListBean projectListBean1 = new ZhaobiaoDetailsBean.DataBean.ListBean();
        projectListBean1.typeItem = 0;
        // The summary row reuses the itemCode and investmentTotal slots for the project number and
        // the winning price. winnerAmount is added alongside them.
        projectListBean1.itemCode = projectList.biddingProjectNo;//标段编码 ---》 项目编码
        projectListBean1.provinceName = projectList.provinceName;
        projectListBean1.cityName = projectList.cityName;
        projectListBean1.type = projectList.type;
        projectListBean1.subTendersExpTime = projectList.subTendersExpTime;
        projectListBean1.investmentTotal = projectList.bidWinningPrice;
        projectListBean1.winnerAmount = projectList.winnerAmount;
        projectListBean1.capitalUnit = projectList.capitalUnit;
        listBeans.add(projectListBean1);
        ZhaobiaoDetailsBean.DataBean.ListBean projectListBean2 = new ZhaobiaoDetailsBean.DataBean.ListBean();
        // typeItem 2 marks the award contact row, with the winning bidder's fields. The tender row
        // uses typeItem 1.
        projectListBean2.typeItem = 2;
        projectListBean2.bidWinningPeople = projectList.bidWinningPeople;
        projectListBean2.bidWinningBidder = projectList.bidWinningBidder;
        projectListBean2.bidWinningTel = projectList.bidWinningTel;
        projectListBean2.constructionUnit = projectList.constructionUnit;
        projectListBean2.bidHandler = projectList.bidHandler;
        projectListBean2.bidPhone = projectList.bidPhone;
        projectListBean2.biddingAgency = projectList.biddingAgency;
        projectListBean2.agencyHandler = projectList.agencyHandler;
        projectListBean2.agencyOfficeTel = projectList.agencyOfficeTel;

        projectListBean2.unitEnterpriseId = projectList.unitEnterpriseId;      //企业ID
        projectListBean2.agencyEnterpriseId = projectList.agencyEnterpriseId;      //企业ID
        projectListBean2.enterpriseId = projectList.enterpriseId;      //企业ID

        listBeans.add(projectListBean2);
        ZhaobiaoDetailsBean.DataBean.ListBean projectListBean3 = new ZhaobiaoDetailsBean.DataBean.ListBean();
        projectListBean3.typeItem = 3;
        projectListBean3.announcementContent = projectList.announcementContent;
        listBeans.add(projectListBean3);


        // With only 3 rows, the competitor tab jumps to position 3 here, because the item count is
        // not above 4.
        zhaoBiaoDetialAapter = new ZhaoBiaoDetialAapter(listBeans, 2);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(layout);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        control.recyclerView.setLayoutManager(mLayoutManager);
        control.recyclerView.setAdapter(zhaoBiaoDetialAapter);

        control.fujian_iv.setVisibility(View.GONE);
        if (TextUtils.equals(projectList.appendix,"0")) {
            enclosureUrl = projectList.enclosureUrl;
            control.fujian_iv.setVisibility(View.VISIBLE);
        }

        enclosureName = projectList.enclosureUrl;
        if (!TextUtils.isEmpty(projectList.enclosureName)) {
            enclosureName = projectList.enclosureName;
        }

    }

    /**
     * 设置收藏状态
     */
    public void setCollectionText(int collection) {
        // The value is written to layout.isCollect first, so the activity and startCollection see
        // the same state. 1 shows the collected icon and text, and any other value shows the
        // uncollected ones.
        layout.isCollect = collection;
        //收藏标识 0 否 1 是
        if (collection == 1) {
            control.collection_zb_icon.setText(layout.getResources().getText(R.string.collection_already));
            control.collection_zb_text.setText("已收藏");
        } else {
            control.collection_zb_icon.setText(layout.getResources().getText(R.string.collection));
            control.collection_zb_text.setText("收藏");

        }
    }
    /**
     * 收藏
     */
    public void startCollection() {
        // Builds the collect toggle request. The type is 7 for tender announcements and 8
        // otherwise, and macLeaseId is the announcement id parsed from layout.id.
        HashMap<String, Integer> integerHashMap =
                ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringHashMap =
                ParamsUtils.getInstance().getStringParamsId();
        // If layout.id is not numeric, the exception is swallowed and the request goes out without
        // macLeaseId.
        try {
            if (layout.getZhaoBiaoTypeOne() == 1) {
                integerHashMap.put("type", 7);
            } else {
                integerHashMap.put("type", 8);
            }
            integerHashMap.put("macLeaseId", Integer.parseInt(layout.id));
        } catch (Exception e) {
        }
        Call<String> resultCall = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).
                collectionResume(stringHashMap, integerHashMap);
        // Request id 100. The success handler flips the local state from layout.isCollect, without
        // reading the response body. So a call made when isCollect is 1 ends at 0, with the cancel
        // toast.
        ProxyRetrefit.getInstance().postParamsNoPattern(layout, resultCall, BaseResponse.class,
                100, "-1", new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse resultBean, String totalStr) {
                        // Marks that the collection changed, so sdfsdfsd will post a list refresh.
                        bool = true;
                        if (TextUtils.equals("" + layout.isCollect, "1")) {
                            setCollectionText(0);
                            ToastUtilSingle.showShort("取消收藏");

                        } else {
                            setCollectionText(1);
                            ToastUtilSingle.showShort("已收藏");
                        }
                    }

                    @Override
                    public void onNetError(int id, String errorMessage) {
                        // Network and server failures only show a toast. The collected state and
                        // bool stay as they were.
                        ToastUtilSingle.showShort(layout.getResources().getString(R.string.net_error_notice));
                    }

                    @Override
                    public void onServerError(int id, String errorStr) {
                        ToastUtilSingle.showShort(layout.getResources().getString(R.string.server_error_notice));
                    }
                });
    }

    /**
     * 收藏状态变化后通知列表刷新
     */
    public void sdfsdfsd() {
        // Posts only after a successful toggle on this screen. Award type 2 sends the award list
        // refresh message, and every other type sends the tender one.
        if (bool) {
            if (2 == layout.getZhaoBiaoTypeOne()) {
                MessageBean messageBean1 = new MessageBean();
                messageBean1.messageType = "refresh_zhongbiao_version_list_005";
                EventBus.getDefault().post(messageBean1);
            } else {
                MessageBean messageBean1 = new MessageBean();
                messageBean1.messageType = "refresh_zhaobiao_version_list_5";
                EventBus.getDefault().post(messageBean1);
            }
        }

    }


}
