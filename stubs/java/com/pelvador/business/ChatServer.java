// Plain stand-in for the pelvador live-video SDK (not served by any registry): own code, only what the app calls.
package com.pelvador.business;

import com.pelvador.business.data.RequestCallback;

import java.util.ArrayList;
import java.util.List;

/** A chat room kept in memory: what is sent to it is stored and handed to its listener. */
public class ChatServer {
    public static final String EVENT_CHAT = "msg";
    public static final String EVENT_QUESTION = "question";

    public interface Callback {
        void onChatServerConnected();

        void onChatMessageReceived(ChatInfo chatInfo);

        void onChatServerClosed();
    }

    public static class ChatInfo {
        public String event;
        public String room_id;
        public String user_id;
        public String nick_name;
        public String text;
        public long time;
    }

    private final String roomId;
    private final List<ChatInfo> messages = new ArrayList<>();
    private Callback listener;
    private boolean connected;

    public ChatServer(String roomId) {
        this.roomId = roomId;
    }

    public void setListener(Callback listener) {
        this.listener = listener;
    }

    public void connect() {
        connected = true;
        if (listener != null) listener.onChatServerConnected();
    }

    public void disconnect() {
        connected = false;
        if (listener != null) listener.onChatServerClosed();
    }

    public void sendChat(String text, RequestCallback callback) {
        send(EVENT_CHAT, text, callback);
    }

    public void sendQuestion(String text, RequestCallback callback) {
        send(EVENT_QUESTION, text, callback);
    }

    /** Everything sent so far, oldest first. */
    public List<ChatInfo> getHistory() {
        return new ArrayList<>(messages);
    }

    private void send(String event, String text, RequestCallback callback) {
        if (!connected || !PelvadorSDK.isLogin() || text == null || text.isEmpty()) {
            if (callback != null) callback.onError(10003, !connected ? "聊天未连接" : !PelvadorSDK.isLogin() ? "未登录" : "内容不能为空");
            return;
        }
        ChatInfo info = new ChatInfo();
        info.event = event;
        info.room_id = roomId;
        info.user_id = PelvadorSDK.getUserId();
        info.nick_name = PelvadorSDK.getUserNickname();
        info.text = text;
        info.time = System.currentTimeMillis();
        messages.add(info);
        if (callback != null) callback.onSuccess();
        if (listener != null) listener.onChatMessageReceived(info);
    }
}
