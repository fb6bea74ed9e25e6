// Stand-in for ImagePicker 0.6.x (com.lzy.imagepicker), which no registry serves:
// the crop frame shapes (Style, and c_2 under its obfuscated name).
package com.lzy.imagepicker.view;

public class CropImageView {
    public enum Style {
        RECTANGLE, CIRCLE
    }

    public enum c_2 {
        RECTANGLE, CIRCLE
    }
}
