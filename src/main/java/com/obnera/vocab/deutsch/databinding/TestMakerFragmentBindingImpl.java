/*
 * Implements the fragment header binding over six mapped slots, two of which (the coordinator and
 * the pager) are located by id only. Each setter stores its value, sets one dirty bit and requests
 * a rebind. executeBindings then snapshots and clears the bits, applying the title to the header
 * text, the completion flag to the header's visibility and the step count to the step view. Bit
 * 0x8 is a full refresh set by invalidateAll, which the constructor calls so that the first pass
 * applies the defaults.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnera.vocab.deutsch.R;

/**
 * The header is hidden once the test is complete; the step view draws stepsCount steps until its
 * labels are set.
 */
public class TestMakerFragmentBindingImpl extends TestMakerFragmentBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.coordinatorLayout, 4);
    sViewsWithIds.put(R.id.viewPager, 5);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;

  public TestMakerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns the views indexed by slot; slots 4 and 5 come from the id table built
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private TestMakerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields: none of the three values is watched for changes after it is set.
    super(bindingComponent, root, 0
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (com.obnera.vocab.deutsch.ui.views.StepView) bindings[3]
        , (androidx.viewpager.widget.ViewPager) bindings[5]
        );
    this.header.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.stepView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x8 rather than ORing it, since every mask in executeBindings contains that bit.
        mDirtyFlags = 0x8L;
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
    if (493 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (210 == variableId) {
      // Unboxing cast: a null or non-Boolean value throws rather than being ignored.
      setIsComplete((boolean) variable);
    }
    else if (474 == variableId) {
      setStepsCount((int) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable java.lang.String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(493);
    super.requestRebind();
  }
  @Override
  public void setIsComplete(boolean IsComplete) {
    this.mIsComplete = IsComplete;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(210);
    super.requestRebind();
  }
  @Override
  public void setStepsCount(int StepsCount) {
    this.mStepsCount = StepsCount;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(474);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable inputs, so field changes never mark anything dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    boolean isComplete = mIsComplete;
    int stepsCount = mStepsCount;
    int isCompleteViewGONEViewVISIBLE = 0;

    // 0xa means isComplete or full refresh; true gives GONE, which removes the header from the
    // layout and not only from sight.
    if ((dirtyFlags & 0xaL) != 0) {
      // read isComplete ? View.GONE : View.VISIBLE
      isCompleteViewGONEViewVISIBLE = ((isComplete) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0xaL) != 0) {
      this.header.setVisibility(isCompleteViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      // 0x9 means title or full refresh; a null title clears the text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // 0xc means stepsCount or full refresh; on the first pass before any setter runs, this
      // passes 0.
      this.stepView.setStepsNumber(stepsCount);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): isComplete
      flag 2 (0x4L): stepsCount
      flag 3 (0x8L): null
    flag mapping end*/
}
