/*
 * Covers the login screen on a fresh install and the device-id encryption round trip. With no
 * stored licence, MainActivity's year spinner starts at 2019 with eight entries, and login shows
 * Demo over.
 */
package in.net.lansarex.salary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import org.junit.Test;

public class LoginTest extends AppTest {

	@Test
	public void loginOnAFreshInstallSaysDemoOverAndOpensNoMenu() throws Exception {
		MainActivity main = start(MainActivity.class);
		Spinner years = (Spinner) main.findViewById(R.id.spms);
		assertEquals("2019", years.getSelectedItem());
		assertEquals(8, years.getCount());
		assertEquals("Organisation", ((Spinner) main.findViewById(R.id.spsoc)).getSelectedItem());

		click(main, R.id.loginx);
		assertTrue(toasted("Demo over"));
		// Every started intent is drained, so no screen at all, however many were started, may be
		// usermenu.
		Class<?> opened;
		while ((opened = nextScreen(main)) != null) {
			assertNotEquals(usermenu.class, opened);
		}
	}

	@Test
	public void deviceIdIsStoredEncryptedAndReadBack() throws Exception {
		String stored = EncodeDecodeAES.encrypt(zcommon.seedWith16Chars, DEVICE_ID);
		assertNotEquals(DEVICE_ID, stored);
		// ECB with a fixed key is deterministic, so encrypting the same id twice matches.
		assertEquals(stored, EncodeDecodeAES.encrypt(zcommon.seedWith16Chars, DEVICE_ID));
		assertEquals(DEVICE_ID, EncodeDecodeAES.decrypt(zcommon.seedWith16Chars, stored));
		// Decrypting text that did not come from encrypt must throw rather than return a string.
		boolean refused = false;
		try {
			EncodeDecodeAES.decrypt(zcommon.seedWith16Chars, "not a cipher text");
		} catch (Exception e) {
			refused = true;
		}
		assertTrue(refused);
	}
}
