// Stand-in for ImagePicker 0.6.x (com.lzy.imagepicker), which no registry serves:
// the crop frame shapes (Style).
package com.lzy.imagepicker.view;

public class CropImageView {
    public enum Style {
        RECTANGLE, CIRCLE
    }
}
