/*
 * Single-method contract that ThirdPartyLibrariesActivityBase casts its generated component to
 * when it injects itself.
 */
package com.calnovo.app.profile.about.thirdpartylicense.presentation;

public interface ThirdPartyLibrariesActivityInjector {

    void injectThirdPartyLibrariesActivity(ThirdPartyLibrariesActivity thirdPartyLibrariesActivity);
}
