/*
 * Draws a fixed diagonal line from the view's top-left corner to (250, 250), so only the stroke
 * width set through setLineSize changes between draws.
 */
package com.nordetec.alphabetza;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class SampleLineDraw extends View
{
    private Paint          paint        = new Paint();
    private Path           nowPath;

    public SampleLineDraw(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(10f);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        nowPath = new Path();
        nowPath.moveTo(0f, 0f);
        nowPath.lineTo(250f, 250f);
    }


    @Override
    protected void onDraw(Canvas canvas)
    {
        canvas.drawPath(nowPath, paint);
    }

    public void setLineSize(int size)
    {
        // Takes effect at the next onDraw; nothing here calls invalidate, so the caller must
        // request a redraw.
        paint.setStrokeWidth(size);
    }
}
