package task;

import com.game.humpbackwhale.recover.master.GpveModel.GpveAlbumBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.scan.BaseScanActivity;
import timeutil.TimeUtils;
import worker.ActorTask;

/**
 * Takes the screen's pending albums and sends them (message 1) grouped by the start of their day.
 */
public class ResultFlushTask extends ActorTask {

    public final BaseScanActivity<?> activity;

    public ResultFlushTask(BaseScanActivity<?> activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
        List<GpveAlbumBean> albums = activity.getPendingAlbums();
        if (albums == null || albums.isEmpty()) return;
        Map<Long, ArrayList<GpveAlbumBean>> byDay = new HashMap<>();
        for (GpveAlbumBean album : albums) {
            long day = TimeUtils.getDayStart(album.getDateGpve());
            byDay.computeIfAbsent(day, key -> new ArrayList<>()).add(album);
        }
        activity.sendMessage(1, byDay);
    }

    @Override
    public void onEnqueued(long elapsed) {
        // The flush does not use the waiting time.
    }
}
