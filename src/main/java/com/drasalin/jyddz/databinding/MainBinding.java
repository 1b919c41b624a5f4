/*
 * Binds a RelativeLayout root to twelve child views: five buttons, one edit text and six text
 * views. The screen that uses it can attach click handlers and show values without repeated
 * searches. The inflate overloads build the tree and call bind. bind resolves all twelve children
 * in field order and throws at the first missing one, naming its resource. A returned binding
 * therefore has every field non-null.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class MainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a Button field, not an accessor method; only the name reads like a getter.
   */
  @NonNull
  public final Button getRegistrationId;

  @NonNull
  public final Button init;

  /**
   * This is the only editable view in the binding; the others are buttons or plain text views.
   */
  @NonNull
  public final EditText msgRec;

  @NonNull
  public final Button resumePush;

  @NonNull
  public final Button setting;

  @NonNull
  public final Button stopPush;

  @NonNull
  public final TextView tvAppkey;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvImei;

  @NonNull
  public final TextView tvPackage;

  @NonNull
  public final TextView tvRegId;

  @NonNull
  public final TextView tvVersion;

  /**
   * The arguments are positional and follow the field order. Several share a type, so swapping two
   * buttons or two text views here still compiles but binds the wrong views.
   */
  private MainBinding(@NonNull RelativeLayout rootView, @NonNull Button getRegistrationId,
      @NonNull Button init, @NonNull EditText msgRec, @NonNull Button resumePush,
      @NonNull Button setting, @NonNull Button stopPush, @NonNull TextView tvAppkey,
      @NonNull TextView tvDeviceId, @NonNull TextView tvImei, @NonNull TextView tvPackage,
      @NonNull TextView tvRegId, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.getRegistrationId = getRegistrationId;
    this.init = init;
    this.msgRec = msgRec;
    this.resumePush = resumePush;
    this.setting = setting;
    this.stopPush = stopPush;
    this.tvAppkey = tvAppkey;
    this.tvDeviceId = tvDeviceId;
    this.tvImei = tvImei;
    this.tvPackage = tvPackage;
    this.tvRegId = tvRegId;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent shapes layout params only. The root is added to it solely through the explicit
    // addView, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first failure. For example, if the first five views resolve but
      // stopPush does not, id holds R.id.stopPush, and the six text views after it are never
      // looked up.
      id = R.id.getRegistrationId;
      Button getRegistrationId = ViewBindings.findChildViewById(rootView, id);
      if (getRegistrationId == null) {
        break missingId;
      }

      id = R.id.init;
      Button init = ViewBindings.findChildViewById(rootView, id);
      if (init == null) {
        break missingId;
      }

      // The lookup's generic type comes from the local variable, so a view at msg_rec that is not
      // an EditText fails with a ClassCastException rather than the missing-view message.
      id = R.id.msg_rec;
      EditText msgRec = ViewBindings.findChildViewById(rootView, id);
      if (msgRec == null) {
        break missingId;
      }

      id = R.id.resumePush;
      Button resumePush = ViewBindings.findChildViewById(rootView, id);
      if (resumePush == null) {
        break missingId;
      }

      id = R.id.setting;
      Button setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.stopPush;
      Button stopPush = ViewBindings.findChildViewById(rootView, id);
      if (stopPush == null) {
        break missingId;
      }

      id = R.id.tv_appkey;
      TextView tvAppkey = ViewBindings.findChildViewById(rootView, id);
      if (tvAppkey == null) {
        break missingId;
      }

      id = R.id.tv_device_id;
      TextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tv_imei;
      TextView tvImei = ViewBindings.findChildViewById(rootView, id);
      if (tvImei == null) {
        break missingId;
      }

      id = R.id.tv_package;
      TextView tvPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvPackage == null) {
        break missingId;
      }

      id = R.id.tv_regId;
      TextView tvRegId = ViewBindings.findChildViewById(rootView, id);
      if (tvRegId == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // This line is reached only when all twelve lookups succeed. The cast requires the root to
      // be a RelativeLayout.
      return new MainBinding((RelativeLayout) rootView, getRegistrationId, init, msgRec,
          resumePush, setting, stopPush, tvAppkey, tvDeviceId, tvImei, tvPackage, tvRegId,
          tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
