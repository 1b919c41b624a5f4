/*
 * Wires the activity's four view fields to their layout views by id, and sends save-button clicks
 * to onSaveBtnClick through a debouncing listener; unbind reverses both. The single-argument
 * constructor binds against the window's decor view, so it needs the content view to be set first.
 */
package com.drasalin.jyddz.home.info;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.TitleLayout;

public class EvaluateCustomAddActivity_ViewBinding implements Unbinder {
  private EvaluateCustomAddActivity target;

  /**
   * Kept so unbind can remove the save button's listener.
   */
  private View view2131297438;

  public EvaluateCustomAddActivity_ViewBinding(EvaluateCustomAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateCustomAddActivity_ViewBinding(final EvaluateCustomAddActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with the quoted field description if the id is missing or the view has a different
    // type.
    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'mNameEt'", EditText.class);
    target.mTitle_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitle_layout'", TitleLayout.class);
    target.mSpinnerLayout = Utils.findRequiredViewAsType(source, R.id.flex_layout, "field 'mSpinnerLayout'", FlexboxLayout.class);
    target.mDataRv = Utils.findRequiredViewAsType(source, R.id.data_rv, "field 'mDataRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.save_btn, "method 'onSaveBtnClick'");
    view2131297438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    EvaluateCustomAddActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameEt = null;
    target.mTitle_layout = null;
    target.mSpinnerLayout = null;
    target.mDataRv = null;

    view2131297438.setOnClickListener(null);
    view2131297438 = null;
  }
}
