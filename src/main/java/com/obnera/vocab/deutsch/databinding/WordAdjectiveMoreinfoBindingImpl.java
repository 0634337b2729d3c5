/*
 * Keeps a bitmask of what changed and redraws only that. setTranslation sets bit 0x1 and requests
 * a rebind, and invalidateAll sets bit 0x80. executeBindings takes and clears the mask: it
 * attaches the six row listeners on 0x80 and refills all six form rows from the adjective on
 * either bit. Each listener carries a source id from 1 to 6, which _internalCallbackOnClick maps
 * back to the matching Runnable field, so the Runnable setters only store their field.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The more-info row of a word review page: the compared and gendered forms of an adjective. A form the word lacks hides its
 * row; tapping a row reads the form aloud.
 */
public class WordAdjectiveMoreinfoBindingImpl extends WordAdjectiveMoreinfoBinding implements com.obnera.vocab.deutsch.generated.callback.OnClickListener.Listener {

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
  private final android.widget.LinearLayout mboundView7;
  @NonNull
  private final android.widget.TextView mboundView8;
  @NonNull
  private final android.widget.LinearLayout mboundView9;
  @NonNull
  private final android.widget.TextView mboundView10;
  @NonNull
  private final android.widget.LinearLayout mboundView11;
  @NonNull
  private final android.widget.TextView mboundView12;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;
  @Nullable
  private final android.view.View.OnClickListener mCallback5;
  @Nullable
  private final android.view.View.OnClickListener mCallback6;

  public WordAdjectiveMoreinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots, 0 to 12: the root layout, then six pairs of a row layout and its value
    // TextView; nothing is looked up by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private WordAdjectiveMoreinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    // Each odd index is a row layout and the next even index is its TextView; bindForm and the
    // listener wiring rely on that pairing.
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
    this.mboundView7 = (android.widget.LinearLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.LinearLayout) bindings[9];
    this.mboundView9.setTag(null);
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (android.widget.LinearLayout) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (android.widget.TextView) bindings[12];
    this.mboundView12.setTag(null);
    // Links the root view to this binding, so a later bind or lookup on the root finds this
    // instance.
    setRootTag(root);
    // listeners
    mCallback1 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 2);
    mCallback3 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 3);
    mCallback4 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 4);
    mCallback5 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 5);
    mCallback6 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 6);
    // Runs last, since the pass it schedules uses the views and listeners assigned above.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so it drops any pending bits; 0x80 is enough because it lies
        // inside both masks tested in executeBindings.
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids outside these seven return false, and a value of the wrong type fails its cast.
    if (514 == variableId) {
      setTranslation((com.obnera.data.vocab.model.translation.Adjective) variable);
    }
    else if (376 == variableId) {
      setReadComparativeForm((java.lang.Runnable) variable);
    }
    else if (390 == variableId) {
      setReadSuperlativeForm((java.lang.Runnable) variable);
    }
    else if (389 == variableId) {
      setReadSingularMasculineForm((java.lang.Runnable) variable);
    }
    else if (386 == variableId) {
      setReadPluralMasculineForm((java.lang.Runnable) variable);
    }
    else if (388 == variableId) {
      setReadSingularFeminineForm((java.lang.Runnable) variable);
    }
    else if (384 == variableId) {
      setReadPluralFeminineForm((java.lang.Runnable) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTranslation(@Nullable com.obnera.data.vocab.model.translation.Adjective Translation) {
    this.mTranslation = Translation;
    synchronized(this) {
      // Bit 0x1 alone makes the next pass refill the forms without re-attaching the listeners.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(514);
    super.requestRebind();
  }
  @Override
  public void setReadComparativeForm(@Nullable java.lang.Runnable ReadComparativeForm) {
    // Stored only, with no dirty bit or rebind; a new Runnable takes effect on the next tap
    // because _internalCallbackOnClick reads this field at tap time.
    this.mReadComparativeForm = ReadComparativeForm;
  }
  @Override
  public void setReadSuperlativeForm(@Nullable java.lang.Runnable ReadSuperlativeForm) {
    this.mReadSuperlativeForm = ReadSuperlativeForm;
  }
  @Override
  public void setReadSingularMasculineForm(@Nullable java.lang.Runnable ReadSingularMasculineForm) {
    this.mReadSingularMasculineForm = ReadSingularMasculineForm;
  }
  @Override
  public void setReadPluralMasculineForm(@Nullable java.lang.Runnable ReadPluralMasculineForm) {
    this.mReadPluralMasculineForm = ReadPluralMasculineForm;
  }
  @Override
  public void setReadSingularFeminineForm(@Nullable java.lang.Runnable ReadSingularFeminineForm) {
    this.mReadSingularFeminineForm = ReadSingularFeminineForm;
  }
  @Override
  public void setReadPluralFeminineForm(@Nullable java.lang.Runnable ReadPluralFeminineForm) {
    this.mReadPluralFeminineForm = ReadPluralFeminineForm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to super is 0, so no observable fields are tracked and there is
    // nothing to react to.
    return false;
  }

  /** Shows the form in its row, or hides the row when the word has none. */
  private static void bindForm(android.view.View row, android.widget.TextView value, java.lang.String form) {
    // The text is set even when the row is about to be hidden, so a hidden row holds the null or
    // empty form rather than older text.
    androidx.databinding.adapters.TextViewBindingAdapter.setText(value, form);
    // Null and empty both count as missing. A form of "" makes the row GONE, so it takes no space,
    // while any other string makes it VISIBLE.
    row.setVisibility(form == null || form.isEmpty() ? View.GONE : View.VISIBLE);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the bits under the lock, so a setter running during this pass marks bits
    // for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obnera.data.vocab.model.translation.Adjective translation = mTranslation;
    // Set only by invalidateAll, including the first pass that the constructor schedules.
    if ((dirtyFlags & 0x80L) != 0) {
      this.mboundView1.setOnClickListener(mCallback1);
      this.mboundView3.setOnClickListener(mCallback2);
      this.mboundView5.setOnClickListener(mCallback3);
      this.mboundView7.setOnClickListener(mCallback4);
      this.mboundView9.setOnClickListener(mCallback5);
      this.mboundView11.setOnClickListener(mCallback6);
    }
    // 0x81 is the translation bit plus the full-invalidation bit. When the translation is null,
    // the rows keep whatever text and visibility they had before.
    if ((dirtyFlags & 0x81L) != 0 && translation != null) {
      bindForm(this.mboundView1, this.mboundView2, translation.getComparativeForm());
      bindForm(this.mboundView3, this.mboundView4, translation.getSuperlativeForm());
      bindForm(this.mboundView5, this.mboundView6, translation.getMasculineForm());
      bindForm(this.mboundView7, this.mboundView8, translation.getPluralMasculineForm());
      bindForm(this.mboundView9, this.mboundView10, translation.getFeminineForm());
      bindForm(this.mboundView11, this.mboundView12, translation.getPluralFeminineForm());
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    java.lang.Runnable action;
    // sourceId is the id given to the listener in the constructor; an unknown id leaves action
    // null and the tap does nothing.
    switch (sourceId) {
      case 1:
        action = mReadComparativeForm;
        break;
      case 2:
        action = mReadSuperlativeForm;
        break;
      case 3:
        action = mReadSingularMasculineForm;
        break;
      case 4:
        action = mReadPluralMasculineForm;
        break;
      case 5:
        action = mReadSingularFeminineForm;
        break;
      case 6:
        action = mReadPluralFeminineForm;
        break;
      default:
        action = null;
        break;
    }
    // A row whose Runnable was never set ignores taps.
    if (action != null) {
      action.run();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): translation
      flag 1 (0x2L): readComparativeForm
      flag 2 (0x4L): readSuperlativeForm
      flag 3 (0x8L): readSingularMasculineForm
      flag 4 (0x10L): readPluralMasculineForm
      flag 5 (0x20L): readSingularFeminineForm
      flag 6 (0x40L): readPluralFeminineForm
      flag 7 (0x80L): null
    flag mapping end*/
}
