/*
 * Holds a countdown's settings as four public fields. They are set directly or through the
 * all-fields constructor, and a second set of getters returns the same fields under other names.
 */
package com.belrito.base.model;

public class CountDownTimerModel {

    public String timerExpireDate;
    public String numberColor;
    public String categoryId;
    /**
     * This is a boxed Boolean, so it is null until set, and getHideWhenFinished returns that null
     * as is.
     */
    public Boolean hideTimerWhenFinished;

    public CountDownTimerModel() {
    }

    public CountDownTimerModel(String timerExpireDate, String numberColor, String categoryId, Boolean hideTimerWhenFinished) {
        this.timerExpireDate = timerExpireDate;
        this.numberColor = numberColor;
        this.categoryId = categoryId;
        this.hideTimerWhenFinished = hideTimerWhenFinished;
    }

    @Override
    public String toString() {
        // String fields are quoted and the flag is not, e.g.
        // CountDownTimerModel{timerExpireDate='x', numberColor='y', categoryId='z',
        // hideTimerWhenFinished=true}.
        return "CountDownTimerModel{" +
                "timerExpireDate='" + timerExpireDate + '\'' +
                ", numberColor='" + numberColor + '\'' +
                ", categoryId='" + categoryId + '\'' +
                ", hideTimerWhenFinished=" + hideTimerWhenFinished +
                '}';
    }

    // --- the names the category list reads them under ---

    /** The end of the countdown (timerExpireDate). */
    public String getEndDate() {
        return timerExpireDate;
    }

    public Boolean getHideWhenFinished() {
        return hideTimerWhenFinished;
    }

    /** The colour of the numbers (numberColor). */
    public String getTextColor() {
        return numberColor;
    }
}
