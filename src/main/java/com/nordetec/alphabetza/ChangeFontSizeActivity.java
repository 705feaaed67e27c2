/*
 * Lets the user size the square character box with one seek bar that ranges up to the screen
 * width, previews it by resizing layMain, and returns the value as fontSize with RESULT_OK. The
 * starting value comes from the "handwriting" preferences and falls back to 85% of the width; this
 * screen does not write them.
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
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;

public class ChangeFontSizeActivity extends Activity implements
        OnSeekBarChangeListener, OnClickListener {

    private int fontSize = 0;

    private SeekBar seekSize;

    private Button btnOk;
    private Button btnCancel;
    private Button btnDefault;

    private RelativeLayout layMain;

    private SharedPreferences settings;

    private void loadSetting() {
        int windowsW = this.getWindowManager().getDefaultDisplay().getWidth();
        // The maximum is set before the progress because a SeekBar starts with a maximum of 100,
        // which would clamp a stored size such as 408.
        seekSize.setMax(windowsW);
        setFontSize(settings.getInt("keyFontSize", windowsW * 85 / 100));
        seekSize.setProgress(settings.getInt("keyFontSize", windowsW * 85 / 100));
        fontSize = settings.getInt("keyFontSize", windowsW * 85 / 100);
    }

    private void setFontSize(int pxSize) {
        // Resizes layMain into a centred square, as the board does with layBg, so the preview
        // matches.
        LayoutParams param = new LayoutParams(pxSize, pxSize);
        param.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        param.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        layMain.setLayoutParams(param);
    }

    public void onBackPressed() {
        // No extras are sent; the board acts only on RESULT_OK.
        Intent i = new Intent();
        setResult(Activity.RESULT_CANCELED, i);
        finish();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.background:
                Intent i = new Intent();
                i.putExtra("fontSize", fontSize);
                setResult(Activity.RESULT_OK, i);
                finish();
                break;
            case R.id.seekSize:
                onBackPressed();
                break;
            case R.id.linearLayout1:

                // At a width of 480 the default is 480*85/100 = 408; setProgress then moves the
                // bar, and setFontSize resizes the preview.
                fontSize = this.getWindowManager().getDefaultDisplay().getWidth() * 85 / 100;

                seekSize.setProgress(fontSize);

                setFontSize(fontSize);
                break;
            default:
                break;
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_font_size);

        // The bar is found under id gridView, and onProgressChanged matches the same id.
        seekSize = (SeekBar) findViewById(R.id.gridView);

        btnDefault = (Button) findViewById(R.id.linearLayout1);
        btnOk = (Button) findViewById(R.id.background);
        btnCancel = (Button) findViewById(R.id.seekSize);

        layMain = (RelativeLayout) findViewById(R.id.RelativeLayout1);

        seekSize.setOnSeekBarChangeListener(this);
        btnDefault.setOnClickListener(this);
        btnOk.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        settings = getSharedPreferences("handwriting", Context.MODE_PRIVATE);

        // Runs after layMain and settings are assigned because it reads both and resizes layMain.
        loadSetting();

    }

    public void onProgressChanged(SeekBar seekBar, int progress,
            boolean fromUser) {
        switch (seekBar.getId()) {
            case R.id.gridView:
                // Every move updates the value that OK returns and resizes the preview at once.
                fontSize = progress;

                setFontSize(fontSize);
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
