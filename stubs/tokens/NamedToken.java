/*
 * Stand-in for the kotlinx symbol (a named marker object compared by identity) as AppUtils names it;
 * the int is the merged-class kind it was built with. toString gives the name.
 */
package tokens;

public final class NamedToken {
    public final String name;

    public NamedToken(String name, int kind) {
        this.name = name;
    }

    @Override
    public String toString() {
        return '<' + name + '>';
    }
}
