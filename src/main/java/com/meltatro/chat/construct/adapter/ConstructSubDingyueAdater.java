/*
 * Binds each listing bean into a card row and reports taps on the card and on its phone button
 * through an optional listener. convert sets the margins, click handlers and text for each row.
 * Fields whose text is empty or the literal text null are blanked or hidden. refreshItem edits the
 * backing list in place for one id, and setOnFenBaoDingyueListener installs the callback that both
 * click handlers read at click time.
 */
package com.meltatro.chat.construct.adapter;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.utils.HighLightUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;
import com.meltatro.chat.construct.bean.ZhaoZhongBiaoListBean;

import java.util.List;

public class ConstructSubDingyueAdater extends BaseQuickAdapter<ZhaoZhongBiaoListBean.DataBean.ListBean, BaseViewHolder> {
  /**
   * Read when a click happens, not when the row is bound, so a listener set after binding still
   * gets clicks; while it is null, taps do nothing.
   */
  private OnFenBaoDingyueListener listener;

  public ConstructSubDingyueAdater(int layoutResId, @Nullable List<ZhaoZhongBiaoListBean.DataBean.ListBean> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, ZhaoZhongBiaoListBean.DataBean.ListBean item) {
    LinearLayout relativeLayout = (LinearLayout) helper.getView(R.id.root_view);
    // The cast needs the root view to be a direct RecyclerView child. The margins are 10dp left
    // and right and 7.5dp top and bottom, so two adjacent cards sit 15dp apart.
    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) relativeLayout.getLayoutParams();
    layoutParams.setMargins(SizeUtils.dp2px(10f, mContext), SizeUtils.dp2px(7.5f, mContext),
      SizeUtils.dp2px(10f, mContext), SizeUtils.dp2px(7.5f, mContext));
    relativeLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listener != null) {
          listener.onClicked(item);
        }
      }
    });
    helper.getView(R.id.header_flag).setVisibility(View.GONE);

    helper.getView(R.id.call_phone).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        PrintUtilsJava.pringtLog("callPhone--------------");
        if (listener != null) {
          listener.onPhoneClicked(item);
        }
      }
    });


    // A title equal to the text null is treated like an empty one, so that word is never
    // displayed.
    if (!TextUtils.isEmpty(item.title) && !TextUtils.equals(item.title, "null")) {
      helper.setText(R.id.title, HighLightUtils.getHtmlStringText(item.title));
    } else {
      helper.setText(R.id.title, "");
    }

    // setGone(id, true) shows the view and false removes it from layout; area and time below use
    // the same pairing.
    if (!TextUtils.isEmpty(item.describes) && !TextUtils.equals(item.describes, "null")) {
      helper.setGone(R.id.desc, true);

      String text = "" + item.describes;
      Spanned spanned = Html.fromHtml(text);
      helper.setText(R.id.desc, HighLightUtils.getHtmlStringText(item.describes));

    } else {
      helper.setGone(R.id.desc, false);
    }

    // The area is hidden only when both province and city are empty; with either one present,
    // getAddress receives both values.
    if (TigerUtils.isEmpty(item.provinceName) && TigerUtils.isEmpty(item.cityName)) {
      helper.setText(R.id.area, "");
      helper.setGone(R.id.area, false);
    } else {
      helper.setGone(R.id.area, true);
      helper.setText(R.id.area, UtilsText.getAddress(item.provinceName, item.cityName));
    }

    // The deadline line adds the suffix 截止 to the formatted endDate. It is hidden when endDate is
    // empty or the text null.
    if (!TextUtils.isEmpty(item.endDate) && !TextUtils.equals(item.endDate, "null")) {
      helper.setText(R.id.time, TigerUtils.getYearMotheData(item.endDate) + "截止");
      helper.setGone(R.id.time, true);
    } else {
      helper.setGone(R.id.time, false);
    }

    // The call count is concatenated with "" so it is passed as a string, even when the field is
    // not one; the creation date and the word 发布 make up the rest.
    helper.setText(R.id.look_number, TigerUtils.getContactString("" + item.callsNumber, item.createDate, "发布"));

  }



  /**
   * Sets isPhone to "1" and stores phone on the first bean whose id matches, then stops; nothing
   * changes when no id matches. No notify call follows, so rows already on screen keep their old
   * binding.
   */
  public void refreshItem(String id, String phone) {
    for (ZhaoZhongBiaoListBean.DataBean.ListBean listBean : mData) {
      if (TextUtils.equals(id, listBean.id)) {
        listBean.isPhone = "1";
        listBean.phone = phone;
        break;
      }
    }
  }


  public void setOnFenBaoDingyueListener(OnFenBaoDingyueListener listener) {
    this.listener = listener;
  }

  public interface OnFenBaoDingyueListener {
    void onClicked(ZhaoZhongBiaoListBean.DataBean.ListBean listBean);
    void onPhoneClicked(ZhaoZhongBiaoListBean.DataBean.ListBean listBean);
  }
}
