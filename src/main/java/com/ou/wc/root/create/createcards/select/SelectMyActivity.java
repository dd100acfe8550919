/*
 * Hosts a navigation screen. onCreate looks up navHostFragment_1, builds a graph from
 * nav_graph_select_my, passes fragment_select_my_activity_sub_units to the graph's j(), and hands
 * the graph to the controller held by the host fragment. Navigating up goes to the activity's nav
 * controller. Finishing also removes the KEY_ON_SELECTED_CALLBACK entry from the shared callback
 * registry.
 */
package com.ou.wc.root.create.createcards.select;

import app.edgetoedge.CallbackRegistry;

import U5.g_2;

import app.ui.base.BaseActivity;

import a0.A_2;
import a0.x_2;
import a0.z_2;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.ou.wc.R;

import app.util2.AppHelper;

import colors.ColorResolver;

public final class SelectMyActivity extends BaseActivity {
    @Override
    public final void finish() {
        super.finish();

        // The registry is reached through the lazy holder in callbacksLazy; the key is removed
        // after super.finish(), so a callback registered for this screen does not outlive it.
        CallbackRegistry registry = (CallbackRegistry) ((g_2) CallbackRegistry.callbacksLazy).a();
        registry.callbacks.remove("KEY_ON_SELECTED_CALLBACK");
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        NavHostFragment fragment = (NavHostFragment) n().B(R.id.navHostFragment_1);

        // If the layout has no host fragment, the graph step is skipped entirely.
        if (fragment == null) return;

        z_2 controller = fragment.Z;
        if (controller == null) throw new IllegalStateException("NavController is not available before onCreate()");

        x_2 graph = ((A_2) controller.B.a()).b(R.xml.nav_graph_select_my);
        graph.j(R.id.fragment_select_my_activity_sub_units);

        controller.s(graph, null);
    }

    @Override
    public final boolean navigateUp() {
        return AppHelper.findNavControllerInActivity(this).l();
    }

    @Override
    public final int[] getTransitionAnims() {
        // Enter and exit animations as a pair, sliding in from and out to the bottom.
        return new int[] {R.anim.slide_in_bottom, R.anim.slide_out_bottom};
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_select_my;
    }

    @Override
    public final int getToolbarColor() {
        return ColorResolver.getColor(R.color.colorPrimary, null);
    }
}
