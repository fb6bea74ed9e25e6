/*
 * Glide bitmap transformation that keeps the centered square of the source and draws it as an
 * anti-aliased circle, reusing a pooled bitmap when one fits.
 */
package com.talveno.cbti.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

/**
 * 圆形图片
 */
public class GlideCircleTransform implements Transformation<Bitmap> {

	private BitmapPool mBitmapPool;

	public GlideCircleTransform(Context context) {
		this(Glide.get(context).getBitmapPool());
	}

	public GlideCircleTransform(BitmapPool pool) {
		this.mBitmapPool = pool;
	}

	@Override
	public Resource<Bitmap> transform(Resource<Bitmap> resource, int outWidth, int outHeight) {
		Bitmap source = resource.get();
		// Output size depends only on the source's shorter side; outWidth and outHeight are not
		// used. A 400×300 source gives size 300, x 50 and y 0.
		int size = Math.min(source.getWidth(), source.getHeight());

		int x = (source.getWidth() - size) / 2;
		int y = (source.getHeight() - size) / 2;

		Bitmap result = mBitmapPool.get(size, size, Bitmap.Config.ARGB_8888);
		if (result == null) {
			result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		}

		Canvas canvas = new Canvas(result);
		Paint paint = new Paint();
		BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
		if (x != 0 || y != 0) {
			Matrix matrix = new Matrix();
			// Shifting the shader by −x and −y maps the middle square of the source onto the
			// output, for example columns 50..349.
			matrix.setTranslate(-x, -y);
			shader.setLocalMatrix(matrix);
		}
		paint.setShader(shader);
		paint.setAntiAlias(true);

		float r = size / 2f;
		canvas.drawCircle(r, r, r, paint);
		// Wraps the result with the same pool so Glide can recycle it when released.
		return BitmapResource.obtain(result, mBitmapPool);
	}

	@Override
	public String getId() {
		// Glide uses this id as part of the cache key for transformed images.
		return "CropCircleTransformation()";
	}
}
