/*
 * Keeps the given provider and an initially empty string-keyed HashMap; the constructor does not
 * store the context.
 */
package p7;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;

import p8.b_2;

public class AbtComponent {
    public final Map<String, c_2> a = new HashMap<>();
    public final b_2<r7.a_2> provider;


    public AbtComponent(Context context, b_2<r7.a_2> provider) {
        this.provider = provider;
    }
}
