/*
 * Stands in for the iFlytek speech SDK (com.iflytek.cloud, not served by any registry): called members only.
 * There is no speech engine here: a recognizer never starts listening (startListening answers an error
 * code) and reports no result.
 */
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    /** No speech engine in this build. */
    static final int ERROR_ENGINE_INIT_FAIL = 21001;
}
