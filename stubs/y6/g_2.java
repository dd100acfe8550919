package y6;

import java.util.ArrayDeque;
import java.util.concurrent.locks.ReentrantLock;

/* Stand-in for kotlinx.coroutines.channels.ArrayChannel (R8-renamed y6.g_2): a buffered channel guarded by the lock d.
 * g() polls the oldest element (y6.d_2.d when there is none); e(receiver) queues a receiver while nothing is buffered. */
public class g_2 {

   public final ReentrantLock d = new ReentrantLock();
   final ArrayDeque<Object> buffer = new ArrayDeque<>();
   final ArrayDeque<a_2> receivers = new ArrayDeque<>();

   /** enqueueReceive: refused while an element is waiting, so the caller polls it instead */
   public boolean e(a_2 receiver) {
      if (!buffer.isEmpty()) {
         return false;
      }
      receivers.add(receiver);
      return true;
   }

   /** pollInternal */
   public Object g() {
      d.lock();
      try {
         Object element = buffer.poll();
         return element != null ? element : d_2.d;
      } finally {
         d.unlock();
      }
   }
}
