/*
 * Binds the rows of a tender or award detail screen in a RecyclerView. Each row bean reports its
 * own view type, and convert branches on that type to fill the basic info, the contact blocks, the
 * announcement body in a WebView, a nested attachment grid, bidder rows or an ad image. The
 * constructor's isZhaobiao flag decides which contact layout is registered: type 1 when the flag
 * is 1, type 2 otherwise. Company names with an enterprise id open the enterprise page through
 * ZhaoBiaoZhongBiaoUitils, phone fields call PhoneUtil, and one ad dialog is kept in a field and
 * reused across binds.
 */
package com.meltatro.app.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.ZhaobiaoDetailsBean;
import com.meltatro.app.manger.AtyChapAdDialog;
import com.meltatro.app.utils.HighLightUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.WebViewLoadImageUtils;
import com.meltatro.app.utils.ZhaoBiaoZhongBiaoUitils;
import com.meltatro.app.view.PhoneUtil;

import java.util.List;

public class ZhaoBiaoDetialAapter extends BaseMultiItemQuickAdapter<ZhaobiaoDetailsBean.DataBean.ListBean, BaseViewHolder> {

    AtyChapAdDialog adDialog;      // 广告弹窗

    public ZhaoBiaoDetialAapter(List<ZhaobiaoDetailsBean.DataBean.ListBean> data, int isZhaobiao) {
        super(data);
        // The numbers here must match the types the beans report. Types 5 and 6 are inflated, but
        // convert puts no data into them.
        addItemType(0, R.layout.item_zhaobiaodetial_basic_info);
        // 招标用类型 1 的联系信息，否则用类型 2 的中标联系信息
        if (isZhaobiao == 1) {
            addItemType(1, R.layout.item_zhaobiaodetial_contact_info);
        } else {
            addItemType(2, R.layout.item_zhaobiaodetial_contact_info_zhongbiao);
        }
        addItemType(3, R.layout.item_zhaobiaodetial_details_info);
        addItemType(4, R.layout.item_zhaobiaodetial_details_user_attach);
        addItemType(5, R.layout.item_jingdui_empty);
        addItemType(6, R.layout.item_jingdui_data_title);
        addItemType(7, R.layout.item_jingdui_item);
        addItemType(8, R.layout.item_image_zhaozhongbiao_info);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ZhaobiaoDetailsBean.DataBean.ListBean item) {
        // Holders are recycled between rows of the same type, so each branch sets its texts,
        // colors, visibility and listeners again on every bind.
        if (baseViewHolder.getItemViewType() == 0) {
            baseViewHolder.setText(R.id.zb_biaohao, TigerUtils.getFratoryText(item.itemCode));
            // Province and city are joined with a dash only when both are present. Province A and
            // city B give "A-B", city B alone gives "B", and neither gives an empty string.
            String address = "";
            if (!TigerUtils.isEmpty(item.provinceName)) {
                address = address + item.provinceName;
            }
            if (!TigerUtils.isEmpty(item.cityName)) {
                if (TextUtils.isEmpty(address)) {
                    address = address + item.cityName;
                } else {
                    address = address + "-" + item.cityName;
                }
            }
            // In this adapter library, setGone's boolean means visible, so passing false sets the
            // project-type row to GONE on every bind.
            baseViewHolder.setGone(R.id.xmlx_ll, false);
            baseViewHolder.setText(R.id.zb_diqu, address);
            baseViewHolder.setText(R.id.zb_leixing, TigerUtils.getFratoryText(item.type));
            TextView moneytext = baseViewHolder.getView(R.id.zb_jine);
            // A null total shows a dash. A total whose string form is exactly -1, 0 or 0.0 falls
            // back to winnerAmount, which also shows a dash when it is empty, 0 or 0.0. Any other
            // total shows its integer part followed by the capital unit text.
            if (item.investmentTotal != null) {
                try {
                    // The comparison is on exact strings, so a total such as 0.00 is not treated
                    // as zero and takes the normal branch.
                    if (TextUtils.equals(item.investmentTotal.toString(), "-1") || TextUtils.equals(item.investmentTotal.toString(), "0.0")
                            || TextUtils.equals(item.investmentTotal.toString(), "0")) {
                        if (!TextUtils.isEmpty(item.winnerAmount) && !TextUtils.equals(item.winnerAmount, "0") && !TextUtils.equals(item.winnerAmount, "0.0")) {
                            moneytext.setText("" + item.winnerAmount);
                        } else {
                            moneytext.setText("-");
                        }
                    } else {
                        // toBigInteger drops the fraction, so a total of 1234.56 is shown as 1234
                        // followed by the unit text.
                        moneytext.setText(item.investmentTotal.toBigInteger() + TigerUtils.getStingText(item.capitalUnit));
                    }
                } catch (Exception e) {
                }
            } else {
                moneytext.setText("-");
            }
            // An empty expiry shows a dash; otherwise the value is formatted through
            // TigerUtils.getYearMotheData.
            if (!TigerUtils.isEmpty(item.subTendersExpTime)) {
                baseViewHolder.setText(R.id.zb_iezhishijain, TigerUtils.getYearMotheData(item.subTendersExpTime));
            } else {
                baseViewHolder.setText(R.id.zb_iezhishijain, "-");
            }
        } else if (baseViewHolder.getItemViewType() == 1) {
            // The company name uses the theme color only when enterpriseId is set. This matches
            // the click below, which opens the enterprise page only in that case; with no id the
            // text is black and the tap returns early.
            TextView danwei = baseViewHolder.getView(R.id.zb_danwei);
            if (TigerUtils.isEmpty(item.enterpriseId)) {
                danwei.setTextColor(Color.BLACK);
            } else {
                danwei.setTextColor(mContext.getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
            }

            // Listeners are attached again on every bind, so a recycled holder always captures the
            // current row's item.
            danwei.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(TigerUtils.isEmpty(item.enterpriseId)) {
                        return;
                    }
                    ZhaoBiaoZhongBiaoUitils.toNewEnterPriseUtils(item.enterpriseId, mContext);
                }
            });
            // Unlike the other fields, the construction unit text goes through
            // HighLightUtils.getHtmlStringText before it is set.
            baseViewHolder.setText(R.id.zb_danwei, HighLightUtils.getHtmlStringText(TigerUtils.getFratoryText(item.constructionUnit)));
            // Each contact field hides its whole container row when its value is empty. The text
            // is still set, so the row is ready whenever it is shown.
            if (TigerUtils.isEmpty(item.constructionUnit)) {
                baseViewHolder.setGone(R.id.zb_danwei_container, false);
            } else {
                baseViewHolder.setGone(R.id.zb_danwei_container, true);
            }
            if (TigerUtils.isEmpty(item.handler)) {
                baseViewHolder.setGone(R.id.zb_lianxiren_container, false);
            } else {
                baseViewHolder.setGone(R.id.zb_lianxiren_container, true);
            }
            baseViewHolder.setText(R.id.zb_lianxiren, TigerUtils.getFratoryText(item.handler));
            if (TigerUtils.isEmpty(item.phone)) {
                baseViewHolder.setGone(R.id.zb_lianxifangshi_container, false);
            } else {
                baseViewHolder.setGone(R.id.zb_lianxifangshi_container, true);
            }
            // A tap casts mContext to Activity, so this adapter needs an Activity context or the
            // click throws ClassCastException.
            baseViewHolder.setText(R.id.zb_lianxifangshi, TigerUtils.getFratoryText(item.phone)).setOnClickListener(R.id.zb_lianxifangshi, v -> {
                PhoneUtil.sendPhone((Activity) mContext, item.phone);
            });

            TextView dailijigou = baseViewHolder.getView(R.id.zb_dailijigou);

            // The agency name follows the same color and click rule as the company name, keyed on
            // agencyEnterpriseId.
            if (TigerUtils.isEmpty(item.agencyEnterpriseId)) {
                dailijigou.setTextColor(Color.BLACK);
            } else {
                dailijigou.setTextColor(mContext.getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
            }

            dailijigou.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(TigerUtils.isEmpty(item.agencyEnterpriseId)) {
                        return;
                    }
                    ZhaoBiaoZhongBiaoUitils.toNewEnterPriseUtils(item.agencyEnterpriseId, mContext);
                }
            });
            // The agency block's rows follow the same per-field rule: biddingAgency, agencyHandler
            // and agencyOfficeTel each control their own container.
            if (TigerUtils.isEmpty(item.biddingAgency)) {
                baseViewHolder.setGone(R.id.zb_dailijigou_container, false);
            } else {
                baseViewHolder.setGone(R.id.zb_dailijigou_container, true);
            }
            baseViewHolder.setText(R.id.zb_dailijigou, TigerUtils.getFratoryText(item.biddingAgency));
            if (TigerUtils.isEmpty(item.agencyHandler)) {
                baseViewHolder.setGone(R.id.zb_lianxiren_two_container, false);
            } else {
                baseViewHolder.setGone(R.id.zb_lianxiren_two_container, true);
            }
            baseViewHolder.setText(R.id.zb_lianxiren_two, TigerUtils.getFratoryText(item.agencyHandler));
            if (TigerUtils.isEmpty(item.agencyOfficeTel)) {
                baseViewHolder.setGone(R.id.zb_lianxifangshi_two_container, false);
            } else {
                baseViewHolder.setGone(R.id.zb_lianxifangshi_two_container, true);
            }
            baseViewHolder.setText(R.id.zb_lianxifangshi_two, TigerUtils.getFratoryText(item.agencyOfficeTel)).setOnClickListener(R.id.zb_lianxifangshi_two, v -> {
                PhoneUtil.sendPhone((Activity) mContext, item.agencyOfficeTel);
            });

            // 代理机构联系人和电话都为空，隐藏整个模块
            LinearLayout dljg_ll = baseViewHolder.getView(R.id.dljg_ll);
            // The block is first set to GONE so that a recycled holder that showed it for an
            // earlier row hides it when both agency fields are now empty.
            dljg_ll.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.agencyHandler) || !TextUtils.isEmpty(item.agencyOfficeTel)) {
                dljg_ll.setVisibility(View.VISIBLE);
            }

        } else if (baseViewHolder.getItemViewType() == 2) {
            // Award layout. The winner block comes first, then the same tenderer and agency blocks
            // as type 1, but the tenderer contact is filled from bidHandler and bidPhone instead
            // of handler and phone.
            if (TigerUtils.isEmpty(item.bidWinningPeople)) {
                baseViewHolder.setGone(R.id.zhongbiao_danwei_container, false);
            } else {
                baseViewHolder.setGone(R.id.zhongbiao_danwei_container, true);
            }
            TextView zhongbiao_danwei = baseViewHolder.getView(R.id.zhongbiao_danwei);
            if (TigerUtils.isEmpty(item.enterpriseId)) {
                zhongbiao_danwei.setTextColor(Color.parseColor("#ff7b7b7b"));
                zhongbiao_danwei.setTextColor(Color.BLACK);
            } else {
                zhongbiao_danwei.setTextColor(mContext.getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
            }
            zhongbiao_danwei.setText(TigerUtils.getFratoryText(item.bidWinningPeople));
            // Opening the winner's enterprise page needs both an enterpriseId and a non-empty
            // winner name; if either is missing, the tap does nothing.
            zhongbiao_danwei.setOnClickListener(v -> {
                if(TigerUtils.isEmpty(item.enterpriseId)) {
                    return;
                }
                if (!TextUtils.isEmpty(item.bidWinningPeople)) {
                    ZhaoBiaoZhongBiaoUitils.toNewEnterPriseUtils(item.enterpriseId, mContext);
                }
            });
            // The winner's contact person and phone rows hide independently when their own values
            // are empty.
            if (TigerUtils.isEmpty(item.bidWinningBidder)) {
                baseViewHolder.setGone(R.id.zhongbiao_lianxiren_container, false);
            } else {
                baseViewHolder.setGone(R.id.zhongbiao_lianxiren_container, true);
            }
            baseViewHolder.setText(R.id.zhongbiao_lianxiren, TigerUtils.getFratoryText(item.bidWinningBidder));
            if (TigerUtils.isEmpty(item.bidWinningTel)) {
                baseViewHolder.setGone(R.id.zhongbiao_lianxifangshi_container, false);
            } else {
                baseViewHolder.setGone(R.id.zhongbiao_lianxifangshi_container, true);
            }
            baseViewHolder.setText(R.id.zhongbiao_lianxifangshi, TigerUtils.getFratoryText(item.bidWinningTel));
            baseViewHolder.setText(R.id.zhongbiao_lianxifangshi, TigerUtils.getFratoryText(item.bidWinningTel)).setOnClickListener(R.id.zhongbiao_lianxifangshi, v -> {
                PhoneUtil.sendPhone((Activity) mContext, item.bidWinningTel);
            });

            TextView danwei = baseViewHolder.getView(R.id.zb_danwei);
            if (TigerUtils.isEmpty(item.enterpriseId)) {
                danwei.setTextColor(Color.parseColor("#ff7b7b7b"));
                danwei.setTextColor(Color.BLACK);
            } else {
                danwei.setTextColor(mContext.getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
            }
            danwei.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(TigerUtils.isEmpty(item.enterpriseId)) {
                        return;
                    }
                    ZhaoBiaoZhongBiaoUitils.toNewEnterPriseUtils(item.enterpriseId, mContext);
                }
            });

            // For zb_danwei in this block, the color and click target are chosen by
            // unitEnterpriseId.
            TextView zb_danwei_one = baseViewHolder.getView(R.id.zb_danwei);
            if (TigerUtils.isEmpty(item.unitEnterpriseId)) {
                zb_danwei_one.setTextColor(Color.BLACK);
            } else {
                zb_danwei_one.setTextColor(mContext.getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
            }
            zb_danwei_one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(TigerUtils.isEmpty(item.unitEnterpriseId)) {
                        return;
                    }
                    ZhaoBiaoZhongBiaoUitils.toNewEnterPriseUtils(item.unitEnterpriseId, mContext);
                }
            });
            if (TigerUtils.isEmpty(item.constructionUnit)) {
                baseViewHolder.setGone(R.id.zb_danwei_container, false);
            } else {
                baseViewHolder.setGone(R.id.zb_danwei_container, true);
            }
            baseViewHolder.setText(R.id.zb_danwei, TigerUtils.getFratoryText(item.constructionUnit));
            // The tenderer contact rows in the award layout read bidHandler and bidPhone.
            if (TigerUtils.isEmpty(item.bidHandler)) {
                baseViewHolder.setGone(R.id.zb_lianxiren_container, false);
            } else {
                baseViewHolder.setGone(R.id.zb_lianxiren_container, true);
            }
            baseViewHolder.setText(R.id.zb_lianxiren, TigerUtils.getFratoryText(item.bidHandler));
            if (TigerUtils.isEmpty(item.bidPhone)) {
                baseViewHolder.setGone(R.id.zb_lianxifangshi_container, false);
            } else {
                baseViewHolder.setGone(R.id.zb_lianxifangshi_container, true);
            }
            baseViewHolder.setText(R.id.zb_lianxifangshi, TigerUtils.getFratoryText(item.bidPhone)).setOnClickListener(R.id.zb_lianxifangshi, v -> {
                PhoneUtil.sendPhone((Activity) mContext, item.bidPhone);
            });
            // The agency block repeats the type 1 rule: theme color and a tap to the enterprise
            // page only when agencyEnterpriseId is set.
            TextView dailijigou = baseViewHolder.getView(R.id.zb_dailijigou);
            if (TigerUtils.isEmpty(item.agencyEnterpriseId)) {
                dailijigou.setTextColor(Color.BLACK);
            } else {
                dailijigou.setTextColor(mContext.getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
            }
            dailijigou.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(TigerUtils.isEmpty(item.agencyEnterpriseId)) {
                        return;
                    }
                    ZhaoBiaoZhongBiaoUitils.toNewEnterPriseUtils(item.agencyEnterpriseId, mContext);
                }
            });
            // Empty biddingAgency, agencyHandler or agencyOfficeTel each hide only their own row
            // here.
            if (TigerUtils.isEmpty(item.biddingAgency)) {
                baseViewHolder.setGone(R.id.zb_dailijigou_container, false);
            } else {
                baseViewHolder.setGone(R.id.zb_dailijigou_container, true);
            }
            baseViewHolder.setText(R.id.zb_dailijigou, TigerUtils.getFratoryText(item.biddingAgency));
            if (TigerUtils.isEmpty(item.agencyHandler)) {
                baseViewHolder.setGone(R.id.zb_lianxiren_two_container, false);
            } else {
                baseViewHolder.setGone(R.id.zb_lianxiren_two_container, true);
            }
            baseViewHolder.setText(R.id.zb_lianxiren_two, TigerUtils.getFratoryText(item.agencyHandler));
            if (TigerUtils.isEmpty(item.agencyOfficeTel)) {
                baseViewHolder.setGone(R.id.zb_lianxifangshi_two_container, false);
            } else {
                baseViewHolder.setGone(R.id.zb_lianxifangshi_two_container, true);
            }
            baseViewHolder.setText(R.id.zb_lianxifangshi_two, TigerUtils.getFratoryText(item.agencyOfficeTel)).setOnClickListener(R.id.zb_lianxifangshi_two, v -> {
                PhoneUtil.sendPhone((Activity) mContext, item.agencyOfficeTel);
            });
        } else if (baseViewHolder.getItemViewType() == 4) {
            // Each bind creates a new four-column GridLayoutManager and a new attachment adapter
            // over item.attachList, replacing whatever a recycled holder had.
            RecyclerView my_attach_recycler = baseViewHolder.getView(R.id.my_attach_recycler);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
            ZhaoBiaoDetialAttachAapter attachAapter = new ZhaoBiaoDetialAttachAapter(R.layout.item_zhaoiao_attach_layout, item.attachList);
            my_attach_recycler.setLayoutManager(gridLayoutManager);
            my_attach_recycler.setAdapter(attachAapter);
        } else if (baseViewHolder.getItemViewType() == 5) {
        } else if (baseViewHolder.getItemViewType() == 6) {
        } else if (baseViewHolder.getItemViewType() == 7) {
            //bootline 虚线
            //hide_line_btn
            if (item.hide_line_btn == 0) {
                // Only hide_line_btn == 0 shows the dashed bottom line; any other value hides it
                // through setVisible(false).
                baseViewHolder.setVisible(R.id.bootline, true);
            } else {
                baseViewHolder.setVisible(R.id.bootline, false);
            }
            // The name uses the theme color when enterpriseId is present and the 080808 theme
            // color otherwise. The row tap below does nothing without an id.
            if (!TigerUtils.isEmpty(item.enterpriseId)) {
                baseViewHolder.setTextColor(R.id.company_name_zhaobiao, mContext.getResources().getColor(R.color.color_meltatro_theme_color));
            } else {
                baseViewHolder.setTextColor(R.id.company_name_zhaobiao, mContext.getResources().getColor(R.color.color_meltatro_theme_color_080808));
            }
            baseViewHolder.setText(R.id.company_name_zhaobiao, TigerUtils.getFratoryText(item.enterpriseName));
            // The count line places item.total, passed through getFratoryText, inside fixed
            // surrounding text.
            baseViewHolder.setText(R.id.cuont_zhaobiao, "累计参加了" + TigerUtils.getFratoryText(item.total) + "次投标");
            // The whole row root is the tap target, not just the name text.
            baseViewHolder.getView(R.id.rootview_zh).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!TigerUtils.isEmpty(item.enterpriseId)) {
                        ZhaoBiaoZhongBiaoUitils.toNewEnterPriseUtils(item.enterpriseId, mContext);
                    }
                }
            });
        } else if (baseViewHolder.getItemViewType() == 8) {
            // Ad rows read everything from item.listBean, so that field must be non-null for type
            // 8 beans or the load below throws.
            ImageView guanggao = baseViewHolder.getView(R.id.guanggao_iv);
            // Created once, on the first ad bind when mContext is set, and shared by every ad row's click handler.
            if (adDialog == null) {
                // The cast requires mContext to be a FragmentActivity.
                adDialog = new AtyChapAdDialog((FragmentActivity) mContext);
            }
            RequestOptions options = new RequestOptions();
            // Glide's RoundedCorners takes a pixel radius, so the image is clipped with 65 px
            // corners before it is set into guanggao.
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(65));
            Glide.with(mContext).load(item.listBean.imgUrl).apply(requestOptions).into(guanggao);
            guanggao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap passes the same listBean whose image was loaded to the shared dialog's
                    // tiaozhuan.
                    adDialog.tiaozhuan(item.listBean);
                }
            });

        } else if (baseViewHolder.getItemViewType() == 3) {
            // The announcement content is HTML-like text rendered through WebViewLoadImageUtils
            // into this WebView.
            WebView conteent = baseViewHolder.getView(R.id.content);
            if (!TigerUtils.isEmpty(item.announcementContent)) {
                // "<br>\n" is replaced first so that it becomes a single break, then the remaining
                // newlines are replaced. For example, "a<br>\nb\nc" becomes "a<br/>b<br/>c".
                WebViewLoadImageUtils.getTotalWebViewText(item.announcementContent.replace("<br>\n", "<br/>").replace("\n", "<br/>"), conteent);
            } else {
                // Empty content shows a fixed placeholder message instead of a blank WebView.
                WebViewLoadImageUtils.getTotalWebViewText("暂无公告内容", conteent);
            }
        }
    }
}
