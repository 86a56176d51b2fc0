package in.net.lansarex.salary;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the vendor's site, the first word of zcommon.owner.
 */
public class browserclass extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.browser);
		WebView webView = (WebView) findViewById(R.id.webView);
		// Only the text before the first whitespace in owner is loaded, so the URL must lead that
		// text.
		webView.loadUrl(zcommon.owner.split("\\s+")[0]);
	}
}
