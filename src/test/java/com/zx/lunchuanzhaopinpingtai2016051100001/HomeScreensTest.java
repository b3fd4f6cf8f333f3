/*
 * Robolectric tests that open the home screens from the More page through HomeIntentActivity. They
 * check what those screens build: a pager followed by titled grid blocks, the same block count
 * after the activity is recreated, and the screens that the title bar's search and scan buttons
 * start. The Screens helpers launch the main activity, tap labels by their text and read the
 * intents that were started.
 */
package com.zx.lunchuanzhaopinpingtai2016051100001;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import com.google.zxing.CaptureActivity;
import com.zx.lunchuanzhaopinpingtai2016051100001.base.common.HomeIntentActivity;
import com.zx.lunchuanzhaopinpingtai2016051100001.library.more.MoreMessageShowActivity;
import com.zx.lunchuanzhaopinpingtai2016051100001.library.more.MoreSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import static com.zx.lunchuanzhaopinpingtai2016051100001.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The home screens, opened from the More page. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

    private HomeIntentActivity openHomeI() {
        MainActivity more = launch();
        tap(more, "首页I");
        return open(HomeIntentActivity.class, next(more));
    }

    /**
     * Checks one block's title text, its grid's column count and the visible texts of its cells,
     * in depth-first layout order.
     */
    private static void assertBlock(ViewGroup block, String title, int columns, String... entries) {
        assertEquals(title, ((TextView) block.findViewById(R.id.home_module_title)).getText().toString());
        GridLayout grid = (GridLayout) block.findViewById(R.id.home_module_grid);
        assertEquals(columns, grid.getColumnCount());
        assertEquals(Arrays.asList(entries), strings(grid));
    }

    @Test
    public void blocksStackInCallOrderWithTheirEntriesAndColumns() {
        ViewGroup layout = (ViewGroup) openHomeI().findViewById(R.id.home_layout);

        // One pager followed by four blocks, in the order the screen adds them.
        assertEquals(5, layout.getChildCount());
        ViewPager pager = (ViewPager) layout.getChildAt(0);
        // The pager has three pages; the first visible text under it is the first slide's caption.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("春季船员招聘会火热报名中", strings(pager).get(0));
        assertBlock((ViewGroup) layout.getChildAt(1), "职位分类", 4, "船长", "大副", "二副", "三副", "轮机长", "大管轮", "水手", "机工");
        assertBlock((ViewGroup) layout.getChildAt(2), "热点新闻", 1, "集装箱运价持续回升", "船员新规七月起施行", "远洋航线迎来旺季");
        assertBlock((ViewGroup) layout.getChildAt(3), "推荐职位", 3, "集装箱船大副 月薪三万", "散货船轮机长 月薪三万五", "油轮二副 月薪两万", "化学品船水手 月薪一万");
        assertBlock((ViewGroup) layout.getChildAt(4), "精选服务", 1, "船员培训课程", "海员证办理", "船员体检套餐", "航海英语提升班");
    }

    @Test
    public void rotatedScreensKeepOneSetOfBlocks() {
        // Each label gets a fresh More page, because next consumes the intent that the tap
        // started.
        for (String label : Arrays.asList("首页E", "首页F", "首页G", "首页H", "首页I", "首页J", "首页K")) {
            MainActivity more = launch();
            tap(more, label);
            ActivityController<HomeIntentActivity> home = Robolectric.buildActivity(HomeIntentActivity.class, next(more)).setup();
            // Counted before recreate so the two counts can be compared. The label is passed as
            // the assertion message, so a failure names the screen.
            int blocks = ((ViewGroup) home.get().findViewById(R.id.home_layout)).getChildCount();

            // recreate destroys the activity and builds a new one from its saved state; the child
            // count must not change.
            home.recreate();
            assertEquals(label, blocks, ((ViewGroup) home.get().findViewById(R.id.home_layout)).getChildCount());
        }
    }

    @Test
    public void searchBoxAndScanButtonOpenTheirScreens() {
        HomeIntentActivity home = openHomeI();

        home.findViewById(R.id.title_bar_search).performClick();
        assertEquals(MoreSearchActivity.class.getName(), next(home).getComponent().getClassName());

        home.findViewById(R.id.title_bar_scan).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        // Requests started from a support fragment carry a fragment index in the upper 16 bits, so
        // only the low 16 bits are compared with 100.
        assertEquals(100, scan.requestCode & 0xffff);
        // Drops the scan request, so the next call to next sees only what the result itself
        // starts.
        shadowOf(home).clearNextStartedActivities();

        // A cancelled scan must start nothing.
        shadowOf(home).receiveResult(scan.intent, Activity.RESULT_CANCELED, null);
        assertNull(next(home));

        // Each result answers one request, so the scan starts again
        home.findViewById(R.id.title_bar_scan).performClick();
        scan = shadowOf(home).getNextStartedActivityForResult();
        shadowOf(home).clearNextStartedActivities();
        // The result extra of a successful scan is handed unchanged to the message screen.
        shadowOf(home).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("result", "船员证 1234"));
        Intent message = next(home);
        assertEquals(MoreMessageShowActivity.class.getName(), message.getComponent().getClassName());
        assertEquals("船员证 1234", message.getStringExtra("result"));
    }
}
