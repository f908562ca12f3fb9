/*
 * Hosts the native game inside a cocos2d-x activity and serves its requests for full-screen ads,
 * rating and sharing prompts, more-games links and exit dialogs. onCreate must run first, because
 * it sets the static instance and the preferences that almost every other method reads. The public
 * entry methods post their work with runOnUiThread, and the posted code calls the ad and dialog
 * methods through instance. Shared state decides what is shown: gameovercount cycles ads against a
 * rating prompt, the stored rating flag picks rate or share dialogs, and xtad_flag gates the XTAD
 * dialog.
 */
package next.warrior.z;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.umeng.analytics.MobclickAgent;
import com.xt.ads.game.XTAD;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

/**
 * Activity that hosts the native game and routes its requests for ads, rating, sharing and exit
 * dialogs; the static instance field points at the live instance so static callers can reach it.
 */
public class Ultragokugam extends Cocos2dxActivity {

	/**
	 * Replaced by each onCreate, so it always refers to the most recently created activity.
	 */
	public static Ultragokugam instance;

	public InterstitialAd mInterstitial_video; // 中间类型广告
	public Message message;
	public InterstitialAd mVideo; // 中间类型广告
	String jfnew = "";
	String jfall = "";
	public InterstitialAd mInterstitial01,mInterstitial02;
	/**
	 * Only gameovercount is read here; Ads_count cycles it through 0, 1 and 2.
	 */
	public int gameovercount =0,gameovercount2 =0,gameovercount3 =0;
	public int xtadsshowscount =0;
	
	/**
	 * Static, set true by the XTAD load callback and never reset in this class.
	 */
	public static boolean xtad_flag =false;
    /**
     * Rate() writes true under this key; GameoverRate and gameoverEXIT_opt read it with a default
     * of false, so a fresh install gets the rate dialogs.
     */
    public static final String KEY_IF_RATING = "rating";
    public static SharedPreferences mShared = null;
    public static final String SHARED_MAIN = "main";
    public static final String SHARED_MAIN_XML = SHARED_MAIN + ".xml";
    
	static {
        // The static initializer runs once when the class loads, so the native library is in place
        // before any instance is created.
        System.loadLibrary("cocos2dcpp");
    }
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		instance = this;
        mShared = this.getSharedPreferences(SHARED_MAIN, Context.MODE_PRIVATE);
		
		// Runs after instance and the preferences are set, because the posted ad setup reads
		// instance.mInterstitial01 through the static field.
		instance.inits_ads();
		// The callback below sets xtad_flag once loading finishes, and showxt checks that flag
		// before showing the XTAD dialog.
		xtad = new XTAD(this,jfnew,jfnew);

            	xtad.setDownAllAtStart(false);
            	 
		xtad.setResultForDown(new XTAD.resultForDown() {
			
			public void loadFinsh() {
				xtad_flag=true;
			}

			
		});
		
	}
	

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
	
	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // Asks for an RGB 5-6-5 surface with no alpha, a 16-bit depth buffer and an 8-bit stencil
        // buffer.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        return glSurfaceView;
    }
	

	/**
	 * The try only catches exceptions from posting the task; anything thrown inside run happens
	 * later on the UI thread and is not caught here.
	 */
	public void showallads() {

		try {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {

					Ultragokugam.instance.Ads_count();
						
				}
			});
		} catch (Exception e) {
			Log.e("ExitUI", "error", e);
		}
	}
	
	
	/**
	 * Posts showadmob to the UI thread, so callers on any thread may use it.
	 */
	public void showadmobAds() {

		try {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {

					Ultragokugam.instance.showadmob();	
						
				}
			});
		} catch (Exception e) {
			Log.e("ExitUI", "error", e);
		}
	}
	
	/**
	 * Posts showxt to the UI thread, which still shows nothing until xtad_flag is true.
	 */
	public void showxtads() {

		try {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {

					Ultragokugam.instance.showxt();	
						
				}
			});
		} catch (Exception e) {
			Log.e("ExitUI", "error", e);
		}
	}
	
	/**
	 * mInterstitial01 stays null until this posted task runs on the UI thread.
	 */
	public void inits_ads() {

		try {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {

					Ultragokugam.this.initial_ads01();
						
				}
			});
		} catch (Exception e) {
			Log.e("ExitUI", "error", e);
		}
	}

	
	/**
	 * Every third call shows a prompt instead of an ad. For example, counts 0 and 1 show an ad and
	 * step to 1 and 2, and count 2 runs GameoverRate and resets to 0. The count advances even when
	 * showadmob finds no loaded ad and shows nothing.
	 */
	public void Ads_count()
	{
		if(instance.gameovercount ==0)
		{
			instance.showadmob();
			instance.gameovercount++;	
		}
		else if(instance.gameovercount ==1)
		{
			instance.showadmob();
			instance.gameovercount++;
		}
		else if(instance.gameovercount ==2)
		{
			instance.GameoverRate();
			instance.gameovercount =0;	
		}
	  
	}
	
	
	
	XTAD xtad;

	/**
	 * Does nothing when no ad is loaded. After showing one, initial_ads01 replaces mInterstitial01
	 * with a new object and starts loading the next ad.
	 */
	public void showadmob() {
		if (instance.mInterstitial01.isLoaded()) {
			instance.mInterstitial01.show();
			instance.initial_ads01();
		}
		
	}
	
	public void showxt() {
		
		if(xtad_flag)
		{
			instance.xtad.showDialog();    //开启弹出界面
		}		
	}
	

	// Ads 全屏
	public void initial_ads01() {
		// Each call creates a fresh InterstitialAd and starts its request. The close listener
		// reloads whatever mInterstitial01 holds at that moment. onAdFailedToLoad is empty, so
		// after a failed request isLoaded stays false until another load is started.
		instance.mInterstitial01 = new InterstitialAd(this);
		instance.mInterstitial01.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		AdRequest adRequest = new AdRequest.Builder().build();
		instance.mInterstitial01.loadAd(adRequest);

		instance.mInterstitial01.setAdListener(new AdListener() {
			
			@Override
			public void onAdFailedToLoad(int errorCode) {
			}

			@Override
			public void onAdClosed() {
				super.onAdClosed();
				AdRequest adRequest = new AdRequest.Builder().build();
				instance.mInterstitial01.loadAd(adRequest);
			}
		});
	}
	

	/**
	 * Players who already pressed Rate get the share dialog in place of the rate dialog.
	 */
	public void GameoverRate() {

		if (mShared.getBoolean(KEY_IF_RATING, false)) {

			instance.ShareDialog();

		} else {

			instance.RateDialog();

		}

	}
	
	public void gameoverEXIT_opt() {

		if (mShared.getBoolean(KEY_IF_RATING, false)) {

			instance.ShareDialog_exit();

		} else {

			instance.RateDialog_exit();

		}

	}

	/**
	 * Math.random() returns a value in [0, 1), so about half the exits show the play-now dialog
	 * and the rest get the rate or share exit dialog.
	 */
	public void gameoverEXIT() {
		
		if(Math.random()<=0.5)
			instance.NewGame_exit();
		else
			gameoverEXIT_opt(); 

	}


    /**
     * "Later" is the positive button and only dismisses; "Rate" sits on the negative button and
     * calls Rate.
     */
    public void RateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(instance);
        builder.setTitle("Rate");
        builder.setIcon(R.drawable.five_star);
        builder.setMessage("If you like this game, Could you give it ★★★★★ !?  thanks!");
        builder.setPositiveButton("Later",
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
        builder.setNegativeButton("Rate",
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {
                        instance.Rate();
                    }
                });
        builder.create().show();
    }
    
    public void ShareDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(instance);
        builder.setTitle("Share it to your friedns");
        builder.setMessage("If this you like this game,please share it to your friends,thanks!");
        builder.setPositiveButton("Later",
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
        builder.setNegativeButton("Share",
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {
                        share_game();
                    }
                });
        builder.create().show();
    }
    

    /**
     * Unlike RateDialog, "Later" here finishes the activity and System.exit(0) ends the whole
     * process.
     */
    public void RateDialog_exit() {
        AlertDialog.Builder builder = new AlertDialog.Builder(instance);
        builder.setTitle("Rate");
        builder.setIcon(R.drawable.five_star);
        builder.setMessage("If you like this game, Could you give it ★★★★★!?  thanks!");
        builder.setPositiveButton("Later",
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {
                    	instance.finish();
                        System.exit(0);
                        
                    }
                });
        builder.setNegativeButton("Rate",
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {
                        instance.Rate();
                    }
                });
        builder.create().show();
    }
    
    /**
     * "Quit Game" ends the process the same way as RateDialog_exit; "Share Game" opens the share
     * chooser and leaves the game running.
     */
    public void ShareDialog_exit() {
        AlertDialog.Builder builder = new AlertDialog.Builder(instance);
        builder.setTitle("Exit Tips!");
        builder.setMessage("If this you like this game,please share it to your friends,thanks!");
        builder.setPositiveButton("Quit Game",
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {
                    	instance.finish();
                        System.exit(0);
                    }
                });
        builder.setNegativeButton("Share Game",
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {
                        share_game();
                    }
                });
        builder.create().show();
    }
    
    
    /**
     * "Quit Game" finishes the activity and exits the process; "Play Now" hands off to NewGames.
     */
    public void NewGame_exit() {
        AlertDialog.Builder builder = new AlertDialog.Builder(instance);
        builder.setTitle("");
        builder.setIcon(R.drawable.app_icon);
        builder.setMessage("saiyan warrior battle,3V3 Fighting game! Play Now?!");
        builder.setPositiveButton("Quit Game",
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {
                    	instance.finish();
                        System.exit(0);
                    }
                });
        builder.setNegativeButton("Play Now",
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {
                        NewGames();
                    }
                });
        builder.create().show();
    }

    /**
     * The flag is committed before the store opens, so later prompts switch to the share variants
     * even if the user never rates. commit writes synchronously. If no app handles the market URI,
     * startActivity throws ActivityNotFoundException.
     */
    public void Rate() {
        SharedPreferences.Editor editor01 = mShared.edit();
        editor01.putBoolean(KEY_IF_RATING, true);
        editor01.commit();
        Uri uri =Uri.parse("market://details?id=" + getPackageName());
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(it);
    }


    /**
     * The package name is appended directly after the message text with no separator. The chooser
     * is titled with the activity title.
     */
    public void share_game() {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.SUBJECT", "Invite Friends");
        intent.putExtra("android.intent.extra.TEXT","I am the Super saiyan Warrior, Come on! Play Together!!!"
                        + getPackageName());
        startActivity(Intent.createChooser(intent, getTitle()));
    }

    public void NewGames() {
        Uri uri = Uri.parse("");
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(it);
    }

    /**
     * Opens a store search for apps whose publisher matches the query.
     */
    public void MoreGames() {
        Uri uri = Uri.parse("market://search?q=pub:next.warrior.z");
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(it);
    }

	/**
	 * Built when the activity is constructed, so it uses that thread's Looper. A message with what
	 * 0 shows the XTAD dialog without checking xtad_flag, unlike showxt.
	 */
	public Handler myHandler = new Handler() {

		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 0) {
				xtad.showDialog();

			} 
		}

	};

    /**
     * Dialogs and activity launches are posted to the UI thread; this posts MoreGames and logs
     * only failures to post.
     */
    public void gamemores() {
		try {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					instance.MoreGames();
				}
			});
		} catch (Exception e) {
			Log.e("ExitUI", "error", e);
		}
	}
    
    /**
     * Posts RateDialog to the UI thread, showing it no matter how gameovercount stands.
     */
    public void gamerates() {
		try {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					instance.RateDialog();
				}
			});
		} catch (Exception e) {
			Log.e("ExitUI", "error", e);
		}
	}

	/**
	 * Posts gameoverEXIT to the UI thread, where the random choice between exit dialogs is made.
	 */
	public void game_exits() {
		try {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					instance.gameoverEXIT();
				}
			});
		} catch (Exception e) {
			Log.e("ExitUI", "error", e);
		}
	}


	
	/**
	 * Posts a short toast to the UI thread using the application context.
	 */
	public void test() {
		try {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {				
					Toast.makeText(
							instance.getApplicationContext(),
							"2222222222222", Toast.LENGTH_SHORT)
							.show();
					
				}
			});
		} catch (Exception e) {
			Log.e("ExitUI", "error", e);
		}

	}

	

}
