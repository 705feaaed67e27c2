/*
 * Records finger strokes both as a drawable path and as a list of PointXY entries tagged with a
 * mode: 0 at touch down, 1 for each smoothed move, 2 at lift. The caller supplies the list and
 * path through setNowListPoint and setNowPath, and both must be set before touches or drawing
 * arrive. swapPath exchanges the visible path with a second path and redraws.
 */
package com.nordetec.alphabetza;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.LinkedList;

public class TouchDraw extends View
{
	private Paint             paint             = new Paint();
	private Path              nowPath;
	private Path              tempPath          = new Path();
	private LinkedList<PointXY> nowListPoint;
	private static final float TOUCH_TOLERANCE  = 8;
	private int                StrokeWidth      = 10;

	private float              mX, mY;

	public TouchDraw(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		paint.setAntiAlias(true);
		paint.setStrokeWidth(10f);
		paint.setColor(Color.BLACK);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeJoin(Paint.Join.ROUND);
	}

	private void touch_move(float x, float y)
	{
		float dx = Math.abs(x - mX);
		float dy = Math.abs(y - mY);
		// Moves under 8 pixels on both axes are dropped. For example, going from (100,100) to
		// (105,103) records nothing and leaves mX and mY unchanged, so small steps add up until
		// one axis reaches 8.
		if ((dx) < TOUCH_TOLERANCE && (dy) < TOUCH_TOLERANCE)
			return; // ignore moves smaller than the tolerance
		nowListPoint.add(new PointXY((int) x, (int) y, 1));
		nowPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
		mX = x;
		mY = y;
	}

	private void touch_start(float x, float y)
	{
		nowListPoint.add(new PointXY((int) x, (int) y, 0));
		nowPath.moveTo(x, y);
		mX = x;
		mY = y;
	}

	private void touch_up()
	{
		// The lift point repeats the last accepted move position, not the actual release
		// coordinates.
		nowListPoint.add(new PointXY((int) mX, (int) mY, 2));
		nowPath.lineTo(mX, mY);
	}

	public boolean canReplay()
	{
		if (nowListPoint.size() > 0)
			return true;
		else
			return false;
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		canvas.drawPath(nowPath, paint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		float x = event.getX();
		float y = event.getY();

		switch (event.getAction())
		{
		case MotionEvent.ACTION_DOWN:
			touch_start(x, y);
			break;

		case MotionEvent.ACTION_MOVE:
			touch_move(x, y);
			break;

		case MotionEvent.ACTION_UP:
			touch_up();
			break;
		default:
			invalidate();
			// Other actions, such as cancel, are reported as not consumed.
			return false;
		}
		invalidate();
		return true;
	}

	public void setLineSize(int size)
	{
		paint.setStrokeWidth(size);
		StrokeWidth = size;
	}

	public void setNowListPoint(LinkedList<PointXY> nowListPoint)
	{
		this.nowListPoint = nowListPoint;
	}

	public void setNowPath(Path path)
	{
		this.nowPath = path;
	}

	public void setPaintColor(int color)
	{
		paint.setColor(color);
	}

	public void swapPath()
	{
		Path t = nowPath;
		nowPath = tempPath;
		tempPath = t;
		invalidate();
	}

}
