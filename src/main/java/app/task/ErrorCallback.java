/*
 * Wraps an Action so that invoking the callback sends a fixed unavailability message to it;
 * BackgroundTasks uses kind 0 when its pool rejects a request.
 */
package app.task;

import kotlin.Unit;

import functions.Action;
import functions.ClickCallback;

public final class ErrorCallback implements ClickCallback {
   public final int kind;
   public final Action listener;

   public ErrorCallback(Action listener, int kind) {
      this.kind = kind;
      this.listener = listener;
   }

   @Override
   public final Object invoke() {
      // Every kind passes the same message to the listener and returns Unit.INSTANCE.
      switch (this.kind) {
         case 0:
            this.listener.invoke("COS service unavailable");
            return Unit.INSTANCE;
         default:
            this.listener.invoke("COS service unavailable");
            return Unit.INSTANCE;
      }
   }
}
