// Stand-in for the weather service's error object: getErrorCode() is the error code, 0 meaning
// success.
package com.amap.api.location;

public class AMapLocException extends Exception {

    private final int code;

    public AMapLocException(int code) {
        super(code == 0 ? "success" : "weather error " + code);
        this.code = code;
    }

    public int getErrorCode() {
        return code;
    }
}
