/*
 * Same shape as the three-field adapter, but it uses the designlistthree1 layout both for
 * ArrayAdapter and for every row inflated in getView. Each row reads index position from three
 * parallel arrays. The count comes from itemname, so the other two arrays must match or exceed its
 * length.
 */
package in.net.lansarex.salary;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class CustomListAdapterthree1 extends ArrayAdapter<String> {
	private final Activity context;
	private final String[] itemname;
	private final String[] itemname2;
	private final String[] itemname3;


	public CustomListAdapterthree1(Activity context, String[] itemname,String[] itemname2,String[] itemname3) {
		super(context, R.layout.designlistthree1, itemname); 
		this.context = context;
		this.itemname = itemname;
		this.itemname2=itemname2;
		this.itemname3=itemname3;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		LayoutInflater inflater = context.getLayoutInflater();

		// A new row is inflated on each call with no parent root, and the view argument is not
		// reused.
		View rowView = inflater.inflate(R.layout.designlistthree1, null, true);

		TextView txtone = (TextView) rowView.findViewById(R.id.txtone);
		TextView txttwo = (TextView) rowView.findViewById(R.id.txttwo);
		TextView txtthree = (TextView) rowView.findViewById(R.id.txtthree);
		

		txtone.setText(itemname[position]);
		txttwo.setText(itemname2[position]);
		txtthree.setText(itemname3[position]);
		
		return rowView;
	}

}
