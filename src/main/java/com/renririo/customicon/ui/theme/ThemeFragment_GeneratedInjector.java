/*
 * A component implementing this receives a ThemeFragment through its single method.
 */
package com.renririo.customicon.ui.theme;

public interface ThemeFragment_GeneratedInjector {
  void injectThemeFragment(ThemeFragment themeFragment);
}
