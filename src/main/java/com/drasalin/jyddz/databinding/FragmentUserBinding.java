/*
 * Wraps the fragment_user layout, whose root is a LinearLayout, in a holder that exposes 28 child
 * views as public final fields. inflate builds the tree detached, attaches it itself when asked,
 * and hands it to bind; bind can also be called on a tree that exists already. bind looks the ids
 * up one at a time in the order written, stops at the first absent one and throws a
 * NullPointerException naming it. Only when all 28 are present does it cast the root and run the
 * constructor.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class FragmentUserBinding implements ViewBinding {
  /**
   * This field is kept private and returned through getRoot, which narrows the ViewBinding return
   * type to LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutTv;

  @NonNull
  public final TextView attentionTv;

  @NonNull
  public final TextView clearCacheTv;

  @NonNull
  public final TextView collectTv;

  @NonNull
  public final TextView feedbackTv;

  /**
   * The field is typed ImageButton, so the view under flash_pushControl must be an ImageButton or
   * a subclass. Any other class fails in bind with ClassCastException rather than the missing-view
   * error, and the same holds for each typed field here.
   */
  @NonNull
  public final ImageButton flashPushControl;

  @NonNull
  public final TextView formulaTv;

  @NonNull
  public final TextView gettingStarted;

  @NonNull
  public final ImageButton infoPushControl;

  @NonNull
  public final Button logoutBtn;

  @NonNull
  public final TextView maintainerTv;

  @NonNull
  public final TextView navigationSettingTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView priceWarningTv;

  @NonNull
  public final ImageView pushArrow;

  @NonNull
  public final LinearLayout pushContentRl;

  @NonNull
  public final RelativeLayout pushSettingRl;

  @NonNull
  public final TextView pushSettingTv;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final TextView subscribeTv;

  @NonNull
  public final TextView tvUserinfo;

  @NonNull
  public final TextView updateTv;

  @NonNull
  public final TextView useHelp;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final RelativeLayout userInfo;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView versionTv;

  /**
   * Declared as a plain View, so bind accepts whatever view class carries view_status_bar.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * The constructor is private, so bind is the only way to get an instance, and it passes non-null
   * views in the same order as these parameters. Adding a view means changing the fields, this
   * parameter list and bind in matching positions.
   */
  private FragmentUserBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutTv,
      @NonNull TextView attentionTv, @NonNull TextView clearCacheTv, @NonNull TextView collectTv,
      @NonNull TextView feedbackTv, @NonNull ImageButton flashPushControl,
      @NonNull TextView formulaTv, @NonNull TextView gettingStarted,
      @NonNull ImageButton infoPushControl, @NonNull Button logoutBtn,
      @NonNull TextView maintainerTv, @NonNull TextView navigationSettingTv,
      @NonNull TextView phoneTv, @NonNull TextView priceWarningTv, @NonNull ImageView pushArrow,
      @NonNull LinearLayout pushContentRl, @NonNull RelativeLayout pushSettingRl,
      @NonNull TextView pushSettingTv, @NonNull TextView shareTv, @NonNull TextView subscribeTv,
      @NonNull TextView tvUserinfo, @NonNull TextView updateTv, @NonNull TextView useHelp,
      @NonNull ImageView userIcon, @NonNull RelativeLayout userInfo, @NonNull TextView userName,
      @NonNull TextView versionTv, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.aboutTv = aboutTv;
    this.attentionTv = attentionTv;
    this.clearCacheTv = clearCacheTv;
    this.collectTv = collectTv;
    this.feedbackTv = feedbackTv;
    this.flashPushControl = flashPushControl;
    this.formulaTv = formulaTv;
    this.gettingStarted = gettingStarted;
    this.infoPushControl = infoPushControl;
    this.logoutBtn = logoutBtn;
    this.maintainerTv = maintainerTv;
    this.navigationSettingTv = navigationSettingTv;
    this.phoneTv = phoneTv;
    this.priceWarningTv = priceWarningTv;
    this.pushArrow = pushArrow;
    this.pushContentRl = pushContentRl;
    this.pushSettingRl = pushSettingRl;
    this.pushSettingTv = pushSettingTv;
    this.shareTv = shareTv;
    this.subscribeTv = subscribeTv;
    this.tvUserinfo = tvUserinfo;
    this.updateTv = updateTv;
    this.useHelp = useHelp;
    this.userIcon = userIcon;
    this.userInfo = userInfo;
    this.userName = userName;
    this.versionTv = versionTv;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach. The root then gets no layout
    // params from a container, so its XML layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the new root rather than the
    // parent. Attaching is done by hand, so bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives 28 nearly identical checks one exit path: any failed lookup breaks
    // out to the throw below. The block ends in a return, so the code after it is reached only
    // through a break.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that was
      // not found.
      id = R.id.about_tv;
      // Searches the children of rootView and their descendants, never rootView itself, and
      // returns null when no child has the id.
      TextView aboutTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutTv == null) {
        break missingId;
      }

      id = R.id.attention_tv;
      TextView attentionTv = ViewBindings.findChildViewById(rootView, id);
      if (attentionTv == null) {
        break missingId;
      }

      // Checks run in the written order and stop at the first miss. If about_tv and attention_tv
      // exist but clear_cache_tv does not, id is R.id.clear_cache_tv at the break, and none of the
      // later 25 ids are looked up.
      id = R.id.clear_cache_tv;
      TextView clearCacheTv = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheTv == null) {
        break missingId;
      }

      id = R.id.collect_tv;
      TextView collectTv = ViewBindings.findChildViewById(rootView, id);
      if (collectTv == null) {
        break missingId;
      }

      id = R.id.feedback_tv;
      TextView feedbackTv = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTv == null) {
        break missingId;
      }

      id = R.id.flash_pushControl;
      ImageButton flashPushControl = ViewBindings.findChildViewById(rootView, id);
      if (flashPushControl == null) {
        break missingId;
      }

      id = R.id.formula_tv;
      TextView formulaTv = ViewBindings.findChildViewById(rootView, id);
      if (formulaTv == null) {
        break missingId;
      }

      id = R.id.getting_started;
      TextView gettingStarted = ViewBindings.findChildViewById(rootView, id);
      if (gettingStarted == null) {
        break missingId;
      }

      id = R.id.info_pushControl;
      ImageButton infoPushControl = ViewBindings.findChildViewById(rootView, id);
      if (infoPushControl == null) {
        break missingId;
      }

      id = R.id.logout_btn;
      Button logoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.maintainer_tv;
      TextView maintainerTv = ViewBindings.findChildViewById(rootView, id);
      if (maintainerTv == null) {
        break missingId;
      }

      id = R.id.navigation_setting_tv;
      TextView navigationSettingTv = ViewBindings.findChildViewById(rootView, id);
      if (navigationSettingTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.price_warning_tv;
      TextView priceWarningTv = ViewBindings.findChildViewById(rootView, id);
      if (priceWarningTv == null) {
        break missingId;
      }

      id = R.id.push_arrow;
      ImageView pushArrow = ViewBindings.findChildViewById(rootView, id);
      if (pushArrow == null) {
        break missingId;
      }

      id = R.id.push_content_rl;
      LinearLayout pushContentRl = ViewBindings.findChildViewById(rootView, id);
      if (pushContentRl == null) {
        break missingId;
      }

      id = R.id.push_setting_rl;
      RelativeLayout pushSettingRl = ViewBindings.findChildViewById(rootView, id);
      if (pushSettingRl == null) {
        break missingId;
      }

      id = R.id.push_setting_tv;
      TextView pushSettingTv = ViewBindings.findChildViewById(rootView, id);
      if (pushSettingTv == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.subscribe_tv;
      TextView subscribeTv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeTv == null) {
        break missingId;
      }

      id = R.id.tv_userinfo;
      TextView tvUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserinfo == null) {
        break missingId;
      }

      id = R.id.update_tv;
      TextView updateTv = ViewBindings.findChildViewById(rootView, id);
      if (updateTv == null) {
        break missingId;
      }

      id = R.id.use_help;
      TextView useHelp = ViewBindings.findChildViewById(rootView, id);
      if (useHelp == null) {
        break missingId;
      }

      id = R.id.userIcon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.userInfo;
      RelativeLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.version_tv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // All 28 lookups have passed by this point. The root cast runs last, so a root that is not a
      // LinearLayout gives ClassCastException instead of the missing-view message.
      return new FragmentUserBinding((LinearLayout) rootView, aboutTv, attentionTv, clearCacheTv,
          collectTv, feedbackTv, flashPushControl, formulaTv, gettingStarted, infoPushControl,
          logoutBtn, maintainerTv, navigationSettingTv, phoneTv, priceWarningTv, pushArrow,
          pushContentRl, pushSettingRl, pushSettingTv, shareTv, subscribeTv, tvUserinfo, updateTv,
          useHelp, userIcon, userInfo, userName, versionTv, viewStatusBar);
    }
    // Java keeps labels and variables in separate namespaces, so this local does not clash with
    // the block label. The name comes back in package:type/entry form, e.g.
    // com.drasalin.jyddz:id/about_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException carrying the resource name, so callers see
    // which id the layout lacks. Nothing is caught here, and a partly built binding is never
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
