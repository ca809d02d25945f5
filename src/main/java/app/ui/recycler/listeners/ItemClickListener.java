/*
 * Opens the tapped row of a file list. When the adapter has an item-click listener, that
 * listener's FileActivity supplies the files list, and the holder's layout position indexes it. A
 * folder starts another FileActivity for its path with request code 8888 and carries fileType
 * along. A file is wrapped in a single LocalMedia and shown in the picture selector's external
 * preview, whose events go to a FileActivityCallback.
 */
package app.ui.recycler.listeners;

import android.content.Intent;
import android.view.View;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.welsaro.bfq.base.recyclerviewbase.BaseQuickAdapter;
import com.welsaro.bfq.base.recyclerviewbase.BaseViewHolder;
import com.welsaro.bfq.ui.home.FileActivity;

import app.home.callbacks.FileActivityCallback;
import app.ui.common.util.GlideEngine;

import java.util.ArrayList;

public class ItemClickListener implements View.OnClickListener {
    public final BaseViewHolder holder;
    public final BaseQuickAdapter adapter;

    public ItemClickListener(BaseQuickAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored when there is no item-click listener; the listener must be a
        // FileActivity.FileItemClickListener, or the cast below throws.
        if (adapter.onItemClickListener != null) {
            if (holder != null) {
                // A negative layout position leaves no row to index, so the tap is dropped before
                // files.get could throw.
                if (holder.getLayoutPosition() < 0) {
                    return;
                }
                int position = holder.getLayoutPosition();
                FileActivity.FileItemClickListener itemClickListener =
                        (FileActivity.FileItemClickListener) adapter.onItemClickListener;
                if (!itemClickListener.fileActivity.files.get(position).isFile()) {
                    // a folder opens in a new file screen
                    FileActivity activity = itemClickListener.fileActivity;
                    int fileType = activity.fileType;
                    String path = activity.files.get(position).getPath();
                    // The new screen receives the folder's path as parentPath and the same
                    // fileType, so the file kind carries into subfolders.
                    activity.startActivityForResult(new Intent(activity, FileActivity.class).putExtra("fileType", fileType)
                            .putExtra("parentPath", path), 8888);
                } else {
                    // a file opens in the external preview
                    ArrayList<LocalMedia> list = new ArrayList<>();
                    LocalMedia media = new LocalMedia();
                    media.setRealPath(itemClickListener.fileActivity.files.get(position).getAbsolutePath());
                    media.setFileName(itemClickListener.fileActivity.files.get(position).getName());
                    media.setPath(itemClickListener.fileActivity.files.get(position).getPath());
                    // fileType 1 marks the item as an image; any other value labels it as video.
                    media.setMimeType(itemClickListener.fileActivity.fileType == 1 ? "image" : "video");
                    list.add(media);
                    FileActivity activity = itemClickListener.fileActivity;
                    // Position 0, because the list holds exactly one item; the delete action is
                    // hidden.
                    PictureSelector.create(activity).openPreview()
                            .setImageEngine(GlideEngine.Holder.INSTANCE)
                            .setExternalPreviewEventListener(new FileActivityCallback(itemClickListener))
                            .startActivityPreview(0, false, list);
                }
            }
        }
    }
}
