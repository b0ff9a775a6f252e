// Stand-in for the CircularProgressBar library: draws a 0..100 progress arc over a grey ring.
package com.budiyev.android.circularprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircularProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;

    /**
     * Unlike the library, which styles the ring from XML attributes, this stub reads none of them,
     * so the colours and stroke width are always fixed.
     */
    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float s = Math.min(getWidth(), getHeight()), w = s / 10f, x = (getWidth() - s) / 2, y = (getHeight() - s) / 2;
        RectF oval = new RectF(x + w, y + w, x + s - w, y + s - w);
        paint.setStrokeWidth(w);
        paint.setColor(0xFFDDDDDD);
        canvas.drawOval(oval, paint);
        paint.setColor(0xFF3F51B5);
        canvas.drawArc(oval, -90, progress * 3.6f, false, paint);
    }
}
