/*
 * Robolectric tests drive MainActivity's pager page at index 1, the ACTION_USER_PRESENT broadcast
 * and reply pushes, then check views, toasts, shared preferences, LitePal rows and posted
 * notifications. Weather is injected through LocationManagerProxy.setWeather and cleared after
 * every test. The watering interval, last watered date and reminder switch are written with
 * SharedPref before a broadcast is sent. The main looper is idled after each broadcast, page
 * switch or push, so that receivers, posted UI work and toasts have run before anything is
 * asserted.
 */
package com.brilero.zhiwushenghuoguan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import a.a.a.a.SharedPref;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.location.AMapLocalDayWeatherForecast;
import com.amap.api.location.AMapLocalWeatherForecast;
import com.amap.api.location.AMapLocalWeatherLive;
import com.amap.api.location.LocationManagerProxy;
import com.avos.avoscloud.AVPush;
import com.avos.avoscloud.AVUser;
import com.brilero.zhiwushenghuoguan.model.Post;
import com.brilero.zhiwushenghuoguan.model.PushNotification;
import com.brilero.zhiwushenghuoguan.model.User;
import com.brilero.zhiwushenghuoguan.ui.MainActivity;
import com.brilero.zhiwushenghuoguan.ui.bbs.PostActivity;
import com.brilero.zhiwushenghuoguan.ui.note.NoteFragment;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The plant care page, the watering reminder and push messages. */
@RunWith(RobolectricTestRunner.class)
public class CareTest {
    /**
     * Milliseconds in one day (24 × 60 × 60 × 1000), used to back-date the last watering.
     */
    private static final long DAY = 86400000L;
    private final Context ctx = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Clears the injected live weather and forecast, so a MainActivity built by a later test
        // never sees this test's forecast.
        LocationManagerProxy.setWeather(null, null);
    }

    private static void idle() {
        // Runs every task queued on the paused main looper, so that posted UI updates, broadcast
        // receivers and toasts complete before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View carePage() {
        // Each call builds a new activity, so a second call reads back whatever the first one
        // persisted; page 1 is chosen without animation and then idled so its views are filled.
        View a = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        ((ViewPager) a.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        idle();
        return a;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int icon(View root, int id) {
        // Reads the drawable of the view with id icon inside the given weather row, and returns
        // the resource id Robolectric recorded when that drawable was created.
        return shadowOf(((ImageView) root.findViewById(id).findViewById(R.id.icon)).getDrawable()).getCreatedFromResId();
    }

    private static void touch(View v, int action, int x) {
        // The event has down time and event time 0, y = 1 and no meta state; an x of 9999 lies far
        // past the bar's right end.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 1, 0));
    }

    @Test
    public void carePageShowsSettingsWeatherAndHelp() {
        AMapLocalWeatherForecast forecast = new AMapLocalWeatherForecast(Arrays.asList(
                new AMapLocalDayWeatherForecast("杭州", "周一", "晴", "25", "18"), new AMapLocalDayWeatherForecast("杭州", "周二", "多云", "24", "17"),
                new AMapLocalDayWeatherForecast("杭州", "周三", "小雨", "22", "16"), new AMapLocalDayWeatherForecast("杭州", "周四", "阴", "23", "15")));
        // Four forecast days fill the four rows weather_0 to weather_3; the live weather supplies
        // the toast text and the city in the title.
        LocationManagerProxy.setWeather(new AMapLocalWeatherLive("杭州", "晴"), forecast);
        View a = carePage();
        // On a fresh install the interval shows 3 and the reminder switch starts on.
        assertEquals("3", text(a, R.id.tv_good_days));
        assertTrue(((Checkable) a.findViewById(R.id.btn_toast_notify_switch)).isChecked());
        assertEquals("杭州:晴", ShadowToast.getTextOfLatestToast());
        assertEquals("天气 - 杭州", text(a, R.id.et_title));
        // Only the first row, today, gets the " (今天)" suffix after its temperatures; the other
        // rows end at high/low.
        assertEquals("周一     温度：25/18 (今天)", text(a.findViewById(R.id.weather_0), R.id.text));
        assertEquals("周二     温度：24/17", text(a.findViewById(R.id.weather_1), R.id.text));
        // Each row's icon is checked by resource id: rows 0 and 3 expect na, row 1 expects d0 and
        // row 2 expects d9.
        assertEquals(R.drawable.na, icon(a, R.id.weather_0));
        assertEquals(R.drawable.d0, icon(a, R.id.weather_1));
        assertEquals(R.drawable.d9, icon(a, R.id.weather_2));
        assertEquals(R.drawable.na, icon(a, R.id.weather_3));
        a.findViewById(R.id.btn_help).performClick();
        assertEquals(ctx.getString(R.string.watter_dialog_title),
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.alertTitle));

        // A forecast that comes after the page is gone changes nothing.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        // Index 1 of the fragment list is taken to be the NoteFragment behind pager page 1.
        NoteFragment note = (NoteFragment) c.get().getSupportFragmentManager().getFragments().get(1);
        c.pause().stop().destroy();
        // The forecast is delivered after destroy(); the test has no assertion here and passes
        // only if the callback throws nothing.
        note.onWeatherForecaseSearched(forecast);
    }

    @Test
    public void intervalIsSavedOnReleaseAndSwitchOnToggle() throws Exception {
        View a = carePage();
        View bar = a.findViewById(R.id.watter_seek_bar);
        touch(bar, MotionEvent.ACTION_DOWN, 0);
        // While the finger is still down, the label already shows the new interval of 15.
        touch(bar, MotionEvent.ACTION_MOVE, 9999);
        assertEquals("15", text(a, R.id.tv_good_days));
        // Nothing is written to the "shared_pref" file until the touch is released.
        assertFalse(ctx.getSharedPreferences("shared_pref", 0).contains("watter_circle_time"));
        touch(bar, MotionEvent.ACTION_UP, 9999);
        // Toggles the reminder switch from its default of on to off; the second page built below
        // must show both settings.
        a.findViewById(R.id.btn_toast_notify_switch).performClick();
        View b = carePage();
        assertEquals("15", text(b, R.id.tv_good_days));
        assertFalse(((Checkable) b.findViewById(R.id.btn_toast_notify_switch)).isChecked());
    }

    private long lastDate() throws Exception {
        // Reads the stored last_date through SharedPref and returns it as epoch milliseconds.
        return new SharedPref<>(ctx, "last_date", Date.class).get().getTime();
    }

    @Test
    public void unlockingRemindsToWaterPastTheInterval() throws Exception {
        // Before the test writes anything, the app has already stored a last_date within the last
        // minute.
        assertTrue(System.currentTimeMillis() - lastDate() < 60000);
        new SharedPref<>(ctx, "watter_circle_time", Integer.class).put(3);
        // Five days is more than the three-day interval, so unlocking shows the toast with the day
        // count and resets last_date to about now.
        new SharedPref<>(ctx, "last_date", Date.class).put(new Date(System.currentTimeMillis() - 5 * DAY));
        ctx.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        idle();
        assertEquals("已经 5 天没有浇水了，该浇花啦", ShadowToast.getTextOfLatestToast());
        assertTrue(System.currentTimeMillis() - lastDate() < 60000);
    }

    @Test
    public void reminderNeedsMoreDaysThanTheIntervalAndTheSwitchOn() throws Exception {
        SharedPref<Date> last = new SharedPref<>(ctx, "last_date", Date.class);
        // No interval has been saved here, so the default of 3 applies: 4 days plus a minute gives
        // a toast naming 4 days.
        last.put(new Date(System.currentTimeMillis() - 4 * DAY - 60000));
        ctx.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        idle();
        assertEquals("已经 4 天没有浇水了，该浇花啦", ShadowToast.getTextOfLatestToast());
        new SharedPref<>(ctx, "watter_circle_time", Integer.class).put(3);
        // Pairs of how long ago the plant was last watered and the expected total toast count,
        // which includes the first toast above. At 3 days + 1 min, 3 is not more than 3, so no
        // toast appears and the count stays 1. At 4 days + 1 min a toast is shown (count 2) and
        // last_date moves forward. At 10 days the switch is off, so the count stays 2.
        long[] agoAndToasts = {3 * DAY + 60000, 1, 4 * DAY + 60000, 2, 10 * DAY, 2};
        for (int i = 0; i < agoAndToasts.length; i += 2) {
            if (i == 4) {
                new SharedPref<>(ctx, "switch_notify", Boolean.class).put(false);
            }
            Date then = new Date(System.currentTimeMillis() - agoAndToasts[i]);
            last.put(then);
            ctx.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
            idle();
            assertEquals(agoAndToasts[i + 1], ShadowToast.shownToastCount());
            // last_date moves past the written date only in the case where a toast was shown, i ==
            // 2.
            assertEquals(i == 2, last.get().after(then));
        }
    }

    private static void push(String from, Post post) {
        // The payload carries the action, the alert text "<from> 回复你: hi", the post serialized
        // with Gson and the sender name; the looper is idled afterwards so the app's handling of
        // the push runs.
        Map<String, Object> data = new HashMap<>();
        data.put("action", "com.brilero.zhiwushenghuoguan.action.PUSH_MESSAGE");
        data.put("alert", from + " 回复你: hi");
        data.put("post", new Gson().toJson(post));
        data.put("from", from);
        AVPush p = new AVPush();
        p.setData(data);
        p.sendInBackground();
        idle();
    }

    private static String unreadTitle(MainActivity a) {
        // Idles first so that pending menu updates are applied, then reads the notification item's
        // title, "消息 N", where N is the unread count.
        idle();
        return ((Toolbar) a.findViewById(R.id.action_bar)).getMenu().findItem(R.id.action_notification).getTitle().toString();
    }

    @Test
    public void replyPushIsKeptNotifiedAndOpensThePost() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("消息 0", unreadTitle(main));
        Post post = new Post();
        post.setCategory("求助");
        post.save();
        push("bob", post);
        // The toast shows the push's alert followed by a fixed hint suffix.
        assertEquals("bob 回复你: hi (你的植物医生消息，可下拉通知栏查看)", ShadowToast.getTextOfLatestToast());
        assertEquals("消息 1", unreadTitle(main));
        // The push is stored as an unread row that records who sent it.
        PushNotification row = DataSupport.findAll(PushNotification.class).get(0);
        assertEquals("bob", row.getReplyFrom());
        assertFalse(row.getRead());
        Notification n = shadowOf((NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        // The notification's content intent wraps the intent that opens PostActivity with the post
        // as a parcelable extra.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        PostActivity postActivity = Robolectric.buildActivity(PostActivity.class, open).setup().get();
        assertEquals(post.getObjectId(), ((Post) open.getParcelableExtra("post")).getObjectId());
        // PostActivity uses the post's category as its title.
        assertEquals("求助", postActivity.getTitle().toString());
        // Opening the post from the notification marks the stored row read.
        assertTrue(DataSupport.find(PushNotification.class, row.getBaseObjId()).getRead());
    }

    @Test
    public void ownPushDroppedAndTrimmingRemovesOnlyTheOldestReadRow() {
        // Logs in a third-party user so that the current user has a username; a push whose sender
        // is that username stores nothing.
        AVUser.loginWithAuthData(User.class, new AVUser.AVThirdPartyUserAuth("t", "0", "qzone", "1"), null);
        push(User.getCurrentUser().getUsername(), new Post());
        assertEquals(0, DataSupport.count(PushNotification.class));
        // Seeds 14 rows with alerts "0" to "13"; only rows "1" and "3" are read.
        for (int i = 0; i < 14; i++) {
            PushNotification row = new PushNotification();
            row.setRead(i == 1 || i == 3);
            row.setAlert("" + i);
            row.save();
        }
        // Each push adds one row. Push 1, which has no sender, is stored anyway: 15 rows, and the
        // second row is still "1". Push 2 would make 16, so the oldest read row "1" is removed: 15
        // rows, and the second row is "2". Push 3 removes "3", the only read row left: 15 rows.
        // Push 4 finds no read row to remove: 16 rows. The unread row "0" stays first throughout.
        int[] counts = {15, 15, 15, 16};
        String[] second = {"1", "2", "2", "2"};
        for (int i = 0; i < counts.length; i++) {
            // The first has no sender.
            push(i == 0 ? null : "bob", new Post());
            List<PushNotification> rows = DataSupport.findAll(PushNotification.class);
            assertEquals(counts[i], rows.size());
            assertEquals("0", rows.get(0).getAlert());
            assertEquals(second[i], rows.get(1).getAlert());
        }
    }
}
