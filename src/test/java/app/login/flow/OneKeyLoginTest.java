/*
 * Robolectric tests of one-key login, started from the account row of MainActivity's mine tab and
 * answered by a local AppServer. Each test starts that server, stores a password and opens
 * MainActivity on the mine tab. The phone number given to UMVerifyHelper then picks the path. A
 * number ends in a stored phone user. No number, or an empty one, ends in LoginPhoneActivity being
 * started. tearDown clears the number and stops the server, so no test inherits another's.
 */
package app.login.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.umeng.umverify.UMVerifyHelper;
import com.welsaro.bfq.MyApplication;
import com.welsaro.bfq.TestSupport;
import com.welsaro.bfq.databinding.FragmentMineBinding;
import com.welsaro.bfq.ui.MainActivity;
import com.welsaro.bfq.ui.login.LoginPhoneActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.util.AppConfigStore;
import standin.server.AppServer;

/** One-key login, started by a visitor tapping the account row of the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class OneKeyLoginTest {
    private AppServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /**
     * Runs before every test, so each one starts on a freshly built, resumed MainActivity showing
     * the mine tab.
     */
    @Before
    public void openMineTab() {
        server = TestSupport.startServer();
        AppConfigStore.savePassword(MyApplication.getContext(), "1234");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // The 50 ms of looper time after the click let the mine fragment come up, so mine() has a
        // binding to return.
        main.binding.tabMine.performClick();
        TestSupport.run(50);
    }

    @After
    public void tearDown() {
        // The test number is set through a static call, so it is cleared here rather than left for
        // the next test.
        UMVerifyHelper.setTestPhoneNumber(null);
        server.stop();
    }

    private FragmentMineBinding mine() {
        // The fragment's binding field is cast to the mine layout's binding to reach its views.
        return (FragmentMineBinding) main.mineFragment.binding;
    }

    @Test
    public void tokenLoginSavesThePhoneUser() {
        UMVerifyHelper.setTestPhoneNumber("13800000001");
        // The click and the wait run inside printed(), so everything written to standard output
        // and the log during the login can be searched for the token afterwards.
        String printed = TestSupport.printed(() -> {
            mine().layoutAccount.performClick();
            // Waits up to 10 s of looper time for the login answer to replace the visitor with a
            // real user.
            TestSupport.runUntil(() -> !MyApplication.getUserInfo().isVisitor());
        });

        assertFalse(printed.contains(AppConfigStore.getToken(main)));
        assertTrue(MyApplication.getUserInfo().isPhoneUser());
        assertFalse(AppConfigStore.getToken(main).isEmpty());
        assertEquals(MyApplication.getUserInfo().getUserId(), MyApplication.getUserId());
        assertEquals(200, shadowOf(main).getResultCode());
        // A pause and resume runs the activity's resume path again before the nickname is read.
        controller.pause().resume();
        assertEquals("13800000001", mine().tvNickname.getText().toString());
    }

    @Test
    public void noSimFallsBackToPhoneLogin() {
        // No test phone number is set here, unlike the other two tests.
        mine().layoutAccount.performClick();
        assertNextIsPhoneLogin();
    }

    @Test
    public void tokenRejectedByServerFallsBackToPhoneLogin() {
        UMVerifyHelper.setTestPhoneNumber("");
        mine().layoutAccount.performClick();
        assertNextIsPhoneLogin();
        // The user is still a visitor after the fallback, so the rejected token stored nothing.
        assertTrue(MyApplication.getUserInfo().isVisitor());
    }

    private void assertNextIsPhoneLogin() {
        // Waits until some activity has been started, then takes that intent off the shadow's
        // queue.
        TestSupport.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginPhoneActivity.class.getName(), next.getComponent().getClassName());
    }
}
