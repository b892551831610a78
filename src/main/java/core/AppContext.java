package core;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

/**
 * The Application. onCreate keeps the instance in the static fields, so code without a Context
 * can reach the application through getContext() and getApplication().
 */
public class AppContext extends Application {

    public static AppContext instance;
    public static Application application;

    public static Context getContext() {
        return instance;
    }

    public static Application getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        application = this;
        Utils.init(this);
        MMKV.initialize(this);
    }
}
