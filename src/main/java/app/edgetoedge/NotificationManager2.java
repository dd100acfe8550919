/*
 * Process-wide registry that maps a type string to a list of observers: addObserver appends,
 * creating the map and the list on first use, and notifyObservers calls every observer of one type
 * in the order they were added.
 */
package app.edgetoedge;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import util.StringBuilderUtil;

// Registry of observers keyed by notification type.
public final class NotificationManager2 {

   public static final NotificationManager2 INSTANCE = new NotificationManager2();

   /**
    * Stays null until the first addObserver, so notifying before that does nothing.
    */
   public HashMap<String, List<NotificationObserver>> observers;

   public final void addObserver(String type, NotificationObserver observer) {
      if (this.observers == null) {
         this.observers = new HashMap();
         Log.i("NotificationManager", "addObserver>>> created");
      }

      List list;
      if (this.observers.containsKey(type)) {
         list = (List)this.observers.get(type);
      } else {
         ArrayList created = new ArrayList();
         this.observers.put(type, created);
         list = created;
      }

      StringBuilder message = StringBuilderUtil.of("addObserver>>> added type:", type, " observer:");
      message.append(observer.getClass().getName());
      Log.i("NotificationManager", message.toString());
      // Nothing checks for duplicates, so an observer added twice is notified twice.
      list.add(observer);
   }

   public final void notifyObservers(Object data, String type) {
      HashMap observers = this.observers;
      // An observer that adds to the same type while being notified makes the ArrayList iterator
      // throw ConcurrentModificationException.
      if (observers != null && observers.containsKey(type)) {
         Iterable list = (Iterable)((List)this.observers.get(type));
         Iterator iterator = list.iterator();

         while(true) {
            if (!iterator.hasNext()) {
               break;
            }

            ((NotificationObserver)iterator.next()).onNotification(data, type);
         }
      }

   }
}
