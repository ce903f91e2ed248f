/*
 * A component implementing this receives a DetailCategoryThemeFragment through its single method.
 */
package com.renririo.customicon.ui.detail;

public interface DetailCategoryThemeFragment_GeneratedInjector {
  void injectDetailCategoryThemeFragment(DetailCategoryThemeFragment detailCategoryThemeFragment);
}
