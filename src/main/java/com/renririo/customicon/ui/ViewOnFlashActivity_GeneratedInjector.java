/*
 * A component implementing this receives a ViewOnFlashActivity through its single method.
 */
package com.renririo.customicon.ui;

public interface ViewOnFlashActivity_GeneratedInjector {
  void injectViewOnFlashActivity(ViewOnFlashActivity viewOnFlashActivity);
}
