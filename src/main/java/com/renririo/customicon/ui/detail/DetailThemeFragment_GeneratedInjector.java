/*
 * A component implementing this receives a DetailThemeFragment through its single method.
 */
package com.renririo.customicon.ui.detail;

public interface DetailThemeFragment_GeneratedInjector {
  void injectDetailThemeFragment(DetailThemeFragment detailThemeFragment);
}
