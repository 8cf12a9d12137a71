/*
 * Stand-in for the consent SDK's FormError: its message; nothing reads the error code, so it is not
 * kept.
 */
package com.google.android.ump;

public class FormError {
    private final String message;

    public FormError(int errorCode, String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
