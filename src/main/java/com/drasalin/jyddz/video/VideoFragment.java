/*
 * Builds the video section's tabbed pager. initData links the tab strip and the pager, then
 * fetches the video categories into the shared mVideoTypeList, which the inner pager adapter reads
 * for its tab count, titles and pages. A remote parameter can add an extra live category in first
 * place when it has items and the app's channel is not in its disabled list. Its fixed type id
 * later makes getItem build a LiveFragment instead of a VideoListFragment. An empty or failed
 * fetch shows a tappable empty view that retries the request, and the search button appears only
 * on pages after the first.
 */
package com.drasalin.jyddz.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.api.VideoApi;
import com.drasalin.jyddz.base.BaseApplication;
import com.drasalin.jyddz.base.BaseFragment;
import com.drasalin.jyddz.bean.LiveTabBean;
import com.drasalin.jyddz.bean.VideoTypeBean;
import com.drasalin.jyddz.util.LogUtil;
import com.drasalin.jyddz.util.OnlineParamsUtil;
import com.drasalin.jyddz.util.ToastUtil;
import com.drasalin.jyddz.video.live.LiveFragment;
import com.drasalin.jyddz.widget.TitleLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class VideoFragment extends BaseFragment {
    @BindView(R.id.title)
    TitleLayout mTitle;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.empty_view_simple)
    LinearLayout mEmptyView;
    @BindView(R.id.msg_tv)
    TextView mEmptyText;
    /**
     * Shared with TabFragmentPagerAdapter and replaced wholesale by each successful fetch, so it
     * must hold the final tab order before the adapter is set.
     */
    private List<VideoTypeBean> mVideoTypeList = new ArrayList<>();
    private Disposable mGetVideoTypeRequest;
    /**
     * The app channel, matched against the live tab's disabled list to decide whether the live tab
     * appears.
     */
    private String mChannel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    protected void initData() {
        mChannel = BaseApplication.getInstance().getAppChannel();
        //隐藏搜索功能按钮
        mTitle.dismissFuncBtn();
        // Tab taps move the pager here; the other direction is wired later by setupWithViewPager
        // once data arrives.
        mTabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Page 0 hides the search button, matching the state set at the start of initData;
                // every other page shows it.
                if (position == 0) {
                    mTitle.dismissFuncBtn();
                } else {
                    mTitle.showFuncBtn("搜索");
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        getVideoType();
    }

    private void getVideoType() {

        // Parsed before the request so the response callback can decide on the live tab; a null
        // parameter makes Gson return null, and then no live tab is added.
        String vhlive = OnlineParamsUtil.getVhlive();
        Gson gson = new Gson();
        LiveTabBean  ltb = gson.fromJson(vhlive, new TypeToken<LiveTabBean>(){}.getType());

        showLoading();
        mGetVideoTypeRequest = VideoApi.getVideoType().subscribe(new Consumer<List<VideoTypeBean>>() {
            @Override
            public void accept(List<VideoTypeBean> list) throws Exception {
                if (list != null  && list.size() > 0) {
                    mViewPager.setVisibility(View.VISIBLE);
                    mEmptyView.setVisibility(View.GONE);

                    // The response list itself becomes the pager's data, and the live entry is
                    // inserted into that same list at index 0.
                    mVideoTypeList = list;
                    List<String> videoType = new ArrayList<>();
                    for (VideoTypeBean videoTypeBean : list) {
                        videoType.add(videoTypeBean.getTypeName());
                    }
                    if (ltb != null && ltb.getItemlist() != null && ltb.getItemlist().size() > 0) {
                        // The live entry is added only when the parameter has at least one item
                        // and its disabled list does not contain this app's channel.
                        if(!ltb.getDisable().contains(mChannel)) {
                            VideoTypeBean data = new VideoTypeBean();
                            data.setTypeName("金联创直播");
                            // This id is the key that getItem matches to build the live page.
                            data.setTypeId("123456");

                            mVideoTypeList.add(0, data);
                        }
                    }

                    LogUtil.d("list---->" + mVideoTypeList.toString());

                    // Worked example: three categories plus the live tab make 4 entries, which
                    // switches the strip to scrollable; with 3 or fewer entries the tabs share the
                    // width in fixed mode.
                    if (mVideoTypeList.size() < 4) {
                        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
                    } else {
                        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                    }

                    // A new adapter on each fetch rebuilds the pages from the updated list, and
                    // setupWithViewPager then takes the tab titles from getPageTitle.
                    mViewPager.setAdapter(new TabFragmentPagerAdapter(getChildFragmentManager()));
                    mTabLayout.setupWithViewPager(mViewPager);
                } else {
                    mViewPager.setVisibility(View.GONE);
                    mEmptyView.setVisibility(View.VISIBLE);
                    mEmptyText.setText("暂无数据，请点击重试");

                    ToastUtil.show(getActivity(), getString(R.string.no_more_data));
                }
                // Runs after either branch, so the loading state ends whether data or the empty
                // view is shown.
                hideLoading();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                RetrofitUtil.checkException(getActivity(), throwable);
                // A failure shows the same retry view as an empty result, but without the
                // no-more-data toast.
                mViewPager.setVisibility(View.GONE);
                mEmptyView.setVisibility(View.VISIBLE);
                mEmptyText.setText("暂无数据，请点击重试");
                hideLoading();
            }
        });
    }

    @OnClick(R.id.empty_view_simple)
    void refreshVideoData() {
        getVideoType();
    }

    /**
     * Reads mVideoTypeList at every call, so the count, titles and pages all follow the current
     * list.
     */
    private class TabFragmentPagerAdapter extends FragmentPagerAdapter {

        public TabFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment videoList;
            // Every category other than the live id gets a VideoListFragment, whose arguments
            // carry the type id and name it uses for its requests and page tracking.
            String typeId = mVideoTypeList.get(position).getTypeId();
            switch (typeId) {
                case "123456":
                    videoList = LiveFragment.newInstance(position);
                    break;

                default:
                    videoList = new VideoListFragment();
                    Bundle bundle = new Bundle();
                    VideoTypeBean videoType = mVideoTypeList.get(position);
                    bundle.putString("type_id", videoType.getTypeId());
                    bundle.putString("type_name", videoType.getTypeName());
                    videoList.setArguments(bundle);
                    break;
            }

            return videoList;
        }

        @Override
        public int getCount() {
            return mVideoTypeList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mVideoTypeList.get(position).getTypeName();
        }
    }

    @OnClick(R.id.func_btn)
    void intentVideoSearch() {
        Intent intent = new Intent(getActivity(), VideoSearchActivity.class);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing a pending fetch stops its callbacks from touching views after the fragment is
        // gone.
        if (mGetVideoTypeRequest != null && !mGetVideoTypeRequest.isDisposed()) {
            mGetVideoTypeRequest.dispose();
        }
    }
}
