package app.listener;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.widget.VideoView;

public final class VideoInfoListener implements MediaPlayer.OnInfoListener {

    public final VideoView videoView;

    public VideoInfoListener(VideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final boolean onInfo(MediaPlayer mp, int what, int extra) {
        // Drop the placeholder background once the first frame is rendered
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            // A transparent background lets the rendered video show through.
            videoView.setBackgroundColor(Color.TRANSPARENT);
        }
        // Returning true reports every info event as handled.
        return true;
    }
}
