/*
 * Shows the custom_titlebar layout, looks up two of its views as TextViews and registers the
 * activity as their click listener, so a tap on either reaches onClick, which branches on the
 * tapped view's id.
 */
package com.nordetec.alphabetza;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class ContactActivity extends Activity implements View.OnClickListener {
	
	TextView txtWeb,txtMail;
	
	 
    @Override
    public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.custom_titlebar);
            
            // Both casts need these ids to be TextViews in custom_titlebar; a missing id gives
            // null and the listener calls below would throw.
            txtWeb = (TextView)findViewById(R.id.ralativeLaout_top_bar);
            txtMail = (TextView)findViewById(R.id.btn_exit);
            
            txtWeb.setOnClickListener(this);
            txtMail.setOnClickListener(this);
    }

	public void onClick(View v) {
		
		switch(v.getId()){
		
			case R.id.ralativeLaout_top_bar:
		            break;
		            
			case R.id.btn_exit:
	            break;
		}
		
	}
	
    
}
