/*
 * Backs a two-column list using designlisttwo, where each row shows itemname and itemname2 at the
 * row's position. ArrayAdapter counts rows from itemname, so itemname2 must be at least as long;
 * for example, three names need three matching second values.
 */
package in.net.lansarex.salary;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class CustomListAdaptertwo extends ArrayAdapter<String> {
	private final Activity context;
	private final String[] itemname;
	private final String[] itemname2;
	


	public CustomListAdaptertwo(Activity context, String[] itemname,String[] itemname2) {
		super(context, R.layout.designlisttwo, itemname); 
		this.context = context;
		this.itemname = itemname;
		this.itemname2=itemname2;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		LayoutInflater inflater = context.getLayoutInflater();

		View rowView = inflater.inflate(R.layout.designlisttwo, null, true);

	
		TextView txtone = (TextView) rowView.findViewById(R.id.txtone);
		TextView txttwo = (TextView) rowView.findViewById(R.id.txttwo);

		

		// The first array fills txtone and the second fills txttwo.
		txtone.setText(itemname[position]);
		txttwo.setText(itemname2[position]);
		
		return rowView;
	}

}
