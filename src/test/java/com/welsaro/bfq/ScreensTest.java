/*
 * Smoke tests over the whole app. The first opens every activity the merged manifest declares. The
 * second inflates every layout known to the data-binding mapper and checks that each view field of
 * its binding is filled.
 */
package com.welsaro.bfq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import standin.server.AppServer;

/**
 * Every activity of the manifest opens through its real layout (the WeChat entries need WeChat's
 * intent), and every bound layout inflates through its hand-written binding.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    @SuppressWarnings("unchecked")
    public void everyDeclaredActivityOpens() throws Exception {
        // Started first because a screen may call the server while it opens.
        AppServer server = TestSupport.startServer();
        // The activity list comes from the package manager with GET_ACTIVITIES, so an activity
        // added to the manifest is covered without changing the test.
        ActivityInfo[] activities = MyApplication.getContext().getPackageManager()
                .getPackageInfo(MyApplication.getContext().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> opened = new ArrayList<>();
        for (ActivityInfo info : activities) {
            // Aliases (non-null targetActivity) are skipped because their target is opened under
            // its own entry. The .wxapi. entries are skipped as well.
            if (info.targetActivity != null || info.name.contains(".wxapi.")) {
                continue;
            }
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(info.name);
            Intent intent = new Intent(MyApplication.getContext(), cls);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            TestSupport.run(100);
            // A screen passes if it finished itself during setup and the 100 ms of looper time, or
            // if its decor view is shown. The activity name is the failure message.
            assertTrue(info.name, activity.isFinishing() || activity.getWindow().getDecorView().isShown());
            opened.add(info.name);
        }
        server.stop();
        // At least 28 screens must have opened. The names that did are printed on failure.
        assertTrue(opened.toString(), opened.size() >= 28);
    }

    @Test
    public void everyBoundLayoutInflatesThroughItsBindingWithEveryView() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(MyApplication.getContext());
        // The keys of this lookup table are the layout resource ids the generated mapper knows.
        SparseIntArray layouts = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP;
        for (int i = 0; i < layouts.size(); i++) {
            String name = MyApplication.getContext().getResources().getResourceName(layouts.keyAt(i));
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layouts.keyAt(i), null, false);
            assertNotNull(name, binding);
            // Fields are read from the binding's superclass, where the view fields are declared.
            // Only View-typed fields are checked.
            for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (View.class.isAssignableFrom(field.getType())) {
                    assertNotNull(name + " " + field.getName(), field.get(binding));
                }
            }
        }
        // Exactly 30 bound layouts are expected, so adding or removing one changes this number.
        assertEquals(30, layouts.size());
    }
}
