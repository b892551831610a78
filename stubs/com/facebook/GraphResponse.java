// Stand-in for the Facebook SDK's GraphResponse (com.facebook:facebook-core): the request it answers
// and the error that ended it.
package com.facebook;

public final class GraphResponse {
    private final GraphRequest request;
    private final String error;

    GraphResponse(GraphRequest request, String error) {
        this.request = request;
        this.error = error;
    }

    public GraphRequest getRequest() {
        return request;
    }

    public String getError() {
        return error;
    }
}
