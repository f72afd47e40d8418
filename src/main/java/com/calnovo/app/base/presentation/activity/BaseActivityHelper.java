/*
 * Declares an empty final class with no fields or methods.
 */
package com.calnovo.app.base.presentation.activity;

public final class BaseActivityHelper {
}
