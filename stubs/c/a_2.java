package c;

/* Stand-in for dagger's InstanceFactory as used by datatransport (R8-renamed c.a_2): a is the instance it provides. */
public final class a_2 {

   public final Object a;

   public a_2(Object instance) {
      this.a = instance;
   }
}
