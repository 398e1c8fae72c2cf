/*
 * Binds four views of a RewardDetailActivity from a source view into the activity's fields when it
 * is built, and nulls those fields in unbind. The binding holds the target until unbind, which may
 * run once.
 */
package com.zs.ultrafastwifi.ui.channel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.uic.view.BorderLoadingView;
import com.zs.ultrafastwifi.R;

import org.lucasr.twowayview.widget.TwoWayView;

public class RewardDetailActivity_ViewBinding implements Unbinder {
  private RewardDetailActivity target;

  @UiThread
  public RewardDetailActivity_ViewBinding(RewardDetailActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.twoWayView = Utils.findRequiredViewAsType(source, R.id.twoWayView, "field 'twoWayView'", TwoWayView.class);
    target.borderLoading = Utils.findRequiredViewAsType(source, R.id.borderLoading, "field 'borderLoading'", BorderLoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied and cleared before the views are nulled, so a second unbind finds null
    // and throws IllegalStateException instead of clearing again.
    RewardDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.twoWayView = null;
    target.borderLoading = null;
  }
}
