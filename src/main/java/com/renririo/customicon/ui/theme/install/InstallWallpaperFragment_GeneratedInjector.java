/*
 * A component implementing this receives an InstallWallpaperFragment through its single method.
 */
package com.renririo.customicon.ui.theme.install;

public interface InstallWallpaperFragment_GeneratedInjector {
  void injectInstallWallpaperFragment(InstallWallpaperFragment installWallpaperFragment);
}
