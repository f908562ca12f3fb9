// Stand-in for the XT cross-promotion ad SDK: there is nothing to download, so the download that the
// constructor starts is done as soon as the main thread runs it, and then loadFinsh() comes;
// showDialog() shows a plain dialog once the download is done.
package com.xt.ads.game;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class XTAD {

	public interface resultForDown {
		void loadFinsh();
	}

	private final Context context;
	private resultForDown result;
	private boolean downloaded;

	public XTAD(Context context, String appId, String channel) {
		this.context = context;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				downloaded = true;
				if (result != null) {
					result.loadFinsh();
				}
			}
		});
	}

	public void setDownAllAtStart(boolean downAllAtStart) {
	}

	public void setResultForDown(resultForDown result) {
		this.result = result;
	}

	public void showDialog() {
		if (downloaded) {
			new AlertDialog.Builder(context).setTitle("More Games").setNegativeButton("Close", null).show();
		}
	}
}
