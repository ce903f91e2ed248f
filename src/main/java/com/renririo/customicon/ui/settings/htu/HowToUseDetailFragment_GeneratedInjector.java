/*
 * A component implementing this receives a HowToUseDetailFragment through its single method.
 */
package com.renririo.customicon.ui.settings.htu;

public interface HowToUseDetailFragment_GeneratedInjector {
  void injectHowToUseDetailFragment(HowToUseDetailFragment howToUseDetailFragment);
}
