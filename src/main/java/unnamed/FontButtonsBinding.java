/*
 * Binds a ContentModel item to a layout with an action button and title and body text views. The
 * constructor pulls views out of the inflated root, setItem records the item and requests a
 * rebind, and executeBindings applies the pending work. mDirtyFlags tracks that work: 0x1 marks
 * item changes, and 0x2 is set by invalidateAll for the one-time font setup. Reads and writes of
 * mDirtyFlags happen under the object's lock.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.dorlevan.android.handset.R;

public class FontButtonsBinding extends BaseBinding {
  
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static  {
    // Maps view ids to slots of the bindings array that mapBindings fills; the second constructor
    // casts slots 4 through 8 by these numbers.
    sViewsWithIds.put(R.id.guideline1, 4);
    sViewsWithIds.put(R.id.guideline2, 5);
    sViewsWithIds.put(R.id.imageView3, 6);
    sViewsWithIds.put(R.id.view9, 7);
    sViewsWithIds.put(R.id.imageView4, 8);
  }
  
  @NonNull
  public final ConstraintLayout mRootLayout;
  
  /**
   * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x2.
   */
  public long mDirtyFlags = -1L;
  
  public FontButtonsBinding.ClickListener mClickListener;
  
  public FontButtonsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the length of the bindings array, covering slots 0 through 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  
  public FontButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 0 to 3 hold the root layout, title, body and button; the nulls fill the BaseBinding
    // view parameters this layout does not supply.
    super(bindingComponent, root, 1, (Button)bindings[3], null, null, (Guideline)bindings[4], (Guideline)bindings[5], (ImageView)bindings[6], (ImageView)bindings[8], null, null, null, (TextView)bindings[1], (TextView)bindings[2], null, null, null, (View)bindings[7]);
    this.actionButton.setTag(null);
    this.mRootLayout = (ConstraintLayout)bindings[0];
    this.mRootLayout.setTag(null);
    this.titleText.setTag(null);
    this.bodyText.setTag(null);
    setRootTag(root);
    // Schedules the first executeBindings with only bit 0x2 set.
    invalidateAll();
  }
  
  private boolean onChangeItem(ContentModel item, int fieldId) {
    // Only field id 0 marks the item dirty; other field changes are ignored and return false.
    if (fieldId == 0)
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      }  
    return false;
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.mDirtyFlags != 0L);
    } 
  }
  
  @Override
  public void executeBindings() {
    long l;
    ContentModel contentModel;
    FontButtonsBinding.ClickListener clickListener;
    synchronized (this) {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    contentModel = mItem;
    clickListener = null;
    // A listener is attached only when the item is non-null. If the item is null while a bit is
    // set, clickListener stays null and the button's listener is cleared.
    if ((l & 0x3L) != 0L && contentModel != null) {
      FontButtonsBinding.ClickListener clickListener1 = this.mClickListener;
      FontButtonsBinding.ClickListener clickListener2 = clickListener1;
      if (clickListener1 == null) {
        clickListener2 = new FontButtonsBinding.ClickListener();
        this.mClickListener = clickListener2;
      } 
      // setItem returns this for a non-null item, so the same ClickListener instance is reused
      // across rebinds.
      clickListener2 = clickListener2.setItem(contentModel);
      clickListener = clickListener2;
    } 
    if ((l & 0x3L) != 0L)
      this.actionButton.setOnClickListener(clickListener); 
    // Fonts are applied only on the 0x2 pass after invalidateAll, not on item-only changes.
    if ((l & 0x2L) != 0L) {
      Button button = this.actionButton;
      ViewBindings.setFontFamily(button, button.getResources().getString(R.string.font_regular));
      TextView textView1 = this.titleText;
      ViewBindings.setFontFamily(textView1, textView1.getResources().getString(R.string.funimation_font_bold));
      TextView textView2 = this.bodyText;
      ViewBindings.setFontFamily(textView2, textView2.getResources().getString(R.string.font_regular));
    } 
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean bool = true;
    // Only variable id 349, the id setItem also notifies, is accepted; any other id returns false.
    if (349 == variableId) {
      setItem((ContentModel)variable);
      return bool;
    } 
    bool = false;
    return bool;
  }
  
  @Override
  public void setItem(@Nullable ContentModel item) {
    // Registers the item under local field id 0, which is the only id onFieldChange accepts.
    updateRegistration(0, item);
    this.mItem = item;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(349);
    super.requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0)
      return false; 
    return onChangeItem((ContentModel)object, fieldId);
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs. A pending 0x1 is dropped, but the listener is still rebound
      // because executeBindings tests the 0x3 mask.
      this.mDirtyFlags = 0x2L;
    } 
    requestRebind();
  }
  
  public static class ClickListener implements View.OnClickListener {
    public ContentModel item;
    
    @Override
    public void onClick(View view) {
      this.item.onButtonClick(view);
    }
    
    public FontButtonsBinding.ClickListener setItem(ContentModel item) {
      this.item = item;
      return item == null ? null : this;
    }
  }
}
