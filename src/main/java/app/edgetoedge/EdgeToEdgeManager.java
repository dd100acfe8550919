/*
 * Wraps an activity's content view in a ProtectionLayout and puts its window into edge-to-edge
 * mode. attach must find businessContent as a direct child of windowContent and runs once;
 * applyEdgeToEdge records the original soft input mode the first time, then rewrites window flags,
 * bar colors and bar appearance; detach restores that mode, passes null to u_2.m for the content
 * and each stored protection view, and clears every field. Once detach has nulled the activity or
 * config, attach and applyEdgeToEdge throw IllegalStateException.
 */
package app.edgetoedge;

import M.F_2;
import M.G_2;
import M.U_2;
import M.j0_2;
import M.k0_2;
import M.m0_2;
import M.n0_2;
import M.s_2;
import M.u_2;

import app.cards.DispatchingHandler;

import i6.Intrinsics;

import remote.ColorUtil;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.core.view.insets.ProtectionLayout;
import androidx.fragment.app.FragmentContainerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EdgeToEdgeManager {

   /**
    * Read from the config once at construction, so it outlives detach; applyEdgeToEdge accepts
    * only the first two ordinals and throws F5.a_2 for any other.
    */
   public final ResizeMode imeLayoutMode;
   public final ArrayList protectionViews;
   public View businessContent;
   public View bottomProtection;
   /**
    * Padding of businessContent, captured in attach before it is wrapped.
    */
   public int initialPaddingLeft;
   public View endProtection;
   public int initialPaddingBottom;
   public int initialPaddingRight;
   public int initialPaddingTop;
   public Activity activity;
   public EdgeToEdgeConfig config;
   /**
    * Null until the first applyEdgeToEdge; keeping the first value means later calls start from
    * the original mode rather than an already modified one, and detach writes it back.
    */
   public Integer savedSoftInputMode;
   public View topProtection;

   public EdgeToEdgeManager(Activity activity, EdgeToEdgeConfig config) {
      super();
      this.activity = activity;
      this.config = config;
      this.imeLayoutMode = (ResizeMode)config.imeLayoutMode;
      this.protectionViews = new ArrayList();
   }

   /**
    * Depth-first search that stops at the first FragmentContainerView in the view or any
    * descendant; a FrameLayout holding a LinearLayout that holds one returns true, and a plain
    * View returns false.
    */
   public static boolean hasFragmentContainer(View view) {
      if (view instanceof FragmentContainerView) {
         return true;
      }

      boolean found = false;
      if (view instanceof ViewGroup) {
         ViewGroup group = (ViewGroup)view;
         int index = 0;
         int childCount = group.getChildCount();

         while(true) {
            if (index >= childCount) {
               return found;
            }

            View child = group.getChildAt(index);
            Intrinsics.f(child, "getChildAt(...)");
            if (hasFragmentContainer(child)) {
               break;
            }

            ++index;
         }

         found = true;
      }

      return found;
   }

   /**
    * Starts with the visibility value layoutProtection uses for a zero size, is neither clickable
    * nor focusable, and takes the navigation bar color even when used as the top protection.
    */
   public static View createProtectionView(Activity activity, EdgeToEdgeConfig config) {
      View view = new View(activity);
      view.setBackgroundColor(config.navigationBarColor);
      view.setImportantForAccessibility(2);
      view.setClickable(false);
      view.setFocusable(false);
      view.setVisibility(8);
      return view;
   }

   /**
    * A null view is ignored; existing FrameLayout params are reused, and the view is shown only
    * when width and height are both nonzero, so a size of 0 by 48 hides it.
    */
   public static void layoutProtection(int width, int height, int gravity, View view) {
      if (view == null) {
         return;
      }

      ViewGroup.LayoutParams current = view.getLayoutParams();
      FrameLayout.LayoutParams params = null;
      if (current instanceof FrameLayout.LayoutParams) {
         params = (FrameLayout.LayoutParams)current;
      }

      if (params == null) {
         params = new FrameLayout.LayoutParams(width, height, gravity);
      }

      boolean visible;
      if (width != 0 && height != 0) {
         visible = true;
      } else {
         visible = false;
      }

      if (params.width != width || params.height != height || params.gravity != gravity) {
         params.width = width;
         params.height = height;
         params.gravity = gravity;
         view.setLayoutParams(params);
      }

      byte visibility;
      if (visible) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      view.setVisibility(visibility);
   }

   public final void attach(ViewGroup windowContent, View businessContent) {
      Intrinsics.g(businessContent, "businessContent");
      Activity activity = this.activity;
      if (activity != null) {
         EdgeToEdgeConfig config = this.config;
         if (config != null) {
            // Checks run in the order disposed, already attached, then parent, so a second attach
            // throws even when given a valid child.
            if (this.businessContent == null) {
               if (businessContent.getParent() == windowContent) {
                  // When any FragmentContainerView is found inside windowContent the listener
                  // below is not installed, whatever the API level.
                  if (!hasFragmentContainer(windowContent)) {
                     // Before API 30, install an insets listener on the window content and keep it as a view tag.
                     if (Build.VERSION.SDK_INT < 30) {
                        F_2 insetsListener = new F_2();
                        windowContent.setTag(2131297033, insetsListener);
                        windowContent.setOnApplyWindowInsetsListener(insetsListener);
                        G_2.b = true;
                     }
                  }

                  this.businessContent = businessContent;
                  this.initialPaddingLeft = businessContent.getPaddingLeft();
                  this.initialPaddingTop = businessContent.getPaddingTop();
                  this.initialPaddingRight = businessContent.getPaddingRight();
                  this.initialPaddingBottom = businessContent.getPaddingBottom();
                  // Index and layout params are read before removal so the ProtectionLayout takes
                  // the exact slot and sizing the content had.
                  int index = windowContent.indexOfChild(businessContent);
                  ViewGroup.LayoutParams layoutParams = businessContent.getLayoutParams();
                  // Sides: 2 top, 8 bottom, 1 left, 4 right.
                  List protections = V5.h_2.a0(new O.a_2[]{new O.a_2(2, config.statusBarColor), new O.a_2(8, config.navigationBarColor), new O.a_2(1, config.navigationBarColor), new O.a_2(4, config.navigationBarColor)});
                  ProtectionLayout layout = new ProtectionLayout(activity, protections);
                  layout.setImportantForAccessibility(2);
                  // The content must leave windowContent before it can be added to the layout,
                  // since an Android view can have only one parent.
                  windowContent.removeViewAt(index);
                  windowContent.addView(layout, index, layoutParams);
                  // Inside the layout the content gets FrameLayout params of width and height -1;
                  // its earlier params now belong to the ProtectionLayout.
                  layout.addView(businessContent, new FrameLayout.LayoutParams(-1, -1));
                  // Only SAFE_CONTENT adds the three protection views and registers a
                  // DispatchingHandler with id 1 on the content; other modes get only the
                  // ProtectionLayout.
                  if ((ContentType)config.contentMode == ContentType.SAFE_CONTENT) {
                     this.topProtection = createProtectionView(activity, config);
                     this.bottomProtection = createProtectionView(activity, config);
                     this.endProtection = createProtectionView(activity, config);
                     layout.addView(this.topProtection);
                     layout.addView(this.bottomProtection);
                     layout.addView(this.endProtection);
                     u_2.m(businessContent, new DispatchingHandler(1, this));
                  }

                  s_2.c(layout);
                  return;
               } else {
                  throw new IllegalArgumentException("businessContent must be a direct child of windowContent");
               }
            } else {
               throw new IllegalStateException("EdgeToEdgeManager has already been attached");
            }
         } else {
            throw new IllegalStateException("EdgeToEdgeManager has been disposed");
         }
      } else {
         throw new IllegalStateException("EdgeToEdgeManager has been disposed");
      }
   }

   /**
    * A second call finds every field null and changes nothing; detach does not take the
    * ProtectionLayout back out of windowContent.
    */
   public final void detach() {
      Activity activity = this.activity;
      Integer savedMode = this.savedSoftInputMode;
      if (activity != null && savedMode != null) {
         activity.getWindow().setSoftInputMode(savedMode.intValue());
      }

      View content = this.businessContent;
      if (content != null) {
         u_2.m(content, null);
      }

      Iterator iterator = ((Iterable)this.protectionViews).iterator();

     while (true) {
         // 1. 检查迭代器是否还有下一个元素
         if (!iterator.hasNext()) {
             // 当 hasNext() 返回 false 时，表示所有元素已遍历完毕，跳出循环
             break;
         }

         // 2. 遍历到当前元素，并将其强制转换为 View 类型
         // view 是当前正在被循环处理的 View 实例
         View view = (View)iterator.next();
         u_2.m(view, null);
     }
      this.protectionViews.clear();

      this.savedSoftInputMode = null;
      this.businessContent = null;
      this.topProtection = null;
      this.bottomProtection = null;
      this.endProtection = null;
      this.config = null;
      this.activity = null;
   }

   public final void applyEdgeToEdge() {
      Activity activity = this.activity;
      if (activity != null) {
         EdgeToEdgeConfig config = this.config;
         if (config != null) {
            Window window = activity.getWindow();
            if (this.savedSoftInputMode == null) {
               this.savedSoftInputMode = window.getAttributes().softInputMode;
            }

            Intrinsics.d(window);
            ResizeMode mode = this.imeLayoutMode;
            Integer savedMode = this.savedSoftInputMode;
            int softInputMode;
            if (savedMode != null) {
               softInputMode = savedMode.intValue();
            } else {
               softInputMode = window.getAttributes().softInputMode;
            }

            Intrinsics.g(mode, "imeLayoutMode");
            // The second mode replaces the adjust bits with SOFT_INPUT_ADJUST_NOTHING.
            int ordinal = mode.ordinal();
            if (ordinal != 0) {
               if (ordinal != 1) {
                  throw new F5.a_2(3);
               }

               // Example: an original mode of 18 keeps its low bits, 18 & -241 = 2, then gains 48
               // for a result of 50; ordinal 0 writes the mode back unchanged.
               softInputMode = softInputMode & -241 | 48;
            }

            window.setSoftInputMode(softInputMode);
            // Layout flags are set through F.a_2 on API 30 and above, and by OR-ing 1792 into the
            // decor's system UI visibility below that.
            if (Build.VERSION.SDK_INT >= 35) {
               F.a_2.e(window);
            } else if (Build.VERSION.SDK_INT >= 30) {
               F.a_2.d(window);
            } else {
               View decorView = window.getDecorView();
               decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 1792);
            }

            window.addFlags(Integer.MIN_VALUE);
            window.clearFlags(67108864);
            window.clearFlags(134217728);
            // A color of 0 has zero alpha, so both bars are fully transparent over the content
            // drawn beneath them.
            window.setStatusBarColor(0);
            window.setNavigationBarColor(0);
            if (Build.VERSION.SDK_INT >= 28) {
               D1.f.p(window);
            }

            if (Build.VERSION.SDK_INT >= 29) {
               U_2.j(window);
               U_2.t(window);
            }

            window.getDecorView();
            R1.a_2 controller;
            if (Build.VERSION.SDK_INT >= 35) {
               controller = new n0_2(window);
            } else if (Build.VERSION.SDK_INT >= 30) {
               controller = new m0_2(window);
            } else if (Build.VERSION.SDK_INT >= 26) {
               controller = new k0_2(window);
            } else {
               controller = new j0_2(window);
            }

            // ColorUtil.isLightColor of the status color goes to B, and of the navigation color to
            // A.
            controller.B(ColorUtil.isLightColor(config.statusBarColor));
            controller.A(ColorUtil.isLightColor(config.navigationBarColor));
            return;
         }

         throw new IllegalStateException("EdgeToEdgeManager has been disposed");
      } else {
         throw new IllegalStateException("EdgeToEdgeManager has been disposed");
      }
   }
}
