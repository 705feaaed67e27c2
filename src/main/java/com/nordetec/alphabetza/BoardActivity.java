/*
 * Runs the tracing board for the character set chosen by mode_write. GroupCharObj supplies the
 * characters and a current index. loadNewChar shows the current character as layBg's background
 * and hands its own Path and point list to the TouchDraw view for drawing and to the ReplayDraw
 * view for playback. Back, Next and Jump move the index and rebind the views. Colors, line width
 * and box size come from the "handwriting" preferences in loadSetting, and onActivityResult
 * applies and saves values returned by the settings screens. A replay runs on a ThreadReplay
 * started from onClick, stepped by replayNext and ended in afterReplay.
 */
package com.nordetec.alphabetza;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class BoardActivity extends Activity implements OnClickListener {

    private int mode_write; // writing mode passed in by the calling activity
    /**
     * Title text read from the launching intent's "taitle" extra and shown in txtTaitle.
     */
    private String taitle;

    private Button btnBack;
    private Button btnNext;
    private Button btnSound;
    private Button btnReplay;
    private Button btnJump;
    private Button btnClear;
    private Button btnHome;
    private Button btnSetting;

    private TextView txtTaitle;

    /**
     * Holds the character list and the current index that every navigation and drawing step reads.
     */
    private GroupCharObj groupChar;
    private Player player;

    private TouchDraw touch; // class TouchDraw extends View
    private ReplayDraw replay; // class ReplayDraw extends View
    /**
     * Null when no replay is running; onClick tests it to choose between starting a replay and
     * stopping the running one, and afterReplay sets it back to null.
     */
    private ThreadReplay threadReplay; // Thread

    private RelativeLayout layHead;
    private RelativeLayout layBg;
    private RelativeLayout layPaint;
    private RelativeLayout layMain;

    /**
     * Kept so that a picture toast still on screen can be cancelled before the next one is shown.
     */
    private Toast toastPic = null;

    private SharedPreferences settings;
    private AdView adView;

    private void disableBack() {
        btnBack.setBackgroundResource(R.drawable.btn_back_selector);
    }

    private void disableNext() {
        btnNext.setEnabled(false);
        btnNext.setBackgroundResource(R.drawable.btn_back_selector);
    }

    private void enableBack() {
        btnBack.setEnabled(true);
        btnBack.setBackgroundResource(R.drawable.btn_back_selector);
    }

    private void enableNext() {
        btnNext.setEnabled(true);
        btnNext.setBackgroundResource(R.drawable.btn_next_selector);
    }

    // function of load character class GroupCharObj
    private void loadNewChar() {
        // Both views get the same Path and list objects that the current AlphabetObject owns, so
        // strokes drawn now stay with that character when the index moves and reappear on return.
        this.touch.setNowPath(this.groupChar.getCharCurrent().getPath());
        this.touch.setNowListPoint(this.groupChar.getCharCurrent()
                .getListPoint());
        this.replay.setNowListPoint(this.groupChar.getCharCurrent()
                .getListPoint());

        // The character's idChar is used as a drawable resource for the box behind the drawing
        // views.
        this.layBg.setBackgroundResource(this.groupChar.getCharCurrent()
                .getIdChar());

        this.touch.invalidate();

        // Index and size decide the button states below; with 5 characters size - 1 is 4, so only
        // index 4 takes the disableNext branch.
        int index = this.groupChar.getCurrent();
        int size = this.groupChar.getlistChar().size();
        if (index != 0) {
            if (!this.btnBack.isEnabled())
                enableBack();
            else
                disableBack();
        }
        // Next is disabled at the last character, so paging back from it calls enableNext, which
        // restores the next drawable.
        if (index != size - 1) {
            if (!this.btnNext.isEnabled())
                enableNext();
        } else {
            disableNext();
        }

    }

    // function of sise character
    private void setFontSize(int pxSize) {
        // Makes layBg a square of pxSize by pxSize pixels centred in its parent; a size of 408
        // gives a 408 x 408 box.
        LayoutParams param = new LayoutParams(pxSize, pxSize);
        param.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        param.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        layBg.setLayoutParams(param);
    }

    // function after replay character stop
    public void afterReplay() {
        // Clearing the field lets the next replay tap start a new thread; the swapPath call here
        // pairs with the one made in onClick before the thread starts.
        threadReplay = null;
        replay.reset();
        touch.swapPath();
        Toast.makeText(this, "Stop!", Toast.LENGTH_SHORT).show();
    }

    // function check Newwork status connected
    public boolean checkNeworkStatus() {
        boolean status = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            // Any exception, such as the null that getActiveNetworkInfo returns when no network is
            // active, is swallowed and leaves status false.
            status = cm.getActiveNetworkInfo().isConnectedOrConnecting();
        } catch (Exception e) {
        }
        return status;
    }

    // function load setting line size, line color, and font size
    public void loadSetting() {
        // Colors are packed as ARGB with full alpha, 0xFF000000 + R*0x10000 + G*0x100 + B, so
        // R=255, G=128, B=0 gives 0xFFFF8000; each channel stays in its own byte only within 0 to
        // 255. The line color defaults to black and the background below defaults to white.
        this.touch.setPaintColor(0xFF000000 + settings.getInt("keyLineR", 0)
                * 0x00010000 + settings.getInt("keyLineG", 0) * 0x00000100
                + settings.getInt("keyLineB", 0));
        this.replay.setPaintColor(0xFF000000 + settings.getInt("keyLineR", 0)
                * 0x00010000 + settings.getInt("keyLineG", 0) * 0x00000100
                + settings.getInt("keyLineB", 0));
        this.layMain.setBackgroundColor(0xFF000000 + settings.getInt("keyBgR", 255)
                * 0x00010000 + settings.getInt("keyBgG", 255) * 0x00000100
                + settings.getInt("keyBgB", 255));
        // Defaults scale with screen width: at 480 pixels the box is 480*85/100 = 408 and the line
        // is 480*3/100 = 14, because integer division drops the fraction.
        int windowsW = this.getWindowManager().getDefaultDisplay().getWidth();
        setFontSize(settings.getInt("keyFontSize", windowsW * 85 / 100));
        this.touch.setLineSize(settings.getInt("keyLineSize", windowsW * 3 / 100));
        this.replay.setLineSize(settings.getInt("keyLineSize", windowsW * 3 / 100));
    }

    // function for user chooce new setting and save in .xml
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // load new color background save in sharedPreference
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // Request 1 stores the background channels and paints layMain with them, packed as
            // the line color is.
            int r = intent.getExtras().getInt("keyR");
            int g = intent.getExtras().getInt("keyG");
            int b = intent.getExtras().getInt("keyB");
            this.layMain.setBackgroundColor(0xFF000000 + b + r * 0x00010000 + g
                    * 0x00000100);
            SharedPreferences.Editor editor = settings.edit();
            // Saving under the keyBg keys keeps ChangeColorActivity's starting values and
            // loadSetting in step with what is shown. Results sent with RESULT_CANCELED, such as
            // the zeros from ChangeColorActivity's back key, match no branch here.
            editor.putInt("keyBgR", r);
            editor.putInt("keyBgG", g);
            editor.putInt("keyBgB", b);
            editor.commit();
        }
        // load new color line save in sharedPreference
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            int r = intent.getExtras().getInt("keyR");
            int g = intent.getExtras().getInt("keyG");
            int b = intent.getExtras().getInt("keyB");
            // Both views take the new color so live strokes and replays match, and the keyLine
            // keys saved below are the ones loadSetting and ChangeColorActivity read.
            this.touch.setPaintColor(0xFF000000 + b + r * 0x00010000 + g
                    * 0x00000100);
            this.replay.setPaintColor(0xFF000000 + b + r * 0x00010000 + g
                    * 0x00000100);
            SharedPreferences.Editor editor = settings.edit();
            editor.putInt("keyLineR", r);
            editor.putInt("keyLineG", g);
            editor.putInt("keyLineB", b);
            editor.commit();

            this.touch.invalidate();
        }
        // load new line size save in sharedPreference
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            SharedPreferences.Editor editor = settings.edit();
            editor.putInt("keyLineSize", intent.getExtras().getInt("lineSize"));
            // The same lineSize extra feeds the saved value and both views, so drawing and replay
            // widths stay equal.
            this.touch.setLineSize(intent.getExtras().getInt("lineSize"));
            this.replay.setLineSize(intent.getExtras().getInt("lineSize"));
            editor.commit();

            this.touch.invalidate();
        }
        // load new font size save in sharedPreference
        if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
            SharedPreferences.Editor editor = settings.edit();
            editor.putInt("keyFontSize", intent.getExtras().getInt("fontSize"));
            editor.commit();

            // Only the box is resized; the value is saved first, so a later loadSetting gives the
            // same size.
            setFontSize(intent.getExtras().getInt("fontSize"));
        }

        if (requestCode == 5 && resultCode == Activity.RESULT_OK) {
            // Request 5 carries the index chosen on the jump screen; loadNewChar must follow
            // setCurrent so the views bind to the new character.
            int pos = intent.getExtras().getInt("position");

            this.groupChar.setCurrent(pos);
            loadNewChar();
        }
    }

    public void onDestroy() {
        // adView stays null until showAds runs, hence the check.
        if (adView != null) {
            adView.destroy();
        }

        super.onDestroy();
    }

    // funtion for listener from all button
    public void onClick(View v) {
        // Set when the sound button played a sound or showed a picture; if neither happened, a
        // text toast is shown instead.
        boolean flagSound = false;
        switch (v.getId()) {
            case R.id.btn_home:
                onBackPressed();
                break;
            case R.id.btnBack:
                // A result of -1 means the index could not move, so the views keep their current
                // character.
                int posBack = this.groupChar.backCurrent();

                if (posBack != -1)
                    loadNewChar();
                break;

            case R.id.btnNext:
                int posNext = this.groupChar.nextCurrent();

                if (posNext != -1)
                    loadNewChar();

                break;

            case R.id.btn_Jump:

                // mode_write is passed on, and the chosen position comes back through
                // onActivityResult under request code 5.
                Intent intent = new Intent(this, JumpCharacterActivity.class);
                intent.putExtra("mode_write", mode_write);
                startActivityForResult(intent, 5);

                break;

            case R.id.btn_sound:
                int idSound = this.groupChar.getCharCurrent().getIdSound();
                int idToast = this.groupChar.getCharCurrent().getIdToast();

                // An id of 0 means the character has no sound, and the same holds for idToast
                // below.
                if (idSound != 0) {
                    player.setMedia(idSound);
                    player.play();
                    flagSound = true;
                }
                if (idToast != 0) {
                    // show toast picture
                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.toast_show_image,
                            (ViewGroup) findViewById(R.id.toast_layout_root));

                    ImageView image = (ImageView) layout.findViewById(R.id.image);
                    image.setImageResource(idToast);

                    // Cancelling the previous picture toast keeps quick repeated taps from
                    // queueing several pictures.
                    if (this.toastPic != null)
                        this.toastPic.cancel();

                    this.toastPic = new Toast(getApplicationContext());

                    this.toastPic.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    this.toastPic.setDuration(Toast.LENGTH_SHORT);
                    this.toastPic.setView(layout);

                    this.toastPic.show();

                    flagSound = true;
                }

                if (flagSound == false) {
                    Toast.makeText(this,
                            getString(R.string.button_number_eng),
                            Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.btn_clear:
                int posClear = this.groupChar.getCurrent();

                // These are the same Path and list objects bound to the views in loadNewChar, so
                // resetting them and invalidating erases the strokes on screen.
                this.groupChar.getlistChar().get(posClear).getPath().reset();
                this.groupChar.getlistChar().get(posClear).getListPoint()
                        .clear();

                this.touch.invalidate();

                break;

            case R.id.btn_replay:
                // One tap starts a replay when none is running and TouchDraw has something to
                // replay. A tap during a replay asks the thread to stop, and afterReplay then
                // restores the drawing.
                if (this.threadReplay == null) {
                    if (this.touch.canReplay()) {
                        // swapPath is called here before the thread starts and again in
                        // afterReplay, so the calls stay paired.
                        this.touch.swapPath();

                        this.threadReplay = new ThreadReplay(this);
                        this.replay.setThreadReplay(this.threadReplay);
                        this.threadReplay.start();
                    } else {
                        Toast.makeText(this, getString(R.string.button_exit),
                                Toast.LENGTH_SHORT).show();
                    }
                } else {
                    this.threadReplay.setStop();
                }
                break;
        }

    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.board_activity);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Load XML file
        this.settings = getSharedPreferences("handwriting", Context.MODE_PRIVATE);

        this.player = new Player(getApplicationContext());

        /* Find ID widget in local */
        this.layHead = (RelativeLayout) findViewById(R.id.layHead);
        this.layPaint = (RelativeLayout) findViewById(R.id.layPaint);
        this.layBg = (RelativeLayout) findViewById(R.id.layBg);
        this.layMain = (RelativeLayout) findViewById(R.id.layMain);

        this.btnBack = (Button) findViewById(R.id.btnBack);
        this.btnNext = (Button) findViewById(R.id.btnNext);
        this.btnSound = (Button) findViewById(R.id.btn_sound);
        this.btnReplay = (Button) findViewById(R.id.btn_replay);
        this.btnJump = (Button) findViewById(R.id.btn_Jump);
        this.btnClear = (Button) findViewById(R.id.btn_clear);
        this.btnHome = (Button) findViewById(R.id.btn_home);

        this.txtTaitle = (TextView) findViewById(R.id.txt_taitle);

        this.btnSetting = (Button) findViewById(R.id.btn_setting);

        /* Set Listener from button */
        this.btnBack.setOnClickListener(this);
        this.btnNext.setOnClickListener(this);
        this.btnSound.setOnClickListener(this);
        this.btnReplay.setOnClickListener(this);
        this.btnJump.setOnClickListener(this);
        this.btnClear.setOnClickListener(this);
        this.btnHome.setOnClickListener(this);

        // The settings button is hidden and the sound button is removed from the layout, so
        // neither takes taps; btnSetting gets no listener.
        this.btnSetting.setVisibility(View.INVISIBLE);
        this.btnSound.setVisibility(View.GONE);

        Bundle bundle = getIntent().getExtras();
        // mode_write picks the character set that GroupCharObj builds.
        this.mode_write = bundle.getInt("mode_write");
        this.taitle = bundle.getString("taitle");
        this.groupChar = new GroupCharObj(this.mode_write, this);

        this.replay = new ReplayDraw(this, null);
        this.touch = new TouchDraw(this, null);

        // touch is added before replay, so the replay view is drawn over the drawing view.
        this.layPaint.addView(this.touch);
        this.layPaint.addView(this.replay);

        this.txtTaitle.setText(this.taitle);

        // loadNewChar needs groupChar and both views, and loadSetting needs the views and layMain,
        // so both run only after those are built.
        loadNewChar();
        loadSetting();

        showAds();
    }

    // funtion show admob
    public void showAds() {
        // Initiate a generic request to load it with an ad
        AdRequest adRequest = new AdRequest();

        // Keeping the view in a field lets onDestroy release it.
        adView = (AdView) findViewById(R.id.adMob);
        adView.loadAd(adRequest);
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_main, menu);
        return true;
    }

    // définition de onKeyDown :
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = true;
        switch (keyCode) {
            // si la touche à été pressée est la touche "return"
            case KeyEvent.KEYCODE_BACK:
                // The back key goes to onBackPressed and is consumed; other keys fall through to
                // the default handling.
                onBackPressed();
                result = true;
                break;
            default:
                result = super.onKeyDown(keyCode, event);
                break;
        }
        return result;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        // Each menu id opens one settings screen under its own request code. keyMode 0 edits the
        // background color (code 1) and keyMode 1 edits the line color (code 2), matching the keys
        // ChangeColorActivity loads.
        if (item.getItemId() == R.id.btn_eng_uppercase) {
            intent = new Intent(this, ChangeColorActivity.class);
            intent.putExtra("keyMode", 0);
            startActivityForResult(intent, 1);
        }

        if (item.getItemId() == R.id.btn_eng_lowercase) {
            intent = new Intent(this, ChangeColorActivity.class);
            intent.putExtra("keyMode", 1);
            startActivityForResult(intent, 2);
        }

        if (item.getItemId() == R.id.btn_number_eng) {
            intent = new Intent(this, ChangeLineSizeActivity.class);
            startActivityForResult(intent, 3);
        }

        if (item.getItemId() == R.id.toast_layout_root) {
            intent = new Intent(this, ChangeFontSizeActivity.class);
            startActivityForResult(intent, 4);
        }

        // Always reports the item as handled, even for ids not listed above.
        return true;
    }

    // function next overlap replay
    public void replayNext() {
        // Advances the replay view by one step; when nextPath reports nothing left, the thread is
        // told to stop.
        if (!this.replay.nextPath()) {
            this.threadReplay.setStop();
        }
    }

}
