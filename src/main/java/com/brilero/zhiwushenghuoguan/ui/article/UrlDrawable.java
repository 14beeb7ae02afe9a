/*
 * Placeholder drawable whose public field is filled in later by its user with a Glide drawable.
 * Until then drawing and the setters do nothing and getOpacity returns 0. Once set, each draw
 * paints a green rectangle at the wrapped bounds, draws the image over it and starts its
 * animation.
 */
package com.brilero.zhiwushenghuoguan.ui.article;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

public class UrlDrawable extends Drawable {

    public GlideDrawable drawable;

    @Override public void setAlpha(int alpha) {
        if (drawable != null) {
            drawable.setAlpha(alpha);
        }
    }

    @Override public void setColorFilter(ColorFilter colorFilter) {
        if (drawable != null) {
            drawable.setColorFilter(colorFilter);
        }
    }

    /**
     * 0 equals PixelFormat.UNKNOWN while no image is set.
     */
    @Override public int getOpacity() {
        return drawable != null ? drawable.getOpacity() : 0;
    }

    @Override public void draw(Canvas canvas) {
        if (drawable != null) {
            Paint paint = new Paint();
            paint.setColor(Color.GREEN);
            canvas.drawRect(drawable.getBounds(), paint);
            drawable.draw(canvas);
            // Animation begins at the first draw after the image arrives, and is restarted
            // whenever a draw finds it stopped.
            if (!drawable.isRunning()) {
                drawable.start();
            }
        }
    }

}
