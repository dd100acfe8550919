package m0;

import android.view.View;

/* Stand-in for androidx.viewbinding.ViewBinding (R8-renamed m0.a_2): l() is getRoot(). */
public interface a_2 {

   View l();
}
