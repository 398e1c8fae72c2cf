// Stand-in for TwoWayView (org.lucasr.twowayview.widget): a RecyclerView that lays its rows out with the
// stand-in StaggeredGridLayoutManager, vertically.
package org.lucasr.twowayview.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class TwoWayView extends RecyclerView {
    public TwoWayView(Context context) {
        this(context, null);
    }

    public TwoWayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new StaggeredGridLayoutManager(context));
    }
}
