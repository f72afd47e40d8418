/*
 * Dagger module that wires the text tools screen: TextToolsPresenter is bound as its ViewActions,
 * and the injected Fragment is cast to TextToolsContract.View, so that fragment must implement the
 * interface or the cast throws.
 */
package com.calnovo.sdk.texttools.di

import androidx.fragment.app.Fragment
import com.calnovo.sdk.texttools.presentation.TextToolsContract
import com.calnovo.sdk.texttools.presentation.TextToolsPresenter
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class TextToolsDialogModule {
    @Binds
    abstract fun bindPresenter(presenter: TextToolsPresenter): TextToolsContract.ViewActions

    companion object {
        @Provides
        fun bindView(fragment: Fragment): TextToolsContract.View = fragment as TextToolsContract.View
    }
}
