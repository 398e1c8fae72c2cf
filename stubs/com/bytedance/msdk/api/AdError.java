// Stand-in for the ad mediation SDK (com.bytedance.msdk): the error that a failed load or show reports.
package com.bytedance.msdk.api;

public class AdError {
    /** The code the stand-in reports for every load: no ad to fill the slot. */
    public static final int ERROR_CODE_NO_AD = 20001;

    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
