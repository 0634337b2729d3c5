/*
 * Binds one clickable row that shows a title and runs a Runnable when tapped. setTitle and
 * setGoTolink (or setVariable by id) store a value, mark a dirty bit and request a rebind.
 * executeBindings later copies the title into the TextView and, only on a full invalidation,
 * attaches the click listener to the row. The listener calls back into _internalCallbackOnClick,
 * which reads the current Runnable at tap time.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TranslationLinkItemBindingImpl extends TranslationLinkItemBinding implements com.obnera.vocab.deutsch.generated.callback.OnClickListener.Listener {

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
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public TranslationLinkItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two binding slots: index 0 is the root LinearLayout and index 1 its TextView; no view is
    // looked up by id, so sViewsWithIds stays null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private TranslationLinkItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // mapBindings found this view by its tag; clearing the tag leaves it free once the view is
    // held in a field.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 1);
    // Sets only the 0x4 bit, which still makes the first executeBindings both attach the click
    // listener and set the text, because 0x4 lies inside the 0x6 mask.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // Any other id leaves variableSet false, so the caller can tell the variable was not taken; a
    // value of the wrong type fails the cast.
    if (145 == variableId) {
      setGoTolink((java.lang.Runnable) variable);
    }
    else if (493 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGoTolink(@Nullable java.lang.Runnable GoTolink) {
    this.mGoTolink = GoTolink;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(145);
    // Bit 0x1 alone changes nothing in executeBindings, because the tap handler reads mGoTolink
    // directly.
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable java.lang.String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(493);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the bits under the lock, so a setter that runs during the pass sets fresh
    // bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;

    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView0.setOnClickListener(mCallback1);
    }
    // 0x6 is the title bit (0x2) plus the full-invalidation bit (0x4); setTitle alone re-sets the
    // text without re-attaching the listener.
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // goTolink
    java.lang.Runnable goTolink = mGoTolink;
    // With no Runnable set, a tap does nothing.
    if (goTolink != null) {
      goTolink.run();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): goTolink
      flag 1 (0x2L): title
      flag 2 (0x4L): null
    flag mapping end*/
}
