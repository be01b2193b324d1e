/*
 * Checks that SdkUser survives a toJson/getEntry round trip with every field intact. It also
 * checks how parsing treats bad input and how setThirdpartyChannel accepts or ignores its
 * argument. A last case checks the configured channel code.
 */
package com.zaldelix.zframework.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.drateno.android.sdk.Yodo1Builder;
import com.drateno.android.sdk.helper.SdkUser;

import org.junit.Test;

public class SlipsTest extends SdkTestSupport {
	@Test
	public void sdkUserRoundTripKeepsEveryField() {
		SdkUser user = new SdkUser();
		user.setPlayerId("p1");
		user.setOpsUid("o1");
		user.setOpsToken("ot");
		user.setThirdpartyUid("t1");
		user.setThirdpartyToken("tt");
		user.setThirdpartyChannel("{\"channel\":" + SdkUser.CONST_CHANNEL_QQ + "}");
		user.setFrom("store");
		user.setNickName("小明");
		user.setLevel(12);
		user.setAge(30);
		user.setGender(SdkUser.CONST_GENDER_FEMALE);
		user.setGameServerId("s9");
		user.setIsLogin(true);
		user.setIsNewUser(true);
		SdkUser back = SdkUser.getEntry(user.toJson());
		// Equal JSON text before and after shows that every field survives the round trip.
		assertEquals(user.toJson(), back.toJson());
		// The setter was given JSON text, but the getter returns only its numeric channel field.
		assertEquals(SdkUser.CONST_CHANNEL_QQ, back.getThirdpartyChannel());
		assertTrue(back.isLogin() && back.isNewUser());
	}

	@Test
	public void getEntryOfBadTextIsNullAndABadNumberOnlyZeroesItsField() {
		// Text that is not JSON yields null rather than an empty user.
		assertNull(SdkUser.getEntry("not json"));
		// A non-numeric level becomes 0 while age and channel still parse. In this JSON the
		// channel is a bare number, not nested text.
		SdkUser user = SdkUser.getEntry("{\"level\":\"high\",\"age\":7,\"thirdpartyChannel\":5}");
		assertEquals(0, user.getLevel());
		assertEquals(7, user.getAge());
		assertEquals(5, user.getThirdpartyChannel());
	}

	@Test
	public void setThirdpartyChannelRules() {
		SdkUser user = new SdkUser();
		// Only the first value is kept. An empty string, JSON followed by trailing text, and
		// non-JSON text all leave the channel at 2.
		user.setThirdpartyChannel("{\"channel\":2}");
		user.setThirdpartyChannel("");
		user.setThirdpartyChannel("{\"channel\":4}newonline");
		user.setThirdpartyChannel("channel=4");
		assertEquals(2, user.getThirdpartyChannel());
		// Valid JSON without a channel field resets it to CONST_CHANNEL_UNKNOWN.
		user.setThirdpartyChannel("{}");
		assertEquals(SdkUser.CONST_CHANNEL_UNKNOWN, user.getThirdpartyChannel());
	}

	@Test
	public void channelCodeIsTheConfiguredOne() {
		assertEquals("Demo", Yodo1Builder.getInstance().getChannelCode());
	}
}
