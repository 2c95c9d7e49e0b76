/*
 * Sets up the process: MultiDex is installed as soon as the base context is attached, then
 * onCreate stores the application in a static context and starts the swipe-back activity manager,
 * HTTP setup and Umeng pre-initialisation with the app key and channel string.
 */
package jian.ya.ysix;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.umeng.commonsdk.UMConfigure;

import jian.ya.ysix.ad.AppConfig;
import jian.ya.ysix.http.HttpInitializer;

public class App extends Application {
	/**
	 * Assigned in onCreate, so getContext returns null before the application has been created.
	 */
	private static Context instance;

	public static Context getContext() {
		return instance;
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		super.attachBaseContext(newBase);
		// Runs here rather than in onCreate so that secondary dex files load before any class in
		// them is used.
		MultiDex.install(this);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		QMUISwipeBackActivityManager.init(this);

		HttpInitializer.setup(this);
		
		UMConfigure.preInit(this, AppConfig.umengAppKey, getString(R.string.channel));
	}
}
