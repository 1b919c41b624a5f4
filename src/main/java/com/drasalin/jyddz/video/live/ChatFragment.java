/*
 * Shows either a live-room chat list or a question list, chosen once by the "question" argument,
 * and sends typed messages through a ChatContract presenter. setPresenter hands in the presenter,
 * which calls back into the notify, scroll, toast and clear methods. Those methods change
 * chatInfoList or questionData and refresh the one adapter that exists. The send button checks
 * login, ignores the placeholder text and routes the message through performSend, then resets the
 * box and tells the OnSendListener. Chat rows mask nicknames that look like phone numbers and
 * render emoji text or image links.
 */
package com.drasalin.jyddz.video.live;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.base.BaseFragment;
import com.drasalin.jyddz.user.LoginActivity;
import com.drasalin.jyddz.util.Settings;
import com.drasalin.jyddz.widget.loveheart.LikeView;
import com.pelvador.business.ChatServer;
import com.pelvador.uilibs.chat.ChatContract;
import com.pelvador.uilibs.chat.MessageChatData;
import com.pelvador.uilibs.util.emoji.EmojiUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 聊天Fragment
 */

public class ChatFragment extends BaseFragment implements ChatContract.ChatView {

    public final static int CHAT_EVENT_CHAT = 0x0001;
    /**
     * 登录请求码
     */
    public final int RequestLogin = 0;

    /**
     * Callback run after each accepted send. Set it through setOnSendListener before the send
     * button is used, because onSendClicked calls it directly.
     */
    public interface OnSendListener {
        void onSend();
    }

    private OnSendListener mOnSendListener;

    @BindView(R.id.et_chat_content)
    TextView mEtChatContent;
    @BindView(R.id.tv_send_msg)
    TextView mTvSendMsg;
    @BindView(R.id.chat_rv)
    RecyclerView mChatRv;
    @BindView(R.id.heart_layout)
    LikeView mLikeView;
    @BindView(R.id.iv_red_heart)
    ImageView mIvRedHeart;

    private ChatContract.ChatPresenter mPresenter;
    private QuestionAdapter questionAdapter;
    private ChatAdapter chatAdapter;
    private LinearLayoutManager layoutManager;

    private List<ChatServer.ChatInfo> questionData = new ArrayList<>();
    private List<MessageChatData> chatInfoList = new ArrayList<>();
    boolean isquestion = false;
    /**
     * Room state from the "state" argument. It stays -1 when no arguments were given, and
     * performSend sends nothing for -1.
     */
    private int status = -1;

    private int count = 0;

    /**
     * Stores both values in the arguments bundle so that onCreate can read them back, including
     * after the fragment is recreated.
     */
    public static ChatFragment newInstance(int status, boolean isquestion) {
        ChatFragment chatFragment = new ChatFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("question", isquestion);
        bundle.putInt("state", status);
        chatFragment.setArguments(bundle);
        return chatFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isquestion = getArguments().getBoolean("question");
            status = getArguments().getInt("state");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // Stacking from the end keeps short lists pinned to the bottom, as a chat expects.
        layoutManager.setStackFromEnd(true);
        mChatRv.setLayoutManager(layoutManager);
        // Only one adapter is built. Methods that use chatAdapter need question mode off, and
        // methods that use questionAdapter need it on.
        if (isquestion) {
            questionAdapter = new QuestionAdapter(questionData);
            mChatRv.setAdapter(questionAdapter);
        } else {
            chatAdapter = new ChatAdapter(chatInfoList);
            mChatRv.setAdapter(chatAdapter);
        }

        // Registers the two heart drawables with the like view for use by addFavor on each heart
        // tap.
        mLikeView.addLikeImage(R.drawable.heart0);
        mLikeView.addLikeImage(R.drawable.heart1);
    }


    @Override
    public void notifyDataChanged(int position, ChatServer.ChatInfo c) {

    }

    @Override
    public void notifyDataChangedChat(MessageChatData c) {
        // Keeps the list bounded. With 11 rows, the first is removed before the add, so the count
        // stays at 11; below that the list just grows.
        if (chatInfoList.size() > 10) {
            chatInfoList.remove(0);
        }
        chatInfoList.add(c);
        chatAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyDataChangedChat2(MessageChatData c) {
        // Appends straight to the adapter's list with no size cap, sets that list again, then
        // scrolls to the new last row.
        chatAdapter.getData().add(c);
        List<MessageChatData> data = chatAdapter.getData();
        chatAdapter.setNewData(data);
        mChatRv.scrollToPosition(chatAdapter.getItemCount() - 1);
    }

    @Override
    public void notifyDataChangedQe(ChatServer.ChatInfo c) {
        if (questionData.size() > 10) {
            questionData.remove(0);
        }
        questionData.add(c);
        questionAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyDataChangedChat(int position, List<MessageChatData> c) {
        chatAdapter.setNewData(c);
        Log.v("lzxlzxlzxlzxlzx", "刷新完成");
    }

    @Override
    public void notifyDataChangedQe(int position, List<ChatServer.ChatInfo> c) {
        // Removes at most one old row however many arrive, so a batch can take the list past 11.
        if (questionData.size() > 10) {
            questionData.remove(0);
        }
        questionData.addAll(c);
        questionAdapter.notifyDataSetChanged();
    }

    @Override
    public void showToast(String toast) {
        // The toast needs a host activity, so a call that arrives after the fragment is detached
        // is dropped.
        if (isAdded()) {
            Toast.makeText(getActivity(), toast, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void clearChatData() {
        if (questionData != null) {
            questionData.clear();
        }
        if (chatInfoList != null) {
            chatInfoList.clear();
        }
        // Only the adapter for this fragment's kind exists; it must drop the cleared rows.
        if (questionAdapter != null) {
            questionAdapter.notifyDataSetChanged();
        }
        if (chatAdapter != null) {
            chatAdapter.notifyDataSetChanged();
        }
    }

    //告诉presenter发送聊天还是提问
    @Override
    public void performSend(String content, int status) {
        // Routing depends on this fragment's state, not on the argument. States 0 and 2 always
        // send chat. State 1 sends chat for argument 1 and a question for argument 2. Any other
        // combination sends nothing.
        switch (this.status) {
            case 0:
                mPresenter.sendChat(content);
                break;

            case 1:
                if (status == 1) {
                    mPresenter.sendChat(content);
                } else if (status == 2) {
                    mPresenter.sendQuestion(content);
                }
                break;
            case 2:
                mPresenter.sendChat(content);
                break;
            default:

                break;
        }

    }

    @Override
    public void passContent(String message) {
        // Switches from the placeholder colour to the normal text colour and shows the message
        // with emoji spans.
        mEtChatContent.setTextColor(getResources().getColor(R.color.black_text));
        mEtChatContent.setText(EmojiUtils.getEmojiText(getActivity(), message), TextView.BufferType.SPANNABLE);

    }

    /**
     * 将list滚为底部
     */
    @Override
    public void scrollBottom() {
        // Uses chatAdapter, so this applies only in chat mode.
        mChatRv.scrollToPosition(chatAdapter.getItemCount() - 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for RequestLogin tells the presenter that the user logged in.
        if (requestCode == RequestLogin && resultCode == getActivity().RESULT_OK) {
            //请求登录
            if (mPresenter != null) {
                mPresenter.onLoginReturn();
            }
        }
    }

    @Override
    public void setPresenter(ChatContract.ChatPresenter presenter) {
        this.mPresenter = presenter;
    }

    @OnClick(R.id.heart_layout)
    public void onHeartClicked() {
        mLikeView.addFavor();
    }

    @OnClick(R.id.et_chat_content)
    public void onChatEtClicked() {
        if (mPresenter != null) {
            // Hands the tap to the presenter with these fixed arguments; nothing else happens
            // here.
            mPresenter.showChatView(false, null, 0);
        }
    }

    @OnClick(R.id.tv_send_msg)
    public void onSendClicked() {
        if (Settings.isLogin()) {
            String chatInfo = mEtChatContent.getText().toString();
            // The placeholder "我来说两句" counts as empty, so an untouched box sends nothing.
            if (!TextUtils.isEmpty(chatInfo) && !"我来说两句".equals(chatInfo)) {
                // The fixed 1 makes performSend send chat in every state it handles.
                performSend(mEtChatContent.getText().toString(), 1);
                mEtChatContent.setText("我来说两句");
                mEtChatContent.setTextColor(getResources().getColor(R.color.chat_edit_text_color));
                mOnSendListener.onSend();
            }
        } else {
            // A logged-out tap opens the login screen instead of sending.
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
        }

    }

    public void setOnSendListener(OnSendListener onSendListener) {
        mOnSendListener = onSendListener;
    }

    //判断手机号
    public boolean isPhone(String str) {
        Pattern p = null;
        Matcher m = null;
        boolean b = false;
        // Must match the whole string: a 1, then one of 3, 4, 5, 7 or 8, then nine digits, for 11
        // digits in all.
        p = Pattern.compile("^1(3|4|5|7|8)\\d{9}");    //验证手机号
        m = p.matcher(str);
        b = m.matches();

        return b;
    }

    class QuestionAdapter extends BaseQuickAdapter<ChatServer.ChatInfo, BaseViewHolder> {

        public QuestionAdapter(List<ChatServer.ChatInfo> datas) {
            super(datas);
        }

        @Override
        protected void convert(BaseViewHolder helper, ChatServer.ChatInfo item) {

        }
    }


    class ChatAdapter extends BaseQuickAdapter<MessageChatData, BaseViewHolder> {

        public ChatAdapter(List<MessageChatData> dataList) {
            super(R.layout.chat_item, dataList);
        }

        @Override
        protected void convert(BaseViewHolder helper, MessageChatData item) {
            // Every row uses the same guest avatar. Only the bubble background differs between the
            // user's own messages and other people's.
            Glide.with(getActivity()).load(R.drawable.pelvador_icon_guest).into((ImageView) helper.getView(R.id.iv_chat_avatar));
            if (item.isMy()) {
                helper.setBackgroundRes(R.id.ll_chat_content, R.drawable.pelvador_shape_chat_item_my_bg);
            } else {
                helper.setBackgroundRes(R.id.ll_chat_content, R.drawable.pelvador_shape_chat_item_other_bg);
            }

            String nickName = item.getNickname();
            // Keeps the first 3 and last 4 characters and replaces the rest with stars, so
            // "13812345678" becomes "138****5678".
            if (isPhone(nickName)) {
                String head = nickName.substring(0, 3);
                String end = nickName.substring(nickName.length() - 4);
                StringBuffer star = new StringBuffer();
                star.append(head);
                for (int i = 0; i < nickName.length() - 7; i++) {
                    star.append("*");
                }
                star.append(end);
                nickName = nickName.replace(nickName, star.toString());
            }

            // Image rows start with the "收到图片" prefix and then list each url followed by ";" and a
            // newline. When the url list is empty, they fall back to the single resource url.
            if (item.getType().equals("image")) {
                StringBuilder sb = new StringBuilder();
                sb.append("收到图片");
                List<String> list = item.getImage_urls();
                if (list != null && list.size() > 0) {
                    for (String url : list) {
                        sb.append(String.format("%s;\n", url));
                    }
                } else if (!TextUtils.isEmpty(item.getResourceUrl())) {
                    sb.append(item.getResourceUrl());
                }
                helper.setText(R.id.tv_chat_content, sb.toString());
            } else {
                // Text rows hide the four image views and show the text view with emoji spans.
                helper.setGone(R.id.iv_chat_img_one, false);
                helper.setGone(R.id.iv_chat_img_two, false);
                helper.setGone(R.id.iv_chat_img_three, false);
                helper.setGone(R.id.iv_chat_img_four, false);
                helper.setGone(R.id.tv_chat_content, true);
                ((TextView) helper.getView(R.id.tv_chat_content)).setText(EmojiUtils.getEmojiText(mContext, item.getText_content()), TextView.BufferType.SPANNABLE);
            }
            helper.setText(R.id.tv_chat_name, nickName + ":");
        }

    }
}
