/*
 * Draws five stars in a row and lets the user set a rating in half-star steps by touching or
 * dragging. The rating lives in one field that is always clamped by setStarRating, whether the
 * value comes from code or from touch. onDraw paints each star gray and then repaints it gold,
 * clipped to the filled fraction.
 */
package com.ixvoria.yese.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 评分星条: 五颗星, 点按或拖动评分, 以半星为一档
 */
public class StarBarView extends View {
    private static final int COUNT = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private final float size, gap;
    private float rating;

    public StarBarView(Context context) {
        this(context, null);
    }

    public StarBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        size = 28 * density;
        gap = 8 * density;
    }

    public void setStarRating(float rating) {
        // Values are clamped to 0–5 before storing, and invalidate triggers a redraw.
        this.rating = Math.max(0, Math.min(COUNT, rating));
        invalidate();
    }

    public float getStarRating() {
        return rating;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted width is five stars plus four gaps plus padding: at density 2 that is 5·56 +
        // 4·16 = 344 px before padding. resolveSize then fits it to the parent's spec.
        setMeasuredDimension(resolveSize((int) (COUNT * size + (COUNT - 1) * gap) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float x = event.getX() - getPaddingLeft();
            // Whole stars to the left plus the fraction inside the current star; a touch in a gap
            // counts that star as full. At density 2 (72 px cell, 56 px star), x = 100 gives 1 +
            // 28/56 = 1.5.
            float stars = (float) Math.floor(x / (size + gap)) + Math.min(1f, (x % (size + gap)) / size);
            // Rounds up to the next half star and never below 0.5, so 1.2 becomes 1.5 and a touch
            // left of the first star still gives half a star.
            setStarRating(Math.max(0.5f, (float) Math.ceil(stars * 2) / 2));
            // Stops a scrolling parent from taking over the drag.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The outline is built once, on the first draw, in the local coordinates of one
        // size-by-size cell.
        if (star.isEmpty()) {
            for (int i = 0; i < 10; i++) {
                // Ten points are placed 36 degrees apart, starting straight up, and alternate
                // between an outer radius of size/2 and an inner radius of size/5. The whole star
                // is moved down by 5% of size.
                double a = Math.PI / 5 * i - Math.PI / 2;
                float r = i % 2 == 0 ? size / 2 : size / 5;
                float x = size / 2 + (float) (r * Math.cos(a)), y = size / 2 + (float) (r * Math.sin(a)) + size * 0.05f;
                if (i == 0) star.moveTo(x, y); else star.lineTo(x, y);
            }
            star.close();
        }
        for (int i = 0; i < COUNT; i++) {
            canvas.save();
            canvas.translate(getPaddingLeft() + i * (size + gap), getPaddingTop());
            paint.setColor(0xFFDDDDDD);
            canvas.drawPath(star, paint);
            // fill is the covered share of star i: a rating of 3.5 gives 1 for stars 0–2, 0.5 for
            // star 3, and a value of zero or less for star 4, which stays gray.
            float fill = Math.min(1f, rating - i);
            if (fill > 0) {
                // The clip keeps only the left fill fraction of the gold pass. The restore below
                // undoes both the clip and the translate before the next star.
                canvas.clipRect(0, 0, size * fill, size);
                paint.setColor(0xFFFFB400);
                canvas.drawPath(star, paint);
            }
            canvas.restore();
        }
    }
}
