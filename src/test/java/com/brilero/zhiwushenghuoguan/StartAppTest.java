/*
 * Launches MainActivity once under Robolectric's native graphics mode, so drawing the window gives
 * real pixels rather than a blank bitmap. For each of the pager's pages it selects the page,
 * drains the main looper, checks a view belonging to that page is on screen, then captures the
 * window.
 */
package com.brilero.zhiwushenghuoguan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.brilero.zhiwushenghuoguan.ui.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the app as a phone would (App from the manifest, the launcher activity) and saves
 * a picture of each of the launcher's three pages under target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    @Test
    public void launcherShowsItsThreePages() throws Exception {
        // setup() takes the activity through create, start, resume and visible, so the window is
        // attached and laid out before any lookup or drawing.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.getApplication() instanceof App);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        int[] pageViews = {R.id.rv_bbs_post_list, R.id.watter_seek_bar, R.id.wish_make};
        File dir = new File("target/start");
        dir.mkdirs();
        for (int i = 0; i < pageViews.length; i++) {
            // Passing false skips the scroll animation, so once the looper is drained the page is
            // fully in place.
            pager.setCurrentItem(i, false);
            // Runs the work posted by the page change, so isShown and the drawing below see the
            // new page.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.findViewById(pageViews[i]).isShown());
            View screen = activity.getWindow().getDecorView();
            // Sized from the decor view laid out by setup; a width or height of zero would make
            // createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            // Names depend only on the index (screen-0.png to screen-2.png), so each run
            // overwrites the last; the stream is closed even if compress throws.
            try (FileOutputStream out = new FileOutputStream(new File(dir, "screen-" + i + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }
}
