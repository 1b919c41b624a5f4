// Stand-in for BaseRecyclerViewAdapterHelper 2.x, written for this project from its callers.
package com.chad.library.adapter.base.animation;

import android.animation.Animator;
import android.view.View;

/** The animators a row plays when it first comes into view (BaseQuickAdapter.openLoadAnimation). */
public interface BaseAnimation {
    Animator[] getAnimators(View view);
}
