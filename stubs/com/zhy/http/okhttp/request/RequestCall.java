// Stand-in for com.zhy.http.okhttp.request.RequestCall (okhttputils, not served): runs the GET on
// okhttp 3 and answers the callback on the main thread. A url okhttp cannot parse ends in onError.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Appends the query parameters to the parsed url in insertion order, closes each response once it
 * is read, and posts every result to the main looper with id 0, where okhttputils passes the id
 * set on the builder.
 */
public class RequestCall {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String url;
    private final Object tag;
    private final Map<String, String> params;

    public RequestCall(String url, Object tag, Map<String, String> params) {
        this.url = url;
        this.tag = tag;
        this.params = params;
    }

    public void execute(StringCallback callback) {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        if (parsed == null) {
            MAIN.post(() -> callback.onError(null, new IllegalArgumentException("unexpected url: " + url), 0));
            return;
        }
        HttpUrl.Builder full = parsed.newBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            full.addQueryParameter(e.getKey(), e.getValue());
        }
        Request request = new Request.Builder().url(full.build()).tag(tag).get().build();
        OkHttpUtils.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> callback.onError(call, e, 0));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("request failed, response's code is: " + response.code());
                    }
                    String body = response.body().string();
                    MAIN.post(() -> callback.onResponse(body, 0));
                } catch (IOException e) {
                    MAIN.post(() -> callback.onError(call, e, 0));
                } finally {
                    response.close();
                }
            }
        });
    }
}
