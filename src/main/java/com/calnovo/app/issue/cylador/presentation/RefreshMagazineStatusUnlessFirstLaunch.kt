/*
 * The first call only clears the shared flag; every later call refreshes the magazine status.
 */
package com.calnovo.app.issue.cylador.presentation

import kotlin.jvm.internal.Ref

private fun CylaDorActivity.refreshMagazineStatusUnlessFirstLaunch(
    isFirstLaunch: Ref.BooleanRef
) {
    if (!isFirstLaunch.element) {
        presenter.refreshMagazineStatus()
    }
    isFirstLaunch.element = false
}
