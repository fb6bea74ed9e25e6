// Stand-in for Banner 1.4.x's ImageLoader (com.youth.banner.loader, youth banner, not served): the app's
// subclass puts one picture into an ImageView; createImageView makes the view of a page.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return view;
    }
}
