/*
 * Final class with no declared members.
 */
package com.calnovo.app.home.presentation.view.activity;

public final class HomeActivityHiltModules {
}
