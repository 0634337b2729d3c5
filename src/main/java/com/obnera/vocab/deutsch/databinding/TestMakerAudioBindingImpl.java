/*
 * Implements the listening page binding: the constructor maps the inflated views into eight slots,
 * registers the four included option bindings as contained bindings and creates one click
 * callback. Each setter stores its value, raises one bit in mDirtyFlags and requests a rebind;
 * executeBindings then takes and clears the bits under the lock and refreshes only the views whose
 * inputs changed. The context feeds the progress text and is pushed into every option row, and the
 * test item's options are spread over A to D. Bit 0x8 marks a full refresh that also sets the
 * fixed letters and the click listener, and a click on replay runs the current read action.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnera.vocab.deutsch.ui.testmaker.TestItem;

import java.util.List;

/**
 * View 3 hosts four includes of test_maker_item, bound at slots 4 to 7; the replay button (slot
 * 2) runs read. Options past the end of the list leave their choice empty.
 */
public class TestMakerAudioBindingImpl extends TestMakerAudioBinding implements com.obnera.vocab.deutsch.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Eight slots: 0 to 3 are views of this layout, 4 to 7 are the included option bindings placed
    // inside view 3.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(3,
        new String[] {"test_maker_item", "test_maker_item", "test_maker_item", "test_maker_item"},
        new int[] {4, 5, 6, 7},
        new int[] {com.obnera.vocab.deutsch.R.layout.test_maker_item,
            com.obnera.vocab.deutsch.R.layout.test_maker_item,
            com.obnera.vocab.deutsch.R.layout.test_maker_item,
            com.obnera.vocab.deutsch.R.layout.test_maker_item});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.LinearLayout mboundView3;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public TestMakerAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and returns an array indexed by slot, which the private constructor
    // unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private TestMakerAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observed-field slot, which setContext uses for the context item as local
    // field 0.
    super(bindingComponent, root, 1
        , (com.obnera.vocab.deutsch.databinding.TestMakerItemBinding) bindings[4]
        , (com.obnera.vocab.deutsch.databinding.TestMakerItemBinding) bindings[5]
        , (com.obnera.vocab.deutsch.databinding.TestMakerItemBinding) bindings[6]
        , (com.obnera.vocab.deutsch.databinding.TestMakerItemBinding) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
        );
    // Marks each include as owned by this binding, so that its bindings are driven from this one.
    setContainedBinding(this.itemA);
    setContainedBinding(this.itemB);
    setContainedBinding(this.itemC);
    setContainedBinding(this.itemD);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the marker tag that was used to locate the view while mapping.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.replay.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 1);
    // Starts with the full-refresh bit set, so the first executeBindings fills all views even if
    // no setter is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x8 alone makes every check in executeBindings pass, because
        // each mask (0x9, 0xc, 0x8) contains it.
        mDirtyFlags = 0x8L;
    }
    itemA.invalidateAll();
    itemB.invalidateAll();
    itemC.invalidateAll();
    itemD.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Also reports pending work in any option row, since their rebinding is run from this
    // binding's executeBindings.
    return itemA.hasPendingBindings() || itemB.hasPendingBindings()
        || itemC.hasPendingBindings() || itemD.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for an unknown id so the caller knows the variable is not part of this layout;
    // a wrong type for a known id throws ClassCastException.
    if (70 == variableId) {
      setContext((com.obnera.vocab.deutsch.ui.testmaker.TestMakerViewModel.Item) variable);
    }
    else if (375 == variableId) {
      setRead((java.lang.Runnable) variable);
    }
    else if (485 == variableId) {
      setTestItem((com.obnera.vocab.deutsch.ui.testmaker.MultipleChoiceTestItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContext(@Nullable com.obnera.vocab.deutsch.ui.testmaker.TestMakerViewModel.Item Context) {
    // Observes the new context so that its property changes reach onFieldChange as local field 0;
    // replacing it drops the registration on the old one.
    updateRegistration(0, Context);
    this.mContext = Context;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(70);
    super.requestRebind();
  }
  @Override
  public void setRead(@Nullable java.lang.Runnable Read) {
    this.mRead = Read;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(375);
    super.requestRebind();
  }
  @Override
  public void setTestItem(@Nullable com.obnera.vocab.deutsch.ui.testmaker.MultipleChoiceTestItem TestItem) {
    this.mTestItem = TestItem;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(485);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.itemA.setLifecycleOwner(lifecycleOwner);
    this.itemB.setLifecycleOwner(lifecycleOwner);
    this.itemC.setLifecycleOwner(lifecycleOwner);
    this.itemD.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only a change notified with field id 0 dirties the context; any other id returns false
        // and causes no rebind.
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock lets setters on other threads mark new changes, which
      // the next pass then picks up.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obnera.vocab.deutsch.ui.testmaker.TestMakerViewModel.Item context = mContext;
    com.obnera.vocab.deutsch.ui.testmaker.MultipleChoiceTestItem testItem = mTestItem;
    java.lang.String contextIndexOfCount = null;
    TestItem.Option[] options = new TestItem.Option[4];

    // 0x9 means context or full refresh. A null context shows 0/0; index 3 of count 10 shows 3/10.
    if ((dirtyFlags & 0x9L) != 0) {
      int contextIndex = 0;
      int contextCount = 0;
      if (context != null) {
        contextIndex = context.getIndex();
        contextCount = context.getCount();
      }
      // read String.format("%1$d/%2$d", context.index, context.count)
      contextIndexOfCount = java.lang.String.format("%1$d/%2$d", contextIndex, contextCount);
    }
    // 0xc means test item or full refresh. With three options the fourth slot gets
    // Option.emptyOption(), so D shows an empty choice; a null item empties all four.
    if ((dirtyFlags & 0xcL) != 0) {
      List<TestItem.Option> testItemOptions = testItem != null ? testItem.getOptions() : null;
      for (int i = 0; i < options.length; i++) {
        // read testItem.options.size() > i ? testItem.options[i] : Option.emptyOption()
        options[i] = testItemOptions != null && testItemOptions.size() > i
            ? testItemOptions.get(i) : TestItem.Option.emptyOption();
      }
    }
    // Every option row receives the same context item as the page.
    if ((dirtyFlags & 0x9L) != 0) {
      this.itemA.setContext(context);
      this.itemB.setContext(context);
      this.itemC.setContext(context);
      this.itemD.setContext(context);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, contextIndexOfCount);
    }
    // The letters and the listener never change, so they are set only on a full refresh.
    if ((dirtyFlags & 0x8L) != 0) {
      this.itemA.setIndex("A");
      this.itemB.setIndex("B");
      this.itemC.setIndex("C");
      this.itemD.setIndex("D");
      this.replay.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.itemA.setOption(options[0]);
      this.itemB.setOption(options[1]);
      this.itemC.setOption(options[2]);
      this.itemD.setOption(options[3]);
    }
    // Runs each include's pending bindings now, in the same pass as this page's own views.
    executeBindingsOn(itemA);
    executeBindingsOn(itemB);
    executeBindingsOn(itemC);
    executeBindingsOn(itemD);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // read.run()
    java.lang.Runnable read = mRead;
    // The action is read at click time, so a Runnable set after binding takes effect without a
    // rebind; sourceId is not checked because there is only one callback.
    if (read != null) {
      read.run();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): context
      flag 1 (0x2L): read
      flag 2 (0x4L): testItem
      flag 3 (0x8L): null
    flag mapping end*/
}
