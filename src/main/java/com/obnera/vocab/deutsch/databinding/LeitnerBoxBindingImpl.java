/*
 * Copies the box label, card count and arrow flag onto three child views, and runs showCards when
 * the root is tapped. Each setter records one bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits, then updates only the views whose bit, or the
 * full-refresh bit 0x10, is set. The tap listener reads mShowCards at tap time.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one Leitner box: slot 1 its number, slot 2 its card count, slot 3 the arrow shown under
 * the current box; a tap on the box runs showCards.
 */
public class LeitnerBoxBindingImpl extends LeitnerBoxBinding implements com.obnera.vocab.deutsch.generated.callback.OnClickListener.Listener {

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
  private final android.widget.ImageView mboundView3;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public LeitnerBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 is the root LinearLayout, 1 and 2 are the TextViews and 3 is the ImageView; no
    // id map is needed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LeitnerBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x10 is set, but each mask below (0x11, 0x12, 0x18) contains it, so a full refresh
        // rewrites all three views and reattaches the listener.
        mDirtyFlags = 0x10L;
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
    // Ids other than 37, 53, 428 and 12 return false, telling the caller the variable is not part
    // of this layout.
    if (37 == variableId) {
      setBoxNumber((java.lang.String) variable);
    }
    else if (53 == variableId) {
      // Unboxing: null throws NullPointerException and a wrong boxed type throws
      // ClassCastException. The boolean cast below behaves the same way.
      setCardsCount((int) variable);
    }
    else if (428 == variableId) {
      setShowCards((java.lang.Runnable) variable);
    }
    else if (12 == variableId) {
      setArrowVisibility((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBoxNumber(@Nullable java.lang.String BoxNumber) {
    this.mBoxNumber = BoxNumber;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }
  @Override
  public void setCardsCount(int CardsCount) {
    this.mCardsCount = CardsCount;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(53);
    super.requestRebind();
  }
  @Override
  public void setShowCards(@Nullable java.lang.Runnable ShowCards) {
    this.mShowCards = ShowCards;
    synchronized(this) {
      // No mask tests 0x4; the click callback reads mShowCards directly, so a new action works
      // without a view update.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(428);
    super.requestRebind();
  }
  @Override
  public void setArrowVisibility(boolean ArrowVisibility) {
    this.mArrowVisibility = ArrowVisibility;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(12);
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
      // Taken and cleared under the lock, so a setter that races with the bind marks its bit for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String boxNumber = mBoxNumber;
    int cardsCount = mCardsCount;
    boolean arrowVisibility = mArrowVisibility;

    if ((dirtyFlags & 0x10L) != 0) {
      this.mboundView0.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, boxNumber);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      // String.valueOf shows 12 as "12" and 0 as "0"; nothing here limits the range, so a negative
      // count shows with its sign.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, java.lang.String.valueOf(cardsCount));
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // INVISIBLE, unlike GONE, keeps the arrow's space, so the layout keeps the same size whether
      // or not the arrow shows.
      this.mboundView3.setVisibility((arrowVisibility) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // showCards
    java.lang.Runnable showCards = mShowCards;
    // The tap is ignored while showCards is null.
    if (showCards != null) {
      showCards.run();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): boxNumber
      flag 1 (0x2L): cardsCount
      flag 2 (0x4L): showCards
      flag 3 (0x8L): arrowVisibility
      flag 4 (0x10L): null
    flag mapping end*/
}
