/*
 * Pairs a required config source with mutable public int, long and Object fields.
 */
package unnamed;

public final class ConfigHolder {

    public int timeoutSet;
    public long sourceSha;
    public Object value;
    public final ConfigSource fetchers;

    public ConfigHolder(ConfigSource configSourceBins) {
        if (configSourceBins == null) {
            // Throwing null raises a NullPointerException.
            throw null;
        }
        this.fetchers = configSourceBins;
    }

}
