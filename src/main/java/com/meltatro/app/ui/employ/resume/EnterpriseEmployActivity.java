/*
 * A screen with three filter headers labelled city, industry and position above a vertical list.
 * initData sets the title-bar texts and header labels, then fills the list. The list holds six
 * strings from ImageLoadUtils.getSizeStringList(6), and each row's convert only sets its margins.
 */
package com.meltatro.app.ui.employ.resume;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseJustRefeshActivity;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.view.FontIconView;

import java.util.List;

public class EnterpriseEmployActivity extends BaseJustRefeshActivity {

    /**
     * Filled in by EnterpriseEmployActivity_ViewBinding, which also routes clicks on the three
     * header containers to onClick.
     */
    @BindView(R.id.fenlei_one_text)
    TextView fenleiOneText;
    @BindView(R.id.fenlei_one_icon)
    FontIconView fenleiOneIcon;
    @BindView(R.id.fenlei_one)
    LinearLayout fenleiOne;
    @BindView(R.id.fenlei_two_text)
    TextView fenleiTwoText;
    @BindView(R.id.fenlei_two_icon)
    FontIconView fenleiTwoIcon;
    @BindView(R.id.fenlei_two)
    LinearLayout fenleiTwo;
    @BindView(R.id.fenle_thre_text)
    TextView fenleThreText;
    @BindView(R.id.fenle_thre_icon)
    FontIconView fenleThreIcon;
    @BindView(R.id.fenle_three)
    LinearLayout fenleThree;

    @Override
    protected void initData() {
        // Base initialisation runs first; the list is filled last, after the headers are labelled.
        super.initData();
        rightText.setText("我的企业");
        setTiteCenterText("企业招工");
        rightText.setVisibility(View.VISIBLE);
        fenleiOneText.setText("城市");
        fenleiTwoText.setText("行业");
        fenleThreText.setText("岗位");
        setRecyclerData();
    }

    @Override
    protected String setActivityPageName() {
        return "企业招工";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_for_just_refrsh_fenlei;
    }

    @Override
    protected void setRecyclerData() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(mLinearLayoutManager);
        // Six rows are shown; their strings are not displayed, because convert only adjusts
        // margins.
        AcceptResumenAdapter acceptResumenAdapter = new AcceptResumenAdapter(R.layout.item_enterprise_employ_fragment_layout_view, ImageLoadUtils.getSizeStringList(6));
        recycler.setAdapter(acceptResumenAdapter);
    }

    /**
     * Clicks on each header container arrive here, told apart by view id.
     */
    @OnClick({R.id.fenlei_one, R.id.fenlei_two, R.id.fenle_three})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fenlei_one:
                break;
            case R.id.fenlei_two:
                break;
            case R.id.fenle_three:
                break;
        }
    }

    class AcceptResumenAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public AcceptResumenAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }
        @Override
        protected void convert(BaseViewHolder helper, String item) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) ((LinearLayout) helper.getView(R.id.root_view)).getLayoutParams();
            // The first row gets a 10dp top margin and the others 5dp. With 5dp at every bottom,
            // neighbouring rows sit 10dp apart (5 + 5), which matches the gap above the first row,
            // with 10dp on each side.
            if(helper.getLayoutPosition()==0){
                layoutParams.setMargins(SizeUtils.dp2px(10,mContext), SizeUtils.dp2px(10,mContext),SizeUtils.dp2px(10,mContext), SizeUtils.dp2px(5,mContext));
            }else{
                layoutParams.setMargins(SizeUtils.dp2px(10,mContext), SizeUtils.dp2px(5,mContext),SizeUtils.dp2px(10,mContext), SizeUtils.dp2px(5,mContext));
            }

        }
    }
}
