// Stand-in for ImagePicker 0.6.x (com.lzy.imagepicker), which no registry serves:
// the picker's settings (getInstance; setSelectLimit, setImageLoader, setStyle, setCrop, setShowCamera,
// setSaveRectangle, setOutPutX/Y, setFocusWidth/Height) and the names of its result extras and codes.
package com.lzy.imagepicker;

import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.view.CropImageView;

public class ImagePicker {
    public static final int RESULT_CODE_ITEMS = 1004;
    public static final int RESULT_CODE_BACK = 1005;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    public static final String EXTRA_SELECTED_IMAGE_POSITION = "selected_image_position";
    public static final String EXTRA_IMAGE_ITEMS = "extra_image_items";
    public static final String EXTRA_FROM_ITEMS = "extra_from_items";

    private static ImagePicker instance;

    ImageLoader imageLoader;
    int selectLimit = 9;
    /**
     * Only the loader and select limit can be read back in this stub, so the grid and preview
     * never use the crop, camera, style, output or focus settings stored here, unlike ImagePicker,
     * whose grid offers a camera cell and a crop step from them.
     */
    boolean crop = true;
    boolean showCamera = true;
    boolean saveRectangle;
    boolean multiMode = true;
    int outPutX = 800, outPutY = 800, focusWidth = 280, focusHeight = 280;
    CropImageView.Style style = CropImageView.Style.RECTANGLE;

    private ImagePicker() {
    }

    public static synchronized ImagePicker getInstance() {
        if (instance == null) instance = new ImagePicker();
        return instance;
    }

    public void setImageLoader(ImageLoader loader) { imageLoader = loader; }
    public void setStyle(CropImageView.Style style) { this.style = style; }
    public void setSelectLimit(int limit) { selectLimit = limit; }
    public void setCrop(boolean isCrop) { crop = isCrop; }
    public void setShowCamera(boolean isShowCamera) { showCamera = isShowCamera; }
    public void setSaveRectangle(boolean isSaveRectangle) { saveRectangle = isSaveRectangle; }
    public void setOutPutX(int x) { outPutX = x; }
    public void setOutPutY(int y) { outPutY = y; }
    public void setFocusWidth(int width) { focusWidth = width; }
    public void setFocusHeight(int height) { focusHeight = height; }

    public ImageLoader getImageLoader() { return imageLoader; }
    public int getSelectLimit() { return selectLimit; }
}
