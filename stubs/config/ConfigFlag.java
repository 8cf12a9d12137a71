/*
 * Stand-in for a configuration flag handle; AppUtils reads ConfigFlags.current and calls no member.
 */
package config;

public final class ConfigFlag {
}
