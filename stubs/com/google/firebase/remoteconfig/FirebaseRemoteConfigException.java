// Stand-in for the remote config error with its code.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigException extends Exception {
    /**
     * The code is a plain int here; the real class uses its Code enum.
     */
    private final int code;

    public FirebaseRemoteConfigException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
