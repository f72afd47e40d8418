package com.calnovo.app.library.presentation.view.activity;

/**
 * generatedComponent() must implement this interface, or inject() throws.
 */
public interface PublicationLibraryActivityComponent {
    void injectPublicationLibraryItemsActivity(PublicationLibraryItemsActivity activity);
}
