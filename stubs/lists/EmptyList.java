/*
 * Stand-in for the shared empty list: hands on to the served Kotlin empty list.
 */
package lists;

import java.util.List;

public final class EmptyList {
    public static final List INSTANCE = kotlin.collections.EmptyList.INSTANCE;
}
