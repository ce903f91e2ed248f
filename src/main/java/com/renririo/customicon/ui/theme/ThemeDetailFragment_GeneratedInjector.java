/*
 * A component implementing this receives a ThemeDetailFragment through its single method.
 */
package com.renririo.customicon.ui.theme;

public interface ThemeDetailFragment_GeneratedInjector {
  void injectThemeDetailFragment(ThemeDetailFragment themeDetailFragment);
}
