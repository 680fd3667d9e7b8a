/*
 * Resets the hymn screen when its media player finishes. Through owner.outer it marks that a
 * download is needed again, clears the playing flag and shows the download button with its
 * download icon.
 */
package app.elradex.harpchristsmallchoir.vision.view;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageButton;

import app.elradex.harpchristsmallchoir.R;

public final class LetterFenrovioCompletion implements MediaPlayer.OnCompletionListener {

    public final LetterFenrovioVison.HymnDownloadTask owner;

    public LetterFenrovioCompletion(LetterFenrovioVison.HymnDownloadTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        owner.outer.needsDownload = true;
        owner.outer.isPlaying = false;
        ((ImageButton) owner.outer.findViewById(R.id.imagebutton_download)).setImageResource(R.drawable.ic_download);
        ((ImageButton)owner.outer.findViewById(R.id.imagebutton_download)).setVisibility(View.VISIBLE);
        // Stopping and then resetting returns the player to its idle state, so a new data source
        // can be set before the next play.
        owner.outer.mediaPlayer.stop();
        owner.outer.mediaPlayer.reset();
    }
}
