package com.welsaro.bfq;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.server.AppServer;

/** Every activity of the manifest opens through its real layout (the WeChat entries need WeChat's intent). */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    @SuppressWarnings("unchecked")
    public void everyDeclaredActivityOpens() throws Exception {
        AppServer server = TestSupport.startServer();
        ActivityInfo[] activities = MyApplication.getContext().getPackageManager()
                .getPackageInfo(MyApplication.getContext().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> opened = new ArrayList<>();
        for (ActivityInfo info : activities) {
            if (info.targetActivity != null || info.name.contains(".wxapi.")) {
                continue;
            }
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(info.name);
            Intent intent = new Intent(MyApplication.getContext(), cls);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            TestSupport.run(100);
            assertTrue(info.name, activity.isFinishing() || activity.getWindow().getDecorView().isShown());
            opened.add(info.name);
        }
        server.stop();
        assertTrue(opened.toString(), opened.size() >= 28);
    }
}
