/*
 * Sets up field injection for DetailCategoryThemeFragment, which extends this class. Each onAttach
 * calls inject after the superclass attach. inject casts the fragment component to its injector
 * and hands it this fragment. The component manager is made on first request and reused by
 * generatedComponent and inject. The ViewModel factory wraps the superclass default so the
 * component can supply view models.
 */
package com.renririo.customicon.ui.detail;

import android.content.Context;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_DetailCategoryThemeFragment extends com.renririo.customicon.base.BaseDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null check sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * A reattached fragment reaches onAttach again. This flag keeps injection to the first attach.
   */
  private boolean injected = false;

  public Hilt_DetailCategoryThemeFragment() {
    super();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // The second null check, under the lock, stops two threads from both creating a manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so a failure is not retried.
      injected = true;
      ((DetailCategoryThemeFragment_GeneratedInjector) this.generatedComponent()).injectDetailCategoryThemeFragment(UnsafeCasts.<DetailCategoryThemeFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
