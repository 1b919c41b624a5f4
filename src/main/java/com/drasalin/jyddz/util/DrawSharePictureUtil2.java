/*
 * Builds a share image off screen. setData fills a bound layout with the article text, a card
 * block and two QR codes. startDraw then measures the layout to the screen width, paints it onto a
 * white bitmap, writes a PNG and reports the path or a failure to the listener. Everything runs
 * synchronously on the calling thread, so the listener must be set before setData. The bitmap is
 * recycled once written.
 */
package com.drasalin.jyddz.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.databinding.LayoutNewsShare4CanvasBinding;
import com.google.zxing.WriterException;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;

/**
 * 快讯分享图（带名片）：与 DrawSharePictureUtil3 相同的离屏绘制，布局 layout_news_share4_canvas
 * 额外填入名片的公司、姓名、职位、电话和二维码。
 */
public class DrawSharePictureUtil2 extends LinearLayout {
    /**
     * Log tag used when the saved file path is printed.
     */
    private final String TAG = "DrawSharePictureUtil2";

    private Context mContext;
    /**
     * The binding's root is measured and drawn on its own rather than as a child of this
     * LinearLayout.
     */
    private LayoutNewsShare4CanvasBinding mBinding;
    private Info mShareInfo;
    /**
     * Nullable. Every callback checks it; with none set, the image is still drawn and saved, but
     * nobody receives the path.
     */
    private Listener mListener;

    public interface Listener {
        void onSuccess(String path);

        void onFail();
    }

    public DrawSharePictureUtil2(Context context) {
        this(context, null);
    }

    public DrawSharePictureUtil2(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // 不挂到窗口上，只用来手动测量和绘制
        mBinding = LayoutNewsShare4CanvasBinding.inflate(LayoutInflater.from(context), this, false);
    }

    /**
     * set监听，须在 setData 之前调用
     */
    public void setListener(Listener listener) {
        this.mListener = listener;
    }

    /**
     * After this call, a later draw still writes a file but reports nothing.
     */
    public void removeListener() {
        this.mListener = null;
    }

    /**
     * set分享所需数据，并开始绘制
     */
    public void setData(Info shareInfo) {
        mShareInfo = shareInfo;
        mBinding.tvDrawTitle.setText(shareInfo.getTitle());
        // The date and week are joined by two spaces; a null or empty week shows the date alone.
        mBinding.tvDrawDate.setText(TextUtils.isEmpty(shareInfo.getWeek()) ? shareInfo.getDate()
                : shareInfo.getDate() + "  " + shareInfo.getWeek());
        // Two full-width spaces indent the first line. A null content prints as "null" after them,
        // because of string concatenation.
        mBinding.tvDrawContainer.setText("　　" + shareInfo.getContent());
        mBinding.tvGongsi.setText(shareInfo.getCompany());
        // The position is appended after two spaces only when it is non-empty.
        mBinding.tvUsername.setText(TextUtils.isEmpty(shareInfo.getPosition()) ? shareInfo.getUsername()
                : shareInfo.getUsername() + "  " + shareInfo.getPosition());
        mBinding.tvPhone.setText(shareInfo.getTel());
        mBinding.tv1.setText(OnlineParamsUtil.getSlogan());
        mBinding.tv2.setText("长按识别二维码");
        mBinding.ivUser.setImageResource(R.drawable.user_icon);
        // Both QR bitmaps are 45 dp square, e.g. 45 × 3 + 0.5 truncates to 135 px at density 3.
        int size = DensityUtils.dip2px(mContext, 45.0f);
        // 名片二维码：rcode 为名片自带的二维码内容
        if (!TextUtils.isEmpty(shareInfo.getRcode())) {
            // Without an rcode, this image view keeps whatever its layout set.
            mBinding.iv.setImageBitmap(QRCodeGeneratorUtil.createQRCode(shareInfo.getRcode(), size, size));
        }
        // 试用分享二维码，带名片用户的 id
        String userId = TextUtils.isEmpty(shareInfo.getUserid()) ? Settings.getUserId() : shareInfo.getUserid();
        // The trial link leaves productid and articleid empty, e.g. user id 42 gives
        // ...usersharetrial?userid=42&productid=&articleid=, with the user icon as the QR logo. If
        // encoding throws WriterException, iv1 keeps its previous image and drawing continues.
        try {
            mBinding.iv1.setImageBitmap(QRCodeGeneratorUtil.generateQRCodeWithLogo(Constant.BASE_URL
                            + "app/user/usersharetrial?userid=" + userId + "&productid=" + "" + "&articleid=" + "",
                    size, size, QRCodeGeneratorUtil.drawableToBitmap(getResources().getDrawable(R.drawable.user_icon))));
        } catch (WriterException e) {
            e.printStackTrace();
        }
        startDraw();
    }

    /**
     * 在当前线程绘制，返回前已回调监听
     */
    public void startDraw() {
        View root = mBinding.getRoot();
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        // Width is exactly the screen width. Height is AT_MOST 536,870,911 px, a bound so large
        // that the content chooses its own height.
        root.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec((1 << 29) - 1, MeasureSpec.AT_MOST));
        // Layout must follow measure so that children have positions before draw.
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        // A zero dimension reports failure here, since createBitmap rejects a zero width or
        // height.
        if (root.getMeasuredWidth() <= 0 || root.getMeasuredHeight() <= 0) {
            if (mListener != null) {
                mListener.onFail();
            }
            return;
        }
        // ARGB_8888 takes 4 bytes per pixel, e.g. 1080 × 4000 px is about 17 MB, so very long
        // content costs a lot of memory.
        Bitmap bitmap = Bitmap.createBitmap(root.getMeasuredWidth(), root.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A new ARGB bitmap starts transparent; painting white first keeps the layout's
        // transparent regions white in the PNG.
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        try {
            String path = saveBitmapBackPath(bitmap);
            if (mListener != null) {
                mListener.onSuccess(path);
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (mListener != null) {
                mListener.onFail();
            }
        } finally {
            // Recycled after saving, whether or not saving succeeded, so only the file path
            // outlives the call.
            bitmap.recycle();
        }
    }

    /**
     * Writes to the app's external Share folder with a millisecond timestamp in the name, so each
     * call creates a new file and nothing here deletes old ones. A missing external dir becomes an
     * IOException, which startDraw reports through onFail.
     */
    public String saveBitmapBackPath(Bitmap bm) throws IOException {
        File dir = mContext.getExternalFilesDir("Share");
        if (dir == null) {
            throw new IOException("no external files dir");
        }
        dir.mkdirs();
        File file = new File(dir, "temp_LongPictureShare_" + System.currentTimeMillis() + ".png");
        Log.d(TAG, "saveFilePath:--" + file.getAbsolutePath());
        // PNG is lossless, so the quality argument has no effect; try-with-resources flushes and
        // closes the stream.
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {
            bm.compress(Bitmap.CompressFormat.PNG, 100, bos);
        }
        return file.getAbsolutePath();
    }

    /**
     * Serializable, so it can travel in Intent or Bundle extras. The fields are package-private,
     * set through the setters, and any of them may be null.
     */
    public static class Info implements Serializable {
        String title;
        String content;
        String date;
        String week;
        String company;
        String rcode;
        String tel;
        String position;
        String userid;
        String username;

        public String getTitle() { return title; }

        public void setTitle(String title) { this.title = title; }

        public String getContent() { return content; }

        public void setContent(String content) { this.content = content; }

        public String getDate() { return date; }

        public void setDate(String date) { this.date = date; }

        public String getWeek() { return week; }

        public void setWeek(String week) { this.week = week; }

        public String getCompany() { return company; }

        public void setCompany(String company) { this.company = company; }

        public String getRcode() { return rcode; }

        public void setRcode(String rcode) { this.rcode = rcode; }

        public String getTel() { return tel; }

        public void setTel(String tel) { this.tel = tel; }

        public String getPosition() { return position; }

        public void setPosition(String position) { this.position = position; }

        public String getUserid() { return userid; }

        public void setUserid(String userid) { this.userid = userid; }

        public String getUsername() { return username; }

        public void setUsername(String username) { this.username = username; }
    }
}
