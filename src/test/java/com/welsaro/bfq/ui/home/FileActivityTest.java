/*
 * Exercises FileActivity, the grid over the .image vault folder, under Robolectric with real files
 * in the app's external files directory. Each test writes files or folders and opens the screen
 * with fileType 1 and an optional parentPath. It then finds cells by their shown name and drives
 * the selection bar, the add menu and the confirm dialogs. Helpers idle the main looper before
 * reading the grid or the latest dialog, so posted work has already run. Tests that need a VIP
 * login get an AppServer from VaultTestSupport, and stopServer stops it after each test.
 */
package com.welsaro.bfq.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.luck.picture.lib.basic.PictureSelectorTransparentActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.welsaro.bfq.R;
import com.welsaro.bfq.TestSupport;
import com.welsaro.bfq.VaultTestSupport;
import com.welsaro.bfq.dialog.PermissionRequestDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.server.AppServer;

/** The image vault screen: browse, preview, select, add, create, rename, move, delete, export. */
@RunWith(RobolectricTestRunner.class)
public class FileActivityTest {
    private File images;
    private AppServer server;

    /**
     * Creates the root folder the screen lists when no parentPath is given, so every test starts
     * with an existing, empty vault.
     */
    @Before
    public void emptyVault() {
        images = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), ".image");
        images.mkdirs();
        VaultTestSupport.forgetLibraryToast();
    }

    /**
     * Only tests that logged in set the server, so the field is null for the others.
     */
    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Writes three bytes and returns the same file, so a test can create and keep it in one
     * expression.
     */
    private static File write(File file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        return file;
    }

    /**
     * Without parentPath the screen opens at the vault root; with it, the screen opens at that
     * folder, as a child screen would.
     */
    private static FileActivity open(String parentPath) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileActivity.class).putExtra("fileType", 1);
        if (parentPath != null) {
            intent.putExtra("parentPath", parentPath);
        }
        return Robolectric.buildActivity(FileActivity.class, intent).setup().visible().get();
    }

    /** The grid cell showing this name. */
    private static View cell(FileActivity activity, String name) {
        // Pending posts, such as a reload after a file operation, must run before the grid is laid
        // out and scanned.
        shadowOf(Looper.getMainLooper()).idle();
        VaultTestSupport.laidOut(activity.binding.recyclerView);
        for (int i = 0; i < activity.binding.recyclerView.getChildCount(); i++) {
            View cell = activity.binding.recyclerView.getChildAt(i);
            if (name.equals(((TextView) cell.findViewById(R.id.tv_file_name)).getText().toString())) {
                return cell;
            }
        }
        // Failing here names the missing entry, so calling cell alone is enough to assert that a
        // name is shown.
        throw new AssertionError("no cell " + name);
    }

    /**
     * Counts children after a layout pass, so the result reflects the adapter's latest list.
     */
    private static int cellCount(FileActivity activity) {
        return VaultTestSupport.laidOut(activity.binding.recyclerView).getChildCount();
    }

    /**
     * Idles first, so a dialog shown from posted work is the one returned.
     */
    private static Dialog latestDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void tappedFolderOpensInAChildScreen() throws IOException {
        File trip = new File(images, "trip");
        trip.mkdir();
        write(new File(trip, "a.jpg"));
        FileActivity activity = open(null);

        cell(activity, "trip").performClick();

        // Tapping a folder starts another FileActivity for result, with request code 8888 and the
        // folder's path. Building the child from that same intent checks that it lists only the
        // folder's contents.
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(8888, next.requestCode);
        assertEquals(trip.getPath(), next.intent.getStringExtra("parentPath"));
        FileActivity child = Robolectric.buildActivity(FileActivity.class, next.intent).setup().visible().get();
        assertEquals(1, cellCount(child));
        cell(child, "a.jpg");
    }

    @Test
    public void tappedFileOpensThePreview() throws IOException {
        File photo = write(new File(images, "a.jpg"));
        FileActivity activity = open(null);
        // PictureSelector ignores a preview request in the first 600 ms of uptime.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The preview goes through PictureSelector's transparent activity. The image path is read
        // back from the library's shared selector config, not from the intent.
        cell(activity, "a.jpg").performClick();

        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(PictureSelectorTransparentActivity.class.getName(), preview.getComponent().getClassName());
        assertTrue(preview.getBooleanExtra("com.luck.picture.lib.external_preview", false));
        assertEquals(photo.getAbsolutePath(),
                SelectorProviders.getInstance().getSelectorConfig().selectedPreviewResult.get(0).getRealPath());
    }

    @Test
    public void selectAllTogglesAndLongPressSelectsOne() throws IOException {
        write(new File(images, "a.jpg"));
        write(new File(images, "b.jpg"));
        FileActivity activity = open(null);

        // Select-all toggles. The first tap selects every cell and changes the button's label; the
        // second clears every cell and hides the operation bar.
        activity.binding.tvSelectAll.performClick();
        assertTrue(cell(activity, "a.jpg").findViewById(R.id.item_select).isSelected());
        assertTrue(cell(activity, "b.jpg").findViewById(R.id.item_select).isSelected());
        assertEquals("取消", activity.binding.tvSelectAll.getText().toString());
        activity.binding.tvSelectAll.performClick();
        assertFalse(cell(activity, "a.jpg").findViewById(R.id.item_select).isSelected());
        assertEquals(View.GONE, activity.binding.layoutOperation.getVisibility());

        // A long press selects only that cell. It also shows the operation bar and hides the add
        // button, so adding is off while entries are selected.
        cell(activity, "b.jpg").performLongClick();
        assertTrue(cell(activity, "b.jpg").findViewById(R.id.item_select).isSelected());
        assertFalse(cell(activity, "a.jpg").findViewById(R.id.item_select).isSelected());
        assertEquals(View.VISIBLE, activity.binding.layoutOperation.getVisibility());
        assertEquals(View.GONE, activity.binding.ivAdd.getVisibility());
    }

    @Test
    public void addForNonVipOpensTheVipPage() {
        FileActivity activity = open(null);

        // With no VIP login, the add button opens a screen whose class name contains Vip instead
        // of the add menu.
        activity.binding.ivAdd.performClick();

        String next = shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName();
        assertTrue(next, next.contains("Vip"));
    }

    @Test
    public void addOpensTheImportScreenAndReloadsOnReturn() throws IOException {
        // Needs both a VIP login and storage access; without them, the add button stops at the VIP
        // page or the permission dialog, as the next tests show.
        server = VaultTestSupport.loginAsVip();
        VaultTestSupport.storageAccess(true, true);
        FileActivity activity = open(null);

        activity.binding.ivAdd.performClick();
        latestDialog().findViewById(R.id.tv_add_file).performClick();

        ShadowActivity.IntentForResult add = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AddFileActivity.class.getName(), add.intent.getComponent().getClassName());
        assertEquals(1, add.intent.getIntExtra("fileType", -1));
        write(new File(images, "imported.jpg"));
        // Returning result code 8888 makes the screen list the folder again, which is how a file
        // written after the screen opened shows up.
        shadowOf(activity).receiveResult(add.intent, 8888, null);
        cell(activity, "imported.jpg");
    }

    @Test
    public void addWithoutStorageAccessAsksForIt() {
        server = VaultTestSupport.loginAsVip();
        // With neither all-files access nor the storage permission, the dialog shows both rows.
        // Its confirm button sends the user to the all-files access settings page first.
        VaultTestSupport.storageAccess(false, false);
        FileActivity activity = open(null);

        activity.binding.ivAdd.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PermissionRequestDialog dialog = (PermissionRequestDialog)
                activity.getSupportFragmentManager().findFragmentByTag("PermissionRequestDialog");
        assertEquals(View.VISIBLE, dialog.getView().findViewById(R.id.permission_setting).getVisibility());
        assertEquals(View.VISIBLE, dialog.getView().findViewById(R.id.permission_storage).getVisibility());
        dialog.getView().findViewById(R.id.permission_confirm).performClick();
        assertEquals(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION,
                shadowOf(activity).getNextStartedActivity().getAction());

        // All-files access granted, the storage permission still missing.
        VaultTestSupport.storageAccess(true, false);
        // Now only the storage row is needed, so confirm requests WRITE_EXTERNAL_STORAGE with
        // request code 200.
        activity.binding.ivAdd.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialog = (PermissionRequestDialog) activity.getSupportFragmentManager().findFragmentByTag("PermissionRequestDialog");
        assertEquals(View.GONE, dialog.getView().findViewById(R.id.permission_setting).getVisibility());
        dialog.getView().findViewById(R.id.permission_confirm).performClick();
        assertEquals(200, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void thePermissionDialogKeepsItsRowsAcrossARotation() {
        server = VaultTestSupport.loginAsVip();
        VaultTestSupport.storageAccess(true, false);
        ActivityController<FileActivity> controller = Robolectric.buildActivity(FileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FileActivity.class).putExtra("fileType", 1)).setup();
        controller.get().binding.ivAdd.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Recreating the activity brings the dialog fragment back under its tag. The checks show
        // its rows still match the missing storage permission rather than a default layout.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ((PermissionRequestDialog) controller.get().getSupportFragmentManager()
                .findFragmentByTag("PermissionRequestDialog")).getView();
        assertEquals(View.GONE, dialog.findViewById(R.id.permission_setting).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.permission_storage).getVisibility());
    }

    @Test
    public void createFolderAndRefuseTheSameName() {
        server = VaultTestSupport.loginAsVip();
        VaultTestSupport.storageAccess(true, true);
        FileActivity activity = open(null);

        activity.binding.ivAdd.performClick();
        latestDialog().findViewById(R.id.tv_create_folder).performClick();
        Dialog edit = latestDialog();
        assertEquals("新建", ((TextView) edit.findViewById(R.id.text_title)).getText().toString());
        // An empty name is refused with a toast and the dialog stays open, so the same dialog is
        // used again with a name.
        edit.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.edit_name)).setText("trip");
        edit.findViewById(R.id.btn_confirm).performClick();
        // The folder is created on disk and the grid reloads to show it without reopening the
        // screen.
        assertTrue(new File(images, "trip").isDirectory());
        cell(activity, "trip");

        activity.binding.ivAdd.performClick();
        latestDialog().findViewById(R.id.tv_create_folder).performClick();
        edit = latestDialog();
        ((EditText) edit.findViewById(R.id.edit_name)).setText("trip");
        // A second folder with the same name is refused with its own toast.
        edit.findViewById(R.id.btn_confirm).performClick();
        assertEquals("已有同名文件夹存在！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void renameNeedsExactlyOneEntry() throws IOException {
        write(new File(images, "a.jpg"));
        write(new File(images, "b.jpg"));
        FileActivity activity = open(null);

        // Rename needs exactly one selected entry. With none or with two selected, a toast refuses
        // it before any dialog opens.
        activity.binding.tvRename.performClick();
        assertEquals("请选择需要重命名的文件或文件夹", ShadowToast.getTextOfLatestToast());
        activity.binding.tvSelectAll.performClick();
        activity.binding.tvRename.performClick();
        assertEquals("只能对一个文件或文件夹重命名", ShadowToast.getTextOfLatestToast());
        // Clears both selections again, so the long press below leaves exactly one entry selected.
        activity.binding.tvSelectAll.performClick();

        cell(activity, "a.jpg").performLongClick();
        activity.binding.tvRename.performClick();
        Dialog edit = latestDialog();
        assertEquals("重命名", ((TextView) edit.findViewById(R.id.text_title)).getText().toString());
        ((EditText) edit.findViewById(R.id.edit_name)).setText("c.jpg");
        edit.findViewById(R.id.btn_confirm).performClick();
        // The file is renamed on disk, a.jpg no longer exists, and the grid shows the new name.
        assertEquals("重命名成功", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(images, "c.jpg").exists());
        assertFalse(new File(images, "a.jpg").exists());
        cell(activity, "c.jpg");
    }

    @Test
    public void moveIntoAFolderAndBackToTheRoot() throws IOException {
        File trip = new File(images, "trip");
        trip.mkdir();
        write(new File(images, "a.jpg"));
        FileActivity activity = open(null);

        cell(activity, "a.jpg").performLongClick();
        activity.binding.tvMove.performClick();
        // trip is the only folder, so confirming moves a.jpg into it, and afterwards the root
        // lists only trip.
        latestDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(new File(trip, "a.jpg").exists());
        assertEquals("操作成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, cellCount(activity));

        // Clears toast state again before a second screen runs in the same test.
        VaultTestSupport.forgetLibraryToast();
        // In the folder opened as a child screen, a move goes to the root after a confirm prompt.
        // The child then sets result 8888 and shows no entries.
        FileActivity child = open(trip.getPath());
        cell(child, "a.jpg").performLongClick();
        child.binding.tvMove.performClick();
        Dialog confirm = latestDialog();
        assertEquals("将会移动到根目录，确认移动？", ((TextView) confirm.findViewById(R.id.message_view)).getText().toString());
        confirm.findViewById(R.id.confirm_view).performClick();
        assertTrue(new File(images, "a.jpg").exists());
        assertEquals(8888, shadowOf(child).getResultCode());
        assertEquals(0, cellCount(child));
    }

    @Test
    public void aMoveThatFailsIsReportedAndLeavesTheFile() throws IOException {
        // The chosen folder already holds a folder named like the file.
        new File(images, "trip/a.jpg").mkdirs();
        write(new File(images, "a.jpg"));
        FileActivity activity = open(null);

        cell(activity, "a.jpg").performLongClick();
        activity.binding.tvMove.performClick();
        // The move fails because a folder with the file's name is already there; a failure toast
        // is shown and a.jpg stays a file at the root.
        latestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals("操作失败！", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(images, "a.jpg").isFile());
    }

    @Test
    public void moveNeedsAFolderAndOnlyFiles() throws IOException {
        write(new File(images, "a.jpg"));
        FileActivity activity = open(null);
        cell(activity, "a.jpg").performLongClick();
        activity.binding.tvMove.performClick();
        // With no folder to move into, move is refused before any dialog opens.
        assertEquals("请先创建文件夹", ShadowToast.getTextOfLatestToast());

        new File(images, "trip").mkdir();
        // A new screen is opened so its list includes the new folder. Select-all then takes the
        // folder too, and a selection holding a folder is refused.
        activity = open(null);
        activity.binding.tvSelectAll.performClick();
        activity.binding.tvMove.performClick();
        assertEquals("选项中包含根目录，请取消根目录选择再移动", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(images, "a.jpg").exists());
    }

    @Test
    public void deleteRemovesTheSelectedFileAndFolder() throws IOException {
        File trip = new File(images, "trip");
        trip.mkdir();
        write(new File(trip, "inside.jpg"));
        write(new File(images, "a.jpg"));
        write(new File(images, "b.jpg"));
        FileActivity activity = open(null);
        // Delete with nothing selected only shows a toast.
        activity.binding.tvDelete.performClick();
        assertEquals("请选择需要删除的文件或文件夹", ShadowToast.getTextOfLatestToast());

        cell(activity, "a.jpg").performLongClick();
        cell(activity, "trip").performLongClick();
        activity.binding.tvDelete.performClick();
        // Deleting the folder also removes its contents. Afterwards the remaining cell is
        // unselected and the operation bar is hidden.
        latestDialog().findViewById(R.id.confirm_view).performClick();

        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(images, "a.jpg").exists());
        assertFalse(trip.exists());
        assertEquals(1, cellCount(activity));
        assertFalse(cell(activity, "b.jpg").findViewById(R.id.item_select).isSelected());
        assertEquals(View.GONE, activity.binding.layoutOperation.getVisibility());
    }

    @Test
    public void saveExportsAnImageToTheGallery() throws IOException {
        write(new File(images, "a.jpg"));
        new File(images, "trip").mkdir();
        FileActivity activity = open(null);
        // Save with nothing selected, or with a folder in the selection, is refused with a toast,
        // so only files are exported.
        activity.binding.tvSave.performClick();
        assertEquals("请选择需要保存的文件", ShadowToast.getTextOfLatestToast());
        activity.binding.tvSelectAll.performClick();
        activity.binding.tvSave.performClick();
        assertEquals("选项中包含根目录，请取消根目录选择再保存", ShadowToast.getTextOfLatestToast());
        activity.binding.tvSelectAll.performClick();

        cell(activity, "a.jpg").performLongClick();
        activity.binding.tvSave.performClick();

        // Saving runs in the background, so the test waits for the success toast. The first insert
        // goes into MediaStore's external images collection, and the latest dialog is closed.
        TestSupport.runUntil(() -> "已保存到手机相册！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getUri());
        assertFalse(latestDialog().isShowing());
    }

    @Test
    public void aFailedSaveIsToldAndTheCopyRunsOffTheMainThread() throws IOException {
        List<Thread> inserts = new ArrayList<>();
        // Replacing the media provider makes every insert fail by returning null, and records
        // which thread called it.
        ShadowContentResolver.registerProviderInternal("media", new VaultTestSupport.MediaStoreProvider() {
            @Override
            public Uri insert(Uri uri, ContentValues values) {
                inserts.add(Thread.currentThread());
                return null;
            }
        });
        write(new File(images, "a.jpg"));
        FileActivity activity = open(null);

        cell(activity, "a.jpg").performLongClick();
        activity.binding.tvSave.performClick();

        TestSupport.runUntil(() -> "保存失败！".equals(ShadowToast.getTextOfLatestToast()));
        // The recorded thread is not the main looper's thread, so the copy ran off the main
        // thread, and a failure still closes the dialog.
        assertNotEquals(Looper.getMainLooper().getThread(), inserts.get(0));
        assertFalse(latestDialog().isShowing());
    }
}
