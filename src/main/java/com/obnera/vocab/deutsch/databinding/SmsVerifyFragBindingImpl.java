/*
 * Binds the SMS code verification screen. It pushes canResend, countDown and the resend and
 * proceed actions into the views of SmsVerifyFragBinding. Setters mark bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock and updates only
 * the affected views. Taps return through two OnClickListener wrappers into
 * _internalCallbackOnClick, which runs the matching Runnable. The constructor calls invalidateAll
 * so the first pass attaches the proceed listener and the six-character limit on the code field.
 */
package com.obnera.vocab.deutsch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.generated.callback.OnClickListener;

import me.grantland.widget.AutofitTextView;

public class SmsVerifyFragBindingImpl extends SmsVerifyFragBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding logic take slots 5 to 7. Slots 0 to 4 are the views
        // updated below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.hint, 7);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    // listeners
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback3;

    public SmsVerifyFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SmsVerifyFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (ImageView) bindings[5]
            , (AppCompatButton) bindings[4]
            , (AppCompatButton) bindings[3]
            , (AutofitTextView) bindings[6]
            , (AppCompatEditText) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.proceed.setTag(null);
        this.submitItem.setTag(null);
        this.verificationText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 2);
        // mCallback4 (id 2) is attached to proceed and runs mProceed. mCallback3 (id 1) is
        // attached to submitItem and runs mResend.
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone gives a full pass, since every block's mask includes it.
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
        // Each id selects one setter. An unknown id returns false.
        if (42 == variableId) {
            setCanResend((Boolean) variable);
        }
        else if (402 == variableId) {
            setResend((Runnable) variable);
        }
        else if (349 == variableId) {
            setProceed((Runnable) variable);
        }
        else if (76 == variableId) {
            setCountDown((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCanResend(@Nullable Boolean CanResend) {
        // The value is stored before the bit is set, so the pass that sees the bit also reads the
        // new value.
        this.mCanResend = CanResend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setResend(@Nullable Runnable Resend) {
        // The resend and proceed bits are never tested in executeBindings, because the click
        // handler reads the Runnables at tap time.
        this.mResend = Resend;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(402);
        super.requestRebind();
    }
    @Override
    public void setProceed(@Nullable Runnable Proceed) {
        this.mProceed = Proceed;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(349);
        super.requestRebind();
    }
    @Override
    public void setCountDown(@Nullable String CountDown) {
        this.mCountDown = CountDown;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so changes made during this pass schedule another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean canResend = mCanResend;
        String countDown = mCountDown;
        boolean canResendBoolean = false;
        float canResendBooleanFloat051f = 0;

        // safeUnbox turns a null canResend into false. Example: null or false gives alpha 0.5 and
        // a submitItem that ignores taps; true gives alpha 1 and a clickable button.
        if ((dirtyFlags & 0x11L) != 0) {
                // read canResend
                canResendBoolean = safeUnbox(canResend);
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= canResendBoolean ? 0x40L : 0x20L;
                }
                // read canResend ? 1f : 0.5f
                canResendBooleanFloat051f = ((canResendBoolean) ? (1f) : (0.5f));
        }
        // The countdown text is written when countDown changes or on a full pass.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(mboundView2, countDown);
        }
        // One-time setup: proceed is always tappable whatever canResend is, and the code field is
        // capped at 6 characters.
        if ((dirtyFlags & 0x10L) != 0) {
            proceed.setOnClickListener(mCallback4);
            TextViewBindingAdapter.setMaxLength(verificationText, 6);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            if (getBuildSdkInt() >= 11) {
                submitItem.setAlpha(canResendBooleanFloat051f);
            }
            // setOnClick also sets clickable, so submitItem keeps its listener while ignoring taps
            // when canResend is false.
            ViewBindingAdapter.setOnClick(submitItem, mCallback3, canResendBoolean);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        Runnable resendGetResend = null;
        Runnable proceedGetProceed = null;

        switch(sourceId) {
            case 1: {
                // The field is copied into a local so the null check and run() see the same
                // Runnable. A null action makes the tap do nothing.
                resendGetResend = mResend;
                boolean callbackJavaLangObjectNull = false;

                callbackJavaLangObjectNull = (resendGetResend) != (null);
                if (callbackJavaLangObjectNull) {
                    resendGetResend.run();
                }
                break;
            }
            case 2: {
                // Same pattern for proceed, whose button is not gated by canResend.
                proceedGetProceed = mProceed;
                boolean callbackJavaLangObjectNull = false;

                callbackJavaLangObjectNull = (proceedGetProceed) != (null);
                if (callbackJavaLangObjectNull) {
                    proceedGetProceed.run();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): canResend
        flag 1 (0x2L): resend
        flag 2 (0x4L): proceed
        flag 3 (0x8L): countDown
        flag 4 (0x10L): null
        flag 5 (0x20L): canResend ? 1f : 0.5f
        flag 6 (0x40L): canResend ? 1f : 0.5f
    flag mapping end*/
}
