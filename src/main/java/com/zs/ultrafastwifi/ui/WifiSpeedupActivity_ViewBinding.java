/*
 * Binds the speed-up screen's views to WifiSpeedupActivity fields through ButterKnife. The
 * constructor looks up each view by id in the source hierarchy and stores it on the activity.
 * unbind later clears every one of those fields. The layout must already be inflated when binding
 * runs, and unbind may succeed only once: a second call finds the target already null and throws.
 */
package com.zs.ultrafastwifi.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.zs.ultrafastwifi.R;

public class WifiSpeedupActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private WifiSpeedupActivity target;

  /**
   * Must run on the main thread, after the activity's content view exists, because every lookup
   * below is required.
   */
  @UiThread
  public WifiSpeedupActivity_ViewBinding(WifiSpeedupActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted string names the field in that error.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.lt_wifi_speedup = Utils.findRequiredViewAsType(source, R.id.lt_wifi_speedup, "field 'lt_wifi_speedup'", LottieAnimationView.class);
    target.tv_speeduping = Utils.findRequiredViewAsType(source, R.id.tv_speeduping, "field 'tv_speeduping'", TextView.class);
    target.rl_speedup_finish_signal = Utils.findRequiredViewAsType(source, R.id.rl_speedup_finish_signal, "field 'rl_speedup_finish_signal'", RelativeLayout.class);
    target.tv_speedup_result = Utils.findRequiredViewAsType(source, R.id.tv_speedup_result, "field 'tv_speedup_result'", TextView.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    target.ll_itme1 = Utils.findRequiredViewAsType(source, R.id.ll_itme1, "field 'll_itme1'", LinearLayout.class);
    target.ll_itme2 = Utils.findRequiredViewAsType(source, R.id.ll_itme2, "field 'll_itme2'", LinearLayout.class);
    target.ll_itme3 = Utils.findRequiredViewAsType(source, R.id.ll_itme3, "field 'll_itme3'", LinearLayout.class);
    target.ll_itme4 = Utils.findRequiredViewAsType(source, R.id.ll_itme4, "field 'll_itme4'", LinearLayout.class);
    target.iv_wifi_scan1 = Utils.findRequiredViewAsType(source, R.id.iv_wifi_scan1, "field 'iv_wifi_scan1'", ImageView.class);
    target.iv_wifi_scan2 = Utils.findRequiredViewAsType(source, R.id.iv_wifi_scan2, "field 'iv_wifi_scan2'", ImageView.class);
    target.iv_wifi_scan3 = Utils.findRequiredViewAsType(source, R.id.iv_wifi_scan3, "field 'iv_wifi_scan3'", ImageView.class);
    target.iv_wifi_scan4 = Utils.findRequiredViewAsType(source, R.id.iv_wifi_scan4, "field 'iv_wifi_scan4'", ImageView.class);
    target.spin_kit1 = Utils.findRequiredViewAsType(source, R.id.spin_kit1, "field 'spin_kit1'", SpinKitView.class);
    target.spin_kit2 = Utils.findRequiredViewAsType(source, R.id.spin_kit2, "field 'spin_kit2'", SpinKitView.class);
    target.spin_kit3 = Utils.findRequiredViewAsType(source, R.id.spin_kit3, "field 'spin_kit3'", SpinKitView.class);
    target.spin_kit4 = Utils.findRequiredViewAsType(source, R.id.spin_kit4, "field 'spin_kit4'", SpinKitView.class);
    target.lt_wifi_dash1 = Utils.findRequiredViewAsType(source, R.id.lt_wifi_dash1, "field 'lt_wifi_dash1'", LottieAnimationView.class);
    target.lt_wifi_dash2 = Utils.findRequiredViewAsType(source, R.id.lt_wifi_dash2, "field 'lt_wifi_dash2'", LottieAnimationView.class);
    target.lt_wifi_dash3 = Utils.findRequiredViewAsType(source, R.id.lt_wifi_dash3, "field 'lt_wifi_dash3'", LottieAnimationView.class);
    // The ad container is also required, so any layout used with this activity must include it or
    // binding fails.
    target.ad_container = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'ad_container'", FrameLayout.class);
  }

  /**
   * Subclasses that override unbind must call this version so these fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled first while the old activity's fields are still
    // reachable below.
    WifiSpeedupActivity target = this.target;
    // Guards against a double unbind, which would otherwise run silently on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the views be collected even if the activity object itself
    // outlives its layout.
    target.iv_back = null;
    target.tv_title = null;
    target.lt_wifi_speedup = null;
    target.tv_speeduping = null;
    target.rl_speedup_finish_signal = null;
    target.tv_speedup_result = null;
    target.ll_item = null;
    target.ll_itme1 = null;
    target.ll_itme2 = null;
    target.ll_itme3 = null;
    target.ll_itme4 = null;
    target.iv_wifi_scan1 = null;
    target.iv_wifi_scan2 = null;
    target.iv_wifi_scan3 = null;
    target.iv_wifi_scan4 = null;
    target.spin_kit1 = null;
    target.spin_kit2 = null;
    target.spin_kit3 = null;
    target.spin_kit4 = null;
    target.lt_wifi_dash1 = null;
    target.lt_wifi_dash2 = null;
    target.lt_wifi_dash3 = null;
    target.ad_container = null;
  }
}
