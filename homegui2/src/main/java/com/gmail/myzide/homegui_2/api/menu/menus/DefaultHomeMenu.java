package com.gmail.myzide.homegui_2.api.menu.menus;

import com.gmail.myzide.homegui_2.api.menu.HomeItemStackInitializer;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class DefaultHomeMenu implements BasicMenu{


	String category;

	public static String[] OptionNames = {"§aNew §eHome","§8Settings","§cDelete","§cExit Menu"};

	private ItemStack[] options;
	private ItemStack[] separator;
	private ItemStack[] homes;



	private Inventory inv;
	/**
	 * the main definition of the menu.<br>
	 * It is used for changing variables and calling some important methods for creating the item's.<br>
	 * You must always call from the created Object <strong>initializeAndGetMenu()</strong>.<br><br>
	 * For example: <code>DefaultHomeMenu dhm = new DefaultHomeMenu("Default Menu",player,title);
	 * dhm.initializeAndGetMenu();</code>
	 * @param cat Category name for identification
	 * @param p Owner of the object
	 * @param title Title of the menu
	 */
	public DefaultHomeMenu(String cat,Player p,String title) {

		this.inv = Bukkit.createInventory(p, 54, title);
		category = cat;
		this.p = p;
	}
	private Player p;
	/**
	 * Finished the menu 
	 * @return Finished menu ({@link Inventory})
	 */
	public Inventory initializeAndGetMenu() {

		this.initialize();
		return this.getMenu();




	}

	public Inventory getMenu() {
		return this.inv;
	}



	/**
	 * Copies items into the inclusive slot range from..to, starting at items[0]. items must hold
	 * at least to-from+1 entries, or indexing throws ArrayIndexOutOfBoundsException.
	 */
	private void addToInv(ItemStack[] items,int from,int to) {

		int itemadder = 0;
		for (int i = from;i <= to;i++) {

			inv.setItem(i, items[itemadder]);
			itemadder++;
		}

	}
	@Override
	public String getCategory() {
		return this.category;
	}
	@Override
	public void initialize() {

		ItemStack[] tempOptions = HomeItemStackInitializer.initializeDefaultOptions(this.options,OptionNames);
		// The top row is slots 0 to 8, so the options array must supply nine stacks.
		this.addToInv(tempOptions, 0, 8);



		ItemStack[] tempSeparator = HomeItemStackInitializer.initializeDefaultSeparator(this.separator);

		// The separator fills the second row, slots 9 to 17.
		this.addToInv(tempSeparator, 9, 17);

		ItemStack[] tempHomes  = HomeItemStackInitializer.initializeDefaultHomes(this.homes,this.p);

		// Homes start at slot 18, and the end slot follows the array length. For example, 3 homes
		// fill slots 18 to 20. With no homes the end is 17 and nothing is set. More than 36 homes
		// would pass slot 53.
		this.addToInv(tempHomes, 18, tempHomes.length+17);

	}

}
