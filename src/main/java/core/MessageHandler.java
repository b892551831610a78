package core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.recyclerview.widget.RecyclerView;

import listhost.ClickListener;

/**
 * Main-thread handler of a host. 3 tells it its files changed, 4 that the scan is done, 5 asks
 * it to reload (and redraws the adapter given here); any other message goes to handleMessage.
 */
public class MessageHandler extends Handler {

    public final RecyclerView.Adapter adapter;
    public final ClickListener listener;

    public MessageHandler(RecyclerView.Adapter adapter, ClickListener listener) {
        super(Looper.getMainLooper());
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 3:
                listener.onFilesChanged();
                break;
            case 4:
                listener.stopScan();
                break;
            case 5:
                listener.onRefresh();
                if (adapter != null) adapter.notifyDataSetChanged();
                break;
            default:
                listener.handleMessage(msg);
        }
    }
}
