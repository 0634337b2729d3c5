/*
 * Implements the word review binding: it maps the inflated layout's views into slots, keeps a
 * bitmask of which bindable values changed, and on each rebind pushes only the affected values
 * into the views. Each setter stores its value, sets one dirty bit under the object lock, fires a
 * property change and requests a rebind. executeBindings then takes a snapshot of the mask, clears
 * it and runs each view update whose mask matches. Clicks on the back, share and mute buttons each
 * go through their own listener, which calls _internalCallbackOnClick with a source id; that
 * method runs whichever Runnable is current at that moment.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnera.vocab.deutsch.R;

public class WordReviewFragBindingImpl extends WordReviewFragBinding implements com.obnera.vocab.deutsch.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views found only by id go to slots 6 to 10 of the bindings array; slots 0 to 5 hold the root
    // and the views that the layout's expressions bind to.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 6);
    sViewsWithIds.put(R.id.collapsing_toolbar, 7);
    sViewsWithIds.put(R.id.coordinatorLayout, 8);
    sViewsWithIds.put(R.id.toolbar, 9);
    sViewsWithIds.put(R.id.wordPager, 10);
  }
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
  @NonNull
  private final android.widget.ImageButton shareButton;
  @NonNull
  private final android.widget.ImageButton muteButton;
  @Nullable
  private final android.view.View.OnClickListener backClickListener;
  @Nullable
  private final android.view.View.OnClickListener shareClickListener;
  @Nullable
  private final android.view.View.OnClickListener muteClickListener;

  /**
   * One bit per variable: 0x1 mute, 0x2 currentPage, 0x4 isMute, 0x8 back, 0x10 title, 0x20
   * totalPage, 0x40 share, and 0x80 for a full rebind. The initial -1 is replaced by 0x80 when the
   * constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public WordReviewFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private WordReviewFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because no bound value is an observable field, which is also why
    // onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[6]
        , (android.widget.ImageButton) bindings[4]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[8]
        , (com.xw.repo.BubbleSeekBar) bindings[1]
        , (me.grantland.widget.AutofitTextView) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[9]
        , (androidx.viewpager.widget.ViewPager) bindings[10]
        );
    // Clears the tags that identified the bound views during mapping; setRootTag then tags the
    // root with this binding.
    this.backAction.setTag(null);
    this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.shareButton = (android.widget.ImageButton) bindings[2];
    this.shareButton.setTag(null);
    this.muteButton = (android.widget.ImageButton) bindings[3];
    this.muteButton.setTag(null);
    this.pageNumberSeekBar.setTag(null);
    this.textTitle.setTag(null);
    setRootTag(root);
    // The listeners are built once and carry only a source id, so replacing back, share or mute
    // later needs no new listener: the click handler reads the field when the click arrives.
    backClickListener = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 3);
    shareClickListener = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 1);
    muteClickListener = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, not OR: the full-rebind bit is enough on its own because every update
        // block in executeBindings includes 0x80 in its mask.
        mDirtyFlags = 0x80L;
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
    // Each variable id routes to the setter that fires the same id in notifyPropertyChanged;
    // unknown ids return false. Passing null for an int or boolean variable throws
    // NullPointerException on unboxing.
    if (42 == variableId) {
      setMute((java.lang.Runnable) variable);
    }
    else if (87 == variableId) {
      setCurrentPage((int) variable);
    }
    else if (334 == variableId) {
      setIsMute((boolean) variable);
    }
    else if (147 == variableId) {
      setBack((java.lang.Runnable) variable);
    }
    else if (152 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (73 == variableId) {
      setTotalPage((int) variable);
    }
    else if (259 == variableId) {
      setShare((java.lang.Runnable) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBack(@Nullable Runnable Back) {
    // Every setter here follows the same order: it stores the field first so that the rebind and
    // the click handler see the new value, then marks its bit under the lock that executeBindings
    // also takes.
    this.mBack = Back;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(147);
    super.requestRebind();
  }
  @Override
  public void setCurrentPage(int CurrentPage) {
    this.mCurrentPage = CurrentPage;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(87);
    super.requestRebind();
  }
  @Override
  public void setIsMute(boolean IsMute) {
    this.mIsMute = IsMute;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(334);
    super.requestRebind();
  }
  @Override
  public void setMute(@Nullable Runnable Mute) {
    this.mMute = Mute;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }
  @Override
  public void setShare(@Nullable Runnable Share) {
    this.mShare = Share;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(259);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(152);
    super.requestRebind();
  }
  @Override
  public void setTotalPage(int TotalPage) {
    this.mTotalPage = TotalPage;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(73);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing the mask under the lock means a setter that runs during this pass marks
    // a fresh bit for the next pass instead of losing it.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int currentPage = mCurrentPage;
    boolean isMute = mIsMute;
    java.lang.String title = mTitle;
    int totalPage = mTotalPage;
    int currentPageInt = 0;
    android.graphics.drawable.Drawable muteButtonIsMuteIcVolumeOffWrappedMuteButtonIsMuteIcVolumeWrapped = null;

    // Mask 0x82 is the currentPage bit or the full-rebind bit; after setCurrentPage(4) the bits
    // include 0x2, so currentPageInt becomes 5.
    if ((dirtyFlags & 0x82L) != 0) {
        // the seek bar shows pages starting at 1
        currentPageInt = currentPage + 1;
    }
    if ((dirtyFlags & 0x84L) != 0) {

        if ((dirtyFlags & 0x84L) != 0) {
            if(isMute) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }


        // read isMute ? @drawable/ic_volume_off_wrapped : @drawable/ic_volume_wrapped
        muteButtonIsMuteIcVolumeOffWrappedMuteButtonIsMuteIcVolumeWrapped = getDrawableFromResource(muteButton, isMute ? R.drawable.ic_volume_off_wrapped : R.drawable.ic_volume_wrapped);
    }

    // Only the 0x80 bit attaches the click listeners, so they are set on a full rebind such as the
    // one the constructor requests, and not on changes from individual setters.
    if ((dirtyFlags & 0x80L) != 0) {

        this.backAction.setOnClickListener(backClickListener);
        this.shareButton.setOnClickListener(shareClickListener);
        this.muteButton.setOnClickListener(muteClickListener);
    }
    if ((dirtyFlags & 0x84L) != 0) {

        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.muteButton, muteButtonIsMuteIcVolumeOffWrappedMuteButtonIsMuteIcVolumeWrapped);
    }
    // Mask 0xa0 is totalPage or a full rebind; in a pass that changes both values, the maximum is
    // applied before the progress below.
    if ((dirtyFlags & 0xa0L) != 0) {

        com.obnera.vocab.deutsch.ui.DataBinders.setSeekBarMax(this.pageNumberSeekBar, totalPage);
    }
    if ((dirtyFlags & 0x82L) != 0) {

        com.obnera.vocab.deutsch.ui.DataBinders.setSeekBarProgress(this.pageNumberSeekBar, currentPageInt);
    }
    // Mask 0x90 is title or a full rebind; a null title is passed straight to the adapter.
    if ((dirtyFlags & 0x90L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, title);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        java.lang.Runnable share = mShare;
        // share != null
        boolean shareJavaLangObjectNull = false;



        shareJavaLangObjectNull = (share) != (null);
        if (shareJavaLangObjectNull) {




                    share.run();
        }
        break;
      }
      case 2: {
        java.lang.Runnable mute = mMute;
        // mute != null
        boolean muteJavaLangObjectNull = false;



        muteJavaLangObjectNull = (mute) != (null);
        if (muteJavaLangObjectNull) {




                    mute.run();
        }
        break;
      }
      case 3: {
        // back != null
        boolean backJavaLangObjectNull = false;
        java.lang.Runnable back = mBack;


        backJavaLangObjectNull = (back) != (null);
        if (backJavaLangObjectNull) {




            back.run();
        }
        break;
      }
    }
  }
}
