/*
 * Declares the typed binding for the grammar_item layout. Four views are exposed as final fields,
 * and seven values as bindable fields, each read by a plain getter and written through an abstract
 * setter that GrammarItemBindingImpl implements. Static inflate and bind methods create or attach
 * an instance through ViewDataBinding, all keyed to R.layout.grammar_item, after which callers set
 * the values.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnera.data.vocab.model.Level;
import com.obnera.vocab.deutsch.R;

public abstract class GrammarItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView bookContainer;

  @NonNull
  public final View border;

  @NonNull
  public final AppCompatTextView levelTitle;

  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * A color int; GrammarItemBindingImpl uses it both as the border background and as the title
   * text color, so both change together.
   */
  @Bindable
  protected int mBgColor;

  @Bindable
  protected int mBookResId;

  @Bindable
  protected boolean mIsLastItem;

  @Bindable
  protected boolean mIsLocked;

  @Bindable
  protected Level mLevel;

  /**
   * GrammarItemBindingImpl reads this at click time, so replacing it takes effect on the next
   * click; when it is null a click does nothing.
   */
  @Bindable
  protected Runnable mNavigateToLevel;

  /**
   * Only the comparison with 0 matters in GrammarItemBindingImpl: 0 gives mainLayout a margin_16
   * top margin, and any other value gives margin_1.
   */
  @Bindable
  protected int mPosition;

  /**
   * The views arrive already located by the subclass. _localFieldCount is the number of observable
   * fields watched, which is 0 in GrammarItemBindingImpl.
   */
  protected GrammarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView bookContainer, View border, AppCompatTextView levelTitle, RelativeLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookContainer = bookContainer;
    this.border = border;
    this.levelTitle = levelTitle;
    this.mainLayout = mainLayout;
  }

  public abstract void setBgColor(int bgColor);

  public int getBgColor() {
    return mBgColor;
  }

  public abstract void setBookResId(int bookResId);

  public int getBookResId() {
    return mBookResId;
  }

  public abstract void setIsLastItem(boolean isLastItem);

  public boolean getIsLastItem() {
    return mIsLastItem;
  }

  public abstract void setIsLocked(boolean isLocked);

  public boolean getIsLocked() {
    return mIsLocked;
  }

  public abstract void setLevel(@Nullable Level level);

  @Nullable
  public Level getLevel() {
    return mLevel;
  }

  public abstract void setNavigateToLevel(@Nullable Runnable navigateToLevel);

  @Nullable
  public Runnable getNavigateToLevel() {
    return mNavigateToLevel;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static GrammarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers can avoid the deprecated
    // overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GrammarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GrammarItemBinding>inflateInternal(inflater, R.layout.grammar_item, root, attachToRoot, component);
  }

  @NonNull
  public static GrammarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GrammarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a parent itself.
    return ViewDataBinding.<GrammarItemBinding>inflateInternal(inflater, R.layout.grammar_item, null, false, component);
  }

  public static GrammarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GrammarItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from a grammar_item layout; the cast assumes ViewDataBinding.bind returns
    // this binding type for that layout id.
    return (GrammarItemBinding)bind(component, view, R.layout.grammar_item);
  }
}
