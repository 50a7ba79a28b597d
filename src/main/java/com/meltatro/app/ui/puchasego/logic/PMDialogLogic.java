/*
 * Builds and drives the PMAty screen's pop-up dialogs: a reward dialog (a gift grid or a typed
 * amount), a contact-exchange form, a meeting-request form, and a province/city picker. ILogic
 * supplies `layout` (the activity) and `control` (its views); initEvent links the reward container
 * to getGiftList, which opens dialog_dashang, which posts through pushDaSangToServer. Each dialog
 * method first dismisses whatever dialog the shared `utils` field holds, then stores its own
 * there, so only the latest dialog can be reached afterwards. The JSON requests merge the two
 * ParamsUtils maps into one body and post it through ProxyRetrefit. The two contact forms remember
 * the entered company, name and phone in shared preferences so the next form opens prefilled.
 */
package com.meltatro.app.ui.puchasego.logic;

import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.meltatro.app.R;
import com.meltatro.app.adapter.ListBannerViewHolder;
import com.meltatro.app.entity.AddTagBean;
import com.meltatro.app.entity.BannerListBeanBean;
import com.meltatro.app.entity.BaseCoinBean;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.GiftListBean;
import com.meltatro.app.entity.ProvinceBean;
import com.meltatro.app.interf.OnBannerSizeBackListener;
import com.meltatro.app.manger.DialogAtyUtils;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.puchasego.PMAty;
import com.meltatro.app.ui.puchasego.control.PMControl;
import com.meltatro.app.ui.vip.OpenPackageVipRemindActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PriceUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.ScreenUtils;
import com.meltatro.app.utils.SharedPrefsUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.app.view.EditInfoView;
import com.meltatro.app.view.pickerview.listener.OnItemSelectedListener;
import com.meltatro.app.view.py.AddressAdpater;
import com.meltatro.app.view.py.TigerWheelView;
import com.meltatro.chat.base.callback.BaseListViewAdapter;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.base.callback.IT;
import com.meltatro.chat.base.utils.DialogUtils;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * Dialog logic bound to PMAty as the screen and PMControl as its view holder; the dialogs use
 * `layout` for inflating, resources, Glide and starting activities.
 */
public class PMDialogLogic extends ILogic<PMAty, PMControl> {

    /**
     * Created in initViews and used by the reward dialog's recharge link, so dialog_dashang must
     * not run before initViews.
     */
    public DialogAtyUtils atyUtils;


    public PMDialogLogic(PMAty layout, PMControl control) {
        super(layout, control);
    }


    @Override
    protected void initViews() {
        atyUtils = new DialogAtyUtils(layout);
    }

    @Override
    protected void initEvent() {

        // Tapping the reward container fetches gifts only when checkLogin reports a logged-in
        // user; otherwise nothing more happens here.
        control.dashang_contianer.setOnClickListener(v -> {
            boolean logined = layout.checkLogin();
            if (logined) {
                getGiftList();
            }
        });

    }

    /**
     * Holds the dialog currently tracked by this logic; each dialog_* builder replaces it, and
     * dialog_dismiss and the click handlers act on whatever it holds when they run.
     */
    DialogUtils utils;

    //获取礼物列表
    public void getGiftList() {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        paramsId.put("pageNum", 1);
        paramsId.put("pageSize", 100);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        //拼装作为body
        HashMap<String, Object> body_params = new HashMap<>();
        body_params.putAll(stringParamsId);
        // The integer map is copied in last, so on a shared key its value wins over the string
        // map's.
        body_params.putAll(paramsId);

        String contentJson = new JSONObject(body_params).toString();

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), contentJson);
        Call<String> loginCall = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getGift(requestBody);
        // Only a response whose data.list has at least one entry reaches dialog_dashang; network
        // and server failures show the matching resource string as a toast.
        ProxyRetrefit.getInstance().postParamsNoPattern(layout, loginCall, GiftListBean.class, 100, "-1", new StringCallBackListener<GiftListBean>() {
            @Override
            public void onSuccess(GiftListBean tigerBaseVo, String errorMsg) {
                if (tigerBaseVo != null && tigerBaseVo.data != null && tigerBaseVo.data.list != null && tigerBaseVo.data.list.size() > 0) {
                    dialog_dashang(tigerBaseVo.data.list);
                }
            }

            @Override
            public void onNetError(int code, String msg) {
                ToastUtilSingle.showShort(layout.getString(R.string.net_error_notice));
            }

            @Override
            public void onServerError(int code, String msg) {
                ToastUtilSingle.showShort(layout.getString(R.string.server_error_notice));
            }
        });

    }

    /**
     * Adapter position of the selected gift, or -1 when none is selected; it shares state with the
     * typed-amount field, which clears it, and a gift tap clears that field.
     */
    int positionGift = -1;

    /**
     * Shows the reward dialog: a grid over mDatas where one gift can be chosen, a field for a
     * typed amount, the user's coin balance, a recharge link and a confirm button. Gift and typed
     * amount exclude each other through positionGift and the field's text watcher, so confirm
     * sends exactly one kind of reward.
     */
    public void dialog_dashang(ArrayList<GiftListBean.DataBean.ListBean> mDatas) {
        if (utils != null && utils.isShowing()) {
            utils.dismiss();
        }
        View inflate = layout.getLayoutInflater().inflate(R.layout.dialog_pm_give_a_reward, null);
        utils = new DialogUtils(layout, inflate);
        GridView gridView = inflate.findViewById(R.id.myGridView);
        EditText gift_xianjin_view = inflate.findViewById(R.id.gift_xianjin);

        TextView hubi_yue_1 = inflate.findViewById(R.id.hubi_yue);
        TextView hubi_yue_2 = inflate.findViewById(R.id.hubi_yue_1);

        BaseListViewAdapter<GiftListBean.DataBean.ListBean> adapter = new BaseListViewAdapter<>(layout, R.layout.item_pm_give_a_reward_dialog);


        gift_xianjin_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {

                } else {
                    if (positionGift != -1) {
                        positionGift = -1;
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });


        // Binds each grid cell: logo width, image, name, price in coins, the tap-to-select handler
        // and the highlight for the selected position.
        adapter.setInterface((itemView, bean) -> {
            ImageView gift_logo = itemView.getView(R.id.gift_logo);
            // Four logos share the screen width minus 80dp; for example a 1080px screen at density
            // 3 gives (1080 - 240) / 4 = 210px per logo.
            int w = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(80, layout)) / 4;
            ViewGroup.LayoutParams layoutParams = gift_logo.getLayoutParams();
            layoutParams.width = w;

            TextView gift_name = itemView.getView(R.id.gift_name);
            TextView gift_price = itemView.getView(R.id.gift_price);

            String imagePath = ImageLoadUtils.getImagePath(bean.img);
            // With no usable image path Glide is never called, so the cell's ImageView keeps
            // whatever it showed before.
            if (!TextUtils.isEmpty(imagePath)) {
                Glide.with(layout)
                        .load(imagePath)
                        .error(R.mipmap.zhan_wei_da_tu)
                        .thumbnail(0.01f)
                        .into(gift_logo);
            }

            gift_name.setText(bean.giftName);
            gift_price.setText(PriceUtils.getOrderPriceString(bean.price) + "虎币");


            View select_container = itemView.getView(R.id.select_container);
            // A tap on the selected cell deselects it (positionGift back to -1); a tap on any
            // other cell selects it instead. The amount field is then cleared so only the gift is
            // sent.
            select_container.setOnClickListener(v -> {
                if (positionGift == itemView.getPosition()) {
                    positionGift = -1;
                } else {
                    positionGift = itemView.getPosition();
                }

                adapter.notifyDataSetChanged();
                gift_xianjin_view.setText("");
            });

            // The highlight comes from positionGift on every bind, so notifyDataSetChanged after a
            // change in selection is enough to move it.
            if (itemView.getPosition() == positionGift) {
                select_container.setBackgroundDrawable(layout.getResources().getDrawable(R.drawable.cfff9ed_5r_bg_ff6010));
            } else {
                select_container.setBackgroundDrawable(layout.getResources().getDrawable(R.drawable.cfff9ed_5r_bg));
            }

        });


        inflate.findViewById(R.id.chongzhi_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //虎币  充值

                if (utils != null) {
                    utils.dismiss();
                }
                atyUtils.dialog_chongzhi();
            }
        });


        gridView.setAdapter(adapter);
        // The adapter gets the same list that confirm indexes with positionGift, so a grid
        // position is also an index into mDatas.
        adapter.setData(mDatas);


        // The balance arrives asynchronously and fills both balance labels with the same text;
        // until then, or when the result is not a BaseCoinBean.DataBean, they keep their layout
        // text.
        FastHttpClient.getUserTigerCoin(layout, new IT() {
            @Override
            public void onIT(Object o) {
                if (o != null && o instanceof BaseCoinBean.DataBean) {
                    // The available amount goes inside a red font tag, and Html.fromHtml renders
                    // that markup.
                    String sss = "您的账户剩余可用 <font color = \"#ff1c24\">" + ((BaseCoinBean.DataBean) o).getAvailableMoney() + "</font><font color = \"#ff1c24\"></font> 虎币，立即充值</font>";

                    hubi_yue_1.setText(Html.fromHtml(sss));
                    hubi_yue_2.setText(Html.fromHtml(sss));
                }
            }
        });


        inflate.findViewById(R.id.delete_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                utils.dismiss();
            }
        });


        inflate.findViewById(R.id.confirm_dasang).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String jinE_String = gift_xianjin_view.getText().toString().toString();
                // Confirm needs either a typed amount or a selected gift; with neither it shows a
                // toast and sends nothing.
                if (TextUtils.isEmpty(jinE_String) && positionGift == -1) {
                    ToastUtilSingle.showShort("请选择您要打赏的礼物或金额~");
                    return;
                }


                // A non-empty typed amount wins and is sent as type 1 with empty gift fields;
                // otherwise the selected gift is sent as type 2 with its id, price and name.
                if (!TextUtils.isEmpty(jinE_String)) {
                    //金额
                    pushDaSangToServer(1, jinE_String, "", "", "");
                } else {
                    //礼物
                    if (positionGift != -1) {
                        pushDaSangToServer(2, jinE_String, mDatas.get(positionGift).id, mDatas.get(positionGift).price, mDatas.get(positionGift).giftName);
                    }
                }
            }
        });


        utils.setCancelable(false);
        utils.show();
    }

    /**
     * A typed amount in yuan as the cents the server takes, e.g. "5" gives 500. Throws
     * NumberFormatException when it does not parse or does not fit an int once scaled.
     */
    private static int toCents(String amount) {
        // Scaling in a long keeps the multiplication from overflowing for any value an int could
        // hold; a decimal entry such as "5.5" fails Long.parseLong.
        long cents = Long.parseLong(amount) * 100;
        // The cast round-trip catches values beyond int range: "21474837" gives 2147483700, which
        // is above 2147483647, so the cast changes it and the method throws.
        if (cents != (int) cents) {
            throw new NumberFormatException(amount);
        }
        return (int) cents;
    }

    /**
     * Posts one reward to the server: type 1 sends a typed amount converted to cents, any other
     * type sends the given gift's price and id. Both add the poster's id and item id from the
     * screen, and on success the reply's flag picks the toast.
     */
    private void pushDaSangToServer(int daShangType, String jinE_String, String id, String price, String giftName) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        if (daShangType == 1) {
            // The typed amount is multiplied by 100 before sending, e.g. "5" becomes 500. An
            // amount that does not parse or does not fit an int once scaled shows a toast and
            // nothing is sent.
            try {
                paramsId.put("money", toCents(jinE_String));
            } catch (Exception e) {
                ToastUtilSingle.showShort("信息有误，请检查后重试~");
                return;
            }
        } else {
            try {
                // Price and id are parsed as plain integers; if either fails, the rest of the
                // block is skipped and the request goes out without the keys not yet added.
                paramsId.put("money", Integer.parseInt(price));
                paramsId.put("giftId", Integer.parseInt(id));
                //礼物名字
                if (!TextUtils.isEmpty(giftName)) {
                    // giftName travels in the string map, while the numeric fields go in the
                    // integer map.
                    stringParamsId.put("giftName", giftName);
                }
            } catch (Exception e) {
            }
        }


        try {
            // Both ids come from the screen as strings; if userId fails to parse, neither key is
            // added, and if only mId fails, only releUserId is present, and the request is still
            // sent.
            paramsId.put("releUserId", Integer.parseInt(layout.userId));//发布者的id
            paramsId.put("infoId", Integer.parseInt(layout.mId));     //信息id
        } catch (Exception e) {

        }


        //拼装作为body
        HashMap<String, Object> body_params = new HashMap<>();
        body_params.putAll(stringParamsId);
        body_params.putAll(paramsId);

        String contentJson = new JSONObject(body_params).toString();

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), contentJson);
        Call<String> loginCall = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).sendGiftToOther(requestBody);
        ProxyRetrefit.getInstance().postParamsNoPattern(layout, loginCall, BaseDataResponse.class, 100, "-1", new StringCallBackListener<BaseDataResponse>() {
            @Override
            public void onSuccess(BaseDataResponse tigerBaseVo, String errorMsg) {

                // Three flags have their own toasts: insufficient balance, frozen wallet, and an
                // amount under 1 coin. Any other non-null flag closes the dialog and reports
                // success, and a null response, data or flag shows nothing.
                if (tigerBaseVo != null && tigerBaseVo.data != null && tigerBaseVo.data.flag != null) {
                    if (TextUtils.equals(tigerBaseVo.data.flag, "-56")) {
                        ToastUtilSingle.showShort("您的余额不足，请先充值~");
                    } else if (TextUtils.equals(tigerBaseVo.data.flag, "-55")) {
                        ToastUtilSingle.showShort("您的钱包账户已被冻结，请联系客服咨询~");
                    } else if (TextUtils.equals(tigerBaseVo.data.flag, "-38")) {
                        ToastUtilSingle.showShort("打赏金额至少1虎币~");
                    } else {
                        if (utils != null) {
                            utils.dismiss();
                        }
                        //打赏成功
                        ToastUtilSingle.showShort("打赏成功~");
                    }
                }


            }

            @Override
            public void onNetError(int code, String msg) {
                ToastUtilSingle.showShort(layout.getString(R.string.net_error_notice));
            }

            @Override
            public void onServerError(int code, String msg) {
                ToastUtilSingle.showShort(layout.getString(R.string.server_error_notice));
            }
        });
    }

    /**
     * Returns a new list of six "bean" strings each time it is called.
     */
    public List<String> getList() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            list.add("bean");
        }
        return list;
    }

    /**
     * Closes the tracked dialog if one is showing; with none it does nothing.
     */
    public void dialog_dismiss() {
        if (utils != null && utils.isShowing()) {
            utils.dismiss();
        }
    }

    /**
     * 没有权限的对话框
     */
    public void dialog_noRight() {
        if (utils != null && utils.isShowing()) {
            utils.dismiss();
        }
        View inflate = layout.getLayoutInflater().inflate(R.layout.dialog_pm_give_a_noright, null);
        utils = new DialogUtils(layout, inflate);

        View close = inflate.findViewById(R.id.close);
        inflate.findViewById(R.id.start_vip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout.startActivity(new Intent(layout, OpenPackageVipRemindActivity.class));
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                utils.dismiss();
            }
        });

        utils.setCancelable(false);
        utils.show();

    }


    /**
     * Fetches the user's coin balance first, then builds the contact dialog with it; when the
     * result is not a BaseCoinBean.DataBean it passes "-1", which the builder reads as "balance
     * unknown".
     */
    public void dialog_getRealContanct() {
        FastHttpClient.getUserTigerCoin(layout, new IT() {
            @Override
            public void onIT(Object o) {
                if (o != null && o instanceof BaseCoinBean.DataBean) {
                    String availableMoney = ((BaseCoinBean.DataBean) o).getAvailableMoney();
                    dialog_getRealContanct(availableMoney);
                } else {
                    dialog_getRealContanct("-1");
                }
            }
        });
    }

    /**
     * 获取联系方式
     */
    private void dialog_getRealContanct(String yue) {
        // When the screen's exchange value is "1", the contact is already shown, so only a toast
        // appears and no dialog is built or replaced.
        if (TextUtils.equals(layout.exchange, "1")) {
            ToastUtilSingle.showShort("已为您展示项目联系人信息~");
            return;
        }
        if (utils != null && utils.isShowing()) {
            utils.dismiss();
        }
        View inflate = layout.getLayoutInflater().inflate(R.layout.dialog_pm_give_a_get_real_contact, null);
        utils = new DialogUtils(layout, inflate);

        View close = inflate.findViewById(R.id.close);
        View start_vip = inflate.findViewById(R.id.start_vip);
        EditInfoView company_name = inflate.findViewById(R.id.company_name);
        EditInfoView user_name = inflate.findViewById(R.id.user_name);
        EditInfoView user_phone = inflate.findViewById(R.id.user_phone);
        EditInfoView dasao_jine = inflate.findViewById(R.id.dasao_jine);
        dasao_jine.setMaxLength(8);
        // Fields are prefilled from the values saved by an earlier successful request; keys that
        // are empty according to TigerUtils leave the field as inflated.
        String companyName = SharedPrefsUtils.getString("Contanct_companyName");
        String realName = SharedPrefsUtils.getString("Contanct_realName");
        String phone = SharedPrefsUtils.getString("Contanct_phone");
        if (!TigerUtils.isEmpty(companyName)) {
            company_name.setMess(companyName);
        }
        if (!TigerUtils.isEmpty(realName)) {
            user_name.setMess(realName);
        }
        if (!TigerUtils.isEmpty(phone)) {
            user_phone.setMess(phone);
        }

        dasao_jine.setRootDrawable(R.drawable.fdd9d9_line_5r_bg_1);
        // The "-1" sentinel from the public overload gives a generic amount hint; any other value
        // is shown as the remaining balance.
        if (TextUtils.equals(yue, "-1")) {
            dasao_jine.setMessHint("请输入打赏金额");
        } else {
            dasao_jine.setMessHint("剩余可用" + yue + "虎币");
        }


        LinearLayout subview = inflate.findViewById(R.id.subview);
        LinearLayout success_view = inflate.findViewById(R.id.success_view);
        MZBannerView success_view_banner = inflate.findViewById(R.id.success_view_banner);
        // Loads the banner pages for the success view; when the list is missing or empty, or the
        // request fails, the banner is left untouched.
        FastHttpClient.getBanner2listNew(layout, 20, new StringCallBackListener<BannerListBeanBean>() {
            @Override
            public void onSuccess(BannerListBeanBean tigerBaseVo, String errorMsg) {
                if (tigerBaseVo != null && tigerBaseVo.data != null && tigerBaseVo.data.alist != null && tigerBaseVo.data.alist.size() > 0) {
                    success_view_banner.setPages(tigerBaseVo.data.alist, new MZHolderCreator<ListBannerViewHolder>() {
                        @Override
                        public ListBannerViewHolder createViewHolder() {
                            ListBannerViewHolder listBannerViewHolder = new ListBannerViewHolder(new OnBannerSizeBackListener() {
                                @Override
                                public void onSizeBack(int i, int height) {
                                    // Each holder reports a height, and the banner view is resized
                                    // to it so the pages fit.
                                    if (success_view_banner != null) {
                                        ViewGroup.LayoutParams layoutParams = success_view_banner.getLayoutParams();
                                        layoutParams.height = height;
                                        success_view_banner.setLayoutParams(layoutParams);
                                    }
                                }

                            });
                            listBannerViewHolder.setDeleteWidth(50);
                            return listBannerViewHolder;
                        }
                    });
                }
            }

            @Override
            public void onNetError(int code, String msg) {
            }

            @Override
            public void onServerError(int code, String msg) {
            }
        });

        // The submit button checks company, name and phone in that order and stops at the first
        // empty one with its toast; the reward amount is optional.
        start_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String companyNameStr = company_name.getInputText();
                String userNameStr = user_name.getInputText();
                String phoneStr = user_phone.getInputText();
                String money = dasao_jine.getInputText();


                if (TextUtils.isEmpty(companyNameStr)) {
                    ToastUtilSingle.showShort("请填写您的公司名称");
                    return;
                }
                if (TextUtils.isEmpty(userNameStr)) {
                    ToastUtilSingle.showShort("请填写您的真实姓名");
                    return;
                }
                if (TextUtils.isEmpty(phoneStr)) {
                    ToastUtilSingle.showShort("请填写您的电话");
                    return;
                }


                HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
                try {
                    // Type 0 marks this form's request on the shared exchangedContact endpoint;
                    // the meeting form sends 1.
                    paramsId.put("type", 0);
                    // If userId, mId or the amount fails to parse, a toast is shown and nothing
                    // is sent.
                    paramsId.put("buyerId", Integer.parseInt(layout.userId));
                    paramsId.put("infoId", Integer.parseInt(layout.mId));
                    // An empty amount sends no money key; a non-empty one goes through toCents, so
                    // "10" is sent as 1000.
                    if (!TextUtils.isEmpty(money)) {
                        paramsId.put("money", toCents(money));
                    }
                } catch (Exception e) {
                    ToastUtilSingle.showShort("信息有误，请检查后重试~");
                    return;
                }
                HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
                stringParamsId.put("companyName", companyNameStr);
                stringParamsId.put("realName", userNameStr);
                stringParamsId.put("phone", phoneStr);
                //拼装作为body
                HashMap<String, Object> body_params = new HashMap<>();
                body_params.putAll(stringParamsId);
                body_params.putAll(paramsId);

                String contentJson = new JSONObject(body_params).toString();
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), contentJson);
                Call<String> loginCall = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).exchangedContact(requestBody);
                ProxyRetrefit.getInstance().postParamsNoPattern(layout, loginCall, BaseDataResponse.class, 100, "-1", new StringCallBackListener<BaseDataResponse>() {
                    @Override
                    public void onSuccess(BaseDataResponse tigerBaseVo, String errorMsg) {

                        // The entered details are saved before the flag is read, so they are kept
                        // whenever the call succeeds, even if the server then declines the
                        // exchange.
                        SharedPrefsUtils.setString("Contanct_companyName", companyNameStr);
                        SharedPrefsUtils.setString("Contanct_realName", userNameStr);
                        SharedPrefsUtils.setString("Contanct_phone", phoneStr);

                        // Flag "1" swaps the form for the success view with its banner; "-51",
                        // "-56", "-55" and "-50" each show their own toast, "-100" hands off to
                        // CheckRightUtils, and any other flag leaves the dialog as it is.
                        if (tigerBaseVo.data != null && TextUtils.equals(tigerBaseVo.data.flag, "1")) {
                            subview.setVisibility(View.GONE);
                            success_view.setVisibility(View.VISIBLE);
                            //联系方式兑换成功
                        } else if (tigerBaseVo.data != null && TextUtils.equals(tigerBaseVo.data.flag, "-51")) {
                            ToastUtilSingle.showShort("联系方式正在交换中~");
                        } else if (tigerBaseVo.data != null && TextUtils.equals(tigerBaseVo.data.flag, "-56")) {
                            ToastUtilSingle.showShort("您的账户余额不足，请先充值~");
                        } else if (tigerBaseVo.data != null && TextUtils.equals(tigerBaseVo.data.flag, "-55")) {
                            ToastUtilSingle.showShort("您的钱包账户已被冻结，请联系客服咨询~");
                        } else if (tigerBaseVo.data != null && TextUtils.equals(tigerBaseVo.data.flag, "-50")) {
                            //信息下架（或过期）
                            ToastUtilSingle.showShort("该项目已下架或已过期~");
                        } else if (tigerBaseVo.data != null && TextUtils.equals(tigerBaseVo.data.flag, "-100")) {
                            //特殊的判断,到登录去
                            CheckRightUtils.checkLoginZhiCaiValidate(layout, "xxx");
                        }
                    }

                    @Override
                    public void onNetError(int code, String msg) {
                        ToastUtilSingle.showShort(layout.getResources().getString(R.string.net_error_notice));
                    }

                    @Override
                    public void onServerError(int code, String msg) {
                        ToastUtilSingle.showShort(layout.getResources().getString(R.string.server_error_notice));
                    }
                });

            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close is the dismiss path wired here; once submitted, the dialog stays up until
                // it is used.
                utils.dismiss();
            }
        });
        utils.setCancelable(false);
        utils.show();
    }

    /**
     * 约见面谈
     */
    public void dialog_getRealMeet() {
        if (utils != null && utils.isShowing()) {
            utils.dismiss();
        }
        View inflate = layout.getLayoutInflater().inflate(R.layout.dialog_pm_give_a_get_real_contact, null);
        utils = new DialogUtils(layout, inflate);


        View close = inflate.findViewById(R.id.close);
        LinearLayout subview = inflate.findViewById(R.id.subview);
        LinearLayout success_view = inflate.findViewById(R.id.success_view);
        MZBannerView success_view_banner = inflate.findViewById(R.id.success_view_banner);

        View start_vip = inflate.findViewById(R.id.start_vip);
        EditInfoView company_name = inflate.findViewById(R.id.company_name);
        EditInfoView user_name = inflate.findViewById(R.id.user_name);
        EditInfoView user_phone = inflate.findViewById(R.id.user_phone);
        EditInfoView dasaoJine = inflate.findViewById(R.id.dasao_jine);
        TextView title = inflate.findViewById(R.id.title);
        TextView top_notice = inflate.findViewById(R.id.top_notice);
        // Prefills from the same preference keys the contact form uses, so details entered in
        // either form carry over to the other.
        String companyName = SharedPrefsUtils.getString("Contanct_companyName");
        String realName = SharedPrefsUtils.getString("Contanct_realName");
        String phone = SharedPrefsUtils.getString("Contanct_phone");
        if (!TigerUtils.isEmpty(companyName)) {
            company_name.setMess(companyName);
        }
        if (!TigerUtils.isEmpty(realName)) {
            user_name.setMess(realName);
        }
        if (!TigerUtils.isEmpty(phone)) {
            user_phone.setMess(phone);
        }

        title.setText("申请约见面谈");
        top_notice.setText("请填写您的真实信息和联系方式，我们将有专人与您联系并安排双方约见事宜。");

        View sep = inflate.findViewById(R.id.sep);
        View bottom_notice = inflate.findViewById(R.id.bottom_notice);

        // Loads the banner pages for the success view, as the contact form does; when a holder
        // reports its size, the title changes and the banner takes that height.
        FastHttpClient.getBanner2listNew(layout, 21, new StringCallBackListener<BannerListBeanBean>() {
            @Override
            public void onSuccess(BannerListBeanBean tigerBaseVo, String errorMsg) {
                if (tigerBaseVo != null && tigerBaseVo.data != null && tigerBaseVo.data.alist != null && tigerBaseVo.data.alist.size() > 0) {
                    success_view_banner.setPages(tigerBaseVo.data.alist, new MZHolderCreator<ListBannerViewHolder>() {
                        @Override
                        public ListBannerViewHolder createViewHolder() {
                            ListBannerViewHolder listBannerViewHolder = new ListBannerViewHolder(new OnBannerSizeBackListener() {
                                @Override
                                public void onSizeBack(int i, int height) {
                                    title.setText("申请成功");
                                    if (success_view_banner != null) {
                                        ViewGroup.LayoutParams layoutParams = success_view_banner.getLayoutParams();
                                        layoutParams.height = height;
                                        success_view_banner.setLayoutParams(layoutParams);
                                    }
                                }

                            });
                            listBannerViewHolder.setDeleteWidth(50);
                            return listBannerViewHolder;
                        }
                    });
                }
            }

            @Override
            public void onNetError(int code, String msg) {
            }

            @Override
            public void onServerError(int code, String msg) {
            }
        });


        // The reward block and bottom notice are removed from the layout, while sep becomes
        // INVISIBLE and keeps its space.
        inflate.findViewById(R.id.dashang_fl).setVisibility(View.GONE);
        bottom_notice.setVisibility(View.GONE);
        sep.setVisibility(View.INVISIBLE);

        start_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String companyNameStr = company_name.getInputText();
                String userNameStr = user_name.getInputText();
                String phoneStr = user_phone.getInputText();

                // Same required-field order as the contact form: company, then name, then phone.
                if (TextUtils.isEmpty(companyNameStr)) {
                    ToastUtilSingle.showShort("请填写您的公司名称");
                    return;
                }
                if (TextUtils.isEmpty(userNameStr)) {
                    ToastUtilSingle.showShort("请填写您的真实姓名");
                    return;
                }
                if (TextUtils.isEmpty(phoneStr)) {
                    ToastUtilSingle.showShort("请填写您的电话");
                    return;
                }


                // No amount is parsed here; only the two ids can fail, which shows the toast and
                // sends nothing.
                HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
                try {
                    paramsId.put("type", 1);
                    paramsId.put("buyerId", Integer.parseInt(layout.userId));
                    paramsId.put("infoId", Integer.parseInt(layout.mId));
                } catch (Exception e) {
                    ToastUtilSingle.showShort("信息有误，请检查后重试~");
                    return;
                }
                HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
                stringParamsId.put("companyName", companyNameStr);
                stringParamsId.put("realName", userNameStr);
                stringParamsId.put("phone", phoneStr);
                //拼装作为body
                HashMap<String, Object> body_params = new HashMap<>();
                body_params.putAll(stringParamsId);
                body_params.putAll(paramsId);

                String contentJson = new JSONObject(body_params).toString();
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), contentJson);
                Call<String> loginCall = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).exchangedContact(requestBody);
                ProxyRetrefit.getInstance().postParamsNoPattern(layout, loginCall, BaseDataResponse.class, 100, "-1", new StringCallBackListener<BaseDataResponse>() {
                    @Override
                    public void onSuccess(BaseDataResponse tigerBaseVo, String errorMsg) {

                        // Saved before the flag check, as in the contact form.
                        SharedPrefsUtils.setString("Contanct_companyName", companyNameStr);
                        SharedPrefsUtils.setString("Contanct_realName", userNameStr);
                        SharedPrefsUtils.setString("Contanct_phone", phoneStr);

                        // This form handles a smaller set of flags: "1" shows the success view,
                        // "-50" and "-51" show toasts, "-100" hands off to CheckRightUtils, and
                        // any other flag does nothing.
                        if (tigerBaseVo.data != null && TextUtils.equals(tigerBaseVo.data.flag, "1")) {
                            //联系方式兑换成功
                            subview.setVisibility(View.GONE);
                            success_view.setVisibility(View.VISIBLE);
                        } else if (tigerBaseVo.data != null && TextUtils.equals(tigerBaseVo.data.flag, "-50")) {
                            ToastUtilSingle.showShort("该项目已下架或已过期~");
                        } else if (tigerBaseVo.data != null && TextUtils.equals(tigerBaseVo.data.flag, "-51")) {
                            ToastUtilSingle.showShort("您已提交过申请~");
                        } else if (tigerBaseVo.data != null && TextUtils.equals(tigerBaseVo.data.flag, "-100")) {
                            //特殊的判断,到登录去
                            CheckRightUtils.checkLoginZhiCaiValidate(layout, "xxx");
                        }

                    }

                    @Override
                    public void onNetError(int code, String msg) {
                        ToastUtilSingle.showShort(layout.getResources().getString(R.string.net_error_notice));
                    }

                    @Override
                    public void onServerError(int code, String msg) {
                        ToastUtilSingle.showShort(layout.getResources().getString(R.string.server_error_notice));
                    }
                });


            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                utils.dismiss();
            }
        });
        utils.setCancelable(false);
        utils.show();
    }


    /**
     * 获取区域信息，各个区域
     */
    public void getAllArea(IT it) {
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        Call<String> loginCall = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getIncludeAppAreaJson(params, stringParamsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(layout, loginCall, ProvinceBean.class, 100, "-1", new StringCallBackListener<ProvinceBean>() {
            @Override
            public void onSuccess(ProvinceBean tigerBaseVo, String errorMsg) {
                // Only a response whose tag is 100 and whose list is non-empty goes on to the
                // picker.
                if (tigerBaseVo.getTag() == 100) {
                    if (tigerBaseVo != null && tigerBaseVo.data != null && tigerBaseVo.data.list != null && tigerBaseVo.data.list.size() > 0) {
                        ArrayList<ProvinceBean.ChildVo> options1Items = new ArrayList<>();
                        ArrayList<ProvinceBean.ChildVo> options3Items = new ArrayList<>();

                        for (ProvinceBean.ChildVo s : tigerBaseVo.data.list) {
                            // Entries named "全国" or "其他地区" are skipped, so they never appear on
                            // the province wheel.
                            if (TextUtils.equals(s.name, "全国") || TextUtils.equals(s.name, "其他地区")) {
                                continue;
                            }
                            options1Items.add(s);

                            options3Items.add(s);


                            // Runs inside the loop after each kept entry, so each call replaces
                            // the dialog with one showing the list so far; the dialog that stays
                            // up holds every kept province.
                            dialog_getArea(options1Items, it);
                        }

                    }
                }
            }

            @Override
            public void onNetError(int code, String msg) {

            }

            @Override
            public void onServerError(int code, String msg) {

            }
        });
    }

    /**
     * 获取省市信息
     */
    public void dialog_getArea(ArrayList<ProvinceBean.ChildVo> dataList, IT it) {
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        if (utils != null && utils.isShowing()) {
            utils.dismiss();
        }
        View inflate = layout.getLayoutInflater().inflate(R.layout.dialog_pm_area_chooese, null);
        utils = new DialogUtils(layout, inflate);

        //确认
        View viewById = inflate.findViewById(R.id.confirm_area);
        //取消
        View ret_view = inflate.findViewById(R.id.cancel_area);
        ret_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (utils != null) {
                    utils.dismiss();
                }
            }
        });

        TigerWheelView wheel_view = inflate.findViewById(R.id.wheel_view);
        TigerWheelView wheel_view_right = inflate.findViewById(R.id.wheel_view_right);


        AddressAdpater leftAdapter = new AddressAdpater(dataList);
        wheel_view.setAdapter(leftAdapter);

        // The right wheel starts with a copy of the first province's cities, matching the left
        // wheel's first item.
        ArrayList<ProvinceBean.AddressBean> child = dataList.get(0).child;
        ArrayList<ProvinceBean.AddressBean> cities = new ArrayList<>();
        for (int i = 0; i < child.size(); i++) {
            cities.add(child.get(i));
        }
        /**
         * 第一次准备
         */
        AddressAdpater rightAdapter = new AddressAdpater(cities);
        wheel_view_right.setAdapter(rightAdapter);


        wheel_view.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                //当切换了,就重新获取数据
                if (leftAdapter != null) {
                    // Indexes outside the list are ignored; otherwise the right adapter gets a
                    // fresh copy of the selected province's cities and the right wheel is told to
                    // redraw.
                    if (index < dataList.size()) {
                        ProvinceBean.ChildVo addressBean = dataList.get(index);
                        ArrayList<ProvinceBean.AddressBean> child = addressBean.child;
                        // A province with no cities empties the right wheel.
                        if (child != null && !child.isEmpty()) {
                            PrintUtilsJava.pringtLog("onItemSelected--" + index + "   " + addressBean.getPickerViewText() + "  " + child.size());
                            ArrayList<ProvinceBean.AddressBean> cities = new ArrayList<>();
                            for (int i = 0; i < child.size(); i++) {
                                cities.add(child.get(i));
                            }
                            rightAdapter.setNewData(cities);
                            wheel_view_right.notifyDataChaged(rightAdapter);
                        } else {
                            rightAdapter.setNewData(new ArrayList<>());
                            wheel_view_right.notifyDataChaged(rightAdapter);
                        }
                    }
                }
            }
        });

        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (leftAdapter == null || rightAdapter == null) {
                        ToastUtilSingle.showShort("数据出错了");
                        return;
                    }

                    if (wheel_view == null || wheel_view_right == null) {
                        ToastUtilSingle.showShort("数据出错了");
                        return;
                    }

                    // The current item of each wheel is read only when it is inside its adapter's
                    // count; an index outside that range leaves the name empty.
                    int left_index = wheel_view.getCurrentItem();
                    String princeName = "";
                    if (left_index < leftAdapter.getItemsCount()) {
                        ProvinceBean.ChildVo item = (ProvinceBean.ChildVo) leftAdapter.getItem(left_index);
                        princeName = item.getPickerViewText();
                    }
                    String cityName = "";
                    PrintUtilsJava.pringtLog("princeName---" + princeName + "   cityName   " + cityName);

                    int right_index = wheel_view_right.getCurrentItem();
                    if (right_index < rightAdapter.getItemsCount()) {
                        ProvinceBean.AddressBean item = (ProvinceBean.AddressBean) rightAdapter.getItem(right_index);
                        cityName = item.getPickerViewText();
                    }
                    // Both names must be non-empty, so a province with no cities cannot be
                    // confirmed; the dialog stays open with a toast.
                    if (TextUtils.isEmpty(princeName) || TextUtils.isEmpty(cityName)) {
                        ToastUtilSingle.showShort("请选择城市");
                        return;
                    }
                    PrintUtilsJava.pringtLog("princeName---" + princeName + "   cityName   " + cityName);
                    // The callback gets both names in an AddTagBean, and the dialog closes whether
                    // or not `it` was given.
                    if (it != null) {
                        AddTagBean addTagBean = new AddTagBean();
                        addTagBean.princeName = princeName;
                        addTagBean.cityName = cityName;
                        it.onIT(addTagBean);
                    }
                    if (utils != null) {
                        utils.dismiss();
                    }

                } catch (Exception e) {
                    PrintUtilsJava.pringtLog("princeName---" + e.toString());
                }
            }
        });

        utils.setCancelable(false);
        utils.show();
    }

    /**
     * Left empty; nothing is loaded when ILogic asks for data, and the dialogs fetch their own
     * data when opened.
     */
    @Override
    protected void initData() {
    }

}
