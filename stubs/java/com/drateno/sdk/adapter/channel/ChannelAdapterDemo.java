// Stand-in for the Demo channel's SDK (outside this project): its billing answers unpaid unless a test
// sets it paid, its exit is a plain confirm dialog, and its more-games page is only logged.
package com.drateno.sdk.adapter.channel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import com.drateno.sdk.adapter.ChannelAdapterBase;
import com.drateno.sdk.adapter.callback.ChannelSDKCallback;
import com.drateno.sdk.adapter.callback.Yodo1ResultCallback.ResultCode;
import com.drateno.sdk.adapter.entity.ChannelPayInfo;
import com.drateno.sdk.adapter.entity.ChannelSDKUser;
import com.drateno.sdk.adapter.function.PayAdapterBase;
import com.drateno.sdk.adapter.function.UIAdapterBase;

import org.w3c.dom.Element;

public class ChannelAdapterDemo extends ChannelAdapterBase {
	private static final String TAG = "ChannelDemo";
	private static boolean paid = false;

	public ChannelAdapterDemo() {
		super(new DemoUIAdapter(), new DemoPayAdapter());
	}

	/** For a test's own call only: whether the billing answers paid. */
	public static void setPaid(boolean answerPaid) {
		paid = answerPaid;
	}

	static class DemoPayAdapter extends PayAdapterBase {
		@Override
		public void pay(Activity activity, ChannelPayInfo payinfo, Element payElement, String extraParam, ChannelSDKUser user, ChannelSDKCallback callback) {
			ResultCode result = paid ? ResultCode.Success : ResultCode.Failed;
			Log.d(TAG, "pay, orderId = " + payinfo.getOrderId() + ", product = " + payinfo.getProductId() + " " + payinfo.getProductName()
					+ ", price = " + payinfo.getPrice() + ", fid = " + payElement.getAttribute("fid") + ", uid = " + user.getUid() + ": " + result);
			callback.onResult(result.value(), paid ? 0 : 1, payinfo.getOrderId());
		}
	}

	static class DemoUIAdapter extends UIAdapterBase {
		@Override
		public void exit(Activity activity, final ChannelSDKCallback callback) {
			new AlertDialog.Builder(activity)
					.setMessage("确定退出游戏吗?")
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							callback.onResult(ResultCode.Success.value(), 0, "exit");
						}
					})
					.setNegativeButton("取消", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							callback.onResult(ResultCode.Cancel.value(), 0, "cancel");
						}
					})
					.show();
		}

		@Override
		public void moreGame(Activity activity) {
			Log.d(TAG, "more games page opened");
		}
	}
}
