/*
 * Help screen that puts zcommon.owner and this device's telephony id into two text views, and
 * opens adminlogin from its admin button. Everything is wired in onCreate after setContentView,
 * because the views can only be found once the layout is set.
 */
package in.net.lansarex.salary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

/**
 * Help screen: the vendor's contact text, this device's id and the way into adminlogin.
 */
public class developer extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.developer);
		TextView txtowner = (TextView) findViewById(R.id.txtowner);
		txtowner.setText(zcommon.owner);
		// getDeviceId needs the READ_PHONE_STATE permission, which AppTest grants before any
		// screen starts.
		TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		TextView txtimei = (TextView) findViewById(R.id.txtimei);
		txtimei.setText(telephonyManager.getDeviceId());

		Button btnadmin = (Button) findViewById(R.id.btnadmin);
		btnadmin.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intObj = new Intent(developer.this, adminlogin.class);
				startActivity(intObj);
			}
		});
	}
}
