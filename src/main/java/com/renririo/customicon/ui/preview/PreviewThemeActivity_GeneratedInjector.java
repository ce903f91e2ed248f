/*
 * A component implementing this receives a PreviewThemeActivity through its single method.
 */
package com.renririo.customicon.ui.preview;

public interface PreviewThemeActivity_GeneratedInjector {
  void injectPreviewThemeActivity(PreviewThemeActivity previewThemeActivity);
}
