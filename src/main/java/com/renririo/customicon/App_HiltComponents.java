/*
 * Declares the Dagger component tree that Hilt uses to inject this app. SingletonC is the root,
 * and each nested module makes one class a subcomponent of whichever component installs it. That
 * gives SingletonC, then ActivityRetainedC, then ActivityC, FragmentC and ViewWithFragmentC, with
 * ServiceC under the root, ViewModelC under ActivityRetainedC and ViewC under ActivityC. Each
 * module binds its subcomponent's Builder to a Hilt builder interface, and the parent exposes that
 * builder through an entry point. So a child component can only be built from an existing parent.
 * The injector interfaces each component extends give it inject methods for the app's activities,
 * fragments and application class.
 */
package com.renririo.customicon;

import com.renririo.customicon.di.AppModule;
import com.renririo.customicon.ui.ViewOnFlashActivity_GeneratedInjector;
import com.renririo.customicon.ui.custom.CustomIconActivity_GeneratedInjector;
import com.renririo.customicon.ui.custom.LibraryDialogFragment_GeneratedInjector;
import com.renririo.customicon.ui.detail.DetailCategoryThemeFragment_GeneratedInjector;
import com.renririo.customicon.ui.detail.DetailThemeFragment_GeneratedInjector;
import com.renririo.customicon.ui.discover.DiscoverFragment_GeneratedInjector;
import com.renririo.customicon.ui.icon.OwnerFragment_GeneratedInjector;
import com.renririo.customicon.ui.main.MainActivity_GeneratedInjector;
import com.renririo.customicon.ui.preview.PreviewImageThemeFragment_GeneratedInjector;
import com.renririo.customicon.ui.preview.PreviewThemeActivity_GeneratedInjector;
import com.renririo.customicon.ui.preview.PreviewThemeFragment_GeneratedInjector;
import com.renririo.customicon.ui.settings.SettingsFragment_GeneratedInjector;
import com.renririo.customicon.ui.settings.htu.HowToUseDetailFragment_GeneratedInjector;
import com.renririo.customicon.ui.settings.htu.HowToUseFragment_GeneratedInjector;
import com.renririo.customicon.ui.theme.InstallThemeActivity_GeneratedInjector;
import com.renririo.customicon.ui.theme.SearchThemeFragment_GeneratedInjector;
import com.renririo.customicon.ui.theme.ThemeDetailFragment_GeneratedInjector;
import com.renririo.customicon.ui.theme.ThemeFragment_GeneratedInjector;
import com.renririo.customicon.ui.theme.install.InstallIconFragment_GeneratedInjector;
import com.renririo.customicon.ui.theme.install.InstallWallpaperFragment_GeneratedInjector;
import com.renririo.customicon.ui.theme.install.InstallWidgetFragment_GeneratedInjector;
import com.renririo.customicon.ui.theme.install.SelectAppDialogFragment_GeneratedInjector;
import com.renririo.customicon.ui.theme.install.SetWallpaperFragment_GeneratedInjector;
import com.renririo.customicon.ui.viewmodel.IconViewModel_HiltModules;
import com.renririo.customicon.ui.viewmodel.ThemeViewModel_HiltModules;
import com.renririo.customicon.ui.viewmodel.WallpaperViewModel_HiltModules;
import com.renririo.customicon.ui.viewmodel.WidgetViewModel_HiltModules;
import com.renririo.customicon.ui.widget.WidgetUseSetActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class App_HiltComponents {
  /**
   * Private so the holder is never instantiated; the nested types are reached only by their
   * qualified names.
   */
  private App_HiltComponents() {
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Bound to ViewWithFragmentComponentBuilder in ViewWithFragmentCBuilderModule; Hilt's view
     * component manager reaches it through the ViewWithFragmentComponentBuilderEntryPoint that
     * FragmentC implements.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements LibraryDialogFragment_GeneratedInjector,
      DetailCategoryThemeFragment_GeneratedInjector, DetailThemeFragment_GeneratedInjector, DiscoverFragment_GeneratedInjector, OwnerFragment_GeneratedInjector, PreviewImageThemeFragment_GeneratedInjector, PreviewThemeFragment_GeneratedInjector, SettingsFragment_GeneratedInjector, HowToUseDetailFragment_GeneratedInjector, HowToUseFragment_GeneratedInjector, SearchThemeFragment_GeneratedInjector, ThemeDetailFragment_GeneratedInjector, ThemeFragment_GeneratedInjector, InstallIconFragment_GeneratedInjector, InstallWallpaperFragment_GeneratedInjector, InstallWidgetFragment_GeneratedInjector, SelectAppDialogFragment_GeneratedInjector, SetWallpaperFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * FragmentComponentManager obtains this builder through the FragmentComponentBuilderEntryPoint
     * on ActivityC, so a fragment's component is always built from its host activity's component.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * View-level component built from ActivityC, which installs ViewCBuilderModule and exposes the
   * builder through ViewComponentBuilderEntryPoint.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          IconViewModel_HiltModules.BindsModule.class,
          ThemeViewModel_HiltModules.BindsModule.class,
          WallpaperViewModel_HiltModules.BindsModule.class,
          WidgetViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ViewOnFlashActivity_GeneratedInjector, CustomIconActivity_GeneratedInjector, MainActivity_GeneratedInjector, PreviewThemeActivity_GeneratedInjector, InstallThemeActivity_GeneratedInjector, WidgetUseSetActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // ActivityComponentManager obtains this builder through the ActivityComponentBuilderEntryPoint
    // that ActivityRetainedC implements.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component that survives activity recreation, a child of SingletonC through
   * ActivityRetainedCBuilderModule. It owns the builders for ActivityC and ViewModelC, so every
   * activity component and every ViewModel component is created from one of these. It also holds
   * the ViewModel key modules. The lifecycle module and ActivityRetainedLifecycleEntryPoint expose
   * the retained lifecycle, which ends when the owning activity finishes for good rather than on a
   * configuration change.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          IconViewModel_HiltModules.KeyModule.class,
          ThemeViewModel_HiltModules.KeyModule.class,
          WallpaperViewModel_HiltModules.KeyModule.class,
          WidgetViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * Each module below declares one class as a subcomponent of whichever component installs it and
   * binds that subcomponent's Builder to the matching Hilt builder interface; this one is
   * installed only in FragmentC.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed only in ActivityC, which makes FragmentC that component's child.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed only in ActivityC, alongside FragmentCBuilderModule.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed only in ActivityRetainedC, so a ViewModel component sees retained and singleton
   * bindings but never activity-scoped ones.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed only in ActivityRetainedC; ActivityComponentManager requests the bound builder
   * through the entry point on that component.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC; the retained component manager reaches the bound builder through the
   * entry point that SingletonC implements.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, making ServiceC a direct child of the root with no activity-level
   * bindings visible to it.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
