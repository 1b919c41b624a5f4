// Plain stand-in for the pelvador live-video SDK (not served by any registry): own code, only what the app calls.
package com.pelvador.uilibs.chat;

import com.pelvador.business.ChatServer;
import com.pelvador.uilibs.BasePresenter;

import java.util.List;

public interface ChatContract {
    interface ChatView {
        void setPresenter(ChatPresenter presenter);

        void notifyDataChanged(int position, ChatServer.ChatInfo c);

        void notifyDataChangedChat(MessageChatData c);

        void notifyDataChangedChat2(MessageChatData c);

        void notifyDataChangedQe(ChatServer.ChatInfo c);

        void notifyDataChangedChat(int position, List<MessageChatData> c);

        void notifyDataChangedQe(int position, List<ChatServer.ChatInfo> c);

        void showToast(String toast);

        void clearChatData();

        void performSend(String content, int status);

        void passContent(String message);

        void scrollBottom();
    }

    interface ChatPresenter extends BasePresenter {
        void sendChat(String text);

        void sendQuestion(String text);

        void onLoginReturn();

        /** Opens the input box, prefilled with content (may be null), limited to maxLength chars (0: no limit). */
        void showChatView(boolean emoji, String content, int maxLength);
    }
}
