package x;

/* Stand-in for androidx.constraintlayout.widget.ConstraintAttribute (renamed x.PropertyKeyFrame): the attribute's name and type. */
public class PropertyKeyFrame {

   public final String name;
   public final p.PropertyTypeResolver.Type type;

   public PropertyKeyFrame(String name, p.PropertyTypeResolver.Type type) {
      this.name = name;
      this.type = type;
   }
}
