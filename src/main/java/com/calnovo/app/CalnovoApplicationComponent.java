/*
 * Lets the singleton component fill the application's injected fields through one call.
 */
package com.calnovo.app;

/**
 * Members-injection entry of the application class, as Hilt's CalnovoApplication_GeneratedInjector:
 * the singleton component implements it and {@link BaseApplication} calls it once, in onCreate.
 */
public interface CalnovoApplicationComponent {
  /**
   * Sets every injected property of the given application instance.
   */
  void injectCalnovoApplication(CalnovoApplication calnovoApplication);
}
