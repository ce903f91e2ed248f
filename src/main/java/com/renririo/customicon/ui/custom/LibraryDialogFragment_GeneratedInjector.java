/*
 * A component implementing this receives a LibraryDialogFragment through its single method.
 */
package com.renririo.customicon.ui.custom;

public interface LibraryDialogFragment_GeneratedInjector {
  void injectLibraryDialogFragment(LibraryDialogFragment libraryDialogFragment);
}
