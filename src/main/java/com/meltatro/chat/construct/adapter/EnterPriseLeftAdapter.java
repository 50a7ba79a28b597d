/*
 * Shows a single-select list of category rows, each with a badge counting the children chosen for
 * it in a map keyed by row id. The position list holds the selected layout position as a string. A
 * click replaces that position, reports the row's childList to the listener and redraws every row,
 * so only that row gets a white background. setChooeseAdapter copies in a new selection map and
 * resetAdapter empties it; each one then redraws.
 */
package com.meltatro.chat.construct.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.construct.bean.CompanyTypeSearchBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EnterPriseLeftAdapter extends BaseQuickAdapter<CompanyTypeSearchBean.DataBean.ListBean, BaseViewHolder> {

  /**
   * Maps a row id to the children chosen under it. setChooeseAdapter copies entries in rather than
   * keeping the caller's map object.
   */
  HashMap<String, ArrayList<CompanyTypeSearchBean.DataBean.ListBean.ChildBean>> leftId = new HashMap<>();
  /**
   * Holds one entry, seeded by the constructor and replaced on each click; it is compared as text
   * against the layout position.
   */
  public ArrayList<String> position;

  public EnterPriseLeftAdapter(int layoutResId, @Nullable List<CompanyTypeSearchBean.DataBean.ListBean> data, int selectedPosition) {
    super(layoutResId, data);

    position = new ArrayList<>();
    position.add(selectedPosition + "");
  }

  @Override
  protected void convert(BaseViewHolder helper, CompanyTypeSearchBean.DataBean.ListBean item) {
    helper.setText(R.id.title, TigerUtils.getStingText(item.workType));
    View rootView = helper.getView(com.meltatro.app.R.id.rootView);

    if (leftId.containsKey(item.id)) {
      ArrayList<CompanyTypeSearchBean.DataBean.ListBean.ChildBean> childBeans = leftId.get(item.id);
      if (childBeans == null || childBeans.isEmpty()) {
        helper.setText(com.meltatro.app.R.id.number, "");
      } else {
        // A chosen count one less than childList's size shows 全 instead of a number. For example,
        // 4 chosen of a 5-entry childList shows 全, while 3 chosen shows 3.
        if (item.childList != null && childBeans.size() == item.childList.size() - 1) {
          helper.setText(com.meltatro.app.R.id.number, "全");
        } else {
          helper.setText(com.meltatro.app.R.id.number, "" + childBeans.size());
        }
      }
    } else {
      helper.setText(com.meltatro.app.R.id.number, "");
    }

    rootView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (lis != null) {
          lis.OnItemFilterClicked(item.childList);
        }
        position.clear();
        position.add(helper.getLayoutPosition() + "");
        // A full redraw is needed so the row that was white before is repainted grey.
        notifyDataSetChanged();
      }
    });


    if (position.contains(helper.getLayoutPosition() + "")) {
      rootView.setBackgroundColor(Color.WHITE);
    } else {
      rootView.setBackgroundColor(mContext.getResources().getColor(com.meltatro.app.R.color.color_f6f6f6_spe));
    }


  }

  public void setChooeseAdapter(HashMap<String, ArrayList<CompanyTypeSearchBean.DataBean.ListBean.ChildBean>> leftId) {
    this.leftId.clear();
    this.leftId.putAll(leftId);
    notifyDataSetChanged();
  }

  public void resetAdapter() {
    this.leftId.clear();
    notifyDataSetChanged();
  }

  private OnItemFilterClickListerer lis;

  public void setOnItemFilterClickListerer(OnItemFilterClickListerer lis) {
    this.lis = lis;
  }

  public interface OnItemFilterClickListerer {
    void OnItemFilterClicked(ArrayList<CompanyTypeSearchBean.DataBean.ListBean.ChildBean> childBeanList);
  }
}
