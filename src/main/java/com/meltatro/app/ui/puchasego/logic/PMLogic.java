/*
 * Drives a procurement detail screen. initData loads a banner ad. getDetailsInfo posts a JSON body
 * built from shared parameter maps plus the parsed id to one of two endpoints. On success it fills
 * the header views through setBasicInofmation and builds the multi-type list through
 * setRecyclerViewInfo. That list turns text, attachments, images and contacts into PMBean rows
 * whose type picks a layout in CompanyInfoAdapter. Results reach the activity through its fields
 * (userId, exchange, initTitle) and startCountTime. The banner click handler uses adDialog, which
 * is assigned in initViews.
 */
package com.meltatro.app.ui.puchasego.logic;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.meltatro.app.R;
import com.meltatro.app.entity.BannerListBeanBean;
import com.meltatro.app.entity.PMBean;
import com.meltatro.app.entity.ZhicaiListContactVo;
import com.meltatro.app.entity.ZhicaiListDetailsBean;
import com.meltatro.app.manger.AppConfig;
import com.meltatro.app.manger.AtyChapAdDialog;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.puchasego.PMAty;
import com.meltatro.app.ui.puchasego.adapter.DetailsImageAdapter;
import com.meltatro.app.ui.puchasego.control.PMControl;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.DownAttachBrowerUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.Md5Util;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PriceUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.RightUtils;
import com.meltatro.app.utils.ScreenUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.app.view.MyRecyclerView;
import com.meltatro.chat.base.callback.ILogic;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;

public class PMLogic extends ILogic<PMAty, PMControl> {
    /**
     * Created in initViews and used only by the banner click listener to act on the tapped banner
     * entry.
     */
    AtyChapAdDialog adDialog;
    public PMLogic(PMAty layout, PMControl control) {
        super(layout, control);
    }

    @Override
    protected void initViews() {
        adDialog = new AtyChapAdDialog(layout);

    }

    @Override
    protected void initData() {
        // initData does not request the details; getDetailsInfo is public and takes the id and
        // endpoint code from its caller.
        getBanner2listNew();
    }

    /**
     * A code of 1 selects getZhicaiDetails and hides the reward, interview, contact and waiver
     * views before the request is sent. Any other code selects getZhicaiDetailsOther and leaves
     * those views as they are.
     */
    public void getDetailsInfo(String dataId, int code){
        //添加参数
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        // If dataId is not an integer, the exception is swallowed and params keeps only what
        // getParamsId(1) returned.
        try {
            params.put("id", Integer.parseInt(dataId));
        }catch (Exception e){

        }
        HashMap<String,String>params1= ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Object> stringObjectMap = new HashMap<>();
        // The integer map is merged after the string map, so a key present in both, such as "id",
        // ends up with the integer value.
        stringObjectMap.putAll(params1);
        stringObjectMap.putAll(params);
        // JSONObject serialises the merged map, which is then sent as a UTF-8 JSON request body.
        String jsonString = new JSONObject(stringObjectMap).toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);
        Call<String> post;
        if (code==1){
            post = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getZhicaiDetails(requestBody);
            control.dashang_contianer.setVisibility(View.INVISIBLE);
            control.get_zhicai_jianmian.setVisibility(View.GONE);
            control.get_zhicai_contact.setVisibility(View.GONE);
            control.jianmian_container.setVisibility(View.GONE);
        }else {
            post = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getZhicaiDetailsOther(requestBody);


        }
        ProxyRetrefit.getInstance().postParams(layout, post, ZhicaiListDetailsBean.class, 100, "-1", new StringCallBackListener<ZhicaiListDetailsBean>() {
            @Override
            public void onSuccess(ZhicaiListDetailsBean entity, String code) {
                // A null entity or data leaves every view unchanged.
                if (entity!=null&&entity.data!=null) {

                    PrintUtilsJava.pringtLog("entity.data--->" + entity.data.flag);
                    // A flag of "-50" shows the taken-down container, hides the data container and
                    // retitles the page with a transparent, no-op right menu. It then stops before
                    // any field is filled.
                    if (TextUtils.equals(entity.data.flag, "-50")) {
                        control.xiajia_container.setVisibility(View.VISIBLE);
                        control.data_container.setVisibility(View.GONE);
                        if (layout.initTitle!=null){
                            layout.initTitle.setTitleIsInit("项目信息已下架")
                                    .setRightMenuImg(R.color.transparent)
                                    .clickRightMenu(view -> {
                                    });
                        }
                        return;
                    }
                    // Without list there is nothing to show, so neither the header nor the rows
                    // are filled.
                    if (entity.data.list==null){
                        return;
                    }
                    //基本消息
                    setBasicInofmation(entity.data.list);
                    //回显recyclerView中得信息
                    setRecyclerViewInfo(entity.data.list,code);


                }
            }

            @Override
            public void onNetError(int code, String msg) {
                // Errors only show a toast; any visibility changes made for code 1 before the
                // request stay in place.
                ToastUtilSingle.showShort(layout.getString(R.string.net_error_notice));
            }
            @Override
            public void onServerError(int code, String msg) {
                ToastUtilSingle.showShort(layout.getString(R.string.server_error_notice));
            }
        });
    }

    /**
     * Requests banner list 25 and shows only the first entry of alist. It does so only when data
     * is present, the list is non-empty and CheckRightUtils reports the user as logged in.
     */
    public void getBanner2listNew() {
        FastHttpClient.getBanner2listNew(layout, 25, new StringCallBackListener<BannerListBeanBean>() {
            @Override
            public void onSuccess(BannerListBeanBean entity, String code) {
                if (entity.data != null && entity.data.alist.size() > 0 && CheckRightUtils.checkLogin(layout)) {
                    control.guanggao_iv.setVisibility(View.VISIBLE);
                    BannerListBeanBean.DataBean.ListBean listBean = entity.data.alist.get(0);

                    RequestOptions options = new RequestOptions();
                    // The options created on the line above are replaced here; RoundedCorners
                    // takes its radius in pixels, here 65.
                    options = RequestOptions.bitmapTransform(new RoundedCorners(65));
                    Glide.with((FragmentActivity) layout)
                            .load(listBean.imgUrl)
                            .apply(options)
                            .into(control.guanggao_iv);
                    // The listener captures this first entry, so a tap always acts on the banner
                    // that was loaded.
                    control.guanggao_iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            adDialog.tiaozhuan(listBean);

                        }
                    });

                }
            }

            // Banner failures are ignored and the ad image keeps its current visibility.
            @Override
            public void onNetError(int code, String msg) {

            }

            @Override
            public void onServerError(int code, String msg) {

            }
        });
    }

    /**
     * Copies userId and exchange onto the activity, fills the header text views and starts the
     * activity's countdown from endTime.
     */
    private void setBasicInofmation(ZhicaiListDetailsBean.DataBean.ListBean entity){
        layout.userId=entity.userId;
        layout.exchange = entity.exchange;
        //招采编号
        control.zhaocai_code.setText("招采编号："+TigerUtils.getStingText(entity.itemCode));
        //先判断interviewSwitch是否为1，
        if (TextUtils.equals(entity.interviewSwitch,"1")){
            control.get_zhicai_contact.setImageResource(R.mipmap.xq_but_bul);
            //这个也为1就显示
            control.get_zhicai_jianmian.setVisibility(View.VISIBLE);
        }else {
            control.get_zhicai_contact.setImageResource(R.mipmap.xq_but_lxfs);
            ViewGroup.LayoutParams lp = control.get_zhicai_contact.getLayoutParams();
            // For example, a 1080 px screen at density 3 gives 1080 - 90 = 990 px wide and
            // 990*47/338 = 137 px tall. Multiplying before dividing keeps integer precision.
            int width = ScreenUtils.getScreenWidth()-SizeUtils.dp2px(30.0F,layout);
            // 按 338:47 的宽高比计算高度
            int height = (width*47/338);
            lp.width=width;
            lp.height=height;
            control.get_zhicai_contact.setLayoutParams(lp);
            control.get_zhicai_jianmian.setVisibility(View.GONE);
        }

        String itemName = TigerUtils.getStingText(entity.itemName);
        // When situation is "1" the icon is shown beside the title. The span indents only the
        // first line by the icon's layout width plus 8 px, so a 60 px icon gives 68 px and later
        // lines start at 0.
        if (TextUtils.equals(entity.situation,"1")){
            control.jicaiIcon.setVisibility(View.VISIBLE);
            //按图标的宽度缩进标题首行
            int width = control.jicaiIcon.getLayoutParams().width;
            SpannableString spannableString = new SpannableString(itemName);
            LeadingMarginSpan.Standard padding = new LeadingMarginSpan.Standard(width+8,0);
            spannableString.setSpan(padding,0,itemName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            control.zhicai_title.setText(spannableString);
        }else {
            control.jicaiIcon.setVisibility(View.GONE);
            control.zhicai_title.setText(itemName);}

        //分类
        control.zhicai_fenlei.setText(Html.fromHtml(getStringtext("采购分类：",entity.getPurTypeName())));
        //地点;
        control.zhicai_didian.setText(Html.fromHtml(getStringtext("项目地点：",UtilsText.getAddress_SuoLue(entity.provinceName, entity.cityName))));
        //预计总价
        control.zhicai_jiage.setText(Html.fromHtml(getStringtext("预估总价：",PriceUtils.getOrderPriceString(TigerUtils.getStingText(entity.evaluatePrice))+"元")));
        //发布日期
        control.zhicai_jiezhi_tiem.setText(Html.fromHtml(getStringtext("发布日期：",TigerUtils.getFratoryText((entity.createTime).split(" ")[0]))));

        control.user_nick_name.setText(TigerUtils.getStingText(entity.nickname));
        control.user_push_total.setText("共发布 "+entity.pushTotal+" 个项目");
        ImageLoadUtils.loadImage(control.user_nick_logo, entity.imageUrl);
        // Only authStatus "3" shows the verification badge.
        if (TextUtils.equals(entity.authStatus,"3")){
            control.user_nick_identy.setVisibility(View.VISIBLE);
        }else control.user_nick_identy.setVisibility(View.GONE);
        String sting = "项目截止："+TigerUtils.getStingText(entity.endTime) + "，剩余时间：" + TigerUtils.getStingText(entity.remainTime);
        control.entime.setText(sting);
        layout.startCountTime(TigerUtils.getStingText(entity.endTime));
    }

    /**
     * Returns the label followed by the value wrapped in a font tag, ready for Html.fromHtml.
     */
    private String getStringtext(String title,String text){
        return  title+"<font color = \"#080808\">"+text+"</font>";
    }

    /**
     * Created lazily on the first contact parse and reused by later calls.
     */
    private Gson mGson;
    /**
     * Rows are added in a fixed order: content, then requirements, then attachments or images.
     * Contact rows are appended through the adapter after it is attached.
     */
    private void setRecyclerViewInfo(ZhicaiListDetailsBean.DataBean.ListBean entity,String code){
        List<PMBean> list=new ArrayList<>();
        //项目信息
        if (!TigerUtils.isEmpty(entity.content)){
            PMBean pmBean=new PMBean();
            pmBean.type=0;
            pmBean.title="项目信息";
            pmBean.text=entity.content;
            list.add(pmBean);
        }
        //项目要求
        if (!TigerUtils.isEmpty(entity.asking)){
            PMBean pmBean=new PMBean();
            pmBean.type=0;
            pmBean.title="项目要求";
            pmBean.text=entity.asking;
            list.add(pmBean);
        }
        //项目附件
        if (!TextUtils.isEmpty(entity.enclosureUrl)&&!TextUtils.equals(entity.enclosureUrl,"0")){
            //纯数字时只显示附件个数，否则逐个列出附件
            if (TextUtils.isDigitsOnly(entity.enclosureUrl)){
                PMBean pmBean=new PMBean();
                pmBean.type=1;
                pmBean.title="项目附件";
                pmBean.title_pinjie="个附件";
                pmBean.text=entity.enclosureUrl;
                list.add(pmBean);
            }else {
                PMBean pmBean=new PMBean();
                pmBean.type=2;
                pmBean.title="项目附件";
                list.add(pmBean);
                // Prefixing "" means split always runs on a String, even when enclosureName is
                // null. Names are then matched to URLs by index.
                String[] split1 = (""+entity.enclosureName).split(",");
                String[] split = entity.enclosureUrl.split(",");
                PrintUtilsJava.pringtLog("enclosureUrl[i]--"+entity.enclosureUrl);
                // Each URL becomes a type 3 row. Its title is the name at the same index, or the
                // MD5 of the URL plus "a" when that name is missing or empty. With URLs
                // "a.pdf,b.pdf" and names "Spec", the rows are titled "Spec" and the MD5 of
                // "b.pdfa".
                for (int i = 0; i < split.length; i++) {
                    PMBean pMBean=new PMBean();
                    pMBean.type=3;
                    pMBean.url=split[i];
                    PrintUtilsJava.pringtLog("enclosureUrl[i]--"+split[i]);
                    try {
                        if (i<split1.length){
                            if (TigerUtils.isEmpty(split1[i])){
                                pMBean.title=Md5Util.getMD5Str(split[i]+"a");
                            }else {
                                pMBean.title=split1[i];
                            }
                        }else {
                            pMBean.title=Md5Util.getMD5Str(split[i]+"a");
                        }
                    }catch (Exception e){
                        pMBean.title=Md5Util.getMD5Str(split[i]+"a");
                    }
                    list.add(pMBean);
                }
                // Images follow the attachment rows as a single type 5 grid row under the same
                // header.
                if (!TigerUtils.isEmpty(entity.imgUrl)){
                    List<String> strings = Arrays.asList(entity.imgUrl.split(","));
                    PMBean pMBean=new PMBean();
                    pMBean.type=5;
                    pMBean.ImageList=strings;
                    list.add(pMBean);
                }
            }

        }else {
            // With no attachments, images still get their own "项目附件" header row followed by the
            // grid row.
            if (!TigerUtils.isEmpty(entity.imgUrl)){
                PMBean pmBean=new PMBean();
                pmBean.type=2;
                pmBean.title="项目附件";
                list.add(pmBean);
                List<String> strings = Arrays.asList(entity.imgUrl.split(","));
                PMBean pMBean=new PMBean();
                pMBean.type=5;
                pMBean.ImageList=strings;
                list.add(pMBean);
            }
        }
        LinearLayoutManager manager = new LinearLayoutManager(layout);
        manager.setOrientation(OrientationHelper.VERTICAL);
        CompanyInfoAdapter adapter = new CompanyInfoAdapter(list);
        control.my_recy.setLayoutManager(manager);
        // The adapter is attached only when there are rows or contact data; otherwise the recycler
        // keeps whatever adapter it already had.
        if (!list.isEmpty() || entity.list!=null)
        control.my_recy.setAdapter(adapter);
        //联系人信息数据回显
        if (entity.list!=null){
            // entity.list is inspected only through toString. "0" adds nothing, a digit string is
            // a count, and anything else triggers a full parse of the code string.
            if (!TextUtils.equals(entity.list.toString(),"0")){
                if (TextUtils.isDigitsOnly(entity.list.toString())){
                    //有联系人
                    PMBean pmBean=new PMBean();
                    pmBean.type=1;
                    pmBean.title="项目联系人";
                    pmBean.title_pinjie="位联系人";
                    pmBean.text=entity.list.toString();
                    adapter.addData(pmBean);
                }else {
                    PrintUtilsJava.pringtLog("isDigitsOnly-->" + entity.list.toString());
                    if (mGson==null){
                        mGson=new Gson();
                    }
                    // The contact fields are read by parsing the callback's code string into
                    // ZhicaiListContactVo; each null level of that result skips the contact rows.
                    ZhicaiListContactVo zhicaiListBean = mGson.fromJson(code, ZhicaiListContactVo.class);
                    if (zhicaiListBean!=null&&zhicaiListBean.data!=null&&zhicaiListBean.data.list!=null&&zhicaiListBean.data.list.list!=null) {
                        if (zhicaiListBean.data.list.list.size()>0){
                            List<PMBean> list1=new ArrayList<>();
                            for (ZhicaiListContactVo.DataBean.ListBean.ContactBean listBean : zhicaiListBean.data.list.list) {
                                PMBean pmBean=new PMBean();
                                pmBean.type=4;
                                pmBean.contact=listBean.contact;
                                pmBean.infoId=listBean.infoId;
                                pmBean.duties=listBean.duties;
                                pmBean.phone=listBean.phone;
                                pmBean.wechat=listBean.wechat;
                                list1.add(pmBean);
                            }
                            // The header row is inserted at index 0 so "项目联系人" precedes the
                            // contact rows. The whole block is appended after the rows already
                            // shown.
                            if (list1.size()>0){
                                PMBean pmBean=new PMBean();
                                pmBean.type=2;
                                pmBean.title="项目联系人";
                                list1.add(0,pmBean);
                                adapter.addData(list1);
                            }
                        }
                    }
                }
            }
        }
    }




    /**
     * Inner class so the bind code can use the outer layout. Its constructor registers layouts for
     * types 0 to 5, and the type set in setRecyclerViewInfo chooses both the layout and the
     * binding branch.
     */
    public class CompanyInfoAdapter extends BaseMultiItemQuickAdapter<PMBean, BaseViewHolder> {
        public CompanyInfoAdapter(List<PMBean> data) {
            super(data);
            addItemType(0, R.layout.item_pm_text);
            addItemType(1, R.layout.item_pm_file);
            addItemType(2, R.layout.item_pm_title_layout);
            addItemType(3, R.layout.item_pm_child_file);
            addItemType(4, R.layout.item_pm_child_contacts);
            addItemType(5, R.layout.item_image_list);

        }

        @Override
        protected void convert(BaseViewHolder holder, PMBean item) {
            // Each registered type 0 to 5 has its own case here.
            switch (holder.getItemViewType()) {
                case 0:
                    holder.setText(R.id.title, item.title);
                    holder.setText(R.id.desc, item.text);

                    break;
                case 1:
                    holder.setText(R.id.title, item.title);
                    // For text "3" and title_pinjie "个附件" this renders "共 3 个附件" with the number
                    // in red, followed by the exchange notice on a second line.
                    holder.setText(R.id.text_desc, Html.fromHtml(
                            "共  <font color = \"#ff1c24\">" + item.text + "</font> " + item.title_pinjie + "<br>交换联系方式后可见"
                    ));
                    break;
                case 2:
                    holder.setText(R.id.title, item.title);

                    break;
                case 3:
                    holder.setText(R.id.title, item.title);
                    holder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping an attachment passes AppConfig.START_URL_ALI followed by the
                            // row's stored url to DownAttachBrowerUtils.downLoadAttach.
                            DownAttachBrowerUtils.downLoadAttach(AppConfig.START_URL_ALI+item.url,layout);
                        }
                    });
                    break;
                case 4:
                    // Duties are appended in parentheses only when non-empty.
                    holder.setText(R.id.phone_name, "联系人：" + TigerUtils.getFratoryText(item.contact)+(TigerUtils.isEmpty(item.duties) ? "" :"(" + item.duties + ")"));
                    holder.setText(R.id.phone_phone, "联系方式：" + TigerUtils.getFratoryText(item.phone));
                    holder.setText(R.id.phone_wechat, "微信号码：" + TigerUtils.getFratoryText(item.wechat));
                    ImageView bodaIv = holder.getView(R.id.boda_iv);
                    ImageView fuzhiIv = holder.getView(R.id.fuzhi_iv);
                    // An empty phone makes the call icon INVISIBLE, so it keeps its space in the
                    // row; otherwise a tap calls this row's number.
                    if (TextUtils.isEmpty(item.phone)){
                        bodaIv.setVisibility(View.INVISIBLE);
                    }else {
                        bodaIv.setVisibility(View.VISIBLE);
                        bodaIv.setOnClickListener(view -> {
                            if (TextUtils.isEmpty(item.phone)) return;
                            RightUtils.callPhone(item.phone, (Activity) layout);
                        });
                    }
                    if (TextUtils.isEmpty(item.wechat)){
                        fuzhiIv.setVisibility(View.INVISIBLE);
                    }else {
                        fuzhiIv.setVisibility(View.VISIBLE);
                        fuzhiIv.setOnClickListener(view -> {
                            if (TextUtils.isEmpty(item.wechat)) return;
                            // Copies the WeChat id to the clipboard as plain text labelled "Label"
                            // and confirms with a toast.
                            ClipboardManager cm = (ClipboardManager) layout.getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData mClipData = ClipData.newPlainText("Label", item.wechat);
                            cm.setPrimaryClip(mClipData);
                            ToastUtilSingle.showShort("复制成功~");
                        });
                    }

                    break;
                case 5:
                    MyRecyclerView recyclerView = holder.getView(R.id.recy_image);
                    // Each bind creates a new four-column grid and a new DetailsImageAdapter over
                    // this row's image list.
                    GridLayoutManager manager=new GridLayoutManager(layout,4);
                    recyclerView.setLayoutManager(manager);
                    DetailsImageAdapter imageAdapter=new DetailsImageAdapter(R.layout.item_details_iamge_show_view, item.ImageList);
                    recyclerView.setAdapter(imageAdapter);
                    break;
            }
        }
    }
}
