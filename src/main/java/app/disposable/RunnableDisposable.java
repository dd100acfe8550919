/*
 * Wraps one value in an AtomicReference as a disposable, in two modes chosen by constructor. With
 * an initial value it holds a Runnable that runs at most once on dispose. With none it holds a
 * Disposable that replace swaps and DisposableHelper disposes.
 */
package app.disposable;

import app.disposable2.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class RunnableDisposable extends AtomicReference implements Disposable {
    // 0 runs the held Runnable once on dispose, 1 acts as a replaceable disposable holder.
    public final int kind;

    public RunnableDisposable() {
        super();
        this.kind = 1;
    }

    @Override // app.disposable.Disposable
    public final void dispose() {
        switch (this.kind) {
            case 0:
                if (get() != null) {
                    // getAndSet hands the Runnable to just one caller, so concurrent dispose calls
                    // run it at most once.
                    Object andSet = getAndSet(null);
                    if (andSet != null) {
                        ((Runnable) andSet).run();
                        break;
                    }
                } else {
                    return;
                }
                break;
            default:
                DisposableHelper.dispose(this);
                break;
        }
    }

    public void replace(Disposable disposable) {
        Object current;
        do {
            current = get();
            // Once disposed, the incoming disposable is disposed instead of stored. Otherwise the
            // compare-and-set retries until it installs the new one, without disposing the old.
            if (current == DisposableHelper.DISPOSED) {
                if (disposable != null) {
                    disposable.dispose();
                    return;
                }
                return;
            }
        } while (!compareAndSet(current, disposable));
    }

    @Override // java.util.concurrent.atomic.AtomicReference
    public String toString() {
        switch (this.kind) {
            case 0:
                return "RunnableDisposable(disposed=" + (get() == null) + ", " + get() + ")";
            default:
                return super.toString();
        }
    }

    public RunnableDisposable(Object obj) {
        super(obj);
        this.kind = 0;
    }
}
