/* Stand-in for androidx.appcompat.app.AppCompatActivity (with FragmentActivity): an Activity that
 * owns a FragmentManager and runs its fragments' lifecycle with its own. Only the members the app
 * calls; the R8-named members are on androidx.appcompat.app.f. */
package androidx.appcompat.app;

import androidx.activity.i_2;
import android.os.Bundle;
import android.view.Menu;

import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends i_2 {
    final FragmentManager fragments = new FragmentManager((f) this);

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        fragments.dispatchActivityCreated();
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.dispatchStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragments.dispatchResume();
    }

    @Override
    protected void onPause() {
        fragments.dispatchPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        fragments.dispatchStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragments.dispatchDestroy();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        fragments.dispatchSaveInstanceState(outState);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        fragments.dispatchLowMemory();
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        boolean show = super.onCreatePanelMenu(featureId, menu);
        // The options panel always reports true here, where FragmentActivity returns the
        // activity's answer or-ed with whether any fragment made a menu.
        if (featureId == android.view.Window.FEATURE_OPTIONS_PANEL) {
            fragments.dispatchCreateOptionsMenu(menu, getMenuInflater());
            return true;
        }
        return show;
    }
}
