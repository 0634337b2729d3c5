/*
 * Implements the verb row binding with dirty bits. Each setter stores its value, sets one bit in
 * mDirtyFlags, notifies listeners and requests a rebind. executeBindings later takes and clears
 * the bits under a lock and forwards only the values whose own bit, or the full-refresh bit 0x400,
 * is set. Most values go to the included transaction-item binding. The conjugator goes to the
 * conjugation include, and the verb also decides whether the conjugation card is visible.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DicVerbItemBindingImpl extends DicVerbItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Declares the two includes: dic_trans_item sits under view 0 in binding slot 3, and
        // word_verb_conjunction sits under view 2 in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"dic_trans_item"}, new int[]{3}, new int[]{com.obnera.vocab.deutsch.R.layout.dic_trans_item});
        sIncludes.setIncludes(2, new String[]{"word_verb_conjunction"}, new int[]{4}, new int[]{com.obnera.vocab.deutsch.R.layout.word_verb_conjunction});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the conjugation title is found by its id, and it lands in slot 5; slots 0 to 2 are
        // found through binding tags, which the constructor later clears.
        sViewsWithIds.put(com.obnera.vocab.deutsch.R.id.verbTextConjugationTitle, 5);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final com.obnera.vocab.deutsch.databinding.WordVerbConjunctionBinding mboundView21;
    @Nullable
    private final com.obnera.vocab.deutsch.databinding.DicTransItemBinding mboundView0;

    public DicVerbItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a six-element array indexed by those
        // slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DicVerbItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed for changes, which is why onFieldChange
        // returns false. Slot 5 becomes the parent's title TextView.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (com.obnera.vocab.deutsch.databinding.DicTransItemBinding) bindings[3];
        // Registers the include as a contained binding so the base class treats it as part of this
        // one.
        setContainedBinding(this.mboundView0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.obnera.vocab.deutsch.databinding.WordVerbConjunctionBinding) bindings[4];
        setContainedBinding(this.mboundView21);
        // Stores this binding on the root view so that a later lookup for the same view finds this
        // instance.
        setRootTag(root);
        // This call must come after both include fields are assigned, because invalidateAll
        // dereferences them. It sets the full-refresh bit, so the first pass pushes every value,
        // including nulls and defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here: every mask tested in executeBindings contains
            // 0x400, so this bit alone makes every branch run.
            mDirtyFlags = 0x400L;
        }
        mboundView0.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this row under the lock, then each include; an unapplied change in any of the
            // three returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches a numeric variable id to its typed setter, and an id that is not listed
        // returns false and changes nothing. A value of the wrong type throws ClassCastException.
        // A null passed for the index or for either boolean throws NullPointerException when it is
        // unboxed.
        boolean variableSet = true;
        if (7 == variableId) {
            setAddToLeitner((java.lang.Runnable) variable);
        } else if (183 == variableId) {
            setTranslation((com.obnera.data.vocab.model.translation.Verb) variable);
        } else if (24 == variableId) {
            setAddToFavorite((java.lang.Runnable) variable);
        } else if (222 == variableId) {
            setIndex((int) variable);
        } else if (171 == variableId) {
            setPurchase((java.lang.Runnable) variable);
        } else if (328 == variableId) {
            setConjugator((com.obnera.data.vocab.model.util.Conjugator) variable);
        } else if (196 == variableId) {
            setTranslatedTitle((android.text.Spannable) variable);
        } else if (295 == variableId) {
            setIsDescriptionLocked((boolean) variable);
        } else if (285 == variableId) {
            setColorConverter((com.obnera.vocab.deutsch.ui.PartOfSpeechToColorConverter) variable);
        } else if (12 == variableId) {
            setIsInLeitner((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAddToLeitner(@Nullable java.lang.Runnable AddToLeitner) {
        // Every setter follows the same order: store the value, set its own bit under the lock,
        // notify listeners with the id setVariable uses, then request a rebind. The rebind
        // schedules executeBindings instead of updating the views at once.
        this.mAddToLeitner = AddToLeitner;
        synchronized (this) {
            // Bit 0x1 is the addToLeitner entry of the flag table; executeBindings forwards this
            // value when 0x1 or 0x400 is set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setTranslation(@Nullable com.obnera.data.vocab.model.translation.Verb Translation) {
        this.mTranslation = Translation;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }

    @Override
    public void setAddToFavorite(@Nullable java.lang.Runnable AddToFavorite) {
        this.mAddToFavorite = AddToFavorite;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }

    @Override
    public void setPurchase(@Nullable java.lang.Runnable Purchase) {
        this.mPurchase = Purchase;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Override
    public void setConjugator(@Nullable com.obnera.data.vocab.model.util.Conjugator Conjugator) {
        this.mConjugator = Conjugator;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(328);
        super.requestRebind();
    }

    @Override
    public void setTranslatedTitle(@Nullable android.text.Spannable TranslatedTitle) {
        this.mTranslatedTitle = TranslatedTitle;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }

    @Override
    public void setIsDescriptionLocked(boolean IsDescriptionLocked) {
        this.mIsDescriptionLocked = IsDescriptionLocked;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    public void setColorConverter(@Nullable com.obnera.vocab.deutsch.ui.PartOfSpeechToColorConverter ColorConverter) {
        this.mColorConverter = ColorConverter;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }

    @Override
    public void setIsInLeitner(boolean IsInLeitner) {
        this.mIsInLeitner = IsInLeitner;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to both includes so they follow the same lifecycle as this row.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags in one locked step. A setter that runs after this point sets
        // fresh bits and requests another rebind, so its change is applied in a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final java.lang.Runnable addToLeitner = mAddToLeitner;
        final com.obnera.data.vocab.model.translation.Verb translation = mTranslation;
        final java.lang.Runnable addToFavorite = mAddToFavorite;
        final int index = mIndex;
        final java.lang.Runnable purchase = mPurchase;
        final com.obnera.data.vocab.model.util.Conjugator conjugator = mConjugator;
        final android.text.Spannable translatedTitle = mTranslatedTitle;
        final boolean isDescriptionLocked = mIsDescriptionLocked;
        final com.obnera.vocab.deutsch.ui.PartOfSpeechToColorConverter colorConverter = mColorConverter;
        final boolean isInLeitner = mIsInLeitner;
        int translationHasConjucatedFormViewVISIBLEViewGONE = 0;
        boolean translationHasConjucatedForm = false;

        // Mask 0x402 joins the verb bit 0x2 with the full-refresh bit. A null verb leaves the flag
        // false, so setTranslation(null) hides the conjugation card.
        if ((dirtyFlags & 0x402L) != 0) {
            if (translation != null) {
                translationHasConjucatedForm = translation.hasConjucatedForm();
            }
            if ((dirtyFlags & 0x402L) != 0) {
                if (translationHasConjucatedForm) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // the conjugation card is hidden when the verb has no conjugated forms
            translationHasConjucatedFormViewVISIBLEViewGONE = translationHasConjucatedForm ? View.VISIBLE : View.GONE;
        }

        // Worked case: setIsInLeitner alone sets 0x200, and 0x200 & 0x600 is nonzero while every
        // other mask below misses. That makes this the only forward that runs, apart from the two
        // executeBindingsOn calls.
        if ((dirtyFlags & 0x600L) != 0) {
            this.mboundView0.setIsInLeitner(isInLeitner);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            this.mboundView0.setAddToFavorite(addToFavorite);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            this.mboundView0.setAddToLeitner(addToLeitner);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            this.mboundView0.setIndex(index);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.mboundView0.setIsDescriptionLocked(isDescriptionLocked);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            this.mboundView0.setPurchase(purchase);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            this.mboundView0.setColorConverter(colorConverter);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.mboundView0.setTranslatedTitle(translatedTitle);
        }
        // The verb and the card visibility share one condition, so mboundView1, the CardView, is
        // shown exactly when the flag computed above is true.
        if ((dirtyFlags & 0x402L) != 0) {
            this.mboundView0.setTranslation(translation);
            this.mboundView1.setVisibility(translationHasConjucatedFormViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            // The conjugator is the only value sent to the conjugation include; the verb is not
            // passed there.
            this.mboundView21.setConjugator(conjugator);
        }
        // Runs the includes' own pending bindings now, so their views update in this same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addToLeitner
        flag 1 (0x2L): translation
        flag 2 (0x4L): addToFavorite
        flag 3 (0x8L): index
        flag 4 (0x10L): purchase
        flag 5 (0x20L): conjugator
        flag 6 (0x40L): translatedTitle
        flag 7 (0x80L): isDescriptionLocked
        flag 8 (0x100L): colorConverter
        flag 9 (0x200L): isInLeitner
        flag 10 (0x400L): invalidateAll
        flag 11 (0x800L): translation.hasConjucatedForm() is false
        flag 12 (0x1000L): translation.hasConjucatedForm() is true
    flag mapping end*/
}
