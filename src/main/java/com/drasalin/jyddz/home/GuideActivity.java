/*
 * Shows a pager of four guide images and hands off to a privacy prompt when it ends. onCreate
 * records in shared preferences that the guide was shown, then wraps each drawable in an ImageView
 * kept in mImgList, which the inner pager adapter serves by position. Finishing on the last page
 * posts a sticky ShowPrivacyEvent through EventBus. Page views are reported to Umeng analytics.
 */
package com.drasalin.jyddz.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.base.VbBaseActivity;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.databinding.ActivityGuideBinding;
import com.drasalin.jyddz.util.SharedPreferencesUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GuideActivity extends VbBaseActivity<ActivityGuideBinding> {

    private final List<ImageView> mImgList = new ArrayList<>();
    private final int[] images = {R.drawable.img_kp1, R.drawable.img_kp2, R.drawable.img_kp3, R.drawable.img_kp4};

    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any page is shown, so it holds even if the user leaves early.
        SharedPreferencesUtil.setGuideSp(this, true);
        initView();
    }

    private void initView() {
        for (int img : images) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(this).asBitmap().load(img).into(imageView);
            mImgList.add(imageView);
        }
        viewBinding.viewPager.setAdapter(new GuidePagerAdapter());
        if (!mImgList.isEmpty()) {
            // Only the last page gets a click listener; the sticky post lets a subscriber that
            // registers after this activity finishes still receive the event.
            mImgList.get(mImgList.size() - 1).setOnClickListener(v -> {
                EventBus.getDefault().postSticky(new EventBusBaseBean.ShowPrivacyEvent());
                finish();
            });
        }
    }

    @Override
    public void onBackPressed() {
        int position = viewBinding.viewPager.getCurrentItem();
        // With four pages, back at positions 0 to 2 moves to the next page and at 3 ends the
        // guide; super.onBackPressed is never called.
        if (position >= 0 && position <= mImgList.size() - 2) {
            viewBinding.viewPager.setCurrentItem(position + 1);
        } else if (position == mImgList.size() - 1) {
            EventBus.getDefault().postSticky(new EventBusBaseBean.ShowPrivacyEvent());
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("引导页");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("引导页");
    }

    private class GuidePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImgList.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mImgList.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Views are reused from mImgList rather than created, so destroyItem only detaches
            // them and isViewFromObject compares by identity.
            container.addView(mImgList.get(position));
            return mImgList.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }
    }
}
