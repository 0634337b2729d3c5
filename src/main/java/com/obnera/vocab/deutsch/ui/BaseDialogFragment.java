/*
 * Base dialog fragment that receives injected dependencies on attach. Its helpers forward
 * favorites, navigation and back presses to the parent ContainerFragment or the hosting activity,
 * and show errors through BaseActivity. The event bus is created when the activity is created. On
 * destroy, the disposables are disposed and the @Clear fields are handed to Dusty. The helpers
 * cast the parent and the activity without checks, so subclasses must be hosted by those types.
 */
package com.obnera.vocab.deutsch.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.obnera.api.NetworkErrorHandler;
import com.obnera.data.vocab.WordCardRepository;
import com.obnera.market.BaseMarket;
import com.obnera.util.ContextLogger;
import com.obnera.util.EventBusLifecycle;
import com.obnera.vocab.deutsch.R;
import com.ivianuu.dusty.Dusty;
import com.ivianuu.dusty.annotations.Clear;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import javax.inject.Inject;

public class BaseDialogFragment extends DialogFragment {
  @Clear
  protected EventBusLifecycle eventBus;
  @Clear
  protected CompositeDisposable disposables = new CompositeDisposable();
  @Inject
  public WordCardRepository wordCardRepository;
  @Inject
  BaseMarket market;
  private int parentActionId;

  public void addToFavorite(ArrayList<String> cardIds) {
    // Returns silently when detached, so a late call does not reach a missing parent.
    if (getContext() == null) {
      return;
    }
    getContainerFragment().addToFavorite(cardIds, null);
  }

  /**
   * @return true if fragment has been back
   */
  public boolean back() {
    // Any host other than MainActivity is cast to BaseFragmentActivity; a host of another type
    // throws ClassCastException.
    if (getActivity() instanceof MainActivity) {
      return ((MainActivity) getActivity()).back();
    } else {
      return ((BaseFragmentActivity) getActivity()).back();
    }
  }

  public ContainerFragment getContainerFragment() {
    return (ContainerFragment) getParentFragment();
  }

  protected ContextLogger getContextLogger() {
    return new ContextLogger(this, getArguments());
  }

  public MainActivity getMainActivity() {
    return (MainActivity) getActivity();
  }

  /**
   * Stays 0 until setParentActionId is called.
   */
  public int getParentActionId() {
    return parentActionId;
  }

  public void setParentActionId(int id) {
    parentActionId = id;
  }

  public void showError(String message) {
    showError(message, null);
  }

  public void showError(String message, Runnable callback) {
    ((BaseActivity) getActivity()).showError(
        getString(R.string.error),
        message,
        callback);
  }

  public void showError(String title, String message, Runnable callback) {
    ((BaseActivity) getActivity()).showError(title, message, callback);
  }


  public void addToFavorite(String cardId) {
    if (getContext() == null) {
      return;
    }
    getContainerFragment().addToFavorite(cardId, null);
  }

  public void navigate(BaseFragment fragment) {
    getContainerFragment().navigate(fragment, true);
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Created only when absent, so a repeated onActivityCreated keeps the existing bus.
    if (eventBus == null) {
      eventBus = new EventBusLifecycle(this, getLifecycle());
    }
    getContextLogger().log();
  }

  public NetworkErrorHandler getNetworkErrorHandler() {
    // The hosting MainActivity serves as the error handler; under another host the cast throws.
    return getMainActivity();
  }

  @Override
  public void onAttach(Context context) {
    // Injection runs before super.onAttach, so the @Inject fields are set before the superclass
    // attach logic runs.
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The guard skips dispose when the composite is already disposed.
    if (!disposables.isDisposed()) {
      disposables.dispose();
    }
    // Runs last, after dispose, because the @Clear fields read above may be cleared here.
    Dusty.dust(this);
  }


}
