/*
 * Binds one translation row. Each setter stores its value, sets its bit in mDirtyFlags and
 * requests a rebind. executeBindings later copies only the values whose bits are set onto the
 * views and the two included prepositioned-form bindings. A click on the header goes through
 * mCallback1 to _internalCallbackOnClick, which runs the dictionary action only when the
 * dictionary is enabled; a click on the more label goes through mCallback2 and toggles the
 * expandable section. The bit 0x100 stands for a full rebind and is set by invalidateAll, so the
 * first pass after construction binds every view. mDirtyFlags is only read and written under the
 * object's lock, because setters and the rebind pass may interleave.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One translation row of a word review page. The header takes the colour of the part of speech
 * and opens the word in the dictionary when that is enabled; "more" shows up only when there are
 * prepositioned forms and opens or closes them.
 */
public class WordTranslationItemBindingImpl extends WordTranslationItemBinding implements com.obnera.vocab.deutsch.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Sixteen slots, one per bound view. Slot 6, the LinearLayout, holds the two included
    // prepositioned_form_item layouts, which mapBindings places at indexes 7 and 8.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(6, new String[]{"prepositioned_form_item", "prepositioned_form_item"},
        new int[]{7, 8},
        new int[]{com.obnera.vocab.deutsch.R.layout.prepositioned_form_item, com.obnera.vocab.deutsch.R.layout.prepositioned_form_item});
    // Maps the ids of views that have no binding expression to indexes 9 to 15, the same indexes
    // the superclass constructor below casts them from, so an index changed here must change there
    // too.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.obnera.vocab.deutsch.R.id.expandable, 9);
    sViewsWithIds.put(com.obnera.vocab.deutsch.R.id.synonym, 10);
    sViewsWithIds.put(com.obnera.vocab.deutsch.R.id.synonymChips, 11);
    sViewsWithIds.put(com.obnera.vocab.deutsch.R.id.antonym, 12);
    sViewsWithIds.put(com.obnera.vocab.deutsch.R.id.antonymChips, 13);
    sViewsWithIds.put(com.obnera.vocab.deutsch.R.id.prepositionedForm, 14);
    sViewsWithIds.put(com.obnera.vocab.deutsch.R.id.wordListExamples, 15);
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;
  @NonNull
  private final android.widget.RelativeLayout mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.ImageView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.LinearLayout mboundView6;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public WordTranslationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root view and returns an array of 16 views and included bindings,
    // indexed as sIncludes and sViewsWithIds say.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private WordTranslationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because no observable fields are watched, which is why
    // onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[12]
        , (com.google.android.material.chip.ChipGroup) bindings[13]
        , (com.github.aakira.expandablelayout.ExpandableLinearLayout) bindings[9]
        , (com.obnera.vocab.deutsch.databinding.PrepositionedFormItemBinding) bindings[7]
        , (com.obnera.vocab.deutsch.databinding.PrepositionedFormItemBinding) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.TextView) bindings[10]
        , (com.google.android.material.chip.ChipGroup) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.LinearLayout) bindings[6];
    this.mboundView6.setTag(null);
    // Makes the two included bindings children of this one, so that invalidateAll,
    // hasPendingBindings and setLifecycleOwner below can reach them.
    setContainedBinding(this.item1);
    setContainedBinding(this.item2);
    setRootTag(root);
    // listeners
    mCallback1 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 2);
    // Runs after both callbacks exist, because the full rebind it schedules attaches them to the
    // views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags instead of ORing them: 0x100 alone already meets every mask in
        // executeBindings, so every view rebinds.
        mDirtyFlags = 0x100L;
    }
    item1.invalidateAll();
    item2.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means executeBindings has work to do; otherwise the included bindings are
      // asked, since their pending changes also count as pending here.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return item1.hasPendingBindings() || item2.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Matches each variable id to its setter, and an unknown id returns false. A value of the
    // wrong type throws ClassCastException, and a null for either boolean throws
    // NullPointerException on unboxing.
    if (493 == variableId) {
      setTitle((android.text.Spannable) variable);
    }
    else if (514 == variableId) {
      setTranslation((com.obnera.data.vocab.model.Translation) variable);
    }
    else if (66 == variableId) {
      setColorConverter((com.obnera.vocab.deutsch.ui.PartOfSpeechToColorConverter) variable);
    }
    else if (138 == variableId) {
      setGoToDictionary((java.lang.Runnable) variable);
    }
    else if (217 == variableId) {
      setIsDictionaryEnabled((boolean) variable);
    }
    else if (269 == variableId) {
      setItem1((com.obnera.data.vocab.model.PrepositionedForm) variable);
    }
    else if (270 == variableId) {
      setItem2((com.obnera.data.vocab.model.PrepositionedForm) variable);
    }
    else if (222 == variableId) {
      setIsExpanded((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Shared by the setters: ORs the variable's bit under the lock, tells observers that the
   * property with the given id changed, then schedules a rebind, so several setter calls can be
   * served by one executeBindings pass that sees all their bits.
   */
  private void dirty(long flag, int fieldId) {
    synchronized(this) {
      mDirtyFlags |= flag;
    }
    notifyPropertyChanged(fieldId);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable android.text.Spannable Title) {
    this.mTitle = Title;
    dirty(0x1L, 493);
  }
  @Override
  public void setTranslation(@Nullable com.obnera.data.vocab.model.Translation Translation) {
    this.mTranslation = Translation;
    dirty(0x2L, 514);
  }
  @Override
  public void setColorConverter(@Nullable com.obnera.vocab.deutsch.ui.PartOfSpeechToColorConverter ColorConverter) {
    this.mColorConverter = ColorConverter;
    dirty(0x4L, 66);
  }
  @Override
  public void setGoToDictionary(@Nullable java.lang.Runnable GoToDictionary) {
    // Sets no dirty bit, because the runnable is only read when the header is clicked and no view
    // shows it.
    this.mGoToDictionary = GoToDictionary;
  }
  @Override
  public void setIsDictionaryEnabled(boolean IsDictionaryEnabled) {
    this.mIsDictionaryEnabled = IsDictionaryEnabled;
    dirty(0x10L, 217);
  }
  @Override
  public void setItem1(@Nullable com.obnera.data.vocab.model.PrepositionedForm Item1) {
    this.mItem1 = Item1;
    dirty(0x20L, 269);
  }
  @Override
  public void setItem2(@Nullable com.obnera.data.vocab.model.PrepositionedForm Item2) {
    this.mItem2 = Item2;
    dirty(0x40L, 270);
  }
  @Override
  public void setIsExpanded(boolean IsExpanded) {
    this.mIsExpanded = IsExpanded;
    dirty(0x80L, 222);
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    item1.setLifecycleOwner(lifecycleOwner);
    item2.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are taken and cleared under the lock, so a setter that runs during this pass sets
    // a fresh bit and schedules another pass instead of being lost; the fields are copied to
    // locals so that one pass uses one set of values.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.text.Spannable title = mTitle;
    com.obnera.data.vocab.model.Translation translation = mTranslation;
    com.obnera.vocab.deutsch.ui.PartOfSpeechToColorConverter colorConverter = mColorConverter;
    com.obnera.data.vocab.model.PrepositionedForm item1Form = mItem1;
    com.obnera.data.vocab.model.PrepositionedForm item2Form = mItem2;

    // Runs before the clickable step below because setOnClickListener makes a view clickable; the
    // later setClickable then leaves the header clickable only when the dictionary is enabled.
    if ((dirtyFlags & 0x100L) != 0) {
      this.mboundView1.setOnClickListener(mCallback1);
      this.mboundView5.setOnClickListener(mCallback2);
    }
    // Each mask is the variable's bit plus 0x100, so a view rebinds on its own variable's change
    // or on a full rebind. For example, after only setTitle the flags are 0x1: 0x1 & 0x101 is
    // nonzero and the title updates, while 0x1 & 0x102 is zero and the translation text stays.
    if ((dirtyFlags & 0x101L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
    }
    if ((dirtyFlags & 0x102L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3,
          translation != null ? translation.getTranslation() : null);
    }
    // The colour depends on both the converter (0x4) and the translation (0x2); while either is
    // null, the background keeps its previous colour.
    if ((dirtyFlags & 0x106L) != 0 && colorConverter != null && translation != null) {
      this.mboundView1.setBackgroundColor(colorConverter.color(translation.getPartOfSpeech()));
    }
    // The dictionary icon and the header's clickability follow the same flag.
    if ((dirtyFlags & 0x110L) != 0) {
      this.mboundView4.setVisibility(mIsDictionaryEnabled ? View.VISIBLE : View.GONE);
      this.mboundView1.setClickable(mIsDictionaryEnabled);
    }
    // The more label shows only when the first form exists, so a row without prepositioned forms
    // has nothing to expand.
    if ((dirtyFlags & 0x120L) != 0) {
      this.item1.setItem(item1Form);
      this.item1.getRoot().setVisibility(item1Form != null ? View.VISIBLE : View.GONE);
      this.mboundView5.setVisibility(item1Form != null ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0x140L) != 0) {
      this.item2.setItem(item2Form);
      this.item2.getRoot().setVisibility(item2Form != null ? View.VISIBLE : View.GONE);
    }
    // The label reads less or more according to mIsExpanded as the caller last set it; toggling
    // the section in the click handler does not change this flag.
    if ((dirtyFlags & 0x180L) != 0) {
      this.mboundView5.setText(mIsExpanded
          ? com.obnera.vocab.deutsch.R.string.word_review_less
          : com.obnera.vocab.deutsch.R.string.word_review_more);
    }
    // Runs the included bindings after their items were set above, so they show the new forms in
    // this same pass.
    executeBindingsOn(item1);
    executeBindingsOn(item2);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch (sourceId) {
      case 1: {
        java.lang.Runnable goToDictionary = mGoToDictionary;
        // The click does nothing unless the dictionary is enabled and a runnable was given.
        if (mIsDictionaryEnabled && goToDictionary != null) {
          goToDictionary.run();
        }
        break;
      }
      case 2: {
        // expandable is the ExpandableLinearLayout taken from index 9 of the bindings array.
        this.expandable.toggle();
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): translation
      flag 2 (0x4L): colorConverter
      flag 3 (0x8L): goToDictionary
      flag 4 (0x10L): isDictionaryEnabled
      flag 5 (0x20L): item1
      flag 6 (0x40L): item2
      flag 7 (0x80L): isExpanded
      flag 8 (0x100L): null
    flag mapping end*/
}
