/*
 * Robolectric tests of the payment path from the game helper's checkPay through the channel
 * adapter to the native success or fail call. They cover the default channel, a channel that shows
 * a choice dialog and a channel that posts over HTTP. ChannelAdapterDemo's paid flag decides the
 * channel's answer, and SdkTestSupport resets the flag and any changed config after each test.
 */
package com.zaldelix.zframework.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.drateno.android.sdk.exception.ProductNotFindException;
import com.drateno.android.sdk.helper.ProductData;
import com.drateno.sdk.adapter.channel.ChannelAdapterDemo;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class PurchaseTest extends SdkTestSupport {
	@Test
	public void unpaidChannelAnswerEndsInPayFail() {
		startGame();
		Yodo1SDKHelper.checkPay("coin_pack_1");
		// Without a channel override, the helper picks pay type 2, carrier billing, and the unpaid
		// demo channel ends in userPayFail.
		assertTrue(logged("Yodo1SDKHelper", "payType : 2"));
		assertEquals(Arrays.asList("userPayFail(coin_pack_1)"), nativeCalls());
		assertTrue(logged("AdNetwork", "interstitial shown"));
		// No sendGoods log line means nothing was sent for verification after the failed payment.
		assertFalse(logged("Yodo1Purchase", "sendGoods"));
	}

	@Test
	public void paidChannelAnswerEndsInPaySuccessAndSendsGoods() {
		startGame();
		ChannelAdapterDemo.setPaid(true);
		Yodo1SDKHelper.checkPay("coin_pack_1");
		assertEquals(Arrays.asList("userPaySuccess(coin_pack_1)"), nativeCalls());
		assertTrue(logged("Yodo1Purchase", "sendGoods"));
		assertTrue(logged("AdNetwork", "interstitial shown"));
	}

	@Test
	public void choiceDialogPaysByTheChosenType() throws Exception {
		// Changed before startGame so that the game reads it when it starts; with this code,
		// checkPay shows a choice dialog instead of paying.
		setConfig("CHANNEL_CODE_PUBLISH", "XIAOMI");
		startGame();
		Yodo1SDKHelper.checkPay("coin_pack_2");
		// Nothing is paid until an item of the dialog is clicked.
		assertTrue(nativeCalls().isEmpty());
		ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		// Checks the text of item 1; the logs then show that clicking it leads to fee id 002 and
		// pay type channel.
		assertEquals("渠道支付", dialog.getItems()[1]);
		dialog.clickOnItem(1);
		assertTrue(logged("Yodo1SDKHelper", "purchase  ChannelFid() : 002"));
		assertTrue(logged("Yodo1SDK", "payType = channel"));
		assertEquals(Arrays.asList("userPayFail(coin_pack_2)"), nativeCalls());
	}

	@Test
	public void unknownProductPaysNothing() {
		startGame();
		Yodo1SDKHelper.checkPay("no_such_product");
		assertTrue(nativeCalls().isEmpty());
		assertFalse(logged("ChannelDemo", "pay"));
		// The same id also makes ProductData.build throw.
		assertThrows(ProductNotFindException.class, () -> ProductData.build("no_such_product"));
	}

	@Test
	public void zcsxChannelPostsRequestDataFirst() throws Exception {
		final String[] posted = new String[1];
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8888), 0);
		server.createContext("/rw/service/accesswan.html", exchange -> {
			try (InputStream in = exchange.getRequestBody()) {
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				in.transferTo(body);
				posted[0] = body.toString(StandardCharsets.UTF_8);
			}
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		server.start();
		try {
			setConfig("CHANNEL_CODE_PUBLISH", "ZCSX");
			startGame();
			Yodo1SDKHelper.checkPay("coin_pack_1");
		} finally {
			server.stop(0);
		}
		// The body is parsed as JSON after the server stops: pass must be "1" and ip must equal
		// the helper's phone IP, and the payment still ends in userPayFail.
		JSONObject json = new JSONObject(posted[0]);
		assertEquals("1", json.getString("pass"));
		assertEquals(Yodo1SDKHelper.getPhoneIp(), json.getString("ip"));
		assertEquals(Arrays.asList("userPayFail(coin_pack_1)"), nativeCalls());
	}
}
