/*
 * Concrete binding for word_sentence_page_frag that finds the layout's views, records which
 * variables changed as bits in a dirty mask, and on each rebind pushes only the affected values
 * into the views. Each setter stores its value, ORs in its bit, notifies observers and requests a
 * rebind. executeBindings later snapshots and clears the mask under the object lock, derives
 * texts, colours, a visibility and a drawable from the card, converter, page count and Leitner
 * flag, and applies them. Four click listeners report back through _internalCallbackOnClick, which
 * runs the matching Runnable when one is set.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnera.vocab.deutsch.R;

/**
 * Implements the callback Listener so that each wrapped OnClickListener can hand its source id
 * back to this object.
 */
public class WordSentencePageFragBindingImpl extends WordSentencePageFragBinding implements com.obnera.vocab.deutsch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Places the views that are found by id into slots 12 to 16 of the bindings array; slots 0 to
     * 11 hold the views that receive bound values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 12);
        sViewsWithIds.put(R.id.collapsing_toolbar, 13);
        sViewsWithIds.put(R.id.wordTextTitleContainer, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.wordListTranslation, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Views that take bound values but are not exposed as public fields in the base class.
     */
    @NonNull
    private final android.widget.TextView partOfSpeechTitleView;
    @NonNull
    private final me.grantland.widget.AutofitTextView wordTextView;
    @NonNull
    private final android.widget.RelativeLayout wordTextView1;
    /**
     * Created once in the constructor. The digit in each name differs from its source id:
     * mCallback4 is id 1, mCallback5 id 2, mCallback6 id 3 and mCallback7 id 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Sizes the bindings array at 17 so that every slot index read below, 0 to 16, exists.
     */
    public WordSentencePageFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the views to the base class in its parameter order, with 0 as the local field count
     * because no observable fields are watched.
     */
    private WordSentencePageFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (me.grantland.widget.AutofitTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            );
        // Clears the binding tags that mapBindings used to find these views, so their tag slots
        // are left empty.
        this.addToLeitner.setTag(null);
        this.layoutHeader.setTag(null);
        this.leitnerToggle.setTag(null);
        this.listButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.partOfSpeechTitleView = (android.widget.TextView) bindings[3];
        this.partOfSpeechTitleView.setTag(null);
        this.wordTextView = (me.grantland.widget.AutofitTextView) bindings[4];
        this.wordTextView.setTag(null);
        this.wordTextView1 = (android.widget.RelativeLayout) bindings[8];
        this.wordTextView1.setTag(null);
        this.oneCardText.setTag(null);
        this.volumeButton.setTag(null);
        this.wordImageFavorite.setTag(null);
        this.wordTextPronunciation.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting mask with the full-refresh bit and requests the first
        // rebind, so the first pass fills every view and attaches the listeners.
        invalidateAll();
    }

    /**
     * The 0x100 bit is part of every mask tested in executeBindings, so it alone forces every
     * update, including the one-time listener attachment.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a bit set on another thread is seen; any
        // nonzero mask means a rebind is still due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter and returns false for any id this layout does
     * not declare, so a caller can tell the value was not taken. The int and boolean ids unbox
     * their argument, so null there throws NullPointerException, and a value of the wrong type
     * throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (52 == variableId) {
            setCard((com.obnera.data.vocab.model.WordCard) variable);
        }
        else if (87 == variableId) {
            setCurrentPage((Integer) variable);
        }
        else if (511 == variableId) {
            setTotalPage((Integer) variable);
        }
        else if (7 == variableId) {
            setAddToLeitner((Runnable) variable);
        }
        else if (124 == variableId) {
            setFavorite((Runnable) variable);
        }
        else if (391 == variableId) {
            setReadTitle((Runnable) variable);
        }
        else if (66 == variableId) {
            setColorConverter((com.obnera.vocab.deutsch.ui.PartOfSpeechToColorConverter) variable);
        }
        else if (230 == variableId) {
            setIsInLeitner((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, OR in its own bit under the lock,
     * notify property observers, then request a rebind. The bits are card 0x1, total page 0x4,
     * addToLeitner 0x8, favorite 0x10, readTitle 0x20, colour converter 0x40 and Leitner flag
     * 0x80.
     */
    public void setCard(@Nullable com.obnera.data.vocab.model.WordCard Card) {
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    /**
     * Only stores the value: it sets no bit and requests no rebind, so this call by itself changes
     * no view.
     */
    public void setCurrentPage(int CurrentPage) {
        this.mCurrentPage = CurrentPage;
    }
    public void setTotalPage(int TotalPage) {
        this.mTotalPage = TotalPage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(511);
        super.requestRebind();
    }
    public void setAddToLeitner(@Nullable Runnable AddToLeitner) {
        this.mAddToLeitner = AddToLeitner;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setFavorite(@Nullable Runnable Favorite) {
        this.mFavorite = Favorite;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    public void setReadTitle(@Nullable Runnable ReadTitle) {
        this.mReadTitle = ReadTitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(391);
        super.requestRebind();
    }
    public void setColorConverter(@Nullable com.obnera.vocab.deutsch.ui.PartOfSpeechToColorConverter ColorConverter) {
        this.mColorConverter = ColorConverter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public void setIsInLeitner(boolean IsInLeitner) {
        this.mIsInLeitner = IsInLeitner;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered, so a field change never starts a
     * rebind on its own.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared inside the lock, so a setter that runs during binding
        // sets a fresh bit and causes a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so every view in this pass sees the same values
        // even if a setter runs meanwhile.
        com.obnera.data.vocab.model.WordCard card = mCard;
        java.lang.String pronunciation = null;
        boolean cardPronunciationNonEmpty = false;
        com.obnera.data.vocab.model.Translation cardDefaultTranslation = null;
        com.obnera.vocab.deutsch.ui.PartOfSpeechToColorConverter colorConverter = mColorConverter;
        int cardPartOfSpeechToColorConverterColor = 0;
        java.lang.String cardPartOfSpeech = null;
        java.lang.String cardDefaultTranslationPartOfSpeech = null;
        boolean totalPageInt1 = false;
        int totalPage = mTotalPage;
        int cardDefaultTranslationPartOfSpeechToColorConverterColor = 0;
        boolean isInLeitner = mIsInLeitner;
        java.lang.String cardDefaultTranslationPartOfSpeechTitle = null;
        java.lang.String cardDefaultTranslationWord = null;
        int oneCardTextVisibility = 0;
        android.graphics.drawable.Drawable leitnerToggleDrawable = null;

        // Mask 0x141 covers the card (0x1), the converter (0x40) and full refresh (0x100), because
        // the colours depend on both the card and the converter.
        if ((dirtyFlags & 0x141L) != 0) {


            // The pronunciation depends only on the card, so it is read under 0x101 and a new
            // converter alone leaves it untouched.
            if ((dirtyFlags & 0x101L) != 0) {

                    if (card != null) {
                        // read card.pronunciation
                        pronunciation = card.getPronunciation();
                    }


                    // read !Strings.isNullOrEmpty(card.pronunciation)
                    cardPronunciationNonEmpty = !com.google.common.base.Strings.isNullOrEmpty(pronunciation);
                if((dirtyFlags & 0x101L) != 0) {
                    if(cardPronunciationNonEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }


                // With a null card, the part of speech stays null and is still passed to the
                // converter below.
                if (card != null) {
                    // read card.partOfSpeech
                    cardPartOfSpeech = card.getPartOfSpeech();
                    // read card.defaultTranslation
                    cardDefaultTranslation = card.getDefaultTranslation();
                }


                // A null converter leaves both colours at 0, and the tint and background calls
                // below receive that 0 unchanged.
                if (colorConverter != null) {
                    // read colorConverter.color(card.partOfSpeech)
                    cardPartOfSpeechToColorConverterColor = colorConverter.color(cardPartOfSpeech);
                }

                if (cardDefaultTranslation != null) {
                    // read card.defaultTranslation.partOfSpeech
                    cardDefaultTranslationPartOfSpeech = cardDefaultTranslation.getPartOfSpeech();
                }


                if (colorConverter != null) {
                    // read colorConverter.color(card.defaultTranslation.partOfSpeech)
                    cardDefaultTranslationPartOfSpeechToColorConverterColor = colorConverter.color(cardDefaultTranslationPartOfSpeech);
                }

            // The title and word of the default translation change only with the card, so a
            // converter change does not reread them.
            if ((dirtyFlags & 0x101L) != 0) {

                    if (cardDefaultTranslation != null) {
                        // read card.defaultTranslation.partOfSpeechTitle
                        cardDefaultTranslationPartOfSpeechTitle = cardDefaultTranslation.getPartOfSpeechTitle();
                        // read card.defaultTranslation.word
                        cardDefaultTranslationWord = cardDefaultTranslation.getWord();
                    }
            }
        }

        // Example: a total page of 1 gives View.VISIBLE for oneCardText, while 0 or 3 gives
        // View.GONE.
        if ((dirtyFlags & 0x104L) != 0) {

                // read totalPage == 1
                totalPageInt1 = (totalPage) == (1);
            if((dirtyFlags & 0x104L) != 0) {
                if(totalPageInt1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read totalPage == 1 ? View.VISIBLE : View.GONE
                oneCardTextVisibility = ((totalPageInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The icon follows the Leitner flag: true selects ic_leitner_active and false
        // ic_leitner_not_active; AppCompatResources is used so vector drawables also load on older
        // platforms.
        if ((dirtyFlags & 0x180L) != 0) {
            if((dirtyFlags & 0x180L) != 0) {
                if(isInLeitner) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read AppCompatResources.getDrawable(leitnerToggle.getContext(), isInLeitner ? ic_leitner_active : ic_leitner_not_active)
                leitnerToggleDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.leitnerToggle.getContext(), ((isInLeitner) ? (R.drawable.ic_leitner_active) : (R.drawable.ic_leitner_not_active)));
        }
        // A null or empty pronunciation becomes "", so on a card refresh the pronunciation view
        // always receives a non-null string.
        if ((dirtyFlags & 0x101L) != 0) {

                // read !Strings.isNullOrEmpty(card.pronunciation) ? card.pronunciation : ""
                pronunciation = ((cardPronunciationNonEmpty) ? (pronunciation) : (""));
        }
        else {
                pronunciation = null;
        }

        if ((dirtyFlags & 0x101L) != 0) {

            // Button backgrounds and the header texts change only with the card, so they are
            // applied under 0x101.
            com.obnera.vocab.deutsch.ui.DataBinders.setButtonBackground(this.addToLeitner, cardPartOfSpeech);
            com.obnera.vocab.deutsch.ui.DataBinders.setButtonBackground(this.listButton, cardPartOfSpeech);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.partOfSpeechTitleView, cardDefaultTranslationPartOfSpeechTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordTextView, cardDefaultTranslationWord);
            com.obnera.vocab.deutsch.ui.DataBinders.setButtonBackground(this.wordTextView1, cardPartOfSpeech);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordTextPronunciation, pronunciation);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // The header takes the colour of the default translation's part of speech, while the
            // three icon buttons are tinted with the card's own part-of-speech colour.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutHeader, androidx.databinding.adapters.Converters.convertColorToDrawable(cardDefaultTranslationPartOfSpeechToColorConverterColor));
            com.obnera.vocab.deutsch.ui.DataBinders.bindTintCompat(this.leitnerToggle, cardPartOfSpeechToColorConverterColor);
            com.obnera.vocab.deutsch.ui.DataBinders.bindTintCompat(this.volumeButton, cardPartOfSpeechToColorConverterColor);
            com.obnera.vocab.deutsch.ui.DataBinders.bindTintCompat(this.wordImageFavorite, cardPartOfSpeechToColorConverterColor);
            // setImageTintList exists only from API 21, so older devices get only the compat tint
            // calls above.
            if (getBuildSdkInt() >= 21) {

                    this.leitnerToggle.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(cardPartOfSpeechToColorConverterColor));
                    this.volumeButton.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(cardPartOfSpeechToColorConverterColor));
                    this.wordImageFavorite.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(cardPartOfSpeechToColorConverterColor));
            }
        }
        // The listeners are fixed objects that read the Runnable fields at click time, so they are
        // attached only on a full refresh; a Runnable replaced later takes effect on the next
        // click.
        if ((dirtyFlags & 0x100L) != 0) {

            this.leitnerToggle.setOnClickListener(mCallback7);
            this.wordTextView.setOnClickListener(mCallback4);
            this.volumeButton.setOnClickListener(mCallback6);
            this.wordImageFavorite.setOnClickListener(mCallback5);
        }
        // Applies the drawable chosen from the Leitner flag above; the null argument is passed as
        // the third parameter of the image setter.
        if ((dirtyFlags & 0x180L) != 0) {

            com.obnera.vocab.deutsch.ui.DataBinders.bindSrcCompat(this.leitnerToggle, leitnerToggleDrawable, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            // Only a change in total page, or a full refresh, updates this visibility.
            this.oneCardText.setVisibility(oneCardTextVisibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // readTitle
        java.lang.Runnable readTitle = mReadTitle;
        // addToLeitner
        java.lang.Runnable addToLeitner = mAddToLeitner;
        // favorite
        java.lang.Runnable favorite = mFavorite;



        // Source ids are 1 for the word text, 2 for the favourite icon, 3 for the volume button
        // and 4 for the Leitner toggle, and ids 1 and 2 both run favorite. The Runnables were
        // copied into locals first, so a concurrent setter cannot clear one between the null check
        // and run. A null Runnable or an unknown id makes the click do nothing.
        switch(sourceId) {
            case 3: {
                // readTitle != null
                boolean readTitleJavaLangObjectNull = false;



                readTitleJavaLangObjectNull = (readTitle) != (null);
                if (readTitleJavaLangObjectNull) {




                    readTitle.run();
                }
                break;
            }
            case 1: {
                // favorite != null
                boolean favoriteJavaLangObjectNull = false;



                favoriteJavaLangObjectNull = (favorite) != (null);
                if (favoriteJavaLangObjectNull) {




                    favorite.run();
                }
                break;
            }
            // The Leitner toggle only runs the Runnable; its icon changes only after
            // setIsInLeitner is called.
            case 4: {
                // addToLeitner != null
                boolean addToLeitnerJavaLangObjectNull = false;



                addToLeitnerJavaLangObjectNull = (addToLeitner) != (null);
                if (addToLeitnerJavaLangObjectNull) {




                    addToLeitner.run();
                }
                break;
            }
            case 2: {
                // favorite != null
                boolean favoriteJavaLangObjectNull = false;



                favoriteJavaLangObjectNull = (favorite) != (null);
                if (favoriteJavaLangObjectNull) {




                    favorite.run();
                }
                break;
            }
        }
    }
}
