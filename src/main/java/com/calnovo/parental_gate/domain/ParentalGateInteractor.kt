/*
 * Runs a multiplication challenge: it draws a two-digit number and a single-digit factor, builds
 * an answer string from keypad presses, and checks that answer on each submit. buildStateFlow
 * joins the drawn pair with the answer flow and, for each new answer, listens to submitFlow again.
 * It first emits a State with no result, then one State per submit carrying the result in a
 * UniqueEvent. checkAnswer compares the digits with the product and reports the outcome to
 * analytics.
 */
package com.calnovo.parental_gate.domain

import app.events.UniqueEvent
import com.calnovo.core.domain.interactor.state.LoadingState
import com.calnovo.core.domain.interactor.state.separateLoadingStateFlow
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.transformLatest

class ParentalGateInteractor @Inject constructor(
    private val defaultDispatcher: CoroutineDispatcher,
    private val analytics: Analytics
) {

    operator fun invoke(
        reloadFlow: Flow<Unit>,
        inputFlow: Flow<KeyInput>,
        submitFlow: Flow<Unit>
    ): Flow<LoadingState<State, Throwable>> = separateLoadingStateFlow(
        defaultDispatcher, reloadFlow, {
            buildStateFlow(inputFlow, submitFlow)
        }
    )

    private fun buildStateFlow(
        inputFlow: Flow<KeyInput>,
        submitFlow: Flow<Unit>
    ): Flow<State> {
        val numbers = flow {
            // The upper bounds of nextInt are exclusive, so the first number is 10..99 and the
            // second 2..9; the pair is drawn once per collection of this flow.
            emit(Random.nextInt(MIN_NUMBER, MAX_NUMBER) to Random.nextInt(MIN_CALC, MAX_CALC))
        }

        // scan emits its seed "" first, so a State exists before any key is pressed.
        val answers = inputFlow
            .scan("") { accumulator, input ->
                when (input) {
                    is KeyInput.Number ->
                        if (accumulator.length < MAX_ANSWER_LENGTH) {
                            accumulator + input.number
                        } else {
                            // Digits beyond three are dropped, so the answer never exceeds 999 and
                            // toInt cannot overflow.
                            accumulator
                        }
                    KeyInput.Backspace ->
                        accumulator.dropLast(1)
                }
            }
            .map { it.ifBlank { null } }
            .distinctUntilChanged()

        val numbersAnswers = combine(numbers, answers) { calcNumbers, answer -> calcNumbers to answer }

        // transformLatest cancels the previous submit listener when the answer changes, so a
        // submit is always checked against the current answer.
        return numbersAnswers.transformLatest { (numbers, answer) ->
            val (calcNumber1, calcNumber2) = numbers
            val state = State(calcNumber1, calcNumber2, answer, answerResult = null)

            // null marks the initial state before any submit
            val submits = submitFlow.onStart<Unit?> { emit(null) }
                .map { if (it != null) UniqueEvent(checkAnswer(answer, calcNumber1, calcNumber2)) else null }

            // Each submit yields a new UniqueEvent even when the result is unchanged.
            emitAll(submits.map { state.copy(answerResult = it) })
        }
    }

    private fun checkAnswer(answer: String?, calcNumber1: Int, calcNumber2: Int): Boolean {
        // An empty answer counts as wrong and is not reported to analytics.
        answer ?: return false
        // For example, 23 and 7 give 161, so only the input "161" passes.
        val isCorrect = answer.toInt() == calcNumber1 * calcNumber2
        analytics.trackAnswer(isCorrect)
        return isCorrect
    }

    data class State(
        val calcNumber1: Int,
        val calcNumber2: Int,
        val answer: String?,
        val answerResult: UniqueEvent<Boolean>?
    )

    sealed class KeyInput {
        data class Number(val number: Int): KeyInput()
        data object Backspace: KeyInput()

        /**
         * The keypad's keys by name, as the gate screen sends them.
         */
        companion object {
            val ZERO: KeyInput = Number(0)
            val ONE: KeyInput = Number(1)
            val TWO: KeyInput = Number(2)
            val THREE: KeyInput = Number(3)
            val FOUR: KeyInput = Number(4)
            val FIVE: KeyInput = Number(5)
            val SIX: KeyInput = Number(6)
            val SEVEN: KeyInput = Number(7)
            val EIGHT: KeyInput = Number(8)
            val NINE: KeyInput = Number(9)
            val BACKSPACE: KeyInput = Backspace
        }
    }

    private companion object {

        private const val MIN_NUMBER = 10
        private const val MAX_NUMBER = 100
        private const val MIN_CALC = 2
        private const val MAX_CALC = 10
        private const val MAX_ANSWER_LENGTH = 3
    }
}
