package com.example.mark.inteligentsport.widget.view;

/**
 * Interface for wheel adapters
 */
public interface WheelAdapter {

    // Number of items in the current wheel
    int getItemsCount();

    // Return wheel item by index
    String getItem(int index);

    // Maximum length of values of current wheel
    int getMaximumLength();
}
