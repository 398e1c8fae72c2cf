/*
 * Passes the context and XML attributes straight to AppCompatSeekBar and adds nothing else.
 */
package com.rallemex.uic.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

public class SaundSeekBar extends AppCompatSeekBar {
    public SaundSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
