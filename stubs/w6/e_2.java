/* Stand-in for kotlinx.coroutines.CancellableContinuationImpl (R8-renamed w6.e_2): holds the result it is resumed
   with once; n() gives it, or the real COROUTINE_SUSPENDED marker while none has come. c is the resume mode. */
package w6;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class e_2 implements c6.d_2 {
    public final c6.d_2 a;
    public final int c;
    private Object handler;
    private boolean resumed;
    private Object result;

    public e_2(c6.d_2 delegate, int resumeMode) {
        this.a = delegate;
        this.c = resumeMode;
    }

    @Override
    public Y5.i_2 getContext() {
        return a.getContext();
    }

    /** resetStateReusable: true while not yet resumed, so it may be used again */
    public boolean t() {
        return !resumed;
    }

    /** invokeOnCancellation */
    public void q(Object handler) {
        this.handler = handler;
    }

    /** resumeImpl: the first resume sets the result */
    public void u(Object value, int resumeMode, Object onCancellation) {
        if (resumed) {
            throw new IllegalStateException("Already resumed, but proposed with update " + value);
        }
        resumed = true;
        result = value;
    }

    /** getResult */
    public Object n() {
        return resumed ? result : IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
