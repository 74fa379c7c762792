/*
 * Runs the app's launch flow under Robolectric: WelcomeActivity is built, the intent it starts is
 * used to build the next screen, and asynchronous server answers are awaited by polling with
 * TestSupport.waitFor. Each test reads the server's port before building any activity, so the
 * server is set up ahead of the first request. The first test walks the main screen's tabs. The
 * second seeds a stored session and checks where the session check sends the user.
 */
package com.quarevio.xiaotaoxin;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.quarevio.xiaotaoxin.activity.LoginActivity;
import com.quarevio.xiaotaoxin.activity.MainActivity;
import com.quarevio.xiaotaoxin.activity.WelcomeActivity;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its users do: the launcher, then the main screen with its four tabs, showing
 * what each tab puts on screen from the backend stand-in (J01, J02).
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launchShowsHomeFeedAndTabs() throws Exception {
        TestSupport.SERVER.port();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent next = shadowOf(welcome).getNextStartedActivity();
        // With no stored session, WelcomeActivity starts MainActivity without a network round
        // trip, so the intent is read at once.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Building MainActivity from the captured intent carries over whatever extras
        // WelcomeActivity put in it.
        final MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();

        final RecyclerView feed = main.findViewById(R.id.refush_recycle);
        // The adapter can exist before data arrives, so the wait needs both a non-null adapter and
        // more than six items.
        TestSupport.waitFor("the home feed", () -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 6);
        System.out.println("Home: " + TestSupport.texts(main.findViewById(R.id.container)));

        main.findViewById(R.id.button_brand).performClick();
        // The tab click swaps the container's content asynchronously; more than ten visible
        // strings marks the loaded list.
        TestSupport.waitFor("the shop list", () -> TestSupport.texts(main.findViewById(R.id.container)).size() > 10);
        System.out.println("Shop: " + TestSupport.texts(main.findViewById(R.id.container)));

        main.findViewById(R.id.button_moments).performClick();
        TestSupport.waitFor("the moments feed", () -> TestSupport.texts(main.findViewById(R.id.container)).size() > 10);
        System.out.println("Moments: " + TestSupport.texts(main.findViewById(R.id.container)));

        main.findViewById(R.id.button_mine).performClick();
        // When logged out, the Mine tab starts LoginActivity instead of showing its own content.
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        System.out.println("Mine, logged out: " + LoginActivity.class.getSimpleName());
    }

    @Test
    public void staleTokenSendsTheUserToLogin() throws Exception {
        TestSupport.SERVER.port();
        SharedPreferencesUtil.setStringData("id", "1000");
        SharedPreferencesUtil.setStringData("token", "not-issued");
        final WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The session check runs asynchronously, and the next started intent is only set once
        // WelcomeActivity has finished.
        TestSupport.waitFor("the session check", () -> welcome.isFinishing());
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The rejected token is cleared and read back as an empty string, not null.
        assertTrue(SharedPreferencesUtil.getStringData("token").isEmpty());
    }
}
