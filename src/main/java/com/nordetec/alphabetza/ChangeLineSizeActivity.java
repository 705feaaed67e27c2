/*
 * Lets the user pick the stroke width with one seek bar, previews it in a SampleLineDraw added to
 * layMain, and returns it as lineSize with RESULT_OK. The range goes up to 20% of the screen
 * width, and the start comes from the "handwriting" preferences, or 3% of the width if unset; the
 * preferences are not written here.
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
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;

public class ChangeLineSizeActivity extends Activity implements
        OnSeekBarChangeListener, OnClickListener {

    private int lineSize = 0;

    private SeekBar seekSize;

    private Button btnOk;
    private Button btnCancel;
    private Button btnDefault;

    private RelativeLayout layMain;

    private SampleLineDraw touch;

    private SharedPreferences settings;

    private void loadSetting() {
        int windowsW = this.getWindowManager().getDefaultDisplay().getWidth();
        // At a width of 480 the maximum is 96 and the default is 14; the maximum is set first so
        // the stored value is checked against the new range.
        seekSize.setMax(windowsW * 20 / 100);
        seekSize.setProgress(settings.getInt("keyLineSize", windowsW * 3 / 100));
        lineSize = settings.getInt("keyLineSize", windowsW * 3 / 100);
    }

    public void onBackPressed() {
        Intent i = new Intent();
        setResult(Activity.RESULT_CANCELED, i);
        finish();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.background:
                Intent i = new Intent();
                i.putExtra("lineSize", lineSize);
                setResult(Activity.RESULT_OK, i);
                finish();
                break;
            case R.id.seekSize:
                onBackPressed();
                break;
            case R.id.linearLayout1:

                // Resets to 3% of the width, which is 14 at a width of 480, and redraws the sample
                // line.
                lineSize = this.getWindowManager().getDefaultDisplay().getWidth() * 3 / 100;

                seekSize.setProgress(lineSize);

                touch.setLineSize(lineSize);

                touch.invalidate();
                break;
            default:
                break;
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_line_size);

        seekSize = (SeekBar) findViewById(R.id.gridView);

        btnDefault = (Button) findViewById(R.id.linearLayout1);
        btnOk = (Button) findViewById(R.id.background);
        btnCancel = (Button) findViewById(R.id.seekSize);

        seekSize.setOnSeekBarChangeListener(this);
        btnDefault.setOnClickListener(this);
        btnOk.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        // touch must exist before loadSetting runs, since setProgress there can call
        // onProgressChanged, which uses it.
        touch = new SampleLineDraw(this, null);

        layMain = (RelativeLayout) findViewById(R.id.RelativeLayout1);
        layMain.addView(touch);

        seekSize = (SeekBar) findViewById(R.id.gridView);
        btnOk = (Button) findViewById(R.id.background);
        btnCancel = (Button) findViewById(R.id.seekSize);

        // load xml
        settings = getSharedPreferences("handwriting", Context.MODE_PRIVATE);

        loadSetting();

        // Applied directly because the listener does not fire when the stored value equals the
        // bar's current progress.
        this.touch.setLineSize(lineSize);
        this.touch.invalidate();
    }

    public void onProgressChanged(SeekBar seekBar, int progress,
            boolean fromUser) {
        switch (seekBar.getId()) {
            case R.id.gridView:
                // Every change updates the field that OK returns and redraws the sample at that
                // width.
                lineSize = progress;

                this.touch.setLineSize(lineSize);

                this.touch.invalidate();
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
