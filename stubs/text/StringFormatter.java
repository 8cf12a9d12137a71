/*
 * Stand-in for the string helper: concat joins two strings.
 */
package text;

public final class StringFormatter {

    public static String concat(String first, String second) {
        return first.concat(second);
    }
}
