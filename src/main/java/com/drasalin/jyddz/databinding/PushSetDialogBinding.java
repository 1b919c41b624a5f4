/*
 * Binds the push_set_dialog layout, a ScrollView root holding fourteen Buttons and three
 * EditTexts. Both inflate overloads build the tree and always end in bind. bind resolves the
 * seventeen children in a fixed order and throws a NullPointerException naming the first one
 * missing. layoutRoot is not looked up: it is the root cast to ScrollView, so it and getRoot()
 * return the same object.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class PushSetDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btAddtag;

  @NonNull
  public final Button btChecktag;

  @NonNull
  public final Button btCleantag;

  @NonNull
  public final Button btDeletealias;

  @NonNull
  public final Button btDeletetag;

  @NonNull
  public final Button btGetalias;

  @NonNull
  public final Button btGetalltag;

  @NonNull
  public final Button btSetalias;

  @NonNull
  public final Button btSetmobileNumber;

  @NonNull
  public final Button btSettag;

  @NonNull
  public final Button buSetTime;

  @NonNull
  public final EditText etAlias;

  @NonNull
  public final EditText etMobilenumber;

  @NonNull
  public final EditText etTag;

  /**
   * Same object as rootView, the root cast in bind, not a separate child.
   */
  @NonNull
  public final ScrollView layoutRoot;

  @NonNull
  public final Button setStyle0;

  @NonNull
  public final Button setStyle1;

  @NonNull
  public final Button setStyle2;

  /**
   * Private, so only bind creates instances, and only after all seventeen children have been
   * found.
   */
  private PushSetDialogBinding(@NonNull ScrollView rootView, @NonNull Button btAddtag,
      @NonNull Button btChecktag, @NonNull Button btCleantag, @NonNull Button btDeletealias,
      @NonNull Button btDeletetag, @NonNull Button btGetalias, @NonNull Button btGetalltag,
      @NonNull Button btSetalias, @NonNull Button btSetmobileNumber, @NonNull Button btSettag,
      @NonNull Button buSetTime, @NonNull EditText etAlias, @NonNull EditText etMobilenumber,
      @NonNull EditText etTag, @NonNull ScrollView layoutRoot, @NonNull Button setStyle0,
      @NonNull Button setStyle1, @NonNull Button setStyle2) {
    this.rootView = rootView;
    this.btAddtag = btAddtag;
    this.btChecktag = btChecktag;
    this.btCleantag = btCleantag;
    this.btDeletealias = btDeletealias;
    this.btDeletetag = btDeletetag;
    this.btGetalias = btGetalias;
    this.btGetalltag = btGetalltag;
    this.btSetalias = btSetalias;
    this.btSetmobileNumber = btSetmobileNumber;
    this.btSettag = btSettag;
    this.buSetTime = buSetTime;
    this.etAlias = etAlias;
    this.etMobilenumber = etMobilenumber;
    this.etTag = etTag;
    this.layoutRoot = layoutRoot;
    this.setStyle0 = setStyle0;
    this.setStyle1 = setStyle1;
    this.setStyle2 = setStyle2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PushSetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushSetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated ScrollView, not the parent, is returned and handed to
    // bind.
    View root = inflater.inflate(R.layout.push_set_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushSetDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // id is reassigned before every lookup; with all ten bt_ buttons and bu_setTime found but
      // et_alias absent, the break leaves id = R.id.et_alias and the message ends in id/et_alias.
      id = R.id.bt_addtag;
      Button btAddtag = ViewBindings.findChildViewById(rootView, R.id.bt_addtag);
      if (btAddtag == null) {
        break missingId;
      }

      id = R.id.bt_checktag;
      Button btChecktag = ViewBindings.findChildViewById(rootView, R.id.bt_checktag);
      if (btChecktag == null) {
        break missingId;
      }

      id = R.id.bt_cleantag;
      Button btCleantag = ViewBindings.findChildViewById(rootView, R.id.bt_cleantag);
      if (btCleantag == null) {
        break missingId;
      }

      id = R.id.bt_deletealias;
      Button btDeletealias = ViewBindings.findChildViewById(rootView, R.id.bt_deletealias);
      if (btDeletealias == null) {
        break missingId;
      }

      id = R.id.bt_deletetag;
      Button btDeletetag = ViewBindings.findChildViewById(rootView, R.id.bt_deletetag);
      if (btDeletetag == null) {
        break missingId;
      }

      id = R.id.bt_getalias;
      Button btGetalias = ViewBindings.findChildViewById(rootView, R.id.bt_getalias);
      if (btGetalias == null) {
        break missingId;
      }

      id = R.id.bt_getalltag;
      Button btGetalltag = ViewBindings.findChildViewById(rootView, R.id.bt_getalltag);
      if (btGetalltag == null) {
        break missingId;
      }

      id = R.id.bt_setalias;
      Button btSetalias = ViewBindings.findChildViewById(rootView, R.id.bt_setalias);
      if (btSetalias == null) {
        break missingId;
      }

      id = R.id.bt_setmobileNumber;
      Button btSetmobileNumber = ViewBindings.findChildViewById(rootView, R.id.bt_setmobileNumber);
      if (btSetmobileNumber == null) {
        break missingId;
      }

      id = R.id.bt_settag;
      Button btSettag = ViewBindings.findChildViewById(rootView, R.id.bt_settag);
      if (btSettag == null) {
        break missingId;
      }

      id = R.id.bu_setTime;
      Button buSetTime = ViewBindings.findChildViewById(rootView, R.id.bu_setTime);
      if (buSetTime == null) {
        break missingId;
      }

      id = R.id.et_alias;
      EditText etAlias = ViewBindings.findChildViewById(rootView, R.id.et_alias);
      if (etAlias == null) {
        break missingId;
      }

      id = R.id.et_mobilenumber;
      EditText etMobilenumber = ViewBindings.findChildViewById(rootView, R.id.et_mobilenumber);
      if (etMobilenumber == null) {
        break missingId;
      }

      id = R.id.et_tag;
      EditText etTag = ViewBindings.findChildViewById(rootView, R.id.et_tag);
      if (etTag == null) {
        break missingId;
      }

      // The root cast sits between the EditText lookups and the style buttons. A root that is not
      // a ScrollView raises ClassCastException here only after the first fourteen lookups succeed,
      // and in that case the style buttons are never checked.
      ScrollView layoutRoot = (ScrollView) rootView;

      // The three style buttons are checked last and in index order, so a layout lacking all three
      // reports setStyle0.
      id = R.id.setStyle0;
      Button setStyle0 = ViewBindings.findChildViewById(rootView, R.id.setStyle0);
      if (setStyle0 == null) {
        break missingId;
      }

      id = R.id.setStyle1;
      Button setStyle1 = ViewBindings.findChildViewById(rootView, R.id.setStyle1);
      if (setStyle1 == null) {
        break missingId;
      }

      id = R.id.setStyle2;
      Button setStyle2 = ViewBindings.findChildViewById(rootView, R.id.setStyle2);
      if (setStyle2 == null) {
        break missingId;
      }

      // Fourteen of the arguments are Buttons, so the compiler cannot catch a swapped position;
      // each argument must sit at the same index as its constructor parameter.
      return new PushSetDialogBinding((ScrollView) rootView, btAddtag, btChecktag, btCleantag,
          btDeletealias, btDeletetag, btGetalias, btGetalltag, btSetalias, btSetmobileNumber,
          btSettag, buSetTime, etAlias, etMobilenumber, etTag, layoutRoot, setStyle0, setStyle1,
          setStyle2);
    }
    // Reached only via a break, so the resource name is that of the first child, in the order
    // above, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
