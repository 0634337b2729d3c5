/*
 * Binds a sub-category dialog. Values arrive through typed setters or setVariable. Each setter
 * that marks a change ORs a bit into mDirtyFlags under the object's lock and requests a rebind.
 * executeBindings takes and clears those bits, derives extra branch bits in a local copy, and
 * writes only the views whose inputs changed, including four included item rows. The full-rebind
 * bit 0x200000 set by invalidateAll is in the mask of each view-writing block, so a full
 * invalidation recomputes everything. Clicks on the leitner container or the leitner button run
 * whichever addToLeitner runnable is held at click time.
 */
package com.obnera.vocab.deutsch.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obnera.data.user.Stats;
import com.obnera.data.user.room.model.SubCategoryScore;
import com.obnera.data.vocab.model.SubCategory;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.ui.DataBinders;
import com.obnera.vocab.deutsch.ui.subcategory.SubCategoryListViewModel;
import com.google.common.base.Strings;

import me.grantland.widget.AutofitTextView;

/**
 * Implements the shared click-listener interface so both leitner views can use one dispatch method
 * keyed by a source id.
 */
public class SubCategoryDialogBindingImpl extends SubCategoryDialogBinding implements com.obnera.vocab.deutsch.generated.callback.OnClickListener.Listener {

    /**
     * Describes slot 9 as hosting four included item layouts; it is filled once in the static
     * block.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the view ids that have no binding expression to slots 14 to 16, so mapBindings can
     * still hand those views to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 17 is the total number of binding slots and must match the count passed to mapBindings
        // in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(
                17);
        // The view in slot 9 (the progress container) includes the same item layout four times, in
        // slots 10 to 13. Those slots come back as item bindings rather than plain views.
        sIncludes.setIncludes(9,
                new String[]{"sub_category_dialog_item", "sub_category_dialog_item", "sub_category_dialog_item", "sub_category_dialog_item"},
                new int[]{10, 11, 12, 13},
                new int[]{com.obnera.vocab.deutsch.R.layout.sub_category_dialog_item, com.obnera.vocab.deutsch.R.layout.sub_category_dialog_item, com.obnera.vocab.deutsch.R.layout.sub_category_dialog_item, com.obnera.vocab.deutsch.R.layout.sub_category_dialog_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obnera.vocab.deutsch.R.id.header, 14);
        sViewsWithIds.put(com.obnera.vocab.deutsch.R.id.score_container, 15);
        sViewsWithIds.put(com.obnera.vocab.deutsch.R.id.leitner_title, 16);
    }

    /**
     * Both listeners forward to _internalCallbackOnClick with source id 1 or 2. They are created
     * once and attached to views only on a full rebind.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final androidx.cardview.widget.CardView cardContainer;
    @NonNull
    private final AppCompatTextView wordCountText;
    @NonNull
    private final ProgressBar leitnerProgress;
    @NonNull
    private final RelativeLayout leitnerContainer;
    @NonNull
    private final RelativeLayout progressContainer;

    /**
     * Holds the pending changes as a bit set: each setter ORs in its own bit, and executeBindings
     * swaps the whole value for 0 under the object's lock. It starts with every bit set, then
     * invalidateAll at the end of the constructor replaces it with 0x200000.
     */
    private long mDirtyFlags = -1L;

    /**
     * Collects the 17 slots from the inflated root and delegates to the private constructor.
     */
    public SubCategoryDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * The slot indexes used here must agree with sIncludes and sViewsWithIds. The 4 passed up is
     * the number of watched local fields dispatched through onFieldChange.
     */
    private SubCategoryDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        super(bindingComponent, root, 4
                , (com.obnera.vocab.deutsch.databinding.SubCategoryDialogItemBinding) bindings[12]
                , (com.obnera.vocab.deutsch.databinding.SubCategoryDialogItemBinding) bindings[11]
                , (android.widget.RelativeLayout) bindings[14]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (me.grantland.widget.AutofitTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (android.widget.RelativeLayout) bindings[15]
                , (me.grantland.widget.AutofitTextView) bindings[5]
                , (com.obnera.vocab.deutsch.databinding.SubCategoryDialogItemBinding) bindings[13]
                , (me.grantland.widget.AutofitTextView) bindings[1]
                , (com.obnera.vocab.deutsch.databinding.SubCategoryDialogItemBinding) bindings[10]
        );
        // Registers each included row as a child binding of this one.
        setContainedBinding(this.exercise);
        setContainedBinding(this.flashCard);
        // The tags of the bound views are reset to null after the views have been collected.
        this.leitner.setTag(null);
        this.cardContainer = (androidx.cardview.widget.CardView) bindings[0];
        this.cardContainer.setTag(null);
        this.wordCountText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.wordCountText.setTag(null);
        this.leitnerProgress = (android.widget.ProgressBar) bindings[6];
        this.leitnerProgress.setTag(null);
        this.leitnerContainer = (android.widget.RelativeLayout) bindings[7];
        this.leitnerContainer.setTag(null);
        this.progressContainer = (android.widget.RelativeLayout) bindings[9];
        this.progressContainer.setTag(null);
        this.originalTitle.setTag(null);
        this.score.setTag(null);
        this.scoreTitle.setTag(null);
        setContainedBinding(this.test);
        this.title.setTag(null);
        setContainedBinding(this.wordReview);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 1);
        // The listeners must exist before invalidateAll, because the first bind attaches them to
        // the leitner views.
        mCallback2 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 2);
        // Schedules the first bind; until it runs, every view keeps the default from its layout.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with the full-rebind bit rather than adding to them. No change is
     * lost, because 0x200000 is in the mask of each block in executeBindings that writes to a
     * view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2097152L;
        }
        // The included rows are invalidated as well, so they also rebind completely when flushed
        // at the end of executeBindings.
        wordReview.invalidateAll();
        flashCard.invalidateAll();
        exercise.invalidateAll();
        test.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any of the four included rows
     * does. The checks run in that order and stop at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (wordReview.hasPendingBindings()) {
            return true;
        }
        if (flashCard.hasPendingBindings()) {
            return true;
        }
        if (exercise.hasPendingBindings()) {
            return true;
        }
        if (test.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a binding variable id to its typed setter; the cast throws ClassCastException if a
     * non-null object has the wrong type. An id not listed returns false and changes no state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (268 == variableId) {
            setItem((com.obnera.vocab.deutsch.ui.subcategory.SubCategoryListViewModel.Item) variable);
        } else if (449 == variableId) {
            setShowReversedTranslationTest((java.lang.Runnable) variable);
        } else if (444 == variableId) {
            setShowNounTest((java.lang.Runnable) variable);
        } else if (443 == variableId) {
            setShowNounFormFlashcard((java.lang.Runnable) variable);
        } else if (7 == variableId) {
            setAddToLeitner((java.lang.Runnable) variable);
        } else if (487 == variableId) {
            setTestScoreLetter((java.lang.String) variable);
        } else if (457 == variableId) {
            setShowTranslationFlashcard((java.lang.Runnable) variable);
        } else if (494 == variableId) {
            setToPersianFlashCardTitle((java.lang.String) variable);
        } else if (448 == variableId) {
            setShowReversedTranslationFlashcard((java.lang.Runnable) variable);
        } else if (460 == variableId) {
            setShowVerbFormFlashcard((java.lang.Runnable) variable);
        } else if (452 == variableId) {
            setShowSpellingTest((java.lang.Runnable) variable);
        } else if (462 == variableId) {
            setShowWordReview((java.lang.Runnable) variable);
        } else if (131 == variableId) {
            setFromPersianFlashCardTitle((java.lang.String) variable);
        } else if (230 == variableId) {
            setIsInLeitner((java.lang.Boolean) variable);
        } else if (458 == variableId) {
            setShowTranslationTest((java.lang.Runnable) variable);
        } else if (471 == variableId) {
            setStats((com.obnera.data.user.Stats) variable);
        } else if (476 == variableId) {
            setSubCategoryScore((com.obnera.data.user.room.model.SubCategoryScore) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 0x10, which drives both titles and the canUse flags of the included rows in
     * executeBindings.
     */
    @Override
    public void setItem(@Nullable com.obnera.vocab.deutsch.ui.subcategory.SubCategoryListViewModel.Item Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    /**
     * Only stores the field: no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setShowReversedTranslationTest(@Nullable java.lang.Runnable ShowReversedTranslationTest) {
        this.mShowReversedTranslationTest = ShowReversedTranslationTest;
    }

    /**
     * Like setShowReversedTranslationTest, stores the value without marking anything dirty.
     */
    @Override
    public void setShowNounTest(@Nullable java.lang.Runnable ShowNounTest) {
        this.mShowNounTest = ShowNounTest;
    }

    /**
     * Marks bit 0x80; the runnable is forwarded to the exercise row.
     */
    @Override
    public void setShowNounFormFlashcard(@Nullable java.lang.Runnable ShowNounFormFlashcard) {
        this.mShowNounFormFlashcard = ShowNounFormFlashcard;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(443);
        super.requestRebind();
    }

    /**
     * Marks bit 0x100. The click dispatch reads mAddToLeitner directly at click time, so a new
     * runnable takes effect on the next click even before a rebind runs.
     */
    @Override
    public void setAddToLeitner(@Nullable java.lang.Runnable AddToLeitner) {
        this.mAddToLeitner = AddToLeitner;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Marks bit 0x200, which drives the score text and the colors of both the score and the score
     * title.
     */
    @Override
    public void setTestScoreLetter(@Nullable java.lang.String TestScoreLetter) {
        this.mTestScoreLetter = TestScoreLetter;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(487);
        super.requestRebind();
    }

    /**
     * Marks bit 0x400; the runnable becomes the flash card row's start action.
     */
    @Override
    public void setShowTranslationFlashcard(@Nullable java.lang.Runnable ShowTranslationFlashcard) {
        this.mShowTranslationFlashcard = ShowTranslationFlashcard;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(457);
        super.requestRebind();
    }

    /**
     * Stored without a dirty bit or a rebind request.
     */
    @Override
    public void setToPersianFlashCardTitle(@Nullable java.lang.String ToPersianFlashCardTitle) {
        this.mToPersianFlashCardTitle = ToPersianFlashCardTitle;
    }

    /**
     * Marks bit 0x1000; the runnable is forwarded to the exercise row.
     */
    @Override
    public void setShowReversedTranslationFlashcard(@Nullable java.lang.Runnable ShowReversedTranslationFlashcard) {
        this.mShowReversedTranslationFlashcard = ShowReversedTranslationFlashcard;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(448);
        super.requestRebind();
    }

    /**
     * Marks bit 0x2000; the runnable is forwarded to the exercise row.
     */
    @Override
    public void setShowVerbFormFlashcard(@Nullable java.lang.Runnable ShowVerbFormFlashcard) {
        this.mShowVerbFormFlashcard = ShowVerbFormFlashcard;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(460);
        super.requestRebind();
    }

    /**
     * Marks bit 0x4000; the runnable is forwarded to the exercise row.
     */
    @Override
    public void setShowSpellingTest(@Nullable java.lang.Runnable ShowSpellingTest) {
        this.mShowSpellingTest = ShowSpellingTest;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(452);
        super.requestRebind();
    }

    /**
     * Marks bit 0x8000; the runnable becomes the word review row's start action.
     */
    @Override
    public void setShowWordReview(@Nullable java.lang.Runnable ShowWordReview) {
        this.mShowWordReview = ShowWordReview;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(462);
        super.requestRebind();
    }

    /**
     * Stored without a dirty bit or a rebind request.
     */
    @Override
    public void setFromPersianFlashCardTitle(@Nullable java.lang.String FromPersianFlashCardTitle) {
        this.mFromPersianFlashCardTitle = FromPersianFlashCardTitle;
    }

    /**
     * Marks bit 0x20000. A null value is kept apart from false in executeBindings, because null
     * picks the progress-bar state.
     */
    @Override
    public void setIsInLeitner(@Nullable java.lang.Boolean IsInLeitner) {
        this.mIsInLeitner = IsInLeitner;
        synchronized (this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }

    /**
     * Marks bit 0x40000; the runnable becomes the test row's start action.
     */
    @Override
    public void setShowTranslationTest(@Nullable java.lang.Runnable ShowTranslationTest) {
        this.mShowTranslationTest = ShowTranslationTest;
        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(458);
        super.requestRebind();
    }

    /**
     * Marks bit 0x80000; stats feeds both the word count text and the flash card score.
     */
    @Override
    public void setStats(@Nullable com.obnera.data.user.Stats Stats) {
        this.mStats = Stats;
        synchronized (this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(471);
        super.requestRebind();
    }

    /**
     * Marks bit 0x100000; the score object supplies the test percentage, the review-read flag and
     * the flash-card-read flag.
     */
    @Override
    public void setSubCategoryScore(@Nullable com.obnera.data.user.room.model.SubCategoryScore SubCategoryScore) {
        this.mSubCategoryScore = SubCategoryScore;
        synchronized (this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(476);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner down to each of the four included rows as well as to this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        wordReview.setLifecycleOwner(lifecycleOwner);
        flashCard.setLifecycleOwner(lifecycleOwner);
        exercise.setLifecycleOwner(lifecycleOwner);
        test.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches local field ids 0 to 3 to one handler each. Any other id returns false, which
     * tells the base class that no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFirstItemChanged((com.obnera.vocab.deutsch.databinding.SubCategoryDialogItemBinding) object, fieldId);
            case 1:
                return onSecondItemChanged((com.obnera.vocab.deutsch.databinding.SubCategoryDialogItemBinding) object, fieldId);
            case 2:
                return onThirdItemChanged((com.obnera.vocab.deutsch.databinding.SubCategoryDialogItemBinding) object, fieldId);
            case 3:
                return onFourthItemChanged((com.obnera.vocab.deutsch.databinding.SubCategoryDialogItemBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Records bit 0x1 only for field id 0 and returns true; any other field id returns false and
     * records nothing.
     */
    private boolean onFirstItemChanged(com.obnera.vocab.deutsch.databinding.SubCategoryDialogItemBinding ItemFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as onFirstItemChanged, recording bit 0x2.
     */
    private boolean onSecondItemChanged(com.obnera.vocab.deutsch.databinding.SubCategoryDialogItemBinding ItemSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule, recording bit 0x4.
     */
    private boolean onThirdItemChanged(com.obnera.vocab.deutsch.databinding.SubCategoryDialogItemBinding ItemThird, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule, recording bit 0x8.
     */
    private boolean onFourthItemChanged(com.obnera.vocab.deutsch.databinding.SubCategoryDialogItemBinding ItemFourth, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the binding's update pass in three stages. It reads the pending bits, derives each
     * display value from snapshotted fields, and writes only the views whose mask meets those
     * bits. It then flushes the included rows.
     */
    @Override
    protected void executeBindings() {
        // Taking and clearing the bits in one locked step means a setter called during this pass
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so every value derived in this pass comes from the
        // same snapshot.
        SubCategoryListViewModel.Item item = mItem;
        Runnable showNounFormFlashcard = mShowNounFormFlashcard;
        String testScoreLetter = mTestScoreLetter;
        Runnable showTranslationFlashcard = mShowTranslationFlashcard;
        Runnable showReversedTranslationFlashcard = mShowReversedTranslationFlashcard;
        Runnable showVerbFormFlashcard = mShowVerbFormFlashcard;
        Runnable showSpellingTest = mShowSpellingTest;
        Runnable showWordReview = mShowWordReview;
        Boolean isInLeitner = mIsInLeitner;
        Runnable showTranslationTest = mShowTranslationTest;
        Stats stats = mStats;
        SubCategoryScore subCategoryScore = mSubCategoryScore;

        boolean itemCanUse;
        String itemSubCategoryOriginalTitle;
        String itemSubCategoryTitle;
        boolean originalTitleNotNull;
        boolean titleNotEmpty;
        boolean canShowVerbFlashCards;
        boolean canShowNounOperations;
        // Mask 0x200010 means the item changed or a full rebind is pending. A null item leaves all
        // three capability flags false, and a null item or null sub-category leaves both titles
        // null.
        if ((dirtyFlags & 0x200010L) != 0) {
            SubCategory itemSubCategory;
            if (item != null) {
                canShowVerbFlashCards = item.canShowVerbFlashCards();
                canShowNounOperations = item.canShowNounOperations();
                itemSubCategory = item.getSubCategory();
                itemCanUse = item.canUse();
            } else {
                itemCanUse = false;
                canShowVerbFlashCards = false;
                canShowNounOperations = false;
                itemSubCategory = null;
            }
            if (itemSubCategory != null) {
                itemSubCategoryOriginalTitle = itemSubCategory.getOriginalTitle();
                itemSubCategoryTitle = itemSubCategory.getTitle();
            } else {
                itemSubCategoryTitle = null;
                itemSubCategoryOriginalTitle = null;
            }
            // From here on, the bits above 0x200000 are written only to the local copy. They
            // record which branch a value took, so later blocks compute only the branch actually
            // used; for example, 0x80000000 means the original title is non-null.
            originalTitleNotNull = itemSubCategoryOriginalTitle != null;
            boolean titleNullOrEmpty = Strings.isNullOrEmpty(itemSubCategoryTitle);
            if ((dirtyFlags & 0x200010L) != 0) {
                if (originalTitleNotNull) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            titleNotEmpty = !titleNullOrEmpty;
            if ((dirtyFlags & 0x200010L) != 0) {
                if (titleNotEmpty) {
                    dirtyFlags |= 0x2000000000000L;
                } else {
                    dirtyFlags |= 0x1000000000000L;
                }
            }
        } else {
            itemCanUse = false;
            titleNotEmpty = false;
            itemSubCategoryTitle = null;
            itemSubCategoryOriginalTitle = null;
            originalTitleNotNull = false;
            canShowVerbFlashCards = false;
            canShowNounOperations = false;
        }

        boolean testScoreLetterNotNull;
        boolean testScoreLetterContainsA;
        // Example: a letter "A" sets the non-null bit and the contains-A bit; null sets the null
        // bit and leaves contains-A false.
        if ((dirtyFlags & 0x200200L) != 0) {
            testScoreLetterNotNull = testScoreLetter != null;
            if ((dirtyFlags & 0x200200L) != 0) {
                if (testScoreLetterNotNull) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            if (testScoreLetter != null) {
                testScoreLetterContainsA = testScoreLetter.contains("A");
            } else {
                testScoreLetterContainsA = false;
            }
            if ((dirtyFlags & 0x200200L) != 0) {
                if (testScoreLetterContainsA) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
        } else {
            testScoreLetterContainsA = false;
            testScoreLetterNotNull = false;
        }

        int leitnerContainerVisibility;
        int leitnerProgressVisibility;
        Drawable leitnerDrawable;
        // A null isInLeitner unboxes to false, so while the state is null the inactive icon is
        // chosen.
        if ((dirtyFlags & 0x220000L) != 0) {
            boolean isInLeitnerValue = ViewDataBinding.safeUnbox(isInLeitner);
            // a null leitner state means it is still loading
            boolean isInLeitnerNull = isInLeitner == null;
            if ((dirtyFlags & 0x220000L) != 0) {
                dirtyFlags |= isInLeitnerValue ? 8796093022208L : 4398046511104L;
            }
            if ((dirtyFlags & 0x220000L) != 0) {
                dirtyFlags |= isInLeitnerNull ? 2199056809984L : 1099528404992L;
            }
            Context leitnerContext;
            int leitnerIconRes;
            if (isInLeitnerValue) {
                leitnerContext = leitner.getContext();
                leitnerIconRes = R.drawable.ic_leitner_active_white;
            } else {
                leitnerContext = leitner.getContext();
                leitnerIconRes = R.drawable.ic_leitner_not_active_white;
            }
            leitnerDrawable = AppCompatResources.getDrawable(leitnerContext, leitnerIconRes);
            // 0 and 8 are View.VISIBLE and View.GONE, so exactly one of the container and the
            // progress bar is shown; the progress bar is shown only while the state is null.
            leitnerContainerVisibility = !isInLeitnerNull ? 0 : 8;
            leitnerProgressVisibility = isInLeitnerNull ? 0 : 8;
        } else {
            leitnerContainerVisibility = 0;
            leitnerDrawable = null;
            leitnerProgressVisibility = 0;
        }

        int statsTotal;
        String wordCountTextValue;
        // A null stats counts as 0 words.
        if ((dirtyFlags & 0x280000L) != 0) {
            if (stats != null) {
                statsTotal = stats.getTotal();
            } else {
                statsTotal = 0;
            }
            // The label is a fixed prefix followed by the total, so a total of 42 yields the
            // prefix and then "42".
            wordCountTextValue = String.format("%1$s%2$d", "\u062a\u0639\u062f\u0627\u062f \u06a9\u0644\u0645\u0627\u062a: ",
                    Integer.valueOf(statsTotal));
        } else {
            wordCountTextValue = null;
            statsTotal = 0;
        }

        boolean flashCardRead;
        boolean flashCardNotRead;
        boolean reviewRead;
        String testScoreText;
        // Mask 0x380000 covers stats, score and full rebind. The inner 0x300000 block leaves stats
        // out because the percentage and the review flag depend only on the score.
        if ((dirtyFlags & 0x380000L) != 0) {
            if ((dirtyFlags & 0x300000L) != 0) {
                Boolean subCategoryScoreReviewRead;
                Integer subCategoryScoreScore;
                if (subCategoryScore != null) {
                    subCategoryScoreReviewRead = subCategoryScore.isReviewRead();
                    subCategoryScoreScore = subCategoryScore.getScore();
                } else {
                    subCategoryScoreReviewRead = null;
                    subCategoryScoreScore = null;
                }
                // A null score object or a null flag unboxes to false, so the word review row
                // counts as not completed.
                reviewRead = ViewDataBinding.safeUnbox(subCategoryScoreReviewRead);
                // No score yet shows no score rather than "null%".
                testScoreText = subCategoryScoreScore != null ? String.format("%1$s%%", subCategoryScoreScore) : "";
            } else {
                testScoreText = null;
                reviewRead = false;
            }
            // The read flag is also recomputed when only stats change, because it decides whether
            // the flash card score is shown.
            flashCardRead = ViewDataBinding.safeUnbox(subCategoryScore != null ? subCategoryScore.isFlashCardRead() : null);
            if ((dirtyFlags & 0x380000L) != 0) {
                if (flashCardRead) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
            flashCardNotRead = !flashCardRead;
            if ((dirtyFlags & 0x380000L) != 0) {
                if (flashCardNotRead) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
        } else {
            flashCardRead = false;
            testScoreText = null;
            flashCardNotRead = false;
            reviewRead = false;
        }

        boolean testScoreLetterNotEmpty;
        // letters A and B are shown in the "correct" color
        boolean scoreCorrect;
        // B is tested only when the letter lacked A, since an A already picks the correct color.
        // Emptiness is tested only for a non-null letter; a null letter is forced to
        // not-empty-false further down.
        if ((dirtyFlags & 0x1200000000L) != 0) {
            if ((dirtyFlags & 0x1000000000L) != 0 && testScoreLetter != null) {
                scoreCorrect = testScoreLetter.contains("B");
            } else {
                scoreCorrect = false;
            }
            if ((dirtyFlags & 0x200000000L) != 0) {
                boolean testScoreLetterEmpty;
                if (testScoreLetter != null) {
                    testScoreLetterEmpty = testScoreLetter.isEmpty();
                } else {
                    testScoreLetterEmpty = false;
                }
                testScoreLetterNotEmpty = !testScoreLetterEmpty;
            } else {
                testScoreLetterNotEmpty = false;
            }
        } else {
            scoreCorrect = false;
            testScoreLetterNotEmpty = false;
        }

        // Bit 0x2000000000000 is the non-empty-title bit set above. Formatting with a lone %1$s
        // returns the title unchanged.
        String titleText;
        if ((dirtyFlags & 0x2000000000000L) != 0) {
            titleText = String.format("%1$s", itemSubCategoryTitle);
        } else {
            titleText = null;
        }

        boolean originalTitleNotEmpty;
        // isEmpty is called only behind the non-null bit; the null case is forced to false further
        // down.
        if ((dirtyFlags & 0x80000000L) != 0) {
            originalTitleNotEmpty = !(itemSubCategoryOriginalTitle != null ? itemSubCategoryOriginalTitle.isEmpty() : false);
        } else {
            originalTitleNotEmpty = false;
        }

        boolean showFlashCardScore;
        boolean flashCardCompleted;
        int statsCorrect;
        // Mask 0x4020000000 holds the two bits recorded for a flash card that is not read. The
        // correct count comes from stats and defaults to 0.
        if ((dirtyFlags & 0x4020000000L) != 0) {
            if (stats != null) {
                statsCorrect = stats.getCorrect();
            } else {
                statsCorrect = 0;
            }
            // A score string is wanted only for an unread flash card with a non-zero correct
            // count.
            if ((dirtyFlags & 0x20000000L) != 0 && statsCorrect != 0) {
                showFlashCardScore = true;
            } else {
                showFlashCardScore = false;
            }
            // The row counts as completed once the correct count is above 0.
            if ((dirtyFlags & 0x4000000000L) != 0 && statsCorrect > 0) {
                flashCardCompleted = true;
            } else {
                flashCardCompleted = false;
            }
        } else {
            statsCorrect = 0;
            showFlashCardScore = false;
            flashCardCompleted = false;
        }

        // Merged with the read flag, showFlashCardScore is (not read and correct != 0) and
        // flashCardCompleted is (read or correct > 0). Example: unread with 7 of 20 correct shows
        // a score and is completed; read hides the score but stays completed; unread with 0
        // correct shows nothing and is not completed.
        if ((dirtyFlags & 0x380000L) != 0) {
            if (!flashCardNotRead) {
                showFlashCardScore = false;
            }
            if (flashCardRead) {
                flashCardCompleted = true;
            }
            if ((dirtyFlags & 0x380000L) != 0) {
                if (showFlashCardScore) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        } else {
            flashCardCompleted = false;
            showFlashCardScore = false;
        }

        // The titles settle here: a null or empty title becomes "", and a null original title
        // counts as empty.
        if ((dirtyFlags & 0x200010L) != 0) {
            if (!originalTitleNotNull) {
                originalTitleNotEmpty = false;
            }
            if (!titleNotEmpty) {
                titleText = "";
            }
            if ((dirtyFlags & 0x200010L) != 0) {
                if (originalTitleNotEmpty) {
                    dirtyFlags |= 0x20000000000000L;
                } else {
                    dirtyFlags |= 0x10000000000000L;
                }
            }
        } else {
            titleText = null;
            originalTitleNotEmpty = false;
        }

        // The letter outcome: null or "" will later display "-"; containing A, or B from the block
        // above, picks the correct color.
        if ((dirtyFlags & 0x200200L) != 0) {
            if (!testScoreLetterNotNull) {
                testScoreLetterNotEmpty = false;
            }
            if (testScoreLetterContainsA) {
                scoreCorrect = true;
            }
            if ((dirtyFlags & 0x200200L) != 0) {
                dirtyFlags |= testScoreLetterNotEmpty ? 35184372088832L : 17592186044416L;
            }
            if ((dirtyFlags & 0x200200L) != 0) {
                if (scoreCorrect) {
                    dirtyFlags |= 0x800800000L;
                } else {
                    dirtyFlags |= 0x400400000L;
                }
            }
        } else {
            scoreCorrect = false;
            testScoreLetterNotEmpty = false;
        }

        boolean testScoreLetterContainsC;
        if ((dirtyFlags & 0x200400400000L) != 0 && (dirtyFlags & 0x400400000L) != 0) {
            if (testScoreLetter != null) {
                testScoreLetterContainsC = testScoreLetter.contains("C");
            } else {
                testScoreLetterContainsC = false;
            }
            if ((dirtyFlags & 0x400400000L) != 0) {
                if (testScoreLetterContainsC) {
                    dirtyFlags |= 0x8000000000000L;
                } else {
                    dirtyFlags |= 0x4000000000000L;
                }
            }
        } else {
            testScoreLetterContainsC = false;
        }

        String originalTitleText;
        // Only a non-null, non-empty original title is formatted, and %1$s leaves it unchanged.
        if ((dirtyFlags & 0x20000000000000L) != 0) {
            originalTitleText = String.format("%1$s", itemSubCategoryOriginalTitle);
        } else {
            originalTitleText = null;
        }

        String flashCardScore;
        // Bit 0x8000000 means the score will be shown. statsTotal is computed earlier only when
        // stats or a full rebind is dirty, so a score-only change would leave it 0; reading stats
        // again fills both counts. Example: 7 correct of 20 gives "7/20".
        if ((dirtyFlags & 0x8000000L) != 0) {
            if (stats != null) {
                statsCorrect = stats.getCorrect();
                statsTotal = stats.getTotal();
            }
            flashCardScore = String.format("%1$d/%2$d", Integer.valueOf(statsCorrect), Integer.valueOf(statsTotal));
        } else {
            flashCardScore = null;
        }
        // When the flash card block is dirty but the score should not show, an empty string clears
        // any old score.
        if ((dirtyFlags & 0x380000L) != 0) {
            if (!showFlashCardScore) {
                flashCardScore = "";
            }
        } else {
            flashCardScore = null;
        }

        // A non-empty letter is shown as is, and a null or empty letter shows "-". The null result
        // occurs only when nothing letter-related is dirty, and then the score view is not
        // written.
        String scoreText = (dirtyFlags & 0x200200L) != 0 ? testScoreLetterNotEmpty ? testScoreLetter : "-" : null;
        // A null or empty original title displays as "".
        String originalTitleDisplay = (dirtyFlags & 0x200010L) != 0 ? !originalTitleNotEmpty ? "" : originalTitleText : null;

        // letters C and D are shown in the "middle correct" color, anything else as incorrect
        boolean scoreMiddleCorrect;
        // D is tested only when the letter lacked C, whose result takes over below. This is
        // reached only for letters that matched neither A nor B.
        if ((dirtyFlags & 0x4000000000000L) != 0 && testScoreLetter != null) {
            scoreMiddleCorrect = testScoreLetter.contains("D");
        } else {
            scoreMiddleCorrect = false;
        }
        int scoreColor;
        int scoreTitleColor;
        // Bits 0x400000 (text) and 0x400000000 (title) are set together for a letter outside the
        // correct group, so both views get the same middle-correct or incorrect color. Example:
        // "C" gives middleCorrect and "F" gives incorrect.
        if ((dirtyFlags & 0x400400000L) != 0) {
            if (testScoreLetterContainsC) {
                scoreMiddleCorrect = true;
            }
            if ((0x400000L & dirtyFlags) != 0) {
                dirtyFlags |= scoreMiddleCorrect ? 140737488355328L : 70368744177664L;
            }
            if ((0x400000000L & dirtyFlags) != 0) {
                dirtyFlags |= scoreMiddleCorrect ? 36028797018963968L : 18014398509481984L;
            }
            scoreColor = (0x400000L & dirtyFlags) != 0
                    ? ViewDataBinding.getColorFromResource(this.score,
                    scoreMiddleCorrect ? R.color.middleCorrect : R.color.incorrect) : 0;
            if ((0x400000000L & dirtyFlags) != 0) {
                AutofitTextView scoreTitleView;
                int scoreTitleColorRes;
                if (scoreMiddleCorrect) {
                    scoreTitleView = this.scoreTitle;
                    scoreTitleColorRes = R.color.middleCorrect;
                } else {
                    scoreTitleView = this.scoreTitle;
                    scoreTitleColorRes = R.color.incorrect;
                }
                scoreTitleColor = ViewDataBinding.getColorFromResource(scoreTitleView, scoreTitleColorRes);
            } else {
                scoreTitleColor = 0;
            }
        } else {
            scoreTitleColor = 0;
            scoreColor = 0;
        }

        // A correct letter overrides the colors picked above with the correct color for both
        // views.
        if ((dirtyFlags & 0x200200L) != 0) {
            if (scoreCorrect) {
                scoreColor = ViewDataBinding.getColorFromResource(this.score, R.color.correct);
            }
            if (scoreCorrect) {
                scoreTitleColor = ViewDataBinding.getColorFromResource(this.scoreTitle, R.color.correct);
            }
        } else {
            scoreTitleColor = 0;
            scoreColor = 0;
        }

        // Item-driven updates: each row's usability follows item.canUse(), and the exercise row
        // also receives the noun and verb capability flags.
        if ((dirtyFlags & 0x200010L) != 0) {
            this.exercise.setCanShowNounOperations(canShowNounOperations);
            this.exercise.setCanShowVerbFlashCards(canShowVerbFlashCards);
            this.exercise.setCanUse(itemCanUse);
            this.exercise.setCanUseAll(itemCanUse);
            this.flashCard.setCanUse(itemCanUse);
            this.flashCard.setCanUseAll(itemCanUse);
            TextViewBindingAdapter.setText(this.originalTitle, originalTitleDisplay);
            this.test.setCanUse(itemCanUse);
            this.test.setCanUseAll(itemCanUse);
            TextViewBindingAdapter.setText(this.title, titleText);
            this.wordReview.setCanUseAll(itemCanUse);
        }
        // Runs on a full rebind only. It sets each row's order index, icon resource name and
        // title, and attaches the two leitner listeners. Each title joins a fixed prefix with a
        // string resource; the exercise row's prefix is empty, so its title is the resource string
        // alone.
        if ((dirtyFlags & 0x200000L) != 0) {
            this.exercise.setIndex(2);
            this.exercise.setResId("@drawable/ic_cards_invert");
            this.exercise.setTitle(String.format("%1$s%2$s", "", getRoot().getResources().getString(R.string.exercises)));
            this.flashCard.setIndex(1);
            this.flashCard.setResId("@drawable/ic_cards_invert_white");
            this.flashCard.setTitle(String.format("%1$s%2$s", "\u06af\u0627\u0645 \u062f\u0648\u0645: ",
                    getRoot().getResources().getString(R.string.flash_card)));
            this.leitner.setOnClickListener(mCallback2);
            this.leitnerContainer.setOnClickListener(mCallback1);
            this.test.setIndex(3);
            this.test.setResId("@drawable/ic_checkbox_multiple_marked_outline_white");
            this.test.setTitle(String.format("%1$s%2$s", "\u06af\u0627\u0645 \u0633\u0648\u0645: ",
                    getRoot().getResources().getString(R.string.test)));
            // The word review row's canUse is set to true here; only its canUseAll follows the
            // item.
            this.wordReview.setCanUse(true);
            this.wordReview.setIndex(0);
            this.wordReview.setResId("@drawable/ic_view_carousel_invert_white");
            this.wordReview.setTitle(String.format("%1$s%2$s", "\u06af\u0627\u0645 \u0627\u0648\u0644: ",
                    getRoot().getResources().getString(R.string.word_review)));
        }
        // Each start runnable is passed to its row only when its own bit or the full-rebind bit is
        // set.
        if ((dirtyFlags & 0x200080L) != 0) {
            this.exercise.setShowNounFormFlashcard(showNounFormFlashcard);
        }
        if ((dirtyFlags & 0x201000L) != 0) {
            this.exercise.setShowReversedTranslationFlashcard(showReversedTranslationFlashcard);
        }
        if ((dirtyFlags & 0x202000L) != 0) {
            this.exercise.setShowVerbFormFlashcard(showVerbFormFlashcard);
        }
        if ((dirtyFlags & 0x204000L) != 0) {
            this.exercise.setShowSpellingTest(showSpellingTest);
        }
        // The flash card row receives the score string computed above, or "" when no score should
        // show, together with its completed flag.
        if ((dirtyFlags & 0x380000L) != 0) {
            this.flashCard.setTestScore(flashCardScore);
            this.flashCard.setIsCompleted(flashCardCompleted);
        }
        if ((dirtyFlags & 0x200400L) != 0) {
            this.flashCard.setStartAction(showTranslationFlashcard);
        }
        // The icon, the progress bar and the container visibility are written in one block from
        // the same isInLeitner value.
        if ((dirtyFlags & 0x220000L) != 0) {
            DataBinders.bindSrcCompat((ImageView) this.leitner, leitnerDrawable, (String) null);
            this.leitnerProgress.setVisibility(leitnerProgressVisibility);
            this.leitnerContainer.setVisibility(leitnerContainerVisibility);
        }
        if ((dirtyFlags & 0x280000L) != 0) {
            TextViewBindingAdapter.setText(this.wordCountText, wordCountTextValue);
        }
        // The letter text and both colors are written together.
        if ((dirtyFlags & 0x200200L) != 0) {
            TextViewBindingAdapter.setText(this.score, scoreText);
            this.score.setTextColor(scoreColor);
            this.scoreTitle.setTextColor(scoreTitleColor);
        }
        // The test row shows the percentage, so a score of 85 becomes "85%". The word review row
        // is marked completed from the review-read flag.
        if ((dirtyFlags & 0x300000L) != 0) {
            this.test.setTestScore(testScoreText);
            this.wordReview.setIsCompleted(reviewRead);
        }
        if ((dirtyFlags & 0x240000L) != 0) {
            this.test.setStartAction(showTranslationTest);
        }
        if ((dirtyFlags & 0x208000L) != 0) {
            this.wordReview.setStartAction(showWordReview);
        }
        // Each included row applies its own pending changes now, so the values pushed into it
        // above take effect in this same pass.
        ViewDataBinding.executeBindingsOn(this.wordReview);
        ViewDataBinding.executeBindingsOn(this.flashCard);
        ViewDataBinding.executeBindingsOn(this.exercise);
        ViewDataBinding.executeBindingsOn(this.test);
    }

    // Both the leitner container (source 1) and the leitner button (source 2) add to the leitner box
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads mAddToLeitner at click time and does nothing when it is null.
        switch (sourceId) {
            case 1: {
                java.lang.Runnable addToLeitner = mAddToLeitner;
                if (addToLeitner != null) {
                    addToLeitner.run();
                }
                break;
            }
            case 2: {
                java.lang.Runnable addToLeitner = mAddToLeitner;
                if (addToLeitner != null) {
                    addToLeitner.run();
                }
                break;
            }
        }
    }
}
