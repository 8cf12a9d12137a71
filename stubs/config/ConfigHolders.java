/*
 * Stand-in for the holder of the default configuration holder.
 */
package config;

public final class ConfigHolders {
    public static final ConfigHolder DEFAULT = new ConfigHolder();
}
