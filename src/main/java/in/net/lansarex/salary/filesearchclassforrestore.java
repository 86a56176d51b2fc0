/*
 * Lets the user pick a restore file. onCreate collects the names of plain files directly in
 * external storage's root. A tap restarts usermenu with that folder's path as "folderaddress" and
 * the tapped name as "filename", then finishes this screen. results is filled once, before the
 * adapter is built, and the listener reads it by position, so a tapped row and its name always
 * match.
 */
package in.net.lansarex.salary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the files at external storage root, where backups are written. A picked file restarts
 * usermenu with its folder and name, and usermenu restores it.
 */
public class filesearchclassforrestore extends Activity {
	ArrayList<String> results = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list_files);
		final File folder = Environment.getExternalStorageDirectory();
		// listFiles gives null when the folder cannot be read; the check leaves the list empty
		// instead of crashing. Subfolders are skipped by isFile.
		File[] files = folder.listFiles();
		if (files != null) {
			for (File f : files) {
				if (f.isFile()) {
					results.add(f.getName());
				}
			}
		}
		ListView lvList = (ListView) findViewById(R.id.lvList);
		lvList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, results));
		lvList.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intObj = new Intent(filesearchclassforrestore.this, usermenu.class);
				intObj.putExtra("folderaddress", folder.toString());
				intObj.putExtra("filename", results.get(position));
				startActivity(intObj);
				finish();
			}
		});
	}
}
