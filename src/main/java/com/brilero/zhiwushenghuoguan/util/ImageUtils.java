/*
 * Shrinks an image file by decoding it twice. The first decode reads only the bounds, which
 * calculateInSampleSize turns into a reduction factor; the second decodes the reduced bitmap,
 * which is re-encoded as JPEG at quality 78 into the cache directory. Every call writes to the
 * same "temp" file, so each result replaces the one before.
 */
package com.brilero.zhiwushenghuoguan.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * 图像工具类
 */
public class ImageUtils {

    /**
     * 压缩图片
     */
    public static File getSmallBitmapFile(Context context, String path) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // With this flag set, decodeFile fills only outWidth and outHeight and allocates no
        // pixels.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        // For example, a 3000x4000 image gives round(4000/1280)=3 and round(3000/720)=4, so the
        // factor is 4. BitmapFactory rounds the factor down to a power of two.
        opts.inSampleSize = calculateInSampleSize(opts, 720, 1280);
        opts.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
        // A path that cannot be decoded yields null here, and that null is passed on to the
        // caller.
        if (bitmap == null) {
            return null;
        }
        File file = new File(context.getCacheDir(), "temp");
        try {
            file.createNewFile();
            // 定义一个字节输出流
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // The whole JPEG is built in memory first, then written to the file in one call.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 78, bos);
            byte[] buffer = bos.toByteArray();
            FileOutputStream fos = new FileOutputStream(file);
            try {
                fos.write(buffer);
                fos.flush();
            } finally {
                // Closing in finally releases the stream even if write or flush throws.
                fos.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A failed write gives null, as an unreadable image does.
            return null;
        }
        return file;
    }

    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        // An image is only reduced when it exceeds one of the bounds. Because the ratios are
        // rounded, a height of 1500 gives round(1.17)=1 and stays full size.
        if (height > reqHeight || width > reqWidth) {
            int heightRatio = Math.round((float) height / reqHeight);
            int widthRatio = Math.round((float) width / reqWidth);
            inSampleSize = heightRatio >= widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }
}
