/*
 * Runs requests on a shared pool of exactly two threads with room for 128 waiting tasks. When both
 * are full, the error listener is reached through ErrorCallback and E_2.c0 instead.
 */
package app.task;

import com.android.billingclient.api.E_2;

import functions.Action;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import tasks.TaskRunnable;

import work.RequestRunnable;

public abstract class BackgroundTasks {

   public static final ThreadPoolExecutor executor;

   static {
      executor = new ThreadPoolExecutor(2, 2, 0L, TimeUnit.SECONDS, new ArrayBlockingQueue(128));
   }

   public static final void runAsync(String request, Action errorListener, Action resultListener) {
      try {
         // RequestRunnable takes the result listener before the error listener, the reverse of
         // this method's parameter order.
         executor.execute(new RequestRunnable(request, resultListener, errorListener, 2));
      } catch (RejectedExecutionException e) {
         // The queue is full: report the failure instead.
         ErrorCallback errorCallback = new ErrorCallback(errorListener, 0);
         E_2.c0(new TaskRunnable(errorCallback, 2));
      }

   }
}
