/*
 * Hosts a single SettingsFragment in R.id.container and keeps that one instance across activity
 * recreation. initView first makes a fragment, then stateCheck either adds it or picks up the
 * instance that onSaveInstanceState stored under the key "myFragment". The remaining methods are
 * empty or trivial overrides of IBaseActivity hooks.
 */
package com.zs.ultrafastwifi.ui.channel;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zs.ultrafastwifi.R;
import com.zs.ultrafastwifi.ui.base.IBaseActivity;
import com.zs.ultrafastwifi.ui.channel.fragment.SettingsFragment;

public class SettingsActivity extends IBaseActivity
{
    Fragment mContent;
    SettingsFragment myFragment;

    /**
     * Creates the fragment only when none exists yet, with a "type" argument of "mainFragment".
     */
    private void initFragment()
    {
        if (myFragment == null)
        {
            myFragment = SettingsFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putString("type", "mainFragment");
            myFragment.setArguments(bundle);
        }
    }

    /**
     * With no saved state the new fragment is added. After recreation the fragment manager has
     * already restored the old fragment into the container. It is looked up and shown instead of
     * added, which would put a second copy in the container. The instance initFragment just made
     * is then dropped. If nothing was stored, the new one is added as on a first launch.
     */
    private void stateCheck(Bundle savedInstanceState)
    {
        if (savedInstanceState == null)
        {
            mContent = myFragment;
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.container, mContent);
            ft.commit();
        }
        else
        {
            SettingsFragment fragment = (SettingsFragment) getSupportFragmentManager().getFragment(savedInstanceState, "myFragment");
            if (fragment != null)
            {
                // keep the restored instance so it is saved again later
                myFragment = fragment;
                getSupportFragmentManager().beginTransaction().show(fragment).commit();
            }
            else
            {
                initFragment();
                mContent = myFragment;
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.add(R.id.container, mContent);
                ft.commit();
            }
        }
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_settings;
    }

    @Override
    protected void initListener()
    {
        ;
    }


    @Override
    protected void initData()
    { }

    @Override
    protected void initView()
    {
        // Order matters: stateCheck reads myFragment, so initFragment must run first.
        initFragment();
        stateCheck(mSavedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState)
    {
        super.onSaveInstanceState(outState);
        if (myFragment != null)
        {
            // Uses the same key that stateCheck reads back after recreation.
            getSupportFragmentManager().putFragment(outState, "myFragment", myFragment);
        }
    }
}
