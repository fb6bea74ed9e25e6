/*
 * Loads each banner image with Glide, using the application instance instead of the context passed
 * in.
 */
package com.talveno.cbti.adapter.banner;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talveno.cbti.App.App;
import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader {
	@Override
	public void displayImage(Context context, Object path,
			ImageView imageView) {
		Glide.with(App.getInstance()).load(path).into(imageView);
	}

}
