/*
 * Interface that Hilt_TextToolsDialogFragment casts its component to when injecting the fragment.
 */
package com.calnovo.sdk.texttools.presentation;

public interface TextToolsDialogFragment_GeneratedInjector {
    void injectTextToolsDialogFragment(TextToolsDialogFragment textToolsDialogFragment);
}
