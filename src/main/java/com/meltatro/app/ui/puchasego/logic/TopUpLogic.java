/*
 * Drives a top-up screen where the user picks WeChat or Alipay, then either taps a preset amount
 * in a grid or types one. The top-up button sends the amount through AliWcPayUtils. The grid
 * choice (position, -1 for none) and the typed text exclude each other: typing clears position,
 * and tapping a cell clears the text. The handler built in initViews receives the payment result
 * as message 1, shows success, cancel or failure, and on success posts a PayStateBean to EventBus
 * and calls the IT given to setIT.
 */
package com.meltatro.app.ui.puchasego.logic;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.LinearLayout;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.meltatro.app.R;
import com.meltatro.app.entity.PayStateBean;
import com.meltatro.app.ui.puchasego.control.TopUpControl;
import com.meltatro.app.utils.AliWcPayUtils;
import com.meltatro.app.utils.LogUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.app.wxapi.PayResult;
import com.meltatro.chat.base.callback.BaseListViewAdapter;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.base.callback.IT;
import com.meltatro.chat.base.callback.ViewHoldItem;
import com.meltatro.chat.base.utils.CashierInputFilter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class TopUpLogic extends ILogic<View, TopUpControl> {
    public TopUpLogic(View layout, TopUpControl control) {
        super(layout, control);
    }

    /**
     * Holds the six preset amounts; position indexes into it, so getItem(position) yields the
     * amount string that is passed to zhifu.
     */
    BaseListViewAdapter<String> adapter;
    AliWcPayUtils payUtils;

    /**
     * Handed to AliWcPayUtils so that payment results come back here as messages.
     */
    public Handler mHandler;

    //1微信  2支付宝
    int payType, position = -1;
    /**
     * Called after a successful payment, and after every top-up tap that gets past the empty-input
     * check.
     */
    IT it;

    @Override
    protected void initViews() {
        payType = 1;
        // The no-argument Handler binds to the calling thread's Looper, so initViews has to run on
        // a thread that has one, such as the main thread.
        mHandler = new Handler() {
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        // msg.obj is cast unchecked to a String map, so a message with what 1 that
                        // carries any other object would throw ClassCastException.
                        @SuppressWarnings("unchecked")
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        /**
                         对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                         */
                        payResult.getResult();// 同步返回需要验证的信息
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            // 该笔交易是否真实有效，商户需要以自己的订单状态为准
                            LogUtils.e("----------支付成功---------------");
                            ToastUtilSingle.showShort("支付成功~");
                            EventBus.getDefault().post(new PayStateBean(1));
                            it.onIT(null);
                        } else {
                            // Every status other than 9000 lands here; 6001 gets the cancel toast,
                            // and any other value, including null, gets the failure toast.
                            if (TextUtils.equals(resultStatus, "6001")) {
                                LogUtils.e("----------支付取消---------------");
                                ToastUtilSingle.showShort("支付取消了~");
                            } else {
                                LogUtils.e("----------支付失败---------------");
                                ToastUtilSingle.showShort("支付失败~");
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        // Created after mHandler is assigned so the utility receives the live handler rather than
        // null.
        payUtils = new AliWcPayUtils(control.activity, mHandler);
        // setFilters replaces the whole filter array, so whichever setFilters call on jine_et runs
        // later decides the amount limit.
        InputFilter[] filters = {new CashierInputFilter(99999999D, 0)};
        control.jine_et.setFilters(filters);

        initAdapter();
    }

    @Override
    protected void initEvent() {
        control.wechat_ll.setOnClickListener(v -> {
            setSelected(1);
        });
        control.alipay_ll.setOnClickListener(v -> {
            setSelected(2);
        });
        // Swaps the underline background so the field shows whether it has focus.
        control.jine_et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    control.userLine.setBackgroundResource(R.drawable.hui_line_5r_bg_1);
                } else {
                    control.userLine.setBackgroundResource(R.drawable.hui_line_5r_bg_2);
                }
            }
        });

        control.chongzhi_tv.setOnClickListener(v -> {
            String jine = control.jine_et.getText().toString();
            // Typed text takes precedence over a grid pick: with "250" typed, zhifu gets "250",
            // and the preset from adapter.getItem(position) is used only when the field is empty.
            if (TextUtils.isEmpty(jine) && position == -1) {
                ToastUtilSingle.showShort("请选择或输入需要充值的金额~");
                return;
            }
            if (!TextUtils.isEmpty(jine)) {
                zhifu(jine);
            } else if (position != -1) {
                zhifu(adapter.getItem(position));
            }
            it.onIT(null);
        });


        InputFilter[] filters = {new CashierInputFilter(new BigDecimal("999999999999"), 0)};
        control.jine_et.setFilters(filters);
        control.jine_et.setKeyListener(DigitsKeyListener.getInstance("0123456789"));//强制输入数字
        control.jine_et.setRawInputType(InputType.TYPE_CLASS_NUMBER);//强制弹出数字键盘
        control.jine_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                System.out.println("beforeTextChanged");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                System.out.println("onTextChanged");
            }

            @Override
            public void afterTextChanged(Editable s) {
                String contentStr = s.toString();
                // Returning on empty text keeps position intact when a grid tap clears the field
                // with setText("").
                if (TextUtils.isEmpty(contentStr)) {
                    return;
                }
                //(1) 0开头不能输入
                if (contentStr.startsWith("0")) {
                    // One leading character is dropped, so typing "05" leaves "5" and shows a
                    // toast.
                    contentStr = contentStr.substring(1);
                    ToastUtilSingle.showShort("请输入正确的金额");
                }
                // The listener is detached around setText so that rewriting the text does not
                // re-enter afterTextChanged, and it is reattached afterwards.
                control.jine_et.removeTextChangedListener(this);
                control.jine_et.setText(contentStr);
                control.jine_et.addTextChangedListener(this);
                // Moves the cursor back to the end after the rewrite so typing continues from the
                // last digit.
                control.jine_et.setSelection(control.jine_et.getText().toString().length());
                // A non-empty typed amount cancels any grid choice, and redrawing the adapter
                // removes its highlight.
                if (position != -1) {
                    position = -1;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Builds the request maps and starts payment for the current payType. The amount is parsed as
     * a double, so "300" gives money 300.0, while a string that fails to parse leaves money out of
     * dmap.
     */
    private void zhifu(String str) {
        if (payType == 1) {
            IWXAPI msgApi = WXAPIFactory.createWXAPI(control.activity, "YOUR_WECHAT_APP_ID");
            // 将该app注册到微信
            msgApi.registerApp("YOUR_WECHAT_APP_ID");
            // WeChat must be installed and must report a support level of at least this constant,
            // or the method stops with a toast before any request is made.
            boolean isPaySupported = msgApi.isWXAppInstalled() && msgApi.getWXAppSupportAPI() >= 570425345;
            if (!isPaySupported) {
                ToastUtilSingle.showShort("请先安装微信客户端~");
                return;
            }
        }

        // Base int and string parameters come from ParamsUtils, and the fixed request fields below
        // are added on top of them.
        HashMap<String, Integer> intmap = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> strMap = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Double> dmap = new HashMap<String, Double>();
        try {
            intmap.put("type", 40);
            intmap.put("id", 1);
            intmap.put("pId", 1);
        } catch (Exception e) {
        }
        try {
            dmap.put("money", Double.parseDouble(str));
        } catch (Exception e) {
        }
        intmap.put("isQuickSub", 0);
        intmap.put("dueTime", 0);
        intmap.put("isEn", 0);

        // payType 1 requests WeChat payment info; any other value requests Alipay.
        if (payType == 1) {
            payUtils.getWinPayInfo(intmap, strMap, dmap);
        } else {
            payUtils.getAlipay(intmap, strMap, dmap);
        }
    }

    /**
     * Records the payment method and swaps the two check icons; any value other than 1 shows
     * Alipay as selected.
     */
    private void setSelected(int i) {
        payType = i;
        if (i == 1) {
            control.wechat_iv.setImageResource(R.mipmap.xz_icon_pre);
            control.alipay_iv.setImageResource(R.mipmap.xz_icon_norm);
        } else {
            control.wechat_iv.setImageResource(R.mipmap.xz_icon_norm);
            control.alipay_iv.setImageResource(R.mipmap.xz_icon_pre);
        }
    }


    private void initAdapter() {
        adapter = new BaseListViewAdapter<String>(layout.getContext(), R.layout.item_pm_top_up_dialog);
        // Each bind first resets the row to the default background and highlights it only if it
        // matches position, so a row that was selected earlier loses the highlight on redraw.
        adapter.setInterface((ViewHoldItem item, String str) -> {
            item.getViewText(R.id.jine_tv, str);
            LinearLayout item_ll = ((LinearLayout) item.getView(R.id.item_ll));
            item_ll.setBackgroundResource(R.drawable.cfff9ed_5r_bg);
            if (position == item.getPosition()) {
                item_ll.setBackgroundResource(R.drawable.cff6010_line_cfff9ed_5r_bg);
            }
            // position is set before the text is cleared; the afterTextChanged that follows sees
            // empty text and returns, so the new selection survives.
            item_ll.setOnClickListener(v -> {
                if (position != item.getPosition()) {
                    position = item.getPosition();
                }
                adapter.notifyDataSetChanged();
                control.jine_et.setText("");
            });
        });
        control.myGridView.setAdapter(adapter);
        adapter.setData(getList());
    }

    private List<String> getList() {
        List<String> myList = new ArrayList<>();
        myList.add("100");
        myList.add("300");
        myList.add("500");
        myList.add("800");
        myList.add("1000");
        myList.add("2000");
        return myList;
    }

    /**
     * Must be set before a payment completes or the top-up button is tapped, because both paths
     * call it.
     */
    public void setIT(IT it) {
        this.it = it;
    }


}
