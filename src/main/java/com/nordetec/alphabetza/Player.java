package com.nordetec.alphabetza;

import android.content.Context;
import android.media.MediaPlayer;

public class Player {
	private MediaPlayer mp;
	private Context context;

	public Player(Context context) {
		this.context = context;
	}

	public void play() {
		if (mp != null) {
			mp.start();
		}
	}

	public void setMedia(int id) {
		if (mp != null) {
			mp.release();
		}
		// Each new clip releases the previous MediaPlayer first, so at most one is held at a time.
		mp = MediaPlayer.create(context, id);
		// The player releases itself once playback completes, and is dropped so play() skips it.
		mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				mp.release();
				Player.this.mp = null;
			}			
		});
	}
	
}
