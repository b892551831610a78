package http;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

/**
 * GET requests for RemoteConfig. The app names no server (SERVER is blank), so the requests that
 * need it end on the callback's onError.
 */
public class HttpClient {
    public static final String SERVER = "";

    public static void getAsync(String tag, StringCallback callback) {
        OkHttpUtils.get().url(SERVER).tag(tag).build().execute(callback);
    }

    public static void getUrl(String url, StringCallback callback) {
        OkHttpUtils.get().url(url).build().execute(callback);
    }

    public static void getWithParams(String packageName, String channel, StringCallback callback) {
        OkHttpUtils.get().url(SERVER).addParams("packageName", packageName).addParams("channel", channel).build().execute(callback);
    }
}
