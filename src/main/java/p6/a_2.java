package p6;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.quavotix.appupdate.software.updateallapps.R;

import f.c_2;

import l.s_2;

import m6.r_2;

import t0.b_2;

public class a_2 extends s_2 {
    /**
     * Rows pair with the colors array by index, and a negative id means that state must be absent.
     * The first matching row wins, so the order matters.
     */
    public static final int[][] u = {new int[]{16842910, 16842912}, new int[]{16842910, -16842912}, new int[]{-16842910, 16842912}, new int[]{-16842910, -16842912}};
    public ColorStateList s;
    public boolean t;

    public a_2(Context context, AttributeSet attrs) {
        super(z6.a_2.a(context, attrs, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attrs, R.attr.radioButtonStyle);
        Context themedContext = getContext();
        TypedArray array = r_2.d(themedContext, attrs, c_2.E, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        // Index 0 sets a tint only when present; index 1 defaults to false.
        if (array.hasValue(0)) {
            b_2.c(this, q6.c_2.a(themedContext, array, 0));
        }
        this.t = array.getBoolean(1, false);
        // The array must not be read after recycle.
        array.recycle();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Theme colors apply only while b_2.a(this) is null, so an existing tint is kept.
        if (this.t && b_2.a(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.t = useMaterialThemeColors;
        b_2.c(this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
    }

    /**
     * Built once and cached in s. Row 0 uses colorControlActivated at 1.0, row 1 colorOnSurface at
     * 0.54, rows 2 and 3 at 0.38, each with colorSurface.
     */
    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.s == null) {
            int colorControlActivated = d0.c_2.d(this, R.attr.colorControlActivated);
            int colorOnSurface = d0.c_2.d(this, R.attr.colorOnSurface);
            int colorSurface = d0.c_2.d(this, R.attr.colorSurface);
            int[][] states = u;
            int[] colors = new int[states.length];
            colors[0] = d0.c_2.h(colorSurface, colorControlActivated, 1.0f);
            colors[1] = d0.c_2.h(colorSurface, colorOnSurface, 0.54f);
            colors[2] = d0.c_2.h(colorSurface, colorOnSurface, 0.38f);
            colors[3] = d0.c_2.h(colorSurface, colorOnSurface, 0.38f);
            this.s = new ColorStateList(states, colors);
        }
        return this.s;
    }
}
