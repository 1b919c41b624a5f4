/*
 * Renders a share image off screen. Construction inflates one of two share layouts at random into
 * a detached view tree and measures its top section. setData fills in the date and the indented
 * content text and measures again. startDraw then paints the top section onto a white bitmap as
 * wide as the screen and writes it as a PNG under the app's external "Share" directory. The saved
 * path goes to the registered Listener through onSuccess, or onFail is called when saving throws
 * an IOException; setData must run before startDraw, because draw reads the Info and the sizes
 * that setData stores.
 */
package com.drasalin.jyddz.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasalin.jyddz.R;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;

public class DrawSharePictureUtil extends LinearLayout {
    /**
     * Also names the private SharedPreferences file that init opens.
     */
    private final String TAG = "DrawLongPictureUtil";

    private Context mContext;
    /**
     * Root of the inflated share layout; this code never adds it as a child, so it is measured and
     * drawn only by hand.
     */
    private View mRootView;
    private LinearLayout mLlTopView;
    private LinearLayout mLlContent;
    private TextView mTvDate;
    private TextView mTvContent;
    private Info mShareInfo;
    private SharedPreferences mSp;

    /**
     * Screen width in pixels, read once at construction; it sets the width of the output bitmap
     * and of the resized snapshot.
     */
    private int mLongPictureWidth;
    private int mPicMargin;//图片外边距
    private Listener mListener;
    /**
     * Set in setData; never null after that call, because a missing list is replaced by an empty
     * one.
     */
    private List<String> mImageUrlList;
    /**
     * Insertion-ordered map that setData creates on the first call and empties on later calls.
     */
    private LinkedHashMap<String, String> mLocalImagePathMap;

    /**
     * Measured size of the top section, refreshed by initView and setData; mHeightTop also becomes
     * the height of the output bitmap.
     */
    private int mWidthTop = 0;
    private int mHeightTop = 0;

    /**
     * Measured size of the content container; draw raises mHeightContent to the wrapped content
     * height when that is taller.
     */
    private int mWidthContent = 0;
    private int mHeightContent = 0;
    /**
     * The two layouts init chooses between; both must contain every id that initView looks up.
     */
    private int[] mLayoutArr = new int[]{
            R.layout.layout_news_share1_canvas, R.layout.layout_news_share2_canvas
    };

    /**
     * draw checks for null before each callback, so a draw after this still saves the file but
     * reports nothing.
     */
    public void removeListener() {
        this.mListener = null;
    }

    /**
     * Callbacks from draw: onSuccess receives the absolute path of the saved PNG, and onFail
     * follows an IOException while saving.
     */
    public interface Listener {
        void onSuccess(String string);

        void onFail();
    }

    public DrawSharePictureUtil(Context context) {
        this(context, null);
    }

    public DrawSharePictureUtil(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other constructors chain to this one, so init runs once per instance.
     */
    public DrawSharePictureUtil(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * set监听
     */
    public void setListener(Listener listener) {
        this.mListener = listener;
    }


    private void init(Context context) {
        mContext = context;
        mSp = mContext.getApplicationContext().getSharedPreferences(TAG, Context.MODE_PRIVATE);

        mLongPictureWidth = getPhoneWid(mContext);

        //设置边距
        mPicMargin = 40;
        // 随机选用一种分享布局
        Random rand = new Random();
        // nextInt(2) returns 0 or 1, which are exactly the two valid indexes of mLayoutArr.
        int i = rand.nextInt(2);
        // Passing this as the parent with attachToRoot false gives the root its LayoutParams
        // without attaching it.
        mRootView = LayoutInflater.from(context).inflate(mLayoutArr[i], this, false);
        initView();
    }

    private void initView() {
        // The casts require rl_top_view and ll_content to be LinearLayouts in both layouts; any
        // other type throws ClassCastException here.
        mLlTopView = (LinearLayout) mRootView.findViewById(R.id.rl_top_view);
        mLlContent = (LinearLayout) mRootView.findViewById(R.id.ll_content);
        mTvContent = (TextView) mRootView.findViewById(R.id.tv_draw_container);
        mTvDate = (TextView) mRootView.findViewById(R.id.tv_draw_date);

        // Measured at construction from the layout's initial texts, and measured again in setData
        // once date and content are filled in.
        layoutView(mLlTopView);
        mWidthTop = mLlTopView.getMeasuredWidth();
        mHeightTop = mLlTopView.getMeasuredHeight();

        // mLlContent is not measured directly, so these values come from whatever measure pass
        // last reached it.
        mWidthContent = mLlContent.getMeasuredWidth();
        mHeightContent = mLlContent.getMeasuredHeight();

    }

    /**
     * 测量并布局view的宽高
     */
    private void layoutView(View view) {
        //整个View的大小
        int width = getPhoneWid(mContext);
        int height = getPhoneHei(mContext);
        // First lays the view out at full screen size, then measures it and lays it out again at
        // its measured size.
        view.layout(0, 0, width, height);

        // Width is forced to exactly the screen width, for example 1080 px on a 1080×1920 display.
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(width,
                View.MeasureSpec.EXACTLY);
        // AT_MOST with (1 << 29) - 1 = 536870911 px leaves the height effectively unbounded, so
        // the view takes the height its content needs.
        int measuredHeight = View.MeasureSpec.makeMeasureSpec((1 << 29) - 1,
                View.MeasureSpec.AT_MOST);
        view.measure(measuredWidth, measuredHeight);
        view.layout(0, 0, view.getMeasuredWidth(),
                view.getMeasuredHeight());
    }

    /**
     * set分享所需数据
     *
     * @param shareInfo shareInfo
     */
    public void setData(Info shareInfo) {
        mShareInfo = shareInfo;
        mImageUrlList = mShareInfo.getImageList();
        if (mImageUrlList == null) {
            mImageUrlList = new ArrayList<>();
        }
        if (mLocalImagePathMap != null) {
            mLocalImagePathMap.clear();
        } else {
            mLocalImagePathMap = new LinkedHashMap<>();
        }
        mTvDate.setText(mShareInfo.getDate());
        // Two ideographic spaces indent the first line; a null content prints as "null" because of
        // string concatenation.
        String text="　　"+mShareInfo.getContent();
        mTvContent.setText(text);
        // Measures again after the texts change, so that draw uses sizes that include the new date
        // and content rather than the ones from construction.
        layoutView(mLlTopView);
        mWidthTop = mLlTopView.getMeasuredWidth();
        mHeightTop = mLlTopView.getMeasuredHeight();
        mWidthContent = mLlContent.getMeasuredWidth();
        mHeightContent = mLlContent.getMeasuredHeight();

    }

    /**
     * 开始进行长图分享绘图
     */
    public void startDraw() {
        // Calling run() instead of start() executes draw on the caller's thread, so the listener
        // is called before startDraw returns.
        new Thread(new Runnable() {
            @Override
            public void run() {
                draw();
            }
        }).run();
    }

    /**
     * 获取LinearLayout的bitmap
     */
    private Bitmap getLinearLayoutBitmap(LinearLayout mLinearLayout, int width, int height) {


        // 利用bitmap生成画布
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Drawing the view into this Canvas relies on the layout that layoutView has already
        // applied to it.
        Canvas canvas = new Canvas(bitmap);

        // 把mLinearLayout的内容画在画布上
        mLinearLayout.draw(canvas);
        // Scales the snapshot to the screen width while keeping its height; because layoutView
        // measures the width as exactly the screen width, the factor is normally 1.
        return resizeImage(bitmap, mLongPictureWidth, height);
    }

    /**
     * 绘图
     */
    private void draw() {
            String content = mShareInfo.getContent();
            TextPaint textPaint = mTvContent.getPaint();
            // Wraps the raw content, without the indent prefix, to the screen width minus both
            // margins (e.g. 1080 - 2×40 = 1000 px) at 1.2× line spacing.
            StaticLayout myStaticLayout = new StaticLayout(content, textPaint, getPhoneWid(mContext) - mPicMargin * 2, Layout.Alignment.ALIGN_NORMAL, 1.2f, 0.0f, false);
            // Only ever raises mHeightContent; the bitmap below is sized by mHeightTop.
            if (myStaticLayout.getHeight() > mHeightContent)
                mHeightContent = myStaticLayout.getHeight();

        Bitmap mBitmap;
        try {
            // Full-colour bitmap of screen width by top-section height; if this throws an
            // Exception, it retries with RGB_565, which has half the bytes per pixel and no alpha.
            mBitmap = Bitmap.createBitmap(mLongPictureWidth, mHeightTop, Bitmap.Config.ARGB_8888);
        } catch (Exception e) {
            e.printStackTrace();
            mBitmap = Bitmap.createBitmap(mLongPictureWidth, mHeightTop, Bitmap.Config.RGB_565);
        }

        Canvas canvas = new Canvas(mBitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);

        // The snapshot has the same height as the canvas, so drawing it at the origin covers the
        // whole bitmap.
        Bitmap bitmap1 = getLinearLayoutBitmap(mLlTopView, mWidthTop, mHeightTop);
        canvas.drawBitmap(bitmap1, 0, 0, paint);
        canvas.save();

        //begin save
        try {
            // The save also runs on this thread; the string passed to onSuccess is the new file's
            // absolute path.
            String s = saveBitmapBackPath(mBitmap);
            if (mListener != null) {
                mListener.onSuccess(s);
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (mListener != null) {
                mListener.onFail();
            }
        }
    }

    public String saveBitmapBackPath(Bitmap bm) throws IOException {
        // getExternalFilesDir returns null when external storage is unavailable; this is turned
        // into an IOException, so draw reports onFail.
        File shareDir = mContext.getExternalFilesDir("Share");
        if (shareDir == null) {
            throw new IOException("External files directory unavailable");
        }
        // A millisecond timestamp names each file, so two saves in the same millisecond target one
        // file and the later save overwrites it.
        String saveFilePath = shareDir.getAbsolutePath()
                + "/" + "temp_LongPictureShare_" + System.currentTimeMillis() + ".png";

        File file = new File(saveFilePath);
        if (!file.exists()) {
            file.createNewFile();
        }
        Log.d("saveFilePath", "saveFilePath:--" + file.getAbsolutePath());
        final Bitmap bm1 = bm;
        // Opened before the runnable so that it can be captured as a final local.
        final BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // PNG is lossless, so Bitmap.compress ignores the quality value 80.
                bm1.compress(Bitmap.CompressFormat.PNG, 80, bos);
            }
        });
        try {
            // run() compresses on this thread, so every byte is written before the flush; the
            // finally block closes the stream even if the flush throws.
            thread.run();
            bos.flush();
        } finally {
            bos.close();
        }
        return file.getAbsolutePath();
    }

    /**
     * 把图片变成指定宽高的图
     *
     * @param bitmap    原图
     * @param newWidth  新图的宽
     * @param newHeight 新图的高
     * @return 新图
     */
    public Bitmap resizeImage(Bitmap bitmap, int newWidth,
                              int newHeight) {
        // Returns null for a null input.
        if (bitmap == null) {
            return null;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // Scale factor per axis, e.g. 1080×400 to 720×400 gives 0.667 horizontally and 1.0
        // vertically.
        float scaleWidht = (float) newWidth / width;
        float scaleHeight = (float) newHeight / height;
        matrix.postScale(scaleWidht, scaleHeight);
        Bitmap resizeBitmap = Bitmap.createBitmap(bitmap, 0, 0, width,
                height, matrix, false);
        // The source is recycled after the copy, so callers must not use the bitmap they passed
        // in.
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return resizeBitmap;

    }

    /**
     * Current pixel width of the default display, read through the application context's
     * WindowManager; getPhoneHei below does the same for the height.
     */
    public int getPhoneWid(Context context) {
        WindowManager wm = (WindowManager) context
                .getApplicationContext().getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }


    public int getPhoneHei(Context context) {
        WindowManager wm = (WindowManager) context
                .getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * Serializable share payload; setData reads the date, content and imageList, and the list may
     * be null.
     */
    public static class Info implements Serializable {

        String week;
        String date;
        String content;
        List<String> imageList;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }


        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }


        public List<String> getImageList() {
            return imageList;
        }

        public void setImageList(List<String> imageList) {
            this.imageList = imageList;
        }

    }

}
