package core;

import com.game.humpbackwhale.recover.master.GpveModel.GpveControllerModel;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import listhost.ClickListener;
import worker.Actor;

/**
 * Process-wide registry of the live hosts (by key), the background actors of the scan screens and
 * the app's own folders.
 */
public class AppDirProvider {

    public static AppDirProvider instance = new AppDirProvider();

    /** The app's own folder (recovered files); scans can leave it out. */
    public static String appDir = GpveControllerModel.recoverPathGpve;

    /** Files found by earlier scans in this process, by path. */
    public static Map<String, File> cachedFiles = new ConcurrentHashMap<>();

    public final Map<Integer, ClickListener> listeners = new ConcurrentHashMap<>();
    private Actor worker;
    private Actor mainActor;

    public static AppDirProvider getInstance() {
        return instance;
    }

    public void register(int key, ClickListener listener) {
        listeners.put(key, listener);
    }

    public void unregister(int key) {
        listeners.remove(key);
    }

    public ClickListener findActivity(int key) {
        return listeners.get(key);
    }

    /** The actor that collects and flushes scan results. */
    public synchronized Actor getWorker() {
        if (worker == null) worker = new Actor("workerGpve");
        return worker;
    }

    /** The actor for app-wide background chores, such as clearing the image cache. */
    public synchronized Actor getMainActor() {
        if (mainActor == null) mainActor = new Actor("mainGpve");
        return mainActor;
    }

    /** Stops the actors and forgets the hosts; the getters start new actors when asked again. */
    public synchronized void release() {
        if (worker != null) worker.stop();
        if (mainActor != null) mainActor.stop();
        worker = null;
        mainActor = null;
        listeners.clear();
    }

    public File getOutputDir() {
        return new File(appDir);
    }

    public int getPlaceholder() {
        return android.R.color.darker_gray;
    }
}
