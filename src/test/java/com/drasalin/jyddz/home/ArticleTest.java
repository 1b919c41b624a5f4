package com.drasalin.jyddz.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.TestSupport;
import com.drasalin.jyddz.home.strategy.StrategyAttachmentActivity;
import com.drasalin.jyddz.reports.ReportJobsTest;
import com.drasalin.jyddz.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Article detail (H5 page with attachments) and followed article (follow a topic, its history). */
@RunWith(com.drasalin.jyddz.server.ServerTestRunner.class)
public class ArticleTest {

    @Test
    public void articleDetail_loadsPageAndListsAttachments() {
        String url = StandInServer.get().baseUrl() + "app/info/content_label?id=5001&productid=001001";
        // putStringArrayListExtra takes an ArrayList, so the immutable List.of result is copied
        // into one; files.get(0) is later compared with the URL handed to the PDF viewer.
        ArrayList<String> files = new ArrayList<>(List.of(StandInServer.get().baseUrl() + "files/a.pdf"));
        ArticleDetailWebActivity a = Robolectric.buildActivity(ArticleDetailWebActivity.class,
                new Intent().putExtra("url", url).putExtra("title", "文章").putStringArrayListExtra("attachment_urls", files)).setup().get();
        assertEquals(url, shadowOf((WebView) a.findViewById(R.id.web_view)).getLastLoadedUrl());
        View download = a.findViewById(R.id.download_btn);
        // With attachment_urls holding an entry, the download button must be visible before it is
        // tapped.
        assertEquals(View.VISIBLE, download.getVisibility());
        download.performClick();
        // The condition is true at once, so this call only gives TestSupport's wait loop one pass
        // before the latest dialog is read.
        TestSupport.waitFor(() -> true);
        // The single attachment is expected in the dialog under the label 附件1, which is the text
        // the next tap looks for.
        assertTrue(Views.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("附件1"));

        // 一次点按只打开一次附件
        ReportJobsTest.tap(ShadowDialog.getLatestDialog().findViewById(R.id.rv), "附件1");
        // The tap must have started the attachment viewer with the first file's URL under
        // StrategyAttachmentActivity.PDF_URL.
        Intent pdf = shadowOf(a).getNextStartedActivity();
        assertEquals(StrategyAttachmentActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals(files.get(0), pdf.getStringExtra(StrategyAttachmentActivity.PDF_URL));
        // A second read returning null proves the single tap started exactly one activity.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void followedArticle_followIsStoredAndHistoryListsTopic() throws Exception {
        TestSupport.store().reset();
        // Makes analyst paid for "001", the same value passed as industry_id in the intent below.
        TestSupport.store().makePaid("analyst", 30, "001");
        Views.signIn("analyst");
        Intent in = new Intent().putExtra("article_id", "5006").putExtra("product_id", "001002").putExtra("product_name", "成品油")
                .putExtra("app_id", "001002").putExtra("industry_id", "001").putExtra("industry_name", "能源").putExtra("title", "成品油");
        ArticleDetailWebHAActivity a = Robolectric.buildActivity(ArticleDetailWebHAActivity.class, in).setup().get();
        WebView web = a.findViewById(R.id.web_view);
        // The page loads asynchronously. String.valueOf turns a still-null URL into the text
        // "null", so the wait keeps polling instead of throwing until article 5006 appears.
        assertTrue(TestSupport.waitFor(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).contains("content_label?id=5006")));

        a.findViewById(R.id.attention_tv).performClick();
        // The follow tap answers with a toast; the wait ends once its text is 关注成功.
        assertTrue(TestSupport.waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast())));
        // The stored follow's "enterprise" value is not among the intent extras, so it can only
        // have come from the server's data for this article.
        assertEquals("东方石化", TestSupport.store().user("analyst").topicFollows.get(0).get("enterprise"));

        a.findViewById(R.id.history_tv).performClick();
        // Robolectric records the history tap's intent without starting it, so the intent is
        // replayed into a freshly built ArticleDetailHistoryActivity.
        Intent next = shadowOf(a).getNextStartedActivity();
        ArticleDetailHistoryActivity h = Robolectric.buildActivity(ArticleDetailHistoryActivity.class, next).setup().get();
        // The history list loads asynchronously; it must come to show the topic's earlier article
        // 华东成品油批发价上调.
        assertTrue(TestSupport.waitFor(() -> Views.texts(h.findViewById(R.id.history_rv)).contains("华东成品油批发价上调")));
    }
}
