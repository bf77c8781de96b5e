/*
 * Gathers static helpers: objects to maps by reflection or to JSON through fastjson, reversible
 * XOR byte scrambling shown as hex or Base64, time-slot text and decimal rounding. cryptData takes
 * UTF-8 bytes, lets the private cryptit change them in place and Base64-encodes them. cryptPwd
 * runs a similar loop inline and returns hex.
 */
package com.example.mark.inteligentsport.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.mark.inteligentsport.http.bean.A05b_Rec;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class JavaUtils {
	/**
	 * 将一个对象转换成HashMap,使用反射变量其所有的属性
	 * @param obj	需要转换成HashMap的对象
	 * @return	返回转换后的HashMap
	 * @throws IllegalArgumentException,IllegalAccessException
	 */
	public static HashMap<String,Object> objToHash(Object obj)throws IllegalArgumentException,IllegalAccessException{
		// Inherited fields are read by walking superclasses up to, but not including, Object.
		// Superclasses come last, so a field name shared with a subclass keeps the superclass
		// value. Static fields are included.
		HashMap<String,Object> hashMap = new HashMap<String, Object>();
		Class clazz = obj.getClass();
		List<Class> clazzs = new ArrayList<Class>();
		do{
			clazzs.add(clazz);
			clazz = clazz.getSuperclass();		
		}while(!clazz.equals(Object.class));
		
		for(Class iClazz:clazzs)
		{
			Field[] fields = iClazz.getDeclaredFields();
			for (Field field : fields) {
				field.setAccessible(true);
				Object objVal = field.get(obj);
				hashMap.put(field.getName(), objVal);
			}
		}		
		return hashMap;
	}
	
	/**
	 * 将一个对象转换成JSONObject
	 * @param obj 需要转换的对象
	 * @return JSONObject
	 */
	public static JSONObject objToJsonObj(Object obj)
	{
		// Round-trips through JSON text, so the result holds exactly what fastjson serializes.
		return JSONObject.parseObject(JSON.toJSONString(obj));
	}
	
	public static String cryptPwd(String pin) {
		String key = "";
        byte[] buf = pin.getBytes();

        int saltPtr = 0;
        byte[] salt = new byte[key.length()];
        int saltLen = key.length();

        System.arraycopy(key.getBytes(), 0, salt, 0, saltLen);
        if (saltLen > 64) {
            saltLen = 64;
        }

        int len = buf.length;
        int i = 0;
        while (len > 0 && saltLen > 0) {
            buf[i] ^= (salt[saltPtr] ^ ((salt[0] & 0xff) * saltPtr));
            salt[saltPtr] += (saltPtr < saltLen - 1 ? salt[saltPtr + 1]
                    : salt[0]);
            if (salt[saltPtr] == 0)
                salt[saltPtr]++;
            saltPtr++;
            if (saltPtr >= saltLen)
                saltPtr = 0;
            len--;
            i++;
        }

        StringBuilder rc = new StringBuilder();
        // Each byte becomes two uppercase hex digits, high nibble first: byte -81 becomes 175,
        // giving nibbles 10 and 15, so "AF".
        for (i = 0, len = buf.length; i < len; ++i) {
            int ch = (int) buf[i];
            if (ch < 0) {
                ch += 256;
            }
            int k = ch >> 4;
            rc.append((char) (k < 10 ? k | '0' : k + 'A' - 10));
            k = ch & 15;
            rc.append((char) (k < 10 ? k | '0' : k + 'A' - 10));

        }

        return rc.toString();
    }
	/**
	 * Start and end times must be HHMM strings of at least four characters; "0830" and "1000" give
	 * "08:30-10:00".
	 */
	public static String getFormatTime(A05b_Rec.TmTbl tm) {
		String time = tm.getF_STARTTIME().substring(0, 2) + ":"
				+ tm.getF_STARTTIME().subSequence(2, 4) + "-"
				+ tm.getF_ENDTIME().subSequence(0, 2) + ":"
				+ tm.getF_ENDTIME().subSequence(2, 4);
		return time;
	}
	/**
	 * BigDecimal.valueOf uses the double's shortest decimal text, so 2.675 at length 2 rounds half
	 * up to 2.68.
	 */
	public static double getFormatDouble(double in, int length) {
		double out = BigDecimal.valueOf(in).setScale(length,
				BigDecimal.ROUND_HALF_UP).doubleValue();
		return out;
	}
	/**
	 * Works in place and reverses itself for the same key, because the salt evolves identically on
	 * each run. Only the first 64 key bytes count, and each is lowered by 3.
	 */
	private static void cryptit(byte[] buf, String key)
	{
	    /*
	       * Use XOR encryption with salted dynamic key
	    */

	    int saltPtr = 0;
	    byte[] salt = new byte[key.length()];
	    int saltLen = key.length();

	    System.arraycopy(key.getBytes(), 0, salt, 0, saltLen);
	    if (saltLen > 64) {
	        saltLen = 64;
	    }
	    for(int i=0; i<saltLen; i++){
	    	salt[i]-=3;
	    }

	    int len = buf.length;
	    for (int i = 0; len > 0; len--, i++) {
	        // The mask is salt[saltPtr] XOR salt[0] times saltPtr. With current salt 10, 20 at
	        // saltPtr 1 the mask is 20 ^ 10 = 30. salt[1] then adds salt[0] (the last index wraps
	        // to the first) and becomes 30.
	        buf[i] ^= (salt[saltPtr] ^ ((salt[0] & 0xff) * saltPtr));
	        salt[saltPtr] += (saltPtr < saltLen - 1 ? salt[saltPtr + 1]
	                : salt[0]);
	        if (salt[saltPtr] == 0) {
	            salt[saltPtr]++;
	        }
	        saltPtr++;
	        if (saltPtr >= saltLen) {
	            saltPtr = 0;
	        }
	    }
	}
	
	public static String cryptData(String data, String key) {
		byte[] buf;
		try {
			buf = data.getBytes("utf8");
		} catch (UnsupportedEncodingException e) {
			buf = data.getBytes();
		}
		cryptit(buf, key);
		return Base64.encode(buf);
	}
}
