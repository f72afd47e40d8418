/*
 * Supplies the constant true from PdfReaderViewModel_HiltModules.KeyModule through Dagger's
 * Factory interface, with create always returning one shared instance.
 */
package com.calnovo.sdk.reader.presentation;

import dagger.internal.Factory;

public final class PdfReaderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PdfReaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PdfReaderViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM loads this holder class only on first access, so the shared instance is created on the
   * first create() call.
   */
  private static final class InstanceHolder {
    private static final PdfReaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PdfReaderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
