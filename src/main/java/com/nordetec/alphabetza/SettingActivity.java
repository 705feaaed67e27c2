/*
 * Declares an activity with no behaviour beyond the base Activity.
 */
package com.nordetec.alphabetza;

import android.app.Activity;

public class SettingActivity extends Activity
{
}
