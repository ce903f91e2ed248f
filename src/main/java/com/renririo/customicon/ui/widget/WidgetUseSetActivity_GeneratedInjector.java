package com.renririo.customicon.ui.widget;

/**
 * Hilt's component implements this to fill WidgetUseSetActivity's injected members.
 */
public interface WidgetUseSetActivity_GeneratedInjector {
  void injectWidgetUseSetActivity(WidgetUseSetActivity widgetUseSetActivity);
}
