/*
 * Looks up the views of the AnquanMonitorAct layout once, at construction, and writes each one
 * into the activity field of the same name, so the activity's code can use those fields directly.
 * The binding holds a reference to the activity until unbind, which nulls the fields and drops
 * that reference; unbind can run only once. Changing a layout id or a view's class means changing
 * both the activity field and its lookup here.
 */
package com.zs.ultrafastwifi.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.zs.ultrafastwifi.R;

/**
 * Binds the AnquanMonitorAct view fields to views found by id under source, and clears them again in unbind.
 */
public class AnquanMonitorAct_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private AnquanMonitorAct target;

  /**
   * Must run on the main thread, after the activity's layout is set, so that every id below can be
   * found under source.
   */
  @UiThread
  public AnquanMonitorAct_ViewBinding(AnquanMonitorAct target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or the view is not of the given
    // class; the quoted text names the field in that message.
    target.ad_container = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'ad_container'", FrameLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The ll_itme, spin_kit and iv_wifi_scan groups each run from 1 to 6, numbered in step.
    target.ll_itme1 = Utils.findRequiredViewAsType(source, R.id.ll_itme1, "field 'll_itme1'", LinearLayout.class);
    target.ll_itme2 = Utils.findRequiredViewAsType(source, R.id.ll_itme2, "field 'll_itme2'", LinearLayout.class);
    target.ll_itme3 = Utils.findRequiredViewAsType(source, R.id.ll_itme3, "field 'll_itme3'", LinearLayout.class);
    target.ll_itme4 = Utils.findRequiredViewAsType(source, R.id.ll_itme4, "field 'll_itme4'", LinearLayout.class);
    target.ll_itme5 = Utils.findRequiredViewAsType(source, R.id.ll_itme5, "field 'll_itme5'", LinearLayout.class);
    target.ll_itme6 = Utils.findRequiredViewAsType(source, R.id.ll_itme6, "field 'll_itme6'", LinearLayout.class);
    target.spin_kit1 = Utils.findRequiredViewAsType(source, R.id.spin_kit1, "field 'spin_kit1'", SpinKitView.class);
    target.spin_kit2 = Utils.findRequiredViewAsType(source, R.id.spin_kit2, "field 'spin_kit2'", SpinKitView.class);
    target.spin_kit3 = Utils.findRequiredViewAsType(source, R.id.spin_kit3, "field 'spin_kit3'", SpinKitView.class);
    target.spin_kit4 = Utils.findRequiredViewAsType(source, R.id.spin_kit4, "field 'spin_kit4'", SpinKitView.class);
    target.spin_kit5 = Utils.findRequiredViewAsType(source, R.id.spin_kit5, "field 'spin_kit5'", SpinKitView.class);
    target.spin_kit6 = Utils.findRequiredViewAsType(source, R.id.spin_kit6, "field 'spin_kit6'", SpinKitView.class);
    target.iv_wifi_scan1 = Utils.findRequiredViewAsType(source, R.id.iv_wifi_scan1, "field 'iv_wifi_scan1'", ImageView.class);
    target.iv_wifi_scan2 = Utils.findRequiredViewAsType(source, R.id.iv_wifi_scan2, "field 'iv_wifi_scan2'", ImageView.class);
    target.iv_wifi_scan3 = Utils.findRequiredViewAsType(source, R.id.iv_wifi_scan3, "field 'iv_wifi_scan3'", ImageView.class);
    target.iv_wifi_scan4 = Utils.findRequiredViewAsType(source, R.id.iv_wifi_scan4, "field 'iv_wifi_scan4'", ImageView.class);
    target.iv_wifi_scan5 = Utils.findRequiredViewAsType(source, R.id.iv_wifi_scan5, "field 'iv_wifi_scan5'", ImageView.class);
    target.iv_wifi_scan6 = Utils.findRequiredViewAsType(source, R.id.iv_wifi_scan6, "field 'iv_wifi_scan6'", ImageView.class);
    // lt_wifi_speedup stands alone, and the lt_wifi_dash views number only 1 to 5.
    target.lt_wifi_speedup = Utils.findRequiredViewAsType(source, R.id.lt_wifi_speedup, "field 'lt_wifi_speedup'", LottieAnimationView.class);
    target.lt_wifi_dash1 = Utils.findRequiredViewAsType(source, R.id.lt_wifi_dash1, "field 'lt_wifi_dash1'", LottieAnimationView.class);
    target.lt_wifi_dash2 = Utils.findRequiredViewAsType(source, R.id.lt_wifi_dash2, "field 'lt_wifi_dash2'", LottieAnimationView.class);
    target.lt_wifi_dash3 = Utils.findRequiredViewAsType(source, R.id.lt_wifi_dash3, "field 'lt_wifi_dash3'", LottieAnimationView.class);
    target.lt_wifi_dash4 = Utils.findRequiredViewAsType(source, R.id.lt_wifi_dash4, "field 'lt_wifi_dash4'", LottieAnimationView.class);
    target.lt_wifi_dash5 = Utils.findRequiredViewAsType(source, R.id.lt_wifi_dash5, "field 'lt_wifi_dash5'", LottieAnimationView.class);
    target.tv_check_finish = Utils.findRequiredViewAsType(source, R.id.tv_check_finish, "field 'tv_check_finish'", TextView.class);
    // This is a distinct id with a trailing underscore, bound to its own field beside
    // tv_check_finish.
    target.tv_check_finish_ = Utils.findRequiredViewAsType(source, R.id.tv_check_finish_, "field 'tv_check_finish_'", TextView.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
  }

  /**
   * Subclasses that override unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    AnquanMonitorAct target = this.target;
    // A second unbind fails fast instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding no longer keeps the activity reachable.
    this.target = null;

    // Every field bound in the constructor is nulled here in the same order. A field added there
    // must also be added here, or its view stays referenced after unbind.
    target.ad_container = null;
    target.iv_back = null;
    target.tv_title = null;
    target.ll_itme1 = null;
    target.ll_itme2 = null;
    target.ll_itme3 = null;
    target.ll_itme4 = null;
    target.ll_itme5 = null;
    target.ll_itme6 = null;
    target.spin_kit1 = null;
    target.spin_kit2 = null;
    target.spin_kit3 = null;
    target.spin_kit4 = null;
    target.spin_kit5 = null;
    target.spin_kit6 = null;
    target.iv_wifi_scan1 = null;
    target.iv_wifi_scan2 = null;
    target.iv_wifi_scan3 = null;
    target.iv_wifi_scan4 = null;
    target.iv_wifi_scan5 = null;
    target.iv_wifi_scan6 = null;
    target.lt_wifi_speedup = null;
    target.lt_wifi_dash1 = null;
    target.lt_wifi_dash2 = null;
    target.lt_wifi_dash3 = null;
    target.lt_wifi_dash4 = null;
    target.lt_wifi_dash5 = null;
    target.tv_check_finish = null;
    target.tv_check_finish_ = null;
    target.ll_item = null;
  }
}
