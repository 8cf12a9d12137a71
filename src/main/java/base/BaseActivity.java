package base;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the app's plain AppCompat screens. */
public class BaseActivity extends AppCompatActivity {
}
