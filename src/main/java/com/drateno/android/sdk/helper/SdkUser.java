/*
 * Holds a user's login profile and converts it to and from JSON text. toJson writes each field
 * under its own name, and getEntry rebuilds an instance from such text. Numeric and boolean fields
 * are read back as strings and then parsed, so a missing or malformed value leaves that field at 0
 * or false instead of failing the whole parse. The channel id can be set in two ways: getEntry
 * assigns it directly as a number, while setThirdpartyChannel takes it from a JSON string with a
 * "channel" key.
 */
package com.drateno.android.sdk.helper;

import android.text.TextUtils;

import org.json.JSONObject;

public class SdkUser {
    /**
     * An unset or unparsable gender stays 0, which is not one of these codes.
     */
    public static final int CONST_GENDER_MALE = 1;
    public static final int CONST_GENDER_FEMALE = 2;

    /**
     * The channel constants are the values expected from the "channel" key read by
     * setThirdpartyChannel; no constant has the value 3.
     */
    public static final int CONST_CHANNEL_UNKNOWN = 0;
    public static final int CONST_CHANNEL_WECHAT = 1;
    public static final int CONST_CHANNEL_QQ = 2;
    public static final int CONST_CHANNEL_QQ_HALL = 4;
    public static final int CONST_CHANNEL_SINA_WEIBO = 5;

    /**
     * String fields start as null; JSONObject.put with a null value removes the key, so toJson
     * leaves unset strings out and getEntry reads them back as "".
     */
    private String playerId, opsUid, opsToken, thirdpartyUid, thirdpartyToken, from, nickName, gameServerId;
    private int level, age, gender, thirdpartyChannel;

    private boolean isLogin, isNewUser;

    public SdkUser() {

    }

    public String toJson() {
        // Stays null and is returned as null if building the object throws.
        String json = null;
        try {
            JSONObject object = new JSONObject();
            object.put("playerId", this.playerId);
            object.put("opsUid", this.opsUid);
            object.put("opsToken", this.opsToken);
            object.put("thirdpartyUid", this.thirdpartyUid);
            object.put("thirdpartyToken", this.thirdpartyToken);
            object.put("thirdpartyChannel", this.thirdpartyChannel);
            object.put("from", this.from);
            object.put("nickName", this.nickName);
            object.put("level", this.level);
            object.put("age", this.age);
            object.put("gender", this.gender);
            object.put("gameServerId", this.gameServerId);
            object.put("isLogin", this.isLogin);
            object.put("isNewUser", this.isNewUser);
            json = object.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    public static SdkUser getEntry(String json) {
        SdkUser user = null;
        try {
            // Text that is not a JSON object throws here, and the outer catch then returns null.
            JSONObject object = new JSONObject(json);
            String _playerId = object.optString("playerId");
            String _opsUid = object.optString("opsUid");
            String _opsToken = object.optString("opsToken");
            String _thirdpartyUid = object.optString("thirdpartyUid");
            String _thirdpartyToken = object.optString("thirdpartyToken");
            // toJson writes this as a plain number, so it is read back as one.
            int _thirdpartyChannel = object.optInt("thirdpartyChannel");
            String _from = object.optString("from");
            String _nickName = object.optString("nickName");
            // optString turns a stored number into text, for example 12 becomes "12", and a
            // missing key becomes "".
            String _level = object.optString("level");
            String _age = object.optString("age");
            String _gender = object.optString("gender");
            String _gameServerId = object.optString("gameServerId");
            String _isLogin = object.optString("isLogin");
            String _isNewUser = object.optString("isNewUser");

            user = new SdkUser();
            user.setPlayerId(_playerId);
            user.setOpsUid(_opsUid);
            user.setOpsToken(_opsToken);
            user.setThirdpartyUid(_thirdpartyUid);
            user.setThirdpartyToken(_thirdpartyToken);
            user.thirdpartyChannel = _thirdpartyChannel;
            user.setFrom(_from);
            user.setNickName(_nickName);
            // Each number is parsed in its own try block, so a bad value such as "" leaves only
            // that field at 0 while the rest are still filled in.
            try {
                user.setLevel(Integer.parseInt(_level));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                user.setAge(Integer.parseInt(_age));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                user.setGender(Integer.parseInt(_gender));
            } catch (Exception e) {
                e.printStackTrace();
            }
            user.setGameServerId(_gameServerId);
            // toJson stores a JSON boolean, which optString returns as "true"; any other value,
            // including a missing key, gives false.
            if ("true".equals(_isLogin)) {
                user.setIsLogin(true);
            } else {
                user.setIsLogin(false);
            }
            if ("true".equals(_isNewUser)) {
                user.setIsNewUser(true);
            } else {
                user.setIsNewUser(false);
            }
        } catch (Exception e) {
            // On failure, any partly built user is discarded so callers get null rather than an
            // incomplete object.
            e.printStackTrace();
            user = null;
        }
        return user;
    }

    public boolean isNewUser() {
        return isNewUser;
    }

    public void setIsNewUser(boolean isNewUser) {
        this.isNewUser = isNewUser;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setIsLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public String getPlayerId() {
        return playerId;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public String getOpsUid() {
        return opsUid;
    }

    public void setOpsUid(String opsUid) {
        this.opsUid = opsUid;
    }

    public String getOpsToken() {
        return opsToken;
    }

    public void setOpsToken(String opsToken) {
        this.opsToken = opsToken;
    }

    public String getThirdpartyUid() {
        return thirdpartyUid;
    }

    public void setThirdpartyUid(String thirdpartyUid) {
        this.thirdpartyUid = thirdpartyUid;
    }

    public String getThirdpartyToken() {
        return thirdpartyToken;
    }

    public void setThirdpartyToken(String thirdpartyToken) {
        this.thirdpartyToken = thirdpartyToken;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getGameServerId() {
        return gameServerId;
    }

    public void setGameServerId(String gameServerId) {
        this.gameServerId = gameServerId;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getThirdpartyChannel() {
        return thirdpartyChannel;
    }

    /**
     * Unlike the int getter, this setter takes a JSON string and extracts only its "channel" key.
     */
    public void setThirdpartyChannel(String thirdpartyChannel) {
        // A null or empty string, or one ending in "newonline", leaves the current channel
        // unchanged.
        if (TextUtils.isEmpty(thirdpartyChannel) || thirdpartyChannel.endsWith("newonline")) {
            return;
        }
        try {
            JSONObject object = new JSONObject(thirdpartyChannel);
            // For example, {"channel":2} gives 2, the QQ code, and an object without "channel"
            // gives 0, the unknown code; text that is not JSON keeps the previous value.
            this.thirdpartyChannel = object.optInt("channel");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
