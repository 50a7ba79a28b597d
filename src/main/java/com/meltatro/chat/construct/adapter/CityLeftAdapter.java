/*
 * Lists the child regions of a province picker, highlighting one selected row and badging each row
 * with how many of its children are chosen. The selection map from setLeftId or setChooeseAdapter
 * is copied into leftId, keyed by child id, and convert reads it for the badge. Tapping a row
 * tells the listener, records its position as the only selected one and redraws the list.
 */
package com.meltatro.chat.construct.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.entity.ProvinceBean;
import com.meltatro.app.utils.TigerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CityLeftAdapter extends BaseQuickAdapter<ProvinceBean.ChildVo, BaseViewHolder> {


	/**
	 * Keyed by item id; each inner map holds the addresses chosen under that item. The setters
	 * copy the outer map only, so inner maps stay shared with the caller.
	 */
	public HashMap<String, HashMap<String, ProvinceBean.AddressBean>> leftId = new HashMap<>();
	private OnItemFilterClickListerer lis;

	/**
	 * Holds at most one entry, the selected layout position as a string; it starts with the
	 * constructor's pPosition.
	 */
	public ArrayList<String> position;

	/**
	 * Unlike setChooeseAdapter, this sends no notification, so rows refresh only on their next
	 * bind.
	 */
	public void setLeftId(HashMap<String, HashMap<String, ProvinceBean.AddressBean>> leftId) {
		this.leftId.clear();
		this.leftId.putAll(leftId);
	}


	public CityLeftAdapter(int layoutResId, List<ProvinceBean.ChildVo> data, int pPosition) {
		super(layoutResId, data);
		position = new ArrayList<>();
		position.add(pPosition + "");

	}

	@Override
	protected void convert(final BaseViewHolder helper, final ProvinceBean.ChildVo item) {
		TextView title = (TextView) helper.getView(R.id.title);

		title.setText(TigerUtils.getStingText(item.name));


		final View rootView = helper.getView(com.meltatro.app.R.id.rootView);

		title.setTextColor(mContext.getResources().getColor(com.meltatro.app.R.color.color_tuzhuhu_theme_color_6a6a6a));
		// Badge example: 3 of 5 children chosen shows 3, 5 of 5 shows the full mark; an empty or
		// missing entry clears the badge, which recycled rows also need.
		if (leftId.containsKey(item.id)) {

			HashMap<String, ProvinceBean.AddressBean> stringHashMap = leftId.get(item.id);
			if (stringHashMap != null && !stringHashMap.isEmpty()) {


				title.setTextColor(mContext.getResources().getColor(com.meltatro.app.R.color.color_meltatro_theme_color_080808));
				//判断一级目录中有无孩子，如果有孩子不只显示数字，如何是全部选中则显示全
				if (item.child != null && stringHashMap.size() == item.child.size()) {
					helper.setText(com.meltatro.app.R.id.number, "全");
				} else {

					helper.setText(com.meltatro.app.R.id.number, stringHashMap.size() + "");
				}
			} else {


				helper.setText(com.meltatro.app.R.id.number, "");
			}
		} else {

			helper.setText(com.meltatro.app.R.id.number, "");
		}

		rootView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if (lis != null) lis.OnItemFilterClicked(item);
				position.clear();
				// The position is taken at click time, and the full redraw moves the white
				// background to the new row.
				position.add(helper.getLayoutPosition() + "");
				notifyDataSetChanged();
			}
		});


		if (position.contains(helper.getLayoutPosition() + "")) {
			rootView.setBackgroundColor(Color.WHITE);


		} else {
			rootView.setBackgroundColor(mContext.getResources().getColor(com.meltatro.app.R.color.color_f6f6f6_spe));
		}
	}

	public void setChooeseAdapter(HashMap<String, HashMap<String, ProvinceBean.AddressBean>> leftId) {
		this.leftId.clear();
		this.leftId.putAll(leftId);
		notifyDataSetChanged();
	}

	public void resetAdapter() {
		this.leftId.clear();
		notifyDataSetChanged();

	}

	/**
	 * Returns the selected row's name, or an empty string when nothing is selected or the stored
	 * position is out of range.
	 */
	public String getSelectedPrivinceName() {
		if (position == null || position.size() <= 0) {
			return "";
		}
		try {
			return mData.get(Integer.parseInt(position.get(0))).name;
		} catch (Exception e) {
			return "";
		}
	}

	public interface OnItemFilterClickListerer {
		public void OnItemFilterClicked(ProvinceBean.ChildVo item);
	}

	public void setOnItemFilterClickListerer(OnItemFilterClickListerer lis) {
		this.lis = lis;
	}
}
