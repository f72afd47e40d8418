/*
 * Dagger factory for a Boolean flag that needs no inputs. On each get() it reads
 * HtmlReaderModule.Companion.provideHasThankYouPage(). The factory itself is one shared instance
 * held in a holder class.
 */
package com.calnovo.sdk.reader.di;

import dagger.internal.Factory;

public final class HtmlReaderModule_Companion_ProvideHasThankYouPageFactory implements Factory<Boolean> {

    private static final class InstanceHolder {
        private static final HtmlReaderModule_Companion_ProvideHasThankYouPageFactory INSTANCE = new HtmlReaderModule_Companion_ProvideHasThankYouPageFactory();

        private InstanceHolder() {
        }
    }

    @Override // javax.inject.Provider
    public Boolean get() {
        // The primitive boolean is boxed to Boolean to satisfy Factory<Boolean>.
        return provideHasThankYouPage();
    }

    public static HtmlReaderModule_Companion_ProvideHasThankYouPageFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provideHasThankYouPage() {
        return HtmlReaderModule.Companion.provideHasThankYouPage();
    }
}
