/*
 * Binds company beans into list rows: the logo, the highlighted name and scope, the province and
 * city, and badges driven by string flags. A tap opens the details page for the row's id. Every
 * optional view is shown or hidden on each bind, because recycled rows would otherwise keep an
 * earlier company's state.
 */
package com.meltatro.chat.construct.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.utils.EnterPriseIntentUtils;
import com.meltatro.app.utils.HighLightUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;
import com.meltatro.chat.construct.bean.EnterPriseListBean;

import java.util.List;

public class EnterPriseListAdapter extends BaseQuickAdapter<EnterPriseListBean.DataBean.ListBean, BaseViewHolder> {
  public EnterPriseListAdapter(int layoutResId, @Nullable List<EnterPriseListBean.DataBean.ListBean> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, EnterPriseListBean.DataBean.ListBean item) {
    // Concatenating with "" turns a null logo into the text null, so null is never passed to the
    // loader.
    ImageLoadUtils.loadImage((SimpleDraweeView) helper.getView(R.id.user_header), "" + item.companyLogo);
    helper.setText(R.id.company_name, HighLightUtils.getHtmlStringText(TigerUtils.getStingText(item.companyName)));

    if (TextUtils.isEmpty(item.getDealScorp())) {
      helper.setGone(R.id.jignyingfanwei, false);
    } else {
      helper.setGone(R.id.jignyingfanwei, true);
      helper.setText(R.id.jignyingfanwei, HighLightUtils.getHtmlStringText(item.getDealScorp()));
    }

    helper.setText(R.id.sheng_shi, UtilsText.getAddress(item.provinceName, item.cityName));


    // Flags are compared as strings, so only the exact text "1" (or "3" for status below) turns a
    // badge on. Any other value, null included, hides it.
    if (TextUtils.equals(item.is_free, "1")) {
      helper.setGone(R.id.to_top, true);
    } else {
      helper.setGone(R.id.to_top, false);
    }

    if (TextUtils.equals(item.status, "3")) {
      helper.setText(R.id.prise_stauts, "已认证");
      helper.setGone(R.id.prise_stauts, true);
    } else {
      helper.setText(R.id.prise_stauts, "");
      helper.setGone(R.id.prise_stauts, false);
    }

    if (TextUtils.equals(item.isGood, "1")) {
      helper.setGone(R.id.youzhi, true);
    } else {
      helper.setGone(R.id.youzhi, false);
    }

    if (TigerUtils.isEmpty(item.mainBusiness1Name)) {
      helper.setGone(R.id.type, false);
    } else {
      // setVisible(true) sets VISIBLE, which undoes the GONE left by an earlier item with an empty
      // name.
      helper.setVisible(R.id.type, true);
      helper.setText(R.id.type, item.mainBusiness1Name);
    }

    helper.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        //点击跳转到企业详情
        EnterPriseIntentUtils.jumpToEnterprisedDetails(mContext,item.id);
      }
    });


  }
}
