/*
 * Draws a horizontal step indicator. The width is split into equal cells, one per step; each step
 * is a circle at its cell's centre, joined to the next step by a line. The steps are set either as
 * labels through setSteps or as a bare count through setStepsNumber, and labels take precedence.
 * go moves the highlight and clears done; done(true) draws every step as finished. Each setter
 * asks for a redraw.
 */
package com.obnera.vocab.deutsch.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.obnera.vocab.deutsch.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of numbered steps joined by a line, each with its label below: the steps before the
 * current one are drawn done, the current one highlighted; done(true) marks all of them done.
 */
public class StepView extends View {
    private final List<String> steps = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The number of circles drawn; it matches the labels when labels are set, and 0 means nothing
     * is drawn.
     */
    private int stepsNumber;
    /**
     * 0-based. Steps below it are drawn done, the step itself is highlighted, and steps above it
     * are drawn as to do.
     */
    private int currentStep;
    private boolean done;

    public StepView(Context context) {
        super(context);
        init();
    }

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The text size is 12sp converted to pixels, so it follows the user's font scale.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    public void setSteps(List<String> steps) {
        this.steps.clear();
        this.steps.addAll(steps);
        // Labels fix the count, and later setStepsNumber calls are ignored while labels exist.
        stepsNumber = steps.size();
        invalidate();
    }

    /**
     * The number of steps drawn when no labels are set.
     */
    public void setStepsNumber(int stepsNumber) {
        if (steps.isEmpty()) {
            this.stepsNumber = stepsNumber;
            invalidate();
        }
    }

    public int getCurrentStep() {
        return currentStep;
    }

    /**
     * Makes step the current one (0-based); animate is accepted for the callers, the change is drawn
     * at once.
     */
    public void go(int step, boolean animate) {
        // With no steps set, max(stepsNumber, 1) still accepts step 0. Out-of-range steps are
        // dropped without any change.
        if (step >= 0 && step < Math.max(stepsNumber, 1)) {
            currentStep = step;
            // Moving to a step cancels a done(true), so the steps after it are shown as to do
            // again.
            done = false;
            invalidate();
        }
    }

    public void done(boolean done) {
        this.done = done;
        invalidate();
    }

    public boolean isDone() {
        return done;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted height is 64dp. resolveSize keeps it unless the parent's spec caps it or
        // fixes another height; the width follows the parent.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64,
                getResources().getDisplayMetrics());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (stepsNumber == 0) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float radius = 12 * density;
        // Each step gets an equal cell. For example, a width of 300 with 3 steps gives cells of
        // 100, with circle centres at 50, 150 and 250.
        float cellWidth = (float) getWidth() / stepsNumber;
        // The circle's centre sits one radius plus 4dp below the top padding, so the circle clears
        // the top edge.
        float cy = getPaddingTop() + radius + 4 * density;
        int doneColor = ContextCompat.getColor(getContext(), R.color.primary);
        int currentColor = ContextCompat.getColor(getContext(), R.color.accent);
        int todoColor = ContextCompat.getColor(getContext(), R.color.divider);
        int textColor = ContextCompat.getColor(getContext(), R.color.text_color_primary);

        paint.setStrokeWidth(2 * density);
        // Line i joins step i to step i+1 and runs between the circles' edges. In the example
        // above, it goes from 50 + r to 150 - r, and it is coloured done once step i is done.
        for (int i = 0; i < stepsNumber - 1; i++) {
            paint.setColor(done || i < currentStep ? doneColor : todoColor);
            canvas.drawLine(cellWidth * (i + 0.5f) + radius, cy, cellWidth * (i + 1.5f) - radius, cy, paint);
        }
        for (int i = 0; i < stepsNumber; i++) {
            float cx = cellWidth * (i + 0.5f);
            // done overrides the current step, so after done(true) every circle, including the
            // current one, shows the check mark.
            boolean isDone = done || i < currentStep;
            paint.setColor(isDone ? doneColor : i == currentStep ? currentColor : todoColor);
            canvas.drawCircle(cx, cy, radius, paint);
            // Numbers on a filled circle (done or current) are white; steps still to do use the
            // normal text colour.
            textPaint.setColor(isDone || i == currentStep ? 0xFFFFFFFF : textColor);
            textPaint.setFakeBoldText(true);
            // Done steps show a check mark glyph and others their 1-based number. Subtracting half
            // of descent plus ascent (ascent is negative) centres the glyph vertically on cy.
            canvas.drawText(isDone ? "\u2713" : String.valueOf(i + 1), cx,
                    cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
            // Labels are optional per step; a step without a label draws only its circle.
            if (i < steps.size()) {
                textPaint.setColor(textColor);
                textPaint.setFakeBoldText(i == currentStep && !done);
                // The baseline is placed so that the label's top sits 8dp under the circle. Only
                // the current step's label is bold, and none is bold when done.
                canvas.drawText(steps.get(i), cx, cy + radius + 8 * density - textPaint.ascent(), textPaint);
            }
        }
    }
}
