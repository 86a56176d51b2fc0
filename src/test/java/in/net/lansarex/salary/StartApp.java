/*
 * Finds the launcher activity through the package manager instead of naming it, and runs it
 * through Robolectric's setup(). It then walks the window's view tree to print what each view
 * shows, and draws the same tree into a PNG bitmap.
 */
package in.net.lansarex.salary;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a device would (AppTest grants the manifest's permissions and gives the device
 * an id), launches the launcher activity, prints the texts on its screen and writes target/start-screen.png.
 * Run it with: mvn test -Dtest=StartApp
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

	@Test
	public void start() throws Exception {
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// asSubclass throws ClassCastException if the launcher class is not an Activity.
		Class<? extends Activity> start = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(start, launch).setup().get();

		View root = activity.getWindow().getDecorView();
		System.out.println("Screen: " + activity.getTitle());
		print(root);
		// createBitmap throws if the decor view has zero width or height.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File png = new File("target/start-screen.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Picture: " + png.getAbsolutePath());
	}

	private static void print(View view) {
		if (view instanceof TextView) {
			TextView text = (TextView) view;
			// Prints the text, or else the hint in brackets, or else nothing.
			CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint() == null ? null : "[" + text.getHint() + "]";
			if (shown != null) {
				System.out.println("  " + shown);
			}
		} else if (view instanceof Spinner) {
			// Spinner is checked before ViewGroup, which it extends, so its selected item is
			// printed instead of its child views.
			System.out.println("  [" + ((Spinner) view).getSelectedItem() + "]");
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
