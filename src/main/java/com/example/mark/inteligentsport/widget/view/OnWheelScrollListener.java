/*
 * Callbacks told when a WheelView starts and stops scrolling, each receiving that wheel.
 */
package com.example.mark.inteligentsport.widget.view;

public interface OnWheelScrollListener {

    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);

}
