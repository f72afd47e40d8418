/*
 * Counts reading time in whole seconds. readingTime holds closed spans and startDate opens the
 * current one, so get() adds both, each truncated, and pause folds the open span in. reset
 * restarts from zero but leaves the countdown flag set.
 */
package com.calnovo.sdk.reader.presentation;

import java.util.Date;

public final class ReaderTimerManager {
    private Date startDate;
    private long readingTime;
    private boolean countDownEventSent;

    public ReaderTimerManager() {
        this.startDate = new Date();
    }

    public final long get() {
        return readingTime + (new Date().getTime() - startDate.getTime()) / 1000;
    }

    public final void pause() {
        Date date = new Date();
        readingTime += (date.getTime() - startDate.getTime()) / 1000;
        startDate = date;
    }

    public final void resume() {
        startDate = new Date();
    }

    public final void countDownEventSent() {
        countDownEventSent = true;
    }

    public final boolean isCountDownEventSent() {
        return countDownEventSent;
    }

    public final void reset() {
        startDate = new Date();
        readingTime = 0;
    }
}
