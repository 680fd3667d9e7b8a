/*
 * Resets the list screen's radio player when playback ends. It clears the static playing state,
 * shows the play icon again and returns the shared MediaPlayer to its idle state.
 */
package app.vision.listeners;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageButton;

import app.elradex.harpchristsmallchoir.R;
import app.elradex.harpchristsmallchoir.vision.view.ListBaseVision;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ListBaseVision list;

    public PlaybackCompletionListener(ListBaseVision listBaseVision) {
        this.list = listBaseVision;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Both flags are static on ListBaseVision, so every instance sees playback as stopped.
        ListBaseVision.firstLoad = true;
        ListBaseVision.radioPlaying = false;
        ((ImageButton) this.list.findViewById(R.id.play_radio)).setImageResource(R.drawable.ic_play_black);
        ((ImageButton) this.list.findViewById(R.id.play_radio)).setVisibility(View.VISIBLE);
        // Calling reset after stop leaves the player idle, so a data source must be set and
        // prepared again before the next play.
        ListBaseVision.mediaPlayer.stop();
        ListBaseVision.mediaPlayer.reset();
    }
}
