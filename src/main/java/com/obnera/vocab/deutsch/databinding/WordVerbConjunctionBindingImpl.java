/*
 * Implements the verb conjugation binding. It takes the table, six private pronoun views and six
 * public verb form views from a 13-slot bindings array, and whenever the Conjugator changes it
 * reads twelve strings from it and writes each one into its cell. Changes are tracked with a
 * two-bit mask, 0x1 for setConjugator and 0x2 for a full rebind. executeBindings runs one combined
 * read-and-write step whenever either bit is set.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class WordVerbConjunctionBindingImpl extends WordVerbConjunctionBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Null because no view is looked up by id alone; every slot in the bindings array belongs to a
    // view that the layout binds.
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.TableLayout rootTable;
  /**
   * The pronoun views are private since only this class writes to them; each one shows the pronoun
   * string that the Conjugator returns for its person and number.
   */
  @NonNull
  private final android.widget.TextView pronounFirstPersonView;
  @NonNull
  private final android.widget.TextView pronounSecondPersonView;
  @NonNull
  private final android.widget.TextView pronounThirdPersonView;
  @NonNull
  private final android.widget.TextView pronounFirstPluralView;
  @NonNull
  private final android.widget.TextView pronounSecondPluralView;
  @NonNull
  private final android.widget.TextView pronounThirdPluralView;

  /**
   * Starts at -1 so that every bit is set; the constructor's invalidateAll then narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public WordVerbConjunctionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private WordVerbConjunctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot layout: 0 is the table, 1 to 3 the singular pronouns, 4 to 6 the singular verb forms, 7
    // to 9 the plural pronouns and 10 to 12 the plural verb forms.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[6]
        );
    this.rootTable = (android.widget.TableLayout) bindings[0];
    this.rootTable.setTag(null);
    this.pronounFirstPersonView = (android.widget.TextView) bindings[1];
    this.pronounFirstPersonView.setTag(null);
    this.pronounSecondPersonView = (android.widget.TextView) bindings[2];
    this.pronounSecondPersonView.setTag(null);
    this.pronounThirdPersonView = (android.widget.TextView) bindings[3];
    this.pronounThirdPersonView.setTag(null);
    this.pronounFirstPluralView = (android.widget.TextView) bindings[7];
    this.pronounFirstPluralView.setTag(null);
    this.pronounSecondPluralView = (android.widget.TextView) bindings[8];
    this.pronounSecondPluralView.setTag(null);
    this.pronounThirdPluralView = (android.widget.TextView) bindings[9];
    this.pronounThirdPluralView.setTag(null);
    // Clears the mapping tags now that every view is held in a field.
    this.verbTextFirstPersonPlural.setTag(null);
    this.verbTextFirstPersonSingular.setTag(null);
    this.verbTextSecondPersonPlural.setTag(null);
    this.verbTextSecondPersonSingular.setTag(null);
    this.verbTextThirdPersonPlural.setTag(null);
    this.verbTextThirdPersonSingular.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR drops any pending 0x1 bit; the single update block tests 0x3,
        // so it still rereads the current conjugator.
        mDirtyFlags = 0x2L;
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
    // Id 328 is the one setConjugator fires; any other id returns false and changes nothing.
    if (328 == variableId) {
      setConjugator((com.obnera.data.vocab.model.util.Conjugator) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setConjugator(@Nullable com.obnera.data.vocab.model.util.Conjugator Conjugator) {
    // Stores the value, then sets bit 0x1 under the lock that executeBindings also takes, then
    // notifies observers and requests a rebind; the views are updated later, in executeBindings.
    this.mConjugator = Conjugator;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(328);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking a snapshot and clearing it under the lock means a setConjugator call during this pass
    // leaves its bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obnera.data.vocab.model.util.Conjugator conjugator = mConjugator;
    java.lang.String conjugatorGetFirstPlural = null;
    java.lang.String conjugatorGetSecondPerson = null;
    java.lang.String conjugatorGetPronounFirstPerson = null;
    java.lang.String conjugatorGetThirdPerson = null;
    java.lang.String conjugatorGetPronounSecondPerson = null;
    java.lang.String conjugatorGetFirstPerson = null;
    java.lang.String conjugatorGetThirdPlural = null;
    java.lang.String conjugatorGetPronounThirdPerson = null;
    java.lang.String conjugatorGetSecondPlural = null;
    java.lang.String conjugatorGetPronounThirdPlural = null;
    java.lang.String conjugatorGetPronounSecondPlural = null;
    java.lang.String conjugatorGetPronounFirstPlural = null;

    // Mask 0x3 covers both bits, so either a new conjugator or a full rebind rereads all twelve
    // strings.
    if ((dirtyFlags & 0x3L) != 0) {



            // A null conjugator leaves all twelve locals null, so the block below writes null into
            // every cell instead of keeping the previous verb's text.
            if (conjugator != null) {
                // read conjugator.getFirstPlural()
                conjugatorGetFirstPlural = conjugator.getFirstPlural();
                // read conjugator.getSecondPerson()
                conjugatorGetSecondPerson = conjugator.getSecondPerson();
                // read conjugator.getPronounFirstPerson()
                conjugatorGetPronounFirstPerson = conjugator.getPronounFirstPerson();
                // read conjugator.getThirdPerson()
                conjugatorGetThirdPerson = conjugator.getThirdPerson();
                // read conjugator.getPronounSecondPerson()
                conjugatorGetPronounSecondPerson = conjugator.getPronounSecondPerson();
                // read conjugator.getFirstPerson()
                conjugatorGetFirstPerson = conjugator.getFirstPerson();
                // read conjugator.getThirdPlural()
                conjugatorGetThirdPlural = conjugator.getThirdPlural();
                // read conjugator.getPronounThirdPerson()
                conjugatorGetPronounThirdPerson = conjugator.getPronounThirdPerson();
                // read conjugator.getSecondPlural()
                conjugatorGetSecondPlural = conjugator.getSecondPlural();
                // read conjugator.getPronounThirdPlural()
                conjugatorGetPronounThirdPlural = conjugator.getPronounThirdPlural();
                // read conjugator.getPronounSecondPlural()
                conjugatorGetPronounSecondPlural = conjugator.getPronounSecondPlural();
                // read conjugator.getPronounFirstPlural()
                conjugatorGetPronounFirstPlural = conjugator.getPronounFirstPlural();
            }
    }
    // Every cell is written in the same pass: the singular verb cells take getFirstPerson,
    // getSecondPerson and getThirdPerson, and the plural cells take the matching Plural getters.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pronounFirstPersonView, conjugatorGetPronounFirstPerson);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pronounSecondPersonView, conjugatorGetPronounSecondPerson);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pronounThirdPersonView, conjugatorGetPronounThirdPerson);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pronounFirstPluralView, conjugatorGetPronounFirstPlural);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pronounSecondPluralView, conjugatorGetPronounSecondPlural);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pronounThirdPluralView, conjugatorGetPronounThirdPlural);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verbTextFirstPersonPlural, conjugatorGetFirstPlural);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verbTextFirstPersonSingular, conjugatorGetFirstPerson);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verbTextSecondPersonPlural, conjugatorGetSecondPlural);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verbTextSecondPersonSingular, conjugatorGetSecondPerson);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verbTextThirdPersonPlural, conjugatorGetThirdPlural);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verbTextThirdPersonSingular, conjugatorGetThirdPerson);
    }
  }
}
