/*
 * Re-encodes large JPEG files at a lower quality into the app cache directory. compress decodes
 * the file and asks islargerThanXXXKB whether a quality-100 re-encode exceeds 150 KB. Only then
 * does it write a copy under cache/compress and return that copy; otherwise, or if writing throws,
 * it returns the original File.
 */
package com.brilero.zhiwushenghuoguan.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PictureUtils {

    //size为阈值(KB)，以质量100编码为JPEG后大于size KB则返回true
    public static boolean islargerThanXXXKB(Bitmap bitmap, double size){
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int length = baos.toByteArray().length;
        // Dividing by size turns the test into a ratio: 307200 bytes with size 150 gives 300/150 =
        // 2.0, so true, while exactly 150 KB gives 1.0, so false.
        double kb = length/1024.0/size;
        return kb > 1;
    }


    public static File compress(Context context,File file){
        // Uses quality 40 on the 0–100 JPEG scale.
        return compress(context,file,40);
    }

    public static File compress(Context context,File file,int ratio){
        // The suffix check is case-sensitive, so ".JPG" or ".jpeg" files pass through unchanged.
        if(file.getName().endsWith(".jpg")){//只对jpg文件进行压缩
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
            // The 150 KB test uses the size of a quality-100 re-encode, not the file's size on
            // disk.
            // A file that does not decode is returned unchanged.
            boolean yes = bitmap != null && islargerThanXXXKB(bitmap,150.0);
            if(yes){
                File file_dir = new File(context.getCacheDir(),"compress");
                if(!file_dir.exists()){//如果文件夹不存在，则创建
                    file_dir.mkdir();
                }
                // The same source name always maps to the same cache path, so a later call
                // overwrites the earlier copy.
                File compress_file = new File(file_dir,"compress-"+file.getName());

                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(compress_file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, ratio, fos);
                    fos.flush();
                } catch (IOException e) {
                    Log.e("-->", "Failed to convert image to JPEG", e);
                    return file;
                }finally {
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                            Log.e("-->", "Failed to close output stream", e);
                        }
                    }
                }

                // Reached only when the write threw no IOException.
                file = compress_file;
            }

        }
        return file;
    }
}
