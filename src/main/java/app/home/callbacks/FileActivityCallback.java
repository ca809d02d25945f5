/*
 * Answers external-preview events with no action: a delete from the preview changes nothing, and a
 * long-press download request always gets false back.
 */
package app.home.callbacks;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.welsaro.bfq.ui.home.FileActivity;

/**
 * Takes a FileItemClickListener but keeps nothing from it.
 */
public class FileActivityCallback implements OnExternalPreviewEventListener {
    public FileActivityCallback(FileActivity.FileItemClickListener listener) {
    }

    @Override
    public void onPreviewDelete(int position) {
    }

    @Override
    public boolean onLongPressDownload(Context context, LocalMedia media) {
        return false;
    }
}
