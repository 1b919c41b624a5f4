/*
 * Shows a swipeable full-screen gallery of images passed in the launching Intent, starting at a
 * given index, with a row of dots marking the current page and a button that saves the current
 * image. Each page gets its image in one of two ways, chosen by the bean's type: a Base64 string
 * decoded in place, or a value handed to Glide. Page changes update mImgIndex and the dots, and
 * saveImage reads mImgIndex to pick the image to write out. A download started by saving keeps its
 * id in mDownloadId so onDestroy can pause it.
 */
package com.drasalin.jyddz.home;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.bean.WebImageBean;
import com.drasalin.jyddz.util.DownloadUtil;
import com.drasalin.jyddz.util.Md5Util;
import com.drasalin.jyddz.util.ToastUtil;
import com.drasalin.jyddz.widget.PhotoViewPager;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.List;

/**
 * <p>图片预览界面</p>
 */

public class WebImageActivity extends BaseActivity implements ViewPager.OnPageChangeListener{

    /**
     * Intent extra keys: IMG_LIST holds a serializable List of WebImageBean, and IMG_INDEX the
     * page to open first.
     */
    public static String IMG_LIST = "imgList";
    public static String IMG_INDEX = "imgIndex";

    @BindView(R.id.func_btn)
    Button mFuncBtn;
    @BindView(R.id.view_pager)
    PhotoViewPager mPhotoPager;
    @BindView(R.id.oval_layout)
    LinearLayout mOvalLayout;

    private List<WebImageBean> mWebImageList;
    /**
     * Index of the page on screen. It is set from the Intent, updated by onPageSelected, and read
     * by saveImage.
     */
    private int mImgIndex;
    /**
     * Id returned by DownloadUtil.downloadFile. It stays 0 until a URL download starts, and
     * onDestroy uses that to decide whether to pause.
     */
    private int mDownloadId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_image;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // hideLoading is called once a page's image is decoded, loaded or fails, so the indicator
        // is cleared by the first image that finishes.
        showLoading();

        Intent intent = getIntent();
        mWebImageList = (List<WebImageBean>) intent.getSerializableExtra(IMG_LIST);
        // Defaults to the first page when no index is passed.
        mImgIndex = intent.getIntExtra(IMG_INDEX,0);

        mFuncBtn.setVisibility(View.VISIBLE);
        mFuncBtn.setText("保存");
        PhotoViewPagerAdapter photoPagerAdapter = new PhotoViewPagerAdapter();
        mPhotoPager.setAdapter(photoPagerAdapter);
        mPhotoPager.addOnPageChangeListener(this);
        mPhotoPager.setCurrentItem(mImgIndex);

        initOvalLayout();
    }

    private void initOvalLayout() {
        // With fewer than two images the dot row is collapsed to zero height and no dots are made.
        // Otherwise one dot is built per image, sized from the row's current layout height.
        if(mOvalLayout != null && mWebImageList.size() < 2){
            mOvalLayout.getLayoutParams().height = 0;
        }else if(mOvalLayout != null) {
            // Each dot is a square 70% of the row height with 20% margins on both sides. For
            // example, a 30 px row gives 21 px dots and 6 px margins, so the row needs a fixed
            // pixel height in its layout params.
            int size = (int) (mOvalLayout.getLayoutParams().height * 0.7);
            int margin = (int) (mOvalLayout.getLayoutParams().height * 0.2);

            // One params object is shared by every dot, so all dots get the same size and margins.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size,size);
            params.setMargins(margin,0,margin,0);

            // Clears any dots already in the row first, so a repeated call does not stack a second
            // set.
            mOvalLayout.removeAllViews();
            for (int i = 0; i < mWebImageList.size(); i++) {
                View view = new View(this);
                view.setLayoutParams(params);
                view.setBackgroundResource(R.drawable.dot_normal);
                mOvalLayout.addView(view);
            }

            // Highlights the starting page's dot, so mImgIndex must be below the list size here.
            mOvalLayout.getChildAt(mImgIndex).setBackgroundResource(R.drawable.dot_focused);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps mImgIndex in step with the pager so the save button acts on the visible image.
        mImgIndex = position;
        // Resets every dot to normal, then focuses only the selected one. The null checks cover
        // the case where no dots were built because the list has fewer than two images.
        for (int i = 0; i < mWebImageList.size(); i++) {
            if(mOvalLayout.getChildAt(i) != null){
                mOvalLayout.getChildAt(i).setBackgroundResource(R.drawable.dot_normal);
            }
        }
        if(mOvalLayout.getChildAt(position) != null) {
            mOvalLayout.getChildAt(position).setBackgroundResource(R.drawable.dot_focused);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Builds one page per WebImageBean on demand as ViewPager asks for it, and each page's
     * inflated view doubles as the key ViewPager uses to match and remove it.
     */
    private class PhotoViewPagerAdapter extends PagerAdapter {

        private LayoutInflater mInflater = null;

        private PhotoViewPagerAdapter() {
            this.mInflater = LayoutInflater.from(WebImageActivity.this);
        }

        //这个方法用来告诉ViewPager有几个子项
        @Override
        public int getCount() {
            return mWebImageList.size();
        }

        //来确定key与这个对象是否是有关系的，固定写法
        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0==arg1;
        }

        //获取position这个位置上对应的View，并且把它加到容器中
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = mInflater.inflate(R.layout.adapter_web_image,container,false);
            PhotoView photoView = (PhotoView) view.findViewById(R.id.photo_view);

            // Double-tap zoom levels for each page: medium 2.5x, maximum 5x.
            photoView.setMediumScale(2.5f);
            photoView.setMaximumScale(5.0f);

            WebImageBean bean = (WebImageBean) mWebImageList.get(position);
            // A "DataType" bean carries the image itself as Base64 text, which is decoded to a
            // Bitmap synchronously on the main thread. Any other type passes the value to Glide,
            // which loads it asynchronously.
            if("DataType".equals(bean.getImg_type())) {
                byte[] decodeBuffer = Base64.decode(bean.getImg_value(), Base64.DEFAULT);
                Bitmap bm = BitmapFactory.decodeByteArray(decodeBuffer, 0, decodeBuffer.length);
                photoView.setImageBitmap(bm);
                hideLoading();
            }else{
                Glide.with(WebImageActivity.this)
                        .load(bean.getImg_value())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                hideLoading();
                                // Returning false from either callback lets Glide go on to notify
                                // the PhotoView target as it normally would.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                hideLoading();
                                return false;
                            }
                        })
                        .into(photoView);
            }


            container.addView(view);
            //返回一个和该View有对应关系的key,有泛型支持，可以是任何对象，这里就用View
            return view;
        }

        //删除一个position位置上的Item
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view that instantiateItem added and returned as the key.
            container.removeView((View)object);
        }
    }

    /**
     * Asks for storage write permission, then saves the image at mImgIndex. The file name is the
     * MD5 of the bean's value plus ".jpeg", so saving the same image twice yields the same name.
     * Base64 images are decoded and written at once; other values are downloaded, with a toast and
     * a gallery refresh on completion.
     */
    @OnClick(R.id.func_btn)
    public void saveImage(){
        checkRuntimePermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new RuntimePermissionListener() {
            @Override
            public void onRuntimePermissionGranted() {
                WebImageBean imageBean = mWebImageList.get(mImgIndex);
                if(imageBean != null){
                    final String fileName = Md5Util.md5(imageBean.getImg_value()) + ".jpeg";
                    if("DataType".equals(imageBean.getImg_type())) {
                        byte[] decodeBuffer = Base64.decode(imageBean.getImg_value(), Base64.DEFAULT);
                        Bitmap bm = BitmapFactory.decodeByteArray(decodeBuffer, 0, decodeBuffer.length);
                        DownloadUtil.saveBitmap(WebImageActivity.this,bm,fileName);
                    }else{
                        // The returned id is kept so onDestroy can pause this download if the
                        // screen closes first.
                        mDownloadId = DownloadUtil.downloadFile(WebImageActivity.this,imageBean.getImg_value(), fileName, new DownloadUtil.OnDownloadFileListener() {
                            @Override
                            public void onComplete(BaseDownloadTask task) {
                                File file = new File(task.getPath());
                                ToastUtil.show(WebImageActivity.this,"保存成功");
                                DownloadUtil.refreshSystemGallery(WebImageActivity.this,file,fileName);
                            }
                        });
                    }
                }
            }

            @Override
            public void onRuntimePermissionDenied() {
                ToastUtil.show(WebImageActivity.this,"拒绝该权限将无法下载图片");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("图片预览页");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("图片预览页");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pauses only if a download was started; 0 means none was.
        if(mDownloadId != 0){
            FileDownloader.getImpl().pause(mDownloadId);
        }
    }
}
