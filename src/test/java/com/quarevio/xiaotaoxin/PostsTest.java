/*
 * Robolectric tests drive the post screens against the local server behind TestSupport.SERVER,
 * either signing in with a phone number or blanking the stored id and token first. Each test
 * builds an activity, clicks its views and waits through TestSupport.waitFor for toasts, rows or
 * dialogs. Started activities are never run: the recorded intent is read from the shadow, and
 * where a flow continues the next activity is built from that intent. Likes and comments sent in
 * one step are read back from freshly built screens, so the checks depend on the server keeping
 * them within a test. The private helpers at the end locate list rows and grid titles by their
 * visible text.
 */
package com.quarevio.xiaotaoxin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.quarevio.xiaotaoxin.activity.DetailActivity;
import com.quarevio.xiaotaoxin.activity.LoginActivity;
import com.quarevio.xiaotaoxin.activity.PingLunActicity;
import com.quarevio.xiaotaoxin.activity.ReleaseActivity;
import com.quarevio.xiaotaoxin.activity.ShaiDanActivity;
import com.quarevio.xiaotaoxin.activity.ShaiDanDetailActivity;
import com.quarevio.xiaotaoxin.activity.ShaiDanManagerActvitiy;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Show-off posts (J67-J70), an orphan cluster started directly: the post list with likes, a post's
 * detail with comments, replies and comment likes, all comments, releasing a post and my posts.
 */
@RunWith(RobolectricTestRunner.class)
public class PostsTest {

    @Before
    public void server() {
        // The returned port is ignored, so the call is made only for its effect on
        // TestSupport.SERVER before any screen sends a request.
        TestSupport.SERVER.port();
    }

    @Test
    public void postListLikesOpensAndFilters() throws Exception {
        // Each test signs in with its own phone number, from the one ending 11 through the one
        // ending 16.
        TestSupport.signIn("13500000011");
        ShaiDanActivity list = Robolectric.buildActivity(ShaiDanActivity.class).setup().get();
        // The row view is kept and reused after the like, so the count check reads the same view
        // that the like click updated.
        View row = waitRow(list, R.id.base_recycle_view, "耳机开箱");
        assertEquals("晒单种草", TestSupport.text(list, R.id.title));
        assertTrue(TestSupport.texts(list.findViewById(R.id.shaidan_layout)).containsAll(Arrays.asList("推荐", "美食", "数码")));
        // The like count is read as a baseline, so later checks are relative: a row showing 5 must
        // show 6.
        int likes = Integer.parseInt(TestSupport.text(row, R.id.rains_count));

        row.findViewById(R.id.zan_image).performClick();
        // The toast confirms the like before the count is checked; reading the count earlier could
        // still see the old value.
        TestSupport.waitFor("the like", () -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(String.valueOf(likes + 1), TestSupport.text(row, R.id.rains_count));
        // A newly built list shows the same raised count, which proves the like reached the server
        // and not only the row's text.
        ShaiDanActivity again = Robolectric.buildActivity(ShaiDanActivity.class).setup().get();
        assertEquals(String.valueOf(likes + 1), TestSupport.text(waitRow(again, R.id.base_recycle_view, "耳机开箱"), R.id.rains_count));

        row.performClick();
        // getNextStartedActivity pops the recorded intent and nothing is launched; a second call
        // would return the next intent or null.
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(ShaiDanDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1000", detail.getStringExtra("userid"));
        assertFalse(detail.getStringExtra("id").isEmpty());

        // While signed in, the release button goes straight to ReleaseActivity; the signed-out
        // test expects LoginActivity from the same button.
        list.findViewById(R.id.fabu_zhogncao).performClick();
        assertEquals(ReleaseActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        ViewPager pager = list.findViewById(R.id.shaidan_content);
        // Passing false jumps to the third tab without animation.
        pager.setCurrentItem(2, false);
        // getItem(2) is expected to return the fragment shown on that tab, since its view is
        // polled until it lists 数据线耐用.
        Fragment digital = ((FragmentPagerAdapter) pager.getAdapter()).getItem(2);
        TestSupport.waitFor("the 数码 tab", () -> digital.getView() != null && titles(digital.getView()).contains("数据线耐用"));
        // Only shown good_name views are counted, so titles from other tabs do not leak into this
        // exact, ordered list.
        assertEquals(Arrays.asList("耳机开箱", "数据线耐用"), titles(digital.getView()));
    }

    @Test
    public void postListWithoutLogin() throws Exception {
        // Blank id and token are the signed-out state that the following toasts and redirects are
        // checked against.
        SharedPreferencesUtil.setStringData("id", "");
        SharedPreferencesUtil.setStringData("token", "");
        ShaiDanActivity list = Robolectric.buildActivity(ShaiDanActivity.class).setup().get();
        waitRow(list, R.id.base_recycle_view, "牛肉干真香").performClick();
        assertEquals("请登录后查看详情", ShadowToast.getTextOfLatestToast());
        // A refused tap records no intent, so null here proves nothing was started.
        assertNull(shadowOf(list).getNextStartedActivity());

        list.findViewById(R.id.fabu_zhogncao).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        // Signing in on the same list instance changes where the next click goes, so the login
        // check is made at click time and not when the screen is created.
        TestSupport.signIn("13500000016");
        list.findViewById(R.id.fabu_zhogncao).performClick();
        assertEquals(ReleaseActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void postDetailCommentsRepliesAndLikes() throws Exception {
        // The string signIn returns is appended to 淘小白 to form the commenter name that the new
        // comment row must show.
        String me = TestSupport.signIn("13500000012");
        // openPost supplies the exact intent the list sends, including the id and userid extras.
        ShaiDanDetailActivity detail = Robolectric.buildActivity(ShaiDanDetailActivity.class, openPost("耳机开箱")).setup().get();
        TestSupport.waitFor("the post", () -> "耳机开箱".equals(TestSupport.text(detail, R.id.detail_title)));
        assertEquals("做工不错，连接很快，降噪比想象中好。", TestSupport.text(detail, R.id.detail_content));
        assertEquals("小淘官方", TestSupport.text(detail, R.id.ac_name));
        // The count is parsed by stripping the prefix, so 全部评论/3 gives 3; the reopened screen must
        // then show 5, after one comment and one reply.
        int count = Integer.parseInt(TestSupport.text(detail, R.id.detail_all_pinglun).replace("全部评论/", ""));

        // to_pinglun is clicked before the input is filled, so the comment box is opened the way a
        // user would open it.
        detail.findViewById(R.id.to_pinglun).performClick();
        ((EditText) detail.findViewById(R.id.input_edit_text)).setText("降噪真的好");
        detail.findViewById(R.id.send_ping_lun).performClick();
        TestSupport.waitFor("the comment", () -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        View mine = waitRow(detail, R.id.pinglun_list, "降噪真的好");
        assertEquals("淘小白" + me, TestSupport.text(mine, R.id.name));

        View theirs = waitRow(detail, R.id.pinglun_list, "续航怎么样？");
        // Replying to a row sets the input hint to 回复：followed by that comment's author, which is
        // checked before sending.
        theirs.findViewById(R.id.to_pinglun_second).performClick();
        assertEquals("回复：小淘官方", ((EditText) detail.findViewById(R.id.input_edit_text)).getHint().toString());
        ((EditText) detail.findViewById(R.id.input_edit_text)).setText("能用两天");
        // The first comment left 评论成功 as the latest toast, so it is cleared; without the reset the
        // wait would pass at once.
        ShadowToast.reset();
        detail.findViewById(R.id.send_ping_lun).performClick();
        TestSupport.waitFor("the reply", () -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        // A reply row quotes its target as @author：content in content_huifu.
        assertEquals("@小淘官方：续航怎么样？", TestSupport.text(waitRow(detail, R.id.pinglun_list, "能用两天"), R.id.content_huifu));

        // The row is looked up again after the reply instead of reusing theirs, so the like acts
        // on the currently shown row.
        View liked = waitRow(detail, R.id.pinglun_list, "续航怎么样？");
        int likes = Integer.parseInt(TestSupport.text(liked, R.id.zan));
        liked.findViewById(R.id.zan).performClick();
        // Comment likes confirm with a different toast from post likes, 感谢您的点赞！ instead of 点赞成功.
        TestSupport.waitFor("the comment like", () -> "感谢您的点赞！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(String.valueOf(likes + 1), TestSupport.text(waitRow(detail, R.id.pinglun_list, "续航怎么样？"), R.id.zan));

        detail.findViewById(R.id.good_content_layout).performClick();
        Intent goods = shadowOf(detail).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), goods.getComponent().getClassName());
        // The post is linked to goods 610020, and tapping the goods block opens DetailActivity
        // with that id.
        assertEquals("610020", goods.getStringExtra("id"));

        detail.findViewById(R.id.to_see_all).performClick();
        Intent all = shadowOf(detail).getNextStartedActivity();
        assertEquals(PingLunActicity.class.getName(), all.getComponent().getClassName());
        // The all-comments screen is built from the recorded intent; it must show the reply and
        // the raised like count made on the detail screen.
        PingLunActicity comments = Robolectric.buildActivity(PingLunActicity.class, all).setup().get();
        assertEquals("全部评论", TestSupport.text(comments, R.id.title));
        View reply = waitRow(comments, R.id.refush_recycle, "能用两天");
        assertEquals("@小淘官方：续航怎么样？", TestSupport.text(reply, R.id.content_huifu));
        assertEquals(String.valueOf(likes + 1), TestSupport.text(waitRow(comments, R.id.refush_recycle, "续航怎么样？"), R.id.zan));

        ShaiDanDetailActivity reopened = Robolectric.buildActivity(ShaiDanDetailActivity.class, openPost("耳机开箱")).setup().get();
        // The stored count is awaited on a new detail screen, for example 3 becoming 5.
        TestSupport.waitFor("the stored comments", () -> ("全部评论/" + (count + 2)).equals(TestSupport.text(reopened, R.id.detail_all_pinglun)));
    }

    @Test
    public void allCommentsReplyAndLike() throws Exception {
        TestSupport.signIn("13500000015");
        ShaiDanDetailActivity detail = Robolectric.buildActivity(ShaiDanDetailActivity.class, openPost("牛肉干真香")).setup().get();
        detail.findViewById(R.id.to_see_all).performClick();
        // Built from the intent that to_see_all recorded, so it opens on the same post.
        PingLunActicity comments = Robolectric.buildActivity(PingLunActicity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        View row = waitRow(comments, R.id.refush_recycle, "已下单");
        int likes = Integer.parseInt(TestSupport.text(row, R.id.zan));
        row.findViewById(R.id.zan).performClick();
        TestSupport.waitFor("the like", () -> "感谢您的点赞！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(String.valueOf(likes + 1), TestSupport.text(waitRow(comments, R.id.refush_recycle, "已下单"), R.id.zan));

        // The row is found again after the like for the same reason as on the detail screen.
        waitRow(comments, R.id.refush_recycle, "已下单").findViewById(R.id.to_pinglun_second).performClick();
        EditText input = comments.findViewById(R.id.input_edit_text);
        assertEquals("回复：小淘官方", input.getHint().toString());
        input.setText("我也买了");
        comments.findViewById(R.id.send_ping_lun).performClick();
        TestSupport.waitFor("the reply", () -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("@小淘官方：已下单", TestSupport.text(waitRow(comments, R.id.refush_recycle, "我也买了"), R.id.content_huifu));
    }

    @Test
    public void detailWithoutPostId() throws Exception {
        // Built with no extras, so the screen has no post id; to_see_all then shows a toast and
        // starts nothing.
        ShaiDanDetailActivity detail = Robolectric.buildActivity(ShaiDanDetailActivity.class).setup().get();
        detail.findViewById(R.id.to_see_all).performClick();
        assertEquals("没有找到该条发帖!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void releasePostChecksInputsAndPublishes() throws Exception {
        TestSupport.signIn("13500000013");
        ReleaseActivity release = Robolectric.buildActivity(ReleaseActivity.class).setup().get();
        assertEquals("发布晒单", TestSupport.text(release, R.id.title));
        View publish = release.findViewById(R.id.button);
        assertEquals("发布", ((TextView) publish).getText().toString());

        // Validation follows a fixed order (title, content, then images), and each click reports
        // only the first missing field.
        publish.performClick();
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        EditText title = release.findViewById(R.id.title_input);
        // With 30 characters in place and the cursor at the end, one more character is inserted;
        // the text stays at 30 and the cursor at 30, so the title is capped at 30.
        title.setText(String.join("", Collections.nCopies(30, "灯")));
        title.setSelection(30);
        title.getText().insert(30, "灯");
        assertEquals(30, title.getText().length());
        assertEquals(30, title.getSelectionEnd());
        assertEquals("30/30", TestSupport.text(release, R.id.listener_input));
        // The counter follows the length, for example 5 characters give 5/30.
        title.setText("新买的台灯");
        assertEquals("5/30", TestSupport.text(release, R.id.listener_input));
        publish.performClick();
        assertEquals("请输入发布内容", ShadowToast.getTextOfLatestToast());
        ((EditText) release.findViewById(R.id.input_content)).setText("光线柔和，不伤眼。");
        publish.performClick();
        assertEquals("请选择至少一张图片", ShadowToast.getTextOfLatestToast());

        ViewGroup images = release.findViewById(R.id.choose_image_recycle);
        // Before any image is picked, the grid holds a single add cell.
        TestSupport.waitFor("the add cell", () -> images.getChildCount() == 1);
        images.getChildAt(0).findViewById(R.id.image_open_layout).performClick();
        Intent pick = shadowOf(release).getNextStartedActivity();
        assertEquals(ImageSelectorActivity.class.getName(), pick.getComponent().getClassName());
        // The picker is opened with a limit of 9 images.
        assertEquals(9, pick.getIntExtra(ImageSelectorActivity.EXTRA_MAX, 0));
        ArrayList<String> picked = new ArrayList<>();
        // Two three-byte files are written to the cache directory so that the picked paths exist.
        for (String name : new String[]{"lamp.jpg", "desk.jpg"}) {
            File photo = new File(release.getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(photo)) {
                out.write(new byte[]{1, 2, 3});
            }
            picked.add(photo.getPath());
        }
        // The result reaches the same pick intent as a select_result string list, which is how the
        // screen receives its images.
        shadowOf(release).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        // Three children means two images plus the add cell; the last cell shows picked over
        // limit, 2/9.
        TestSupport.waitFor("the picked images", () -> images.getChildCount() == 3);
        assertEquals("2/9", TestSupport.text(images.getChildAt(2), R.id.image_count));
        // Removing the second image leaves one image and the add cell, and the count drops to 1/9.
        images.getChildAt(1).findViewById(R.id.image_move).performClick();
        TestSupport.waitFor("one image left", () -> images.getChildCount() == 2);
        assertEquals("1/9", TestSupport.text(images.getChildAt(1), R.id.image_count));

        publish.performClick();
        TestSupport.waitFor("发布成功", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.hint) != null
                    && "发布成功".equals(((TextView) d.findViewById(R.id.hint)).getText().toString());
        });
        // The screen is still open right after the success dialog appears, so finishing is
        // delayed.
        assertFalse(release.isFinishing());
        // Advancing the main looper's clock by three seconds runs the delayed finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(release.isFinishing());

        ShaiDanManagerActvitiy mine = Robolectric.buildActivity(ShaiDanManagerActvitiy.class).setup().get();
        assertEquals("晒单管理", TestSupport.text(mine, R.id.title));
        waitRow(mine, R.id.manager_recycle_view, "新买的台灯");
        // The manager list must hold exactly the new post for this user, in shown titles.
        assertEquals(Arrays.asList("新买的台灯"), titles(mine.findViewById(R.id.manager_recycle_view)));
    }

    @Test
    public void myPostsEmptyStatePostButton() throws Exception {
        // Only the id is blanked here and the token is left as it is; the empty state and the 请登录
        // toast follow from that.
        SharedPreferencesUtil.setStringData("id", "");
        ShaiDanManagerActvitiy out = Robolectric.buildActivity(ShaiDanManagerActvitiy.class).setup().get();
        TestSupport.waitFor("the empty state", () -> "暂无发帖，快去发帖吧".equals(TestSupport.text(out, R.id.no_data_text)));
        out.findViewById(R.id.send_tie).performClick();
        assertEquals("请登录", ShadowToast.getTextOfLatestToast());
        // The signed-out post button records no intent.
        assertNull(shadowOf(out).getNextStartedActivity());

        TestSupport.signIn("13500000014");
        ShaiDanManagerActvitiy mine = Robolectric.buildActivity(ShaiDanManagerActvitiy.class).setup().get();
        // The signed-in user has no posts, so the same empty-state button is awaited until it is
        // shown.
        TestSupport.waitFor("the empty state", () -> mine.findViewById(R.id.send_tie).isShown());
        mine.findViewById(R.id.send_tie).performClick();
        assertEquals(ReleaseActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
    }

    /** The intent the post list sends for the post with this title. */
    private static Intent openPost(String title) throws Exception {
        // A fresh list screen is built on each call and the clicked row's recorded intent is
        // returned.
        ShaiDanActivity list = Robolectric.buildActivity(ShaiDanActivity.class).setup().get();
        waitRow(list, R.id.base_recycle_view, title).performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    /** Waits for the shown row of the list (by id, under the root) that holds the text. */
    private static View waitRow(Object root, int listId, String text) throws Exception {
        // The one-element array lets the lambda hand the found row back, because a captured local
        // cannot be reassigned.
        View[] found = new View[1];
        TestSupport.waitFor(text, () -> (found[0] = row(root, listId, text)) != null);
        return found[0];
    }

    private static View row(Object root, int listId, String text) {
        // root must be an Activity, searched from its decor view, or a View; any other type fails
        // the cast.
        View top = root instanceof Activity ? ((Activity) root).getWindow().getDecorView() : (View) root;
        List<View> lists = new ArrayList<>();
        find(top, listId, lists);
        for (View list : lists) {
            // Several views can share the list id; hidden ones are skipped, and the first match in
            // tree order wins.
            if (!list.isShown()) continue;
            // The cast assumes the view with the list id is a ViewGroup.
            ViewGroup group = (ViewGroup) list;
            for (int i = 0; i < group.getChildCount(); i++) {
                // contains is tested on a list of texts, so the text must equal a whole text in
                // the row, not just part of one.
                if (TestSupport.texts(group.getChildAt(i)).contains(text)) return group.getChildAt(i);
            }
        }
        return null;
    }

    private static void find(View view, int id, List<View> out) {
        // The search is depth-first and includes the view itself, so out ends in layout order.
        if (view.getId() == id) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), id, out);
        }
    }

    /** The post titles in the shown grid, in order. */
    private static List<String> titles(View root) {
        List<View> grids = new ArrayList<>();
        find(root, R.id.good_name, grids);
        List<String> titles = new ArrayList<>();
        for (View v : grids) {
            // Hidden title views are skipped, so only the visible grid contributes to the result.
            if (v.isShown()) titles.add(((TextView) v).getText().toString());
        }
        return titles;
    }
}
