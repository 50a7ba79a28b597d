package com.meltatro.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.view.ViewGroup;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.manger.AtyManager;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.utils.SharedPrefsUtils;
import com.meltatro.chat.base.utils.checkClick;
import com.meltatro.chat.construct.ConstructMainActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper;

import org.greenrobot.eventbus.EventBus;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Base of the app's tests: a MockWebServer per test that answers the paths the test gives with its
 * own JSON (404 for any other path), with the app's hosts pointed at it, and the recorded requests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public abstract class AppTestCase {

    protected MockWebServer server;
    private String serverBefore;
    private final Map<String, String> answers = new HashMap<>();
    private final List<RecordedRequest> requests = new ArrayList<>();

    /** Statics outlive a test while Robolectric's clock and Application start again: clear them. */
    @Before
    public void clearStatics() throws ReflectiveOperationException {
        for (String name : new String[]{"lastClickTime", "lastClickTimeLong"}) {
            Field field = checkClick.class.getDeclaredField(name);
            field.setAccessible(true);
            field.setLong(null, 0L);
        }
        // the event bus, the cached preferences of the Application before and its activity stack
        Object[][] caches = {{EventBus.class, "defaultInstance"}, {SharedPrefsUtils.class, "mSharedPreferences"},
                {AtyManager.class, "activityStack"}};
        for (Object[] cache : caches) {
            Field field = ((Class<?>) cache[0]).getDeclaredField((String) cache[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
        // ButterKnife re-enables clicks from a posted runnable, which a test ending right after a click leaves unrun
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
        // FileProvider keeps the folders of the first test that used it, and each test has its own
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @Before
    public void startServer() throws IOException {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                synchronized (requests) {
                    requests.add(request);
                }
                String path = request.getRequestUrl().encodedPath();
                String body = answers.get(path);
                return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
            }
        });
        server.start();
        serverBefore = System.getProperty(HttpStringFactory.SERVER_PROPERTY);
        System.setProperty(HttpStringFactory.SERVER_PROPERTY, server.url("/").toString());
    }

    @After
    public void stopServer() throws IOException {
        if (serverBefore == null) {
            System.clearProperty(HttpStringFactory.SERVER_PROPERTY);
        } else {
            System.setProperty(HttpStringFactory.SERVER_PROPERTY, serverBefore);
        }
        server.shutdown();
    }

    /** The server answers requests to this path (e.g. "/crm/app/user/login") with this JSON. */
    protected void answer(String path, String json) {
        answers.put(path, json);
    }

    /** The last request the app sent to this path, or null. */
    protected RecordedRequest request(String path) {
        synchronized (requests) {
            for (int i = requests.size() - 1; i >= 0; i--) {
                if (requests.get(i).getRequestUrl().encodedPath().equals(path)) {
                    return requests.get(i);
                }
            }
        }
        return null;
    }

    /** Lets the main looper run for the given tenths of a second while the server answers. */
    protected static void settle(int tenths) {
        for (int i = 0; i < tenths; i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Gives a list's refresh layout a footer to pull up, which the screens' layouts do not have. */
    protected static SmartRefreshLayout withFooter(SmartRefreshLayout refresh) {
        refresh.setRefreshFooter(new RefreshFooterWrapper(new View(refresh.getContext())));
        return refresh;
    }

    /** Creates, starts and resumes the screen, then lets its first requests come back. */
    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle(5);
        return activity;
    }

    /** Opens the screen that the given one started last (as the app would). */
    protected static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no screen");
        }
        try {
            return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The first shown TextView under root whose text contains the given text, or null. */
    protected static TextView shown(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = shown(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks, then runs the main looper: ButterKnife's click debounce re-enables clicks in a posted task. */
    protected static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity screen, int id, String value) {
        ((TextView) screen.findViewById(id)).setText(value);
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** URL and body of the last request to this path, or null. */
    protected String sent(String path) {
        RecordedRequest r = request(path);
        return r == null ? null : r.getRequestUrl() + " " + r.getBody().clone().readUtf8();
    }

    /** Simple name of the screen the given one started last, or null. */
    protected static String started(Activity from) {
        Intent intent = shadowOf(from).peekNextStartedActivity();
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    /** The screen the app started last of this class (others it started after it are skipped). */
    protected static Intent started(Class<?> screen) {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(screen.getName())) {
                return intent;
            }
        }
        throw new AssertionError(screen.getSimpleName() + " was not started");
    }

    /** Posts the contact picker's answer the way the picker hands it back (EventBus). */
    protected static void pickedContact(String name, String phone) {
        MessageBean contact = new MessageBean();
        contact.messageType = "chooese_contact";
        contact.messgeName = name;
        contact.message = phone;
        EventBus.getDefault().post(contact);
    }

    /** Posts the supply-city picker's answer the way the picker hands it back (EventBus). */
    protected static void pickedCity(String province, String city, String area) {
        MessageBean bean = new MessageBean();
        bean.messageType = "pruchaes_chooese_supply_city";
        bean.proviceName = province;
        bean.cityName = city;
        bean.area = area;
        EventBus.getDefault().post(bean);
    }

    /** Lays the list out as the screen would and returns its row at this position. */
    protected static View row(Activity screen, int listId, int position) {
        RecyclerView list = screen.findViewById(listId);
        rows(list);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Lays the list out on its own, tall enough for its rows, and returns it. */
    protected static View rows(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        return list;
    }

    /** The list's row at this position, made and bound by its adapter as the list would (the list may be too small to show it). */
    @SuppressWarnings("unchecked")
    protected static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The list's item count as the list works it out from the inserts and removals it is told of from now on. */
    protected static int[] countedFromNotices(RecyclerView.Adapter<?> adapter) {
        int[] counted = {adapter.getItemCount()};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                counted[0] += count;
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                counted[0] -= count;
            }
        });
        return counted;
    }

    /** Whether some visible text under the view reads exactly this. */
    protected static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Clicks the row or button that holds the shown text, as a finger on that text would, then runs the looper. */
    protected static void tap(View root, String text) {
        View view = shown(root, text);
        if (view == null) {
            throw new AssertionError("nothing shows " + text);
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lays the screen out again, ten screens tall as if scrolled through (Robolectric leaves windows
     * not app-visible, so views added after the first layout, e.g. list rows from a response, get no
     * size by themselves, and the plain layouts put the lower views past the screen's end).
     */
    protected static View laidOut(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels * 10;
        decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, width, height);
        return decor;
    }

    /** The main screen as a push click opens it (select_page 3), then the given tab. */
    protected static ConstructMainActivity tab(int tabId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConstructMainActivity.class);
        intent.putExtra("select_page", 3);
        ConstructMainActivity main = open(ConstructMainActivity.class, intent);
        main.findViewById(tabId).performClick();
        settle(5);
        return main;
    }
}
