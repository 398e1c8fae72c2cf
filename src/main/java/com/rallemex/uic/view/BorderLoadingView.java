package com.rallemex.uic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The turning loading mark shown while a list loads. */
public class BorderLoadingView extends ProgressBar {
    public BorderLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
