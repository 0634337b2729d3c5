/*
 * Binds the word page layout: it holds a card, a part-of-speech color converter, a Leitner flag, a
 * page count and click actions, and pushes them into the toolbar buttons, the footer and an
 * included header binding. A setter that affects the views stores its value, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose mask matches. Clicks on three buttons arrive through
 * OnClickListener stubs carrying numeric ids, which _internalCallbackOnClick maps to the Runnable
 * stored at click time. The header binding is fed from here and then flushed with
 * executeBindingsOn at the end of each pass.
 */
package com.obnera.vocab.deutsch.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.obnera.data.vocab.model.WordCard;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.generated.callback.OnClickListener;
import com.obnera.vocab.deutsch.ui.PartOfSpeechToColorConverter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class WordPageFragBindingImpl extends WordPageFragBinding implements OnClickListener.Listener {

    /**
     * Describes the one include in this layout: the view at binding index 1 hosts the
     * word_header_inc layout, whose binding is placed at slot 8 of the mapped array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(
                1,
                new String[]{"word_header_inc"},
                new int[]{8},
                new int[]{R.layout.word_header_inc});
        // Views that carry no binding expressions but must still be reachable are found by id and
        // stored at slots 9 to 12; mapBindings reads this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 9);
        sViewsWithIds.put(R.id.collapsing_toolbar, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.wordListTranslation, 12);
    }

    /**
     * The root CoordinatorLayout and the header host at slot 1 are not exposed by the base class;
     * the constructor only clears their tags.
     */
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    /**
     * Footer container at slot 4; its background follows the card's part of speech in
     * executeBindings.
     */
    private final RelativeLayout footerLayout;
    /**
     * Click stubs are created once in the constructor, each with the id that
     * _internalCallbackOnClick switches on: mCallback1 uses 3 (add to Leitner), mCallback2 uses 1
     * (favorite) and mCallback3 uses 2 (read title).
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    /**
     * One bit per input: 0x1 header change, 0x2 card, 0x40 total pages, 0x100 add to Leitner,
     * 0x200 favorite, 0x800 read title, 0x1000 color converter, 0x2000 Leitner flag and 0x4000
     * full rebind. It starts at all ones, but the constructor replaces that with 0x4000 through
     * invalidateAll. It is read and written under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 13-slot array from the view tags, the
     * include table and the id table; the private constructor then unpacks that array.
     */
    public WordPageFragBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 13, sIncludes, sViewsWithIds));
    }

    private WordPageFragBindingImpl(DataBindingComponent component, View root,
            Object[] bindingComponents) {
        // The 1 is the local field count, meaning slot 0 is the included header binding watched by
        // onFieldChange. The array indices here must match the view tags and the two static
        // tables; a mismatch gives a ClassCastException or binds the wrong view.
        super(component, root, 1
                , (RelativeLayout) bindingComponents[6]
                , (AppBarLayout) bindingComponents[9]
                , (CollapsingToolbarLayout) bindingComponents[10]
                , (WordHeaderIncBinding) bindingComponents[8]
                , (ImageButton) bindingComponents[7]
                , (RelativeLayout) bindingComponents[2]
                , (Toolbar) bindingComponents[11]
                , (ImageButton) bindingComponents[5]
                , (ImageButton) bindingComponents[3]
                , (RecyclerView) bindingComponents[12]
        );
        // Clearing the binding tags keeps these views from being mapped again, and
        // setContainedBinding registers the header so its changes reach onFieldChange.
        this.addToLeitner.setTag(null);
        setContainedBinding(this.layoutHeader);
        this.leitnerToggle.setTag(null);
        this.listButton.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindingComponents[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindingComponents[1];
        this.mboundView1.setTag(null);
        this.footerLayout = (RelativeLayout) bindingComponents[4];
        this.footerLayout.setTag(null);
        this.volumeButton.setTag(null);
        this.wordImageFavorite.setTag(null);

        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        this.mCallback1 = new OnClickListener(this, 3);
        this.mCallback2 = new OnClickListener(this, 1);
        this.mCallback3 = new OnClickListener(this, 2);
        // invalidate all
        invalidateAll();
    }

    /**
     * Reports pending work if any of this binding's own dirty bits is set or if the header still
     * has bindings to apply; the lock covers only the own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Overwrites rather than ORs the flags with 0x4000, a bit that every mask in executeBindings
     * includes, so the next pass refreshes all views; the header is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16384L;
        }
        layoutHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Only local field 0, the header binding, is observed; any other id returns false, so no
     * rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onLayoutHeaderChanged((WordHeaderIncBinding) object, fieldId);
        }
        return false;
    }

    /**
     * A change with field id 0 sets bit 0x1 and returns true so the base class schedules a rebind;
     * other field ids return false. The header's own updates are applied by executeBindingsOn at
     * the end of each pass.
     */
    private boolean onLayoutHeaderChanged(WordHeaderIncBinding LayoutHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwards the lifecycle owner to the header so the header's observers follow the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a value by its numeric variable id to the typed setter and returns false for ids this
     * layout does not use. The casts throw ClassCastException on a wrong type, and unboxing a null
     * Integer or Boolean throws NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (52 == variableId) {
            setCard((WordCard) variable);
        }
        else if (288 == variableId) {
            setMute((Runnable) variable);
        }
        else if (87 == variableId) {
            setCurrentPage((Integer) variable);
        }
        else if (245 == variableId) {
            setIsMute((Boolean) variable);
        }
        else if (20 == variableId) {
            setBack((Runnable) variable);
        }
        else if (511 == variableId) {
            setTotalPage((Integer) variable);
        }
        else if (425 == variableId) {
            setShare((Runnable) variable);
        }
        else if (7 == variableId) {
            setAddToLeitner((Runnable) variable);
        }
        else if (124 == variableId) {
            setFavorite((Runnable) variable);
        }
        else if (493 == variableId) {
            setTitle((String) variable);
        }
        else if (391 == variableId) {
            setReadTitle((Runnable) variable);
        }
        else if (66 == variableId) {
            setColorConverter((PartOfSpeechToColorConverter) variable);
        }
        else if (230 == variableId) {
            setIsInLeitner((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setters that feed the views share one pattern: store the field, set a dirty bit, notify with
     * the same id that setVariable maps, then request a rebind. For example, setCard sets 0x2,
     * which matches masks 0x5002 and 0x4002 in executeBindings.
     */
    @Override
    public void setCard(@Nullable WordCard Card) {
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    /**
     * Stores the value only; no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setCurrentPage(int CurrentPage) {
        this.mCurrentPage = CurrentPage;
    }
    @Override
    public void setIsMute(boolean IsMute) {
        this.mIsMute = IsMute;
    }
    @Override
    public void setBack(@Nullable java.lang.Runnable Back) {
        this.mBack = Back;
    }
    @Override
    public void setTotalPage(int TotalPage) {
        this.mTotalPage = TotalPage;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(511);
        super.requestRebind();
    }
    @Override
    public void setShare(@Nullable java.lang.Runnable Share) {
        this.mShare = Share;
    }
    /**
     * Bit 0x100 is tested by no mask in executeBindings; the click stub reads mAddToLeitner when
     * the button is clicked, so it always runs the newest Runnable.
     */
    @Override
    public void setAddToLeitner(@Nullable java.lang.Runnable AddToLeitner) {
        this.mAddToLeitner = AddToLeitner;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setFavorite(@Nullable java.lang.Runnable Favorite) {
        this.mFavorite = Favorite;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
    }
    @Override
    public void setMute(@Nullable java.lang.Runnable Mute) {
        this.mMute = Mute;
    }
    @Override
    public void setReadTitle(@Nullable java.lang.Runnable ReadTitle) {
        this.mReadTitle = ReadTitle;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(391);
        super.requestRebind();
    }
    @Override
    public void setColorConverter(@Nullable com.obnera.vocab.deutsch.ui.PartOfSpeechToColorConverter ColorConverter) {
        this.mColorConverter = ColorConverter;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setIsInLeitner(boolean IsInLeitner) {
        this.mIsInLeitner = IsInLeitner;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }

    /**
     * Takes and clears all dirty bits under the lock, so a setter that runs during the pass marks
     * a fresh rebind instead of being lost. It then snapshots the fields and updates each group of
     * views whose mask intersects the taken bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnera.data.vocab.model.WordCard card = mCard;
        int totalPage = mTotalPage;
        java.lang.Runnable favorite = mFavorite;
        com.obnera.vocab.deutsch.ui.PartOfSpeechToColorConverter colorConverter = mColorConverter;
        boolean isInLeitner = mIsInLeitner;
        java.lang.String card_PartOfSpeech = null;
        int colorConverterColorCardPartOfSpeechInt = 0;
        Drawable isInLeitnerDrawable = null;

        // The mask covers the card (0x2), the converter (0x1000) and a full rebind (0x4000). For
        // example, after only setColorConverter, 0x1000 & 0x5002 is non-zero, so the color is
        // recomputed, while the 0x4002 block that rebinds the card is skipped.
        if ((dirtyFlags & 0x5002L) != 0) {

                // With a null card the part of speech stays null and is still passed to the
                // converter; with a null converter the color stays 0.
                if (card != null) {
                    // read card.partOfSpeech
                    card_PartOfSpeech = card.getPartOfSpeech();
                }

                if (colorConverter != null) {
                    // read colorConverter.color(card.partOfSpeech)
                    colorConverterColorCardPartOfSpeechInt = colorConverter.color(card_PartOfSpeech);
                }
        }

        // The Leitner flag (0x2000) or a full rebind selects the active or inactive drawable,
        // loaded through AppCompatResources with the toggle's context. The bits ORed into the
        // local copy are not written back to mDirtyFlags.
        if ((dirtyFlags & 0x6000L) != 0) {
                if (isInLeitner) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }

                // read isInLeitner ? active icon : inactive icon
                isInLeitnerDrawable = AppCompatResources.getDrawable(leitnerToggle.getContext(), isInLeitner ? R.drawable.ic_leitner_active : R.drawable.ic_leitner_not_active);
        }

        // The add-to-Leitner button, the list button and the footer take their background from the
        // part of speech, and the header receives the same card.
        if ((dirtyFlags & 0x4002L) != 0) {

                com.obnera.vocab.deutsch.ui.DataBinders.setButtonBackground(this.addToLeitner, card_PartOfSpeech);
                this.layoutHeader.setCard(card);
                com.obnera.vocab.deutsch.ui.DataBinders.setButtonBackground(this.listButton, card_PartOfSpeech);
                com.obnera.vocab.deutsch.ui.DataBinders.setButtonBackground(this.footerLayout, card_PartOfSpeech);
        }
        // The header gets the converter, the favorite action and the total page count only when
        // the matching bit or a full rebind is set.
        if ((dirtyFlags & 0x5000L) != 0) {

                this.layoutHeader.setColorConverter(colorConverter);
        }
        if ((dirtyFlags & 0x4200L) != 0) {

                this.layoutHeader.setFavorite(favorite);
        }
        if ((dirtyFlags & 0x4040L) != 0) {

                this.layoutHeader.setTotalPage(totalPage);
        }
        // Listeners are attached only on a full rebind; they need no later refresh because the
        // stubs read the current Runnable on each click.
        if ((dirtyFlags & 0x4000L) != 0) {

                this.leitnerToggle.setOnClickListener(mCallback1);
                this.volumeButton.setOnClickListener(mCallback3);
                this.wordImageFavorite.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5002L) != 0) {

            // setImageTintList exists only from API 21, so older builds skip it; the
            // bindTintCompat calls below run on every API level with the same color int.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {

                this.leitnerToggle.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorConverterColorCardPartOfSpeechInt));
                this.volumeButton.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorConverterColorCardPartOfSpeechInt));
                this.wordImageFavorite.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorConverterColorCardPartOfSpeechInt));
            }

            com.obnera.vocab.deutsch.ui.DataBinders.bindTintCompat(this.leitnerToggle, colorConverterColorCardPartOfSpeechInt);
            com.obnera.vocab.deutsch.ui.DataBinders.bindTintCompat(this.volumeButton, colorConverterColorCardPartOfSpeechInt);
            com.obnera.vocab.deutsch.ui.DataBinders.bindTintCompat(this.wordImageFavorite, colorConverterColorCardPartOfSpeechInt);
        }
        // Applies the chosen Leitner drawable through bindSrcCompat, passing a null second
        // argument.
        if ((dirtyFlags & 0x6000L) != 0) {

                com.obnera.vocab.deutsch.ui.DataBinders.bindSrcCompat(this.leitnerToggle, isInLeitnerDrawable, (java.lang.String) null);
        }
        // Runs the header binding's pending work now, after the setters above, so the header is up
        // to date in the same pass.
        executeBindingsOn(layoutHeader);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Each case copies the field before the null check, so the Runnable that is tested is the
        // one that runs, and a null action makes the click a no-op. Ids: 1 favorite, 2 read title,
        // 3 add to Leitner.
        switch(sourceId) {
            case 1: {
                    java.lang.Runnable favorite = mFavorite;
                    boolean favoriteJavaLangObjectNull = false;
                    // favorite != null
                    favoriteJavaLangObjectNull = (favorite) != (null);
                    if (favoriteJavaLangObjectNull) {


                        favorite.run();
                    }
                return;
            }
            case 2: {
                    java.lang.Runnable readTitle = mReadTitle;
                    boolean readTitleJavaLangObjectNull = false;
                    // readTitle != null
                    readTitleJavaLangObjectNull = (readTitle) != (null);
                    if (readTitleJavaLangObjectNull) {


                        readTitle.run();
                    }
                return;
            }
            case 3: {
                    java.lang.Runnable addToLeitner = mAddToLeitner;
                    boolean addToLeitnerJavaLangObjectNull = false;
                    // addToLeitner != null
                    addToLeitnerJavaLangObjectNull = (addToLeitner) != (null);
                    if (addToLeitnerJavaLangObjectNull) {


                        addToLeitner.run();
                    }
                return;
            }
        }
    }
}
