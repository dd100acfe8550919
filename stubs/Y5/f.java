/* Stand-in for kotlin.Result's exceptionOrNull-impl (R8-renamed Y5.f.a): the exception of a failed result (the
   real kotlin.Result.Failure), or null for a success value. */
package Y5;

import kotlin.Result;

public final class f {
    private f() {
    }

    public static Throwable a(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
