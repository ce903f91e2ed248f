/*
 * A component implementing this receives a SettingsFragment through its single method.
 */
package com.renririo.customicon.ui.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
