/* Stand-in for androidx.transition.Transition: the list of its running animators (m_3). */
package androidx.transition;

import android.animation.Animator;

import java.util.ArrayList;

public class Transition {
    /** mCurrentAnimators. */
    public final ArrayList<Animator> m_3 = new ArrayList<>();

    public Transition() {
    }
}
