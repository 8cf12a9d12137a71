/*
 * Stand-in for the JSON reading settings of the adapter factory, built with whether a reader is lenient;
 * FileContentsJsonAdapter reads JsonAdapterFactory.settings and calls no member, so it is not kept.
 */
package config;

public final class JsonReaderSettings {

    public JsonReaderSettings(boolean lenient) {
    }
}
