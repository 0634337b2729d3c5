/*
 * Tracks each variable with its own dirty bit, plus bit 14 for a full rebind, and executeBindings
 * updates only the view groups whose bits are set. Clicks go through five generated listeners,
 * each carrying a source id, back into _internalCallbackOnClick, which looks up the matching
 * Runnable at click time. Setters store the value, mark their bit, notify property observers and
 * schedule a pass; the constructor ends with invalidateAll so the first pass sets every view.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One step row of the subcategory dialog. The row starts the step; a locked step shows the lock;
 * a done step turns its checker over; the exercises step lists the flash card modes and the
 * spelling test that were given to it (noun and verb forms only where the words have them).
 */
public class SubCategoryDialogItemBindingImpl extends SubCategoryDialogItemBinding implements com.obnera.vocab.deutsch.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Only the checker and icon have ids, in slots 11 and 12; the other bound views, slots 0 to 9,
   * are found through their binding tags, and mapBindings gets 13 slots to hold them.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.obnera.vocab.deutsch.R.id.flip_checker1, 11);
    sViewsWithIds.put(com.obnera.vocab.deutsch.R.id.imageView, 12);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.RelativeLayout mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.LinearLayout mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;
  @NonNull
  private final android.widget.TextView mboundView8;
  @NonNull
  private final android.widget.ImageView mboundView9;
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

  public SubCategoryDialogItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private SubCategoryDialogItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (org.tmcrafz.flipiconchecker.FlipIconChecker) bindings[11]
        , (android.widget.ImageView) bindings[12]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Each bound view's layout tag is cleared once it is mapped, and setRootTag stores this
    // binding on the root.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.ImageView) bindings[9];
    this.mboundView9.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 2);
    mCallback3 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 3);
    mCallback4 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 4);
    mCallback5 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 5);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4000 is in every mask tested in executeBindings, so this one bit rebinds all
        // groups; it replaces the pending bits rather than adding to them.
        mDirtyFlags = 0x4000L;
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
    // Ids are numeric BR constants; a null for a boolean or int variable fails on unboxing with
    // NullPointerException, and an id not listed returns false.
    if (44 == variableId) {
      setCanShowNounOperations((boolean) variable);
    }
    else if (45 == variableId) {
      setCanShowVerbFlashCards((boolean) variable);
    }
    else if (47 == variableId) {
      setCanUse((boolean) variable);
    }
    else if (48 == variableId) {
      setCanUseAll((boolean) variable);
    }
    else if (183 == variableId) {
      setIndex((int) variable);
    }
    else if (401 == variableId) {
      setResId((java.lang.String) variable);
    }
    else if (493 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (443 == variableId) {
      setShowNounFormFlashcard((java.lang.Runnable) variable);
    }
    else if (448 == variableId) {
      setShowReversedTranslationFlashcard((java.lang.Runnable) variable);
    }
    else if (460 == variableId) {
      setShowVerbFormFlashcard((java.lang.Runnable) variable);
    }
    else if (452 == variableId) {
      setShowSpellingTest((java.lang.Runnable) variable);
    }
    else if (486 == variableId) {
      setTestScore((java.lang.String) variable);
    }
    else if (211 == variableId) {
      setIsCompleted((boolean) variable);
    }
    else if (469 == variableId) {
      setStartAction((java.lang.Runnable) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets the variable's bit under the lock, tells observers of that property, then schedules
   * executeBindings.
   */
  private void dirty(long flag, int fieldId) {
    synchronized(this) {
      mDirtyFlags |= flag;
    }
    notifyPropertyChanged(fieldId);
    super.requestRebind();
  }

  @Override
  public void setCanShowNounOperations(boolean CanShowNounOperations) {
    this.mCanShowNounOperations = CanShowNounOperations;
    dirty(0x1L, 44);
  }
  @Override
  public void setCanShowVerbFlashCards(boolean CanShowVerbFlashCards) {
    this.mCanShowVerbFlashCards = CanShowVerbFlashCards;
    dirty(0x2L, 45);
  }
  @Override
  public void setCanUse(boolean CanUse) {
    this.mCanUse = CanUse;
    dirty(0x4L, 47);
  }
  @Override
  public void setCanUseAll(boolean CanUseAll) {
    this.mCanUseAll = CanUseAll;
    dirty(0x8L, 48);
  }
  @Override
  public void setIndex(int Index) {
    this.mIndex = Index;
    dirty(0x10L, 183);
  }
  @Override
  public void setResId(@Nullable java.lang.String ResId) {
    this.mResId = ResId;
    dirty(0x20L, 401);
  }
  @Override
  public void setTitle(@Nullable java.lang.String Title) {
    this.mTitle = Title;
    dirty(0x40L, 493);
  }
  @Override
  public void setShowNounFormFlashcard(@Nullable java.lang.Runnable ShowNounFormFlashcard) {
    this.mShowNounFormFlashcard = ShowNounFormFlashcard;
    dirty(0x80L, 443);
  }
  @Override
  public void setShowReversedTranslationFlashcard(@Nullable java.lang.Runnable ShowReversedTranslationFlashcard) {
    this.mShowReversedTranslationFlashcard = ShowReversedTranslationFlashcard;
    dirty(0x100L, 448);
  }
  @Override
  public void setShowVerbFormFlashcard(@Nullable java.lang.Runnable ShowVerbFormFlashcard) {
    this.mShowVerbFormFlashcard = ShowVerbFormFlashcard;
    dirty(0x200L, 460);
  }
  @Override
  public void setShowSpellingTest(@Nullable java.lang.Runnable ShowSpellingTest) {
    this.mShowSpellingTest = ShowSpellingTest;
    dirty(0x400L, 452);
  }
  @Override
  public void setTestScore(@Nullable java.lang.String TestScore) {
    this.mTestScore = TestScore;
    dirty(0x800L, 486);
  }
  @Override
  public void setIsCompleted(boolean IsCompleted) {
    this.mIsCompleted = IsCompleted;
    dirty(0x1000L, 211);
  }
  @Override
  public void setStartAction(@Nullable java.lang.Runnable StartAction) {
    this.mStartAction = StartAction;
    dirty(0x2000L, 469);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a setter that runs during the pass marks a fresh
    // bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String resId = mResId;
    java.lang.String title = mTitle;
    java.lang.String testScore = mTestScore;
    boolean isCompleted = mIsCompleted;
    boolean canUse = mCanUse;
    boolean canUseAll = mCanUseAll;

    // Listeners are attached only on a full rebind; they read the Runnable fields when clicked, so
    // changing an action later needs no new listener.
    if ((dirtyFlags & 0x4000L) != 0) {
      this.mboundView1.setOnClickListener(mCallback1);
      this.mboundView5.setOnClickListener(mCallback2);
      this.mboundView6.setOnClickListener(mCallback3);
      this.mboundView7.setOnClickListener(mCallback4);
      this.mboundView8.setOnClickListener(mCallback5);
    }
    if ((dirtyFlags & 0x4020L) != 0) {
      // "@drawable/name" is looked up by name; an unknown name leaves no icon.
      int iconRes = 0;
      // A value without the prefix, such as a bare name, also leaves iconRes at 0.
      if (resId != null && resId.startsWith("@drawable/")) {
        iconRes = getRoot().getResources().getIdentifier(resId.substring("@drawable/".length()),
            "drawable", getRoot().getContext().getPackageName());
      }
      this.imageView.setImageResource(iconRes);
    }
    if ((dirtyFlags & 0x4040L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
    }
    // Runs on a full rebind or a testScore change; a null or empty score hides the text, while
    // "80%" is shown as is.
    if ((dirtyFlags & 0x4800L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, testScore);
      this.mboundView3.setVisibility(testScore == null || testScore.isEmpty() ? View.GONE : View.VISIBLE);
    }
    // Runs on a full rebind or an isCompleted change, and calls changeState only when the
    // checker's state differs, so setting the same value again leaves it alone.
    if ((dirtyFlags & 0x5000L) != 0 && this.flipChecker1.isChecked() != isCompleted) {
      this.flipChecker1.changeState();
    }
    // Mask 0x400c covers canUse and canUseAll; the lock image hides only when both are true, so
    // canUse true with canUseAll false still shows it.
    if ((dirtyFlags & 0x400cL) != 0) {
      this.mboundView9.setVisibility(canUse && canUseAll ? View.GONE : View.VISIBLE);
    }
    // Mask 0x4783 covers the four optional actions and the noun and verb flags. Each entry shows
    // when its action is set, noun and verb also needing their flag, and the container shows when
    // any entry does; with only showSpellingTest set, the container and the spelling entry show
    // and the other three are gone.
    if ((dirtyFlags & 0x4783L) != 0) {
      boolean reversed = mShowReversedTranslationFlashcard != null;
      boolean noun = mShowNounFormFlashcard != null && mCanShowNounOperations;
      boolean verb = mShowVerbFormFlashcard != null && mCanShowVerbFlashCards;
      boolean spelling = mShowSpellingTest != null;
      this.mboundView5.setVisibility(reversed ? View.VISIBLE : View.GONE);
      this.mboundView6.setVisibility(noun ? View.VISIBLE : View.GONE);
      this.mboundView7.setVisibility(verb ? View.VISIBLE : View.GONE);
      this.mboundView8.setVisibility(spelling ? View.VISIBLE : View.GONE);
      this.mboundView4.setVisibility(reversed || noun || verb || spelling ? View.VISIBLE : View.GONE);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    java.lang.Runnable action;
    switch (sourceId) {
      case 1:
        action = mStartAction;
        break;
      case 2:
        action = mShowReversedTranslationFlashcard;
        break;
      case 3:
        action = mShowNounFormFlashcard;
        break;
      case 4:
        action = mShowVerbFormFlashcard;
        break;
      default:
        action = mShowSpellingTest;
        break;
    }
    if (action != null) {
      action.run();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): canShowNounOperations
      flag 1 (0x2L): canShowVerbFlashCards
      flag 2 (0x4L): canUse
      flag 3 (0x8L): canUseAll
      flag 4 (0x10L): index
      flag 5 (0x20L): resId
      flag 6 (0x40L): title
      flag 7 (0x80L): showNounFormFlashcard
      flag 8 (0x100L): showReversedTranslationFlashcard
      flag 9 (0x200L): showVerbFormFlashcard
      flag 10 (0x400L): showSpellingTest
      flag 11 (0x800L): testScore
      flag 12 (0x1000L): isCompleted
      flag 13 (0x2000L): startAction
      flag 14 (0x4000L): null
    flag mapping end*/
}
