package com.zs.ultrafastwifi.ui.base;

import com.rallemex.uic.base.BaseActivity;

import butterknife.ButterKnife;

/** The app's screens: binds the @BindView fields (through the *_ViewBinding classes) once the layout is set. */
public abstract class IBaseActivity extends BaseActivity {
    /** Delayed launches run only while this is true. */
    protected boolean execHandler = true;
    /** True while the user is away setting the wallpaper; the first speed-up launch waits for it. */
    public boolean gotoSetWallpager;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
    }
}
