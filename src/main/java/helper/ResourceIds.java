package helper;

import app.elradex.harpchristsmallchoir.R;

/**
 * Raw resource ids that start-up reads by field name.
 */
public final class ResourceIds {
    /** The subject index. */
    public static int a = R.raw.assuntos;
}
