/*
 * Drives MainActivity end to end under Robolectric: sign-in from the menu, profiles opened from
 * post rows, and the wish page's make, take and reply badge. Sign-in answers come from Platform's
 * static per-name state set with setAccount and setOutcome, and results are posted to the main
 * looper. Posted work runs only when idle() drains the looper, so most steps call it before
 * asserting. waitFor also sleeps, to give results from background threads time to reach the main
 * thread. Cloud records (users, posts, wishes, replies, points) are written with save and read
 * back with AVQuery.
 */
package com.brilero.zhiwushenghuoguan.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.bingoogolapple.badgeview.BGABadgeTextView;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qzone.QZone;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVGeoPoint;
import com.avos.avoscloud.AVInstallation;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.AVUser;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.brilero.zhiwushenghuoguan.R;
import com.brilero.zhiwushenghuoguan.model.Point;
import com.brilero.zhiwushenghuoguan.model.Post;
import com.brilero.zhiwushenghuoguan.model.User;
import com.brilero.zhiwushenghuoguan.model.Wish;
import com.brilero.zhiwushenghuoguan.model.WishReply;
import com.brilero.zhiwushenghuoguan.ui.user.ProfileActivity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/** Log in / out, profiles and the wish wall, run from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class UserAndWishTest {

    @After
    public void tearDown() {
        // Platform keeps accounts and outcomes in a static map, so without this a CANCEL or ERROR
        // set in one test would carry into the next. The device location set by the wish tests is
        // cleared the same way.
        Platform.reset();
        LocationClient.setDeviceLocation(null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 300 times, draining the looper and sleeping 10 ms each round, which gives
     * background results about three seconds to arrive. The final assert fails the test if done is
     * still false.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int n = 0; n < 300 && !done.getAsBoolean(); n++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Each call builds a fresh activity and jumps without animation to the page: 0 holds the post
     * list and 2 the wish buttons. Draining the looper makes the page's views exist before callers
     * look them up.
     */
    private static MainActivity main(int page) {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) a.findViewById(R.id.viewpager)).setCurrentItem(page, false);
        idle();
        return a;
    }

    /**
     * Drains the looper first because AppCompat rebuilds an invalidated menu in posted work, for
     * example after login state changes. An item id missing from the menu would throw
     * NullPointerException rather than return false.
     */
    private static boolean shown(MainActivity a, int item) {
        idle();
        Toolbar bar = (Toolbar) a.findViewById(android.support.v7.appcompat.R.id.action_bar);
        return bar.getMenu().findItem(item).isVisible();
    }

    /**
     * Callers use this only when the newest dialog is a support AlertDialog; any other kind fails
     * the cast.
     */
    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * which is a DialogInterface.BUTTON_* constant; draining afterwards completes the listener's
     * work and the dismissal before the caller checks.
     */
    private static void press(int which) {
        dialog().getButton(which).performClick();
        idle();
    }

    /**
     * Opens the login dialog from the menu and taps one platform button. The platform posts its
     * sign-in result, so idle() is what delivers onComplete, onCancel or onError.
     */
    private static void logIn(MainActivity a, int button) {
        shadowOf(a).clickMenuItem(R.id.action_login);
        dialog().findViewById(button).performClick();
        idle();
    }

    // A cloud user signed in through the stand-in, with a nickname.
    private static User user(String uid) throws AVException {
        // Signs in as third-party platform "qq" with the given uid and makes that user current.
        // save persists the nickname, so titles and rows show uid as the name.
        AVUser.loginWithAuthData(User.class, new AVUser.AVThirdPartyUserAuth("t", "0", "qq", uid), null);
        User u = User.getCurrentUser();
        u.setNickname(uid);
        u.save();
        return u;
    }

    /**
     * Reads the same "shared_pref" file SharedPref writes to, giving null when the key is absent.
     */
    private static String pref(String key) {
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences("shared_pref", Context.MODE_PRIVATE).getString(key, null);
    }

    @Test
    public void logInFromMenuThenLogOut() throws AVException {
        // Weibo account with gender "m", which the app must store as 男 (male) on the cloud user.
        Platform.setAccount(SinaWeibo.NAME, "wb1", "tok", 99L, "Rose", "http://a/r.png", "m");
        MainActivity a = main(0);
        assertTrue(shown(a, R.id.action_login));
        logIn(a, R.id.login_weibo);
        assertTrue(User.isLogin());
        // The latest dialog is the one that appeared on the platform button click, and it must be
        // gone once sign-in completes.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // include("point") fetches the linked Point with the user, so getPoint below has its
        // fields loaded.
        User u = new AVQuery<User>("_User").include("point").find().get(0);
        assertEquals("Rose", u.getNickname());
        assertEquals("http://a/r.png", u.getAvatar());
        assertEquals("男", u.getSex());
        assertEquals("http://a/r.png", pref("avatar"));
        // A first sign-in creates a Point worth 20.
        assertEquals(20, u.getPoint().getInt("points"));
        assertEquals(AVInstallation.getCurrentInstallation().getInstallationId(), u.getInstallationId());
        assertTrue(shown(a, R.id.action_logout));
        assertFalse(shown(a, R.id.action_login));

        shadowOf(a).clickMenuItem(R.id.action_logout);
        // Log out only asks for confirmation; the user stays signed in until the positive button
        // is pressed.
        assertTrue(User.isLogin());
        press(DialogInterface.BUTTON_POSITIVE);
        assertFalse(User.isLogin());
        assertTrue(shown(a, R.id.action_login));
    }

    @Test
    public void againLoginKeepsSetFieldsAndPoints() throws AVException {
        // QZone account with gender "f", stored as 女 (female).
        Platform.setAccount(QZone.NAME, "qq1", "tok", 99L, "Lily", "http://a/l.png", "f");
        MainActivity a = main(0);
        logIn(a, R.id.login_qq);
        User u = User.getCurrentUser();
        assertEquals("女", u.getSex());
        u.setNickname("Mine");
        u.setAvatar("http://a/mine.png");
        // Points become 20 + 5 = 25 and are saved before logging out; the second sign-in must keep
        // this record.
        u.getPoint().increment(5);
        u.saveInBackground();
        User.logOut();

        // A profile with no gender set logs in too.
        Platform.setAccount(QZone.NAME, "qq1", "tok2", 99L, "Other", "http://a/o.png", null);
        // Same uid, but a new token, name, icon and null gender. The user's own nickname, avatar
        // and sex must survive rather than be overwritten from the platform, and the avatar
        // preference follows the user's value.
        logIn(a, R.id.login_qq);
        u = User.getCurrentUser();
        assertEquals("女", u.getSex());
        assertEquals("Mine", u.getNickname());
        assertEquals("http://a/mine.png", u.getAvatar());
        assertEquals("http://a/mine.png", pref("avatar"));
        List<Point> points = new AVQuery<Point>("Point").find();
        // A single Point row means signing in again reused the first one instead of creating
        // another; 20 + 5 gives 25.
        assertEquals(1, points.size());
        assertEquals(25, points.get(0).getInt("points"));
    }

    @Test
    public void cancelledOrFailedSignInHidesProgress() {
        MainActivity a = main(0);
        // QZone ends in CANCEL and Weibo in ERROR. For both, a dialog shows right after the click,
        // because the result is only posted. Draining the looper delivers the result, which must
        // hide that dialog and leave nobody signed in.
        Platform.setOutcome(QZone.NAME, Platform.Outcome.CANCEL, null);
        Platform.setOutcome(SinaWeibo.NAME, Platform.Outcome.ERROR, new RuntimeException("x"));
        for (int button : new int[]{R.id.login_qq, R.id.login_weibo}) {
            shadowOf(a).clickMenuItem(R.id.action_login);
            dialog().findViewById(button).performClick();
            Dialog progress = ShadowDialog.getLatestDialog();
            assertTrue(progress.isShowing());
            idle();
            assertFalse(progress.isShowing());
            assertFalse(User.isLogin());
        }
    }

    /**
     * Measures and lays out the list by hand at 480x2000 so its rows exist as children; row is a
     * child index. Tapping the nickname must start an activity, and that intent is replayed into a
     * new ProfileActivity.
     */
    private static ProfileActivity profileFromRow(MainActivity a, int row) {
        RecyclerView list = (RecyclerView) a.findViewById(R.id.rv_bbs_post_list);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        list.getChildAt(row).findViewById(R.id.tvNickname).performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        ProfileActivity p = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        idle();
        return p;
    }

    /**
     * Depth-first search in child order for the first ImageButton, or null if none; the tests take
     * it to be the profile's floating button.
     */
    private static View fab(View v) {
        if (v instanceof ImageButton) {
            return v;
        }
        for (int n = 0; v instanceof ViewGroup && n < ((ViewGroup) v).getChildCount(); n++) {
            View f = fab(((ViewGroup) v).getChildAt(n));
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    private static String signature(ProfileActivity p) {
        return ((TextView) p.findViewById(R.id.signature)).getText().toString().trim();
    }

    @Test
    public void profileFromPostRowEditsOwnSignatureOnly() throws AVException {
        // Other's post is saved first and mine last; row 0 is expected to be mine, so the list
        // shows the later post first.
        User other = user("other");
        other.putSignature("hello");
        other.save();
        User me = user("me");
        for (User author : new User[]{other, me}) {
            Post post = new Post();
            post.setAuthor(author);
            post.save();
        }
        MainActivity a = main(0);

        ProfileActivity p = profileFromRow(a, 0);
        assertEquals("me", p.getTitle().toString());
        // With no signature saved, the default string is shown.
        assertEquals(p.getString(R.string.signature_default), signature(p));
        // On one's own profile the floating button opens an edit dialog with a content field.
        fab(p.getWindow().getDecorView()).performClick();
        ((TextView) dialog().findViewById(R.id.content)).setText("green thumb");
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("green thumb", signature(p));
        // Reopening from the row still shows the text, so it was saved, not only displayed.
        assertEquals("green thumb", signature(profileFromRow(a, 0)));

        p = profileFromRow(a, 1);
        assertEquals("other", p.getTitle().toString());
        assertEquals("hello", signature(p));
        // On someone else's profile the same button only toasts that adding friends is not
        // supported.
        fab(p.getWindow().getDecorView()).performClick();
        assertEquals(p.getString(R.string.add_friend_not_support), ShadowToast.getTextOfLatestToast());
    }

    private static String message() {
        return ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
    }

    // Clicks wish_take (or a dialog button that takes again) and waits for the wish dialog.
    private static String take(Runnable click) throws InterruptedException {
        // Remembers the newest dialog so the wait can tell a newly shown wish dialog from an old
        // one; the wish is fetched off the main thread, hence waitFor. The message holds the wish
        // content in double quotes.
        Dialog before = ShadowDialog.getLatestDialog();
        click.run();
        waitFor(() -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog() instanceof AlertDialog && dialog().isShowing());
        return message();
    }

    @Test
    public void makeAndTakeWish() throws Exception {
        User me = user("me");
        // Latitude 30, longitude 120 and description "West Lake", which the saved wish must copy.
        LocationClient.setDeviceLocation(new BDLocation(30.0, 120.0, "West Lake"));
        MainActivity a = main(2);
        a.findViewById(R.id.wish_make).performClick();
        ((TextView) dialog().findViewById(R.id.content)).setText("a rose");
        press(DialogInterface.BUTTON_POSITIVE);
        Wish w = new AVQuery<Wish>("Wish").find().get(0);
        assertEquals("a rose", w.getContent());
        assertEquals("West Lake", w.getLocationDescribe());
        assertEquals(30.0, w.getLocation().getLatitude(), 0);
        assertEquals(120.0, w.getLocation().getLongitude(), 0);
        assertEquals(me.getObjectId(), w.getAuthor().getObjectId());

        // The message is the content in quotes, and the title is the location description.
        assertEquals("\"a rose\"", take(() -> a.findViewById(R.id.wish_take).performClick()));
        assertEquals("West Lake", ((TextView) dialog().findViewById(
                android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        // The negative button takes again; with one wish saved it returns the same one.
        assertEquals("\"a rose\"", take(() -> press(DialogInterface.BUTTON_NEGATIVE)));
        // Positive opens the author's profile.
        press(DialogInterface.BUTTON_POSITIVE);
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), intent.getComponent().getClassName());
        ProfileActivity p = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        assertEquals("me", p.getTitle().toString());
        take(() -> a.findViewById(R.id.wish_take).performClick());
        // Neutral only closes the dialog.
        press(DialogInterface.BUTTON_NEUTRAL);
        assertFalse(dialog().isShowing());
    }

    @Test
    public void takenWishIsRandomAmongTenNearest() throws Exception {
        User me = user("me");
        for (int n = 0; n < 20; n++) {
            Wish w = new Wish();
            w.setAuthor(me);
            w.setContent(n < 10 ? "near" + n : "far" + n);
            // Near wishes lie at latitudes 30.000 to 30.009 and far ones at 40 + n, i.e. 50 to 59,
            // all at longitude 120.
            w.setLocation(new AVGeoPoint(n < 10 ? 30.0 + n * 0.001 : 40.0 + n, 120.0));
            w.save();
        }
        LocationClient.setDeviceLocation(new BDLocation(30.0, 120.0, "here"));
        MainActivity a = main(2);
        Set<String> seen = new HashSet<>();
        seen.add(take(() -> a.findViewById(R.id.wish_take).performClick()));
        for (int n = 0; n < 15; n++) {
            seen.add(take(() -> press(DialogInterface.BUTTON_NEGATIVE)));
        }
        // 16 takes in all; more than one distinct content shows the pick varies, and the loop
        // below shows it never leaves the near ten.
        assertTrue(seen.size() > 1);
        for (String m : seen) {
            assertTrue(m, m.startsWith("\"near"));
        }
    }

    @Test
    public void takingAWishWithNoneNearOrAfterLeavingShowsNoDialog() throws Exception {
        MainActivity a = main(2);
        a.findViewById(R.id.wish_take).performClick();
        // With nothing saved, taking shows the "no wishes nearby yet" toast instead of a dialog.
        waitFor(() -> "附近还没有愿望".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        Wish w = new Wish();
        w.setContent("a rose");
        w.setLocation(new AVGeoPoint(0, 0));
        w.save();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        // The wish is found at once and arrives after the page is left: no dialog, no error.
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        try {
            c.get().findViewById(R.id.wish_take).performClick();
            c.pause().stop().destroy();
            idle();
        } finally {
            RxJavaHooks.reset();
        }
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals("附近还没有愿望", ShadowToast.getTextOfLatestToast());
    }

    private static BGABadgeTextView badge() {
        // A new activity each call, so the badge reflects whoever is current when it is built.
        return (BGABadgeTextView) main(2).findViewById(R.id.wish_tip);
    }

    @Test
    public void wishWallNeedsLoginAndBadgesRepliesToMe() throws Exception {
        BGABadgeTextView tip = badge();
        assertFalse(tip.isShowBadge());
        ((View) tip.getParent()).findViewById(R.id.wish_make).performClick();
        // While logged out, making a wish only toasts please_login; assertNull shows no dialog was
        // ever opened in this test.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.please_login),
                ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        User other = user("other");
        User me = user("me");
        // Two of the three replies go to me, and me is current after the last user() call, so the
        // badge reads 2.
        for (User to : new User[]{me, other, me}) {
            WishReply r = new WishReply();
            r.setFrom(other);
            r.setTo(to);
            r.save();
        }
        tip = badge();
        idle();
        assertTrue(tip.isShowBadge());
        assertEquals("2", tip.getBadgeViewHelper().getBadgeText());
        // The current user now has no replies addressed to them, so the badge is hidden.
        user("nobody");
        tip = badge();
        idle();
        assertFalse(tip.isShowBadge());
    }
}
