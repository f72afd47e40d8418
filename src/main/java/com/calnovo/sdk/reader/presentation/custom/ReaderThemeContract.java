/*
 * Callbacks for the four reader themes; every default body is empty, so implementers override only
 * the themes they need.
 */
package com.calnovo.sdk.reader.presentation.custom;

public interface ReaderThemeContract {
    default void onLightThemeSelected() {
    }
    default void onDarkThemeSelected() {
    }
    default void onGreyThemeSelected() {
    }
    default void onSepiaThemeSelected() {
    }

    /**
     * Static counterparts that take the implementing instance as a parameter; they also do nothing
     * and do not forward to the interface defaults.
     */
    final class DefaultImpls {
        public static void onDarkThemeSelected(final ReaderThemeContract this_) {
        }
        public static void onGreyThemeSelected(final ReaderThemeContract this_) {
        }

        public static void onLightThemeSelected(final ReaderThemeContract this_) {
        }

        public static void onSepiaThemeSelected(final ReaderThemeContract this_) {
        }
    }
}
