/*
 * Queues activity operations as lambdas on an unbounded channel. Code without an Activity can then
 * request starts, results and finishes, and a host that drains getCommands() runs each lambda
 * against itself. Because the channel is unlimited and is never closed here, trySend does not fail
 * for lack of capacity. Commands sent before a host collects wait in order.
 */
package app.navigation2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel

class IntentDispatcher @Inject constructor() {

    /**
     * A channel hands each command to only one receiver, so two hosts draining it would split the
     * commands between them.
     */
    private val commands = Channel<(Activity) -> Unit>(Channel.UNLIMITED)

    private fun finishWithResult(result: Int?, activity: Activity) {
        if (result != null) {
            activity.setResult(result)
        }
        activity.finish()
    }

    private fun startActivityOnHost(
        intent: Intent,
        bundle: Bundle?,
        host: Activity
    ) {
        host.startActivity(intent, bundle)
    }

    private fun startActivityForResultOnHost(
        intent: Intent,
        requestCode: Int,
        bundle: Bundle?,
        host: Activity
    ) {
        host.startActivityForResult(intent, requestCode, bundle)
    }

    fun getCommands(): ReceiveChannel<(Activity) -> Unit> {
        return commands
    }

    fun sendResult(result: Int?, extras: HashMap<String, Int>?) {
        // Null or empty extras give null data. For example, an empty map builds no Intent.
        val data = extras?.takeUnless { it.isEmpty() }?.let {
            Intent().apply {
                for (extra in it) {
                    putExtra(extra.key, extra.value)
                }
            }
        }
        commands.trySend { host ->
            if (result != null && data != null) {
                host.setResult(result, data)
                host.finish()
            } else {
                finishWithResult(result, host)
            }
        }
    }

    fun startActivity(intent: Intent, bundle: Bundle? = null) {
        commands.trySend { host -> startActivityOnHost(intent, bundle, host) }
    }

    fun startActivityForResult(
        intent: Intent,
        requestCode: Int,
        bundle: Bundle? = null
    ) {
        commands.trySend { host -> startActivityForResultOnHost(intent, requestCode, bundle, host) }
    }

    /**
     * Lets callers queue any activity operation that the helpers above do not cover.
     */
    fun send(command: (Activity) -> Unit) {
        commands.trySend(command)
    }
}
