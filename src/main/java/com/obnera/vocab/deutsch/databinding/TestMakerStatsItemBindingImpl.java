/*
 * Keeps a mistake row's five views in step with the test and index fields. The setters set a dirty
 * bit and ask for a rebind. executeBindings takes the bits and updates only the views whose inputs
 * changed. The index drives the header and row visibility and the number text, while the test
 * drives the question and answer. Nothing is observed, so a change inside a TestItem shows only
 * after setTest is called again.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Index 0 shows only the list's header; any other index shows the mistake numbered by it: the
 * question and, below it, the right answer.
 */
public class TestMakerStatsItemBindingImpl extends TestMakerStatsItemBinding  {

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
  private final android.widget.LinearLayout mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;

  public TestMakerStatsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  /**
   * Passes 0 to super because no object is observed, so onFieldChange never has anything to
   * report.
   */
  private TestMakerStatsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 has no variable. Both masks in executeBindings include it, so setting it makes every
        // view update.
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
    // Id 484 goes to setTest and 183 to setIndex. Any other id returns false.
    if (484 == variableId) {
      setTest((com.obnera.vocab.deutsch.ui.testmaker.TestItem) variable);
    }
    else if (183 == variableId) {
      // The variable must be a non-null Integer, since the cast unboxes it and null throws
      // NullPointerException.
      setIndex((int) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTest(@Nullable com.obnera.vocab.deutsch.ui.testmaker.TestItem Test) {
    this.mTest = Test;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(484);
    super.requestRebind();
  }
  @Override
  public void setIndex(int Index) {
    this.mIndex = Index;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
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
      // Taken and cleared under the lock, so a setter that runs meanwhile keeps its bit for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obnera.vocab.deutsch.ui.testmaker.TestItem test = mTest;
    int index = mIndex;
    java.lang.String testTitle = null;
    java.lang.String testCorrectAnswer = null;
    java.lang.String indexString = null;
    int headerVisibility = 0;
    int rowVisibility = 0;

    if ((dirtyFlags & 0x5L) != 0) {
      if (test != null) {
        // read test.title
        testTitle = test.getTitle();
        // read test.correctAnswer
        testCorrectAnswer = test.getCorrectAnswer();
      }
    }
    // Example: index 3 gives the text "3.", the header GONE and the row VISIBLE. Index 0 makes the
    // header VISIBLE and the row GONE, so its "0." text is never seen.
    if ((dirtyFlags & 0x6L) != 0) {
      // read (index) + (".")
      indexString = (index) + (".");
      // read index == 0 ? View.VISIBLE : View.GONE
      headerVisibility = index == 0 ? View.VISIBLE : View.GONE;
      rowVisibility = index == 0 ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.mboundView1.setVisibility(headerVisibility);
      this.mboundView2.setVisibility(rowVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, indexString);
    }
    // A null test sets null text on both views, which shows them empty.
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, testTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, testCorrectAnswer);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): test
      flag 1 (0x2L): index
      flag 2 (0x4L): null
    flag mapping end*/
}
