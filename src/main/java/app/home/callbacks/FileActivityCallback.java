package app.home.callbacks;

import com.welsaro.bfq.ui.home.FileActivity;

/**
 * Takes a PickerHandler but keeps nothing from it.
 */
public class FileActivityCallback implements g.q.a.a.v0.c {
    public FileActivityCallback(FileActivity.PickerHandler activity) {
    }
}
