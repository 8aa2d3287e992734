/*
 * Plays one bundled audio asset through a MediaPlayer kept on the application object and shows the
 * verse text that matches the time elapsed. Clicks drive a three-state machine held in the static
 * AppClass.strState ("NA", "PLAY", "PAUSE"). From "NA" the player is reset and loaded by
 * playAudio; from the other two states it is paused or resumed. A Runnable reposted on a Handler
 * every 100 ms reads the player's duration and position, fills the time labels and seek bar, and
 * passes the current-time label to changeShloka, which swaps the text only when that label equals
 * one of its fixed timestamps. Dragging the seek bar suspends that loop, seeks, and posts it
 * again; onDestroy removes it and, when the screen is finishing, releases the player.
 */
package com.pelvolia.shreemanacheshloka;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;

/**
 * The activity is its own completion, click and seek-bar listener, so init passes this to every
 * setter instead of building separate listener objects.
 */
public class Play extends Activity implements MediaPlayer.OnCompletionListener, View.OnClickListener,
		SeekBar.OnSeekBarChangeListener {

	/**
	 * Apart from these initial values, only the Stop branch of onClick writes bPlay and bPause,
	 * setting them back to true and false; every play or pause decision in onClick reads
	 * AppClass.strState instead.
	 */
	boolean bPlay = true, bPause = false, isBack = false;
	/**
	 * Asset that playAudio opens with AssetManager.openFd, which works only for a file stored
	 * uncompressed in the package; any failure to open it surfaces as an IOException that
	 * playAudio catches and prints.
	 */
	String strFileName = "0.mp3";
	ImageView ivPlayPause, ivStop;
	LinearLayout llRateUs;

	/**
	 * Application object cast in onCreate; its mp field holds the single MediaPlayer that every
	 * Play instance shares, so playback and its position survive the activity being rebuilt.
	 */
	AppClass app;

	// Handler to update UI timer, progress bar etc,.
	private Handler mHandler = new Handler();
	/**
	 * Its progress is treated as a percentage: playAudio sets the range to 0–100, the runnable
	 * writes into it, and onStopTrackingTouch reads it back to pick a seek position.
	 */
	private SeekBar songProgressBar;
	private TextView songCurrentDurationLabel, songTotalDurationLabel;
	/**
	 * Time strings from this helper are compared against literal strings by the runnable and by
	 * changeShloka, so its output format must match their case labels character for character.
	 */
	private Utilities utils;

	/**
	 * Only changeShloka replaces this text, at each listed timestamp; before the first one, 0:50,
	 * it keeps whatever the layout gave it.
	 */
	TextView txtShloka;

	/**
	 * Window features must be requested before setContentView, so the no-title request and the
	 * full-screen flags come first; init runs last because it needs both the inflated views and
	 * the application object.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.play);

		// getApplicationContext returns the Application instance, so this cast succeeds only while
		// the manifest names AppClass as the application class.
		app = (AppClass) getApplicationContext();

		init();

	}

	/**
	 * Binds the views and listeners, then makes sure app.mp exists, so onResume can call the
	 * player without a null check even on the first screen of a fresh process.
	 */
	private void init() {

		ivPlayPause = findViewById(R.id.ivPlayPause);
		ivStop = findViewById(R.id.ivStop);
		txtShloka = findViewById(R.id.txtShloka);
		llRateUs = findViewById(R.id.llRateUs);

		songProgressBar = findViewById(R.id.songProgressBar);
		songCurrentDurationLabel = findViewById(R.id.songCurrentDurationLabel);
		songTotalDurationLabel = findViewById(R.id.songTotalDurationLabel);
		// Listeners
		songProgressBar.setOnSeekBarChangeListener(this); // Important
		// Handler when click on Rate App
		llRateUs.setOnClickListener(this);
		// Listener for Play/Pause button
		ivPlayPause.setOnClickListener(this);
		// Listener for Stop button
		ivStop.setOnClickListener(this);

		// One helper per screen; it holds nothing the runnable or the seek handlers depend on
		// across calls.
		utils = new Utilities();

		// The player on app.mp outlives this activity. A screen made anew, as on a configuration
		// change, takes up the one already there with the static strState on AppClass, and starts
		// the update loop again unless the state is "NA".
		if (app.mp == null)
			app.mp = new MediaPlayer();
		else if (!AppClass.strState.equals("NA"))
			updateProgressBar();

		// listeners
		app.mp.setOnCompletionListener(this); // Important
	}

	// When media is completed
	@Override
	public void onCompletion(MediaPlayer mp) {

	}

	/**
	 * Dispatches on the clicked view's id. The play/pause button walks strState from NA to PLAY,
	 * PLAY to PAUSE, and PAUSE back to PLAY; Stop sends it to NA from any state.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ivPlayPause:
			if (app.mp != null) {
				// From NA the shared player may still hold an earlier source, so stop() resets it
				// first; setDataSource in playAudio is accepted only by a player in the idle state
				// that reset leaves it in.
				if (AppClass.strState.equals("NA")) {
					ivPlayPause.setImageResource(R.drawable.pause);
					stop();
					playAudio();
					// These two assignments run after playAudio returns whether its try block
					// finished or an exception was caught and printed, so strState reads PLAY in
					// both cases.
					AppClass.isplaying = true;
					AppClass.strState = "PLAY";
				} else if (AppClass.strState.equals("PLAY")) {
					ivPlayPause.setImageResource(R.drawable.play);
					// pause keeps the current position, so the PAUSE branch below resumes with
					// start rather than reloading the asset through playAudio.
					app.mp.pause();
					AppClass.strState = "PAUSE";
				} else if (AppClass.strState.equals("PAUSE")) {
					ivPlayPause.setImageResource(R.drawable.pause);
					app.mp.start();
					AppClass.strState = "PLAY";
				}
			}
			break;
		// Stop resets the player from playing, paused or idle and sets NA, so the next press of
		// play reloads the asset and starts from the beginning.
		case R.id.ivStop:
			stop();
			bPlay = true;
			bPause = false;
			AppClass.strState = "NA";
			ivPlayPause.setImageResource(R.drawable.play);
			break;
		case R.id.llRateUs:
			Uri uri = Uri.parse("market://details?id=" + getPackageName());
			Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
			try {
				startActivity(myAppLinkToMarket);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The update loop holds this screen, so it ends here. The player is released only when the
		// screen finishes; a screen made anew takes it up.
		mHandler.removeCallbacks(mUpdateTimeTask);
		// isFinishing is true after finish or a back press that closes the screen, and false when
		// the system destroys the screen only to rebuild it.
		if (isFinishing()) {
			app.mp.release();
			// Clearing the reference lets the next init create a new player, and setting NA makes
			// that screen treat the first play press as a fresh load.
			app.mp = null;
			AppClass.strState = "NA";
		}
	}

	/**
	 * Leaves the shared player in the idle state, the only one in which setDataSource is accepted;
	 * isPlaying guards stop so a player that was never started is only reset, and a null player is
	 * skipped entirely.
	 */
	private void stop() {
		if (app.mp != null) {
			if (app.mp.isPlaying()) {
				app.mp.stop();
			}
			// Reset also when paused so the player can take a new data source
			app.mp.reset();
		}
	}

	/**
	 * Nothing is paused here: the audio and the 100 ms update loop both keep running while the
	 * screen is hidden.
	 */
	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * Re-syncs the button icon with the shared player, which may have been started or paused by an
	 * earlier instance of this screen; app.mp is not null here because init creates it when
	 * missing.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (app.mp.isPlaying())
			ivPlayPause.setImageResource(R.drawable.pause);
		else
			ivPlayPause.setImageResource(R.drawable.play);
	}

	/**
	 * With nothing loaded the screen closes, and finish makes isFinishing true so onDestroy
	 * releases the player. While playing or paused the task goes to the back instead, so the
	 * activity and its player stay alive and the audio continues.
	 */
	@Override
	public void onBackPressed() {
		// Handler for back press
		if (AppClass.strState.equals("NA")) {
			super.onBackPressed();
			finish();
		} else {
			moveTaskToBack(true); // minimize the app
		}
	}

	/**
	 * Takes elapsed milliseconds modulo one hour and logs the minutes as a fraction. For 3,725,000
	 * ms the remainder after whole hours is 125,000, giving minute 125,000 / 60,000 = 2.083 and
	 * second (125,000 % 60,000) / 1000 = 5.
	 */
	public void changeText(long timeElapsed) {
		final float minute = (timeElapsed % (3600 * 1000)) / (60 * 1000F);
		final int second = (int) ((timeElapsed % (3600 * 1000)) % (60 * 1000) / 1000);

		Log.e("Timer ", "minutes " + minute);
	}

	/**
	 * Loads the asset into the shared player, which must already be reset, as onClick does through
	 * stop() before calling this. It prepares synchronously on the UI thread and starts playback.
	 * Whatever happens in the try block, the bar is afterwards set to 0 of 100 and the update loop
	 * is posted.
	 */
	private void playAudio() {

		Log.e("PlayMantra", "play audio");

		try {

			// Set the data source to the bundled asset
			AssetFileDescriptor afd = getAssets().openFd(strFileName);
			app.mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
			// MediaPlayer lets the caller close the descriptor as soon as setDataSource returns,
			// so it is closed here, before prepare.
			afd.close();
			// prepare blocks until the stream is ready; start is not allowed before it, and an
			// exception here skips start and setVolume and jumps to the catch blocks.
			app.mp.prepare();
			app.mp.start();
			app.mp.setVolume(3, 3);

		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		songProgressBar.setProgress(0);
		// A range of 100 lets the bar hold the percentage the runnable writes; the reset to 0
		// shows the start of the track until the first tick lands 100 ms later.
		songProgressBar.setMax(100);

		// Updating progress bar
		updateProgressBar();

	}

	/**
	 * Left empty: a seek happens only when the drag ends, in onStopTrackingTouch, and the update
	 * loop is suspended during the drag, so moving the thumb changes neither the player nor the
	 * labels.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromTouch) {

	}

	/**
	 * When user starts moving the progress handler
	 * */
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		// remove message Handler from updating progress bar
		mHandler.removeCallbacks(mUpdateTimeTask);
	}

	/**
	 * When user stops moving the progress hanlder
	 * */
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// The loop was already removed when the drag began; removing it again guarantees that
		// exactly one copy is pending after updateProgressBar posts it below.
		mHandler.removeCallbacks(mUpdateTimeTask);
		int totalDuration = app.mp.getDuration();
		// The bar's 0–100 progress and the duration in milliseconds go to progressToTimer, and its
		// result is used as the millisecond position passed to seekTo.
		int currentPosition = utils.progressToTimer(seekBar.getProgress(), totalDuration);

		// forward or backward to certain seconds
		app.mp.seekTo(currentPosition);

		// update timer progress again
		updateProgressBar();
	}

	/**
	 * Update timer on seekbar
	 * */
	public void updateProgressBar() {
		// Each call queues one more copy of the runnable, and a copy already queued is not
		// replaced, which is why onStopTrackingTouch removes the task before calling this. The
		// first tick comes 100 ms after the call.
		mHandler.postDelayed(mUpdateTimeTask, 100);
	}

	/**
	 * Periodically updates the timer labels, the shloka text and the progress bar
	 * */
	private Runnable mUpdateTimeTask = new Runnable() {
		// Runs on the Handler's thread, the one that created this activity. It reposts itself at
		// the end, so it keeps running until its callbacks are removed. The seek-bar handlers
		// remove it, and onStopTrackingTouch posts it again; onDestroy removes it for good.
		public void run() {
			// Both reads go to the shared player on every tick, and both are in milliseconds.
			long totalDuration = app.mp.getDuration();
			long currentDuration = app.mp.getCurrentPosition();

			// When the formatted total starts with "413", the label shows the fixed text "1:29:17"
			// in place of the formatted value; any other total is shown as formatted.
			if (utils.milliSecondsToTimer(totalDuration).startsWith("413"))
				songTotalDurationLabel.setText("1:29:17");
			else
				// Displaying Total Duration time
				songTotalDurationLabel.setText("" + utils.milliSecondsToTimer(totalDuration));
			// A total that formats as "0:00" blanks the current-time label; changeShloka then
			// receives an empty string, which matches no case and leaves the verse text unchanged.
			if (utils.milliSecondsToTimer(totalDuration).equals("0:00"))
				songCurrentDurationLabel.setText("");
			else
				// Displaying time completed playing
				songCurrentDurationLabel.setText("" + utils.milliSecondsToTimer(currentDuration));

			// The lookup reads the label back instead of formatting currentDuration again, so it
			// compares exactly the string on screen, including the blank case.
			String duration = songCurrentDurationLabel.getText().toString();
			changeShloka(duration);

			// Updating progress bar
			int progress = (int) (utils.getProgressPercentage(currentDuration, totalDuration));
			// The cast drops any fraction, so the bar moves in whole steps of its 0–100 range.
			songProgressBar.setProgress(progress);

			// Running this again after 100 milliseconds
			mHandler.postDelayed(this, 100);

		}
	};

	/**
	 * Maps the current-time label to the verse to show. Matching is exact, so the text changes
	 * only on a tick whose label equals a case; with ticks every 100 ms a label lasts about ten
	 * ticks, and the same resource is set again on each. After a seek past one or more timestamps
	 * the text stays on the last verse set until playback reaches the next listed label.
	 */
	public void changeShloka(String sTimer) {
		switch (sTimer) {
		// The first case brings sh_2; no case sets sh_1, so anything shown before 0:50 comes from
		// the text view's starting content.
		case "0:50":
			txtShloka.setText(R.string.sh_2);
			break;
		case "1:17":
			txtShloka.setText(R.string.sh_3);
			break;
		case "1:41":
			txtShloka.setText(R.string.sh_4);
			break;
		case "2:05":
			txtShloka.setText(R.string.sh_5);
			break;
		case "2:33":
			txtShloka.setText(R.string.sh_6);
			break;
		case "2:57":
			txtShloka.setText(R.string.sh_7);
			break;
		case "3:20":
			txtShloka.setText(R.string.sh_8);
			break;
		case "3:48":
			txtShloka.setText(R.string.sh_9);
			break;
		case "4:12":
			txtShloka.setText(R.string.sh_10);
			break;
		case "4:36":
			txtShloka.setText(R.string.sh_11);
			break;
		case "5:03":
			txtShloka.setText(R.string.sh_12);
			break;
		case "5:27":
			txtShloka.setText(R.string.sh_13);
			break;
		case "5:52":
			txtShloka.setText(R.string.sh_14);
			break;
		case "6:19":
			txtShloka.setText(R.string.sh_15);
			break;
		case "6:42":
			txtShloka.setText(R.string.sh_16);
			break;
		case "7:07":
			txtShloka.setText(R.string.sh_17);
			break;
		case "7:33":
			txtShloka.setText(R.string.sh_18);
			break;
		case "7:58":
			txtShloka.setText(R.string.sh_19);
			break;
		case "8:23":
			txtShloka.setText(R.string.sh_20);
			break;
		case "8:50":
			txtShloka.setText(R.string.sh_21);
			break;
		case "9:14":
			txtShloka.setText(R.string.sh_22);
			break;
		case "9:37":
			txtShloka.setText(R.string.sh_23);
			break;
		case "10:04":
			txtShloka.setText(R.string.sh_24);
			break;
		case "10:29":
			txtShloka.setText(R.string.sh_25);
			break;
		case "10:55":
			txtShloka.setText(R.string.sh_26);
			break;
		case "11:19":
			txtShloka.setText(R.string.sh_27);
			break;
		case "11:44":
			txtShloka.setText(R.string.sh_28);
			break;
		case "12:09":
			txtShloka.setText(R.string.sh_29);
			break;
		case "12:36":
			txtShloka.setText(R.string.sh_30);
			break;
		case "13:00":
			txtShloka.setText(R.string.sh_31);
			break;
		case "13:25":
			txtShloka.setText(R.string.sh_32);
			break;
		case "13:50":
			txtShloka.setText(R.string.sh_33);
			break;
		case "14:15":
			txtShloka.setText(R.string.sh_34);
			break;
		case "14:39":
			txtShloka.setText(R.string.sh_35);
			break;
		case "15:06":
			txtShloka.setText(R.string.sh_36);
			break;
		case "15:30":
			txtShloka.setText(R.string.sh_37);
			break;
		case "15:55":
			txtShloka.setText(R.string.sh_38);
			break;
		case "16:21":
			txtShloka.setText(R.string.sh_39);
			break;
		case "16:46":
			txtShloka.setText(R.string.sh_40);
			break;
		case "17:10":
			txtShloka.setText(R.string.sh_41);
			break;
		case "17:37":
			txtShloka.setText(R.string.sh_42);
			break;
		case "18:01":
			txtShloka.setText(R.string.sh_43);
			break;
		case "18:26":
			txtShloka.setText(R.string.sh_44);
			break;
		case "18:52":
			txtShloka.setText(R.string.sh_45);
			break;
		case "19:16":
			txtShloka.setText(R.string.sh_46);
			break;
		case "19:41":
			txtShloka.setText(R.string.sh_47);
			break;
		case "20:08":
			txtShloka.setText(R.string.sh_48);
			break;
		case "20:32":
			txtShloka.setText(R.string.sh_49);
			break;
		case "20:56":
			txtShloka.setText(R.string.sh_50);
			break;
		case "21:33":
			txtShloka.setText(R.string.sh_51);
			break;
		case "21:47":
			txtShloka.setText(R.string.sh_52);
			break;
		case "22:12":
			txtShloka.setText(R.string.sh_53);
			break;
		case "22:42":
			txtShloka.setText(R.string.sh_54);
			break;
		case "23:06":
			txtShloka.setText(R.string.sh_55);
			break;
		case "23:31":
			txtShloka.setText(R.string.sh_56);
			break;
		case "23:57":
			txtShloka.setText(R.string.sh_57);
			break;
		case "24:21":
			txtShloka.setText(R.string.sh_58);
			break;
		case "24:46":
			txtShloka.setText(R.string.sh_59);
			break;
		case "25:13":
			txtShloka.setText(R.string.sh_60);
			break;
		case "25:36":
			txtShloka.setText(R.string.sh_61);
			break;
		case "26:00":
			txtShloka.setText(R.string.sh_62);
			break;
		case "26:28":
			txtShloka.setText(R.string.sh_63);
			break;
		case "26:51":
			txtShloka.setText(R.string.sh_64);
			break;
		case "27:16":
			txtShloka.setText(R.string.sh_65);
			break;
		case "27:43":
			txtShloka.setText(R.string.sh_66);
			break;
		case "28:07":
			txtShloka.setText(R.string.sh_67);
			break;
		case "28:32":
			txtShloka.setText(R.string.sh_68);
			break;
		case "28:58":
			txtShloka.setText(R.string.sh_69);
			break;
		case "29:23":
			txtShloka.setText(R.string.sh_70);
			break;
		case "29:47":
			txtShloka.setText(R.string.sh_71);
			break;
		case "30:14":
			txtShloka.setText(R.string.sh_72);
			break;
		case "30:38":
			txtShloka.setText(R.string.sh_73);
			break;
		case "31:03":
			txtShloka.setText(R.string.sh_74);
			break;
		case "31:29":
			txtShloka.setText(R.string.sh_75);
			break;
		case "31:53":
			txtShloka.setText(R.string.sh_76);
			break;
		case "32:18":
			txtShloka.setText(R.string.sh_77);
			break;
		case "32:45":
			txtShloka.setText(R.string.sh_78);
			break;
		case "33:08":
			txtShloka.setText(R.string.sh_79);
			break;
		case "33:33":
			txtShloka.setText(R.string.sh_80);
			break;
		case "34:00":
			txtShloka.setText(R.string.sh_81);
			break;
		case "34:24":
			txtShloka.setText(R.string.sh_82);
			break;
		case "34:49":
			txtShloka.setText(R.string.sh_83);
			break;
		case "35:16":
			txtShloka.setText(R.string.sh_84);
			break;
		case "35:40":
			txtShloka.setText(R.string.sh_85);
			break;
		case "36:04":
			txtShloka.setText(R.string.sh_86);
			break;
		case "36:31":
			txtShloka.setText(R.string.sh_87);
			break;
		case "36:55":
			txtShloka.setText(R.string.sh_88);
			break;
		case "37:19":
			txtShloka.setText(R.string.sh_89);
			break;
		case "37:45":
			txtShloka.setText(R.string.sh_90);
			break;
		case "38:10":
			txtShloka.setText(R.string.sh_91);
			break;
		case "38:35":
			txtShloka.setText(R.string.sh_92);
			break;
		case "39:00":
			txtShloka.setText(R.string.sh_93);
			break;
		case "39:25":
			txtShloka.setText(R.string.sh_94);
			break;
		case "39:49":
			txtShloka.setText(R.string.sh_95);
			break;
		case "40:16":
			txtShloka.setText(R.string.sh_96);
			break;
		case "40:40":
			txtShloka.setText(R.string.sh_97);
			break;
		case "41:06":
			txtShloka.setText(R.string.sh_98);
			break;
		case "41:31":
			txtShloka.setText(R.string.sh_99);
			break;
		case "41:55":
			txtShloka.setText(R.string.sh_100);
			break;
		case "42:21":
			txtShloka.setText(R.string.sh_101);
			break;
		case "42:47":
			txtShloka.setText(R.string.sh_102);
			break;
		case "43:11":
			txtShloka.setText(R.string.sh_103);
			break;
		case "43:36":
			txtShloka.setText(R.string.sh_104);
			break;
		case "44:01":
			txtShloka.setText(R.string.sh_105);
			break;
		case "44:34":
			txtShloka.setText(R.string.sh_106);
			break;
		case "44:58":
			txtShloka.setText(R.string.sh_107);
			break;
		case "45:23":
			txtShloka.setText(R.string.sh_108);
			break;
		case "45:50":
			txtShloka.setText(R.string.sh_109);
			break;
		case "46:15":
			txtShloka.setText(R.string.sh_110);
			break;
		case "46:39":
			txtShloka.setText(R.string.sh_111);
			break;
		case "47:05":
			txtShloka.setText(R.string.sh_112);
			break;
		case "47:30":
			txtShloka.setText(R.string.sh_113);
			break;
		case "47:54":
			txtShloka.setText(R.string.sh_114);
			break;
		case "48:21":
			txtShloka.setText(R.string.sh_115);
			break;
		case "48:46":
			txtShloka.setText(R.string.sh_116);
			break;
		case "49:10":
			txtShloka.setText(R.string.sh_117);
			break;
		case "49:36":
			txtShloka.setText(R.string.sh_118);
			break;
		case "50:00":
			txtShloka.setText(R.string.sh_119);
			break;
		case "50:25":
			txtShloka.setText(R.string.sh_120);
			break;
		case "50:51":
			txtShloka.setText(R.string.sh_121);
			break;
		case "51:16":
			txtShloka.setText(R.string.sh_122);
			break;
		case "51:40":
			txtShloka.setText(R.string.sh_123);
			break;
		case "52:07":
			txtShloka.setText(R.string.sh_124);
			break;
		case "52:32":
			txtShloka.setText(R.string.sh_125);
			break;
		case "52:56":
			txtShloka.setText(R.string.sh_126);
			break;
		case "53:23":
			txtShloka.setText(R.string.sh_127);
			break;
		case "53:46":
			txtShloka.setText(R.string.sh_128);
			break;
		case "54:10":
			txtShloka.setText(R.string.sh_129);
			break;
		case "54:38":
			txtShloka.setText(R.string.sh_130);
			break;
		case "55:03":
			txtShloka.setText(R.string.sh_131);
			break;
		case "55:26":
			txtShloka.setText(R.string.sh_132);
			break;
		case "55:53":
			txtShloka.setText(R.string.sh_133);
			break;
		case "56:18":
			txtShloka.setText(R.string.sh_134);
			break;
		case "56:42":
			txtShloka.setText(R.string.sh_135);
			break;
		case "57:08":
			txtShloka.setText(R.string.sh_136);
			break;
		case "57:33":
			txtShloka.setText(R.string.sh_137);
			break;
		case "57:57":
			txtShloka.setText(R.string.sh_138);
			break;
		case "58:24":
			txtShloka.setText(R.string.sh_139);
			break;
		case "58:47":
			txtShloka.setText(R.string.sh_140);
			break;
		case "59:12":
			txtShloka.setText(R.string.sh_141);
			break;
		case "59:39":
			txtShloka.setText(R.string.sh_142);
			break;
		// From here the labels carry an hour field followed by unpadded minutes, as in "1:0:04"
		// and later "1:10:07"; these strings must equal the formatter's output for times past one
		// hour.
		case "1:0:04":
			txtShloka.setText(R.string.sh_143);
			break;
		case "1:0:28":
			txtShloka.setText(R.string.sh_144);
			break;
		case "1:0:55":
			txtShloka.setText(R.string.sh_145);
			break;
		case "1:1:19":
			txtShloka.setText(R.string.sh_146);
			break;
		case "1:1:43":
			txtShloka.setText(R.string.sh_147);
			break;
		case "1:2:10":
			txtShloka.setText(R.string.sh_148);
			break;
		case "1:2:34":
			txtShloka.setText(R.string.sh_149);
			break;
		case "1:2:58":
			txtShloka.setText(R.string.sh_150);
			break;
		case "1:3:23":
			txtShloka.setText(R.string.sh_151);
			break;
		case "1:3:49":
			txtShloka.setText(R.string.sh_152);
			break;
		case "1:4:12":
			txtShloka.setText(R.string.sh_153);
			break;
		case "1:4:40":
			txtShloka.setText(R.string.sh_154);
			break;
		case "1:5:05":
			txtShloka.setText(R.string.sh_155);
			break;
		case "1:5:29":
			txtShloka.setText(R.string.sh_156);
			break;
		case "1:5:56":
			txtShloka.setText(R.string.sh_157);
			break;
		case "1:6:20":
			txtShloka.setText(R.string.sh_158);
			break;
		case "1:6:47":
			txtShloka.setText(R.string.sh_159);
			break;
		case "1:7:12":
			txtShloka.setText(R.string.sh_160);
			break;
		case "1:7:36":
			txtShloka.setText(R.string.sh_161);
			break;
		case "1:8:03":
			txtShloka.setText(R.string.sh_162);
			break;
		case "1:8:28":
			txtShloka.setText(R.string.sh_163);
			break;
		case "1:8:52":
			txtShloka.setText(R.string.sh_164);
			break;
		case "1:9:19":
			txtShloka.setText(R.string.sh_165);
			break;
		case "1:9:44":
			txtShloka.setText(R.string.sh_166);
			break;
		case "1:10:07":
			txtShloka.setText(R.string.sh_167);
			break;
		case "1:10:34":
			txtShloka.setText(R.string.sh_168);
			break;
		case "1:10:58":
			txtShloka.setText(R.string.sh_169);
			break;
		case "1:11:23":
			txtShloka.setText(R.string.sh_170);
			break;
		case "1:11:48":
			txtShloka.setText(R.string.sh_171);
			break;
		case "1:12:14":
			txtShloka.setText(R.string.sh_172);
			break;
		case "1:12:38":
			txtShloka.setText(R.string.sh_173);
			break;
		case "1:13:05":
			txtShloka.setText(R.string.sh_174);
			break;
		case "1:13:30":
			txtShloka.setText(R.string.sh_175);
			break;
		case "1:13:54":
			txtShloka.setText(R.string.sh_176);
			break;
		case "1:14:21":
			txtShloka.setText(R.string.sh_177);
			break;
		case "1:14:45":
			txtShloka.setText(R.string.sh_178);
			break;
		case "1:15:09":
			txtShloka.setText(R.string.sh_179);
			break;
		case "1:15:37":
			txtShloka.setText(R.string.sh_180);
			break;
		case "1:16:00":
			txtShloka.setText(R.string.sh_181);
			break;
		case "1:16:24":
			txtShloka.setText(R.string.sh_182);
			break;
		case "1:16:52":
			txtShloka.setText(R.string.sh_183);
			break;
		case "1:17:16":
			txtShloka.setText(R.string.sh_184);
			break;
		case "1:17:40":
			txtShloka.setText(R.string.sh_185);
			break;
		case "1:18:08":
			txtShloka.setText(R.string.sh_186);
			break;
		case "1:18:32":
			txtShloka.setText(R.string.sh_187);
			break;
		case "1:18:56":
			txtShloka.setText(R.string.sh_188);
			break;
		case "1:19:23":
			txtShloka.setText(R.string.sh_189);
			break;
		case "1:19:48":
			txtShloka.setText(R.string.sh_190);
			break;
		case "1:20:11":
			txtShloka.setText(R.string.sh_191);
			break;
		case "1:20:39":
			txtShloka.setText(R.string.sh_192);
			break;
		case "1:21:03":
			txtShloka.setText(R.string.sh_193);
			break;
		case "1:21:27":
			txtShloka.setText(R.string.sh_194);
			break;
		case "1:21:54":
			txtShloka.setText(R.string.sh_195);
			break;
		case "1:22:19":
			txtShloka.setText(R.string.sh_196);
			break;
		case "1:22:42":
			txtShloka.setText(R.string.sh_197);
			break;
		case "1:23:10":
			txtShloka.setText(R.string.sh_198);
			break;
		case "1:23:34":
			txtShloka.setText(R.string.sh_199);
			break;
		case "1:23:59":
			txtShloka.setText(R.string.sh_200);
			break;
		case "1:24:23":
			txtShloka.setText(R.string.sh_201);
			break;
		case "1:24:50":
			txtShloka.setText(R.string.sh_202);
			break;
		case "1:25:14":
			txtShloka.setText(R.string.sh_203);
			break;
		case "1:25:41":
			txtShloka.setText(R.string.sh_204);
			break;
		case "1:26:06":
			txtShloka.setText(R.string.sh_205);
			break;
		// The last timestamp sets sh_last rather than a numbered resource; no later case exists,
		// so the text stays on it for the rest of the track.
		case "1:26:34":
			txtShloka.setText(R.string.sh_last);
			break;
		default:
			break;
		}
	}

	/**
	 * The same 205 timestamps as changeShloka's cases, in the same order: end_n is the label at
	 * which sh_(n+1) replaces the text, so end_1 "0:50" brings sh_2 and end_205 "1:26:34" brings
	 * sh_last. The switch repeats these strings as literals rather than using the constants, so a
	 * change of timing has to be made in both lists.
	 */
	public static final String end_1 = "0:50";
	public static final String end_2 = "1:17";
	public static final String end_3 = "1:41";
	public static final String end_4 = "2:05";
	public static final String end_5 = "2:33";
	public static final String end_6 = "2:57";
	public static final String end_7 = "3:20";
	public static final String end_8 = "3:48";
	public static final String end_9 = "4:12";
	public static final String end_10 = "4:36";
	public static final String end_11 = "5:03";
	public static final String end_12 = "5:27";
	public static final String end_13 = "5:52";
	public static final String end_14 = "6:19";
	public static final String end_15 = "6:42";
	public static final String end_16 = "7:07";
	public static final String end_17 = "7:33";
	public static final String end_18 = "7:58";
	public static final String end_19 = "8:23";
	public static final String end_20 = "8:50";
	public static final String end_21 = "9:14";
	public static final String end_22 = "9:37";
	public static final String end_23 = "10:04";
	public static final String end_24 = "10:29";
	public static final String end_25 = "10:55";
	public static final String end_26 = "11:19";
	public static final String end_27 = "11:44";
	public static final String end_28 = "12:09";
	public static final String end_29 = "12:36";
	public static final String end_30 = "13:00";
	public static final String end_31 = "13:25";
	public static final String end_32 = "13:50";
	public static final String end_33 = "14:15";
	public static final String end_34 = "14:39";
	public static final String end_35 = "15:06";
	public static final String end_36 = "15:30";
	public static final String end_37 = "15:55";
	public static final String end_38 = "16:21";
	public static final String end_39 = "16:46";
	public static final String end_40 = "17:10";
	public static final String end_41 = "17:37";
	public static final String end_42 = "18:01";
	public static final String end_43 = "18:26";
	public static final String end_44 = "18:52";
	public static final String end_45 = "19:16";
	public static final String end_46 = "19:41";
	public static final String end_47 = "20:08";
	public static final String end_48 = "20:32";
	public static final String end_49 = "20:56";
	public static final String end_50 = "21:33";
	public static final String end_51 = "21:47";
	public static final String end_52 = "22:12";
	public static final String end_53 = "22:42";
	public static final String end_54 = "23:06";
	public static final String end_55 = "23:31";
	public static final String end_56 = "23:57";
	public static final String end_57 = "24:21";
	public static final String end_58 = "24:46";
	public static final String end_59 = "25:13";
	public static final String end_60 = "25:36";
	public static final String end_61 = "26:00";
	public static final String end_62 = "26:28";
	public static final String end_63 = "26:51";
	public static final String end_64 = "27:16";
	public static final String end_65 = "27:43";
	public static final String end_66 = "28:07";
	public static final String end_67 = "28:32";
	public static final String end_68 = "28:58";
	public static final String end_69 = "29:23";
	public static final String end_70 = "29:47";
	public static final String end_71 = "30:14";
	public static final String end_72 = "30:38";
	public static final String end_73 = "31:03";
	public static final String end_74 = "31:29";
	public static final String end_75 = "31:53";
	public static final String end_76 = "32:18";
	public static final String end_77 = "32:45";
	public static final String end_78 = "33:08";
	public static final String end_79 = "33:33";
	public static final String end_80 = "34:00";
	public static final String end_81 = "34:24";
	public static final String end_82 = "34:49";
	public static final String end_83 = "35:16";
	public static final String end_84 = "35:40";
	public static final String end_85 = "36:04";
	public static final String end_86 = "36:31";
	public static final String end_87 = "36:55";
	public static final String end_88 = "37:19";
	public static final String end_89 = "37:45";
	public static final String end_90 = "38:10";
	public static final String end_91 = "38:35";
	public static final String end_92 = "39:00";
	public static final String end_93 = "39:25";
	public static final String end_94 = "39:49";
	public static final String end_95 = "40:16";
	public static final String end_96 = "40:40";
	public static final String end_97 = "41:06";
	public static final String end_98 = "41:31";
	public static final String end_99 = "41:55";
	public static final String end_100 = "42:21";
	public static final String end_101 = "42:47";
	public static final String end_102 = "43:11";
	public static final String end_103 = "43:36";
	public static final String end_104 = "44:01";
	public static final String end_105 = "44:34";
	public static final String end_106 = "44:58";
	public static final String end_107 = "45:23";
	public static final String end_108 = "45:50";
	public static final String end_109 = "46:15";
	public static final String end_110 = "46:39";
	public static final String end_111 = "47:05";
	public static final String end_112 = "47:30";
	public static final String end_113 = "47:54";
	public static final String end_114 = "48:21";
	public static final String end_115 = "48:46";
	public static final String end_116 = "49:10";
	public static final String end_117 = "49:36";
	public static final String end_118 = "50:00";
	public static final String end_119 = "50:25";
	public static final String end_120 = "50:51";
	public static final String end_121 = "51:16";
	public static final String end_122 = "51:40";
	public static final String end_123 = "52:07";
	public static final String end_124 = "52:32";
	public static final String end_125 = "52:56";
	public static final String end_126 = "53:23";
	public static final String end_127 = "53:46";
	public static final String end_128 = "54:10";
	public static final String end_129 = "54:38";
	public static final String end_130 = "55:03";
	public static final String end_131 = "55:26";
	public static final String end_132 = "55:53";
	public static final String end_133 = "56:18";
	public static final String end_134 = "56:42";
	public static final String end_135 = "57:08";
	public static final String end_136 = "57:33";
	public static final String end_137 = "57:57";
	public static final String end_138 = "58:24";
	public static final String end_139 = "58:47";
	public static final String end_140 = "59:12";
	public static final String end_141 = "59:39";
	/**
	 * From end_142 on the strings use the hour form, so end_141 "59:39" is followed by end_142
	 * "1:0:04", which is 60:04, 25 seconds later.
	 */
	public static final String end_142 = "1:0:04";
	public static final String end_143 = "1:0:28";
	public static final String end_144 = "1:0:55";
	public static final String end_145 = "1:1:19";
	public static final String end_146 = "1:1:43";
	public static final String end_147 = "1:2:10";
	public static final String end_148 = "1:2:34";
	public static final String end_149 = "1:2:58";
	public static final String end_150 = "1:3:23";
	public static final String end_151 = "1:3:49";
	public static final String end_152 = "1:4:12";
	public static final String end_153 = "1:4:40";
	public static final String end_154 = "1:5:05";
	public static final String end_155 = "1:5:29";
	public static final String end_156 = "1:5:56";
	public static final String end_157 = "1:6:20";
	public static final String end_158 = "1:6:47";
	public static final String end_159 = "1:7:12";
	public static final String end_160 = "1:7:36";
	public static final String end_161 = "1:8:03";
	public static final String end_162 = "1:8:28";
	public static final String end_163 = "1:8:52";
	public static final String end_164 = "1:9:19";
	public static final String end_165 = "1:9:44";
	public static final String end_166 = "1:10:07";
	public static final String end_167 = "1:10:34";
	public static final String end_168 = "1:10:58";
	public static final String end_169 = "1:11:23";
	public static final String end_170 = "1:11:48";
	public static final String end_171 = "1:12:14";
	public static final String end_172 = "1:12:38";
	public static final String end_173 = "1:13:05";
	public static final String end_174 = "1:13:30";
	public static final String end_175 = "1:13:54";
	public static final String end_176 = "1:14:21";
	public static final String end_177 = "1:14:45";
	public static final String end_178 = "1:15:09";
	public static final String end_179 = "1:15:37";
	public static final String end_180 = "1:16:00";
	public static final String end_181 = "1:16:24";
	public static final String end_182 = "1:16:52";
	public static final String end_183 = "1:17:16";
	public static final String end_184 = "1:17:40";
	public static final String end_185 = "1:18:08";
	public static final String end_186 = "1:18:32";
	public static final String end_187 = "1:18:56";
	public static final String end_188 = "1:19:23";
	public static final String end_189 = "1:19:48";
	public static final String end_190 = "1:20:11";
	public static final String end_191 = "1:20:39";
	public static final String end_192 = "1:21:03";
	public static final String end_193 = "1:21:27";
	public static final String end_194 = "1:21:54";
	public static final String end_195 = "1:22:19";
	public static final String end_196 = "1:22:42";
	public static final String end_197 = "1:23:10";
	public static final String end_198 = "1:23:34";
	public static final String end_199 = "1:23:59";
	public static final String end_200 = "1:24:23";
	public static final String end_201 = "1:24:50";
	public static final String end_202 = "1:25:14";
	public static final String end_203 = "1:25:41";
	public static final String end_204 = "1:26:06";
	/**
	 * The final timestamp, "1:26:34", lies 1 × 3600 + 26 × 60 + 34 = 5,194 seconds into the track.
	 */
	public static final String end_205 = "1:26:34";


}
