/*
 * Fills each designlistbillwithtax row with six text values read by position from parallel arrays,
 * which is one more field than the other bill rows. The row count is taken from itemname, the
 * array passed to ArrayAdapter, so the other five arrays must be at least as long.
 */
package in.net.lansarex.salary;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class CustomListAdapterbillwithtax extends ArrayAdapter<String> {
	private final Activity context;
	private final String[] itemname;
	private final String[] itemname2;
	private final String[] itemname3;
	private final String[] itemname4;
	private final String[] itemname5;
	private final String[] itemname6;

	public CustomListAdapterbillwithtax(Activity context, String[] itemname,String[] itemname2,String[] itemname3,String[] itemname4,String[] itemname5,String[] itemname6) {
		super(context, R.layout.designlistbillwithtax, itemname); 
		this.context = context;
		this.itemname = itemname;
		this.itemname2=itemname2;
		this.itemname3=itemname3;
		this.itemname4=itemname4;
		this.itemname5=itemname5;
		this.itemname6=itemname6;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		LayoutInflater inflater = context.getLayoutInflater();

		// A fresh row is inflated on every call with no parent root, so the attach flag is
		// ignored.
		View rowView = inflater.inflate(R.layout.designlistbillwithtax, null, true);

		TextView item = (TextView) rowView.findViewById(R.id.item);
		TextView txtwebaddress = (TextView) rowView.findViewById(R.id.txtwebaddress);//invoicetxt
		TextView txt4=(TextView) rowView.findViewById(R.id.txt4);//amount
		TextView txtheading=(TextView) rowView.findViewById(R.id.txtheading);
		TextView txt3=(TextView) rowView.findViewById(R.id.txt3);
		TextView txttax=(TextView) rowView.findViewById(R.id.txttax);//tax



		txtheading.setText(itemname[position]);
		item.setText(itemname2[position]);
		txt3.setText(itemname3[position]);//datetxt
		txt4.setText(itemname4[position]);//amount
		// The last two arrays are not applied in view order: the sixth array fills txtwebaddress
		// and the fifth fills txttax. Swapping those two constructor arguments swaps what these
		// two fields show.
		txtwebaddress.setText(itemname6[position]);//invoicetxt
		txttax.setText(itemname5[position]);//tax
		return rowView;
	}

}
