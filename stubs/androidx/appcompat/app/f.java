/* Stand-in for androidx.appcompat.app.AppCompatActivity under its R8 name androidx.appcompat.app.f:
 * the delegate (l), the support action bar (m), the fragment manager (n), back handling (v) and the
 * activity result launchers (k), Up navigation (navigateUp). Only the members the app calls. */
package androidx.appcompat.app;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.E_2;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public class f extends AppCompatActivity {
    private r_2 delegate;
    private final ArrayList<ActivityResultLauncher> launchers = new ArrayList<>();

    public f() {
    }

    /** getDelegate. */
    public final r_2 l() {
        if (delegate == null) {
            delegate = new r_2(this);
        }
        return delegate;
    }

    /** getSupportActionBar: the Toolbar action bar once one is installed, else null. */
    public final android.support.v4.media.session.a_2 m() {
        return delegate == null ? null : delegate.h;
    }

    /** getSupportFragmentManager. */
    public final FragmentManager n() {
        return getSupportFragmentManager();
    }

    /** Back handling before the activity's own: pops the fragment back stack if it has entries. */
    public boolean v() {
        return n().popBackStackImmediate();
    }

    /** onSupportNavigateUp: goes up to the parent activity the manifest names; false without one. */
    public boolean navigateUp() {
        Intent up = getParentActivityIntent();
        if (up == null) {
            return false;
        }
        navigateUpTo(up);
        return true;
    }

    /** registerForActivityResult. */
    public final ActivityResultLauncher k(ActivityResultCallback callback, E_2 contract) {
        ActivityResultLauncher launcher = new ActivityResultLauncher(this, 0x7100 + launchers.size(), contract, callback);
        launchers.add(launcher);
        return launcher;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        l();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (ActivityResultLauncher launcher : launchers) {
            if (launcher.requestCode == requestCode) {
                launcher.deliver(resultCode, data);
                return;
            }
        }
    }
}
