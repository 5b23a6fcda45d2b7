/*
 * Gives every grid item a margin of half the spacing on all four sides, so neighbors end up a full
 * spacing apart and the outer edge gets half. That margin is painted in the given color.
 */
package com.ixvoria.yese.widget.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格间距: 每项四周留出 spacing/2, 间隙以 colorRes 颜色填充
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int half;
    private final Paint paint = new Paint();

    public GridSpacingItemDecoration(Context context, int spacing, int colorRes) {
        // Integer halving drops an odd pixel: a spacing of 9 gives 4 per side and 8 between items.
        this.half = spacing / 2;
        paint.setColor(context.getResources().getColor(colorRes));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(half, half, half, half);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View v = parent.getChildAt(i);
            int l = v.getLeft() - half, t = v.getTop() - half, r = v.getRight() + half, b = v.getBottom() + half;
            // The top and bottom strips cover the corners, and the side strips cover only the
            // child's height, so no corner is painted twice.
            c.drawRect(l, t, r, v.getTop(), paint);
            c.drawRect(l, v.getBottom(), r, b, paint);
            c.drawRect(l, v.getTop(), v.getLeft(), v.getBottom(), paint);
            c.drawRect(v.getRight(), v.getTop(), r, v.getBottom(), paint);
        }
    }
}
