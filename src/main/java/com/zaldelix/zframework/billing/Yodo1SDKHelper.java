/*
 * Connects the game to the Yodo1 SDK through static methods. initSDK sets a flag that most other
 * calls check, registers account and purchase listeners that pass results to native methods, and
 * the lifecycle methods forward Activity events only while that flag is set. Channel helpers read
 * a publish code from SDK config and use it, often with online config values fetched while a
 * network is up, to choose billing mode, ads, exit handling and feature switches. Payment goes
 * through checkPay to pay or to a chooser dialog. UI work is posted to the SDK's current Activity
 * with runOnUiThread.
 */
package com.zaldelix.zframework.billing;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.format.Time;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import com.drateno.android.sdk.Yodo1Builder;
import com.drateno.android.sdk.callback.Yodo1AccountListener;
import com.drateno.android.sdk.callback.Yodo1AdvertCallback;
import com.drateno.android.sdk.callback.Yodo1PurchaseListener;
import com.drateno.android.sdk.callback.Yodo1VerifyCodeCallback;
import com.drateno.android.sdk.constants.LoginType;
import com.drateno.android.sdk.constants.PayType;
import com.drateno.android.sdk.entity.AdError;
import com.drateno.android.sdk.entity.AdEvent;
import com.drateno.android.sdk.entity.Yodo1User;
import com.drateno.android.sdk.exception.ProductNotFindException;
import com.drateno.android.sdk.helper.ProductData;
import com.drateno.android.sdk.open.Yodo1Advert;
import com.drateno.android.sdk.open.Yodo1Analytics;
import com.drateno.android.sdk.open.Yodo1Game;
import com.drateno.android.sdk.open.Yodo1GameUtils;
import com.drateno.android.sdk.open.Yodo1Purchase;
import com.drateno.android.sdk.open.Yodo1UI;
import com.drateno.android.sdk.open.Yodo1UserCenter;
import com.drateno.android.sdk.open.Yodo1Verify;
import com.drateno.sdk.adapter.ChannelAdapterFactory;
import com.drateno.sdk.adapter.callback.ChannelSDKCallback;
import com.drateno.sdk.adapter.callback.Yodo1ResultCallback.ResultCode;
import com.drateno.sdk.adapter.function.UIAdapterBase;
import com.drateno.sdk.kit.YLog;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import likai.a.a.a;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.protocol.HTTP;
import org.json.JSONObject;

public class Yodo1SDKHelper {
	public static final String TAG = Yodo1SDKHelper.class.getSimpleName();
	/**
	 * Key and region handed to Yodo1Game.initSDK; both are public and non-final, so any change
	 * must happen before initSDK runs.
	 */
	public static String APP_KEY = "YOUR_APP_KEY";
	public static String REGION_CODE = "006b6366";
	/**
	 * Set by initSDK. While false, lifecycle forwarding, login, logout, analytics and ads menus
	 * are skipped, and channel and DMP lookups return "none".
	 */
	private static boolean isUse;
	/**
	 * Online config keys that isSupportActivateCode and isShowVideoBtn pass to
	 * checkUmengPolymerization.
	 */
	private static String UMENG_ACTIVITYCODE_PARAM = "ActivateCode";
	private static String UMENG_VIDEOAD_BUTTON= "VideoAdButton";
    /**
     * Native methods implemented outside Java. The listeners and reward code below report through
     * them, so the native library has to be loaded before any of these callbacks fire, or the JVM
     * throws UnsatisfiedLinkError.
     */
    public native static void userStates(String code,String levelId);
    public native static void userPaySuccess(String pid);
    public native static void userPayFail(String pid);
    public native static void addReward(int coins);
	/** 登陆回调监听 */
	private static Yodo1AccountListener listener = new Yodo1AccountListener() {		
		@Override
		public void onLogin(LoginType type, ResultCode result, int errorCode) {
			YLog.d("demo, onLogin, result = " + result + ", errorCode = " + errorCode + ", type = "+type);
            userStates("login_"+result.value(),type.toString());
		}		
		@Override
		public void onSwitchAccount(LoginType type, ResultCode result, int errorCode) {
			YLog.d("demo, onSwitchAccount, result = " + result + ", errorCode = " + errorCode+ ", type = "+type);
            userStates("switchAccount_"+result.value(),type.toString());
		}
		@Override
		public void onLogout(ResultCode result, int errorCode) {
			YLog.d("demo, onLogout, result = " + result + ", errorCode = " + errorCode);
            userStates("logout_"+result.value(),"");
		}
		@Override
		public void onRegist(ResultCode result, int errorCode) {
			YLog.d("demo, onRegist, result = " + result + ", errorCode = " + errorCode);
            userStates("registAccount_"+result.value(),"");
        }
	};
	/**支付监听回调监听*/
	private static Yodo1PurchaseListener  payListener = new  Yodo1PurchaseListener() {
		/**购买回调*/
		@Override
		public void purchased(int code, String orderId, ProductData product,PayType payType) {
			YLog.d("demo, purchased, code = "+code+", orderId = "+orderId+", payType = "+payType);
			// Code 1 counts as success: the product id goes to the native success hook and the
			// order id is passed to sendGoods to confirm the order. Any other code counts as
			// failure. Both branches then call showAds, which does nothing on carrier channels.
			if(code == 1){
                userPaySuccess(product.getProductId());
                Log.d(TAG, "sdk通知支付成功，开始和ops校验订单... ");
				// 校验订单，参数是：订单数组
				Yodo1Purchase.sendGoods(new String[] { orderId });
				Yodo1SDKHelper.showAds();
			}else{
				Log.d(TAG, "sdk通知支付失败...... ");
                userPayFail(product.getProductId());
                Yodo1SDKHelper.showAds();
			}
		}
		/*获取商品数据回调*/
		@Override
		public void queryProductInfo(int code, List<ProductData> products) {
			YLog.d("demo, queryProductInfo, code = " + code + ", products.size = " + (products != null ? products.size() : 0));
			if(products!=null){
				for(int i=0;i<products.size();i++){
					ProductData product = products.get(i);
					YLog.d("demo, queryProductInfo, product"+i+", Id = " + product.getProductId() + ", name = " + product.getProductName() + ", price = " + product.getProductPrice());
				}
			}
		}
		@Override
		public void restorePurchased(int code, List<ProductData> products) {
			YLog.d("demo, restorePurchased, code = " + code + ", products.size = " + (products != null ? products.size() : 0));
			if(products!=null){
				for(int i=0;i<products.size();i++){
					ProductData product = products.get(i);
					YLog.d("demo, restorePurchased, product"+i+", Id = " + product.getProductId() + ", name = " + product.getProductName() + ", price = " + product.getProductPrice());
				}
			}
		}
		@Override
		public void inAppVerifyPurchased(int code, List<ProductData> products) {
			YLog.d("demo, inAppVerifyPurchased, code = " + code + ", products.size = " + (products != null ? products.size() : 0));
			if(products!=null){
				for(int i=0;i<products.size();i++){
					ProductData product = products.get(i);
					YLog.d("demo, inAppVerifyPurchased, product"+i+", Id = " + product.getProductId() + ", name = " + product.getProductName() + ", price = " + product.getProductPrice());
				}
			}
		}
		@Override
		public void queryMissOrder(int code, List<ProductData> products) {
			YLog.d("demo, queryMissOrder, code = " + code + ", products.size = " + (products != null ? products.size() : 0));
			if(products!=null){
				for(int i=0;i<products.size();i++){
					ProductData product = products.get(i);
					YLog.d("demo, queryMissOrder, product"+i+", Id = " + product.getProductId() + ", name = " + product.getProductName() + ", price = " + product.getProductPrice());
				}
			}
		}
	};	
	
	/**
	 * Call once from the main Activity's creation with useSdk. If it is false, nothing is
	 * initialized and every isUse-gated helper becomes a no-op or returns its fallback value.
	 */
	public static void initSDK(Activity aActivity,boolean useSdk){
		isUse  = useSdk;
		if(isUse){
            Log.d(TAG, "=====start====init====sdk===="+ System.currentTimeMillis()/1000);
			// SDK init comes first, because onCreate, the user center and purchase setup all rely
			// on it.
			Yodo1Game.initSDK(aActivity, APP_KEY, REGION_CODE);			
			Yodo1Game.onCreate(aActivity);			
			YLog.setOnLog(true);
			Yodo1UserCenter.init(listener);
			// The purchase listener is registered before queryProducts, so the product list
			// reaches payListener.queryProductInfo, which only logs it.
			Yodo1Purchase.init(aActivity, payListener);
			Yodo1Purchase.queryProducts(aActivity);
			// 设置用户get这个deviceId
			String uid = Yodo1GameUtils.getDeviceId(aActivity);
			YLog.d("Demo, DeviceId = " + uid);
			Yodo1UserCenter.sumbitUser(aActivity, new Yodo1User(uid));
            Log.d(TAG, "====end====sdk======"+ System.currentTimeMillis()/1000);
			// Preferences are read only when the SDK is enabled, after all SDK setup has finished.
			loadData();
		}else{
			Log.d(TAG, "========initSDK=====notUseSdk====");
		}
	}	
	/**
	 * Each lifecycle method forwards to Yodo1Game only when initSDK enabled the SDK. The host
	 * Activity has to call them from its matching callbacks.
	 */
	public static void onRestart(Activity aActivity) {
		if(isUse){
			Yodo1Game.onRestart(aActivity);
		}
	}
	public static void onStart(Activity aActivity) {
		if(isUse){
			Yodo1Game.onStart(aActivity);
		}
	}
	public static void onResume(Activity aActivity) {
		if(isUse){
			Yodo1Game.onResume(aActivity);
		}
	}

	public static void onPause(Activity aActivity) {
		if(isUse){
			Yodo1Game.onPause(aActivity);
		}
	}
	public static void onStop(Activity aActivity) {
		if(isUse){
			Yodo1Game.onStop(aActivity);
		}
	}
	
	public static void onDestroy(Activity aActivity) {
		if(isUse){
			Yodo1Game.onDestroy(aActivity);
		}
	}
	public static void onNewIntent(Activity aActivity, Intent intent){
		if(isUse){
			Yodo1Game.onNewIntent(aActivity, intent);
		}
	}
	public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		if(isUse){
			Yodo1Game.onActivityResult(activity, requestCode, resultCode, data);
		}
	}
	public static void onRequestPermissionsResult(Activity activity, int requestCode,
			String[] permissions, int[] grantResults) {
		if(isUse){
			Yodo1Game.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
		}
	}
	
	/**
	 * 检查网络是否可以合用
	 */
	public static boolean isNetworkConnected() {
		// Needs the SDK builder to hold a current Activity. Each online config check below runs
		// this first and returns false or does nothing when offline.
		Activity currentActivity = Yodo1Builder.getInstance().getActivity();
		return isNetworkAvailable(currentActivity);
	}
	
	/**
	 * Returns true as soon as any reported network is CONNECTED. A missing service, a null list or
	 * an empty list all give false.
	 */
	public static boolean isNetworkAvailable(Activity activity) {
		ConnectivityManager connectivityManager = (ConnectivityManager) activity.getApplicationContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		boolean flag = false;
		if (connectivityManager == null) {
			return flag;
		} else {
			NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();
			if (networkInfo != null && networkInfo.length > 0) {
				for (int i = 0; i < networkInfo.length; i++) {
					System.out.println(i + "===状态===" + networkInfo[i].getState());
					System.out.println(i + "===类型===" + networkInfo[i].getTypeName());
					if (networkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
						flag = true;
						break;
					}
				}
			}
		}
		return flag;
	}
	
	/**
	 * Returns the first non-loopback IPv4 address in interface enumeration order. Returns "" when
	 * there is none or when enumeration throws.
	 */
	public static String getPhoneIp(){
		try {
		   for (Enumeration<NetworkInterface> en = NetworkInterface
		    .getNetworkInterfaces(); en.hasMoreElements();) {
		   NetworkInterface intf = en.nextElement();
		   for (Enumeration<InetAddress> enumIpAddr = intf
		     .getInetAddresses(); enumIpAddr.hasMoreElements();) {
		    InetAddress inetAddress = enumIpAddr.nextElement();
		    if (!inetAddress.isLoopbackAddress()&&inetAddress instanceof Inet4Address) {
		     return inetAddress.getHostAddress();
		    }
		   }
		  }
		 } catch (Exception ex) {
		  return "";
		 }
		 return "";
	}
	
	/**
	 * Reads versionName of the app's own package. On any failure it returns "0", so keys built
	 * from it become e.g. "videoRwardType_0".
	 */
	public static String getVersion() {
	      try {
	        PackageManager manager = Yodo1Builder.getInstance().getApplication().getPackageManager();
	        PackageInfo info = manager.getPackageInfo(Yodo1Builder.getInstance().getApplication().getPackageName(), 0);
	        String version = info.versionName;
	        YLog.d("=========java===="+"versionName======"+version);
	        return version;
	      } catch (Exception e) {
	        e.printStackTrace();
	      }
	      return  "0";
	  }
	
	/**
	 * Posts a JSON body holding the device IP and a fixed pass field. It blocks the calling thread
	 * until the response arrives, logs only the response object's toString, and prints any error
	 * instead of throwing it.
	 */
	public static void requestData(){
		 HttpClient client = new DefaultHttpClient();
		 HttpPost post = new HttpPost("http://service.example:8888/rw/service/accesswan.html?requestapp=");		 
		 JSONObject jsonObject = new JSONObject();
		 try {
			jsonObject.put("ip", getPhoneIp());
			jsonObject.put("pass","1");
			StringEntity entity = new StringEntity(jsonObject.toString(),"UTF-8");
			entity.setContentType("text/json");
			entity.setContentEncoding(new BasicHeader(HTTP.CONTENT_TYPE, "application/json"));
			post.setEntity(entity);
		    HttpResponse response = client.execute(post);
			String result = response.toString();	
			Log.d(TAG, "=========requestData=====result===="+result);
		 } catch (Exception e) { 
			 e.printStackTrace();
		}
	}
	
	/**
	 * 是否是硬计费方式
	 * @return
	 */
	public static boolean isHardBilling(){
		// A fixed false, so isShowActivation is false as well.
		return false;
	}
	
	/**
	 * 是否显示激活码按钮
	 * @return
	 */
	public static boolean isShowActivation(){
		return isHardBilling();
	}
	
	/**
	 * 检查友盟开关 
	 * @param param
	 * @return
	 */
	public static boolean checkUmengSwitch(String param){
		// The key is param followed by the DMP id, e.g. "Foo" becomes "Foonone" while the SDK is
		// off. Only the exact value "on" turns the switch on; being offline or getting any other
		// value gives false.
		if(isNetworkConnected()){
			String dmpId = getCurrentDMPId();
			String id = param+dmpId;
			Log.d(TAG, "=========id======"+id);
			String ret = Yodo1Analytics.getOnlineConfigParams(id);
			Log.d(TAG, "======== ret======"+ret);
			if (ret != null && ret.equals("on")) {
				return true;
		    }
		}
		return false;
	}
	
	/**
	 * 查询友盟数据
	 * @param param
	 * @return
	 */
	public static boolean checkUmengPolymerization(String param){
		 // The config value is a comma-separated channel list. Entries are not trimmed, so "A, B"
		 // matches channel "A" but not "B", because the second entry is " B". Offline or an empty
		 // value gives false.
		 if(isNetworkConnected()){
			   String currentChannel = getChannelName();
			   String ret = Yodo1Analytics.getOnlineConfigParams(param);
			   if(ret!=null&&!ret.equals("")){
				   String[] content = ret.split(",");
				   for (String channel : content) {
					  if(currentChannel.equals(channel)){
						  return true;
					  }
				   }
			  }
		 }
		 return false;
	 }
	
	/**
	 * 查询视频告奖励类型
	 */
	public static void getVideoAdAwardType(){
		// The key is "videoRwardType_" plus the app version. A positive integer value goes to the
		// native addReward; zero or a negative value is ignored; a non-numeric value makes
		// Integer.valueOf throw NumberFormatException out of this method.
		if(isNetworkConnected()){
			String param = "videoRwardType_"+getVersion();
			Log.d(TAG, "========param======"+param);
			String ret = Yodo1Analytics.getOnlineConfigParams(param);
			Log.d(TAG, "========ret======"+ret);
			if(ret!=null&&!ret.equals("")){
		    	  int num = Integer.valueOf(ret);
		    	  if(num>0){
		    		  addReward(num);
		    	  }
		     }
		}
	}
	
	/**
	 * 是否支持激活码
	 * @return
	 */
	public static boolean isSupportActivateCode(){
		getChannelName();
		// Activation codes are offered only when the channel is neither a carrier channel nor the
		// WeChat build, and then only if online config lists the current channel.
		if(!isCarriesChannel()&&!isWeChatVersion()){
			return checkUmengPolymerization(UMENG_ACTIVITYCODE_PARAM);
		}
		return false; 
	}
	
	/**
	 * 获取dmp id
	 * @return
	 */
	public static String getCurrentDMPId(){
		// Returns "none" while the SDK is off. Unlike getChannelName, an empty config value is
		// returned unchanged.
		String dmpId = "none";
		if(isUse){
			dmpId = Yodo1GameUtils.getConfigParameter("CHANNEL_CODE_DMP");
		}
		return dmpId; 
	}
	
	/**
	 * 获取渠道名
	 * @return
	 */
	public static String getChannelName(){
		// An empty publish code becomes "none", so callers that compare codes never get "".
		String channelID = "none";
		if(isUse){
			channelID = Yodo1GameUtils.getConfigParameter("CHANNEL_CODE_PUBLISH");
			if(channelID.equals("")){
				channelID = "none";
			}
		}
		return channelID;
	}
	
	/**
	 * 是否是运营商渠道
	 * @return
	 */
	public static boolean isCarriesChannel(){
		String channel = getChannelName();
		// These three codes mark carrier channels. They suppress interstitial, native and video
		// ads and rule out activation codes.
		if(channel.equals("CMCC")||channel.equals("CU")||channel.equals("CT")){
			return true;
		}
		return false;
	}
	
	/**
	 * Fixed answers the game queries: exit goes through exitGameBySDK, and music is reported
	 * unavailable.
	 */
	public static boolean isExitBySDK(){
		return true;
	}
	public static boolean isMusicAvailable() {
		return false;
	}

	public static boolean isShowMoreGamesButton(){
		String channel = getChannelName();
		// Only two of the three carrier codes show the more-games button.
		if(channel.equals("CMCC") || channel.equals("CT")){
			return true;
		}
		return false; 
	}

	public static boolean isShowVideoBtn(){
		return checkUmengPolymerization(UMENG_VIDEOAD_BUTTON);
	}
	
	public static void showMoreGames(){
		if(isUse){
			Activity currentActivity = Yodo1Builder.getInstance().getActivity();
			Yodo1UI.moreGame(currentActivity);
			Log.d(TAG, "======showMoreGames=====");
		}
	}
	
	 /**
	  * Opens the URI with an ACTION_VIEW intent from the SDK's current Activity. If no app can
	  * handle it, startActivity throws ActivityNotFoundException.
	  */
	 public static void OpenUri(String uriText) {
		  Uri uri = Uri.parse(uriText);
		  Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		  Yodo1Builder.getInstance().getActivity().startActivity(intent);
	 }
	 
	 /**
	  * 获取是否登陆
	  * @return
	  */
	public static boolean userIsLogin() {
		return isUse?Yodo1UserCenter.isLogin():false;
	}

	/**
	 * 渠道登陆
	 */
	public static void loginChannel(int loginType) {
	  // loginType is ignored. Every call logs in with LoginType.Channel and the fixed extra
	  // string, and the outcome arrives in listener.onLogin.
	  if(isUse){

          LoginType type = LoginType.Channel;
          Yodo1UserCenter.login(Yodo1Builder.getInstance().getActivity(), type, "extra");
	  }
	}
	
	/**
	 * 获取登陆的用户id */

	public static String getLoginUserId() {		
		// Returns "none" while the SDK is off; otherwise it returns the player id of the user
		// center's current user.
		return isUse?Yodo1UserCenter.getUser().getPlayerId():"none";
	}
	
	/**
	 * 是否腾讯应用宝微信版本
	 * @return
	 */
	public static boolean isWeChatVersion(){
		String channel = getChannelName();
		// True only for the "TXYYB" publish code combined with a CHANNEL_CODE other than the
		// default one, which isUseChannelSdk checks.
		if (channel.equals("TXYYB")) {
			if(isUseChannelSdk())
			   return true;
		}
		return false;
	}
	
	/**
	 * 判空渠道道具推荐
	 * @return
	 */
	public static boolean IsPropsPush(){
		// Starts as true and becomes false only for the carrier codes, so it is always the inverse
		// of isCarriesChannel.
		boolean ret = true;
		String channel = getChannelName();
		if(channel.equals("CMCC")||channel.equals("CU")||channel.equals("CT")){
			ret = false;
		}
		Log.d(TAG, "===IsPropsPush===="+ret);
		return ret;
	}
	
	public static void logout(){
		if(isUse){
			Yodo1UserCenter.logout(Yodo1Builder.getInstance().getActivity());
		}
	}
	
	public static void eventAnalytics(String eventName, String eventData) {
		Log.d(TAG, "===eventName===="+eventName+"======eventData====="+eventData);
		if(isUse){
			// Non-empty data is parsed as a JSON object into a map. Null or empty data sends null;
			// malformed JSON sends an empty map, because jsonToMap logs and swallows the parse
			// error.
			Yodo1Analytics.eventAnalytics(eventName, eventData != null && !eventData.isEmpty() ? jsonToMap(eventData) : null);
		}
	}
	
	/**
	 * Copies top-level keys only, so nested objects and arrays stay as JSONObject or JSONArray
	 * values. On any exception the error is logged and the map filled so far is returned.
	 */
	public static Map<String, Object> jsonToMap(String json) {
	    Map<String, Object> result = new HashMap<>();
	    try {
	        JSONObject jsonData = new JSONObject(json);
	        for (Iterator<String> keys = jsonData.keys(); keys.hasNext(); ) {
	            String key = keys.next();
	            result.put(key, jsonData.get(key));
	        }
	    } catch (Exception e) {
	        Log.i(TAG, "jsonToMap : " + json + ", " + e.getMessage());
	    }

	    return result;
	}

	/**获取是否用了渠道的sdk
	 * @return
	 */
	public static boolean isUseChannelSdk(){
		// Any CHANNEL_CODE other than "Drateno" counts as running through a channel's own SDK.
		String channelID = Yodo1GameUtils.getConfigParameter("CHANNEL_CODE");
		if(channelID.equals("Drateno")){
			return false;
		}else{
			return true;
		}
	}
	
	
	/**
	 * 是否使用了渠道道具
	 * @return
	 */
	public static boolean isUseChannelPay(){
		// Channel payment covers the carrier codes, three more publish codes and the WeChat build.
		// checkPay uses it to pick PayType.channel over carriers.
		boolean ret = false;
		String channel = getChannelName();
		if(channel.equals("CMCC")||channel.equals("CU")
		   ||channel.equals("CT")||channel.equals("UC")
		   ||channel.equals("WANDOUJIA")||channel.equals("HUAWEI")
		   ||isWeChatVersion()	
		  ){
			 ret =  true;
		}
		return ret;
	}
	
	/**
	 * 是否运营商+渠道支付
	 * @return
	 */
	public static boolean isUseChannelAndCarriesPay(){
		boolean ret = false;
		String channel = getChannelName();
		// These three codes get the chooser dialog in checkPay instead of a fixed pay type.
		if(channel.equals("XIAOMI")||channel.equals("OPPO")||channel.equals("vivo")){
			ret =  true;
		}
		return ret;
	}
	


	/**
	 * 按渠道选择支付方式并支付。
	 * 
	 * @param productId
	 */
	public static void checkPay(final String productId) {
		// For the "ZCSX" channel, requestData posts synchronously on the caller's thread before
		// payment starts.
		String channel = getChannelName();
		if(channel.equals("ZCSX")){
			requestData();
		}
		// Order of precedence: the chooser dialog first, then the channel pay type, and carriers
		// as the fallback, e.g. a channel matching neither list pays via PayType.carriers.
		boolean showBottomMsgPayDialog = isUseChannelAndCarriesPay();
		if(showBottomMsgPayDialog){
			showSelectPayDialog(productId);
		}else{
			if(isUseChannelPay()){
				pay(productId, PayType.channel);
			}else{
				pay(productId, PayType.carriers);
			}
		}

	}
	
	
	/**
	 * Receives the SDK exit dialog's status. When the current channel's UI adapter differs from
	 * the CMCC adapter, a cancelled exit shows an interstitial. For the five listed codes a
	 * successful exit finishes the current Activity; other channels leave finishing to the SDK.
	 */
	public static void handleGameActivityFinish(int status){	
		UIAdapterBase cmccUIAdapter = ChannelAdapterFactory.getInstance()
				.getChannelAdapter("CMCC").getUIAdapter();
		UIAdapterBase currentUIAdapter = ChannelAdapterFactory.getInstance()
				.getChannelAdapter(Yodo1Builder.getInstance().getChannelCode()).getUIAdapter();
		// Compares adapter objects with equals, so a channel that reuses the CMCC adapter skips
		// the cancel-time ad.
		boolean isCmccUIAdapter = cmccUIAdapter.equals(currentUIAdapter);
		Log.d(TAG, "=======handleGameActivityFinish===="+"flag=="+isCmccUIAdapter);
		if (!isCmccUIAdapter) {
			if (status == ResultCode.Cancel.value()) {
				showAds();
			}
		}
		boolean isNeedGameActivityFinish = false;
		if (getChannelName().equals("CMCC")||getChannelName().equals("CU")||
				getChannelName().equals("CT")||getChannelName().equals("UC")||getChannelName().equals("WANDOUJIA")) {
			isNeedGameActivityFinish = true;  // 运营商以及互联网运营商需要游戏Activity结束
		}
		if (isNeedGameActivityFinish) {
			if (status == ResultCode.Success.value()) {
				Yodo1Builder.getInstance().getActivity().finish();
			}
		}
	}
	
	/**
	 * Two publish codes finish the Activity directly. Any other channel shows the SDK exit UI on
	 * the UI thread, but only when the SDK is enabled, and passes its status to
	 * handleGameActivityFinish. With the SDK off on another channel, nothing happens.
	 */
	public static void exitGameBySDK(){
		if ("release".equals("debug")) {
			// debug版本直接退出
			Yodo1Builder.getInstance().getActivity().finish();
		} else {
			// release版本特殊渠道处理
			if(getChannelName().equals("HUAWEI")||getChannelName().equals("YK")){  //华为以及应用互联网渠道单独处理
				Yodo1Builder.getInstance().getActivity().finish();
			}else{
				if(isUse){
					Log.d(TAG, "=======showExitDialog====currentActivity=="+ Yodo1Builder.getInstance().getActivity().getClass().getSimpleName());
					Yodo1Builder.getInstance().getActivity().runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Yodo1UI.exit(Yodo1Builder.getInstance().getActivity(), new ChannelSDKCallback() {
									@Override
									public void onResult(int status,int errorCode,String params) {								
										 String result = "sdk通知结果 : " + status +", params = "+params +"errorCode: = "+errorCode;
									     Log.d(TAG, "======onResult====="+result);
									 	 handleGameActivityFinish(status);
									}
								});
							}
					});
			     }
			}
		}
	}
	
	
	/**
	 * 显示选择支付界面
	 * @param productId
	 */
	public static void showSelectPayDialog(final String productId){
		// Builds the chooser on the UI thread. The tapped label is mapped back to a PayType by
		// comparing text, so the strings in payTypeNames and the two comparisons must stay
		// identical; otherwise pay receives null and fails at payType.val().
		final Activity currentActivity = Yodo1Builder.getInstance().getActivity();
		currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(currentActivity);
				builder.setTitle("选择一种支付方式");
				final String[] payTypeNames = {"短信支付", "渠道支付"};
				builder.setItems(payTypeNames, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						String currentPayType = payTypeNames[which];
						PayType payType = null;
						if(currentPayType.equals("短信支付")){
							payType = PayType.carriers;
						}
						if(currentPayType.equals("渠道支付")){
							payType = PayType.channel;
						}
						pay(productId, payType);
					}
				});
				// Cancel only dismisses the dialog. No purchase callback or failure report
				// follows.
				builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
				builder.show();
			}
		});
	}
	
	

	/**
	 * 支付。
	 */
	public static void pay(final String productId,PayType payType) {
		Log.d(TAG, "purchase : " + productId);
		Log.d(TAG, "payType : " + payType.val());
		try {
			// An unknown product id throws ProductNotFindException. It is only printed, so no
			// purchase starts and payListener gets no callback for this call.
			ProductData pData = ProductData.build(productId);
			if (payType.equals(PayType.channel)) {
				Log.d(TAG, "purchase  ChannelFid() : " + pData.getChannelFid());
			}
			Yodo1Purchase.pay(Yodo1Builder.getInstance().getActivity(), payType, pData, "extra");
		} catch (ProductNotFindException e) {
			e.printStackTrace();
		}
	}
	
	
	

	/**
	 * 显示兑换码输入框
	 */
	public static void showActivateCodeDialog(){
		// Shown only when isSupportActivateCode passes. Empty input is silently ignored, and only
		// Success or Failed opens a result dialog; any other result code is just logged.
		if(isSupportActivateCode()){
			final Activity currentActivity = Yodo1Builder.getInstance().getActivity();
			currentActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					final EditText input = new EditText(currentActivity);
					AlertDialog.Builder builder = new AlertDialog.Builder(currentActivity);
					builder.setTitle("请输入兑换码");
					builder.setView(input);
					builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							String activationCode = input.getText().toString();
							Log.d(TAG, "======activationCode======"+activationCode);
							if(!activationCode.equals("")){					
								Yodo1Verify.VerifyActivationcode(activationCode, new Yodo1VerifyCodeCallback() {
									@Override
									public void onResult(ResultCode resultCode, int errorCode, String errorMsg, JSONObject reward, String rewardDes) {
										Log.d(TAG,"resultCode:"+resultCode.toString());
										Log.d(TAG,"errorCode:"+errorCode);
										Log.d(TAG,"errorMsg:"+errorMsg);
										Log.d(TAG,"reward:"+reward);
										Log.d(TAG,"rewardDes:"+rewardDes);
										if(resultCode == ResultCode.Success){
											showActivateCodeResult(1, "激活码验证成功!");
										}else if(resultCode == ResultCode.Failed){
											showActivateCodeResult(0, "激活码验证失败!");
										}
									}
								});
							}
						}
					});
					builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
					builder.show();
				}
			});
		}
	}
	
	
	/**
	 * Builds and shows the dialog on the calling thread, so callers need to be on the UI thread.
	 * The dialog cannot be cancelled, and only the OK button closes it.
	 */
	public static void showActivateCodeResult(final int state,final String msg){
		Log.d(TAG, "showActivateCodeResult===="+"state:"+state);
		Log.d(TAG, "showActivateCodeResult===="+"msg:"+msg);
		Activity activity = Yodo1Builder.getInstance().getActivity();
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("提示");
		builder.setMessage(msg);
		builder.setCancelable(false);
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				// State 1 calls a.ac() after dismissing the dialog. State 0, or any other value,
				// only dismisses it.
				switch (state) {
				case 1:
					a.ac();
					break;
				case 0:
					break;
				}
			}
		});
		builder.show();
	}
	
	
	/**
	 * 显示插屏广告。
	 */
	public static void showAds() {
		// Skipped on carrier channels. The callback only logs errors and events, with no retry.
		if(isCarriesChannel())
			return;
		 Yodo1Builder.getInstance().getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Yodo1Advert.showInterstitialAd(Yodo1Builder.getInstance().getActivity(), new Yodo1AdvertCallback() {						
						@Override
						public void onAdError(AdError adError, String advertCode) {
							Log.d(TAG, "=======showAds===onAdError===error======"+adError.toString());
							Log.d(TAG, "=======showAds===onAdError===advertCode======"+advertCode);
						}

						@Override
						public void onEvent(AdEvent event, String advertCode) {
							Log.d(TAG, "=======showAds===onEvent===event======"+event.toString());
							Log.d(TAG, "=======showAds===onEvent===advertCode======"+advertCode);
						}
					});				
				}
			});
	}

	

	/**
	 * 显示原生广告
	 * 
	 * @param py
	 * 		  广告的相对纵坐标
	 */
	public static void showNativeAd(final float py) {
		if(isCarriesChannel())
			return;
		Log.d(TAG, "==========call=====nativeAd====");
		Yodo1Builder.getInstance().getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// x 0.01, width 0.98 and height 0.09 are fixed, so only the vertical position py
				// changes between calls.
				Yodo1Advert.showNativeAd(Yodo1Builder.getInstance().getActivity(),// activity
						0.01f, py, 0.98f, 0.09f, new Yodo1AdvertCallback() {
							@Override
							public void onAdError(AdError error, String advertCode) {
								Log.d(TAG, "=======showNativeAd===onAdError===error======"+error.mType);
								Log.d(TAG, "=======showNativeAd===onAdError===advertCode======"+advertCode);						
							}
							@Override
							public void onEvent(AdEvent event, String advertCode) {
								Log.d(TAG, "=======showNativeAd===onEvent===event======"+event.getName());
							    Log.d(TAG, "=======showNativeAd===onEvent===advertCode======"+advertCode);
							}
						});
				}
		});
	}

	/**
	 * 删除原生广告
	 */
	public static void removeNativeAd() {		
		// Unlike the show methods, removal has no carrier check and runs on the UI thread whatever
		// the channel.
		Yodo1Builder.getInstance().getActivity().runOnUiThread(new Runnable() {
		@Override
		   public void run() {
			   boolean flag = Yodo1Advert.removeNativeAd(Yodo1Builder.getInstance().getActivity());
			   Log.d(TAG, "========removeNativeAd=====flag:"+flag);			   
		   }
		});
	}

	/**
	 * 显示视频广告
	 */
	public static void showVideo() {
		if(isCarriesChannel())
			return;
	Yodo1Builder.getInstance().getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Yodo1Advert.showVideoAd(Yodo1Builder.getInstance().getActivity(), new Yodo1AdvertCallback() {
						@Override
						public void onAdError(AdError error, String advertCode) {
							Log.d(TAG, "=======showVideo===onAdError===error======"+error.mType);
							Log.d(TAG, "=======showVideo===onAdError===advertCode======"+advertCode);							
						}
						@Override
						public void onEvent(AdEvent event, String advertCode) {
							Log.d(TAG, "=======showVideo===onEvent===event======"+event.getName());
							Log.d(TAG, "=======showVideo===onEvent===advertCode======"+advertCode);
							// A reward is granted only on the FINISH event. The toast always
							// appears, but the coins depend on getVideoAdAwardType finding a
							// network and a positive config value.
							if(event.value()==AdEvent.FINISH.value()){
								Toast.makeText(Yodo1Builder.getInstance().getActivity(), "已获得视频广告奖励", Toast.LENGTH_SHORT).show();
								getVideoAdAwardType();
							}	
						}
				});
			}
		});
	}

	/**
	 * Serializes every entry of the "CTR2" preferences, in map iteration order, into a JSON-like
	 * array, e.g. {"key":"a","value":"1"},{"key":"b","value":"x"} inside brackets. Values go in
	 * through toString without escaping. The result is passed to encrypt.
	 */
	public static void loadData(){
		SharedPreferences sp = Yodo1Builder.getInstance().getActivity().getApplication().getSharedPreferences("CTR2", Context.MODE_PRIVATE);
		Map<String, ?> prefsMap = sp.getAll();

		StringBuilder sb = new StringBuilder("[");
		for(Map.Entry<String, ?> entry : prefsMap.entrySet()) {
			// Length is above 1 only after the first entry has been appended, so a comma goes
			// before every entry except the first, and an empty map yields "[]".
			if(sb.length() > 1){
				sb.append(",");
			}
			sb.append("{\"key\":\"");
			sb.append(entry.getKey());
			sb.append("\",\"value\":\"");
			sb.append(entry.getValue());
			sb.append("\"}");
		}
		sb.append("]");
		Log.d(TAG, "json: " + sb.toString());
		encrypt(sb.toString());
	}
	
	/**
	 * XORs each byte of the platform-default encoding with 0x24, e.g. 'A' 0x41 becomes 0x65 'e',
	 * and rebuilds a string from the result. Applying the same step twice restores the input. The
	 * result is only logged and nothing is returned.
	 */
	public static void encrypt(String src){
		byte[] data = src.getBytes();
		for(int i=0;i<data.length;i++)  {
            data[i]=(byte)(data[i]^0x24);
        }
		
        String encrypted = new String(data, 0, data.length);
        Log.d(TAG, "encry string: " + encrypted);
	}
	
	/**
	 * 设置游戏进度记录
	 * @param state
	 * @param pack
	 * @param level
	 */
	public static void setUmengLevelInfo(int state,int pack,int level){
        @SuppressWarnings("unused")
		String curLevelStr = "IN"+(pack+1)+"-"+(level+1);
	}
	
    /**
     * 设置购买的数据
     */
    public static void setUmengPurchaseInfo(String content){

    }
    
    
    /**
	 * 获取当前时间年份
	 * @return
	 */
	public static int getLocalTimeOfYear(){
		// Each date helper reads the current time in the fixed "GMT+8" zone, whatever the device
		// zone is.
		Time time=new Time("GMT+8");
		time.setToNow();
		return time.year;
	}
	
	/**
	 * 获取当前时间月份
	 * @return
	 */
	public static int getLocalTimeOfMonth(){
		Time time=new Time("GMT+8");
		time.setToNow();
		// Time.month is zero-based, so January returns 0 and December 11.
		return time.month;
	}
	
	/**
	 * 获取当前时间天
	 * @return
	 */
	public static int getLocalTimeOfDay(){
		Time time=new Time("GMT+8");
		time.setToNow();
		// monthDay is one-based, running from 1 to 31.
		return time.monthDay;
	}
}
