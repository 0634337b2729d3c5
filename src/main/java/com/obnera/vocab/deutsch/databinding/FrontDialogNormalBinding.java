/*
 * Holds two bindable ints for the front_dialog_normal layout, a resource id and an index. Both are
 * set through abstract setters that a concrete subclass implements to update the views.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The icon and index variables of the front_dialog_normal layout, the front face of a test
 * checker; the concrete subclass supplies the setters and the view updates.
 */
public abstract class FrontDialogNormalBinding extends ViewDataBinding {
  @Bindable
  protected int mResId;

  @Bindable
  protected int mIndex;

  protected FrontDialogNormalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setResId(int resId);

  public abstract void setIndex(int index);
}
