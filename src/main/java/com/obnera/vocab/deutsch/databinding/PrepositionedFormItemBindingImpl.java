/*
 * Writes a prepositioned form's title and title translation into the row's two text views. setItem
 * stores the form and raises bit 0x1, while invalidateAll replaces the flags with 0x2 for a full
 * pass. executeBindings takes and clears the bits under the lock before it touches any view. The
 * example list is only located by id and passed to the base class untouched.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PrepositionedFormItemBindingImpl extends PrepositionedFormItemBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // exampleList has no binding expression, so it is found by id and placed at index 3. Indices 0
    // to 2 are the tagged root, title and translation views.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.obnera.vocab.deutsch.R.id.exampleList, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;

  public PrepositionedFormItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the size of the mapped view array: root, title, translation and the list found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private PrepositionedFormItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.obnera.vocab.deutsch.ui.views.GetWordTextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Drops the binding tags on the tagged views. exampleList is not touched because it was found
    // by id, not by tag.
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Sets the full-pass bit so the first pass runs even before setItem is called, clearing both
    // texts while item is null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than ORing them. 0x2 is inside the 0x3 mask, so both texts are
        // refreshed.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 268 is the same id that setItem reports through notifyPropertyChanged. Any other id returns
    // false.
    if (268 == variableId) {
      setItem((com.obnera.data.vocab.model.PrepositionedForm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.obnera.data.vocab.model.PrepositionedForm Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(268);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is nothing to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obnera.data.vocab.model.PrepositionedForm item = mItem;
    java.lang.String itemTitle = null;
    java.lang.String itemTitleTranslation = null;

    // Mask 0x3 covers item (0x1) and full pass (0x2). When item is null, both strings stay null
    // and the views are cleared.
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        // read item.title
        itemTitle = item.getTitle();
        // read item.titleTranslation
        itemTitleTranslation = item.getTitleTranslation();
      }
    }
    // Both texts are set whenever either bit is present, so a new item replaces both even if only
    // one string differs.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitleTranslation);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
