// Stand-in for Xamarin.Forms' Java peer of its application activity: a plain Activity.
package crc643f46942d9dd1fff9;

public class FormsApplicationActivity extends android.app.Activity {
}
