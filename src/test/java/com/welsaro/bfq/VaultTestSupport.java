/*
 * Helpers for the vault tests. They cover a logged-in VIP user on a local AppServer, the device's
 * storage access (an external volume, the all-files app op and the read/write permissions), an
 * empty MediaStore provider, resetting PictureSelector's toast de-duplication, and laying out a
 * list at 1080×1920 so its cells can be tapped.
 */
package com.welsaro.bfq;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.luck.picture.lib.utils.ToastUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.lang.reflect.Field;

import standin.server.AppServer;

/**
 * Shared by the vault tests: a VIP user, the device's storage access and MediaStore, library
 * toasts, views.
 */
public final class VaultTestSupport {
    private VaultTestSupport() {
    }

    /**
     * Starts the server stand-in, logs in as a visitor the way the splash screen does, makes that
     * user VIP there and loads the user info into the app. The caller stops the server.
     */
    public static AppServer loginAsVip() {
        AppServer server = TestSupport.startServer();
        // loginVisitor() has already loaded the user before the server makes it VIP, so the user
        // is loaded again afterwards.
        server.makeVip(TestSupport.loginVisitor());
        TestSupport.reloadUser();
        return server;
    }

    /**
     * The device's storage: one external volume (Environment.isExternalStorageManager() reads the
     * first), all-files access as given (app op MANAGE_EXTERNAL_STORAGE), READ/WRITE storage
     * permissions granted or not.
     */
    public static void storageAccess(boolean allFiles, boolean readWrite) {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("sdcard");
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // The app op is set for this app's uid and package. When all-files access is not given,
        // the mode is MODE_IGNORED rather than left unset.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid,
                app.getPackageName(), allFiles ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_IGNORED);
        // With readWrite false nothing is granted, and nothing is revoked either.
        if (readWrite) {
            shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * PictureSelector's ToastUtils drops a toast repeating its last text within one second of
     * wall time, also across tests; this forgets the last text.
     */
    public static void forgetLibraryToast() {
        try {
            // The field is static, so it is set to null with a null target.
            Field last = ToastUtils.class.getDeclaredField("mLastText");
            last.setAccessible(true);
            last.set(null, null);
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field fails the test instead of being ignored.
            throw new AssertionError(e);
        }
    }

    /** The device's MediaStore (the "media" provider) as a test gives it: answers nothing. */
    public static class MediaStoreProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Lays the list out on a phone-sized screen (after data changes) so its cells can be tapped. */
    public static ViewGroup laidOut(ViewGroup list) {
        // Both sizes are EXACTLY, so the list takes 1080×1920 whatever its layout params say.
        // Calling this again after data changes lays out the new cells.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
