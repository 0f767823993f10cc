/*
 * Routes gravity placement calls to android.view.Gravity. On API level 17 and above it uses the
 * overloads that take a layout direction, and below that the older overloads that drop it, so
 * callers can pass a direction on every platform version. Each apply method writes its result into
 * the passed output or in-out rectangle rather than returning it.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;

public final class GravityCompat {
   public static final int END_RELATIVE = 8388613;
   public static final int RELATIVE_GRAVITY_MASK = 8388615;
   public static final int RELATIVE_LAYOUT_DIRECTION = 8388608;
   public static final int START_RELATIVE = 8388611;

   public static void applyGravityInLayout(int gravity, int width, int height, Rect container, int xAdjust, int yAdjust, Rect outRect, int layoutDirection) {
      if (Build.VERSION.SDK_INT >= 17) {
         Gravity.apply(gravity, width, height, container, xAdjust, yAdjust, outRect, layoutDirection);
      } else {
         Gravity.apply(gravity, width, height, container, xAdjust, yAdjust, outRect);
      }

   }

   public static void applyGravityInRect(int gravity, int width, int height, Rect container, Rect outRect, int layoutDirection) {
      if (Build.VERSION.SDK_INT >= 17) {
         Gravity.apply(gravity, width, height, container, outRect, layoutDirection);
      } else {
         Gravity.apply(gravity, width, height, container, outRect);
      }

   }

   public static void applyGravityToDisplay(int gravity, Rect display, Rect inoutObj, int layoutDirection) {
      if (Build.VERSION.SDK_INT >= 17) {
         Gravity.applyDisplay(gravity, display, inoutObj, layoutDirection);
      } else {
         Gravity.applyDisplay(gravity, display, inoutObj);
      }

   }

   /**
    * On API 17 and above the platform resolves the start and end bits against layoutDirection;
    * -8388609 is the bitwise complement of RELATIVE_LAYOUT_DIRECTION.
    */
   public static int getAbsoluteGravity(int gravity, int layoutDirection) {
      // Older platforms lack relative gravity, so only the relative flag is cleared.
      return Build.VERSION.SDK_INT >= 17 ? Gravity.getAbsoluteGravity(gravity, layoutDirection) : gravity & -8388609;
   }
}
