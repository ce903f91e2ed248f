/*
 * A component implementing this receives an InstallWidgetFragment through its single method.
 */
package com.renririo.customicon.ui.theme.install;

public interface InstallWidgetFragment_GeneratedInjector {
  void injectInstallWidgetFragment(InstallWidgetFragment installWidgetFragment);
}
