/*
 * Binds the verb more-info rows. setTranslation, setAppLang and setIsConjugated mark bits in
 * mDirtyFlags and request a rebind, and executeBindings fills each form row through bindForm and
 * shows or hides the conjugations link. All four click callbacks reach _internalCallbackOnClick,
 * which picks the runnable by source id at click time, so the runnable setters need no dirty bit.
 * The bit 0x80 marks a full rebind; invalidateAll sets it, so the first pass attaches the
 * listeners and binds every row.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The more-info row of a word review page: the past forms of a verb and, for a conjugated verb, the link to all its conjugations. A form the word lacks hides its
 * row; tapping a row reads the form aloud.
 */
public class WordVerbMoreinfoBindingImpl extends WordVerbMoreinfoBinding implements com.obnera.vocab.deutsch.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Both are null because the layout has no includes and no views that are bound by id only.
    sIncludes = null;
    sViewsWithIds = null;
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
  @NonNull
  private final android.widget.TextView mboundView7;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;

  public WordVerbMoreinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns the eight views at the indexes the casts below expect.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private WordVerbMoreinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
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
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 2);
    mCallback3 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 3);
    mCallback4 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 4);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 alone meets every mask in executeBindings, so everything rebinds.
        mDirtyFlags = 0x80L;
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
    // There are no included bindings, so only this object's flags count.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An unknown id returns false; a null for isConjugated throws NullPointerException on
    // unboxing.
    if (514 == variableId) {
      setTranslation((com.obnera.data.vocab.model.translation.Verb) variable);
    }
    else if (382 == variableId) {
      setReadPastForm((java.lang.Runnable) variable);
    }
    else if (387 == variableId) {
      setReadPresentParticipleForm((java.lang.Runnable) variable);
    }
    else if (378 == variableId) {
      setReadFullPastParticipleForm((java.lang.Runnable) variable);
    }
    else if (11 == variableId) {
      setAppLang((com.obnera.util.AppLang) variable);
    }
    else if (212 == variableId) {
      setIsConjugated((boolean) variable);
    }
    else if (426 == variableId) {
      setShowAllConjugations((java.lang.Runnable) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTranslation(@Nullable com.obnera.data.vocab.model.translation.Verb Translation) {
    this.mTranslation = Translation;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(514);
    super.requestRebind();
  }
  @Override
  public void setReadPastForm(@Nullable java.lang.Runnable ReadPastForm) {
    // Stored only, because the runnable is read when row 1 is clicked.
    this.mReadPastForm = ReadPastForm;
  }
  @Override
  public void setReadPresentParticipleForm(@Nullable java.lang.Runnable ReadPresentParticipleForm) {
    this.mReadPresentParticipleForm = ReadPresentParticipleForm;
  }
  @Override
  public void setReadFullPastParticipleForm(@Nullable java.lang.Runnable ReadFullPastParticipleForm) {
    this.mReadFullPastParticipleForm = ReadFullPastParticipleForm;
  }
  @Override
  public void setAppLang(@Nullable com.obnera.util.AppLang AppLang) {
    this.mAppLang = AppLang;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  @Override
  public void setIsConjugated(boolean IsConjugated) {
    this.mIsConjugated = IsConjugated;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(212);
    super.requestRebind();
  }
  @Override
  public void setShowAllConjugations(@Nullable java.lang.Runnable ShowAllConjugations) {
    this.mShowAllConjugations = ShowAllConjugations;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** Shows the form in its row, or hides the row when the word has none. */
  private static void bindForm(android.view.View row, android.widget.TextView value, java.lang.String form) {
    androidx.databinding.adapters.TextViewBindingAdapter.setText(value, form);
    // An empty string hides the row just as null does; for example, a verb with an empty present
    // participle form hides row 3 while the other rows show.
    row.setVisibility(form == null || form.isEmpty() ? View.GONE : View.VISIBLE);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are taken and cleared under the lock, so a setter that runs after this point
      // sets a new bit and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obnera.data.vocab.model.translation.Verb translation = mTranslation;
    com.obnera.util.AppLang appLang = mAppLang;
    // The listeners are attached only on a full rebind, since they never change.
    if ((dirtyFlags & 0x80L) != 0) {
      this.mboundView1.setOnClickListener(mCallback1);
      this.mboundView3.setOnClickListener(mCallback2);
      this.mboundView5.setOnClickListener(mCallback3);
      this.mboundView7.setOnClickListener(mCallback4);
    }
    // 0x91 is translation (0x1), appLang (0x10) and a full rebind (0x80). A change of language
    // rebinds all three forms, because the full past participle depends on it. With no verb set,
    // the rows keep what they showed before.
    if ((dirtyFlags & 0x91L) != 0 && translation != null) {
      bindForm(this.mboundView1, this.mboundView2, translation.getPastForm());
      bindForm(this.mboundView3, this.mboundView4, translation.getPresentParticipleForm());
      // Without a language the full past participle is null, so its row is hidden.
      bindForm(this.mboundView5, this.mboundView6, appLang != null ? com.obnera.data.vocab.model.translation.Verb.getFullPastPartizip(translation, appLang) : null);
    }
    // 0xa0 is isConjugated (0x20) plus a full rebind (0x80).
    if ((dirtyFlags & 0xa0L) != 0) {
      this.mboundView7.setVisibility(mIsConjugated ? View.VISIBLE : View.GONE);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    java.lang.Runnable action;
    // The runnable is read at click time, so the one most recently given to its setter runs; an
    // unset runnable or an unknown source id does nothing.
    switch (sourceId) {
      case 1:
        action = mReadPastForm;
        break;
      case 2:
        action = mReadPresentParticipleForm;
        break;
      case 3:
        action = mReadFullPastParticipleForm;
        break;
      case 4:
        action = mShowAllConjugations;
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
      flag 1 (0x2L): readPastForm
      flag 2 (0x4L): readPresentParticipleForm
      flag 3 (0x8L): readFullPastParticipleForm
      flag 4 (0x10L): appLang
      flag 5 (0x20L): isConjugated
      flag 6 (0x40L): showAllConjugations
      flag 7 (0x80L): null
    flag mapping end*/
}
