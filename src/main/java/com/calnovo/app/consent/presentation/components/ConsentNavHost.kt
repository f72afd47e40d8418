/*
 * Builds the consent flow's animated navigation graph with three routes: main, settings and
 * section. The start route depends on whether app consent was already accepted. A single settings
 * view model is scoped to the surrounding view model store owner rather than to a back stack
 * entry. The settings and section destinations share it, so a section picked in settings is read
 * back by the section screen. Settings and section slide horizontally against each other, and
 * every finished consent choice is passed out through onConsentDone.
 */
@file:OptIn(androidx.compose.animation.ExperimentalAnimationApi::class)

package com.calnovo.app.consent.presentation.components

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.google.accompanist.navigation.animation.AnimatedNavHost
import com.google.accompanist.navigation.animation.composable
import com.google.accompanist.navigation.animation.rememberAnimatedNavController
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.consent.domain.model.ConsentChoiceOrigin
import app.consent.ui.ConsentSettingsViewModel

@Composable
internal fun ConsentNavHost(
    windowSize: WindowSize,
    onConsentDone: (ConsentChoiceOrigin) -> Unit,
) {
    val navController = rememberAnimatedNavController()
    // Throws an IllegalStateException with this message when composed outside any
    // ViewModelStoreOwner, because the shared view model below needs one.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // Scoping to this owner instead of a destination's back stack entry gives settings and section
    // the same instance, which is how selectedSection crosses between them.
    val settingsViewModel: ConsentSettingsViewModel = hiltViewModel(viewModelStoreOwner = viewModelStoreOwner)
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current
    // Read from the view model on each composition of this host; it decides both the start
    // destination and what the settings back action does.
    val hasAcceptedAppConsent = settingsViewModel.hasAcceptedAppConsent
    // For example, when consent is already accepted, settings is the start and main never enters
    // the back stack, because only main navigates to settings.
    val startDestination = if (hasAcceptedAppConsent) "settings" else "main"

    AnimatedNavHost(
        navController = navController,
        startDestination = startDestination,
    ) {
        composable("main") {
            ConsentMainScreen(
                windowSize = windowSize,
                onSettingsClick = { navController.navigate("settings") },
                onConsentDone = onConsentDone,
            )
        }
        composable(
            route = "settings",
            enterTransition = {
                when (initialState.destination.route) {
                    "section" -> {
                        // Slides in only when returning from section. Any other previous route
                        // yields null, leaving the transition to the host's default.
                        slideIntoContainer(
                            towards = AnimatedContentTransitionScope.SlideDirection.Left,
                            animationSpec = tween(),
                        )
                    }

                    else -> null
                }
            },
            exitTransition = {
                when (targetState.destination.route) {
                    "section" -> {
                        // Moves in the same direction as section's entry, so the two screens
                        // appear to push each other. Other targets return null.
                        slideOutOfContainer(
                            towards = AnimatedContentTransitionScope.SlideDirection.Right,
                            animationSpec = tween(),
                        )
                    }

                    else -> null
                }
            }
        ) {
            // The section is stored in the shared view model before navigating, so the section
            // destination finds it already set on its first composition.
            ConsentSettingsScreen(
                vm = settingsViewModel,
                windowSize = windowSize,
                onBack = {
                    // Settings is the start destination once consent was accepted, so closing leaves the host
                    if (hasAcceptedAppConsent) {
                        // The ?. calls make this do nothing when no back dispatcher owner is
                        // provided.
                        backDispatcher?.onBackPressedDispatcher?.onBackPressed()
                    } else {
                        // Here main is the start destination beneath settings, so popping returns
                        // to the main screen.
                        navController.popBackStack()
                    }
                },
                onNavigateToSection = { section ->
                    settingsViewModel.onClickSection(section)
                    navController.navigate("section")
                },
                onConsentDone = onConsentDone
            )
        }
        composable(
            route = "section",
            enterTransition = {
                when (initialState.destination.route) {
                    "settings" -> {
                        // Pairs with settings' exit toward the same side; arriving from any other
                        // route falls back to the host's default.
                        slideIntoContainer(
                            towards = AnimatedContentTransitionScope.SlideDirection.Right,
                            animationSpec = tween(),
                        )
                    }

                    else -> null
                }
            },
            exitTransition = {
                when (targetState.destination.route) {
                    "settings" -> {
                        // Mirrors settings' entry direction when popping back to it.
                        slideOutOfContainer(
                            towards = AnimatedContentTransitionScope.SlideDirection.Left,
                            animationSpec = tween(),
                        )
                    }

                    else -> null
                }
            },
        ) {
            // When no section is selected, this destination draws nothing but still registers the
            // dispose effect below.
            settingsViewModel.selectedSection?.let { section ->
                ConsentSectionScreen(
                    section = section,
                    windowSize = windowSize,
                    onSectionToggle = settingsViewModel::toggleSection,
                    onTechnologyClick = settingsViewModel::onClickTechnology,
                    onBack = navController::popBackStack,
                )
            }
            // Clear the selected section when leaving this destination
            DisposableEffect(Unit) {
                // Runs when the section destination leaves composition, such as after popping back
                // to settings, so the next visit starts unselected until onNavigateToSection sets
                // a section again.
                onDispose { settingsViewModel.unselectSection() }
            }
        }
    }
}
