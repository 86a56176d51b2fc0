/*
 * Shows a member's details from intent extras alone, with no database read. Each extra key fills
 * one text view. The contact button copies the phone text into a new Bundle under "mob".
 */
package in.net.lansarex.salary;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

public class memberdetail extends Activity {
	 TextView txta,txtb,txtc,txtd,txtse, txtg,txth,txtr,txtregno;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.memberdetail);
		txtse=(TextView)findViewById(R.id.txtse);
		txtg=(TextView)findViewById(R.id.txtg);
		txth=(TextView)findViewById(R.id.txth);
		txtb=(TextView)findViewById(R.id.txtb);
		txtc=(TextView)findViewById(R.id.txtc);
		txtd=(TextView)findViewById(R.id.txtd);
		txta=(TextView)findViewById(R.id.txta);
		txtr=(TextView)findViewById(R.id.txtr);
		txtregno=(TextView)findViewById(R.id.txtregno);
		// The launching intent must carry extras. Keys are case-sensitive, so the caller must use
		// "regno" in lower case and the other keys in upper case.
		Bundle buid=getIntent().getExtras();
		// A missing extra shows as empty text.
		txtse.setText(buid.getCharSequence("SN"));
		txtg.setText(buid.getCharSequence("NAME"));
		txth.setText(buid.getCharSequence("WING"));
		txtb.setText(buid.getCharSequence("FLATNUMBER"));
		txtc.setText(buid.getCharSequence("ADDRESS"));
		txtd.setText(buid.getCharSequence("EMAIL"));
		txta.setText(buid.getCharSequence("PHONES"));		
		txtr.setText(buid.getCharSequence("REMARK"));
		txtregno.setText(buid.getCharSequence("regno"));
		 /************************************/

		  Button btncontact=(Button)findViewById(R.id.btncontact);
		  btncontact.setOnClickListener(new OnClickListener (){
		   public void onClick(View v) {
			   Bundle b=new Bundle();
			   // The phone text shown in txta is what gets copied into the Bundle.
			   b.putString("mob",  txta.getText().toString());
		   	}		});
	}
}
