/*
 * Launches the app's entry screen as the Android host would, prints the texts it shows and saves a
 * picture of the window. PlayTest reuses launch, so both start from the same state.
 */
package com.pelvolia.shreemanacheshloka;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;

/**
 * The start: does the host's part and no more. It asks the package manager for the app's launch
 * intent, builds and sets up that activity as Android would, and reports what the screen shows.
 * Robolectric's MediaPlayer decodes nothing, so the host gives it the length of the recitation
 * that assets/0.mp3 stands for. Run it with: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	// 1:29:17, the length that Play's total label names
	static final int RECITATION_MS = (60 * 60 + 29 * 60 + 17) * 1000;

	static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
		// Set before the activity is built, so every player made afterwards reports this length
		// for any source.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(RECITATION_MS, 0));
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// asSubclass makes a launch component that is not an Activity fail here with
		// ClassCastException.
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup runs create, start, postCreate and resume and makes the window visible, so the
		// views are laid out.
		return Robolectric.buildActivity(screen, intent).setup();
	}

	@Test
	public void start() throws Exception {
		Activity screen = launch().get();
		System.out.println("Shloka: " + text(screen, R.id.txtShloka));
		System.out.println("Elapsed label: '" + text(screen, R.id.songCurrentDurationLabel) + "'");
		System.out.println("Total label: '" + text(screen, R.id.songTotalDurationLabel) + "'");

		View window = screen.getWindow().getDecorView();
		// The decor view has a size only because setup made it visible and laid it out, and NATIVE
		// graphics mode makes draw render real pixels.
		Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(shot));
		// The path is relative to the working directory, so target must already exist there.
		try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: target/screenshot.png");
	}

	private static CharSequence text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText();
	}
}
