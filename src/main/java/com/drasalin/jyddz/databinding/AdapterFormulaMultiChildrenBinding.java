/*
 * Wraps an inflated adapter_formula_multi_children layout and holds typed references to its
 * twenty-four named child views, so callers reach them as fields instead of looking them up again.
 * inflate builds the view tree from the layout resource and passes the root to bind. Because the
 * constructor is private, bind is the only way to create an instance. bind resolves every child by
 * id in a fixed order and either returns a complete binding or throws for the first id it cannot
 * find, so a returned object never has a null field.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class AdapterFormulaMultiChildrenBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts whatever root it receives to LinearLayout, so a root
   * of another type fails there with a ClassCastException instead of being stored.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView formulaTv;

  @NonNull
  public final LinearLayout nameLl;

  @NonNull
  public final EditText nameResultEt;

  @NonNull
  public final TextView nameTv;

  /**
   * Each of the six param groups holds an EditText, a LinearLayout and a TextView under matching
   * ids (param1_et, param1_ll, param1_tv, and so on up to 6); bind looks each group up in et, ll,
   * tv order.
   */
  @NonNull
  public final EditText param1Et;

  @NonNull
  public final LinearLayout param1Ll;

  @NonNull
  public final TextView param1Tv;

  @NonNull
  public final EditText param2Et;

  @NonNull
  public final LinearLayout param2Ll;

  @NonNull
  public final TextView param2Tv;

  @NonNull
  public final EditText param3Et;

  @NonNull
  public final LinearLayout param3Ll;

  @NonNull
  public final TextView param3Tv;

  @NonNull
  public final EditText param4Et;

  @NonNull
  public final LinearLayout param4Ll;

  @NonNull
  public final TextView param4Tv;

  @NonNull
  public final EditText param5Et;

  @NonNull
  public final LinearLayout param5Ll;

  @NonNull
  public final TextView param5Tv;

  @NonNull
  public final EditText param6Et;

  @NonNull
  public final LinearLayout param6Ll;

  @NonNull
  public final TextView param6Tv;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView unitTv;

  /**
   * Instances come only from bind, which has already checked every argument against null; the
   * constructor stores the references as given and does no lookups of its own.
   */
  private AdapterFormulaMultiChildrenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView formulaTv, @NonNull LinearLayout nameLl,
      @NonNull EditText nameResultEt, @NonNull TextView nameTv, @NonNull EditText param1Et,
      @NonNull LinearLayout param1Ll, @NonNull TextView param1Tv, @NonNull EditText param2Et,
      @NonNull LinearLayout param2Ll, @NonNull TextView param2Tv, @NonNull EditText param3Et,
      @NonNull LinearLayout param3Ll, @NonNull TextView param3Tv, @NonNull EditText param4Et,
      @NonNull LinearLayout param4Ll, @NonNull TextView param4Tv, @NonNull EditText param5Et,
      @NonNull LinearLayout param5Ll, @NonNull TextView param5Tv, @NonNull EditText param6Et,
      @NonNull LinearLayout param6Ll, @NonNull TextView param6Tv, @NonNull TextView remarkTv,
      @NonNull TextView unitTv) {
    this.rootView = rootView;
    this.formulaTv = formulaTv;
    this.nameLl = nameLl;
    this.nameResultEt = nameResultEt;
    this.nameTv = nameTv;
    this.param1Et = param1Et;
    this.param1Ll = param1Ll;
    this.param1Tv = param1Tv;
    this.param2Et = param2Et;
    this.param2Ll = param2Ll;
    this.param2Tv = param2Tv;
    this.param3Et = param3Et;
    this.param3Ll = param3Ll;
    this.param3Tv = param3Tv;
    this.param4Et = param4Et;
    this.param4Ll = param4Ll;
    this.param4Tv = param4Tv;
    this.param5Et = param5Et;
    this.param5Ll = param5Ll;
    this.param5Tv = param5Tv;
    this.param6Et = param6Et;
    this.param6Ll = param6Ll;
    this.param6Tv = param6Tv;
    this.remarkTv = remarkTv;
    this.unitTv = unitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container, and the inflater
   * does not apply the layout_ attributes on its root element.
   */
  @NonNull
  public static AdapterFormulaMultiChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFormulaMultiChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed through to the inflater; parent is still supplied so the root
    // receives layout params generated for that parent, and attaching is done separately below. A
    // true flag with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_formula_multi_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root already inflated from this layout and does no inflating itself, so calling
   * it twice on the same root gives two bindings over the same view objects.
   */
  @NonNull
  public static AdapterFormulaMultiChildrenBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    // Each lookup assigns id before searching, so when a search returns null the break leaves id
    // holding exactly the id that failed, and later ids are never searched. For example, if
    // formula_tv and name_ll are found but name_result_et is not, id still equals
    // R.id.name_result_et when control reaches the error code.
    missingId: {
      id = R.id.formula_tv;
      TextView formulaTv = ViewBindings.findChildViewById(rootView, id);
      if (formulaTv == null) {
        break missingId;
      }

      id = R.id.name_ll;
      LinearLayout nameLl = ViewBindings.findChildViewById(rootView, id);
      if (nameLl == null) {
        break missingId;
      }

      id = R.id.name_result_et;
      EditText nameResultEt = ViewBindings.findChildViewById(rootView, id);
      if (nameResultEt == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.param1_et;
      EditText param1Et = ViewBindings.findChildViewById(rootView, id);
      if (param1Et == null) {
        break missingId;
      }

      id = R.id.param1_ll;
      LinearLayout param1Ll = ViewBindings.findChildViewById(rootView, id);
      if (param1Ll == null) {
        break missingId;
      }

      id = R.id.param1_tv;
      TextView param1Tv = ViewBindings.findChildViewById(rootView, id);
      if (param1Tv == null) {
        break missingId;
      }

      id = R.id.param2_et;
      EditText param2Et = ViewBindings.findChildViewById(rootView, id);
      if (param2Et == null) {
        break missingId;
      }

      id = R.id.param2_ll;
      LinearLayout param2Ll = ViewBindings.findChildViewById(rootView, id);
      if (param2Ll == null) {
        break missingId;
      }

      id = R.id.param2_tv;
      TextView param2Tv = ViewBindings.findChildViewById(rootView, id);
      if (param2Tv == null) {
        break missingId;
      }

      id = R.id.param3_et;
      EditText param3Et = ViewBindings.findChildViewById(rootView, id);
      if (param3Et == null) {
        break missingId;
      }

      id = R.id.param3_ll;
      LinearLayout param3Ll = ViewBindings.findChildViewById(rootView, id);
      if (param3Ll == null) {
        break missingId;
      }

      id = R.id.param3_tv;
      TextView param3Tv = ViewBindings.findChildViewById(rootView, id);
      if (param3Tv == null) {
        break missingId;
      }

      id = R.id.param4_et;
      EditText param4Et = ViewBindings.findChildViewById(rootView, id);
      if (param4Et == null) {
        break missingId;
      }

      id = R.id.param4_ll;
      LinearLayout param4Ll = ViewBindings.findChildViewById(rootView, id);
      if (param4Ll == null) {
        break missingId;
      }

      id = R.id.param4_tv;
      TextView param4Tv = ViewBindings.findChildViewById(rootView, id);
      if (param4Tv == null) {
        break missingId;
      }

      id = R.id.param5_et;
      EditText param5Et = ViewBindings.findChildViewById(rootView, id);
      if (param5Et == null) {
        break missingId;
      }

      id = R.id.param5_ll;
      LinearLayout param5Ll = ViewBindings.findChildViewById(rootView, id);
      if (param5Ll == null) {
        break missingId;
      }

      id = R.id.param5_tv;
      TextView param5Tv = ViewBindings.findChildViewById(rootView, id);
      if (param5Tv == null) {
        break missingId;
      }

      id = R.id.param6_et;
      EditText param6Et = ViewBindings.findChildViewById(rootView, id);
      if (param6Et == null) {
        break missingId;
      }

      id = R.id.param6_ll;
      LinearLayout param6Ll = ViewBindings.findChildViewById(rootView, id);
      if (param6Ll == null) {
        break missingId;
      }

      id = R.id.param6_tv;
      TextView param6Tv = ViewBindings.findChildViewById(rootView, id);
      if (param6Tv == null) {
        break missingId;
      }

      id = R.id.remark_tv;
      TextView remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.unit_tv;
      TextView unitTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded, which is what lets every field be
      // marked NonNull.
      return new AdapterFormulaMultiChildrenBinding((LinearLayout) rootView, formulaTv, nameLl,
          nameResultEt, nameTv, param1Et, param1Ll, param1Tv, param2Et, param2Ll, param2Tv, param3Et,
          param3Ll, param3Tv, param4Et, param4Ll, param4Tv, param5Et, param5Ll, param5Tv, param6Et,
          param6Ll, param6Tv, remarkTv, unitTv);
    }
    // getResourceName turns the numeric id into its full resource name for a readable message; it
    // can itself throw Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
