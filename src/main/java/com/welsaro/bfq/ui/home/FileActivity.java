/*
 * Browses one directory of the app's media folder, either the image or video root under the app's
 * external files directory or a subfolder passed in, and shows its entries in a three-column grid.
 * Long presses build a multi-selection in adapter.selectedPositions, which holds indices into
 * files, the current listing. The buttons then act on that selection: add, delete, rename, move,
 * select all, and save to the system album. loadFiles rebuilds files and folders from currentDir
 * and resets the selection, so it must run after the adapter exists. It runs again after
 * AddFileActivity returns. Dialog callbacks are given this activity so they can act on its state.
 */
package com.welsaro.bfq.ui.home;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.welsaro.bfq.MyApplication;
import com.welsaro.bfq.R;
import com.welsaro.bfq.base.recyclerviewbase.BaseQuickAdapter;
import com.welsaro.bfq.databinding.ActivityFileBinding;
import com.welsaro.bfq.dialog.PermissionRequestDialog;
import com.svkj.basemvvm.base.MvvmActivity;

import common.util.CommonUtils;
import app.ui.dialog.listeners.AddOperationDialog;
import app.ui.dialog.listeners.ChooseFolderDialog;
import app.ui.dialog.listeners.ConfirmDialog;
import app.ui.dialog.listeners.EditFileDialog;
import app.ui.dialog.listeners.LoadingDialog;
import app.home.callbacks.FileDeleteCallback;
import app.home.callbacks.FileListDialogCallback;
import app.home.callbacks.FileListSelectCallback;
import app.home.callbacks.FileMoveCallback;
import app.home.callbacks.RenameFileCallback;
import app.ui.vip.VipPayNavigator;
import app.util.AppConfigStore;
import app.player.core.util.ScanCompletedCallback;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Stack;

public class FileActivity extends MvvmActivity<ActivityFileBinding, FileViewModel> implements View.OnClickListener {
    public FileAdapter adapter;
    /**
     * Read from the "fileType" extra and 0 without extras. 1 gives the image title and the bitmap
     * save path. 0 picks the ".video" folder, and any other value picks ".image".
     */
    public int fileType = 0;
    /**
     * Empty or null means this screen shows the root media folder. Otherwise it shows that
     * subfolder, which changes what Add and Move do.
     */
    public String parentPath = null;
    public File currentDir;
    public static final int DEFAULT_POSITION = 0;
    public LoadingDialog progressDialog;
    /**
     * Current listing of currentDir, null until the first non-empty listing; selection positions
     * and adapter positions both index into it.
     */
    public ArrayList<File> files;
    /**
     * Directories among files, rebuilt by every loadFiles; offered as move targets from the root
     * screen.
     */
    public ArrayList<File> folders = new ArrayList<>();
    public Stack<String> permissionStack = new Stack<>();

    /**
     * The AddOperationDialog listener: its options start AddFileActivity or create a folder in
     * fileActivity.
     */
    public static final class AddOperationCallback implements AddOperationDialog.AddOperationListener {
        public final FileActivity fileActivity;

        public AddOperationCallback(FileActivity fileActivity) {
            this.fileActivity = fileActivity;
        }
    }

    /**
     * The adapter's item listener. ItemClickListener reads fileActivity from it to open a tapped
     * folder or preview a tapped file.
     */
    public static final class FileItemClickListener implements BaseQuickAdapter.OnItemClickListener {
        public final FileActivity fileActivity;

        public FileItemClickListener(FileActivity fileActivity) {
            this.fileActivity = fileActivity;
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Taps are handled by the adapter's ItemClickListener.
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_file;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public FileViewModel createViewModel() {
        return provideViewModel(FileViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 2;
    }

    /**
     * Rebuilds the listing and clears the selection. For an unreadable or empty directory files is
     * cleared in place, or stays null on a first load, and the empty layout is shown instead of
     * the grid.
     */
    public void loadFiles() {
        if (currentDir == null) return;
        // The selection held positions of the old listing; the buttons follow (select bar below).
        adapter.selectedPositions.clear();
        // updateButtons hides the select bar for the now-empty selection; the branches below run
        // afterwards, so the listing decides the bar's final visibility.
        updateButtons();
        File[] listed = currentDir.listFiles();
        if (files != null) files.clear();
        if (listed == null || listed.length == 0) {
            binding.layoutSelectBar.setVisibility(View.GONE);
            binding.layoutEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.layoutSelectBar.setVisibility(View.VISIBLE);
            binding.layoutEmpty.setVisibility(View.GONE);
            // A fresh list on each non-empty load, so lists handed out earlier keep the old
            // entries.
            files = new ArrayList<>(Arrays.asList(listed));

        }
        adapter.setNewData(files);
        if (folders == null) folders = new ArrayList<>();
        else folders.clear();
        if (files != null)
            for (int i = 0; i < files.size(); i++) {
                // Anything that is not a regular file, including an entry that vanished since
                // listing, is counted as a folder.
                if (!files.get(i).isFile()) folders.add(files.get(i));
            }
    }

    @Override
    public void initView() {
        // Without extras fileType stays 0 and parentPath null, so the root video folder is shown
        // and the layout's own title is kept.
        if (getIntent().getExtras() != null) {
            fileType = getIntent().getExtras().getInt("fileType");
            parentPath = getIntent().getExtras().getString("parentPath");
            binding.tvTitle.setText(fileType == 1 ? "图片" : "视频");
        }
        //创建目录
        if (TextUtils.isEmpty(parentPath)) {//在主目录下
            String rootDir = getExternalFilesDir(null).getPath();
            if (!new File(rootDir).exists()) {//不存在，先创建主目录
                new File(rootDir).mkdir();
            }
            String saveDir = rootDir + "/" + (fileType == 0 ? ".video" : ".image");
            currentDir = new File(saveDir);
            if (!currentDir.exists()) {
                currentDir.mkdir();
            }

        } else currentDir = new File(parentPath);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.recyclerView.setLayoutManager(layoutManager);
        // files is still null here; the loadFiles call below supplies the data.
        adapter = new FileAdapter(files);
        binding.recyclerView.setAdapter(adapter);
        adapter.onItemLongClickListener = new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Long press toggles the position. remove(Integer.valueOf) removes the value, not
                // an index: with [5] selected, long-pressing item 5 removes the 5 instead of
                // trying index 5.
                if (adapter.selectedPositions.contains(position))
                    adapter.selectedPositions.remove(Integer.valueOf(position));
                else adapter.selectedPositions.add(position);
                adapter.notifyItemChanged(position);
                updateButtons();
                return false;
            }
        };
        // ItemClickListener opens a tapped folder in a child FileActivity and previews a tapped file.
        adapter.onItemClickListener = new FileItemClickListener(this);
        binding.tvSave.setOnClickListener(this);
        binding.tvMove.setOnClickListener(this);
        binding.tvDelete.setOnClickListener(this);
        binding.tvRename.setOnClickListener(this);
        binding.ivAdd.setOnClickListener(this);
        binding.tvSelectAll.setOnClickListener(this);

        // Must follow adapter creation because loadFiles dereferences adapter.
        loadFiles();


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 8888 is the request code used when starting AddFileActivity below; any result from it,
        // cancelled or not, reloads the listing.
        if (requestCode == 8888)
            loadFiles();
    }

    @Override
    public void onClick(View v) {
        // Captured once here and also read by the save worker thread.
        int sdkInt = Build.VERSION.SDK_INT;
        boolean hasPermissions = true;
        switch (v.getId()) {
            case R.id.iv_add://添加文件
                // A non-VIP user is sent to the pay screen when the server config value is 0; a
                // VIP user, or any other config value, goes on to the permission check.
                boolean vip = MyApplication.getUserInfo().isRealVip();
                if (!vip && AppConfigStore.getServerConfig(this).getValue() == 0) {
                    new VipPayNavigator(this).launchForResult(null, null, null, null);
                    return;
                }
                // Starts each Add flow with an empty permission stack.
                permissionStack.clear();

                //请求权限
                ArrayList<String> permissions = new ArrayList<>();
                // On Android 11 and later, the all-files-access settings action goes into the same
                // list as the runtime permissions when that access is not granted.
                if (sdkInt >= Build.VERSION_CODES.R) {//Android 11
                    if (!Environment.isExternalStorageManager()) {//是否授予全部文件的管理权限
                        permissions.add(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                    }
                }
                // Missing either the read or the write permission adds only the write permission
                // to the request.
                if (!(checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) ||
                        !(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                    permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                if (permissions.isEmpty()) {
                    hasPermissions = true;
                } else {
                    PermissionRequestDialog permissionRequestDialog = new PermissionRequestDialog(permissions);
                    permissionRequestDialog.listener = new FileListDialogCallback(this, permissions);
                    permissionRequestDialog.show(getSupportFragmentManager(), "PermissionRequestDialog");
                    hasPermissions = false;
                }
                // When the permission dialog was shown, the add step does not run on this tap.
                if (!hasPermissions)
                    break;
                // The root screen asks whether to add files or create a folder; a subfolder screen
                // goes straight to AddFileActivity with its path, and the result triggers the
                // reload in onActivityResult.
                if (TextUtils.isEmpty(parentPath)) {
                    //在主目录下
                    new AddOperationDialog(this, fileType, new AddOperationCallback(this)).show();
                } else
                    startActivityForResult(new Intent(this, AddFileActivity.class).putExtra("fileType", fileType).putExtra("parentPath", parentPath), 8888);
                break;
            case R.id.tv_delete://删除
                delete();
                break;
            case R.id.tv_rename: {//重命名
                // Rename needs exactly one selected entry; its position indexes files.
                if (adapter.selectedPositions.size() == 0) {
                    CommonUtils.showToast(FileActivity.this, "请选择需要重命名的文件或文件夹");
                    return;
                }
                if (adapter.selectedPositions.size() > 1) {
                    CommonUtils.showToast(FileActivity.this, "只能对一个文件或文件夹重命名");
                    return;
                }
                File file = files.get(adapter.selectedPositions.get(0));
                new EditFileDialog(this, false).show(new RenameFileCallback(this, file));
                break;
            }
            case R.id.tv_move://移动
                // Move is offered when the root has at least one folder to move into, or when this
                // is a subfolder screen, whose only target is the root.
                if (folders != null && folders.size() != 0 || !TextUtils.isEmpty(parentPath)) {
                    //选择移动位置
                    if (adapter.selectedPositions.size() == 0) {
                        CommonUtils.showToast(FileActivity.this, "请选择需要移动的文件");
                        return;
                    }

                    // This local list shadows the field; this.files below is the listing, and
                    // positions at or past its size are skipped.
                    ArrayList<File> files = new ArrayList<>();
                    boolean hasFolder = false;
                    for (int i = 0; i < adapter.selectedPositions.size(); i++) {
                        int p = adapter.selectedPositions.get(i);
                        if (p < this.files.size()) {
                            if (!this.files.get(p).isFile()) {//是文件夹
                                hasFolder = true;
                            } else
                                files.add(this.files.get(p));
                        }
                    }
                    // Any selected folder cancels the whole move, even if files are selected too.
                    if (hasFolder) {
                        CommonUtils.showToast(FileActivity.this, "选项中包含根目录，请取消根目录选择再移动");
                        return;
                    }
                    // From the root the user picks a target among folders. From a subfolder the
                    // files are confirmed for a move to the root.
                    if (TextUtils.isEmpty(parentPath)) {

                        new ChooseFolderDialog(this, folders).show(new FileListSelectCallback(this, files));
                    } else {
                        new ConfirmDialog(this).show("提示", "将会移动到根目录，确认移动？", new FileMoveCallback(this, files));
                    }
                } else CommonUtils.showToast(FileActivity.this, "请先创建文件夹");
                break;
            case R.id.tv_select_all://全选/取消
                // An empty selection selects every adapter position 0..size-1; any selection
                // clears it. If data is null the text is set to "取消", but updateButtons below
                // resets it to "全选" because the selection is still empty.
                if (adapter.selectedPositions.size() == 0) {
                    if (adapter.data == null) {
                        CommonUtils.showToast(adapter.context, "文件夹空空如也!");
                    } else {
                        for (int i = 0; i < adapter.data.size(); i++) {
                            adapter.selectedPositions.add(i);
                        }
                        adapter.notifyDataSetChanged();
                    }
                    binding.tvSelectAll.setText("取消");
                } else {
                    adapter.selectedPositions.clear();
                    adapter.notifyDataSetChanged();
                    binding.tvSelectAll.setText("全选");
                }
                updateButtons();

                break;
            case R.id.tv_save://保存
                // Saving needs a selection made only of files; a single folder among the selected
                // entries stops it before any work starts.
                if (adapter.selectedPositions.size() == 0) {
                    CommonUtils.showToast(FileActivity.this, "请选择需要保存的文件");
                    return;
                }
                boolean hasFolder = false;
                for (int i = 0; i < adapter.selectedPositions.size(); i++) {
                    int p = adapter.selectedPositions.get(i);
                    if (p < this.files.size()) {
                        if (!this.files.get(p).isFile()) {//是文件夹
                            hasFolder = true;
                            break;
                        }
                    }

                }
                if (hasFolder) {
                    CommonUtils.showToast(FileActivity.this, "选项中包含根目录，请取消根目录选择再保存");
                    return;
                }

                // Any earlier loading dialog is dismissed first so only one is referenced by
                // progressDialog.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                progressDialog = new LoadingDialog(FileActivity.this, "处理中，请稍候");
                // Each item is copied on a worker thread while the dialog shows. A failure is
                // logged, the loop moves on to the next item, and the user is told at the end.
                boolean[] failed = {false};
                // The worker reads adapter.selectedPositions and files as it runs; failed is a
                // one-element array so the lambda can set it.
                new Thread(() -> {
                    for (int i = 0; i < adapter.selectedPositions.size(); i++) {
                        int pos = adapter.selectedPositions.get(i);
                        if (pos >= files.size()) continue;
                        // Images are decoded to a Bitmap and handed to CommonUtils; every other
                        // fileType is saved as a video.
                        if (fileType == 1) {
                            String path = files.get(pos).getPath();
                            Log.d("SaveUtils", "saveImgToAlbum() imageFile = [" + path + "]");
                            try {
                                Bitmap bitmap = BitmapFactory.decodeFile(path);
                                CommonUtils.saveBitmapToAlbum(this, bitmap);

                            } catch (Exception e) {
                                e.printStackTrace();
                                failed[0] = true;
                            }
                        } else {//保存到系统相册
                            String path = files.get(pos).getPath();
                            Log.d("SaveUtils", "saveVideoToAlbum() videoFile = [" + path + "]");
                            // Before Android 10, the file is copied straight into
                            // DCIM/<package>/<name>, the folder made first. An existing file with
                            // that name is truncated and overwritten.
                            if (sdkInt < Build.VERSION_CODES.Q) {
                                File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                                File file;
                                File source = new File(path);
                                file = new File(dcim, getPackageName() + File.separator + source.getName());
                                file.getParentFile().mkdirs();

                                FileInputStream fis = null;
                                BufferedOutputStream bos = null;
                                try {
                                    fis = new FileInputStream(source);
                                    bos = new BufferedOutputStream(new FileOutputStream(file));
                                    // Copies 1024 bytes per read; the loop ends when read returns
                                    // -1 at end of stream.
                                    byte[] buf = new byte[1024];
                                    int len;
                                    while ((len = fis.read(buf)) > 0) {
                                        bos.write(buf, 0, len);
                                    }
                                    // The media scan makes the copied file visible to gallery
                                    // apps.
                                    MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, new String[]{"video/*"}, ScanCompletedCallback.INSTANCE);
                                    Uri uri = Uri.parse(file.getAbsolutePath());

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    failed[0] = true;
                                } finally {
                                    try {
                                        if (fis != null) {
                                            fis.close();
                                        }
                                        if (bos != null) {
                                            bos.close();
                                        }
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        failed[0] = true;
                                    }
                                }
                            } else try {
                                ContentResolver contentResolver = this.getContentResolver();
                                Uri uriAlbum = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                                File videoFile = new File(path);
                                ContentValues contentValues = CommonUtils.createVideoValues(this, videoFile, System.currentTimeMillis());
                                //保存视频信息
                                Uri uri = contentResolver.insert(uriAlbum, contentValues);
                                // The byte copy runs only when the app's targetSdkVersion is also
                                // at least Android 10; otherwise the row is inserted and updated
                                // without a copy here.
                                if (sdkInt >= Build.VERSION_CODES.Q && getApplicationInfo().targetSdkVersion >= android.os.Build.VERSION_CODES.Q) {
                                    try (OutputStream outputStream = contentResolver.openOutputStream(uri)) {
                                        Files.copy(videoFile.toPath(), outputStream);
                                    }
                                }
                                // Values are cleared so the update changes only IS_PENDING, and
                                // setting it to 0 publishes the row.
                                contentValues.clear();
                                contentValues.put(MediaStore.Video.Media.IS_PENDING, 0);
                                getContentResolver().update(uri, contentValues, null, null);
                                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                                sendBroadcast(intent);

                            } catch (Exception e) {
                                e.printStackTrace();
                                failed[0] = true;
                            }
                        }
                    }
                    // Dialog and toast must run on the UI thread. One shared flag means a single
                    // failed item reports failure for the whole batch, even if others were saved.
                    runOnUiThread(() -> {
                        progressDialog.dismiss();
                        CommonUtils.showToast(FileActivity.this, failed[0] ? "保存失败！" : "已保存到手机相册！");
                    });
                }).start();
                break;
        }

    }

    /**
     * Switches between browse mode (add button shown) and selection mode (operation bar shown)
     * based only on whether anything is selected. Called after every selection change and from
     * loadFiles.
     */
    public final void updateButtons() {
        if (adapter.selectedPositions.size() == 0) {
            binding.layoutOperation.setVisibility(View.GONE);
            binding.ivAdd.setVisibility(View.VISIBLE);
            binding.tvSelectAll.setText("全选");
            binding.layoutSelectBar.setVisibility(View.GONE);
        } else {
            binding.ivAdd.setVisibility(View.GONE);
            binding.layoutOperation.setVisibility(View.VISIBLE);
            binding.tvSelectAll.setText("取消");
            binding.layoutSelectBar.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Needs a non-empty selection; the confirm dialog receives a FileDeleteCallback built with
     * this activity.
     */
    private void delete() {
        if (adapter.selectedPositions.size() == 0) {
            CommonUtils.showToast(FileActivity.this, "请选择需要删除的文件或文件夹");
            return;
        }
        new ConfirmDialog(FileActivity.this).show("提示", "确认删除选中的文件吗？", new FileDeleteCallback(FileActivity.this));
    }
}
