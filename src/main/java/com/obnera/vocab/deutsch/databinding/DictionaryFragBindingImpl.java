/*
 * Keeps the dictionary screen's views in step with its bound variables: a Word, the query text,
 * loading, search-mode, home and list-size state, and several Runnable actions. Each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits and updates only the view groups whose masks they touch. Both query fields
 * write typed text back through setQuery, so the query reaches both fields. Clicks pass through
 * numbered OnClickListener objects into _internalCallbackOnClick, which runs the matching Runnable
 * as it stands at click time.
 */
package com.obnera.vocab.deutsch.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.obnera.data.vocab.model.Word;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.generated.callback.OnClickListener;
import com.obnera.vocab.deutsch.ui.DataBinders;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.common.base.Strings;

import me.grantland.widget.AutofitTextView;

/**
 * Implements OnClickListener.Listener so that one dispatch method serves all seven click sources;
 * most view fields come from the superclass constructor, and the private mboundView fields hold
 * the rest.
 */
public class DictionaryFragBindingImpl extends DictionaryFragBinding implements OnClickListener.Listener {

    /**
     * The layout includes no other binding layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but take no bound values. mapBindings puts each at the given array
        // slot so the superclass still receives them; for example chipGroup goes to slot 33.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.collapsing_toolbar, 29);
        sViewsWithIds.put(R.id.headerContainer, 30);
        sViewsWithIds.put(R.id.back_header, 31);
        sViewsWithIds.put(R.id.inner_container, 32);
        sViewsWithIds.put(R.id.chipGroup, 33);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView16;
    @NonNull
    private final RelativeLayout mboundView17;
    @NonNull
    private final ProgressBar mboundView24;
    @NonNull
    private final AppCompatTextView mboundView26;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final RelativeLayout mboundView5;
    @NonNull
    private final RelativeLayout mboundView7;
    // listeners
    private final View.OnClickListener mCallback5;
    /**
     * Each listener forwards to _internalCallbackOnClick with its own source id, and that id, not
     * the digit in the field name, picks the action; for example mCallback1 carries id 2, which
     * runs back.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback7;
    // inverse listeners writing the edited text back into the query
    private InverseBindingListener queryTextHeaderandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the header field's current text; setQuery marks the query dirty, and the next
            // pass copies it into the toolbar field as well.
            String textString = TextViewBindingAdapter.getTextString(DictionaryFragBindingImpl.this.queryTextHeader);
            DictionaryFragBindingImpl binding = DictionaryFragBindingImpl.this;
            String currentQuery = binding.mQuery;
            if (binding != null) {
                binding.setQuery(textString);
            }
        }
    };
    private InverseBindingListener queryTextToolbarandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back as the header field, so typing in either input updates the shared
            // query.
            String textString = TextViewBindingAdapter.getTextString(DictionaryFragBindingImpl.this.queryTextToolbar);
            DictionaryFragBindingImpl binding = DictionaryFragBindingImpl.this;
            String currentQuery = binding.mQuery;
            if (binding != null) {
                binding.setQuery(textString);
            }
        }
    };
    /**
     * Starting at -1 marks every bit dirty until invalidateAll replaces it with the single
     * full-refresh bit.
     */
    private long mDirtyFlags = -1L;
    private long mDirtyFlags_1 = -1L;

    public DictionaryFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds all 34 views of the layout, slots 0 to 33, in one walk and passes the array to the
        // private constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private DictionaryFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, so onFieldChange is never
        // asked to trigger a rebind.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[6]
            , (ImageView) bindings[31]
            , (ChipGroup) bindings[33]
            , (ImageView) bindings[19]
            , (ImageView) bindings[10]
            , (CollapsingToolbarLayout) bindings[29]
            , (CoordinatorLayout) bindings[0]
            , (RelativeLayout) bindings[30]
            , (AppCompatTextView) bindings[21]
            , (RelativeLayout) bindings[32]
            , (AppCompatEditText) bindings[11]
            , (AppCompatEditText) bindings[20]
            , (NestedScrollView) bindings[23]
            , (ImageView) bindings[18]
            , (ImageView) bindings[9]
            , (ImageView) bindings[25]
            , (RecyclerView) bindings[28]
            , (TextView) bindings[8]
            , (TextView) bindings[14]
            , (Toolbar) bindings[12]
            , (FloatingActionButton) bindings[27]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[4]
            , (RecyclerView) bindings[22]
            , (AutofitTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate the bound views, once each view has been
        // picked out of the array.
        this.appbar.setTag(null);
        this.back.setTag(null);
        this.backHeader.setTag(null);
        this.closeIcon.setTag(null);
        this.closeIconHeader.setTag(null);
        this.dicLayout.setTag(null);
        this.historyTitle.setTag(null);
        // Views that only this class updates are kept in private fields rather than passed to the
        // superclass.
        this.mboundView16 = (RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView24 = (ProgressBar) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (AppCompatTextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.queryTextHeader.setTag(null);
        this.queryTextToolbar.setTag(null);
        this.scrollview.setTag(null);
        this.searchIcon.setTag(null);
        this.searchIconHeader.setTag(null);
        this.searchImage.setTag(null);
        this.suggestionsList.setTag(null);
        this.titleHeader.setTag(null);
        this.titleToolbar.setTag(null);
        this.toolbar.setTag(null);
        this.upFab.setTag(null);
        this.volumeContainer.setTag(null);
        this.volumeHeader.setTag(null);
        this.wordListTranslation.setTag(null);
        this.wordTextTitle.setTag(null);
        // Tags the root so that the binding can later be looked up from its root view.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 4);
        // Source ids map to actions in _internalCallbackOnClick: 1 and 5 run readTitle, 2 and 4
        // run back, 3 and 6 run clearText, and 7 runs goUp.
        mCallback1 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 6);
        mCallback2 = new OnClickListener(this, 3);
        mCallback9 = new OnClickListener(this, 7);
        mCallback4 = new OnClickListener(this, 1);
        mCallback7 = new OnClickListener(this, 5);
        // Has to follow the view and listener assignments, because the rebind it requests reads
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // No setter sets 0x800, yet every view-update mask in executeBindings contains it. The
        // next pass therefore rebinds every view and also runs the wiring block that only 0x800
        // unlocks.
        synchronized(this) {
                mDirtyFlags = 0x800L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit remains that executeBindings has not yet taken.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id here is the same one the matching setter passes to notifyPropertyChanged. An
        // unknown id returns false and changes nothing, and a value of the wrong type fails its
        // cast.
        boolean variableSet = true;
        if (20 == variableId) {
            setBack((java.lang.Runnable) variable);
        }
        else if (242 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else if (391 == variableId) {
            setReadTitle((java.lang.Runnable) variable);
        }
        else if (60 == variableId) {
            setClearText((java.lang.Runnable) variable);
        }
        else if (371 == variableId) {
            setQuery((java.lang.String) variable);
        }
        else if (146 == variableId) {
            setGoUp((java.lang.Runnable) variable);
        }
        else if (182 == variableId) {
            setInSearchMode((java.lang.Boolean) variable);
        }
        else if (276 == variableId) {
            setListSize((java.lang.Integer) variable);
        }
        else if (425 == variableId) {
            setShare((java.lang.Runnable) variable);
        }
        else if (524 == variableId) {
            setWord((com.obnera.data.vocab.model.Word) variable);
        }
        else if (229 == variableId) {
            setIsHome((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBack(@Nullable java.lang.Runnable Back) {
        // Bits 0x1 (back), 0x4 (readTitle), 0x8 (clearText) and 0x20 (goUp) appear in none of the
        // masks in executeBindings. The listeners read these fields only when clicked, so no view
        // needs updating.
        this.mBack = Back;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        // Bit 0x2 reaches the progress bar (mask 0xa02) and the empty-state views (mask 0xa82).
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(242);
        super.requestRebind();
    }
    @Override
    public void setReadTitle(@Nullable java.lang.Runnable ReadTitle) {
        this.mReadTitle = ReadTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(391);
        super.requestRebind();
    }
    @Override
    public void setClearText(@Nullable java.lang.Runnable ClearText) {
        this.mClearText = ClearText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setQuery(@Nullable java.lang.String Query) {
        // Bit 0x10 drives the close icons and both query fields (mask 0x810) and, through the home
        // title rule, the title toolbar (mask 0xc50).
        this.mQuery = Query;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(371);
        super.requestRebind();
    }
    @Override
    public void setGoUp(@Nullable java.lang.Runnable GoUp) {
        this.mGoUp = GoUp;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public void setInSearchMode(boolean InSearchMode) {
        // Bit 0x40 reaches the toolbar, the suggestions list, the back view, the up button and the
        // history views.
        this.mInSearchMode = InSearchMode;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    @Override
    public void setListSize(int ListSize) {
        // Bit 0x80 feeds the empty-state and history visibility rules.
        this.mListSize = ListSize;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(276);
        super.requestRebind();
    }
    @Override
    public void setShare(@Nullable java.lang.Runnable Share) {
        // Stores the value without setting a dirty bit, notifying or requesting a rebind.
        this.mShare = Share;
    }
    @Override
    public void setWord(@Nullable com.obnera.data.vocab.model.Word Word) {
        // Bit 0x200 appears in most masks: header visibility, appbar height, margins, title,
        // progress, empty state and history all depend on whether a word is present.
        this.mWord = Word;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(524);
        super.requestRebind();
    }
    @Override
    public void setIsHome(boolean IsHome) {
        // Bit 0x400 sets the title toolbar's right alignment (mask 0xc00) and takes part in its
        // visibility (mask 0xc50).
        this.mIsHome = IsHome;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(229);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A setter that runs during this pass sets
        // fresh bits and requests another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // Each variable is read once, so the whole pass works from one consistent set of values.
        boolean isLoading = mIsLoading;
        java.lang.String query = mQuery;
        boolean inSearchMode = mInSearchMode;
        int listSize = mListSize;
        Word word = mWord;
        boolean isHome = mIsHome;
        // Visibility values follow Android's View constants: 0 is VISIBLE, 4 is INVISIBLE and 8 is
        // GONE.
        int goneVisibility = 8;
        // Mask 0x810 means the query changed or a full refresh is running.
        long queryFlags = dirtyFlags & 0x810L;
        int closeIconVisibility;
        boolean queryNotEmpty;
        if (queryFlags != 0L) {
            // isNullOrEmpty treats null and "" the same. For example, a query of "" makes
            // closeIconVisibility 8, so both clear icons are hidden, while "haus" makes it 0.
            boolean queryEmpty = Strings.isNullOrEmpty(query);
            queryNotEmpty = !queryEmpty;
            if (queryFlags != 0L) {
                if (!queryEmpty) {
                    // Bits set from here on are branch markers. They record which side of a
                    // condition was taken, so later steps compute only the values that branch
                    // needs.
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x400000000000L) != 0L) {
                if (!queryEmpty) {
                    dirtyFlags |= 0x2000000000000000L;
                } else {
                    dirtyFlags |= 0x1000000000000000L;
                }
            }
            if (!queryEmpty) {
                closeIconVisibility = 0;
            } else {
                closeIconVisibility = 8;
            }
        } else {
            closeIconVisibility = 0;
            queryNotEmpty = false;
        }
        int toolbarVisibility;
        int suggestionsVisibility;
        // Mask 0xc50 covers the query, search mode, isHome and a full refresh, which are the
        // inputs to the title toolbar rule.
        if ((dirtyFlags & 0xc50L) != 0L) {
            if ((dirtyFlags & 0x1000840L) != 0L) {
                if (inSearchMode) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x840L) != 0L) {
                if (inSearchMode) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
            if ((dirtyFlags & 0x4000000000000000L) != 0L) {
                if (inSearchMode) {
                    dirtyFlags |= 0x200000000000L;
                } else {
                    dirtyFlags |= 0x100000000000L;
                }
            }
            if ((dirtyFlags & 0xc50L) != 0L) {
                if (inSearchMode) {
                    dirtyFlags |= 0x800000000000L;
                } else {
                    // Marks that search mode is off, so the query's emptiness later decides
                    // whether the home title shows.
                    dirtyFlags |= 0x400000000000L;
                }
            }
            if ((dirtyFlags & 0x200000L) != 0L) {
                if (inSearchMode) {
                    dirtyFlags |= 0x8000000000000L;
                } else {
                    dirtyFlags |= 0x4000000000000L;
                }
            }
            // For example, inSearchMode true gives both toolbar and suggestions 0 (VISIBLE). False
            // gives the toolbar 4 (INVISIBLE, keeping its space) and the suggestions 8 (GONE).
            if ((dirtyFlags & 0x840L) != 0L) {
                if (inSearchMode) {
                    suggestionsVisibility = 0;
                } else {
                    suggestionsVisibility = 8;
                }
                toolbarVisibility = inSearchMode ? 0 : 4;
            } else {
                toolbarVisibility = 0;
                suggestionsVisibility = 0;
            }
        } else {
            toolbarVisibility = 0;
            suggestionsVisibility = 0;
        }
        float appbarHeight = 0.0F;
        String pronunciation;
        String pronunciationText;
        String titleBoldPart;
        int wordMissing;
        float marginLeft;
        float marginRight;
        int headerVisibility;
        int hasTitleWord;
        int hasWord;
        // Mask 0xac2 covers isLoading, inSearchMode, listSize, word and a full refresh; every
        // value derived from the word is computed inside it.
        if ((dirtyFlags & 0xac2L) != 0L) {
            long wordFlags = dirtyFlags & 0xa00L;
            if (wordFlags != 0L) {
                if (word != null) {
                    pronunciation = word.getPronunciation();
                } else {
                    pronunciation = null;
                }
                // Wraps the pronunciation in slashes, so "haʊs" becomes "/haʊs/". With no word the
                // result is "/null/", but the view is hidden in that case by the title step
                // further down.
                pronunciationText = String.format("/%1$s/", pronunciation);
            } else {
                pronunciationText = null;
                pronunciation = null;
            }
            if ((dirtyFlags & 0xac0L) != 0L) {
                if (word != null) {
                    hasWord = 1;
                } else {
                    hasWord = 0;
                }
                if (wordFlags != 0L) {
                    dirtyFlags |= hasWord != 0 ? 576460752840302592L : 288230376420151296L;
                }
                if ((dirtyFlags & 0xa40L) != 0L) {
                    if (hasWord != 0) {
                        // Marker 0x200000 records that a word is shown; the search-mode step later
                        // uses it to decide the up button's visibility.
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0xac0L) != 0L) {
                    if (hasWord != 0) {
                        dirtyFlags |= 0x8000000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000000L;
                    }
                }
                // With a word, mboundView17 gets left margin_2 and right margin_8, and the appbar
                // takes the dictionary_header height. Without one, both margins are margin_20 and
                // the height is test_stats_header.
                if ((dirtyFlags & 0xa00L) != 0L) {
                    Resources resources = this.mboundView17.getResources();
                    int defaultMargin;
                    if (hasWord != 0) {
                        marginRight = resources.getDimension(R.dimen.margin_8);
                        defaultMargin = R.dimen.margin_20;
                    } else {
                        defaultMargin = R.dimen.margin_20;
                        marginRight = resources.getDimension(R.dimen.margin_20);
                    }
                    marginLeft = this.mboundView17.getResources().getDimension(hasWord != 0 ? R.dimen.margin_2 : defaultMargin);
                    if (hasWord != 0) {
                        appbarHeight = this.appbar.getResources().getDimension(R.dimen.dictionary_header);
                    } else {
                        appbarHeight = this.appbar.getResources().getDimension(R.dimen.test_stats_header);
                    }
                } else {
                    marginRight = 0.0F;
                    marginLeft = 0.0F;
                }
            } else {
                marginRight = 0.0F;
                marginLeft = 0.0F;
                hasWord = 0;
            }
            // Repeats the null test on the word under mask 0xa40, so the result also exists when
            // only search mode changed.
            if ((dirtyFlags & 0xa40L) != 0L) {
                if (word != null) {
                    hasTitleWord = 1;
                } else {
                    hasTitleWord = 0;
                }
                if ((dirtyFlags & 0xa00L) != 0L) {
                    dirtyFlags |= hasTitleWord != 0 ? 144115222444015616L : 72057611222007808L;
                }
                if ((dirtyFlags & 0xa40L) != 0L) {
                    if (hasTitleWord != 0) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        // Marker 0x1000000 records that no word is shown; the back view's
                        // visibility then follows the suggestions list's search-mode visibility.
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0xa00L) != 0L) {
                    // A word makes the header views VISIBLE and leaves the bold part empty.
                    // Without a word they are GONE and the bold part is the
                    // dictionary_title_obnera string.
                    headerVisibility = hasTitleWord != 0 ? 0 : 8;
                    if (hasTitleWord != 0) {
                        titleBoldPart = "";
                    } else {
                        titleBoldPart = this.wordTextTitle.getResources()
                                .getString(R.string.dictionary_title_obnera);
                    }
                } else {
                    titleBoldPart = null;
                    headerVisibility = 0;
                }
            } else {
                titleBoldPart = null;
                hasTitleWord = 0;
                headerVisibility = 0;
            }
            long missingWordFlags = dirtyFlags & 0xa82L;
            if (missingWordFlags != 0L) {
                // wordMissing is the opposite of hasWord and gates the progress and empty-state
                // rules, which apply only when no word is shown.
                if (word == null) {
                    wordMissing = 1;
                } else {
                    wordMissing = 0;
                }
                if (missingWordFlags != 0L) {
                    if (wordMissing != 0) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0xa02L) != 0L) {
                    dirtyFlags |= wordMissing != 0 ? 36028797018963968L : 18014398509481984L;
                }
            } else {
                wordMissing = 0;
            }
        } else {
            titleBoldPart = null;
            marginLeft = 0.0F;
            marginRight = 0.0F;
            appbarHeight = 0.0F;
            headerVisibility = 0;
            hasTitleWord = 0;
            pronunciationText = null;
            hasWord = 0;
            pronunciation = null;
            wordMissing = 0;
        }
        boolean alignParentRight;
        if ((dirtyFlags & 0xc00L) != 0L) {
            if ((dirtyFlags & 0x1000000000000000L) != 0L) {
                if (isHome) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0xc00L) != 0L) {
                dirtyFlags |= !isHome ? 549755813888L : 274877906944L;
            }
            // On the home screen the toolbar title is aligned to its parent's right edge.
            alignParentRight = isHome;
        } else {
            alignParentRight = false;
        }
        String titleText;
        // Reads the headword only when marker 0x8000 came out of the word branches above;
        // otherwise titleText stays null, and the title step may supply a fallback.
        if ((dirtyFlags & 0x8000L) != 0L && word != null) {
            titleText = word.getWord();
        } else {
            titleText = null;
        }
        boolean hasPronunciation;
        // Pronunciation counts only when it is non-null and non-empty.
        if ((dirtyFlags & 0x800000000L) != 0L) {
            hasPronunciation = !Strings.isNullOrEmpty(pronunciation);
        } else {
            hasPronunciation = false;
        }
        int searchModeHiddenVisibility;
        // Second pass over the search-mode markers. It catches the ones that depend on word
        // markers set after the first pass, namely 0x4000000000000000, 0x1000000 and 0x200000.
        if ((dirtyFlags & 0x4000000001200000L) != 0L) {
            if ((dirtyFlags & 0x1000840L) != 0L) {
                if (inSearchMode) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x840L) != 0L) {
                if (inSearchMode) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
            if ((dirtyFlags & 0x4000000000000000L) != 0L) {
                if (inSearchMode) {
                    dirtyFlags |= 0x200000000000L;
                } else {
                    dirtyFlags |= 0x100000000000L;
                }
            }
            if ((dirtyFlags & 0xc50L) != 0L) {
                if (inSearchMode) {
                    dirtyFlags |= 0x800000000000L;
                } else {
                    dirtyFlags |= 0x400000000000L;
                }
            }
            if ((dirtyFlags & 0x200000L) != 0L) {
                dirtyFlags = inSearchMode ? dirtyFlags | 0x8000000000000L : dirtyFlags | 0x4000000000000L;
            }
            // With no word, suggestionsVisibility is recomputed here, so the back view gets
            // VISIBLE in search mode and GONE otherwise.
            if ((dirtyFlags & 0x1000000L) != 0L) {
                if (inSearchMode) {
                    suggestionsVisibility = 0;
                } else {
                    suggestionsVisibility = 8;
                }
            }
            if ((dirtyFlags & 0x200000L) != 0L) {
                // With a word shown, search mode hides the up button and translation list (8);
                // outside search mode they show (0).
                searchModeHiddenVisibility = inSearchMode ? 8 : 0;
            } else {
                searchModeHiddenVisibility = 0;
            }
        } else {
            searchModeHiddenVisibility = 0;
        }
        int listEmpty;
        // listEmpty is 1 only when no word is shown and listSize is 0, for example word null with
        // listSize 0.
        if ((dirtyFlags & 0x80000000L) != 0L && listSize == 0) {
            listEmpty = 1;
        } else {
            listEmpty = 0;
        }
        long titleFlags = dirtyFlags & 0xa00L;
        int pronunciationVisibility;
        // With no word, the title falls back to the app title string and pronunciation is forced
        // hidden. With a word, the headword and the hasPronunciation result stand.
        if (titleFlags != 0L) {
            if (hasTitleWord == 0) {
                titleText = this.wordTextTitle.getResources().getString(R.string.dictionary_title_obnera);
            }
            if (hasTitleWord == 0) {
                hasPronunciation = false;
            }
            if (titleFlags != 0L) {
                dirtyFlags |= hasPronunciation ? 2199023255552L : 1099511627776L;
            }
            if (!hasPronunciation) {
                pronunciationVisibility = 8;
            } else {
                pronunciationVisibility = 0;
            }
        } else {
            titleText = null;
            pronunciationVisibility = 0;
        }
        int upFabVisibility;
        int backVisibility;
        if ((dirtyFlags & 0xa40L) != 0L) {
            // For example, a word with search mode off gives 0 (VISIBLE). No word gives 8 (GONE)
            // whatever the search mode.
            upFabVisibility = hasWord == 0 ? 8 : searchModeHiddenVisibility;
            // The back view shows whenever a word is shown; otherwise it shows only in search
            // mode.
            backVisibility = hasTitleWord != 0 ? 0 : suggestionsVisibility;
        } else {
            upFabVisibility = 0;
            backVisibility = 0;
        }
        long emptyFlags = dirtyFlags & 0xa82L;
        int emptyWithoutWord;
        if (emptyFlags != 0L) {
            // emptyWithoutWord is set only when both conditions hold: no word, and an empty list.
            if (wordMissing != 0) {
                emptyWithoutWord = listEmpty;
            } else {
                emptyWithoutWord = 0;
            }
            if (emptyFlags != 0L) {
                if (emptyWithoutWord != 0) {
                    dirtyFlags |= 0x80000000000L;
                } else {
                    dirtyFlags |= 0x40000000000L;
                }
            }
        } else {
            emptyWithoutWord = 0;
        }
        long loadingFlags = dirtyFlags & 0xa02L;
        int progressVisibility;
        if (loadingFlags != 0L) {
            boolean showProgress;
            // For example, word null and isLoading true gives progress 0 (VISIBLE). Any word
            // present keeps the progress bar at 8 (GONE).
            if (wordMissing != 0) {
                showProgress = isLoading;
            } else {
                showProgress = false;
            }
            if (loadingFlags != 0L) {
                dirtyFlags |= showProgress ? 562949953421312L : 281474976710656L;
            }
            progressVisibility = showProgress ? 0 : 8;
        } else {
            progressVisibility = 0;
        }
        boolean notLoading;
        if ((dirtyFlags & 0x80000000000L) != 0L) {
            notLoading = !isLoading;
        } else {
            notLoading = false;
        }
        if ((dirtyFlags & 0x400000000000L) != 0L) {
            boolean queryEmpty = Strings.isNullOrEmpty(query);
            queryNotEmpty = !queryEmpty;
            if ((dirtyFlags & 0x810L) != 0L) {
                if (!queryEmpty) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x400000000000L) != 0L) {
                if (!queryEmpty) {
                    dirtyFlags |= 0x2000000000000000L;
                } else {
                    dirtyFlags |= 0x1000000000000000L;
                }
            }
        }
        if ((dirtyFlags & 0x100000000000L) != 0L) {
            if (listSize == 0) {
                listEmpty = 1;
            } else {
                listEmpty = 0;
            }
        }
        long emptyStateFlags = dirtyFlags & 0xa82L;
        int emptyStateVisibility;
        if (emptyStateFlags != 0L) {
            // The empty-state text and image show only with no word, an empty list and no loading.
            // For example, word null, listSize 0 and isLoading false gives 0; switching isLoading
            // to true gives 8 and shows the progress bar instead.
            if (emptyWithoutWord == 0) {
                notLoading = false;
            }
            if (emptyStateFlags != 0L) {
                dirtyFlags |= notLoading ? 8589934592L : 4294967296L;
            }
            emptyStateVisibility = notLoading ? 0 : 8;
        } else {
            emptyStateVisibility = 0;
        }
        long historyFlags = dirtyFlags & 0x4000000000000000L;
        int historyVisibility;
        if (historyFlags != 0L) {
            // In search mode, history counts as empty so that it hides.
            if (inSearchMode) {
                listEmpty = 1;
            }
            if (historyFlags != 0L) {
                dirtyFlags |= listEmpty != 0 ? 9007199254740992L : 4503599627370496L;
            }
            if (listEmpty != 0) {
                historyVisibility = 8;
            } else {
                historyVisibility = 0;
            }
        } else {
            historyVisibility = 0;
        }
        int historyTitleVisibility;
        if ((dirtyFlags & 0xac0L) != 0L) {
            // History title and scroll view show only with no word, search mode off and listSize
            // not 0. For example, word null, listSize 5 gives VISIBLE; listSize 0 gives GONE.
            historyTitleVisibility = hasWord != 0 ? 8 : historyVisibility;
        } else {
            historyTitleVisibility = 0;
        }
        long homeFlags = dirtyFlags & 0x1000000000000000L;
        int homeVisibility;
        // Reached only for an empty query outside search mode; the home title then shows when
        // isHome is true.
        if (homeFlags != 0L) {
            if (homeFlags != 0L) {
                if (isHome) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if (!isHome) {
                homeVisibility = 8;
            } else {
                homeVisibility = 0;
            }
        } else {
            homeVisibility = 0;
        }
        if ((dirtyFlags & 0x400000000000L) != 0L) {
            if (queryNotEmpty) {
                homeVisibility = 8;
            }
        } else {
            homeVisibility = 0;
        }
        long titleToolbarFlags = dirtyFlags & 0xc50L;
        // For example, with search mode off, isHome true and query "" the value is 0. Query "haus"
        // gives 8, isHome false gives 8, and any search mode gives 8.
        int titleToolbarVisibility = titleToolbarFlags != 0L ? !inSearchMode ? homeVisibility : goneVisibility : 0;
        // View writes are grouped by mask, and each group runs only when one of its inputs is
        // dirty.
        if ((dirtyFlags & 0xa00L) != 0L) {
            DataBinders.setLayoutHeight(this.appbar, appbarHeight);
            this.backHeader.setVisibility(headerVisibility);
            DataBinders.setMarginLeft(this.mboundView17, marginLeft);
            DataBinders.setMarginRight(this.mboundView17, marginRight);
            TextViewBindingAdapter.setText(this.mboundView3, pronunciationText);
            this.mboundView3.setVisibility(pronunciationVisibility);
            this.titleHeader.setVisibility(headerVisibility);
            this.volumeContainer.setVisibility(headerVisibility);
            this.volumeHeader.setVisibility(headerVisibility);
            DataBinders.bindBoldText(this.wordTextTitle, titleBoldPart, titleText);
        }
        // Runs only on a full refresh. It attaches click listeners and text watchers, sets fixed
        // strings and applies icon tints, none of which depend on a variable.
        if ((dirtyFlags & 0x800L) != 0L) {
            this.back.setOnClickListener(mCallback5);
            this.closeIcon.setOnClickListener(mCallback6);
            this.closeIconHeader.setOnClickListener(mCallback2);
            AppCompatTextView historyTitle = this.historyTitle;
            DataBinders.bindBoldText(historyTitle,
                    historyTitle.getResources().getString(R.string.dic_history),
                    this.historyTitle.getResources().getString(R.string.dic_history));
            this.mboundView16.setOnClickListener(mCallback7);
            AppCompatTextView emptyHistoryView = this.mboundView26;
            TextViewBindingAdapter.setText(emptyHistoryView,
                    emptyHistoryView.getResources().getString(R.string.dic_history_empty));
            this.mboundView5.setOnClickListener(mCallback4);
            this.mboundView7.setOnClickListener(mCallback1);
            // The inverse listener goes in the last parameter, the attribute-change slot, with the
            // three other watcher slots null, so each edit calls back into setQuery.
            TextViewBindingAdapter.setTextWatcher(this.queryTextHeader, null, null, null, queryTextHeaderandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.queryTextToolbar, null, null, null, queryTextToolbarandroidTextAttrChanged);
            ImageView searchIcon = this.searchIcon;
            DataBinders.bindTintCompat(searchIcon,
                    ViewDataBinding.getColorFromResource(searchIcon, R.color.flat_concrete));
            ImageView searchIconHeader = this.searchIconHeader;
            DataBinders.bindTintCompat(searchIconHeader,
                    ViewDataBinding.getColorFromResource(searchIconHeader, R.color.flat_concrete));
            this.upFab.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0xa40L) != 0L) {
            this.back.setVisibility(backVisibility);
            this.upFab.setVisibility(upFabVisibility);
            this.wordListTranslation.setVisibility(upFabVisibility);
        }
        if ((dirtyFlags & 0x810L) != 0L) {
            this.closeIcon.setVisibility(closeIconVisibility);
            this.closeIconHeader.setVisibility(closeIconVisibility);
            // TextViewBindingAdapter.setText leaves a field alone when its text already matches,
            // so the query written back from the field being typed in does not reset that field.
            TextViewBindingAdapter.setText(this.queryTextHeader, query);
            TextViewBindingAdapter.setText(this.queryTextToolbar, query);
        }
        if ((dirtyFlags & 0xac0L) != 0L) {
            this.historyTitle.setVisibility(historyTitleVisibility);
            this.scrollview.setVisibility(historyTitleVisibility);
        }
        if ((dirtyFlags & 0xa02L) != 0L) {
            this.mboundView24.setVisibility(progressVisibility);
        }
        // The empty-history text and search image share one visibility.
        if ((dirtyFlags & 0xa82L) != 0L) {
            this.mboundView26.setVisibility(emptyStateVisibility);
            this.searchImage.setVisibility(emptyStateVisibility);
        }
        if ((dirtyFlags & 0x840L) != 0L) {
            this.suggestionsList.setVisibility(suggestionsVisibility);
            this.toolbar.setVisibility(toolbarVisibility);
        }
        if ((dirtyFlags & 0xc00L) != 0L) {
            DataBinders.setAlignParentRight(this.titleToolbar, alignParentRight);
        }
        if (titleToolbarFlags != 0L) {
            this.titleToolbar.setVisibility(titleToolbarVisibility);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the OnClickListener that fired. A null Runnable makes the click do
        // nothing.
        switch(sourceId) {
            // Id 1 is mboundView5's click; id 5, on mboundView16, runs the same action.
            case 1: {
                // localize variables for thread safety
                // readTitle
                java.lang.Runnable readTitle = mReadTitle;
                // readTitle != null
                boolean readTitleJavaLangObjectNull = false;



                readTitleJavaLangObjectNull = (readTitle) != (null);
                if (readTitleJavaLangObjectNull) {

                    readTitle.run();
                }
                break;
            }
            // Id 2 is mboundView7's click; id 4, on the back view, runs the same action.
            case 2: {
                // localize variables for thread safety
                // back
                java.lang.Runnable back = mBack;
                // back != null
                boolean backJavaLangObjectNull = false;



                backJavaLangObjectNull = (back) != (null);
                if (backJavaLangObjectNull) {

                    back.run();
                }
                break;
            }
            // Id 3 is the header clear icon; id 6, on the toolbar clear icon, runs the same
            // action.
            case 3: {
                // localize variables for thread safety
                // clearText
                java.lang.Runnable clearText = mClearText;
                // clearText != null
                boolean clearTextJavaLangObjectNull = false;



                clearTextJavaLangObjectNull = (clearText) != (null);
                if (clearTextJavaLangObjectNull) {

                    clearText.run();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // back != null
                boolean backJavaLangObjectNull1 = false;
                // back
                java.lang.Runnable back = mBack;



                backJavaLangObjectNull1 = (back) != (null);
                if (backJavaLangObjectNull1) {

                    back.run();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // readTitle
                java.lang.Runnable readTitle = mReadTitle;
                // readTitle != null
                boolean readTitleJavaLangObjectNull = false;



                readTitleJavaLangObjectNull = (readTitle) != (null);
                if (readTitleJavaLangObjectNull) {

                    readTitle.run();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // clearText
                java.lang.Runnable clearText = mClearText;
                // clearText != null
                boolean clearTextJavaLangObjectNull = false;



                clearTextJavaLangObjectNull = (clearText) != (null);
                if (clearTextJavaLangObjectNull) {

                    clearText.run();
                }
                break;
            }
            // Id 7 is the up floating action button.
            case 7: {
                // localize variables for thread safety
                // goUp
                java.lang.Runnable goUp = mGoUp;
                // goUp != null
                boolean goUpJavaLangObjectNull = false;



                goUpJavaLangObjectNull = (goUp) != (null);
                if (goUpJavaLangObjectNull) {

                    goUp.run();
                }
                break;
            }
        }
    }
}
