/*
 * Binds a flash-card back face to its views: the card's default translation through an included
 * translation binding, a part-of-speech label, four pairs of rating views, voice and dictionary
 * buttons, and a seen/total counter. Each tracked setter stores its value, sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes those bits, works out visibility,
 * colours and text from the stored values, and updates only the views whose bits are set. The
 * included binding follows this binding's lifecycle owner, invalidation and pending state, and its
 * own bindings run at the end of each pass.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.obnera.data.vocab.model.Translation;
import com.obnera.data.vocab.model.WordCard;
import com.obnera.vocab.deutsch.generated.callback.OnClickListener;
import com.obnera.vocab.deutsch.ui.DataBinders;
import com.obnera.vocab.deutsch.ui.PartOfSpeechToColorConverter;

import java.util.List;

import me.grantland.widget.AutofitTextView;

/**
 * Receives clicks from the two callback listeners created in the constructor through
 * _internalCallbackOnClick.
 */
public class LeitnerLayoutBackBindingImpl extends LeitnerLayoutBackBinding implements com.obnera.vocab.deutsch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 27 slots, one per bound view. Slot 0 is the root, and its include
        // of flash_card_translation_inc lands in slot 22.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"flash_card_translation_inc"},
            new int[] {22},
            new int[] {com.obnera.vocab.deutsch.R.layout.flash_card_translation_inc});
        // Views that carry only an id and no binding expression are mapped to slots 23 through 26.
        // The constructor passes them to the superclass as text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obnera.vocab.deutsch.R.id.button_knew_completely, 23);
        sViewsWithIds.put(com.obnera.vocab.deutsch.R.id.button_knew, 24);
        sViewsWithIds.put(com.obnera.vocab.deutsch.R.id.fairly_knew, 25);
        sViewsWithIds.put(com.obnera.vocab.deutsch.R.id.dont_knew, 26);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * The eight rating views come in four pairs. Both views of a pair share one Runnable and one
     * enabled state in executeBindings.
     */
    @NonNull
    private final RelativeLayout completelyLearntView1;
    @NonNull
    private final RelativeLayout completelyLearntView2;
    @NonNull
    private final RelativeLayout learntView1;
    @NonNull
    private final RelativeLayout learntView2;
    @NonNull
    private final RelativeLayout notCompletelyLearntView1;
    @NonNull
    private final RelativeLayout notCompletelyLearntView2;
    @NonNull
    private final RelativeLayout partOfSpeechContainer;
    @NonNull
    private final RelativeLayout notLearntView1;
    @NonNull
    private final RelativeLayout notLearntView2;
    @NonNull
    private final AutofitTextView partOfSpeechText;
    @NonNull
    private final ImageButton voiceButton;
    @NonNull
    private final ImageButton dictionaryButton;
    @NonNull
    private final LinearLayout forwardOnlyLayout;
    // listeners
    @Nullable
    private final View.OnClickListener readClickListener;
    @Nullable
    private final View.OnClickListener goToDictionaryClickListener;

    public LeitnerLayoutBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the 27-slot array using sIncludes and
        // sViewsWithIds. The private constructor then picks each view out by its slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private LeitnerLayoutBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the included translation binding registered
        // below occupies local field 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (com.obnera.vocab.deutsch.databinding.FlashCardTranslationIncBinding) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // mapBindings located these views by their tags, so the tags are cleared once each view is
        // held in a field.
        this.button1Container.setTag(null);
        this.button2Container.setTag(null);
        this.button3Container.setTag(null);
        this.button4Container.setTag(null);
        this.dicContainerBack.setTag(null);
        // Registers the included binding so that its changes reach onFieldChange as local field 0.
        setContainedBinding(this.mainTranslation);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.completelyLearntView1 = (RelativeLayout) bindings[11];
        this.completelyLearntView1.setTag(null);
        this.completelyLearntView2 = (RelativeLayout) bindings[12];
        this.completelyLearntView2.setTag(null);
        this.learntView1 = (RelativeLayout) bindings[14];
        this.learntView1.setTag(null);
        this.learntView2 = (RelativeLayout) bindings[15];
        this.learntView2.setTag(null);
        this.notCompletelyLearntView1 = (RelativeLayout) bindings[17];
        this.notCompletelyLearntView1.setTag(null);
        this.notCompletelyLearntView2 = (RelativeLayout) bindings[18];
        this.notCompletelyLearntView2.setTag(null);
        this.partOfSpeechContainer = (RelativeLayout) bindings[2];
        this.partOfSpeechContainer.setTag(null);
        this.notLearntView1 = (RelativeLayout) bindings[20];
        this.notLearntView1.setTag(null);
        this.notLearntView2 = (RelativeLayout) bindings[21];
        this.notLearntView2.setTag(null);
        this.partOfSpeechText = (AutofitTextView) bindings[3];
        this.partOfSpeechText.setTag(null);
        this.voiceButton = (ImageButton) bindings[5];
        this.voiceButton.setTag(null);
        this.dictionaryButton = (ImageButton) bindings[7];
        this.dictionaryButton.setTag(null);
        this.forwardOnlyLayout = (LinearLayout) bindings[8];
        this.forwardOnlyLayout.setTag(null);
        this.stats.setTag(null);
        this.translationsList.setTag(null);
        this.voiceContainerBack.setTag(null);
        setRootTag(root);
        // listeners
        readClickListener = new OnClickListener(this, 1);
        // Source ids 1 and 2 select the branch in _internalCallbackOnClick. The listeners are
        // created once and are reused on every rebind.
        goToDictionaryClickListener = new OnClickListener(this, 2);
        // Replaces the all-ones initial value of mDirtyFlags with the single full-refresh bit, so
        // the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every condition in executeBindings tests 0x10000 alongside its own bits, so this
                // bit alone refreshes every view.
                mDirtyFlags = 0x10000L;
        }
        // The included binding is invalidated as well, because its variables are set during the
        // same pass.
        mainTranslation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (mainTranslation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known variable id is forwarded to its typed setter. An unknown id changes nothing
        // and returns false. The casts to boolean and int unbox, so passing null for ids 217, 255,
        // 505 or 417 throws NullPointerException.
        if (518 == variableId) {
            setTurnOver((java.lang.Runnable) variable);
        }
        else if (52 == variableId) {
            setCard((com.obnera.data.vocab.model.WordCard) variable);
        }
        else if (282 == variableId) {
            setMarkAsLearnt((java.lang.Runnable) variable);
        }
        else if (283 == variableId) {
            setMarkAsNotCompletelyLearnt((java.lang.Runnable) variable);
        }
        else if (375 == variableId) {
            setRead((java.lang.Runnable) variable);
        }
        else if (217 == variableId) {
            setIsDictionaryEnabled((boolean) variable);
        }
        else if (66 == variableId) {
            setColorConverter((com.obnera.vocab.deutsch.ui.PartOfSpeechToColorConverter) variable);
        }
        else if (255 == variableId) {
            setIsReverseEnabled((boolean) variable);
        }
        else if (279 == variableId) {
            setMarkAsCompletelyLearnt((java.lang.Runnable) variable);
        }
        else if (505 == variableId) {
            setTotal((int) variable);
        }
        else if (81 == variableId) {
            setCurrentCard((com.obnera.data.vocab.model.WordCard) variable);
        }
        else if (138 == variableId) {
            setGoToDictionary((java.lang.Runnable) variable);
        }
        else if (417 == variableId) {
            setSeen((int) variable);
        }
        else if (284 == variableId) {
            setMarkAsNotLearnt((java.lang.Runnable) variable);
        }
        else if (399 == variableId) {
            setRemoveCard((java.lang.Runnable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTurnOver(@Nullable java.lang.Runnable TurnOver) {
        // Stores the value without a dirty bit or a rebind. executeBindings never reads mTurnOver.
        this.mTurnOver = TurnOver;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as this one.
        this.mainTranslation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included translation binding, is observed. Every other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMainTranslation((com.obnera.vocab.deutsch.databinding.FlashCardTranslationIncBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainTranslation(com.obnera.vocab.deutsch.databinding.FlashCardTranslationIncBinding MainTranslation, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which asks for a rebind. Any other field
        // id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCard(@Nullable com.obnera.data.vocab.model.WordCard Card) {
        // Each tracked setter follows the same order: store the field, set its own bit under the
        // lock, notify property observers, then schedule executeBindings. The bits are card 0x4,
        // markAsLearnt 0x8, markAsNotCompletelyLearnt 0x10, read 0x20, isDictionaryEnabled 0x40,
        // colorConverter 0x80, isReverseEnabled 0x100, markAsCompletelyLearnt 0x200, total 0x400,
        // currentCard 0x800, goToDictionary 0x1000, seen 0x2000 and markAsNotLearnt 0x4000.
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setMarkAsLearnt(@Nullable java.lang.Runnable MarkAsLearnt) {
        this.mMarkAsLearnt = MarkAsLearnt;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }
    @Override
    public void setMarkAsNotCompletelyLearnt(@Nullable java.lang.Runnable MarkAsNotCompletelyLearnt) {
        this.mMarkAsNotCompletelyLearnt = MarkAsNotCompletelyLearnt;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(283);
        super.requestRebind();
    }
    @Override
    public void setRead(@Nullable java.lang.Runnable Read) {
        this.mRead = Read;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(375);
        super.requestRebind();
    }
    @Override
    public void setIsDictionaryEnabled(boolean IsDictionaryEnabled) {
        this.mIsDictionaryEnabled = IsDictionaryEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Override
    public void setColorConverter(@Nullable com.obnera.vocab.deutsch.ui.PartOfSpeechToColorConverter ColorConverter) {
        this.mColorConverter = ColorConverter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setIsReverseEnabled(boolean IsReverseEnabled) {
        this.mIsReverseEnabled = IsReverseEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }
    @Override
    public void setMarkAsCompletelyLearnt(@Nullable java.lang.Runnable MarkAsCompletelyLearnt) {
        this.mMarkAsCompletelyLearnt = MarkAsCompletelyLearnt;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(279);
        super.requestRebind();
    }
    @Override
    public void setTotal(int Total) {
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(505);
        super.requestRebind();
    }
    @Override
    public void setCurrentCard(@Nullable com.obnera.data.vocab.model.WordCard CurrentCard) {
        this.mCurrentCard = CurrentCard;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setGoToDictionary(@Nullable java.lang.Runnable GoToDictionary) {
        this.mGoToDictionary = GoToDictionary;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Override
    public void setSeen(int Seen) {
        this.mSeen = Seen;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(417);
        super.requestRebind();
    }
    @Override
    public void setMarkAsNotLearnt(@Nullable java.lang.Runnable MarkAsNotLearnt) {
        this.mMarkAsNotLearnt = MarkAsNotLearnt;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }
    @Override
    public void setRemoveCard(@Nullable java.lang.Runnable RemoveCard) {
        // Like setTurnOver, this stores the value without setting a dirty bit or requesting a
        // rebind, and executeBindings does not read it.
        this.mRemoveCard = RemoveCard;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock. A setter called while this pass runs
            // therefore marks fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied once into locals, so one pass works on a single consistent set of
        // values.
        WordCard card = mCard;
        Runnable markAsLearnt = mMarkAsLearnt;
        Runnable markAsNotCompletelyLearnt = mMarkAsNotCompletelyLearnt;
        boolean isDictionaryEnabled = mIsDictionaryEnabled;
        PartOfSpeechToColorConverter colorConverter = mColorConverter;
        boolean isReverseEnabled = mIsReverseEnabled;
        Runnable markAsCompletelyLearnt = mMarkAsCompletelyLearnt;
        int total = mTotal;
        WordCard currentCard = mCurrentCard;
        int seen = mSeen;
        Runnable markAsNotLearnt = mMarkAsNotLearnt;

        String cardDefaultTranslationLang = null;
        boolean hasMultipleTranslations = false;
        boolean langIsEs = false;
        // cleared below unless the card is a noun whose title is longer than four characters
        boolean trimPartOfSpeechTitle = true;
        String cardId = null;
        Translation defaultTranslation = null;
        int translationsListVisibility = View.VISIBLE;
        String cardPartOfSpeech = null;
        boolean isNoun = false;

        // The mask 0x10984 covers full refresh, card (0x4), colour converter (0x80), reverse flag
        // (0x100) and current card (0x800). Values derived from the card are read only when one of
        // these changed.
        if ((dirtyFlags & 0x10984L) != 0) {
            // The mask 0x10104 covers values that depend on the card together with the reverse
            // flag.
            if ((dirtyFlags & 0x10104L) != 0) {
                List<Translation> cardTranslationList = null;
                if (card != null) {
                    cardTranslationList = card.getTranslationList();
                    defaultTranslation = card.getDefaultTranslation();
                }
                // A null list counts as size 0. For example, two translations make
                // hasMultipleTranslations true, while one or none make it false.
                int cardTranslationListSize = cardTranslationList != null ? cardTranslationList.size() : 0;
                if (defaultTranslation != null) {
                    cardDefaultTranslationLang = defaultTranslation.getLang();
                }
                hasMultipleTranslations = cardTranslationListSize > 1;
                langIsEs = "es".equals(cardDefaultTranslationLang);
                if (hasMultipleTranslations) {
                    // Bits above 0x10000 are never set by setters. They record which branch was
                    // chosen, and later blocks in this method test them. For example, 0x8000000
                    // means the language is not "es", which triggers the "de" check further down.
                    dirtyFlags |= 0x10000000000L;
                }
                else {
                    dirtyFlags |= 0x8000000000L;
                }
                if ((dirtyFlags & 0x10004L) != 0) {
                    dirtyFlags |= hasMultipleTranslations ? 0x100000000000L : 0x80000000000L;
                }
                if (langIsEs) {
                    dirtyFlags |= 0x10000000L;
                }
                else {
                    dirtyFlags |= 0x8000000L;
                }
                if ((dirtyFlags & 0x10004L) != 0) {
                    // The translations list is shown only when the card has more than one
                    // translation.
                    translationsListVisibility = hasMultipleTranslations ? View.VISIBLE : View.GONE;
                }
            }
            if ((dirtyFlags & 0x10084L) != 0) {
                if (card != null) {
                    cardPartOfSpeech = card.getPartOfSpeech();
                }
                if ((dirtyFlags & 0x10004L) != 0) {
                    // Only the exact string "noun" counts as a noun; a null part of speech gives
                    // false.
                    isNoun = cardPartOfSpeech != null && cardPartOfSpeech.equals("noun");
                    if (isNoun) {
                        dirtyFlags |= 0x1000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000L;
                    }
                }
            }
            // The card id is needed only for the current-card comparison, so it is read only under
            // the current-card or card bits.
            if ((dirtyFlags & 0x10804L) != 0 && card != null) {
                cardId = card.getId();
            }
        }

        float dictionaryAlpha = 0.0f;
        if ((dirtyFlags & 0x10040L) != 0) {
            // The alpha is 1.0 when the dictionary is enabled and 0.5 when it is disabled.
            dirtyFlags |= isDictionaryEnabled ? 0x40040000L : 0x20020000L;
            dictionaryAlpha = isDictionaryEnabled ? 1.0f : 0.5f;
        }
        else {
            // Outside its dirty block the local is reset. It is read only in the block near the
            // end that tests the same 0x10040 mask.
            isDictionaryEnabled = false;
        }

        // The colour stays 0 when no related bit is set or no converter is present. The converter
        // receives the part of speech even when it is null.
        int partOfSpeechColor = (dirtyFlags & 0x10084L) != 0 && colorConverter != null ? colorConverter.color(cardPartOfSpeech) : 0;

        boolean showExample = false;
        float buttonWidthPercent = 0.0f;
        int reverseHiddenVisibility = View.VISIBLE;
        int voiceVisibility = View.VISIBLE;
        // Reverse mode hides button1, button3 and the forward-only layout, gives buttons 2 and 4
        // half the width each, shows the voice container and hides the example. Forward mode uses
        // a quarter width for each of the four buttons, hides the voice container and shows the
        // example.
        if ((dirtyFlags & 0x10100L) != 0) {
            if (isReverseEnabled) {
                dirtyFlags |= 0x1100100000L;
            }
            else {
                dirtyFlags |= 0x880080000L;
            }
            if ((dirtyFlags & 0x10000010100L) != 0) {
                dirtyFlags |= isReverseEnabled ? 0x400000L : 0x200000L;
            }
            showExample = !isReverseEnabled;
            voiceVisibility = isReverseEnabled ? View.VISIBLE : View.GONE;
            buttonWidthPercent = !isReverseEnabled ? 0.25f : 0.5f;
            reverseHiddenVisibility = isReverseEnabled ? View.GONE : View.VISIBLE;
        }

        String seenTotalText = null;
        if ((dirtyFlags & 0x12400L) != 0) {
            // For example, seen 3 and total 10 give "3/10". The digits are formatted with the
            // default locale.
            seenTotalText = String.format("%1$d/%2$d", seen, total);
        }

        boolean isCurrentCard = false;
        if ((dirtyFlags & 0x10804L) != 0) {
            String currentCardId = currentCard != null ? currentCard.getId() : null;
            // Both ids must be non-null and equal. When currentCard is null, or its id differs
            // from the bound card's id, the rating views end up disabled.
            isCurrentCard = currentCardId != null && currentCardId.equals(cardId);
        }

        // Recomputes voiceVisibility when the multiple-translations bit is set, because
        // mainTranslationVisibility below reuses that value.
        if ((dirtyFlags & 0x10000000000L) != 0) {
            if ((dirtyFlags & 0x10100L) != 0) {
                if (isReverseEnabled) {
                    dirtyFlags |= 0x1100100000L;
                }
                else {
                    dirtyFlags |= 0x880080000L;
                }
            }
            if ((dirtyFlags & 0x10000010100L) != 0) {
                dirtyFlags |= isReverseEnabled ? 0x400000L : 0x200000L;
            }
            voiceVisibility = isReverseEnabled ? View.VISIBLE : View.GONE;
        }

        boolean langIsEsOrDe = false;
        // The language test is a chain. "es" sets langIsEs directly. Otherwise bit 0x8000000
        // triggers the "de" check, and a result that is neither sets 0x2000000, which triggers the
        // "fr" check. For example, "fr" fails "es", fails "de", then passes "fr"; "it" fails all
        // three.
        if ((dirtyFlags & 0x8000000L) != 0) {
            langIsEsOrDe = "de".equals(cardDefaultTranslationLang);
        }
        int mainTranslationVisibility;
        if ((dirtyFlags & 0x10104L) != 0) {
            if (langIsEs) {
                langIsEsOrDe = true;
            }
            // With more than one translation, the main translation follows voiceVisibility: hidden
            // in forward mode and shown in reverse mode. With one translation or none it is always
            // visible.
            mainTranslationVisibility = hasMultipleTranslations ? voiceVisibility : View.VISIBLE;
            if (langIsEsOrDe) {
                dirtyFlags |= 0x4000000L;
            }
            else {
                dirtyFlags |= 0x2000000L;
            }
        }
        else {
            mainTranslationVisibility = View.VISIBLE;
            langIsEsOrDe = false;
        }

        boolean langIsEsDeOrFr = false;
        if ((dirtyFlags & 0x2000000L) != 0) {
            langIsEsDeOrFr = "fr".equals(cardDefaultTranslationLang);
        }
        if ((dirtyFlags & 0x10104L) != 0) {
            if (langIsEsOrDe) {
                langIsEsDeOrFr = true;
            }
            if (langIsEsDeOrFr) {
                dirtyFlags |= 0x400000000L;
            }
            else {
                dirtyFlags |= 0x200000000L;
            }
        }
        else {
            langIsEsDeOrFr = false;
        }

        // Rereads the part of speech whenever the language is es, de or fr. This keeps isNoun
        // current even when only the reverse flag changed and the earlier noun check was skipped.
        if ((dirtyFlags & 0x400000000L) != 0) {
            if (card != null) {
                cardPartOfSpeech = card.getPartOfSpeech();
            }
            if (cardPartOfSpeech != null) {
                isNoun = cardPartOfSpeech.equals("noun");
            }
            if ((dirtyFlags & 0x10004L) != 0) {
                if (isNoun) {
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }
            }
        }

        boolean showNounTitle = false;
        if ((dirtyFlags & 0x10104L) != 0) {
            // The noun title is shown only for nouns whose default translation language is es, de
            // or fr.
            showNounTitle = langIsEsDeOrFr && isNoun;
            if (showNounTitle) {
                dirtyFlags |= 0x4000000000L;
            }
            else {
                dirtyFlags |= 0x2000000000L;
            }
        }

        String cardDefaultTranslationPartOfSpeechTitle = null;
        // Bit 0x1000000 is set only for nouns. A title of four characters or fewer, or a null
        // title counted as length 0, is shown whole.
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (defaultTranslation != null) {
                cardDefaultTranslationPartOfSpeechTitle = defaultTranslation.getPartOfSpeechTitle();
            }
            int titleLength = cardDefaultTranslationPartOfSpeechTitle != null ? cardDefaultTranslationPartOfSpeechTitle.length() : 0;
            if (titleLength <= 4) {
                trimPartOfSpeechTitle = false;
            }
        }
        else {
            trimPartOfSpeechTitle = false;
        }

        boolean partOfSpeechVisible = false;
        if ((dirtyFlags & 0x4000000000L) != 0) {
            if ((dirtyFlags & 0x10100L) != 0) {
                if (isReverseEnabled) {
                    dirtyFlags |= 0x1100100000L;
                }
                else {
                    dirtyFlags |= 0x880080000L;
                }
            }
            if ((dirtyFlags & 0x10000010100L) != 0) {
                dirtyFlags |= isReverseEnabled ? 0x400000L : 0x200000L;
            }
            // Inside this branch the part-of-speech label is visible only in forward mode.
            partOfSpeechVisible = !isReverseEnabled;
        }

        if ((dirtyFlags & 0x10004L) != 0) {
            // Trimming applies only to nouns. For example, a noun title of 7 characters keeps its
            // last 3, while a 4-character title is left unchanged.
            if (!isNoun) {
                trimPartOfSpeechTitle = false;
            }
            if (trimPartOfSpeechTitle) {
                dirtyFlags |= 0x400000000000L;
            }
            else {
                dirtyFlags |= 0x200000000000L;
            }
        }
        else {
            trimPartOfSpeechTitle = false;
        }

        int partOfSpeechContainerVisibility = View.VISIBLE;
        if ((dirtyFlags & 0x10104L) != 0) {
            // The container ends up visible only for a noun in es, de or fr, with reverse mode
            // off; any other combination hides it.
            if (!showNounTitle) {
                partOfSpeechVisible = false;
            }
            dirtyFlags |= partOfSpeechVisible ? 0x40000000000L : 0x20000000000L;
            partOfSpeechContainerVisibility = partOfSpeechVisible ? View.VISIBLE : View.GONE;
        }

        String cardDefaultTranslationPartOfSpeechTitleSubstring = null;
        if ((dirtyFlags & 0x600000000000L) != 0) {
            if (defaultTranslation != null) {
                cardDefaultTranslationPartOfSpeechTitle = defaultTranslation.getPartOfSpeechTitle();
            }
            if ((dirtyFlags & 0x400000000000L) != 0 && cardDefaultTranslationPartOfSpeechTitle != null) {
                // Drops the first four characters. This branch is reached only when the title is
                // longer than four, so index 4 lies within the string.
                cardDefaultTranslationPartOfSpeechTitleSubstring = cardDefaultTranslationPartOfSpeechTitle.substring(4);
            }
        }

        boolean cardChanged = (dirtyFlags & 0x10004L) != 0;
        String partOfSpeechTitleText = null;
        if (cardChanged) {
            // The label shows either the trimmed title or the full title; it stays null when the
            // card has no default translation.
            partOfSpeechTitleText = trimPartOfSpeechTitle ? cardDefaultTranslationPartOfSpeechTitleSubstring : cardDefaultTranslationPartOfSpeechTitle;
        }

        if ((dirtyFlags & 0x10100L) != 0) {
            button1Container.setVisibility(reverseHiddenVisibility);
            // In reverse mode button2 aligns to the parent's right edge, taking the place left by
            // the hidden button3.
            DataBinders.setAlignParentRight(button2Container, isReverseEnabled);
            DataBinders.setWidthPercent(button2Container, buttonWidthPercent);
            button3Container.setVisibility(reverseHiddenVisibility);
            DataBinders.setWidthPercent(button4Container, buttonWidthPercent);
            mainTranslation.setIsReverseEnabled(isReverseEnabled);
            mainTranslation.setShowExample(showExample);
            forwardOnlyLayout.setVisibility(reverseHiddenVisibility);
            voiceContainerBack.setVisibility(voiceVisibility);
        }
        if (cardChanged) {
            // On a card change the dictionary, part-of-speech and voice containers all take their
            // background from the card's part of speech.
            DataBinders.setButtonBackground(dicContainerBack, cardPartOfSpeech);
            mainTranslation.setCard(card);
            mainTranslation.setTranslation(defaultTranslation);
            DataBinders.setButtonBackground(partOfSpeechContainer, cardPartOfSpeech);
            DataBinders.bindBoldText(partOfSpeechText, partOfSpeechTitleText, partOfSpeechTitleText);
            translationsList.setVisibility(translationsListVisibility);
            DataBinders.setButtonBackground(voiceContainerBack, cardPartOfSpeech);
        }
        if ((dirtyFlags & 0x10104L) != 0) {
            // Hides or shows the whole included translation layout through its root view.
            mainTranslation.getRoot().setVisibility(mainTranslationVisibility);
            partOfSpeechContainer.setVisibility(partOfSpeechContainerVisibility);
        }
        if ((dirtyFlags & 0x10804L) != 0) {
            // All eight rating views are enabled only while the bound card is the current card.
            completelyLearntView1.setEnabled(isCurrentCard);
            completelyLearntView2.setEnabled(isCurrentCard);
            learntView1.setEnabled(isCurrentCard);
            learntView2.setEnabled(isCurrentCard);
            notCompletelyLearntView1.setEnabled(isCurrentCard);
            notCompletelyLearntView2.setEnabled(isCurrentCard);
            notLearntView1.setEnabled(isCurrentCard);
            notLearntView2.setEnabled(isCurrentCard);
        }
        if ((dirtyFlags & 0x10200L) != 0) {
            // Each pair's click handler is rebound only when its own Runnable bit changes or on a
            // full refresh.
            DataBinders.setOnSingleClick(completelyLearntView1, markAsCompletelyLearnt);
            DataBinders.setOnSingleClick(completelyLearntView2, markAsCompletelyLearnt);
        }
        if ((dirtyFlags & 0x10008L) != 0) {
            DataBinders.setOnSingleClick(learntView1, markAsLearnt);
            DataBinders.setOnSingleClick(learntView2, markAsLearnt);
        }
        if ((dirtyFlags & 0x10010L) != 0) {
            DataBinders.setOnSingleClick(notCompletelyLearntView1, markAsNotCompletelyLearnt);
            DataBinders.setOnSingleClick(notCompletelyLearntView2, markAsNotCompletelyLearnt);
        }
        if ((dirtyFlags & 0x14000L) != 0) {
            DataBinders.setOnSingleClick(notLearntView1, markAsNotLearnt);
            DataBinders.setOnSingleClick(notLearntView2, markAsNotLearnt);
        }
        if ((dirtyFlags & 0x10084L) != 0) {
            // The part-of-speech colour drives the label text, both button tints and the stats
            // background.
            partOfSpeechText.setTextColor(partOfSpeechColor);
            DataBinders.bindTintCompat(voiceButton, partOfSpeechColor);
            DataBinders.bindTintCompat(dictionaryButton, partOfSpeechColor);
            ViewBindingAdapter.setBackground(stats, Converters.convertColorToDrawable(partOfSpeechColor));
            // Image tint lists are set only on API 21 and above; bindTintCompat above is applied
            // on every version.
            if (getBuildSdkInt() >= 21) {
                voiceButton.setImageTintList(Converters.convertColorToColorStateList(partOfSpeechColor));
                dictionaryButton.setImageTintList(Converters.convertColorToColorStateList(partOfSpeechColor));
            }
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            // The voice listener is attached only on a full refresh. It reads mRead at click time,
            // so a later setRead takes effect without being rebound.
            voiceButton.setOnClickListener(readClickListener);
        }
        if ((dirtyFlags & 0x10040L) != 0) {
            if (getBuildSdkInt() >= 11) {
                dictionaryButton.setAlpha(dictionaryAlpha);
            }
            // The dictionary button stays visible but receives clicks only when
            // isDictionaryEnabled is true, and it is shown at half alpha while disabled.
            ViewBindingAdapter.setOnClick(dictionaryButton, goToDictionaryClickListener, isDictionaryEnabled);
        }
        if ((dirtyFlags & 0x12400L) != 0) {
            // The stats text is refreshed when seen (0x2000) or total (0x400) changes.
            TextViewBindingAdapter.setText(stats, seenTotalText);
        }
        // Runs the included binding's pending bindings after its variables were set above, so both
        // bindings update in the same pass.
        executeBindingsOn(mainTranslation);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from the voice button's listener and source id 2 from the dictionary
        // button's listener.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                java.lang.Runnable mRead = this.mRead;
                if (mRead != null) {
                    mRead.run();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                java.lang.Runnable mGoToDictionary = this.mGoToDictionary;
                if (mGoToDictionary != null) {
                    mGoToDictionary.run();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
