/*
 * A Glide transformation that centre-crops the source to the output's aspect ratio and draws the
 * crop with all four corners rounded. roundCrop scales by the larger of the two output-to-source
 * ratios and cuts a centred region of outWidth/scale by outHeight/scale source pixels. It paints
 * that region through a BitmapShader into a new ARGB_8888 bitmap of the same size. The radius is
 * static, so the last constructed instance sets it for all, and getId folds it into the cache key.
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

public class GlideRoundCornerTransform extends BitmapTransformation {
    /**
     * Shared by all instances; each constructor call overwrites it with its own dp times the
     * density.
     */
    private static float radius = 0f;

    public GlideRoundCornerTransform(Context context) {
        this(context, 5);
    }

    public GlideRoundCornerTransform(Context context, int dp) {
        super(context);
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundCrop(pool, toTransform, outWidth, outHeight);
    }

    private static Bitmap roundCrop(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        if (source == null) return null;
        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();

        // The larger ratio gives the fill-and-crop behaviour; scaleMin is only logged. For a
        // 400x800 source and a 100x100 output: max(0.25, 0.125) = 0.25.
        float scale = Math.max(//获取缩放比例
                        new Float(outWidth).floatValue() / new Float(sourceWidth).floatValue(),
                        new Float(outHeight).floatValue() / new Float(sourceHeight).floatValue()),
                scaleMin = Math.min(//获取缩放比例
                        new Float(outWidth).floatValue() / new Float(sourceWidth).floatValue(),
                        new Float(outHeight).floatValue() / new Float(sourceHeight).floatValue());
        // In the example 100 / 0.25 = 400 by 400, taken from x = 0 and y = (800 - 400) / 2 = 200.
        int outWidth_1 = (int) (outWidth / scale);
        int outHeight_1 = (int) (outHeight / scale);
        Bitmap result = null;
        Matrix m = new Matrix();
        m.setScale(scale, scale);

        WDYLog.d("glideRoundCorner", "sourceWidth = " + sourceWidth);
        WDYLog.d("glideRoundCorner", "sourceHeight = " + sourceHeight);
        WDYLog.i("glideRoundCorner", "outWidth = " + outWidth_1);
        WDYLog.i("glideRoundCorner", "outHeight = " + outHeight_1);
        WDYLog.v("glideRoundCorner", "scale = " + scale);
        WDYLog.v("glideRoundCorner", "scaleMin = " + scaleMin);
        // 按输出比例居中裁剪图片
        Bitmap temp = Bitmap.createBitmap(source, Math.abs((sourceWidth - outWidth_1) / 2), Math.abs((sourceHeight - outHeight_1) / 2), outWidth_1, outHeight_1, null, true);

        // The caller's bitmap is freed here unless the crop returned the same object, so it must
        // not be reused after transform.
        if (temp != source) source.recycle();

        result = Bitmap.createBitmap(outWidth_1, outHeight_1, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(temp, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, outWidth_1, outHeight_1);
        // The radius in source pixels, so it matches radius after scaling by scale; 10 / 0.25 = 40
        // in the example.
        float cornerRadius = radius / scale;
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        // The shader has done its drawing, so the crop can be freed; when the crop is the source
        // itself, this frees the source.
        temp.recycle();
        return result;
    }


    @Override
    public String getId() {
        // Instances with different rounded radii get different cache keys, but the static radius
        // is read at call time.
        return getClass().getName() + Math.round(radius);
    }
}
