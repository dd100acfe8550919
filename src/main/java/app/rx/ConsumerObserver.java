/*
 * Forwards stream events to stored callbacks, using its own AtomicReference to hold the current
 * handle or H5.a_2.DISPOSED. c and onComplete store DISPOSED before running their callback, so
 * later calls to c, e or onComplete find it. After that, e and onComplete return at once, and c
 * sends the throwable to R0.a_2.y.
 */
package app.rx;

import app.util2.AppHelper;

import drawing.ClosePathCommand;

import remote.ColorUtil;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsumerObserver extends AtomicReference implements C5.b_2, E5.b_2 {
    public final G5.a_2 onNextConsumer;
    public final ClosePathCommand onErrorConsumer;
    public final ClosePathCommand onCompleteAction;
    public final ColorUtil onSubscribeAction;

    public ConsumerObserver(G5.a_2 onNext) {
        // Callers supply only the item consumer, and the other three slots come from I5.a_2.
        ClosePathCommand errorConsumer = I5.a_2.d;
        ClosePathCommand completeAction = I5.a_2.b;
        ColorUtil subscribeAction = I5.a_2.c;
        this.onNextConsumer = onNext;
        this.onErrorConsumer = errorConsumer;
        this.onCompleteAction = completeAction;
        this.onSubscribeAction = subscribeAction;
    }

    @Override
    public final void a() {
        H5.a_2.b(this);
    }

    @Override
    public final void b(E5.b_2 d) {
        if (H5.a_2.c(this, d)) {
            try {
                // If this check throws, d.a() runs and the throwable goes through c.
                this.onSubscribeAction.getClass();
            } catch (Throwable t) {
                AppHelper.rethrowIfFatal(t);
                d.a();
                c(t);
            }
        }
    }

    @Override
    public final void c(Throwable throwable) {
        H5.a_2 state = H5.a_2.DISPOSED;
        Object current = get();
        if (current == state) {
            R0.a_2.y(throwable);
            return;
        }
        lazySet(state);
        try {
            this.onErrorConsumer.accept(throwable);
        } catch (Throwable t) {
            AppHelper.rethrowIfFatal(t);
            // When the error consumer itself fails, the original and the new throwable are wrapped
            // together in F5.c_2 and passed to R0.a_2.y.
            R0.a_2.y(new F5.c_2((List) Arrays.asList(new Throwable[]{throwable, t})));
        }
    }

    @Override
    public final void e(Object t) {
        H5.a_2 state = H5.a_2.DISPOSED;
        Object current = get();
        if (current == state) {
            return;
        }
        try {
            this.onNextConsumer.accept(t);
        } catch (Throwable e) {
            AppHelper.rethrowIfFatal(e);
            ((E5.b_2) get()).a();
            c(e);
        }
    }

    @Override
    public final void onComplete() {
        H5.a_2 state = H5.a_2.DISPOSED;
        Object current = get();
        if (current == state) {
            return;
        }
        lazySet(state);
        try {
            this.onCompleteAction.getClass();
        } catch (Throwable e) {
            AppHelper.rethrowIfFatal(e);
            R0.a_2.y(e);
        }
    }
}
