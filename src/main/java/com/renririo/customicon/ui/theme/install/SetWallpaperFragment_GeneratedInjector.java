/*
 * A component implementing this receives a SetWallpaperFragment through its single method.
 */
package com.renririo.customicon.ui.theme.install;

public interface SetWallpaperFragment_GeneratedInjector {
  void injectSetWallpaperFragment(SetWallpaperFragment setWallpaperFragment);
}
