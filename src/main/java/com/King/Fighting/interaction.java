package com.King.Fighting;

import next.warrior.z.Ultragokugam;

/**
 * Static entry points for the game code. Each call goes through Ultragokugam.kkks, so it needs the
 * activity to have been created first.
 */
public class interaction
{   
	public static void Menustart() 
	{
		Ultragokugam.kkks.showadmobAds();
	}
	
	public static void gamerate() 
	{
		Ultragokugam.kkks.gaaerates();
	}

	public static void gamemore() 
	{
		Ultragokugam.kkks.gamemores();
	}

	public static void gamepause() 
	{
		Ultragokugam.kkks.showadmobAds();
	}

	public static void gameshop() 
	{
		Ultragokugam.kkks.showadmobAds();
	}
	public static void gamewin() 
	{
		Ultragokugam.kkks.showallads();
	}
	public static void gamelose() 
	{
		Ultragokugam.kkks.showallads();
	}
	public static void gamequit() 
	{
		Ultragokugam.kkks.game_exits();
	}
	/**
	 * The stage number is not used; every level start shows the same ad.
	 */
	public static void levelstart(int stage) 
	{
		Ultragokugam.kkks.showadmobAds();
	}
	

}
