/*
 * Wraps the about-screen layout, a RelativeLayout root holding six text views and a title bar, in
 * one object whose public fields point straight at those views. Both inflate overloads end in
 * bind, and bind can also be given a root that is already inflated. bind looks up each child by
 * resource ID in a fixed order and builds the object only once all seven are found. The first
 * missing child stops the lookup with a NullPointerException that names its ID.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.TitleLayout;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView companyTv;

  @NonNull
  public final TextView copyrightTv;

  @NonNull
  public final TextView privacyPolicyTv;

  @NonNull
  public final TextView serviceAgreement;

  @NonNull
  public final TextView serviceSoftwareAgreement;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView versionTv;

  /**
   * Private, so an instance exists only after bind has found every child, which is what lets each
   * field be marked non-null.
   */
  private ActivityAboutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView companyTv, @NonNull TextView copyrightTv,
      @NonNull TextView privacyPolicyTv, @NonNull TextView serviceAgreement,
      @NonNull TextView serviceSoftwareAgreement, @NonNull TitleLayout titleLayout,
      @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.companyTv = companyTv;
    this.copyrightTv = copyrightTv;
    this.privacyPolicyTv = privacyPolicyTv;
    this.serviceAgreement = serviceAgreement;
    this.serviceSoftwareAgreement = serviceSoftwareAgreement;
    this.titleLayout = titleLayout;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no layout params from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation. A non-null parent is passed only so the root gets
    // layout params that suit that parent, and the attaching is done by addView below. With
    // attachToParent true and a null parent, that addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the ID that failed.
      // If several children are absent, the first one in this order is the one reported.
      id = R.id.company_tv;
      TextView companyTv = ViewBindings.findChildViewById(rootView, id);
      if (companyTv == null) {
        break missingId;
      }

      id = R.id.copyright_tv;
      TextView copyrightTv = ViewBindings.findChildViewById(rootView, id);
      if (copyrightTv == null) {
        break missingId;
      }

      id = R.id.privacy_policy_tv;
      TextView privacyPolicyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTv == null) {
        break missingId;
      }

      id = R.id.service_agreement;
      TextView serviceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (serviceAgreement == null) {
        break missingId;
      }

      id = R.id.service_software_agreement;
      TextView serviceSoftwareAgreement = ViewBindings.findChildViewById(rootView, id);
      if (serviceSoftwareAgreement == null) {
        break missingId;
      }

      id = R.id.title_layout;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.version_tv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      // The cast runs only after all seven children are found. A root that is not a RelativeLayout
      // fails here with ClassCastException rather than the missing-view error.
      return new ActivityAboutBinding((RelativeLayout) rootView, companyTv, copyrightTv,
          privacyPolicyTv, serviceAgreement, serviceSoftwareAgreement, titleLayout, versionTv);
    }
    // Turns the numeric ID into its full resource name, so the message shows a readable name
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
