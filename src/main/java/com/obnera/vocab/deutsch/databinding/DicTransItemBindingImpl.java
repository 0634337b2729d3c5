/*
 * Binds one dictionary translation row to its views. The constructor unpacks the mapped view
 * slots, captures the included conjugation binding, creates four click listeners and marks
 * everything dirty. Setters store a variable, and for the ones the layout reads they set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and touches
 * only the views whose inputs changed. Clicks come back through _internalCallbackOnClick, which
 * runs whatever Runnable is stored at that moment. The included word_verb_conjunction binding is
 * invalidated, checked and executed along with this one, so both stay in step.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One translation row of the dictionary. The header takes the colour of the part of speech, the
 * description shows only when unlocked (a locked one offers the purchase), and a conjugated verb
 * shows a link to all its conjugations, above it the table of its stored forms (the included
 * word_verb_conjunction) when it has some.
 */
public class DicTransItemBindingImpl extends DicTransItemBinding implements com.obnera.vocab.deutsch.generated.callback.OnClickListener.Listener {

  /**
   * Describes the one included layout: the view in slot 13 hosts word_verb_conjunction, whose
   * binding goes into slot 15 of the 23-slot array that mapBindings fills.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps view ids to slots 16 to 22 for views that have no binding expression here and are only
   * passed to the superclass as named fields.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
    sIncludes.setIncludes(13, new String[]{"word_verb_conjunction"}, new int[]{15}, new int[]{com.obnera.vocab.deutsch.R.layout.word_verb_conjunction});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.obnera.vocab.deutsch.R.id.attrChips, 16);
    sViewsWithIds.put(com.obnera.vocab.deutsch.R.id.synonym, 17);
    sViewsWithIds.put(com.obnera.vocab.deutsch.R.id.synonymChips, 18);
    sViewsWithIds.put(com.obnera.vocab.deutsch.R.id.antonym, 19);
    sViewsWithIds.put(com.obnera.vocab.deutsch.R.id.antonymChips, 20);
    sViewsWithIds.put(com.obnera.vocab.deutsch.R.id.prepositionedForm, 21);
    sViewsWithIds.put(com.obnera.vocab.deutsch.R.id.wordListExamples, 22);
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
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;
  @NonNull
  private final android.widget.LinearLayout mboundView8;
  @NonNull
  private final android.widget.TextView mboundView9;
  @NonNull
  private final android.widget.TextView mboundView10;
  @NonNull
  private final android.widget.Button mboundView11;
  @NonNull
  private final android.widget.LinearLayout mboundView12;
  @NonNull
  private final android.widget.LinearLayout mboundView13;
  /**
   * Binding of the included conjugation table. It receives the conjugator built from the
   * translation and follows this binding's invalidation, pending check, lifecycle owner and
   * execution.
   */
  @Nullable
  private final com.obnera.vocab.deutsch.databinding.WordVerbConjunctionBinding mboundView131;
  @NonNull
  private final android.widget.TextView mboundView14;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  /**
   * Each listener carries the source id it was created with (mCallback1 is 1, mCallback2 is 2, and
   * so on), and _internalCallbackOnClick switches on that id, so the numbers here and the cases
   * there must match.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;

  /**
   * mapBindings walks root and fills a 23-slot array using sIncludes and sViewsWithIds, and the
   * private constructor then unpacks that array by index.
   */
  public DicTransItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private DicTransItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Hands the named views to the superclass by slot. The 0 means no observable fields are
    // tracked, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[19]
        , (com.google.android.material.chip.ChipGroup) bindings[20]
        , (com.google.android.material.chip.ChipGroup) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[21]
        , (android.widget.TextView) bindings[17]
        , (com.google.android.material.chip.ChipGroup) bindings[18]
        , (androidx.recyclerview.widget.RecyclerView) bindings[22]
        , (android.widget.ImageView) bindings[5]
        );
    // Each captured view has the tag left from mapping cleared, so the tag is free once binding is
    // set up.
    this.addToLeitner.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (android.widget.Button) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (android.widget.LinearLayout) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (android.widget.LinearLayout) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView131 = (com.obnera.vocab.deutsch.databinding.WordVerbConjunctionBinding) bindings[15];
    // Registers the included binding as a child of this one, so the superclass treats the two as a
    // pair.
    setContainedBinding(this.mboundView131);
    this.mboundView14 = (android.widget.TextView) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.LinearLayout) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.wordTranslationFavorite.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 2);
    mCallback3 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 3);
    mCallback4 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 4);
    // Sets the full-refresh bit so that the first executeBindings fills every view and attaches
    // the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This line assigns the bit instead of OR-ing it, and bit 0x800 alone is enough: every
        // mask in executeBindings includes it, so every block runs.
        mDirtyFlags = 0x800L;
    }
    // Invalidates the included table as well, so a full refresh reaches it too.
    mboundView131.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included table counts as pending here, so a caller waiting for this row
    // to settle also waits for the table.
    if (mboundView131.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Routes a variable by its numeric id to the typed setter. An id this layout does not declare
   * leaves the variable unset and returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (5 == variableId) {
      setAddToFavorite((java.lang.Runnable) variable);
    }
    else if (7 == variableId) {
      setAddToLeitner((java.lang.Runnable) variable);
    }
    else if (66 == variableId) {
      setColorConverter((com.obnera.vocab.deutsch.ui.PartOfSpeechToColorConverter) variable);
    }
    else if (183 == variableId) {
      setIndex((int) variable);
    }
    else if (212 == variableId) {
      setIsConjugated((boolean) variable);
    }
    else if (216 == variableId) {
      setIsDescriptionLocked((boolean) variable);
    }
    else if (230 == variableId) {
      setIsInLeitner((boolean) variable);
    }
    else if (266 == variableId) {
      setIsVerb((boolean) variable);
    }
    else if (353 == variableId) {
      setPurchase((java.lang.Runnable) variable);
    }
    else if (426 == variableId) {
      setShowAllConjugations((java.lang.Runnable) variable);
    }
    else if (513 == variableId) {
      setTranslatedTitle((android.text.Spannable) variable);
    }
    else if (514 == variableId) {
      setTranslation((com.obnera.data.vocab.model.Translation) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The callback setters (favorite, Leitner, purchase, all conjugations) only store the Runnable
   * and set no dirty bit. The value is read when the click happens, so a new Runnable takes effect
   * on the next click without a rebind.
   */
  @Override
  public void setAddToFavorite(@Nullable java.lang.Runnable AddToFavorite) {
    this.mAddToFavorite = AddToFavorite;
  }
  @Override
  public void setAddToLeitner(@Nullable java.lang.Runnable AddToLeitner) {
    this.mAddToLeitner = AddToLeitner;
  }
  /**
   * Sets bit 0x4. The header colour depends on both the converter and the translation's part of
   * speech, so it is recomputed when either one changes.
   */
  @Override
  public void setColorConverter(@Nullable com.obnera.vocab.deutsch.ui.PartOfSpeechToColorConverter ColorConverter) {
    this.mColorConverter = ColorConverter;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(66);
    super.requestRebind();
  }
  /**
   * Stores the index without setting a dirty bit or requesting a rebind.
   */
  @Override
  public void setIndex(int Index) {
    this.mIndex = Index;
  }
  /**
   * isConjugated (0x8) and isVerb (0x40) feed the same verb block. Either bit makes
   * executeBindings recompute verbVisibility from both values.
   */
  @Override
  public void setIsConjugated(boolean IsConjugated) {
    this.mIsConjugated = IsConjugated;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(212);
    super.requestRebind();
  }
  @Override
  public void setIsDescriptionLocked(boolean IsDescriptionLocked) {
    this.mIsDescriptionLocked = IsDescriptionLocked;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(216);
    super.requestRebind();
  }
  @Override
  public void setIsInLeitner(boolean IsInLeitner) {
    this.mIsInLeitner = IsInLeitner;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(230);
    super.requestRebind();
  }
  @Override
  public void setIsVerb(boolean IsVerb) {
    this.mIsVerb = IsVerb;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(266);
    super.requestRebind();
  }
  @Override
  public void setPurchase(@Nullable java.lang.Runnable Purchase) {
    this.mPurchase = Purchase;
  }
  @Override
  public void setShowAllConjugations(@Nullable java.lang.Runnable ShowAllConjugations) {
    this.mShowAllConjugations = ShowAllConjugations;
  }
  @Override
  public void setTranslatedTitle(@Nullable android.text.Spannable TranslatedTitle) {
    this.mTranslatedTitle = TranslatedTitle;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(513);
    super.requestRebind();
  }
  @Override
  public void setTranslation(@Nullable com.obnera.data.vocab.model.Translation Translation) {
    this.mTranslation = Translation;
    synchronized(this) {
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(514);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView131.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * No observable fields are registered (the count is 0 in the constructor), so there is never a
   * field change to handle.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Copies the dirty bits and clears them under the lock, so a setter that runs during binding
   * marks a fresh rebind instead of being lost. It computes every value from that copy first, then
   * writes the views in separate masked blocks. Example: after setIsVerb(true) alone the copy is
   * 0x40, and only the 0x848 mask matches, so only verbVisibility is computed and only
   * mboundView12 is touched.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obnera.vocab.deutsch.ui.PartOfSpeechToColorConverter colorConverter = mColorConverter;
    boolean isConjugated = mIsConjugated;
    boolean isDescriptionLocked = mIsDescriptionLocked;
    boolean isInLeitner = mIsInLeitner;
    boolean isVerb = mIsVerb;
    android.text.Spannable translatedTitle = mTranslatedTitle;
    com.obnera.data.vocab.model.Translation translation = mTranslation;
    java.lang.String translationPartOfSpeech = null;
    java.lang.String translationPartOfSpeechTitle = null;
    java.lang.String translationWritableTitle = null;
    java.lang.String translationOtherTranslations = null;
    java.lang.String translationDescriptionTitle = null;
    java.lang.String translationDescription = null;
    com.obnera.data.vocab.model.util.Conjugator translationHelperCreateConjugator = null;
    int colorConverterColor = 0;
    int otherTranslationsVisibility = 0;
    int descriptionVisibility = 0;
    int descriptionTextVisibility = 0;
    int unlockVisibility = 0;
    int verbVisibility = 0;
    int conjugatedVisibility = 0;
    android.graphics.drawable.Drawable leitnerDrawable = null;

    // 0xc04 covers a translation change, a converter change or a full refresh. The inner 0xc00
    // block skips re-reading the translation's texts when only the converter changed.
    if ((dirtyFlags & 0xc04L) != 0) {
      if ((dirtyFlags & 0xc00L) != 0) {
        // With a null translation every text stays null. The texts then go empty, and
        // isNullOrEmpty hides the other-translations and description sections.
        if (translation != null) {
          // read translation.partOfSpeechTitle
          translationPartOfSpeechTitle = translation.getPartOfSpeechTitle();
          // read translation.writableTitle
          translationWritableTitle = translation.getWritableTitle();
          // read translation.otherTranslations
          translationOtherTranslations = translation.getOtherTranslations();
          // read translation.descriptionTitle
          translationDescriptionTitle = translation.getDescriptionTitle();
          // read translation.description
          translationDescription = translation.getDescription();
        }
        // read TranslationHelper.createConjugator(translation)
        translationHelperCreateConjugator = com.obnera.vocab.deutsch.ui.dictionary.TranslationHelper.createConjugator(translation);
        // read TranslationHelper.createConjugator(translation) != null ? View.VISIBLE : View.GONE
        conjugatedVisibility = (translationHelperCreateConjugator) != (null) ? android.view.View.VISIBLE : android.view.View.GONE;
        // read Strings.isNullOrEmpty(translation.otherTranslations) ? View.GONE : View.VISIBLE
        otherTranslationsVisibility = com.google.common.base.Strings.isNullOrEmpty(translationOtherTranslations) ? android.view.View.GONE : android.view.View.VISIBLE;
        // read Strings.isNullOrEmpty(translation.description) ? View.GONE : View.VISIBLE
        descriptionVisibility = com.google.common.base.Strings.isNullOrEmpty(translationDescription) ? android.view.View.GONE : android.view.View.VISIBLE;
      }
      // This read sits outside the inner block because the colour needs the part of speech even
      // when only the converter changed.
      if (translation != null) {
        // read translation.partOfSpeech
        translationPartOfSpeech = translation.getPartOfSpeech();
      }
      // Without a converter the colour stays 0, and the header background is still set from that
      // 0.
      if (colorConverter != null) {
        // read colorConverter.color(translation.partOfSpeech)
        colorConverterColor = colorConverter.color(translationPartOfSpeech);
      }
    }
    // Locked means the description text is hidden and the purchase button is shown; unlocked means
    // the reverse. Exactly one of the two is visible after this block runs.
    if ((dirtyFlags & 0x810L) != 0) {
      // read isDescriptionLocked ? View.GONE : View.VISIBLE
      descriptionTextVisibility = isDescriptionLocked ? android.view.View.GONE : android.view.View.VISIBLE;
      // read isDescriptionLocked ? View.VISIBLE : View.GONE
      unlockVisibility = isDescriptionLocked ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    // Looks up the icon only when isInLeitner changed or on a full refresh, choosing
    // ic_leitner_added when the word is in and ic_leitner_add when it is not.
    if ((dirtyFlags & 0x820L) != 0) {
      // read isInLeitner ? @drawable/ic_leitner_added : @drawable/ic_leitner_add
      leitnerDrawable = isInLeitner ? getDrawableFromResource(this.addToLeitner, com.obnera.vocab.deutsch.R.drawable.ic_leitner_added) : getDrawableFromResource(this.addToLeitner, com.obnera.vocab.deutsch.R.drawable.ic_leitner_add);
    }
    // The verb block shows only when both flags are true. For example, isVerb true with
    // isConjugated false gives GONE.
    if ((dirtyFlags & 0x848L) != 0) {
      // read (isVerb) && (isConjugated) ? View.VISIBLE : View.GONE
      verbVisibility = ((isVerb) && (isConjugated)) ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    if ((dirtyFlags & 0x820L) != 0) {
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.addToLeitner, leitnerDrawable);
    }
    // Listeners are attached only when the full-refresh bit is set, normally once after
    // construction. Later setter calls never reattach them, because each Runnable is read at click
    // time.
    if ((dirtyFlags & 0x800L) != 0) {
      this.addToLeitner.setOnClickListener(mCallback2);
      this.mboundView11.setOnClickListener(mCallback3);
      this.mboundView14.setOnClickListener(mCallback4);
      this.wordTranslationFavorite.setOnClickListener(mCallback1);
    }
    // convertColorToDrawable turns the int colour into a drawable for the header background.
    if ((dirtyFlags & 0xc04L) != 0) {
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(colorConverterColor));
    }
    if ((dirtyFlags & 0x810L) != 0) {
      this.mboundView10.setVisibility(descriptionTextVisibility);
      this.mboundView11.setVisibility(unlockVisibility);
    }
    // The description has two visibility inputs. mboundView8 hides when the description text is
    // empty, while mboundView10 and mboundView11 follow the lock state set in the earlier block.
    if ((dirtyFlags & 0xc00L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, translationDescription);
      this.mboundView13.setVisibility(conjugatedVisibility);
      // Passes the conjugator to the included table, even when it is null. In that case the
      // container mboundView13 was set to GONE just above.
      this.mboundView131.setConjugator(translationHelperCreateConjugator);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, translationPartOfSpeechTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, translationWritableTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, translationOtherTranslations);
      this.mboundView7.setVisibility(otherTranslationsVisibility);
      this.mboundView8.setVisibility(descriptionVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, translationDescriptionTitle);
    }
    if ((dirtyFlags & 0x848L) != 0) {
      this.mboundView12.setVisibility(verbVisibility);
    }
    // 0xa00 covers a translatedTitle change or a full refresh, and the Spannable goes to
    // mboundView2 unchanged.
    if ((dirtyFlags & 0xa00L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, translatedTitle);
    }
    // Runs the included binding's pending work in the same pass, after its conjugator was set
    // above.
    executeBindingsOn(mboundView131);
  }

  /**
   * Serves all four listeners. sourceId is 1 for favorite, 2 for Leitner, 3 for purchase and 4 for
   * all conjugations. Each case copies the field to a local before the null check, and a null
   * Runnable makes the click do nothing.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // addToFavorite
        java.lang.Runnable addToFavorite = mAddToFavorite;
        if (addToFavorite != null) {
          addToFavorite.run();
        }
        break;
      }
      case 2: {
        // addToLeitner
        java.lang.Runnable addToLeitner = mAddToLeitner;
        if (addToLeitner != null) {
          addToLeitner.run();
        }
        break;
      }
      case 3: {
        // purchase
        java.lang.Runnable purchase = mPurchase;
        if (purchase != null) {
          purchase.run();
        }
        break;
      }
      case 4: {
        // showAllConjugations
        java.lang.Runnable showAllConjugations = mShowAllConjugations;
        if (showAllConjugations != null) {
          showAllConjugations.run();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): addToFavorite (read only in callbacks)
      flag 1 (0x2L): addToLeitner (read only in callbacks)
      flag 2 (0x4L): colorConverter
      flag 3 (0x8L): isConjugated
      flag 4 (0x10L): isDescriptionLocked
      flag 5 (0x20L): isInLeitner
      flag 6 (0x40L): isVerb
      flag 7 (0x80L): purchase (read only in callbacks)
      flag 8 (0x100L): showAllConjugations (read only in callbacks)
      flag 9 (0x200L): translatedTitle
      flag 10 (0x400L): translation
      flag 11 (0x800L): null
    flag mapping end*/
}
