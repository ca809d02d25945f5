/*
 * Starts MainActivity, reads its home fragment's binding, taps each tile and checks the activity
 * intent that tile starts. For a VIP, the vault tiles open FileActivity, which is built here from
 * the started intent to check its title and folder; otherwise they open the Vip page. The guide
 * and password tiles open their screens without a login. Only the VIP test starts an AppServer,
 * stopped after each test.
 */
package com.welsaro.bfq.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.welsaro.bfq.VaultTestSupport;
import com.welsaro.bfq.databinding.FragmentHomeBinding;
import com.welsaro.bfq.ui.GuideActivity;
import com.welsaro.bfq.ui.MainActivity;
import com.welsaro.bfq.ui.SettingPasswordActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.AppServer;

/** The home tab's tiles. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private AppServer server;
    private MainActivity main;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Idling lets the fragment finish attaching before its binding is read; the cast is needed
     * because the field is declared with a wider type.
     */
    private FragmentHomeBinding home() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (FragmentHomeBinding) main.homeFragment.binding;
    }

    /**
     * Each call takes the next started intent off the queue, so intents are read in the order the
     * tiles were tapped.
     */
    private Intent next() {
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void imageAndVideoTilesOpenTheirVaultsForAVip() {
        server = VaultTestSupport.loginAsVip();
        FragmentHomeBinding home = home();

        home.layoutImage.performClick();
        // Building FileActivity from the tile's intent shows what the intent carries: the image
        // tile leads to the .image folder, the video tile to .video.
        FileActivity images = Robolectric.buildActivity(FileActivity.class, next()).setup().get();
        assertEquals("图片", images.binding.tvTitle.getText().toString());
        assertEquals(".image", images.currentDir.getName());

        home.layoutVideo.performClick();
        FileActivity videos = Robolectric.buildActivity(FileActivity.class, next()).setup().get();
        assertEquals("视频", videos.binding.tvTitle.getText().toString());
        assertEquals(".video", videos.currentDir.getName());
    }

    @Test
    public void vaultTileOpensTheVipPageForANonVip() {
        home().layoutImage.performClick();

        String next = next().getComponent().getShortClassName();
        assertTrue(next, next.contains("Vip"));
    }

    @Test
    public void guideTileOpensTheGuide() {
        home().layoutGuide.performClick();

        assertEquals(GuideActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void passwordTilesOpenThePasswordSettings() {
        FragmentHomeBinding home = home();

        home.layoutPasswordOpen.performClick();
        Intent open = next();
        assertEquals(SettingPasswordActivity.class.getName(), open.getComponent().getClassName());
        // The open tile passes no type and the setting tile passes type 1, which is how the
        // password screen tells the two apart.
        assertFalse(open.hasExtra("type"));
        home.layoutPasswordSetting.performClick();
        assertEquals(1, next().getIntExtra("type", 0));
    }
}
