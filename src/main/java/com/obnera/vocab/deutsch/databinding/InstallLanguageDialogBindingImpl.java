/*
 * Binds the install dialog from seven values through an eight-bit dirty mask. Setters of displayed
 * values set their bit, notify observers and schedule a rebind; executeBindings clears the mask
 * under the lock and redoes only the blocks whose bits are set, with bit 0x80 forcing all of them
 * on the first pass. Whether an installation is running is derived from the status on each pass
 * and drives the spinner lock, the progress bar and both buttons. The status text is taken as
 * given, and the install and cancel runnables are fetched only when a button is clicked.
 */
package com.obnera.vocab.deutsch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obnera.downloadablecontent.ContentInstallerService;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.generated.callback.OnClickListener;

/**
 * Concrete install-language dialog binding: the spinner follows selectedLangPosition and is locked
 * while an installation runs, the status box shows statusText and the progress, the install
 * button shows while the language is neither installed nor installing, the cancel button while
 * it installs.
 */
public class InstallLanguageDialogBindingImpl extends InstallLanguageDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.desc, 7);
        sViewsWithIds.put(R.id.download, 8);
        sViewsWithIds.put(R.id.arrow, 9);
        sViewsWithIds.put(R.id.download_title, 10);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one locked step, so a setter that runs during this pass
        // sets a fresh bit that the next pass picks up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All values are read once into locals, so every block sees one consistent set.
        boolean hasLowApi = mHasLowApi;
        ContentInstallerService.Status installationStatus = mInstallationStatus;
        boolean isAvailable = mIsAvailable;
        int selectedLangPosition = mSelectedLangPosition;
        String statusText = mStatusText;
        // A null status counts as not running.
        boolean running = installationStatus != null && installationStatus.isRunning();

        // 0xa0 is selectedLangPosition's bit or a full rebind.
        if ((dirtyFlags & 0xa0L) != 0) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.langSpinner, selectedLangPosition);
        }
        // 0x88 is the status bit or a full rebind. Example: a running status with progress 40
        // locks the spinner, shows the bar at 40 and shows cancel. A null status enables the
        // spinner, resets the bar to 0, hides it and hides cancel.
        if ((dirtyFlags & 0x88L) != 0) {
            this.langSpinner.setEnabled(!running);
            this.progress.setProgress(installationStatus == null ? 0 : installationStatus.getProgress());
            this.progress.setVisibility(running ? View.VISIBLE : View.GONE);
            this.cancelButton.setVisibility(running ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // 0xc0 is statusText's bit or a full rebind; the border view is hidden when the text
            // is null, and the text is set either way.
            this.border.setVisibility(statusText != null ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(this.downloadState, statusText);
        }
        if ((dirtyFlags & 0x9aL) != 0) {
            // 0x9a combines hasLowApi (0x2), installationStatus (0x8), isAvailable (0x10) and a
            // full rebind, since visibility depends on all three. Example: hasLowApi false,
            // isAvailable false and status null give visible; hasLowApi true, isAvailable true or
            // a running status gives gone.
            this.installButton.setVisibility(
                    !hasLowApi && !isAvailable && !running ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Attached only on a full rebind; the listeners read the current runnables when
            // clicked.
            this.installButton.setOnClickListener(mCallback1);
            this.cancelButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no includes here, so only this object's mask is checked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with the full-rebind bit alone; every test in executeBindings
                // includes 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps variable ids to setters; an unknown id changes nothing and returns false.
        boolean variableSet = true;
        if (51 == variableId) {
            setCancelAll((java.lang.Runnable) variable);
        }
        else if (155 == variableId) {
            setHasLowApi((java.lang.Boolean) variable);
        }
        else if (195 == variableId) {
            setInstallLanguage((java.lang.Runnable) variable);
        }
        else if (200 == variableId) {
            setInstallationStatus((ContentInstallerService.Status) variable);
        }
        else if (205 == variableId) {
            setIsAvailable((java.lang.Boolean) variable);
        }
        else if (419 == variableId) {
            setSelectedLangPosition((java.lang.Integer) variable);
        }
        else if (473 == variableId) {
            setStatusText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Clicks read the current action, so setting one needs no rebind.
     */
    @Override
    public void setCancelAll(@Nullable java.lang.Runnable CancelAll) {
        this.mCancelAll = CancelAll;
    }
    @Override
    public void setHasLowApi(boolean HasLowApi) {
        this.mHasLowApi = HasLowApi;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Override
    public void setInstallLanguage(@Nullable java.lang.Runnable InstallLanguage) {
        this.mInstallLanguage = InstallLanguage;
    }
    @Override
    public void setInstallationStatus(@Nullable ContentInstallerService.Status InstallationStatus) {
        this.mInstallationStatus = InstallationStatus;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }
    @Override
    public void setIsAvailable(boolean IsAvailable) {
        this.mIsAvailable = IsAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }
    @Override
    public void setSelectedLangPosition(int SelectedLangPosition) {
        this.mSelectedLangPosition = SelectedLangPosition;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(419);
        super.requestRebind();
    }
    @Override
    public void setStatusText(@Nullable java.lang.String StatusText) {
        this.mStatusText = StatusText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(473);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * sourceId 1 is the install button, 2 the cancel button.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An unset runnable or an unknown source id makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                java.lang.Runnable mInstallLanguage = this.mInstallLanguage;
                if (mInstallLanguage != null) {
                    mInstallLanguage.run();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                java.lang.Runnable mCancelAll = this.mCancelAll;
                if (mCancelAll != null) {
                    mCancelAll.run();
                }
                break;
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public InstallLanguageDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root, 1 to 6 the bound views and 7 to 10 the id-only views from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private InstallLanguageDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (RelativeLayout) bindings[2]
            , (AppCompatButton) bindings[6]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[8]
            , (AppCompatTextView) bindings[3]
            , (TextView) bindings[10]
            , (AppCompatButton) bindings[5]
            , (AppCompatSpinner) bindings[1]
            , (ProgressBar) bindings[4]
            );
        // The layout's tags only serve mapBindings, so they are cleared once the slots are filled;
        // setRootTag then stores this binding on the root.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.border.setTag(null);
        this.cancelButton.setTag(null);
        this.downloadState.setTag(null);
        this.installButton.setTag(null);
        this.langSpinner.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Called last, once both listeners exist, so the first pass can attach them; it also
        // narrows the all-ones starting mask to the full-rebind bit.
        invalidateAll();
    }
    /* flag mapping
        flag 0 (0x1L): cancelAll
        flag 1 (0x2L): hasLowApi
        flag 2 (0x4L): installLanguage
        flag 3 (0x8L): installationStatus
        flag 4 (0x10L): isAvailable
        flag 5 (0x20L): selectedLangPosition
        flag 6 (0x40L): statusText
        flag 7 (0x80L): rebind all
    flag mapping end*/
}
