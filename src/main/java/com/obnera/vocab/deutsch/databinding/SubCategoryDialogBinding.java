/*
 * Holds the dialog's header, score and Leitner views, four included step bindings, and many
 * bindable variables whose setters are abstract. Besides those it keeps six row parts and one
 * score object of its own: each part setter stores its value and at once passes a freshly built
 * Item, or the shared score object, to the abstract setItem or setSubCategoryScore. inflate and
 * bind tie instances to sub_category_dialog with DataBindingUtil's default component.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obnera.data.user.Stats;
import com.obnera.data.user.room.model.SubCategoryScore;
import com.obnera.data.vocab.model.Category;
import com.obnera.data.vocab.model.SubCategory;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.ui.subcategory.SubCategoryListViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import me.grantland.widget.AutofitTextView;

/**
 * Base class of the subcategory dialog's binding. The Impl binds a list row ({@code item}) and
 * the subcategory's score row ({@code subCategoryScore}); the dialog sets the row's parts and the
 * score's parts one by one, so the setters below gather them and hand the Impl a whole row or
 * score each time one part changes.
 */
public abstract class SubCategoryDialogBinding extends ViewDataBinding {
  /**
   * Public, so a caller can reach each step row's own variables and views directly.
   */
  @NonNull
  public final SubCategoryDialogItemBinding exercise;

  @NonNull
  public final SubCategoryDialogItemBinding flashCard;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final FloatingActionButton leitner;

  @NonNull
  public final AppCompatTextView leitnerTitle;

  @NonNull
  public final AutofitTextView originalTitle;

  @NonNull
  public final AppCompatTextView score;

  @NonNull
  public final RelativeLayout scoreContainer;

  @NonNull
  public final AutofitTextView scoreTitle;

  @NonNull
  public final SubCategoryDialogItemBinding test;

  @NonNull
  public final AutofitTextView title;

  @NonNull
  public final SubCategoryDialogItemBinding wordReview;

  /**
   * The setters for these fields are abstract, so the subclass decides how they are stored; the
   * getters return the fields as they stand, possibly null.
   */
  @Bindable
  protected SubCategoryListViewModel.Item mItem;

  @Bindable
  protected Runnable mShowReversedTranslationTest;

  @Bindable
  protected Runnable mShowNounTest;

  @Bindable
  protected Runnable mShowNounFormFlashcard;

  @Bindable
  protected Runnable mAddToLeitner;

  @Bindable
  protected String mTestScoreLetter;

  @Bindable
  protected Runnable mShowTranslationFlashcard;

  @Bindable
  protected String mToPersianFlashCardTitle;

  @Bindable
  protected Runnable mShowReversedTranslationFlashcard;

  @Bindable
  protected Runnable mShowVerbFormFlashcard;

  @Bindable
  protected Runnable mShowSpellingTest;

  @Bindable
  protected Runnable mShowWordReview;

  @Bindable
  protected String mFromPersianFlashCardTitle;

  /**
   * A boxed Boolean, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mIsInLeitner;

  @Bindable
  protected Runnable mShowTranslationTest;

  @Bindable
  protected Stats mStats;

  @Bindable
  protected SubCategoryScore mSubCategoryScore;

  /** The row's parts as the dialog sets them. */
  private Category category;
  /**
   * Parts start as null and false, so an Item built before all six are set carries those defaults;
   * calling only setCategory yields an Item whose subCategory is null and whose four flags are
   * false.
   */
  private SubCategory subCategory;
  private boolean canUse;
  private boolean canShowExams;
  private boolean canShowNounOperations;
  private boolean canShowVerbFlashCards;

  /** The score's parts as the dialog sets them. */
  private final SubCategoryScore routedScore = new SubCategoryScore();

  protected SubCategoryDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SubCategoryDialogItemBinding exercise, SubCategoryDialogItemBinding flashCard,
      RelativeLayout header, FloatingActionButton leitner, AppCompatTextView leitnerTitle,
      AutofitTextView originalTitle, AppCompatTextView score, RelativeLayout scoreContainer,
      AutofitTextView scoreTitle, SubCategoryDialogItemBinding test, AutofitTextView title,
      SubCategoryDialogItemBinding wordReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exercise = exercise;
    this.flashCard = flashCard;
    this.header = header;
    this.leitner = leitner;
    this.leitnerTitle = leitnerTitle;
    this.originalTitle = originalTitle;
    this.score = score;
    this.scoreContainer = scoreContainer;
    this.scoreTitle = scoreTitle;
    this.test = test;
    this.title = title;
    this.wordReview = wordReview;
  }

  public abstract void setItem(@Nullable SubCategoryListViewModel.Item item);

  @Nullable
  public SubCategoryListViewModel.Item getItem() {
    return mItem;
  }

  public abstract void setShowReversedTranslationTest(@Nullable Runnable showReversedTranslationTest);

  public abstract void setShowNounTest(@Nullable Runnable showNounTest);

  public abstract void setShowNounFormFlashcard(@Nullable Runnable showNounFormFlashcard);

  public abstract void setAddToLeitner(@Nullable Runnable addToLeitner);

  public abstract void setTestScoreLetter(@Nullable String testScoreLetter);

  @Nullable
  public String getTestScoreLetter() {
    return mTestScoreLetter;
  }

  public abstract void setShowTranslationFlashcard(@Nullable Runnable showTranslationFlashcard);

  public abstract void setToPersianFlashCardTitle(@Nullable String toPersianFlashCardTitle);

  public abstract void setShowReversedTranslationFlashcard(@Nullable Runnable showReversedTranslationFlashcard);

  public abstract void setShowVerbFormFlashcard(@Nullable Runnable showVerbFormFlashcard);

  public abstract void setShowSpellingTest(@Nullable Runnable showSpellingTest);

  public abstract void setShowWordReview(@Nullable Runnable showWordReview);

  @Nullable
  public Runnable getShowWordReview() {
    return mShowWordReview;
  }

  public abstract void setFromPersianFlashCardTitle(@Nullable String fromPersianFlashCardTitle);

  public abstract void setIsInLeitner(@Nullable Boolean isInLeitner);

  @Nullable
  public Boolean getIsInLeitner() {
    return mIsInLeitner;
  }

  public abstract void setShowTranslationTest(@Nullable Runnable showTranslationTest);

  public abstract void setStats(@Nullable Stats stats);

  public abstract void setSubCategoryScore(@Nullable SubCategoryScore subCategoryScore);

  @Nullable
  public SubCategoryScore getSubCategoryScore() {
    return mSubCategoryScore;
  }

  /**
   * Every part setter rebuilds the Item from all six stored parts, so the final Item does not
   * depend on the order of calls, but each call triggers its own setItem with a new Item object.
   */
  public void setCategory(@Nullable Category category) {
    this.category = category;
    setItem(buildItem());
  }

  public void setSubCategory(@Nullable SubCategory subCategory) {
    this.subCategory = subCategory;
    setItem(buildItem());
  }

  public void setCanUse(boolean canUse) {
    this.canUse = canUse;
    setItem(buildItem());
  }

  public void setCanShowExams(boolean canShowExams) {
    this.canShowExams = canShowExams;
    setItem(buildItem());
  }

  public void setCanShowNounOperations(boolean canShowNounOperations) {
    this.canShowNounOperations = canShowNounOperations;
    setItem(buildItem());
  }

  public void setCanShowVerbFlashCards(boolean canShowVerbFlashCards) {
    this.canShowVerbFlashCards = canShowVerbFlashCards;
    setItem(buildItem());
  }

  /**
   * Only the review field changes; the score and flash card fields keep whatever earlier calls put
   * in routedScore.
   */
  public void setIsReviewCompleted(boolean isReviewCompleted) {
    routedScore.setReviewRead(isReviewCompleted);
    setSubCategoryScore(routedScore);
  }

  public void setIsFlashCardCompleted(boolean isFlashCardCompleted) {
    routedScore.setFlashCardRead(isFlashCardCompleted);
    setSubCategoryScore(routedScore);
  }

  /**
   * The score as shown, a number and "%" ("75%"); the Impl adds the "%" itself.
   */
  public void setTestScore(@Nullable String testScore) {
    // A null score becomes the empty string, which fails the pattern below and so stores null.
    String digits = testScore == null ? "" : testScore.replace("%", "").trim();
    // Only an optional minus and digits pass: "75%" becomes "75" and stores 75, " 40 % " stores
    // 40, "n/a" stores null. A digit string beyond int range passes the pattern and then makes
    // Integer.valueOf throw NumberFormatException.
    routedScore.setScore(digits.matches("-?\\d+") ? Integer.valueOf(digits) : null);
    setSubCategoryScore(routedScore);
  }

  /**
   * Builds a new Item from the stored parts on each call; nothing from a previous Item is reused.
   */
  private SubCategoryListViewModel.Item buildItem() {
    return new SubCategoryListViewModel.Item.Builder()
        .category(category)
        .subCategory(subCategory)
        .canUse(canUse)
        .canShowExams(canShowExams)
        .canShowNounOperations(canShowNounOperations)
        .canShowVerbFlashCards(canShowVerbFlashCards)
        .build();
  }

  @NonNull
  public static SubCategoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Relies on the binding created for sub_category_dialog being of this type; any other type
    // fails the cast with ClassCastException.
    return (SubCategoryDialogBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.sub_category_dialog, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * view is the root of an inflated sub_category_dialog; the default component is used.
   */
  public static SubCategoryDialogBinding bind(@NonNull View view) {
    return (SubCategoryDialogBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(),
        view, R.layout.sub_category_dialog);
  }
}
