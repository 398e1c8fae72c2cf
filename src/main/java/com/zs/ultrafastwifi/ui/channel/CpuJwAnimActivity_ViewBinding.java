/*
 * Looks up five required views of CpuJwAnimActivity in a root view and stores them in its fields,
 * then clears those fields again on unbind. The constructor runs on the UI thread and needs a view
 * tree that contains all five ids.
 */
package com.zs.ultrafastwifi.ui.channel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zs.ultrafastwifi.R;

public class CpuJwAnimActivity_ViewBinding implements Unbinder {
  private CpuJwAnimActivity target;

  @UiThread
  public CpuJwAnimActivity_ViewBinding(CpuJwAnimActivity target, View source) {
    // Keeps the target so unbind can later null its fields; clearing it there also marks the
    // binding as used up.
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.lt_anim = Utils.findRequiredViewAsType(source, R.id.lt_anim, "field 'lt_anim'", LottieAnimationView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.ad_container = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'ad_container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CpuJwAnimActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.lt_anim = null;
    target.tv_hint = null;
    target.ad_container = null;
  }
}
