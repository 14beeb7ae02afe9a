package com.brilero.zhiwushenghuoguan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilero.zhiwushenghuoguan.model.Article;
import com.brilero.zhiwushenghuoguan.ui.article.ArticleContentActivity;
import com.brilero.zhiwushenghuoguan.ui.article.ArticleListActivity;
import com.brilero.zhiwushenghuoguan.ui.article.UrlDrawable;
import com.brilero.zhiwushenghuoguan.util.ImageUtils;
import com.brilero.zhiwushenghuoguan.util.PictureUtils;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The article list and article page, and the image helpers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ArticleImageTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    /** A noisy image (noise keeps JPEG large) written as name. */
    private File image(String name, int w, int h, Bitmap.CompressFormat format) throws Exception {
        int[] pixels = new int[w * h];
        Random random = new Random(1);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = 0xff000000 | random.nextInt();
        }
        File file = new File(ctx.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888).compress(format, 100, out);
        }
        return file;
    }

    private static BitmapFactory.Options size(File file) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), o);
        return o;
    }

    private static void waitFor(java.util.concurrent.Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 500 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.call());
    }

    @Test
    public void categoryListOpensTheNewestArticlesWithTheirImages() throws Exception {
        byte[] png = java.nio.file.Files.readAllBytes(image("p.png", 40, 30, Bitmap.CompressFormat.PNG).toPath());
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            ex.sendResponseHeaders(200, png.length);
            ex.getResponseBody().write(png);
            ex.close();
        });
        server.start();
        String img = "http://127.0.0.1:" + server.getAddress().getPort() + "/p.png";
        for (int i = 0; i < 14; i++) {
            Article a = new Article();
            a.setCategory(i == 13 ? "other" : "care");
            a.setTitle("t" + i);
            a.setPreviewImageUrl(img);
            a.setContent("<p>body" + i + "</p><img src=\"" + img + "\">");
            a.save();
        }
        ArticleListActivity list = Robolectric.buildActivity(ArticleListActivity.class,
                ArticleListActivity.newIntent(ctx, "care")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.recycler_view);
        assertEquals(AppConfig.SIZE_ARTICLE, rv.getAdapter().getItemCount());
        assertEquals("t12", ((TextView) rv.getChildAt(0).findViewById(android.R.id.title)).getText().toString());
        ImageView preview = (ImageView) rv.getChildAt(0).findViewById(R.id.image_view);
        waitFor(() -> preview.getDrawable() instanceof TransitionDrawable);
        rv.getChildAt(1).performClick();
        ArticleContentActivity page = Robolectric.buildActivity(ArticleContentActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("t11", ((TextView) page.findViewById(R.id.title)).getText().toString());
        TextView content = (TextView) page.findViewById(R.id.content);
        assertTrue(content.getText().toString().startsWith("body11"));
        ImageSpan span = ((Spanned) content.getText()).getSpans(0, content.length(), ImageSpan.class)[0];
        UrlDrawable drawable = (UrlDrawable) span.getDrawable();
        waitFor(() -> drawable.drawable != null);
        assertEquals(40, drawable.getBounds().width());
        server.stop(0);
    }

    @Test
    public void largePhotoIsScaledAndCompressed() throws Exception {
        File big = image("big.jpg", 1440, 720, Bitmap.CompressFormat.JPEG);
        assertEquals(720, size(ImageUtils.getSmallBitmapFile(ctx, big.getPath())).outWidth);
        File small = PictureUtils.compress(ctx, big);
        assertEquals(new File(ctx.getCacheDir(), "compress/compress-big.jpg"), small);
        assertEquals(1440, size(small).outWidth);
        assertTrue(small.length() < big.length() / 2);
    }

    @Test
    public void helpersKeepWhatNeedsNoWork() throws Exception {
        assertNull(ImageUtils.getSmallBitmapFile(ctx, new File(ctx.getCacheDir(), "none.jpg").getPath()));
        File fit = image("fit.jpg", 700, 1200, Bitmap.CompressFormat.JPEG);
        BitmapFactory.Options o = size(ImageUtils.getSmallBitmapFile(ctx, fit.getPath()));
        assertEquals(700, o.outWidth);
        assertEquals(1200, o.outHeight);
        File tall = image("tall.jpg", 700, 2600, Bitmap.CompressFormat.JPEG);
        assertEquals(1300, size(ImageUtils.getSmallBitmapFile(ctx, tall.getPath())).outHeight);
        File broken = new File(ctx.getCacheDir(), "broken.jpg");
        java.nio.file.Files.write(broken.toPath(), new byte[]{1, 2, 3});
        assertSame(broken, PictureUtils.compress(ctx, broken));
        File tiny = image("tiny.jpg", 100, 100, Bitmap.CompressFormat.JPEG);
        assertSame(tiny, PictureUtils.compress(ctx, tiny));
        File png = image("big.png", 1440, 720, Bitmap.CompressFormat.PNG);
        assertSame(png, PictureUtils.compress(ctx, png, 10));
    }
}
