/*
 * Binds the SMS sign-in form. It keeps two terms flags and four Runnable actions, and pushes them
 * into the views held by SmsSendFragBinding. Each setter sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the object lock, then updates
 * only the views the set bits affect. Taps come back through four OnClickListener wrappers into
 * _internalCallbackOnClick, which picks a Runnable by source id and runs it if it is set. The
 * constructor must end with invalidateAll so that the first pass attaches the listeners and
 * validators and applies the terms state.
 */
package com.obnera.vocab.deutsch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import br.com.ilhasoft.support.validation.binding.LengthBindings;
import br.com.ilhasoft.support.validation.binding.RegexBindings;

import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.generated.callback.OnClickListener;
import com.obnera.vocab.deutsch.ui.DataBinders;
import com.shobhitpuri.custombuttons.GoogleSignInButton;

import me.grantland.widget.AutofitTextView;

public class SmsSendFragBindingImpl extends SmsSendFragBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding logic are placed in slots 9 to 16 of the bindings
        // array. Slots 0 to 8 hold the views that executeBindings updates.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.signinIcon, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.purchaseHint, 11);
        sViewsWithIds.put(R.id.phoneCountryImage, 12);
        sViewsWithIds.put(R.id.phonePrefix, 13);
        sViewsWithIds.put(R.id.hint, 14);
        sViewsWithIds.put(R.id.termsContainer, 15);
        sViewsWithIds.put(R.id.checkBoxContainer, 16);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final View mboundView7;
    @NonNull
    private final ImageButton mboundView8;
    // listeners
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SmsSendFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots, covering indexes 0 to 16 read by the private constructor's casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SmsSendFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[16]
            , (GoogleSignInButton) bindings[5]
            , (TextView) bindings[14]
            , (ImageView) bindings[12]
            , (AppCompatEditText) bindings[1]
            , (AppCompatEditText) bindings[13]
            , (TextView) bindings[11]
            , (ImageView) bindings[9]
            , (AppCompatButton) bindings[6]
            , (AutofitTextView) bindings[4]
            , (AppCompatCheckBox) bindings[2]
            , (RelativeLayout) bindings[15]
            , (AutofitTextView) bindings[10]
            , (ImageView) bindings[3]
            );
        // Each view located by mapBindings has its tag cleared once it has been stored in a field.
        this.googleButton.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageButton) bindings[8];
        this.mboundView8.setTag(null);
        this.phoneNumberEdit.setTag(null);
        this.submitItem.setTag(null);
        this.terms.setTag(null);
        this.termsCheckbox.setTag(null);
        this.warning.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 3);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 Google
        // sign-in, 2 send SMS, 3 click on disabled button, 4 dismiss. mCallback4 (above) carries
        // id 3 and mCallback3 carries id 4.
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 4);
        // Schedules the first executeBindings pass. Without it, no listener, validator or terms
        // text would ever be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x40 still gives a full pass, because every block in
                // executeBindings tests a mask that includes 0x40 (0x41, 0x42 or 0x40).
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the Runnable bits that executeBindings
            // never reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id falls through and returns false, so the caller can tell that the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (302 == variableId) {
            setNeedTermsCheck((boolean) variable);
        }
        else if (262 == variableId) {
            setIsTermsAccepted((boolean) variable);
        }
        else if (147 == variableId) {
            setGoogleSignIn((Runnable) variable);
        }
        else if (420 == variableId) {
            setSendSms((Runnable) variable);
        }
        else if (62 == variableId) {
            setClickOnDisabledButton((Runnable) variable);
        }
        else if (102 == variableId) {
            setDismiss((Runnable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNeedTermsCheck(boolean NeedTermsCheck) {
        // Each setter works in the same order: store the value, set its bit under the lock, notify
        // the property id, then request a rebind. Because the field is written before the bit is
        // set, a pass that sees the bit reads the new value.
        this.mNeedTermsCheck = NeedTermsCheck;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(302);
        super.requestRebind();
    }
    @Override
    public void setIsTermsAccepted(boolean IsTermsAccepted) {
        this.mIsTermsAccepted = IsTermsAccepted;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }
    @Override
    public void setGoogleSignIn(@Nullable Runnable GoogleSignIn) {
        // The Runnable bits 0x4 to 0x20 are never tested in executeBindings. The click handler
        // reads these fields at tap time, so a new Runnable takes effect without any view update.
        this.mGoogleSignIn = GoogleSignIn;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    @Override
    public void setSendSms(@Nullable Runnable SendSms) {
        this.mSendSms = SendSms;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(420);
        super.requestRebind();
    }
    @Override
    public void setClickOnDisabledButton(@Nullable Runnable ClickOnDisabledButton) {
        this.mClickOnDisabledButton = ClickOnDisabledButton;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setDismiss(@Nullable Runnable Dismiss) {
        this.mDismiss = Dismiss;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: there are no observed fields whose change could require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock. A setter that runs during this pass sets bits for the
        // next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both flags are read once so every block in this pass sees the same values.
        boolean needTermsCheck = mNeedTermsCheck;
        boolean isTermsAccepted = mIsTermsAccepted;
        int jetpackSolution10Drawable1termsCheckboxAndroidColorRedRedAndroidColorTextColorSecondary = 0;
        int jetpackSolution10Drawable1warningAndroidVisibilityGoneAndroidVisibilityVisible = 0;
        boolean isTermsAccepted1 = false;
        float isTermsAcceptedFloat05f10f = 0;

        // Runs when needTermsCheck changed or on a full pass. Example: true gives warning VISIBLE
        // and a red_red checkbox tint; false gives GONE and text_color_secondary.
        if ((dirtyFlags & 0x41L) != 0) {
                if ((dirtyFlags & 0x41L) != 0) {
                    dirtyFlags |= needTermsCheck ? 0x500L : 0x280L;
                }
                jetpackSolution10Drawable1warningAndroidVisibilityGoneAndroidVisibilityVisible = needTermsCheck ? View.VISIBLE : View.GONE;
                jetpackSolution10Drawable1termsCheckboxAndroidColorRedRedAndroidColorTextColorSecondary = getColorFromResource(termsCheckbox, needTermsCheck ? R.color.red_red : R.color.text_color_secondary);
        }
        // Example: isTermsAccepted false gives isTermsAccepted1 true and alpha 0.5f;
        // isTermsAccepted true gives alpha 1f.
        if ((dirtyFlags & 0x42L) != 0) {
                if ((dirtyFlags & 0x42L) != 0) {
                    dirtyFlags |= isTermsAccepted ? 0x1000L : 0x800L;
                }
                // read !isTermsAccepted
                isTermsAccepted1 = !isTermsAccepted;
                // read isTermsAccepted ? 1f : 0.5f
                isTermsAcceptedFloat05f10f = ((isTermsAccepted) ? (1f) : (0.5f));
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // setAlpha is only called on API 11 and above.
            if (getBuildSdkInt() >= 11) {
                googleButton.setAlpha(isTermsAcceptedFloat05f10f);
                submitItem.setAlpha(isTermsAcceptedFloat05f10f);
            }
            // ViewBindingAdapter.setOnClick sets the listener and also the clickable state. While
            // the terms are not accepted, the Google button and submitItem keep their listeners
            // but ignore taps, and mboundView7 becomes enabled, focusable and clickable, routing
            // taps to id 3 (clickOnDisabledButton). Accepting the terms swaps all three.
            ViewBindingAdapter.setOnClick(googleButton, mCallback1, isTermsAccepted);
            mboundView7.setEnabled(isTermsAccepted1);
            mboundView7.setFocusable(isTermsAccepted1);
            ViewBindingAdapter.setOnClick(mboundView7, mCallback4, isTermsAccepted1);
            ViewBindingAdapter.setOnClick(submitItem, mCallback2, isTermsAccepted);
        }
        // One-time setup, done only on a full pass: the dismiss listener on mboundView8 (id 4),
        // the phone number rules, and the terms link text.
        if ((dirtyFlags & 0x40L) != 0) {
            mboundView8.setOnClickListener(mCallback3);
            LengthBindings.bindingEmpty(phoneNumberEdit, true,
                    phoneNumberEdit.getResources().getString(R.string.phone_number_is_required), false);
            // The pattern describes ten digits whose first digit is 9. The max length of 10 below
            // matches that count, so a valid number always fits.
            RegexBindings.bindingRegex(phoneNumberEdit, "9[0-9]{9}",
                    phoneNumberEdit.getResources().getString(R.string.phone_number_must_start_with_9), false);
            LengthBindings.bindingMaxLength(phoneNumberEdit, 10, null, false);
            // Passes the link label, the full sentence and the link target as three string
            // resources.
            DataBinders.bindLinkText(terms, terms.getResources().getString(R.string.terms_and_conditions),
                    terms.getResources().getString(R.string.terms_and_conditions_sentence),
                    terms.getResources().getString(R.string.link_terms_conditions));
        }
        // Applied after the one-time setup. The checkbox tint is only set on API 21 and above,
        // while the warning visibility changes on every version.
        if ((dirtyFlags & 0x41L) != 0) {
            if (getBuildSdkInt() >= 21) {
                termsCheckbox.setButtonTintList(Converters.convertColorToColorStateList(jetpackSolution10Drawable1termsCheckboxAndroidColorRedRedAndroidColorTextColorSecondary));
            }
            warning.setVisibility(jetpackSolution10Drawable1warningAndroidVisibilityGoneAndroidVisibilityVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        Runnable DismissGetDismiss = null;
        Runnable GoogleSignInGetGoogleSignIn = null;
        Runnable ClickOnDisabledButtonGetClickOnDisabledButton = null;
        Runnable SendSmsGetSendSms = null;

        switch(sourceId) {
            case 1: {
                // Each branch copies the field into a local first, so the null check and run() see
                // the same Runnable even if a setter replaces it meanwhile. A null Runnable makes
                // the tap do nothing.
                GoogleSignInGetGoogleSignIn = mGoogleSignIn;
                boolean callbackJavaLangObjectNull = false;

                callbackJavaLangObjectNull = (GoogleSignInGetGoogleSignIn) != (null);
                if (callbackJavaLangObjectNull) {
                    GoogleSignInGetGoogleSignIn.run();
                }
                break;
            }
            // Reached from mCallback3 on mboundView8.
            case 4: {
                DismissGetDismiss = mDismiss;
                boolean closeJavaLangObjectNull = false;

                closeJavaLangObjectNull = (DismissGetDismiss) != (null);
                if (closeJavaLangObjectNull) {
                    DismissGetDismiss.run();
                }
                break;
            }
            // Reached from mCallback4 on mboundView7, which is clickable only while the terms are
            // not accepted.
            case 3: {
                ClickOnDisabledButtonGetClickOnDisabledButton = mClickOnDisabledButton;
                boolean mClickOnDisabledButtonJavaLangObjectNull = false;

                mClickOnDisabledButtonJavaLangObjectNull = (ClickOnDisabledButtonGetClickOnDisabledButton) != (null);
                if (mClickOnDisabledButtonJavaLangObjectNull) {
                    ClickOnDisabledButtonGetClickOnDisabledButton.run();
                }
                break;
            }
            case 2: {
                SendSmsGetSendSms = mSendSms;
                boolean callbackJavaLangObjectNull = false;

                callbackJavaLangObjectNull = (SendSmsGetSendSms) != (null);
                if (callbackJavaLangObjectNull) {
                    SendSmsGetSendSms.run();
                }
                break;
            }
        }
    }

}
