package app.ui.recycler.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.R;
import com.luck.picture.lib.basic.PictureSelectorTransparentActivity;
import com.welsaro.bfq.base.recyclerviewbase.BaseQuickAdapter;
import com.welsaro.bfq.base.recyclerviewbase.BaseViewHolder;
import com.welsaro.bfq.ui.home.FileActivity;

import app.home.callbacks.FileActivityCallback;
import app.ui.common.util.ImageEngineType;
import g.q.a.a.p0.h_2;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Opens a tapped folder in a new file screen, or shows a tapped file in the library's external
 * preview.
 */
public class ItemClickListener implements View.OnClickListener {
    public final BaseViewHolder holder;
    public final BaseQuickAdapter adapter;

    public ItemClickListener(BaseQuickAdapter fileBaseQuickAdapter, BaseViewHolder helper) {
        this.adapter = fileBaseQuickAdapter;
        this.holder = helper;
    }

    @Override
    public void onClick(View v) {
        if (adapter.onItemClickListener != null) {
            if (holder != null) {
                // A negative layout position means the holder is not laid out, so the click is
                // dropped.
                if (holder.getLayoutPosition() < 0) {
                    return;
                }
                BaseQuickAdapter.OnItemClickListener mOnItemClickListener = adapter.onItemClickListener;
                int position = holder.getLayoutPosition();
                // The adapter's listener must be FileActivity.FileItemClickListener. Any other
                // type fails this cast.
                FileActivity.FileItemClickListener itemClickListener =
                        (FileActivity.FileItemClickListener) mOnItemClickListener;
                if (!itemClickListener.fileActivity.fileList.get(position).isFile()) {
                    // a folder opens in a new file screen
                    FileActivity activity = itemClickListener.fileActivity;
                    int fileType = activity.fileType;
                    String path = activity.fileList.get(position).getPath();
                    // Passes on the same fileType, so the child screen lists the same kind of
                    // media. Request code 8888 is the one AddFileClickListener also uses.
                    activity.startActivityForResult(new Intent(activity, FileActivity.class).putExtra("fileType", fileType)
                            .putExtra("parentPath", path), 8888);
                } else {
                    // a file opens in the external preview
                    ArrayList list = new ArrayList<>();
                    g.q.a.a.t0.a media = new g.q.a.a.t0.a();
                    media.c = itemClickListener.fileActivity.fileList.get(position).getAbsolutePath();
                    media.A = itemClickListener.fileActivity.fileList.get(position).getName();
                    media.b = itemClickListener.fileActivity.fileList.get(position).getPath();
                    // A fileType of 1 is marked image. Every other value is marked video.
                    media.o = itemClickListener.fileActivity.fileType == 1 ? "image" : "video";
                    list.add(media);
                    FileActivity activity = itemClickListener.fileActivity;
                    h_2 selector = new h_2(activity);
                    g.q.a.a.q0.b config = g.q.a.a.q0.b.a();
                    config.b();
                    config.C2 = false;
                    // These two are static fields, so they stay in place for every preview opened
                    // later.
                    g.q.a.a.q0.b.a9 = ImageEngineType.Holder.INSTANCE;
                    g.q.a.a.q0.b.d9 = new FileActivityCallback(itemClickListener);
                    if (!g.q.a.a.q0.a.h0()) {
                        Activity selectorActivity = selector.getActivity();
                        Objects.requireNonNull(selectorActivity, "Activity cannot be null");
                        if (g.q.a.a.q0.b.a9 == null && config.a_4 != 3) {
                            throw new NullPointerException("imageEngine is null,Please implement ImageEngine");
                        }
                        if (list.size() == 0) {
                            throw new NullPointerException("preview data is null");
                        }
                        Intent intent = new Intent(selectorActivity, PictureSelectorTransparentActivity.class);
                        // This is a shared static list. Clearing it first means the preview shows
                        // only this file.
                        ArrayList previewList = g.q.a.a.z0.a.b;
                        if (previewList.size() > 0) {
                            previewList.clear();
                        }
                        previewList.addAll(list);
                        intent.putExtra("com.luck.picture.lib.external_preview", true);
                        intent.putExtra("com.luck.picture.lib.mode_type_source", 2);
                        // Position 0, because the list holds exactly one item.
                        intent.putExtra("com.luck.picture.lib.current_preview_position", 0);
                        // Hides the delete action in the preview.
                        intent.putExtra("com.luck.picture.lib.external_preview_display_delete", false);
                        SoftReference<Fragment> fragmentRef = selector.b;
                        Fragment fragment;
                        // The fragment is held softly and may be gone. The activity starts the
                        // preview when no fragment remains.
                        if (fragmentRef != null) {
                            fragment = fragmentRef.get();
                        } else {
                            fragment = null;
                        }
                        if (fragment != null) {
                            fragment.startActivity(intent);
                        } else {
                            selectorActivity.startActivity(intent);
                        }
                        // The fade-in is the enter animation in both branches. Only the exit
                        // animation differs.
                        if (config.C2) {
                            int fadeIn = R.anim.ps_anim_fade_in;
                            selectorActivity.overridePendingTransition(fadeIn, fadeIn);
                        } else {
                            selectorActivity.overridePendingTransition(g.q.a.a.q0.b.c9.a().a, R.anim.ps_anim_fade_in);
                        }
                    }
                }
            }
        }
    }
}
