// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfig, not
// served) under the name the app uses. There are no remote values: getAll is empty, lookups give
// the library's defaults, and a fetch completes without changing anything.
package remoteconfig;

import java.util.Collections;
import java.util.Map;

public class KeyValueStore {
    private static KeyValueStore instance;
    private ConfigSettings settings;

    public static synchronized KeyValueStore getInstance() {
        if (instance == null) {
            instance = new KeyValueStore();
        }
        return instance;
    }

    public void setConfigSettings(ConfigSettings settings) {
        this.settings = settings;
    }

    public Map<String, String> getAll() {
        return Collections.emptyMap();
    }

    public String getString(String key) {
        return "";
    }

    public double getDouble(String key) {
        return 0.0;
    }

    public void fetchAndActivate() {
    }
}
