/*
 * Binds the five views that PhoneSpeedupAct marks with @BindView: the constructor finds each id
 * under the given root view and assigns it, type-checked, to the activity's field, and unbind
 * clears those fields again. A binding can be unbound once; the target reference is nulled first,
 * so a second unbind throws.
 */
package com.zs.ultrafastwifi.ui.channel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zs.ultrafastwifi.R;

import org.lucasr.twowayview.widget.TwoWayView;

public class PhoneSpeedupAct_ViewBinding implements Unbinder {
  private PhoneSpeedupAct target;

  @UiThread
  public PhoneSpeedupAct_ViewBinding(PhoneSpeedupAct target, View source) {
    this.target = target;

    // Each lookup fails fast when the id is missing or the view has another type, and the quoted
    // field name labels that error.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_major_time = Utils.findRequiredViewAsType(source, R.id.tv_major_time, "field 'tv_major_time'", TextView.class);
    target.tv_cleanup_scaning = Utils.findRequiredViewAsType(source, R.id.tv_cleanup_scaning, "field 'tv_cleanup_scaning'", ImageView.class);
    target.twoWayView = Utils.findRequiredViewAsType(source, R.id.twoWayView, "field 'twoWayView'", TwoWayView.class);
    target.tv_phone_speedup = Utils.findRequiredViewAsType(source, R.id.tv_phone_speedup, "field 'tv_phone_speedup'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneSpeedupAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_major_time = null;
    target.tv_cleanup_scaning = null;
    target.twoWayView = null;
    target.tv_phone_speedup = null;
  }
}
