/*
 * Keeps the shared MediaPlayer and the static play flags in the Application, so they outlive any
 * one Play screen.
 */
package com.pelvolia.shreemanacheshloka;

import android.app.Application;
import android.media.MediaPlayer;

/**
 * Application object. It holds the player that Play creates, so playback outlives the screen,
 * and the play state that Play's controls switch on.
 */
public class AppClass extends Application {

	// The shared player, put here by Play.init
	MediaPlayer mp;

	// "NA" (nothing loaded), "PLAY" or "PAUSE"
	static String strState = "NA";
	static boolean isplaying = false;
}
