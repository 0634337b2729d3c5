/*
 * Binds a multiple-choice test screen: a position counter, a test title with an optional
 * description, a prompt chosen by test type, and four included answer rows labelled A to D that
 * each receive one option. Setting the context item or the test item records a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits, recomputes only the
 * values whose masks are hit, pushes them into the views and row bindings, and then runs the rows'
 * own pending bindings. The context item is observed, so its own change notifications also mark it
 * dirty. The test item is only picked up when it is set again.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.ui.testmaker.MultipleChoiceTestItem;
import com.obnera.vocab.deutsch.ui.testmaker.TestItem;
import com.obnera.vocab.deutsch.ui.testmaker.TestMakerViewModel;

import java.util.List;

/**
 * Keeps references only to the container views the superclass does not expose; the rows, testTitle
 * and titleTextItem are reached through superclass fields.
 */
public class TestMakerMultichoiceBindingImpl extends TestMakerMultichoiceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 10 tagged slots, and the array returned by mapBindings is indexed by
        // these slot numbers.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Slot 4, the LinearLayout, hosts four includes of the same row layout, mapped to slots 5
        // to 8, which the private constructor hands to the superclass in slot order.
        sIncludes.setIncludes(4, 
            new String[] {"test_maker_item", "test_maker_item", "test_maker_item", "test_maker_item"},
            new int[] {5, 6, 7, 8},
            new int[] {com.obnera.vocab.deutsch.R.layout.test_maker_item,
                com.obnera.vocab.deutsch.R.layout.test_maker_item,
                com.obnera.vocab.deutsch.R.layout.test_maker_item,
                com.obnera.vocab.deutsch.R.layout.test_maker_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id titleItem has no binding expressions but still gets slot 9 so it can be
        // passed to the superclass.
        sViewsWithIds.put(R.id.titleItem, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    /**
     * Maps the inflated view tree into the slot array once, then delegates to the private
     * constructor.
     */
    public TestMakerMultichoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TestMakerMultichoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, matching case ids 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (com.obnera.vocab.deutsch.databinding.TestMakerItemBinding) bindings[5]
            , (com.obnera.vocab.deutsch.databinding.TestMakerItemBinding) bindings[6]
            , (com.obnera.vocab.deutsch.databinding.TestMakerItemBinding) bindings[7]
            , (com.obnera.vocab.deutsch.databinding.TestMakerItemBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (me.grantland.widget.AutofitTextView) bindings[1]
            );
        // Marks each row as contained in this binding, so the rows are driven from this binding's
        // executeBindings rather than scheduling their own passes.
        setContainedBinding(this.itemA);
        setContainedBinding(this.itemB);
        setContainedBinding(this.itemC);
        setContainedBinding(this.itemD);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags used for slot lookup are cleared once the views are held directly.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.testTitle.setTag(null);
        this.titleTextItem.setTag(null);
        // Attaches this binding to the root view; invalidateAll then forces the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any earlier bits with 0x40, which every
                // top-level mask in executeBindings includes, so the next pass recomputes every
                // value.
                mDirtyFlags = 0x40L;
        }
        // The rows are invalidated too, because their own values are bound in their
        // executeBindings, which runs at the end of this binding's pass.
        itemA.invalidateAll();
        itemB.invalidateAll();
        itemC.invalidateAll();
        itemD.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock is held only while this binding's bits are read; the rows are asked afterwards,
        // and the first row with pending work ends the check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemA.hasPendingBindings()) {
            return true;
        }
        if (itemB.hasPendingBindings()) {
            return true;
        }
        if (itemC.hasPendingBindings()) {
            return true;
        }
        if (itemD.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only ids 70 (context) and 485 (test item) are accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The casts are unchecked, so a value of the wrong type for an accepted id throws
        // ClassCastException.
        if (70 == variableId) {
            setContext((com.obnera.vocab.deutsch.ui.testmaker.TestMakerViewModel.Item) variable);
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
        // Registers the item under local field id 3, which replaces any observer on the previous
        // item, so the new item's change notifications arrive in onContextChanged.
        updateRegistration(3, Context);
        this.mContext = Context;
        synchronized(this) {
            // Bit 0x8 feeds the 0x48 mask in executeBindings, so only the counter, the title and
            // the row contexts are recomputed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setTestItem(@Nullable com.obnera.vocab.deutsch.ui.testmaker.MultipleChoiceTestItem TestItem) {
        // Unlike setContext, no observer is registered, so changes made inside the same item
        // object are not seen until the item is set again. Bit 0x20 feeds the 0x60 mask that
        // covers the options and the prompt.
        this.mTestItem = TestItem;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(485);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to each row, so all four rows and this binding share one
        // lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.itemA.setLifecycleOwner(lifecycleOwner);
        this.itemB.setLifecycleOwner(lifecycleOwner);
        this.itemC.setLifecycleOwner(lifecycleOwner);
        this.itemD.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the local field ids: 0 to 2 and 4 for the rows, and 3 for the
        // context item given to updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onItemAChanged((com.obnera.vocab.deutsch.databinding.TestMakerItemBinding) object, fieldId);
            case 1 :
                return onItemBChanged((com.obnera.vocab.deutsch.databinding.TestMakerItemBinding) object, fieldId);
            case 2 :
                return onItemCChanged((com.obnera.vocab.deutsch.databinding.TestMakerItemBinding) object, fieldId);
            case 3 :
                return onContextChanged((com.obnera.vocab.deutsch.ui.testmaker.TestMakerViewModel.Item) object, fieldId);
            case 4 :
                return onItemDChanged((com.obnera.vocab.deutsch.databinding.TestMakerItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts. The bits set by the row handlers (0x1, 0x2, 0x4, 0x10) are in no
     * mask in executeBindings, so they only mark pending work, and the pass then executes the
     * rows' own bindings.
     */
    private boolean onItemAChanged(com.obnera.vocab.deutsch.databinding.TestMakerItemBinding ItemA, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemBChanged(com.obnera.vocab.deutsch.databinding.TestMakerItemBinding ItemB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemCChanged(com.obnera.vocab.deutsch.databinding.TestMakerItemBinding ItemC, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onContextChanged(com.obnera.vocab.deutsch.ui.testmaker.TestMakerViewModel.Item Context, int fieldId) {
        // A change reported with field id 0 is treated like a new context and sets the same 0x8
        // bit as setContext.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemDChanged(com.obnera.vocab.deutsch.databinding.TestMakerItemBinding ItemD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and reset under the lock, so changes arriving during the pass set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contextTestDescription = null;
        int contextIndex = 0;
        int contextCount = 0;
        TestItem contextTest = null;
        java.lang.String contextTestTitle = null;
        java.lang.String contextIndexOfCount = null;
        boolean contextTestDescriptionNotNull = false;
        boolean contextTestDescriptionNotEmpty = false;
        boolean showDescription = false;
        java.lang.String contextTestTitleWithDescription = null;
        java.lang.String titleText = null;
        List<TestItem.Option> testItemOptions = null;
        TestMakerViewModel.TestType testItemTestType = null;
        java.lang.String testItemTestTypeName = null;
        TestItem.Option testItemOptions0 = null;
        TestItem.Option testItemOptions1 = null;
        TestItem.Option testItemOptions2 = null;
        TestItem.Option testItemOptions3 = null;
        int testItemOptionsSize = 0;
        boolean testItemOptionsSize4 = false;
        boolean testItemTestTypeIsGender = false;
        java.lang.String testTitleText = null;
        // Both variables are read once into locals, so the whole pass works on one consistent pair
        // even if a setter runs meanwhile.
        MultipleChoiceTestItem testItem = mTestItem;
        TestMakerViewModel.Item context = mContext;

        // Mask 0x48 covers a changed context or a full invalidation.
        if ((dirtyFlags & 0x48L) != 0) {

                // A null context leaves index and count at 0, so the counter shows 0/0.
                if (context != null) {
                    // read context.count
                    contextCount = context.getCount();
                    // read context.test
                    contextTest = context.getTest();
                    // read context.index
                    contextIndex = context.getIndex();
                }

                if (contextTest != null) {
                    // read context.test.description
                    contextTestDescription = contextTest.getDescription();
                }
            // read String.format("%1$d/%2$d", context.index, context.count)
            contextIndexOfCount = java.lang.String.format("%1$d/%2$d", contextIndex, contextCount);
            // read context.test.description != null
            contextTestDescriptionNotNull = contextTestDescription != null;
            // Bit 0x10000 records that the description is non-null and 0x8000 that it is null. The
            // emptiness check below tests 0x10000 instead of repeating the null check.
            if((dirtyFlags & 0x48L) != 0) {
                if(contextTestDescriptionNotNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // Mask 0x60 covers a changed test item or a full invalidation.
        if ((dirtyFlags & 0x60L) != 0) {

                if (testItem != null) {
                    // read testItem.options
                    testItemOptions = testItem.getOptions();
                    // read testItem.testType
                    testItemTestType = testItem.getTestType();
                }

                // A null test item or a null options list leaves the size at 0, so rows B, C and D
                // get empty options below while row A gets null.
                if (testItemOptions != null) {
                    // read testItem.options[0]
                    testItemOptions0 = testItemOptions.get(0);
                    // read testItem.options.size()
                    testItemOptionsSize = testItemOptions.size();
                }
            // read testItem.testType != null ? testItem.testType.name() : null
            testItemTestTypeName = ((testItemTestType) != null) ? (testItemTestType.name()) : (null);

            // read testItem.options.size() < 4
            testItemOptionsSize4 = testItemOptionsSize < 4;
            // read ("Gender").equals(testItem.testType != null ? testItem.testType.name() : null)
            testItemTestTypeIsGender = ("Gender").equals(testItemTestTypeName);
            // Options 1, 2 and 3 are each read from the list (bits 0x20000, 0x2000, 0x800) only when
            // the list is long enough for them; otherwise their item gets an empty option (bits
            // 0x40000, 0x4000, 0x1000). For example, the three articles of a gender item leave only
            // item D empty.
            if((dirtyFlags & 0x60L) != 0) {
                        dirtyFlags |= testItemOptionsSize > 3 ? 0x800L : 0x1000L;
                        dirtyFlags |= testItemOptionsSize > 2 ? 0x2000L : 0x4000L;
                        dirtyFlags |= testItemOptionsSize > 1 ? 0x20000L : 0x40000L;
            }
            if((dirtyFlags & 0x60L) != 0) {
                // Bit 0x100 marks a type named Gender and 0x80 any other type, including a null
                // type whose name is null. The prompt is chosen the same way: choose_gender or
                // choose_nearest_translation.
                if(testItemTestTypeIsGender) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read "Gender".equals(testItem.testType name) ? R.string.choose_gender : R.string.choose_nearest_translation
                testTitleText = ((testItemTestTypeIsGender) ? (testTitle.getResources().getString(R.string.choose_gender)) : (testTitle.getResources().getString(R.string.choose_nearest_translation)));
        }

        // Each later index is read only under its own bit, so a list of size 3 reads indexes 1 and
        // 2 but never index 3.
        if ((dirtyFlags & 0x800L) != 0) {

                if (testItemOptions != null) {
                    // read testItem.options[3]
                    testItemOptions3 = testItemOptions.get(3);
                }
        }
        if ((dirtyFlags & 0x2000L) != 0) {

                if (testItemOptions != null) {
                    // read testItem.options[2]
                    testItemOptions2 = testItemOptions.get(2);
                }
        }
        if ((dirtyFlags & 0x20000L) != 0) {

                if (testItemOptions != null) {
                    // read testItem.options[1]
                    testItemOptions1 = testItemOptions.get(1);
                }
        }
        // This is reached only when the description is non-null, so isEmpty is never called on
        // null.
        if ((dirtyFlags & 0x10000L) != 0) {

                // read !context.test.description.isEmpty()
                contextTestDescriptionNotEmpty = !((contextTestDescription != null) ? contextTestDescription.isEmpty() : false);
        }
        // This runs after the per-index reads: the items past the end of a short list get empty
        // options.
        if ((dirtyFlags & 0x60L) != 0) {
                testItemOptions3 = (((dirtyFlags & 0x1000L) != 0) ? (TestItem.Option.emptyOption()) : (testItemOptions3));
                testItemOptions2 = (((dirtyFlags & 0x4000L) != 0) ? (TestItem.Option.emptyOption()) : (testItemOptions2));
                testItemOptions1 = (((dirtyFlags & 0x40000L) != 0) ? (TestItem.Option.emptyOption()) : (testItemOptions1));
        }
        // The title gains the description only when the description is both non-null and
        // non-empty; bit 0x400 marks that case and 0x200 the plain title.
        if ((dirtyFlags & 0x48L) != 0) {

                // read context.test.description != null ? !context.test.description.isEmpty() : false
                showDescription = ((contextTestDescriptionNotNull) ? (contextTestDescriptionNotEmpty) : (false));
            if((dirtyFlags & 0x48L) != 0) {
                if(showDescription) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // One of 0x400 or 0x200 is set whenever the context pass ran, so the plain title is always
        // read then, while the combined text is formatted only under 0x400. For title Lesson 3 and
        // description verbs this gives Lesson 3 (verbs); an empty description gives just Lesson 3.
        if ((dirtyFlags & 0x600L) != 0) {

                if (contextTest != null) {
                    // read context.test.title
                    contextTestTitle = contextTest.getTitle();
                }
            if ((dirtyFlags & 0x400L) != 0) {
                // read String.format("%1$s (%2$s)", context.test.title, context.test.description)
                contextTestTitleWithDescription = java.lang.String.format("%1$s (%2$s)", contextTestTitle, contextTestDescription);
            }
        }
        if ((dirtyFlags & 0x48L) != 0) {
                titleText = ((showDescription) ? (contextTestTitleWithDescription) : (contextTestTitle));
        }

        // Every row gets the same context item. The counter shows index over count, such as 2/10
        // for index 2 and count 10.
        if ((dirtyFlags & 0x48L) != 0) {

            this.itemA.setContext(context);
            this.itemB.setContext(context);
            this.itemC.setContext(context);
            this.itemD.setContext(context);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, contextIndexOfCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextItem, titleText);
        }
        // The letters are constant, so they are set only on a full invalidation and not on each
        // context or item change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.itemA.setIndex("A");
            this.itemB.setIndex("B");
            this.itemC.setIndex("C");
            this.itemD.setIndex("D");
        }
        // Element 0 of the list always goes to row A; rows B to D get the options resolved above,
        // empty or read from the list.
        if ((dirtyFlags & 0x60L) != 0) {

            this.itemA.setOption(testItemOptions0);
            this.itemB.setOption(testItemOptions1);
            this.itemC.setOption(testItemOptions2);
            this.itemD.setOption(testItemOptions3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.testTitle, testTitleText);
        }
        // The rows run their pending bindings last, after this pass has set their context, letter
        // and option, so they show the new values in this same pass.
        executeBindingsOn(itemA);
        executeBindingsOn(itemB);
        executeBindingsOn(itemC);
        executeBindingsOn(itemD);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
