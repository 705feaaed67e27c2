package com.nordetec.alphabetza;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

public class SplashScreen extends Activity
{
    private final static int SPLASH_DURATION = 2000; //2 seconds

    /**
     * Boolean flag that keeps track of whether the user has pressed the back
     * button or not
     */
    private boolean mIsBackButtonPressed;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.splash_screen_activity);

        /* New Handler to start the main activity
         * and close this Splash-Screen after some seconds.*/
        Handler handler = new Handler();
        // The main activity starts only after SPLASH_DURATION, so the splash stays visible for
        // that long.
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                // The splash finishes first, so Back from the main activity does not return here.
                SplashScreen.this.finish();
                // Pressing Back during the delay cancels the launch, although the runnable still
                // fires.
                if(!mIsBackButtonPressed)
                {
                	startActivity(new Intent(SplashScreen.this, MainActivity.class));
                }
            }
        }, SPLASH_DURATION); // time in milliseconds

    }

    @Override
    @TargetApi(Build.VERSION_CODES.ECLAIR)
    public void onBackPressed()
    {
        mIsBackButtonPressed = true;
        super.onBackPressed();
    }
}
