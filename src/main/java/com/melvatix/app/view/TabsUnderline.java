/*
 * Draws a white bar that follows the width of the selected tab title, inset from the left by a
 * spacing chosen by device size. attachAdapter sets the bar width from the adapter's selected
 * item. setOnScrollData blends between the widths of two neighbouring titles as scrolling moves.
 * Both write the shared currentWidth and invalidate, so onDraw repaints. setOnScrollData reads
 * titlesAdapter, so attachAdapter must run first.
 */
package com.melvatix.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.melvatix.app.R;
import com.melvatix.app.adapter.home.titles.TitlesAdapter;
import com.melvatix.app.utils.ValueInterpolator;

public class TabsUnderline extends View {

    /**
     * Bar width in pixels: 0 until an adapter is attached, and 0 when the adapter has no items.
     */
    private int currentWidth = 0;

    private int leftSpacing = 0;

    private TitlesAdapter titlesAdapter;

    public TabsUnderline(Context context) {
        super(context);

        setupView(context, null);
    }

    public TabsUnderline(Context context, AttributeSet attrs) {
        super(context, attrs);

        setupView(context, attrs);
    }

    public TabsUnderline(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setupView(context, attrs);
    }

    private void setupView(Context context, @Nullable AttributeSet attrs) {
        initAttrs(context, attrs);

        // Tablets get the larger left inset so the bar lines up with their wider title padding.
        if (context.getResources().getBoolean(R.bool.isTablet)) {
            leftSpacing = context.getResources().getDimensionPixelSize(R.dimen.size_20);
        } else {
            leftSpacing = context.getResources().getDimensionPixelSize(R.dimen.size_15);
        }

        // Clears the no-draw flag so the framework calls onDraw for this view.
        setWillNotDraw(false);
    }

    private void initAttrs(Context context, @Nullable AttributeSet attrs) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Clips to a strip starting at leftSpacing, currentWidth wide and full height, so
        // drawColor fills only the bar; a width of 0 paints nothing.
        canvas.clipRect(leftSpacing, 0, leftSpacing + currentWidth, canvas.getHeight());
        canvas.drawColor(Color.WHITE);
    }

    public void attachAdapter(TitlesAdapter titlesAdapter, int selectedPosition) {
        this.titlesAdapter = titlesAdapter;

        // An empty adapter gives width 0 instead of asking for the width of a position that does
        // not exist.
        currentWidth = titlesAdapter.getItemCount() == 0 ? 0 : titlesAdapter.getTextWidth(selectedPosition);

        invalidate();
    }

    public void setOnScrollData(int position, float positionOffset) {
        // Maps the offset from 0..1 onto the widths of this title and the next; e.g. widths 100
        // and 140 at offset 0.25 give 110. The next position must be valid in the adapter.
        currentWidth = (int) ValueInterpolator.with()
                .fromMin(0f)
                .fromMax(1f)
                .toMin(titlesAdapter.getTextWidth(position))
                .toMax(titlesAdapter.getTextWidth(position + 1))
                .build()
                .mapRestricted(positionOffset);

        invalidate();
    }
}
