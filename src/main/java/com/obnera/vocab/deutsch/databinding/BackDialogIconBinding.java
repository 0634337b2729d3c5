/*
 * Declares state only: the index starts at 0 and the score at null until the setters run, and
 * there are no getters or inflate methods, so callers go through the setters.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The index and test score variables of the back_dialog_icon layout, the check face of a test
 * checker; the concrete subclass supplies the setters and the view updates.
 */
public abstract class BackDialogIconBinding extends ViewDataBinding {
  @Bindable
  protected int mIndex;

  @Bindable
  protected String mTestScore;

  /**
   * Passes the binding component, root view and local field count straight to ViewDataBinding.
   */
  protected BackDialogIconBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIndex(int index);

  public abstract void setTestScore(@Nullable String testScore);
}
