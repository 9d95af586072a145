/*
 * Parses stored epoch-millisecond text into longs and splits a millisecond span into a
 * space-separated "weeks days hours minutes seconds" string.
 */
package com.gmail.myzide.bangui.api.tempBanWindow;

public class TimeMillis_String {

	/**
	 * Unparsable text gives 0, as in remainingTime.
	 */
	public static long StringToTimeMillis(String mil) {
		try {
			return Long.parseLong(mil);
		} catch (Exception e) {
			return 0;
		}

	}

	public static long remainingTime(String end) {
		try {
			// Positive while the end still lies ahead; a past end gives a negative value.
			return Long.parseLong(end) - System.currentTimeMillis();
		} catch (Exception e) {
			return 0;
		}

	}

	/**
	 * Leftover milliseconds are dropped, and negative input gives "0 0 0 0 0"; for example,
	 * 90061000 gives "0 1 1 1 1".
	 */
	public static String getTime_W_D_H_M_S(long s) {

		long weeks = 0;
		long days = 0;
		long hours = 0;
		long minutes = 0;
		long seconds = 0;

		if (s >= 604800000) {

			weeks = s / 604800000;
			s -= weeks * 604800000;
		}

		if (s >= 86400000) {

			days = s / 86400000;
			s -= days * 86400000;

		}

		if (s >= 3600000) {

			hours = s / 3600000;
			s -= hours * 3600000;

		}

		if (s >= 60000) {

			minutes = s / 60000;
			s -= minutes * 60000;

		}

		if (s >= 1000) {

			seconds = s / 1000;
			s -= seconds * 1000;

		}

		return weeks + " " + days + " " + hours + " " + minutes + " " + seconds;

	}

}
