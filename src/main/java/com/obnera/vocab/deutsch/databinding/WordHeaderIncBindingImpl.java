/*
 * Fills the word header from a WordCard. It shows a slash-wrapped pronunciation and the default
 * translation's written and part-of-speech titles. The background color is picked by the converter
 * from the part of speech, and a single-card label appears only when the page count is 1. The
 * card, page-count and converter setters each store a value, set a dirty bit and request a rebind.
 * executeBindings takes and clears those bits under the lock, adds derived bits for the branches
 * it picks, and updates only the views whose masks match.
 */
package com.obnera.vocab.deutsch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.obnera.data.vocab.model.Translation;
import com.obnera.data.vocab.model.WordCard;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.ui.PartOfSpeechToColorConverter;
import com.google.common.base.Strings;

public class WordHeaderIncBindingImpl extends WordHeaderIncBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The title container is found by its view id and lands in slot 5, while the other views fill
    // slots 0 to 4 of the six-slot array.
    sViewsWithIds.put(R.id.wordTextTitleContainer, 5);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;
  @NonNull
  private final me.grantland.widget.AutofitTextView writableTitleText;
  @NonNull
  private final android.widget.TextView partOfSpeechTitleText;

  public WordHeaderIncBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private WordHeaderIncBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 becomes Pronounciation, slot 1 becomes oneCardText and slot 5 becomes
    // wordTextTitleContainer in the superclass; the rest stay private here.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[1]
      , (android.widget.LinearLayout) bindings[5]
      );
    this.Pronounciation.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.writableTitleText = (me.grantland.widget.AutofitTextView) bindings[2];
    this.writableTitleText.setTag(null);
    this.partOfSpeechTitleText = (android.widget.TextView) bindings[4];
    this.partOfSpeechTitleText.setTag(null);
    this.oneCardText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-refresh bit and belongs to every mask in executeBindings (0x11, 0x12,
        // 0x19), so every view is rewritten.
        mDirtyFlags = 0x10L;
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
    // Unknown ids return false. The page-count id unboxes its argument, so null there throws.
    if (52 == variableId) {
      setCard((com.obnera.data.vocab.model.WordCard) variable);
    }
    else if (511 == variableId) {
      setTotalPage((int) variable);
    }
    else if (124 == variableId) {
      setFavorite((java.lang.Runnable) variable);
    }
    else if (66 == variableId) {
      setColorConverter((com.obnera.vocab.deutsch.ui.PartOfSpeechToColorConverter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCard(@Nullable com.obnera.data.vocab.model.WordCard Card) {
    this.mCard = Card;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }
  @Override
  public void setTotalPage(int TotalPage) {
    this.mTotalPage = TotalPage;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(511);
    super.requestRebind();
  }
  @Override
  public void setFavorite(@Nullable java.lang.Runnable Favorite) {
    this.mFavorite = Favorite;
  }
  @Override
  public void setColorConverter(@Nullable com.obnera.vocab.deutsch.ui.PartOfSpeechToColorConverter ColorConverter) {
    this.mColorConverter = ColorConverter;
    synchronized(this) {
      // Only the 0x19 mask includes 0x8, so a new converter recolors the background without
      // touching the texts. For example, 0x8 & 0x19 = 0x8 but 0x8 & 0x11 = 0.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(66);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WordCard card = mCard;
    int totalPage = mTotalPage;
    PartOfSpeechToColorConverter colorConverter = mColorConverter;
    String cardPronunciation = null;
    boolean hasPronunciation = false;
    String translationWritableTitle = null;
    String translationPartOfSpeechTitle = null;
    int partOfSpeechColor = 0;
    int oneCardTextVisibility = 0;

    if ((dirtyFlags & 0x19L) != 0) {
      if ((dirtyFlags & 0x11L) != 0) {
        if (card != null) {
          cardPronunciation = card.getPronunciation();
        }
        // Null and "" both count as missing. The branch is recorded as 0x100 (present) or 0x80
        // (missing) for the formatting step below.
        hasPronunciation = !Strings.isNullOrEmpty(cardPronunciation);
        if (hasPronunciation) {
          dirtyFlags |= 0x100L;
        }
        else {
          dirtyFlags |= 0x80L;
        }
      }
      Translation translation = null;
      if (card != null) {
        translation = card.getDefaultTranslation();
      }
      // Titles are read only for card or full-refresh passes, but a color-only pass still needs
      // the translation for its part of speech.
      if ((dirtyFlags & 0x11L) != 0 && translation != null) {
        translationWritableTitle = translation.getWritableTitle();
        translationPartOfSpeechTitle = translation.getPartOfSpeechTitle();
      }
      String partOfSpeech = translation != null ? translation.getPartOfSpeech() : null;
      if (colorConverter != null) {
        // Without a converter the color stays 0, which convertColorToDrawable turns into a fully
        // transparent drawable.
        partOfSpeechColor = colorConverter.color(partOfSpeech);
      }
    }
    if ((dirtyFlags & 0x12L) != 0) {
      // the single-card label is only shown when there is exactly one page
      boolean singlePage = totalPage == 1;
      // For example, totalPage 1 sets 0x40 and VISIBLE, while 0 or 3 sets 0x20 and GONE.
      dirtyFlags |= singlePage ? 0x40L : 0x20L;
      oneCardTextVisibility = singlePage ? View.VISIBLE : View.GONE;
    }
    // A pronunciation of "ab" becomes "/ab/". With 0x100 unset, nothing is formatted and the value
    // stays null.
    String slashPronunciation = (dirtyFlags & 0x100L) != 0 ? String.format("/%1$s/", cardPronunciation) : null;
    String pronunciationText = null;
    if ((dirtyFlags & 0x11L) != 0) {
      // A missing pronunciation writes "" rather than leaving old text from a previous card.
      pronunciationText = hasPronunciation ? slashPronunciation : "";
    }

    if ((dirtyFlags & 0x11L) != 0) {

      TextViewBindingAdapter.setText(this.Pronounciation, pronunciationText);
      TextViewBindingAdapter.setText(this.writableTitleText, translationWritableTitle);
      TextViewBindingAdapter.setText(this.partOfSpeechTitleText, translationPartOfSpeechTitle);
    }
    // The color depends on both the card's part of speech and the converter, so either change, or
    // a full refresh, repaints it.
    if ((dirtyFlags & 0x19L) != 0) {

      ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(partOfSpeechColor));
    }
    if ((dirtyFlags & 0x12L) != 0) {

      this.oneCardText.setVisibility(oneCardTextVisibility);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): card
      flag 1 (0x2L): totalPage
      flag 3 (0x8L): colorConverter
      flag 4 (0x10L): null
      flag 5 (0x20L): totalPage == 1 is false
      flag 6 (0x40L): totalPage == 1 is true
      flag 7 (0x80L): pronunciation is empty
      flag 8 (0x100L): pronunciation is not empty
    flag mapping end*/
}
