/*
 * Callback pair that reports progress as a percentage, then completion with a size.
 */
package com.example.mark.inteligentsport.widget.view;

public interface OnProgressListener {
    void onProgress(int percent);
    void onComplete(int size);
}
