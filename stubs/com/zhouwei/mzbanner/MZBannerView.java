// Stand-in for MZBannerView (com.zhouwei.mzbanner.MZBannerView), which no registry serves. Written from the
// app's callers: a ViewPager of pages made by an MZHolderCreator, endless when there is more than one page,
// turned every few seconds after start() until pause(), with a row of dots showing the current page.
package com.zhouwei.mzbanner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MZBannerView extends FrameLayout {

    /** Time each page stays before the banner turns to the next one. */
    private static final int TURN_DELAY_MS = 3000;
    /** Copies of the list laid end to end, so that an endless banner can be swiped either way for long. */
    private static final int LOOP_COPIES = 300;

    private final ViewPager mViewPager;
    private final LinearLayout mIndicator;
    private final List<Object> mDatas = new ArrayList<>();
    private final List<ViewPager.OnPageChangeListener> mPageListeners = new ArrayList<>();
    private boolean mIndicatorVisible = true;
    private boolean mIsPlaying;

    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            if (mIsPlaying && mDatas.size() > 1) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                postDelayed(this, TURN_DELAY_MS);
            }
        }
    };

    public MZBannerView(@NonNull Context context) {
        this(context, null);
    }

    public MZBannerView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MZBannerView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        mIndicator.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = dp(8);
        addView(mIndicator, lp);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                for (ViewPager.OnPageChangeListener l : mPageListeners) {
                    l.onPageScrolled(realPosition(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                showIndicator(realPosition(position));
                for (ViewPager.OnPageChangeListener l : mPageListeners) {
                    l.onPageSelected(realPosition(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (ViewPager.OnPageChangeListener l : mPageListeners) {
                    l.onPageScrollStateChanged(state);
                }
            }
        });
    }

    /**
     * Shows these items as pages, each page's view made by a new holder from the creator, starting at the first.
     */
    public void setPages(List<?> datas, final MZHolderCreator mzHolderCreator) {
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mDatas.size() > 1 ? mDatas.size() * LOOP_COPIES : mDatas.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @SuppressWarnings("unchecked")
            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                int real = realPosition(position);
                MZViewHolder holder = mzHolderCreator.createViewHolder();
                View view = holder.createView(container.getContext());
                holder.onBind(container.getContext(), real, mDatas.get(real));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // An endless banner starts on a first page in the middle, so it can be swiped back as well.
        int first = mDatas.size() > 1 ? mDatas.size() * (LOOP_COPIES / 2) : 0;
        mViewPager.setCurrentItem(first, false);
        buildIndicator();
        showIndicator(0);
    }

    /** Turns to the next page every few seconds (with more than one page) until pause(). */
    public void start() {
        mIsPlaying = true;
        removeCallbacks(mTurn);
        postDelayed(mTurn, TURN_DELAY_MS);
    }

    public void pause() {
        mIsPlaying = false;
        removeCallbacks(mTurn);
    }

    public void setIndicatorVisible(boolean visible) {
        mIndicatorVisible = visible;
        mIndicator.setVisibility(visible && mDatas.size() > 1 ? View.VISIBLE : View.GONE);
    }

    /** Tells the listener of page changes, with positions in the item list (0 to size - 1). */
    public void addPageChangeLisnter(ViewPager.OnPageChangeListener listener) {
        if (listener != null) {
            mPageListeners.add(listener);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A finger on the banner holds the turning; it goes on after the finger lifts.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(mTurn);
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mIsPlaying) {
            removeCallbacks(mTurn);
            postDelayed(mTurn, TURN_DELAY_MS);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mIsPlaying) {
            removeCallbacks(mTurn);
            postDelayed(mTurn, TURN_DELAY_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTurn);
        super.onDetachedFromWindow();
    }

    private int realPosition(int position) {
        return mDatas.isEmpty() ? 0 : position % mDatas.size();
    }

    private void buildIndicator() {
        mIndicator.removeAllViews();
        if (mDatas.size() > 1) {
            for (int i = 0; i < mDatas.size(); i++) {
                View dot = new View(getContext());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
                lp.leftMargin = dp(3);
                lp.rightMargin = dp(3);
                mIndicator.addView(dot, lp);
            }
        }
        mIndicator.setVisibility(mIndicatorVisible && mDatas.size() > 1 ? View.VISIBLE : View.GONE);
    }

    private void showIndicator(int current) {
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == current ? Color.WHITE : 0x88FFFFFF);
            mIndicator.getChildAt(i).setBackground(dot);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
