/*
 * Lets the user mix a color with three seek bars, previews it as txtColor's background and returns
 * the channels as keyR, keyG and keyB. The keyMode extra picks which setting is edited: 0 starts
 * from the stored background color (default white), and any other value starts from the line color
 * (default black). The activity only reads the "handwriting" preferences; the caller saves the
 * result when it comes back with RESULT_OK.
 */
package com.nordetec.alphabetza;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

public class ChangeColorActivity extends Activity implements
        OnSeekBarChangeListener, OnClickListener {

    /**
     * Current red, green and blue channels, kept in step with the seek bars and read by showResult
     * and the OK button.
     */
    private int rValue;
    private int gValue;
    private int bValue;

    private SeekBar seekR;
    private SeekBar seekG;
    private SeekBar seekB;

    private TextView txtColor;

    private Button btnOk;
    private Button btnCancel;
    private Button btnDefault;

    private SharedPreferences settings;

    private void showResult() {
        // Same packing as the board: full alpha plus R, G and B in the next three bytes, so 0, 0,
        // 255 gives 0xFF0000FF.
        txtColor.setBackgroundColor(0xFF000000 + rValue * 0x00010000 + gValue
                * 0x00000100 + bValue);
    }

    public void onBackPressed() {
        // The zero channels are sent with RESULT_CANCELED, which the board ignores.
        Intent i = new Intent();
        i.putExtra("keyR", 0);
        i.putExtra("keyG", 0);
        i.putExtra("keyB", 0);
        setResult(Activity.RESULT_CANCELED, i);
        finish();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.background:
                // The view with id background serves as OK and returns the current channels.
                Intent i = new Intent();
                i.putExtra("keyR", rValue);
                i.putExtra("keyG", gValue);
                i.putExtra("keyB", bValue);
                setResult(Activity.RESULT_OK, i);
                finish();
                break;
            case R.id.seekSize:
                onBackPressed();
                break;
            case R.id.linearLayout1:

                // The default matches the fallback values in onCreate: white for the background
                // mode and black for the line mode.
                if (this.getIntent().getExtras().getInt("keyMode") == 0) {
                    rValue = 255;
                    gValue = 255;
                    bValue = 255;

                    seekR.setProgress(255);
                    seekG.setProgress(255);
                    seekB.setProgress(255);

                    showResult();
                } else {
                    rValue = 0;
                    gValue = 0;
                    bValue = 0;

                    seekR.setProgress(0);
                    seekG.setProgress(0);
                    seekB.setProgress(0);

                    showResult();
                }
                break;
            default:
                break;
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_color);

        // The red, green and blue bars are found under ids seekG, seekB and btnDefault, and
        // onProgressChanged switches on the same ids, so both places must change together.
        seekR = (SeekBar) findViewById(R.id.seekG);
        seekG = (SeekBar) findViewById(R.id.seekB);
        seekB = (SeekBar) findViewById(R.id.btnDefault);

        txtColor = (TextView) findViewById(R.id.textView1);

        btnOk = (Button) findViewById(R.id.background);
        btnCancel = (Button) findViewById(R.id.seekSize);
        btnDefault = (Button) findViewById(R.id.linearLayout1);

        seekR.setOnSeekBarChangeListener(this);
        seekG.setOnSeekBarChangeListener(this);
        seekB.setOnSeekBarChangeListener(this);

        btnOk.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnDefault.setOnClickListener(this);

        settings = getSharedPreferences("handwriting", Context.MODE_PRIVATE);

        if (getIntent().getExtras().getInt("keyMode") == 0) {
            // The listener fires only when a bar's value changes, so the fields are also set
            // directly below.
            seekR.setProgress(settings.getInt("keyBgR", 255));
            seekG.setProgress(settings.getInt("keyBgG", 255));
            seekB.setProgress(settings.getInt("keyBgB", 255));

            rValue = settings.getInt("keyBgR", 255);
            gValue = settings.getInt("keyBgG", 255);
            bValue = settings.getInt("keyBgB", 255);
        } else {
            seekR.setProgress(settings.getInt("keyLineR", 0));
            seekG.setProgress(settings.getInt("keyLineG", 0));
            seekB.setProgress(settings.getInt("keyLineB", 0));

            rValue = settings.getInt("keyLineR", 0);
            gValue = settings.getInt("keyLineG", 0);
            bValue = settings.getInt("keyLineB", 0);
        }
    }

    public void onProgressChanged(SeekBar seekBar, int progress,
            boolean fromUser) {
        // fromUser is not checked, so progress set by code, as in the default button, also updates
        // the fields and the preview.
        switch (seekBar.getId()) {
            case R.id.seekG:
                rValue = progress;
                showResult();
                break;
            case R.id.seekB:
                gValue = progress;
                showResult();
                break;
            case R.id.btnDefault:
                bValue = progress;
                showResult();
                break;
            default:

                break;
        }
    }

    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
