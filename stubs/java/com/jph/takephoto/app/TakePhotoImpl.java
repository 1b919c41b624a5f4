// Stand-in for TakePhoto's TakePhotoImpl (com.jph.takephoto), which no registry serves. A gallery
// pick starts the system picker; its result is decoded, cropped (centred) to the CropOptions
// aspect ratio and written to the output Uri's file, then, when compression is on, scaled to the
// CompressConfig's largest side and JPEG-compressed until it fits its size, before takeSuccess
// reports both paths. A cancelled pick reports takeCancel; an unreadable one takeFail.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TakePhotoImpl implements TakePhoto {
    private static final int RC_PICK_FROM_GALLERY = 1005;
    private final Activity activity;
    private final TakeResultListener listener;
    private Uri outPutUri;
    private CropOptions cropOptions;
    private CompressConfig compressConfig;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), RC_PICK_FROM_GALLERY);
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        // The showCompressDialog flag is ignored here; the library shows a progress dialog while
        // it compresses when the flag is true.
        compressConfig = config;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null) return;
        outPutUri = savedInstanceState.getParcelable("takephoto.outPutUri");
        cropOptions = (CropOptions) savedInstanceState.getSerializable("takephoto.cropOptions");
        compressConfig = (CompressConfig) savedInstanceState.getSerializable("takephoto.compressConfig");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("takephoto.outPutUri", outPutUri);
        outState.putSerializable("takephoto.cropOptions", cropOptions);
        outState.putSerializable("takephoto.compressConfig", compressConfig);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != RC_PICK_FROM_GALLERY) return;
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        Uri picked = data == null ? null : data.getData();
        if (picked == null) {
            listener.takeFail(new TResult(null), "没有获取到图片");
            return;
        }
        try {
            Bitmap bitmap;
            try (InputStream in = activity.getContentResolver().openInputStream(picked)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            if (bitmap == null) throw new IOException("无法读取图片: " + picked);
            bitmap = crop(bitmap);
            File original = outPutUri != null && "file".equals(outPutUri.getScheme())
                    ? new File(outPutUri.getPath())
                    : new File(activity.getCacheDir(), "takephoto_" + System.currentTimeMillis() + ".jpg");
            write(original, bitmap, 100);
            TImage image = new TImage(original.getPath());
            if (compressConfig != null) {
                File compressed = new File(activity.getCacheDir(), "compress_" + original.getName());
                compress(bitmap, compressed);
                image.setCompressPath(compressed.getPath());
            }
            listener.takeSuccess(new TResult(image));
        } catch (IOException | SecurityException e) {
            listener.takeFail(new TResult(null), e.getMessage());
        }
    }

    /**
     * The crop happens with no crop screen: the largest centred region with the CropOptions aspect
     * ratio is cut out at once. The library instead opens a crop activity where the user chooses
     * the region. Output size options are not applied either.
     */
    private Bitmap crop(Bitmap src) {
        if (cropOptions == null || cropOptions.getAspectX() <= 0 || cropOptions.getAspectY() <= 0) return src;
        int w = src.getWidth(), h = src.getHeight();
        int cw = Math.min(w, h * cropOptions.getAspectX() / cropOptions.getAspectY());
        int ch = Math.min(h, cw * cropOptions.getAspectY() / cropOptions.getAspectX());
        return Bitmap.createBitmap(src, (w - cw) / 2, (h - ch) / 2, Math.max(1, cw), Math.max(1, ch));
    }

    private void compress(Bitmap src, File out) throws IOException {
        int maxSide = Math.max(src.getWidth(), src.getHeight()), maxPixel = compressConfig.getMaxPixel();
        if (maxPixel > 0 && maxSide > maxPixel) {
            float f = (float) maxPixel / maxSide;
            src = Bitmap.createScaledBitmap(src, Math.max(1, Math.round(src.getWidth() * f)),
                    Math.max(1, Math.round(src.getHeight() * f)), true);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 90;
        do {
            bytes.reset();
            src.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            quality -= 10;
        } while (bytes.size() > compressConfig.getMaxSize() && quality > 0);
        try (OutputStream os = new FileOutputStream(out)) {
            bytes.writeTo(os);
        }
    }

    private static void write(File file, Bitmap bitmap, int quality) throws IOException {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) dir.mkdirs();
        try (OutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
        }
    }
}
