/*
 * Holds the per-tab tables for the main screen's bottom bar and builds its fragments and tab
 * views. Index i in each array, in the array that createFragments returns, and the position passed
 * to createTabView all mean the same tab. The entries must therefore stay in one order: the home
 * feed page, then news, then the my page.
 */
package com.zs.ultrafastwifi.ui.channel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zs.ultrafastwifi.R;
import com.zs.ultrafastwifi.ui.channel.fragment.FreeWifiAdFragment;
import com.zs.ultrafastwifi.ui.channel.fragment.NewsFragment;
import com.zs.ultrafastwifi.ui.fragment.MyFragment;

public class MainTabs
{
    public final static int[] tabIcons = new int[]{R.drawable.icon_tab_home, R.drawable.icon_tab_news, R.drawable.icon_tab_my};
    public final static String[] tabAnimations = new String[]{"lottie/bottom_tab_freewifi.json", "lottie/bottom_tab_news.json", "lottie/bottom_tab_my.json"};

    public final static String[] tabTitles = new String[]{"首页", "资讯", "我的"};
    public final static int[] tabColors = new int[]{R.color.white, R.color.white, R.color.my_tab_bg};

    /**
     * Builds three new fragment instances on every call, at indexes 0 to 2, matching the order of
     * the tables above.
     */
    public static Fragment[] createFragments()
    {
        Fragment[] fragments = new Fragment[3];
        fragments[0] = FreeWifiAdFragment.newInstance();
        fragments[1] = NewsFragment.newInstance();
        fragments[2] = MyFragment.newInstance();

        return fragments;
    }

    /**
     * Inflates the tab layout with no parent, so the caller must attach the view. A position
     * outside 0 to 2 throws ArrayIndexOutOfBoundsException. Only the icon and the title are
     * applied here.
     */
    public static View createTabView(Context context, int position)
    {
        final View view = LayoutInflater.from(context).inflate(R.layout.layout_channel_tab, null);
        ImageView tabIcon = view.findViewById(R.id.tab_bottom_icon);
        tabIcon.setImageResource(MainTabs.tabIcons[position]);
        TextView tabTitle = view.findViewById(R.id.tab_bottom_title);
        tabTitle.setText(MainTabs.tabTitles[position]);
        return view;
    }
}
