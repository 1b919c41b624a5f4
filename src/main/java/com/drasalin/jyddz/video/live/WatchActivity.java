/*
 * Hosts watching of a live stream or a replay, chosen by the type extra. initListener copies the
 * intent extras into fields. onCreate adds the chat and detail fragments, plus a question fragment
 * for live only. The first onStart asks PelvadorSDK to load the webinar. When it loads, the detail
 * tab is filled and a ChatServer is created, given a listener and connected; incoming messages go
 * to the question or chat fragment by event. The inner presenter sends text through that same
 * server, and onDestroy detaches the listener and disconnects.
 */
package com.drasalin.jyddz.video.live;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.base.VbBaseActivity;
import com.drasalin.jyddz.databinding.ActivityWatchBinding;
import com.drasalin.jyddz.util.LogUtil;
import com.drasalin.jyddz.util.PelvadorLoginUtil;
import com.drasalin.jyddz.util.Settings;
import com.drasalin.jyddz.util.ShareUtil;
import com.drasalin.jyddz.util.ToastUtil;
import com.pelvador.business.ChatServer;
import com.pelvador.business.PelvadorSDK;
import com.pelvador.business.data.RequestCallback;
import com.pelvador.business.data.WebinarInfo;
import com.pelvador.business.data.source.WebinarInfoDataSource;
import com.pelvador.uilibs.Param;
import com.pelvador.uilibs.chat.ChatContract;
import com.pelvador.uilibs.chat.MessageChatData;
import com.pelvador.uilibs.util.emoji.KeyBoardManager;

/**
 * 观看直播/回放：视频区 + 聊天、详情、问答标签页，举报、分享
 */
public class WatchActivity extends VbBaseActivity<ActivityWatchBinding> {

    /**
     * Any type other than TYPE_LIVE is treated as a replay by the checks in this class.
     */
    public static final int TYPE_LIVE = 1; // 直播
    public static final int TYPE_PLAYBACK = 2; // 回放

    private Param mParam;
    private int mType;
    private String mSubject;
    private String mDesc;
    private String mStartTime;
    private String mShare;

    private ChatFragment mChatFragment;
    /**
     * Stays null for replays, so the message routing checks it before use.
     */
    private ChatFragment mQuestionFragment;
    private DetailFragment mDetailFragment;
    /**
     * Non-null once the webinar has loaded; it also marks that loading has finished.
     */
    private ChatServer mChatServer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the subject that initListener reads from the intent.
        viewBinding.titleTv.setText(mSubject);
        // 无公告、举手、文档
        viewBinding.tvNotice.setVisibility(View.GONE);
        viewBinding.imageHand.setVisibility(View.GONE);
        viewBinding.rbDoc.setVisibility(View.GONE);
        viewBinding.contentDoc.setVisibility(View.GONE);
        viewBinding.shareIv.setVisibility(TextUtils.isEmpty(mShare) ? View.GONE : View.VISIBLE);

        // A centred label reading live or replay fills the video area.
        TextView stateTv = new TextView(this);
        stateTv.setGravity(Gravity.CENTER);
        stateTv.setText(mType == TYPE_LIVE ? "直播" : "回放");
        viewBinding.contentVideo.addView(stateTv);

        mChatFragment = ChatFragment.newInstance(mType, false);
        mDetailFragment = DetailFragment.newInstance();
        // Each chat fragment gets its own presenter, so a send error appears in the fragment that
        // sent the text; each send also closes the keyboard.
        mChatFragment.setPresenter(new ChatPresenterImpl(mChatFragment));
        mChatFragment.setOnSendListener(this::closeKeyboard);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction()
                .add(R.id.contentChat, mChatFragment)
                .add(R.id.contentDetail, mDetailFragment);
        // 回放没有问答
        if (mType == TYPE_LIVE) {
            mQuestionFragment = ChatFragment.newInstance(mType, true);
            mQuestionFragment.setPresenter(new ChatPresenterImpl(mQuestionFragment));
            mQuestionFragment.setOnSendListener(this::closeKeyboard);
            ft.add(R.id.contentQuestion, mQuestionFragment);
        } else {
            viewBinding.rbQuestion.setVisibility(View.GONE);
        }
        ft.commit();
        // Calling showTab directly makes sure only the chat container is visible at the start.
        viewBinding.rbChat.setChecked(true);
        showTab(R.id.rb_chat);
    }

    @Override
    protected void initListener() {
        Intent intent = getIntent();
        mParam = (Param) intent.getSerializableExtra("param");
        // A missing type defaults to live.
        mType = intent.getIntExtra("type", TYPE_LIVE);
        mSubject = intent.getStringExtra("subject");
        mDesc = intent.getStringExtra("desc");
        mStartTime = intent.getStringExtra("start_time");
        mShare = intent.getStringExtra("pelvador_share");

        viewBinding.backIv.setOnClickListener(v -> finish());
        viewBinding.jubaoIv.setOnClickListener(v -> startActivity(new Intent(this, FeedBackReportActivity.class)));
        // The link is the share prefix with the watch id appended; without a param the id part is
        // empty.
        viewBinding.shareIv.setOnClickListener(v -> ShareUtil.share(this, mShare + getWatchId(), mSubject, mDesc));
        viewBinding.radioTabs.setOnCheckedChangeListener((group, checkedId) -> showTab(checkedId));
    }

    private void closeKeyboard() {
        KeyBoardManager.closeKeyboard(viewBinding.getRoot(), this);
    }

    private String getWatchId() {
        return mParam == null ? "" : mParam.watchId;
    }

    private void showTab(int checkedId) {
        // Only the container for the checked id is shown. For replays the question tab is hidden,
        // so its container stays hidden.
        viewBinding.contentChat.setVisibility(checkedId == R.id.rb_chat ? View.VISIBLE : View.GONE);
        viewBinding.contentDetail.setVisibility(checkedId == R.id.rb_detail ? View.VISIBLE : View.GONE);
        viewBinding.contentQuestion.setVisibility(checkedId == R.id.rb_question ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 此时各Fragment的视图已创建
        if (mChatServer == null) {
            initWatch();
        }
    }

    /**
     * 进入活动，连接聊天室
     */
    private void initWatch() {
        // Logged-in users join under their user id; other users join with an empty name.
        String name = Settings.isLogin() ? Settings.getUserId() : "";
        PelvadorSDK.initWatch(getWatchId(), name, "", "", new WebinarInfoDataSource.LoadWebinarInfoCallback() {
            @Override
            public void onWebinarInfoLoaded(String jsonStr, WebinarInfo webinarInfo) {
                LogUtil.d("watch --> " + jsonStr);
                // A late answer (screen gone, or a second start's request) opens no further chat.
                if (mChatServer != null || isDestroyed()) {
                    return;
                }
                // A null description is passed as empty text.
                mDetailFragment.setViewContent(mSubject, mDesc == null ? "" : mDesc, mStartTime, mType);
                mChatServer = new ChatServer(webinarInfo.webinar_id);
                mChatServer.setListener(new ChatServer.Callback() {
                    @Override
                    public void onChatServerConnected() {
                        LogUtil.d("chat connected");
                    }

                    @Override
                    public void onChatMessageReceived(ChatServer.ChatInfo chatInfo) {
                        // Question events go to the question tab and are dropped for replays,
                        // which have none. All other events become chat messages in the chat tab.
                        if (ChatServer.EVENT_QUESTION.equals(chatInfo.event)) {
                            if (mQuestionFragment != null) {
                                mQuestionFragment.notifyDataChangedQe(chatInfo);
                            }
                        } else {
                            mChatFragment.notifyDataChangedChat2(MessageChatData.from(chatInfo));
                        }
                    }

                    @Override
                    public void onChatServerClosed() {
                        LogUtil.d("chat closed");
                    }
                });
                mChatServer.connect();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // On failure only the SDK's message is shown. mChatServer stays null, so sends
                // report no connection and the next onStart tries again.
                ToastUtil.show(WatchActivity.this, errorMsg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (mChatServer != null) {
            // Clearing the listener first means no more messages are routed to the fragments.
            mChatServer.setListener(null);
            mChatServer.disconnect();
        }
        super.onDestroy();
    }

    /**
     * 聊天/问答的发送与输入框
     */
    private class ChatPresenterImpl implements ChatContract.ChatPresenter {
        /**
         * The fragment that owns this presenter; send errors and confirmed text go back to it.
         */
        private final ChatContract.ChatView mView;

        ChatPresenterImpl(ChatContract.ChatView view) {
            mView = view;
        }

        @Override
        public void start() {
        }

        @Override
        public void sendChat(String text) {
            send(text, false);
        }

        @Override
        public void sendQuestion(String text) {
            send(text, true);
        }

        private void send(String text, boolean question) {
            // Before the webinar has loaded, a send only shows a toast, and the text is not kept.
            if (mChatServer == null) {
                mView.showToast("聊天未连接");
                return;
            }
            RequestCallback callback = new RequestCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    mView.showToast(errorMsg);
                }
            };
            // Chat and questions go through the same server; the flag only chooses the send
            // method.
            if (question) {
                mChatServer.sendQuestion(text, callback);
            } else {
                mChatServer.sendChat(text, callback);
            }
        }

        @Override
        public void onLoginReturn() {
            // 登录后同步直播账号
            PelvadorLoginUtil.getInstance(WatchActivity.this).initLiveData();
        }

        @Override
        public void showChatView(boolean emoji, String content, int maxLength) {
            EditText editText = new EditText(WatchActivity.this);
            editText.setText(content);
            // A max length of 0 or less means no limit.
            if (maxLength > 0) {
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            }
            // Pressing OK passes the edited text back to the owning fragment; closing the dialog
            // any other way passes nothing.
            new AlertDialog.Builder(WatchActivity.this)
                    .setView(editText)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> mView.passContent(editText.getText().toString()))
                    .show();
        }
    }
}
