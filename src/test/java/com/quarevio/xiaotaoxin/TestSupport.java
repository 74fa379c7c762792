package com.quarevio.xiaotaoxin;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import com.quarevio.xiaotaoxin.activity.MainActivity;
import com.quarevio.xiaotaoxin.activity.newapp.SelfDetailActvity;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the backend stand-in once per test JVM on a free port and points the app at it (the
 * system property apis.host, read when the app makes its first request). Answers come back
 * through RxJava on the main looper, so waitFor runs the looper until a condition holds.
 */
public final class TestSupport {

    /**
     * Port 0 lets the system choose a free port; port() then gives the one bound. Being static,
     * one server serves every test in the JVM.
     */
    public static final BackendServer SERVER = new BackendServer().start(0);

    static {
        // The host is read at the app's first request, so a test must touch TestSupport before the
        // app sends anything.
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
        return mineScreen().get();
    }

    /** As mine(), with the controller that stops the main screen while another is shown and brings it back. */
    public static ActivityController<MainActivity> mineScreen() throws Exception {
        // Extra index 3 opens the Mine tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", 3);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, intent).setup();
        final MainActivity main = screen.get();
        // Loaded means the tag is no longer the empty string; a null tag also passes.
        waitFor("the Mine tab", () -> !"".equals(main.findViewById(R.id.invert_code).getTag()));
        // Each call takes one started intent off the queue, so this empties it of every intent,
        // not only the permission request.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drops the permission request
        }
        return screen;
    }

    /**
     * Brings the main screen back and waits until it shows the change; then closes it, so that the
     * refreshes still on their way are dropped with it instead of reaching a later test.
     */
    public static void comeBack(ActivityController<MainActivity> home, String what, Callable<Boolean> shown) throws Exception {
        // The refresh has to come from onRestart, onStart or onResume, since those are all that
        // run here.
        home.restart().resume();
        waitFor(what, shown);
        // Destroying the screen makes late answers land on a dead activity instead of a later
        // test's screens.
        home.pause().stop().destroy();
    }

    /**
     * Runs what is due on the main looper, without moving its clock, until the condition holds;
     * fails after ten seconds.
     */
    public static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        // The deadline is wall-clock time because idle() never advances the looper clock, so posts
        // delayed into the future never run here.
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
        // An invisible or gone view hides its whole subtree, even visible children. Empty
        // TextViews add nothing.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    /** Runs what is due on the main looper, without moving its clock. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app's data layer, as its screens reach it. */
    public static DataManager data() {
        return Application.getAppComponent().getDataManager();
    }

    /** The text of the TextView with this id in the activity. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the TextView with this id under the view. */
    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The text on the clipboard. */
    public static String clipboard() {
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // An empty clipboard gives a NullPointerException, not null.
        return clip.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The view under this one that shows exactly the text, or null. */
    public static View find(View view, String text) {
        // Depth-first, first match in child order. Unlike texts(), hidden views are found too.
        // contentEquals compares characters only, so styled text matches its plain string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the row (the nearest clickable parent) that shows the text. */
    public static void clickText(View root, String text) {
        View view = find(root, text);
        if (view == null) throw new AssertionError("no view shows " + text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    /** The row at the adapter position (of the list as shown: an XRecyclerView's refresh header is row 0). */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // The layout pass has to run before the holder can be looked up.
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("row " + position + " is not laid out");
        return holder.itemView;
    }

    /** The shown row of the list that holds this text, or null. */
    public static View row(RecyclerView list, String text) {
        // Only laid-out rows are searched; rows scrolled out of view are not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (texts(child).contains(text)) return child;
        }
        return null;
    }

    /** The shown row of the list that holds this text; fails if there is none. */
    public static View rowWithText(RecyclerView list, String text) {
        View row = row(list, text);
        if (row == null) throw new AssertionError("no row shows " + text);
        return row;
    }

    /** The texts of one view id in the laid-out rows, in order. */
    public static List<String> column(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int k = 0; k < list.getChildCount(); k++) {
            // Rows without that id are skipped, so an index in the result need not match the row
            // index.
            TextView v = list.getChildAt(k).findViewById(id);
            if (v != null) out.add(v.getText().toString());
        }
        return out;
    }

    /** Scrolls to the end of the list and lets it come to rest, as a fling does. */
    public static void loadMore(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        // This calls the list's own hook directly. Listeners added with addOnScrollListener are
        // not told; a subclass that loads more in onScrollStateChanged is.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        idle();
    }

    /** Scrolls the list until its last row is laid out and lets it come to rest there, as a fling to the bottom does. */
    public static void scrollToEnd(final RecyclerView list) throws Exception {
        final int last = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(last);
        waitFor("the end of the list", () -> list.findViewHolderForLayoutPosition(last) != null);
        // Unlike loadMore, this waits until the last row is laid out before reporting the idle
        // state.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    /** The n-th fragment of that class shown by the activity, looked for down the fragment tree. */
    public static Fragment fragment(FragmentActivity activity, Class<? extends Fragment> type, int n) {
        idle();
        List<Fragment> found = new ArrayList<>();
        // Depth-first, each fragment before its children; n counts from 0 in that order.
        collect(activity.getSupportFragmentManager().getFragments(), type, found);
        if (found.size() <= n) throw new AssertionError("no " + type.getSimpleName() + " #" + n);
        return found.get(n);
    }

    private static void collect(List<Fragment> fragments, Class<? extends Fragment> type, List<Fragment> found) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) found.add(f);
            collect(f.getChildFragmentManager().getFragments(), type, found);
        }
    }

    /** Taps the view and checks the activity starts that screen with these String extras (name, value, ...). */
    public static void assertStarts(Activity from, View tapped, Class<?> screen, String... extras) {
        tapped.performClick();
        // Takes one intent off the activity's queue of started intents.
        Intent next = shadowOf(from).getNextStartedActivity();
        // Null is compared rather than dereferenced. If this passes, next is not null, so the loop
        // below can use it.
        assertEquals(screen.getName(), next == null ? null : next.getComponent().getClassName());
        // A trailing name with no value is ignored.
        for (int k = 0; k + 1 < extras.length; k += 2) {
            assertEquals(extras[k], extras[k + 1], next.getStringExtra(extras[k]));
        }
    }

    /** Waits until the activity starts the given screen and returns that intent. */
    public static Intent next(Activity from, Class<?> screen) throws Exception {
        Intent[] started = new Intent[1];
        // The one-slot array keeps the intent, because the lambda can only capture effectively
        // final locals.
        waitFor(screen.getSimpleName(), () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    /** Whether the app has sent a broadcast with this action. */
    public static boolean sent(String action) {
        // Counts every broadcast recorded so far, not only those since the last call.
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream().anyMatch(i -> action.equals(i.getAction()));
    }

    /** The shown share sheet (the dialog with the WeChat row), or null. */
    public static Dialog shareSheet() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the latest dialog is checked, so a sheet under a newer dialog gives null.
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.wx_layout) != null ? dialog : null;
    }

    /** The self-run goods detail screen (type 3) of the goods, once its title shows. */
    public static SelfDetailActvity detail(String goodId) throws Exception {
        SelfDetailActvity detail = Robolectric.buildActivity(SelfDetailActvity.class,
                new Intent().putExtra("goodId", goodId).putExtra("type", "3")).setup().get();
        waitFor("the goods detail", () -> text(detail, R.id.detail_title).length() > 0);
        return detail;
    }
}
