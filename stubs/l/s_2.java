/*
 * Stand-in for the obfuscated AppCompat radio button that p6.a_2 extends: hands on to the served
 * androidx.appcompat AppCompatRadioButton.
 */
package l;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public class s_2 extends AppCompatRadioButton {

    public s_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
