/*
 * Resets the radio screen when its stream finishes. It sets ListBaseVision's static flags and
 * shows the play_radio button with its play icon through owner.outer.
 */
package app.elradex.harpchristsmallchoir.vision.view;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageButton;

import app.elradex.harpchristsmallchoir.R;

public final class ListBaseCompletion implements MediaPlayer.OnCompletionListener {

    public final ListBaseVision.StreamPlayerTask owner;

    public ListBaseCompletion(ListBaseVision.StreamPlayerTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        ListBaseVision.firstLoad = true;
        ListBaseVision.radioPlaying = false;
        ((ImageButton) owner.outer.findViewById(R.id.play_radio)).setImageResource(R.drawable.ic_play_black);
        ((ImageButton)owner.outer.findViewById(R.id.play_radio)).setVisibility(View.VISIBLE);
        // The player is static on ListBaseVision, so this stop and reset affects every user of
        // that field.
        ListBaseVision.mediaPlayer.stop();
        ListBaseVision.mediaPlayer.reset();
    }
}
