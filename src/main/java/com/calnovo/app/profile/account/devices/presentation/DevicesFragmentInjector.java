/*
 * Contract the fragment's component is cast to for injecting DevicesFragment members.
 */
package com.calnovo.app.profile.account.devices.presentation;

public interface DevicesFragmentInjector {

    void injectDevicesFragment(DevicesFragment devicesFragment);
}
