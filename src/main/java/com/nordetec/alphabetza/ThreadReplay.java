/*
 * Background thread that posts a replayNext call to the activity's UI thread every 70 milliseconds
 * until setStop is called. Once the loop ends, it posts one afterReplay call.
 */
package com.nordetec.alphabetza;

public class ThreadReplay extends Thread
{

	private BoardActivity boardActivity;
	private int           ret  = 0;
	/**
	 * Volatile so that a value set from another thread is seen by the loop.
	 */
	private volatile boolean stop = false;

	public ThreadReplay(BoardActivity boardActivity)
	{
		this.boardActivity = boardActivity;
	}

	@Override
	public void run()
	{
		while (!stop)
		{
			try
			{
				sleep(70);
				boardActivity.runOnUiThread(new Runnable()
				{

					@Override
					public void run()
					{
						boardActivity.replayNext();
					}
				});
			}
			catch (InterruptedException e)
			{
			}
		}
		boardActivity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				boardActivity.afterReplay();
			}
		});
	}

	public void setStop()
	{
		this.stop = true;
	}
}
