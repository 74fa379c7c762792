package com.quarevio.xiaotaoxin;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import com.quarevio.xiaotaoxin.activity.MainActivity;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the backend stand-in once per test JVM on a free port and points the app at it (the
 * system property apis.host, read when the app makes its first request). Answers come back
 * through RxJava on the main looper, so waitFor runs the looper until a condition holds.
 */
public final class TestSupport {

    public static final BackendServer SERVER = new BackendServer().start(0);

    static {
        System.setProperty("apis.host", "http://127.0.0.1:" + SERVER.port() + "/");
    }

    private TestSupport() {
    }

    /**
     * A new user of the stand-in, signed in as the app leaves it after a login (saved id and
     * token). Returns the user id.
     */
    public static String signIn(String mobile) {
        String id = SERVER.addUser(mobile, "888888");
        SharedPreferencesUtil.setStringData("id", id);
        SharedPreferencesUtil.setStringData("token", SERVER.newToken(id));
        return id;
    }

    /**
     * The main screen on its Mine tab for the signed-in user, once the tab has loaded the user's
     * invite code; the screen's permission request is dropped.
     */
    public static MainActivity mine() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", 3);
        final MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        waitFor("the Mine tab", () -> !"".equals(main.findViewById(R.id.invert_code).getTag()));
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drops the permission request
        }
        return main;
    }

    /**
     * Runs what is due on the main looper, without moving its clock, until the condition holds;
     * fails after ten seconds.
     */
    public static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            Thread.sleep(20);
        }
    }

    /**
     * The texts of the shown TextViews under the view, in layout order.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
