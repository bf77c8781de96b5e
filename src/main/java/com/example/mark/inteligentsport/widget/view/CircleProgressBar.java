/*
 * Draws a grey full ring with a blue progress arc over it, both with an 8 dp stroke; setProgress
 * and reset redraw at once.
 */
package com.example.mark.inteligentsport.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.example.mark.inteligentsport.utils.AndroidUtils;

/**
 * A ring filled clockwise from the top by progress / max.
 */
public class CircleProgressBar extends View {

    private int max = 100;
    private int progress = 0;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF oval = new RectF();

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(AndroidUtils.dip2px(context, 8));
    }

    public void setMax(int max) {
        // No redraw here; the new max shows at the next draw.
        this.max = max;
    }

    public void reset() {
        progress = 0;
        invalidate();
    }

    /**
     * anim: animation time in ms; the only caller passes 0, so the ring is drawn at once.
     */
    public void setProgress(int progress, int anim) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke width keeps the ring's outer edge inside the view.
        float half = paint.getStrokeWidth() / 2;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(0xFF1E88E5);
        // Starts at -90 degrees, the top: max 100 and progress 25 sweep 90 degrees to the right
        // side. Progress above max draws a full ring. A max of 0 or less draws no arc, which
        // avoids dividing by zero.
        canvas.drawArc(oval, -90, max <= 0 ? 0 : 360f * Math.min(progress, max) / max, false, paint);
    }
}
