package app.archive;

/**
 * A code paired with a message.
 */
public class CodedMessage {
    public int code;
    public String message;

    public CodedMessage(int code, String message) {
        this.code = code;
        this.message = message;
    }

    // The trailing array parameter only selects this overload.
    public CodedMessage(int code, String message, byte[] unused) {
        this.code = code;
        this.message = message;
    }
}
