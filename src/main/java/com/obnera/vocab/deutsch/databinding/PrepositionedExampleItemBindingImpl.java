/*
 * Turns the example row's two values into view updates. Each setter stores its value, ORs a bit
 * into mDirtyFlags and requests a rebind, and executeBindings later consumes those bits to set
 * both texts and the click listener. Bit 0x1 belongs to the example, 0x2 to the read callback and
 * 0x4 to a full bind. A tap on readContainer comes back through _internalCallbackOnClick with
 * source id 1, which runs whatever mRead holds at that moment.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the listener interface so the one OnClickListener it creates can call back into
 * _internalCallbackOnClick.
 */
public class PrepositionedExampleItemBindingImpl extends PrepositionedExampleItemBinding implements com.obnera.vocab.deutsch.generated.callback.OnClickListener.Listener {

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
  private final android.widget.RelativeLayout rootLayout;
  /**
   * The translation view sits at index 2 of the mapped views. It stays private because the base
   * class exposes only exampleText.
   */
  @NonNull
  private final android.widget.TextView exampleTranslationText;
  /**
   * The speaker container sits at index 3 and is the only view that gets a click listener.
   */
  @NonNull
  private final android.widget.RelativeLayout readContainer;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener readClickListener;

  public PrepositionedExampleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four views are mapped from the layout; none are id-only or included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private PrepositionedExampleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 1 of the mapped views is the example text view held by the base class.
    super(bindingComponent, root, 0
        , (com.obnera.vocab.deutsch.ui.views.GetWordTextView) bindings[1]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Tags are cleared so the binding tags used during mapping do not stay on the views.
    this.rootLayout.setTag(null);
    this.exampleTranslationText = (android.widget.TextView) bindings[2];
    this.exampleTranslationText.setTag(null);
    this.readContainer = (android.widget.RelativeLayout) bindings[3];
    this.readContainer.setTag(null);
    this.exampleText.setTag(null);
    // Tags the root view with this binding so the runtime can find the binding again from that
    // view.
    setRootTag(root);
    // listeners
    readClickListener = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 1);
    // Forces the first executeBindings to set the click listener, which only the 0x4 flag
    // triggers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the initial-bind flag is set; the 0x5 mask still covers it, so texts are also
        // bound.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  /**
   * Returns true until executeBindings clears the flags. There is no included binding to ask.
   */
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
    // Ids 120 and 375 are the generated ids for example and read; any other id is reported as not
    // handled.
    if (120 == variableId) {
      setExample((com.obnera.data.vocab.model.PrepositionedFormExample) variable);
    }
    else if (375 == variableId) {
      setRead((java.lang.Runnable) variable);
    }
    else {
      variableSet = false;
    }
    // Returning false tells the caller the id is not a variable of this layout.
    return variableSet;
  }

  @Override
  public void setExample(@Nullable com.obnera.data.vocab.model.PrepositionedFormExample Example) {
    // The field is assigned before the flag so the next executeBindings reads the new value.
    this.mExample = Example;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Flags are ORed, so several setter calls made before the pass runs are all seen by one
    // executeBindings.
    notifyPropertyChanged(120);
    super.requestRebind();
  }
  @Override
  public void setRead(@Nullable java.lang.Runnable Read) {
    // Only marks 0x2. No step in executeBindings tests that bit, because the click handler reads
    // mRead itself when tapped.
    this.mRead = Read;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(375);
    super.requestRebind();
  }

  /**
   * No observable fields are registered, since the local field count is 0, so there is never a
   * field change to handle.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are taken and cleared under the lock so a setter racing with this pass schedules
      // another rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The field is copied only after the flags are taken, so one pass works from one consistent
    // value.
    com.obnera.data.vocab.model.PrepositionedFormExample example = mExample;
    java.lang.String example1 = null;
    java.lang.String exampleExampleTranslation = null;

    // Mask 0x5 is example (0x1) plus full bind (0x4). For example, after only setRead the flags
    // are 0x2, 0x2 & 0x5 is 0, and the texts are left alone.
    if ((dirtyFlags & 0x5L) != 0) {



                    // A null example leaves both strings null, clearing the two text views.
                    if (example != null) {
                        // read example
                        example1 = example.getExample();
                        // read example.exampleTranslation
                        exampleExampleTranslation = example.getExampleTranslation();
                    }
    }
    if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text matches the
            // current one, so a rebind with the same example causes no relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exampleTranslationText, exampleExampleTranslation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exampleText, example1);
    }
    // Only invalidateAll sets 0x4, and the constructor calls it, so this runs on the first pass
    // and after any later invalidateAll.
    if ((dirtyFlags & 0x4L) != 0) {

      // The listener never changes, so it is only attached on the initial bind.
      this.readContainer.setOnClickListener(readClickListener);
    }
  }

  /**
   * Only one listener is created, with id 1, so sourceId is not examined.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // read != null
    boolean readJavaLangObjectNull = false;
    // read
    java.lang.Runnable read = mRead;



    readJavaLangObjectNull = (read) != (null);
    // Clicks do nothing while no read callback is set.
    if (readJavaLangObjectNull) {


      read.run();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): example
      flag 1 (0x2L): read
      flag 2 (0x4L): null
    flag mapping end*/
}
