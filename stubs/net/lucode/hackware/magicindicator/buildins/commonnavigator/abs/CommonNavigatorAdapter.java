// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): the navigator's adapter.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {
    /** The number of titles. */
    public abstract int getCount();

    /** The title view at index. */
    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** The indicator drawn under the selected title. */
    public abstract IPagerIndicator getIndicator(Context context);
}
