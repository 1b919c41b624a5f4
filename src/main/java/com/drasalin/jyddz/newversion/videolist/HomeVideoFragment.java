/*
 * Builds a home-tab page from three independent requests (a promotional image, up to four
 * exhibitions and up to four videos) and renders it only after all three have answered. Each
 * request stores its result in fields, sets a three-state flag (0 pending, 1 done, -1 failed) and
 * calls dataMerge, which acts only once no flag is 0. On full success the container is cleared and
 * initView inflates one section per non-empty result; otherwise a placeholder appears if nothing
 * was rendered before. Pull-to-refresh and a tap on the placeholder reset all three flags before
 * reloading.
 */
package com.drasalin.jyddz.newversion.videolist;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.drasalin.jyddz.JLCMainActivity;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.ExhibitionApi;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.VideoApi;
import com.drasalin.jyddz.base.VbBaseFragment;
import com.drasalin.jyddz.bean.ExhibitionBean;
import com.drasalin.jyddz.bean.LiveTabBean;
import com.drasalin.jyddz.bean.VideoListBean;
import com.drasalin.jyddz.databinding.FragmentVideoHomeBinding;
import com.drasalin.jyddz.home.AdWebActivity;
import com.drasalin.jyddz.home.ArticleDetailWebActivity;
import com.drasalin.jyddz.home.MainTabEnum;
import com.drasalin.jyddz.newversion.HomeLayerFragment;
import com.drasalin.jyddz.user.LoginActivity;
import com.drasalin.jyddz.util.DensityUtil;
import com.drasalin.jyddz.util.OnlineParamsUtil;
import com.drasalin.jyddz.util.Settings;
import com.drasalin.jyddz.video.VideoActivity;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeVideoFragment extends VbBaseFragment<FragmentVideoHomeBinding> {

  /**
   * At most the first four exhibitions of page 1; read by initView and passed to the grid adapter.
   */
  private List<ExhibitionBean> mExhibitionList;
  private RecyclerView rv_exhibition;
  /**
   * This and the other two request handles are disposed in onDestroyView.
   */
  private Disposable mGetExhibitRequest;

  private Disposable mAdRequest;
  /**
   * A non-null value decides whether initView adds the banner section; link and title are used by
   * its click handler.
   */
  private String imgurl;
  private String linkurl;
  private String title;

  private List<VideoListBean> mVideoList;
  private Disposable mGetVideoListRequest;
  private RecyclerView rv_video;

  /**
   * Parsed from an online parameter in initData; stays null when that JSON is malformed.
   */
  private LiveTabBean mVHLive;
  private LiveTabBean.ItemlistBean mLiveTab;

  /**
   * This page's position among its siblings, read from the "index" argument and compared in
   * currentShow.
   */
  private int currentIndex;

  /**
   * 0:尚未拿到数据，1:数据加载完毕，-1：数据加载异常
   */
  private int isVideoDataReadied = 0;
  /**
   * Same three-state convention as above; all three flags are reset to 0 together before each
   * reload.
   */
  private int isExhibitionDataReadied = 0;
  private int isImgReadied = 0;

  public HomeVideoFragment() {

  }

  /**
   * The index goes into the arguments so it survives recreation; onCreate reads it back, and
   * currentIndex stays 0 when there are no arguments.
   */
  public static HomeVideoFragment newInstance(int index) {
    HomeVideoFragment fragment = new HomeVideoFragment();
    Bundle args = new Bundle();
    args.putInt("index", index);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      currentIndex = getArguments().getInt("index");
    }
  }

  @Override
  protected void initData() {
    if (currentShow()) {
      showLoading();
    }
    //获取直播的分类数据
    String vhlive = OnlineParamsUtil.getVhlive();
    // A malformed value is only logged, leaving mVHLive null so the first-item lookup below is
    // skipped.
    try {
      this.mVHLive = new Gson().fromJson(vhlive, new TypeToken<LiveTabBean>() {
      }.getType());
    } catch (JsonSyntaxException e) {
      Log.d("HomeVideoFragment", "mVHLive:------------" + e);
    }
    if (mVHLive != null) {
      mLiveTab = mVHLive.getItemlist().get(0);
    }

    getHomeData();
  }

  private void getHomeData() {
    // Hides any earlier placeholder before a new round of requests.
    viewBinding.layoutNoNet.placeholderRl.setVisibility(View.GONE);
    if (currentShow()) {
      showLoading();
    }
    // The three requests run concurrently, and whichever finishes last triggers the render in
    // dataMerge.
    getAd();
    getExhibitList();
    getVideoList();
  }

  /**
   * 获取视频活动广告
   */
  private void getAd() {
    // Success stores image, link and title; an error marks the ad as failed so dataMerge can still
    // complete the round.
    mAdRequest = HomeApi.getMettingAd("1").subscribe(bean -> {
      if (bean != null) {
        imgurl = bean.imgurl;
        linkurl = bean.linkurl;
        title = bean.title;
        isImgReadied = 1;
        dataMerge();
      }
    }, throwable -> {
      isImgReadied = -1;
      dataMerge();
    });
  }

  /**
   * 获取热门展览
   */
  private void getExhibitList() {
    // The previous list is dropped before the new page arrives; the shown grid keeps its own data.
    if (mExhibitionList != null) {
      mExhibitionList = null;
    }

    // Only page 1 is fetched here.
    mGetExhibitRequest = ExhibitionApi.getExhibitList(1)
        .subscribe(new Consumer<List<ExhibitionBean>>() {
          @Override
          public void accept(List<ExhibitionBean> exhibitionBeans) throws Exception {
            if (exhibitionBeans != null && !exhibitionBeans.isEmpty()) {
              // subList is a view over the response: 7 items give indexes 0 to 3, and 2 items give
              // both. A null or empty response leaves the list null but still sets the flag to 1,
              // so the section is simply omitted.
              mExhibitionList = exhibitionBeans.subList(0, Math.min(4, exhibitionBeans.size()));
            }
            isExhibitionDataReadied = 1;
            dataMerge();
          }
        }, e -> {
          isExhibitionDataReadied = -1;
          dataMerge();
        });
  }

  /**
   * 获取视频播放列表
   */
  private void getVideoList() {
    if (mVideoList != null) {
      mVideoList = null;
    }

    mGetVideoListRequest = VideoApi.getVideoList("0003", 1)
        .subscribe(videoListBeans -> {
          if (videoListBeans != null && !videoListBeans.isEmpty()) {
            // Same four-item cap as the exhibitions.
            mVideoList = videoListBeans.subList(0, Math.min(4, videoListBeans.size()));
          }
          isVideoDataReadied = 1;
          dataMerge();
          // Stops the refresh animation on this success even if the other two requests are still
          // pending.
          viewBinding.refresh.finishRefresh();
        }, e -> {
          isVideoDataReadied = -1;
          dataMerge();
        });
  }

  /**
   * Swaps the scrolling content for the placeholder; a tap restores the scroller, resets every
   * flag to pending and reloads.
   */
  private void showNoNetView() {
    viewBinding.scroller.setVisibility(View.GONE);
    viewBinding.layoutNoNet.placeholderRl.setVisibility(View.VISIBLE);
    viewBinding.layoutNoNet.placeholderRl.setOnClickListener(v -> {
      viewBinding.scroller.setVisibility(View.VISIBLE);
      isImgReadied = 0;
      isVideoDataReadied = 0;
      isExhibitionDataReadied = 0;
      getHomeData();
    });
  }

  /**
   * Runs after every answer but does nothing until all three flags have left 0.
   */
  private void dataMerge() {
    //当三个接口都请求完毕之后，开始刷新页面
    if (isImgReadied != 0 && isVideoDataReadied != 0 && isExhibitionDataReadied != 0) {
      if (viewBinding.refresh.isRefreshing()) {
        viewBinding.refresh.finishRefresh();
      }
      // Example: ad 1, exhibitions 1, videos -1 gives false, so no rebuild happens.
      boolean dataReady = (isImgReadied == 1 && isVideoDataReadied == 1 && isExhibitionDataReadied == 1);
      if (dataReady) {
        viewBinding.containerLl.removeAllViews();
        initView();
      } else {
        // After a partial failure the earlier sections stay on screen; the placeholder appears
        // only when the container is empty, such as on a first load with any failed request.
        if (viewBinding.containerLl.getChildCount() == 0) {
          showNoNetView();
        }
      }
      // The loading indicator is only hidden while this page is the visible home tab, matching
      // where it was shown.
      if (currentShow()) {
        hideLoading();
      }
    }
  }

  /**
   * Appends sections in fixed order (banner, exhibitions, videos); the container must be cleared
   * first, as dataMerge does, or sections would repeat.
   */
  private void initView() {
    //1.视频活动广告
    if (imgurl != null) {
      View imgView = LayoutInflater.from(getActivity())
          .inflate(R.layout.layout_video_img, null, false);
      ImageView iv_img = imgView.findViewById(R.id.iv_img);
      viewBinding.containerLl.addView(imgView);
      // Corners are rounded by 15 dp converted to pixels for this device.
      Glide.with(requireActivity())
          .asBitmap()
          .load(imgurl)
          .placeholder(R.drawable.gallery_default_new_img)
          .apply(RequestOptions
              .bitmapTransform(new RoundedCorners(DensityUtil.dp2px(requireActivity(), 15))))
          .into(iv_img);
      // Logged-in users trigger an analytics event carrying the title and get the link in a web
      // page; others are sent to login.
      iv_img.setOnClickListener(v -> {
        if (Settings.isLogin()) {
          Map<String, String> param = new HashMap<>();
          param.put("title", title);
          MobclickAgent.onEvent(getActivity(), "AD_Meeting_Slideshow_Location", param);
          Intent intent = new Intent(getActivity(), AdWebActivity.class);
          intent.putExtra("url", linkurl);
          intent.putExtra("title", title);
          startActivity(intent);
        } else {
          startActivity(new Intent(getActivity(), LoginActivity.class));
        }
      });
    }

    //2.热门展览
    if (mExhibitionList != null && !mExhibitionList.isEmpty()) {
      View exhibitView = LayoutInflater.from(getActivity())
          .inflate(R.layout.layout_video_exhibition, null, false);
      TextView tv_exhibition = exhibitView.findViewById(R.id.tv_exhibition);
      // Assigned here because setExhibitionData reads rv_exhibition right after.
      rv_exhibition = exhibitView.findViewById(R.id.rv_exhibition);
      tv_exhibition.setOnClickListener(v -> onExhibitionClick());
      viewBinding.containerLl.addView(exhibitView);
      setExhibitionData();
    }

    //3.热门视频
    if (mVideoList != null && !mVideoList.isEmpty()) {
      View videoView = LayoutInflater.from(getActivity())
          .inflate(R.layout.layout_video_video, null, false);
      TextView tv_video = videoView.findViewById(R.id.tv_video);
      rv_video = videoView.findViewById(R.id.rv_video);
      tv_video.setOnClickListener(v -> onVideoClick());
      viewBinding.containerLl.addView(videoView);
      setVideoData();
    }
  }

  private void setExhibitionData() {
    // Nested scrolling is off so the outer scroller handles the motion; two columns lay four items
    // out in two rows.
    rv_exhibition.setNestedScrollingEnabled(false);
    rv_exhibition.setLayoutManager(new GridLayoutManager(getActivity(), 2));
    HomeVideoExhibitionAdapter adapter = new HomeVideoExhibitionAdapter(mExhibitionList);
    rv_exhibition.setAdapter(adapter);
    adapter.setOnItemClickListener((adapter1, view, position) -> {
      if (Settings.isLogin()) {
        ExhibitionBean bean = (ExhibitionBean) adapter1.getItem(position);
        Intent intent = new Intent(getActivity(), ArticleDetailWebActivity.class);
        // A null item still opens the web page, only without url, title or share extras.
        if (bean != null) {
          intent.putExtra("url", bean.getMeetingurl());
          intent.putExtra("title", bean.getTitle());
          intent.putExtra("exhibition_share", true);
        }
        startActivity(intent);
      } else {
        startActivity(new Intent(getActivity(), LoginActivity.class));
      }
    });
  }

  private void onExhibitionClick() {
    if (Settings.isLogin()) {
      startActivity(new Intent(getActivity(), ShiPinExhibitionActivity.class));
    } else {
      startActivity(new Intent(getActivity(), LoginActivity.class));
    }
  }

  private void setVideoData() {
    //设置视频
    rv_video.setNestedScrollingEnabled(false);
    rv_video.setLayoutManager(new GridLayoutManager(getActivity(), 2));
    HomeVideoVideoAdapter adapter = new HomeVideoVideoAdapter(mVideoList);
    rv_video.setAdapter(adapter);
    adapter.setOnItemClickListener((adapter1, view, position) -> {
      if (Settings.isLogin()) {
        VideoListBean bean = (VideoListBean) adapter1.getItem(position);
        // Unlike the exhibition grid, a null item here opens nothing.
        if (bean != null) {
          Intent intent = new Intent(getActivity(), VideoActivity.class);
          intent.putExtra("url", bean.getVideoUrl());
          intent.putExtra("title", bean.getTitle());
          startActivity(intent);
        }
      } else {
        startActivity(new Intent(getActivity(), LoginActivity.class));
      }
    });
  }

  /**
   * Opens the full video list for logged-in users, otherwise the login screen.
   */
  private void onVideoClick() {
    if (Settings.isLogin()) {
      startActivity(new Intent(getActivity(), ShiPinVideoActivity.class));
    } else {
      startActivity(new Intent(getActivity(), LoginActivity.class));
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Cancels any request still in flight so no callback reaches viewBinding after the view is
    // gone.
    if (mGetVideoListRequest != null && !mGetVideoListRequest.isDisposed()) {
      mGetVideoListRequest.dispose();
    }
    if (mGetExhibitRequest != null && !mGetExhibitRequest.isDisposed()) {
      mGetExhibitRequest.dispose();
    }
    if (mAdRequest != null && !mAdRequest.isDisposed()) {
      mAdRequest.dispose();
    }
  }

  @Override
  protected void initListener() {
    // Load-more is off; pulling down resets all flags so dataMerge waits for a fresh set of three
    // answers.
    viewBinding.refresh.setEnableLoadMore(false);
    viewBinding.refresh.setOnRefreshListener(refreshlayout -> {
      isVideoDataReadied = 0;
      isExhibitionDataReadied = 0;
      isImgReadied = 0;

      getHomeData();
    });
  }

  /**
   * True only when this page's index equals the host's selected index and the main tab is HOME.
   */
  private boolean currentShow() {
    return currentIndex == HomeLayerFragment.currentIndex &&
        JLCMainActivity.mainTabEnum == MainTabEnum.HOME;
  }
}
