package com.example.mark.inteligentsport.impl;

import android.view.View;

/**
 * An adapter that builds its whole view at once.
 */
public interface BaseAdapterImp {
    View layout();
}
