// Stand-in for the LuckyWheel library: draws one slice per item and turns onto a chosen item.
package rubikstudio.library;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import java.util.ArrayList;
import java.util.List;
import rubikstudio.library.model.LuckyItem;

public class LuckyWheelView extends View {
    public interface LuckyRoundItemSelectedListener {
        void LuckyRoundItemSelected(int index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<LuckyItem> items = new ArrayList<>();
    private int round;
    private float angle;
    private LuckyRoundItemSelectedListener listener;

    /**
     * Only View's own attributes are read from attrs, unlike the LuckyWheel library, which also
     * reads its styled wheel attributes such as background and text colours.
     */
    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<LuckyItem> items) {
        this.items = items;
        invalidate();
    }

    public void setRound(int round) {
        this.round = round;
    }

    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener listener) {
        this.listener = listener;
    }

    // Item i (1-based) is centred under the pointer at the top when the turn ends.
    public void startLuckyWheelWithTargetIndex(int i) {
        float sweep = 360f / items.size();
        ValueAnimator animator = ValueAnimator.ofFloat(angle % 360, round * 360 + 360 - (i - 1) * sweep);
        animator.setDuration(4000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            angle = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) listener.LuckyRoundItemSelected(i);
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) * 0.9f;
        if (items.isEmpty() || r <= 0) return;
        float sweep = 360f / items.size();
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        canvas.save();
        canvas.rotate(angle, cx, cy);
        paint.setTextSize(r / 7);
        for (int k = 0; k < items.size(); k++) {
            float start = -90 - sweep / 2 + k * sweep;
            paint.setColor(items.get(k).color);
            canvas.drawArc(oval, start, sweep, true, paint);
            double mid = Math.toRadians(start + sweep / 2);
            paint.setColor(Color.WHITE);
            canvas.drawText(String.valueOf(items.get(k).text), cx + (float) Math.cos(mid) * r * 0.65f,
                    cy + (float) Math.sin(mid) * r * 0.65f + paint.getTextSize() / 3, paint);
        }
        canvas.restore();
        Path pointer = new Path();
        pointer.moveTo(cx - r / 10, cy - r - r / 12);
        pointer.lineTo(cx + r / 10, cy - r - r / 12);
        pointer.lineTo(cx, cy - r + r / 8);
        pointer.close();
        paint.setColor(Color.DKGRAY);
        canvas.drawPath(pointer, paint);
    }
}
