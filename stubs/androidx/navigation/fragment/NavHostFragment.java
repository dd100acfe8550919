/* Stand-in for androidx.navigation.fragment.NavHostFragment: a fragment whose view is the container
 * its NavController (Z) shows the destinations' fragments in; the view carries Z in its
 * nav_controller_view_tag tag. */
package androidx.navigation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import a0.z_2;
import androidx.fragment.app.Fragment;

public class NavHostFragment extends Fragment {
    /** The NavController, made in onCreate. */
    public z_2 Z;
    private int hostViewId;
    private int graphId;

    public NavHostFragment() {
    }

    @Override
    public void z(Bundle savedInstanceState) {
        super.z(savedInstanceState);
        hostViewId = View.generateViewId();
        Z = new z_2(U(), t, hostViewId);
        if (graphId != 0) {
            Z.s(Z.B.a().b(graphId), g);
        }
    }

    /** The navigation graph given by the layout (app:navGraph), set before the fragment is added. */
    public final void setGraphId(int graphId) {
        this.graphId = graphId;
    }

    @Override
    public View B(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout host = new FrameLayout(inflater.getContext());
        host.setId(hostViewId);
        host.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Navigation.setViewNavController: views inside the host find the controller by this tag.
        host.setTag(com.ou.wc.R.id.nav_controller_view_tag, Z);
        return host;
    }
}
