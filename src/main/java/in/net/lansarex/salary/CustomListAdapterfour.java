/*
 * Binds a bitmap and four text values per row into the designlistfour layout, each read from its
 * own array at the row's position. ArrayAdapter receives itemname, so its length sets how many
 * rows exist. That length also sets how far getView indexes into imgid and the other arrays.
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

public class CustomListAdapterfour extends ArrayAdapter<String> {
	private final Activity context;
	private final String[] itemname;
	private final String[] itemname2;
	private final String[] itemname3;
	private final String[] itemname4;
	private final Bitmap[] imgid;

	public CustomListAdapterfour(Activity context, String[] itemname,String[] itemname2,String[] itemname3,String[] itemname4, Bitmap[] imgid) {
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

		View rowView = inflater.inflate(R.layout.designlistfour, null, true);

		ImageView imageView = (ImageView) rowView.findViewById(R.id.icon);
		TextView item = (TextView) rowView.findViewById(R.id.item);
		TextView txtheading = (TextView) rowView.findViewById(R.id.txtheading);
		TextView txtwebaddress = (TextView) rowView.findViewById(R.id.txtwebaddress);
		TextView txt4=(TextView) rowView.findViewById(R.id.txt4);





		// All five arrays are read at the same index, so entry i of each must describe the same
		// row. For example, row 2 shows imgid[2] beside itemname[2], itemname2[2], itemname3[2]
		// and itemname4[2].
		imageView.setImageBitmap(imgid[position]);
		txtheading.setText(itemname[position]);
		item.setText(itemname2[position]);
		txtwebaddress.setText(itemname3[position]);
		txt4.setText(itemname4[position]);
		return rowView;
	}

}
