package com.King.Fighting;

import next.warrior.z.Ultragokugam;

/**
 * Static entry points for the game code. Each call goes through Ultragokugam.instance, so it needs the
 * activity to have been created first.
 */
public class interaction
{   
	public static void Menustart() 
	{
		Ultragokugam.instance.showadmobAds();
	}
	
	public static void gamerate() 
	{
		Ultragokugam.instance.gamerates();
	}

	public static void gamemore() 
	{
		Ultragokugam.instance.gamemores();
	}

	public static void gamepause() 
	{
		Ultragokugam.instance.showadmobAds();
	}

	public static void gameshop() 
	{
		Ultragokugam.instance.showadmobAds();
	}
	public static void gamewin() 
	{
		Ultragokugam.instance.showallads();
	}
	public static void gamelose() 
	{
		Ultragokugam.instance.showallads();
	}
	public static void gamequit() 
	{
		Ultragokugam.instance.game_exits();
	}
	/**
	 * The stage number is not used; every level start shows the same ad.
	 */
	public static void levelstart(int stage) 
	{
		Ultragokugam.instance.showadmobAds();
	}
	

}
