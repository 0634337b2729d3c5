/*
 * Fills a flash card face with three text views from a translation. The constructor captures the
 * root and the three texts, and each setter sets a dirty bit and requests a rebind.
 * executeBindings then rewrites all three texts and their visibilities in one block whenever the
 * reverse flag, the example flag, the translation or the full-refresh bit changed. When reversed,
 * the main text is the word and no other translations are shown. Otherwise the main text is the
 * translation, shown with its alternatives.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a card's translation on a flash card's back: slot 1 the translation (the word when
 * reversed), slot 2 its other translations, slot 3 its first example, shown only with
 * showExample.
 */
public class FlashCardTranslationIncBindingImpl extends FlashCardTranslationIncBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // No includes and no id-only views, so the four slots 0 to 3 hold only the root and the three
    // texts.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  public FlashCardTranslationIncBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FlashCardTranslationIncBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x10 alone is enough to reach the single update block, because its mask 0x1b
        // includes that bit.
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
    if (255 == variableId) {
      setIsReverseEnabled((boolean) variable);
    }
    else if (436 == variableId) {
      setShowExample((boolean) variable);
    }
    else if (52 == variableId) {
      setCard((com.obnera.data.vocab.model.WordCard) variable);
    }
    else if (514 == variableId) {
      setTranslation((com.obnera.data.vocab.model.Translation) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsReverseEnabled(boolean IsReverseEnabled) {
    this.mIsReverseEnabled = IsReverseEnabled;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(255);
    super.requestRebind();
  }
  @Override
  public void setShowExample(boolean ShowExample) {
    this.mShowExample = ShowExample;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(436);
    super.requestRebind();
  }
  /**
   * Sets bit 0x4, which the update mask 0x1b does not include, so a card change on its own writes
   * no view.
   */
  @Override
  public void setCard(@Nullable com.obnera.data.vocab.model.WordCard Card) {
    this.mCard = Card;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }
  @Override
  public void setTranslation(@Nullable com.obnera.data.vocab.model.Translation Translation) {
    this.mTranslation = Translation;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(514);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Copies the dirty bits and clears them under the lock, then rebuilds all outputs from the
   * current fields.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isReverseEnabled = mIsReverseEnabled;
    boolean showExample = mShowExample;
    com.obnera.data.vocab.model.Translation translation = mTranslation;
    java.lang.String mainText = null;
    java.lang.String otherText = null;
    java.lang.String exampleText = null;

    // Any change to isReverseEnabled, showExample or translation, or a full refresh, rewrites all
    // three views together. Example: a reversed translation gives mainText as the word and
    // otherText as null, so mboundView2 is hidden. Not reversed with empty other translations
    // hides it too.
    if ((dirtyFlags & 0x1bL) != 0) {
      // A null translation leaves all three texts null, so the main text empties and the other two
      // views are hidden.
      if (translation != null) {
        // read isReverseEnabled ? translation.word : translation.translation
        mainText = isReverseEnabled ? translation.getWord() : translation.getTranslation();
        otherText = isReverseEnabled ? null : translation.getOtherTranslations();
        // Takes only the first example, and only when the flag is on and the list exists and is
        // non-empty. The null and empty checks keep get(0) from failing.
        if (showExample && translation.getExampleList() != null && !translation.getExampleList().isEmpty()) {
          exampleText = translation.getExampleList().get(0).getExample();
        }
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mainText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, otherText);
      this.mboundView2.setVisibility((otherText == null || otherText.isEmpty()) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, exampleText);
      // Only null hides the example row, so an example whose text is empty still leaves
      // mboundView3 visible.
      this.mboundView3.setVisibility((exampleText == null) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isReverseEnabled
      flag 1 (0x2L): showExample
      flag 2 (0x4L): card
      flag 3 (0x8L): translation
      flag 4 (0x10L): null
    flag mapping end*/
}
