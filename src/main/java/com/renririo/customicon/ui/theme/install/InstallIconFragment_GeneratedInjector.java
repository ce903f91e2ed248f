/*
 * A component implementing this receives an InstallIconFragment through its single method.
 */
package com.renririo.customicon.ui.theme.install;

public interface InstallIconFragment_GeneratedInjector {
  void injectInstallIconFragment(InstallIconFragment installIconFragment);
}
