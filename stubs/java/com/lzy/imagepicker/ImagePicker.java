// Stand-in for ImagePicker 0.6.x (com.lzy.imagepicker), which no registry serves:
// the picker's settings and the names of its result extras and codes.
package com.lzy.imagepicker;

import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.view.CropImageView;

public class ImagePicker extends d_2 {
    public static final int RESULT_CODE_ITEMS = 1004;
    public static final int RESULT_CODE_BACK = 1005;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    public static final String EXTRA_SELECTED_IMAGE_POSITION = "selected_image_position";
    public static final String EXTRA_IMAGE_ITEMS = "extra_image_items";
    public static final String EXTRA_FROM_ITEMS = "extra_from_items";

    private static ImagePicker instance;

    private ImagePicker() {
    }

    public static synchronized ImagePicker getInstance() {
        if (instance == null) instance = new ImagePicker();
        return instance;
    }

    public static ImagePicker a() {
        return getInstance();
    }

    public void setImageLoader(ImageLoader loader) { imageLoader = loader; }
    public void setStyle(CropImageView.Style style) { this.style = style; }
    public void setSelectLimit(int limit) { selectLimit = limit; }
}
