/*
 * Robolectric tests of the More page as MainActivity shows it. They cover its title and version,
 * which module labels appear and in what order, where a tapped label leads, the share sheet and
 * the back button. Tests change settings on the shared AppGlobals instance, so tearDown restores
 * the shipped values after every test.
 */
package com.zx.lunchuanzhaopinpingtai2016051100001;

import android.content.Intent;
import android.view.View;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.zx.lunchuanzhaopinpingtai2016051100001.application.AppGlobals;
import com.zx.lunchuanzhaopinpingtai2016051100001.base.common.HomeIntentActivity;
import com.zx.lunchuanzhaopinpingtai2016051100001.library.home.HomeEFragment;
import com.zx.lunchuanzhaopinpingtai2016051100001.library.more.MoreContactUsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static com.zx.lunchuanzhaopinpingtai2016051100001.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The More page as the launcher shows it. */
@RunWith(RobolectricTestRunner.class)
public class MorePageTest {

    /**
     * Runs after every test, because AppGlobals is one shared instance and a changed setting would
     * otherwise carry into the next test.
     */
    @After
    public void tearDown() {
        reset();
    }

    @Test
    public void launcherShowsTitleVersionAndSwitchedOnModulesInOrder() {
        // Switched on, but the app has no shop module: it takes no slot
        AppGlobals.getInstance().moduleConfig.module_shop = true;
        // The flag is set before launch, so the page sees it while it builds its labels.
        MainActivity activity = launch();

        assertEquals("更多", ((TextView) activity.findViewById(R.id.title_bar_title)).getText().toString());
        assertEquals("当前版本：1.0", ((TextView) activity.findViewById(R.id.more_version)).getText().toString());
        // The labels are read from the parent of textView_2, the container that holds them.
        // strings skips hidden views, so a switched-off module is simply absent from the list.
        assertEquals(Arrays.asList("关于我们", "代理加盟", "帮助中心", "首页E", "首页F", "首页G", "首页H", "首页I", "首页J", "首页K"),
                strings((View) activity.findViewById(R.id.textView_2).getParent()));
    }

    @Test
    public void labelsOpenActivitiesDirectlyAndFragmentsInHomeIntentActivity() {
        MainActivity activity = launch();

        tap(activity, "关于我们");
        // Labels for plain activities start their screen directly.
        assertEquals(MoreContactUsActivity.class.getName(), next(activity).getComponent().getClassName());

        tap(activity, "首页E");
        Intent intent = next(activity);
        assertEquals(HomeIntentActivity.class.getName(), intent.getComponent().getClassName());
        // HomeIntentActivity puts the fragment for the tapped label into the content view; looking
        // it up by android.R.id.content checks which fragment that is.
        Fragment shown = open(HomeIntentActivity.class, intent).getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(shown instanceof HomeEFragment);
    }

    @Test
    public void shareOpensTheShareSheetWithTheDownloadAddress() {
        MainActivity activity = launch();

        activity.findViewById(R.id.title_bar_share).performClick();
        Intent chooser = next(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("轮船招聘平台", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the actual send intent in its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("轮船招聘平台下载地址：" + AppGlobals.getInstance().downloadUrl, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backButtonFollowsTheSetting() {
        // With the shipped setting the back button is hidden.
        assertEquals(View.GONE, launch().findViewById(R.id.title_bar_back).getVisibility());

        AppGlobals.getInstance().backEnabled = true;
        MainActivity activity = launch();
        View back = activity.findViewById(R.id.title_bar_back);
        assertEquals(View.VISIBLE, back.getVisibility());
        back.performClick();
        // Back finishes the page rather than starting another screen.
        assertTrue(activity.isFinishing());
    }
}
