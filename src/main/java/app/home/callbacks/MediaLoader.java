/*
 * Queries MediaStore for either images or videos, stores the result in AddFileActivity.mediaList,
 * then completes without emitting items. A subscriber such as AddFileObserver reads mediaList in
 * onComplete, so the list must be assigned before e.onComplete() is called. Images are limited to
 * JPEG and PNG, newest-modified first; videos come unfiltered in the provider's order.
 */
package app.home.callbacks;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.welsaro.bfq.MyApplication;
import com.welsaro.bfq.bean.MediaDetailsInfo;
import com.welsaro.bfq.ui.home.AddFileActivity;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;

public class MediaLoader implements io.reactivex.ObservableOnSubscribe<java.lang.Integer> {

    public final AddFileActivity activity;

    public MediaLoader(AddFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> e) throws Exception {
        // fileType 1 loads images; any other value loads videos.
        if (activity.fileType == 1) {
            activity.mediaList = MediaLoader.getLatestImages(MyApplication.getContext());
        } else {
            // getVideoList can return null, which is stored as-is in mediaList.
            activity.mediaList = MediaLoader.getVideoList(MyApplication.getContext());
        }
        e.onComplete();
    }

    /**
     * Returns entries holding path, display name and media type 1, or an empty list when the query
     * yields no cursor.
     */
    private static ArrayList<MediaDetailsInfo> getLatestImages(Context context) {
        ArrayList<MediaDetailsInfo> imgUrlList = new ArrayList<>();
        //指定要查询的uri资源
        Uri mImgUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        //获取ContentResolver
        ContentResolver contentResolver = context.getContentResolver();
        //查询的字段
        String[] projection = {
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA, //图片的真实路径
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.DISPLAY_NAME //图片的显示名
        };
        //条件
        String selection = MediaStore.Images.Media.MIME_TYPE + "=? or "
                + MediaStore.Images.Media.MIME_TYPE + "=?";
        //排序
        String sortOrder = MediaStore.Images.Media.DATE_MODIFIED + " desc";
        // Fills the two ? placeholders in selection, so only image/jpeg and image/png rows match.
        String[] selectionArgs = new String[]{"image/jpeg", "image/png"};
        Cursor cursor = contentResolver.query(mImgUri, projection,
                selection, selectionArgs, sortOrder);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String imgPath = cursor.getString(cursor.getColumnIndex(
                        MediaStore.Images.Media.DATA));
                int sizeKb = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.SIZE)) / 1024;
                String imgName = cursor.getString(cursor.getColumnIndex(
                        MediaStore.Images.Media.DISPLAY_NAME));
                MediaDetailsInfo info = new MediaDetailsInfo();
                info.setImgUrl(imgPath);
                info.setMediaType(1);
                info.setName(imgName);
                imgUrlList.add(info);
            }
            cursor.close();
        }
        return imgUrlList;
    }

    /**
     * Reads all columns of external video rows with no filter or sort; returns null when the
     * context is null or no cursor comes back, otherwise a possibly empty list.
     */
    private static ArrayList<MediaDetailsInfo> getVideoList(Context mContext) {
        Cursor cursor;
        if (mContext != null &&
                (cursor = mContext.getContentResolver().
                        query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null,
                                null, null)) != null) {
            ArrayList<MediaDetailsInfo> itemList = new ArrayList<>();
            while (cursor.moveToNext()) {
                // getColumnIndexOrThrow throws IllegalArgumentException if TITLE or DATA is
                // missing, whereas getColumnIndex in the image query returns -1.
                String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE));
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                MediaDetailsInfo info = new MediaDetailsInfo();
                info.setName(name);
                info.setImgUrl(path);
                itemList.add(info);
            }
            cursor.close();
            return itemList;
        }
        return null;
    }
}
