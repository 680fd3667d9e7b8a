// Stand-in for the remote config value reader: the activated and defaults caches and the boolean patterns.
package G3;

import com.google.firebase.remoteconfig.internal.b_2;

import java.util.regex.Pattern;

public final class j_2 {
    public static final Pattern e = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern f = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final e_2 c;
    public final e_2 d;

    public j_2(e_2 activated, e_2 defaults) {
        c = activated;
        d = defaults;
    }

    // Tells value listeners which activated config was read; none are registered here.
    public void a(b_2 configs) {
    }
}
