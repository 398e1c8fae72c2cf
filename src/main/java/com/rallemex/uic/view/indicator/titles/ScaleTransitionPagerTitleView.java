/*
 * Each title starts at 80% scale. MagicIndicator's onSelected and onDeselected calls then switch
 * it between full size in the selected colour and 80% in the normal colour. The colours are plain
 * fields read at those calls, so both setters should run before the first selection.
 */
package com.rallemex.uic.view.indicator.titles;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/** A MagicIndicator title: the selected colour and full size when selected, the normal colour and smaller otherwise. */
public class ScaleTransitionPagerTitleView extends AppCompatTextView implements IPagerTitleView {
    private static final float MIN_SCALE = 0.8f;
    private int normalColor;
    private int selectedColor;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // 10 dp of horizontal padding, truncated to pixels; there is no vertical padding.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setScaleX(MIN_SCALE);
        setScaleY(MIN_SCALE);
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        // Applied at once, because a new title starts in the deselected look.
        setTextColor(normalColor);
    }

    public void setSelectedColor(int selectedColor) {
        // Only stored here; it shows at the next onSelected and stays 0 until set.
        this.selectedColor = selectedColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
        setScaleX(1f);
        setScaleY(1f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
        setScaleX(MIN_SCALE);
        setScaleY(MIN_SCALE);
    }
}
