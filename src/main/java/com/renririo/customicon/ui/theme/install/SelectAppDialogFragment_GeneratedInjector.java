/*
 * A component implementing this receives a SelectAppDialogFragment through its single method.
 */
package com.renririo.customicon.ui.theme.install;

public interface SelectAppDialogFragment_GeneratedInjector {
  void injectSelectAppDialogFragment(SelectAppDialogFragment selectAppDialogFragment);
}
