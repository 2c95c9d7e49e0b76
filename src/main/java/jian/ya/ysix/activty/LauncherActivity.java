/*
 * Launch screen that loads remote configuration, decides from it whether ads are shown, and then
 * either shows a full-screen splash ad or goes straight to MainActivity. initViews picks one of
 * two config requests. Each request writes static settings into AppConfig and AdBaseActivity,
 * retries failures through the shared retryCount, and ends in scheduleSplash. After 500 ms
 * scheduleSplash calls initAdSdkAndLoad, which starts analytics and the ad SDK only when ads are
 * not hidden, then calls loadSplashAd. Ad error, load timeout, skip, countdown end, SDK init
 * failure and hidden ads all lead to startMainActivity, which closes this screen.
 */
package jian.ya.ysix.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.rxjava3.observers.DisposableObserver;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

import java.util.Map;

import jian.ya.ysix.MainActivity;
import jian.ya.ysix.R;
import jian.ya.ysix.ad.AdBaseActivity;
import jian.ya.ysix.ad.AdManager;
import jian.ya.ysix.ad.AppConfig;
import jian.ya.ysix.ad.ScreenUtil;
import jian.ya.ysix.base.BaseActivity;
import jian.ya.ysix.entity.AdConfigModel;
import jian.ya.ysix.entity.ApiConfig;

//起始页，用于加载广告。
public class LauncherActivity extends BaseActivity {

    /**
     * Loader that loadSplashAd creates from AdManager's TTAdManager and then uses for the splash
     * request.
     */
    private TTAdNative ttAdNative;
    /**
     * Receives the splash ad view once the ad loads; onDestroy empties it.
     */
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;

    /**
     * Shared by both config requests: each network error adds one until the count passes 2.
     * Starting at 1, errors take it to 2 and then 3, and the third error gives up, so at most
     * three requests are sent before startup moves on.
     */
    private int retryCount = 1;

    /**
     * finish removes this screen, so Back from MainActivity does not return to it; the finish
     * override below also drops the exit animation.
     */
    private void startMainActivity() {
        Intent intent = new Intent(context, MainActivity.class);
        startActivity(intent);
        finish();
    }

    private void queryAdConfig() {
        // Config request keyed by the current mode string. RxLife.toMain delivers the result on
        // the main thread and ties the subscription to this activity's lifecycle, so the callbacks
        // may touch views.
        RxHttpFormParam req = RxHttp.postForm(ApiConfig.queryConfigByKey);
        req.add("key", AppConfig.getMode());
        req.asClass(AdConfigModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new DisposableObserver<AdConfigModel>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(AdConfigModel adConfigModel) {


                        // Decides hideAd. With status "0" and the channel's own entry "1.1", ads
                        // are hidden. Otherwise huawei and vivo builds follow closeAd when it is
                        // not -1 (1 hides), and every other case hides only when the channel's
                        // entry is "1.1". Example: channel vivo, closeAd 0, status "1", entry
                        // "1.1" gives hideAd false.
                        if (adConfigModel.getCode() == AdConfigModel.SUCCESSCODE) {
                            Map<String, String> obj = adConfigModel.getObj();
                            if (obj != null) {

                                String status = obj.get("status");
                                if ("0".equals(status) && "1.1".equalsIgnoreCase(obj.get(getString(R.string.channel)))) {
                                    AppConfig.hideAd = true;
                                } else {
                                    String channel = getString(R.string.channel);
                                    if (adConfigModel.getCloseAd() != -1 && ("huawei".equals(channel) || "vivo".equals(channel))) {//华为和vivo通过服务器接口进行控制
                                        AppConfig.hideAd = adConfigModel.getCloseAd() == 1;
                                    } else {
                                        AppConfig.hideAd = "1.1".equalsIgnoreCase(obj.get(getString(R.string.channel)));
                                    }
                                }
                                // Later assignments win: first the server's vacation value, then 0
                                // when status is "0", then the "meizu" entry if it is "1" or "2".
                                // Example: vacation 2, status "0", meizu "1" ends at 1.
                                AppConfig.vacationMode = adConfigModel.getVacation();
                                if ("0".equals(status)) {
                                    AppConfig.vacationMode = 0;
                                }
                                String meizu = obj.get("meizu");
                                if ("1".equals(meizu)) {
                                    AppConfig.vacationMode = 1;
                                } else if ("2".equals(meizu)) {
                                    AppConfig.vacationMode = 2;
                                }

                                // The "baidu" entry is a count of minutes turned into
                                // milliseconds, so "5" gives 300000. Non-numeric text leaves the
                                // interval unchanged, and values above 35791 overflow int.
                                String baidu = obj.get("baidu");
                                if (!TextUtils.isEmpty(baidu)) {
                                    try {
                                        AdBaseActivity.adIntervalMs = Integer.parseInt(baidu) * 60 * 1000;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }


                            } else {
                                // Without a config map only closeAd decides; vacation mode and the
                                // ad interval keep their earlier values.
                                AppConfig.hideAd = adConfigModel.getCloseAd() == 1;//关闭
                            }
                        } else {
                            // A failed result code falls back to closeAd in the same way.
                            AppConfig.hideAd = adConfigModel.getCloseAd() == 1;//关闭
                        }


                        // Any delivered response moves startup on, whatever it decided; onComplete
                        // adds nothing.
                        scheduleSplash();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Once retries are used up, the flags keep whatever values they already
                        // had and startup continues.
                        if (retryCount > 2) {
                            scheduleSplash();
                        } else {
                            retryCount++;
                            queryAdConfig();
                        }
                    }
                });
    }

    private void initUmeng() {
        // Analytics is tagged with the build's channel string and is started only on the path
        // where ads are shown.
        UMConfigure.init(this, AppConfig.umengAppKey, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    private void initAdSdkAndLoad() {
        if (!AppConfig.hideAd) {
            initUmeng();
            Log.i("广告TAG", "开始初始化");
            // An SDK already initialised in this process is reused; otherwise AdManager starts it
            // and the callback continues the flow.
            if (TTAdSdk.isInitSuccess()) {
                Log.i("广告TAG", "初始化成功1");
                loadSplashAd();
            } else {
                AdManager.initSdk(new TTAdSdk.InitCallback() {
                    @Override
                    public void fail(int i, String s) {
                        Log.i("广告TAG", "初始化失败");
                        // Setting the shared static flag makes later checks of AppConfig.hideAd
                        // treat ads as off after a failed init.
                        AppConfig.hideAd = true;
                        startMainActivity();
                    }

                    @Override
                    public void success() {
                        Log.i("广告TAG", "初始化成功");
                        loadSplashAd();
                    }
                });
            }

        } else {
            startMainActivity();//不加载广告相关的逻辑 直接进入主界面
        }
    }

    private void loadSplashAd() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        float expressViewWidth = ScreenUtil.getExpressWidth(LauncherActivity.this);
        int expressImageWidth = ScreenUtil.getScreenWidth(LauncherActivity.this);
        int expressImageHeight = ScreenUtil.getScreenHeight(LauncherActivity.this);
        // The express view width and height come from ScreenUtil, with the height derived from the
        // screen height; the image size is the full screen size.
        float expressViewHeight = ScreenUtil.getExpressHeight(LauncherActivity.this, expressImageHeight);
        // Scales both heights to four fifths. For a 2341 px screen the image height becomes 9364 /
        // 5.0 = 1872.8, cast down to 1872.
        if (shrinkAdSize) {
            expressViewHeight = expressViewHeight * 4 / 5;
            expressImageHeight = (int) (expressImageHeight * 4 / 5.0F);
        }
        ttAdNative = AdManager.getTTAdManager().createAdNative(this);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AppConfig.getAdCodeId())
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(expressImageWidth, expressImageHeight)
                .build();

        // The last argument is a 3000 ms timeout, after which onTimeout opens MainActivity.
        ttAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            //请求广告失败的回调
            @Override
            public void onError(int code, String message) {
                Log.d("广告TAG", String.valueOf(message));
                startMainActivity();
            }

            //请求广告成功的回调
            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d("广告TAG", "开屏广告请求成功");
                if (ad == null) {
                    return;
                }
                //获取开屏广告View
                View view = ad.getSplashView();
                // If there is no view, the container is not bound or the screen is already
                // closing, the ad is not attached and the app moves on.
                if (view == null || mSplashContainer == null || LauncherActivity.this.isFinishing()) {
                    startMainActivity();
                } else {
                    mSplashContainer.removeAllViews();
                    //把开屏广告View添加到容器中
                    mSplashContainer.addView(view);
                    mSplashContainer.setVisibility(View.VISIBLE);
                    // hideAd was false when the load began. If it has been switched on since, the
                    // ad stays visible, but neither the container nor the ad view takes clicks.
                    if (AppConfig.hideAd) {
                        mSplashContainer.setClickable(false);
                        mSplashContainer.setEnabled(false);
                        view.setClickable(false);
                        view.setEnabled(false);
                    }
                }
                //设置SplashView 的交互监听
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    //广告点击
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    //广告展示
                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    //广告跳过
                    @Override
                    public void onAdSkip() {
                        // Skipping and the end of the countdown both leave for MainActivity;
                        // clicks and impressions are only logged.
                        Log.d("广告TAG", "onAdSkip");
                        startMainActivity();
                    }

                    //广告倒计时结束
                    @Override
                    public void onAdTimeOver() {
                        Log.d("广告TAG", "onAdTimeOver");
                        startMainActivity();
                    }
                });
                if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        boolean hasShow = false;

                        @Override
                        public void onIdle() {
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!hasShow) {
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        }
                    });
                }
            }

            //请求广告超时时的回调
            @Override
            public void onTimeout() {
                startMainActivity();
            }
        }, 3000);
    }

    /**
     * When true, loadSplashAd requests ad heights at four fifths of the screen height.
     */
    private boolean shrinkAdSize = false;//广告图片缩放




    /**
     * Runs in mode "1" or when no ad code id is set. It queries a fixed key, stores the app name
     * and per-store ids, then applies the same ad, vacation and interval rules as queryAdConfig.
     * The one difference: for huawei and vivo builds with a closeAd value, status "0" with entry
     * "1.1" does not override closeAd.
     */
    private void queryAppInfoConfig() {
        RxHttpFormParam req = RxHttp.postForm(ApiConfig.queryConfigByKey);
        req.add("key", "jian.ya.ysix");
        req.asClass(AdConfigModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new DisposableObserver<AdConfigModel>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(AdConfigModel adConfigModel) {


                        if (adConfigModel.getCode() == AdConfigModel.SUCCESSCODE) {
                            Map<String, String> obj = adConfigModel.getObj();
                            if (obj != null) {
                                // Keys missing from the map pass null to these setters.
                                AppConfig.setAppName(obj.get("appName"));//应用名字
                                AppConfig.setHuaweiId(obj.get("huawei"));
                                AppConfig.setVivoId(obj.get("vivo"));
                                AppConfig.setXiaomiId(obj.get("xiaomi"));
                                AppConfig.setOppoId(obj.get("oppo"));
                                AppConfig.setThreeId(obj.get("three"));
                                String channel = getString(R.string.channel);
                                if (adConfigModel.getCloseAd() != -1 && ("huawei".equals(channel) || "vivo".equals(channel))) {//华为和vivo通过服务器接口进行控制
                                    AppConfig.hideAd = adConfigModel.getCloseAd() == 1;
                                } else {
                                    AppConfig.hideAd = "1.1".equalsIgnoreCase(obj.get(getString(R.string.channel)));
                                }
                                AppConfig.vacationMode = adConfigModel.getVacation();
                                if ("0".equals(obj.get("status"))) {
                                    AppConfig.vacationMode = 0;
                                }
                                String meizu = obj.get("meizu");
                                if ("1".equals(meizu)) {
                                    AppConfig.vacationMode = 1;
                                } else if ("2".equals(meizu)) {
                                    AppConfig.vacationMode = 2;
                                }

                                String baidu = obj.get("baidu");
                                if (!TextUtils.isEmpty(baidu)) {
                                    try {
                                        AdBaseActivity.adIntervalMs = Integer.parseInt(baidu) * 60 * 1000;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }


                            } else {
                                AppConfig.hideAd = adConfigModel.getCloseAd() == 1;//关闭
                            }
                        } else {
                            AppConfig.hideAd = adConfigModel.getCloseAd() == 1;//关闭
                        }

                        scheduleSplash();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shares retryCount with queryAdConfig; initViews starts only one of the
                        // two per launch.
                        if (retryCount > 2) {
                            scheduleSplash();
                        } else {
                            retryCount++;
                            queryAppInfoConfig();
                        }

                    }
                });
    }

    private void scheduleSplash() {
        // Without an ad code id no ad can be requested, so ads are marked hidden and
        // initAdSdkAndLoad goes straight to MainActivity.
        if (TextUtils.isEmpty(AppConfig.getAdCodeId())) {
            AppConfig.hideAd = true;
        }
        // The no-argument Handler uses the calling thread's Looper, which is the main thread here
        // because results arrive through RxLife.toMain.
        new Handler().postDelayed(this::initAdSdkAndLoad, 500);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initViews() {
        // When the launch only brought an existing task to the front, the screen closes at once
        // instead of rerunning the config and ad sequence.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        AdBaseActivity.lastAdTime = 0L;//重置去广告时间。
        // adEnabled is set back to true on each start that passes the check above.
        AdBaseActivity.adEnabled = true;
        // A mode other than "1" with an ad code id queries by mode; mode "1" or an empty code id
        // queries app info instead.
        if (!"1".equals(AppConfig.getMode()) && !TextUtils.isEmpty(AppConfig.getAdCodeId())) {
            queryAdConfig();
        } else {
            queryAppInfoConfig();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Removes the exit animation for every finish, including those in startMainActivity and
        // the early exit in initViews.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before any content view is set, so both window calls come
        // before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//设置全屏
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Detaches the splash ad view before destruction; the check covers a container that was
        // never bound.
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        super.onDestroy();
    }
}
