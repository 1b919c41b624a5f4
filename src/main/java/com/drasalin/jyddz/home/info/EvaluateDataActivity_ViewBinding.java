/*
 * Looks up EvaluateDataActivity's seven bound views by id, assigns them to its fields, and clears
 * them on unbind. The single-argument constructor searches the window's decor view, so the content
 * view must be set first. Every lookup is required, so a layout missing any id fails binding
 * instead of leaving a null field. No click handlers are bound. unbind can run once, and a second
 * call throws IllegalStateException.
 */
package com.drasalin.jyddz.home.info;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.TitleLayout;

public class EvaluateDataActivity_ViewBinding implements Unbinder {
	private EvaluateDataActivity target;

	public EvaluateDataActivity_ViewBinding(EvaluateDataActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public EvaluateDataActivity_ViewBinding(EvaluateDataActivity target, View source) {
		this.target = target;

		target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", TitleLayout.class);
		target.mDataContainer = Utils.findRequiredViewAsType(source, R.id.data_container, "field 'mDataContainer'", LinearLayout.class);
		target.mHeadTv = Utils.findRequiredViewAsType(source, R.id.head_tv, "field 'mHeadTv'", TextView.class);
		target.mRowRv = Utils.findRequiredViewAsType(source, R.id.row_rv, "field 'mRowRv'", RecyclerView.class);
		target.mFieldLl = Utils.findRequiredViewAsType(source, R.id.field_ll, "field 'mFieldLl'", LinearLayout.class);
		target.mDataRv = Utils.findRequiredViewAsType(source, R.id.data_rv, "field 'mDataRv'", RecyclerView.class);
		target.rlShuiyin = Utils.findRequiredViewAsType(source, R.id.rl_shuiyin, "field 'rlShuiyin'",
				RelativeLayout.class);
	}

	@Override
	public void unbind() {
		EvaluateDataActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTitleLayout = null;
		target.mDataContainer = null;
		target.mHeadTv = null;
		target.mRowRv = null;
		target.mFieldLl = null;
		target.mDataRv = null;
		target.rlShuiyin = null;
	}
}
