package p;

/* Stand-in for ConstraintAttribute.AttributeType's switch map (renamed p.PropertyTypeResolver): typeIndex(type) is its ordinal. */
public final class PropertyTypeResolver {

   /* Stand-in for androidx.constraintlayout.widget.ConstraintAttribute.AttributeType. */
   public enum Type { INT_TYPE, FLOAT_TYPE, COLOR_TYPE, COLOR_DRAWABLE_TYPE, STRING_TYPE, BOOLEAN_TYPE, DIMENSION_TYPE, REFERENCE_TYPE }

   private PropertyTypeResolver() {
   }

   public static int typeIndex(Type type) {
      return type.ordinal();
   }
}
