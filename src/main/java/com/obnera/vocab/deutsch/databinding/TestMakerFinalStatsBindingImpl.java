/*
 * Implements the final stats binding over ten mapped view slots; two of them, the mistakes list
 * and the app bar, are found by id rather than by binding tag. Setters store a value, set one
 * dirty bit and request a rebind. executeBindings snapshots and clears the bits, derives the texts
 * from the view model and updates only the affected views, with bit 0x10 forcing a full refresh
 * that also attaches the two click listeners. The view model is not observed (zero local fields,
 * and onFieldChange always returns false), so changed counts show only after setContext is called
 * again or invalidateAll runs. Clicks are routed through _internalCallbackOnClick by source id 1
 * or 2.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnera.vocab.deutsch.R;

/**
 * The counts, the score and the pie chart are read from the view model when it is set; the two
 * buttons are enabled only when there are mistakes, and the Leitner button says remove while the
 * mistakes are all in the boxes.
 */
public class TestMakerFinalStatsBindingImpl extends TestMakerFinalStatsBinding implements com.obnera.vocab.deutsch.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have an id but no binding expression get the fixed slots 8 and 9, so that
    // mapBindings can place them.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.inCorrectList, 8);
    sViewsWithIds.put(R.id.appbar, 9);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public TestMakerFinalStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private TestMakerFinalStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields: the view model is read but never registered for change callbacks.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (com.obnera.vocab.deutsch.ui.views.PieGraph) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[7]
        );
    this.itemAddToFavorite.setTag(null);
    this.itemAddToLeitner.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.pieGraph.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is contained in every mask (0x11, 0x18, 0x10), so setting it alone makes all blocks
        // run.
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
    if (70 == variableId) {
      setContext((com.obnera.vocab.deutsch.ui.testmaker.TestMakerViewModel) variable);
    }
    else if (6 == variableId) {
      setAddToFavorites((java.lang.Runnable) variable);
    }
    else if (7 == variableId) {
      setAddToLeitner((java.lang.Runnable) variable);
    }
    else if (230 == variableId) {
      setIsInLeitner((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContext(@Nullable com.obnera.vocab.deutsch.ui.testmaker.TestMakerViewModel Context) {
    this.mContext = Context;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(70);
    super.requestRebind();
  }
  @Override
  public void setAddToFavorites(@Nullable java.lang.Runnable AddToFavorites) {
    this.mAddToFavorites = AddToFavorites;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Override
  public void setAddToLeitner(@Nullable java.lang.Runnable AddToLeitner) {
    this.mAddToLeitner = AddToLeitner;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  @Override
  public void setIsInLeitner(@Nullable java.lang.Boolean IsInLeitner) {
    this.mIsInLeitner = IsInLeitner;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(230);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obnera.vocab.deutsch.ui.testmaker.TestMakerViewModel context = mContext;
    java.lang.Boolean isInLeitner = mIsInLeitner;
    java.lang.String rightText = null;
    java.lang.String wrongText = null;
    java.lang.String scoreText = null;
    boolean hasMistakes = false;
    java.lang.String leitnerText = null;

    // 0x11 means context or full refresh. A null context formats all three strings with 0 and
    // disables both buttons.
    if ((dirtyFlags & 0x11L) != 0) {
      int contextCorrectCount = 0;
      int contextInCorrectCount = 0;
      int contextScore = 0;
      if (context != null) {
        // read context.correctCount
        contextCorrectCount = context.getCorrectCount();
        // read context.inCorrectCount
        contextInCorrectCount = context.getInCorrectCount();
        // read context.score
        contextScore = context.getScore();
      }
      // Resources are taken from each target view, so the strings follow that view's
      // configuration.
      rightText = mboundView2.getResources().getString(R.string.test_maker_right_count, contextCorrectCount);
      wrongText = mboundView3.getResources().getString(R.string.test_maker_wrong_count, contextInCorrectCount);
      scoreText = mboundView4.getResources().getString(R.string.test_maker_score, contextScore);
      // read context.inCorrectCount > 0
      hasMistakes = contextInCorrectCount > 0;
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // read safeUnbox(isInLeitner) ? R.string.test_maker_remove_from_leitner : R.string.test_maker_add_to_leitner
      leitnerText = itemAddToLeitner.getResources().getString(safeUnbox(isInLeitner)
          ? R.string.test_maker_remove_from_leitner : R.string.test_maker_add_to_leitner);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      this.itemAddToFavorite.setOnClickListener(mCallback1);
      this.itemAddToLeitner.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      this.itemAddToFavorite.setEnabled(hasMistakes);
      this.itemAddToLeitner.setEnabled(hasMistakes);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rightText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, wrongText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, scoreText);
      // The toolbar title repeats the score text.
      this.toolbar.setTitle(scoreText);
      // When context is null the pie chart keeps its last state, unlike the texts, which fall back
      // to zero.
      if (context != null) {
        com.obnera.vocab.deutsch.ui.DataBinders.setViewModel(this.pieGraph, context);
      }
    }
    if ((dirtyFlags & 0x18L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemAddToLeitner, leitnerText);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Each action is read at click time; a null action makes the click do nothing, and an unknown
    // source id is ignored.
    switch(sourceId) {
      case 1: {
        // addToFavorites.run()
        java.lang.Runnable addToFavorites = mAddToFavorites;
        if (addToFavorites != null) {
          addToFavorites.run();
        }
        break;
      }
      case 2: {
        // addToLeitner.run()
        java.lang.Runnable addToLeitner = mAddToLeitner;
        if (addToLeitner != null) {
          addToLeitner.run();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): context
      flag 1 (0x2L): addToFavorites
      flag 2 (0x4L): addToLeitner
      flag 3 (0x8L): isInLeitner
      flag 4 (0x10L): null
    flag mapping end*/
}
