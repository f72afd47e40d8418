/*
 * Keeps every coroutine task a presenter starts or registers in one list, so onDestroy can cancel
 * them together. Subclasses add tasks through either runTask overload, and cancelTask cancels and
 * removes a single task.
 */
package com.calnovo.core.presentation.presenter

import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.core.presentation.coroutine.CoroutineTask
import com.calnovo.core.presentation.coroutine.launchTask

abstract class BasePresenter : Presenter {

    private val calnovoTaskList = arrayListOf<CoroutineTask>()

    open fun cancelTask(calnovoTask: CoroutineTask) {
        // first throws NoSuchElementException when the task was never added through runTask.
        val task = calnovoTaskList.first { it == calnovoTask }
        task.cancel()
        calnovoTaskList.remove(task)
    }

    override fun onDestroy() {
        calnovoTaskList.forEach { it.cancel() }
    }

    protected fun <T> runTask(
        block: suspend () -> T,
        onStart: (() -> Unit)? = null,
        onSuccess: ((T) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
        dispatchers: CoroutineDispatchers = CoroutineDispatchers()
    ) {
        // The task returned by launchTask is stored so that onDestroy and cancelTask can reach it.
        calnovoTaskList.add(
            launchTask(
                block = block,
                onStart = onStart,
                onSuccess = onSuccess,
                onError = onError,
                dispatchers = dispatchers
            )
        )
    }

    protected fun runTask(calnovoTask: CoroutineTask) {
        calnovoTaskList.add(calnovoTask)
    }
}
