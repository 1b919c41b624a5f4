/*
 * Shows a titled screen that embeds a WebFragment for the time-report list of one product.
 * onCreate reads product_name and product_id from the launching Intent and builds request
 * parameters for page 1 with 20 items per page. It then replaces the content of the frame
 * container with the fragment. initListener has no work to do.
 */
package com.drasalin.jyddz.homeproduct;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drasalin.jyddz.base.VbBaseActivity;
import com.drasalin.jyddz.databinding.ActivityProductTimeReportBinding;
import com.drasalin.jyddz.user.WebPageEnum;
import com.drasalin.jyddz.web.WebFragment;

import java.util.HashMap;
import java.util.Map;

public class ProductTimeReportActivity extends VbBaseActivity<ActivityProductTimeReportBinding> {

    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra gives null when the extra is absent, so both the title and the productid
        // parameter can then be null.
        viewBinding.titleLayout.setTitle(getIntent().getStringExtra("product_name"));
        Map<String, String> params = new HashMap <>();
        params.put("productid", getIntent().getStringExtra("product_id"));
        params.put("pageindex", "1");
        params.put("pagesize", "20");
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        WebFragment fragment = WebFragment.getInstance("AndroidWebView", WebPageEnum.TIME_REPORT_LIST.getCode(), params, 0);
        // replace removes any fragment already in the container before adding this one.
        transaction.replace(viewBinding.frameLayout.getId(), fragment);
        transaction.commit();
    }
}
