/*
 * Glide bitmap transformation that gives images rounded corners. It redraws each source bitmap
 * into a same-sized ARGB_8888 bitmap, painting only a rounded rectangle through a clamped
 * BitmapShader. The corner radius is fixed in pixels at construction. getId folds the rounded
 * radius into the cache key, so transforms with different radii are cached separately.
 */
package com.talveno.cbti.packagening.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class RoundedCornersTransformation extends BitmapTransformation {

	private float radius = 0f;

	public RoundedCornersTransformation(Context context) {
		this(context, 4);
	}

	public RoundedCornersTransformation(Context context, int dp) {
		super(context);
		// The system display density is used, not the passed context. For example, the default 4
		// dp at density 2.0 gives an 8 px radius.
		radius = dp * Resources.getSystem().getDisplayMetrics().density;
	}

	@Override
	protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
		// outWidth and outHeight are ignored, so the result always keeps the source's own size.
		return applyRoundedCorners(pool, toTransform);
	}

	private Bitmap applyRoundedCorners(BitmapPool pool, Bitmap source) {
		if (source == null)
			return null;

		// A new ARGB_8888 bitmap is created only when pool.get returns null.
		Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
		if (result == null) {
			result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
		}

		Canvas canvas = new Canvas(result);
		Paint paint = new Paint();
		paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		paint.setAntiAlias(true);
		RectF rectF = new RectF(0, 0, source.getWidth(), source.getHeight());
		// Pixels outside the rounded rectangle are not drawn, so a bitmap from createBitmap leaves
		// the corners transparent.
		canvas.drawRoundRect(rectF, radius, radius, paint);
		return result;
	}

	@Override
	public String getId() {
		// Radii that round to the same whole pixel share an id; for example, 7.6 and 8.4 both give
		// 8.
		return this.getClass().getName() + Math.round(radius);
	}
}
