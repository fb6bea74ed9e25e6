// Stand-in for ImagePicker 0.6.x (com.lzy.imagepicker), which no registry serves:
// ImagePicker under its obfuscated name: the picker's settings. a() = getInstance, a(int) = setSelectLimit,
// a(loader) = setImageLoader, a(style) = setStyle, b(bool) = setCrop, c(bool) = setShowCamera,
// d(bool) = setSaveRectangle, b/c(int) = setOutPutX/Y, d/e(int) = setFocusWidth/Height.
package com.lzy.imagepicker;

import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.view.CropImageView;

public class d_2 {
    ImageLoader imageLoader;
    int selectLimit = 9;
    boolean crop = true;
    boolean showCamera = true;
    boolean saveRectangle;
    boolean multiMode = true;
    int outPutX = 800, outPutY = 800, focusWidth = 280, focusHeight = 280;
    CropImageView.Style style = CropImageView.Style.RECTANGLE;

    public static d_2 a() {
        return ImagePicker.getInstance();
    }

    public void a(int limit) { selectLimit = limit; }
    public void a(ImageLoader loader) { imageLoader = loader; }
    public void a(CropImageView.c_2 shape) { style = CropImageView.Style.valueOf(shape.name()); }
    public void a(CropImageView.Style shape) { style = shape; }
    public void b(boolean isCrop) { crop = isCrop; }
    public void c(boolean isShowCamera) { showCamera = isShowCamera; }
    public void d(boolean isSaveRectangle) { saveRectangle = isSaveRectangle; }
    public void b(int x) { outPutX = x; }
    public void c(int y) { outPutY = y; }
    public void d(int width) { focusWidth = width; }
    public void e(int height) { focusHeight = height; }

    public ImageLoader getImageLoader() { return imageLoader; }
    public int getSelectLimit() { return selectLimit; }
}
