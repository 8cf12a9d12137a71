/*
 * Stand-in for the holder of the current configuration flag.
 */
package config;

public final class ConfigFlags {
    public static final ConfigFlag current = new ConfigFlag();
}
