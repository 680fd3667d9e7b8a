package app.elradex.harpchristsmallchoir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstStartLeadsToThePrivacyText() {
        SplashBeginVision launcher = Robolectric.buildActivity(SplashBeginVision.class).setup().get();
        Intent next = Shadows.shadowOf(launcher).getNextStartedActivity();
        assertEquals(PrivacyVision.class.getName(), next.getComponent().getClassName());

        PrivacyVision privacy = Robolectric.buildActivity(PrivacyVision.class, next).setup().get();
        String text = ((TextView) privacy.findViewById(R.id.txtPrivacy)).getText().toString();
        assertTrue(text, text.contains("Política de Privacidade"));
    }
}
