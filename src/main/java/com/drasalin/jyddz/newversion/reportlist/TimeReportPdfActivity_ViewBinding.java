/*
 * Binds TimeReportPdfActivity's viewer and title fields from the layout and routes func_iv clicks
 * to switchLandscape through a debouncing listener. unbind nulls those fields, detaches the click
 * listener and releases the activity, and it may succeed only once.
 */
package com.drasalin.jyddz.newversion.reportlist;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.TitleLayout;

public class TimeReportPdfActivity_ViewBinding implements Unbinder {
  private TimeReportPdfActivity target;

  private View funcIvView;

  public TimeReportPdfActivity_ViewBinding(TimeReportPdfActivity target) {
    // Uses the window's decor view as the root to search for the bound views.
    this(target, target.getWindow().getDecorView());
  }

  public TimeReportPdfActivity_ViewBinding(final TimeReportPdfActivity target, View source) {
    this.target = target;

    target.mPdfView = Utils.findRequiredViewAsType(source, R.id.pdf, "field 'mPdfView'", PDFView.class);
    target.mTlayout = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTlayout'", TitleLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.func_iv, "method 'switchLandscape'");
    funcIvView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before calling switchLandscape.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchLandscape();
      }
    });
  }

  @Override
  public void unbind() {
    TimeReportPdfActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPdfView = null;
    target.mTlayout = null;

    funcIvView.setOnClickListener(null);
    funcIvView = null;
  }
}
