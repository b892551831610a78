// Stand-in for com.google.android.ump.FormError (User Messaging Platform, not served): an error of the consent flow.
package com.google.android.ump;

public class FormError {
    private final String message;

    public FormError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
