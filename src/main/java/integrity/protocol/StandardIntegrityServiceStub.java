package integrity.protocol;

/**
 * An implementation of the method signatures that are meant to interact with the Integrity API
 * backend.
 */
public abstract class StandardIntegrityServiceStub
        extends InterfaceBinder
        implements StandardIntegrityService {

    public static final int DEFAULT_FLAGS = 0;

    protected StandardIntegrityServiceStub() {
        // Attached with a null descriptor rather than a named one.
        super(null);
    }
}
