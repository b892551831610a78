package core;

import android.os.Handler;

import listhost.ClickListener;

/**
 * Posts a message to a host's handler, so the host handles it on the handler's thread.
 */
public class MessageDispatcher {

    public static void dispatch(ClickListener listener, int what, Object obj) {
        Handler handler = listener.getHandler();
        if (handler != null) handler.obtainMessage(what, obj).sendToTarget();
    }
}
