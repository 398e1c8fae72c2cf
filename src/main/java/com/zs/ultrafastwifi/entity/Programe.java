/*
 * Holds an app name and its icon Drawable, both fixed at construction; the Drawable is kept by
 * reference.
 */
package com.zs.ultrafastwifi.entity;

import android.graphics.drawable.Drawable;

/** An installed app: its name and icon. */
public class Programe {
    private final String name;
    private final Drawable icon;

    public Programe(String name, Drawable icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public Drawable getIcon() {
        return icon;
    }
}
