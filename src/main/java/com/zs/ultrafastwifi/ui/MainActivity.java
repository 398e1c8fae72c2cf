package com.zs.ultrafastwifi.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.zs.ultrafastwifi.R;
import com.zs.ultrafastwifi.ui.base.IBaseActivity;

/** The other main screen: the two tabs of MainTabs, the Wi-Fi list and "my". */
public class MainActivity extends IBaseActivity {
    private Fragment[] fragments;
    private TabLayout tabLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        fragments = MainTabs.createTabFragments();
        tabLayout = findViewById(R.id.tab_layout);
        // Registered before the tabs are added, so the first tab's selection shows the first fragment.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                getSupportFragmentManager().beginTransaction().replace(R.id.container, fragments[tab.getPosition()]).commit();
                showTabIcons(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        for (int i = 0; i < fragments.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setCustomView(MainTabs.createTabView(this, i)));
        }
        // Tab views are built with their selected icon; all but the selected one get the normal icon.
        showTabIcons(tabLayout.getSelectedTabPosition());
    }

    private void showTabIcons(int selected) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            View tabView = tabLayout.getTabAt(i).getCustomView();
            ImageView icon = tabView.findViewById(R.id.imageview);
            icon.setImageResource(i == selected ? MainTabs.tabIconsSelected[i] : MainTabs.tabIconsNormal[i]);
            // As in MainAct: a white title on the selected tab's colour, black_768 on the others.
            TextView title = tabView.findViewById(R.id.textview);
            title.setTextColor(getResources().getColor(i == selected ? R.color.white_fff : R.color.black_768));
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }
}
