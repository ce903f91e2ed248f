/*
 * A component implementing this receives an InstallThemeActivity through its single method.
 */
package com.renririo.customicon.ui.theme;

public interface InstallThemeActivity_GeneratedInjector {
  void injectInstallThemeActivity(InstallThemeActivity installThemeActivity);
}
