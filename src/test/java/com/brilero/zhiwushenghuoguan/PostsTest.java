/*
 * Robolectric tests cover the posts list on MainActivity, reading and replying in PostActivity,
 * and publishing in PublishActivity. Each test saves users, posts and replies as AVObjects through
 * the helpers, opens activities with intents, and checks views, toasts, stored objects and the
 * push broadcasts the app receives. PostActivity keeps static fields (offset, offset_main and
 * mLastClickTime); these are reset by reflection before every test, and mLastClickTime is also
 * reset before a send that must pass the repeated-send check. login() goes through the QQ button
 * of the login dialog, using the QZone account registered in setUp, and keeps the MainActivity it
 * built in main. Work done off the main thread is waited for with await, which polls while idling
 * the looper.
 */
package com.brilero.zhiwushenghuoguan;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qzone.QZone;

import com.avos.avoscloud.AVFile;
import com.avos.avoscloud.AVInstallation;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVPush;
import com.avos.avoscloud.AVQuery;
import com.brilero.zhiwushenghuoguan.baseclass.IntentExtras;
import com.brilero.zhiwushenghuoguan.model.Point;
import com.brilero.zhiwushenghuoguan.model.Post;
import com.brilero.zhiwushenghuoguan.model.PostContent;
import com.brilero.zhiwushenghuoguan.model.PostReply;
import com.brilero.zhiwushenghuoguan.model.PushNotification;
import com.brilero.zhiwushenghuoguan.model.User;
import com.brilero.zhiwushenghuoguan.ui.MainActivity;
import com.brilero.zhiwushenghuoguan.ui.bbs.PostActivity;
import com.brilero.zhiwushenghuoguan.ui.bbs.PublishActivity;
import com.brilero.zhiwushenghuoguan.ui.user.ProfileActivity;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The posts board: list, reading, replying, faces, sharing and publishing. */
@RunWith(RobolectricTestRunner.class)
public class PostsTest {

    /**
     * Application context, used for starting intents, resource strings, the cache directory and
     * the notification service.
     */
    Context app = RuntimeEnvironment.getApplication();
    /**
     * Set by login() or by a test, so that menu clicks and activity results can be sent to the
     * same MainActivity.
     */
    MainActivity main;

    @Before
    public void setUp() throws Exception {
        set("offset", 0);
        set("offset_main", 0);
        set("mLastClickTime", -1L);
        // Registers the QZone account that login() and sharing use; its nickname "Me" is the name
        // that appears in reply push alerts.
        Platform.setAccount(QZone.NAME, "q1", "tk", 0, "Me", "http://a/me.png", "m");
    }

    @After
    public void tearDown() {
        Platform.reset();
        // Restores the share outcome to COMPLETE, so an ERROR outcome set by one test does not
        // carry into the next.
        OnekeyShare.setOutcome(null, Platform.Outcome.COMPLETE, null);
    }

    // ---- helpers ----

    static void set(String staticField, Object value) throws Exception {
        Field f = PostActivity.class.getDeclaredField(staticField);
        f.setAccessible(true);
        // The field is static, so the receiver passed to set is null.
        f.set(null, value);
    }

    static void idle(long ms) {
        // Advances the paused main looper's clock by ms and runs every task due within that time,
        // including delayed posts such as smooth scrolls.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static void await(Callable<Boolean> c) throws Exception {
        // Polls up to 300 times, idling the looper and sleeping 10 ms between tries (about 3 s in
        // total), for work finished on other threads; the final assertTrue fails the test if the
        // condition never held.
        for (int i = 0; i < 300 && !c.call(); i++) {
            idle(0);
            Thread.sleep(10);
        }
        assertTrue(c.call());
    }

    static <T extends View> T v(Object root, int id) {
        // The cast is unchecked, so a view of the wrong type fails with a ClassCastException only
        // where the result is used.
        return (T) (root instanceof Activity ? ((Activity) root).findViewById(id) : ((View) root).findViewById(id));
    }

    static String text(Object root, int id) {
        return ((TextView) v(root, id)).getText().toString();
    }

    static String device() {
        // Tests give the user who should receive a push this installation id, then read that push
        // back from the app's broadcast intents.
        return AVInstallation.getCurrentInstallation().getInstallationId();
    }

    User login() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.dialogToLogin();
        // Clicking the QQ button signs in with the QZone account from setUp; idling lets the login
        // callback set the current user.
        ShadowDialog.getLatestDialog().findViewById(R.id.login_qq).performClick();
        idle(0);
        return User.getCurrentUser();
    }

    static User user(String nick, String installation) throws Exception {
        User u = new User();
        u.setNickname(nick);
        u.put("installationId", installation);
        Point p = new Point();
        // Each user gets a freshly initialized Point object, whose points field the reward tests
        // fetch.
        p.init();
        u.put("point", p);
        u.save();
        return u;
    }

    File file(String name) throws Exception {
        File f = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // Three bytes are enough; the file only has to exist so that AVFile can upload it.
            out.write(new byte[]{1, 2, 3});
        }
        return f;
    }

    Post post(String title, User author, String category, int images) throws Exception {
        Post p = new Post();
        p.setTitle(title);
        p.setAuthor(author);
        p.setCategory(category);
        PostContent c = new PostContent();
        c.setText("Body of " + title);
        p.setContent(c);
        p.initViewCount();
        List<AVFile> files = new ArrayList<>();
        for (int i = 0; i < images; i++) {
            // File names are built from the post title and index, so posts with different titles
            // never share image files.
            files.add(AVFile.withFile("img" + i, file(title + i)));
        }
        p.setImages(files);
        p.save();
        return p;
    }

    static void reply(Post p, User from, String text) throws Exception {
        PostReply r = new PostReply();
        r.setPost(p);
        r.setFrom(from);
        r.setContent(text);
        r.save();
    }

    static <T extends AVObject> List<T> find(String cls) throws Exception {
        // Sorting by createdAt ascending makes index 0 the first object saved.
        return new AVQuery<T>(cls).orderByAscending("createdAt").find();
    }

    static int fetch(AVObject o, String key) {
        // Refreshes the object from the server before reading, so counters the app changed are
        // seen.
        o.fetchInBackground(null, null);
        return o.getInt(key);
    }

    ActivityController<PostActivity> open(Intent i) {
        return Robolectric.buildActivity(PostActivity.class, i).setup();
    }

    ActivityController<PostActivity> open(Post p) {
        return open(new Intent(app, PostActivity.class).putExtra("post", p));
    }

    static RecyclerView list(Activity a) {
        return v(a, R.id.activity_post_recycler_view);
    }

    static void loaded(Activity a, int rows) throws Exception {
        // Waits 300 ms so the load's refresh indicator can start, then waits for it to stop. In
        // PostActivity the count includes the post header, so 12 replies give 13 rows.
        idle(300);
        SwipeRefreshLayout s = v(a, R.id.swipe_refresh_layout);
        await(() -> !s.isRefreshing());
        assertEquals(rows, list(a).getAdapter().getItemCount());
    }

    // Scrolls to the last row; the scroll coming to rest there loads the next page.
    static void toBottom(Activity a, int rows) throws Exception {
        // Scrolling smoothly to the last row triggers the next page; 2000 ms lets the scroll
        // settle.
        list(a).smoothScrollToPosition(list(a).getAdapter().getItemCount() - 1);
        idle(2000);
        loaded(a, rows);
    }

    static View row(RecyclerView rv, int pos) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so callers
        // only ask for positions on screen.
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    static void send(Activity a, String text) {
        ((EditText) v(a, R.id.activity_post_reply_et)).setText(text);
        v(a, R.id.activity_post_sendBtn).performClick();
        idle(0);
    }

    static void refresh(SwipeRefreshLayout layout) throws Exception {
        // Calls the layout's private listener directly, with the same effect as a pull-to-refresh
        // but without simulating a gesture.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(layout)).onRefresh();
    }

    // ---- posts, replies, faces, sharing and publishing ----

    @Test
    public void postsListShowsTheTwelveNewestAndOpensPostsAndProfiles() throws Exception {
        User ann = user("Ann", "i1");
        for (int i = 0; i < 12; i++) {
            post("p" + i, ann, "日志", 0);
        }
        // Thirteen posts are saved and only the newest 12 are expected in the list, so p0 is left
        // off the first page.
        Post top = post("p12", ann, "求助", 4);
        top.setPlant("Rose");
        top.setReplyCount(3);
        top.save();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        idle(0);
        RecyclerView rv = v(main, R.id.rv_bbs_post_list);
        assertEquals(12, rv.getAdapter().getItemCount());
        View first = row(rv, 0);
        View second = row(rv, 1);
        // Row 0 expects, in order: the title, nickname, "刚刚" time, a tvDaoNum of "0", the reply
        // count 3, category, plant, then row 1's title. Row 1's category 日志 expects an empty
        // category label.
        assertEquals(Arrays.asList("p12", "Ann", "刚刚", "0", "3", "求助", "Rose", "p11", ""),
                Arrays.asList(text(first, R.id.tvTitle), text(first, R.id.tvNickname), text(first, R.id.tvTime),
                        text(first, R.id.tvDaoNum), text(first, R.id.tvReplyCount), text(first, R.id.tvCategroyType),
                        text(first, R.id.tvPlantLabel), text(second, R.id.tvTitle), text(second, R.id.tvCategroyType)));
        // The four-image post shows a third image view; row 1, which has no images, hides even its
        // first.
        assertTrue(v(first, R.id.iv_topic_image3).isShown());
        assertFalse(v(second, R.id.iv_topic_image1).isShown());

        v(first, R.id.tvNickname).performClick();
        Intent profile = shadowOf(main).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertTrue(profile.getStringExtra("user_json").contains("Ann"));
        first.performClick();
        Post opened = shadowOf(main).getNextStartedActivity().getParcelableExtra("post");
        assertEquals(top.getObjectId(), opened.getObjectId());

        post("p13", ann, "日志", 0);
        // A refresh still shows 12 rows with p13 on top, so it reloads the first page rather than
        // appending to it.
        refresh(v(main, R.id.swipe_refresh_layout));
        idle(0);
        assertEquals(12, rv.getAdapter().getItemCount());
        assertEquals("p13", text(row(rv, 0), R.id.tvTitle));

        // The phone turned: the recreated page loads the posts again.
        RuntimeEnvironment.setQualifiers("+land");
        // Recreating the activity in landscape loads the list again, with the same 12 posts and
        // the same order.
        RecyclerView turned = v(controller.recreate().get(), R.id.rv_bbs_post_list);
        idle(0);
        assertEquals(12, turned.getAdapter().getItemCount());
        assertEquals("p13", text(row(turned, 0), R.id.tvTitle));
    }

    @Test
    public void readingAPostShowsItAndCountsTheViewAlsoFromANotification() throws Exception {
        User ann = user("Ann", "i1");
        Post p = post("Help me", ann, "求助", 2);
        for (int i = 0; i < 12; i++) {
            reply(p, ann, "r" + i);
        }
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(0);
        row(v(main, R.id.rv_bbs_post_list), 0).performClick();
        PostActivity a = open(shadowOf(main).getNextStartedActivity()).get();
        loaded(a, 13);
        View header = row(list(a), 0);
        // The header shows "0 次浏览" while the server count becomes 1 on opening, so the header
        // displays the count as it was loaded.
        assertEquals(Arrays.asList("Help me", "求助", "Ann", "Body of Help me", "0 次浏览"),
                Arrays.asList(text(header, R.id.title), text(header, R.id.category), text(header, R.id.author),
                        text(header, R.id.content), text(header, R.id.views_count)));
        RecyclerView images = v(header, R.id.mImageRecycleView);
        await(() -> images.isShown() && images.getAdapter().getItemCount() == 2);
        assertEquals(1, fetch(p.getViewCount(), "count"));

        list(a).scrollToPosition(12);
        idle(100);
        LinearLayoutManager lm = (LinearLayoutManager) list(a).getLayoutManager();
        assertTrue(lm.findFirstVisibleItemPosition() > 0);
        v(a, R.id.toolbar).performClick();
        // Clicking the toolbar scrolls the list back to the top; 3000 ms covers the scroll.
        idle(3000);
        assertEquals(0, lm.findFirstVisibleItemPosition());

        // Two reply pushes from the server; the notification shown opens the post for the newer.
        Map<String, Object> data = new HashMap<>();
        data.put("action", "com.brilero.zhiwushenghuoguan.action.PUSH_MESSAGE");
        data.put("alert", "Bob 回复你: hi");
        data.put("from", "bob");
        data.put("post", new Gson().toJson(p));
        AVPush push = new AVPush();
        push.setData(data);
        push.sendInBackground();
        // The same push is sent twice, so two rows are stored; opening from the notification marks
        // only the second, newer row read.
        push.sendInBackground();
        idle(0);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        PostActivity b = open(shadowOf(shadowOf(nm).getAllNotifications().get(0).contentIntent).getSavedIntent()).get();
        loaded(b, 13);
        List<PushNotification> rows = DataSupport.findAll(PushNotification.class);
        assertEquals(Arrays.asList(false, true), Arrays.asList(rows.get(0).getRead(), rows.get(1).getRead()));
        // The second opening loads the count saved by the first (1) and raises the server count to
        // 2.
        assertEquals("1 次浏览", text(row(list(b), 0), R.id.views_count));
        assertEquals(2, fetch(p.getViewCount(), "count"));
    }

    @Test
    public void replyAtSomeoneIsAddedCountedRewardedAndPushed() throws Exception {
        User ann = user("Ann", "elsewhere");
        // Cat is on this device and Ann is not, so only a push to Cat can show up as a broadcast
        // here.
        User cat = user("Cat", device());
        Post p = post("T", ann, "日志", 0);
        reply(p, cat, "first");
        User me = login();
        PostActivity a = open(p).get();
        loaded(a, 2);
        row(list(a), 1).performClick();
        // Tapping a reply row sets the "@" target label; on sending, the label text becomes the
        // prefix of the stored content.
        assertEquals("回复 @Cat: ", text(a, R.id.reply_at_tv));
        send(a, "hi");
        await(() -> list(a).getAdapter().getItemCount() == 3);
        assertEquals("回复 @Cat: hi", ((PostReply) find("PostReply").get(1)).getContent());
        assertEquals("回复 @Cat: hi", text(row(list(a), 2), R.id.tv_reply_content));
        assertEquals("", text(a, R.id.activity_post_reply_et));
        assertFalse(v(a, R.id.reply_at_tv).isShown());
        // The reply saved by the helper did not change replyCount, so the count is 1 after the one
        // reply sent through the activity.
        assertEquals(1, fetch(p, "replyCount"));
        assertEquals(21, fetch(ann.getPoint(), "points"));
        assertEquals(21, fetch(me.getPoint(), "points"));
        List<Intent> pushes = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals(1, pushes.size());
        // The alert holds only the typed text, without the "@" prefix.
        assertEquals("Me 回复你: hi",
                new JSONObject(pushes.get(0).getStringExtra("com.avos.avoscloud.Data")).getString("alert"));
    }

    @Test
    public void faceButtonTogglesTheFacesAndAFaceGoesInAtTheCursor() throws Exception {
        PostActivity a = open(post("T", user("Ann", "i1"), "日志", 0)).get();
        EditText et = v(a, R.id.activity_post_reply_et);
        View faces = v(a, R.id.editor_face_layout);
        // The face button is the first child of the reply input's parent.
        View faceButton = ((ViewGroup) et.getParent()).getChildAt(0);
        faceButton.performClick();
        assertTrue(faces.isShown());
        faceButton.performClick();
        assertFalse(faces.isShown());
        faceButton.performClick();
        et.setText("ab");
        et.setSelection(1);
        View face = ((ViewGroup) ((ViewGroup) faces).getChildAt(0)).getChildAt(0);
        face.performClick();
        // A face is inserted as " (^_^) " at the cursor: with "ab" and the cursor at 1, the result
        // is "a" + " (^_^) " + "b"; at the end the same text is appended, which leaves a trailing
        // space.
        assertEquals("a (^_^) b", et.getText().toString());
        et.setSelection(et.length());
        face.performClick();
        assertEquals("a (^_^) b (^_^) ", et.getText().toString());
    }

    @Test
    public void sharingAPostGivesFivePointsOnlyWhenLoggedIn() throws Exception {
        Post p = post("T", user("Ann", "i1"), "日志", 0);
        PostActivity a = open(p).get();
        shadowOf(a).clickMenuItem(R.id.share);
        idle(0);
        // Sharing while logged out shows no toast at all.
        assertNull(ShadowToast.getTextOfLatestToast());
        User me = login();
        shadowOf(a).clickMenuItem(R.id.share);
        idle(0);
        assertEquals("分享成功，非常感谢，已为您增加5积分", ShadowToast.getTextOfLatestToast());
        assertEquals(25, fetch(me.getPoint(), "points"));
        OnekeyShare.setOutcome(null, Platform.Outcome.ERROR, new Exception("x"));
        shadowOf(a).clickMenuItem(R.id.share);
        idle(0);
        assertEquals("分享失败，请重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void publishingFromTheMenuUploadsPhotosAndPutsThePostOnTop() throws Exception {
        User me = login();
        shadowOf(main).clickMenuItem(R.id.action_help_cat);
        IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(IntentExtras.REQUEST_NEW_POST, started.requestCode);
        PublishActivity p = Robolectric.buildActivity(PublishActivity.class, started.intent).setup().get();
        ((EditText) v(p, R.id.title)).setText("Yellow leaves");
        ((EditText) v(p, R.id.plant)).setText("Fern");
        String line = "0123456789";
        ((EditText) v(p, R.id.content)).setText(line + "\n" + line + line + line + line + line + "tail");
        v(p, R.id.insert_photo).performClick();
        idle(0);
        IntentForResult pick = shadowOf(p).getNextStartedActivityForResult();
        assertEquals(1382, pick.requestCode);
        // A photo that fails to upload saves no post.
        ArrayList<String> photos = new ArrayList<>(Arrays.asList(file("a.jpg").getPath(), app.getCacheDir() + "/gone.jpg"));
        shadowOf(p).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", photos));
        v(p, R.id.publish).performClick();
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("发表失败"));
        assertTrue(find("Post").isEmpty());
        photos = new ArrayList<>(Arrays.asList(file("a.jpg").getPath(), file("b.jpg").getPath()));
        shadowOf(p).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", photos));
        v(p, R.id.publish).performClick();
        await(p::isFinishing);
        // The activity finishes with result code 1381, which MainActivity is given below to put
        // the new post on top.
        assertEquals(1381, shadowOf(p).getResultCode());

        Post saved = new AVQuery<Post>("Post").include("images").include("content").find().get(0);
        assertEquals(Arrays.asList("Yellow leaves", "求助", "Fern", me.getObjectId(), line + " " + line + line + line + line + line.substring(0, 9) + "..."),
                Arrays.asList(saved.getTitle(), saved.getCategory(), saved.getPlant(), saved.getAuthor().getObjectId(), saved.getSummary()));
        assertEquals(2, saved.getImages().size());
        for (AVFile f : saved.getImages()) {
            assertTrue(new File(f.getUrl().substring("file://".length())).exists());
        }
        shadowOf(main).receiveResult(started.intent, 1381, shadowOf(p).getResultIntent());
        idle(0);
        assertEquals("Yellow leaves", text(row(v(main, R.id.rv_bbs_post_list), 0), R.id.tvTitle));
    }

    // ---- the rules ----

    @Test
    public void publishNeedsATitleKeepsTheDraftAndCutsTheSummaryOnlyPastSixty() throws Exception {
        Intent i = new Intent(app, PublishActivity.class).putExtra("action_id", R.id.action_article_cat);
        ActivityController<PublishActivity> c = Robolectric.buildActivity(PublishActivity.class, i).setup();
        PublishActivity p = c.get();
        assertTrue(v(p, R.id.article_cat).isSelected());
        assertEquals("发布新日志", p.getTitle());
        v(p, R.id.help_cat).performClick();
        assertTrue(v(p, R.id.help_cat).isSelected());
        assertFalse(v(p, R.id.article_cat).isSelected());
        assertEquals("发布求助", p.getTitle());
        // The string is exactly 60 characters (10, a newline, 49), so its summary is the text with
        // the newline replaced and nothing cut.
        String sixty = "0123456789\n0123456789012345678901234567890123456789012345678";
        ((EditText) v(p, R.id.content)).setText(sixty);
        idle(0);
        v(p, R.id.publish).performClick();
        // Without a title, publish sets a required-field error and saves nothing.
        assertEquals(app.getString(R.string.error_field_required), ((EditText) v(p, R.id.title)).getError());
        assertTrue(find("Post").isEmpty());
        ((EditText) v(p, R.id.title)).setText("Draft");
        // Destroying the activity keeps the unfinished title and content as a draft.
        c.pause().stop().destroy();

        // R.id.share is not a category action, and the post is still saved as 日志 below.
        c = Robolectric.buildActivity(PublishActivity.class, i.putExtra("action_id", R.id.share)).setup();
        p = c.get();
        assertEquals("Draft", text(p, R.id.title));
        assertEquals(sixty, text(p, R.id.content));
        v(p, R.id.publish).performClick();
        await(p::isFinishing);
        Post saved = (Post) find("Post").get(0);
        assertEquals("日志", saved.getCategory());
        assertEquals(sixty.replace('\n', ' '), saved.getSummary());
        c.pause().stop().destroy();
        // After a successful publish the draft is gone, so a new PublishActivity starts with an
        // empty title.
        assertEquals("", text(Robolectric.buildActivity(PublishActivity.class, i).setup().get(), R.id.title));
    }

    @Test
    public void replyIsRefusedWhileLoadingEmptyTwiceOrLoggedOutAndAClearedAtGoesToTheAuthor() throws Exception {
        // Here the author Ann is on this device, so a push to the author shows up as a broadcast.
        Post p = post("T", user("Ann", device()), "日志", 0);
        reply(p, user("Cat", "elsewhere"), "first");
        login();
        PostActivity a = open(p).get();
        // The send comes before the post has loaded and is refused with the loading toast.
        send(a, "hi");
        assertEquals(app.getString(R.string.data_is_loading), ShadowToast.getTextOfLatestToast());
        loaded(a, 2);
        set("mLastClickTime", -1L);
        send(a, "");
        assertEquals(app.getString(R.string.empty_content), ShadowToast.getTextOfLatestToast());
        row(list(a), 1).performClick();
        // Tapping the "@" label clears the target and hides the label, so the reply goes to the
        // author.
        v(a, R.id.reply_at_tv).performClick();
        assertFalse(v(a, R.id.reply_at_tv).isShown());
        set("mLastClickTime", -1L);
        send(a, "yo");
        // Sent at once after "yo" without resetting mLastClickTime, so it is dropped: only one new
        // row appears and "yo" is what is stored.
        send(a, "yo again");
        await(() -> list(a).getAdapter().getItemCount() == 3);
        assertEquals("yo", ((PostReply) find("PostReply").get(1)).getContent());
        List<Intent> pushes = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals("Me 回复你: yo",
                new JSONObject(pushes.get(0).getStringExtra("com.avos.avoscloud.Data")).getString("alert"));
        User.logOut();
        set("mLastClickTime", -1L);
        send(a, "z");
        assertEquals(app.getString(R.string.no_user), ShadowToast.getTextOfLatestToast());
        // The logged-out send stored nothing, leaving the helper's reply and "yo".
        assertEquals(2, find("PostReply").size());

        // A post that fails to load (gone from the server) keeps sending refused.
        login();
        Post gone = new Post();
        gone.setObjectId("gone");
        gone.setCategory("日志");
        PostActivity b = open(gone).get();
        // The post id is unknown to the server, so loading fails with a toast starting "加载失败".
        idle(300);
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("加载失败"));
        set("mLastClickTime", -1L);
        send(b, "hi");
        assertEquals(app.getString(R.string.data_is_loading), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unsentTextComesBackOnlyInItsOwnPost() throws Exception {
        User ann = user("Ann", "i1");
        Post a = post("A", ann, "日志", 0);
        ActivityController<PostActivity> c = open(a);
        ((EditText) v(c.get(), R.id.activity_post_reply_et)).setText("draft");
        c.pause().stop().destroy();
        c = open(post("B", ann, "日志", 0));
        // Post B starts with an empty input, so a draft is tied to the post it was typed in.
        assertEquals("", text(c.get(), R.id.activity_post_reply_et));
        c.pause().stop().destroy();
        assertEquals("draft", text(open(a).get(), R.id.activity_post_reply_et));
    }

    @Test
    public void repliesComeTwentyAtATimeAndARefreshReloadsWithoutDuplicates() throws Exception {
        User ann = user("Ann", "i1");
        Post p = post("T", ann, "日志", 0);
        for (int i = 0; i < 45; i++) {
            reply(p, ann, "r" + i);
        }
        PostActivity a = open(p).get();
        // Replies load 20 per page, plus the header: 21, then 41, then 46 for all 45 replies.
        loaded(a, 21);
        toBottom(a, 41);
        toBottom(a, 46);
        refresh(v(a, R.id.swipe_refresh_layout));
        // A refresh after every page has loaded leaves 46 rows, and a further scroll to the bottom
        // adds none.
        loaded(a, 46);
        toBottom(a, 46);
        assertEquals("r44", text(row(list(a), 45), R.id.tv_reply_content));
        list(a).scrollToPosition(21);
        idle(0);
        // Row 21 holds r20, the first reply of the second page, which shows there is no repeat or
        // gap at the page boundary.
        assertEquals("r20", text(row(list(a), 21), R.id.tv_reply_content));
    }

    @Test
    public void postPublishedWhileAwayFromThePostsPageIsListedOnceOnReturn() throws Exception {
        User ann = user("Ann", "i1");
        post("old", ann, "日志", 0);
        login();
        ViewPager pager = v(main, R.id.viewpager);
        // Moves away from the posts page (index 0) before the new post arrives.
        pager.setCurrentItem(2, false);
        idle(0);
        Post fresh = post("fresh", ann, "日志", 0);
        shadowOf(main).clickMenuItem(R.id.action_article_cat);
        Intent publish = shadowOf(main).getNextStartedActivityForResult().intent;
        // The result carries a post that is already on the server, yet the list shows it only once
        // when the page returns.
        shadowOf(main).receiveResult(publish, 1381, new Intent().putExtra("post", fresh));
        idle(0);
        pager.setCurrentItem(0, false);
        idle(0);
        RecyclerView rv = v(main, R.id.rv_bbs_post_list);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("fresh", text(row(rv, 0), R.id.tvTitle));
    }
}
