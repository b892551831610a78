// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings (not served) under
// the name the app uses: the minimum fetch interval.
package remoteconfig;

public class ConfigSettings {
    public final long minimumFetchIntervalInSeconds;

    private ConfigSettings(long minimumFetchIntervalInSeconds) {
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
    }

    public static class Builder {
        private long minimumFetchIntervalInSeconds;

        public Builder setMinimumFetchInterval(long seconds) {
            this.minimumFetchIntervalInSeconds = seconds;
            return this;
        }

        public ConfigSettings build() {
            return new ConfigSettings(minimumFetchIntervalInSeconds);
        }
    }
}
