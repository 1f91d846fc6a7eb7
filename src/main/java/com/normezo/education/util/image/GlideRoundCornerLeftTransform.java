/*
 * A Glide transformation that centre-crops the source to the output's aspect ratio and draws it
 * with the two left corners rounded and the two right corners square. transform hands off to
 * roundCrop, which picks the larger of the two output-to-source ratios as the scale. It then crops
 * a centred region of outWidth/scale by outHeight/scale source pixels and paints that crop through
 * a BitmapShader into a new ARGB_8888 bitmap. The radius is a static field, so the most recently
 * built instance sets it for every instance, and getId embeds it in the cache key.
 */
package com.normezo.education.util.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.base.library.util.WDYLog;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class GlideRoundCornerLeftTransform extends BitmapTransformation {
    /**
     * Shared by all instances; each constructor call overwrites it.
     */
    private static float radius = 0f;

    public GlideRoundCornerLeftTransform(Context context) {
        this(context, 5);
    }

    public GlideRoundCornerLeftTransform(Context context, int dp) {
        super(context);
        // Converts dp to pixels with the system display density, for example 5 dp at density 2
        // gives 10.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundCrop(pool, toTransform, outWidth, outHeight);
    }

    private static Bitmap roundCrop(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        WDYLog.d("image_debug", "roundCrop");
        WDYLog.i("image_debug", "outWidth = " + outWidth);
        WDYLog.i("image_debug", "outHeight = " + outHeight);
        if (source == null) return null;
        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();

        // Taking the larger ratio makes the crop fill the output in both directions. For a
        // 1000x500 source and a 200x200 output: max(0.2, 0.4) = 0.4.
        float scale = Math.max(//获取缩放比例
                new Float(outWidth).floatValue() / new Float(sourceWidth).floatValue(),
                new Float(outHeight).floatValue() / new Float(sourceHeight).floatValue());
        WDYLog.d("image_debug", "scale = " + scale);
        // The crop size is in source pixels. Continuing the example, 200 / 0.4 = 500 by 500,
        // starting at x = (1000 - 500) / 2 = 250 and y = 0.
        int outWidth_1 = (int) (outWidth / scale);
        int outHeight_1 = (int) (outHeight / scale);
        Bitmap result = null;
        Matrix m = new Matrix();
        m.setScale(scale, scale);

        WDYLog.i("image_debug", "sourceWidth = " + sourceWidth);
        WDYLog.i("image_debug", "outWidth = " + outWidth_1);
        WDYLog.i("image_debug", "startX = " + Math.abs((sourceWidth - outWidth_1) / 2));

        WDYLog.i("image_debug", "sourceHeight = " + sourceHeight);
        WDYLog.i("image_debug", "outHeight = " + outHeight_1);
        WDYLog.i("image_debug", "startY = " + Math.abs((sourceHeight - outHeight_1) / 2));
        // 按输出比例居中裁剪图片


        Bitmap temp = Bitmap.createBitmap(source, Math.abs((sourceWidth - outWidth_1) / 2), Math.abs((sourceHeight - outHeight_1) / 2), outWidth_1, outHeight_1, null, true);


        // The source bitmap is freed here, or after drawing when the crop is the source itself, so
        // it must not be used by the caller after transform returns.
        if (temp != source) source.recycle();

        WDYLog.e("image_debug", "resultWidth = " + temp.getWidth());
        WDYLog.e("image_debug", "resultHeight = " + temp.getHeight());

        // The result has the crop's size in source pixels, 500x500 in the example, not outWidth by
        // outHeight.
        result = Bitmap.createBitmap(outWidth_1, outHeight_1, Bitmap.Config.ARGB_8888);


        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(temp, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, outWidth_1, outHeight_1);
        // Dividing by scale expresses the radius in source pixels, so it equals radius once the
        // image is shown scaled by scale; 10 / 0.4 = 25 in the example.
        float cornerRadius = radius / scale;
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        // 右侧两个角画成直角,只保留左侧圆角
        if (outWidth_1 > cornerRadius && outHeight_1 > cornerRadius) {
            // These squares are painted with the same shader, so they fill the top-right and
            // bottom-right corners with image pixels and cover their rounding. They are skipped
            // when either side is no longer than the radius.
            canvas.drawRect(outWidth_1 - cornerRadius, 0f, outWidth_1, cornerRadius, paint);
            canvas.drawRect(outWidth_1 - cornerRadius, outHeight_1 - cornerRadius, outWidth_1, outHeight_1, paint);
        }
        temp.recycle();

        return result;
    }


    @Override
    public String getId() {
        // The key uses the shared static radius as it stands when Glide asks, rounded to an
        // integer.
        return getClass().getName() + Math.round(radius);
    }
}
