/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding. Text travels as UTF-8
 * bytes and ciphertext as Base64 text. Both directions derive the key from the password through
 * getKey and use the same fixed 16-byte IV, so decrypt only reverses encrypt when it gets the same
 * password. main passes one JSON string through encrypt and back through decrypt, printing each
 * stage.
 */
package com.example.mark.inteligentsport.utils;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Aes {
	public static void main(String[] args) throws Exception{
		String cleartext = "{\"header\":{},\"body\":{\"name\":\"中文\"}}";
		System.out.println(""+cleartext);
		
		String datapwd = "0000000000000000";
		System.out.println(""+datapwd);
		String ciphertext = encrypt(cleartext,datapwd);
		System.out.println(""+ciphertext);
		String cleartext1 = decrypt(ciphertext,datapwd);
		System.out.println(""+cleartext1);
	}

	/**
	 * Builds a 32-byte (256-bit) key. The password's UTF-8 bytes fill the front and the rest stays
	 * zero: a 5-byte password fills bytes 0-4, and a 40-byte password keeps only its first 32
	 * bytes.
	 */
	private static SecretKeySpec getKey(String password) throws UnsupportedEncodingException{
		int keyLength = 256;
		byte[] keyBytes = new byte[keyLength / 8];
		// explicitly fill with zeros(用零显式填充)
		Arrays.fill(keyBytes, (byte) 0x0);
		// if password is shorter then key length, it will be zero-padded to key
		// length.
		//如果密码短于密钥长度，它将为零填充到密钥长度。
		byte[] passwordBytes = password.getBytes("UTF-8");
		int length = passwordBytes.length < keyBytes.length ? passwordBytes.length
				: keyBytes.length;
		System.arraycopy(passwordBytes, 0, keyBytes, 0, length);

		SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");
		return key;
	}

	public static String encrypt(String cleartext,String dataPassword) throws Exception {
		byte[] ivBytes = new byte[16];
		Arrays.fill(ivBytes, (byte) 0x0);
		// 定义偏移变量，这里全部为0 
		IvParameterSpec iv = new IvParameterSpec(ivBytes);
		SecretKeySpec key = getKey(dataPassword);
	
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, key, iv);

		byte[] encryptedData = cipher.doFinal(cleartext
				.getBytes("UTF-8"));

		return Base64.encode(encryptedData);
	}

	/**
	 * Input that is not Base64 of encrypt output under this password fails in doFinal or yields
	 * wrong text.
	 */
	public static String decrypt(String encrypted,String dataPassword) throws Exception {
		byte[] byteMi = Base64.decode(encrypted);
		byte[] ivBytes = new byte[16];
		Arrays.fill(ivBytes, (byte) 0x0);
		// 定义偏移变量，这里全部为0
		IvParameterSpec iv = new IvParameterSpec(ivBytes);
		SecretKeySpec key = getKey(dataPassword);
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, key, iv);
		
		byte[] decryptedData = cipher.doFinal(byteMi);

		return new String(decryptedData, "UTF-8");
	}
}
