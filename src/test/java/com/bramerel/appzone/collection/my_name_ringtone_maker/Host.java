/*
 * Gives the device setup every test needs, plus helpers to open activities and move the main
 * looper. setUp starts the promo server once per JVM and resets per-run state; promoAt swaps the
 * promo client. launch, next and open build activities through setup(), so each activity is
 * created, started and resumed. idle moves the fake clock, await adds real waiting for background
 * threads, and texts and screenshot read back what a screen shows.
 */
package com.bramerel.appzone.collection.my_name_ringtone_maker;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import app.promo.RetrofitClient;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import promo.PromoServer;

/** The host's part of a run, done by the start and the tests: what the phone has before the app runs. */
public class Host {
    /**
     * Static, so every test class in the same JVM shares one server; tests may point the client
     * somewhere else through promoAt.
     */
    public static PromoServer promo;

    /**
     * Starts the promo stand-in once and points promo.url at it, creates Picasso's provider, lets
     * the media player open any file, and forgets FileProvider's roots of the last run's storage.
     */
    public static void setUp() throws IOException {
        // The server starts only on the first call; later calls reuse it.
        if (promo == null) {
            promo = new PromoServer(Path.of("stubs/promo"));
        }
        promoAt(promo.url());
        Robolectric.setupContentProvider(PicassoProvider.class);
        // Every data source reports a 1000 ms length and no preparation delay, so playback works
        // on empty files.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /**
     * Points promo.url at url, with a client that answers on the main thread as Retrofit does on a
     * phone; off a phone it answers on OkHttp's threads, where a callback's exception is only printed.
     */
    public static void promoAt(String url) {
        System.setProperty("promo.url", url);
        RetrofitClient.retrofit = null;
        // Posting callbacks to the main looper means they run only when that looper is idled,
        // through idle or await.
        RetrofitClient.retrofit = RetrofitClient.getClient().newBuilder().callbackExecutor(new Handler(getMainLooper())::post).build();
    }

    /** Opens the launcher's screen, found from the manifest's MAIN/LAUNCHER intent. */
    public static <T extends Activity> T launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Opens the screen that from started last, as the system would. */
    public static <T extends Activity> T next(Activity from) throws ClassNotFoundException {
        return open(shadowOf(from).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        // Throws when the intent has no component. setup() takes the activity through create,
        // start and resume.
        return (T) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** Moves the clock by ms, running what falls due on the main thread. */
    public static void idle(long ms) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Lets work on other threads (OkHttp, Picasso) answer, for up to 5 s, until done says so. */
    public static boolean await(BooleanSupplier done) throws InterruptedException {
        // At most 50 rounds of 100 ms sleep plus 100 ms of looper time, so a true condition stops
        // the loop early.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            idle(100);
        }
        // Checks once more so the caller can assert on the result after the last round.
        return done.getAsBoolean();
    }

    /** Appends the texts shown under view, one a line. */
    public static StringBuilder texts(View view, StringBuilder out) {
        // A view that is not VISIBLE is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        // Empty texts add no blank lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /** Draws the activity's window into a PNG file (needs native graphics). */
    public static void screenshot(Activity activity, String file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // The full display size, so the whole window is drawn, not only its current bounds.
        int w = activity.getResources().getDisplayMetrics().widthPixels, h = activity.getResources().getDisplayMetrics().heightPixels;
        // Measure and layout must come before draw; otherwise the views have no size.
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Closes the stream even when compress throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
