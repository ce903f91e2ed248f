/*
 * Declares injectApp, the members-injection method that SingletonC inherits so the App instance
 * can be injected.
 */
package com.renririo.customicon;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
