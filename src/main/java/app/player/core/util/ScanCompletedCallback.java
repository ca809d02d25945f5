/*
 * A single shared listener with no state. onScanCompleted ignores the path and the uri, so passing
 * INSTANCE to a media scan does nothing more than fill the listener argument.
 */
package app.player.core.util;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Scan listener for files saved to the album; nothing to do once the scan is done.
 */
public final class ScanCompletedCallback implements MediaScannerConnection.OnScanCompletedListener {
    public static final ScanCompletedCallback INSTANCE = new ScanCompletedCallback();

    private ScanCompletedCallback() {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
