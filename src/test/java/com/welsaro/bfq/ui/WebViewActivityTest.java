/*
 * Opens WebViewActivity under Robolectric with only a "type" extra, and sometimes a "url" extra,
 * then checks the title text and the URL its WebView last loaded. The open helper runs the full
 * setup, so each check sees the state after the activity has created its views and loaded its
 * page. Types 0, 1 and 3 to 6 each have a fixed title and page. Type 2 loads the "url" extra, or
 * nothing without it, and the back button finishes the screen.
 */
package com.welsaro.bfq.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.welsaro.bfq.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Agreement and other web pages by type (J11). */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    /**
     * Builds and sets up a new activity on each call, so every row in the loop below is checked on
     * its own instance.
     */
    private static WebViewActivity open(Intent intent) {
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    private static Intent type(int type) {
        return new Intent(MyApplication.getContext(), WebViewActivity.class).putExtra("type", type);
    }

    @Test
    public void eachTypeShowsItsTitleAndLoadsItsPage() {
        // Each row holds the type as text, the expected title and the expected URL; type 2 is left
        // out because it has no fixed page.
        String[][] pages = {
                {"0", "用户协议", "https://terms.example/util/yhxy.html?appName=隐私保险箱"},
                {"1", "隐私政策", "https://terms.example/util/yszc.html?appName=隐私保险箱"},
                {"3", "会员协议", "https://terms.example/util/hyxy.html?appName=隐私保险箱&appTheme=Example Corp"},
                {"4", "个人信息收集清单", "https://terms.example/info.html"},
                {"5", "SDK共享清单", "https://terms.example/sdk.html"},
                {"6", "自动续费规则", "https://terms.example/util/xfxy.html?appName=隐私保险箱&appTheme=Example Corp"},
        };
        for (String[] page : pages) {
            WebViewActivity web = open(type(Integer.parseInt(page[0])));
            assertEquals(page[1], web.binding.tvTitle.getText().toString());
            assertEquals(page[2], shadowOf(web.binding.webView).getLastLoadedUrl());
        }
    }

    @Test
    public void otherTypesLoadTheUrlExtraOrNothing() {
        WebViewActivity web = open(type(2).putExtra("url", "https://terms.example/other.html"));
        assertEquals("https://terms.example/other.html", shadowOf(web.binding.webView).getLastLoadedUrl());
        // The shadow's last loaded URL stays null when the activity never loads a URL, so null is
        // how "nothing" shows.
        assertNull(shadowOf(open(type(2)).binding.webView).getLastLoadedUrl());
    }

    @Test
    public void backFinishes() {
        WebViewActivity web = open(type(0));
        web.binding.ivBack.performClick();
        assertTrue(web.isFinishing());
    }
}
