/*
 * Tests whether a whole string matches a regular expression, compiling the pattern on every call.
 */
package com.example.mark.inteligentsport.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PartenMatch {
	public static final String CAR = "";
	public static final String TEL = "";
	public static final String D6 = "";
	
	/** 验证字符串
	 * @param msg
	 * @param reg	要比对的正则表达式
	 * @return 成功返回TRUE，反之FALSE
	 */
	public static Boolean isMatch(String msg,String reg){
		Boolean out = false;
		Pattern p = Pattern.compile(reg);
		Matcher m = p.matcher(msg);
		// matches() needs the entire input to match, unlike find().
		out = m.matches();
		
		return out;
	}
}
