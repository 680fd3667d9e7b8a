// Stand-in for the mobile-ads load error: code, message, domain.
package com.google.android.gms.ads;

public class LoadAdError {
    /**
     * Never set here, so code is 0 and message and domain are null.
     */
    private int code;
    private String message;
    private String domain;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }
}
