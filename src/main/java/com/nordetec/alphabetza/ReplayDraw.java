/*
 * Rebuilds a recorded stroke one point at a time. Each nextPath call reads the next PointXY from
 * the list passed to setNowListPoint, extends the path according to the point's mode, and requests
 * a redraw. reset rewinds the index and empties the path. setNowListPoint must be called before
 * nextPath, because the list starts as null.
 */
package com.nordetec.alphabetza;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedList;

public class ReplayDraw extends View
{
	private Paint          paint        = new Paint();
	private Path           nowPath;
	private LinkedList<PointXY> nowListPoint;
	private ThreadReplay   threadReplay;
	/**
	 * Index of the next point to replay; nextPath returns false once it reaches the list size.
	 */
	private int            current      = 0;

	public ReplayDraw(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		paint.setAntiAlias(true);
		paint.setStrokeWidth(10f);
		paint.setColor(Color.BLACK);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeJoin(Paint.Join.ROUND);
		nowPath = new Path();
	}

	public boolean nextPath()
	{
		if (current < nowListPoint.size())
		{
			int x = nowListPoint.get(current).getX();
			int y = nowListPoint.get(current).getY();
			int m = nowListPoint.get(current).getMode();

			if (m == 0)
				nowPath.moveTo(x, y);
			if (m == 1)
			{
				int presX = nowListPoint.get(current - 1).getX();
				int presY = nowListPoint.get(current - 1).getY();
				// Draws a curve with the previous point as control, ending at the midpoint. For
				// example, previous (10,20) and current (30,40) end at (20,30), and integer
				// division truncates odd sums. This requires a preceding entry in the list.
				nowPath.quadTo(presX, presY, (x + presX) / 2, (y + presY) / 2);
			}
			if (m == 2)
			{
				nowPath.lineTo(x, y);
			}
			invalidate();
			current++;
			return true;
		}
		return false;
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		canvas.drawPath(nowPath, paint);
	}

	public void reset()
	{
		threadReplay = null;
		current = 0;
		nowPath.reset();
		invalidate();
	}

	public void setLineSize(int size)
	{
		paint.setStrokeWidth(size);
	}

	public void setNowListPoint(LinkedList<PointXY> nowListPoint)
	{
		this.nowListPoint = nowListPoint;
	}

	public void setPaintColor(int color)
	{
		paint.setColor(color);
	}

	public void setThreadReplay(ThreadReplay threadReplay)
	{
		this.threadReplay = threadReplay;
	}

}
