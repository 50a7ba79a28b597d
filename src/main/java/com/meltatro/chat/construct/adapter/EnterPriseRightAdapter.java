/*
 * Multi-select list of child categories with a check mark on each row. The first row may be an
 * "all" row, recognized by 全部 in its ancestor text. idMap holds the selection: its keys are
 * ancestor values, plus the all row's parentId, each mapped to the chosen rows. A click edits
 * idMap, redraws every row and sends the listener a copy without keys containing 全部. setOriginId
 * merges in an earlier selection and reports it the same way, and resetAdapter clears it.
 */
package com.meltatro.chat.construct.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import butterknife.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.view.FontIconView;
import com.meltatro.chat.construct.bean.CompanyTypeSearchBean;
import com.meltatro.chat.construct.bean.CompanyTypeSearchBean.DataBean.ListBean.ChildBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EnterPriseRightAdapter extends BaseQuickAdapter<CompanyTypeSearchBean.DataBean.ListBean.ChildBean, BaseViewHolder> {

  /**
   * Public and changed in place. A row shows checked only when the list under its own ancestor
   * contains it, compared by equals.
   */
  public HashMap<String, ArrayList<CompanyTypeSearchBean.DataBean.ListBean.ChildBean>> idMap = new HashMap<>();

  public EnterPriseRightAdapter(int layoutResId, @Nullable List<CompanyTypeSearchBean.DataBean.ListBean.ChildBean> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, CompanyTypeSearchBean.DataBean.ListBean.ChildBean item) {
    helper.setText(R.id.title, TigerUtils.getStingText(item.workType));
    View rootView = helper.getView(com.meltatro.app.R.id.rootview);
    FontIconView checkIcon = helper.getView(com.meltatro.app.R.id.check_icon);

    rootView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {


        // The first click in a group finds no entry and goes to the else branch below.
        if (idMap.containsKey(item.ancestor)) {
          //大类已经存在
          //默认全部更新类别
          if (("" + item.ancestor).contains("全部")) {
            //全部已经有了就删除掉
            if (idMap.containsKey(item.parentId)) {
              ArrayList<ChildBean> allChollds = idMap.get(item.parentId);
              if (allChollds != null && allChollds.size() > 0) {
                allChollds.clear();
              }
            }
            idMap.remove(item.ancestor);
          } else {

            ArrayList<ChildBean> childBeans = idMap.get(item.ancestor);
            if (childBeans == null) {
              ArrayList<ChildBean> added = new ArrayList<>();
              added.add(item);
              idMap.put(item.ancestor, added);
            } else {
              // Unticking any ordinary row also drops the all row's entry, so the all check mark
              // clears.
              if (childBeans.contains(item)) {
                //取消选中，如果全部选中取消全部选中
                childBeans.remove(item);
                ChildBean childBean = mData.get(0);
                if (("" + childBean.ancestor).contains("全部")) {
                  idMap.remove(childBean.ancestor);
                }
              } else {
                childBeans.add(item);
                // Choosing the last missing ordinary row also ticks the all row. For example, with
                // 5 rows (all plus 4), choosing the 4th makes the size 4 = 5 - 1.
                if (childBeans.size() == mData.size() - 1) {
                  ChildBean childBean = mData.get(0);

                  if (childBean.ancestor.contains("全部")) {
                    ArrayList<ChildBean> qunabuq = new ArrayList<>();
                    qunabuq.add(childBean);
                    idMap.put(childBean.ancestor, qunabuq);
                  }
                }
              }
            }
          }

        } else {
          //没有大类，新建
          if (("" + item.ancestor).contains("全部")) {
            ArrayList<ChildBean> childBeans = new ArrayList();
            for (CompanyTypeSearchBean.DataBean.ListBean.ChildBean childBean : getData()) {
              if (!("" + childBean.ancestor).contains("全部")) {
                childBeans.add(childBean);
              }
            }
            idMap.put(item.parentId, childBeans);
          }
          // Runs for both kinds of row; for the all row this list holds only itself.
          ArrayList<ChildBean> childBeans = new ArrayList<>();
          childBeans.add(item);
          idMap.put(item.ancestor, childBeans);

          // With one chosen item this matches only when the adapter has exactly 2 rows. For
          // example, with an all row plus one child, choosing the child also ticks the all row.
          if (childBeans.size() == mData.size() - 1) {
            ChildBean childBean = mData.get(0);

            if (childBean.ancestor.contains("全部")) {
              ArrayList<ChildBean> qunabuq = new ArrayList<>();
              qunabuq.add(childBean);
              idMap.put(childBean.ancestor, qunabuq);
            }
          }

        }

        notifyDataSetChanged();
        if (listener != null) {
          // The copy is a new map, but its lists are the same objects as in idMap, so later clicks
          // change lists the listener already holds.
          HashMap<String, ArrayList<ChildBean>> childBeans = new HashMap<>();
          for (Map.Entry<String, ArrayList<ChildBean>> entrySet : idMap.entrySet()) {

            PrintUtilsJava.pringtLog("entry--" + entrySet.getKey());
            if (!(entrySet.getKey() + "").contains("全部")) {
              PrintUtilsJava.pringtLog("entry--  加入   " + entrySet.getKey());
              PrintUtilsJava.pringtLog("entry--  加入va   " + entrySet.getValue().size());
              childBeans.put(entrySet.getKey(), entrySet.getValue());
            }
          }
          PrintUtilsJava.pringtLog("entry--  加入   " + childBeans.size());

          listener.onItemChooesed(childBeans);
        }

      }
    });

    if (idMap.containsKey(item.ancestor)) {//大类下至少选中了一个
      ArrayList<ChildBean> arrayList = idMap.get(item.ancestor);
      if (arrayList == null) {
        checkIcon.setTextColor(mContext.getResources().getColor(com.meltatro.app.R.color.color_999999));
        checkIcon.setText(mContext.getResources().getString(com.meltatro.app.R.string.check_box_unselected));
      } else {
        if (arrayList.contains(item)) {
          checkIcon.setTextColor(mContext.getResources().getColor(com.meltatro.app.R.color.color_meltatro_theme_color));
          checkIcon.setText(mContext.getResources().getString(com.meltatro.app.R.string.check_box_selected));
        } else {
          checkIcon.setTextColor(mContext.getResources().getColor(com.meltatro.app.R.color.color_999999));
          checkIcon.setText(mContext.getResources().getString(com.meltatro.app.R.string.check_box_unselected));
        }
      }
    } else {
      checkIcon.setTextColor(mContext.getResources().getColor(com.meltatro.app.R.color.color_999999));
      checkIcon.setText(mContext.getResources().getString(com.meltatro.app.R.string.check_box_unselected));
    }
  }

  public void resetAdapter() {
    idMap.clear();
    notifyDataSetChanged();
  }

  /**
   * Adds the given groups to idMap without clearing it first, replacing the lists under equal
   * keys. A null or empty map leaves idMap as it is.
   */
  public void setOriginId(String originId, HashMap<String, ArrayList<CompanyTypeSearchBean.DataBean.ListBean.ChildBean>> childBeanArrayList) {

    if (childBeanArrayList != null && childBeanArrayList.size() > 0) {
      idMap.putAll(childBeanArrayList);
    }

    // Reports the merged state through the same 全部 filter that clicks use.
    if (listener != null) {
      HashMap<String, ArrayList<ChildBean>> childBeans = new HashMap<>();
      for (Map.Entry<String, ArrayList<ChildBean>> entrySet : idMap.entrySet()) {
        PrintUtilsJava.pringtLog("entry--" + entrySet.getKey());
        if (!(entrySet.getKey()).contains("全部")) {
          PrintUtilsJava.pringtLog("entry--  加入   " + entrySet.getKey());
          PrintUtilsJava.pringtLog("entry--  加入va   " + entrySet.getValue().size());
          childBeans.put(entrySet.getKey(), entrySet.getValue());
        }
      }
      PrintUtilsJava.pringtLog("entry--  加入   " + childBeans.size());

      listener.onItemChooesed(childBeans);
    }
  }

  private OnTypeChooesedListener listener;

  public void setOnTypeChooesedListener(OnTypeChooesedListener listener) {
    this.listener = listener;
  }

  public interface OnTypeChooesedListener {
    void onItemChooesed(HashMap<String, ArrayList<CompanyTypeSearchBean.DataBean.ListBean.ChildBean>> childBeanHashMap);
  }

}
