/*
 * Holds the state of a reader view change: a position with a maximum number that defaults to 1,
 * flags for font, dark/light and rotation changes, and the requested page scroll. Callers write
 * values through the setters and read them back through the getters. Setters store values exactly
 * as given, so position is never checked against mMaxNumber.
 */
package com.calnovo.sdk.reader.presentation.custom;

public class ActionChangeView {
    /**
     * actionScrollPage starts at NONE and keeps it until setActionScrollPage is called.
     */
    public enum ScrollPage {
        NONE,
        NEXT_PAGE,
        PRIVIEW_PAGE
    }
    private int position;
    private int mMaxNumber = 1;

    public int getPosition() {
        return position;
    }

    public int getmMaxNumber() {
        return mMaxNumber;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setmMaxNumber(int mMaxNumber) {
        this.mMaxNumber = mMaxNumber;
    }

    private boolean isChangeFont;
    private boolean isChangeDarkLight;
    private ScrollPage actionScrollPage = ScrollPage.NONE;

    public boolean isChangeFont() {
        return isChangeFont;
    }

    public boolean isChangeDarkLight() {
        return isChangeDarkLight;
    }

    public void setIsChangeFont(boolean isChangeFont) {
        this.isChangeFont = isChangeFont;
    }


    public void setIsChangeDarkLight(boolean isChangeDarkLight) {
        this.isChangeDarkLight = isChangeDarkLight;
    }

    private boolean isRotate;

    public boolean isRotate() {
        return isRotate;
    }

    public void setIsRotate(boolean isRotate) {
        this.isRotate = isRotate;
    }

    public ScrollPage getActionScrollPage() {
        return actionScrollPage;
    }

    public void setActionScrollPage(ScrollPage actionScrollPage) {
        this.actionScrollPage = actionScrollPage;
    }
}
