/*
 * Groups two holders for PdfReaderViewModel: BindsModule's abstract binds exposes it under the
 * ViewModel type, and KeyModule.provide returns the constant true.
 */
package com.calnovo.sdk.reader.presentation;

import androidx.lifecycle.ViewModel;

public final class PdfReaderViewModel_HiltModules {
  private PdfReaderViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PdfReaderViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
