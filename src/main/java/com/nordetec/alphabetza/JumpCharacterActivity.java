/*
 * Shows every thumbnail of one character set in a grid and lets the user pick one, returning its
 * position as the activity result. The set comes from the integer extra "mode_write", which
 * onCreate reads and hands to ImageAdapter; the adapter's setChar fills an array of drawable ids
 * that the grid reads for its count and cells. A tap calls showCharacter, which sets RESULT_OK
 * with the position and finishes the activity.
 */
package com.nordetec.alphabetza;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

public class JumpCharacterActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jump_character);

		// getExtras() is null when the intent carries no extras, and this line then throws; if
		// extras exist but lack the key, getInt yields 0 and the adapter falls to the Thai
		// character set.
		int mode = this.getIntent().getExtras().getInt("mode_write");
		
		GridView gridView = (GridView) findViewById(R.id.gridView);
		gridView.setAdapter(new ImageAdapter(this, mode));

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {
				showCharacter(position);
			}
		});
	}

	/**
	 * The position indexes the same ordering GroupCharObj builds for the mode, so the activity
	 * that started this one for a result can use it directly as a cursor value.
	 */
	private void showCharacter(int position){
		Intent intent = new Intent();
	    intent.putExtra("position", position);
	    setResult(Activity.RESULT_OK, intent);
	    finish();
	}
	
	/**
	 * Inner class holding the drawable id array for one mode. getCount and getView both read
	 * mThumbIds, so it must be filled before the grid first queries the adapter; the constructor
	 * does this by calling setChar.
	 */
	public class ImageAdapter extends BaseAdapter {
		private Context mContext;
		private Integer[] mThumbIds;
		

		public ImageAdapter(Context c, int mode) {
			mContext = c;
			setChar(mode);
		}

		public int getCount() {
			return mThumbIds.length;
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		/**
		 * Reuses convertView when the grid recycles one, and sets size, crop and padding only on
		 * new views. The image is set on every call because a recycled view still shows its
		 * previous drawable.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView imageView;
			if (convertView != null) {
				imageView = (ImageView) convertView;
			} else {
				imageView = new ImageView(mContext);
				// Cell size is 100 by 100 pixels, with 8 pixels of padding on each side.
				imageView.setLayoutParams(new GridView.LayoutParams(100, 100));
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imageView.setPadding(8, 8, 8, 8);
			}
			imageView.setImageResource(mThumbIds[position]);
			return imageView;
		}

		// references to our images
		public void setChar(int mode) {

			// Uses the same mode numbers and drawable order as GroupCharObj.setChar: 2 gives 10
			// Thai numbers, 3 and 4 give 26 English letters each, 5 gives 10 English numbers, and
			// anything else gives 44 Thai characters.
			switch (mode) {
			case 2:
				mThumbIds = new Integer[] { R.drawable.th_num_0,
						R.drawable.th_num_1, R.drawable.th_num_2,
						R.drawable.th_num_3, R.drawable.th_num_4,
						R.drawable.th_num_5, R.drawable.th_num_6,
						R.drawable.th_num_7, R.drawable.th_num_8,
						R.drawable.th_num_9 };

				break;

			case 3:
				mThumbIds = new Integer[] { R.drawable.en_char_uppercase_1,
						R.drawable.en_char_uppercase_2, R.drawable.en_char_uppercase_3,
						R.drawable.en_char_uppercase_4, R.drawable.en_char_uppercase_5,
						R.drawable.en_char_uppercase_6, R.drawable.en_char_uppercase_7,
						R.drawable.en_char_uppercase_8, R.drawable.en_char_uppercase_9,
						R.drawable.en_char_uppercase_10,R.drawable.en_char_uppercase_11,
						R.drawable.en_char_uppercase_12,R.drawable.en_char_uppercase_13, 
						R.drawable.en_char_uppercase_14,R.drawable.en_char_uppercase_15, 
						R.drawable.en_char_uppercase_16,R.drawable.en_char_uppercase_17,
						R.drawable.en_char_uppercase_18, R.drawable.en_char_uppercase_19,
						R.drawable.en_char_uppercase_20,R.drawable.en_char_uppercase_21,
						R.drawable.en_char_uppercase_22,R.drawable.en_char_uppercase_23,
						R.drawable.en_char_uppercase_24,R.drawable.en_char_uppercase_25,
						R.drawable.en_char_uppercase_26 };

				break;
				
			case 4:
				mThumbIds = new Integer[] { R.drawable.en_char_lowercase_1,
						R.drawable.en_char_lowercase_2, R.drawable.en_char_lowercase_3,
						R.drawable.en_char_lowercase_4, R.drawable.en_char_lowercase_5,
						R.drawable.en_char_lowercase_6, R.drawable.en_char_lowercase_7,
						R.drawable.en_char_lowercase_8, R.drawable.en_char_lowercase_9,
						R.drawable.en_char_lowercase_10,R.drawable.en_char_lowercase_11,
						R.drawable.en_char_lowercase_12,R.drawable.en_char_lowercase_13, 
						R.drawable.en_char_lowercase_14,R.drawable.en_char_lowercase_15, 
						R.drawable.en_char_lowercase_16,R.drawable.en_char_lowercase_17,
						R.drawable.en_char_lowercase_18, R.drawable.en_char_lowercase_19,
						R.drawable.en_char_lowercase_20,R.drawable.en_char_lowercase_21,
						R.drawable.en_char_lowercase_22,R.drawable.en_char_lowercase_23,
						R.drawable.en_char_lowercase_24,R.drawable.en_char_lowercase_25,
						R.drawable.en_char_lowercase_26 };

				break;
				
			case 5:
				mThumbIds = new Integer[] { R.drawable.en_num_0,
				R.drawable.en_num_1, R.drawable.en_num_2,
				R.drawable.en_num_3, R.drawable.en_num_4,
				R.drawable.en_num_5, R.drawable.en_num_6,
				R.drawable.en_num_7, R.drawable.en_num_8,
				R.drawable.en_num_9 };

				break;

			default:
				// Also reached for mode 0, which getInt returns when the extras lack "mode_write".
				mThumbIds = new Integer[] { R.drawable.th_char_1,
						R.drawable.th_char_2, R.drawable.th_char_3,
						R.drawable.th_char_4, R.drawable.th_char_5,
						R.drawable.th_char_6, R.drawable.th_char_7,
						R.drawable.th_char_8, R.drawable.th_char_9,
						R.drawable.th_char_10, R.drawable.th_char_11,
						R.drawable.th_char_12, R.drawable.th_char_13,
						R.drawable.th_char_14, R.drawable.th_char_15,
						R.drawable.th_char_16, R.drawable.th_char_17,
						R.drawable.th_char_18, R.drawable.th_char_19,
						R.drawable.th_char_20, R.drawable.th_char_21,
						R.drawable.th_char_22, R.drawable.th_char_23,
						R.drawable.th_char_24, R.drawable.th_char_25,
						R.drawable.th_char_26, R.drawable.th_char_27,
						R.drawable.th_char_28, R.drawable.th_char_29,
						R.drawable.th_char_30, R.drawable.th_char_31,
						R.drawable.th_char_32, R.drawable.th_char_33,
						R.drawable.th_char_34, R.drawable.th_char_35,
						R.drawable.th_char_36, R.drawable.th_char_37,
						R.drawable.th_char_38, R.drawable.th_char_39,
						R.drawable.th_char_40, R.drawable.th_char_41,
						R.drawable.th_char_42, R.drawable.th_char_43,
						R.drawable.th_char_44 };
				break;
			}
		}

	}
}
