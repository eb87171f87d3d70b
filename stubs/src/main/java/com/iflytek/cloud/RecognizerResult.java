/*
 * Stands in for the iFlytek speech SDK (com.iflytek.cloud, not served by any registry): called members only.
 * There is no speech engine here: a recognizer never starts listening (startListening answers an error
 * code) and reports no result.
 */
package com.iflytek.cloud;

public class RecognizerResult {
    private final String result;

    public RecognizerResult(String result) {
        this.result = result;
    }

    public String getResultString() {
        return result;
    }
}
