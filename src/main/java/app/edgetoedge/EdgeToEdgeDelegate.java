/*
 * Captures a view's original padding, margins and background, then paints its background,
 * registers a DispatchingHandler with id 2 for it through u_2.m, applies the current insets if any
 * and calls s_2.c. applyInsets rebuilds padding and bottom margin from the captured originals each
 * time, so successive insets never accumulate. restore writes the originals back, passes null to
 * u_2.m and drops the view and window, after which isSameRoot is false and applyInsets does
 * nothing.
 */
package app.edgetoedge;

import M.f0_2;
import M.i0_2;
import M.j0_2;
import M.k0_2;
import M.m0_2;
import M.n0_2;
import M.s_2;
import M.u_2;
import M.v_2;

import app.cards.DispatchingHandler;

import i6.Intrinsics;

import remote.ColorUtil;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

// Pads and margins a target view by the window insets; restore() puts its original state back.
public final class EdgeToEdgeDelegate {

   public boolean extendBottom;
   /**
    * When non-null, restore passes it to the controller's A method and then resets it; null leaves
    * that step out.
    */
   public Boolean lightStatusBar;
   public int backgroundColor;
   /**
    * Left and right insets are always added; only the top and bottom depend on these bits.
    */
   public int insetFlags;
   /**
    * The eight captured originals are final: every applyInsets call adds to them and restore puts
    * them back unchanged.
    */
   public final int marginBottom;
   public final int marginLeft;
   public final int marginRight;
   public final int marginTop;
   public final int paddingBottom;
   public final int paddingLeft;
   public final int paddingRight;
   public final int paddingTop;
   public final Drawable background;
   public View target;
   public Window window;

   public EdgeToEdgeDelegate(View target, Window window, int insetFlags, int backgroundColor, boolean extendBottom) {
      Intrinsics.g(target, "target");
      this.insetFlags = insetFlags;
      this.backgroundColor = backgroundColor;
      this.extendBottom = extendBottom;
      this.target = target;
      this.window = window;
      this.paddingLeft = target.getPaddingLeft();
      this.paddingTop = target.getPaddingTop();
      this.paddingRight = target.getPaddingRight();
      this.paddingBottom = target.getPaddingBottom();
      this.background = target.getBackground();
      ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
      boolean hasMargins;
      // The margin check comes after the padding and background are read but before anything on
      // the view is changed, so a rejected target is left as it was.
      if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
         hasMargins = true;
      } else {
         hasMargins = false;
      }

      if (hasMargins) {
         ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)layoutParams;
         this.marginLeft = params.leftMargin;
         this.marginTop = params.topMargin;
         this.marginRight = params.rightMargin;
         this.marginBottom = params.bottomMargin;
         target.setBackgroundColor(this.backgroundColor);
         DispatchingHandler insetsListener = new DispatchingHandler(2, this);
         u_2.m(target, insetsListener);
         i0_2 insets = v_2.a(target);
         // With no insets available yet, only the background and the registration take effect
         // here.
         if (insets != null) {
            this.applyInsets(target, insets);
         }

         s_2.c(target);
      } else {
         throw new IllegalArgumentException("target layoutParams must support margins");
      }
   }

   public final void applyInsets(View view, i0_2 insets) {
      // Insets for a view in a different window hierarchy, or any call after restore, change
      // nothing.
      if (this.isSameRoot(view)) {
         ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
         if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            f0_2 impl = insets.a;
            // Type masks: 519 system bars, 128 display cutout, 8 IME.
            E.b_2 barInsets = impl.f(519);
            Intrinsics.f(barInsets, "getInsets(...)");
            E.b_2 cutoutInsets = impl.f(128);
            Intrinsics.f(cutoutInsets, "getInsets(...)");
            E.b_2 imeInsets = impl.f(8);
            Intrinsics.f(imeInsets, "getInsets(...)");
            ResolvedInsets resolved = ColorUtil.resolveInsets(barInsets, cutoutInsets);
            // insetFlags: bit 2 pads the top, bit 8 pads the bottom.
            int flags = this.insetFlags;
            int left = this.paddingLeft + resolved.left;
            int top = this.paddingTop + ((flags & 2) == 2 ? resolved.top : 0);
            int right = this.paddingRight + resolved.right;
            // Example: paddingBottom 16 and a resolved bottom of 48 give 64 when bit 8 is set and
            // 16 when it is not.
            int bottom = this.paddingBottom + ((flags & 8) == 8 ? resolved.bottom : 0);
            int bottomMargin = this.marginBottom;
            if (this.extendBottom) {
               // Only the part of imeInsets.d beyond the resolved bottom is added: 800 and 48 add
               // 752, while 0 and 48 add nothing because of the max.
               bottomMargin += Math.max(0, imeInsets.d - resolved.bottom);
            }

            // Padding and layout params are written only when they differ, so repeated dispatches
            // with the same insets do not re-set them.
            if (view.getPaddingLeft() != left || view.getPaddingTop() != top || view.getPaddingRight() != right || view.getPaddingBottom() != bottom) {
               view.setPadding(left, top, right, bottom);
            }

            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)layoutParams;
            if (params.bottomMargin != bottomMargin || params.leftMargin != this.marginLeft || params.topMargin != this.marginTop || params.rightMargin != this.marginRight) {
               params.setMargins(this.marginLeft, this.marginTop, this.marginRight, bottomMargin);
               // The params were mutated in place; setLayoutParams is what makes the view take the
               // new margins.
               view.setLayoutParams(layoutParams);
            }
         }
      }
   }

   public final boolean isSameRoot(View view) {
      Window window = this.window;
      boolean sameRoot;
      if (window == null) {
         return false;
      } else {
         if (view != null) {
            sameRoot = view.getRootView() == window.getDecorView().getRootView();
         } else {
            sameRoot = false;
         }

         return sameRoot;
      }
   }

   public final void restore() {
      View target = this.target;
      if (target != null) {
         ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
         Boolean lightStatusBar = this.lightStatusBar;
         if (lightStatusBar != null) {
            boolean light = lightStatusBar.booleanValue();
            View currentTarget = this.target;
            Window window = this.window;
            if (currentTarget != null && window != null) {
               // The controller class is picked by API level, the same ladder applyEdgeToEdge in
               // EdgeToEdgeManager uses.
               int sdk = Build.VERSION.SDK_INT;
               R1.a_2 controller;
               if (sdk >= 35) {
                  controller = new n0_2(window);
               } else if (sdk >= 30) {
                  controller = new m0_2(window);
               } else if (sdk >= 26) {
                  controller = new k0_2(window);
               } else {
                  controller = new j0_2(window);
               }

               controller.A(light);
            }

            this.lightStatusBar = null;
         }

         // Passing null here mirrors the registration made in the constructor.
         u_2.m(target, null);
         target.setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom);
         target.setBackground(this.background);
         if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams)layoutParams).setMargins(this.marginLeft, this.marginTop, this.marginRight, this.marginBottom);
            target.setLayoutParams(layoutParams);
         }

         // Clearing target makes a second restore a no-op, and clearing window makes isSameRoot
         // false from now on.
         this.target = null;
         this.window = null;
      }
   }
}
