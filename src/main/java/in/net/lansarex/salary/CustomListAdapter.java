/*
 * Backs a list where each row shows a bitmap and four text values, all taken from parallel arrays
 * at the same index. The row count comes from itemname alone, because it is the array given to
 * ArrayAdapter. getView therefore reads position from every other array, and each one must be at
 * least as long as itemname.
 */
package in.net.lansarex.salary;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class CustomListAdapter extends ArrayAdapter<String> {
	private final Activity context;
	private final String[] itemname;
	private final String[] itemname2;
	private final String[] itemname3;
	private final String[] itemname4;
	private final Bitmap[] imgid;

	/**
	 * With itemname of length 3, the list asks for positions 0 to 2, so imgid and itemname2 to
	 * itemname4 each need entries up to index 2.
	 */
	public CustomListAdapter(Activity context, String[] itemname,String[] itemname2,String[] itemname3,String[] itemname4, Bitmap[] imgid) {
		super(context, R.layout.designlist, itemname); 
		this.context = context;
		this.itemname = itemname;
		this.itemname2=itemname2;
		this.itemname3=itemname3;
		this.itemname4=itemname4;
		this.imgid = imgid;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		LayoutInflater inflater = context.getLayoutInflater();

		View rowView = inflater.inflate(R.layout.designlist, null, true);

		ImageView imageView = (ImageView) rowView.findViewById(R.id.icon);
		TextView item = (TextView) rowView.findViewById(R.id.item);
		TextView txtheading = (TextView) rowView.findViewById(R.id.txtheading);
		TextView txtwebaddress = (TextView) rowView.findViewById(R.id.txtwebaddress);
		TextView txt4=(TextView) rowView.findViewById(R.id.txt4);




		imageView.setImageBitmap(imgid[position]);
		txtheading.setText(itemname[position]);
		item.setText(itemname2[position]);
		txtwebaddress.setText(itemname3[position]);
		txt4.setText(itemname4[position]);
		return rowView;
	}

}
