// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): the navigator's adapter (the names are the ones the code calls).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.a;

import android.content.Context;

public abstract class a_2 {
    /** The number of titles. */
    public abstract int a();

    /** The title view at index. */
    public abstract d a(Context context, int index);

    /** The indicator drawn under the selected title. */
    public abstract c_2 a(Context context);
}
