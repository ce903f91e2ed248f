/*
 * A component implementing this receives a HowToUseFragment through its single method.
 */
package com.renririo.customicon.ui.settings.htu;

public interface HowToUseFragment_GeneratedInjector {
  void injectHowToUseFragment(HowToUseFragment howToUseFragment);
}
