/*
 * Abstract base screen that pairs a title bar with a pull-to-refresh list. The view fields come
 * from activity_for_just_refrsh, and initView makes the back container finish the activity.
 * initData wires the refresh layout to onDataLoadList and then hands over to the subclass's
 * setRecyclerData. A pull-down resets page to 1 and requests with flag 100, while a load-more
 * raises page and requests with flag 200, so overrides of onDataLoadList can tell the two cases
 * apart by flag.
 */
package com.meltatro.app.ui.purchase.fenbao;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.meltatro.app.R;

public abstract class BaseJustFenbaoActivity extends LaoWuPhoneActivity {
    @BindView(R.id.back_black)
    ImageView           backBlack;
    @BindView(R.id.tite_center_text)
    TextView            titeCenterText;
    @BindView(R.id.back_black_container)
    LinearLayout        back;
    @BindView(R.id.right_text)
    protected TextView           rightText;
    @BindView(R.id.recycler)
    protected RecyclerView       recycler;
    @BindView(R.id.refresh)
    protected SmartRefreshLayout refresh;

    /**
     * Current page number shared by both listener callbacks; it is raised before the load-more
     * request, so after a refresh two load-mores ask for pages 2 and 3.
     */
    protected int page = 1;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_for_just_refrsh;
    }

    @Override
    protected void initView() {

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    protected void initData() {


        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                onDataLoadList(page,200);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=1;
                onDataLoadList(page,100);
            }
        });

        // Runs after the listener is installed, so a refresh that a subclass starts here reaches
        // onDataLoadList.
        setRecyclerData();
    }

    protected abstract void setRecyclerData();


    protected void onDataLoadList(int page,int flag){
        //加载数据，两种情况1是第一次加载，2是加载更多
    }

    protected void setEnableLoadMoreOrRefresh(boolean loadMore,boolean Refresh){
        // The views are null before binding and after unbind, so the check turns such calls into
        // no-ops.
        if(refresh!=null) {
            refresh.setEnableLoadMore(loadMore);
            refresh.setEnableRefresh(Refresh);
        }
    }

    protected void setTiteCenterText(String tite){
        if(titeCenterText!=null) {
            titeCenterText.setText(tite);
        }
    }
    protected void doRightClciked(){

    }

    @Override
    protected abstract String setActivityPageName();


}
