/*
 * Stand-in for the obfuscated material resources helper: a hands on to the served
 * MaterialResources.getColorStateList.
 */
package q6;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import com.google.android.material.resources.MaterialResources;

public final class c_2 {

    public static ColorStateList a(Context context, TypedArray attributes, int index) {
        return MaterialResources.getColorStateList(context, attributes, index);
    }
}
