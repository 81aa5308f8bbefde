/*
 * Checks the plug-in through a CordovaPage that JUnit builds anew for each test instance. Each
 * test stores data or none, runs an action and checks the status and message Cordova hands back.
 */
package au.gov.wa.transport.android.dvs.vrroom.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import au.gov.wa.transport.android.dvs.vrroom.entities.Registration;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.apache.cordova.PluginResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The plug-in's jobs, reached by its service name from config.xml as cordova.exec reaches it. */
@RunWith(RobolectricTestRunner.class)
public class DoTSharedPreferenceDataTest {

	private final CordovaPage page = new CordovaPage();

	/**
	 * Requires exactly one result, so a call that answers twice or not at all fails here.
	 */
	private PluginResult fetchOne() {
		List<PluginResult> results = page.exec("fetchVehicleDetails");
		assertEquals(1, results.size());
		return results.get(0);
	}

	@Test
	public void storedRegistrationsGivePlatesInStoredOrder() throws Exception {
		Registration withReminders = new Registration("1ABC234", new Date(1767225600000L));
		withReminders.setEmailReminder("e-1", "driver@example.com");
		withReminders.setSmsReminder("s-1", "0400000000");
		withReminders.setPhoneReminder(true);
		LinkedList<Registration> registrations = new LinkedList<>();
		registrations.add(withReminders);
		registrations.add(new Registration("XYZ999", null));
		page.store(registrations);

		// Plates come back in list order, with only the plate number per entry.
		assertEquals("OK [{\"plateNumber\":\"1ABC234\"},{\"plateNumber\":\"XYZ999\"}]", CordovaPage.describe(fetchOne()));
	}

	@Test
	public void nothingStoredGivesEmptyArray() {
		assertEquals("OK []", CordovaPage.describe(fetchOne()));
	}

	@Test
	public void unreadableStoredDataGivesError() throws Exception {
		// This text is not in the two-letters-a-byte form that store writes.
		page.storeText("not two letters a byte");
		assertError(fetchOne());

		ArrayList<Registration> notALinkedList = new ArrayList<>();
		notALinkedList.add(new Registration("1ABC234", null));
		// Overwrites the same key, so this check sees only the ArrayList, which is not the
		// LinkedList the plug-in reads.
		page.store(notALinkedList);
		assertError(fetchOne());
	}

	private static void assertError(PluginResult result) {
		// getStatus returns an int, so it is compared with the enum's ordinal.
		assertEquals(PluginResult.Status.ERROR.ordinal(), result.getStatus());
		assertTrue(result.getStrMessage(), result.getStrMessage().startsWith("Error calling readRegistrationsFromPreferences()"));
	}

	@Test
	public void otherActionIsInvalid() {
		assertEquals("INVALID_ACTION Invalid action", CordovaPage.describe(page.exec("nope").get(0)));
	}
}
