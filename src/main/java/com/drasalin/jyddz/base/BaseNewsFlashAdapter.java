/*
 * Binds the news-flash rows of a multi-type list: a bookmark toggle stored per user in a local
 * DAO, text-to-speech playback, and sharing the item as a generated picture. Each row's speak
 * state lives on its NewsFlashInfoBean (0 idle, 1 speaking, 2 paused), and mSpeakPosition marks
 * the row being read. The synthesizer callbacks in SpeakListener update these states through
 * handleSpeakStatus, and when one item finishes, playback moves on to the next row. A
 * GestureDetector built in the constructor sends long presses to a clipboard copier and double
 * taps to a text-size switcher keyed by the adapter's type string.
 */
package com.drasalin.jyddz.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.NewsFlashCardBean;
import com.drasalin.jyddz.bean.NewsFlashInfoBean;
import com.drasalin.jyddz.database.NewsFlashInfoBeanDao;
import com.drasalin.jyddz.iflytek.IflytekUtils;
import com.drasalin.jyddz.user.LoginActivity;
import com.drasalin.jyddz.util.DatabaseUtil;
import com.drasalin.jyddz.util.DialogUtil;
import com.drasalin.jyddz.util.DrawSharePictureUtil2;
import com.drasalin.jyddz.util.DrawSharePictureUtil3;
import com.drasalin.jyddz.util.LogUtil;
import com.drasalin.jyddz.util.OnlineParamsUtil;
import com.drasalin.jyddz.util.OtherUtil;
import com.drasalin.jyddz.util.Settings;
import com.drasalin.jyddz.util.ShareUtil;
import com.drasalin.jyddz.util.SharedPreferencesUtil;
import com.drasalin.jyddz.util.TimeUtil;
import com.drasalin.jyddz.util.ToastUtil;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

public class BaseNewsFlashAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Type keys passed to the constructor. They pick which text-size preference a double tap
     * writes, and SEARCH also makes bookmark changes post an event.
     */
    protected static final String SMS_BY_PRODUCT = "SMS_BY_PRODUCT";
    protected static final String SMS_BY_TIME = "SMS_BY_TIME";
    protected static final String LSMS = "LSMS";
    protected static final String SEARCH = "SEARCH";

    /**
     * Stored for subclasses. Nothing in this class reads it.
     */
    protected int mGroupItemHeight;

    public OnGroupClickListener mOnGroupClickListener;
    public OnNoNetClickListener mOnNoNetClickListener;
    public OnLoadMoreListener mOnLoadMoreListener;

    public interface OnGroupClickListener {
        void onGroupClick(int position);
    }

    public interface OnNoNetClickListener {
        void onNoNetClick(int position);
    }

    public interface OnLoadMoreListener {
        void onLoadMore(int position);
    }


    /**
     * Set from outside, or created on the first speak click if still null. It is shared by every
     * row, so only one item is read at a time.
     */
    private SpeechSynthesizer mTextToSpeech;
    /**
     * Adapter index of the row being read. The speak click handler, handleSpeakStatus and
     * SpeakListener.onCompleted all read or write it, and handleSpeakStatus indexes mData with it
     * directly.
     */
    private int mSpeakPosition;

    public OnItemLongPressListener mOnItemLongPressListener;
    public OnItemDoubleTapListener mOnItemDoubleTapListener;
    public GestureDetector mGestureDetector;

    /**
     * One of the four type keys above. It is handed to the double-tap listener and also gates the
     * search bookmark event.
     */
    private String mType;

    public BaseNewsFlashAdapter(List<MultiItemEntity> data, String type) {
        super(data);
        mType = type;

        // Bookmark DAO used by convert, both to show the selected state and to insert or delete
        // records.
        mDao = DatabaseUtil.getNewsFlashCollectDao();

        mOnItemLongPressListener = new OnItemLongPressListener();
        // One detector serves the whole list: long presses go to mOnItemLongPressListener, and the
        // next line adds the double-tap handler.
        mGestureDetector = new GestureDetector(mContext, mOnItemLongPressListener);
        mOnItemDoubleTapListener = new OnItemDoubleTapListener(this, mType);
        mGestureDetector.setOnDoubleTapListener(mOnItemDoubleTapListener);
    }

    public void setTextToSpeech(SpeechSynthesizer textToSpeech) {
        mTextToSpeech = textToSpeech;
    }

    public SpeechSynthesizer getTextToSpeech() {
        return mTextToSpeech;
    }

    /**
     * Stops current speech before releasing the engine. The field is left pointing at the
     * destroyed instance.
     */
    public void destroySpeech() {
        if (mTextToSpeech != null) {
            mTextToSpeech.stopSpeaking();
            mTextToSpeech.destroy();
        }
    }

    public void setGroupItemHeight(int height) {
        mGroupItemHeight = height;
    }

    public void setOnGroupClickListener(OnGroupClickListener listener) {
        mOnGroupClickListener = listener;
    }

    public void setOnNoNetClickListener(OnNoNetClickListener listener) {
        mOnNoNetClickListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Only view type 1, a NewsFlashInfoBean row, is bound here. Other view types are left as
        // inflated.
        switch (helper.getItemViewType()) {
            case 1:
                final NewsFlashInfoBean info = (NewsFlashInfoBean) item;
                final ImageView collect_iv = helper.getView(R.id.collect_iv);

                // Looks up a bookmark matching both the logged-in user id and this news id, so the
                // icon shows as selected only for the current user's own bookmarks.
                NewsFlashInfoBean unique = mDao.queryBuilder().where(NewsFlashInfoBeanDao.Properties.UserId.eq(Settings.getUserId()),
                        NewsFlashInfoBeanDao.Properties.Id.eq(info.getId())).build().unique();
                collect_iv.setSelected(unique != null);

                // Collect clicks are throttled to one per 500 ms
                Observable.create(new Observable.OnSubscribe<View>() {
                    @Override
                    public void call(final Subscriber<? super View> subscriber) {
                        collect_iv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                subscriber.onNext(collect_iv);
                            }
                        });
                    }
                }).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<View>() {
                    @Override
                    public void call(View view) {
                        // Logged-out users are sent to the login screen and no bookmark is
                        // written.
                        if (!Settings.isLogin()) {
                            Intent intent = new Intent(mContext, LoginActivity.class);
                            mContext.startActivity(intent);
                            return;
                        }
                        // The icon's selected state decides the action. Selected deletes the
                        // matching record found by the same user and news id query; otherwise a
                        // new record is inserted.
                        if (collect_iv.isSelected()) {
                            NewsFlashInfoBean unique = mDao.queryBuilder().where(NewsFlashInfoBeanDao.Properties.UserId.eq(Settings.getUserId()),
                                    NewsFlashInfoBeanDao.Properties.Id.eq(info.getId())).build().unique();

                            if (unique != null) {
                                mDao.deleteByKey(unique.getDaoId());
                            }
                        } else {
                            // The first argument is the DAO key, passed as null. The other fields
                            // copy the news item plus the user id and the current time in
                            // milliseconds.
                            mDao.insert(new NewsFlashInfoBean(null, info.getId(), info.getMsg(),
                                    info.getPushdate(), Settings.getUserId(), System.currentTimeMillis(),
                                    info.getTitle()));
                        }

                        // Rebinding the row runs the lookup above again, so the icon reflects what
                        // was actually written.
                        notifyItemChanged(helper.getAdapterPosition());

                        if (SEARCH.equals(mType)) {
                            EventBus.getDefault().post(new EventBusBaseBean.NewsflashCollectStateEvent(2));
                        }
                    }
                });

                ImageView speak_iv = helper.getView(R.id.speak_iv);
                // The icon is shown only when the online parameter equals "1". A null value hides
                // it, because the comparison starts from the literal.
                speak_iv.setVisibility(!"1".equals(OnlineParamsUtil.getSmsVoice()) ? View.GONE : View.VISIBLE);
                // Status 0 and 2 both show the start icon; only 1, while speaking, shows pause.
                switch (info.getSpeakStatus()) {
                    case 0: // 播放图标
                        speak_iv.setImageResource(R.drawable.speak_start);
                        break;
                    case 1: // 暂停图标
                        speak_iv.setImageResource(R.drawable.speak_pause);
                        break;
                    case 2: // 继续图标
                        speak_iv.setImageResource(R.drawable.speak_start);
                        break;
                }
                speak_iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The engine is created lazily. If creation returns null, the click only
                        // shows a toast.
                        if (mTextToSpeech == null) {
                            mTextToSpeech = IflytekUtils.createUtility();
                        }
                        if (mTextToSpeech != null) {
                            switch (info.getSpeakStatus()) {
                                // Start from idle. mSpeakPosition is moved to this row first, so
                                // that handleSpeakStatus(0) resets other paused rows and any row
                                // still marked speaking. Status 1 is set later by onSpeakBegin,
                                // not here.
                                case 0:
                                    mSpeakPosition = helper.getBindingAdapterPosition();

                                    handleSpeakStatus(0);

                                    // A non-zero return means the engine refused to start. The
                                    // error code is logged and the row stays at 0.
                                    int result = mTextToSpeech.startSpeaking(info.getMsg(), new SpeakListener());
                                    if (result != 0) {
                                        LogUtil.e("--> 语音合成失败,错误码: " + result);
                                        ToastUtil.show(mContext, "语音合成失败，请重试");
                                    }
                                    break;
                                case 1:
                                    mTextToSpeech.pauseSpeaking();
                                    break;
                                case 2:
                                    // Resume also moves mSpeakPosition to this row, so that
                                    // onSpeakResumed marks this row as speaking again.
                                    mSpeakPosition = helper.getBindingAdapterPosition();
                                    mTextToSpeech.resumeSpeaking();
                                    break;
                            }
                        } else {
                            ToastUtil.show(mContext, "语音模块未启动");
                        }
                    }
                });

                ImageView share_iv = helper.getView(R.id.share_iv);
                share_iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The progress dialog is closed on each exit path: after the delayed share
                        // on success, on draw failure, and on request error.
                        ProgressDialog dialog = DialogUtil.showProgressDialog(mContext);
                        dialog.setMessage("分享生成中...");

                        HomeApi.getNewsFlashCard().subscribe(new Consumer<NewsFlashCardBean>() {
                            @Override
                            public void accept(final NewsFlashCardBean card) throws Exception {
                                // A card with a company makes a picture that includes the card
                                // owner's details, built with DrawSharePictureUtil2. Otherwise
                                // DrawSharePictureUtil3 draws only the news title, text, date and
                                // weekday.
                                if (card.getCompany() != null) {
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The ShowDialog(true) event is posted before drawing.
                                            // Each later outcome posts ShowDialog(false).
                                            EventBus.getDefault().post(new EventBusBaseBean.ShowDialog(true));

                                            drawSharePictureUtil = new DrawSharePictureUtil2(mContext);
                                            drawSharePictureUtil.setListener(new DrawSharePictureUtil2.Listener() {
                                                @Override
                                                public void onSuccess(String path) {
                                                    LogUtil.d("------------" + path);
                                                    // The share waits 2000 ms on the main looper after
                                                    // the picture file path arrives. It then loads the
                                                    // file as a bitmap and hands it to ShareUtil.
                                                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            EventBus.getDefault().post(new EventBusBaseBean.ShowDialog(false));
                                                            ShareUtil.shareIamgeSave(mContext, ShareUtil.fileToBitmap(path));
                                                            dialog.dismiss();
                                                        }
                                                    }, 2000);
                                                }

                                                @Override
                                                public void onFail() {
                                                    EventBus.getDefault().post(new EventBusBaseBean.ShowDialog(false));
                                                    dialog.dismiss();
                                                }
                                            });

                                            DrawSharePictureUtil2.Info shareInfo = new DrawSharePictureUtil2.Info();
                                            shareInfo.setContent(info.getMsg());
                                            shareInfo.setDate(info.getPushdate());
                                            shareInfo.setTitle(info.getTitle());
                                            shareInfo.setWeek(TimeUtil.getWeek(info.getPushdate()));
                                            shareInfo.setCompany(card.getCompany());
                                            shareInfo.setRcode(card.getRcode());
                                            shareInfo.setTel(card.getTel());
                                            shareInfo.setPosition(card.getPosition());
                                            shareInfo.setUserid(card.getUserid());
                                            shareInfo.setUsername(card.getUsername());

                                            // setData is called after the listener is attached, so
                                            // the success or failure callback has a listener to
                                            // reach.
                                            drawSharePictureUtil.setData(shareInfo);
                                        }
                                    }).run();
                                } else {
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            EventBus.getDefault().post(new EventBusBaseBean.ShowDialog(true));

                                            drawSharePictureUtil3 = new DrawSharePictureUtil3(mContext);
                                            drawSharePictureUtil3.setListener(new DrawSharePictureUtil3.Listener() {
                                                @Override
                                                public void onSuccess(String path) {
                                                    LogUtil.d("------------" + path);
                                                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            EventBus.getDefault().post(new EventBusBaseBean.ShowDialog(false));
                                                            ShareUtil.shareIamgeSave(mContext, ShareUtil.fileToBitmap(path));
                                                            dialog.dismiss();
                                                        }
                                                    }, 2000);
                                                }

                                                @Override
                                                public void onFail() {
                                                    EventBus.getDefault().post(new EventBusBaseBean.ShowDialog(false));
                                                    dialog.dismiss();
                                                }
                                            });

                                            // Same flow as the card branch, but without any card
                                            // fields.
                                            DrawSharePictureUtil3.Info shareInfo = new DrawSharePictureUtil3.Info();
                                            shareInfo.setContent(info.getMsg());
                                            shareInfo.setDate(info.getPushdate());
                                            shareInfo.setTitle(info.getTitle());
                                            shareInfo.setWeek(TimeUtil.getWeek(info.getPushdate()));
                                            drawSharePictureUtil3.setData(shareInfo);
                                        }
                                    }).run();
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                dialog.dismiss();

                                // Request errors are passed to RetrofitUtil to handle against the
                                // context.
                                RetrofitUtil.checkException(mContext, throwable);
                            }
                        });
                    }
                });
                break;
        }
    }


    /**
     * Sets the status of the row at mSpeakPosition. It then resets to 0 any other news row still
     * marked 1 while the engine reports it is speaking, and any other row marked 2 (paused).
     * mSpeakPosition must be a valid index into mData.
     */
    public void handleSpeakStatus(int status) {
        // An empty or null list leaves every state unchanged.
        if (mData != null && !mData.isEmpty()) {
            if (mData.get(mSpeakPosition) instanceof NewsFlashInfoBean) {
                ((NewsFlashInfoBean) mData.get(mSpeakPosition)).setSpeakStatus(status);
            }

            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i) instanceof NewsFlashInfoBean) {
                    if (i != mSpeakPosition) {
                        // Worked case: four news rows with mSpeakPosition 2. Row 0 at status 2 is
                        // reset to 0. Row 1 at status 1 is reset only if the engine reports it is
                        // speaking. Row 3 at status 0 stays 0.
                        if ((((NewsFlashInfoBean) mData.get(i)).getSpeakStatus() == 1
                                && mTextToSpeech.isSpeaking())
                                || ((NewsFlashInfoBean) mData.get(i)).getSpeakStatus() == 2) {
                            ((NewsFlashInfoBean) mData.get(i)).setSpeakStatus(0);
                        }
                        notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * Maps engine callbacks onto row states: begin and resume set 1, pause sets 2, completion sets
     * 0. Each startSpeaking call gets a new instance, but all instances act on the shared
     * mSpeakPosition.
     */
    private class SpeakListener implements SynthesizerListener {
        @Override
        public void onSpeakBegin() {
            LogUtil.e("--> onSpeakBegin");

            handleSpeakStatus(1);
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

        /**
         * Progress callbacks are ignored, and the icons change only on state callbacks.
         */
        @Override
        public void onSpeakProgress(int i, int i1, int i2) {

        }

        @Override
        public void onBufferProgress(int i, int i1, int i2, String s) {

        }

        /**
         * Runs whatever speechError holds. The finished row goes back to 0, then playback
         * continues with the next adapter position.
         */
        @Override
        public void onCompleted(SpeechError speechError) {
            LogUtil.e("--> onCompleted");

            handleSpeakStatus(0);

            // The last row ends the chain. For example, with five rows, finishing row 4 stops
            // here, while finishing row 2 goes on to row 3.
            if (mSpeakPosition == mData.size() - 1) {
                return;
            }

            // Continue with the next item in the list
            mSpeakPosition += 1;

            MultiItemEntity multiItemEntity = mData.get(mSpeakPosition);
            if (multiItemEntity instanceof NewsFlashInfoBean) {
                NewsFlashInfoBean newsFlashInfoBean = (NewsFlashInfoBean) multiItemEntity;

                // Starts the next item with a new listener, so its onSpeakBegin marks that row as
                // speaking.
                int result = mTextToSpeech.startSpeaking(newsFlashInfoBean.getMsg(), new SpeakListener());
                if (result != 0) {
                    LogUtil.e("--> 语音合成失败,错误码: " + result);
                    ToastUtil.show(mContext, "语音合成失败，请重试");
                }
            }
        }

        @Override
        public void onEvent(int i, int i1, int i2, Bundle bundle) {
            LogUtil.e("--> onEvent " + "" + i + " " + i1 + " " + i2);
        }
    }

    private DrawSharePictureUtil3 drawSharePictureUtil3;

    private DrawSharePictureUtil2 drawSharePictureUtil;

    private NewsFlashInfoBeanDao mDao;

    /**
     * Writes the list's text-size preference on a double tap, then rebinds every row so the new
     * size is drawn. Values come from whichever changeTextSize overload was called last.
     */
    public static class OnItemDoubleTapListener implements GestureDetector.OnDoubleTapListener {

        /**
         * Used only for the LSMS type, where a double tap stores its negation.
         */
        private boolean isLargeSize;
        private String type;
        private Context context;
        /**
         * Written by the two-argument changeTextSize and stored as-is for the other three types.
         */
        private String textSize;
        private BaseQuickAdapter adapter;

        public OnItemDoubleTapListener(BaseQuickAdapter adapter, String type) {
            this.adapter = adapter;
            this.type = type;
        }

        /**
         * Used for the product, time and search lists. It leaves type and isLargeSize as they
         * were.
         */
        public void changeTextSize(String textSize, Context context) {
            this.textSize = textSize;
            this.context = context;
        }

        /**
         * Used for the long-news list. It also replaces the type given to the constructor.
         */
        public void changeTextSize(String type, boolean isLargeSize, Context context) {
            this.type = type;
            this.isLargeSize = isLargeSize;
            this.context = context;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
            return false;
        }

        @Override
        public boolean onDoubleTap(MotionEvent motionEvent) {
            // Context and text size come from changeTextSize. An unmatched type stores nothing but
            // still triggers the rebind below.
            switch (type) {
                case SMS_BY_PRODUCT:
                    SharedPreferencesUtil.setNewsFlashByProductTextSize(context, textSize);
                    break;
                case SMS_BY_TIME:
                    SharedPreferencesUtil.setNewsFlashByTimeTextSize(context, textSize);
                    break;
                case LSMS:
                    SharedPreferencesUtil.setLongNewsFlashTextSize(context, !isLargeSize);
                    break;
                case SEARCH:
                    SharedPreferencesUtil.setNewsFlashBySearchTextSize(context, textSize);
                    break;
            }
            adapter.notifyDataSetChanged();
            // Returns false in all cases, so the event is reported as not consumed.
            return false;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent motionEvent) {
            return false;
        }
    }

    /**
     * Copies a row's message text to the clipboard on a long press. It acts on whichever row was
     * last passed to setData.
     */
    public static class OnItemLongPressListener extends GestureDetector.SimpleOnGestureListener {

        private BaseViewHolder helper;
        private MultiItemEntity item;
        private Context context;

        /**
         * Must be called before a long press can do anything. Until both holder and item are set,
         * onLongPress only runs the base behaviour.
         */
        public void setData(BaseViewHolder helper, MultiItemEntity item, Context context) {
            this.helper = helper;
            this.item = item;
            this.context = context;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);
            if (helper != null && item != null) {
                if (item instanceof NewsFlashInfoBean) {
                    NewsFlashInfoBean info = (NewsFlashInfoBean) item;
                    // Leading and trailing whitespace are trimmed before copying. Items that are
                    // not news rows are ignored.
                    OtherUtil.copyToClipboard(context, info.getMsg().trim());
                }
            }
        }
    }
}
