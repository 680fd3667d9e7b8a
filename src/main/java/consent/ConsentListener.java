/*
 * Handles the result of the hymn text screen's consent step; formError is ignored. The two checks
 * on adConsentInfo are independent: isLoaded gates initAds, and canRequestAds alone decides
 * whether the options menu is rebuilt.
 */
package consent;

import app.ads.AdManager;
import app.elradex.harpchristsmallchoir.vision.view.LetterFenrovioVison;

import com.google.android.ump.FormError;

/**
 * Ends the hymn text screen's consent request: starts its ads once consent allows them.
 */
public final class ConsentListener implements AdManager.Listener {
    public final LetterFenrovioVison letter;

    public ConsentListener(LetterFenrovioVison letter) {
        this.letter = letter;
    }

    @Override
    public void onResult(FormError formError) {
        if (letter.adConsentInfo.isLoaded()) {
            letter.initAds();
        }
        if (letter.adConsentInfo.canRequestAds()) {
            letter.invalidateOptionsMenu();
        }
    }
}
