package com.zs.ultrafastwifi.ui;

import android.widget.ImageView;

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
            ImageView icon = tabLayout.getTabAt(i).getCustomView().findViewById(R.id.imageview);
            icon.setImageResource(i == selected ? MainTabs.tabIconsSelected[i] : MainTabs.tabIconsNormal[i]);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }
}
