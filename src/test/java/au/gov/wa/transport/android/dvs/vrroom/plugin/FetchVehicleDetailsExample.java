package au.gov.wa.transport.android.dvs.vrroom.plugin;

import au.gov.wa.transport.android.dvs.vrroom.entities.Registration;

import java.util.LinkedList;

import org.apache.cordova.PluginResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The example: stores the plates given as -Dplates=1ABC234,XYZ999 (none given, nothing stored),
 * calls the plug-in with -Daction (default fetchVehicleDetails) and prints what Cordova hands
 * back to JavaScript. Run it with
 * mvn -q test -Dtest=FetchVehicleDetailsExample -Dplates=1ABC234,XYZ999
 */
@RunWith(RobolectricTestRunner.class)
public class FetchVehicleDetailsExample {

	@Test
	public void run() throws Exception {
		CordovaPage page = new CordovaPage();
		String plates = System.getProperty("plates", "");
		// The default is empty, so without -Dplates the plug-in finds nothing stored.
		if (!plates.isEmpty()) {
			LinkedList<Registration> registrations = new LinkedList<>();
			for (String plate : plates.split(",")) {
				// Trimmed so "1ABC234, XYZ999" gives the same plates.
				registrations.add(new Registration(plate.trim(), null));
			}
			page.store(registrations);
		}
		// Every result is printed, since one call may hand back none or several.
		for (PluginResult result : page.exec(System.getProperty("action", "fetchVehicleDetails"))) {
			System.out.println(CordovaPage.describe(result));
		}
	}
}
