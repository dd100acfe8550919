package app.paging;

import android.animation.Animator;

import java.util.ArrayList;

/**
 * The animators currently running for a transition; an animator removes itself when it ends.
 */
public final class PagingHost extends ArrayList<Animator> {
}
