/*
 * A component implementing this receives a DiscoverFragment through its single method.
 */
package com.renririo.customicon.ui.discover;

public interface DiscoverFragment_GeneratedInjector {
  void injectDiscoverFragment(DiscoverFragment discoverFragment);
}
