/*
 * A component implementing this receives a SearchThemeFragment through its single method.
 */
package com.renririo.customicon.ui.theme;

public interface SearchThemeFragment_GeneratedInjector {
  void injectSearchThemeFragment(SearchThemeFragment searchThemeFragment);
}
