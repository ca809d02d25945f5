/*
 * Runnable walk-through of a first start, written as a JUnit test that asserts nothing. It
 * launches SplashActivity with the launcher intent against a local AppServer and prints the
 * first-start dialog. It taps the button labelled 同意, then lets follow() chase up to four screens.
 * follow() runs the looper until the current screen starts another, skipping a splash ad on the
 * way. It opens the started screen from its intent, prints its visible texts and any showing
 * dialog, and presses back on VIP pages. print() and collect() turn a view tree into one line of
 * the texts that are shown.
 */
package com.welsaro.bfq;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welsaro.bfq.ui.SplashActivity;
import com.welsaro.bfq.ui.SplashActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import standin.server.AppServer;

/**
 * The start example (not one of the tests): starts the server stand-in, launches SplashActivity as
 * the launcher does, and prints each screen a first start reaches and what it shows.
 * Run: mvn -q test -Dtest=StartExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    private AppServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void firstStart() {
        server = TestSupport.startServer();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity screen = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // 300 ms of looper time let the agreement dialog appear before it is fetched as the latest
        // dialog.
        TestSupport.run(300);
        Dialog agreement = ShadowDialog.getLatestDialog();
        print("SplashActivity, first-start dialog", agreement.getWindow().getDecorView());
        SplashActivityTest.click(agreement.getWindow().getDecorView(), "同意");
        // Stops after four screens, or earlier when follow() returns null because nothing was
        // started.
        for (int step = 0; step < 4 && screen != null; step++) {
            screen = follow(screen);
        }
    }

    /** Runs the screen until it starts the next one (an ad on the way is skipped), then opens that. */
    private Activity follow(Activity screen) {
        // 400 rounds of 30 ms give each screen up to 12 s of looper time to start the next one.
        for (int i = 0; i < 400; i++) {
            TestSupport.run(30);
            View skip = SplashActivityTest.find(screen.getWindow().getDecorView(), "跳过");
            // The skip button is clicked in every round in which it is still shown. The ad screen
            // is printed each time as well.
            if (skip != null && skip.isShown()) {
                print(screen.getClass().getSimpleName() + ", splash ad", screen.getWindow().getDecorView());
                skip.performClick();
            }
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                Activity opened = open(next);
                // The opened screen gets 500 ms of looper time to load before its texts are
                // printed.
                TestSupport.run(500);
                print(opened.getClass().getSimpleName(), opened.getWindow().getDecorView());
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) {
                    print(opened.getClass().getSimpleName() + ", dialog", dialog.getWindow().getDecorView());
                }
                // Any screen whose simple name starts with "Vip" gets back pressed, so the walk
                // can continue from whatever that screen starts next.
                if (opened.getClass().getSimpleName().startsWith("Vip")) {
                    System.out.println("(back pressed: a non-VIP user leaves the VIP page)");
                    opened.onBackPressed();
                }
                return opened;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // The intent is passed on to the built activity, so its extras reach the new screen as
            // they would on a device.
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // Rethrown unchecked, so follow() needs no throws clause. It happens only if the
            // component names a class that is not on the classpath.
            throw new IllegalStateException(e);
        }
    }

    private static void print(String title, View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + title + " ==");
        System.out.println("   " + String.join(" | ", texts));
    }

    /**
     * A hidden view is skipped together with its whole subtree. Newlines are replaced so each text
     * stays on the printed line.
     */
    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
