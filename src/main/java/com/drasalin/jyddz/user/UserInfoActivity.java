/*
 * Shows the signed-in user's profile (avatar, user id, bound phone, WeChat binding) and a support
 * contact, and lets the user change the avatar, bind or change the phone, change the password,
 * unbind WeChat, log out or open the write-off screen. onCreate starts two parallel requests: the
 * profile from getUserInfo and the support contact from getMaintainer. A new avatar comes either
 * from the system camera (startCamera, then onActivityResult) or from a TakePhoto gallery pick
 * with crop (takeSuccess), and both end in setUserHead's upload. EventBus refresh events and the
 * no-network placeholder re-run the profile load. Each request's Disposable is kept in a field and
 * disposed in onDestroy.
 */
package com.drasalin.jyddz.user;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.api.UserApi;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.base.VbBaseActivity;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.MaintainerBean;
import com.drasalin.jyddz.bean.UserInfoBean;
import com.drasalin.jyddz.databinding.ActivityUserInfoBinding;
import com.drasalin.jyddz.databinding.WxDialogBinding;
import com.drasalin.jyddz.user.newlogin.WechatUtil;
import com.drasalin.jyddz.util.DialogUtil;
import com.drasalin.jyddz.util.LogUtil;
import com.drasalin.jyddz.util.OtherUtil;
import com.drasalin.jyddz.util.ScreenUtil;
import com.drasalin.jyddz.util.Settings;
import com.drasalin.jyddz.util.SysInfoUtil;
import com.drasalin.jyddz.util.ToastUtil;
import com.drasalin.jyddz.widget.GlideCircleTransform;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户信息
 */
public class UserInfoActivity extends VbBaseActivity<ActivityUserInfoBinding> implements TakePhoto.TakeResultListener, InvokeListener {

    /**
     * The file the system camera writes into. startCamera creates it, and onActivityResult uploads
     * it when request code 10086 returns OK. It stays null until the camera is first launched.
     */
    public File cameraFile;

    /**
     * The Uri passed to the camera as EXTRA_OUTPUT: a FileProvider content Uri on Android N and
     * above, a file Uri below that. isFileExists opens it to confirm it can be read.
     */
    public Uri cameraUri;

    /**
     * Holds the last successful profile response and stays null until getUserInfo succeeds.
     * bindPhoneIntent and changePasswordIntent do nothing while it is null.
     */
    private UserInfoBean mUserInfo;

    /**
     * Created lazily by getTakePhoto. Always reach it through that method, because onCreate and
     * the result callbacks may run before any other code has set it.
     */
    private TakePhoto mTakePhoto;

    /**
     * invoke saves this only when the permission check returns WAIT. onRequestPermissionsResult
     * then hands it back to PermissionManager so the pending TakePhoto call can continue.
     */
    private InvokeParam mInvokeParam;

    /**
     * The crop output for gallery picks: a cache-dir file named from the time initTakePhoto ran.
     * The same Uri is reused for every pick while this activity lives.
     */
    private Uri mImageUri;

    /**
     * Both are built once in initTakePhoto. Cropping is forced to a 1:1 square with TakePhoto's
     * own cropper, and compression caps output at 50 * 1024 = 51200 bytes and 800 pixels.
     */
    private CropOptions mCropOptions;
    private CompressConfig mCompressConfig;

    /**
     * Each Disposable field holds one request so onDestroy can cancel it. A repeated call replaces
     * the stored reference with the newest subscription.
     */
    private Disposable mGetUserInfoRequest;

    private Disposable mUploadImageRequest;

    private Disposable mLogoutRequest;

    private Disposable mMaintainerRequest;

    /**
     * Holds the WeChat unbind request started in netRemove.
     */
    private Disposable mSendCodeRequest;
    /**
     * The bound mobile number from the last profile load. Null or empty means no phone is bound,
     * and then the bind and password clicks both lead to BindPhoneNumActivity.
     */
    private String mPhoneNum;

    /**
     * Starts empty, so servicePhoneIntent skips dialing until getMaintainer stores a number.
     */
    private String mServicePhoneNum = "";//客服电话号码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // getTakePhoto builds the proxy here, and TakePhoto reads the saved bundle before the base
        // class set-up runs. This restores what onSaveInstanceState stored during a camera or
        // gallery round trip.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        // initTakePhoto must run before any gallery pick, because the pick reads mImageUri,
        // mCropOptions and mCompressConfig.
        initTakePhoto();
        getUserInfo();
        getMaintainer();
    }

    /**
     * 客服更换
     */
    private void getMaintainer() {
        // On success this stores the tel number for dialing and shows the name with ":" appended
        // and the number with " " appended. changePasswordIntent later reads these decorated texts
        // back. A null bean changes nothing, and an error is ignored, leaving mServicePhoneNum
        // empty.
        mMaintainerRequest =
                UserApi.getMaintainer()
                        .subscribe(new Consumer<MaintainerBean>() {
                            @Override
                            public void accept(MaintainerBean bean) {
                                if (bean!=null)
                                {
                                    String s = bean.getMainname();
                                    mServicePhoneNum =bean.getTel();
                                    viewBinding.maintainerTv.setText(s+":");
                                    viewBinding.phoneTv.setText(mServicePhoneNum+" ");

                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                            }
                        });
    }

    private void initTakePhoto() {
        // The current time in milliseconds gives a unique name. The parent directory is created
        // first so the crop result has somewhere to be written.
        File file = SysInfoUtil.getDiskCacheDir(System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        mImageUri = Uri.fromFile(file);
        //压缩参数
        mCompressConfig =
                new CompressConfig.Builder().setMaxSize(50 * 1024).setMaxPixel(800).create();
        //裁剪参数
        mCropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(true).create();
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // Both the placeholder and the content are hidden while loading. Success shows the
        // content, and failure shows the placeholder instead, whose click retries the load.
        viewBinding.layoutNoNet.placeholderRl.setVisibility(View.GONE);
        viewBinding.llContent.setVisibility(View.GONE);
        showLoading();
        mGetUserInfoRequest =
                UserApi.getUserInfo2(Settings.getUserId())
                        .subscribe(userInfoBean -> {
                            mUserInfo = userInfoBean;
                            // The avatar loads only when the URL is non-empty; otherwise the view
                            // keeps what it already shows. Glide centre-crops the image and draws
                            // it as a circle with a white border.
                            if(!TextUtils.isEmpty(mUserInfo.getUserIcon())) {
                                Glide.with(this)
                                        .load(userInfoBean.getUserIcon())
                                        .centerCrop()
                                        .placeholder(R.drawable.user_icon)
                                        .transform(new GlideCircleTransform(2, getResources().getColor(R.color.base_white)))
                                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(viewBinding.avatarIv);
                            }
                            // The user id fills both the header name and the username row.
                            viewBinding.userName.setText(userInfoBean.getUserid());
                            viewBinding.usernameTv.setText(userInfoBean.getUserid());
                            mPhoneNum = userInfoBean.getMobileno();
                            viewBinding.servicePhoneTv.setText(mPhoneNum == null ? "未绑定":mPhoneNum);
                            // A null or empty number shows "未绑定" in the blue link colour.
                            // Otherwise the number goes through OtherUtil.getSecrecyPhone and is
                            // shown in grey.
                            if(TextUtils.isEmpty(mPhoneNum)) {
                                viewBinding.servicePhoneTv.setText("未绑定");
                                viewBinding.servicePhoneTv.setTextColor(Color.parseColor("#3858a9"));
                            } else {
                                viewBinding.servicePhoneTv.setText(OtherUtil.getSecrecyPhone(mPhoneNum));
                                viewBinding.servicePhoneTv.setTextColor(Color.parseColor("#5e5e5e"));
                            }
                            // Any non-zero getWxBind value counts as bound. wxPasswordIntent reads
                            // this label back, so its "已绑定" string must match exactly.
                            viewBinding.wxPasswordTv.setText(userInfoBean.getWxBind() != 0 ? "已绑定" : "未绑定");
                            hideLoading();
                            viewBinding.layoutNoNet.placeholderRl.setVisibility(View.GONE);
                            viewBinding.llContent.setVisibility(View.VISIBLE);
                        }, throwable -> {
                            viewBinding.layoutNoNet.placeholderRl.setVisibility(View.VISIBLE);
                            viewBinding.llContent.setVisibility(View.GONE);
                            hideLoading();
                        });
    }

    /**
     * Runs on the main thread because getUserInfo touches views. Any posted PhoneRefreshEvent
     * reloads the whole profile.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshBindPhoneEvent(EventBusBaseBean.PhoneRefreshEvent event) {
        getUserInfo();
    }

    /**
     * A posted WxRefreshEvent reloads the profile too, so the WeChat label reflects the new
     * binding.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshWxEvent(EventBusBaseBean.WxRefreshEvent event) {
        getUserInfo();
    }

    /**
     * 跳转到更换头像
     */
    void changUserIcon() {
        // The loop gathers only the permissions not yet granted. The picker opens at once only
        // when all three are already held.
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE};
        List<String> permissionList = new ArrayList<>();
        for (String permission : permissions) {
            int hasPermission = ContextCompat.checkSelfPermission(this, permission);
            if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission);
            }
        }
        if (permissionList.isEmpty()) {
            showImgDialog();
        } else {
            // The explanation dialog opens together with the system permission request. Only the
            // grant callback dismisses it before opening the picker; a denial just shows a toast.
            AlertDialog alert = DialogUtil.showPolicyInfoDialog("存储空间/照片、设备信息权限说明","存储空间/照片：用于在添加头像、上传、发布、分享、下载、拍照等场景中读取和写入相册和文件内容；\n" +
                    "设备信息：将用户与设备绑定，保护用户安全使用等场景", UserInfoActivity.this,ScreenUtil.getScreenWidth(getBaseContext()),ScreenUtil.getScreenHeight(getBaseContext()),() -> {
            });
            alert.show();
            checkRuntimePermission(permissions, new BaseActivity.RuntimePermissionListener() {

                @Override
                public void onRuntimePermissionGranted() {
                    alert.dismiss();
                    showImgDialog();
                }

                @Override
                public void onRuntimePermissionDenied() {
                    ToastUtil.show(UserInfoActivity.this, "拒绝该权限将无法使用此功能");
                }
            });
        }

    }

    /**
     * 跳转到绑定手机号
     */
    void bindPhoneIntent() {
        // Does nothing until the profile has loaded. With a bound number, the change-phone screen
        // receives it as "phone_num"; without one, the bind screen opens.
        if(mUserInfo != null) {
            Intent intent;
            if(!TextUtils.isEmpty(mPhoneNum)) {
                //更换手机号
                intent = new Intent(this, ChangePhoneNumActivity.class);
                intent.putExtra("phone_num", mPhoneNum);
            } else {
                //绑定手机号
                intent = new Intent(this, BindPhoneNumActivity.class);
            }
            startActivity(intent);
        }
    }

    /**
     * 跳转到修改密码
     */
    void changePasswordIntent() {
        // Changing the password needs a bound phone; without one the user is sent to bind a phone
        // first. The maintainer extras are read from the TextViews, so they carry getMaintainer's
        // ":" and " " suffixes, or whatever the views showed if that request never succeeded.
        if(mUserInfo != null) {
            if(!TextUtils.isEmpty(mPhoneNum)) {
                Intent intent = new Intent(this, ChangePasswordActivity.class);
                intent.putExtra("phone_num", mPhoneNum);
                intent.putExtra("mainname", viewBinding.maintainerTv.getText().toString());
                intent.putExtra("mainphone", viewBinding.phoneTv.getText().toString());
                startActivity(intent);
            } else {
                startActivity(new Intent(this, BindPhoneNumActivity.class));
            }
        }
    }

    /**
     * 跳转到微信授权
     */
    void wxPasswordIntent() {
        // The choice rests on the label text that getUserInfo set: "已绑定" asks to confirm an
        // unbind, anything else starts WeChat binding.
        if(viewBinding.wxPasswordTv.getText().toString().trim().equals("已绑定")) {
            dialog();
        } else {
            WechatUtil.bindWx(this, Settings.getUserId(), SHARE_MEDIA.WEIXIN);
        }
    }

    /**
     * A confirmation that the user cannot dismiss by tapping outside or pressing back, so they
     * must press a button. The width is 70% of the screen, e.g. 1080 px wide gives (int) 756.0 =
     * 756 px.
     */
    private void dialog(){
        Dialog dialog;
        dialog = new Dialog(this, R.style.DialogCentre);
        dialog.show();
        WxDialogBinding dialogView = WxDialogBinding.inflate(getLayoutInflater());


        dialog.setContentView(dialogView.getRoot());
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if(window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            params.width = (int) (ScreenUtil.getScreenWidth(getBaseContext()) * 0.7);
            window.setAttributes(params);
        } else {
            return;
        }

        // Cancel only closes the dialog. Confirm closes it first and then sends the unbind
        // request.
        dialogView.btnQuxiao.setOnClickListener(view -> dialog.dismiss());
        dialogView.btnQueding.setOnClickListener(view -> {
            dialog.dismiss();
            netRemove();
        });

    }
    private void netRemove() {
        // On success a toast is shown and the profile reloads, so the WeChat label changes to
        // unbound. On failure RetrofitUtil.checkException handles the error.
        mSendCodeRequest = UserApi.userRemoveWx(Settings.getUserId(), "1")
                .subscribe(bean -> {
                    ToastUtil.show(this,
                            "解绑成功！");
                    getUserInfo();
                }, throwable -> RetrofitUtil.checkException(this, throwable));
    }

    /**
     * Opens the write-off screen and finishes this one, so going back does not return here.
     */
    public void onViewClicked() {
        Intent intent = new Intent(this, WriteoffActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * 跳转到客服电话
     */
    void servicePhoneIntent() {
        // Only CALL_PHONE is checked. ACTION_DIAL opens the dialer with the number filled in
        // rather than placing the call.
        String[] permissions = {Manifest.permission.CALL_PHONE};
        List<String> permissionList = new ArrayList<>();
        String permission = permissions[0];
        int hasPermission = ContextCompat.checkSelfPermission(this, permission);
        if (hasPermission != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(permission);
        }
        if (permissionList.isEmpty()) {
            // An empty number, because getMaintainer has not succeeded, makes the tap do nothing.
            if (!TextUtils.isEmpty(mServicePhoneNum)) {
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mServicePhoneNum));
                dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(dialIntent);
            }
        } else {
            // Here the permission request is made inside the callback passed to the explanation
            // dialog, unlike changUserIcon, which requests at the same time as showing its dialog.
            AlertDialog alert = DialogUtil.showPolicyInfoDialog("申请通话权限目的", "用于拨打客服电话场景", UserInfoActivity.this,ScreenUtil.getScreenWidth(getBaseContext()),ScreenUtil.getScreenHeight(getBaseContext()),() -> {
                checkRuntimePermission(permissions, new BaseActivity.RuntimePermissionListener() {

                    @Override
                    public void onRuntimePermissionGranted() {
                        if (!TextUtils.isEmpty(mServicePhoneNum)) {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mServicePhoneNum));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onRuntimePermissionDenied() {
                        ToastUtil.show(UserInfoActivity.this, getString(R.string.phone_permission_denied_hint));
                    }
                });
            });

            alert.show();

        }

    }

    /**
     * 登出
     */
    void userLogout() {
        // The button is disabled to block repeated taps while the request runs, and only the
        // failure path enables it again. On success Settings.logout clears the local session, a
        // LogoutEvent is posted and the activity finishes.
        viewBinding.logoutBtn.setEnabled(false);
        mLogoutRequest =
                UserApi.userLogout(Settings.getDeviceNum())
                        .subscribe(userHttpBaseBean -> {
                            Settings.logout();
                            EventBus.getDefault().post(new EventBusBaseBean.LogoutEvent());
                            finish();
                        }, throwable -> {
                            RetrofitUtil.checkException(this, throwable);
                            viewBinding.logoutBtn.setEnabled(true);
                        });
    }

    private void showImgDialog() {
        // A bottom sheet offering camera, gallery or cancel. The window is configured after
        // show(), and its content replaces the dialog's own layout.
        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.dialog).create();
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(true);
        Window window = alertDialog.getWindow();
        if(window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.popupWindowAnimation);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            return;
        }

        View inflate = View.inflate(this, R.layout.dialog_upload_user_icon, null);
        window.setContentView(inflate);
        TextView takePhoto =  (TextView) inflate.findViewById(R.id.take_photo);
        TextView choosePicExit =  (TextView) inflate.findViewById(R.id.choose_pic_exit);
        TextView cancel =  (TextView) inflate.findViewById(R.id.cancel);
        takePhoto.setOnClickListener(view -> {
            // The camera path needs CAMERA plus both storage permissions. If any is missing, the
            // explanation dialog is shown, requestCameraPermission runs and the sheet stays open.
            // Otherwise the camera starts and the sheet closes.
            if(!checkPermissions()) {
                AlertDialog alert = DialogUtil.showPolicyInfoDialog("相机权限使用说明", "用于拍照、录制视频等场景；", UserInfoActivity.this,ScreenUtil.getScreenWidth(getBaseContext()),ScreenUtil.getScreenHeight(getBaseContext()),() -> {

                });
                alert.show();
                requestCameraPermission();

            } else {
                startCamera();
                alertDialog.dismiss();
            }

        });
        choosePicExit.setOnClickListener(view -> {
            alertDialog.dismiss();
            // Compression is enabled before the pick so the result has a compressed path, which
            // takeSuccess reads.
            getTakePhoto().onEnableCompress(mCompressConfig, false);
            getTakePhoto().onPickFromGalleryWithCrop(mImageUri, mCropOptions);
        });
        cancel.setOnClickListener(view -> alertDialog.dismiss());


    }

    /**
     * 上传头像
     *
     * @param file 待上传文件
     */
    private void setUserHead(final File file) {
        // A non-null URL is saved through Settings, drawn into the avatar and announced with
        // UpdateUserInfoEvent; a null URL only shows a failure toast. The loading indicator is
        // hidden on every outcome.
        showLoading();
        mUploadImageRequest =
                UserApi.uploadImage(file)
                        .subscribe(imgUrl -> {
                            if (imgUrl != null) {
                                Settings.setUserIcon(imgUrl);
                                LogUtil.e("头像地址-->" + imgUrl);
                                Glide.with(this)
                                        .load(imgUrl)
                                        .centerCrop()
                                        .placeholder(R.drawable.user_icon)
                                        .transform(new GlideCircleTransform(2, getResources().getColor(R.color.base_white)))
                                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(viewBinding.avatarIv);
                                EventBus.getDefault().post(new EventBusBaseBean.UpdateUserInfoEvent());
                                ToastUtil.show(UserInfoActivity.this, "上传成功");
                            } else {
                                ToastUtil.show(UserInfoActivity.this, "上传失败");
                            }
                            hideLoading();
                        }, throwable -> {
                            RetrofitUtil.checkException(UserInfoActivity.this, throwable);
                            hideLoading();
                        });
    }

    /**
     * 拍照等需要
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto saves its state before super so a recreated activity can restore it in
        // onCreate.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * 以下代码为处理Android6.0、7.0动态权限所需
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionManager maps the raw result to a type, and handlePermissionsResult uses
        // mInvokeParam to finish the TakePhoto call that was waiting on it.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, mInvokeParam, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 10086 is startCamera's capture. The upload happens only if the Uri opens
        // and the file is non-empty, so an OK result that left the zero-length file from
        // createNewFile uploads nothing. Every other result, including a cancelled capture, goes
        // to TakePhoto.
        if(resultCode == RESULT_OK && requestCode == 10086) {
            if(isFileExists(cameraUri) && cameraFile != null && cameraFile.length() > 0) {

                setUserHead(cameraFile);
            }

        } else {
            getTakePhoto().onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Opens the Uri through the ContentResolver and closes the stream at once. The result is false
     * for a null Uri, a null stream or an IOException, which covers FileNotFoundException.
     */
    public boolean isFileExists(Uri uri) {
        if(uri == null) {
            return false;
        }
        try {
            InputStream inputStream = this.getContentResolver().openInputStream(uri);
            if(inputStream != null) {
                inputStream.close();
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // The TakePhotoInvocationHandler proxy calls this before each TakePhoto method. WAIT means
        // a permission request is now pending, so the call's parameters are kept for later.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if(PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.mInvokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void takeSuccess(TResult result) {
        // Uses the compressed path because choosePicExit enabled compression before the pick. The
        // resulting file is uploaded.
        String compressPath = result.getImage().getCompressPath();
        File file = new File(compressPath);
        setUserHead(file);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // The failure is logged and a toast is shown. takeCancel does nothing because the sheet
        // has already been dismissed.
        LogUtil.i("-->" + msg);
        ToastUtil.show(this, "获取图片失败");
    }

    @Override
    public void takeCancel() {

    }

    public TakePhoto getTakePhoto() {
        if(mTakePhoto == null) {
            // The proxy wraps TakePhotoImpl, which is given this activity as its result listener,
            // so every call first passes through invoke for permission checks.
            mTakePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return mTakePhoto;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng page tracking: onPageStart here must pair with onPageEnd in onPause, using the
        // same page name.
        MobclickAgent.onPageStart("用户信息页");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("用户信息页");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Each pending request is disposed so its callbacks do not touch views after the activity
        // is destroyed.
        if(mLogoutRequest != null && !mLogoutRequest.isDisposed()) {
            mLogoutRequest.dispose();
        }
        if(mGetUserInfoRequest != null && !mGetUserInfoRequest.isDisposed()) {
            mGetUserInfoRequest.dispose();
        }
        if(mUploadImageRequest != null && !mUploadImageRequest.isDisposed()) {
            mUploadImageRequest.dispose();
        }
        if(mMaintainerRequest != null && !mMaintainerRequest.isDisposed()) {
            mMaintainerRequest.dispose();
        }
        if(mSendCodeRequest != null && !mSendCodeRequest.isDisposed()) {
            mSendCodeRequest.dispose();
        }
    }
    private boolean checkPermissions() {
        int cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int writePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        // True only when camera, write-storage and read-storage permissions are all granted.
        return cameraPermission == PackageManager.PERMISSION_GRANTED && writePermission == PackageManager.PERMISSION_GRANTED && readPermission == PackageManager.PERMISSION_GRANTED;

    }
    private void requestCameraPermission() {
        int writePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Uses request code 10001 when write-storage is missing and 10002 when only the camera
        // permission is missing. The camera starts directly only when both are already granted.
        if(writePermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
            }, 10001);
        } else {
            int readPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            if(readPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.CAMERA, Manifest.permission.CAMERA
                }, 10002);
            } else {
                startCamera();
            }
        }

    }

    private void startCamera() {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no activity can handle the capture intent, a toast is shown instead. Otherwise an
        // empty timestamped file is created in the app's external files directory.
        if(captureIntent.resolveActivity(getPackageManager()) != null) {
            cameraFile = new File(getExternalFilesDir(null), System.currentTimeMillis() + ".jpg");
            try {
                if(!cameraFile.getParentFile().exists()) {
                    cameraFile.getParentFile().mkdirs();
                }
                cameraFile.createNewFile();
                // From Android N onward, passing a file Uri to another app throws
                // FileUriExposedException, so a FileProvider content Uri is used. Its authority
                // must match a provider declared in the manifest.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    cameraUri = FileProvider.getUriForFile(this, "com.drasalin.jyddz.fileprovider", cameraFile);
                } else {
                    cameraUri = Uri.fromFile(cameraFile);
                }
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                // An IOException while creating the file is only printed, and the camera is not
                // launched.
                startActivityForResult(captureIntent, 10086);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            ToastUtil.show(this, "没有可用的相机应用");
        }
    }

    @Override
    protected void initListener() {
        // Each view maps to one action. The no-network placeholder retries both the profile and
        // the support-contact requests.
        viewBinding.avatarIv.setOnClickListener(view -> changUserIcon());
        viewBinding.servicePhoneTv.setOnClickListener(view -> bindPhoneIntent());
        viewBinding.changePasswordTv.setOnClickListener(view -> changePasswordIntent());
        viewBinding.wxPasswordTv.setOnClickListener(view -> wxPasswordIntent());
        viewBinding.logoutBtn.setOnClickListener(view -> userLogout());
        viewBinding.writeoffRl.setOnClickListener(view -> onViewClicked());
        viewBinding.phoneTv.setOnClickListener(view -> servicePhoneIntent());
        viewBinding.layoutNoNet.placeholderRl.setOnClickListener(view -> {
            getUserInfo();
            getMaintainer();
        });
    }
}
