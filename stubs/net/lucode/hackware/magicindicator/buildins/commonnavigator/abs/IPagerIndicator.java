// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): an indicator view.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

public interface IPagerIndicator {
    /** Moves the indicator under the selected title view. */
    void onPageSelected(View selectedTitle);
}
