/*
 * Robolectric tests of the FAQ, contact, agent-join and help-centre screens that the More page
 * opens. Each test launches MainActivity, taps a label, builds the started activity from its
 * intent with open and drives it. The screens are checked for loading the FAQ page, dialling,
 * mailing the agent form and listing the help entries. Shared AppGlobals settings are changed in
 * place and reset after each test.
 */
package com.zx.lunchuanzhaopinpingtai2016051100001;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import com.zx.lunchuanzhaopinpingtai2016051100001.application.AppGlobals;
import com.zx.lunchuanzhaopinpingtai2016051100001.application.ModuleConfig;
import com.zx.lunchuanzhaopinpingtai2016051100001.base.common.HomeIntentActivity;
import com.zx.lunchuanzhaopinpingtai2016051100001.base.common.ProgressWebViewActivity;
import com.zx.lunchuanzhaopinpingtai2016051100001.library.more.MoreAgentActivity;
import com.zx.lunchuanzhaopinpingtai2016051100001.library.more.MoreContactUsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static com.zx.lunchuanzhaopinpingtai2016051100001.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** FAQ, about us, agent join and the help centre, opened from the More page. */
@RunWith(RobolectricTestRunner.class)
public class MoreScreensTest {

    /**
     * Restores the shipped settings, since this class switches modules off and changes the subsite
     * code.
     */
    @After
    public void tearDown() {
        reset();
    }

    @Test
    public void faqLoadsWithTheSubsiteCodeWhileItsSlotIsFree() throws Exception {
        ModuleConfig config = AppGlobals.getInstance().moduleConfig;
        // Every public field of ModuleConfig is treated as a boolean module switch and turned off;
        // setBoolean throws if a field is not boolean. Only contact-us is then turned back on, so
        // the FAQ label gets a slot on the page.
        for (Field module : ModuleConfig.class.getFields()) {
            module.setBoolean(config, false);
        }
        config.module_contact_us = true;
        // The subsite code must appear as the last query parameter of the loaded URL.
        AppGlobals.getInstance().subsiteCode = "42";
        MainActivity more = launch();

        tap(more, "常见问题");
        ProgressWebViewActivity page = open(ProgressWebViewActivity.class, next(more));
        WebView webView = (WebView) page.findViewById(R.id.webview);
        assertEquals("http://app.vendor.example/mobile.do?act=sysConfigView&content=content&alias=FAQ&subsiteCode=42",
                shadowOf(webView).getLastLoadedUrl());
        // Reporting 100% progress through the page's chrome client must hide the progress bar.
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, page.findViewById(R.id.webview_progress).getVisibility());
    }

    @Test
    public void phoneNumberOpensTheDialler() {
        MainActivity more = launch();
        tap(more, "关于我们");
        MoreContactUsActivity contact = open(MoreContactUsActivity.class, next(more));

        contact.findViewById(R.id.contact_phone).performClick();
        Intent dial = next(contact);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number is carried as a tel: URI. ACTION_DIAL only opens the dialler; it places no
        // call.
        assertEquals("tel:0532-88886666", dial.getDataString());
    }

    @Test
    public void agentFormSendsAMailAndRefusesAnEmptyField() {
        MainActivity more = launch();
        tap(more, "代理加盟");
        MoreAgentActivity agent = open(MoreAgentActivity.class, next(more));
        ((EditText) agent.findViewById(R.id.agent_name)).setText("王船长");

        // With only the name filled in, the send is refused: no intent starts, and a toast asks
        // for both fields.
        agent.findViewById(R.id.agent_send).performClick();
        assertNull(next(agent));
        assertEquals("请填写姓名和电话", ShadowToast.getTextOfLatestToast());

        ((EditText) agent.findViewById(R.id.agent_phone)).setText("13800000000");
        agent.findViewById(R.id.agent_send).performClick();
        // Once both fields are set, a SENDTO mail intent starts whose body holds the name and the
        // phone on two lines.
        Intent mail = next(agent);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:service@lunchuan.example", mail.getDataString());
        assertEquals("姓名：王船长\n电话：13800000000", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void helpCentreListsItsEntries() {
        MainActivity more = launch();
        tap(more, "帮助中心");
        HomeIntentActivity help = open(HomeIntentActivity.class, next(more));

        ListView list = (ListView) help.findViewById(android.R.id.list);
        // The help entries come through an adapter on android.R.id.list; the fourth entry, at
        // index 3, is the scanning tip.
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("如何扫码：在更多页面点击扫一扫，对准二维码即可。", list.getAdapter().getItem(3));
    }
}
