/* Stand-in for kotlinx.coroutines.internal.DispatchedContinuation (R8-renamed d_2): a continuation paired with its
   dispatcher. A reusable cancellable continuation left in c is claimed once by i(). */
package kotlinx.coroutines.internal;

public final class d_2 implements c6.d_2 {
    public final w6.p_2 a;
    public final c6.d_2 b;
    public w6.e_2 c;

    public d_2(w6.p_2 dispatcher, c6.d_2 continuation) {
        this.a = dispatcher;
        this.b = continuation;
    }

    @Override
    public Y5.i_2 getContext() {
        return b.getContext();
    }

    /** claimReusableCancellableContinuation */
    public w6.e_2 i() {
        w6.e_2 reusable = c;
        c = null;
        return reusable;
    }
}
