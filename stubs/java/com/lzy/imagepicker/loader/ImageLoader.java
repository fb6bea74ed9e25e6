// Stand-in for ImagePicker 0.6.x (com.lzy.imagepicker), which no registry serves:
// how the picker shows an image file in an ImageView (the app gives one).
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
