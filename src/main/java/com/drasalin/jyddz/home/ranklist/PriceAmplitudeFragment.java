/*
 * Displays a fixed list of ranking rows that the caller passes in, together with the product class
 * ids the user may open; nothing is fetched here. initData reads both from the arguments, binds
 * them to a PriceAmplitudeHomeAdapter once and sets a row click handler. A tap sends a logged-out
 * user to the login screen, ignores rows the user has no permission for and otherwise opens the
 * chart screen that matches the row's data type.
 */
package com.drasalin.jyddz.home.ranklist;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drasalin.jyddz.base.VbBaseFragment;
import com.drasalin.jyddz.bean.RankListBean;
import com.drasalin.jyddz.databinding.FragmentPriceAmplitudeBinding;
import com.drasalin.jyddz.home.datacenter.DataCenterExponentPriceChartActivity;
import com.drasalin.jyddz.home.datacenter.DataCenterPriceChartActivity;
import com.drasalin.jyddz.home.info.EvaluateChartActivity;
import com.drasalin.jyddz.user.LoginActivity;
import com.drasalin.jyddz.util.Settings;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页-涨跌幅榜
 */
public class PriceAmplitudeFragment extends VbBaseFragment<FragmentPriceAmplitudeBinding> {

    private PriceAmplitudeHomeAdapter mAdapter;
    private List<RankListBean.DataBean> list;
    /**
     * Replaced by the argument value in initData, which may be null; the click handler checks for
     * null before using it.
     */
    private ArrayList<String> ids = new ArrayList<>();

    public PriceAmplitudeFragment() {
        // Required empty public constructor
    }

    public static PriceAmplitudeFragment newInstance(List<RankListBean.DataBean> list, ArrayList<String> ids) {
        PriceAmplitudeFragment fragment = new PriceAmplitudeFragment();
        Bundle args = new Bundle();
        // The cast throws ClassCastException unless the caller's list implementation is
        // Serializable, such as ArrayList.
        args.putSerializable("list",(Serializable)list);
        args.putSerializable("ids",ids);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        if(getArguments() != null){
            list= (List<RankListBean.DataBean>) getArguments().getSerializable("list");
            ids = (ArrayList<String>) getArguments().getSerializable("ids");
        }
        // Build the adapter only once, so a repeated initData keeps the existing adapter and rows.
        if (mAdapter == null) {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            viewBinding.rvRank.setLayoutManager(mLayoutManager);
            mAdapter = new PriceAmplitudeHomeAdapter(list);
            viewBinding.rvRank.setAdapter(mAdapter);
        }
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            RankListBean.DataBean item = (RankListBean.DataBean) adapter.getItem(position);
            // The login check comes first, so a logged-out user reaches the login screen even for
            // rows they could not open.
            if (Settings.isLogin()) {
                // Unlike the more-list screen, a missing permission does nothing at all instead of
                // showing a dialog.
                if (item == null || ids == null || ids.isEmpty() || !ids.contains(item.getProductclassid())) {
                    return;
                }
                if (item.getDatatype() == null || item.getDatatype().isEmpty()) return;
                Intent intent;
                // "1" opens the price chart with an empty jgyj extra, "3" the exponent chart and
                // "4" the evaluate chart, which also gets the class id; any other type opens
                // nothing.
                switch (item.getDatatype()) {
                    case "1":
                        //价格
                        intent = new Intent(getActivity(), DataCenterPriceChartActivity.class);
                        intent.putExtra("product_id", item.getProductclassid());
                        intent.putExtra("index_id", item.getItemid());
                        intent.putExtra("jgyj", "");
                        startActivity(intent);
                        break;
                    case "3":
                        //指数
                        intent = new Intent(getActivity(), DataCenterExponentPriceChartActivity.class);
                        intent.putExtra("product_id", item.getProductclassid());
                        intent.putExtra("index_id", item.getItemid());
                        startActivity(intent);
                        break;
                    case "4":
                        //估价
                        intent = new Intent(getActivity(), EvaluateChartActivity.class);
                        intent.putExtra("item_class_id", item.getClassid());
                        intent.putExtra("item_data_id", item.getItemid());
                        intent.putExtra("product_id", item.getProductclassid());
                        startActivity(intent);
                        break;
                }
            } else {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        });
    }

    /**
     * No listeners beyond the row click set in initData.
     */
    @Override
    protected void initListener() {
    }

}
