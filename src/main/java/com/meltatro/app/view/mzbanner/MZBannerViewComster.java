/*
 * Runs a ViewPager of item pages with dots and an optional automatic turn. When looping, the
 * adapter reports the item count times LOOP_FACTOR pages and maps each page to an item by modulo,
 * and setPages starts the pager in the middle of that range. The turn Runnable posts itself on the
 * main thread every duration while running is set; start and pause switch it on and off, and
 * touch, detach and attach cancel or re-post it. An inner page listener redraws the dots and
 * forwards each event to the added listeners with item positions.
 */
package com.meltatro.app.view.mzbanner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.meltatro.app.view.mzbanner.holder.MZHolderCreator;
import com.meltatro.app.view.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Image banner of the list and home screens: pages made by an MZHolderCreator, dots for the
 * current page at the bottom, and (after start) a turn to the next page every duration ms. With
 * looping on and two pages or more it turns past the last page back to the first; a touch holds
 * the turning until the finger lifts.
 */
public class MZBannerViewComster extends RelativeLayout {

    /**
     * For example, 4 items make 2000 looped pages; setPages starts at 4 * 250 = 1000, and 1000 % 4
     * = 0 is the first item.
     */
    private static final int LOOP_FACTOR = 500;

    /**
     * Whether the pages run round in a loop; read by setPages, so set it before.
     */
    public boolean mIsCanLoop = true;

    private final ViewPager viewPager;
    private final LinearLayout indicatorContainer;
    private final List<Object> datas = new ArrayList<>();
    private MZHolderCreator creator;
    /**
     * Read each time the turn is posted, so a change takes effect from the next post.
     */
    private int duration = 3000;
    /**
     * Set by start and cleared by pause; turn, touch release and attach post again only while it
     * is set.
     */
    private boolean running;
    /**
     * Remembered so that buildIndicator keeps the choice when it rebuilds the dots.
     */
    private boolean indicatorVisible = true;
    private final List<ViewPager.OnPageChangeListener> pageChangeListeners = new ArrayList<>();
    /**
     * Posts on the main thread, where the pager may be changed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            // Not posting again ends the chain; with fewer than two pages there is nothing to turn
            // to.
            if (!running || getPageCount() < 2) {
                return;
            }
            int next = viewPager.getCurrentItem() + 1;
            // Without looping this wraps from the last page back to the first; for example, with 3
            // items page 2 goes to 0.
            if (next >= getPageCount()) {
                next = 0;
            }
            viewPager.setCurrentItem(next, true);
            // Posts itself again, giving one turn per duration while running.
            handler.postDelayed(this, duration);
        }
    };

    public MZBannerViewComster(Context context) {
        this(context, null);
    }

    public MZBannerViewComster(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MZBannerViewComster(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        // Gives the pager an id so the view system can save and restore its state.
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        indicatorContainer = new LinearLayout(context);
        indicatorContainer.setOrientation(LinearLayout.HORIZONTAL);
        indicatorContainer.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        params.bottomMargin = dp(8);
        // Added after the pager, so the dots are drawn over the pages.
        addView(indicatorContainer, params);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
                for (ViewPager.OnPageChangeListener listener : pageChangeListeners) {
                    listener.onPageSelected(getRealPosition());
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // For example, page 1003 with 4 items is item 3; the empty check avoids a modulo
                // by zero.
                int real = datas.isEmpty() ? 0 : position % datas.size();
                for (ViewPager.OnPageChangeListener listener : pageChangeListeners) {
                    listener.onPageScrolled(real, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (ViewPager.OnPageChangeListener listener : pageChangeListeners) {
                    listener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    /**
     * Converts dp to pixels and drops any fraction.
     */
    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /**
     * Shows the items, each page built by a holder from creator, starting at the first item.
     */
    @SuppressWarnings("rawtypes")
    public void setPages(List<?> items, MZHolderCreator creator) {
        datas.clear();
        if (items != null) {
            datas.addAll(items);
        }
        this.creator = creator;
        // A fresh adapter makes the pager build every page again from the new items.
        viewPager.setAdapter(new BannerAdapter());
        // Checked after the items are copied, since looping depends on their count.
        if (isLooping()) {
            // Start in the middle of the looped range, on the first item, so it can turn both
            // ways.
            viewPager.setCurrentItem(datas.size() * (LOOP_FACTOR / 2), false);
        }
        // Built after the start page is set, so the first dot is the one lit.
        buildIndicator();
    }

    public void setCanLoop(boolean canLoop) {
        mIsCanLoop = canLoop;
    }

    public void setIndicatorVisible(boolean visible) {
        indicatorVisible = visible;
        indicatorContainer.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Time in ms each page stays before the banner turns to the next.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Index in the item list of the page now shown.
     */
    public int getRealPosition() {
        if (datas.isEmpty()) {
            return 0;
        }
        // For example, page 1002 with 4 items is item 2; without looping the page index is already
        // the item index.
        return viewPager.getCurrentItem() % datas.size();
    }

    /**
     * The listener gets positions in the item list, not in the looped page range.
     */
    public void addPageChangeLisnter(ViewPager.OnPageChangeListener listener) {
        if (listener != null) {
            pageChangeListeners.add(listener);
        }
    }

    public void start() {
        running = true;
        // Removes any pending turn first, so calling start twice does not double the turns.
        handler.removeCallbacks(turn);
        handler.postDelayed(turn, duration);
    }

    public void pause() {
        running = false;
        handler.removeCallbacks(turn);
    }

    private boolean isLooping() {
        return mIsCanLoop && datas.size() > 1;
    }

    private int getPageCount() {
        return isLooping() ? datas.size() * LOOP_FACTOR : datas.size();
    }

    private void buildIndicator() {
        indicatorContainer.removeAllViews();
        // With one item or none there are no dots, and the container is hidden whatever
        // indicatorVisible says.
        if (datas.size() < 2) {
            indicatorContainer.setVisibility(GONE);
            return;
        }
        indicatorContainer.setVisibility(indicatorVisible ? VISIBLE : GONE);
        for (int i = 0; i < datas.size(); i++) {
            View dot = new View(getContext());
            // Dots are 6 dp wide with 3 dp on each side.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.leftMargin = dp(3);
            params.rightMargin = dp(3);
            indicatorContainer.addView(dot, params);
        }
        updateIndicator();
    }

    private void updateIndicator() {
        int current = getRealPosition();
        for (int i = 0; i < indicatorContainer.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // The dot of the current item gets white, the others the lighter colour.
            dot.setColor(i == current ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            indicatorContainer.getChildAt(i).setBackground(dot);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Cancels a pending turn so the page does not move under the finger.
                handler.removeCallbacks(turn);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // When the finger lifts, a full interval starts again, but only after start and
                // before pause.
                if (running) {
                    handler.removeCallbacks(turn);
                    handler.postDelayed(turn, duration);
                }
                break;
        }
        // Always passes the event on, so the pager still gets the drag.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops turns while detached; running is kept, so onAttachedToWindow resumes them.
        handler.removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            handler.removeCallbacks(turn);
            handler.postDelayed(turn, duration);
        }
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Worked out again on each call from the current items and the loop setting.
            return getPageCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The object for each page is its view itself.
            return view == object;
        }

        @SuppressWarnings({"rawtypes", "unchecked"})
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Maps a looped page to its item, for example page 1001 with 4 items to item 1.
            int real = position % datas.size();
            // Each page gets a new holder from the creator, and holders are not reused.
            MZViewHolder holder = creator.createViewHolder();
            View view = holder.createView(container.getContext());
            holder.onBind(container.getContext(), real, datas.get(real));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the page's view.
            container.removeView((View) object);
        }
    }
}
