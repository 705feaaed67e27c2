/*
 * Shows a menu where five buttons each open BoardActivity in a different writing mode with a
 * matching title, and a sixth button closes this screen. All six buttons share this activity as
 * their click listener, so onClick picks the action from the clicked view's id.
 */
package com.nordetec.alphabetza;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

public class MainActivity extends Activity implements OnClickListener {

	private Button btnTh;
	private Button btnThNum;
	private Button btnEnUper;
	private Button btnEnLower;
	private Button btnEnNum;
	private Button btnExit;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls, or they find no views and the
		// setOnClickListener calls below fail.
		setContentView(R.layout.main_activity);
		
		btnTh = (Button) findViewById(R.id.btn_th);
		btnThNum = (Button) findViewById(R.id.btn_number_th);
		btnEnUper = (Button) findViewById(R.id.btn_eng_uppercase);
		btnEnLower = (Button) findViewById(R.id.btn_eng_lowercase);
		btnEnNum = (Button) findViewById(R.id.btn_number_eng);
		btnExit = (Button) findViewById(R.id.btn_exit);
		

		btnTh.setOnClickListener(this);
		btnThNum.setOnClickListener(this);
		btnEnUper.setOnClickListener(this);
		btnEnLower.setOnClickListener(this);
		btnEnNum.setOnClickListener(this);
		btnExit.setOnClickListener(this);
	    
	}
	  

	@Override
	public void onClick(View view) {
		
		// the first argument of showBoard is the writing mode read by BoardActivity
		switch (view.getId()) {
			case R.id.btn_th:
				showBoard(1, "ก-ฮ");
	            break;
	            
	        case R.id.btn_number_th:
	        	showBoard(2, "๐-๙");
	            break;
	            
	        case R.id.btn_eng_uppercase:
	        	showBoard(3, "A-Z");
	            break;
	            
	        case R.id.btn_eng_lowercase:
	        	showBoard(4, "a-z");
	            break;
	            
	        case R.id.btn_number_eng:
	        	showBoard(5, "0-9");
	            break;
	            
	        case R.id.btn_exit:
	            // finish closes only this menu screen, and any unknown id does nothing.
	            finish();
	            break;
	            
			default:
				break;
		}		
	}
	
	/**
	 * The extra keys "mode_write" and "taitle" are how the receiving activity finds these values,
	 * so they must match what it reads.
	 */
	private void showBoard(int mode, String taitle){
		Intent it = new Intent(MainActivity.this, BoardActivity.class);
		it.putExtra("mode_write", mode);
		it.putExtra("taitle", taitle);
		startActivity(it);
	}
	
}
