/*
 * A component implementing this receives a MainActivity through its single method.
 */
package com.renririo.customicon.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
