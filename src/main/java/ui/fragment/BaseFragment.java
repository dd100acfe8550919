/*
 * Subclass of s_2 whose overridden hooks each only set the inherited field F to true, apart from
 * N(Bundle), which does nothing, and finalize, which just calls the superclass.
 */
package ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.s_2;

public class BaseFragment extends s_2 {
    @Override // androidx.fragment.app.s_2
    public void C() {
        this.F = true;
    }

    @Override // androidx.fragment.app.s_2
    public void D() {
        this.F = true;
    }

    /**
     * E, N, finalize, onLowMemory and w are final, so among these hooks a subclass can override
     * only C, D, I, M, O and P.
     */
    @Override // androidx.fragment.app.s_2
    public final void E() {
        this.F = true;
    }

    @Override // androidx.fragment.app.s_2
    public void I() {
        this.F = true;
    }

    @Override // androidx.fragment.app.s_2
    public void M() {
        this.F = true;
    }

    @Override // androidx.fragment.app.s_2
    public final void N(Bundle bundle) {
    }

    @Override // androidx.fragment.app.s_2
    public void O() {
        this.F = true;
    }

    @Override // androidx.fragment.app.s_2
    public void P() {
        this.F = true;
    }

    @Override
    public final void finalize() throws Throwable {
        super.finalize();
    }

    @Override // androidx.fragment.app.s_2
    public final void onLowMemory() {
        this.F = true;
    }

    @Override // androidx.fragment.app.s_2
    public final void w() {
        this.F = true;
    }
}
