/*
 * Fills three form rows from a Noun and turns taps on them into calls to three Runnables.
 * setTranslation marks bit 0x1 and requests a rebind, and invalidateAll sets bit 0x10.
 * executeBindings attaches the row listeners on 0x10 and refills the plural, genitive and female
 * rows on either bit. Each listener's source id, 1 to 3, is mapped back by
 * _internalCallbackOnClick to the Runnable field it reads at tap time, so the Runnable setters
 * neither mark a bit nor rebind.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The more-info row of a word review page: the plural, genitive and female forms of a noun. A form the word lacks hides its
 * row; tapping a row reads the form aloud.
 */
public class WordNounMoreinfoBindingImpl extends WordNounMoreinfoBinding implements com.obnera.vocab.deutsch.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only nounTextFormTitle is looked up by its id and placed in slot 7; slots 0 to 6 are found
    // by tag.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.obnera.vocab.deutsch.R.id.nounTextFormTitle, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.LinearLayout mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.LinearLayout mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;

  public WordNounMoreinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: 0 to 6 hold the root and three pairs of row layout and TextView, and 7 holds
    // the title view mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private WordNounMoreinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    // Links the root view to this binding, so a later lookup on the root returns this instance.
    setRootTag(root);
    // listeners
    mCallback1 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 2);
    mCallback3 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 lies inside both masks tested in executeBindings, so a full invalidation both
        // attaches the listeners and refills the rows.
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
    // Unmatched ids return false; the value for id 514 must be a Noun, or the cast fails.
    if (514 == variableId) {
      setTranslation((com.obnera.data.vocab.model.translation.Noun) variable);
    }
    else if (385 == variableId) {
      setReadPluralForm((java.lang.Runnable) variable);
    }
    else if (379 == variableId) {
      setReadGenetiveForm((java.lang.Runnable) variable);
    }
    else if (377 == variableId) {
      setReadFemaleForm((java.lang.Runnable) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTranslation(@Nullable com.obnera.data.vocab.model.translation.Noun Translation) {
    this.mTranslation = Translation;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(514);
    super.requestRebind();
  }
  @Override
  public void setReadPluralForm(@Nullable java.lang.Runnable ReadPluralForm) {
    // Stored only, and read on the next tap, so no rebind is needed.
    this.mReadPluralForm = ReadPluralForm;
  }
  @Override
  public void setReadGenetiveForm(@Nullable java.lang.Runnable ReadGenetiveForm) {
    this.mReadGenetiveForm = ReadGenetiveForm;
  }
  @Override
  public void setReadFemaleForm(@Nullable java.lang.Runnable ReadFemaleForm) {
    this.mReadFemaleForm = ReadFemaleForm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, because the local field count passed to super is 0.
    return false;
  }

  /** Shows the form in its row, or hides the row when the word has none. */
  private static void bindForm(android.view.View row, android.widget.TextView value, java.lang.String form) {
    androidx.databinding.adapters.TextViewBindingAdapter.setText(value, form);
    // For example, a noun whose female form is null or "" gets its third row set to GONE.
    row.setVisibility(form == null || form.isEmpty() ? View.GONE : View.VISIBLE);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock means a setter running during this pass marks bits for another
      // pass instead of being lost.
      mDirtyFlags = 0;
    }
    com.obnera.data.vocab.model.translation.Noun translation = mTranslation;
    if ((dirtyFlags & 0x10L) != 0) {
      this.mboundView1.setOnClickListener(mCallback1);
      this.mboundView3.setOnClickListener(mCallback2);
      this.mboundView5.setOnClickListener(mCallback3);
    }
    // 0x11 is the translation bit plus the full-invalidation bit. When the translation is null,
    // the rows keep their previous text and visibility.
    if ((dirtyFlags & 0x11L) != 0 && translation != null) {
      bindForm(this.mboundView1, this.mboundView2, translation.getPluralForm());
      bindForm(this.mboundView3, this.mboundView4, translation.getGenetiveForm());
      bindForm(this.mboundView5, this.mboundView6, translation.getFemaleForm());
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    java.lang.Runnable action;
    // An id outside 1 to 3 leaves action null, so the tap is ignored.
    switch (sourceId) {
      case 1:
        action = mReadPluralForm;
        break;
      case 2:
        action = mReadGenetiveForm;
        break;
      case 3:
        action = mReadFemaleForm;
        break;
      default:
        action = null;
        break;
    }
    if (action != null) {
      action.run();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): translation
      flag 1 (0x2L): readPluralForm
      flag 2 (0x4L): readGenetiveForm
      flag 3 (0x8L): readFemaleForm
      flag 4 (0x10L): null
    flag mapping end*/
}
