/*
 * Immutable value produced by ColorUtil.resolveInsets and read by EdgeToEdgeDelegate to add to a
 * view's padding; two instances are equal exactly when all four sides match.
 */
package app.edgetoedge;

// Insets resolved for each side of a view.
public final class ResolvedInsets {

   public final int bottom;
   public final int left;
   public final int right;
   public final int top;

   /**
    * Arguments go left, top, right, bottom, unlike the order the fields are declared in.
    */
   public ResolvedInsets(int left, int top, int right, int bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ResolvedInsets)) {
         return false;
      } else {
         ResolvedInsets insets = (ResolvedInsets)other;
         if (this.left != insets.left) {
            return false;
         } else if (this.top != insets.top) {
            return false;
         } else if (this.right != insets.right) {
            return false;
         } else {
            return this.bottom == insets.bottom;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds left, top, right and bottom with factor 31; for (1, 2, 3, 4) this gives 31 * (31 *
      // (31 + 2) + 3) + 4 = 31810.
      return Integer.hashCode(this.bottom) + 31 * (31 * (31 * Integer.hashCode(this.left) + Integer.hashCode(this.top)) + Integer.hashCode(this.right));
   }

   @Override
   public final String toString() {
      // For (1, 2, 3, 4) the result is ResolvedInsets(left=1, top=2, right=3, bottom=4).
      StringBuilder builder = new StringBuilder("ResolvedInsets(left=");
      builder.append(this.left);
      builder.append(", top=");
      builder.append(this.top);
      builder.append(", right=");
      builder.append(this.right);
      builder.append(", bottom=");
      builder.append(this.bottom);
      builder.append(')');
      return builder.toString();
   }
}
