/*
 * Stand-in for an obfuscated holder used two ways by the fragments: as the constructor marker type
 * (coroutines.core.i_2.a_2) and, as E, the MaterialRadioButton attributes of the served material
 * library in the order p6.a_2 reads them: 0 is buttonTint, 1 is useMaterialThemeColors.
 */
package f;

import com.google.android.material.R;

public final class c_2 {
    public static final int[] E = {R.attr.buttonTint, R.attr.useMaterialThemeColors};

    private c_2() {
    }
}
