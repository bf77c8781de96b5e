/*
 * Banner that switches off a pull-to-refresh layout for the length of a touch gesture. The banner
 * handles each touch as usual, and around that the enabled state of an optional layout is flipped:
 * a press disables it, and a release or cancel enables it again.
 */
package com.example.mark.inteligentsport.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.bigkoo.convenientbanner.ConvenientBanner;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Banner that disables the surrounding pull-to-refresh layout while it is being touched.
 */
public class MyBanner<T> extends ConvenientBanner<T> {

    /**
     * Layout to toggle. It stays null until setView is called, and while it is null touches pass
     * through with no side effects.
     */
    private PtrClassicFrameLayout view=null;
    public MyBanner(Context context) {
        super(context);
    }

    public MyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PtrClassicFrameLayout getView() {
        return view;
    }

    public void setView(PtrClassicFrameLayout view) {
        this.view = view;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The banner handles the event first, and its result is returned unchanged whatever
        // happens to the layout.
        Boolean status=super.dispatchTouchEvent(ev);
        // Move events match neither branch, so the layout keeps whatever state the last press or
        // release gave it.
        if(ev.getAction()== MotionEvent.ACTION_UP||ev.getAction()==MotionEvent.ACTION_CANCEL){
            if (view!=null) {
                view.setEnabled(true);
            }
        }else if(ev.getAction()==MotionEvent.ACTION_DOWN){
            if (view!=null) {
                view.setEnabled(false);
            }
        }
        return status;
    }
}
