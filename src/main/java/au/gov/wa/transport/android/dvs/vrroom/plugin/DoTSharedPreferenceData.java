package au.gov.wa.transport.android.dvs.vrroom.plugin;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.JsonWriter;
import android.util.Log;

import au.gov.wa.transport.android.dvs.vrroom.entities.Registration;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.io.StringWriter;
import java.util.LinkedList;
import java.util.List;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * This class retrieves data stored in shared preference and passes them
 * on to the calling Javascript
 * 
 *
 */
public class DoTSharedPreferenceData extends CordovaPlugin {

	private static final String TAG="DoTSharedPreferenceData";
	private static final String PLATES_PREF = "PLATES";
	private static final String PLATES_PREF_KEY = "PLATES_KEY";


	/**
	 * dispatches the requested plugin action
	 */
	@Override
	public boolean execute(String action, JSONArray args,
			CallbackContext callbackContext) throws JSONException {

		// For any action other than fetchVehicleDetails, this returns false, and Cordova treats
		// that as an invalid action.
		Log.d(TAG,"DoTSharedPreferenceData called with action: " + action);

		boolean result = false;
		
		if (action.equals("fetchVehicleDetails")){
			fetchVehicleDetails(callbackContext);
			result = true;
		}

		return result;
	}

	/**
	 * Fetching the details of shared preference
	 * 
	 * @param callbackContext
	 */
	private void fetchVehicleDetails(CallbackContext callbackContext) {

		try {							
			callbackContext.success(readRegistrationsFromPreferences());

		} catch (Exception e) {
			// e.getCause() is often null, so the logged text and the error text then end with
			// "null".
			Log.d(TAG,"Error calling readRegistrationsFromPreferences()" + e.getCause());
			callbackContext.error("Error calling readRegistrationsFromPreferences()" + e.getCause());
		} 

	}

	/**
	 * Reads data from shared preferences
	 * 
	 * @return
	 * @throws Exception
	 */
	
	@SuppressWarnings("unchecked")
	private String readRegistrationsFromPreferences() throws Exception {

		List<Registration> registrations = null;

		SharedPreferences prefs = cordova.getActivity().getSharedPreferences(PLATES_PREF, Context.MODE_PRIVATE);		
		// A missing key yields the empty string. deserialize maps that to null, which is returned
		// as an empty JSON array.
		String registrationsString = prefs.getString(PLATES_PREF_KEY,"");

		// If the stored object is not a LinkedList, the cast throws ClassCastException.
		// fetchVehicleDetails catches that and reports it as an error.
		registrations = (LinkedList<Registration>) deserialize(registrationsString);

		// Convert the registrations to JSON
		StringWriter out = new StringWriter(); 
		convertRegistrationsToJson(out, registrations);

		String returnVal =out.toString();
		Log.d(TAG,"readRegistrationsFromPreferences returning : " + returnVal);
		return returnVal;
	}

	/**
	 * Converts the registrations to JSON
	 * 
	 * @param out
	 * @param registrations
	 * @throws Exception
	 */
	private void convertRegistrationsToJson(StringWriter out, List<Registration> registrations) throws Exception {

		JsonWriter writer = new JsonWriter(out);

		// A null list and an empty list both produce "[]".
		if (registrations==null){
			Log.d(TAG,"convertRegistrationsToJson registrations list is null.");
			writer.beginArray();
			writer.endArray();

		} 
		else{

			writer.beginArray();				
			for (Registration r:registrations){
				Log.d(TAG,"convertRegistrationsToJson converting plate number " + r.getPlateNumber());
				writer.beginObject();	
				// Only the plate number is exported. Expiry and reminders are left out of the
				// JSON.
				writer.name("plateNumber").value(r.getPlateNumber());				
				writer.endObject();
			}		  
			writer.endArray();
		}
		writer.close();
	}


	/**
	 * Deserializes an object from its encoded string form
	 * @param rawdata
	 * @return
	 * @throws Exception
	 */
	private Object deserialize(String rawdata) throws Exception {

		Object result = null;
		
		// Null or empty input skips the decoding and returns null.
		if (rawdata != null && !rawdata.isEmpty()){
			ByteArrayInputStream serialObj = new ByteArrayInputStream(decodeBytes(rawdata));
			ObjectInputStream objStream = new ObjectInputStream(serialObj);
			result = objStream.readObject();
		}

		return result;
	}

	/**
	 * Utility method to decode a string in which each byte is stored as two
	 * letters counted from 'a' (high nibble first)
	 * 
	 * @param input
	 * @return
	 */
	private byte[] decodeBytes(String input) {

		// Two characters make one byte. With an odd-length string, the last loop step reads past
		// the end and throws StringIndexOutOfBoundsException.
		byte[] result = new byte[input.length() / 2];

		for (int i = 0; i < input.length(); i += 2 ) {
			char c = input.charAt(i);

			// Each letter holds one nibble counted from 'a' (97). For example, "bc" gives (1 << 4)
			// + 2 = 0x12. Characters outside 'a' to 'p' do not fit in a nibble and spill into the
			// other half of the byte.
			result[i/2] = (byte)((c - 97) << 4);
			result[i/2] += input.charAt(i+1) - 97;			
		}

		return result;
	}
}
