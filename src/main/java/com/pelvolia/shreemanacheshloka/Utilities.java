/*
 * Stateless arithmetic that formats positions for the time labels and converts between
 * milliseconds and the seek bar's 0 to 100 scale.
 */
package com.pelvolia.shreemanacheshloka;

/**
 * Time formatting for the labels, and the conversions between the player position and the seek
 * bar's percentage.
 */
public class Utilities {

	/**
	 * "m:ss" below an hour; from an hour on "h:m:ss", the minutes unpadded ("1:0:04"). The cue
	 * keys in Play.changeShloka are written in this form.
	 */
	public String milliSecondsToTimer(long milliseconds) {
		long hours = milliseconds / (60 * 60 * 1000);
		long minutes = (milliseconds % (60 * 60 * 1000)) / (60 * 1000);
		long seconds = (milliseconds % (60 * 1000)) / 1000;
		String secondsString = (seconds < 10 ? "0" : "") + seconds;
		return (hours > 0 ? hours + ":" : "") + minutes + ":" + secondsString;
	}

	/**
	 * How far the position is through the duration, 0 to 100; 0 while there is no duration yet.
	 */
	public double getProgressPercentage(long currentDuration, long totalDuration) {
		if (totalDuration <= 0)
			return 0;
		// The 100.0 forces floating division, so 1339250 of 5357000 gives 25.0 rather than 0.
		return currentDuration * 100.0 / totalDuration;
	}

	/**
	 * The position in milliseconds for a seek-bar percentage.
	 */
	public int progressToTimer(int progress, int totalDuration) {
		// The long cast keeps totalDuration * progress from overflowing int on long recordings; 50
		// on 5357000 ms gives 2678500.
		return (int) ((long) totalDuration * progress / 100);
	}
}
