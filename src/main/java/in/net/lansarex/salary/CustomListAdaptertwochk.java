/*
 * Builds rows from the designlisttwocheckbox layout and shows only itemname2 at each position, in
 * txttwo. itemname is still required because ArrayAdapter uses it for the row count, so itemname2
 * must have at least as many entries.
 */
package in.net.lansarex.salary;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class CustomListAdaptertwochk extends ArrayAdapter<String> {
	private final Activity context;
	private final String[] itemname;
	private final String[] itemname2;
	


	public CustomListAdaptertwochk(Activity context, String[] itemname,String[] itemname2) {
		super(context, R.layout.designlisttwocheckbox, itemname); 
		this.context = context;
		this.itemname = itemname;
		this.itemname2=itemname2;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		LayoutInflater inflater = context.getLayoutInflater();

		View rowView = inflater.inflate(R.layout.designlisttwocheckbox, null, true);

	
		// Only txttwo is looked up, so any other view in the layout keeps its XML state.
		TextView txttwo = (TextView) rowView.findViewById(R.id.txttwo);

		

		txttwo.setText(itemname2[position]);
		
		return rowView;
	}

}
