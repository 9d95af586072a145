package com.gmail.myzide.homegui_2.api.menu.menus;

import com.gmail.myzide.homegui_2.api.utils.ItemGenerator;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * Picker offering a fixed set of 14 materials as the block for a new home.
 */
public class NewHomeBlockChangeMenu implements BasicMenu{


	String category;

	private ItemStack[] items;
	private ItemStack backItem;

	private Player p;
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
	public NewHomeBlockChangeMenu(String cat,Player p,String title) {


		this.inv = Bukkit.createInventory(p, 45, title);
		category = cat;
		this.p = p;
	}



	@Override
	public Inventory initializeAndGetMenu() {
		this.initialize();
		return this.inv;
	}


	/**
	 * Lays the choices out in two rows of seven. Indices 0-6 go to slots 10-16, and indices 7-13
	 * go to slots 19-25 (i+12), leaving slots 9, 17, 18 and 26 empty. Indices from 14 on are never
	 * placed.
	 */
	private void advancedInvAdder() {

		for (int i = 0; i < this.items.length; i++) {

			if (i<7) this.inv.setItem(i+10, this.items[i]);

			else {
				if (i >= 14) return;
				else this.inv.setItem(i+12, this.items[i]);
			}

		}

	}


	@Override
	public String getCategory() {

		return this.category;

	}
	@Override
	public void initialize() {
		this.backItem = new ItemGenerator(Material.ARROW, "§cBack").getItemStack();

		// The array is created only once and then reused, so repeated calls overwrite the same 14
		// entries.
		if (this.items == null) this.items = new ItemStack[14];
		this.items[0] = new ItemGenerator(Material.QUARTZ_BLOCK, "Quartz").getItemStack();
		this.items[1] = new ItemGenerator(Material.PUMPKIN, "Pumpkin").getItemStack();
		this.items[2] = new ItemGenerator(Material.BOOKSHELF, "Bookshelf").getItemStack();
		this.items[3] = new ItemGenerator(Material.SANDSTONE, "Sandstone").getItemStack();
		this.items[4] = new ItemGenerator(Material.IRON_ORE, "Iron_Ore").getItemStack();
		this.items[5] = new ItemGenerator(Material.WOOD, "Wood").getItemStack();
		this.items[6] = new ItemGenerator(Material.GRASS, "Grass").getItemStack();
		this.items[7] = new ItemGenerator(Material.STONE, "STONE").getItemStack();
		this.items[8] = new ItemGenerator(Material.HARD_CLAY, "Hard_Clay").getItemStack();
		this.items[9] = new ItemGenerator(Material.REDSTONE_BLOCK, "Redstone_Block").getItemStack();
		this.items[10] = new ItemGenerator(Material.BED, "Bed").getItemStack();
		this.items[11] = new ItemGenerator(Material.WATER_BUCKET, "Water_Bucket").getItemStack();
		this.items[12] = new ItemGenerator(Material.LAVA_BUCKET, "Lava_Bucket").getItemStack();
		this.items[13] = new ItemGenerator(Material.IRON_SWORD, "Iron_Sword").getItemStack();



		this.advancedInvAdder();


		// The back arrow sits at slot 40, the centre of the bottom row in 45 slots.
		this.inv.setItem(40, backItem);


	}

}
