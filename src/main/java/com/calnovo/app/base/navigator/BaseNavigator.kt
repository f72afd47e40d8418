/*
 * Shared back action for navigator subclasses, handing an optional result code and integer map to
 * the dispatcher.
 */
package com.calnovo.app.base.navigator

import app.navigation2.IntentDispatcher

abstract class BaseNavigator(
    private val dispatcher: IntentDispatcher
) {
    fun goBack(result: Int? = null, map: HashMap<String, Int>? = null) {
        dispatcher.sendResult(result, map)
    }
}
