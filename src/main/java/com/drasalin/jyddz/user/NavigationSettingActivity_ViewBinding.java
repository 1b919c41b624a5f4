/*
 * Binds the settings screen's recycler view into the activity's rvSetting field and clears that
 * field again on unbind. The constructor looks the view up under a root view, and unbind may run
 * only once per binding object.
 */
package com.drasalin.jyddz.user;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;

public class NavigationSettingActivity_ViewBinding implements Unbinder {
  private NavigationSettingActivity target;

  @UiThread
  public NavigationSettingActivity_ViewBinding(NavigationSettingActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NavigationSettingActivity_ViewBinding(NavigationSettingActivity target, View source) {
    this.target = target;

    target.rvSetting = Utils.findRequiredViewAsType(source, R.id.rv_na_setting, "field 'rvSetting'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSetting = null;
  }
}
