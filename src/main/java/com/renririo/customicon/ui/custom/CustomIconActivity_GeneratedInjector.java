/*
 * A component implementing this receives a CustomIconActivity through its single method.
 */
package com.renririo.customicon.ui.custom;

public interface CustomIconActivity_GeneratedInjector {
  void injectCustomIconActivity(CustomIconActivity customIconActivity);
}
