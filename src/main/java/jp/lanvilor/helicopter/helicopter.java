/*
 * Hosts a Cocos2d-x game activity and layers ads over its GL view: a banner, an interstitial, an
 * inline icon ad and a full-screen ad. onCreate stores the activity in the static me, adds the ad
 * views and starts loading the ads. The static ...JNI methods take no instance and reach the
 * activity through me, so onCreate must run before any of them; each posts its work to the UI
 * thread. The interstitial is shown only on every _dispCnt-th showAllJNI call and is reloaded by
 * hideAllJNI.
 */
package jp.lanvilor.helicopter;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import jp.co.imobile.sdkads.android.ImobileIconParams;
import jp.co.imobile.sdkads.android.ImobileSdkAd;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class helicopter extends Cocos2dxActivity{
	protected void onCreate(Bundle savedInstanceState){  
    	super.onCreate(savedInstanceState);  
    	// Every static JNI method and showBrowser dereference me, so it has to be assigned before
    	// any of them is called.
    	me = this;
    	container = new LinearLayout(me);
        me.addContentView(container, new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
        
        //AdMobのバナー広告をセット
        adView = new AdView(this);
        // The unit id and size are set before loadAd is called further down.
        adView.setAdUnitId(_ADMOB_BANNER_ID);
        adView.setAdSize(AdSize.BANNER);
        adView.setBackgroundColor(Color.TRANSPARENT);
        me.addContentView(adView, new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));

        AdRequest adRequest =
                new AdRequest.Builder()
			        //依存関係としてgoogle-play-servicesライブラリを追加されたし

                        .build();

        //Google AdMob
        adView.loadAd(adRequest);
        
        //AdMobインタースティシャル作成
        _interCnt     = 0;
        // interstitial is static and shared with showAllJNI and hideAllJNI; loading it here means
        // an ad can be ready for the first qualifying request.
        interstitial  = new InterstitialAd(this);
        interstitial.setAdUnitId(_ADMOB_INTER_ID);
        interstitial.loadAd(new AdRequest.Builder().build());
        
        //imobileアイコン広告
        ImobileSdkAd.registerSpotInline(this, _IMOBILE_PID, _IMOBILE_MID, _IMOBILE_ICON_SID);
        ImobileSdkAd.start(_IMOBILE_ICON_SID);
        _imobileAdLayout = new FrameLayout(this);
        FrameLayout.LayoutParams imobileAdLayoutParam = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Anchors the icon ad at the bottom centre of the screen.
        imobileAdLayoutParam.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        addContentView(_imobileAdLayout, imobileAdLayoutParam);
        // The icon ad is attached to the layout once here, so showIconJNI and hideIconJNI only
        // need to toggle the layout's visibility.
        ImobileSdkAd.showAd(this, _IMOBILE_ICON_SID, _imobileAdLayout, new ImobileIconParams());
        _imobileAdLayout.setVisibility(View.GONE);	//表示しない
        
        //imobileの全画面広告
        ImobileSdkAd.registerSpotFullScreen(this, _IMOBILE_PID, _IMOBILE_MID,_IMOBILE_WALL_SID);
        // The full-screen spot is only registered and started here; showWallJNI is what displays
        // it.
        ImobileSdkAd.start(_IMOBILE_WALL_SID);
        
    }

    public Cocos2dxGLSurfaceView onCreateView() {
    	Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
    	// helicopter should create stencil buffer
    	glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        
        return glSurfaceView;
    }
    public static void showBrowser(String url)
    {
    	// startActivity throws if no installed app handles ACTION_VIEW for this url.
    	Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    	me.startActivity(i);
    }
    
    static {
    	// Runs when the class loads, so the native library is available before onCreate.
    	System.loadLibrary("cocos2dcpp");
    }
    
    //------------AdMob----------------
    
    //Google AdMob関連----start----------------------
    public static final String _ADMOB_BANNER_ID = "YOUR_ADMOB_BANNER_ID";
    //Google AdMob関連----end------------------------

    //AdMobバナー
    AdView adView;
    LinearLayout layout_ad;
    
    //AdMobインタースティシャル広告
	public static final String _ADMOB_INTER_ID = "YOUR_ADMOB_INTERSTITIAL_ID";

	//InterstitialAd
	public static InterstitialAd interstitial;
	
	private static helicopter me = null;
	private static LinearLayout container = null;
    /**
     * Static, so the count lasts as long as the process does; onCreate sets it back to 0.
     */
    public static int _interCnt = 0;	//インタースティシャル表示要求の回数
    /**
     * With 4, requests 4, 8, 12 and so on can show an ad, while requests 1 to 3 cannot.
     */
    public static int _dispCnt = 4;		//この倍数の回数で広告を表示
    //-------------AdMob----------------　以上

	//----------imobile-----------//
    static final String _IMOBILE_PID = "YOUR_IMOBILE_PID";
    static final String _IMOBILE_MID = "YOUR_IMOBILE_MID";
    static final String _IMOBILE_ICON_SID = "YOUR_IMOBILE_ICON_SID";
    static final String _IMOBILE_WALL_SID = "YOUR_IMOBILE_WALL_SID";
	
    //imobile バナー用変数
    FrameLayout _imobileAdLayout;    
    
    
	public static void showAllJNI()
	{
        helicopter.me.runOnUiThread(new Runnable() {
            public void run() {
            	//AdMob広告の表示
                _interCnt ++;
                // For example, the fourth call raises _interCnt to 4, and 4 % 4 == 0, so this
                // branch runs.
                if( _interCnt % _dispCnt == 0 ){
                	// If the ad is not loaded yet, the request has still been counted, so nothing
                	// appears until the next multiple of _dispCnt.
                	if (interstitial.isLoaded()) {//ロードがおわってる場合のみ
                		//AdMobインタースティシャルを出す
                		 interstitial.show();
					 }
                }
            }
        });
	}
	public static void hideAllJNI()
	{
        helicopter.me.runOnUiThread(new Runnable() {
            public void run() {
            	//AdMob
                if (!interstitial.isLoaded()) {//次のリクエストも準備しておく
               	 	// A new load is requested only when no ad is loaded, so an ad that is already
               	 	// loaded and still waiting is not replaced.
               	 	interstitial.loadAd(new AdRequest.Builder().build());
				}
            }
        });
	}

	public static void showIconJNI()//アプリアイコン広告を表示させるように
	{
        helicopter.me.runOnUiThread(new Runnable() {
            public void run() {
            	me._imobileAdLayout.setVisibility(View.VISIBLE);
	       	}
        });
	}
	
	public static void hideIconJNI()
	{
        helicopter.me.runOnUiThread(new Runnable() {
            public void run() {
            	me._imobileAdLayout.setVisibility(View.GONE);
	       	}
        });

	}

	public static void showWallJNI()
	{
        helicopter.me.runOnUiThread(new Runnable() {
            public void run() {
            	ImobileSdkAd.showAd(helicopter.me, _IMOBILE_WALL_SID);
	       	}
        });
	}

	/**
	 * The banner and the ad SDK are released before the activity itself is torn down.
	 */
	public void onDestroy() {
        adView.destroy();
        ImobileSdkAd.activityDestory();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The banner is paused before super.onPause, and on resume it restarts only after
        // super.onResume.
        adView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        adView.resume();
    }
    
    public void onStop() {
    	super.onStop();
    }
}
