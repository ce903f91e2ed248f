/*
 * A component implementing this receives a PreviewThemeFragment through its single method.
 */
package com.renririo.customicon.ui.preview;

public interface PreviewThemeFragment_GeneratedInjector {
  void injectPreviewThemeFragment(PreviewThemeFragment previewThemeFragment);
}
