/*
 * Robolectric tests that launch the screen the way Start does, then drive it with clicks, looper
 * time and lifecycle calls. They check the player's shadow state, AppClass.strState, the
 * play/pause icon and the labels. Time moves only when tick advances the main looper, so the
 * update loop runs exactly as far as a test asks.
 */
package com.pelvolia.shreemanacheshloka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The screen's jobs, each driven from the launcher through AppClass as the start does,
 * then the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {

	ActivityController<?> controller;
	Play play;
	AppClass app;

	@Before
	public void launch() throws Exception {
		// strState is static and launching does not set it back, so it is cleared here to make
		// every test begin with nothing loaded.
		AppClass.strState = "NA"; // a fresh process
		controller = Start.launch();
		play = (Play) controller.get();
		app = (AppClass) play.getApplication();
	}

	private void click(int id) {
		play.findViewById(id).performClick();
	}

	private void tick(long ms) {
		// Advances the paused main looper's clock and runs every message due in that span, which
		// is how the update loop's posted steps get to run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private String text(int id) {
		return ((TextView) play.findViewById(id)).getText().toString();
	}

	private int icon() {
		// Reads which drawable resource the icon was loaded from, so R.drawable.play and
		// R.drawable.pause can be told apart.
		return shadowOf(((ImageView) play.findViewById(R.id.ivPlayPause)).getDrawable()).getCreatedFromResId();
	}

	private State player() {
		return shadowOf(app.mp).getState();
	}

	private void assertControls(State player, String state, int icon) {
		assertEquals(player, player());
		assertEquals(state, AppClass.strState);
		assertEquals(icon, icon());
	}

	@Test
	public void startShowsFirstShlokaFullScreenInNA() {
		assertTrue(play.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertTrue((play.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertEquals(play.getString(R.string.sh_1), text(R.id.txtShloka));
		assertEquals("", text(R.id.songCurrentDurationLabel) + text(R.id.songTotalDurationLabel));
		assertEquals(0, ((SeekBar) play.findViewById(R.id.songProgressBar)).getProgress());
		assertTrue(play.findViewById(R.id.ivStop).isShown() && play.findViewById(R.id.llRateUs).isShown());
		assertEquals("NA", AppClass.strState);
		assertEquals(R.drawable.play, icon());
	}

	@Test
	public void playLoadsTheAssetAndStartsTheLoop() {
		click(R.id.ivPlayPause);
		assertControls(State.STARTED, "PLAY", R.drawable.pause);
		assertTrue(AppClass.isplaying);
		tick(100);
		assertEquals("1:29:17", text(R.id.songTotalDurationLabel));
	}

	@Test
	public void pauseAndResume() {
		click(R.id.ivPlayPause);
		click(R.id.ivPlayPause);
		assertControls(State.PAUSED, "PAUSE", R.drawable.play);
		click(R.id.ivPlayPause);
		assertControls(State.STARTED, "PLAY", R.drawable.pause);
	}

	@Test
	public void stopResetsFromPlayingOrPausedAndPlayLoadsAgain() {
		click(R.id.ivPlayPause);
		click(R.id.ivStop);
		assertControls(State.IDLE, "NA", R.drawable.play);
		click(R.id.ivPlayPause);
		assertEquals(State.STARTED, player());
		click(R.id.ivPlayPause);
		click(R.id.ivStop);
		assertEquals(State.IDLE, player());
	}

	@Test
	public void progressLoopWritesLabelsAndBar() {
		click(R.id.ivPlayPause);
		tick(51000);
		assertEquals("0:50", text(R.id.songCurrentDurationLabel));
		assertEquals("1:29:17", text(R.id.songTotalDurationLabel));
		// A quarter of 5357000 ms is 1339250 ms, which the next loop pass turns into 25 on the
		// bar.
		app.mp.seekTo(Start.RECITATION_MS / 4);
		tick(100);
		assertEquals(25, ((SeekBar) play.findViewById(R.id.songProgressBar)).getProgress());
	}

	@Test
	public void cuesShowTheShlokasInOrder() {
		click(R.id.ivPlayPause);
		// (3600 + 1380 + 50) s puts playback at 1:23:50. The loop below then steps 1700 ticks of
		// 100 ms, 170 s, to 1:26:40, recording each new shloka text in the order it first appears.
		app.mp.seekTo((60 * 60 + 23 * 60 + 50) * 1000);
		List<String> shown = new ArrayList<>();
		for (int t = 0; t < 170 * 10; t++) {
			tick(100);
			if (!shown.contains(text(R.id.txtShloka)))
				shown.add(text(R.id.txtShloka));
		}
		assertEquals(Arrays.asList("Shloka 1", "Shloka 200", "Shloka 201", "Shloka 202", "Shloka 203", "Shloka 204",
				"Shloka 205", play.getString(R.string.sh_last)), shown);
	}

	@Test
	public void seekDragStopsTheLoopAndSeeksToThePercentage() {
		click(R.id.ivPlayPause);
		SeekBar bar = play.findViewById(R.id.songProgressBar);
		SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
		tick(1000);
		drag.onStartTrackingTouch(bar);
		tick(2000);
		// Two seconds after the drag began, the elapsed label has not moved from 0:00, so starting
		// a drag stopped the loop.
		assertEquals("0:00", text(R.id.songCurrentDurationLabel));
		bar.setProgress(50);
		drag.onStopTrackingTouch(bar);
		tick(100);
		// 50 on 5357000 ms is 2678500 ms, 44 min 38.5 s, shown truncated as 44:38.
		assertEquals("44:38", text(R.id.songCurrentDurationLabel));
	}

	@Test
	public void rateUsOpensTheMarketOrToasts() {
		click(R.id.llRateUs);
		Intent market = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.pelvolia.shreemanacheshloka", market.getDataString());
		// With activity checking on, starting an intent that nothing resolves throws, and the
		// screen answers that with the toast.
		shadowOf(app).checkActivities(true);
		click(R.id.llRateUs);
		assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backFinishesInNAOnlyAndElseKeepsPlaying() {
		click(R.id.ivPlayPause);
		play.onBackPressed();
		assertFalse(play.isFinishing());
		// Back while playing moves the task behind others instead of finishing, so the player
		// keeps going.
		assertTrue(shadowOf(play).isTaskMovedToBack());
		assertTrue(app.mp.isPlaying());
		click(R.id.ivStop);
		play.onBackPressed();
		assertTrue(play.isFinishing());
		// the finished screen lets go of its player and its update loop
		MediaPlayer mp = app.mp;
		controller.pause().stop().destroy();
		// After destroy, the old player has reached END, the released state.
		assertEquals(State.END, shadowOf(mp).getState());
		((TextView) play.findViewById(R.id.songTotalDurationLabel)).setText("gone");
		tick(1000);
		// The label still reads "gone" a second later, so no posted update touched it after
		// destroy.
		assertEquals("gone", text(R.id.songTotalDurationLabel));
	}

	@Test
	public void returnShowsTheIconOfThePlayer() {
		click(R.id.ivPlayPause);
		// Each pause and resume replays onPause and onResume, and the icon follows whether the
		// player is playing at that moment.
		controller.pause().resume();
		assertEquals(R.drawable.pause, icon());
		app.mp.pause();
		controller.pause().resume();
		assertEquals(R.drawable.play, icon());
		// a screen made anew, as on turning the device, takes up the player that plays
		app.mp.start();
		// recreate builds a new Play instance, so the field is switched to it before clicking.
		play = (Play) controller.recreate().get();
		assertEquals(R.drawable.pause, icon());
		tick(100);
		assertEquals("1:29:17", text(R.id.songTotalDurationLabel));
		click(R.id.ivPlayPause);
		assertControls(State.PAUSED, "PAUSE", R.drawable.play);
	}

	@Test
	public void changeTextLogsMinutesWithoutHours() {
		// 3690000 ms is 61.5 min; the logged value drops the full hour, leaving 1.5.
		play.changeText(3690000);
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Timer ");
		assertEquals("minutes 1.5", logs.get(logs.size() - 1).msg);
	}

	@Test
	public void timerForms() {
		Utilities utils = new Utilities();
		assertEquals("0:00", utils.milliSecondsToTimer(0));
		// 604999 ms is 10 min 4.999 s; the fraction is cut, not rounded.
		assertEquals("10:04", utils.milliSecondsToTimer(604999));
		assertEquals("1:0:04", utils.milliSecondsToTimer(3604000));
	}

	@Test
	public void totalLabelRules() {
		// a total that formats with "413" shows "1:29:17"
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(413 * 3600 * 1000, 0));
		click(R.id.ivPlayPause);
		tick(100);
		assertEquals("1:29:17", text(R.id.songTotalDurationLabel));
		// no duration yet: the total formats as "0:00", the elapsed label is blank, the bar at 0
		click(R.id.ivStop);
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(0, 0));
		click(R.id.ivPlayPause);
		tick(100);
		assertEquals("0:00", text(R.id.songTotalDurationLabel));
		assertEquals("", text(R.id.songCurrentDurationLabel));
		assertEquals(0, ((SeekBar) play.findViewById(R.id.songProgressBar)).getProgress());
	}

	@Test
	public void everyEndAgreesWithItsCueInRisingOrder() throws Exception {
		int last = 0;
		for (int n = 1; n <= 205; n++) {
			// Each end_n must be a public static String on Play, since getField finds only public
			// members and get(null) reads a static one.
			String end = (String) Play.class.getField("end_" + n).get(null);
			play.changeShloka(end);
			String next = n < 205 ? "sh_" + (n + 1) : "sh_last";
			// A cue at end_n must bring up shloka n+1, and the last one must bring up sh_last.
			assertEquals(end, play.getString(play.getResources().getIdentifier(next, "string", play.getPackageName())),
					text(R.id.txtShloka));
			int seconds = 0;
			// Folds m:ss or h:m:ss into seconds by multiplying by 60 per part, so 1:23:50 gives
			// 5030.
			for (String part : end.split(":"))
				seconds = seconds * 60 + Integer.parseInt(part);
			assertTrue(end, seconds > last);
			last = seconds;
		}
	}
}
