/*
 * Keeps a bit mask of which variables changed and, when a rebind runs, copies only the affected
 * values into the row's three TextViews and the click listener. Each setter stores its value, sets
 * its bit, notifies observers and requests a rebind. executeBindings takes and clears the mask
 * under the lock, then writes the parts whose bits are set. A click on the root comes back through
 * _internalCallbackOnClick.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DicSearchItemBindingImpl extends DicSearchItemBinding implements com.obnera.vocab.deutsch.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public DicSearchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings gathers four views into the array, with the root at 0; there are no included
    // layouts and no id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DicSearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only flag 3 is set, but executeBindings includes it in every mask it tests (0x9, 0xc,
        // 0x8), so a full rebind refreshes all three texts and the listener.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the initial all-ones value, means a rebind is pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false so the caller can tell the variable is not part of this layout; the
    // cast to int unboxes, so a null for the index id throws.
    if (268 == variableId) {
      setItem((com.obnera.data.vocab.model.TranslationIndex) variable);
    }
    else if (478 == variableId) {
      setSubmit((java.lang.Runnable) variable);
    }
    else if (183 == variableId) {
      setIndex((int) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.obnera.data.vocab.model.TranslationIndex Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(268);
    super.requestRebind();
  }
  @Override
  public void setSubmit(@Nullable java.lang.Runnable Submit) {
    this.mSubmit = Submit;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(478);
    super.requestRebind();
  }
  @Override
  public void setIndex(int Index) {
    this.mIndex = Index;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(183);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is read and cleared under the same lock the setters use, so a setter that runs
      // meanwhile sets its bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obnera.data.vocab.model.TranslationIndex item = mItem;
    int index = mIndex;
    java.lang.String itemOriginalWord = null;
    java.lang.String itemTranslation = null;
    java.lang.String indexString = null;

    // Mask 0x9 means item changed or a full rebind; with a null item both strings stay null and
    // are written to the views as null.
    if ((dirtyFlags & 0x9L) != 0) {
      if (item != null) {
        // read item.originalWord
        itemOriginalWord = item.getOriginalWord();
        // read item.translation
        itemTranslation = item.getTranslation();
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // read (index) + (".")
      indexString = (index) + (".");
    }
    if ((dirtyFlags & 0x8L) != 0) {
      this.mboundView0.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, indexString);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemOriginalWord);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTranslation);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // submit
    java.lang.Runnable submit = mSubmit;
    // submit is read at click time, so a Runnable set after binding is the one that runs, and with
    // none set the click does nothing; sourceId is not checked because there is only one callback.
    if (submit != null) {
      submit.run();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): submit
      flag 2 (0x4L): index
      flag 3 (0x8L): null
    flag mapping end*/
}
