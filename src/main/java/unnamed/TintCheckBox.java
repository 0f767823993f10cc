/*
 * CheckBox that supports tinting of its button drawable and background, using button, background
 * and text helpers. Every constructor ends in the three-argument one, which wraps the context,
 * checks the theme and lets each helper read the XML attributes. The overrides pass drawable
 * changes, state changes and tint getters and setters to the matching helper. Each one checks for
 * null first, because the superclass constructor runs before the helper fields are assigned and
 * can already call these overrides.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class TintCheckBox extends CheckBox implements TintableButton, TintableBackground {
   public final BackgroundTintHelper backgroundHelper;
   public final ButtonTintHelper buttonHelper;
   public final TextViewHelper textHelper;

   public TintCheckBox(@NonNull2 Context context) {
      // Passes no attributes, so only the default style applies.
      this(context, (AttributeSet)null);
   }

   public TintCheckBox(@NonNull2 Context context, @Nullable AttributeSet attrs) {
      // Defaults to the theme's checkbox style attribute.
      this(context, attrs, AppCompatR.attr.checkboxStyle);
   }

   public TintCheckBox(@NonNull2 Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      // getContext returns this wrapped context from here on, so the theme check below sees it.
      super(TintContexts.wrap(context), attrs, defStyleAttr);
      ThemeChecks.checkTheme(this, this.getContext());
      // Each helper is built and then loads attrs and defStyleAttr itself, in the order button,
      // background, text.
      this.buttonHelper = new ButtonTintHelper(this);
      this.buttonHelper.loadFromAttributes(attrs, defStyleAttr);
      this.backgroundHelper = new BackgroundTintHelper(this);
      this.backgroundHelper.loadFromAttributes(attrs, defStyleAttr);
      this.textHelper = new TextViewHelper(this);
      this.textHelper.loadFromAttributes(attrs, defStyleAttr);
   }

   public void drawableStateChanged() {
      super.drawableStateChanged();
      // Still null if the superclass constructor refreshes the drawable state before this class's
      // constructor body has run.
      if (this.backgroundHelper != null) {
         this.backgroundHelper.applySupportBackgroundTint();
      }

      if (this.textHelper != null) {
         this.textHelper.applyCompoundDrawablesTints();
      }

   }

   /**
    * Lets the button helper adjust the left compound padding; before that helper exists the
    * superclass value is returned unchanged.
    */
   public int getCompoundPaddingLeft() {
      int paddingLeft = super.getCompoundPaddingLeft();
      ButtonTintHelper helper = this.buttonHelper;
      if (helper != null) {
         paddingLeft = helper.adjustPaddingLeft(paddingLeft);
      }

      return paddingLeft;
   }

   @Nullable
   @LibraryGroup({LibraryGroup.Scope.LIBRARY_GROUP_PREFIX})
   public ColorStateList getSupportBackgroundTintList() {
      BackgroundTintHelper helper = this.backgroundHelper;
      ColorStateList tintList;
      if (helper != null) {
         tintList = helper.getSupportBackgroundTintList();
      } else {
         tintList = null;
      }

      return tintList;
   }

   @Nullable
   @LibraryGroup({LibraryGroup.Scope.LIBRARY_GROUP_PREFIX})
   public PorterDuff.Mode getSupportBackgroundTintMode() {
      BackgroundTintHelper helper = this.backgroundHelper;
      PorterDuff.Mode tintMode;
      if (helper != null) {
         tintMode = helper.getSupportBackgroundTintMode();
      } else {
         tintMode = null;
      }

      return tintMode;
   }

   @Nullable
   @LibraryGroup({LibraryGroup.Scope.LIBRARY_GROUP_PREFIX})
   public ColorStateList getSupportButtonTintList() {
      ButtonTintHelper helper = this.buttonHelper;
      ColorStateList tintList;
      if (helper != null) {
         tintList = helper.getSupportButtonTintList();
      } else {
         tintList = null;
      }

      return tintList;
   }

   @Nullable
   @LibraryGroup({LibraryGroup.Scope.LIBRARY_GROUP_PREFIX})
   public PorterDuff.Mode getSupportButtonTintMode() {
      ButtonTintHelper helper = this.buttonHelper;
      PorterDuff.Mode tintMode;
      if (helper != null) {
         tintMode = helper.getSupportButtonTintMode();
      } else {
         tintMode = null;
      }

      return tintMode;
   }

   public void setBackgroundDrawable(Drawable drawable) {
      // The helper hears about the drawable only after the superclass has applied it; calls made
      // during the superclass constructor skip the helper.
      super.setBackgroundDrawable(drawable);
      BackgroundTintHelper helper = this.backgroundHelper;
      if (helper != null) {
         helper.onSetBackgroundDrawable(drawable);
      }

   }

   public void setBackgroundResource(@DrawableResource int resId) {
      super.setBackgroundResource(resId);
      BackgroundTintHelper helper = this.backgroundHelper;
      if (helper != null) {
         helper.onSetBackgroundResource(resId);
      }

   }

   public void setButtonDrawable(@DrawableResource int resId) {
      // Resolves the resource to a Drawable and takes the Drawable overload, so the button helper
      // is notified on both paths.
      this.setButtonDrawable(ContextDrawableHelper.getDrawable(this.getContext(), resId));
   }

   public void setButtonDrawable(Drawable drawable) {
      // The helper is notified after the superclass has installed the new button drawable.
      super.setButtonDrawable(drawable);
      ButtonTintHelper helper = this.buttonHelper;
      if (helper != null) {
         helper.onSetButtonDrawable();
      }

   }

   @LibraryGroup({LibraryGroup.Scope.LIBRARY_GROUP_PREFIX})
   public void setSupportBackgroundTintList(@Nullable ColorStateList tintList) {
      BackgroundTintHelper helper = this.backgroundHelper;
      if (helper != null) {
         helper.setSupportBackgroundTintList(tintList);
      }

   }

   @LibraryGroup({LibraryGroup.Scope.LIBRARY_GROUP_PREFIX})
   public void setSupportBackgroundTintMode(@Nullable PorterDuff.Mode tintMode) {
      BackgroundTintHelper helper = this.backgroundHelper;
      if (helper != null) {
         helper.setSupportBackgroundTintMode(tintMode);
      }

   }

   @LibraryGroup({LibraryGroup.Scope.LIBRARY_GROUP_PREFIX})
   public void setSupportButtonTintList(@Nullable ColorStateList tintList) {
      ButtonTintHelper helper = this.buttonHelper;
      if (helper != null) {
         helper.setSupportButtonTintList(tintList);
      }

   }

   @LibraryGroup({LibraryGroup.Scope.LIBRARY_GROUP_PREFIX})
   public void setSupportButtonTintMode(@Nullable PorterDuff.Mode tintMode) {
      ButtonTintHelper helper = this.buttonHelper;
      if (helper != null) {
         helper.setSupportButtonTintMode(tintMode);
      }

   }
}
