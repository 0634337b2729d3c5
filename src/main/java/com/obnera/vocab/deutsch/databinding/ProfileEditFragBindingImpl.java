/*
 * Binds the profile edit screen's views to its variables and to the live text of its input fields.
 * Setters and text watchers set bits in mDirtyFlags under a lock on this instance and ask for a
 * rebind. executeBindings then takes and clears those bits and works out visibilities, margins,
 * paddings and the full name only for the sections whose mask they hit. The first pass after
 * construction also installs input validators, text watchers and click listeners. Taps reach
 * _internalCallbackOnClick, which runs the Runnable held for the tapped view's source id at that
 * moment.
 */
package com.obnera.vocab.deutsch.databinding;

import android.content.res.Resources;
import android.text.Editable;
import android.util.Patterns;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import br.com.ilhasoft.support.validation.binding.LengthBindings;
import br.com.ilhasoft.support.validation.binding.RegexBindings;

import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.ui.DataBinders;

/**
 * Implements the listener interface so each of the five click listeners created in the constructor
 * can forward a tap here, tagged with its own source id.
 */
public class ProfileEditFragBindingImpl extends ProfileEditFragBinding implements com.obnera.vocab.deutsch.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings resolves only plain views.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are placed at slots 23 to 41 of the bindings
     * array. The base class exposes them, and the constructor never clears their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appbar, 23);
        sViewsWithIds.put(R.id.collapsing_toolbar, 24);
        sViewsWithIds.put(R.id.headerContainer, 25);
        sViewsWithIds.put(R.id.gender_container, 26);
        sViewsWithIds.put(R.id.gender_switch, 27);
        sViewsWithIds.put(R.id.carousel, 28);
        sViewsWithIds.put(R.id.back_header, 29);
        sViewsWithIds.put(R.id.inner_container, 30);
        sViewsWithIds.put(R.id.cardView, 31);
        sViewsWithIds.put(R.id.scrollView, 32);
        sViewsWithIds.put(R.id.spinner_container, 33);
        sViewsWithIds.put(R.id.spinner_state, 34);
        sViewsWithIds.put(R.id.spinner_country, 35);
        sViewsWithIds.put(R.id.birthday_container, 36);
        sViewsWithIds.put(R.id.date_picker_container, 37);
        sViewsWithIds.put(R.id.date_picker, 38);
        sViewsWithIds.put(R.id.birthday_title, 39);
        sViewsWithIds.put(R.id.favorite_langs, 40);
        sViewsWithIds.put(R.id.enChip, 41);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    /**
     * These three text views are set to "-" once, during the full rebind, and are never changed
     * afterwards.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView17;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView18;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView19;
    /**
     * This card is visible only while isLoading is true and hasError is not true.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView22;
    /**
     * A tap on this container runs mBack, just as a tap on the back button does.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * The number suffix of each callback name does not match the source id given to it in the
     * constructor: mCallback1 carries 5, mCallback2 1, mCallback3 2, mCallback4 3 and mCallback5
     * 4. Only the id decides which Runnable runs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private InverseBindingListener emailTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Marks the email text dirty (0x8000), which feeds the contact-padding mask 0x1a000.
            // It locks the same monitor that executeBindings uses when it swaps the flags out.
            synchronized (ProfileEditFragBindingImpl.this) {
                mDirtyFlags |= 0x8000L;
            }
            ProfileEditFragBindingImpl.this.requestRebind();
        }
    };
    /**
     * Bit 0x4000 is part of mask 0x15000, so each edit to the first name recomputes the full name,
     * its visibility and the name container padding.
     */
    private InverseBindingListener firstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (ProfileEditFragBindingImpl.this) {
                mDirtyFlags |= 0x4000L;
            }
            ProfileEditFragBindingImpl.this.requestRebind();
        }
    };
    /**
     * Bit 0x1000 feeds the same name mask 0x15000 as the first name does.
     */
    private InverseBindingListener lastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (ProfileEditFragBindingImpl.this) {
                mDirtyFlags |= 0x1000L;
            }
            ProfileEditFragBindingImpl.this.requestRebind();
        }
    };
    /**
     * Bit 0x2000 feeds mask 0x1a000, which decides whether the contact container gets top padding.
     */
    private InverseBindingListener mobileandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (ProfileEditFragBindingImpl.this) {
                mDirtyFlags |= 0x2000L;
            }
            ProfileEditFragBindingImpl.this.requestRebind();
        }
    };
    /**
     * Bit 0x800 makes the next pass compare the country spinner's text again and show or hide the
     * dependent container.
     */
    private InverseBindingListener spinnerCountryandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (ProfileEditFragBindingImpl.this) {
                mDirtyFlags |= 0x800L;
            }
            ProfileEditFragBindingImpl.this.requestRebind();
        }
    };
    /**
     * Bits 0x1 to 0x400 stand for the eleven variables, 0x800 to 0x8000 for the watched texts, and
     * 0x10000 for a full rebind. The starting value of -1 is overwritten by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public ProfileEditFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 42-slot array. Tagged views land
        // at slots 0 to 22 and id-only views at the slots given by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ProfileEditFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to track. Each cast must match
        // the inflated view type, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[36]
            , (me.grantland.widget.AutofitTextView) bindings[39]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (com.obnera.vocab.deutsch.ui.views.carouselPicker.CarouselPicker) bindings[28]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[12]
            , (com.obnera.vocab.deutsch.ui.views.PersianDatePicker) bindings[38]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[16]
            , (com.obnera.vocab.deutsch.ui.views.materialedittext.MaterialEditText) bindings[13]
            , (com.google.android.material.chip.Chip) bindings[41]
            , (com.google.android.material.chip.ChipGroup) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (com.obnera.vocab.deutsch.ui.views.materialedittext.MaterialEditText) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (com.obnera.vocab.deutsch.ui.views.SwitchMultiButton) bindings[27]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[30]
            , (com.obnera.vocab.deutsch.ui.views.materialedittext.MaterialEditText) bindings[10]
            , (com.obnera.vocab.deutsch.ui.views.materialedittext.MaterialEditText) bindings[14]
            , (me.grantland.widget.AutofitTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[35]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[34]
            , (me.grantland.widget.AutofitTextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so the views
        // hold no leftover tag.
        this.back.setTag(null);
        this.backContainer.setTag(null);
        this.contactContainer.setTag(null);
        this.datePickerCover.setTag(null);
        this.email.setTag(null);
        this.favoriteLangsTitle.setTag(null);
        this.firstName.setTag(null);
        this.lastName.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView22 = (androidx.cardview.widget.CardView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mobile.setTag(null);
        this.name.setTag(null);
        this.nameContainer.setTag(null);
        this.saveProfile.setTag(null);
        this.title.setTag(null);
        this.titleToolbar.setTag(null);
        this.toolbar.setTag(null);
        this.userDataTitle.setTag(null);
        this.vocabLayout.setTag(null);
        // Links the root view to this binding so the binding can be looked up from its root.
        setRootTag(root);
        // listeners
        mCallback4 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 1);
        mCallback1 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 2);
        // Called last, so every view reference and click listener already exists when the first
        // full pass installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x10000 marks a full rebind
        synchronized(this) {
                // This assignment replaces the flags instead of adding to them. That is enough
                // because every mask tested in executeBindings includes 0x10000.
                mDirtyFlags = 65536L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including bits for Runnable variables that change no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable id, and an unknown id returns false. Only isLoading and
        // hasError accept a null Boolean; the other Boolean setters take a primitive, so a null
        // there fails on unboxing.
        boolean variableSet = true;
        if (214 == variableId) {
            setIsDatePickerVisible((Boolean) variable);
        }
        else if (20 == variableId) {
            setBack((java.lang.Runnable) variable);
        }
        else if (223 == variableId) {
            setIsFistPage((Boolean) variable);
        }
        else if (242 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else if (153 == variableId) {
            setHasError((Boolean) variable);
        }
        else if (203 == variableId) {
            setIsAppBarHidden((Boolean) variable);
        }
        else if (157 == variableId) {
            setHasMobile((Boolean) variable);
        }
        else if (412 == variableId) {
            setSaveProfile((java.lang.Runnable) variable);
        }
        else if (437 == variableId) {
            setShowFavoriteLangsDesc((java.lang.Runnable) variable);
        }
        else if (459 == variableId) {
            setShowUserDataDesc((java.lang.Runnable) variable);
        }
        else if (152 == variableId) {
            setHasEmail((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsDatePickerVisible(boolean IsDatePickerVisible) {
        this.mIsDatePickerVisible = IsDatePickerVisible;
        synchronized(this) {
            // Each setter follows the same order: store the value, set its dirty bit under the
            // lock, notify property observers, then schedule a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }
    @Override
    public void setBack(@Nullable java.lang.Runnable Back) {
        this.mBack = Back;
        synchronized(this) {
            // No mask in executeBindings contains bit 0x2. A new Runnable therefore changes no
            // view, and it takes effect when a later tap reads mBack.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setIsFistPage(boolean IsFistPage) {
        this.mIsFistPage = IsFistPage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(@Nullable Boolean IsLoading) {
        // A null isLoading counts as false, because executeBindings unboxes it with safeUnbox.
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(242);
        super.requestRebind();
    }
    @Override
    public void setHasError(@Nullable Boolean HasError) {
        // Matters only while isLoading is true; a null counts as no error.
        this.mHasError = HasError;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Override
    public void setIsAppBarHidden(boolean IsAppBarHidden) {
        // When true, the toolbar is made visible; when false, it is set to GONE.
        this.mIsAppBarHidden = IsAppBarHidden;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    @Override
    public void setHasMobile(boolean HasMobile) {
        // Combined with hasEmail, this decides which of the mobile and email fields are shown.
        this.mHasMobile = HasMobile;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    @Override
    public void setSaveProfile(@Nullable java.lang.Runnable SaveProfile) {
        this.mSaveProfile = SaveProfile;
        synchronized(this) {
            // As with back, bits 0x80, 0x100 and 0x200 hit no view mask. Those Runnables are read
            // only when their view is tapped.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(412);
        super.requestRebind();
    }
    @Override
    public void setShowFavoriteLangsDesc(@Nullable java.lang.Runnable ShowFavoriteLangsDesc) {
        this.mShowFavoriteLangsDesc = ShowFavoriteLangsDesc;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(437);
        super.requestRebind();
    }
    @Override
    public void setShowUserDataDesc(@Nullable java.lang.Runnable ShowUserDataDesc) {
        this.mShowUserDataDesc = ShowUserDataDesc;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(459);
        super.requestRebind();
    }
    @Override
    public void setHasEmail(boolean HasEmail) {
        this.mHasEmail = HasEmail;
        synchronized(this) {
            // Bit 0x400 shares mask 0x10440 with hasMobile, so a change to either one re-evaluates
            // both contact field visibilities.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is an observable field, so changes arrive only through the setters and the
        // text watchers.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps any bit set during this pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals so each one is read once per pass; a setter that runs
        // meanwhile sets its bit again and causes another pass.
        boolean isDatePickerVisible = mIsDatePickerVisible;
        boolean isFistPage = mIsFistPage;
        java.lang.Boolean isLoading = mIsLoading;
        java.lang.Boolean hasError = mHasError;
        boolean isAppBarHidden = mIsAppBarHidden;
        boolean hasMobile = mHasMobile;
        boolean hasEmail = mHasEmail;
        // Stays GONE only when the email section runs and hasEmail is false; otherwise it becomes
        // VISIBLE below.
        int emailOwnVisibility = View.GONE;

        // date picker cover: hidden while the picker is shown
        long datePickerFlags = dirtyFlags & 0x10001L;
        int datePickerCoverVisibility;
        if (datePickerFlags != 0) {
            if (datePickerFlags != 0) {
                // The branch taken is recorded as extra bits in the local copy of the flags. Later
                // steps test those bits, and they never reach mDirtyFlags.
                dirtyFlags |= isDatePickerVisible ? 1099511627776L : 549755813888L;
            }
            // With the picker visible the cover is GONE; when the picker is hidden, the cover is
            // VISIBLE.
            datePickerCoverVisibility = isDatePickerVisible ? View.GONE : View.VISIBLE;
        } else {
            datePickerCoverVisibility = View.VISIBLE;
        }

        // first page: no back button, titles get other margins
        long firstPageFlags = dirtyFlags & 0x10004L;
        int backVisibility;
        float titleToolbarMarginRight;
        float titleMarginRight;
        if (firstPageFlags != 0) {
            if (firstPageFlags != 0) {
                dirtyFlags |= isFistPage ? 73183493949227008L : 36591746974613504L;
            }
            // On the first page the back button and its container are GONE, and both titles are
            // aligned to the parent's right with a margin_20 right margin.
            backVisibility = isFistPage ? View.GONE : View.VISIBLE;
            Resources titleResources = title.getResources();
            if (isFistPage) {
                titleMarginRight = titleResources.getDimension(R.dimen.margin_20);
            } else {
                titleMarginRight = titleResources.getDimension(R.dimen.margin_0);
            }
            if (isFistPage) {
                titleToolbarMarginRight = titleToolbar.getResources().getDimension(R.dimen.margin_20);
            } else {
                // Off the first page, the toolbar title keeps a margin_8 right margin while the
                // main title drops to margin_0.
                titleToolbarMarginRight = titleToolbar.getResources().getDimension(R.dimen.margin_8);
            }
        } else {
            // The view updates for this section run under the same mask, so these defaults are
            // never applied to a view.
            isFistPage = false;
            titleToolbarMarginRight = 0.0F;
            titleMarginRight = 0.0F;
            backVisibility = View.VISIBLE;
        }

        long loadingFlags = dirtyFlags & 0x10018L;
        boolean loading;
        if (loadingFlags != 0) {
            // safeUnbox turns a null isLoading into false.
            loading = ViewDataBinding.safeUnbox(isLoading);
            if (loadingFlags != 0) {
                if (loading) {
                    // This bit is what lets the hasError check below run; it is set only while
                    // loading.
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
        } else {
            loading = false;
        }

        // the country-dependent container is only shown for one country
        long countryFlags = dirtyFlags & 0x10800L;
        int countryContainerVisibility;
        if (countryFlags != 0) {
            // The live spinner text is read here. A null text compares unequal, so the container
            // becomes GONE.
            CharSequence countryText = spinnerCountry.getText();
            boolean isIranCountry = "\u0627\u06cc\u0631\u0627\u0646".equals(countryText != null ? countryText.toString() : null);
            if (countryFlags != 0) {
                dirtyFlags |= isIranCountry ? 4294967296L : 2147483648L;
            }
            countryContainerVisibility = isIranCountry ? View.VISIBLE : View.GONE;
        } else {
            countryContainerVisibility = View.VISIBLE;
        }

        long appBarFlags = dirtyFlags & 0x10020L;
        int toolbarVisibility;
        if (appBarFlags != 0) {
            if (appBarFlags != 0) {
                dirtyFlags |= isAppBarHidden ? 70368744177664L : 35184372088832L;
            }
            // The toolbar is shown exactly when the app bar is reported hidden.
            toolbarVisibility = isAppBarHidden ? View.VISIBLE : View.GONE;
        } else {
            toolbarVisibility = View.VISIBLE;
        }

        boolean noMobile;
        if ((dirtyFlags & 0x10440L) != 0) {
            if ((dirtyFlags & 0x80000000000L) != 0) {
                dirtyFlags |= hasMobile ? 281474976710656L : 140737488355328L;
            }
            // When no mobile is known, the next bit makes the email flag decide whether any
            // contact is known.
            noMobile = !hasMobile;
            if ((dirtyFlags & 0x10440L) != 0) {
                if (noMobile) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        } else {
            noMobile = false;
        }

        long nameFlags = dirtyFlags & 0x15000L;
        boolean firstNameNotEmpty;
        boolean trimmedFirstNameNotEmpty;
        String lastNameTrimmed;
        String lastNameText;
        String fullName;
        if (nameFlags != 0) {
            Editable lastNameEditable = this.lastName.getText();
            Editable firstNameEditable = this.firstName.getText();
            // Texts are turned into strings with null checks, so a null Editable becomes a null
            // string instead of a crash.
            lastNameText = lastNameEditable != null ? lastNameEditable.toString() : null;
            String firstNameText = firstNameEditable != null ? firstNameEditable.toString() : null;
            lastNameTrimmed = lastNameText != null ? lastNameText.trim() : null;
            String firstNameTrimmed = firstNameText != null ? firstNameText.trim() : null;
            boolean firstNameEmpty = "".equals(firstNameText);
            // Joins the trimmed names with one space. For example, " Anna " and "Berg " give "Anna
            // Berg", while an empty last name leaves a trailing space in "Anna ".
            fullName = String.format("%1$s %2$s", firstNameTrimmed, lastNameTrimmed);
            boolean trimmedFirstNameEmpty = "".equals(firstNameTrimmed);
            firstNameNotEmpty = !firstNameEmpty;
            if (nameFlags != 0) {
                // When the raw first name is empty, a bit is set so the last name is checked
                // below.
                if (firstNameNotEmpty) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            trimmedFirstNameNotEmpty = !trimmedFirstNameEmpty;
            if ((dirtyFlags & 0x15000L) != 0) {
                // The same idea on trimmed text: the trimmed last name is consulted only when the
                // trimmed first name is empty.
                dirtyFlags |= trimmedFirstNameNotEmpty ? 4398046511104L : 2199023255552L;
            }
        } else {
            lastNameText = null;
            firstNameNotEmpty = false;
            fullName = null;
            trimmedFirstNameNotEmpty = false;
            lastNameTrimmed = null;
        }

        long contactFlags = dirtyFlags & 0x1a000L;
        boolean emailNotEmpty;
        if (contactFlags != 0) {
            Editable emailEditable = this.email.getText();
            String emailText = emailEditable != null ? emailEditable.toString() : null;
            // Any character, including spaces, counts as an entered email.
            emailNotEmpty = !"".equals(emailText);
            if (contactFlags != 0) {
                dirtyFlags |= emailNotEmpty ? 274877906944L : 137438953472L;
            }
        } else {
            emailNotEmpty = false;
        }

        boolean nameEntered;
        if ((dirtyFlags & 0x2000000L) != 0) {
            // Evaluated only when the first name is empty; after the merge below, nameEntered
            // means either raw name is non-empty.
            nameEntered = !"".equals(lastNameText);
        } else {
            nameEntered = false;
        }

        boolean noError;
        if ((dirtyFlags & 0x1000000000L) != 0) {
            // Reached only while loading, so the card depends on hasError only during loading.
            noError = !ViewDataBinding.safeUnbox(hasError);
        } else {
            noError = false;
        }

        boolean contactEntered;
        if ((dirtyFlags & 0x2000000000L) != 0) {
            // The mobile text is read only when the email text is empty, since a non-empty email
            // already settles the contact padding.
            Editable mobileEditable = this.mobile.getText();
            String mobileText = mobileEditable != null ? mobileEditable.toString() : null;
            contactEntered = !"".equals(mobileText);
        } else {
            contactEntered = false;
        }

        boolean noContact;
        if ((dirtyFlags & 0x100000L) != 0) {
            if ((dirtyFlags & 0x20000000000000L) != 0) {
                dirtyFlags |= hasEmail ? 17179869184L : 8589934592L;
            }
            // Reached only when hasMobile is false, so at this point noContact means that neither
            // contact is known.
            noContact = !hasEmail;
        } else {
            noContact = false;
        }

        boolean trimmedNameEntered;
        if ((dirtyFlags & 0x20000000000L) != 0) {
            // Evaluated only when the trimmed first name is empty, so a name made only of spaces
            // counts as not entered.
            trimmedNameEntered = !"".equals(lastNameTrimmed);
        } else {
            trimmedNameEntered = false;
        }

        long contactVisibilityFlags = dirtyFlags & 0x10440L;
        if (contactVisibilityFlags != 0) {
            if (!noMobile) {
                // A known mobile always clears noContact, so noContact ends up equal to !hasMobile
                // && !hasEmail.
                noContact = false;
            }
            if (contactVisibilityFlags != 0) {
                // When noContact is false, this sets the bits that let each field's own flag
                // decide its visibility below.
                dirtyFlags |= noContact ? 18031990695526400L : 9015995347763200L;
            }
        } else {
            noContact = false;
        }

        long namePaddingFlags = dirtyFlags & 0x15000L;
        float nameContainerPaddingTop;
        int nameVisibility;
        if (namePaddingFlags != 0) {
            // Example: a first name of two spaces and an empty last name give nameEntered true,
            // because the raw text is non-empty, but trimmedNameEntered false.
            if (firstNameNotEmpty) {
                nameEntered = true;
            }
            if (trimmedFirstNameNotEmpty) {
                trimmedNameEntered = true;
            }
            if (namePaddingFlags != 0) {
                dirtyFlags |= nameEntered ? 4503599627370496L : 2251799813685248L;
            }
            if ((dirtyFlags & 0x15000L) != 0) {
                dirtyFlags |= trimmedNameEntered ? 16777216L : 8388608L;
            }
            // In that example the container gets the margin_12 top padding while the name view is
            // GONE.
            nameContainerPaddingTop = nameContainer.getResources()
                    .getDimension(nameEntered ? R.dimen.margin_12 : R.dimen.margin_0);
            nameVisibility = trimmedNameEntered ? View.VISIBLE : View.GONE;
        } else {
            nameVisibility = View.VISIBLE;
            nameContainerPaddingTop = 0.0F;
        }

        long loadingCardFlags = dirtyFlags & 0x10018L;
        int loadingCardVisibility;
        if (loadingCardFlags != 0) {
            if (!loading) {
                // The card shows only when loading without an error. For example, isLoading true
                // with a null hasError gives VISIBLE, and isLoading false gives GONE.
                noError = false;
            }
            if (loadingCardFlags != 0) {
                dirtyFlags |= noError ? 268435456L : 134217728L;
            }
            loadingCardVisibility = noError ? View.VISIBLE : View.GONE;
        } else {
            loadingCardVisibility = View.VISIBLE;
        }

        long contactPaddingFlags = dirtyFlags & 0x1a000L;
        float contactContainerPaddingTop;
        if (contactPaddingFlags != 0) {
            if (emailNotEmpty) {
                // A non-empty email or a non-empty mobile gives the contact container the
                // margin_12 top padding; if both are empty, it gets margin_0.
                contactEntered = true;
            }
            if (contactPaddingFlags != 0) {
                dirtyFlags |= contactEntered ? 1073741824L : 536870912L;
            }
            contactContainerPaddingTop = contactContainer.getResources()
                    .getDimension(contactEntered ? R.dimen.margin_12 : R.dimen.margin_0);
        } else {
            contactContainerPaddingTop = 0.0F;
        }

        // The mobile field's own visibility is GONE only when some contact is known and hasMobile
        // is false.
        int mobileOwnVisibility = (dirtyFlags & 0x80000000000L) != 0 && !hasMobile ? View.GONE : View.VISIBLE;

        long emailVisibilityFlags = 0x20000000000000L & dirtyFlags;
        if (emailVisibilityFlags != 0) {
            if (emailVisibilityFlags != 0) {
                dirtyFlags |= hasEmail ? 17179869184L : 8589934592L;
            }
            // When some contact is known, the email field shows only if hasEmail is true.
            if (hasEmail) {
                emailOwnVisibility = View.VISIBLE;
            }
        } else {
            emailOwnVisibility = View.VISIBLE;
        }

        // with neither mobile nor email known, both fields are shown
        long fieldVisibilityFlags = dirtyFlags & 0x10440L;
        int mobileVisibility;
        int emailVisibility;
        if (fieldVisibilityFlags != 0) {
            // Resulting cases: only mobile known shows mobile and hides email; only email known
            // does the reverse; both known shows both.
            mobileVisibility = noContact ? View.VISIBLE : mobileOwnVisibility;
            emailVisibility = noContact ? View.VISIBLE : emailOwnVisibility;
        } else {
            emailVisibility = View.VISIBLE;
            mobileVisibility = View.VISIBLE;
        }

        // Runs only on a full rebind, which the constructor triggers. It installs the click
        // listeners, validators, text watchers and dash placeholders once.
        if ((0x10000L & dirtyFlags) != 0) {
            this.back.setOnClickListener(mCallback3);
            // The email field gets a must-not-be-empty rule, with its message built from two
            // strings joined by a space, and a rule based on the platform's email address pattern.
            LengthBindings.bindingEmpty(this.email, true,
                    String.format("%1$s %2$s", this.email.getResources().getString(R.string.email),
                            this.email.getResources().getString(R.string.must_not_empty)), false);
            RegexBindings.bindingRegex(this.email, Patterns.EMAIL_ADDRESS.toString(),
                    this.email.getResources().getString(R.string.wrong_email), false);
            // Only the after-change listener is set, so each edit marks the email bit and
            // schedules a pass.
            TextViewBindingAdapter.setTextWatcher(this.email, null, null, null, emailTextandroidTextAttrChanged);
            this.favoriteLangsTitle.setOnClickListener(mCallback5);
            LengthBindings.bindingEmpty(this.firstName, false, "", false);
            // Each name field gets a pattern of up to 15 characters and a max length of 15. The
            // error message joins max_limit, the number 15 and character_limit with spaces.
            RegexBindings.bindingRegex(this.firstName, "^.{0,15}$",
                    String.format("%1$s %2$d %3$s", this.firstName.getResources().getString(R.string.max_limit), 15,
                            this.firstName.getResources().getString(R.string.character_limit)), false);
            TextViewBindingAdapter.setTextWatcher(this.firstName, null, null, null, firstNameandroidTextAttrChanged);
            LengthBindings.bindingMaxLength(this.firstName, 15, null, false);
            LengthBindings.bindingEmpty(this.lastName, false, "", false);
            RegexBindings.bindingRegex(this.lastName, "^.{0,15}$",
                    String.format("%1$s %2$d %3$s", this.lastName.getResources().getString(R.string.max_limit), 15,
                            this.lastName.getResources().getString(R.string.character_limit)), false);
            TextViewBindingAdapter.setTextWatcher(this.lastName, null, null, null, lastNameandroidTextAttrChanged);
            LengthBindings.bindingMaxLength(this.lastName, 15, null, false);
            TextViewBindingAdapter.setText(this.mboundView17, "-");
            TextViewBindingAdapter.setText(this.mboundView18, "-");
            TextViewBindingAdapter.setText(this.mboundView19, "-");
            this.mboundView3.setOnClickListener(mCallback2);
            LengthBindings.bindingEmpty(this.mobile, true,
                    String.format("%1$s %2$s", this.mobile.getResources().getString(R.string.phone),
                            this.mobile.getResources().getString(R.string.must_not_empty)), false);
            // The pattern asks for a 9 followed by nine digits, such as "9123456789", which is ten
            // characters and fits the max length of 10.
            RegexBindings.bindingRegex(this.mobile, "9[0-9]{9}",
                    this.mobile.getResources().getString(R.string.phone_number_must_start_with_9), false);
            TextViewBindingAdapter.setTextWatcher(this.mobile, null, null, null, mobileandroidTextAttrChanged);
            LengthBindings.bindingMaxLength(this.mobile, 10, null, false);
            this.saveProfile.setOnClickListener(mCallback1);
            // Watching the spinner's text keeps the country-dependent container in step with the
            // current selection.
            TextViewBindingAdapter.setTextWatcher(this.spinnerCountry, null, null, null, spinnerCountryandroidTextAttrChanged);
            this.userDataTitle.setOnClickListener(mCallback4);
        }
        if ((0x10004L & dirtyFlags) != 0) {
            this.back.setVisibility(backVisibility);
            this.backContainer.setVisibility(backVisibility);
            // The alignment and the right margin are set together so that first-page and
            // later-page titles sit consistently in both the title and the toolbar.
            DataBinders.setAlignParentRight(this.title, isFistPage);
            DataBinders.setMarginRight(this.title, titleMarginRight);
            DataBinders.setAlignParentRight(this.titleToolbar, isFistPage);
            DataBinders.setMarginRight(this.titleToolbar, titleToolbarMarginRight);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            ViewBindingAdapter.setPaddingTop(this.contactContainer, contactContainerPaddingTop);
        }
        if ((0x10001L & dirtyFlags) != 0) {
            this.datePickerCover.setVisibility(datePickerCoverVisibility);
        }
        // Uses the mask as computed before the extra branch bits were added; only bit 0x10000,
        // 0x400 or 0x40 can trigger this update.
        if (fieldVisibilityFlags != 0) {
            this.email.setVisibility(emailVisibility);
            this.mobile.setVisibility(mobileVisibility);
        }
        if ((dirtyFlags & 0x10800L) != 0) {
            this.mboundView15.setVisibility(countryContainerVisibility);
        }
        if ((dirtyFlags & 0x10018L) != 0) {
            this.mboundView22.setVisibility(loadingCardVisibility);
        }
        if ((dirtyFlags & 0x15000L) != 0) {
            // A name made only of spaces still sets the text, but the view is GONE because its
            // visibility follows the trimmed check.
            TextViewBindingAdapter.setText(this.name, fullName);
            this.name.setVisibility(nameVisibility);
            ViewBindingAdapter.setPaddingTop(this.nameContainer, nameContainerPaddingTop);
        }
        if ((dirtyFlags & 0x10020L) != 0) {
            this.toolbar.setVisibility(toolbarVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1 and 2 both run mBack, from the container and from the back button. Ids 3, 4
        // and 5 run the user-data description, favorite-languages description and save Runnables.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // back != null
                boolean back2 = false;
                // back
                Runnable back1 = mBack;

                back2 = (back1) != (null);
                if (back2) {
                    // If no Runnable has been set, the tap is ignored.
                    back1.run();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // back != null
                boolean back4 = false;
                // back
                Runnable back3 = mBack;

                back4 = (back3) != (null);
                if (back4) {
                    back3.run();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // showUserDataDesc != null
                boolean showUserDataDesc8 = false;
                // showUserDataDesc
                Runnable showUserDataDesc7 = mShowUserDataDesc;

                showUserDataDesc8 = (showUserDataDesc7) != (null);
                if (showUserDataDesc8) {
                    showUserDataDesc7.run();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // showFavoriteLangsDesc
                Runnable showFavoriteLangsDesc12 = mShowFavoriteLangsDesc;
                // showFavoriteLangsDesc != null
                boolean showFavoriteLangsDesc11 = false;

                showFavoriteLangsDesc11 = (showFavoriteLangsDesc12) != (null);
                if (showFavoriteLangsDesc11) {
                    showFavoriteLangsDesc12.run();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // saveProfile != null
                boolean saveProfile14 = false;
                // saveProfile
                Runnable saveProfile13 = mSaveProfile;

                saveProfile14 = (saveProfile13) != (null);
                if (saveProfile14) {
                    // Save runs only if a Runnable has been supplied; the validators installed
                    // during the full rebind do not stop it from running here.
                    saveProfile13.run();
                }
                break;
            }
        }
    }
}
