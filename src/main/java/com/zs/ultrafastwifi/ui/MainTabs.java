/*
 * Holds the per-tab icons and titles for a two-tab main screen, and builds each tab's header view
 * and the fragment list shown under those tabs. All the arrays are indexed by tab position, so
 * entry 0 and entry 1 must describe the same tab in every array.
 */
package com.zs.ultrafastwifi.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zs.ultrafastwifi.R;
import com.zs.ultrafastwifi.ui.fragment.FreeWifiFrament;
import com.zs.ultrafastwifi.ui.fragment.MyFragment;

public class MainTabs {

    public static final int[] tabIconsSelected = new int[]{
            R.drawable.icon_main_tabs_home_selected,R.drawable.icon_main_tabs_my_selected
    };

    public static final int[] tabIconsNormal = new int[]{
            R.drawable.icon_main_tabs_home_normal,R.drawable.icon_main_tabs_my_normal
    };

    public static final String[] tabTitles = new String[]{
            "首页", "我的"
    };

    /**
     * Always shows the selected icon whatever the tab's state; index must be 0 or 1, or the array
     * access throws.
     */
    public static View createTabView(final Context context,int index) {
        // Inflated with no parent, so the root's XML layout params are not applied until the tab
        // host attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_main_tab_view, null);
        ImageView imageView = view.findViewById(R.id.imageview);
        imageView.setImageResource(tabIconsSelected[index]);
        TextView textView = view.findViewById(R.id.textview);
        textView.setText(tabTitles[index]);
        return view;
    }

    public static Fragment[] createTabFragments(){
        // Sized from the icon count, but each slot is filled by hand below, so a third icon would
        // leave fragments[2] null.
        Fragment[] fragments = new Fragment[tabIconsSelected.length];
        fragments[0] = FreeWifiFrament.newInstance();
        fragments[1] = MyFragment.newInstance();
        return fragments;
    }
}
