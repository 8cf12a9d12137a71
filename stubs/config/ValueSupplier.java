/*
 * Stand-in for a supplier of a value, as AppUtils names it.
 */
package config;

public interface ValueSupplier {

    Object supply();
}
