// Stand-in for SpinKit (com.github.ybq.android.spinkit): every style is drawn as the same plain turning arc.
package com.github.ybq.android.spinkit;

import com.github.ybq.android.spinkit.sprite.Sprite;

public final class SpriteFactory {
    private SpriteFactory() {
    }

    public static Sprite create(Style style) {
        return new Sprite();
    }
}
