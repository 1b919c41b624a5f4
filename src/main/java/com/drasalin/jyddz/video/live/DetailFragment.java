/*
 * Shows a live item's detail: a title prefixed with a single status tag, a time line, and an HTML
 * body rendered in a WebView. onCreateView must run before setViewContent, because setViewContent
 * uses the views that onCreateView looks up. setViewContent picks the tag from the status code,
 * wraps the content in a full HTML page with a mobile viewport and image-scaling styles, and loads
 * it into the WebView. setPresenter does not store the presenter it is given.
 */
package com.drasalin.jyddz.video.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.TagTextView;
import com.pelvador.uilibs.BasePresenter;
import com.pelvador.uilibs.watch.WatchContract;

public class DetailFragment extends Fragment implements WatchContract.DetailView {
    private TextView mTvIntroductTime;
    private TagTextView mTvIntroductTitle;
    private WebView mWebIntroductContent;

    public static DetailFragment newInstance() {
        return new DetailFragment();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout root's XML layout params are not resolved
        // against container.
        View view = inflater.inflate(R.layout.fragment_pelvador_detail, null);
        mTvIntroductTitle = view.findViewById(R.id.tv_introduct_title);
        mTvIntroductTime = view.findViewById(R.id.tv_introduct_time);
        mWebIntroductContent = view.findViewById(R.id.web_introduct_content);
        return view;
    }

    @Override public void setPresenter(BasePresenter presenter) {
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override public void setViewContent(String title, String content, String timeTxt, int status) {
        // The tag is placed after the title text, with white text at size 10.
        mTvIntroductTitle.setTagsIndex(TagTextView.TAGS_INDEX_AT_END);
        mTvIntroductTitle.setTagTextSize(10);      // 标签文字大小 10
        mTvIntroductTitle.setTagTextColor("#ffffff"); // 标签字体颜色 白色

        // Status 1 and status 2 each get their own tag; any other value, including 0 or a negative
        // number, falls back to the third tag.
        if (status == 1) {
            mTvIntroductTitle.setSingleTagAndContent("直播中", title);
        } else if (status == 2) {
            mTvIntroductTitle.setSingleTagAndContent("直播回放", title);
        } else {
            mTvIntroductTitle.setSingleTagAndContent("预告", title);
        }
        mTvIntroductTime.setText(timeTxt);
        setWebView(getHtmlData(content));
    }

    private String getHtmlData(String bodyHTML) {
        // The style rule stretches every image to the page width with proportional height and
        // removes default margins, so content images fit the screen width.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style></head><body>";
        String end = "</body></html>";
        // The body is inserted unchanged between head and end; a null body becomes the literal
        // text null through string concatenation.
        return head + bodyHTML + end;
    }

    private void setWebView(String htmlStr) {
        WebSettings webSettings = mWebIntroductContent.getSettings();
        webSettings.setJavaScriptEnabled(true);            //支持js
        webSettings.setBlockNetworkImage(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        //加载html
        mWebIntroductContent.loadDataWithBaseURL("https://webhost.net", htmlStr, "text/html", "UTF-8", null);
    }

}
