/*
 * Connects the support screen layout to four Runnable actions: a back button and three rows
 * (problems, questions, suggestions) that each run their action when tapped. The constructor maps
 * the inflated views, builds four click callbacks that route back through _internalCallbackOnClick
 * by numeric id, and calls invalidateAll so the first executeBindings pass attaches those
 * listeners and sets the three bold texts. Setters only store the Runnable, set a dirty bit and
 * request a rebind, and no view is updated from them, because each click reads the current field
 * at the moment it fires. The dirty flags are shared between setters and the rebind pass under
 * this object's lock.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnera.vocab.deutsch.R;

public class SupportMainFragBindingImpl extends SupportMainFragBinding implements com.obnera.vocab.deutsch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings returns; these eleven fill slots
        // 8 to 18, and the constructor casts each slot back to its view type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.shadow, 9);
        sViewsWithIds.put(R.id.circleContainer, 10);
        sViewsWithIds.put(R.id.circle, 11);
        sViewsWithIds.put(R.id.icon1, 12);
        sViewsWithIds.put(R.id.circleContainer2, 13);
        sViewsWithIds.put(R.id.circle2, 14);
        sViewsWithIds.put(R.id.icon2, 15);
        sViewsWithIds.put(R.id.circleContainer3, 16);
        sViewsWithIds.put(R.id.circle3, 17);
        sViewsWithIds.put(R.id.icon3, 18);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The root comes from slot 0 and these rows and texts from slots 2 to 7; each is read once in
     * the constructor and never reassigned.
     */
    @NonNull
    private final android.widget.RelativeLayout problemsRow;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView problemsText;
    @NonNull
    private final android.widget.RelativeLayout questionsRow;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView questionsText;
    @NonNull
    private final android.widget.RelativeLayout suggestionsRow;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView suggestionsText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Each callback carries the id that _internalCallbackOnClick switches on, and the field names
     * do not match those ids: mCallback3 is 1 (back), mCallback4 is 2 (problems), mCallback1 is 3
     * (questions), mCallback2 is 4 (suggestions).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks root and fills a 19-slot array, indexes 0 to 18, which the private
     * constructor then unpacks by position.
     */
    public SupportMainFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private SupportMainFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the base class slot 1, which becomes backAction, plus the circle, icon, shadow and
        // toolbar views from slots 8 to 18, and passes 0 observed fields, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        // Each bound view's tag is cleared once the view has been captured, so the tag no longer
        // holds the layout's binding marker.
        this.backAction.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.problemsRow = (android.widget.RelativeLayout) bindings[2];
        this.problemsRow.setTag(null);
        this.problemsText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.problemsText.setTag(null);
        this.questionsRow = (android.widget.RelativeLayout) bindings[4];
        this.questionsRow.setTag(null);
        this.questionsText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.questionsText.setTag(null);
        this.suggestionsRow = (android.widget.RelativeLayout) bindings[6];
        this.suggestionsRow.setTag(null);
        this.suggestionsText = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.suggestionsText.setTag(null);
        // Stores this binding on the root so a later lookup on the same view can find it instead
        // of building another.
        setRootTag(root);
        // listeners
        mCallback3 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 1);
        mCallback1 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 4);
        // Must run after the callbacks are created, since the first executeBindings pass attaches
        // them to the rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10, the one executeBindings checks; the setter bits 0x1 to 0x8
                // never cause any view to change here.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one a setter added, reports a pending rebind, even though
            // only 0x10 alters views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the numeric variable id that each setter also passes to
        // notifyPropertyChanged; an unknown id returns false and leaves every field unchanged. A
        // value of the wrong type throws ClassCastException, while null passes the cast and clears
        // that action.
        boolean variableSet = true;
        if (323 == variableId) {
            setOpenQuestions((java.lang.Runnable) variable);
        }
        else if (20 == variableId) {
            setBack((java.lang.Runnable) variable);
        }
        else if (321 == variableId) {
            setOpenProblems((java.lang.Runnable) variable);
        }
        else if (325 == variableId) {
            setOpenSuggestions((java.lang.Runnable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOpenQuestions(@Nullable java.lang.Runnable OpenQuestions) {
        // Each setter stores the action before setting its bit, so a tap that arrives straight
        // after sees the new Runnable; bits 0x1, 0x2, 0x4 and 0x8 belong to questions, back,
        // problems and suggestions.
        this.mOpenQuestions = OpenQuestions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }
    @Override
    public void setBack(@Nullable java.lang.Runnable Back) {
        this.mBack = Back;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setOpenProblems(@Nullable java.lang.Runnable OpenProblems) {
        this.mOpenProblems = OpenProblems;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(321);
        super.requestRebind();
    }
    @Override
    public void setOpenSuggestions(@Nullable java.lang.Runnable OpenSuggestions) {
        this.mOpenSuggestions = OpenSuggestions;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(325);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags as one step under the lock, so a bit a setter sets during
        // this pass is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only the full-rebind bit matters: the listeners and fixed texts depend on no variable,
        // so they are set after invalidateAll and left alone when a setter runs.
        if ((dirtyFlags & 0x10L) != 0) {
            this.backAction.setOnClickListener(mCallback3);
            this.problemsRow.setOnClickListener(mCallback4);
            // Each row text comes from a string resource, passed as both arguments to
            // bindBoldText.
            com.obnera.vocab.deutsch.ui.DataBinders.bindBoldText(this.problemsText, this.problemsText.getResources().getString(R.string.have_problem), this.problemsText.getResources().getString(R.string.have_problem));
            this.questionsRow.setOnClickListener(mCallback1);
            com.obnera.vocab.deutsch.ui.DataBinders.bindBoldText(this.questionsText, this.questionsText.getResources().getString(R.string.have_question), this.questionsText.getResources().getString(R.string.have_question));
            this.suggestionsRow.setOnClickListener(mCallback2);
            com.obnera.vocab.deutsch.ui.DataBinders.bindBoldText(this.suggestionsText, this.suggestionsText.getResources().getString(R.string.have_suggestion), this.suggestionsText.getResources().getString(R.string.have_suggestion));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor; an id outside 1 to 4 falls
        // through and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                java.lang.Runnable back = mBack;
                // A null action, which is the state before any setter has run, makes the tap do
                // nothing.
                if (back != null) {
                    back.run();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                java.lang.Runnable openQuestions = mOpenQuestions;
                if (openQuestions != null) {
                    openQuestions.run();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                java.lang.Runnable openProblems = mOpenProblems;
                if (openProblems != null) {
                    openProblems.run();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                java.lang.Runnable openSuggestions = mOpenSuggestions;
                if (openSuggestions != null) {
                    openSuggestions.run();
                }
                break;
            }
        }
    }
}
