/*
 * Passes the context and XML attributes straight to AppCompatTextView and adds nothing else.
 */
package com.rallemex.uic.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class FontsTextView extends AppCompatTextView {
    public FontsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
