// Stand-in for SpinKit's SpriteFactory (com.github.ybq.android.spinkit; not served): the sprite of a style.
package com.github.ybq.android.spinkit;

import com.github.ybq.android.spinkit.sprite.Sprite;

public class SpriteFactory {
    public static Sprite create(Style style) {
        return new Sprite(style);
    }
}
