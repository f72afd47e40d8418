/*
 * Holder that cannot be instantiated, whose one static method returns true.
 */
package com.calnovo.app.archive.presentation.viewmodel;

public final class ArchiveViewModelModule {
    private ArchiveViewModelModule() {}

    public static boolean provide() {return true;}
}
