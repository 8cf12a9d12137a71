/*
 * Stand-in for a source of a service object, as ZipHelper names it.
 */
package config;

public interface ServiceSource {

    Object getService();
}
