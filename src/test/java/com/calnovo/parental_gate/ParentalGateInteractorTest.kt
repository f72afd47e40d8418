/*
 * Runs ParentalGateInteractor on unconfined dispatchers, feeds it key and submit events through
 * shared flows, and records every successful state it emits. Because the work is unconfined, the
 * test reads states.last() right after each emit as the current state. gate hands the first state,
 * the one holding the sum, to the test body, then cancels collection so runBlocking can return.
 */
package com.calnovo.parental_gate

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.tracking.AnalyticsRepositoryImpl
import com.calnovo.parental_gate.domain.Analytics
import com.calnovo.parental_gate.domain.ParentalGateInteractor
import com.calnovo.parental_gate.domain.ParentalGateInteractor.KeyInput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The parental gate: the sum shown must be answered with its product before a grown-up's action goes on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ParentalGateInteractorTest {

    /**
     * The extra buffer lets emit return without waiting for the collector; 16 is more than any
     * test here emits in a row.
     */
    private val input = MutableSharedFlow<KeyInput>(extraBufferCapacity = 16)
    private val submit = MutableSharedFlow<Unit>(extraBufferCapacity = 16)
    /**
     * Only successful states are kept; results with no successValue are dropped.
     */
    private val states = mutableListOf<ParentalGateInteractor.State>()

    private fun gate(block: suspend (ParentalGateInteractor.State) -> Unit) = runBlocking {
        val analytics = Analytics(AnalyticsRepositoryImpl(ApplicationProvider.getApplicationContext()))
        // The test reads states.last() straight after each emit, which depends on the interactor's
        // work running within that emit on the unconfined dispatcher.
        val interactor = ParentalGateInteractor(Dispatchers.Unconfined, analytics)
        // An unconfined launch starts collecting at once, so the first state exists before block
        // runs.
        val job = launch(Dispatchers.Unconfined) {
            // The first flow argument is a fresh flow into which nothing is emitted.
            interactor(MutableSharedFlow(), input, submit).collect { it.successValue?.let(states::add) }
        }
        // first() throws if no state has arrived, which fails the test before the body runs.
        block(states.first())
        // The collector never ends by itself, so without this cancel runBlocking would never
        // return.
        job.cancel()
    }

    /**
     * The answer is sent as one Number event per decimal digit: 56 becomes Number(5) then
     * Number(6).
     */
    private suspend fun type(answer: Int) = answer.toString().forEach { input.emit(KeyInput.Number(it.digitToInt())) }

    @Test
    fun rightProductPassesAndWrongOneFails() = gate { first ->
        type(first.calcNumber1 * first.calcNumber2 + 1)
        // The first submit carries the product plus 1, so it must fail.
        submit.emit(Unit)
        assertEquals(false, states.last().answerResult?.event)
        // Three backspaces empty an answer of up to three digits.
        input.emit(KeyInput.Backspace)
        input.emit(KeyInput.Backspace)
        input.emit(KeyInput.Backspace)
        // An emptied answer is null rather than an empty string.
        assertNull(states.last().answer)
        type(first.calcNumber1 * first.calcNumber2)
        submit.emit(Unit)
        // The exact product, typed after the clear, passes.
        assertEquals(true, states.last().answerResult?.event)
    }

    @Test
    fun answerKeepsAtMostThreeDigitsAndEmptySubmitFails() = gate {
        // Submitting with no digits typed fails, just as a wrong answer does.
        submit.emit(Unit)
        assertEquals(false, states.last().answerResult?.event)
        repeat(4) { input.emit(KeyInput.Number(7)) }
        // The fourth 7 is dropped, so the answer stops at three digits.
        assertEquals("777", states.last().answer)
    }
}
