/*
 * Gives typed access to every identified view of the leitner_frg layout and holds the screen's
 * bindable variables: Runnables for actions, ints for counts and box numbers, and booleans for
 * flags such as isMute, hasPurchased and isLeitnerFinished. The constructor receives each view as
 * an argument and assigns it to a public final field, so the view fields never change after
 * construction. Variable setters are abstract, and each getter returns only what was last stored.
 * The five boxes are nested LeitnerBoxBinding objects with variables of their own. An instance
 * comes from inflate or bind, both tied to R.layout.leitner_frg, and only then can anything be
 * set.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnera.vocab.deutsch.R;

/**
 * Typed view holder for the leitner_frg layout: its views as final fields and its variables, which
 * the Impl binds.
 */
public abstract class LeitnerFrgBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView arrow1;

  @NonNull
  public final android.widget.ImageView arrow2;

  @NonNull
  public final android.widget.ImageView arrow3;

  @NonNull
  public final android.widget.ImageView arrow4;

  /**
   * The arrowOut series runs to 5 while arrow1 to arrow4 stop at 4, so code that walks these
   * fields must use each series' own bound.
   */
  @NonNull
  public final android.widget.ImageView arrowOut1;

  @NonNull
  public final android.widget.ImageView arrowOut2;

  @NonNull
  public final android.widget.ImageView arrowOut3;

  @NonNull
  public final android.widget.ImageView arrowOut4;

  @NonNull
  public final android.widget.ImageView arrowOut5;

  /**
   * arrowReturn32, arrowReturn43 and arrowReturn54 are separate fields from arrowReturn3 and
   * arrowReturn4, not indexes into them.
   */
  @NonNull
  public final android.widget.ImageView arrowReturn1;

  @NonNull
  public final android.widget.ImageView arrowReturn2;

  @NonNull
  public final android.widget.ImageView arrowReturn3;

  @NonNull
  public final android.widget.ImageView arrowReturn32;

  @NonNull
  public final android.widget.ImageView arrowReturn4;

  @NonNull
  public final android.widget.ImageView arrowReturn43;

  @NonNull
  public final android.widget.ImageView arrowReturn54;

  /**
   * PercentRelativeLayout, from androidx.percentlayout, sizes and places its children by
   * percentages of its own size. arrows, arrowsContainer, arrowsOut, boxes and longerArrows all
   * have this type.
   */
  @NonNull
  public final androidx.percentlayout.widget.PercentRelativeLayout arrows;

  @NonNull
  public final androidx.percentlayout.widget.PercentRelativeLayout arrowsContainer;

  @NonNull
  public final androidx.percentlayout.widget.PercentRelativeLayout arrowsOut;

  @NonNull
  public final android.widget.TextView attention;

  @NonNull
  public final android.widget.ImageButton backAction;

  @NonNull
  public final android.widget.ImageView box;

  /**
   * Each box is a whole nested LeitnerBoxBinding rather than a View. Its label, card count, tap
   * action and arrow flag go through that binding's own setters, and its root view is reached with
   * getRoot().
   */
  @NonNull
  public final com.obnera.vocab.deutsch.databinding.LeitnerBoxBinding box1;

  @NonNull
  public final com.obnera.vocab.deutsch.databinding.LeitnerBoxBinding box2;

  @NonNull
  public final com.obnera.vocab.deutsch.databinding.LeitnerBoxBinding box3;

  @NonNull
  public final com.obnera.vocab.deutsch.databinding.LeitnerBoxBinding box4;

  @NonNull
  public final com.obnera.vocab.deutsch.databinding.LeitnerBoxBinding box5;

  @NonNull
  public final android.widget.ImageView boxHappy;

  @NonNull
  public final androidx.percentlayout.widget.PercentRelativeLayout boxes;

  /**
   * Typed only as android.view.View, like shadow, so any widget-specific call needs a cast.
   */
  @NonNull
  public final android.view.View dummy;

  @NonNull
  public final android.widget.RelativeLayout finishContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView finishText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView finishText2;

  @NonNull
  public final android.widget.LinearLayout flash1;

  @NonNull
  public final android.widget.LinearLayout flash2;

  @NonNull
  public final android.widget.LinearLayout flash3;

  @NonNull
  public final android.widget.LinearLayout flash4;

  @NonNull
  public final android.widget.LinearLayout flash5;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView hint;

  @NonNull
  public final android.widget.RelativeLayout leitner;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView leitnerLimitedFinalText;

  @NonNull
  public final androidx.percentlayout.widget.PercentRelativeLayout longerArrows;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView noCard;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton purchaseButton;

  @NonNull
  public final android.widget.RelativeLayout reverseContainerNotPurchased;

  @NonNull
  public final android.widget.RelativeLayout reverseContainerPurchased;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton reverseLeitnerButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView reverseLeitnerText;

  @NonNull
  public final android.widget.LinearLayout self1;

  @NonNull
  public final android.widget.LinearLayout self2;

  @NonNull
  public final android.widget.LinearLayout self3;

  @NonNull
  public final android.widget.LinearLayout self4;

  @NonNull
  public final android.widget.LinearLayout self5;

  @NonNull
  public final android.widget.ImageView settings;

  @NonNull
  public final android.view.View shadow;

  @NonNull
  public final me.grantland.widget.AutofitTextView textTitle;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.FrameLayout toolbarContainer;

  @NonNull
  public final android.widget.ImageButton volume;

  @NonNull
  public final com.obnera.vocab.deutsch.ui.views.NonSwipableViewPager wordPager;

  @Bindable
  protected java.lang.Runnable mGoToBox3;

  /**
   * Counts are plain ints with no range check at this level, so 0 is both the starting value and a
   * valid count.
   */
  @Bindable
  protected int mBox3Count;

  /**
   * Boolean flags read false until a setter stores true.
   */
  @Bindable
  protected boolean mIsLeitnerEmpty;

  @Bindable
  protected java.lang.Runnable mGoToBox4;

  @Bindable
  protected java.lang.Runnable mGoToBox1;

  @Bindable
  protected boolean mIsLeitnerFinished;

  @Bindable
  protected java.lang.Runnable mShowWidgetGuide;

  @Bindable
  protected java.lang.Runnable mGoToBox2;

  @Bindable
  protected boolean mIsMute;

  @Bindable
  protected java.lang.Runnable mPurchase;

  @Bindable
  protected java.lang.Runnable mReverse;

  @Bindable
  protected boolean mHasPurchased;

  /**
   * mBoxTransfer is an int, like mCurrentBoxNumber, and nothing in this class checks the range of
   * either.
   */
  @Bindable
  protected int mBoxTransfer;

  @Bindable
  protected java.lang.Runnable mGoToBox5;

  @Bindable
  protected java.lang.Runnable mBack;

  @Bindable
  protected int mBox5Count;

  @Bindable
  protected java.lang.Runnable mMute;

  @Bindable
  protected int mBox1Count;

  @Bindable
  protected java.lang.Runnable mShowSettings;

  @Bindable
  protected int mBox4Count;

  @Bindable
  protected boolean mIsLeitnerReverseFinished;

  @Bindable
  protected boolean mIsReverseEnabled;

  @Bindable
  protected int mCurrentBoxNumber;

  @Bindable
  protected int mBox2Count;

  /**
   * The view arguments come in the same order as the fields. Many neighbouring parameters share a
   * type, so swapping two ImageView or LinearLayout arguments still compiles but wires the wrong
   * view to a field. _localFieldCount goes straight to ViewDataBinding as the number of observable
   * fields the binding tracks.
   */
  protected LeitnerFrgBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView arrow1, android.widget.ImageView arrow2, android.widget.ImageView arrow3, android.widget.ImageView arrow4, android.widget.ImageView arrowOut1, android.widget.ImageView arrowOut2, android.widget.ImageView arrowOut3, android.widget.ImageView arrowOut4, android.widget.ImageView arrowOut5, android.widget.ImageView arrowReturn1, android.widget.ImageView arrowReturn2, android.widget.ImageView arrowReturn3, android.widget.ImageView arrowReturn32, android.widget.ImageView arrowReturn4, android.widget.ImageView arrowReturn43, android.widget.ImageView arrowReturn54, androidx.percentlayout.widget.PercentRelativeLayout arrows, androidx.percentlayout.widget.PercentRelativeLayout arrowsContainer, androidx.percentlayout.widget.PercentRelativeLayout arrowsOut, android.widget.TextView attention, android.widget.ImageButton backAction, android.widget.ImageView box, com.obnera.vocab.deutsch.databinding.LeitnerBoxBinding box1, com.obnera.vocab.deutsch.databinding.LeitnerBoxBinding box2, com.obnera.vocab.deutsch.databinding.LeitnerBoxBinding box3, com.obnera.vocab.deutsch.databinding.LeitnerBoxBinding box4, com.obnera.vocab.deutsch.databinding.LeitnerBoxBinding box5, android.widget.ImageView boxHappy, androidx.percentlayout.widget.PercentRelativeLayout boxes, android.view.View dummy, android.widget.RelativeLayout finishContainer, androidx.appcompat.widget.AppCompatTextView finishText, androidx.appcompat.widget.AppCompatTextView finishText2, android.widget.LinearLayout flash1, android.widget.LinearLayout flash2, android.widget.LinearLayout flash3, android.widget.LinearLayout flash4, android.widget.LinearLayout flash5, androidx.appcompat.widget.AppCompatTextView hint, android.widget.RelativeLayout leitner, androidx.appcompat.widget.AppCompatTextView leitnerLimitedFinalText, androidx.percentlayout.widget.PercentRelativeLayout longerArrows, androidx.appcompat.widget.AppCompatTextView noCard, androidx.appcompat.widget.AppCompatButton purchaseButton, android.widget.RelativeLayout reverseContainerNotPurchased, android.widget.RelativeLayout reverseContainerPurchased, androidx.appcompat.widget.AppCompatButton reverseLeitnerButton, androidx.appcompat.widget.AppCompatTextView reverseLeitnerText, android.widget.LinearLayout self1, android.widget.LinearLayout self2, android.widget.LinearLayout self3, android.widget.LinearLayout self4, android.widget.LinearLayout self5, android.widget.ImageView settings, android.view.View shadow, me.grantland.widget.AutofitTextView textTitle, androidx.appcompat.widget.Toolbar toolbar, android.widget.FrameLayout toolbarContainer, android.widget.ImageButton volume, com.obnera.vocab.deutsch.ui.views.NonSwipableViewPager wordPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.arrow4 = arrow4;
    this.arrowOut1 = arrowOut1;
    this.arrowOut2 = arrowOut2;
    this.arrowOut3 = arrowOut3;
    this.arrowOut4 = arrowOut4;
    this.arrowOut5 = arrowOut5;
    this.arrowReturn1 = arrowReturn1;
    this.arrowReturn2 = arrowReturn2;
    this.arrowReturn3 = arrowReturn3;
    this.arrowReturn32 = arrowReturn32;
    this.arrowReturn4 = arrowReturn4;
    this.arrowReturn43 = arrowReturn43;
    this.arrowReturn54 = arrowReturn54;
    this.arrows = arrows;
    this.arrowsContainer = arrowsContainer;
    this.arrowsOut = arrowsOut;
    this.attention = attention;
    this.backAction = backAction;
    this.box = box;
    // The nested box bindings are stored as given; this class sets none of their variables.
    this.box1 = box1;
    this.box2 = box2;
    this.box3 = box3;
    this.box4 = box4;
    this.box5 = box5;
    this.boxHappy = boxHappy;
    this.boxes = boxes;
    this.dummy = dummy;
    this.finishContainer = finishContainer;
    this.finishText = finishText;
    this.finishText2 = finishText2;
    this.flash1 = flash1;
    this.flash2 = flash2;
    this.flash3 = flash3;
    this.flash4 = flash4;
    this.flash5 = flash5;
    this.hint = hint;
    this.leitner = leitner;
    this.leitnerLimitedFinalText = leitnerLimitedFinalText;
    this.longerArrows = longerArrows;
    this.noCard = noCard;
    this.purchaseButton = purchaseButton;
    this.reverseContainerNotPurchased = reverseContainerNotPurchased;
    this.reverseContainerPurchased = reverseContainerPurchased;
    this.reverseLeitnerButton = reverseLeitnerButton;
    this.reverseLeitnerText = reverseLeitnerText;
    this.self1 = self1;
    this.self2 = self2;
    this.self3 = self3;
    this.self4 = self4;
    this.self5 = self5;
    this.settings = settings;
    this.shadow = shadow;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.volume = volume;
    this.wordPager = wordPager;
  }

  /**
   * Abstract: how a new value reaches the views is left to the concrete subclass, and this class
   * only declares the slot.
   */
  public abstract void setGoToBox3(@Nullable java.lang.Runnable GoToBox3);

  /**
   * Returns the stored field as is, which is null until a subclass stores an action.
   */
  @Nullable
  public java.lang.Runnable getGoToBox3() {
    return mGoToBox3;
  }

  /**
   * Takes a primitive int, so null cannot be passed, and nothing here checks the range.
   */
  public abstract void setBox3Count(int Box3Count);

  public int getBox3Count() {
    return mBox3Count;
  }

  public abstract void setIsLeitnerEmpty(boolean IsLeitnerEmpty);

  public boolean getIsLeitnerEmpty() {
    return mIsLeitnerEmpty;
  }

  public abstract void setGoToBox4(@Nullable java.lang.Runnable GoToBox4);

  @Nullable
  public java.lang.Runnable getGoToBox4() {
    return mGoToBox4;
  }

  public abstract void setGoToBox1(@Nullable java.lang.Runnable GoToBox1);

  @Nullable
  public java.lang.Runnable getGoToBox1() {
    return mGoToBox1;
  }

  public abstract void setIsLeitnerFinished(boolean IsLeitnerFinished);

  public boolean getIsLeitnerFinished() {
    return mIsLeitnerFinished;
  }

  public abstract void setShowWidgetGuide(@Nullable java.lang.Runnable ShowWidgetGuide);

  @Nullable
  public java.lang.Runnable getShowWidgetGuide() {
    return mShowWidgetGuide;
  }

  public abstract void setGoToBox2(@Nullable java.lang.Runnable GoToBox2);

  @Nullable
  public java.lang.Runnable getGoToBox2() {
    return mGoToBox2;
  }

  /**
   * isMute is a boolean flag and is distinct from mute, the Runnable set by setMute; the two are
   * stored and changed independently.
   */
  public abstract void setIsMute(boolean IsMute);

  public boolean getIsMute() {
    return mIsMute;
  }

  public abstract void setPurchase(@Nullable java.lang.Runnable Purchase);

  @Nullable
  public java.lang.Runnable getPurchase() {
    return mPurchase;
  }

  public abstract void setReverse(@Nullable java.lang.Runnable Reverse);

  @Nullable
  public java.lang.Runnable getReverse() {
    return mReverse;
  }

  /**
   * hasPurchased is a boolean flag and is separate from purchase, the Runnable held in mPurchase.
   */
  public abstract void setHasPurchased(boolean HasPurchased);

  public boolean getHasPurchased() {
    return mHasPurchased;
  }

  public abstract void setBoxTransfer(int BoxTransfer);

  public int getBoxTransfer() {
    return mBoxTransfer;
  }

  public abstract void setGoToBox5(@Nullable java.lang.Runnable GoToBox5);

  @Nullable
  public java.lang.Runnable getGoToBox5() {
    return mGoToBox5;
  }

  public abstract void setBack(@Nullable java.lang.Runnable Back);

  @Nullable
  public java.lang.Runnable getBack() {
    return mBack;
  }

  public abstract void setBox5Count(int Box5Count);

  public int getBox5Count() {
    return mBox5Count;
  }

  public abstract void setMute(@Nullable java.lang.Runnable Mute);

  @Nullable
  public java.lang.Runnable getMute() {
    return mMute;
  }

  public abstract void setBox1Count(int Box1Count);

  public int getBox1Count() {
    return mBox1Count;
  }

  public abstract void setShowSettings(@Nullable java.lang.Runnable ShowSettings);

  @Nullable
  public java.lang.Runnable getShowSettings() {
    return mShowSettings;
  }

  public abstract void setBox4Count(int Box4Count);

  public int getBox4Count() {
    return mBox4Count;
  }

  public abstract void setIsLeitnerReverseFinished(boolean IsLeitnerReverseFinished);

  public boolean getIsLeitnerReverseFinished() {
    return mIsLeitnerReverseFinished;
  }

  public abstract void setIsReverseEnabled(boolean IsReverseEnabled);

  public boolean getIsReverseEnabled() {
    return mIsReverseEnabled;
  }

  /**
   * An int like the box counts, so the getter returns 0 before a subclass stores a value.
   */
  public abstract void setCurrentBoxNumber(int CurrentBoxNumber);

  public int getCurrentBoxNumber() {
    return mCurrentBoxNumber;
  }

  public abstract void setBox2Count(int Box2Count);

  public int getBox2Count() {
    return mBox2Count;
  }

  /**
   * Passes DataBindingUtil's default component, so it ends in the deprecated overload that
   * inflates R.layout.leitner_frg.
   */
  @NonNull
  public static LeitnerFrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false: the root comes back detached, and its top
   * element's layout parameters are not applied until it is added to a parent.
   */
  @NonNull
  public static LeitnerFrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from leitner_frg instead of inflating again.
   */
  public static LeitnerFrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeitnerFrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<LeitnerFrgBinding>inflateInternal(inflater, R.layout.leitner_frg, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LeitnerFrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LeitnerFrgBinding>inflateInternal(inflater, R.layout.leitner_frg, null, false, component);
  }

  @Deprecated
  public static LeitnerFrgBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned for this view and the leitner_frg layout id to LeitnerFrgBinding.
    return (LeitnerFrgBinding)bind(component, view, R.layout.leitner_frg);
  }
}
