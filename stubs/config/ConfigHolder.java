/*
 * Stand-in for a configuration holder; ZipHelper reads ConfigHolders.DEFAULT and calls no member.
 */
package config;

public final class ConfigHolder {
}
