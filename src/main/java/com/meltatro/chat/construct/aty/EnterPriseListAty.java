/*
 * An Android screen that lists enterprises under a search box and three drop-down filters: region,
 * enterprise type and sort order. The current filter values are kept in fields: searchWords,
 * cityName, mainBussiness2 and orders. Each change to them is followed by needRefresh, which calls
 * refresh on the request-logic object built in initView. Region picks and text typed on the
 * separate search screen come back as EventBus MessageBeans. Typed-keyword suggestions are fetched
 * by getRelativewKeyWords and shown by setKeyWordPop in a popup under the search box, and choosing
 * one opens that enterprise's details.
 */
package com.meltatro.chat.construct.aty;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.SeachKeyWordsBeanFactory;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.EnterPriseIntentUtils;
import com.meltatro.app.utils.KeyboardUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.view.AddressPop;
import com.meltatro.app.view.EnterPriseTypePop;
import com.meltatro.app.view.QiyeKeyWordsPopupWindwo;
import com.meltatro.chat.construct.control.EnterPriseControl;
import com.meltatro.chat.construct.logic.EnterPriseListLogic;
import com.meltatro.chat.construct.logic.EnterPriseRequestListLogic;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class EnterPriseListAty extends BaseActivity {

    /**
     * Created in setLayoutId and used by initView and by every handler below, so all of them rely
     * on setLayoutId having run first.
     */
    private EnterPriseControl enterPriseControl;
    private String firstId;
    /**
     * Comma-joined ids of the chosen enterprise type. It is seeded from the intent's "childIds"
     * extra, rebuilt in onFilterFinish and cleared to "" on reset.
     */
    public String mainBussiness2;
    private EnterPriseTypePop enterPriseTypePop;
    private AddressPop addressPop;

    /**
     * Holds the three sort-option views, tagged "0", "1" and "2", so setOrderText can highlight
     * the chosen one.
     */
    private ArrayList<TextView> viewList = new ArrayList<>();
    /**
     * Tag of the chosen sort option, kept as a string so it can be compared with the view tags; it
     * mirrors orders.
     */
    private String mOrderTag = "0";
    private PopupWindow mOrderPop;


    private EnterPriseRequestListLogic enterPriseRequestListLogic;
    public String searchWords = "";
    /**
     * Label for the region filter. "全国" is treated as no region chosen, so the label stays grey
     * for it.
     */
    public String cityName = "全国";
    /**
     * Sort mode: 0 is default order, 1 is enterprise performance and 2 is qualification level, as
     * set by the three order options.
     */
    public int orders = 0;
    //关键词popupwindoe
    private QiyeKeyWordsPopupWindwo zhaoBiaoKeyWordPopupWindow;

    private boolean isNeedIntercpter = false;
    /**
     * One-shot flag read by the suggestion popup's dismiss listener. When it is set, that
     * dismissal skips hiding the keyboard and the flag is cleared.
     */
    private boolean isNeedIntercpterHideKeyBord = false;

    @Override
    protected boolean needCheckToken() {
        return true;
    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Override
    protected int setLayoutId() {
        // The control supplies the layout id, so it is constructed here, before any view work
        // happens.
        enterPriseControl = new EnterPriseControl();
        return enterPriseControl.getLayoutId();
    }

    @Override
    protected void initView() {
        AppManager.getInstance().getUserInfo();
        Intent intent = getIntent();
        if (intent != null) {
            firstId = intent.getStringExtra("firstId");
            String mainBussinessStr = intent.getStringExtra("childIds");
            // The type popup is built early only when child ids were passed in, so its first state
            // matches them. Otherwise setFiter builds it on first use.
            if (!TextUtils.isEmpty(mainBussinessStr)) {
                this.mainBussiness2 = mainBussinessStr;
                initTypePop();
                PrintUtilsJava.pringtLog("firstId-->" + firstId);
                PrintUtilsJava.pringtLog("firstId-mainBussiness2 ->" + mainBussiness2);
            }
        }

        new EnterPriseListLogic(this, enterPriseControl);

        // Stored so needRefresh can reach it. needRefresh does nothing while this field is still
        // null.
        enterPriseRequestListLogic = new EnterPriseRequestListLogic(EnterPriseListAty.this, enterPriseControl);

        String keyWords = getIntent().getStringExtra("keyWords");

        //文本变化
        enterPriseControl.company_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                String str = charSequence.toString().trim();
                if (TextUtils.isEmpty(str)) {
                    enterPriseControl.delete_key.setVisibility(View.GONE);
                } else {
                    enterPriseControl.delete_key.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // A prefilled keyword from the intent becomes the active search. Setting the text fires
        // the watcher above, which shows the clear button.
        if (!TextUtils.isEmpty(keyWords)) {
            searchWords = keyWords;
            enterPriseControl.company_search.setText(searchWords);
        }
        // cityName still holds its initial "全国" here, so the region label starts out as that text.
        if (!TigerUtils.isEmpty(cityName)) {
            enterPriseControl.fenlei_one_text.setText(cityName);
        }

        enterPriseControl.delete_key.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the box also clears the stored search term, then reloads the list
                // without it.
                searchWords = "";
                enterPriseControl.company_search.setText("");
                needRefresh();
            }
        });

        // The search area opens a separate search screen with type 6. The entered text returns
        // through the "consturct_enterprise_search_back_430" event handled in categroyMessage.
        enterPriseControl.search_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EnterPriseListAty.this, ZhaoBiaoSearchActivity.class);
                intent.putExtra("type", 6);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        initOrderPop();
    }

    /**
     * The region popup is created once and reused. Its message type string must match the one
     * checked in categroyMessage, or the chosen city would never arrive.
     */
    private void initAddressPop() {
        if (addressPop == null) {
            addressPop = new AddressPop(EnterPriseListAty.this, "company_search_chooese_city430");
        }
        addressPop.showAsDropDown(enterPriseControl.fenlei_one);
    }


    /**
     * Index 1 opens the region popup, 2 the type popup and 3 the sort popup, and any other index
     * does nothing. All three are anchored under fenlei_one. The sort popup shows only once
     * initData has built it.
     */
    public void setFiter(int index) {
        if (index == 1) {
            initAddressPop();
        } else if (index == 2) {
            if (enterPriseTypePop == null) {
                initTypePop();
            }
            // The current selection is pushed into the popup before each show, so it reflects
            // resets and earlier picks.
            enterPriseTypePop.setFilter(mainBussiness2);
            enterPriseTypePop.showAsDropDown(enterPriseControl.fenlei_one);
        } else if (index == 3) {
            if (mOrderPop != null) {
                setOrderText();
                mOrderPop.showAsDropDown(enterPriseControl.fenlei_one);
            }
        }
    }

    private void initTypePop() {
        enterPriseTypePop = new EnterPriseTypePop(this, mainBussiness2, firstId);
        enterPriseTypePop.setOnFiterFinishListener(new EnterPriseTypePop.OnFiterFinishListener() {
            @Override
            public void onFilterFinish(String firstId, String childIds, String splitText) { //处理自身
                if (TigerUtils.isEmpty(firstId)) {
                    firstId = "";
                }
                if (!TigerUtils.isEmpty(childIds)) { //是否有孩子
                    if (!TigerUtils.isEmpty(firstId)) {
                        childIds = firstId + "," + childIds;
                    }
                } else {
                    childIds = firstId;
                }
                mainBussiness2 = childIds;
                enterPriseControl.fenlei_two_text.setText(TigerUtils.getStingText(splitText + "").replace(",", "/"));
                needRefresh();
            }

            @Override
            public void onReset() {    //重置文字
                enterPriseControl.fenlei_two_text.setText("企业类型");
                mainBussiness2 = "";
                needRefresh();
            }


            @Override
            public void onFilterFinishOrgin(String firstId, String childIds, String splitText) {
                enterPriseControl.fenlei_two_text.setText(TigerUtils.getStingText(splitText + "").replace(",", "/"));

            }
        });
    }

    //activi接收传递回来的消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void categroyMessage(MessageBean messageBean) {
        // A region pick uses the province name when one is present, otherwise the message text.
        // Every letter "s" is removed from the label. The label and icon take the theme colour for
        // any region other than "全国".
        if (TextUtils.equals(messageBean.messageType, "company_search_chooese_city430")) {
            cityName = messageBean.message;
            if (!TextUtils.isEmpty(messageBean.proviceName)) {
                cityName = messageBean.proviceName;
            }

            enterPriseControl.fenlei_one_text.setText(TigerUtils.getStingText(cityName.replace("s", "")));
            if (!TextUtils.isEmpty(cityName) && !TextUtils.equals(cityName, "全国")) {
                enterPriseControl.fenlei_one_text.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
                enterPriseControl.fenlei_one_icon.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
            } else {
                enterPriseControl.fenlei_one_text.setTextColor(getResources().getColor(R.color.color_ff6a6a6a));
                enterPriseControl.fenlei_one_icon.setTextColor(getResources().getColor(R.color.color_ff6a6a6a));
            }
            needRefresh();
        } else if (TextUtils.equals(messageBean.messageType, "consturct_enterprise_search_back_430")) {
            String searchStr = messageBean.message;
            if (!TextUtils.isEmpty(searchStr)) {
                searchWords = searchStr;
                enterPriseControl.company_search.setText(searchWords);
                needRefresh();
            }
        }

    }

    //触发刷新条件
    public void needRefresh() {
        if (enterPriseRequestListLogic != null) {
            enterPriseRequestListLogic.refresh();
        }

    }

    /**
     * Colours the option whose tag equals mOrderTag with the theme colour and the others grey. It
     * runs once when the popup is built and again before each show. Any exception, such as a
     * missing tag, is swallowed, which leaves colours as they were.
     */
    private void setOrderText() {
        try {
            if (viewList != null && viewList.size() > 0) {
                for (int i = 0; i < viewList.size(); i++) {
                    TextView view = viewList.get(i);
                    if (TextUtils.equals(view.getTag().toString(), mOrderTag)) {
                        view.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
                    } else {
                        view.setTextColor(Color.parseColor("#666666"));

                    }
                }
            }
        } catch (Exception ignored) {

        }

    }

    /**
     * Builds the sort popup once from its layout. Tapping the empty_pop area just closes it
     * without changing the order.
     */
    private void initOrderPop() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewOrder = inflater.inflate(R.layout.popup_enter_prise_order_layout, null);
        viewOrder.findViewById(R.id.empty_pop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOrderPop != null) {
                    mOrderPop.dismiss();
                }
            }
        });

        // The default_order view gets tag "0". Picking it restores default sorting and its label.
        TextView yeji_order = (TextView) viewOrder.findViewById(R.id.default_order);
        yeji_order.setTag("0");
        viewList.add(yeji_order);
        yeji_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOrderPop != null) {
                     mOrderPop.dismiss();
                }
                mOrderTag = "0";
                orders = 0;
                enterPriseControl.fenle_thre_text.setText("默认排序");
                needRefresh();

            }
        });

        // The yeji_order view gets tag "1", which selects sorting by enterprise performance.
        TextView zizhi_order = (TextView) viewOrder.findViewById(R.id.yeji_order);
        zizhi_order.setTag("1");
        viewList.add(zizhi_order);
        zizhi_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 if (mOrderPop != null) {
                     mOrderPop.dismiss();
                 }
                mOrderTag = "1";
                orders = 1;
                needRefresh();
                enterPriseControl.fenle_thre_text.setText("企业业绩排序");
            }
        });



        // The yzizhi_order view gets tag "2", which selects sorting by qualification level.
        TextView hot_order = (TextView) viewOrder.findViewById(R.id.yzizhi_order);
        hot_order.setTag("2");
        viewList.add(hot_order);
        hot_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOrderPop != null) {
                    mOrderPop.dismiss();
                }
                mOrderTag = "2";
                orders = 2;
                needRefresh();
                enterPriseControl.fenle_thre_text.setText("资质等级排序");
            }
        });

        setOrderText();

        // Full screen width and content height. Being focusable and having a transparent
        // background drawable, the popup closes on a touch outside it or the back key.
        mOrderPop = new PopupWindow(viewOrder, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        mOrderPop.setFocusable(true);

        ColorDrawable dw = new ColorDrawable(0x0000000);
        mOrderPop.setBackgroundDrawable(dw);

        mOrderPop.setAnimationStyle(R.style.PullUpDownPopupAnimation);

        mOrderPop.setOnDismissListener(new PopupWindow.OnDismissListener() {// 监听窗口关闭事件
            @Override
            public void onDismiss() {

            }
        });
    }

    @Override
    protected String setActivityPageName() {
        return "建筑类型-企业列表";
    }


    /**
     * Sends the typed text under the "common" key, along with the shared id and string params, as
     * a JSON body. A successful response always reaches setKeyWordPop, with an empty list when the
     * data or its list is missing or empty. Server and network errors are ignored, so any open
     * popup keeps its old list.
     */
    public void getRelativewKeyWords(final String str) {
        //请求数据
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramsString = ParamsUtils.getInstance().getStringParamsId();

        paramsString.put("common", str);

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.putAll(paramsId);
        hashMap.putAll(paramsString);

        RequestBody body = ParamsUtils.getInstance().getJsonRequetBody(hashMap);
        Call<String> doGet = HttpStringFactory.getInstance().getRetrofit()
                .create(ApiBodService.class).getRelativewKeyFactroy(body);

        ProxyRetrefit.getInstance().postParams(this, doGet, SeachKeyWordsBeanFactory.class, 500, "1",
                new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse, String successCode) {

                SeachKeyWordsBeanFactory keyWordsBeanFactory = (SeachKeyWordsBeanFactory) baseResponse;
                if (keyWordsBeanFactory.data != null && keyWordsBeanFactory.data.list != null
                        && keyWordsBeanFactory.data.list.size() > 0) {
                    setKeyWordPop(str, keyWordsBeanFactory.data.list);
                } else {
                    setKeyWordPop(str, new ArrayList<>());
                }
            }

            @Override
            public void onServerError(int errorCode, String errorMsg) {
            }

            @Override
            public void onNetError(int errorCode, String errorMsg) {
            }
        });
    }

    /**
     * When the results are empty and the popup is showing, it is closed without hiding the
     * keyboard and the method returns. Empty results with no visible popup fall through to the
     * checks below.
     */
    private void setKeyWordPop(final String keyWords, ArrayList<SeachKeyWordsBeanFactory.DataBean.ListBean> datas) {

        if (datas == null || datas.isEmpty()) {
            if (zhaoBiaoKeyWordPopupWindow != null) {
                if (zhaoBiaoKeyWordPopupWindow.isShowing()) {
                    isNeedIntercpterHideKeyBord = true;
                    zhaoBiaoKeyWordPopupWindow.dismiss();
                    return;
                }
            }
        }

        // Drops stale responses. For example, results for "ab" that arrive after the box reads
        // "abc" are discarded, so the list always matches the current text.
        if (!TextUtils.equals(enterPriseControl.company_search.getText().toString().trim(), keyWords)) {
            return;
        }

        // The first non-stale result creates the popup and wires its listeners. Later results
        // reuse it, replacing the list and showing it again if it was hidden.
        if (zhaoBiaoKeyWordPopupWindow == null) {
            zhaoBiaoKeyWordPopupWindow = new QiyeKeyWordsPopupWindwo(EnterPriseListAty.this);

            zhaoBiaoKeyWordPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // A dismissal caused by a tap outside or by a selection hides the keyboard. A
                    // dismissal caused by empty results keeps it open so typing can continue.
                    if (isNeedIntercpterHideKeyBord) {
                        isNeedIntercpterHideKeyBord = false;
                    } else {
                        KeyboardUtils.hideSoftInput(enterPriseControl.company_search);
                    }
                }
            });

            zhaoBiaoKeyWordPopupWindow.setRecyclerList(datas, new QiyeKeyWordsPopupWindwo.OnKeyWrodsSelectedLitener() {
                @Override
                public void onKeyWordsSelected(String keyWords, String id) {
                    // The flag is still false at this point, so this dismissal also hides the
                    // keyboard. The chosen id opens the enterprise details, and the keyword is
                    // saved under search type 6.
                    zhaoBiaoKeyWordPopupWindow.dismiss();
                    isNeedIntercpter = true;
                    PrintUtilsJava.pringtLog("onKeyWordsSelected------------>" + keyWords);
                    KeyboardUtils.hideSoftInput(enterPriseControl.company_search);
                    EnterPriseIntentUtils.jumpToEnterprisedDetails(EnterPriseListAty.this, id);
                    FastHttpClient.saveSearchWord(EnterPriseListAty.this, 6, keyWords);
                }
            });

            zhaoBiaoKeyWordPopupWindow.showAsDropDown(enterPriseControl.company_search);
        } else {
            if (zhaoBiaoKeyWordPopupWindow.isShowing()) {
                zhaoBiaoKeyWordPopupWindow.setRecyclerList(datas);
            } else {
                zhaoBiaoKeyWordPopupWindow.setRecyclerList(datas);
                zhaoBiaoKeyWordPopupWindow.showAsDropDown(enterPriseControl.company_search);
            }

        }

    }
}
