/*
 * A component implementing this receives a PreviewImageThemeFragment through its single method.
 */
package com.renririo.customicon.ui.preview;

public interface PreviewImageThemeFragment_GeneratedInjector {
  void injectPreviewImageThemeFragment(PreviewImageThemeFragment previewImageThemeFragment);
}
