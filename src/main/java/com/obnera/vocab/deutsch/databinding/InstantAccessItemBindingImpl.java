/*
 * Turns the four variables of one instant-access button into view state: a background colour from
 * the part of speech, and the text "position. translation". Each setter stores its value, ORs one
 * bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock and touches only the views whose inputs changed. The click listener is attached
 * once and reads mScrollToTranslation when tapped, so swapping the action needs no view update.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InstantAccessItemBindingImpl extends InstantAccessItemBinding implements com.obnera.vocab.deutsch.generated.callback.OnClickListener.Listener {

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
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public InstantAccessItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 2 is the number of binding slots: 0 is the root FrameLayout and 1 is the TextView. No
    // include or id map is needed to find them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private InstantAccessItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x10 is set, yet every mask in executeBindings (0x1b, 0x19, 0x1a, 0x10)
        // contains it, so a full invalidation refreshes colour, text and listener alike.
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
    // Ids other than 66, 336, 413 and 514 return false, which tells the caller this layout has no
    // such variable.
    if (66 == variableId) {
      setColorConverter((com.obnera.vocab.deutsch.ui.PartOfSpeechToColorConverter) variable);
    }
    else if (336 == variableId) {
      // Unboxes the Object: null throws NullPointerException and a non-Integer throws
      // ClassCastException.
      setPosition((int) variable);
    }
    else if (413 == variableId) {
      setScrollToTranslation((java.lang.Runnable) variable);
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
  public void setColorConverter(@Nullable com.obnera.vocab.deutsch.ui.PartOfSpeechToColorConverter ColorConverter) {
    this.mColorConverter = ColorConverter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(66);
    super.requestRebind();
  }
  @Override
  public void setPosition(int Position) {
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(336);
    super.requestRebind();
  }
  @Override
  public void setScrollToTranslation(@Nullable java.lang.Runnable ScrollToTranslation) {
    this.mScrollToTranslation = ScrollToTranslation;
    synchronized(this) {
      // No mask in executeBindings tests 0x4, so this bit only keeps hasPendingBindings true until
      // the next pass; the new Runnable takes effect on the next tap.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(413);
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

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy-and-clear under the lock: a setter that runs during the bind sets fresh bits for the
      // next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obnera.vocab.deutsch.ui.PartOfSpeechToColorConverter colorConverter = mColorConverter;
    int position = mPosition;
    com.obnera.data.vocab.model.Translation translation = mTranslation;
    java.lang.String translationTranslation = null;
    java.lang.String translationPartOfSpeech = null;
    java.lang.String positionTitle = null;
    int colorConverterColor = 0;

    // 0x1b is colorConverter, position, translation and the full-refresh bit; the translation is
    // read only if one of these changed.
    if ((dirtyFlags & 0x1bL) != 0) {
      if (translation != null) {
        // read translation.partOfSpeech
        translationPartOfSpeech = translation.getPartOfSpeech();
        // read translation.translation
        translationTranslation = translation.getTranslation();
      }
      if ((dirtyFlags & 0x19L) != 0) {
        if (colorConverter != null) {
          // read colorConverter.color(translation.partOfSpeech)
          colorConverterColor = colorConverter.color(translationPartOfSpeech);
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        // read ((position) + (". ")) + (translation.translation)
        positionTitle = ((position) + (". ")) + (translationTranslation);
      }
    }
    if ((dirtyFlags & 0x10L) != 0) {
      this.mboundView0.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(colorConverterColor));
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, positionTitle);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // scrollToTranslation
    java.lang.Runnable scrollToTranslation = mScrollToTranslation;
    // Before setScrollToTranslation runs, or after it is given null, a tap does nothing.
    if (scrollToTranslation != null) {
      scrollToTranslation.run();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): colorConverter
      flag 1 (0x2L): position
      flag 2 (0x4L): scrollToTranslation
      flag 3 (0x8L): translation
      flag 4 (0x10L): null
    flag mapping end*/
}
