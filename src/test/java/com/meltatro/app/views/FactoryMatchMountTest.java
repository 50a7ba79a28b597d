/*
 * Drives FactoryMatchActivity's company search against canned list answers and checks what each
 * search request sends. The first test opens the registered-capital popup and drags the
 * DoubleSlideSeekBar thumbs with synthetic touches placed by x(). It then checks the popup label,
 * the query parameters and the tab text, once for a plain range and once for the top of the scale.
 * The second test makes a load-more fail with an empty body, then checks that the next load-more
 * asks for page 2 again and appends it to page 1.
 */
package com.meltatro.app.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltatro.app.R;
import com.meltatro.app.ui.factrory.FactoryMatchActivity;
import com.meltatro.app.view.DoubleSlideSeekBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import okhttp3.HttpUrl;

/** DoubleSlideSeekBar's range in the registered-capital filter (MountPop) of the company search results. */
public class FactoryMatchMountTest extends ViewsTestCase {

    /**
     * Both the canned answers and the recorded requests are looked up by this path.
     */
    private static final String LIST = "/es/app/enterprise/getEnterpriseListNew";

    @Test
    public void capitalRangeDraggedOnTheSliderIsSentWithTheSearch() {
        answer(LIST, "{\"flag\":\"1\",\"data\":{\"enList\":[]}}");
        // As the company search tab starts it for a typed name.
        FactoryMatchActivity results = open(FactoryMatchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FactoryMatchActivity.class).putExtra("keywords", "建工"));
        // The first search, sent on opening, carries no capital bound before the popup is
        // confirmed.
        assertNull(request(LIST).getRequestUrl().queryParameter("registerCapital1"));

        click(results.getWindow().getDecorView(), R.id.fenlei_two);
        PopupWindow pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        settle(2);
        View content = pop.getContentView();
        DoubleSlideSeekBar slider = content.findViewById(R.id.doubleslide_withoutrule);
        // Start thumb from step 0 to step 2 (100万), end thumb from the top to step 10 (500万).
        drag(slider, 0, 2.5f);
        drag(slider, DoubleSlideSeekBar.MAX_VALUE, 10.5f);
        // The popup label writes the range with ¥ and a tilde, while the tab text after confirming
        // uses a hyphen; both come from the same two steps, 2 and 10.
        assertEquals("¥100~500(万)", ((TextView) content.findViewById(R.id.moutext)).getText().toString());
        click(content, R.id.confir);
        settle(5);

        HttpUrl sent = request(LIST).getRequestUrl();
        assertEquals("建工", sent.queryParameter("companyName"));
        // The bounds go as plain numbers in 万, registerCapital1 the lower and registerCapital2 the
        // upper.
        assertEquals("100", sent.queryParameter("registerCapital1"));
        assertEquals("500", sent.queryParameter("registerCapital2"));
        assertEquals("100-500万", ((TextView) results.findViewById(R.id.fenlei_two_text)).getText().toString());

        // Shown again at 100~500万, the start thumb stops at the end thumb; at the top it means 5000万 and above.
        click(results.getWindow().getDecorView(), R.id.fenlei_two);
        settle(2);
        drag(slider, 2, 100.5f);
        // The start thumb stopped at the end thumb's step 10, so both ends of the label read 500.
        assertEquals("¥500~500(万)", ((TextView) content.findViewById(R.id.moutext)).getText().toString());
        // One drag moves a thumb from step 10 to the top, the next moves the other thumb from step
        // 10 past the top; with both at the top the label switches to the open-ended text.
        drag(slider, 10.5f, DoubleSlideSeekBar.MAX_VALUE);
        drag(slider, 10.2f, 100.5f);
        assertEquals("¥5000万及以上", ((TextView) content.findViewById(R.id.moutext)).getText().toString());
        click(content, R.id.confir);
        settle(5);
        sent = request(LIST).getRequestUrl();
        assertEquals("5000", sent.queryParameter("registerCapital1"));
        // For the top case the upper bound sent is the fixed 9999998, not a value of a slider
        // step.
        assertEquals("9999998", sent.queryParameter("registerCapital2"));
        assertEquals("5000万以上", ((TextView) results.findViewById(R.id.fenlei_two_text)).getText().toString());
    }

    @Test
    public void loadMoreThatFailedAsksForTheSamePageAgain() {
        answer(LIST, "{\"flag\":\"1\",\"data\":{\"enList\":[{\"companyName\":\"中建一局\"}]}}");
        FactoryMatchActivity results = open(FactoryMatchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FactoryMatchActivity.class).putExtra("keywords", "建工"));
        SmartRefreshLayout refresh = withFooter(results.findViewById(R.id.refresh));
        settle(5);

        // The server answers the second page with nothing: a server error.
        answer(LIST, "");
        refresh.autoLoadMore();
        settle(10);
        // The failed load-more still asked for page 2; the retry below must ask for 2 again rather
        // than 3.
        assertEquals("2", request(LIST).getRequestUrl().queryParameter("pageNum"));

        // Scrolled down again, the list asks for page 2 again and shows it under page 1.
        answer(LIST, "{\"flag\":\"1\",\"data\":{\"enList\":[{\"companyName\":\"中建二局\"}]}}");
        refresh.autoLoadMore();
        settle(10);
        assertEquals("2", request(LIST).getRequestUrl().queryParameter("pageNum"));
        // Two rows mean page 1's 中建一局 stayed and the retry's 中建二局 was appended rather than
        // replacing it.
        assertEquals(2, ((BaseQuickAdapter<?, ?>) ((RecyclerView) results.findViewById(R.id.recycler)).getAdapter()).getData().size());
    }

    /** Drags the thumb at step `from` to step `to`, as a finger does. */
    private static void drag(DoubleSlideSeekBar slider, float from, float to) {
        // All three events share the down time; the move and up follow 50 and 100 ms later at the
        // same y of 10 px, so only x carries the step.
        long time = SystemClock.uptimeMillis();
        slider.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x(slider, from), 10, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, x(slider, to), 10, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, x(slider, to), 10, 0));
    }

    private static float x(DoubleSlideSeekBar slider, float step) {
        float thumb = 10 * slider.getResources().getDisplayMetrics().density;
        float line = slider.getWidth() - slider.getPaddingLeft() - slider.getPaddingRight() - 2 * thumb;
        return slider.getPaddingLeft() + thumb + line * step / DoubleSlideSeekBar.MAX_VALUE;
    }
}
