/*
 * Static setters that fill the application's injected properties, one per dependency; the
 * component calls them when it injects the application.
 */
package com.calnovo.app;

import app.configuration.ConfigurationRepository;
import app.startup.AppInitializer;
import display.DisplayPreferencesInteractor;

/**
 * Members injector of {@link CalnovoApplication}, as Dagger's CalnovoApplication_MembersInjector:
 * one static setter per {@code @Inject} property, called by the singleton component.
 */
public final class CalnovoApplicationInjector {
  /**
   * The constructor is private so this class is never instantiated; only its static methods are
   * used.
   */
  private CalnovoApplicationInjector() {
  }

  public static void injectConfigurationRepository(CalnovoApplication instance,
      ConfigurationRepository configurationRepository) {
    // The field is written directly, so it has to be visible from this package. Each call
    // overwrites the field, and no null check is made.
    instance.configurationRepository = configurationRepository;
  }

  public static void injectDisplayPreferencesInteractor(CalnovoApplication instance,
      DisplayPreferencesInteractor displayPreferencesInteractor) {
    instance.displayPreferencesInteractor = displayPreferencesInteractor;
  }

  public static void injectInitializer(CalnovoApplication instance, AppInitializer initializer) {
    instance.initializer = initializer;
  }
}
