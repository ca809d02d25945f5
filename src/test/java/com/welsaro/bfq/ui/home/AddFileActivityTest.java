/*
 * Drives AddFileActivity's image import against a fake MediaStore backed by real temporary files.
 * The @Before method writes two files and registers a "media" provider whose every query returns
 * the same two rows. openImages then starts the screen with fileType 1 and waits until the adapter
 * lists both rows. Each test selects rows, taps import and waits for the toast that ends the copy.
 * It then checks the .image vault folder under the app's external files dir, the dialog offering
 * to delete the originals, and which originals still exist.
 */
package com.welsaro.bfq.ui.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import com.welsaro.bfq.R;
import com.welsaro.bfq.TestSupport;
import com.welsaro.bfq.VaultTestSupport;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** Importing the device's images into the vault. */
@RunWith(RobolectricTestRunner.class)
public class AddFileActivityTest {
    /**
     * A new folder for each test stands for device storage, so originals deleted by one import
     * never affect another test.
     */
    @Rule
    public TemporaryFolder device = new TemporaryFolder();
    private File photo;
    private File other;

    /** The device's MediaStore: the two images photo and other, newest first. */
    @Before
    public void deviceImages() throws IOException {
        photo = device.newFile("photo.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        other = device.newFile("other.png");
        Files.write(other.toPath(), new byte[]{4});
        // The provider ignores the uri, projection, selection and sort order, so this row order is
        // the order the screen shows: photo first, then other.
        ShadowContentResolver.registerProviderInternal("media", new VaultTestSupport.MediaStoreProvider() {
            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media._ID,
                        MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE, MediaStore.Images.Media.DISPLAY_NAME});
                // Columns are id, path, size and display name; the sizes 3 and 1 match the byte
                // counts written above.
                cursor.addRow(new Object[]{1, photo.getPath(), 3, photo.getName()});
                cursor.addRow(new Object[]{2, other.getPath(), 1, other.getName()});
                return cursor;
            }
        });
    }

    private static AddFileActivity openImages() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddFileActivity.class).putExtra("fileType", 1);
        AddFileActivity activity = Robolectric.buildActivity(AddFileActivity.class, intent).setup().visible().get();
        // The list loads asynchronously, so the grid is only used once both rows have arrived.
        TestSupport.runUntil(() -> activity.adapter.getItemCount() == 2);
        return activity;
    }

    private static File vault() {
        // Matches the folder the screen imports images into, so results can be checked on disk.
        return new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), ".image");
    }

    @Test
    public void chosenImageIsCopiedIntoTheVaultAndItsOriginalDeleted() throws IOException {
        AddFileActivity activity = openImages();

        // The first child is photo's row because of the cursor order; its select button marks only
        // that row, so the count reads 1.
        VaultTestSupport.laidOut(activity.binding.recyclerView).getChildAt(0)
                .findViewById(R.id.select_all_button).performClick();
        assertEquals("1", activity.binding.selectedCountView.getText().toString());
        activity.binding.importButton.performClick();
        // The toast appears only after the copy finishes, so waiting for it keeps the disk checks
        // after the import.
        TestSupport.runUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(new File(vault(), "photo.jpg").toPath()));
        assertFalse(new File(vault(), "other.png").exists());
        assertEquals("导入成功！", ShadowToast.getTextOfLatestToast());
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.message_view);
        assertEquals("有1个文件已导入到隐私保险箱文件夹中，是否删除手机系统内存的原文件", message.getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_view).performClick();
        // Idling the main looper lets the work posted by confirm run, deleting the original and
        // finishing, before the file and result checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(photo.exists());
        assertTrue(other.exists());
        assertTrue(activity.isFinishing());
        // The screen finishes with result code 8888, the same code FileActivityTest feeds back to
        // FileActivity to make it reload.
        assertEquals(8888, shadowOf(activity).getResultCode());
    }

    @Test
    public void aFileThatFailsToCopyIsNotOfferedForDeletion() {
        // The second row's path is now a folder, which cannot be read as a file.
        other.delete();
        // With other now a directory, select-all still marks two rows, but only photo copies. The
        // dialog therefore counts one file, and confirm deletes only photo.
        other.mkdir();
        AddFileActivity activity = openImages();

        activity.binding.selectAllButton.performClick();
        activity.binding.importButton.performClick();
        TestSupport.runUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertTrue(new File(vault(), "photo.jpg").exists());
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.message_view);
        assertEquals("有1个文件已导入到隐私保险箱文件夹中，是否删除手机系统内存的原文件", message.getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_view).performClick();
        assertFalse(photo.exists());
        assertTrue(other.exists());
    }

    @Test
    public void importWithNothingChosenOnlyTells() {
        AddFileActivity activity = openImages();
        activity.binding.selectAllButton.performClick();
        assertEquals("2", activity.binding.selectedCountView.getText().toString());
        // A second tap on select-all clears every selection, taking the count from 2 back to 0.
        activity.binding.selectAllButton.performClick();
        assertEquals("0", activity.binding.selectedCountView.getText().toString());

        activity.binding.importButton.performClick();

        // Waiting for this exact text skips any toast shown earlier.
        TestSupport.runUntil(() -> "请选择需要导入的文件".equals(ShadowToast.getTextOfLatestToast()));
        // The screen's latest dialog is not showing, so no prompt to delete originals is pending.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(new File(vault(), "photo.jpg").exists());
        assertFalse(activity.isFinishing());
    }
}
