// Plain stand-in for the pelvador live-video SDK (not served by any registry): own code, only what the app calls.
package com.pelvador.uilibs.watch;

import com.pelvador.uilibs.BasePresenter;

public interface WatchContract {
    interface DetailView {
        void setPresenter(BasePresenter presenter);

        /** status: 1 live, 2 playback, else preview. */
        void setViewContent(String title, String content, String timeTxt, int status);
    }
}
