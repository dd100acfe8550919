package app.ui.base;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import app.ui.fragment.BaseBindingFragment;

/**
 * A binding fragment whose subclasses use the plain lifecycle names: the fragment callbacks hand
 * on to onViewCreated, onStart, onResume, onStop, onCreateOptionsMenu and onOptionsItemSelected.
 */
public abstract class BaseFragment<T extends m0.a_2> extends BaseBindingFragment<T> {

    public BaseFragment() {
    }

    @Override
    public void Q(View view, Bundle savedInstanceState) {
        super.Q(view, savedInstanceState);
        onViewCreated(view, savedInstanceState);
    }

    @Override
    public void O() {
        super.O();
        onStart();
    }

    @Override
    public void M() {
        super.M();
        onResume();
    }

    @Override
    public void P() {
        super.P();
        onStop();
    }

    @Override
    public void A(Menu menu, MenuInflater inflater) {
        super.A(menu, inflater);
        onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean H(MenuItem item) {
        return onOptionsItemSelected(item);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    /** The answer to a permission request this fragment made with T(). */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    /** A notification posted to this screen; nothing by default. */
    public void onNotification(Object source, String text) {
    }

    /** Pull-to-refresh or a data change asks the screen to reload; nothing by default. */
    public void onRefresh() {
    }

    /** The list behind the screen changed; nothing by default. */
    public void notifyAdapterChanged() {
    }
}
