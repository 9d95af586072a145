/*
 * Drives the "§eSet Time" chest, where stone buttons change the temp-ban duration one unit at a
 * time. onInvClick maps each button slot to a unit and a step of +1 or -1, calls addTime to update
 * the per-player values in TempDataTime, then redraws through TempBanTimeSetter.openInventory with
 * the open view. The arrow returns to the temp-ban menu. addTime stores every unit as a decimal
 * string and carries into the next larger unit when one rolls over.
 */
package com.gmail.myzide.bangui.api.tempBanWindow;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;

public class Listener_TempBanTimeSetter implements Listener{

	@EventHandler
	public void onInvClick(InventoryClickEvent e) {
		try {
		if(e.getClickedInventory().getType()!=InventoryType.CHEST||e.getClickedInventory().getTitle().equalsIgnoreCase("§eSet Time")==false) {return;}
		e.setCancelled(true);
		
		Player p = (Player)e.getWhoClicked();
		
		
		
		// upper row of buttons adds time, lower row removes it
		
		if(e.getCurrentItem().getType()==Material.STONE_BUTTON) {
			
			// Slots 11 to 15 hold weeks, days, hours, minutes and seconds from left to right;
			// slots 29 to 33 hold the same units 18 slots below.
			if(e.getSlot() == 15) {
				addTime(TempTimeFormat.Seconds, p, 1);
				TempBanTimeSetter.openInventory(p, true, p.getOpenInventory());
			}
			if(e.getSlot() == 14) {
				addTime(TempTimeFormat.Minutes, p, 1);
				TempBanTimeSetter.openInventory(p, true, p.getOpenInventory());
			}
			if(e.getSlot() == 13) {
				addTime(TempTimeFormat.Hours, p, 1);
				TempBanTimeSetter.openInventory(p, true, p.getOpenInventory());
			}
			if(e.getSlot() == 12) {
				addTime(TempTimeFormat.Days, p, 1);
				TempBanTimeSetter.openInventory(p, true, p.getOpenInventory());
			}
			if(e.getSlot() == 11) {
				addTime(TempTimeFormat.Weeks, p, 1);
				TempBanTimeSetter.openInventory(p, true, p.getOpenInventory());
			}
			
			if(e.getSlot() == 33) {
				addTime(TempTimeFormat.Seconds, p, -1);
				TempBanTimeSetter.openInventory(p, true, p.getOpenInventory());
			}
			if(e.getSlot() == 32) {
				addTime(TempTimeFormat.Minutes, p, -1);
				TempBanTimeSetter.openInventory(p, true, p.getOpenInventory());
			}
			if(e.getSlot() == 31) {
				addTime(TempTimeFormat.Hours, p, -1);
				TempBanTimeSetter.openInventory(p, true, p.getOpenInventory());
			}

			if(e.getSlot() == 30) {
				addTime(TempTimeFormat.Days, p, -1);
				TempBanTimeSetter.openInventory(p, true, p.getOpenInventory());
			}
			if(e.getSlot() == 29) {
				addTime(TempTimeFormat.Weeks, p, -1);
				TempBanTimeSetter.openInventory(p, true, p.getOpenInventory());
			}
			
		}
		if(e.getCurrentItem().getType()==Material.ARROW) {
			TempBanMenu.openMenu(p);
		}
		
		}catch(Exception e1) {
			
		}
	}
	
	/**
	 * Any missing unit is first created as "0". The unit being changed is also reset to "0" when
	 * it is at or below zero, and a step of zero or less returns on either reset, so no unit goes
	 * below zero. For example, minutes "0" with i = -1 stores "0" and returns. Because && binds
	 * tighter than ||, a missing unit other than ttf also ends a negative step early.
	 */
	public static void addTime(TempTimeFormat ttf, Player p, int i) {
		if(TempDataTime.seconds.get(p)==null
			||	
			Integer.parseInt(TempDataTime.seconds.get(p))<=0&&ttf==TempTimeFormat.Seconds	
				) {TempDataTime.seconds.put(p, "0");
					if(i<=0) {return;}
					}
		if(TempDataTime.minutes.get(p)==null
				||
				Integer.parseInt(TempDataTime.minutes.get(p))<=0&&ttf==TempTimeFormat.Minutes
				) {TempDataTime.minutes.put(p, "0");
					if(i<=0) {return;}
					}
		if(TempDataTime.hours.get(p)==null
				||
				Integer.parseInt(TempDataTime.hours.get(p))<=0&&ttf==TempTimeFormat.Hours
			) {TempDataTime.hours.put(p, "0");
				if(i<=0) {return;}
				}
		if(TempDataTime.days.get(p)==null
				||
				Integer.parseInt(TempDataTime.days.get(p))<=0&&ttf==TempTimeFormat.Days

				){TempDataTime.days.put(p, "0");
					if(i<=0) {return;}
					}
		if(TempDataTime.weeks.get(p)==null
				||
				Integer.parseInt(TempDataTime.weeks.get(p))<=0&&ttf==TempTimeFormat.Weeks
				){TempDataTime.weeks.put(p, "0");
					if(i<=0) {return;}
					}
		
		
		switch(ttf){

		case Seconds:{
			int seconds = Integer.parseInt(TempDataTime.seconds.get(p));
			
			// A positive step at 59 seconds carries over: minutes rise by one and seconds become
			// "0", so 59 s + 1 becomes 1 min 0 s. The carry is not checked against the minute
			// limit, so 59 min 59 s + 1 s gives 60 min.
			if(seconds>=59 && i>0) {
				TempDataTime.minutes.put(p,String.valueOf(Integer.parseInt(TempDataTime.minutes.get(p))+1));
				// add 1 minute if seconds are around 59
				TempDataTime.seconds.put(p,"0");
			} else {
				TempDataTime.seconds.put(p,String.valueOf(seconds+i));
			}
			break;
		}
		
		case Minutes:{
			int minutes = Integer.parseInt(TempDataTime.minutes.get(p));
			
			if(minutes >= 59 && i>0) {
				TempDataTime.hours.put(p, String.valueOf(Integer.parseInt(TempDataTime.hours.get(p))+1));
				TempDataTime.minutes.put(p,"0");
				// add 1 hour if minutes are around 59
			} else {
				TempDataTime.minutes.put(p, String.valueOf((minutes+i) ));
			}
			break;
		}
		
		case Hours:{
			int hours = Integer.parseInt(TempDataTime.hours.get(p));
			
			if(hours >= 23 && i>0) {
				TempDataTime.days.put(p, String.valueOf(Integer.parseInt(TempDataTime.days.get(p))+1));
				TempDataTime.hours.put(p,"0");
				// add 1 day if hours are around 23
			} else {
				TempDataTime.hours.put(p, String.valueOf((hours+i) ));
			}
			break;
		}
		
		case Days:{
			
			int days = Integer.parseInt(TempDataTime.days.get(p));
			
			// Days wrap at 6, so 6 days + 1 becomes one more week and 0 days; hours wrap at 23 and
			// minutes at 59 in the same way.
			if(days >= 6 && i>0) {
				TempDataTime.weeks.put(p,String.valueOf(Integer.parseInt(TempDataTime.weeks.get(p))+1));
				TempDataTime.days.put(p,"0");
				// add 1 week if days are around 6
			} else {
				TempDataTime.days.put(p, String.valueOf((days+i)));
			}
			break;
		}
		
		// Weeks have no upper limit and are the only unit with no carry.
		case Weeks:{
			int weeks = Integer.parseInt(TempDataTime.weeks.get(p));
			TempDataTime.weeks.put(p, String.valueOf((weeks+i)));
			break;
		}

	}
	}
	

	
	
	
}
