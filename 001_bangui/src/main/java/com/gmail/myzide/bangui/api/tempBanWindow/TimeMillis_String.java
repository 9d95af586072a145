package com.gmail.myzide.bangui.api.tempBanWindow;

public class TimeMillis_String {

 public static long StringToTimeMillis(String mil) {
	try {
		long millis = Long.parseLong(mil);
		return millis;
	}catch(Exception e) {
		return (Long) null;
	}
 }
 
 public static long remainingTime(String end) {
	 try {
	 long timemillis = System.currentTimeMillis();
	 long ende = Long.parseLong(end);
	 long dasende = ende - timemillis;
	 return dasende;
	 }catch(Exception e) {
		 return 0;
	 }
 }
 
 public static String getTime_W_D_H_M_S(long s) {
	  long weeks = s/604800000;
	  long remainingTimeAfterWeeks = s % 604800000L;
	  long days = remainingTimeAfterWeeks/86400000;
	  long remainingTimeAfterDays = s % 86400000L;
	  long hours = remainingTimeAfterDays/3600000;
	  long remainingTimeAfterHours = s % 3600000L;
	  long minutes = remainingTimeAfterHours/60000;
	  long remainingTimeAfterMinutes = s % 60000L;
	  long seconds = remainingTimeAfterMinutes/1000;
	  String rückgabe = weeks + " " + days + " " + hours + " " + minutes + " " + seconds;
	  return rückgabe;
 }
}
