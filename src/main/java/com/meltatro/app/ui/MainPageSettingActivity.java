/*
 * Screen for editing which entries appear on the home page, built from two vertical lists whose
 * rows can be reordered by dragging. initData sets up each list with its own adapter, a drag
 * callback and an ItemTouchHelper, and registers the activity as the drag listener for both.
 * Button clicks arrive through the generated view binding and open confirmation dialogs for
 * restoring the defaults or saving changes.
 */
package com.meltatro.app.ui;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.TigerDialogUtils;

import java.util.List;

/**
 * 首页定制编辑功能
 */
public class MainPageSettingActivity extends BaseActivity implements OnItemDragListener {

    /**
     * Filled by MainPageSettingActivity_ViewBinding, which throws if either view is missing from
     * the layout.
     */
    @BindView(R.id.shouyeadd_recy)
    RecyclerView shouyeaddRecy;
    @BindView(R.id.shouyedelete_recy)
    RecyclerView shouyedeleteRecy;

    @Override
    protected String setActivityPageName() {
        return "定制首页";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_main_page_dingzhi_layout;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        initAddRecycler();
        initDeleteAdapter();
    }

    /**
     * 初始化删除的recyc
     */
    private void initDeleteAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // Rows come from ImageLoadUtils.getSizeStringList(5), and this list gets its own adapter
        // instance, separate from the one in initAddRecycler.
        DingzhiAdapter dingzhiAdapter = new DingzhiAdapter(R.layout.item_dingzhi_add_layout_view,ImageLoadUtils.getSizeStringList(5));
        shouyedeleteRecy.setLayoutManager(manager);
        shouyedeleteRecy.setAdapter(dingzhiAdapter);
        HomeItemDragAndSwipeCallback mItemDragAndSwipeCallback = new HomeItemDragAndSwipeCallback(dingzhiAdapter);
        // The helper drives the drag gestures; enableDragItem must receive this same helper, and
        // the helper must be attached to the same RecyclerView the adapter serves.
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(mItemDragAndSwipeCallback);
        mItemTouchHelper.attachToRecyclerView(shouyedeleteRecy);
        dingzhiAdapter.enableDragItem(mItemTouchHelper);
        // Drag start, move and end events from both lists all arrive at this activity's three drag
        // callbacks.
        dingzhiAdapter.setOnItemDragListener(this);
    }

    /**
     * 初始化上面要展示的recyc
     */
    private void initAddRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        DingzhiAdapter dingzhiAdapter = new DingzhiAdapter(R.layout.item_dingzhi_add_layout_view,ImageLoadUtils.getSizeStringList(5));
        shouyeaddRecy.setLayoutManager(manager);
        shouyeaddRecy.setAdapter(dingzhiAdapter);
        HomeItemDragAndSwipeCallback mItemDragAndSwipeCallback = new HomeItemDragAndSwipeCallback(dingzhiAdapter);
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(mItemDragAndSwipeCallback);
        mItemTouchHelper.attachToRecyclerView(shouyeaddRecy);
        dingzhiAdapter.enableDragItem(mItemTouchHelper);
        dingzhiAdapter.setOnItemDragListener(this);
    }

    @OnClick({R.id.cancle, R.id.save, R.id.search_yeji, R.id.search_zizhi,
            R.id.search_chengxin, R.id.search_person, R.id.search_honur, R.id.todefault,})
    public void onClick(android.view.View view) {
        // Only todefault and cancle have cases; the other bound ids, such as save and the search_
        // buttons, reach the switch and match nothing.
        switch (view.getId()) {
            case R.id.todefault:
                // Asks whether to restore the default recommendations, with the confirm button
                // labelled 恢复默认.
                TigerDialogUtils.showDialogCanSetOptions(this, "", "是否恢复默认的推荐？", false, false, "恢复默认", new DialogOnClickListener() {
                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.cancle:
                // Asks whether to save the edited content.
                TigerDialogUtils.showDialogCanSetOptions(this, "", "是否保存修改的内容？", false, false, "", new DialogOnClickListener() {
                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
        }
    }

    @Override
    public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder viewHolder, int i, RecyclerView.ViewHolder viewHolder1, int i1) {

    }

    @Override
    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int i) {

    }

    /**
     * Adapter used by both lists; convert binds nothing, so every row shows the item layout as
     * inflated whatever its string is.
     */
    class DingzhiAdapter extends BaseItemDraggableAdapter<String, BaseViewHolder> {

        public DingzhiAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, String s) {
        }
    }

    /**
     * Drag callback that lets any row move onto any other, since onMove returns true for every
     * pair of source and target; all other behaviour stays with the base callback.
     */
    class HomeItemDragAndSwipeCallback extends ItemDragAndSwipeCallback {

        public HomeItemDragAndSwipeCallback(BaseItemDraggableAdapter baseItemDraggableAdapter) {
            super(baseItemDraggableAdapter);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            return true;
        }
    }
}
