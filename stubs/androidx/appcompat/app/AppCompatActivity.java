// Stand-in for androidx.appcompat.app.AppCompatActivity: a FragmentActivity (so a framework Activity) with
// no AppCompat theme or action bar of its own.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
}
