/*
 * Bundles five one-argument callbacks into a single Function1: the constructor stores two captured
 * objects and a case index, and invoke casts those objects and its argument to whatever that case
 * needs, then runs it. Cases 0 to 2 and every index above 3 return Unit, while case 3 returns a
 * navigation entry or null. If the index and the captured objects do not match, the result is a
 * ClassCastException when invoke runs, not when the object is constructed.
 */
package app.picker;

import app.billing.BillingContinuation;
import app.common.util.AppUtils;
import app.dialog.BottomSheet;
import app.handler.ActionHandler;
import app.helpers.DialogUtils;
import app.model.ActionData;
import app.navigation.ClosePathCommand;
import com.ou.wc.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.SequencesKt;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TimePicker;

import java.util.Iterator;

// One function object for several one-argument callbacks; caseIndex selects the body.
public final class ViewActionFunction extends Lambda implements Function1 {
    public final Object first, second;
    public final int caseIndex;

    /**
     * p0 becomes first and p1 becomes second, and their meaning depends on caseIndex; for example,
     * case 1 expects an EditText first and a CharSequence second.
     */
    public ViewActionFunction(final Object p0, final int caseIndex, final Object p1) {
        super(1); // 1 param
        this.caseIndex = caseIndex;
        this.first = p0;
        this.second = p1;
    }

    @Override
    public final Object invoke(final Object p1) {
        // Stays null unless case 3 finds a destination that the navigator returns a result for; it
        // is the return value of that case only.
        a0.h_2 entryOnNavigated = null;
        final Unit unit = Unit.INSTANCE;
        final Object p0 = this.first;
        final Object v0 = this.second;

        switch (this.caseIndex) {
            case 0: // passes the picked time to the callback
                final BottomSheet sheet1 = (BottomSheet) p1;
                final BillingContinuation callback = (BillingContinuation) v0;
                // The picker is looked up on the captured sheet held in first, while the callback
                // receives the sheet passed to invoke.
                final TimePicker timePicker = (TimePicker) ((BottomSheet) p0).findViewById(R.id.time_picker);
                callback.apply(sheet1, DialogUtils.getPickerTime(timePicker));
                return unit;

            case 1: // moves the cursor to the end of the text
                final CharSequence text = (CharSequence) v0;
                final EditText editText = (EditText) p0;
                // Selecting at the text length puts the cursor after the last character; a text of
                // length 5 gives position 5.
                editText.setSelection(text.length());
                return unit;

            case 2: // sets the animations and, for a graph, the pop-up target
                final a0.D_2 scope = (a0.D_2) p1;
                final a0.d_2 animBuilder = new a0.d_2();
                animBuilder.a = -1;
                animBuilder.b = -1;
                animBuilder.c = -1;
                animBuilder.d = -1;
                // All four fields start at -1 and only a and b are then set to 0, so c and d are
                // still -1 when they are copied into scope.a.
                animBuilder.a = 0;
                animBuilder.b = 0;
                final a0.B_2 animOptions = scope.a;
                animOptions.a = animBuilder.a;
                animOptions.b = animBuilder.b;
                animOptions.c = animBuilder.c;
                animOptions.d = animBuilder.d;
                final a0.v_2 item = (a0.v_2) p0;
                if (item instanceof a0.x_2) {
                    final int id = a0.v_2.j;
                    // The walk starts with item itself and asks a0.b_2.g for each next element,
                    // and generateSequence ends the walk when that returns null.
                    final Iterator iterator = SequencesKt.generateSequence(item, a0.b_2.g).iterator();
                    while (true) {
                        // Only when no element matched does the scope take the h of the last item
                        // from the controller's h() and set d to true; a match breaks out and
                        // leaves c and d untouched.
                        if (!iterator.hasNext()) {
                            final int count = a0.x_2.n;
                            final a0.v_2 rootStartItem = AppUtils.getLastItem(((a0.z_2) v0).h());
                            scope.c = rootStartItem.h;
                            scope.d = true;
                            break;
                        }

                        final a0.v_2 currentArrayItem = (a0.v_2) iterator.next();
                        final a0.z_2 controller = (a0.z_2) v0;
                        final a0.v_2 curItem = controller.f();
                        if (Intrinsics.areEqual(currentArrayItem, curItem != null ? curItem.b : null)) {
                            break;
                        }
                    }
                }
                return unit;

            case 3: // lets the navigator navigate to the entry's destination
                final a0.h_2 entry = (a0.h_2) p1;
                final a0.v_2 destination = entry.b;
                final a0.v_2 sequenceItem = destination != null ? destination : null;
                // A null destination leaves the result null and skips the navigator entirely.
                if (sequenceItem != null) {
                    final a0.C_2 options = (a0.C_2) v0;
                    final a0.M_2 navigator1 = (a0.M_2) p0;
                    final Bundle bundle = entry.c;
                    // A null result from the navigator's c makes this case return null.
                    final a0.v_2 rootItem = navigator1.c(sequenceItem, bundle, options);
                    if (rootItem != null) {
                        // An equal result keeps the existing entry; a different one gets a new
                        // entry from ClosePathCommand.create, built from the controller held in
                        // the navigator's state and the arguments rootItem.c derives from the
                        // entry's bundle.
                        if (rootItem.equals(sequenceItem)) {
                            // same destination: the entry is reused
                            entryOnNavigated = entry;
                        } else {
                            final a0.j_2 state = navigator1.b();
                            final Bundle itemBundle = rootItem.c(bundle);
                            final a0.z_2 controller = state.h_3;
                            entryOnNavigated = ClosePathCommand.create(controller.a, rootItem, itemBundle,
                                                                       controller.i(), controller.o);
                        }
                    }
                }
                return entryOnNavigated;

            default: // hands the action data to the handler
                // Every index outside 0 to 3, including negative ones, lands here and expects an
                // ActionHandler first and ActionData second.
                final ActionData actionData = (ActionData) v0;
                ((ActionHandler) p0).handle(actionData);
                return unit;
        }
    }
}
