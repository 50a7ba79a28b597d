/*
 * Base list screen built on a fixed layout with a title bar, a SmartRefreshLayout and a
 * RecyclerView bound through ButterKnife annotations. initView makes the back container close the
 * screen. initData links pull-to-refresh and load-more to onDataLoadList through the page counter,
 * then calls setRecyclerData. Subclasses supply setRecyclerData and the page name and override
 * onDataLoadList, and hideRefresh stops both indicators once loading ends.
 */
package com.meltatro.app.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.meltatro.app.R;

public abstract class BaseJustRefeshActivity extends PhoneActivity {
    @BindView(R.id.back_black_container)
    LinearLayout back;
    @BindView(R.id.back_black)
    ImageView backBlack;//返回
    @BindView(R.id.tite_center_text)
    protected TextView titeCenterText;//中间标题
    @BindView(R.id.refresh)
    protected SmartRefreshLayout refresh;
    @BindView(R.id.recycler)
    protected RecyclerView recycler;
    @BindView(R.id.right_text)
    protected TextView rightText;//右侧文字
    /**
     * Page index: it starts at 1, is reset to 1 by refresh and is raised by one before each
     * load-more, so the first load-more asks for page 2; nothing here rolls it back after a failed
     * load.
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
            public void onClick(View view) {
                finish();
            }
        });

    }


    @Override
    protected void initData() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // Refresh passes 100 and load-more 200 as pSize; onDataLoadList receives them
                // unchanged.
                onDataLoadList(page, 100);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                onDataLoadList(page, 200);
            }
        });
        setRecyclerData();
    }

    /**
     * The first flag enables load-more and the second enables refresh; the null check covers calls
     * made before the views are bound.
     */
    protected void setEnableLoadMoreOrRefresh(boolean pIsshow, boolean refesh) {
        if (refresh != null) {
            refresh.setEnableLoadMore(pIsshow);
            refresh.setEnableRefresh(refesh);
        }
    }

    protected void hideRefresh() {
        if (refresh != null) {
            // Finishing both stops whichever indicator is running.
            refresh.finishRefresh();
            refresh.finishLoadMore();
        }
    }
    abstract protected void setRecyclerData();

    protected void setTiteCenterText(String text) {
        if (titeCenterText != null) {
            titeCenterText.setText(text);
        }

    }

    protected void doRightClciked() {
    }
    @Override
    protected abstract String setActivityPageName() ;


    protected void onDataLoadList(int index, int pSize) {

    }
}
