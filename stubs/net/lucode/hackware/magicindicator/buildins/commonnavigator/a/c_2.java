// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): an indicator view (the name is the one the code calls).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.a;

import android.view.View;

public interface c_2 {
    /** Moves the indicator under the selected title view. */
    void onPageSelected(View selectedTitle);
}
