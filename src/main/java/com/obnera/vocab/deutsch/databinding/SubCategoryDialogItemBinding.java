/*
 * Declares a step row's two views with ids and its fourteen bindable variables, with abstract
 * setters that the Impl implements and a few getters returning fields as last set. Instances come
 * only from inflate or bind on sub_category_dialog_item, both with DataBindingUtil's default
 * component.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obnera.vocab.deutsch.R;

import org.tmcrafz.flipiconchecker.FlipIconChecker;

/**
 * One step of the subcategory dialog (word review, flash card, exercises, test): its icon, title,
 * score and done mark, the action that starts it and, for the exercises, the other flash card
 * modes and the spelling test.
 */
public abstract class SubCategoryDialogItemBinding extends ViewDataBinding {
  /**
   * The checker that marks the step done; the Impl turns it over to match isCompleted.
   */
  @NonNull
  public final FlipIconChecker flipChecker1;

  @NonNull
  public final ImageView imageView;

  /**
   * The noun and verb flags only gate their flash card entries; each entry also needs its action
   * to be non-null.
   */
  @Bindable
  protected boolean mCanShowNounOperations;

  @Bindable
  protected boolean mCanShowVerbFlashCards;

  /**
   * The lock stays visible unless both canUse and canUseAll are true.
   */
  @Bindable
  protected boolean mCanUse;

  @Bindable
  protected boolean mCanUseAll;

  @Bindable
  protected int mIndex;

  @Bindable
  protected String mResId;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Runnable mShowNounFormFlashcard;

  @Bindable
  protected Runnable mShowReversedTranslationFlashcard;

  @Bindable
  protected Runnable mShowVerbFormFlashcard;

  @Bindable
  protected Runnable mShowSpellingTest;

  /**
   * Shown as given; a null or empty score hides the score text.
   */
  @Bindable
  protected String mTestScore;

  @Bindable
  protected boolean mIsCompleted;

  /**
   * Runs when the row itself is tapped; a null action makes the tap do nothing.
   */
  @Bindable
  protected Runnable mStartAction;

  /**
   * Takes the checker and icon already found by the Impl's mapBindings in slots 11 and 12.
   */
  protected SubCategoryDialogItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlipIconChecker flipChecker1, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flipChecker1 = flipChecker1;
    this.imageView = imageView;
  }

  public abstract void setCanShowNounOperations(boolean canShowNounOperations);

  public abstract void setCanShowVerbFlashCards(boolean canShowVerbFlashCards);

  public abstract void setCanUse(boolean canUse);

  public abstract void setCanUseAll(boolean canUseAll);

  public abstract void setIndex(int index);

  public abstract void setResId(@Nullable String resId);

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setShowNounFormFlashcard(@Nullable Runnable showNounFormFlashcard);

  public abstract void setShowReversedTranslationFlashcard(@Nullable Runnable showReversedTranslationFlashcard);

  public abstract void setShowVerbFormFlashcard(@Nullable Runnable showVerbFormFlashcard);

  public abstract void setShowSpellingTest(@Nullable Runnable showSpellingTest);

  public abstract void setTestScore(@Nullable String testScore);

  public abstract void setIsCompleted(boolean isCompleted);

  public boolean getIsCompleted() {
    return mIsCompleted;
  }

  public abstract void setStartAction(@Nullable Runnable startAction);

  @NonNull
  public static SubCategoryDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates sub_category_dialog_item with the default component and casts the result to this
    // type.
    return (SubCategoryDialogItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.sub_category_dialog_item, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static SubCategoryDialogItemBinding bind(@NonNull View view) {
    return (SubCategoryDialogItemBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(),
        view, R.layout.sub_category_dialog_item);
  }
}
