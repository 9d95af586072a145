/*
 * Lists the five time units, seconds to weeks, that pick stored amounts.
 */
package com.gmail.myzide.bangui.api.tempBanWindow;

public enum TempTimeFormat {
	Seconds,
	Minutes,
	Hours,
	Days,
	Weeks;

}
