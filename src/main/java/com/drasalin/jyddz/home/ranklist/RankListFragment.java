/*
 * Shows RankListBean.DataBean rows in a vertical list and opens a chart screen when a row is
 * tapped. newInstance stores the rows and a list of product class ids in the arguments as
 * Serializable values; initData reads them back, builds the adapter once and sets the click
 * listener. A user who is not logged in is sent to the login screen. For a logged-in user, a row
 * opens a chart only if its product class id is in the ids list and its datatype is "1", "3" or
 * "4", each of which starts a different activity with its own extras.
 */
package com.drasalin.jyddz.home.ranklist;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.drasalin.jyddz.base.VbBaseFragment;
import com.drasalin.jyddz.bean.RankListBean;
import com.drasalin.jyddz.databinding.FragmentRankListBinding;
import com.drasalin.jyddz.home.datacenter.DataCenterExponentPriceChartActivity;
import com.drasalin.jyddz.home.datacenter.DataCenterPriceChartActivity;
import com.drasalin.jyddz.home.info.EvaluateChartActivity;
import com.drasalin.jyddz.user.LoginActivity;
import com.drasalin.jyddz.util.Settings;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RankListFragment extends VbBaseFragment<FragmentRankListBinding>{

    private List<RankListBean.DataBean> list;
    private RankHomeListAdapter mAdapter;
    private ArrayList<String> ids;

    public static RankListFragment newInstance(List<RankListBean.DataBean> list, ArrayList<String> ids) {
        RankListFragment fragment = new RankListFragment();
        Bundle args = new Bundle();
        // The cast requires a Serializable list implementation such as ArrayList; any other list
        // type throws ClassCastException here.
        args.putSerializable("list", (Serializable) list);
        args.putSerializable("ids", ids);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initData() {

        // Without arguments both fields stay null: the adapter is given a null list, and taps by a
        // logged-in user do nothing because ids is null.
        if (getArguments() != null) {
            list = (List<RankListBean.DataBean>) getArguments().getSerializable("list");
            ids = (ArrayList<String>) getArguments().getSerializable("ids");
        }

        // The layout manager and adapter are built once, but the click listener below is set again
        // on every call.
        if (mAdapter == null) {
            LinearLayoutManager  mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            viewBinding.rvRank.setLayoutManager(mLayoutManager);
            mAdapter = new RankHomeListAdapter(list);
            viewBinding.rvRank.setAdapter(mAdapter);
        }

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            RankListBean.DataBean dataBean = (RankListBean.DataBean) adapter.getItem(position);

            if (Settings.isLogin()) {
                if (dataBean != null && ids != null && !ids.isEmpty()) {
                    // ids works as an allow list: a row whose product class id is not in it, or
                    // whose datatype is null or empty, is ignored. Example: with ids ["12"], a row
                    // with product class id "12" and datatype "3" opens the exponent price chart.
                    if (ids.contains(dataBean.getProductclassid()) && dataBean.getDatatype() != null && !dataBean.getDatatype().isEmpty()) {
                        switch (dataBean.getDatatype()) {
                            case "1":
                                Intent it = new Intent(getActivity(), DataCenterPriceChartActivity.class);
                                it.putExtra("product_id", dataBean.getProductclassid());
                                it.putExtra("index_id", dataBean.getItemid());
                                // jgyj is always sent as an empty string from this screen.
                                it.putExtra("jgyj", "");

                                startActivity(it);
                                break;


                            case "3":
                                Intent iit = new Intent(getActivity(), DataCenterExponentPriceChartActivity.class);
                                iit.putExtra("product_id", dataBean.getProductclassid());
                                iit.putExtra("index_id", dataBean.getItemid());
                                startActivity(iit);
                                break;


                            // Type 4 is the only case that also passes the row's class id, as
                            // item_class_id. Any other datatype, "2" included, matches no case, so
                            // the tap does nothing.
                            case "4":

                                Intent i4 = new Intent(getActivity(), EvaluateChartActivity.class);
                                i4.putExtra("item_class_id", dataBean.getClassid());
                                i4.putExtra("item_data_id", dataBean.getItemid());
                                i4.putExtra("product_id", dataBean.getProductclassid());
                                startActivity(i4);
                                break;

                        }
                    }
                }
            } else {//未登录
                // The row tapped plays no part here; only the login screen opens.
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }

        });
    }

    @Override
    protected void initListener() {

    }

}
