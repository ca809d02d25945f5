/*
 * Lets the user pick media items from a four-column grid and copy the chosen files into a target
 * folder. initView resolves that folder from the intent extras and wires per-item toggling and a
 * select-all button, both of which keep the count label in step through updateSelectedCount. It
 * also starts MediaLoader on an io thread, with AddFileObserver on the main thread. The import
 * button copies every chosen file on a plain worker thread, then returns to the UI thread to set
 * the result, dismiss the loading dialog and, if anything was imported, offer to delete the
 * originals through a confirm dialog. mediaList is the state shared by the adapter, the listeners
 * and the copy thread.
 */
package com.welsaro.bfq.ui.home;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.welsaro.bfq.R;
import com.welsaro.bfq.base.recyclerviewbase.BaseQuickAdapter;
import com.welsaro.bfq.bean.MediaDetailsInfo;
import com.welsaro.bfq.databinding.ActivityAddFileBinding;
import com.svkj.basemvvm.base.BaseViewModel;
import com.svkj.basemvvm.base.MvvmActivity;

import common.util.CommonUtils;
import app.ui.dialog.listeners.ConfirmDialog;
import app.ui.dialog.listeners.LoadingDialog;
import app.home.callbacks.AddFileDismissListener;
import app.home.callbacks.AddFileObserver;
import app.home.callbacks.ImageDeleteCallback;
import app.home.callbacks.MediaLoader;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class AddFileActivity extends MvvmActivity<ActivityAddFileBinding, AddFileViewModel> {

    public  static final int INITIAL_INDEX = 0;
    /**
     * Backing list for the grid; each item's isChoose flag is the selection state that the count
     * label, select-all and import all read.
     */
    public ArrayList<MediaDetailsInfo> mediaList = new ArrayList<>();
    public AddFileAdapter adapter;

    public int fileType = 0;
    public String parentPath;
    /**
     * Destination folder for copies; it is set in initView only when the intent carries extras,
     * and the import thread reads it.
     */
    public File targetDir;
    public LoadingDialog loadingDialog;


    /**
     * Recounts the chosen items by scanning the whole list, so the label stays correct whichever
     * path changed the flags; a null or empty list shows 0. For example, 5 items with 2 chosen
     * show 2.
     */
    public static void updateSelectedCount(AddFileActivity activity) {
        if (activity.mediaList != null && activity.mediaList.size() != 0) {
            int index = 0;
            for (int i = 0; i < activity.mediaList.size(); i++) {
                if (activity.mediaList.get(i).isChoose()) {
                    index++;
                }
            }
            activity.binding.selectedCountView.setText(index + "");
        } else {
            activity.binding.selectedCountView.setText("0");
        }
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public void initData() {

    }

    @Override
    public BaseViewModel createViewModel() {
        return provideViewModel(AddFileViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_file;
    }

    @Override
    public void initView() {
        if (getIntent().getExtras() != null) {
            // getInt yields 0 when the key is absent, which selects the video folder below.
            fileType = getIntent().getExtras().getInt("fileType");
            parentPath = getIntent().getExtras().getString("parentPath");
            // An empty or missing parentPath falls back to a hidden folder in the app's external
            // files directory; otherwise the given path is used as is and is not created here.
            if (TextUtils.isEmpty(parentPath)) {
                String path = getExternalFilesDir(null).getPath();
                if (!new File(path).exists()) {
                    new File(path).mkdir();
                }
                // fileType 0 gives <external files>/.video and any other value gives <external
                // files>/.image.
                String dirPath = new StringBuilder().append(path).append("/").append(fileType == 0 ? ".video" : ".image").toString();
                targetDir = new File(dirPath);
                if (!targetDir.exists()) {
                    targetDir.mkdir();
                }
            } else {
                targetDir = new File(parentPath);
            }
        }
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new AddFileAdapter(mediaList);
        adapter.onItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the tapped item's flag, using the adapter position as an index into
                // mediaList, then redraws only that cell and recounts.
                mediaList.get(position).setChoose(!mediaList.get(position).isChoose());
                AddFileActivity.this.adapter.notifyItemChanged(position);
                updateSelectedCount(AddFileActivity.this);
                return false;
            }
        };
        binding.recyclerView.setAdapter(adapter);

        binding.selectAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button's selected state records its mode: unselected means this tap chooses
                // every item, and selected means it clears them all and switches the label back.
                if (!binding.selectAllButton.isSelected()) {
                    binding.selectAllButton.setSelected(true);
                    binding.selectAllButton.setText("取消");
                    for (int i = INITIAL_INDEX; i < mediaList.size(); i++) {
                        mediaList.get(i).setChoose(true);
                    }
                    binding.selectedCountView.setText(mediaList.size() + "");
                } else {
                    binding.selectAllButton.setSelected(false);
                    binding.selectAllButton.setText("全选");
                    for (int i = INITIAL_INDEX; i < mediaList.size(); i++) {
                        mediaList.get(i).setChoose(false);
                    }
                    binding.selectedCountView.setText("0");
                }
                // Every item's flag may have changed, so the whole grid is rebound rather than
                // single cells; the recount that follows gives the same figure set just above.
                adapter.notifyDataSetChanged();
                updateSelectedCount(AddFileActivity.this);
            }
        });
        binding.importButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is created on each tap and kept in the field so the UI-thread block
                // below can dismiss it.
                loadingDialog = new LoadingDialog(AddFileActivity.this, "文件导入中，请稍候");
                // The files are copied on a worker thread; the result is shown back on this one.
                new Thread(() -> {
                    // index counts every chosen item, including ones skipped below for an empty
                    // path or a missing file, but not a failed copy: that one is unchosen, so its
                    // original is never offered for deletion. The dialog reports this count.
                    int index = 0;
                    if (mediaList != null) {
                        for (int i = 0; i < mediaList.size(); i++) {
                            if (mediaList.get(i).isChoose()) {
                                index++;
                                String oldPath = mediaList.get(i).getImgUrl();//原文件路径
                                // Each copy keeps the source file's name inside targetDir.
                                String newPath = targetDir.getPath();//复制后路径
                                if (oldPath == null || oldPath.length() == 0) {
                                    continue;
                                }
                                try {
                                    File oldFile = new File(oldPath);
                                    if (oldFile.exists()) { //文件存在时
                                        File newDirFile = new File(newPath);
                                        if (!newDirFile.exists()) {
                                            // mkdirs also creates any missing parent folders,
                                            // unlike the single mkdir calls in initView.
                                            newDirFile.mkdirs();
                                        }
                                        System.out.println("HANLU===========COPY 文件到：" + newPath + "/" + oldFile.getName());
                                        // FileOutputStream truncates an existing file of the same
                                        // name, so a repeated import overwrites the earlier copy.
                                        File newFile = new File(newPath, oldFile.getName());
                                        // try-with-resources closes both streams even when a read
                                        // or write throws; the exception then reaches the outer
                                        // catch.
                                        try (InputStream inStream = new FileInputStream(oldFile); //读入原文件
                                             FileOutputStream fs = new FileOutputStream(newFile)) {
                                            byte[] buffer = new byte[4096];
                                            int byteRead;
                                            // read returns -1 at end of file, and only byteRead
                                            // bytes are written, so the last partial buffer is not
                                            // padded: a 10000-byte file is written as 4096, 4096
                                            // and 1808 bytes.
                                            while ((byteRead = inStream.read(buffer)) != -1) {
                                                fs.write(buffer, 0, byteRead);
                                            }
                                            fs.flush();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    mediaList.get(i).setChoose(false);
                                    index--;
                                }
                            }
                        }
                    }
                    // A final copy of index is needed because the lambda below can only capture
                    // effectively final locals.
                    int imported = index;
                    runOnUiThread(() -> {
                        // The result code is set whether or not anything was imported.
                        setResult(8888);
                        loadingDialog.dismiss();
                        // Zero means nothing was chosen, or every chosen copy failed.
                        if (imported == 0) {
                            CommonUtils.showToast(AddFileActivity.this, "请选择需要导入的文件");
                        } else {
                            CommonUtils.showToast(AddFileActivity.this, "导入成功！");
                            ConfirmDialog deleteDialog = new ConfirmDialog(AddFileActivity.this);
                            // ImageDeleteCallback is passed to show as its callback, and
                            // AddFileDismissListener is attached to the underlying dialog; both
                            // receive this activity.
                            deleteDialog.show("小提示",
                                    new StringBuilder().append("有").append(imported).append("个文件已导入到")
                                            .append(getResources().getString(R.string.app_name)).append("文件夹中，是否删除手机系统内存的原文件")
                                            .toString(), new ImageDeleteCallback(AddFileActivity.this));
                            deleteDialog.dialog.setOnDismissListener(new AddFileDismissListener(AddFileActivity.this));
                            deleteDialog.binding.cancelView.setText("保留原文件");
                            deleteDialog.binding.confirmView.setText("删除原文件");

                        }
                    });
                }).start();
            }
        });

        // 在io线程加载媒体文件，主线程接收结果
        Observable<Integer> mediaObservable = Observable.create(new MediaLoader(this));
        Observer<Integer> observer = new AddFileObserver(this);
        // Subscribing starts MediaLoader; AddFileObserver, built with this activity, receives its
        // Integer emissions on the main thread.
        mediaObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }

    private void delete() {
    }



}
