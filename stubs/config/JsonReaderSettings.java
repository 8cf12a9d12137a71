/*
 * Stand-in for the JSON reading settings of the adapter factory: whether a reader is lenient.
 */
package config;

public final class JsonReaderSettings {
    public final boolean lenient;

    public JsonReaderSettings(boolean lenient) {
        this.lenient = lenient;
    }
}
