// Stand-in for com.google.android.ump.ConsentRequestParameters (User Messaging Platform, not served): parameters of a consent update (none here).
package com.google.android.ump;

public class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
