/*
 * Disposes and sets AtomicReference slots once, as RxJava's DisposableHelper does, but a repeated
 * set reports F5.e_2, not ProtocolViolationException.
 */
package H5;

import java.util.concurrent.atomic.AtomicReference;

/* Stand-in for io.reactivex.rxjava3.internal.disposables.DisposableHelper (R8-renamed H5.a_2): DISPOSED marks a disposed
 * reference; b(ref) disposes, c(ref, d) sets once. */
public enum a_2 implements E5.b_2 {
   DISPOSED;

   @Override
   public void a() {
   }

   @SuppressWarnings("unchecked")
   public static boolean b(AtomicReference field) {
      Object current = field.get();
      if (current != DISPOSED) {
         current = field.getAndSet(DISPOSED);
         if (current != DISPOSED) {
            if (current != null) {
               ((E5.b_2) current).a();
            }
            return true;
         }
      }
      return false;
   }

   @SuppressWarnings("unchecked")
   public static boolean c(AtomicReference field, E5.b_2 d) {
      java.util.Objects.requireNonNull(d, "d is null");
      if (!field.compareAndSet(null, d)) {
         d.a();
         if (field.get() != DISPOSED) {
            io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(new F5.e_2("Disposable already set!"));
         }
         return false;
      }
      return true;
   }
}
