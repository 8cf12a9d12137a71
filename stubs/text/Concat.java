/*
 * Stand-in for the string concatenation helper: finish appends the three parts and gives the text.
 */
package text;

public final class Concat {

    public static String finish(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }
}
