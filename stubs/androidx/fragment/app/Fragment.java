/* Stand-in for androidx.fragment.app.Fragment (R8-renamed members; the code also names it
 * androidx.fragment.app.s_2): only the members the app calls. Lifecycle methods keep the R8 names
 * the app overrides: y onAttach, z onCreate, B onCreateView, Q onViewCreated, w onActivityCreated,
 * O onStart, M onResume, I onPause, P onStop, D onDestroyView, C onDestroy, E onDetach. */
package androidx.fragment.app;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.f;

public class Fragment implements ComponentCallbacks {
    /** mCalled: set by the lifecycle methods. */
    public boolean F;
    /** The arguments (setArguments / getArguments). */
    public Bundle g;
    /** The manager this fragment is added to, null when not added. */
    public FragmentManager t;
    /** The parent fragment; null for fragments hosted directly by an activity. */
    public Fragment w;
    /** mView: the fragment's view, made by B() when it is added to a container. */
    public View H;

    f host;
    int containerId;
    String tag;
    boolean added;
    boolean hidden;
    boolean resumed;

    public Fragment() {
    }

    /** isAdded. */
    public final boolean t() {
        return added;
    }

    /** isHidden. */
    public final boolean u() {
        return hidden;
    }

    /** getActivity. */
    public final f i() {
        return host;
    }

    /** getContext. */
    public final Context k() {
        return host;
    }

    /** getLayoutInflater. */
    public final LayoutInflater l() {
        return LayoutInflater.from(U());
    }

    /** getResources. */
    public final Resources o() {
        return U().getResources();
    }

    /** getString. */
    public final String p(int resId) {
        return o().getString(resId);
    }

    /** requireActivity (the callers take it as the activity). */
    public final f U() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    /** requireContext. */
    public final Context V() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return host;
    }

    /** getView. */
    public final View getView() {
        return H;
    }

    /* The same accessors under their own names, as the Kotlin screens call them. */

    public final f getActivity() {
        return i();
    }

    public final f requireActivity() {
        return U();
    }

    public final Context getContext() {
        return k();
    }

    public final Context requireContext() {
        return V();
    }

    public final Bundle getArguments() {
        return g;
    }

    public final LayoutInflater getLayoutInflater() {
        return l();
    }

    public final Resources getResources() {
        return o();
    }

    public String getString(int resId) {
        return p(resId);
    }

    /** requestPermissions, forwarded to the host activity. */
    public final void T(int requestCode, String[] permissions) {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        }
        host.requestPermissions(permissions, requestCode);
    }

    /** setArguments. */
    public void Y(Bundle args) {
        if (t != null) {
            throw new IllegalStateException("Fragment already added and state has been saved");
        }
        g = args;
    }

    /** onAttach. */
    public void y(f activity) {
        F = true;
    }

    /** onCreate. */
    public void z(Bundle savedInstanceState) {
        F = true;
    }

    /** onCreateOptionsMenu. */
    public void A(Menu menu, MenuInflater inflater) {
    }

    /** onCreateView. */
    public View B(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onDestroy. */
    public void C() {
        F = true;
    }

    /** onDestroyView. */
    public void D() {
        F = true;
    }

    /** onDetach. */
    public void E() {
        F = true;
    }

    /** onOptionsItemSelected. */
    public boolean H(MenuItem item) {
        return false;
    }

    /** onPause. */
    public void I() {
        F = true;
    }

    /** onResume. */
    public void M() {
        F = true;
    }

    /** onSaveInstanceState. */
    public void N(Bundle outState) {
    }

    /** onStart. */
    public void O() {
        F = true;
    }

    /** onStop. */
    public void P() {
        F = true;
    }

    /** onViewCreated. */
    public void Q(View view, Bundle savedInstanceState) {
    }

    /** onActivityCreated. */
    public void w() {
        F = true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        F = true;
    }

    @Override
    public void onLowMemory() {
        F = true;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + Integer.toHexString(System.identityHashCode(this))
                + (containerId != 0 ? " id=0x" + Integer.toHexString(containerId) : "")
                + (tag != null ? " tag=" + tag : "") + "}";
    }
}
