package com.meltatro.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.backend.StandInServer;
import com.meltatro.chat.construct.ConstructMainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as a first run against the stand-in server: the manifest's launcher, the guide
 * with the privacy consent, then (after consent) the main screen with its Home tab. Saves a PNG of
 * each screen in target/start/ and prints its visible texts and the requests the server got.
 * Run: mvn -q test -Dtest=StartAppTest
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class StartAppTest {

    private static StandInServer server;
    private int step;

    @BeforeClass
    public static void startServer() throws IOException {
        File[] old = new File("target/start").listFiles();
        for (File file : old == null ? new File[0] : old) {
            file.delete();
        }
        server = StandInServer.start();
        System.setProperty(HttpStringFactory.SERVER_PROPERTY, server.url());
    }

    @AfterClass
    public static void stopServer() throws IOException {
        System.clearProperty(HttpStringFactory.SERVER_PROPERTY);
        server.stop();
    }

    @Test
    public void firstRunShowsConsentThenHomeFilledFromServer() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launcher activity in the manifest", launch);
        Activity launcher = Robolectric.buildActivity(activityClass(launch), launch).create().get();

        Activity guide = next(launcher);
        settle(10);
        show(guide.getWindow().getDecorView(), guide.getClass().getSimpleName());
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertNotNull("no privacy consent on the first run", privacy);
        assertTrue(show(privacy.getWindow().getDecorView(), "privacy-consent").toString().contains("隐私政策"));

        privacy.findViewById(R.id.btn_agree).performClick();
        ((ViewPager) guide.findViewById(R.id.viewpa)).setCurrentItem(3, false);
        settle(5);
        assertTrue(show(guide.getWindow().getDecorView(), "guide-last-page").contains("立即体验"));
        guide.findViewById(R.id.enter_next).performClick();

        Activity main = next(guide);
        assertTrue(main instanceof ConstructMainActivity);
        settle(50);
        List<String> texts = show(main.getWindow().getDecorView(), main.getClass().getSimpleName());
        server.print(System.out);

        assertTrue(requested("/advert/app/advertpos/adList1", "carouselsAd"));
        assertTrue(requested("/crm/app/companys/skinList", ""));
        assertTrue(requested("/activity/app/construct/newBidDataAll", ""));
        assertTrue(texts.contains("招标信息"));
        assertTrue(texts.contains("城南新区市政道路改造工程施工招标公告"));
    }

    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }

    /**
     * The activity the given one started, created and shown.
     */
    private static Activity next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started no screen", intent);
        return Robolectric.buildActivity(activityClass(intent), intent).setup().get();
    }

    /**
     * Lets the main looper run for the given tenths of a second while the server answers.
     */
    private static void settle(int tenths) throws InterruptedException {
        for (int i = 0; i < tenths; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static boolean requested(String path, String bodyPart) {
        for (StandInServer.Request request : server.requests()) {
            if (request.path.equals(path) && request.body.contains(bodyPart)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Saves target/start/N-name.png and prints the visible texts, which it returns.
     */
    private List<String> show(View root, String name) throws IOException, InterruptedException {
        File dir = new File("target/start");
        dir.mkdirs();
        File file = new File(dir, (++step) + "-" + name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 10; i++) { // Robolectric draws no frames: these draws run the images' fade-in
            root.draw(new Canvas(bitmap));
            settle(1);
        }
        bitmap.eraseColor(0);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("== " + name + "  " + file);
        for (String text : texts) {
            System.out.println("   " + text);
        }
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().replace('\n', ' ').trim();
            if (!text.isEmpty()) {
                texts.add(text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
