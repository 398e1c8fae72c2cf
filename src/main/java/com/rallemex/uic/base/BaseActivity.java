package com.rallemex.uic.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of every screen: keeps the saved state, hands the start intent to getIntent(Intent), sets the
 * layout, lays the content under a transparent status bar, then runs initView, initData and initListener.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Bundle mSavedInstanceState;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
        getIntent(getIntent());
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        removeStatusBar();
        initView();
        initData();
        initListener();
    }

    /** The intent that started the screen; subclasses read their extras here. */
    protected void getIntent(Intent intent) {
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    /** Draws the screen under a transparent status bar. */
    protected void removeStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /** Full screen: hides the status bar altogether. */
    protected void remove() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    /** What back does; by default the usual back. */
    public void onBackPressedSupport() {
        super.onBackPressed();
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }
}
