/*
 * A component implementing this receives an OwnerFragment through its single method.
 */
package com.renririo.customicon.ui.icon;

public interface OwnerFragment_GeneratedInjector {
  void injectOwnerFragment(OwnerFragment ownerFragment);
}
