package in.net.lansarex.salary;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES with the 16-character seed as key. The same text always gives the same Base64 text, so an
 * encrypted device id can be looked up by its encrypted form.
 */
public class EncodeDecodeAES {

	public static String encrypt(String seed, String text) throws Exception {
		byte[] result = cipher(Cipher.ENCRYPT_MODE, seed).doFinal(text.getBytes("UTF-8"));
		return Base64.encodeToString(result, Base64.NO_WRAP);
	}

	public static String decrypt(String seed, String text) throws Exception {
		byte[] result = cipher(Cipher.DECRYPT_MODE, seed).doFinal(Base64.decode(text, Base64.NO_WRAP));
		return new String(result, "UTF-8");
	}

	private static Cipher cipher(int mode, String seed) throws Exception {
		// ECB uses no IV, so equal text always gives equal output, which lookup by encrypted form
		// relies on. CBC or a random IV would break that lookup.
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		// The seed's UTF-8 bytes must number 16, 24 or 32, or init throws InvalidKeyException.
		cipher.init(mode, new SecretKeySpec(seed.getBytes("UTF-8"), "AES"));
		return cipher;
	}
}
