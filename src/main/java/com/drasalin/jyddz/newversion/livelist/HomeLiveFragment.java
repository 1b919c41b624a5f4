/*
 * Supplies the fragment_home_live layout to its base fragment and loads no data of its own.
 */
package com.drasalin.jyddz.newversion.livelist;

import android.os.Bundle;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.base.BaseFragment;

public class HomeLiveFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_live;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    protected void initData() {

    }
}
