/*
 * Covers the custom evaluation table life cycle against the test server: build the table through
 * two picker levels, save it, see it in the custom list, then delete it from the edit screen. pick
 * drives the popup pickers. Saved state is read back from TestSupport.store() to prove the server
 * recorded it, and the list screen stays open to show the deletion.
 */
package com.drasalin.jyddz.home.info;

import static com.drasalin.jyddz.home.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.ScreenText;
import com.drasalin.jyddz.TestSupport;
import com.drasalin.jyddz.home.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@RunWith(com.drasalin.jyddz.server.ServerTestRunner.class)
public class EvaluateCustomAddActivityTest {

    @After
    public void close() {
        Screens.closeAll();
    }

    /**
     * Clicks a picker, takes the latest popup, whose content view is the RecyclerView itself, lays
     * it out and clicks the choice at index.
     */
    private static void pick(TextView picker, int index) {
        picker.performClick();
        RecyclerView list = (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Screens.layout(list).getChildAt(index).performClick();
    }

    /** 定制估价表：逐级选出估价项、勾选、起名保存，服务端记下该表；定制列表里显示它 */
    @Test
    public void customTableIsSavedAndListed() {
        Screens.paidUser("tdCustom", "001001");
        Intent in = new Intent(RuntimeEnvironment.getApplication(), EvaluateCustomAddActivity.class).putExtra("product_id", "001001");
        EvaluateCustomAddActivity a = Screens.open(EvaluateCustomAddActivity.class, in);
        ViewGroup pickers = a.findViewById(R.id.flex_layout);
        // Pickers appear only after the first level loads from the server.
        assertTrue(TestSupport.waitFor(() -> pickers.getChildCount() > 0));
        // Taking choice 0 at level 0 adds level 1; taking choice 0 there fills the item list.
        pick(pickers.getChildAt(0).findViewById(R.id.spinner_tv), 0);
        pick(pickers.getChildAt(1).findViewById(R.id.spinner_tv), 0);
        RecyclerView items = a.findViewById(R.id.data_rv);
        assertEquals(List.of("阿曼原油到岸估价", "卡宾达原油到岸估价"), texts(items, R.id.name_tv));
        a.findViewById(R.id.save_btn).performClick();
        // Saving without a name is refused with a toast whose text equals the name field's hint.
        assertEquals(((EditText) a.findViewById(R.id.name_et)).getHint().toString(), ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.name_et)).setText("我的原油");
        // Only the second item is checked, so the saved items must be exactly ["3002"].
        Screens.layout(items).getChildAt(1).findViewById(R.id.check_box).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // 保存按钮防连点，待下一轮消息才再响应
        a.findViewById(R.id.save_btn).performClick();
        assertTrue(TestSupport.waitFor(a::isFinishing));
        // customs.get(0) is the first table stored for this user.
        Map<String, Object> saved = TestSupport.store().user("tdCustom").customs.get(0);
        assertEquals("我的原油", saved.get("name"));
        assertEquals(List.of("3002"), saved.get("items"));

        // Reuses the intent built above, which carries product_id.
        EvaluateCustomListActivity list = Screens.open(EvaluateCustomListActivity.class, in);
        RecyclerView rv = list.findViewById(R.id.custom_rv);
        assertTrue(TestSupport.waitFor(() -> texts(rv, R.id.custom_name_tv).contains("我的原油")));

        // 编辑页（列表的编辑键带上该表）里删除它：列表不再列出
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), EvaluateCustomEditActivity.class).putExtra("product_id", "001001")
                .putExtra("evaluate_bean", (Serializable) ((BaseQuickAdapter) rv.getAdapter()).getItem(0));
        Screens.open(EvaluateCustomEditActivity.class, edit).findViewById(R.id.delete_btn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The list screen opened earlier must drop the table without being reopened.
        assertTrue(TestSupport.waitFor(() -> !ScreenText.shown(list.getWindow().getDecorView()).contains("我的原油")));
    }
}
