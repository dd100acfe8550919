/*
 * One class plays several roles, chosen by its constructor and kind. target is an Object that each
 * method casts to the type it needs: WxMemberActivity for slide callbacks, OneEntryView for
 * showEntry, WeakReference for the weak get and set, CoordinatorLayout for i, and EntryRowAdapter
 * for label clicks. Calling a method that does not match the stored target throws
 * ClassCastException.
 */
package app.member.entry;

import M.C_2;
import M.h0_2;

import android.util.Log;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import databinding.WxMemberBinding;
import app.query.QueryListener;
import app.search.EntryPresenter;
import app.selection.LabelSelectionListener;
import app.theme.ViewHelper;
import app.sectioned.SectionedAdapter;

import com.ou.android.customui.SelectableTextView;
import com.ou.wc.root.main.sub.search.oneentry.OneEntryView;
import com.ou.wc.root.setting.member.WxMemberActivity;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.WeakHashMap;

import ui.slide.SlideCallback;
import ui.slide.SlideStateListener;

public final class TagListener
        implements QueryListener, SlideStateListener, SlideCallback, LabelSelectionListener, M.k_2 {

    public final int kind;
    public Object target;

    @Override
    public void onSlideOpen(slidestate.SlideViewState slidebackContext) {

        // The submit button is disabled while the slide is open and re-enabled by onSlideClose.
        // Both need the activity's binding to be set, or the method ends by throwing.
        final WxMemberBinding binding = ((WxMemberActivity) target).binding;
        if (binding == null) {
            m6.i_2.m("binding");
            throw null;
        }

        binding.btnSubmit.setEnabled(false);

    }

    @Override
    public void onSlideClose(slidestate.SlideViewState slidebackContext) {
        final WxMemberBinding binding = ((WxMemberActivity) target).binding;
        if (binding == null) {
            m6.i_2.m("binding");
            throw null;
        }

        binding.btnSubmit.setEnabled(true);
    }

    public Object getWeakValue(t6.e_2 property) {
        m6.i_2.g(property, "property");

        Log.d("Weak Delegate", "-----------getValue");
        // This returns null when setWeakValue was never called or the adapter has been collected.
        // The property is only null-checked.
        return ((WeakReference) target).get();
    }

    public void showEntry(String title) {
        // A null title does nothing. Otherwise the volume warning, reset and query run in that
        // order, and reset comes before the new query.
        if (title != null) {
            final EntryPresenter helper = ((OneEntryView) target).helper;
            // The getClass call throws NullPointerException when helper is null, before any other
            // work.
            helper.getClass();

            ViewHelper.warnIfVolumeLow();

            helper.reset();
            helper.query(title);
        }

    }

    public void setWeakValue(t6.e_2 property, SectionedAdapter entry) {
        m6.i_2.g(property, "property");

        Log.d("Weak Delegate", "-----------setValue");
        // The adapter is wrapped in a WeakReference, so holding it here does not keep it alive.
        target = new WeakReference<>(entry);
    }

    @Override
    public h0_2 i(View v, h0_2 insets) {
        final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) target;

        // The work is skipped when the insets equal the ones already stored in n, so repeated
        // equal insets cause no relayout.
        if (!Objects.equals(coordinatorLayout.n, insets)) {
            coordinatorLayout.n = insets;

            boolean hasInsets = insets.d() > 0;
            coordinatorLayout.o = hasInsets;

            // The layout skips drawing only when d() is not positive and it has no background.
            coordinatorLayout.setWillNotDraw(!hasInsets && coordinatorLayout.getBackground() == null);

            if (!insets.a.n()) {
                int childCount = coordinatorLayout.getChildCount();

                int i = 0;
                while (true) {
                    if (i >= childCount) {
                        break;
                    }

                    final View child = coordinatorLayout.getChildAt(i);
                    WeakHashMap weakHashMap = C_2.a;

                    // Only children that fit system windows and have params.a are offered the
                    // insets, in child order. Each call's return value replaces insets, and the
                    // loop stops once insets.a.n() turns true.
                    if (child.getFitsSystemWindows()) {
                        final androidx.coordinatorlayout.widget.c_2 params =
                                (androidx.coordinatorlayout.widget.c_2) child.getLayoutParams();
                        if (params.a != null) {
                            insets = params.a.onApplyWindowInsets(coordinatorLayout, child, insets);
                            if (insets.a.n()) {
                                break;
                            }
                        }
                    }

                    i++;
                }
            }

            coordinatorLayout.requestLayout();
        }

        // The insets are returned as the behaviors left them.
        return insets;
    }

    @Override
    public void onLabelClick(
            SelectableTextView view,
            String label,
            int start,
            int end
    ) {
        m6.i_2.g(label, "text");

        // The clicked view's own label text is forwarded, not the label argument; start and end
        // are unused.
        final CharSequence labelText = view.getLbl().getText();

        if (labelText != null) {
            String title_s = labelText.toString();

            if (title_s != null) {
                // Every link from this adapter to its outer adapter, that adapter's listener, and
                // the OneEntryView listener may be null. A null at any link drops the click
                // silently.
                EntryAdapter2 outAdapter2 = ((EntryRowAdapter) target).getOutAdapter();
                if (outAdapter2 != null) {
                    TagListener listener = outAdapter2.listener;
                    if (listener != null) {
                        TextSelectListener listener2 = ((OneEntryView) listener.target).getListener();
                        if (listener2 != null) {
                            listener2.onSelected(title_s);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onLabelSelected(SelectableTextView view,
                                String label,
                                int index) {
        // Only the null check runs, and a selection has no further effect.
        m6.i_2.g(label, "text");
    }

    @Override
    public String toString() {
        // Kind 7 prints as a not-null property holder, with a note when target is still null.
        // Other kinds use Object's toString.
        switch (kind) {
            case 7: {
                final String label;
                if (target != null) {
                    label = "value=" + target;
                } else {
                    label = "value not initialized yet";
                }
                return "NotNullProperty(" + label + ')';
            }
            default:
                return super.toString();
        }
    }

    public TagListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public TagListener(int kind, boolean flag) {
        // The flag is ignored, and target stays null until assigned.
        this.kind = kind;
    }

    public TagListener(int kind) {
        this.kind = kind;

        // Kind 4 starts with an empty WeakReference, so getWeakValue returns null before any set.
        // Every other kind gets a LinkedHashMap with access order, which iterates from least to
        // most recently accessed.
        switch (kind) {
            case 4: {
                target = new WeakReference<>(null);
                break;
            }
            default: {
                target = new LinkedHashMap<String, Object>(0, 0.75f, true);
                break;
            }
        }
    }
}
