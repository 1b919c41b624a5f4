/*
 * Binds search results for news flash messages into list rows, and runs per-row actions:
 * collecting to a local table, reading aloud, sharing as an image, copying, and resizing text.
 * Each row shows the title, a shortened push date, and the message with the search key
 * highlighted. Its collect icon reflects whether the current user already has a stored row with
 * the same id. A single GestureDetector serves all rows, and each row's touch listener points the
 * shared long-press and double-tap listeners at that row before passing the event on. Speech state
 * lives on each bean, and mSpeakPosition tracks which row the engine is speaking, so playback
 * continues row by row until the end of the list.
 */
package com.drasalin.jyddz.home.messageflash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.NewsFlashCardBean;
import com.drasalin.jyddz.bean.NewsFlashInfoBean;
import com.drasalin.jyddz.database.NewsFlashInfoBeanDao;
import com.drasalin.jyddz.iflytek.IflytekUtils;
import com.drasalin.jyddz.user.LoginActivity;
import com.drasalin.jyddz.util.DatabaseUtil;
import com.drasalin.jyddz.util.DensityUtil;
import com.drasalin.jyddz.util.DrawSharePictureUtil2;
import com.drasalin.jyddz.util.DrawSharePictureUtil3;
import com.drasalin.jyddz.util.LogUtil;
import com.drasalin.jyddz.util.OnlineParamsUtil;
import com.drasalin.jyddz.util.OtherUtil;
import com.drasalin.jyddz.util.Settings;
import com.drasalin.jyddz.util.ShareUtil;
import com.drasalin.jyddz.util.SharedPreferencesUtil;
import com.drasalin.jyddz.util.TextUtil;
import com.drasalin.jyddz.util.TimeUtil;
import com.drasalin.jyddz.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

public class FlashSearchAdapter extends BaseQuickAdapter<NewsFlashInfoBean, BaseViewHolder> {

    /**
     * Shared by every row, so these hold only the most recently touched row; each touch refreshes
     * them before the detector sees the event.
     */
    public OnItemLongPressListener mOnItemLongPressListener;
    public OnItemDoubleTapListener mOnItemDoubleTapListener;
    public GestureDetector mGestureDetector;

    /**
     * These type keys choose which saved text-size preference onDoubleTap writes; this adapter
     * always uses SMS_BY_TIME, and convert reads the same preference.
     */
    protected static final String SMS_BY_TIME = "SMS_BY_TIME";
    protected static final String SMS_BY_PRODUCT = "SMS_BY_PRODUCT";
    protected static final String SEARCH = "SEARCH";
    protected static final String LSMS = "LSMS";

    /**
     * Search text passed to TextUtil.highlight when binding each message.
     */
    private String key;
    /**
     * Kept as a BaseActivity, not the adapter's mContext, because sharing needs showLoading and
     * hideLoading.
     */
    private BaseActivity context;

    private DrawSharePictureUtil2 drawSharePictureUtil;
    private DrawSharePictureUtil3 drawSharePictureUtil3;
    private SpeechSynthesizer mTextToSpeech;
    /**
     * Index into mData of the row being spoken, read by handleSpeakStatus and advanced by
     * SpeakListener.onCompleted.
     */
    private int mSpeakPosition;
    /**
     * Collection table; rows are matched by both the current user id and the message id.
     */
    private NewsFlashInfoBeanDao mDao;

    /**
     * The long-press listener goes to the GestureDetector constructor and the double-tap listener
     * is attached afterwards, so a single detector serves both gestures.
     */
    public FlashSearchAdapter(List<NewsFlashInfoBean> data, String key, BaseActivity context) {
        super(R.layout.flash_search_adapter, data);
        this.key = key;
        this.context = context;
        mDao = DatabaseUtil.getNewsFlashCollectDao();
        mOnItemLongPressListener = new OnItemLongPressListener();
        mGestureDetector = new GestureDetector(mContext, mOnItemLongPressListener);
        mOnItemDoubleTapListener = new OnItemDoubleTapListener(this, SMS_BY_TIME);
        mGestureDetector.setOnDoubleTapListener(mOnItemDoubleTapListener);
    }

    /**
     * Copies the last touched row's message on long press; with no row set yet, a long press does
     * nothing.
     */
    public static class OnItemLongPressListener extends GestureDetector.SimpleOnGestureListener {

        private BaseViewHolder helper;
        private NewsFlashInfoBean multiItem;
        private Context context;

        public void setData(BaseViewHolder helper, NewsFlashInfoBean multiItem, Context context) {
            this.helper = helper;
            this.multiItem = multiItem;
            this.context = context;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);
            if (helper != null && multiItem != null) {
                OtherUtil.copyToClipboard(context, multiItem.getMsg().trim());
            }
        }
    }

    /**
     * Stores the size a double tap should switch to, and saves it under the preference that type
     * selects.
     */
    public static class OnItemDoubleTapListener implements GestureDetector.OnDoubleTapListener {

        private String type;
        private Context context;
        private String textSize;
        private boolean isLargeSize;
        private BaseQuickAdapter adapter;

        public OnItemDoubleTapListener(BaseQuickAdapter adapter, String type) {
            this.adapter = adapter;
            this.type = type;
        }

        /**
         * Sets the next size for the SMS_BY_TIME, SMS_BY_PRODUCT and SEARCH types, which store a
         * size name.
         */
        public void changeTextSize(String textSize, Context context) {
            this.textSize = textSize;
            this.context = context;
        }

        /**
         * For LSMS, a boolean flag is stored, and onDoubleTap saves its negation, so each double
         * tap flips between large and normal.
         */
        public void changeTextSize(String type, boolean isLargeSize, Context context) {
            this.type = type;
            this.isLargeSize = isLargeSize;
            this.context = context;
        }

        /*
        调用SharedPreferencesUtil中的方法保存改变后的字体大小，并让适配器刷新
         */
        @Override
        public boolean onDoubleTap(MotionEvent e) {

            // Any type not listed writes nothing but still refreshes the list.
            switch (type) {
                case SMS_BY_TIME:
                    SharedPreferencesUtil.setNewsFlashByTimeTextSize(context, textSize);
                    break;
                case SMS_BY_PRODUCT:
                    SharedPreferencesUtil.setNewsFlashByProductTextSize(context, textSize);
                    break;
                case SEARCH:
                    SharedPreferencesUtil.setNewsFlashBySearchTextSize(context, textSize);
                    break;
                case LSMS:
                    SharedPreferencesUtil.setLongNewsFlashTextSize(context, !isLargeSize);
                    break;
            }
            // Rebinding makes convert read the saved size again, so the new size shows on every
            // row.
            adapter.notifyDataSetChanged();
            return false;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            return false;
        }

    }

    /**
     * Stops any speech in progress before releasing the engine; nothing happens if no engine was
     * created.
     */
    public void destroySpeech() {
        if (mTextToSpeech != null) {
            mTextToSpeech.stopSpeaking();
            // 退出时释放连接
            mTextToSpeech.destroy();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsFlashInfoBean item) {
        final TextView contentView = helper.getView(R.id.content);
        final String textSize = SharedPreferencesUtil.getNewsFlashByTimeTextSize(mContext);
        // setTextSize(float) takes sp, so each dimension in pixels is converted back to sp first.
        // An unknown saved value leaves the view's size unchanged.
        switch (textSize) {
            case "smallSize": // 小号
                contentView.setTextSize(DensityUtil.px2sp(mContext, mContext.getResources().getDimensionPixelSize(R.dimen.sixteen_text_size)));
                break;
            case "normalSize": // 中号
                contentView.setTextSize(DensityUtil.px2sp(mContext, mContext.getResources().getDimensionPixelSize(R.dimen.title_text_size)));
                break;
            case "superSize": // 超大号
                contentView.setTextSize(DensityUtil.px2sp(mContext, mContext.getResources().getDimensionPixelSize(R.dimen.super_text_size)));
                break;
        }

        // Returning true consumes every touch on the row. Before the event reaches the detector,
        // the row's data and the next size in the cycle small, normal, super, small are stored.
        // For example, with "normalSize" saved, a double tap saves "superSize".
        helper.getView(R.id.item_ll).setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mOnItemLongPressListener.setData(helper, item, mContext);
                switch (textSize) {
                    case "smallSize":
                        mOnItemDoubleTapListener.changeTextSize("normalSize", mContext);
                        break;
                    case "normalSize":
                        mOnItemDoubleTapListener.changeTextSize("superSize", mContext);
                        break;
                    case "superSize":
                        mOnItemDoubleTapListener.changeTextSize("smallSize", mContext);
                        break;
                }
                mGestureDetector.onTouchEvent(event);
                return true;
            }

        });

        helper.setText(R.id.tvTitle, item.getTitle());
        String pubDate = item.getPushdate();
        // Characters 5 to 9 and everything from index 11 are kept, which assumes a year-month-day
        // date with the time starting at index 11. A non-empty string shorter than 10 characters
        // throws StringIndexOutOfBoundsException.
        helper.setText(R.id.pubDate, TextUtils.isEmpty(pubDate) ? "" : pubDate.substring(5, 10) + "   " + pubDate.substring(11));
        // The two full-width spaces indent the first line of the message.
        helper.setText(R.id.content, TextUtils.concat("　　", TextUtil.highlight(context, item.getMsg(), key)));

        final ImageView collect_iv = helper.getView(R.id.collect_iv);

        // unique() gives null when the user has no stored row with this id, and the icon then
        // shows as not collected.
        NewsFlashInfoBean needDeleteBean = mDao.queryBuilder()
                .where(NewsFlashInfoBeanDao.Properties.UserId.eq(Settings.getUserId()),
                        NewsFlashInfoBeanDao.Properties.Id.eq(item.getId())).build().unique();
        collect_iv.setSelected(needDeleteBean != null);

        // Clicks are wrapped in an Observable so throttleFirst can drop any click within 500 ms of
        // the last one accepted. Each bind sets a new click listener, so only the latest
        // subscription receives clicks for this view.
        Observable.create(new Observable.OnSubscribe<View>() {
            @Override
            public void call(Subscriber<? super View> subscriber) {
                collect_iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        subscriber.onNext(collect_iv);
                    }
                });
            }
        }).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<View>() {
                    @Override
                    public void call(View view) {
                        // A user who is not logged in is sent to the login screen, and the table
                        // is left untouched.
                        if (!Settings.isLogin()) {
                            Intent intent = new Intent(mContext, LoginActivity.class);
                            mContext.startActivity(intent);
                            return;
                        }
                        // The selected state set at bind time marks the item as collected.
                        if (collect_iv.isSelected()) {
                            // 删除收藏
                            NewsFlashInfoBean needDeleteBean = mDao.queryBuilder()
                                    .where(NewsFlashInfoBeanDao.Properties.UserId.eq(Settings.getUserId()),
                                            NewsFlashInfoBeanDao.Properties.Id.eq(item.getId())).build().unique();
                            if (needDeleteBean != null) {
                                mDao.deleteByKey(needDeleteBean.getDaoId());
                            }
                        } else {
                            // A null key lets the DAO assign daoId, and the current time records
                            // when the item was collected.
                            mDao.insert(new NewsFlashInfoBean(null, item.getId(),
                                    item.getMsg(), item.getPushdate(),
                                    Settings.getUserId(), System.currentTimeMillis(),
                                    item.getTitle()));
                        }
                        // Rebinding the row runs the lookup above again, so the icon follows the
                        // table.
                        notifyItemChanged(helper.getAdapterPosition());
                    }
                });

        ImageView speakView = helper.getView(R.id.speak_iv);
        // The speak button shows only when the online parameter is "1".
        speakView.setVisibility("1".equals(OnlineParamsUtil.getSmsVoice()) ? View.VISIBLE : View.GONE);
        // Status 0 and 2 both show the start icon, while 1 shows pause; any other value keeps the
        // previous image.
        switch (item.getSpeakStatus()) {
            case 0:
                speakView.setImageResource(R.drawable.speak_start);
                break;
            case 1:
                speakView.setImageResource(R.drawable.speak_pause);
                break;
            case 2:
                speakView.setImageResource(R.drawable.speak_start);
                break;
        }
        speakView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The engine is created on the first click; if creation returns null, the toast
                // below reports it.
                if (mTextToSpeech == null) {
                    //初始化合成对象
                    mTextToSpeech = IflytekUtils.createUtility();
                }
                if (mTextToSpeech != null) {
                    switch (item.getSpeakStatus()) {
                        case 0:
                            // The position must be set before handleSpeakStatus, which marks mData
                            // at mSpeakPosition. Setting 2 first also clears any other row still
                            // marked as speaking or paused.
                            mSpeakPosition = helper.getBindingAdapterPosition();
                            // 此时未播放
                            handleSpeakStatus(2);
                            // The message text is passed to the engine as it is. A non-zero return
                            // code means synthesis did not start, and the row returns to the idle
                            // state.
                            int ret = mTextToSpeech.startSpeaking(item.getMsg(), new SpeakListener());
                            if (ret != 0) {
                                handleSpeakStatus(0);
                                LogUtil.e("--> 语音合成失败,错误码: " + ret);
                                ToastUtil.show(mContext, "语音合成失败，请重试");
                            }
                            break;
                        case 2:
                            // No status change here: onSpeakResumed sets status 1 once the engine
                            // resumes.
                            mSpeakPosition = helper.getBindingAdapterPosition();
                            //继续播放
                            mTextToSpeech.resumeSpeaking();
                            break;
                        // onSpeakPaused sets status 2 once the engine pauses.
                        case 1:
                            //暂停播放
                            mTextToSpeech.pauseSpeaking();
                            break;
                    }
                } else {
                    ToastUtil.show(mContext, "语音模块未启动");
                }
            }
        });

        ImageView shareIv = helper.getView(R.id.share_iv);
        shareIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A loading indicator appears while the card is fetched; each path that ends the
                // request hides it again.
                context.showLoading();
                HomeApi.getNewsFlashCard()
                        .subscribe(new Consumer<NewsFlashCardBean>() {
                            @Override
                            public void accept(NewsFlashCardBean newsFlashCardBeans) throws Exception {
                                // With a company on the card, the image includes the card's
                                // details; without one, DrawSharePictureUtil3 draws only the
                                // message, date and weekday.
                                if (newsFlashCardBeans.getCompany() != null) {
                                    // run() is called directly, so the body runs on the thread
                                    // that delivered accept, not on a new thread.
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // A dialog is shown before drawing; both onSuccess and
                                            // onFail post ShowDialog(false) to close it.
                                            EventBus.getDefault().post(new EventBusBaseBean.ShowDialog(true));
                                            drawSharePictureUtil = new DrawSharePictureUtil2(mContext);
                                            drawSharePictureUtil.setListener(new DrawSharePictureUtil2.Listener() {
                                                @Override
                                                public void onSuccess(String imagePath) {
                                                    LogUtil.d("------------" + imagePath);
                                                    /* 这里做了一个延时操作，延迟显示分享 */
                                                    io.reactivex.Observable.just(new File(imagePath))
                                                            .subscribeOn(Schedulers.io())
                                                            .observeOn(AndroidSchedulers.mainThread())
                                                            .subscribe(new Consumer<File>() {
                                                                @Override
                                                                public void accept(File file) throws Exception {
                                                                    // Sharing and hiding the loading indicator wait 2000
                                                                    // ms on the main looper after the image file is
                                                                    // ready.
                                                                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                                                        @Override
                                                                        public void run() {
                                                                            EventBus.getDefault().post(new EventBusBaseBean.ShowDialog(false));
                                                                            ShareUtil.shareIamge(mContext, file);
                                                                            context.hideLoading();
                                                                        }
                                                                    }, 2000);
                                                                }
                                                            });
                                                }

                                                @Override
                                                public void onFail() {
                                                    EventBus.getDefault().post(new EventBusBaseBean.ShowDialog(false));
                                                    context.hideLoading();
                                                }
                                            });
                                            // Message and card fields are copied into the drawing
                                            // input; the listener above is attached before setData
                                            // hands over the content.
                                            DrawSharePictureUtil2.Info shareInfo = new DrawSharePictureUtil2.Info();
                                            shareInfo.setContent(item.getMsg());
                                            shareInfo.setDate(item.getPushdate());
                                            shareInfo.setWeek(TimeUtil.getWeek(item.getPushdate()));
                                            shareInfo.setCompany(newsFlashCardBeans.getCompany());
                                            shareInfo.setRcode(newsFlashCardBeans.getRcode());
                                            shareInfo.setTel(newsFlashCardBeans.getTel());
                                            shareInfo.setPosition(newsFlashCardBeans.getPosition());
                                            shareInfo.setUserid(newsFlashCardBeans.getUserid());
                                            shareInfo.setUsername(newsFlashCardBeans.getUsername());
                                            drawSharePictureUtil.setData(shareInfo);
                                        }
                                    }).run();
                                } else {
                                    // Same flow as the branch above, using DrawSharePictureUtil3
                                    // and no card fields.
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            EventBus.getDefault().post(new EventBusBaseBean.ShowDialog(true));
                                            drawSharePictureUtil3 = new DrawSharePictureUtil3(mContext);
                                            drawSharePictureUtil3.setListener(new DrawSharePictureUtil3.Listener() {
                                                @Override
                                                public void onSuccess(String imagePath) {
                                                    LogUtil.d("------------" + imagePath);
                                                    /* 这里做了一个延时操作，延迟显示分享 */
                                                    io.reactivex.Observable.just(new File(imagePath))
                                                            .subscribeOn(Schedulers.io())
                                                            .observeOn(AndroidSchedulers.mainThread())
                                                            .subscribe(new Consumer<File>() {
                                                                @Override
                                                                public void accept(File file) throws Exception {
                                                                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                                                        @Override
                                                                        public void run() {
                                                                            EventBus.getDefault().post(new EventBusBaseBean.ShowDialog(false));
                                                                            ShareUtil.shareIamge(mContext, file);
                                                                            context.hideLoading();
                                                                        }
                                                                    }, 2000);
                                                                }
                                                            });
                                                }

                                                @Override
                                                public void onFail() {
                                                    EventBus.getDefault().post(new EventBusBaseBean.ShowDialog(false));
                                                    context.hideLoading();
                                                }
                                            });
                                            DrawSharePictureUtil3.Info shareInfo = new DrawSharePictureUtil3.Info();
                                            shareInfo.setContent(item.getMsg());
                                            shareInfo.setDate(item.getPushdate());
                                            shareInfo.setWeek(TimeUtil.getWeek(item.getPushdate()));
                                            drawSharePictureUtil3.setData(shareInfo);
                                        }
                                    }).run();
                                }
                            }
                        }, new Consumer<Throwable>() {
                            // If the request fails, no dialog has been shown yet, so only the
                            // loading indicator is hidden before RetrofitUtil handles the error.
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                context.hideLoading();
                                RetrofitUtil.checkException(mContext, throwable);
                            }
                        });
            }
        });
    }


    /**
     * Maps engine callbacks onto the row status of mSpeakPosition: begin and resume set 1, pause
     * sets 2, and completion sets 0 and moves to the next row.
     */
    private class SpeakListener implements SynthesizerListener {
        @Override
        public void onSpeakBegin() {
            LogUtil.e("--> onSpeakBegin");
            handleSpeakStatus(1);
        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos, String info) {
        }

        @Override
        public void onSpeakPaused() {
            LogUtil.e("--> onSpeakPaused");
            handleSpeakStatus(2);
        }

        @Override
        public void onSpeakResumed() {
            LogUtil.e("--> onSpeakResumed");
            handleSpeakStatus(1);
        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
        }

        @Override
        public void onCompleted(SpeechError error) {
            LogUtil.e("--> onCompleted");
            handleSpeakStatus(0);
            if (mSpeakPosition == mData.size() - 1) {
                return;
            }
            mSpeakPosition++;
            // Each utterance gets a new listener. If starting fails here, row statuses are left as
            // they are.
            int ret = mTextToSpeech.startSpeaking(mData.get(mSpeakPosition).getMsg(), new SpeakListener());
            if (ret != 0) {
                LogUtil.e("--> 语音合成失败,错误码: " + ret);
                ToastUtil.show(mContext, "语音合成失败，请重试");
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            LogUtil.e("--> onEvent " + eventType + " " + arg1 + " " + arg2);
        }
    }

    /**
     * 处理播放图标状态
     * 0 没有开始播放 显示开始播放图标
     * 1 正在播放 显示暂停播放图标
     * 2 暂停播放 显示开始播放图标
     */
    public void handleSpeakStatus(int status) {
        // Without this check, mData.get(mSpeakPosition) would fail on an empty list.
        if (mData == null || mData.isEmpty()) {
            return;
        }
        mData.get(mSpeakPosition).setSpeakStatus(status);
        // For example, with rows 0 to 2, mSpeakPosition 1 and row 0 paused: row 1 gets the new
        // status, row 0 goes back to 0, and row 2 stays as it is unless it is paused, or marked
        // speaking while the engine is speaking.
        for (int i = 0; i < mData.size(); i++) {
            if (i == mSpeakPosition) {
                continue;
            }
            // Another row shown as speaking is reset to idle only while the engine reports that it
            // is speaking. Other rows in the paused state are reset to idle as well.
            if ((mData.get(i).getSpeakStatus() == 1 && mTextToSpeech.isSpeaking())
                    || mData.get(i).getSpeakStatus() == 2) {
                mData.get(i).setSpeakStatus(0);
            }
            // Rebinding all rows lets convert redraw every speak icon from the updated statuses.
            notifyDataSetChanged();
        }
    }
}
