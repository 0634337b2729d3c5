/*
 * Holds the day text for the front_day layout as a bindable field, and a concrete subclass
 * implements setDay to write it to the views.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The day variable of the front_day layout, the unchecked face of a week-day checker; the concrete
 * subclass supplies the setter and the view updates.
 */
public abstract class FrontDayBinding extends ViewDataBinding {
  @Bindable
  protected String mDay;

  protected FrontDayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDay(@Nullable String day);
}
