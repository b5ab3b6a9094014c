package com.melvatix.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.melvatix.app.R;

/**
 * Seek bar with one stop per entry of R.array.time_array (the search screen's time choices): a
 * track with a dot for each step, and a thumb on the chosen one. No step is chosen at first
 * (getCurrentStep returns -1) and no thumb is drawn; a tap or a drag picks the nearest step.
 */
public class StepSeekBar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int stepCount;
    private int currentStep = -1;

    private float trackHeight;
    private float dotRadius;
    private float thumbRadius;

    private OnStepChangedListener onStepChangedListener;

    public StepSeekBar(Context context) {
        super(context);

        setupView(context);
    }

    public StepSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        setupView(context);
    }

    public StepSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setupView(context);
    }

    private void setupView(Context context) {
        stepCount = context.getResources().getStringArray(R.array.time_array).length;

        trackHeight = context.getResources().getDimensionPixelSize(R.dimen.size_3);
        dotRadius = context.getResources().getDimensionPixelSize(R.dimen.size_5);
        thumbRadius = context.getResources().getDimensionPixelSize(R.dimen.size_10);

        trackPaint.setColor(ContextCompat.getColor(context, R.color.white_50));
        activePaint.setColor(ContextCompat.getColor(context, R.color.laser));

        // Makes sure onDraw is invoked for this view.
        setWillNotDraw(false);
    }

    public void setOnStepChangedListener(OnStepChangedListener onStepChangedListener) {
        this.onStepChangedListener = onStepChangedListener;
    }

    /**
     * The chosen step, from 0 to the number of steps - 1, or -1 while none has been chosen.
     */
    public int getCurrentStep() {
        return currentStep;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int minHeight = (int) Math.ceil(thumbRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(minHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (stepCount == 0) {
            return;
        }

        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float start = stepX(0);
        float end = stepX(stepCount - 1);

        canvas.drawRect(start, centerY - trackHeight / 2, end, centerY + trackHeight / 2, trackPaint);
        if (currentStep > 0) {
            // The track up to the chosen step is drawn in the accent colour.
            canvas.drawRect(start, centerY - trackHeight / 2, stepX(currentStep), centerY + trackHeight / 2, activePaint);
        }

        for (int i = 0; i < stepCount; i++) {
            canvas.drawCircle(stepX(i), centerY, dotRadius, i <= currentStep ? activePaint : trackPaint);
        }

        if (currentStep > -1) {
            canvas.drawCircle(stepX(currentStep), centerY, thumbRadius, activePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || stepCount == 0) {
            return false;
        }

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking the drag away.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                setStepFromUser(stepAt(event.getX()));
                return true;
            case MotionEvent.ACTION_MOVE:
                setStepFromUser(stepAt(event.getX()));
                return true;
            case MotionEvent.ACTION_UP:
                setStepFromUser(stepAt(event.getX()));
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * The listener hears only of a step that differs from the current one, so a drag within one
     * step reports it once.
     */
    private void setStepFromUser(int step) {
        if (step != currentStep) {
            currentStep = step;
            invalidate();
            if (onStepChangedListener != null) {
                onStepChangedListener.onStepChanged(step);
            }
        }
    }

    /**
     * The step nearest to x. For example, with 5 steps on a 400 px track, x = 130 is nearest to
     * step 1 (at 100).
     */
    private int stepAt(float x) {
        if (stepCount == 1) {
            return 0;
        }
        float fraction = (x - stepX(0)) / (stepX(stepCount - 1) - stepX(0));
        int step = Math.round(fraction * (stepCount - 1));
        return Math.max(0, Math.min(stepCount - 1, step));
    }

    /**
     * Steps are spread evenly between the padding, inset by the thumb radius so the thumb fits at
     * both ends.
     */
    private float stepX(int step) {
        float start = getPaddingLeft() + thumbRadius;
        float end = getWidth() - getPaddingRight() - thumbRadius;
        return stepCount == 1 ? start : start + (end - start) * step / (stepCount - 1);
    }

    public interface OnStepChangedListener {

        void onStepChanged(int step);
    }
}
