/*
 * Connects MainAct's two annotated view fields to their views and releases them again. The
 * constructor looks up each view in source by ID and casts it, failing if a view is missing or of
 * the wrong type. unbind nulls both fields and throws if called a second time.
 */
package com.zs.ultrafastwifi.ui.channel;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zs.ultrafastwifi.R;

public class MainAct_ViewBinding implements Unbinder {
  private MainAct target;

  @UiThread
  public MainAct_ViewBinding(MainAct target, View source) {
    this.target = target;

    target.ll_main_root = Utils.findRequiredViewAsType(source, R.id.ll_main_root, "field 'll_main_root'", LinearLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainAct target = this.target;
    // target is nulled on the first unbind, so a repeated call fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_main_root = null;
    target.mTabLayout = null;
  }
}
