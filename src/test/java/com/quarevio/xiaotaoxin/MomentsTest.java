/*
 * Exercises the three pages of the Moments tab under Robolectric. Each test builds MainActivity
 * through tab(), which turns the tab's ViewPager to a page and waits until a list row shows a
 * known text. The test then clicks that row's views and checks the intents started on the
 * application, the toasts, and the clipboard text read back with ClipUtil. tab() drains intents
 * and toasts left over from loading, so each nextStarted() call in a test returns what the click
 * before it started. Share dialogs appear asynchronously and are looked up through
 * TestSupport.shareSheet.
 */
package com.quarevio.xiaotaoxin;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quarevio.xiaotaoxin.activity.DetailActivity;
import com.quarevio.xiaotaoxin.activity.LoginActivity;
import com.quarevio.xiaotaoxin.activity.MainActivity;
import com.quarevio.xiaotaoxin.activity.PhotoViewActivity;
import com.quarevio.xiaotaoxin.activity.WebActivity;
import com.quarevio.xiaotaoxin.fragment.FoundFragment;
import com.quarevio.xiaotaoxin.utils.ClipUtil;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Moments tab (T2): daily picks (J52), marketing material (J53) and the lecture room (J54),
 * reached from the main screen's "发现" button; shares leave as ACTION_SEND intents.
 */
@RunWith(RobolectricTestRunner.class)
public class MomentsTest {

    @Test
    public void dailyPicksOpenCopyAndShare() throws Exception {
        // userId is part of the share image URL checked at the end.
        String userId = TestSupport.signIn("13500000001");
        View tab = tab(0, "追剧零食安排上了");
        View row = rowWith(tab, "追剧零食安排上了");
        assertTrue(TestSupport.texts(row).containsAll(Arrays.asList("小淘官方", "券后价¥7.90", "预估佣金1.58", "领券后下单")));

        row.findViewById(R.id.item_day_images).performClick();
        // The image tap opens DetailActivity with the item's id as an extra.
        Intent detail = nextStarted();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("610013", detail.getStringExtra("id"));

        // A long press on the row copies the full description text.
        row.performLongClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertEquals("追剧零食安排上了，香辣过瘾，领券后超划算！", ClipUtil.clipTextAll(app()));

        row.findViewById(R.id.item_user_copy).performClick();
        // This copy is asynchronous; the copied text carries a code of 11 word characters that
        // changes, so it is matched by pattern.
        TestSupport.waitFor("the comment copied", () -> "评论复制成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ClipUtil.clipTextAll(app()).matches("复制这条信息\n￥\\w{11}￥，打开『手机TAO宝』即可领券下单！"));

        row.findViewById(R.id.share_image_layout).performClick();
        Dialog share = shareDialog();
        share.findViewById(R.id.wx_layout).performClick();
        // Picking wx_layout sends an ACTION_SEND whose text is a caption plus the server's share
        // image URL, named after the item id and the user id.
        String sent = nextStarted().getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(sent, sent.startsWith("小淘新选分享图片\nhttp://127.0.0.1/img/share/1_610013_" + userId + "_"));
        // Picking a target also closes the dialog.
        assertFalse(share.isShowing());
    }

    @Test
    public void sharingNeedsLogin() throws Exception {
        // An empty id and token leave no session, so share taps on either page toast and start
        // LoginActivity.
        SharedPreferencesUtil.setStringData("id", "");
        SharedPreferencesUtil.setStringData("token", "");
        View daily = tab(0, "追剧零食安排上了");
        rowWith(daily, "追剧零食安排上了").findViewById(R.id.share_image_layout).performClick();
        assertEquals("请登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        View material = tab(1, "新人注册就送专属福利");
        rowWith(material, "新人注册就送专属福利").findViewById(R.id.share_image_layout).performClick();
        assertEquals("请登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Neither tap opened a share dialog.
        assertNull(TestSupport.shareSheet());
    }

    @Test
    public void materialOpensViewerCopiesAndSharesTheImage() throws Exception {
        TestSupport.signIn("13500000002");
        View tab = tab(1, "新人注册就送专属福利");
        View row = rowWith(tab, "新人注册就送专属福利");
        assertTrue(TestSupport.texts(row).containsAll(Arrays.asList("小淘官方", "2小时前")));

        row.findViewById(R.id.item_day_images).performClick();
        Intent viewer = nextStarted();
        assertEquals(PhotoViewActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer gets every image URL of the post, in order, and its pager has one page per
        // image.
        assertEquals(Arrays.asList("http://127.0.0.1/img/mat/1a.png", "http://127.0.0.1/img/mat/1b.png"),
                viewer.getStringArrayListExtra("images"));
        PhotoViewActivity photos = Robolectric.buildActivity(PhotoViewActivity.class, viewer).setup().get();
        assertEquals(2, ((ViewPager) photos.findViewById(R.id.photo_view_pager)).getAdapter().getCount());

        row.findViewById(R.id.item_user_copy).performClick();
        // On this page the copy button copies synchronously, so no wait is needed.
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertEquals("新人注册就送专属福利，邀请好友一起省钱！", ClipUtil.clipTextAll(app()));

        row.findViewById(R.id.share_image_layout).performClick();
        shareDialog().findViewById(R.id.qq_layout).performClick();
        Intent sent = nextStarted();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("小淘新选分享图片", sent.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text pairs a fixed line with the post's first image URL.
        assertEquals("喵喵乐购守护您的每一分钱\nhttp://127.0.0.1/img/mat/1a.png", sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void lectureRoomOpensArticleAndSharesWithItsTitle() throws Exception {
        // No sign-in here: the lecture room opens and shares without a session.
        View tab = tab(2, "怎样邀请好友成为粉丝");
        View row = rowWith(tab, "怎样邀请好友成为粉丝");
        assertTrue(TestSupport.texts(row).containsAll(Arrays.asList("小淘学院", "2019-06-03", "邀请码的正确用法")));

        row.findViewById(R.id.lay_top).performClick();
        Intent web = nextStarted();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1/h5/news/2.html", web.getStringExtra("url"));
        assertEquals("怎样邀请好友成为粉丝", web.getStringExtra("name"));

        row.findViewById(R.id.room_layout).performClick();
        shareDialog().findViewById(R.id.moment_layout).performClick();
        // Here the article title takes the caption's place above the image URL.
        assertEquals("怎样邀请好友成为粉丝\nhttp://127.0.0.1/img/news/2.png", nextStarted().getStringExtra(Intent.EXTRA_TEXT));
    }

    /** The main screen on its Moments tab, turned to the given page once it shows the text. */
    private static View tab(int page, String text) throws Exception {
        // Called before MainActivity is built, as every test goes through here first.
        TestSupport.SERVER.port();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.button_moments).performClick();
        // Runs the tab's fragment transaction, so FoundFragment is in the manager.
        shadowOf(Looper.getMainLooper()).idle();
        FoundFragment found = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FoundFragment) found = (FoundFragment) f;
        }
        ViewPager pager = found.getView().findViewById(R.id.found_viewpager);
        pager.setCurrentItem(page, false);
        // The wait polls until this page fragment has a view and its list holds a row starting
        // with the text.
        Fragment child = ((FragmentPagerAdapter) pager.getAdapter()).getItem(page);
        TestSupport.waitFor(text, () -> child.getView() != null && rowWith(child.getView(), text) != null);
        while (nextStarted() != null) ;
        // Likewise clears earlier toasts, so getTextOfLatestToast reflects the test's actions.
        ShadowToast.reset();
        return child.getView();
    }

    /** The list row under the view that shows the text, or null. */
    private static View rowWith(View root, String text) {
        // Only rows currently laid out as children of the list are searched.
        RecyclerView list = root.findViewById(R.id.base_recycle_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            for (String t : TestSupport.texts(row)) {
                // Matches by prefix, so the start of a longer text is enough to find its row.
                if (t.startsWith(text)) return row;
            }
        }
        return null;
    }

    private static Dialog shareDialog() throws Exception {
        // Polls because the dialog opens only after the tap's asynchronous work.
        TestSupport.waitFor("the share dialog", () -> TestSupport.shareSheet() != null);
        return TestSupport.shareSheet();
    }

    private static Intent nextStarted() {
        // Each call removes one started intent from the queue, and null comes back once the queue
        // is empty.
        return shadowOf(app()).getNextStartedActivity();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
